/*
 * Handles the curriculum book-list response. If books exist, it replaces activity.bookList and
 * opens the buy-book dialog; otherwise it jumps straight to the pay screen with
 * curriculumDetailBean.
 */
package software.alribex.study.activity.curriculum

import software.alribex.library.http.retrofit.HandleMsgObserver
import software.alribex.library.model.GetCurriculumBookListBean
import software.alribex.library.utils.Constant
import software.alribex.library.utils.ListUtil

class CurriculumDetailNewActivityGetBookList1(private val activity : CurriculumDetailNewActivity ) :
    HandleMsgObserver<GetCurriculumBookListBean>(activity) {
    override fun onSuccess(response: GetCurriculumBookListBean?) {
        // response!! throws on a null body. Clearing before addAll means the dialog shows only
        // this response's books.
        if(ListUtil.getSize(response!!.bookList)>0){
            activity.bookList.clear()
            activity.bookList.addAll(response.bookList)
            activity.showBuyBookDialog()
        }else{
            Constant.APP.jumpPayActivity(activity.curriculumDetailBean)
        }
    }
}
