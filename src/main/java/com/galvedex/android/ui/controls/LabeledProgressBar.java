/*
 * Builds its two children in code, a progress bar and a text label side by side, and keeps them
 * for the view's life; setProgress and setText each only forward to one of them.
 */
package com.galvedex.android.ui.controls;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

/**
 * A horizontal progress bar (0 to 100) with a label beside it, such as the renter profile's
 * "40%" complete bar.
 */
public class LabeledProgressBar extends LinearLayout {

    private final ProgressBar mProgressBar;
    private final TextView mLabel;

    public LabeledProgressBar(Context context) {
        this(context, null);
    }

    public LabeledProgressBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
        // The horizontal style attribute makes a determinate bar; the default ProgressBar style is
        // a spinner that ignores the progress value.
        mProgressBar = new ProgressBar(context, null, android.R.attr.progressBarStyleHorizontal);
        mProgressBar.setMax(100);
        // Width 0 with weight 1 gives the bar all the width the label leaves.
        addView(mProgressBar, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f));
        mLabel = new TextView(context);
        // 8 dp of left padding in pixels (16 px at density 2) keeps the label off the bar.
        mLabel.setPadding((int) (8 * getResources().getDisplayMetrics().density), 0, 0, 0);
        addView(mLabel, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
    }

    /** Sets the progress, in percent. */
    public void setProgress(int progress) {
        mProgressBar.setProgress(progress);
    }

    public void setText(CharSequence text) {
        mLabel.setText(text);
    }
}
