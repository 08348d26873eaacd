/*
 * Builds a horizontal bar of up to four buttons from an inflated layout, with per-button setters
 * for text, icon, color, gravity, visibility, enablement and click handling. Every constructor
 * funnels into init, which inflates the layout chosen by getLayoutId and looks up the four buttons
 * by id. It then applies any XML attributes and sets elevation, default side padding and end
 * ellipsizing. Subclasses swap the layout by overriding getLayoutId and reach the buttons through
 * the protected fields. Most per-button setters delegate to a private helper that logs a warning
 * and does nothing when the layout lacks that button.
 */
package com.galvedex.android.ui.controls;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ImageSpan;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.core.content.ContextCompat;
import androidx.core.content.res.ResourcesCompat;
import androidx.core.view.ViewCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galvedex.android.util.ZLog;

public class CustomButtonBar extends LinearLayout {
    /**
     * Horizontal text placement for a button; each value is combined with vertical centering when
     * converted to an Android gravity.
     */
    public enum ButtonTextGravity {
        LEFT,
        CENTER,
        RIGHT,
    }

    /**
     * Buttons found in the inflated layout by fixed ids; any of them is null when the layout from
     * getLayoutId has no view with that id.
     */
    protected Button mButton1;
    protected Button mButton2;
    protected Button mButton3;
    protected Button mButton4;

    public CustomButtonBar(final Context context) {
        super(context);
        // With no attributes, init skips the attribute block and the buttons keep whatever the
        // layout gives them.
        init(null);
    }

    public CustomButtonBar(final Context context, final AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CustomButtonBar(final Context context, final AttributeSet attrs, final int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(attrs);
    }

    private void init(AttributeSet attrs) {
        // Inflate the view's layout.
        final LayoutInflater inflater = LayoutInflater.from(getContext());
        // getLayoutId is a virtual call made during construction, so an override runs before its
        // own class's fields are initialized and must not depend on them. Passing true attaches
        // the inflated views as children of this bar.
        final ViewDataBinding binding = DataBindingUtil.inflate(inflater, getLayoutId(), this, true);
        if (binding != null) {
            // Applies pending bindings now so the inflated views hold their bound values before
            // the buttons are configured below.
            binding.executePendingBindings();
        }

        // Find the buttons.
        mButton1 = findViewById(R.id.custom_button_bar_button1);
        mButton2 = findViewById(R.id.custom_button_bar_button2);
        mButton3 = findViewById(R.id.custom_button_bar_button3);
        mButton4 = findViewById(R.id.custom_button_bar_button4);

        // Get data from attrs.
        if (attrs != null) {
            final TypedArray typedArray = getContext().obtainStyledAttributes(attrs, R.styleable.CustomButtonBarSetting);

            // Buttons 2 to 4 default to hidden (GONE) when the attribute is absent; button 1's
            // visibility is never changed here.
            final boolean isButton2Enabled = typedArray.getBoolean(R.styleable.CustomButtonBarSetting_button2Enabled, false);
            final boolean isButton3Enabled = typedArray.getBoolean(R.styleable.CustomButtonBarSetting_button3Enabled, false);
            final boolean isButton4Enabled = typedArray.getBoolean(R.styleable.CustomButtonBarSetting_button4Enabled, false);
            setButton2Visibility(isButton2Enabled);
            setButton3Visibility(isButton3Enabled);
            setButton4Visibility(isButton4Enabled);

            // An absent text attribute gives null, which is passed straight on to setText.
            final String button1Text = typedArray.getString(R.styleable.CustomButtonBarSetting_button1Text);
            final String button2Text = typedArray.getString(R.styleable.CustomButtonBarSetting_button2Text);
            final String button3Text = typedArray.getString(R.styleable.CustomButtonBarSetting_button3Text);
            final String button4Text = typedArray.getString(R.styleable.CustomButtonBarSetting_button4Text);
            setButton1Text(button1Text);
            setButton2Text(button2Text);
            setButton3Text(button3Text);
            setButton4Text(button4Text);

            // The background defaults to white when no color attribute is given.
            final int backgroundColor = typedArray.getColor(R.styleable.CustomButtonBarSetting_backgroundColor, ContextCompat.getColor(getContext(), R.color.white));
            setBackgroundColor(backgroundColor);

            // Releases the styled attributes; the array must not be read after this.
            typedArray.recycle();
        }

        // Set the elevation.
        ViewCompat.setElevation(this, getResources().getDimension(R.dimen.button_bar_elevation));

        // getDimension returns pixels as a float and the cast truncates, e.g. 12.75 becomes 12.
        final int horizontalPadding = (int) getResources().getDimension(R.dimen.button_bar_padding);
        applyDefaultLeftAndRightPadding(mButton1, horizontalPadding, horizontalPadding);
        applyDefaultLeftAndRightPadding(mButton2, horizontalPadding, horizontalPadding);
        applyDefaultLeftAndRightPadding(mButton3, horizontalPadding, horizontalPadding);
        applyDefaultLeftAndRightPadding(mButton4, horizontalPadding, horizontalPadding);

        if (mButton1 != null) {
            mButton1.setEllipsize(TextUtils.TruncateAt.END);
        }
        if (mButton2 != null) {
            mButton2.setEllipsize(TextUtils.TruncateAt.END);
        }
        if (mButton3 != null) {
            mButton3.setEllipsize(TextUtils.TruncateAt.END);
        }
        if (mButton4 != null) {
            mButton4.setEllipsize(TextUtils.TruncateAt.END);
        }
    }

    /**
     * Fills in padding only when the button has neither left nor right padding, so padding set in
     * the layout wins. For example, left 0 and right 8 is kept as is, while left 0 and right 0
     * gets the default on both sides. Top and bottom padding are preserved.
     */
    private void applyDefaultLeftAndRightPadding(Button button, int left, int right) {
        if (button == null) {
            return;
        }

        final int paddingLeft = button.getPaddingLeft();
        final int paddingRight = button.getPaddingRight();

        if (paddingLeft == 0 && paddingRight == 0) {
            button.setPadding(left, button.getPaddingTop(), right, button.getPaddingBottom());
        }
    }

    /**
     * This is the layout that init inflates, and it must contain the button ids looked up there.
     * Overrides are called from the superclass constructor.
     */
    protected int getLayoutId() {
        return R.layout.custom_button_bar;
    }

    public void setButton1Text(String text) {
        setButtonText(mButton1, text);
    }

    public void setButton2Text(String text) {
        setButtonText(mButton2, text);
    }

    public void setButton3Text(String text) {
        setButtonText(mButton3, text);
    }

    public void setButton4Text(String text) {
        setButtonText(mButton4, text);
    }

    public void setButton1OnClickListener(OnClickListener onClickListener) {
        setOnClickListener(mButton1, onClickListener);
    }

    public void setButton2OnClickListener(OnClickListener onClickListener) {
        setOnClickListener(mButton2, onClickListener);
    }

    public void setButton3OnClickListener(OnClickListener onClickListener) {
        setOnClickListener(mButton3, onClickListener);
    }

    public void setButton4OnClickListener(OnClickListener onClickListener) {
        setOnClickListener(mButton4, onClickListener);
    }

    /**
     * Private, so a subclass helper with the same name does not replace it; the public setters in
     * this class always put the listener on the button itself.
     */
    private void setOnClickListener(Button button, OnClickListener onClickListener) {
        if (button == null) {
            ZLog.warn("Button is null; cannot apply onClickListener");
            return;
        }

        button.setOnClickListener(onClickListener);
    }

    private void setButtonText(Button button, String buttonText) {
        if (button == null) {
            ZLog.warn("Button is null; cannot set text");
            return;
        }

        button.setText(buttonText);
    }

    public void setButton1Visibility(boolean visible) {
        setButtonVisibility(mButton1, visible);
    }

    public void setButton2Visibility(boolean visible) {
        setButtonVisibility(mButton2, visible);
    }

    public void setButton3Visibility(boolean visible) {
        setButtonVisibility(mButton3, visible);
    }

    public void setButton4Visibility(boolean visible) {
        setButtonVisibility(mButton4, visible);
    }

    /**
     * True only for VISIBLE; both INVISIBLE and GONE read as false.
     */
    public boolean getButton1Visibility() {
        return (mButton1.getVisibility() == View.VISIBLE) ? true : false;
    }

    public boolean getButton2Visibility() {
        return (mButton2.getVisibility() == View.VISIBLE) ? true : false;
    }

    public boolean getButton3Visibility() {
        return (mButton3.getVisibility() == View.VISIBLE) ? true : false;
    }

    public boolean getButton4Visibility() {
        return (mButton4.getVisibility() == View.VISIBLE) ? true : false;
    }

    private void setButtonVisibility(Button button, boolean visible) {
        if (button == null) {
            // A missing button is ignored without a warning.
            return;
        }

        // GONE rather than INVISIBLE, so a hidden button takes no room in the bar.
        button.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    public void setButton1TextGravity(ButtonTextGravity buttonTextGravity) {
        setButtonGravity(mButton1, buttonTextGravity);
    }

    public void setButton2TextGravity(ButtonTextGravity buttonTextGravity) {
        setButtonGravity(mButton2, buttonTextGravity);
    }

    public void setButton3TextGravity(ButtonTextGravity buttonTextGravity) {
        setButtonGravity(mButton3, buttonTextGravity);
    }

    public void setButton4TextGravity(ButtonTextGravity buttonTextGravity) {
        setButtonGravity(mButton4, buttonTextGravity);
    }

    private void setButtonGravity(Button button, ButtonTextGravity gravity) {
        if (button == null) {
            ZLog.warn("Button is null; cannot set gravity");
            return;
        }

        final int androidGravity = buttonTextGravityToAndroidGravity(gravity);
        button.setGravity(androidGravity);
    }

    public void setButton1Enabled(boolean enable) {
        setButtonEnabled(mButton1, enable);
    }

    public void setButton2Enabled(boolean enable) {
        setButtonEnabled(mButton2, enable);
    }

    public void setButton3Enabled(boolean enable) {
        setButtonEnabled(mButton3, enable);
    }

    public void setButton4Enabled(boolean enable) {
        setButtonEnabled(mButton4, enable);
    }

    /**
     * Same visible-or-GONE rule as the button helper, for other views a subclass holds; null is
     * ignored without a warning.
     */
    protected void setViewVisibility(View view, boolean visible) {
        if (view != null) {
            view.setVisibility(visible ? View.VISIBLE : View.GONE);
        }
    }

    private void setButtonEnabled(Button button, boolean enable) {
        if (button == null) {
            ZLog.warn("Button is null; cannot be enabled/disabled");
            return;
        }

        button.setEnabled(enable);
    }

    @Override
    public void setEnabled(boolean enable) {
        // The bar's own state is set first, then each button follows; missing buttons log a
        // warning and are skipped.
        super.setEnabled(enable);

        setButtonEnabled(mButton1, enable);
        setButtonEnabled(mButton2, enable);
        setButtonEnabled(mButton3, enable);
        setButtonEnabled(mButton4, enable);
    }

    /**
     * Vertical centering is always kept and one horizontal flag is ORed in, e.g. RIGHT gives
     * CENTER_VERTICAL | RIGHT. Calling equals on the constant lets a null argument fall through to
     * the warning, which leaves only vertical centering.
     */
    private static int buttonTextGravityToAndroidGravity(ButtonTextGravity btg) {
        int androidGravity = Gravity.CENTER_VERTICAL;
        if (ButtonTextGravity.LEFT.equals(btg)) {
            androidGravity |= Gravity.LEFT;
        } else if (ButtonTextGravity.RIGHT.equals(btg)) {
            androidGravity |= Gravity.RIGHT;
        } else if (ButtonTextGravity.CENTER.equals(btg)) {
            androidGravity |= Gravity.CENTER_HORIZONTAL;
        } else {
            ZLog.warn("Unknown value for ButtonTextGravity");
        }

        return androidGravity;
    }

    public void setButton1TextWithIcon(String text, int resIDDrawable) {
        setButtonWithIcon(mButton1, text, resIDDrawable);
    }

    public void setButton2TextWithIcon(String text, int resIDDrawable) {
        setButtonWithIcon(mButton2, text, resIDDrawable);
    }

    public void setButton3TextWithIcon(String text, int resIDDrawable) {
        setButtonWithIcon(mButton3, text, resIDDrawable);
    }

    public void setButton4TextWithIcon(String text, int resIDDrawable) {
        setButtonWithIcon(mButton4, text, resIDDrawable);
    }

    private void setButtonWithIcon(Button button, String text, int resIDDrawable) {
        if (button == null) {
            ZLog.warn("Button is null; cannot set text and icon");
            return;
        }

        // Resize the incoming drawable
        final Drawable drawable = ResourcesCompat.getDrawable(getResources(), resIDDrawable, null);
        // The icon is scaled to a square as tall as one line of the button's current text, e.g. a
        // 48-pixel line height gives 48 by 48 bounds.
        final int maxSize = button.getLineHeight();
        drawable.setBounds(0, 0, maxSize, maxSize);

        // Put an image span at the beginning.
        final Spannable spannable = new SpannableString("  " + text);
        // The span runs from 0 to 1, so it covers only index 0.
        spannable.setSpan(new ImageSpan(drawable), 0, 1, Spannable.SPAN_INCLUSIVE_INCLUSIVE);

        button.setText(spannable);
    }

    public void setButton1TextColor(int color) {
        setButtonTextColor(mButton1, color);
    }

    public void setButton2TextColor(int color) {
        setButtonTextColor(mButton2, color);
    }

    public void setButton3TextColor(int color) {
        setButtonTextColor(mButton3, color);
    }

    public void setButton4TextColor(int color) {
        setButtonTextColor(mButton4, color);
    }

    /**
     * A ColorStateList lets the text color follow button states such as pressed or disabled.
     */
    public void setButton1TextColor(ColorStateList color) {
        setButtonTextColor(mButton1, color);
    }

    public void setButton2TextColor(ColorStateList color) {
        setButtonTextColor(mButton2, color);
    }

    public void setButton3TextColor(ColorStateList color) {
        setButtonTextColor(mButton3, color);
    }

    public void setButton4TextColor(ColorStateList color) {
        setButtonTextColor(mButton4, color);
    }

    private void setButtonTextColor(Button button, int color) {
        if (button == null) {
            ZLog.warn("Button is null; cannot set text color");
            return;
        }

        button.setTextColor(color);
    }

    private void setButtonTextColor(Button button, ColorStateList color) {
        if (button == null) {
            ZLog.warn("Button is null; cannot set text color");
            return;
        }

        button.setTextColor(color);
    }

    // set background drawable
    public void setButton1Background (Drawable background) {
        mButton1.setBackground(background);
    }

    public void setButton2Background (Drawable background) {
        mButton2.setBackground(background);
    }
}
