/*
 * Builds a fixed-size, non-cancelable dialog that shows a message above a vertical list of related
 * items, each with a name and a Glide-loaded image. The constructor does all the setup, and
 * callers then only call show(). The isJump flag chooses between a single dismiss button and a
 * bottom bar whose right button opens the detail screen for bookId.
 */
package software.alribex.study.dialog

import android.app.Dialog
import android.os.Build
import android.view.Gravity

import androidx.appcompat.widget.AppCompatImageView
import androidx.recyclerview.widget.LinearLayoutManager

import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder

import software.alribex.library.base.BaseActivity
import software.alribex.library.model.BookSecurityCodeBean
import software.alribex.library.utils.Constant
import software.alribex.library.utils.DisplayUtil
import software.alribex.library.utils.extend.visible
import software.alribex.study.R
import software.alribex.study.databinding.DialogScanThebookHaveclassBinding

/**
 * 扫描有教辅有整本书的,用这个对话框
 */
class DialogScanTheBookHaveClass(
    private val context: BaseActivity<*>,
    msg: String,
    private val list: List<BookSecurityCodeBean.RelateListDTO>,
    private val bookId: String,
    isJump: Boolean,
) {
    private lateinit var dialogView: DialogScanThebookHaveclassBinding
    private lateinit var dialog: Dialog

    /**
     * Inflation and the Dialog assignment must come before initRv and initListener, because both
     * read the lateinit dialogView and dialog fields.
     */
    init {
        dialogView = DialogScanThebookHaveclassBinding.inflate(context.layoutInflater)
        dialog = Dialog(context, R.style.dialog)
        dialog.setContentView(dialogView.root)
        dialog.setCanceledOnTouchOutside(false)
        dialogView.tvContent.text = msg
        // The two calls take opposite flags, so the know button and the bottom bar get contrasting
        // visibility.
        dialogView.dialogKnowBtn.visible(!isJump)
        dialogView.llBottom.visible(isJump)

        initRv()
        initListener()
        // The non-null assertion throws if the dialog has no window, and the width is 300dp
        // converted to pixels for this device.
        val win = dialog.window!!
        win.attributes.width = DisplayUtil.dip2px(context, 300F)
        win.setGravity(Gravity.CENTER)
        dialog.setCancelable(false)
        // Dialog.create() only exists from API level 21, hence the version check.
        if (Build.VERSION.SDK_INT >= 21) {
            dialog.create()
        }

    }

    private fun initRv() {
        dialogView.rv.layoutManager = LinearLayoutManager(context)
        val adp = object :
            BaseQuickAdapter<BookSecurityCodeBean.RelateListDTO, BaseViewHolder>(
                R.layout.item_dialog_scan_thebook_haveclass,
                list
            ) {
            // The helper parameter is nullable, but the image view is fetched with a non-null
            // assertion, so a null helper throws here.
            override fun convert(helper: BaseViewHolder?, item: BookSecurityCodeBean.RelateListDTO) {
                helper?.setText(R.id.tv_name, item.name)
                val view = helper?.getView<AppCompatImageView>(R.id.iv)!!
                val errorRes = software.alribex.library.R.mipmap.default_heng
                val placeholderRes = software.alribex.library.R.mipmap.default_heng
                val builder = Glide.with(view).load(item.imgUrl)
                val options = RequestOptions().dontTransform()
                // A zero resource id means no drawable, so each option is only set when its id is
                // nonzero.
                if (errorRes != 0) {
                    options.error(errorRes)
                }
                if (placeholderRes != 0) {
                    options.placeholder(placeholderRes)
                }
                builder.apply(options).into(view)
            }

        }
        dialogView.rv.adapter = adp
    }

    private fun initListener() {
        dialogView.dialogLeftBtn.setOnClickListener {
            dialog.dismiss()
        }
        // The dialog is only dismissed after the book detail jump has been requested.
        dialogView.dialogRightBtn.setOnClickListener {
            Constant.APP.jumpBookDetailActivity(bookId)
            dialog.dismiss()
        }
        dialogView.dialogKnowBtn.setOnClickListener {
            dialog.dismiss()
        }
    }

    fun show() {
        dialog.show()
    }
}
