/*
 * A button bar that supplies its own layout to the parent bar and keeps a spacer's visibility in
 * step with button 1.
 */
package com.galvedex.android.ui.controls;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public class HomeFilterFragmentButtonBar extends CustomButtonBar {

    public HomeFilterFragmentButtonBar(Context context) {
        super(context);
    }

    public HomeFilterFragmentButtonBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public HomeFilterFragmentButtonBar(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.new_filter_buton_bar;
    }

    @Override
    public void setButton1Visibility(boolean isVisible) {
        // The null check lets this work with layouts that have no spacer. The spacer is updated
        // before the parent applies button 1's own visibility.
        View spacer = findViewById(R.id.button_spacer);
        if (spacer != null) {
            spacer.setVisibility(isVisible ? View.VISIBLE : View.GONE);
        }

        super.setButton1Visibility(isVisible);
    }
}
