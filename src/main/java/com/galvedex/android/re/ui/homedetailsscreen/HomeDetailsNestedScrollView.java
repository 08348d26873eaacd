package com.galvedex.android.re.ui.homedetailsscreen;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.WindowInsets;
import android.webkit.WebView;

import androidx.core.widget.NestedScrollView;

import com.galvedex.android.util.ZLog;

/**
 * Extension of the NestedScrollView so we can perform some extra operations on layout and on size-changed
 * i.e. so we can restore our scroll position.
 */
public class HomeDetailsNestedScrollView extends NestedScrollView {
    protected int mScrollPosition = -1;
    protected boolean mScrollToTopOnOrientationChange = false;
    protected NestedScrollViewListener mScrollViewListener = null;

    public HomeDetailsNestedScrollView(Context context) {
        super(context);
    }

    public HomeDetailsNestedScrollView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
    }

    public HomeDetailsNestedScrollView(Context context, AttributeSet attributeSet, int defStyle) {
        super(context, attributeSet, defStyle);
    }

    public void setScrollPosition(int scrollPosition) {
        mScrollPosition = scrollPosition;
    }

    public void setScrollToTopOnOrientationChange(boolean scrollToTop) {
        mScrollToTopOnOrientationChange = scrollToTop;
    }

    public void setScrollViewListener(NestedScrollViewListener scrollViewListener) {
        mScrollViewListener = scrollViewListener;
    }

    @Override
    protected void onLayout(boolean changed, final int l, final int t, final int r, final int b) {
        ZLog.info("HomeDetailsScrollView.onLayout(changed=" + changed + ", l=" + l + ", t=" + t + ", r=" + r + ", b=" + b + ")");

        super.onLayout(changed, l, t, r, b);

        if (mScrollViewListener != null) {
            mScrollViewListener.onScrollViewLayout(changed, l, t, r, b);
        }

        // If we changed then see if we need to get our scroll position restored
        if (changed && mScrollPosition != -1) {
            // Save off the position and reset
            final int scrollPosition = mScrollPosition;
            mScrollPosition = -1;

            // Restore AFTER the current Run loop is complete (or onLayout might get called again resetting our scroll position)
            post(new Runnable() {
                @Override
                public void run() {
                    ZLog.warn("Restoring scroll position = " + scrollPosition);
                    smoothScrollTo(0, scrollPosition);
                }
            });
        }
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        ZLog.info("HomeDetailsScrollView.onSizeChanged(w=" + w + ", h=" + h + ", oldw=" + oldw + ", oldh=" + oldh + ")");

        super.onSizeChanged(w, h, oldw, oldh);

        if (mScrollViewListener != null) {
            mScrollViewListener.onScrollViewSizeChanged(w, h, oldw, oldh);
        }

        // Determine if we really have rotated the screen or we are just resizing i.e. floating keyboard or soft keyboard opening
        boolean isScrollRequired = false;

        // If the width and height are the same then don't re-scroll to the top
        if (w != oldw && h != oldh) {
            // Say it is a rotation if heights and widths are now reversed
            if ((w > h && oldw < oldh) || (w < h && oldw > oldh)) {
                isScrollRequired = true;
            }
        }

        if (mScrollToTopOnOrientationChange && isScrollRequired) {
            mScrollToTopOnOrientationChange = false;

            post(new Runnable() {
                @Override
                public void run() {
                    ZLog.warn("Scrolling to top of page");
                    smoothScrollTo(0, 0);
                }
            });
        }
    }

    @Override
    protected void onScrollChanged(int l, int t, int oldl, int oldt) {
        super.onScrollChanged(l, t, oldl, oldt);

        if (mScrollViewListener != null) {
            mScrollViewListener.onScrollChanged(this, l, t, oldl, oldt);
        }
    }

    @Override
    public void requestChildFocus(View child, View focused) {
        // If our web view gains focus, don't let it change the scroll position
        // when in an edit text, the scroll position will automatically
        // jump to that location.
        if (focused instanceof WebView) {
            return;
        }
        super.requestChildFocus(child, focused);
    }

    @Override
    public WindowInsets onApplyWindowInsets (WindowInsets insets) {
        for(int i = 0; i < this.getChildCount(); i++) {
            this.getChildAt(i).dispatchApplyWindowInsets(insets);
        }
        return insets;
    }

   public interface NestedScrollViewListener {
       void onScrollViewLayout(boolean changed, final int l, final int t, final int r, final int b);
       void onScrollViewSizeChanged(int w, int h, int oldw, int oldh);
       void onScrollChanged(HomeDetailsNestedScrollView scrollView, int x, int y, int oldx, int oldy);
   }
}
