/*
 * Adds helpers for an Activity or Context: a callback-style activity result, view inflation,
 * starting an activity by type, and delayed actions. The result helper works by adding a headless
 * ResultCallbackFragment under a fixed tag. That fragment launches the intent when it attaches.
 */
package software.alribex.library.utils.extend

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import androidx.annotation.LayoutRes
import androidx.fragment.app.FragmentActivity

fun FragmentActivity.startActivityForResult(intent: Intent, callback: (Intent) -> Unit) {
    // Looking the fragment up by tag means each activity reuses a single callback fragment.
    var fragment = supportFragmentManager.findFragmentByTag(ContextConstant.TAG) as ResultCallbackFragment?
    if (fragment == null) {
        fragment = ResultCallbackFragment()
    } else {
        // 防止重复添加到回退堆栈中
        supportFragmentManager.beginTransaction()
            .remove(fragment)
            .commitAllowingStateLoss()
    }
    // Adding the fragment again makes it attach once more, which is what launches the new intent.
    supportFragmentManager.beginTransaction()
        .add(fragment, ContextConstant.TAG)
        .commitAllowingStateLoss()
    // Commits run later, not at once, so the intent and callback are set here before onAttach
    // reads them.
    fragment.setCallbackAndIntent(callback, intent)
}

/**
 * A null root means the layout's own layout_ attributes are not applied to any parent.
 */
fun Context.inflate(@LayoutRes id: Int): View = LayoutInflater.from(this).inflate(id, null, false)
inline fun <reified A : Activity> Context.jumpKt(intent: Intent? = null) {
    Intent(this, A::class.java).let {
        intent?.run {
            // Only the extras of the given intent are copied, not its action or data.
            it.putExtras(this)
        }
        startActivity(it)
    }
}

/**
 *  通过DecorView延迟执行操作
 *  @param time 延迟时间(默认1ms)
 *  @param action 执行操作
 * */
fun Activity.post(
    time: Long = 1,
    action: () -> Unit
) {
    window.decorView.postDelayed({
        action.invoke()
    }, time)
}
