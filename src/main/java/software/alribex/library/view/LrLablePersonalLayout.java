/*
 * Builds a row with a label, a value field and an optional right-hand image, set up from the same
 * LrLable styleable attributes. Each constructor inflates the generated binding into this layout
 * and then runs init, which reads the attributes once and applies them to the bound views. Later,
 * the public setters and getters use that binding and the stored value color. Unlike the edit row,
 * it also exposes the label view and the right image view for direct changes by callers.
 * Exceptions raised during setup are printed and ignored.
 */
package software.alribex.library.view;

import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.text.Html;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import software.alribex.library.R;
import software.alribex.library.databinding.ViewLrLablePersonalLayoutBinding;

public class LrLablePersonalLayout extends RelativeLayout {
    /**
     * Value color chosen in init (default color_999999); setContent applies it to each non-empty
     * text it sets.
     */
    int valueColor;

    /**
     * Binding created in init; all public methods read their views through it.
     */
    ViewLrLablePersonalLayoutBinding binding;

    /**
     * With no AttributeSet, init applies only the attribute defaults.
     */
    public LrLablePersonalLayout(Context context) {
        super(context);
        init(context, null);
    }

    public LrLablePersonalLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    public LrLablePersonalLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs);
    }

    /**
     * Attributes left unset, along with zero sizes and empty texts, keep whatever the inflated
     * layout defines.
     */
    private void init(Context context, AttributeSet attrs) {
        try {
            final LayoutInflater layoutInflater = LayoutInflater.from(context);
            // attachToParent true places the bound views directly inside this RelativeLayout.
            binding = ViewLrLablePersonalLayoutBinding.inflate(layoutInflater, this, true);

            TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.LrLable);
            Resources res = context.getResources();

            CharSequence key = ta.getText(R.styleable.LrLable_key);
            int keyColor = ta.getColor(R.styleable.LrLable_key_color, res.getColor(R.color.color_333333));
            int keySize = ta.getDimensionPixelSize(R.styleable.LrLable_key_size, 0);
            CharSequence value = ta.getText(R.styleable.LrLable_value_content);
            CharSequence hint = ta.getText(R.styleable.LrLable_hint);
            boolean isBold = ta.getBoolean(R.styleable.LrLable_isBold, false);
            valueColor = ta.getColor(R.styleable.LrLable_value_color, res.getColor(R.color.color_999999));
            int valueHintColor = ta.getColor(R.styleable.LrLable_value_hint_color, res.getColor(R.color.color_999999));
            ta.getBoolean(R.styleable.LrLable_is_hide, false);
            int valueSize = ta.getDimensionPixelSize(R.styleable.LrLable_value_size, 0);
            int padingTOP = ta.getDimensionPixelSize(R.styleable.LrLable_padding_top, 0);
            int padingBOTTOM = ta.getDimensionPixelSize(R.styleable.LrLable_padding_bottom, 0);

            Drawable mLeftIcon = ta.getDrawable(R.styleable.LrLable_left_icon);
            Drawable mValueRightIcon = ta.getDrawable(R.styleable.LrLable_value_right_icon);
            ta.getDrawable(R.styleable.LrLable_left_img);
            Drawable mKeyRightImg = ta.getDrawable(R.styleable.LrLable_key_right_img);
            Drawable mRightImg = ta.getDrawable(R.styleable.LrLable_right_img);

            // 1 is the default and means right alignment; -1 means left and 0 means centered, and
            // other values leave the inflated gravity.
            int valueGravitty = ta.getInteger(R.styleable.LrLable_value_gravity, 1);

            if (!TextUtils.isEmpty(key)) {
                binding.tvKey.setText(key);
            }

            // Sizes are read as pixels, so COMPLEX_UNIT_PX keeps them unscaled; a 16sp attribute
            // on a 2x screen becomes 32px here.
            if (keySize != 0) {
                binding.tvKey.setTextSize(TypedValue.COMPLEX_UNIT_PX, keySize);
            }

            binding.tvKey.setTextColor(keyColor);

            if (isBold) {
                binding.tvKey.getPaint().setFakeBoldText(true);
            }

            if (valueGravitty == -1) {
                binding.etValue.setGravity(Gravity.LEFT | Gravity.CENTER_VERTICAL);
            } else if (valueGravitty == 0) {
                binding.etValue.setGravity(Gravity.CENTER);
            } else if (valueGravitty == 1) {
                binding.etValue.setGravity(Gravity.RIGHT | Gravity.CENTER_VERTICAL);
            }

            // Top and bottom padding come from attributes, while left and right padding are reset
            // to 0.
            binding.tvKey.setPadding(0, padingTOP, 0, padingBOTTOM);

            if (!TextUtils.isEmpty(value)) {
                binding.etValue.setText(value);
            }

            if (!TextUtils.isEmpty(hint)) {
                binding.etValue.setHint(hint);
            }

            if (valueSize != 0) {
                binding.etValue.setTextSize(TypedValue.COMPLEX_UNIT_PX, valueSize);
            }

            // These colors have defaults, so they are set even when the XML gives none.
            binding.etValue.setTextColor(valueColor);
            binding.etValue.setHintTextColor(valueHintColor);
            if (mLeftIcon != null) {
                binding.tvKey.setCompoundDrawablesWithIntrinsicBounds(mLeftIcon, null, null, null);
            }
            if (mKeyRightImg != null) {
                binding.tvKey.setCompoundDrawablesWithIntrinsicBounds(null, null, mKeyRightImg, null);
            }

            if (mValueRightIcon != null) {
                binding.etValue.setCompoundDrawablesWithIntrinsicBounds(null, null, mValueRightIcon, null);
            }

            // Recycled after all reads; the fetched drawables are independent of ta and stay
            // valid.
            ta.recycle();

            // The right image is visible only when right_img is given and is GONE otherwise, so it
            // takes no space.
            if (mRightImg != null) {
                binding.imgRight.setVisibility(VISIBLE);
                binding.imgRight.setImageDrawable(mRightImg);
            } else {
                binding.imgRight.setVisibility(GONE);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Empty or null input clears the field; other text is set and valueColor is applied again,
     * replacing a color given through setVelueColor.
     */
    public void setContent(String cont) {
        if (!TextUtils.isEmpty(cont)) {
            binding.etValue.setText(cont);
            if (!"选择".equals(cont)) {
                binding.etValue.setTextColor(valueColor);
            } else {
                binding.etValue.setTextColor(valueColor);
            }
        } else {
            binding.etValue.setText("");
        }
    }

    /**
     * Lasts until setContent next sets non-empty text.
     */
    public void setVelueColor(int color) {
        binding.etValue.setTextColor(color);
    }

    /**
     * Replaces all compound drawables on the value field with a single right-hand icon.
     */
    public void setValueRightIcon(int resId) {
        Drawable icon = getResources().getDrawable(resId);
        if (icon != null) {
            binding.etValue.setCompoundDrawablesWithIntrinsicBounds(null, null, icon, null);
        }
    }

    /**
     * Removes the icons on every side of the value field.
     */
    public void removeValueRightIcon() {
        binding.etValue.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
    }

    /**
     * Puts the icon at the label's right and clears any left icon set from left_icon.
     */
    public void setKeyRightIcon(int resId) {
        Drawable icon = getResources().getDrawable(resId);
        if (icon != null) {
            binding.tvKey.setCompoundDrawablesWithIntrinsicBounds(null, null, icon, null);
        }
    }

    /**
     * Clears every compound drawable on the label.
     */
    public void removeKeyRightIcon() {
        binding.tvKey.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
    }

    /**
     * Trimmed text of the value field; for example " 12 " returns "12".
     */
    public String getContent() {
        return binding.etValue == null ? "" : binding.etValue.getText().toString().trim();
    }

    /**
     * The string is rendered as HTML; empty input keeps the old label.
     */
    public void setKey(String str) {
        if (!TextUtils.isEmpty(str)) {
            binding.tvKey.setText(Html.fromHtml(str));
        }
    }

    /**
     * Color.parseColor is not guarded, so a malformed color string throws to the caller.
     */
    public void setKeyColor(String str) {
        if (!TextUtils.isEmpty(str)) {
            binding.tvKey.setTextColor(Color.parseColor(str));
        }
    }

    /**
     * Returns the label's visible text, trimmed, with no HTML markup.
     */
    public String getKey() {
        return binding.tvKey == null ? "" : binding.tvKey.getText().toString().trim();
    }

    /**
     * Exposes the image view so callers can change its drawable or listeners; the visibility set
     * in init applies until they change it.
     */
    public ImageView getRightImageView() {
        return binding.imgRight;
    }

    /**
     * Direct access to the label view for styling beyond what the setters cover.
     */
    public TextView getKeyView() {
        return binding.tvKey;
    }
}
