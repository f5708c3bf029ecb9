/*
 * Binds each book entry to a row that shows its name and a cover image loaded with Glide. It also
 * registers tv_into_bp as a child click target, so the item-child listener in DialogScanSelectBook
 * receives taps on it.
 */
package software.alribex.study.dialog

import android.graphics.drawable.Drawable
import androidx.appcompat.widget.AppCompatImageView
import com.bumptech.glide.Glide
import com.bumptech.glide.RequestBuilder
import com.bumptech.glide.request.RequestOptions
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import software.alribex.library.model.BookSecurityCodeBean
import software.alribex.study.R

class SelectBookAdapter(list:List<BookSecurityCodeBean.BookListDTO>): BaseQuickAdapter<BookSecurityCodeBean.BookListDTO, BaseViewHolder>(R.layout.item_dialog_scan_select_book,list) {

    override fun convert(helper: BaseViewHolder?, item: BookSecurityCodeBean.BookListDTO) {
        helper?.addOnClickListener(R.id.tv_into_bp)
        helper?.setText(R.id.tv_name,item.name)

        val view = helper?.getView<AppCompatImageView>(R.id.iv)!!
        val errorRes = software.alribex.library.R.mipmap.default_shu
        val placeholderRes = software.alribex.library.R.mipmap.default_shu
        // The cover loads from imgUrl without transformation, and default_shu serves as both the
        // placeholder and the error image. The non-zero checks skip either option when its
        // resource id is 0.
        val builder: RequestBuilder<Drawable> = Glide.with(view).load(item.imgUrl)
        val options = RequestOptions().dontTransform()
        if (errorRes != 0) {
            options.error(errorRes)
        }
        if (placeholderRes != 0) {
            options.placeholder(placeholderRes)
        }
        builder.apply(options).into(view)

    }
}
