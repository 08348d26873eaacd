/*
 * Every setter reaches its view through the one binding made at construction, so button state
 * lives in those child views and not in fields here. A style call sets both the background and the
 * text color, so a later setButtonNBackground or setButtonNTextColor call overrides only its own
 * half of that style. Button 3 has only text, listener, visibility and style setters.
 */
package com.galvedex.android.ui.controls;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import com.galvedex.android.ui.controls.databinding.ButtonBarWithProgressButtonBinding;

/**
 * Home details button bar whose buttons can show a progress bar in place of their text while the
 * action they start is in progress. Each button sits in its own holder layout, which is what is
 * shown or hidden.
 */
public class ButtonBarWithProgressBar extends LinearLayout {

    /**
     * Inflated with attachToRoot true, so the layout's views become children of this bar rather
     * than a separate tree.
     */
    private final ButtonBarWithProgressButtonBinding mBinding;

    /**
     * Chains to the three-argument constructor with no attributes and a default style attribute of
     * 0, so inflation happens in exactly one place.
     */
    public ButtonBarWithProgressBar(Context context) {
        this(context, null);
    }

    public ButtonBarWithProgressBar(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ButtonBarWithProgressBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mBinding = ButtonBarWithProgressButtonBinding.inflate(LayoutInflater.from(context), this, true);
    }

    public void setButton1Text(String text) {
        mBinding.customButtonBarButton1.setText(text);
    }

    public void setButton2Text(String text) {
        mBinding.customButtonBarButton2.setText(text);
    }

    public void setButton3Text(String text) {
        mBinding.customButtonBarButton3.setText(text);
    }

    public void setButton1OnClickListener(OnClickListener onClickListener) {
        mBinding.customButtonBarButton1.setOnClickListener(onClickListener);
    }

    public void setButton2OnClickListener(OnClickListener onClickListener) {
        mBinding.customButtonBarButton2.setOnClickListener(onClickListener);
    }

    public void setButton3OnClickListener(OnClickListener onClickListener) {
        mBinding.customButtonBarButton3.setOnClickListener(onClickListener);
    }

    /**
     * Button 1 has no spacer, so only its holder is toggled.
     */
    public void setButton1Visibility(boolean visible) {
        setViewVisibility(mBinding.customButtonBarButton1Layout, visible);
    }

    public void setButton2Visibility(boolean visible) {
        setViewVisibility(mBinding.customButtonBarButton2Layout, visible);
        // The spacer beside button 2 follows its visibility, so no gap remains when it is hidden.
        setViewVisibility(mBinding.leftButtonSpacer, visible);
    }

    /**
     * Works like button 2 but with the right-hand spacer, keeping the gap on that side in step
     * with button 3.
     */
    public void setButton3Visibility(boolean visible) {
        setViewVisibility(mBinding.customButtonBarButton3Layout, visible);
        setViewVisibility(mBinding.rightButtonSpacer, visible);
    }

    /**
     * Reads the holder, not the button, because the visibility setters only ever change the
     * holder; a button hidden by any other route still reports true here.
     */
    public boolean getButton2Visibility() {
        return mBinding.customButtonBarButton2Layout.getVisibility() == View.VISIBLE;
    }

    public void setButton1Enabled(boolean enable) {
        mBinding.customButtonBarButton1.setEnabled(enable);
    }

    public void setButton2Enabled(boolean enable) {
        mBinding.customButtonBarButton2.setEnabled(enable);
    }

    public void setButton1ProgressVisible(boolean visible) {
        mBinding.customButtonBarButton1.setProgressBarVisibility(visible);
    }

    public void setButton2ProgressVisible(boolean visible) {
        mBinding.customButtonBarButton2.setProgressBarVisibility(visible);
    }

    public void setButton1Background(int drawableId) {
        mBinding.customButtonBarButton1.setBackgroundResource(drawableId);
    }

    public void setButton2Background(int drawableId) {
        mBinding.customButtonBarButton2.setBackgroundResource(drawableId);
    }

    public void setButton1TextColor(int colorId) {
        mBinding.customButtonBarButton1.setTextColor(colorId);
    }

    public void setButton2TextColor(int colorId) {
        mBinding.customButtonBarButton2.setTextColor(colorId);
    }

    /**
     * A null style is filled here, since "SECONDARY".equals(null) is false.
     */
    public void setButton1Style(String style) {
        // Only SECONDARY gives the bordered look; anything else is filled.
        setStyle(mBinding.customButtonBarButton1, "SECONDARY".equals(style));
    }

    public void setButton2Style(String style) {
        // Only PRIMARY is filled; anything else is bordered.
        setStyle(mBinding.customButtonBarButton2, !"PRIMARY".equals(style));
    }

    /**
     * Same rule as button 2, so a null or unknown style such as "TERTIARY" gives the bordered
     * look.
     */
    public void setButton3Style(String style) {
        setStyle(mBinding.customButtonBarButton3, !"PRIMARY".equals(style));
    }

    /**
     * Background and text color change together, so switching style never leaves white text on the
     * bordered background or blue text on the filled one.
     */
    private void setStyle(ButtonWithProgressBar button, boolean bordered) {
        if (bordered) {
            button.setBackgroundResource(R.drawable.hdp_button_border);
            button.setTextColor(R.color.zillow_blue);
        } else {
            button.setBackgroundResource(R.drawable.hdp_button_bg);
            button.setTextColor(R.color.white);
        }
    }

    /**
     * GONE rather than INVISIBLE, so a hidden holder or spacer takes no room and the LinearLayout
     * lays out the remaining buttons without a gap.
     */
    private void setViewVisibility(View view, boolean visible) {
        view.setVisibility(visible ? View.VISIBLE : View.GONE);
    }
}
