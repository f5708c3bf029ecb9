/*
 * Binds search results into three row layouts chosen by each item's type code: 1 for a course, 2
 * for a book and 3 for a knowledge resource. Course and book rows show a cover image and a price.
 * Resource rows show an icon chosen by resource type, a free or locked marker and a collapsible
 * nested list. Rows in that list open the course or book detail screen through Constant.APP. The
 * expand icon is registered as a child click, so the host handles the toggle, and each bind shows
 * or hides the nested list from getZksq.
 */
package software.alribex.study.adapter;

import android.content.Context;
import android.graphics.Paint;
import android.text.Html;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

import software.alribex.library.model.SearchBean;
import software.alribex.library.model.SearchResourceListBean;
import software.alribex.library.utils.Constant;
import software.alribex.library.utils.extend.ViewExtendFunKt;
import software.alribex.study.R;

public class SearchQuickAdapter extends BaseMultiItemQuickAdapter<SearchBean.ResultListBean, BaseViewHolder> {
    /**
     * Used only to build layout managers for the nested resource lists.
     */
    private Context context;
    private String searchName ;

    /**
     * Each item's type must be 1, 2 or 3, matching the layouts registered below.
     */
    public SearchQuickAdapter(List<SearchBean.ResultListBean> data, Context context) {
        super(data);
        this.context = context;
        this.searchName = searchName;
        //1. 课程 2。书籍 3。知识库
        addItemType(1, R.layout.item_search_class);
        addItemType(2, R.layout.item_search_book);
        addItemType(3, R.layout.item_search_ziyuan);
    }


    @Override
    protected void convert(BaseViewHolder helper, SearchBean.ResultListBean item) {

        // A type outside 1 to 3 falls through the switch, and nothing is bound.
        switch (helper.getItemViewType()) {
            case 1://课程
                ViewExtendFunKt.loadUrl((ImageView) helper.getView(R.id.iv), item.getImage(), false, R.mipmap.search_class, R.mipmap.search_class);

                // The name is parsed as HTML, so any markup in it renders as styled text.
                helper.setText(R.id.tv_title, Html.fromHtml(item.getName()));//设置搜索关键字高亮

                helper.setText(R.id.tv_zy_num, item.getResourceNum() + "个资源");
                TextView tv_old_money = (TextView) helper.getView(R.id.tv_old_money);
                // Discounted courses show the sale price and the struck-through original price;
                // e.g. price 100 and sale price 80 give "80元宝" next to a struck "100元宝".
                if (item.isDiscount()) {
                    helper.setText(R.id.tv_money, item.getSalePrice() + "元宝");
                    helper.setGone(R.id.iv_yh, true);
                    tv_old_money.setVisibility(View.VISIBLE);
                    tv_old_money.setText((item.getPrice()) + "元宝");
                    // setFlags replaces all paint flags with strike-through alone, so
                    // anti-aliasing is switched back on in the next step.
                    tv_old_money.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
                    tv_old_money.getPaint().setAntiAlias(true);
                } else {
                    // Without a discount, free courses read "免费"; others show the price, and the
                    // old-price view is hidden again because recycled rows may have shown it.
                    helper.setText(R.id.tv_money, item.getFree() ? "免费" : item.getPrice() + "元宝");
                    helper.setGone(R.id.iv_yh, false);
                    tv_old_money.setVisibility(View.GONE);
                }


                break;
            case 2://书籍
                ViewExtendFunKt.loadUrl((ImageView) helper.getView(R.id.iv), item.getImage(), false, R.mipmap.search_book, R.mipmap.search_book);
                helper.setText(R.id.tv_title, Html.fromHtml(item.getName()));
                helper.setText(R.id.tv_money, item.getFree() ? "免费" : item.getPrice() + "元宝");
                // tv_zb is shown only for paid books.
                helper.setGone(R.id.tv_zb, !item.getFree());
                break;
            case 3://知识资源库
                // The icon is chosen from the resource type string; an unlisted type leaves the
                // image already on the recycled view.
                resIvSetImg(item.getResourceType(), helper.getView(R.id.iv));
                helper.setText(R.id.tv_title, Html.fromHtml(item.getName()));
                // Exactly one of tv_sk and iv_lock is visible: tv_sk for free items, the lock for
                // paid ones.
                helper.setGone(R.id.tv_sk, item.getFree());
                helper.setGone(R.id.iv_lock, !item.getFree());


                // The toggle's selected state and the nested list's visibility both follow
                // getZksq.
                helper.getView(R.id.iv_zksq).setSelected(item.getZksq());
                helper.setGone(R.id.rv, item.getZksq());
                ((RecyclerView) helper.getView(R.id.rv)).setLayoutManager(new LinearLayoutManager(context));
                // A new nested adapter is built on every bind. Child rows with type 1 use the
                // course placeholder and all others the book placeholder.
                BaseQuickAdapter<SearchResourceListBean, BaseViewHolder> mAdapter = new BaseQuickAdapter<SearchResourceListBean, BaseViewHolder>(R.layout.item_resource_item, item.getResourceList()) {
                    @Override
                    protected void convert(BaseViewHolder helper, SearchResourceListBean item) {
                        if (item.getType() == 1) {
                            ViewExtendFunKt.loadUrl((ImageView) helper.getView(R.id.iv), item.getImgUrl(), false, R.mipmap.search_class, R.mipmap.search_class);

                        } else {
                            ViewExtendFunKt.loadUrl((ImageView) helper.getView(R.id.iv), item.getImgUrl(), false, R.mipmap.search_book, R.mipmap.search_book);

                        }
                        helper.setText(R.id.tv_title, item.getName());
                    }
                };
                mAdapter.setOnItemClickListener((adapter, view, position) -> {

                    // This is the outer result's item and position is not used, so every nested
                    // row opens the same target: relationType 1 opens the course detail, any other
                    // value opens the book detail.
                    if (item.getRelationType() == 1) {
                        Constant.APP.jumpCurriculumDetailActivity(item.getRelationId().toString(), "");
                    } else {
                        Constant.APP.jumpBookDetailActivity(item.getRelationId().toString());
                    }
                });
                ((RecyclerView) helper.getView(R.id.rv)).setAdapter(mAdapter);
                // The expand icon's tap goes to the host's child-click listener rather than being
                // handled here.
                helper.addOnClickListener(R.id.iv_zksq);
                break;
        }
    }

    /**
     * Maps five resource type strings to icons; any other value leaves the view unchanged.
     */
    private void resIvSetImg(String resourceType, AppCompatImageView view) {
        switch (resourceType) {
            case "RICHTEXT":
                view.setImageResource(R.mipmap.richtext_icon);
                break;
            case "VIDEO":
                view.setImageResource(R.mipmap.video_icon);
                break;
            case "AUDIO":
                view.setImageResource(R.mipmap.audio_icon);
                break;
            case "LINKSOURCE":
                view.setImageResource(R.mipmap.linksource_icon);
                break;
            case "DOCUMENT":
                view.setImageResource(R.mipmap.document_icon);
                break;
        }
    }
}
