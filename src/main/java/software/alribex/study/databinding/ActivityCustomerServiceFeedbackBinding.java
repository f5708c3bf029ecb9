/*
 * Binds the activity_customer_service_feedback layout's root and its required children to final
 * typed fields. inflate builds the tree and calls bind, which looks up each id in turn. bind
 * throws naming the first id that is absent, and otherwise passes all the found views to the
 * private constructor.
 */
package software.alribex.study.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import software.alribex.study.R;

public final class ActivityCustomerServiceFeedbackBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final RelativeLayout rlBook;

    @NonNull
    public final RecyclerView rvImg;

    @NonNull
    public final TextView tvCommentTime;

    @NonNull
    public final TextView tvContent;

    @NonNull
    public final TextView tvQuestionTime;

    @NonNull
    public final WebView webView;

    /**
     * Stores the views found by bind. Because the constructor is private, bind is its only caller
     * and has already null-checked each argument.
     */
    private ActivityCustomerServiceFeedbackBinding(@NonNull LinearLayout rootView,
            @NonNull RelativeLayout rlBook, @NonNull RecyclerView rvImg,
            @NonNull TextView tvCommentTime, @NonNull TextView tvContent,
            @NonNull TextView tvQuestionTime, @NonNull WebView webView) {
        this.rootView = rootView;
        this.rlBook = rlBook;
        this.rvImg = rvImg;
        this.tvCommentTime = tvCommentTime;
        this.tvContent = tvContent;
        this.tvQuestionTime = tvQuestionTime;
        this.webView = webView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityCustomerServiceFeedbackBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Always inflates with attach set to false and then adds the root by hand, so the returned
     * binding wraps the new root rather than parent. parent must be non-null when attachToParent
     * is true, or addView throws.
     */
    @NonNull
    public static ActivityCustomerServiceFeedbackBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_customer_service_feedback, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Each id is set before its lookup so the exception after the block names the first missing
     * view. For example, the message names tv_content when rl_book, rv_img and tv_comment_time
     * were all found but tv_content was not.
     */
    @NonNull
    public static ActivityCustomerServiceFeedbackBinding bind(@NonNull View rootView) {
        // Leaving the block early keeps the id of the first missing view for the error below.
        int id;
        missingId: {
            id = R.id.rl_book;
            RelativeLayout rlBook = ViewBindings.findChildViewById(rootView, id);
            if (rlBook == null) {
                break missingId;
            }

            id = R.id.rv_img;
            RecyclerView rvImg = ViewBindings.findChildViewById(rootView, id);
            if (rvImg == null) {
                break missingId;
            }

            id = R.id.tv_comment_time;
            TextView tvCommentTime = ViewBindings.findChildViewById(rootView, id);
            if (tvCommentTime == null) {
                break missingId;
            }

            id = R.id.tv_content;
            TextView tvContent = ViewBindings.findChildViewById(rootView, id);
            if (tvContent == null) {
                break missingId;
            }

            id = R.id.tv_question_time;
            TextView tvQuestionTime = ViewBindings.findChildViewById(rootView, id);
            if (tvQuestionTime == null) {
                break missingId;
            }

            // This id is written in camel case, webView, unlike the snake_case ids above, and it
            // must match the layout's id exactly for the lookup to succeed.
            id = R.id.webView;
            WebView webView = ViewBindings.findChildViewById(rootView, id);
            if (webView == null) {
                break missingId;
            }

            // The cast requires rootView to be a LinearLayout; any other root type throws
            // ClassCastException here even when every child was found.
            return new ActivityCustomerServiceFeedbackBinding((LinearLayout) rootView, rlBook,
                    rvImg, tvCommentTime, tvContent, tvQuestionTime, webView);
        }
        // Reached only after a break, so id names the missing view in the exception message.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
