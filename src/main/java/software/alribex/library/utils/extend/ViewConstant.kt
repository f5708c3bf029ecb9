/*
 * Holds mutable click state shared by the whole process, for filtering repeated clicks.
 */
package software.alribex.library.utils.extend

import android.app.Dialog

object ViewConstant {
    var clickId = 0
    var clickTime = 0L
    var clickOkDialog: Dialog? = null

    /**
     * 过滤连续的点击时间间隔
     */
    const val VIEW_CLICK_INTERVAL_TIME = 300

}
