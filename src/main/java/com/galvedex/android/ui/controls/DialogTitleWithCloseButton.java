package com.galvedex.android.ui.controls;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

/**
 * A dialog title bar: the title on the left and a close button on the right that calls the
 * listener given with {@link #setCloseButtonListener}.
 */
public class DialogTitleWithCloseButton extends LinearLayout {

    private final TextView mTitle;
    private final ImageButton mCloseButton;

    public DialogTitleWithCloseButton(Context context) {
        this(context, null);
    }

    public DialogTitleWithCloseButton(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);

        mTitle = new TextView(context);
        addView(mTitle, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f));

        mCloseButton = new ImageButton(context);
        mCloseButton.setImageResource(android.R.drawable.ic_menu_close_clear_cancel);
        mCloseButton.setBackground(null);
        mCloseButton.setContentDescription(context.getString(android.R.string.cancel));
        addView(mCloseButton, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
    }

    public void setTitle(CharSequence title) {
        mTitle.setText(title);
    }

    /**
     * A null listener leaves the close button doing nothing.
     */
    public void setCloseButtonListener(@Nullable View.OnClickListener listener) {
        mCloseButton.setOnClickListener(listener);
    }
}
