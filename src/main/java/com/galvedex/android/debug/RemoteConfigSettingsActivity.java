/*
 * Shows remote config entries in a list, with a search box that filters the list as the user
 * types. launch opens the screen from another activity. onCreate builds one
 * RemoteConfigListAdapter and a TextWatcher that feeds every new query to it.
 */
package com.galvedex.android.debug;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;
import android.widget.ListView;

import com.emergetools.reaper.ReaperInternal;
import com.galvedex.android.re.ui.settings.RemoteConfigListAdapter;

public class RemoteConfigSettingsActivity extends Activity {
  private RemoteConfigListAdapter mListAdapter;

  public RemoteConfigSettingsActivity() {
    super();
    ReaperInternal.logMethodEntry(-5524982592946656635L);
  }

  public static void launch(Activity activity) {
    // A null caller is ignored, so launch returns quietly instead of failing on it.
    if (activity == null) {
      return;
    }
    activity.startActivity(new Intent(activity, RemoteConfigSettingsActivity.class));
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.remote_config_layout);

    // This is final so the anonymous TextWatcher below can reuse the same list view.
    final ListView lv = (ListView) findViewById(R.id.remote_config_mainlist);
    mListAdapter = new RemoteConfigListAdapter(this);

    lv.setAdapter(mListAdapter);

    ((EditText) findViewById(R.id.remote_config_search_box)).addTextChangedListener(new TextWatcher() {
      {
        ReaperInternal.logMethodEntry(3527923177318660069L);
      }

      @Override
      public void onTextChanged(CharSequence s, int start, int before, int count) {
        String query = s.toString();
        mListAdapter.setQuery(query);
        // After setQuery, the adapter is set again and the views are invalidated, so rows already
        // on screen are redrawn for the new query.
        lv.setAdapter(mListAdapter);
        lv.invalidateViews();
      }

      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {
      }

      @Override
      public void afterTextChanged(Editable s) {
      }
    });
  }
}
