/*
 * Checks a returned version against the installed app's version name and shows an update dialog
 * when AppUtil.compareVersion reports true.
 */
package software.alribex.study.activity

import software.alribex.library.http.retrofit.HandleMsgObserver
import software.alribex.library.model.VersionBean
import software.alribex.library.utils.AppUtil
import software.alribex.library.utils.DialogUtil

class UpdateAppObserver(val activity : MainActivity) : HandleMsgObserver<VersionBean>(activity){
    override fun onSuccess(t: VersionBean?) {
        val version = AppUtil.getVersionName(activity)
        if (AppUtil.compareVersion(version, t!!.version)) {
            // Whether the user can dismiss the dialog comes from the response's isCanClose()
            // value.
            DialogUtil.updateDialog(activity, t.url, t.version, t.msg,t.isCanClose())
        }
    }
}
