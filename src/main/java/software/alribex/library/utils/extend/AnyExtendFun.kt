/*
 * Adds chainable null-check helpers and thin wrappers for logging and toasts. notNull and isNull
 * always return the receiver, so calls can be chained. The log helpers fall back to
 * AnyConstant.LOG_TAG when no tag is given.
 */
package software.alribex.library.utils.extend

import software.alribex.library.utils.LogUtil
import software.alribex.library.utils.ToastUtil

/**
 * Runs the block with the receiver and the non-null value only when k is not null.
 */
fun <T, K> T.notNull(k: K?, run: (T, K) -> Unit): T {
    if (k != null)
        run(this, k)
    return this
}

/**
 * The reverse of notNull: the block runs only when k is null.
 */
fun <T> T.isNull(k: Any?, run: (T) -> Unit): T {
    if (k == null)
        run(this)
    return this
}

fun logE(log: String?, tag: String = AnyConstant.LOG_TAG): Unit {
    LogUtil.e(tag, log)
}

fun logI(log: String?, tag: String = AnyConstant.LOG_TAG): Unit {
    LogUtil.i(tag, log)
}
fun String?.showToast():Unit{
    ToastUtil.showToast(this)
}

fun Int.showToast():Unit{
    ToastUtil.showToast(this)
}

/**
 * Same as msg.showToast(), for callers that pass the text: `showToast("...")`.
 */
@JvmName("showToastText")
fun showToast(msg: String?): Unit = msg.showToast()
