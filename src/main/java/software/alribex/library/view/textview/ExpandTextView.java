/*
 * Folds long text by cutting it rather than by limiting lines. The fold count comes from
 * setMaxLines, and render measures the full text with a StaticLayout built from the view's own
 * paint and spacing. When folded, it keeps the longest start that still fits in foldLines with
 * "..." and the open suffix. When expanded, it shows all the text plus the close suffix. A click
 * flips expanded and renders again, and setOriginalText always returns to folded.
 */
package software.alribex.library.view.textview;

import android.content.Context;
import android.graphics.Color;
import android.text.Layout;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.StaticLayout;
import android.text.style.ForegroundColorSpan;
import android.transition.TransitionManager;
import android.util.AttributeSet;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * Text folded to a few lines with a "...展开" suffix; a tap shows the whole text followed by
 * "收起", another tap folds it again. Text that fits in the allowed lines is shown as it is.
 */
public class ExpandTextView extends AppCompatTextView {

    private static final String ELLIPSIS = "...";
    private static final String OPEN_SUFFIX = " 展开";
    private static final String CLOSE_SUFFIX = " 收起";

    /**
     * Holds the full text apart from what is displayed, which after folding is a cut copy with
     * suffixes.
     */
    private CharSequence originalText = "";
    private int initWidth;
    // No field initializers: TextView's constructor may already call setMaxLines.
    private int foldLines;
    private boolean hasAnimation;
    private boolean closeInNewLine;
    private boolean expanded;
    private int openSuffixColor = Color.BLUE;
    private int closeSuffixColor = Color.BLUE;

    public ExpandTextView(Context context) {
        super(context);
        init();
    }

    public ExpandTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public ExpandTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        // Text that fits, or a view whose width is not known yet, ignores clicks.
        setOnClickListener(v -> {
            if (isFoldable()) {
                expanded = !expanded;
                if (hasAnimation && getParent() instanceof ViewGroup) {
                    // Records the current bounds before render changes the text, so the parent
                    // animates the change in height.
                    TransitionManager.beginDelayedTransition((ViewGroup) getParent());
                }
                render();
            }
        });
    }

    /**
     * Width in pixels the text is laid out in, needed before the view has been measured.
     */
    public void initWidth(int width) {
        initWidth = width;
    }

    /**
     * Number of lines shown while folded.
     */
    @Override
    public void setMaxLines(int maxLines) {
        foldLines = maxLines;
        // The view itself never limits lines; render does the folding by cutting the text, so the
        // expanded text can show in full.
        super.setMaxLines(Integer.MAX_VALUE);
    }

    public void setHasAnimation(boolean hasAnimation) {
        this.hasAnimation = hasAnimation;
    }

    /**
     * true puts "收起" on a line of its own under the unfolded text.
     */
    public void setCloseInNewLine(boolean closeInNewLine) {
        this.closeInNewLine = closeInNewLine;
    }

    public void setOpenSuffixColor(int color) {
        openSuffixColor = color;
    }

    public void setCloseSuffixColor(int color) {
        closeSuffixColor = color;
    }

    /**
     * Shows the text folded.
     */
    public void setOriginalText(CharSequence text) {
        originalText = text == null ? "" : text;
        expanded = false;
        render();
    }

    private int textWidth() {
        // For example, initWidth 1080 with 16 px padding on each side gives 1048. Without
        // initWidth, an unmeasured view gives 0 or less, and nothing folds.
        int width = initWidth > 0 ? initWidth : getWidth();
        return width - getPaddingLeft() - getPaddingRight();
    }

    private StaticLayout layout(CharSequence text, int width) {
        return new StaticLayout(text, getPaint(), width, Layout.Alignment.ALIGN_NORMAL,
                getLineSpacingMultiplier(), getLineSpacingExtra(), getIncludeFontPadding());
    }

    private boolean isFoldable() {
        int width = textWidth();
        return foldLines > 0 && width > 0 && layout(originalText, width).getLineCount() > foldLines;
    }

    private void render() {
        if (!isFoldable()) {
            setText(originalText);
            return;
        }
        int width = textWidth();
        SpannableStringBuilder sb = new SpannableStringBuilder();
        if (expanded) {
            sb.append(originalText);
            if (closeInNewLine) {
                sb.append('\n');
            }
            // The close suffix follows the text after a space, or starts the new line when
            // closeInNewLine is set.
            append(sb, CLOSE_SUFFIX.trim(), closeSuffixColor, !closeInNewLine);
        } else {
            // Starts from the end of the last allowed line (with 3 fold lines, the end of line
            // index 2) and then shrinks.
            int end = layout(originalText, width).getLineEnd(foldLines - 1);
            // Drop characters from the end until the text, "..." and the suffix fit the lines.
            while (end > 0) {
                // Uses OPEN_SUFFIX with its leading space, the same length as the space plus
                // trimmed suffix appended below, so the measured text matches what is shown.
                SpannableStringBuilder probe = new SpannableStringBuilder(originalText.subSequence(0, end))
                        .append(ELLIPSIS).append(OPEN_SUFFIX);
                if (layout(probe, width).getLineCount() <= foldLines) {
                    break;
                }
                // Drops one character per step, each with a new layout. If end reaches 0, only
                // "..." and the suffix remain.
                end--;
            }
            CharSequence head = originalText.subSequence(0, end);
            // A line break right before the cut would push the suffix to a line of its own.
            while (head.length() > 0 && head.charAt(head.length() - 1) == '\n') {
                head = head.subSequence(0, head.length() - 1);
            }
            sb.append(head).append(ELLIPSIS);
            append(sb, OPEN_SUFFIX.trim(), openSuffixColor, true);
        }
        setText(sb);
    }

    private static void append(SpannableStringBuilder sb, String suffix, int color, boolean space) {
        if (space) {
            sb.append(' ');
        }
        int start = sb.length();
        sb.append(suffix);
        // Only the suffix gets the color; the space before it keeps the text color.
        sb.setSpan(new ForegroundColorSpan(color), start, sb.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
    }
}
