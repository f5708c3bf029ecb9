/*
 * Confirms and closes the location picker in DialogUtil.pvLocation on click, once the shared
 * ViewConstant debounce passes.
 */
package software.alribex.library.utils

import android.view.View
import software.alribex.library.utils.extend.ViewConstant

class OptionsLocationClickListener2(private val v: View, private val time: Int) : View.OnClickListener {

    override fun onClick(view: View) {
        val lastTime = ViewConstant.clickTime
        val nowTime = System.currentTimeMillis()
        if (ViewConstant.clickId != v.id || nowTime - lastTime > time) {
            ViewConstant.clickTime = nowTime
            ViewConstant.clickId = v.id
            // The selection is returned before the picker is dismissed.
            DialogUtil.pvLocation.returnData()
            DialogUtil.pvLocation.dismiss()
        }
    }
}
