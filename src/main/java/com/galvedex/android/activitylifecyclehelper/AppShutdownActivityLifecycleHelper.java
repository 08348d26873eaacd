package com.galvedex.android.activitylifecyclehelper;

import androidx.fragment.app.FragmentActivity;

import com.galvedex.android.ui.base.lifecyclehelper.ActivityLifecycleHelper;

/**
 * Closes the app's screens once the app has been asked to shut down: after {@link #shutDown()},
 * every activity that carries this helper finishes as it comes to the foreground, so the back
 * stack empties instead of showing screens of the closed app.
 */
public class AppShutdownActivityLifecycleHelper extends ActivityLifecycleHelper {
    private static volatile boolean sShuttingDown;

    public AppShutdownActivityLifecycleHelper(FragmentActivity activity) {
        super(activity);
    }

    /** Asks every screen that carries this helper to finish when next started. */
    public static void shutDown() {
        sShuttingDown = true;
    }

    @Override
    public void onStart() {
        super.onStart();
        if (sShuttingDown && mActivity != null) {
            mActivity.finish();
        }
    }
}
