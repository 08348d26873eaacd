package com.galvedex.android.ui.base;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.DrawableRes;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.core.graphics.Insets;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;

/**
 * The app's toolbar. A subclass may show its title in a view of its own ({@link #mTitleTextView},
 * found in {@link #setTitleTextView(Context)}); title text and colour then go to that view.
 * Under edge-to-edge display it keeps clear of the status bar.
 */
public class ZillowToolbar extends Toolbar {

    /**
     * The subclass's own title view, or null to use the toolbar's built-in title.
     */
    @Nullable
    protected TextView mTitleTextView;

    public ZillowToolbar(Context context) {
        super(context);
        init(context);
    }

    public ZillowToolbar(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public ZillowToolbar(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    /**
     * Runs from every constructor.
     */
    protected void init(@Nullable Context context) {
        setTitleTextView(context);
        updateMarginsForEdgeToEdge();
    }

    /**
     * Finds the subclass's own title view; the base toolbar has none.
     */
    protected void setTitleTextView(@Nullable Context context) {
    }

    @Override
    public void setTitle(CharSequence title) {
        if (mTitleTextView != null) {
            mTitleTextView.setText(title);
        } else {
            super.setTitle(title);
        }
    }

    @Override
    public CharSequence getTitle() {
        return mTitleTextView != null ? mTitleTextView.getText() : super.getTitle();
    }

    @Override
    public void setTitleTextColor(int color) {
        super.setTitleTextColor(color);
        if (mTitleTextView != null) {
            mTitleTextView.setTextColor(color);
        }
    }

    @Override
    public void setTitleTextAppearance(Context context, int resId) {
        super.setTitleTextAppearance(context, resId);
        if (mTitleTextView != null) {
            mTitleTextView.setTextAppearance(resId);
        }
    }

    /**
     * Shows the given image as the toolbar's logo.
     */
    public void setImage(@DrawableRes int resId) {
        setLogo(resId);
    }

    /**
     * Adds the status bar's height to the top margin when the window draws behind the system
     * bars, so the toolbar stays below the status bar.
     */
    protected void updateMarginsForEdgeToEdge() {
        final int[] baseTopMargin = new int[] { -1 };
        ViewCompat.setOnApplyWindowInsetsListener(this, (view, windowInsets) -> {
            ViewGroup.LayoutParams params = view.getLayoutParams();
            if (params instanceof ViewGroup.MarginLayoutParams) {
                ViewGroup.MarginLayoutParams marginParams = (ViewGroup.MarginLayoutParams) params;
                if (baseTopMargin[0] < 0) {
                    baseTopMargin[0] = marginParams.topMargin;
                }
                Insets insets = windowInsets.getInsets(WindowInsetsCompat.Type.statusBars());
                int topMargin = baseTopMargin[0] + insets.top;
                if (marginParams.topMargin != topMargin) {
                    marginParams.topMargin = topMargin;
                    view.setLayoutParams(marginParams);
                }
            }
            return windowInsets;
        });
    }
}
