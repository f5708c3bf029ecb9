/*
 * Binds chat messages into one shared row layout and, for each text message, shows one of four
 * panels: an opening question card, a loading animation, a received bubble or a sent bubble. The
 * panel is picked first by direction, then for received messages by the extra string "DefaultCard"
 * or "LoadingCard", with plain received text as the fallback. The three flags are set by the
 * caller and read on every bind, so the list must be refreshed after changing them. createTime,
 * taken at construction, separates messages received during this session from older ones. Taps in
 * the nested question lists reach the caller through OnTextClickListener.
 */
package software.alribex.study.adapter;

import android.content.Context;
import android.graphics.drawable.AnimationDrawable;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSONObject;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import io.rong.imlib.model.Message;
import io.rong.message.TextMessage;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

import software.alribex.library.model.CelebritiesQuestionBean;
import software.alribex.library.model.ExtendedQuestuinsBean;
import software.alribex.library.utils.ImageLoaderUtil;
import software.alribex.library.utils.TimeFormatUtils;
import software.alribex.study.R;

/**
 * 描述：消息列表适配器
 */
public class ChatAdapter extends BaseQuickAdapter<Message, BaseViewHolder> {
    /**
     * Five minutes in milliseconds (300000); a gap this long or longer between neighbouring rows
     * shows a timestamp.
     */
    private static final long TIME_INTERVAL_TO_SHOW_TIME = 5 * 60 * 1000;
    private OnTextClickListener onTextClickListener;
    private boolean isShowTip = false;
    private boolean isHasHistory = false;
    private boolean isLoadMoreEnd = false;
    /**
     * Epoch milliseconds when the adapter was built; received messages with a later sent time
     * count as new.
     */
    private long createTime =0;
    private Context context;

    /**
     * createTime is captured here, so a message counts as new only if it was sent after this
     * adapter was constructed.
     */
    public ChatAdapter(List<Message> mDataList, Context context) {
        super(R.layout.item_chat_message, mDataList);
        this.context = context;
        createTime = System.currentTimeMillis();
    }



    public boolean isLoadMoreEnd() {
        return isLoadMoreEnd;
    }

    public void setLoadMoreEnd(boolean loadMoreEnd) {
        isLoadMoreEnd = loadMoreEnd;
    }

    public boolean isHasHistory() {
        return isHasHistory;
    }

    public void setHasHistory(boolean hasHistory) {
        isHasHistory = hasHistory;
    }

    public boolean isShowTip() {
        return isShowTip;
    }

    public void setShowTip(boolean showTip) {
        isShowTip = showTip;
    }

    /**
     * Every branch sets the visibility of each panel explicitly, because recycled rows keep
     * whatever the previous item showed.
     */
    @Override
    protected void convert(BaseViewHolder helper, Message item) {
        if(item.getContent() instanceof TextMessage){
            if (item.getMessageDirection() == Message.MessageDirection.RECEIVE) {
                if(item.getExtra() != null && "DefaultCard".equals(item.getExtra())){//默认卡片
                    // The "no more history" notice appears only on the row at adapter position 0,
                    // and only after setLoadMoreEnd(true).
                    helper.setGone(R.id.llNotLoadMore,isLoadMoreEnd && helper.getAbsoluteAdapterPosition()==0);
                    // The opening card never shows a timestamp.
                    helper.setGone(R.id.tvTime, false);
                    helper.setGone(R.id.received_message_layout, false);
                    helper.setGone(R.id.card_message_layout, true);
                    helper.setGone(R.id.sent_message_layout, false);
                    helper.setGone(R.id.received_message_loading_layout, false);
                    // The history tip row appears only when history exists; isShowTip then chooses
                    // which of the two hint texts it shows.
                    if(isHasHistory){
                        helper.setGone(R.id.llHistoryTip,true);
                        if(isShowTip){
                            helper.setText(R.id.tvTip,"聊天记录不支持继续追问");
                        }else{
                            helper.setText(R.id.tvTip,"下拉查看聊天记录");
                        }
                    }else{
                        helper.setGone(R.id.llHistoryTip,false);
                    }
                    // The text body holds JSON for the card; when parsing yields null, the
                    // greeting, avatar and question list are not updated for this row.
                    CelebritiesQuestionBean celebritiesQuestionBean = JSONObject.parseObject(((TextMessage) item.getContent()).getContent(), CelebritiesQuestionBean.class);
                    if(celebritiesQuestionBean!=null){
                        helper.setText(R.id.tvHiTip,celebritiesQuestionBean.getOpeningStatement());
                        //设置头像
                        ImageLoaderUtil.getInstance().loadBitmap(celebritiesQuestionBean.getImgUrl(), bitmap -> {
                            helper.setImageBitmap(R.id.ivIcon,bitmap);
                        });
                        RecyclerView rv  = helper.getView(R.id.rv);
                        // A new layout manager and a new adapter are created on every bind of the
                        // card.
                        rv.setLayoutManager(new LinearLayoutManager(context));
                        rv.setAdapter(getAdapter(celebritiesQuestionBean.getCommonQuestions()));
                    }

                }else if(item.getExtra() != null && "LoadingCard".equals(item.getExtra())){

                    // The loading row hides every other panel; llNotLoadMore is not touched in
                    // this branch.
                    helper.setGone(R.id.tvTime, false);
                    helper.setGone(R.id.received_message_layout, false);
                    helper.setGone(R.id.card_message_layout, false);
                    helper.setGone(R.id.sent_message_layout, false);
                    helper.setGone(R.id.received_message_loading_layout, true);

                    // The background of R.id.iv must be an AnimationDrawable, or this cast throws;
                    // start() is called on every bind.
                    AnimationDrawable rocketAnimation = (AnimationDrawable) helper.getView(R.id.iv).getBackground();
                    rocketAnimation.start();
                }
                else{//普通文本消息
                    // A plain received text message.
                    helper.setGone(R.id.llNotLoadMore,isLoadMoreEnd && helper.getAbsoluteAdapterPosition()==0);
                    //显示时间
                    if (shouldShowTime(helper)) {
                        helper.setGone(R.id.tvTime, true);
                        helper.setText(R.id.tvTime, TimeFormatUtils.formatTime(item.getSentTime()));
                    } else {
                        helper.setGone(R.id.tvTime, false);
                    }
                    helper.setGone(R.id.received_message_layout, true);
                    helper.setGone(R.id.card_message_layout, false);
                    helper.setGone(R.id.sent_message_layout, false);
                    helper.setGone(R.id.received_message_loading_layout, false);
                    helper.setText(R.id.received_message_text, ((TextMessage) item.getContent()).getContent());
                    // Extended questions appear only for new messages; e.g. with createTime 1000 a
                    // message sent at 1500 gets its list, and one sent at 900 does not.
                    if(item.isCanIncludeExpansion() && item.getSentTime()>createTime){//本次打开后收到的消息，显示扩展问题
                        // The expansion value under "extendedQuestions" is a JSON array string; a
                        // missing key gives null text, fastjson returns null, and the list and
                        // divider are hidden.
                        List<ExtendedQuestuinsBean> extendedQuestuinsList =  JSONObject.parseArray((String) item.getExpansion().get("extendedQuestions"),ExtendedQuestuinsBean.class);
                        if(extendedQuestuinsList==null){
                            helper.setGone(R.id.view_line,false);
                            helper.setGone(R.id.rv_question,false);
                        }else{
                            helper.setGone(R.id.view_line,true);
                            helper.setGone(R.id.rv_question,true);
                            RecyclerView rv  = helper.getView(R.id.rv_question);
                            rv.setLayoutManager(new LinearLayoutManager(context));
                            rv.setAdapter(getAdapter2(extendedQuestuinsList));
                        }
                    }else{//历史消息
                        helper.setGone(R.id.view_line,false);
                        helper.setGone(R.id.rv_question,false);
                    }
                }
            } else {

                // A sent message always uses the sent bubble and the same timestamp rule as
                // received text.
                helper.setGone(R.id.llNotLoadMore,isLoadMoreEnd && helper.getAbsoluteAdapterPosition()==0);

                // 显示时间
                if (shouldShowTime(helper)) {
                    helper.setGone(R.id.tvTime, true);
                    helper.setText(R.id.tvTime, TimeFormatUtils.formatTime(item.getSentTime()));
                } else {
                    helper.setGone(R.id.tvTime, false);
                }
                helper.setGone(R.id.received_message_layout, false);
                helper.setGone(R.id.card_message_layout, false);
                helper.setGone(R.id.sent_message_layout, true);
                helper.setGone(R.id.received_message_loading_layout, false);
                helper.setText(R.id.sent_message_text, ((TextMessage) item.getContent()).getContent());
            }
        }
    }



    /**
     * Builds the card's question list; a tap passes that question's text to the listener, which is
     * read at tap time, so setting it later still takes effect.
     */
    private BaseQuickAdapter getAdapter(List<CelebritiesQuestionBean.CommonQuestionsDTO> mList){
        BaseQuickAdapter mAdapter = new BaseQuickAdapter<CelebritiesQuestionBean.CommonQuestionsDTO, BaseViewHolder>(R.layout.item_msg_text, mList) {
            @Override
            protected void convert(BaseViewHolder helper, CelebritiesQuestionBean.CommonQuestionsDTO item) {
                helper.setText(R.id.tvText,item.getQuestion());
            }
        };
        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            if(onTextClickListener!=null){
                onTextClickListener.onTextClick(mList.get(position).getQuestion());
            }
        });
        return mAdapter;
    }

    /**
     * Same as getAdapter, but for extended questions, whose text comes from getContent.
     */
    private BaseQuickAdapter getAdapter2(List<ExtendedQuestuinsBean> mList){
        BaseQuickAdapter mAdapter = new BaseQuickAdapter<ExtendedQuestuinsBean, BaseViewHolder>(R.layout.item_msg_text, mList) {
            @Override
            protected void convert(BaseViewHolder helper, ExtendedQuestuinsBean item) {
                helper.setText(R.id.tvText,item.getContent());
            }
        };
        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            if(onTextClickListener!=null){
                onTextClickListener.onTextClick(mList.get(position).getContent());
            }
        });
        return mAdapter;
    }


    /**
     * 是否显示时间
     */
    private boolean shouldShowTime(BaseViewHolder helper) {
        // Position 0 always shows the time. Otherwise this row's sent time is compared with the
        // previous row's: 10:00:00 then 10:04:59 differ by 299000 ms, so the time is hidden; at
        // 10:05:00 it is shown. Card rows count as neighbours too.
        if (helper.getAbsoluteAdapterPosition() == 0) {
            return true;
        } else {
            long preTime = getData().get(helper.getAbsoluteAdapterPosition()).getSentTime();
            long lastTime = getData().get(helper.getAbsoluteAdapterPosition() - 1).getSentTime();
            if (preTime - lastTime < TIME_INTERVAL_TO_SHOW_TIME) {
                return false;
            }
            return true;
        }
    }

    /**
     * Implemented by the host screen to receive the text of a tapped question.
     */
    public interface OnTextClickListener{
        void onTextClick(String text);
    }


    /**
     * 格式化时间
     */
    private String formatTime(long time) {
        // Formats epoch milliseconds as year-month-day hour:minute in the device's default time
        // zone, with a new formatter built on each call.
        Date date = new Date(time);
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm");
        return sdf.format(date);
    }

    public OnTextClickListener getOnTextClickListener() {
        return onTextClickListener;
    }

    /**
     * May be null; every tap checks for null before calling.
     */
    public void setOnTextClickListener(OnTextClickListener onTextClickListener) {
        this.onTextClickListener = onTextClickListener;
    }


}
