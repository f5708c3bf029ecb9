/*
 * Observer for the resource-use report. Both success and failure are ignored.
 */
package software.alribex.study.activity.teacher

import software.alribex.library.http.retrofit.MyObserver

class ResourceUseObserver(activity: TeacherResourceDetailLookResourceActivity) : MyObserver<Any>(activity, false) {
    override fun onSuccess(data: Any) {

    }

    override fun onFailed(msg: String?) {

    }
}
