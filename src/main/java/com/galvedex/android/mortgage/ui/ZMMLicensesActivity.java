/*
 * Shows the licenses screen by inflating a layout with a fragment container and adding a newly
 * created ZMMLicensesFragment to it in a single committed transaction.
 */
package com.galvedex.android.mortgage.ui;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.galvedex.android.mortgage.R;
import com.galvedex.android.ui.base.ZillowBaseActivity;

public class ZMMLicensesActivity extends ZillowBaseActivity {

    public static void launch(Activity activity) {
        Intent intent = new Intent(activity, ZMMLicensesActivity.class);
        activity.startActivity(intent);
    }

    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.zmm_licenses_activity_layout);
        
        FragmentManager fragmentManager = this.getSupportFragmentManager();
        FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();

        // Setup the main fragment
        ZMMLicensesFragment zmmLicensesFragment = ZMMLicensesFragment.createInstance();
        // The container id comes from the layout set just above, so setContentView must run before
        // this transaction is committed.
        fragmentTransaction.add(R.id.fragment_container, zmmLicensesFragment);
        fragmentTransaction.commit();
    }
}
