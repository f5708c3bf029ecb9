package software.alribex.study.activity.curriculum

import android.text.TextUtils
import java.util.ArrayList
import software.alribex.library.base.BaseActivity
import software.alribex.library.model.BookSecurityCodeBean
import software.alribex.library.model.GetCurriculumBookListBean
import software.alribex.library.utils.Constant
import software.alribex.library.utils.ToastUtil
import software.alribex.study.databinding.ActivityCurriculumDetailNewBinding
import software.alribex.study.dialog.DialogScanSelectBook

class CurriculumDetailNewActivity : BaseActivity<ActivityCurriculumDetailNewBinding?>() {
    private var bookList: ArrayList<GetCurriculumBookListBean.BookListBean?> = ArrayList<GetCurriculumBookListBean.BookListBean?>()

    // Handles the result of a book security code check: shows a message, lets the user
    // pick from several matching books, or opens the matched book.
    fun resolving(it: BookSecurityCodeBean, code: String, codetype: Int) {
        // Only an explicit false counts as a failed check; any other value goes on to the match
        // handling.
        if (it.isCorrect == false) {
            if (!TextUtils.isEmpty(it.msg)) {
                ToastUtil.showToast(it.msg)
            }
        } else {
            // A list flag with an empty list falls through to the single-book path.
            if (it.isList == true && it.bookList.size > 0) {
                DialogScanSelectBook(
                    this,
                    it.bookList,
                    2,
                    code,
                    codetype,
                    ""
                ).show()
            } else {
                // When isPopup is anything but false, this method shows nothing and opens nothing.
                if (it.isPopup == false) {
                    if (!TextUtils.isEmpty(it.msg)) {
                        ToastUtil.showToast(it.msg)
                    }
                    // The book opens whether or not a message was shown.
                    Constant.APP.jumpBookDetailActivity(it.bookId.toString())
                }
            }
        }
    }
}
