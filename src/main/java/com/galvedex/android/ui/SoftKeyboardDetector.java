/*
 * Detects whether the on-screen keyboard is showing by comparing, on each global layout pass, the
 * root view's height (less status and navigation bar heights) with the height of the visible
 * window frame. The constructor registers the detector as a global layout listener on the given
 * view's tree. The listener is told only when the showing state flips. Call
 * removeOnGlobalLayoutListener before cleanUp, because removal needs the view, and onGlobalLayout
 * returns early once the view is null.
 */
package com.galvedex.android.ui;

import android.content.Context;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewTreeObserver;

import com.galvedex.android.util.DisplayUtilities;
import com.galvedex.android.util.ZAssert;
import com.galvedex.android.util.ZLog;

import java.lang.ref.WeakReference;

public class SoftKeyboardDetector implements ViewTreeObserver.OnGlobalLayoutListener {

	public interface SoftKeyboardListener {
		void onSoftKeyboardShown(boolean isShowing);
	}

	private boolean mIsShowing = false;
	private View mActivityRootView = null;
	/**
	 * Held weakly so the detector does not keep the listener alive; once it is collected, state
	 * changes are tracked but nobody is notified.
	 */
	private WeakReference<SoftKeyboardListener> mListener = null;
	
	public SoftKeyboardDetector(View activityRootView, SoftKeyboardListener listener) {
		ZAssert.assertTrue(activityRootView != null, "SoftKeyboardDetector can't be created with null 'activityRootView'!");
		mActivityRootView = activityRootView;
		mListener = new WeakReference<>(listener);
		addOnGlobalLayoutListener();
	}
	
	public boolean getIsSoftKeyboardShowing() {
		return mIsShowing;
	}
	
	@Override
	public void onGlobalLayout() {
		ZAssert.assertTrue(mActivityRootView != null, "SoftKeyboardDetector.onGlobalLayout() called with null 'activityRootView'!");
		if(mActivityRootView == null) {
			return;
		}
		final Rect r = new Rect();

		//r will be populated with the coordinates of the area of the window that is still visible.
        View rootView = mActivityRootView.getRootView();
        Context context = rootView.getContext();
		rootView.getWindowVisibleDisplayFrame(r);

		// Example: root height 2000, status bar 50, navigation bar 100, visible frame 1000 tall
		// gives 2000 - 50 - 100 - 1000 = 850 hidden pixels.
		int screenHeightDifference = (rootView.getHeight() - DisplayUtilities.getStatusBarHeight(context) - DisplayUtilities.getNavigationBarHeight(context)) - (r.bottom - r.top);
		// getDimension returns pixels as a float, truncated here; with a threshold of 200, the 850
		// above counts as showing, while a difference of exactly 200 does not.
		final int screenHeightDiffThreshold = (int) mActivityRootView.getResources().getDimension(R.dimen.soft_keyboard_detector_height);
		
		boolean wasShowing = mIsShowing;
		mIsShowing = screenHeightDifference > screenHeightDiffThreshold;

		ZLog.verbose("Soft keyboard is " + (mIsShowing ? "showing" : "hidden"));
		// Notifying only on a transition means repeated layouts while the keyboard stays up fire
		// nothing, and a first layout with the keyboard hidden is silent because mIsShowing starts
		// false.
		if (mListener != null && wasShowing != mIsShowing) {
			SoftKeyboardListener listener = mListener.get();
			if (listener != null) {
				listener.onSoftKeyboardShown(mIsShowing);
			}
		}
	}

	public void addOnGlobalLayoutListener() {
		ZAssert.assertTrue(mActivityRootView != null, "SoftKeyboardDetector can't be registered with null 'activityRootView'!");
		if(mActivityRootView != null) {
			mActivityRootView.getViewTreeObserver().addOnGlobalLayoutListener(this);
		}		
	}
	
	public void removeOnGlobalLayoutListener() {
		ZAssert.assertTrue(mActivityRootView != null, "SoftKeyboardDetector can't be unregistered with null 'activityRootView'!");
		if(mActivityRootView != null) {
			mActivityRootView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
		}
	}
	
	/**
	 * Does not unregister from the view tree; if still registered, later layout passes reach
	 * onGlobalLayout with a null view.
	 */
	public void cleanUp() {
		mActivityRootView = null;
		mListener = null;
	}
}
