/*
 * Hosts the licenses screen: it sets a layout with a fragment container and, in onCreate, adds a
 * new RealEstateLicensesFragment to it.
 */
package com.galvedex.android.re.ui.settings;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.galvedex.android.re.ui.R;
import com.galvedex.android.ui.base.ZillowBaseActivity;

public class RealEstateLicensesActivity extends ZillowBaseActivity {
    public static void launch(final Activity activity) {
        activity.startActivity(new Intent(activity, RealEstateLicensesActivity.class));
    }

    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.real_estate_activity_layout);

        FragmentManager fm = getSupportFragmentManager();
        FragmentTransaction fragTx = fm.beginTransaction();
        Fragment fragment =
            RealEstateLicensesFragment.createInstance();
        // The container is looked up in the layout set above, so setContentView must run before
        // this transaction is committed.
        fragTx.add(R.id.fragment_container, fragment);
        fragTx.commit();
    }
}
