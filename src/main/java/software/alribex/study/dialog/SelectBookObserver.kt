/*
 * Delivers the bookSecurityCode reply to the activity that started the request. It calls resolving
 * with the bean, code and codetype on whichever of four activity types the activity is. The checks
 * run in order and at most one branch runs, so an activity of any other type, or a null reply, is
 * ignored.
 */
package software.alribex.study.dialog

import software.alribex.library.base.BaseActivity
import software.alribex.library.http.retrofit.HandleMsgObserver
import software.alribex.library.model.BookSecurityCodeBean
import software.alribex.study.activity.MainActivity
import software.alribex.study.activity.book.AllBookActivity
import software.alribex.study.activity.book.BookDetailActivity
import software.alribex.study.activity.curriculum.CurriculumDetailNewActivity

class SelectBookObserver(private val activity:BaseActivity<*>, private val code:String, private val codetype:Int) : HandleMsgObserver<BookSecurityCodeBean>(activity){
    override fun onSuccess(t: BookSecurityCodeBean?) {
        if (activity is MainActivity){
            t?.let { (activity as MainActivity).resolving(it,code,codetype)}
        }else if (activity is AllBookActivity){
            t?.let { (activity as AllBookActivity).resolving(it,code,codetype)}
        }else if (activity is BookDetailActivity){
            t?.let { (activity as BookDetailActivity).resolving(it,code,codetype)}
        }else if (activity is CurriculumDetailNewActivity){
            t?.let { (activity as CurriculumDetailNewActivity).resolving(it,code,codetype)}
        }
    }

}
