/*
 * Expands the course detail text to its full height with wrap content, hides the look-more toggle,
 * shows the collapse toggle and sets openDetail to true. CloseDetailClickListener reverses each of
 * these steps.
 */
package software.alribex.study.activity.curriculum

import android.view.View
import android.view.ViewGroup

import software.alribex.library.utils.extend.ViewConstant
import software.alribex.library.utils.extend.visible

class OpenDetailClickListener(private val v: View, private val time: Int, private val activity: CurriculumDetailNewActivity) : View.OnClickListener {
    override fun onClick(view: View) {
        val clickTime: Long = ViewConstant.clickTime
        val currentTime: Long = System.currentTimeMillis()
        if (ViewConstant.clickId != v.id || currentTime - clickTime > time) {
            ViewConstant.clickTime = currentTime
            ViewConstant.clickId = v.id
            activity.curriculumDetailBean.openDetail = true
            val lp: ViewGroup.LayoutParams = activity.binding.layoutDetail.tvDetail.layoutParams
            lp.height = ViewGroup.LayoutParams.WRAP_CONTENT
            activity.binding.layoutDetail.tvLookMoreDetail.visible(false)
            activity.binding.layoutDetail.tvUpDetail.visible(true)
            // Assigning the params back makes the view request a new layout. Changing lp alone
            // would not resize the view right away.
            activity.binding.layoutDetail.tvDetail.layoutParams = lp
        }
    }
}
