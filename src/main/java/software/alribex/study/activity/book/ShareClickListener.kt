/*
 * On a debounced tap by a user for whom isTourist returns false, calls the activity's share. The
 * debounce window and last view id are the shared ViewConstant values.
 */
package software.alribex.study.activity.book

import android.view.View
import software.alribex.library.utils.extend.ViewConstant

class ShareClickListener(
        private val v: View,
        private val time: Int,
        private val activity: BookResourceActivity
) : View.OnClickListener {

    override fun onClick(view: View) {
        val index = System.currentTimeMillis()
        if (index - ViewConstant.clickTime > time || ViewConstant.clickId != v.id) {
            ViewConstant.clickTime = index
            ViewConstant.clickId = v.id
            if (!activity.mUser.isTourist(activity)) {
                activity.share()
            }
        }
    }

}
