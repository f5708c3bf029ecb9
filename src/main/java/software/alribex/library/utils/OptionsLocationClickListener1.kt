/*
 * Closes the location picker held in DialogUtil.pvLocation when clicked. The shared ViewConstant
 * debounce rejects a repeat click on the same view within time milliseconds.
 */
package software.alribex.library.utils

import android.view.View
import software.alribex.library.utils.extend.ViewConstant

class OptionsLocationClickListener1(private val v: View, private val time: Int) : View.OnClickListener {

    override fun onClick(view: View) {
        val lastTime = ViewConstant.clickTime
        val nowTime = System.currentTimeMillis()
        if (ViewConstant.clickId != v.id || nowTime - lastTime > time) {
            ViewConstant.clickTime = nowTime
            ViewConstant.clickId = v.id
            DialogUtil.pvLocation.dismiss()
        }
    }
}
