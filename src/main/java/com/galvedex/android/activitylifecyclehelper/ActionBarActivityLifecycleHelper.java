package com.galvedex.android.activitylifecyclehelper;

import android.app.Activity;
import android.view.MenuItem;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentActivity;

import com.galvedex.android.ui.base.extensions.AppCompatActionBarExtensionsKt;
import com.galvedex.android.ui.base.lifecyclehelper.ActivityLifecycleHelper;

/**
 * A helper class for activities that have an action bar.
 */
public class ActionBarActivityLifecycleHelper extends ActivityLifecycleHelper {

    /**
     * Both flags default to false, so the up icon and the title are shown unless a setter runs
     * before onStart reads them.
     */
    private boolean mIsRootActivity = false;
    private boolean mHasLargeLogo = false;

    public ActionBarActivityLifecycleHelper(FragmentActivity activity) {
        super(activity);
    }

    @Override
    public void onStart() {
        // The flags are read only here, so changing them after onStart has no effect until the
        // next start.
        if (mActivity instanceof AppCompatActivity && hasActionBar()) {
            final ActionBar actionBar = ((AppCompatActivity) mActivity).getSupportActionBar();

            //enable up navigation icon except for root activity
            AppCompatActionBarExtensionsKt.enableUpNavigation(actionBar, !isRootActivity());

            //hide the title when a large logo is shown
            AppCompatActionBarExtensionsKt.showTitle(actionBar, !hasLargeLogo());
        }
    }

    /**
     * Returns whether this activity is the root for the app.
     */
    public boolean isRootActivity() {
        return mIsRootActivity;
    }

    /**
     * Sets whether this activity is the root for the app.
     *
     * @param value true = yes, false = no
     */
    public void setIsRootActivity(boolean value) {
        mIsRootActivity = value;
    }

    public boolean hasLargeLogo() {
        return mHasLargeLogo;
    }

    public void setHasLargeLogo(boolean value) {
        mHasLargeLogo = value;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int itemId = item.getItemId();
        // Returns false for other items, and for home on a root activity, so the caller's default
        // handling still runs.
        if (itemId == android.R.id.home) {
            if (!isRootActivity()) {
                //treat home button like back navigation, if they are not root activity
                mActivity.finish();
                return true;
            }
        }
        return false;
    }

    /**
     * Returns whether this activity has a support action bar.
     *
     * @return true = yes, false = no
     */
    public boolean hasActionBar() {
        return hasActionBar(mActivity);
    }

    /**
     * Static method to see if an activity has a support action bar.
     *
     * @param activity the activity to check
     * @return true = yes, false = no
     */
    public static boolean hasActionBar(Activity activity) {
        // Only AppCompat support action bars count; any other activity always reports false.
        if (activity instanceof AppCompatActivity) {
            return (((AppCompatActivity) activity).getSupportActionBar() != null);
        }

        return false;
    }
}
