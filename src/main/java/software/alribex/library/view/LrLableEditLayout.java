/*
 * Builds a row with a label beside a value field and an optional left image, set up once from the
 * LrLable styleable attributes when the view is created. Each constructor inflates the generated
 * binding into this layout, then init reads the attributes and applies them to the label, the
 * value field and the image. The binding and the value color kept from that pass are then used by
 * the public setters and getters to change the label, the value text, the colors and the
 * right-hand icons. Any exception during setup is printed and swallowed, so the view can be left
 * only partly configured.
 */
package software.alribex.library.view;

import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.text.Html;
import android.text.InputFilter;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.widget.RelativeLayout;

import software.alribex.library.R;
import software.alribex.library.databinding.ViewLrLableEditLayoutBinding;

public class LrLableEditLayout extends RelativeLayout {
    /**
     * Value text color resolved in init, falling back to color_999999; setContent reapplies it so
     * text set from code matches text set from XML.
     */
    int valueColor;

    /**
     * Generated binding that every accessor goes through; it is only assigned in init.
     */
    ViewLrLableEditLayoutBinding binding;

    /**
     * Passes null attrs, so init sees no attributes and every value falls back to its default.
     */
    public LrLableEditLayout(Context context) {
        super(context);
        init(context, null);
    }

    public LrLableEditLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    public LrLableEditLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs);
    }

    /**
     * Zero sizes and empty texts mean the inflated layout's own values are kept, so only
     * attributes that are actually set override the XML.
     */
    private void init(Context context, AttributeSet attrs) {
        try {
            final LayoutInflater layoutInflater = LayoutInflater.from(context);
            // Inflating with this as parent and attachToParent true makes the bound views direct
            // children of this RelativeLayout.
            binding = ViewLrLableEditLayoutBinding.inflate(layoutInflater, this, true);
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
            // 9999 is a sentinel for no limit; it is checked again below before any length filter
            // is installed.
            int maxlen = ta.getInteger(R.styleable.LrLable_max_length, 9999);
            int padingBOTTOM = ta.getDimensionPixelSize(R.styleable.LrLable_padding_bottom, 0);

            Drawable mLeftIcon = ta.getDrawable(R.styleable.LrLable_left_icon);
            Drawable mValueRightIcon = ta.getDrawable(R.styleable.LrLable_value_right_icon);
            Drawable mLeftImg = ta.getDrawable(R.styleable.LrLable_left_img);
            Drawable mKeyRightImg = ta.getDrawable(R.styleable.LrLable_key_right_img);
            ta.getDrawable(R.styleable.LrLable_right_img);

            // Defaults to 1: -1 gives left, 0 gives centered and 1 gives right alignment, with the
            // side options also vertically centered; any other integer keeps the field's inflated
            // gravity.
            int valueGravitty = ta.getInteger(R.styleable.LrLable_value_gravity, 1);

            if (!TextUtils.isEmpty(key)) {
                binding.tvKey.setText(key);
            }

            // Dimension attributes arrive already in pixels, so they are applied as
            // COMPLEX_UNIT_PX to avoid scaling twice; for example 14sp on a 3x density screen
            // arrives as 42 and is set as 42px.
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

            // Only vertical padding comes from attributes; left and right padding are always set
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

            // Both colors have non-zero defaults, so they are always applied, unlike the text
            // sizes.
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

            // Recycled only after the last read from ta; the drawables already fetched remain
            // usable.
            ta.recycle();

            // The left image is shown only when left_img is given; otherwise it is GONE and takes
            // no space.
            if (mLeftImg != null) {
                binding.imgLeft.setVisibility(VISIBLE);
                binding.imgLeft.setImageDrawable(mLeftImg);
            } else {
                binding.imgLeft.setVisibility(GONE);
            }


            // For example, max_length 20 installs a LengthFilter that cuts typed or pasted input
            // to 20 characters; it replaces any filters the inflated field had.
            if (maxlen != 9999) {
                binding.etValue.setFilters(new InputFilter[]{new InputFilter.LengthFilter(maxlen)});
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Null or empty input clears the field; otherwise the text is set and valueColor is applied
     * again, undoing any color from setVelueColor.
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
     * The color stays in effect until the next setContent call with non-empty text.
     */
    public void setVelueColor(int color) {
        binding.etValue.setTextColor(color);
    }

    /**
     * Each call sets all four compound drawables, so any other icon already on the value field is
     * removed.
     */
    public void setValueRightIcon(int resId) {
        Drawable icon = getResources().getDrawable(resId);
        if (icon != null) {
            binding.etValue.setCompoundDrawablesWithIntrinsicBounds(null, null, icon, null);
        }
    }

    /**
     * Clears every compound drawable on the value field, not just the right one.
     */
    public void removeValueRightIcon() {
        binding.etValue.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
    }

    public void setKeyRightIcon(int resId) {
        Drawable icon = getResources().getDrawable(resId);
        if (icon != null) {
            binding.tvKey.setCompoundDrawablesWithIntrinsicBounds(null, null, icon, null);
        }
    }

    public void removeKeyRightIcon() {
        binding.tvKey.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
    }

    /**
     * Returns the field text with leading and trailing whitespace removed, so "  abc " gives
     * "abc".
     */
    public String getContent() {
        return binding.etValue == null ? "" : binding.etValue.getText().toString().trim();
    }

    /**
     * The label is parsed as HTML, so tags such as <b> style it; empty input leaves the current
     * label unchanged.
     */
    public void setKey(String str) {
        if (!TextUtils.isEmpty(str)) {
            binding.tvKey.setText(Html.fromHtml(str));
        }
    }

    /**
     * Expects a string such as "#333333"; nothing catches Color.parseColor, so an unparseable
     * string throws IllegalArgumentException to the caller.
     */
    public void setKeyColor(String str) {
        if (!TextUtils.isEmpty(str)) {
            binding.tvKey.setTextColor(Color.parseColor(str));
        }
    }

    /**
     * Returns the label text trimmed, without any HTML tags from setKey, since only the rendered
     * text is read.
     */
    public String getKey() {
        return binding.tvKey == null ? "" : binding.tvKey.getText().toString().trim();
    }
}
