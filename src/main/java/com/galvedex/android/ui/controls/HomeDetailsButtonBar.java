/*
 * A button bar that supplies its own layout to the parent bar. It shows or hides each button's
 * enclosing layout, and hides a spacer together with button 2. The two style setters pick an
 * outlined background with blue text or a filled background with white text from a plain string.
 */
package com.galvedex.android.ui.controls;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.core.content.res.ResourcesCompat;

/**
 * Home Details  Button Bar.
 */
public class HomeDetailsButtonBar extends CustomButtonBar {

    public HomeDetailsButtonBar(Context context) {
        super(context);
    }

    public HomeDetailsButtonBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public HomeDetailsButtonBar(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    public void setButton1Visibility(boolean isVisible) {
        // Visibility applies to the whole enclosing layout of button 1, not just the button.
        View v = findViewById(R.id.custom_button_bar_button1_layout);
        setViewVisibility(v, isVisible);
    }

    @Override
    public void setButton2Visibility(boolean isVisible) {
        View v = findViewById(R.id.custom_button_bar_button2_layout);
        setViewVisibility(v, isVisible);

        // The spacer shares button 2's visibility so no gap is left when that button is hidden.
        View spacer = findViewById(R.id.left_button_spacer);
        setViewVisibility(spacer, isVisible);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.new_home_details_button_bar;
    }

    public void setButton1Style(String style) {
        // The match is exact and case-sensitive, and a null style throws here. Any string other
        // than "SECONDARY", such as "primary", gets the filled style.
        if (style.equals("SECONDARY")) {
            setButton1Background(ResourcesCompat.getDrawable(getResources(), R.drawable.hdp_button_border, null));
            setButton1TextColor(getResources().getColor(R.color.zillow_blue));
        } else { // PRIMARY
            setButton1Background(ResourcesCompat.getDrawable(getResources(), R.drawable.hdp_button_bg, null));
            setButton1TextColor(getResources().getColor(R.color.white));
        }
    }

    public void setButton2Style(String style) {
        // The defaults are the reverse of button 1's: only an exact "PRIMARY" gets the filled
        // style. Example: "primary" in lower case gets the outlined style here but the filled
        // style for button 1.
        if (style.equals("PRIMARY")) {
            setButton2Background(ResourcesCompat.getDrawable(getResources(), R.drawable.hdp_button_bg, null));
            setButton2TextColor(getResources().getColor(R.color.white));
        } else { // SECONDARY
            setButton2Background(ResourcesCompat.getDrawable(getResources(), R.drawable.hdp_button_border, null));
            setButton2TextColor(getResources().getColor(R.color.zillow_blue));
        }
    }
}
