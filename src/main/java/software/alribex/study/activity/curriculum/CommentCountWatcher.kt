/*
 * Shows a live character count for the comment box: after each edit it writes the current text
 * length over 100 into the referenced TextView, so 37 characters shows "37/100".
 */
package software.alribex.study.activity.curriculum

import android.text.Editable
import android.text.TextWatcher
import android.widget.TextView
import kotlin.jvm.internal.Ref

class CommentCountWatcher(val tvContentNum: Ref.ObjectRef<TextView>)
    : TextWatcher {
    override fun afterTextChanged(p0: Editable?) {
        var content = p0.toString()
        tvContentNum.element.text = "${content.length}/100"
    }

    override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {

    }

    override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
    }

}
