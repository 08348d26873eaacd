package com.galvedex.android.activitylifecyclehelper;

import android.content.Intent;

import androidx.fragment.app.FragmentActivity;

import com.galvedex.android.signin.LoginManager;
import com.galvedex.android.ui.base.lifecyclehelper.ActivityLifecycleHelper;

/**
 * Forwards the activity results to the Facebook client, which finishes a Facebook sign-in started
 * from the activity; results of other requests are ignored by it.
 */
public class FacebookLifecycleHelper extends ActivityLifecycleHelper {

    public FacebookLifecycleHelper(FragmentActivity activity) {
        super(activity);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        LoginManager.getInstance().getFacebookClient().onActivityResult(requestCode, resultCode, data);
    }
}
