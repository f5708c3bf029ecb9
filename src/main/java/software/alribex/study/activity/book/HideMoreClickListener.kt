/*
 * Hides the activity's llMore panel when the bound view is clicked, subject to the shared click
 * throttle.
 */
package software.alribex.study.activity.book

import android.view.View
import software.alribex.library.utils.extend.ViewConstant

class HideMoreClickListener(private val v: View, private val time: Int, val activity: BookResourceActivity) : View.OnClickListener {

    override fun onClick(view: View?) {
        val clickTime = ViewConstant.clickTime
        val currentTimeMillis = System.currentTimeMillis()
        // Ignore repeated clicks on the same view within time ms
        if (ViewConstant.clickId != v.id || currentTimeMillis - clickTime > time) {
            ViewConstant.clickTime = currentTimeMillis
            ViewConstant.clickId = v.id
            // GONE rather than INVISIBLE, so the panel also gives up its layout space until it is
            // shown again.
            activity.binding.llMore.root.visibility = View.GONE
        }
    }
}
