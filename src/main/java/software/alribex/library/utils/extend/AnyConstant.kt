/*
 * Holds the default log tag used by logE and logI.
 */
package software.alribex.library.utils.extend

object AnyConstant {
    const val LOG_TAG = "MES"
}
