/*
 * Gives the parent LrLableLayout a different row layout by overriding inflateRow. The four
 * inherited fields tvKey, etValue, imgLeft and imgRight are filled from
 * ViewLrLableWidthLayoutBinding, and everything else stays with the parent.
 */
package software.alribex.library.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;

import software.alribex.library.databinding.ViewLrLableWidthLayoutBinding;

/**
 * LrLableLayout whose key label has a fixed width (from its layout), so the values of stacked rows
 * start in one column.
 */
public class LrLableWidthLayout extends LrLableLayout {

    public LrLableWidthLayout(Context context) {
        super(context);
    }

    public LrLableWidthLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public LrLableWidthLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void inflateRow(LayoutInflater inflater) {
        // Passing attachToParent true adds the row to this layout at once. The four fields must be
        // assigned from this binding, because nothing else in this class sets them.
        ViewLrLableWidthLayoutBinding binding = ViewLrLableWidthLayoutBinding.inflate(inflater, this, true);
        tvKey = binding.tvKey;
        etValue = binding.etValue;
        imgLeft = binding.imgLeft;
        imgRight = binding.imgRight;
    }
}
