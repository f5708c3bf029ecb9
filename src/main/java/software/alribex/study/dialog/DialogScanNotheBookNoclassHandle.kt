/*
 * Builds a centred, non-cancelable dialog with a message and two buttons that offers to open the
 * detail page of a book, with an optional countdown that opens it automatically. When isCountDown
 * is true, a TimeCount is created with this object as its callback. show starts the timer, onTick
 * rewrites the tip with the seconds left, and onFinish finishes the host activity and jumps to the
 * book. Dismissing the dialog by any route cancels the timer if it still exists.
 */
package software.alribex.study.dialog

import android.app.Dialog
import android.os.Build
import android.view.Gravity
import software.alribex.library.base.BaseActivity
import software.alribex.library.utils.Constant
import software.alribex.library.utils.DisplayUtil
import software.alribex.library.utils.TimeCount
import software.alribex.library.utils.extend.updateTextColor
import software.alribex.study.R
import software.alribex.study.databinding.DialogScanNothebookNoclassHandleJumpBinding

class DialogScanNotheBookNoclassHandle(context: BaseActivity<*>, msg: String, bookName: String, bookId: String, isCountDown: Boolean) :TimeCount.TimeCallBack {
    private val context = context

    /**
     * Runs 15000 ms in 1000 ms ticks, which matches the "15" written into the first tip in init.
     */
    private val millisInFuture: Long = 15000
    private val countDownInterval: Long = 1000
    private var mCountDownTimer: TimeCount? = if (isCountDown) TimeCount(millisInFuture, countDownInterval, this) else null


    private val dialogView:DialogScanNothebookNoclassHandleJumpBinding
    private val dialog:Dialog
    private val bookId = bookId

    init {
        dialogView = DialogScanNothebookNoclassHandleJumpBinding.inflate(context.layoutInflater)
        dialog= Dialog(context, R.style.dialog)


        dialog.setContentView(dialogView.root)
        dialog.setCanceledOnTouchOutside(false)

        // When the message contains bookName, only its first occurrence is coloured; for example,
        // "Math" in "Open Math now?" gives start 5 and end 9.
        if (msg.contains(bookName)){
            val start = msg.indexOf(bookName)
            val end = start+bookName.length
            dialogView.tvContent.updateTextColor(context,start,end,msg,R.color.main_color)
        }else{
            dialogView.tvContent.text=msg
        }
        // Without a countdown, the tip only asks the question, and the book opens only through the
        // right button.
        if(isCountDown){
            dialogView.tvTip.text = context.getString(R.string.auto_jump_book,"15")
        }else{
            dialogView.tvTip.text = context.getString(R.string.is_jump_book)
        }

        initListener()

        val window = dialog.window
        val attributes = window!!.attributes
        attributes.width = DisplayUtil.dip2px(context, 300f)
        window.setGravity(Gravity.CENTER)
        dialog.setCancelable(false)

        // Cancelling here ends the countdown when the user closes the dialog with either button.
        dialog.setOnDismissListener {
            if (mCountDownTimer!=null) {
                mCountDownTimer!!.cancel()
            }
        }


        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            dialog.create()
        }
    }

    private fun initListener(){
        dialogView.dialogLeftBtn.setOnClickListener {
            dialog.dismiss()
        }
        // Jumps to the book before dismissing, so the dismiss listener then cancels any running
        // countdown.
        dialogView.dialogRightBtn.setOnClickListener {
            Constant.APP.jumpBookDetailActivity(bookId)
            dialog.dismiss()
        }
    }

    fun show(){
        if (mCountDownTimer != null) {
            mCountDownTimer!!.start()
        }
        dialog.show()
    }

    override fun onTick(millisUntilFinished: Long) {
        // Integer division truncates, so 14999 ms left shows "14".
        dialogView.tvTip.text=context.getString(R.string.auto_jump_book,(millisUntilFinished/1000).toString())
    }

    override fun onFinish() {
        // Unlike the buttons, the timeout also finishes the host activity before opening the book.
        context.finish()
        dialog.dismiss()
        Constant.APP.jumpBookDetailActivity(bookId)
        mCountDownTimer=null
    }
}
