/*
 * Observes the resource-use record request and ignores both its success and its failure.
 */
package software.alribex.study.activity.curriculum

import software.alribex.library.http.retrofit.MyObserver

//资源使用记录
class ResourceUseObserver internal constructor(activity: CurriculumDetailNewActivity) : MyObserver<Any>(activity, false) {

    override fun onSuccess(t: Any) {

    }

    override fun onFailed(msg: String) {

    }
}
