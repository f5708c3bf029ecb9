package software.alribex.study.activity.book

import android.view.View
import software.alribex.library.utils.extend.ViewConstant

class PlayTypeClickListener(
        private val v: View,
        private val time: Int,
        private val activity: BookResourceActivity
) : View.OnClickListener {

    override fun onClick(view: View) {
        val index = System.currentTimeMillis()
        // Repeat clicks on this view within time ms are dropped by the debounce it shares with the
        // other listeners.
        if (index - ViewConstant.clickTime > time || ViewConstant.clickId != v.id) {
            ViewConstant.clickTime = index
            ViewConstant.clickId = v.id
            activity.playType()
        }
    }

}
