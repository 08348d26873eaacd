/*
 * Turns the shared button bar into a three-option picker labelled map, lot lines and satellite,
 * with button 4 hidden. The chosen option's text is drawn in the blue highlight and the other two
 * in grey. Button 1 starts selected. Callers move the highlight through the setButtonNSelected
 * methods, which only recolor text and attach no click handling.
 */
package com.galvedex.android.ui.controls;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.Button;

import androidx.core.content.ContextCompat;

public class CustomAmenityButtonBar extends CustomButtonBar {
    /**
     * Field initializers run after the superclass constructor finishes but before this
     * constructor's body, so the context is available here and both colors are resolved before
     * init calls setButton1Selected.
     */
    private final int ZILLOW_BLUE = ContextCompat.getColor(this.getContext(), R.color.zillow_blue);
    private final int GREY = ContextCompat.getColor(this.getContext(), R.color.grey_C0C0C0);

    public CustomAmenityButtonBar(Context context) {
        super(context);
        init(context);
    }

    public CustomAmenityButtonBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public CustomAmenityButtonBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    /**
     * Runs after the superclass has applied any XML attributes, so it overrides the visibility of
     * buttons 2 to 4 and the texts of buttons 1 to 3, whatever the layout attributes asked for.
     */
    private void init(Context context) {
        setButton2Visibility(true);
        setButton3Visibility(true);
        setButton4Visibility(false);

        setButton1Text(context.getString(R.string.master_map));
        setButton2Text(context.getString(R.string.master_lot_lines));
        setButton3Text(context.getString(R.string.master_satellite));

        setButton1Selected();
    }

    public void setButton1Selected() {
        setSelectedButton(mButton1, mButton2, mButton3);
    }

    public void setButton2Selected() {
        setSelectedButton(mButton2, mButton1, mButton3);
    }

    public void setButton3Selected() {
        setSelectedButton(mButton3, mButton1, mButton2);
    }

    /**
     * Null buttons are skipped. Button 4 is never passed in, so its text color is left as it was.
     */
    private void setSelectedButton(Button selectedButton, Button... unselectedButtons) {
        if (selectedButton != null) {
            selectedButton.setTextColor(ZILLOW_BLUE);
        }

        if (unselectedButtons != null) {
            for (int i = 0; i < unselectedButtons.length; i++) {
                if (unselectedButtons[i] != null) {
                    unselectedButtons[i].setTextColor(GREY);
                }
            }
        }
    }

}
