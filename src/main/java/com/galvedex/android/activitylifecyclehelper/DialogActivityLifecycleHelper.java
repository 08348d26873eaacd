/*
 * Dismisses the fragment tagged "dialog" each time the host activity saves its state, after the
 * base helper has saved its own.
 */
package com.galvedex.android.activitylifecyclehelper;

import android.os.Bundle;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;

import com.galvedex.android.ui.base.lifecyclehelper.ActivityLifecycleHelper;

/**
 * The base activity lifecycle helper for the activities containing a dialog
 */
public class DialogActivityLifecycleHelper extends ActivityLifecycleHelper {

    public DialogActivityLifecycleHelper(FragmentActivity activity) {
        super(activity);
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);

        //dismiss an existing dialog
        DialogFragment dialogFragment = (DialogFragment) mActivity.getSupportFragmentManager().findFragmentByTag("dialog");

        if (dialogFragment != null) {
            // Because state is already being saved, the state-loss variant is used so the
            // dismissal does not fail after the save.
            dialogFragment.dismissAllowingStateLoss();
        }
    }
}
