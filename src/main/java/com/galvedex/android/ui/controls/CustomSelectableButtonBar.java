/*
 * Turns the button bar into a tab-like selector. Clicking any button marks it selected, draws a
 * colored strip under it and then passes the click to the listener the caller registered for that
 * button. Each button carries its index as a tag, which becomes mCurrentSelection and picks the
 * child to underline in dispatchDraw. The public click-listener setters are overridden to store
 * listeners in a map, because each button's own click slot holds the one shared internal listener
 * installed during construction.
 */
package com.galvedex.android.ui.controls;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.core.content.ContextCompat;

import java.util.HashMap;
import java.util.Map;

public class CustomSelectableButtonBar extends CustomButtonBar {
    private int mSelectedIndicatorThickness;
    private Paint mSelectedIndicatorPaint;

    /**
     * Caller listeners per button, filled by the overridden setters and read on each click; a
     * button with no entry is just selected.
     */
    private Map<Button, OnClickListener> mButtonListeners = new HashMap<>();

    /**
     * Index 0 to 3 of the selected button, taken from its tag.
     */
    private int mCurrentSelection;

    public CustomSelectableButtonBar(final Context context) {
        super(context);
        initialize();
    }

    public CustomSelectableButtonBar(final Context context, final AttributeSet attrs, final int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initialize();
    }

    public CustomSelectableButtonBar(final Context context, final AttributeSet attrs) {
        this(context, attrs, 0);
    }

    private void initialize() {
        mSelectedIndicatorPaint = new Paint();
        mSelectedIndicatorPaint.setColor(ContextCompat.getColor(getContext(), R.color.zillow_blue));

        mSelectedIndicatorThickness = (int) getResources().getDimension(R.dimen.button_bar_indicator_thickness);

        // Each tag equals the button's position. dispatchDraw uses the tag as a child index, so
        // these must match the order of the buttons inside the layout's first child.
        mButton1.setTag(0);
        mButton2.setTag(1);
        mButton3.setTag(2);
        mButton4.setTag(3);

        final ButtonClickListener buttonClickListener = new ButtonClickListener();
        // Calls through super reach the base setters, which put the internal listener directly on
        // the buttons; the overrides here would only store it in the map.
        super.setButton1OnClickListener(buttonClickListener);
        super.setButton2OnClickListener(buttonClickListener);
        super.setButton3OnClickListener(buttonClickListener);
        super.setButton4OnClickListener(buttonClickListener);

        // Button 1 starts selected, so the indicator is under it on the first draw.
        selectButton1();
    }

    public void selectButton1() {
        selectButton(mButton1);
    }

    private void selectButton(Button selectedButton) {
        if (selectedButton == null) {
            return;
        }
        // The tag was stored as an int and comes back boxed, so this cast unboxes it.
        final int selectedButtonIndex = (int) selectedButton.getTag();

        mCurrentSelection = selectedButtonIndex;

        for (final Button button : new Button[] {mButton1, mButton2, mButton3, mButton4}) {
            button.setSelected(false);
        }
        selectedButton.setSelected(true);

        // Forces a redraw so dispatchDraw moves the indicator to the new selection.
        invalidate();
    }

    @Override
    protected void dispatchDraw(final Canvas canvas) {
        // Children are drawn first so the indicator paints over their bottom edge.
        super.dispatchDraw(canvas);

        final int viewHeight = getHeight();

        final int childCount = getChildCount();
        final LinearLayout linearLayoutContainer = (LinearLayout)getChildAt(0);

        if (childCount > 0) {
            final View currentSelectedView = linearLayoutContainer.getChildAt(mCurrentSelection);
            final int left = currentSelectedView.getLeft();
            final int right = currentSelectedView.getRight();
            // The strip spans the selected child's width and sits on the bar's bottom edge,
            // mSelectedIndicatorThickness pixels tall; with height 120 and thickness 6 it runs
            // from y 114 to 120.
            canvas.drawRect(left, (viewHeight - mSelectedIndicatorThickness), right, viewHeight, mSelectedIndicatorPaint);
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.custom_selectable_button_bar;
    }

    @Override
    public void setButton1OnClickListener(OnClickListener onClickListener) {
        setOnClickListener(mButton1, onClickListener);
    }

    @Override
    public void setButton2OnClickListener(OnClickListener onClickListener) {
        setOnClickListener(mButton2, onClickListener);
    }

    @Override
    public void setButton3OnClickListener(OnClickListener onClickListener) {
        setOnClickListener(mButton3, onClickListener);
    }

    @Override
    public void setButton4OnClickListener(OnClickListener onClickListener) {
        setOnClickListener(mButton4, onClickListener);
    }

    private void setOnClickListener(Button button, OnClickListener onClickListener) {
        if (button == null) {
            return;
        }

        mButtonListeners.put(button, onClickListener);
    }

    private class ButtonClickListener implements OnClickListener {
        @Override
        public void onClick(final View view) {
            if (view instanceof Button) {
                final Button button = (Button) view;
                // Selection is updated before the caller's listener runs, so the selection state
                // is already set when that listener is called.
                selectButton(button);
            }

            final OnClickListener clickListener = mButtonListeners.get(view);
            if (clickListener != null) {
                clickListener.onClick(view);
            }
        }
    }
}
