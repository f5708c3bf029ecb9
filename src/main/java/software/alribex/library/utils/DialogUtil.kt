/*
 * Builds the app's dialogs, popup lists and wheel pickers. Most methods inflate a layout into a
 * Dialog or AlertDialog, wire its buttons to caller listeners that run before or after dismissal,
 * then size and place the window with DisplayUtil dp conversions. Some methods return the dialog
 * unshown for the caller to show; others, such as createBottomDialog, the AlertDialog builders,
 * updateDialog and the pickers, show it themselves. The generic builders hand the window's decor
 * view to an InitView callback, and the list, address/school and composition-unit pickers use this
 * to wire their own widgets, passing the dialog around in Ref.ObjectRef boxes that are filled only
 * after createBottomDialog returns. The only shared state is pvLocation, which the location
 * picker's change listener reads back while the user scrolls.
 */
package software.alribex.library.utils

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Build
import android.text.Spannable
import android.text.SpannableString
import android.text.TextUtils
import android.text.method.LinkMovementMethod
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.AdapterView
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.ListPopupWindow
import android.widget.PopupWindow
import android.widget.TextView

import androidx.annotation.ColorRes
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.AppCompatImageView
import androidx.core.widget.doAfterTextChanged
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.bigkoo.pickerview.builder.OptionsPickerBuilder
import com.bigkoo.pickerview.builder.TimePickerBuilder
import com.bigkoo.pickerview.view.OptionsPickerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.trello.rxlifecycle4.components.support.RxFragmentActivity

import java.util.ArrayList
import java.util.Calendar
import java.util.Date

import kotlin.jvm.internal.Ref

import software.alribex.library.R
import software.alribex.library.adapter.SelectPopAdapter
import software.alribex.library.adapter.SelectSchoolAdapter
import software.alribex.library.databinding.DialogAgreeBinding
import software.alribex.library.databinding.DialogLrbtnBinding
import software.alribex.library.databinding.DialogVerifyErrorBinding
import software.alribex.library.http.HttpMethod
import software.alribex.library.model.CompositionUnitsBean
import software.alribex.library.model.LocationBean
import software.alribex.library.model.SelectSchoolBean
import software.alribex.library.utils.extend.ViewConstant
import software.alribex.library.utils.extend.click
import software.alribex.library.utils.extend.isClick
import software.alribex.library.utils.extend.visible
import software.alribex.library.view.MyClickText

object DialogUtil {
    /**
     * Returns an unshown dialog centred in the window. The width is given in dp, and -1 leaves the
     * width the style provides; for example, 280 becomes DisplayUtil.dip2px(context, 280f) pixels.
     */
    fun createDialogCenter(context: Context, v: View, width: Int): Dialog {
        val dialog = Dialog(context, R.style.ActionSheetDialogStyle)
        dialog.setContentView(v)
        dialog.setCanceledOnTouchOutside(true) // 点击对话框外面的部分能否取消掉对话框
        val dialogWindow = dialog.window
        // The window's attributes object is changed in place before the dialog is first shown, so
        // the new width applies once show() is called.
        val lp = dialogWindow!!.attributes
        if (width != -1) {
            lp.width = DisplayUtil.dip2px(context, width.toFloat())
        }
        dialogWindow.setGravity(Gravity.CENTER)
        return dialog
    }

    /**
     * Side-panel variant of createDialogCenter. The height comes from
     * DisplayUtil.getDensityHeight, the gravity is right, and the width is in dp, with -1 leaving
     * it untouched. The dialog is returned unshown.
     */
    fun createDialogRight(context: Context, v: View, width: Int): Dialog {
        val dialog = Dialog(context, R.style.ActionSheetDialogStyle)
        dialog.setContentView(v)
        dialog.setCanceledOnTouchOutside(true) // 点击对话框外面的部分能否取消掉对话框
        val dialogWindow = dialog.window
        // ADJUST_RESIZE lets the window shrink for the keyboard instead of being covered by it.
        // The two modes are combined with a bitwise or because they sit in separate bit groups of
        // softInputMode.
        dialogWindow!!.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE or WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN) // 输入法始终隐藏
        val lp = dialogWindow.attributes
        lp.height = DisplayUtil.getDensityHeight(context)
        if (width != -1) {
            lp.width = DisplayUtil.dip2px(context, width.toFloat())
        }
        dialogWindow.setGravity(Gravity.RIGHT)
        return dialog
    }

    @JvmOverloads
    fun showLoadingDialog(context: Context, content: String = ""): Dialog {
        return showLoadingDialog(context, content, true)
    }

    @JvmOverloads
    fun showLoadingDialog(context: Context, content: String = "", isCancel: Boolean): Dialog {
        val view =
            LayoutInflater.from(context).inflate(R.layout.dialog_loading, null) // 得到加载view
        val progressDialog = Dialog(context, R.style.loading_dialog)
        if (!TextUtils.isEmpty(content)) {
            val tv = view.findViewById<TextView>(R.id.tv_load_dialog)
            tv.text = content
        }
        progressDialog.setContentView(view)
        progressDialog.setCancelable(isCancel)
        progressDialog.setCanceledOnTouchOutside(false)
        progressDialog.show()
        return progressDialog
    }

    /**
     * Builds a modal list popup anchored to tv that shows list through SelectPopAdapter, sized to
     * wrap its content. It is returned unshown, so the caller must call show().
     */
    fun createListPopup(
        context: Context,
        list: MutableList<String>,
        tv: TextView,
        listener: AdapterView.OnItemClickListener
    ): ListPopupWindow {
        val listPopupWindow = ListPopupWindow(context)
        listPopupWindow.setAdapter(SelectPopAdapter(list, context))
        listPopupWindow.width = ListPopupWindow.WRAP_CONTENT
        listPopupWindow.height = ListPopupWindow.WRAP_CONTENT
        listPopupWindow.anchorView = tv
        listPopupWindow.isModal = true
        // The popup closes before the caller's listener runs, so the listener can open another
        // window or change tv without this popup still on top.
        listPopupWindow.setOnItemClickListener(AdapterView.OnItemClickListener { adapterView, view, i, l ->
            listPopupWindow.dismiss()
            listener.onItemClick(
                adapterView, view, i,
                l
            )
        })
        return listPopupWindow
    }

    /**
     * 显示IOS弹窗
     * @param content 内容
     * @param leftBtn 左按钮文字
     * @param leftListener 左按钮监听
     * @param rightBtn 右按钮文字
     * @param rightListener 右按钮监听
     * @param isShowRight 是否显示右按钮
     */
    fun createIosDialog(
        activity: Context,
        content: String,
        leftBtn: String,
        leftListener: View.OnClickListener?,
        rightBtn: String,
        rightListener: View.OnClickListener?,
        isShowRight: Boolean,
        isCancel: Boolean,
        leftTextColorId: Int,
        rightTextColorId: Int
    ): Dialog {
        // Returned unshown; the caller calls show(). An empty button text keeps the layout's own
        // text, and a colour id of 0 keeps the layout's colour. The close icon dismisses the
        // dialog without calling either listener.
        val view = View.inflate(activity, R.layout.dialog_confirm, null)
        val messageBox = Dialog(activity, R.style.dialog)
        messageBox.setContentView(view)
        val leftBtnTv = view.findViewById<TextView>(R.id.dialog_left_btn)
        val rightBtnTv = view.findViewById<TextView>(R.id.dialog_right_btn)
        val ivClose = view.findViewById<AppCompatImageView>(R.id.iv_close)
        ivClose.click {
            messageBox.dismiss()
        }
        val contentTv = view.findViewById<TextView>(R.id.dialog_content)
        contentTv.text = content
        if (!TextUtils.isEmpty(leftBtn)) {
            leftBtnTv.text = leftBtn
        }
        // Each button runs its listener first (null means none) and then dismisses, so the
        // listener still sees the dialog open.
        leftBtnTv.setOnClickListener {
            leftListener?.onClick(it)
            messageBox.dismiss()
        }
        if (leftTextColorId != 0) {
            leftBtnTv.setTextColor(activity.resources.getColor(leftTextColorId))
        }
        // GONE rather than INVISIBLE, so the hidden right button takes no space in the layout.
        rightBtnTv.visibility = if (isShowRight) View.VISIBLE else View.GONE
        if (!TextUtils.isEmpty(rightBtn)) {
            rightBtnTv.text = rightBtn
        }
        rightBtnTv.setOnClickListener {
            rightListener?.onClick(it)
            messageBox.dismiss()
        }
        if (rightTextColorId != 0) {
            rightBtnTv.setTextColor(activity.resources.getColor(rightTextColorId))
        }
        val window = messageBox.window
        val lp = window!!.attributes
        // The width is 300dp, which is 900 pixels at density 3.0.
        lp.width = DisplayUtil.dip2px(activity, 300f)
        window.setGravity(Gravity.CENTER)
        // Dialog.create() exists only from API 21. It runs the dialog's onCreate now, so the
        // content and window settings are in place before the caller shows it.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            messageBox.create()
        }
        // false blocks both back-key and outside-tap cancelling, because outside taps also need
        // the dialog to be cancelable. true leaves outside taps to the style.
        messageBox.setCancelable(isCancel)
        return messageBox
    }

    /**
     * Shortcut overload. The right button reads "取消" and has no listener, so it only dismisses. It
     * uses R.color.color_333333, and the dialog is cancelable.
     */
    fun createIosDialog(
        activity: Context,
        content: String,
        @ColorRes leftTextColorId: Int,
        leftBtn: String,
        leftListener: View.OnClickListener
    ): Dialog {
        return createIosDialog(
            activity,
            content,
            leftBtn,
            leftListener,
            "取消",
            null,
            true,
            true,
            leftTextColorId,
            R.color.color_333333
        )
    }

    /**
     * Uses the same confirm layout as createIosDialog, but the content is a fixed consent notice
     * with three tappable titles. The dialog is always cancelable and is returned unshown.
     */
    fun createUnAgreeDialog(
        activity: Context,
        leftBtn: String, leftListener: View.OnClickListener?,
        rightBtn: String, rightListener: View.OnClickListener?
    ): Dialog {
        val view = View.inflate(activity, R.layout.dialog_confirm, null)
        val messageBox = Dialog(activity, R.style.dialog)
        messageBox.setContentView(view)
        val leftBtnTv = view.findViewById<TextView>(R.id.dialog_left_btn)
        val rightBtnTv = view.findViewById<TextView>(R.id.dialog_right_btn)
        val ivClose = view.findViewById<AppCompatImageView>(R.id.iv_close)
        val contentTv = view.findViewById<TextView>(R.id.dialog_content)
        ivClose.click {
            messageBox.dismiss()
        }
        val content =
            "为了更好地保护您的权益，请仔细阅读《隐私政策》、《用户协议》和《儿童隐私保护声明》。点击“同意”后可享受我们的服务。"
        // The offsets count characters of content. 17 until 23 covers 《隐私政策》, 24 until 30 covers
        // 《用户协议》, and 31 until 41 covers 《儿童隐私保护声明》, brackets included. Any edit to the text means
        // recounting these ends.
        val style = SpannableString(content)
        style.setSpan(
            MyClickText(
                activity,
                4,
            ), 17, 23, Spannable.SPAN_INCLUSIVE_EXCLUSIVE
        )
        style.setSpan(
            MyClickText(
                activity,
                3,
            ), 24, 30, Spannable.SPAN_INCLUSIVE_EXCLUSIVE
        )
        style.setSpan(
            MyClickText(
                activity,
                5,
            ), 31, 41, Spannable.SPAN_INCLUSIVE_EXCLUSIVE
        )

        // Without LinkMovementMethod, the TextView would not pass taps to the MyClickText spans.
        contentTv.movementMethod = LinkMovementMethod.getInstance()

        contentTv.text = style
        if (!TextUtils.isEmpty(leftBtn)) {
            leftBtnTv.text = leftBtn
        }
        leftBtnTv.setOnClickListener {
            leftListener?.onClick(it)
            messageBox.dismiss()
        }
        if (!TextUtils.isEmpty(rightBtn)) {
            rightBtnTv.text = rightBtn
        }
        rightBtnTv.setOnClickListener {
            rightListener?.onClick(it)
            messageBox.dismiss()
        }
        val window = messageBox.window
        val lp = window!!.attributes
        lp.width = DisplayUtil.dip2px(activity, 300f)
        window.setGravity(Gravity.CENTER)
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            messageBox.create()
        }
        messageBox.setCancelable(true)
        return messageBox
    }

    /**
     * 显示弹出窗
     *
     * @param context  上下文
     * @param resId    布局文件资源ID
     * @param listener 初始化布局回调
     * @return
     */
    fun createBottomDialog(
        context: Context,
        resId: Int,
        listener: InitView?
    ): Dialog {
        // Unlike the methods above, this one shows the dialog before returning. The content is set
        // on the window from a layout id, so there is no inflated view to hold; the listener gets
        // the decor view and finds its widgets there by id.
        val dialog = Dialog(context, R.style.dialog)
        val window = dialog.window
        window!!.setContentView(resId)
        window.setLayout(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
        window.setGravity(Gravity.BOTTOM)
        dialog.setCanceledOnTouchOutside(true)
        // initView runs synchronously here, before this method returns. A caller's Ref meant to
        // hold the result is therefore still empty during initView and is usable only inside
        // callbacks fired later.
        if (listener != null) {
            val editView = window.decorView
            listener.initView(editView)
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            dialog.create()
        }
        dialog.show()
        return dialog
    }

    /**
     * @param context
     * @param resId
     * @param listener
     * @param touchIsDismiss 点击外部是否消失
     * @return
     */
    fun createCenterDialog(
        context: Context,
        resId: Int,
        listener: InitView?,
        touchIsDismiss: Boolean = true
    ): AlertDialog {
        // Every AlertDialog builder below follows this order. It shows first so the AlertDialog
        // installs its own layout during onCreate, then replaces the window content with resId.
        // Content set before show would be replaced by that install.
        val dialog = AlertDialog.Builder(context, R.style.DialogStyleBottom).create()
        dialog.show()
        val window = dialog.window
        window!!.setContentView(resId)
        window.setLayout(
            ViewGroup.LayoutParams.WRAP_CONTENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
        window.setGravity(Gravity.CENTER)
        // AlertDialog sets FLAG_ALT_FOCUSABLE_IM when its own layout has no text field, which
        // keeps the soft keyboard away. Clearing it lets EditTexts inside resId bring up the
        // keyboard.
        window.clearFlags(WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM)
        dialog.setCanceledOnTouchOutside(touchIsDismiss)
        if (listener != null) {
            val editView = window.decorView
            listener.initView(editView)
        }
        return dialog
    }

    /**
     * Same steps as createCenterDialog, but the window spans the full width while the height wraps
     * the content.
     */
    fun createWidthMatchCenterDialog(
        context: Context,
        resId: Int,
        listener: InitView?,
        touchIsDismiss: Boolean = true
    ): AlertDialog {
        val dialog = AlertDialog.Builder(context, R.style.DialogStyleBottom).create()
        dialog.show()
        val window = dialog.window
        window!!.setContentView(resId)
        window.setLayout(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
        window.setGravity(Gravity.CENTER)
        window.clearFlags(WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM)
        dialog.setCanceledOnTouchOutside(touchIsDismiss)
        if (listener != null) {
            val editView = window.decorView
            listener.initView(editView)
        }
        return dialog
    }

    /**
     * Overload with the width in dp; for example, 300f becomes 900 pixels at density 3.0. The
     * height wraps the content.
     */
    fun createCenterDialog(
        context: Context,
        resId: Int,
        width: Float,
        listener: InitView?,
        touchIsDismiss: Boolean = true
    ): AlertDialog {
        val dialog = AlertDialog.Builder(context, R.style.DialogStyleBottom).create()
        dialog.show()
        val window = dialog.window
        window!!.setContentView(resId)
        window.setLayout(
            DisplayUtil.dip2px(context, width),
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
        window.setGravity(Gravity.CENTER)
        window.clearFlags(WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM)
        dialog.setCanceledOnTouchOutside(touchIsDismiss)
        if (listener != null) {
            val editView = window.decorView
            listener.initView(editView)
        }
        return dialog
    }

    /**
     * @param context
     * @param resId
     * @param listener
     * @param touchIsDismiss 点击外部是否消失
     * @return
     */
    fun createHeightMatchRightDialog(
        context: Context,
        resId: Int,
        listener: InitView?,
        touchIsDismiss: Boolean = true
    ): AlertDialog {
        // A full-height panel on the right edge, with the width wrapping the content.
        // touchIsDismiss decides whether an outside tap closes it.
        val dialog = AlertDialog.Builder(context, R.style.DialogStyleBottom).create()
        dialog.show()
        val window = dialog.window
        window!!.setContentView(resId)
        window.setLayout(
            ViewGroup.LayoutParams.WRAP_CONTENT,
            ViewGroup.LayoutParams.MATCH_PARENT
        )
        window.setGravity(Gravity.RIGHT)
        window.clearFlags(WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM)
        dialog.setCanceledOnTouchOutside(touchIsDismiss)
        if (listener != null) {
            val editView = window.decorView
            listener.initView(editView)
        }
        return dialog
    }

    /**
     * @param context
     * @param resId
     * @param listener
     * @param touchIsDismiss 点击外部是否消失
     * @return
     */
    fun createMatchDialog(
        context: Context,
        resId: Int,
        listener: InitView?,
        touchIsDismiss: Boolean = true
    ): AlertDialog {
        // Fills the window in both directions, with bottom gravity. Like the other AlertDialog
        // builders, it is already shown when returned.
        val dialog = AlertDialog.Builder(context, R.style.DialogStyleBottom).create()
        dialog.show()
        val window = dialog.window
        window!!.setContentView(resId)
        window.setLayout(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT
        )
        window.setGravity(Gravity.BOTTOM)
        window.clearFlags(WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM)
        dialog.setCanceledOnTouchOutside(touchIsDismiss)
        if (listener != null) {
            val editView = window.decorView
            listener.initView(editView)
        }
        return dialog
    }

    /**
     * Callback given the dialog's decor view right after the content is set, so implementations
     * can find widgets from resId and wire them before any user input.
     */
    interface InitView {
        fun initView(v: View)
    }

    fun updateDialog(
        context: Activity, url: String, versionCode: String,
        updataContent: String, canClose: Boolean
    ) {
        // Shown before returning and not returned, so the caller has no handle to it; the listener
        // classes reach it through updateDialog. When canClose is false, the back key and outside
        // taps are blocked and the left button is hidden, leaving only the right button.
        val view = View.inflate(context, R.layout.dialog_updata, null)
        val dialog = Dialog(context, R.style.dialog)
        dialog.setContentView(view)
        dialog.setCancelable(canClose)
        dialog.setCanceledOnTouchOutside(canClose)
        val version = view.findViewById<View>(R.id.tv_version) as TextView
        val contentTv = view.findViewById<TextView>(R.id.dialog_content)
        val rightBtn = view.findViewById<TextView>(R.id.dialog_right_btn)
        val leftBtnTv = view.findViewById<TextView>(R.id.dialog_left_btn)
        // Ref.ObjectRef is a mutable box, so every listener class given it refers to this same
        // dialog.
        val updateDialog = Ref.ObjectRef<Dialog>().apply { element = dialog }
        // For example, versionCode "2.1.0" is shown as "V2.1.0".
        version.text = "V$versionCode"
        contentTv.text = updataContent
        if (canClose) {
            leftBtnTv.setOnClickListener(UpdateDialogClickListener1(leftBtnTv, ViewConstant.VIEW_CLICK_INTERVAL_TIME, updateDialog))
            leftBtnTv.visibility = View.VISIBLE
        } else {
            leftBtnTv.visibility = View.GONE
        }
        // Downloads the APK through DownloadService; the dialog stays, showing "下载中...".
        rightBtn.setOnClickListener(UpdateDialogInstallClickListener(rightBtn, ViewConstant.VIEW_CLICK_INTERVAL_TIME, updateDialog,
            Ref.ObjectRef<TextView>().apply { element = rightBtn }, context, versionCode, url))
        val window = dialog.window
        val lp = window!!.attributes
        // The width is 320dp, slightly wider than the 300dp confirm dialogs.
        lp.width = DisplayUtil.dip2px(context, 320f)
        window.setGravity(Gravity.CENTER)
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            dialog.create()
        }
        dialog.show()
    }

    /**
     * A single slot in the object that each optionsLocationDialog call overwrites. The
     * select-change listener reads this field rather than a local, so it acts on whichever picker
     * the latest call built.
     */
    internal lateinit var pvLocation: OptionsPickerView<LocationBean>
    fun agreeDialog(
        context: Activity,
        leftlistener: View.OnClickListener?,
        rightListener: View.OnClickListener?
    ) {

        // Shown immediately and not returned. Neither the back key nor outside taps close it, so
        // only tv_no or tv_agree end it, each after running its listener.
        val binding = DialogAgreeBinding.inflate(context.layoutInflater)
        val messageBox = Dialog(context, R.style.dialog)
        messageBox.setContentView(binding.root)
        messageBox.setCanceledOnTouchOutside(false)
        // The spans cover characters 0 until 1 and 1 until 2 of R.string.tip. These fixed offsets
        // must follow any change to that string.
        val style = SpannableString(context.resources.getString(R.string.tip))
        style.setSpan(
            MyClickText(
                context,
                0,
            ), 0, 1, Spannable.SPAN_INCLUSIVE_EXCLUSIVE
        )
        style.setSpan(
            MyClickText(
                context,
                1,
            ), 1, 2, Spannable.SPAN_INCLUSIVE_EXCLUSIVE
        )
        binding.tvTip.movementMethod = LinkMovementMethod.getInstance()
        // A transparent highlight removes the coloured box that LinkMovementMethod draws behind a
        // tapped span.
        binding.tvTip.highlightColor = Color.TRANSPARENT
        binding.tvTip.text = style
        binding.tvNo.setOnClickListener {
            leftlistener?.onClick(it)
            messageBox.dismiss()
        }
        binding.tvAgree.setOnClickListener {
            rightListener?.onClick(it)
            messageBox.dismiss()
        }
        val window = messageBox.window
        val lp = window!!.attributes
        lp.width = DisplayUtil.dip2px(context, 300f)
        window.setGravity(Gravity.CENTER)
        messageBox.setCancelable(false)
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            messageBox.create()
        }
        messageBox.show()
    }

    /**
     * 选择筛选列表
     * @param context
     * @param tv 锚定控件
     * @param list 弹出列表
     * @param onClickListener 弹出点击监听
     * @return
     */
    fun createScreenHomePopWindow(
        context: Context,
        tv: View,
        list: ArrayList<String>,
        onClickListener: OnClickListener
    ): PopupWindow {
        // 加载弹出框的布局
        val contentView = View.inflate(
            context,
            R.layout.layout_home_popupwindow,
            null
        )
        // Full width, with the height wrapping the list. The v_left and v_right areas beside the
        // list dismiss the popup on tap.
        val popWindow = PopupWindow(
            contentView,
            LinearLayout.LayoutParams.MATCH_PARENT,
            LinearLayout.LayoutParams.WRAP_CONTENT
        )
        val rv = contentView.findViewById<RecyclerView>(R.id.rv)
        val vLeft = contentView.findViewById<View>(R.id.v_left)
        val vRight = contentView.findViewById<View>(R.id.v_right)
        val vBar = contentView.findViewById<View>(R.id.v_bar)

        vLeft.click { popWindow.dismiss() }
        vRight.click { popWindow.dismiss() }
        rv.layoutManager = LinearLayoutManager(context)
        val adp = object : BaseQuickAdapter<String, BaseViewHolder>(R.layout.item_home_popup_window, list) {
            override fun convert(holder: BaseViewHolder, item: String) {
                holder.setText(R.id.tv_content, item)
            }
        }
        // A row tap forwards its position only when isClick(v) returns true, then closes the
        // popup.
        adp.setOnItemClickListener { _, v, position ->
            if (isClick(v)) {
                onClickListener.onClickListener(position)
                popWindow.dismiss()
            }
        }
        rv.adapter = adp
        // 列表最多显示5行，超出时限制高度并显示滚动条，两侧遮罩与列表等高
        rv.post {
            // Posting lets this run after layout, so measuredHeight is real. At density 3.0,
            // maxHeight is 96 * 5 = 480 pixels: a list measuring 600 is cut to 480 and shows
            // v_bar, while one measuring 300 keeps 300 and v_bar stays invisible.
            var height = rv.measuredHeight
            val maxHeight = DisplayUtil.dip2px(context, 32f) * 5
            if (height > maxHeight) {
                vBar.visibility = View.VISIBLE
                height = maxHeight
                val layoutParams = rv.layoutParams
                layoutParams.height = height
                rv.layoutParams = layoutParams
            } else {
                vBar.visibility = View.INVISIBLE
            }
            // v_left and v_right get the same final height as the list so the side areas line up
            // with it. vRight is assigned vLeft's own params object.
            val layoutParams = vLeft.layoutParams
            layoutParams.height = height
            vLeft.layoutParams = layoutParams
            vRight.layoutParams = layoutParams
        }
        popWindow.animationStyle = R.style.popup_window_anim //设置动画
        popWindow.setBackgroundDrawable(ColorDrawable(Color.parseColor("#00000000"))) //设置背景透明
        popWindow.isFocusable = true //通过点击事件监听返回键,false为activity的返回键
        popWindow.isOutsideTouchable = true //点击外部可关闭,设置后无需返回键和特别处理返回键

        // 显示PopupWindow
        popWindow.showAsDropDown(tv, 0, -20, Gravity.TOP)
        // By this point the popup has been shown below tv; the -20 y offset is in pixels and lifts
        // it over the anchor's lower edge. The popup is returned so the caller can dismiss it.
        popWindow.update()
        return popWindow
    }

    /**
     * Single-index callback. The home popup passes the tapped row's position, and tipsDialog
     * passes 0 from its only button.
     */
    interface OnClickListener {
        /**
         * 条目点击
         */
        fun onClickListener(index: Int)
    }

    /**
     * One-button notice, 325dp wide and shown immediately. The back key closes it without calling
     * the listener, but outside taps do not close it. The button calls the listener with 0, then
     * dismisses.
     */
    fun tipsDialog(context: Context, tips: String, onClickListener: OnClickListener?) {

        val view = LayoutInflater.from(context).inflate(R.layout.dialog_tip, null)
        val dialog = Dialog(context, R.style.dialog)
        val tv = view.findViewById<TextView>(R.id.dialog_content)
        tv.text = tips
        dialog.setContentView(view)
        dialog.setCanceledOnTouchOutside(false)
        view.findViewById<TextView>(R.id.dialog_btn).setOnClickListener {
            onClickListener?.onClickListener(0)
            dialog.dismiss()
        }
        val window = dialog.window
        val lp = window!!.attributes
        lp.width = DisplayUtil.dip2px(context, 325f)
        window.setGravity(Gravity.CENTER)
        dialog.setCancelable(true)
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            dialog.create()
        }
        dialog.show()
    }

    /**
     * Receives the day picked in optionsDateDialog as a Date.
     */
    interface DaySelectedListener {
        fun onDaySelected(day: Date)
    }

    /**
     * Wheel date picker showing year, month and day only, shown immediately, with date as the
     * initial selection and nothing returned to the caller.
     */
    fun optionsDateDialog(
        context: Activity,
        date: Calendar,
        daySelectedListener: DaySelectedListener
    ) {
        val startDate = Calendar.getInstance()
        // Kotlin's indexed assignment calls Calendar.set(1900, 1, 1). Months are zero-based, so
        // the earliest day is 1 February 1900, and because endDate is now, later days cannot be
        // chosen.
        startDate[1900, 1] = 1
        val endDate = Calendar.getInstance()
        val pvTime = TimePickerBuilder(
            context
        ) { date, _ -> daySelectedListener.onDaySelected(date) } //年月日时分秒 的显示与否，不设置则默认全部显示
            .setType(
                booleanArrayOf(
                    true,
                    true,
                    true,
                    false,
                    false,
                    false
                )
            )
            .setLayoutRes(R.layout.dialog_date) { }
            .setContentTextSize(14)
            .setTextColorCenter(context.resources.getColor(R.color.color_333333))
            .setTextColorOut(context.resources.getColor(R.color.color_999999))
            .setLineSpacingMultiplier(4f)
            .setOutSideCancelable(true) //点击屏幕，点在控件外部范围时，是否取消显示
            .isCyclic(false) //是否循环滚动
            .setTextXOffset(0, 0, 0, 0, 0, 0) // 设置选中项的居中时文字x轴偏移量
            .setDate(date)
            .setRangDate(startDate, endDate) // 设置最大最小限制日期，超过范围灰色显示
            .setLabel("年", "月", "日", "时", "分", "秒")
            .isCenterLabel(false) //是否只显示中间的label，其他item只显示数字,默认为true
            .setItemVisibleCount(5) //设置可见item个数
            .setTimeSelectChangeListener { }
            .build()
        // The layout callback is empty, so cancel and confirm are wired here by id after build.
        // returnData on tv_sure sends the wheel's date to the builder lambda, which passes it to
        // daySelectedListener.
        val tvCancel = pvTime.findViewById<View>(R.id.tv_cancel)
        tvCancel.click {
            pvTime.dismiss()
        }
        val tvSure = pvTime.findViewById<View>(R.id.tv_sure)
        tvSure.click {
            pvTime.returnData()
            pvTime.dismiss()
        }
        pvTime.show()
    }

    /**
     * Receives the value of each chosen level as text, from province down to area.
     */
    interface LocationSelectedListener {
        fun onLocationSelected(provinceId: String?, cityId: String?, areaId: String?)
    }

    /**
     * Returned unshown, with all three wheels filled from date. It needs at least one province,
     * and every province the user reaches needs at least one city with its own area list, because
     * index 0 is read at each level.
     */
    fun optionsLocationDialog(
        context: Activity,
        date: List<LocationBean>,
        daySelectedListener: LocationSelectedListener
    ): OptionsPickerView<LocationBean> {
        // The last province and city seen, so the change listener can tell which wheel moved.
        var lastProvince = 0
        var lastCity = 0
        // The confirm callback turns wheel indices into values; for example, (1, 0, 2) sends
        // date[1].value, date[1].children[0].value and that city's children[2].value.
        pvLocation = OptionsPickerBuilder(
            context
        ) { options1: Int, option2: Int, options3: Int, v: View? ->

            //返回的分别是三个级别的选中位置
            daySelectedListener.onLocationSelected(
                date[options1].value.toString(),
                (date[options1].children.get(option2)).value.toString(),
                ((date[options1].children.get(option2)).children.get(options3)).value.toString()
            )
        }
            .setLayoutRes(R.layout.dialog_location) { }
            // 省或市变化时刷新下级列表
            .setOptionsSelectChangeListener { s, s1, s2 ->
                if (s != lastProvince) {
                    // When the province wheel moves, this reloads the cities of s and the areas of
                    // its first city, then resets the selection to (s, 0, 0). For example, moving
                    // from (2, 3, 1) to province 4 gives (4, 0, 0), and the remembered city goes
                    // back to 0.
                    pvLocation.setNPicker(
                        date,
                        date[s].children,
                        (date[s].children[0]).children
                    )
                    pvLocation.setSelectOptions(s, 0, 0)
                    lastProvince = s
                    lastCity = 0
                } else if (s1 != lastCity) {
                    // When the city moves within the same province, only its areas are reloaded
                    // and the area resets to 0; for example, (4, 0, 0) to city 2 gives (4, 2, 0).
                    pvLocation.setNPicker(
                        date,
                        date[s].children,
                        (date[s].children.get(s1)).children
                    )
                    pvLocation.setSelectOptions(s, s1, 0)
                    lastCity = s1
                }
            }
            .setDividerColor(context.resources.getColor(R.color.color_EEEEEE))
            .setTextColorOut(context.resources.getColor(R.color.color_999999))
            .setTextColorCenter(context.resources.getColor(R.color.color_333333))
            .setContentTextSize(15)
            .setLineSpacingMultiplier(3f)
            .setItemVisibleCount(12)
            .setTextXOffset(0, 0, 0)
            .build<LocationBean>()
        val tvCancel = pvLocation.findViewById<View>(R.id.tv_cancel)
        tvCancel.click {
            pvLocation.dismiss()
        }
        val tvSure = pvLocation.findViewById<View>(R.id.tv_sure)
        tvSure.click {
            pvLocation.returnData()
            pvLocation.dismiss()
        }
        // Fills the wheels with province 0, its cities and its first city's areas. An empty date,
        // or province 0 with no cities, throws IndexOutOfBoundsException here.
        pvLocation.setNPicker(
            date,
            date[0].children,
            (date[0].children.get(0)).children
        )
        return pvLocation
    }

    /**
     * One-action dialog shown immediately; neither the back key nor outside taps close it. The
     * cancel button and close icon only dismiss. Empty content hides the content view, and an
     * empty rightBtn keeps the layout's text.
     */
    fun lrbtnDialog(
        context: Activity,
        tips: String,
        content: String,
        rightBtn: String?,
        rightListener: View.OnClickListener
    ) {
        val binding = DialogLrbtnBinding.inflate(context.layoutInflater)
        val messageBox = Dialog(context, R.style.dialog)
        binding.dialogContent.text = content
        binding.tvTitle.text = tips
        messageBox.setContentView(binding.root)
        messageBox.setCanceledOnTouchOutside(false)
        if (!TextUtils.isEmpty(rightBtn)) {
            binding.dialogBtnSure.text = rightBtn
        }
        if (TextUtils.isEmpty(content)) {
            binding.dialogContent.visible(false)
        }
        binding.dialogBtnCancel.setOnClickListener {
            messageBox.dismiss()
        }
        binding.ivClose.setOnClickListener {
            messageBox.dismiss()
        }
        // Here the dialog dismisses before the listener runs, the opposite order from
        // createIosDialog, so the listener sees it already closed.
        binding.dialogBtnSure.setOnClickListener {
            messageBox.dismiss()
            rightListener.onClick(binding.dialogBtnSure)
        }
        val window = messageBox.window
        val lp = window!!.attributes
        lp.width = DisplayUtil.dip2px(context, 300f)
        window.setGravity(Gravity.CENTER)
        messageBox.setCancelable(false)
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            messageBox.create()
        }
        messageBox.show()
    }

    /**
     * Two-button variant. An empty rightBtn hides the confirm button, and an empty leftBtn hides
     * both the cancel button and the close icon. With both empty, only the back key can close it,
     * and only when isCancelable is true.
     */
    fun lrbtnDialog(
        context: Activity,
        tips: String,
        content: String,
        leftBtn: String?,
        rightBtn: String?,
        isCancelable: Boolean = false,
        rightListener: View.OnClickListener
    ) {
        val binding = DialogLrbtnBinding.inflate(context.layoutInflater)
        val messageBox = Dialog(context, R.style.dialog)
        binding.dialogContent.text = content
        binding.tvTitle.text = tips
        messageBox.setContentView(binding.root)
        messageBox.setCanceledOnTouchOutside(false)
        if (!TextUtils.isEmpty(rightBtn)) {
            binding.dialogBtnSure.text = rightBtn
        } else {
            binding.dialogBtnSure.visibility = View.GONE
        }
        if (!TextUtils.isEmpty(leftBtn)) {
            binding.dialogBtnCancel.text = leftBtn
        } else {
            binding.dialogBtnCancel.visibility = View.GONE
            binding.ivClose.visible(false)
        }
        if (TextUtils.isEmpty(content)) {
            binding.dialogContent.visible(false)
        }
        binding.dialogBtnCancel.setOnClickListener {
            messageBox.dismiss()
        }
        binding.ivClose.setOnClickListener {
            messageBox.dismiss()
        }
        binding.dialogBtnSure.setOnClickListener {
            messageBox.dismiss()
            rightListener.onClick(binding.dialogBtnSure)
        }
        val window = messageBox.window
        val lp = window!!.attributes
        lp.width = DisplayUtil.dip2px(context, 300f)
        window.setGravity(Gravity.CENTER)
        messageBox.setCancelable(isCancelable)
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            messageBox.create()
        }
        messageBox.show()
    }

    /**
     * Error notice with only a close icon. The back key also closes it, but outside taps do not.
     */
    fun verifyDialog(
        context: Activity,
    ) {

        val binding = DialogVerifyErrorBinding.inflate(context.layoutInflater)
        val messageBox = Dialog(context, R.style.dialog)
        messageBox.setContentView(binding.root)
        messageBox.setCanceledOnTouchOutside(false)
        binding.ivClose.click {
            messageBox.dismiss()
        }
        val window = messageBox.window
        val lp = window!!.attributes
        lp.width = DisplayUtil.dip2px(context, 300f)
        window.setGravity(Gravity.CENTER)
        messageBox.setCancelable(true)
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            messageBox.create()
        }
        messageBox.show()
    }

    /**
     * Shown immediately. Tapping a row calls onDown with its index and then dismisses; tv_sure is
     * hidden, so the tap itself is the choice. A pos of -1 leaves nothing preselected.
     */
    fun createBottomSelectListDialog(
        context: Context, title: String, list: ArrayList<String>,
        pos: Int, onListClickListener: OnListClickListener
    ) {
        // Declared before assignment so the click lambdas can capture it. It is null while
        // initView runs and is set once createBottomDialog returns, which is before any click can
        // happen.
        var bDialog: Dialog? = null
        bDialog = createBottomDialog(
            context, R.layout.dialog_select_list,
            object : InitView {
                override fun initView(v: View) {
                    v!!.findViewById<TextView>(R.id.tv_title).text = title
                    v.findViewById<TextView>(R.id.tv_cancel).click {
                        bDialog!!.dismiss()
                    }
                    v.findViewById<TextView>(R.id.tv_sure).visibility = View.GONE
                    val rv = v.findViewById<RecyclerView>(R.id.rv_select_list)
                    val layoutManager = LinearLayoutManager(context)
                    rv.layoutManager = layoutManager
                    val selectSchoolAdapter = SelectSchoolAdapter(context, list, false, true)
                    selectSchoolAdapter.setOnItemClickListener { view, holder, i ->
                        onListClickListener.onDown(i)
                        bDialog!!.dismiss()
                    }
                    rv.adapter = selectSchoolAdapter
                    // Marks pos as checked and scrolls so that row sits at the top of the list.
                    if (pos != -1) {
                        selectSchoolAdapter.checkedWithPos(pos)
                        rv.scrollToPosition(pos)
                        layoutManager.scrollToPositionWithOffset(pos, 0)
                    }
                }
            })
    }

    /**
     * The prefilled province, city and area go to BottomSelectAddressAndSchoolInitView. d is
     * filled only after createBottomDialog returns, so that class can use d.element only in later
     * callbacks.
     */
    fun createBottomSelectAddressAndSchoolDialog(
        context: RxFragmentActivity, title: String,
        addressProvince: String,
        addressCity: String,
        addressArea: String,
        onAddressAndSchoolListener: OnAddressAndSchoolListener
    ) {
        val d = Ref.ObjectRef<Dialog>()
        d.element = createBottomDialog(context, R.layout.dialog_select_address_and_school, BottomSelectAddressAndSchoolInitView(title, context, d, onAddressAndSchoolListener, addressProvince, addressCity, addressArea))
    }

    /**
     * Same Ref pattern; haveSchool is passed through to AddressSchoolInitView.
     */
    fun createBottomSelectAddressAndSchoolDialog(
        context: RxFragmentActivity, title: String,
        haveSchool: Boolean,
        onAddressAndSchoolListener: OnAddressAndSchoolListener
    ) {
        val d = Ref.ObjectRef<Dialog>()
        d.element = createBottomDialog(context, R.layout.dialog_select_address_and_school, AddressSchoolInitView(title, haveSchool, context, d, onAddressAndSchoolListener))
    }

    /**
     * Single callback carrying a nullable count as text.
     */
    interface MaintenancePositionReturnListener {
        fun onMaintenancePositionReturn(count: String?)
    }

    /**
     * Receives the index of the tapped row from createBottomSelectListDialog.
     */
    interface OnListClickListener {
        fun onDown(position: Int)
    }

    /**
     * onSure and get have default bodies that forward into onAddressAndSchool, so implementing
     * onAddressAndSchool alone is enough for every picker here.
     */
    interface OnAddressAndSchoolListener {
        fun onAddressAndSchool(list: kotlin.collections.ArrayList<SelectSchoolBean>)

        /**
         * The chosen levels of the address picker, school last when the picker has one. Unless
         * overridden they go to onAddressAndSchool in that order.
         */
        fun onSure(
            province: SelectSchoolBean,
            city: SelectSchoolBean,
            area: SelectSchoolBean,
            school: SelectSchoolBean? = null
        ) {
            // For example, onSure(p, c, a) sends [p, c, a], and adding a school s sends [p, c, a,
            // s].
            onAddressAndSchool(arrayListOf(province, city, area).apply { if (school != null) add(school) })
        }

        /**
         * The whole tab list of the province/city/area picker; unless overridden it goes to
         * onAddressAndSchool.
         */
        fun get(list: kotlin.collections.ArrayList<SelectSchoolBean>) {
            onAddressAndSchool(list)
        }
    }

    /**
     * Row click of the composition-unit picker. list1 holds the two tabs (grade, unit), list2 the
     * grade names, list3 the rows shown, list4 the units of the chosen grade and list5 the tab
     * adapter; adp is the row adapter and dialog the picker, whose R.id.rv shows the rows. At
     * level 0 the tapped grade is taken and its units are loaded (vpPos becomes 1 when they
     * arrive); at level 1 the tapped unit is taken.
     */
    @Suppress("UNCHECKED_CAST")
    fun onCompositionUnitClick(
        vpPos: Ref.IntRef,
        list1: Ref.ObjectRef<*>,
        list2: Ref.ObjectRef<*>,
        list3: Ref.ObjectRef<*>,
        list4: Ref.ObjectRef<*>,
        list5: Ref.ObjectRef<*>,
        activity: RxFragmentActivity,
        adp: Ref.ObjectRef<*>,
        dialog: Ref.ObjectRef<*>,
        adapter: BaseQuickAdapter<*, *>?,
        view: View?,
        i: Int
    ) {
        // The tap is ignored when view is null or isClick(view) is false. The unchecked casts
        // below assume the element types the KDoc lists, and other types throw ClassCastException.
        if (view == null || !isClick(view)) return
        val nameList = list1.element as ArrayList<SelectSchoolBean>
        val rows = list3 as Ref.ObjectRef<ArrayList<SelectSchoolBean>>
        val units = list4 as Ref.ObjectRef<ArrayList<CompositionUnitsBean>>
        val rowAdapter = adp as Ref.ObjectRef<BaseQuickAdapter<SelectSchoolBean, BaseViewHolder>>
        when (vpPos.element) {
            0 -> {
                // Choosing a grade resets the unit's pos to -1, since units of the previous grade
                // no longer apply.
                nameList[0].name = (list2.element as ArrayList<String>)[i]
                nameList[0].pos = i
                nameList[1].pos = -1
            }
            1 -> {
                nameList[1].name = units.element[i].name
                // A unit with a null id throws NullPointerException here.
                nameList[1].id = units.element[i].id!!.toInt()
                nameList[1].pos = i
            }
            else -> return
        }
        (list5.element as BaseQuickAdapter<*, *>).notifyDataSetChanged()
        // Only the tapped row keeps select true; for example, i = 2 across four rows gives false,
        // false, true, false.
        for (j in rows.element.indices) {
            rows.element[j].select = j == i
        }
        rowAdapter.element.notifyDataSetChanged()
        if (vpPos.element == 0) {
            val rv = Ref.ObjectRef<RecyclerView>()
            rv.element = (dialog.element as Dialog).findViewById(R.id.rv)
            // Units are requested by grade name only after a grade tap. The observer gets the
            // units, rows, row adapter, list and vpPos boxes so it can refill them when the reply
            // arrives.
            HttpMethod.compositionUnits(
                activity, null, nameList[0].name,
                UnitListRecyclerObserver(activity, units, rows, rowAdapter, rv, vpPos)
            )
        }
    }

    /**
     * Reuses the address-and-school layout. d is filled only after createBottomDialog returns, so
     * CompositionUnitsInitView can use it only in later callbacks.
     */
    fun createBottomSelectCompositionUnitsDialog(
        context: RxFragmentActivity, title: String,
        onAddressAndSchoolListener: OnAddressAndSchoolListener
    ) {
        val d = Ref.ObjectRef<Dialog>()
        d.element = createBottomDialog(context, R.layout.dialog_select_address_and_school, CompositionUnitsInitView(title, context, d, onAddressAndSchoolListener))
    }

    /**
     * Consent dialog shown immediately. The back key can close it, because setCancelable is never
     * called, but outside taps cannot. Both buttons run their listener, then dismiss.
     */
    fun showYSDialog(
        activity: Activity,
        listener: View.OnClickListener,
        sure: View.OnClickListener
    ) {
        val builder = Dialog(
            activity, R.style.dialog
        )
        val view1 = LayoutInflater.from(activity).inflate(
            R.layout.view_yinshi, null
        )
        val tvText = view1.findViewById<View>(R.id.tv_text) as TextView
        val content = activity.getString(R.string.yinsi)
        val style = SpannableString(content)
        // The spans sit over R.string.yinsi at 14 until 20, 21 until 27 and 28 until 38. These
        // fixed offsets must track that string.
        style.setSpan(
            MyClickText(
                activity,
                0,
            ), 14, 20, Spannable.SPAN_INCLUSIVE_EXCLUSIVE
        )
        style.setSpan(
            MyClickText(
                activity,
                1,
            ), 21, 27, Spannable.SPAN_INCLUSIVE_EXCLUSIVE
        )
        style.setSpan(
            MyClickText(
                activity,
                5,
            ), 28, 38, Spannable.SPAN_INCLUSIVE_EXCLUSIVE
        )
        tvText.text = style
        tvText.movementMethod = LinkMovementMethod.getInstance()


        val tvUnagree = view1.findViewById<View>(R.id.tv_unagree) as TextView
        val tvAgree = view1.findViewById<View>(R.id.tv_agree) as TextView
        tvUnagree.setOnClickListener {
            listener.onClick(it)
            builder.dismiss()
        }
        tvAgree.setOnClickListener { v ->
            sure.onClick(v)
            builder.dismiss()
        }
        builder.setCanceledOnTouchOutside(false)
        builder.setContentView(view1)
        val window = builder.window
        // The width is DisplayUtil.getDensityWdith minus 50dp; for example, 1080 pixels at density
        // 3.0 gives 1080 - 150 = 930.
        window!!.attributes.width = DisplayUtil.getDensityWdith(activity) -
                DisplayUtil.dip2px(activity, 50f)
        builder.show()
    }

    /**
     * 显示IOS弹窗
     * @param content 内容
     * @param leftBtn 左按钮文字
     * @param leftListener 左按钮监听
     * @param rightBtn 右按钮文字
     * @param rightListener 右按钮监听
     * @param isShowRight 是否显示右按钮
     */
    fun createConfirmDialog(
        activity: Context,
        content: String,
        leftBtn: String,
        leftListener: View.OnClickListener?,
        rightBtn: String,
        rightListener: View.OnClickListener?,
        isShowRight: Boolean,
        isCancel: Boolean,
        leftTextColorId: Int,
        rightTextColorId: Int
    ): Dialog {
        // Same steps as createIosDialog, but with the dialog_confirm_notitle layout; it is also
        // returned unshown, and cancelling follows isCancel.
        val view = View.inflate(activity, R.layout.dialog_confirm_notitle, null)
        val messageBox = Dialog(activity, R.style.dialog)
        messageBox.setContentView(view)
        val leftBtnTv = view.findViewById<TextView>(R.id.dialog_left_btn)
        val rightBtnTv = view.findViewById<TextView>(R.id.dialog_right_btn)
        val ivClose = view.findViewById<AppCompatImageView>(R.id.iv_close)

        ivClose.click {
            messageBox.dismiss()
        }
        val contentTv = view.findViewById<TextView>(R.id.dialog_content)

        contentTv.text = content
        if (!TextUtils.isEmpty(leftBtn)) {
            leftBtnTv.text = leftBtn
        }
        leftBtnTv.setOnClickListener {
            leftListener?.onClick(it)
            messageBox.dismiss()
        }
        if (leftTextColorId != 0) {
            leftBtnTv.setTextColor(activity.resources.getColor(leftTextColorId))
        }
        rightBtnTv.visibility = if (isShowRight) View.VISIBLE else View.GONE
        if (!TextUtils.isEmpty(rightBtn)) {
            rightBtnTv.text = rightBtn
        }
        rightBtnTv.setOnClickListener {
            rightListener?.onClick(it)
            messageBox.dismiss()
        }
        if (rightTextColorId != 0) {
            rightBtnTv.setTextColor(activity.resources.getColor(rightTextColorId))
        }
        val window = messageBox.window
        val lp = window!!.attributes
        lp.width = DisplayUtil.dip2px(activity, 300f)
        window.setGravity(Gravity.CENTER)
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            messageBox.create()
        }
        messageBox.setCancelable(isCancel)
        return messageBox
    }


}
