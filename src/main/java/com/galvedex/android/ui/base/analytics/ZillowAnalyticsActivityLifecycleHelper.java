/*
 * Forwards an activity's start, stop, pause and resume callbacks to the application-wide analytics
 * object, but only while that object reports itself enabled. The helper wraps the one
 * FragmentActivity passed to the lifecycle-helper base and reads the analytics instance once, when
 * the helper is created.
 */
package com.galvedex.android.ui.base.analytics;

import androidx.fragment.app.FragmentActivity;

import com.galvedex.android.analytics.ZillowAnalyticsInterface;
import com.galvedex.android.ui.base.ZillowBaseApplication;
import com.galvedex.android.ui.base.lifecyclehelper.ActivityLifecycleHelper;

public class ZillowAnalyticsActivityLifecycleHelper extends ActivityLifecycleHelper {

    /**
     * Fetched at construction from the application singleton, so the application must already be
     * set up before any helper is created.
     */
    private ZillowAnalyticsInterface mZillowAnalytics = ZillowBaseApplication.getInstance().getAnalytics();

    public ZillowAnalyticsActivityLifecycleHelper(FragmentActivity activity) {
        super(activity);
    }

    @Override
    public void onStart() {
        if (mZillowAnalytics.isEnabled()) {
            mZillowAnalytics.startedActivity(mActivity);
        }
    }

    @Override
    public void onStop() {
        if (mZillowAnalytics.isEnabled()) {
            mZillowAnalytics.stoppedActivity(mActivity);
        }
    }

    @Override
    protected void onPause() {
        if (mZillowAnalytics.isEnabled()) {
            mZillowAnalytics.pausedActivity(mActivity);
        }
    }

    @Override
    protected void onResume() {
        if (mZillowAnalytics.isEnabled()) {
            mZillowAnalytics.resumedActivity(mActivity);
        }
    }
}
