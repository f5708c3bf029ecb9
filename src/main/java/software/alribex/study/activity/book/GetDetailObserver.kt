/*
 * Handles a successful resource-detail response by storing it on the activity and refreshing the
 * title and screen from it.
 */
package software.alribex.study.activity.book

import software.alribex.library.http.retrofit.HandleMsgObserver
import software.alribex.library.model.BookResourceBean

class GetDetailObserver(private val activity: BookResourceActivity) :
    HandleMsgObserver<BookResourceBean>(activity) {
    override fun onSuccess(t: BookResourceBean?) {
        activity.apply{
            // bookId and the title are read from bookResourceBean, so it is assigned first. A null
            // body makes !! throw before anything is updated.
            bookResourceBean = t!!
            bookId = bookResourceBean.bookId
            setTitleText(bookResourceBean.resourceName)
            setDetailViewDetail()
            initMoreRes()
        }
    }
}
