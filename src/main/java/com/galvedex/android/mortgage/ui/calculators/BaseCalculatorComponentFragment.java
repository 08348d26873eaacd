package com.galvedex.android.mortgage.ui.calculators;

import android.graphics.Paint;

/**
 * Base of the pieces of a calculator page (its form and its graph): cleans the numbers typed into
 * the input dialogs and fits a headline amount into the graph.
 */
public abstract class BaseCalculatorComponentFragment extends BaseCalculatorFragment {
    /**
     * The dialogs hand back what was typed; this keeps the digits and the decimal point only
     * (dropping "$", "%", "," and spaces), so that Integer.valueOf or Float.valueOf can read it.
     * Nothing usable gives "0".
     */
    protected String valididateInput(String input) {
        if (input == null) {
            return "0";
        }
        String cleaned = input.replaceAll("[^0-9.]", "");
        if (cleaned.isEmpty() || cleaned.equals(".")) {
            return "0";
        }
        return cleaned;
    }

    /**
     * The largest text size, in pixels and at most {@code textSize}, at which {@code text} fits in
     * {@code maxWidth} pixels (the graph's diameter). The size goes down one pixel at a time and
     * stops at one pixel.
     */
    protected float getMaxTextSize(int textSize, int maxWidth, String text) {
        Paint paint = new Paint();
        float size = textSize;
        paint.setTextSize(size);
        while (size > 1 && maxWidth > 0 && paint.measureText(text) > maxWidth) {
            size -= 1;
            paint.setTextSize(size);
        }
        return size;
    }
}
