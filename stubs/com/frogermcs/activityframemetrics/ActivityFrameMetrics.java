// Stand-in for com.frogermcs.activityframemetrics.ActivityFrameMetrics (not served): lifecycle callbacks that
// log each started activity's frames slower than the warning and error limits (API 24+ frame metrics).
package com.frogermcs.activityframemetrics;

import android.app.Activity;
import android.app.Application;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.FrameMetrics;
import android.view.Window;

import java.util.HashMap;
import java.util.Map;

public class ActivityFrameMetrics implements Application.ActivityLifecycleCallbacks {
    private static final String TAG = "FrameMetrics";
    private final float warningLevelMs;
    private final float errorLevelMs;
    private final Map<Activity, Window.OnFrameMetricsAvailableListener> listeners = new HashMap<>();

    private ActivityFrameMetrics(Builder builder) {
        this.warningLevelMs = builder.warningLevelMs;
        this.errorLevelMs = builder.errorLevelMs;
    }

    @Override
    public void onActivityStarted(Activity activity) {
        if (Build.VERSION.SDK_INT < 24 || listeners.containsKey(activity)) {
            return;
        }
        final String name = activity.getClass().getSimpleName();
        Window.OnFrameMetricsAvailableListener listener = (window, metrics, dropCount) -> {
            float ms = metrics.getMetric(FrameMetrics.TOTAL_DURATION) / 1_000_000f;
            if (ms > errorLevelMs) {
                Log.e(TAG, name + ": janky frame of " + ms + " ms");
            } else if (ms > warningLevelMs) {
                Log.w(TAG, name + ": slow frame of " + ms + " ms");
            }
        };
        activity.getWindow().addOnFrameMetricsAvailableListener(listener, new Handler(Looper.getMainLooper()));
        listeners.put(activity, listener);
    }

    @Override
    public void onActivityStopped(Activity activity) {
        Window.OnFrameMetricsAvailableListener listener = listeners.remove(activity);
        if (listener != null && Build.VERSION.SDK_INT >= 24) {
            activity.getWindow().removeOnFrameMetricsAvailableListener(listener);
        }
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
    }

    @Override
    public void onActivityResumed(Activity activity) {
    }

    @Override
    public void onActivityPaused(Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
    }

    public static class Builder {
        private float warningLevelMs = 17f;
        private float errorLevelMs = 34f;

        public Builder warningLevelMs(float ms) {
            this.warningLevelMs = ms;
            return this;
        }

        public Builder errorLevelMs(float ms) {
            this.errorLevelMs = ms;
            return this;
        }

        public ActivityFrameMetrics build() {
            return new ActivityFrameMetrics(this);
        }
    }
}
