/*
 * A vertical container with a clickable label that shows or hides a frame holding caller content.
 * The starting state comes from a styled attribute, and each label click flips it. setState is the
 * one place that updates the frame's visibility, the label text and the arrow icon.
 */
package com.galvedex.android.ui.controls;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;

import com.galvedex.android.ui.controls.databinding.CollapsibleLayoutBinding;
import com.galvedex.android.util.ZLog;

public class CollapsibleLayout extends LinearLayout {
    private FrameLayout mMainView;

    private TextView mToggleView;

    private State mState;

    private String mCollapsedText;

    private String mExpandedText;

    public enum State {
        Collapsed,
        Expanded
    }

    public CollapsibleLayout(Context context) {
        this(context, null);
    }

    public CollapsibleLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CollapsibleLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);

        final LayoutInflater inflater = LayoutInflater.from(context);
        final CollapsibleLayoutBinding collapsibleLayoutBinding =
                DataBindingUtil.inflate(inflater, R.layout.collapsible_layout, this, true);
        TypedArray a = context.getTheme().obtainStyledAttributes(attrs, R.styleable.CollapsibleView, defStyle, 0);
        try {
            mCollapsedText = a.getString(R.styleable.CollapsibleView_collapse_btn_text);
            mExpandedText = a.getString(R.styleable.CollapsibleView_expand_btn_text);

            // The attribute value indexes State.values(): 0 is Collapsed and 1 is Expanded, so the
            // default 1 starts expanded. Any other value throws ArrayIndexOutOfBoundsException.
            mState = State.values()[a.getInt(R.styleable.CollapsibleView_state, 1)];
        }
        finally { a.recycle(); }

        mMainView = collapsibleLayoutBinding.mainView;

        mToggleView = collapsibleLayoutBinding.toggleView;
        mToggleView.setVisibility(VISIBLE);
        mToggleView.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                toggleState();
            }
        });

        ZLog.debug("Collapsible view initialized");
        // This runs after both views are bound, because setState uses mMainView and mToggleView.
        setState(mState);
    }

    private void toggleState() {
        if (mState == State.Expanded) {
            setState(State.Collapsed);
        }
        else {
            setState(State.Expanded);
        }
    }

    private void setState(State state) {
        ZLog.debug("Set state: " + state.name());

        mState = state;

        switch (state) {
            case Collapsed:
                // The label names the action the next click takes. When collapsed it shows the
                // expand_btn_text value with a down arrow, and the reverse when expanded.
                mMainView.setVisibility(GONE);
                mToggleView.setText(mExpandedText);
                mToggleView.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_down_carrot, 0);

                break;
            case Expanded:
                mMainView.setVisibility(VISIBLE);
                mToggleView.setText(mCollapsedText);
                mToggleView.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_up_carrot, 0);
                break;
        }

        // Redraws and remeasures so that showing or hiding the frame changes this layout's size.
        invalidate();
        requestLayout();
    }

    public void setView(View child) {
        // Content goes into the frame, not this layout, so it hides and shows with the toggle.
        // Repeated calls stack children in the FrameLayout on top of one another.
        mMainView.addView(child);

        invalidate();
        requestLayout();
    }
}
