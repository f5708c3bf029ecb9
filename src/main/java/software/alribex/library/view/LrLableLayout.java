/*
 * A compound row built on RelativeLayout. The constructors chain to the three-argument one, which
 * inflates the row into this view through inflateRow before applying the XML attributes, because
 * applyAttrs writes into the children that inflateRow stored. Absent attributes fall back to
 * colour resources or leave the layout's own values. setContent later replaces the value text and
 * restores the colour read from value_color.
 */
package software.alribex.library.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import software.alribex.library.R;
import software.alribex.library.databinding.ViewLrLableLayoutBinding;

/**
 * A read-only row: a key label on the left and a value text, set up from the LrLable attributes
 * (key, key_color, key_size, isBold, value_content, hint, value_color, value_hint_color,
 * value_size, value_gravity, left_img, right_img). Rows that open a picker show right_img as the
 * arrow.
 */
public class LrLableLayout extends RelativeLayout {

    /**
     * Protected so subclasses can reach the row's views.
     */
    protected TextView tvKey;
    protected TextView etValue;
    protected ImageView imgLeft;
    protected ImageView imgRight;
    /**
     * Kept so setContent can reapply the value colour after the text changes.
     */
    private int valueColor;

    public LrLableLayout(Context context) {
        this(context, null);
    }

    public LrLableLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public LrLableLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Must come before applyAttrs, which needs the four child views. A subclass that overrides
        // inflateRow runs during this constructor, before its own fields are initialised, and must
        // still set all four views.
        inflateRow(LayoutInflater.from(context));
        applyAttrs(context, attrs);
    }

    /**
     * Adds the row layout to this view and keeps its four children.
     */
    protected void inflateRow(LayoutInflater inflater) {
        // attachToRoot is true, so the row's views become children of this layout itself.
        ViewLrLableLayoutBinding binding = ViewLrLableLayoutBinding.inflate(inflater, this, true);
        tvKey = binding.tvKey;
        etValue = binding.etValue;
        imgLeft = binding.imgLeft;
        imgRight = binding.imgRight;
    }

    private void applyAttrs(Context context, AttributeSet attrs) {
        // Recycled in finally, so the TypedArray is returned even if a lookup throws.
        TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.LrLable);
        try {
            CharSequence key = ta.getText(R.styleable.LrLable_key);
            if (!TextUtils.isEmpty(key)) {
                tvKey.setText(key);
            }
            tvKey.setTextColor(ta.getColor(R.styleable.LrLable_key_color,
                    ContextCompat.getColor(context, R.color.color_333333)));
            // Dimensions arrive in pixels, so the size is set in PX: for example, 14sp at a scaled
            // density of 3 gives 42 px. 0 keeps the layout's own text size.
            int keySize = ta.getDimensionPixelSize(R.styleable.LrLable_key_size, 0);
            if (keySize != 0) {
                tvKey.setTextSize(TypedValue.COMPLEX_UNIT_PX, keySize);
            }
            if (ta.getBoolean(R.styleable.LrLable_isBold, false)) {
                // Fake bold thickens the strokes in the paint, so the key needs no bold font.
                tvKey.getPaint().setFakeBoldText(true);
            }
            CharSequence value = ta.getText(R.styleable.LrLable_value_content);
            if (!TextUtils.isEmpty(value)) {
                etValue.setText(value);
            }
            CharSequence hint = ta.getText(R.styleable.LrLable_hint);
            if (!TextUtils.isEmpty(hint)) {
                etValue.setHint(hint);
            }
            valueColor = ta.getColor(R.styleable.LrLable_value_color,
                    ContextCompat.getColor(context, R.color.color_999999));
            etValue.setTextColor(valueColor);
            etValue.setHintTextColor(ta.getColor(R.styleable.LrLable_value_hint_color,
                    ContextCompat.getColor(context, R.color.color_999999)));
            int valueSize = ta.getDimensionPixelSize(R.styleable.LrLable_value_size, 0);
            if (valueSize != 0) {
                etValue.setTextSize(TypedValue.COMPLEX_UNIT_PX, valueSize);
            }
            // -1 left, 0 centre, 1 (default) right.
            int gravity = ta.getInteger(R.styleable.LrLable_value_gravity, 1);
            // Values other than -1 and 0, such as 2, fall through to right alignment.
            if (gravity == -1) {
                etValue.setGravity(Gravity.LEFT | Gravity.CENTER_VERTICAL);
            } else if (gravity == 0) {
                etValue.setGravity(Gravity.CENTER);
            } else {
                etValue.setGravity(Gravity.RIGHT | Gravity.CENTER_VERTICAL);
            }
            // Each image shows only when its attribute is set.
            showImage(imgLeft, ta.getDrawable(R.styleable.LrLable_left_img));
            showImage(imgRight, ta.getDrawable(R.styleable.LrLable_right_img));
        } finally {
            ta.recycle();
        }
    }

    private static void showImage(ImageView iv, Drawable d) {
        // GONE rather than INVISIBLE, so RelativeLayout lays the row out as if the icon were
        // absent.
        iv.setVisibility(d == null ? GONE : VISIBLE);
        if (d != null) {
            iv.setImageDrawable(d);
        }
    }

    /**
     * Shows the value; null or empty clears it so the hint shows again.
     */
    public void setContent(String cont) {
        // Null becomes an empty string; with empty text the TextView shows its hint.
        etValue.setText(TextUtils.isEmpty(cont) ? "" : cont);
        // The value_color from the attributes, or the default grey, is set again so the new text
        // always uses it.
        etValue.setTextColor(valueColor);
    }
}
