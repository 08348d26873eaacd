package com.galvedex.android.re.ui.savedsearchesscreen;

import android.app.Activity;
import android.content.Intent;

import com.galvedex.android.saved.search.screen.impl.SavedSearchListActivity;

/**
 * The drawer-era screens' entry to the saved searches: phones and tablets both open the saved
 * search list screen.
 */
public class SavedSearchesActivity {

    public static void launchSavedSearchesForPhoneOrTablet(Activity activity) {
        activity.startActivity(new Intent(activity, SavedSearchListActivity.class));
    }
}
