/*
 * Sends a collection request for the current resource when the bound view is clicked, after the
 * shared ViewConstant click throttle. Tourists get no request, and CollectObserver handles the
 * response.
 */
package software.alribex.study.activity.book

import android.view.View
import software.alribex.library.http.HttpMethod
import software.alribex.library.utils.extend.ViewConstant

class CollectionClickListener(private val v: View, private val time: Int, val activity: BookResourceActivity) : View.OnClickListener {

    override fun onClick(view: View?) {
        val clickTime = ViewConstant.clickTime
        val currentTimeMillis = System.currentTimeMillis()
        // Ignore repeated clicks on the same view within time ms
        if (ViewConstant.clickId != v.id || currentTimeMillis - clickTime > time) {
            ViewConstant.clickTime = currentTimeMillis
            ViewConstant.clickId = v.id
            if (!this.activity.mUser.isTourist(this.activity)) {
                // Sends 0 when ivShoucang is selected and 1 when it is not. The icon itself is not
                // changed in this method.
                HttpMethod.submitResourceCollection(
                    this.activity,
                    null,
                    this.activity.resourceId,
                    if (activity.binding.ivShoucang.isSelected) 0 else 1,
                    CollectObserver(this.activity)
                )
            }
        }
    }
}
