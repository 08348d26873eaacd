package com.galvedex.android.ui.controls;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.Nullable;

/**
 * A spinner with a label above it and an error line below it, hidden until an error is shown.
 * The label comes from the {@code label} attribute or {@link #setLabelText}.
 */
public class LabeledSpinner extends LinearLayout {

    private final TextView mLabel;
    private final Spinner mSpinner;
    private final TextView mError;

    public LabeledSpinner(Context context) {
        this(context, null);
    }

    public LabeledSpinner(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);

        mLabel = new TextView(context);
        addView(mLabel, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));

        mSpinner = new Spinner(context);
        addView(mSpinner, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));

        mError = new TextView(context);
        mError.setVisibility(View.GONE);
        addView(mError, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));

        if (attrs != null) {
            TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.LabeledSpinner);
            setLabelText(a.getString(R.styleable.LabeledSpinner_label));
            a.recycle();
        }
    }

    public Spinner getSpinner() {
        return mSpinner;
    }

    /**
     * A null or empty label hides the label line.
     */
    public void setLabelText(@Nullable String labelText) {
        mLabel.setText(labelText);
        mLabel.setVisibility(labelText == null || labelText.isEmpty() ? View.GONE : View.VISIBLE);
    }

    /**
     * Shows {@code errorText} under the spinner when {@code enabled}; otherwise hides the error line.
     */
    public void setErrorEnabled(boolean enabled, @Nullable String errorText) {
        if (enabled) {
            mError.setText(errorText);
            mError.setVisibility(View.VISIBLE);
        } else {
            mError.setVisibility(View.GONE);
        }
    }
}
