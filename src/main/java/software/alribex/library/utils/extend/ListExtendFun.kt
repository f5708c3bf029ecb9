/*
 * Gives null-tolerant size, add-all and index-range helpers for arrays and lists. A null receiver
 * counts as size 0.
 */
package software.alribex.library.utils.extend

fun Array<*>?.nullSize(): Int = this?.size ?: 0

fun List<*>?.nullSize(): Int = this?.size ?: 0

fun <T> MutableList<T>?.addAllNotNull(list: List<T>?) {
    this ?: return
    list?.let { this.addAll(it) }
}

/**
 * For example, 2.toListSize(a five-item list) gives 2 until 5, which is 2, 3, 4. A null list gives
 * an empty range.
 */
fun Int?.toListSize(list: List<*>?) = (this ?: 0) until list.nullSize()
