/*
 * Click listener that hides the activity's more panel by setting its root to GONE, and ignores
 * repeat clicks on the same view within time ms through the shared ViewConstant state.
 */
package software.alribex.study.activity.curriculum

import android.view.View
import software.alribex.library.utils.extend.ViewConstant

class HideMoreClickListener(private val v: View, private val time: Int, private val activity: CurriculumDetailNewActivity) : View.OnClickListener {
    override fun onClick(v1: View?) {
        // Ignore repeated clicks on the same view within the given interval
        val clickTime = ViewConstant.clickTime
        val currentTimeMillis = System.currentTimeMillis()
        // Compares the id of the view given to the constructor, not the clicked view passed to
        // onClick.
        if (ViewConstant.clickId != v.id || currentTimeMillis - clickTime > time) {
            ViewConstant.clickTime = currentTimeMillis
            ViewConstant.clickId = v.id
            activity.binding.llMore.root.visibility = View.GONE
        }
    }
}
