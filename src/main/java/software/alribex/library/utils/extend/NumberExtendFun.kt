/*
 * Turns resource ids into text, colors and dimensions, and converts between dp and px. Text and
 * color come from the App instance. Dimensions and density come from AppManager's current
 * activity.
 */
package software.alribex.library.utils.extend

import androidx.core.content.ContextCompat
import software.alribex.library.app.App
import software.alribex.library.utils.AppManager

fun Int.toText() = App.getAppInstance().resources.getString(this)

fun Int.toColor() = ContextCompat.getColor(App.getAppInstance(), this)

fun Int.toDimen() = AppManager.getAppManager().currentActivity()
    .resources.getDimension(this)

/**
 * Multiplies by the screen density. For example, at density 2.0, 10.dp2px() gives 20f.
 */
fun Number.dp2px(): Float {
    val density = AppManager.getAppManager().currentActivity().resources.displayMetrics.density
    return this.toFloat() * density
}

/**
 * Divides by the density, the inverse of dp2px. At density 2.0, 20.px2dp() gives 10f.
 */
fun Number.px2dp(): Float {
    val density = AppManager.getAppManager().currentActivity().resources.displayMetrics.density
    return this.toFloat() / density
}
