/*
 * Extension helpers for Android views: visibility toggles, inflating layouts, checking input,
 * Glide image loading, styled text, and click handling. View.click, isClick and clickOk share one
 * global pair of values in ViewConstant, clickId and clickTime, so a click on any view can
 * suppress a fast repeat across every view using them. clickOk goes through click, then keeps at
 * most one confirm dialog in ViewConstant.clickOkDialog. Each image loader builds one
 * RequestOptions, sets an error and placeholder drawable only when its id is not 0, and loads into
 * the receiver.
 */
package software.alribex.library.utils.extend

import android.content.Context
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.TextUtils
import android.text.style.AbsoluteSizeSpan
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.annotation.DrawableRes
import androidx.annotation.LayoutRes
import androidx.core.content.ContextCompat

import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions

import java.io.File

import software.alribex.library.R
import software.alribex.library.utils.AppManager
import software.alribex.library.utils.DialogUtil
import software.alribex.library.utils.DisplayUtil
import software.alribex.library.utils.ToastUtil
import software.alribex.library.view.GlideCircleTransform

/**
 * Reads INVISIBLE as not shown, while setting false hides with GONE, so the view takes no layout
 * space.
 */
var View.isShow:Boolean
    get() {
        return visibility == View.VISIBLE
    }
    set(isShow) {
        visibility = if (isShow) View.VISIBLE else View.GONE
    }

fun ViewGroup.inflate(@LayoutRes id: Int): View {
    // attachToRoot is false, so the parent's LayoutParams are applied but the view is not added;
    // the caller must add it.
    return LayoutInflater.from(context).inflate(id, this, false)
}

/**
 * Returns nextTV when the whole text matches regular, which lets checks chain, as in
 * a.checkValue("m1", b).checkValue("m2"). Otherwise it returns the result of
 * ToastUtil.showToast2(msg). The default ".{1,}" needs at least one character, and since "." skips
 * line breaks, multi-line text fails it.
 */
fun TextView.checkValue(msg:String,nextTV: TextView=this,regular:String=".{1,}"): TextView =let {
    if(!TextUtils.isEmpty(text)&&text.matches(Regex(regular))) nextTV else
        ToastUtil.showToast2(msg)
}

/**
 * For a TextView the default message wraps the view's current text in a confirm question, so text
 * "删除" gives "确认要删除吗?".
 */
fun View.clickOk(msg:String=if(this is TextView)"确认要${text}吗?" else"",clickCancel:()->Unit= {},
                 clickOk:()->Unit) {
    click() {
        // Dismisses any earlier confirm dialog, so only the newest one is kept in the shared
        // field.
        ViewConstant.clickOkDialog?.dismiss()
        ViewConstant.clickOkDialog = DialogUtil.createIosDialog(AppManager.getAppManager()
                .currentActivity(), msg, "确定", View.OnClickListener {
            // Each button dismisses and clears the shared field before running its callback, so a
            // callback that opens a new dialog is not overwritten.
            ViewConstant.clickOkDialog?.dismiss()
            ViewConstant.clickOkDialog = null
            clickOk.invoke()
        }, "取消", View.OnClickListener {
            ViewConstant.clickOkDialog?.dismiss()
            ViewConstant.clickOkDialog = null
            clickCancel.invoke()
        }, true, true, R.color.color_b72126, R.color.color_333333)
        ViewConstant.clickOkDialog?.show()
        // Clears the field when the dialog is closed some other way too, such as back or touching
        // outside.
        ViewConstant.clickOkDialog?.setOnDismissListener { ViewConstant.clickOkDialog = null }
    }
}

/**
 * The error and placeholder ids are the same drawable here, also used by loadEcodeUrlDefult.
 */
fun ImageView.loadUrlDefult(url: String){
    @DrawableRes
    var error=R.mipmap.default_heng
    var placeholder=R.mipmap.default_heng
    Glide.with(this)
            .load(url)
            .apply(RequestOptions()
                    .dontTransform()
                    .apply {
                        if(error!=0)
                            error(error)
                        if(placeholder!=0)
                            placeholder(placeholder)
                    })
            .into(this)
}

fun ImageView.loadEcodeUrlDefult(url: String){
    @DrawableRes
    var error=R.mipmap.default_heng
    var placeholder=R.mipmap.default_heng
    Glide.with(this)
            .load(url)
            .apply(RequestOptions()
                    .dontTransform()
                    .apply {
                        if(error!=0)
                            error(error)
                        if(placeholder!=0)
                            placeholder(placeholder)
                    })
            .into(this)
}

fun ImageView.loadUrlHeadDefult(url: String){
    @DrawableRes
    var error=R.mipmap.default_head
    var placeholder=R.mipmap.default_head
    Glide.with(this)
            .load(url)
            .apply(RequestOptions()
                    .dontTransform()
                    .apply {
                        // The circle transform is set inside the same options block that also
                        // calls dontTransform.
                        transform(GlideCircleTransform())
                        if(error!=0)
                            error(error)
                        if(placeholder!=0)
                            placeholder(placeholder)
                    })
            .into(this)
}

fun ImageView.loadUrl169(url: String){
    @DrawableRes
    var error= R.mipmap.default_shu
    var placeholder= R.mipmap.default_shu
    Glide.with(this)
            .load(url)
            .apply(RequestOptions()
                    .dontTransform()
                    .apply {
                        if(error!=0)
                            error(error)
                        if(placeholder!=0)
                            placeholder(placeholder)
                    })
            .into(this)
}


fun ImageView.loadUrlFile(file: File,isCircle:Boolean){
    Glide.with(this)
            .load(file)
            .apply(RequestOptions()
                    .dontTransform()
                    .apply {
                        if(isCircle) {
                            transform(GlideCircleTransform())
                        }
                    })
            .into(this)
}

/**
 * Corners are rounded by round pixels, with a fixed default drawable for both placeholder and
 * error.
 */
fun ImageView.loadUrlRound(url: String,round:Int){
    Glide.with(this)
            .load(url)
            .apply(RequestOptions()
                    .transform(RoundedCorners(round))
                    .apply {
                        placeholder(R.mipmap.default_heng)
                        error(R.mipmap.default_heng)
                    })
            .into(this)
}

/**
 * Passing 0 for errorId or placeholderId leaves that drawable unset.
 */
fun ImageView.loadUrlRoundDefault(url: String,round:Int,@DrawableRes errorId:Int,placeholderId:Int){
    Glide.with(this)
            .load(url)
            .apply(RequestOptions()
                    .transform(RoundedCorners(round))
                    .apply {
                        if(errorId!=0)
                            error(errorId)
                        if(placeholderId!=0)
                            placeholder(placeholderId)
                    })
            .into(this)
}

fun ImageView.loadUrl(url: String,isCircle:Boolean,@DrawableRes errorId:Int,placeholderId:Int){
    Glide.with(this)
            .load(url)
            .apply(RequestOptions()
                    .dontTransform()
                    .apply {
                        if(isCircle) {
                            transform(GlideCircleTransform())
                        }
                        if(errorId!=0)
                        error(errorId)
                        if(placeholderId!=0)
                        placeholder(placeholderId)
                    })
            .into(this)
}

fun ImageView.loadHeanUrl(url: String,isCircle:Boolean,@DrawableRes errorId:Int,placeholderId:Int){
    Glide.with(this)
            .load(url)
            .apply(RequestOptions()
                    .dontTransform()
                    .apply {
                        if(isCircle) {
                            transform(GlideCircleTransform())
                        }
                        if(errorId!=0)
                            error(errorId)
                        if(placeholderId!=0)
                            placeholder(placeholderId)
                    })
            .into(this)
}

/**
 * Drops a click when the same view id was the last accepted click and no more than time ms have
 * passed. With time 500 and the last accepted click at 1000, a click at 1300 is dropped. A dropped
 * click does not reset clickTime, so a click at 1600 goes through. A click on a view with a
 * different id always passes.
 */
fun View.click(time:Int=ViewConstant.VIEW_CLICK_INTERVAL_TIME,click:(View)->Unit): Unit {
    setOnClickListener(object :View.OnClickListener{
        override fun onClick(v: View) {
            var tempTime = ViewConstant.clickTime
            var currentTime = System.currentTimeMillis()
            // This reads as: accept when the id differs or more than time ms have passed.
            if(!(!(ViewConstant.clickId != id)&&currentTime - tempTime <= time)) {
                ViewConstant.clickTime = currentTime
                ViewConstant.clickId = id
            }else return
            click(this@click)
        }
    })
}


/**
 * Uses the same shared state as click, but always with the default interval. Calling it inside a
 * click lambda for the same view returns false, because click has just stored that id and time.
 */
fun isClick(v: View): Boolean {
    var tempTime = ViewConstant.clickTime
    var currentTime = System.currentTimeMillis()
    if (!(!(ViewConstant.clickId != v.id) && currentTime - tempTime <= ViewConstant.VIEW_CLICK_INTERVAL_TIME)){
        ViewConstant.clickTime = currentTime
        ViewConstant.clickId = v.id
    } else {
        return false
    }
    return true
}

/**
 * Same debounce as isClick(v), called on the view: `if (view.isClick()) ...`.
 */
@JvmName("isClickView")
fun View.isClick(): Boolean = isClick(this)

fun TextView.textPlusPlus() {
    // Throws NumberFormatException when the text is not a whole number, for example "" or "3.5";
    // "3" becomes "4".
    text = (text.toString().toInt() + 1).toString()
}

fun TextView.textReduceReduce() {
    text = (text.toString().toInt() - 1).toString()
}

/**
 * Also true when the text is only null-free but zero length; whitespace counts as not empty.
 */
fun TextView.textisEmpety():Boolean= TextUtils.isEmpty(text.toString())

/**
 * view可见
 */
fun View.visible(isVisible:Boolean) {
    visibility = if (isVisible) View.VISIBLE else View.GONE
}

/**
 * Same as view.visible(isVisible), for callers that pass the view: `visible(view, true)`.
 */
@JvmName("visibleView")
fun visible(view: View, isVisible: Boolean) = view.visible(isVisible)

/**
 * view可见
 */
fun View.visibleElseInvisible(isVisible:Boolean) {
    visibility = if (isVisible) View.VISIBLE else View.INVISIBLE
}

/**
 * Runs init with the view as receiver before assigning, so edits to lp take effect in one
 * layoutParams set; returns the view for chaining.
 */
fun View.setLp(lp: ViewGroup.LayoutParams, init: (View.(ViewGroup.LayoutParams) -> Unit)? = null): View {
    if(init!=null)init(lp)
    layoutParams = lp
    return this
}

/**
 * Replaces the whole text with textSt. color is a color resource id resolved through
 * ContextCompat, and start and end index into textSt, so "Total 12" with 6 and 8 colors "12".
 */
fun TextView.updateTextColor(context: Context, start: Int, end: Int, textSt: String, color: Int){
    val spannableStringBuilder = SpannableStringBuilder(textSt)
    spannableStringBuilder.setSpan(ForegroundColorSpan(ContextCompat.getColor(context,color)), start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
    text = spannableStringBuilder
}

/**
 * A value of -1 turns off a range (oneStart, twoStart) or a style (size, color). Both ranges get
 * the same size and color. With "3/10", range one 0..1 and twoStart -1, only "3" is styled.
 */
fun TextView.updateTextColorSize(context: Context,str: String, oneStart: Int, oneEnd: Int, twoStart: Int, twoEnd: Int, color: Int,size:Int) {
    val spannableStringBuilder = SpannableStringBuilder(str)
    if (oneStart!=-1) {
        if (size != -1) {
            // size is passed to DisplayUtil.dip2px as a float before it becomes an absolute size
            // span. INCLUSIVE_EXCLUSIVE lets text inserted at the range start take the size, while
            // the color span excludes it.
            spannableStringBuilder.setSpan(AbsoluteSizeSpan(DisplayUtil.dip2px(context, size * 1f)), oneStart, oneEnd, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
        }
        if (color != -1) {
            spannableStringBuilder.setSpan(ForegroundColorSpan(ContextCompat.getColor(context, color)), oneStart, oneEnd, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
    }
    if (twoStart!=-1) {
        if (size != -1) {
            spannableStringBuilder.setSpan(AbsoluteSizeSpan(DisplayUtil.dip2px(context, size * 1f)), twoStart, twoEnd, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
        }
        if (color != -1) {
            spannableStringBuilder.setSpan(ForegroundColorSpan(ContextCompat.getColor(context, color)), twoStart, twoEnd, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
    }
    text = spannableStringBuilder
}

/**
 * Plain load with no placeholder or error drawable, so the view keeps its old content until the
 * image arrives.
 */
fun ImageView.loadUrl(url: String){
    Glide.with(this)
            .load(url)
            .apply(RequestOptions()
                    .dontTransform())
            .into(this)
}
