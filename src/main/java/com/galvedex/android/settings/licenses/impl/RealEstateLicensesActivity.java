/*
 * Hosts RealEstateLicensesFragment on a plain screen. launch starts the activity with an explicit
 * intent, and onCreate sets the layout and places a new fragment into its container.
 */
package com.galvedex.android.settings.licenses.impl;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.emergetools.reaper.ReaperInternal;
import com.galvedex.android.ui.base.ZillowBaseActivity;

public class RealEstateLicensesActivity extends ZillowBaseActivity {
  public RealEstateLicensesActivity() {
    ReaperInternal.logMethodEntry(8982991853192469825L);
  }

  public static void launch(Context context) {
    Intent intent = new Intent(context, RealEstateLicensesActivity.class);
    context.startActivity(intent);
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.real_estate_activity_layout);
    // The layout set just above must contain R.id.fragment_container, or the add transaction has
    // no view to attach the fragment to.
    getSupportFragmentManager().beginTransaction().add(
        R.id.fragment_container, RealEstateLicensesFragment.createInstance()).commit();
  }
}
