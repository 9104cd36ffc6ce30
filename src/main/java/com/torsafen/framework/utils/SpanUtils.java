/*
 * Collects styled pieces in one SpannableStringBuilder. Each append call first flushes the pending
 * style onto the previous piece, then records where the new piece starts. The style setters only
 * store values, which the next flush applies over that piece's range. create flushes the last
 * piece; when a TextView was given, it sets the text and, if a clickable span exists, a link
 * movement method so that taps reach it. Spaces and images are single placeholder characters sized
 * and drawn by the two nested replacement spans.
 */
package com.torsafen.framework.utils;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.ReplacementSpan;
import android.text.style.StyleSpan;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import com.torsafen.framework.CommonApplication;

/**
 * Builds styled text piece by piece: each append adds a piece, and the setters that follow style
 * that piece. {@link #create()} puts the result into the TextView given to {@link #with}.
 */
public class SpanUtils {
    /**
     * Alignment codes for appendImage, read by ImageSpan; any other value behaves like
     * ALIGN_BOTTOM.
     */
    private static final int ALIGN_BOTTOM = 0;
    private static final int ALIGN_BASELINE = 1;
    private static final int ALIGN_CENTER = 2;
    private static final int ALIGN_TOP = 3;

    private final TextView textView;
    private final SpannableStringBuilder builder = new SpannableStringBuilder();
    /**
     * Start index of the piece being styled, or -1 when none is pending; flush styles only the
     * range from here to the builder's end.
     */
    private int start = -1;
    private int color;
    /**
     * A separate flag is needed because every int, including 0, is a valid colour.
     */
    private boolean hasColor;
    /**
     * -1 means no size was set; 0 and above are applied as an absolute px size.
     */
    private int fontSize = -1;
    private boolean bold;
    private ClickableSpan click;

    public SpanUtils() {
        this(null);
    }

    private SpanUtils(TextView textView) {
        this.textView = textView;
    }

    public static SpanUtils with(TextView textView) {
        return new SpanUtils(textView);
    }

    public SpanUtils append(CharSequence text) {
        flush();
        start = builder.length();
        // A null text still opens a piece, but an empty one, so flush puts no spans on it.
        if (text != null) builder.append(text);
        return this;
    }

    public SpanUtils appendSpace(int size) {
        flush();
        start = builder.length();
        builder.append(' ');
        // The space is one character whose SpaceSpan reports the requested width and draws
        // nothing; styles set after appendSpace also land on that character.
        builder.setSpan(new SpaceSpan(size), start, builder.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        return this;
    }

    public SpanUtils appendImage(int resId) {
        return appendImage(resId, ALIGN_BOTTOM);
    }

    public SpanUtils appendImage(int resId, int align) {
        flush();
        // Without a TextView, the drawable is resolved through the application instance, so a
        // builder made by the public constructor can still add images.
        Context context = textView != null ? textView.getContext() : CommonApplication.getInstance();
        Drawable drawable = ContextCompat.getDrawable(context, resId);
        start = builder.length();
        // U+FFFC, the object replacement character, holds the image's place; if the drawable
        // cannot be loaded, the character stays without an ImageSpan.
        builder.append('\uFFFC');
        if (drawable != null) {
            // Bounds are set to the intrinsic size because ImageSpan measures and draws from the
            // bounds.
            drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
            builder.setSpan(new ImageSpan(drawable, align), start, builder.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        return this;
    }

    public SpanUtils setForegroundColor(int color) {
        this.color = color;
        this.hasColor = true;
        return this;
    }

    /** Text size of the current piece, in px. */
    public SpanUtils setFontSize(int size) {
        this.fontSize = size;
        return this;
    }

    public SpanUtils setBold() {
        this.bold = true;
        return this;
    }

    /**
     * The span draws its text in the given colour with the chosen underline; a null listener makes
     * taps do nothing.
     */
    public SpanUtils setClickSpan(int color, boolean underline, View.OnClickListener listener) {
        this.click = new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                if (listener != null) listener.onClick(widget);
            }

            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                ds.setColor(color);
                ds.setUnderlineText(underline);
            }
        };
        return this;
    }

    public SpannableStringBuilder create() {
        flush();
        if (textView != null) {
            textView.setText(builder);
            // Without LinkMovementMethod, taps on a ClickableSpan are not delivered, so it is set
            // only when such a span exists.
            if (builder.getSpans(0, builder.length(), ClickableSpan.class).length > 0) {
                textView.setMovementMethod(LinkMovementMethod.getInstance());
            }
        }
        return builder;
    }

    /**
     * Does not flush, so styles set since the last append are not yet applied to the returned
     * builder.
     */
    public SpannableStringBuilder get() {
        return builder;
    }

    private void flush() {
        int end = builder.length();
        // Empty pieces get no spans. The style fields reset either way, so a setter called before
        // the first append is discarded by that append.
        if (start >= 0 && end > start) {
            int flag = Spanned.SPAN_EXCLUSIVE_EXCLUSIVE;
            if (hasColor) builder.setSpan(new ForegroundColorSpan(color), start, end, flag);
            if (fontSize >= 0) builder.setSpan(new AbsoluteSizeSpan(fontSize), start, end, flag);
            if (bold) builder.setSpan(new StyleSpan(Typeface.BOLD), start, end, flag);
            if (click != null) builder.setSpan(click, start, end, flag);
        }
        start = -1;
        hasColor = false;
        fontSize = -1;
        bold = false;
        click = null;
    }

    /** Empty room of a fixed width. */
    private static final class SpaceSpan extends ReplacementSpan {
        private final int width;

        SpaceSpan(int width) {
            this.width = width;
        }

        @Override
        public int getSize(@NonNull Paint paint, CharSequence text, int start, int end, Paint.FontMetricsInt fm) {
            // Returns the fixed width whatever the paint, and leaves the font metrics untouched so
            // the line height does not change.
            return width;
        }

        @Override
        public void draw(@NonNull Canvas canvas, CharSequence text, int start, int end, float x, int top, int y,
                         int bottom, @NonNull Paint paint) {
        }
    }

    /** An inline picture aligned to the line's bottom, baseline, centre or top. */
    private static final class ImageSpan extends ReplacementSpan {
        private final Drawable drawable;
        private final int align;

        ImageSpan(Drawable drawable, int align) {
            this.drawable = drawable;
            this.align = align;
        }

        @Override
        public int getSize(@NonNull Paint paint, CharSequence text, int start, int end, Paint.FontMetricsInt fm) {
            // When the image is taller than the text, the line metrics grow by the difference.
            // Centre alignment splits it between ascent and descent, top alignment adds it below,
            // and the other alignments add it above. Text height 40 with a 60 px image at centre
            // moves the ascent up 10 and the descent down 10.
            int height = drawable.getBounds().height();
            if (fm != null) {
                Paint.FontMetricsInt pfm = paint.getFontMetricsInt();
                fm.ascent = pfm.ascent;
                fm.descent = pfm.descent;
                fm.top = pfm.top;
                fm.bottom = pfm.bottom;
                int textHeight = pfm.descent - pfm.ascent;
                if (height > textHeight) {
                    int extra = height - textHeight;
                    if (align == ALIGN_CENTER) {
                        fm.ascent -= extra / 2;
                        fm.descent += extra - extra / 2;
                    } else if (align == ALIGN_TOP) {
                        fm.descent += extra;
                    } else {
                        fm.ascent -= extra;
                    }
                    // top and bottom are widened so they never sit inside the new ascent and
                    // descent.
                    fm.top = Math.min(fm.top, fm.ascent);
                    fm.bottom = Math.max(fm.bottom, fm.descent);
                }
            }
            // The width is the bounds' right edge, which equals the intrinsic width because the
            // bounds start at 0.
            return drawable.getBounds().right;
        }

        @Override
        public void draw(@NonNull Canvas canvas, CharSequence text, int start, int end, float x, int top, int y,
                         int bottom, @NonNull Paint paint) {
            int height = drawable.getBounds().height();
            Paint.FontMetricsInt pfm = paint.getFontMetricsInt();
            float dy;
            // dy is the image's top edge. Baseline puts the image's bottom on baseline y; centre
            // puts its middle at y plus the average of ascent and descent; top uses the line top;
            // the default puts its bottom at the line bottom.
            switch (align) {
                case ALIGN_BASELINE:
                    dy = y - height;
                    break;
                case ALIGN_CENTER:
                    dy = y + (pfm.ascent + pfm.descent) / 2f - height / 2f;
                    break;
                case ALIGN_TOP:
                    dy = top;
                    break;
                default:
                    dy = bottom - height;
            }
            // save and restore undo the translate, so later drawing on this canvas is not shifted.
            canvas.save();
            canvas.translate(x, dy);
            drawable.draw(canvas);
            canvas.restore();
        }
    }
}
