/*
 * Handles the curriculum book list response. When books exist, it stores them and shows the
 * buy-book dialog. With no books it skips the dialog and opens the pay screen for the current
 * curriculumDetailBean.
 */
package software.alribex.study.activity.curriculum

import software.alribex.library.http.retrofit.HandleMsgObserver
import software.alribex.library.model.GetCurriculumBookListBean
import software.alribex.library.utils.Constant
import software.alribex.library.utils.ListUtil

class CurriculumDetailActivityGetBookListObserver(private val activity: CurriculumDetailActivity) : HandleMsgObserver<GetCurriculumBookListBean>(activity){
    override fun onSuccess(response: GetCurriculumBookListBean?) {
        // A null response throws here. The branch depends only on the list size from
        // ListUtil.getSize.
        val bookListSize = ListUtil.getSize(response!!.bookList)
        if (bookListSize > 0) {
            // The list is cleared first so a repeated response replaces the stored books instead
            // of appending duplicates.
            activity.bookList.clear()
            activity.bookList.addAll(response.bookList)

            activity.showBuyBookDialog()
        }
        else{
            Constant.APP.jumpPayActivity(activity.curriculumDetailBean)
        }
    }
}
