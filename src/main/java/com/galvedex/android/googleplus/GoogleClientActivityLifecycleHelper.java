/*
 * Ties the shared GoogleClient to an activity's lifecycle: it connects on resume if not already
 * connected, disconnects on pause, and passes activity results to the client. Each step does
 * nothing when getInstance returns null because Play Services is unavailable.
 */
package com.galvedex.android.googleplus;

import android.content.Intent;
import androidx.fragment.app.FragmentActivity;

import com.galvedex.android.ui.base.lifecyclehelper.ActivityLifecycleHelper;

public class GoogleClientActivityLifecycleHelper extends ActivityLifecycleHelper {

    public GoogleClientActivityLifecycleHelper(FragmentActivity activity) {
        super(activity);
    }

    public void onResume() {
        GoogleClient client = GoogleClient.getInstance();
        if (client != null && !client.isConnected()) {
            client.connect();
        }
    }

    public void onPause() {
        GoogleClient client = GoogleClient.getInstance();
        if (client != null) {
            client.disconnect();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        GoogleClient client = GoogleClient.getInstance();
        if (client != null) {
            // Only requestCode and data are passed on; resultCode is dropped.
            client.onActivityResult(requestCode, data);
        }
    }
}
