/*
 * Intercepts the back press so that a screen opened from a geofence launch returns to
 * MainTabActivity instead of leaving the app, while any other launch uses the base helper's back
 * handling. The geofence check reads the hosting activity's current intent on every press, so it
 * follows whatever intent the activity holds at that moment.
 */
package com.galvedex.android.re.ui.activitylifecyclehelper;

import android.content.Intent;

import androidx.core.app.NavUtils;
import androidx.core.app.TaskStackBuilder;
import androidx.fragment.app.FragmentActivity;

import com.galvedex.android.appshell.MainTabActivity;
import com.galvedex.android.re.ui.REUILibraryApplication;
import com.galvedex.android.ui.base.lifecyclehelper.ActivityLifecycleHelper;

/**
 * Responsible for safely handing geofence deeplinks back to the app.
 *
 * If the current intent is a geofence intent, pressing back navigates to the MainTabActivity.
 * Otherwise previous behavior is preserved.
 */
public class GeofenceIntentActivityLifecycleHelper extends ActivityLifecycleHelper {
    public GeofenceIntentActivityLifecycleHelper(FragmentActivity activity) {
        super(activity);
    }

    @Override
    public void onBackPressed() {
        Intent currentIntent = mActivity.getIntent();
        if (currentIntent != null && REUILibraryApplication.isGeofenceAppLaunch(currentIntent)) {
            // navigate back
            Intent mainActivityIntent = new Intent(mActivity, MainTabActivity.class);

            // shouldUpRecreateTask reports whether MainTabActivity would belong to a different
            // task than this activity; in that case a new task stack is built around it before
            // this screen finishes.
            if (NavUtils.shouldUpRecreateTask(mActivity, mainActivityIntent)) {
                TaskStackBuilder builder = TaskStackBuilder.create(mActivity.getApplicationContext());
                builder.addNextIntent(mainActivityIntent);
                builder.startActivities();
                mActivity.finish();

            } else {
                // Within the same task, CLEAR_TOP clears activities above an existing
                // MainTabActivity rather than stacking a second copy.
                mainActivityIntent.addFlags(
                        Intent.FLAG_ACTIVITY_CLEAR_TOP);
                mActivity.startActivity(mainActivityIntent);
                mActivity.finish();
            }
        } else {
            super.onBackPressed();
        }
    }
}
