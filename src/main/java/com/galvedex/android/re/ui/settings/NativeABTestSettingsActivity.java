/*
 * Shows the A/B trials held by ABTestManager in a searchable list and lets the user save the
 * changes made there. onCreate builds the list adapter from a copy of the trial collection and
 * hands it the save button, which starts disabled. Typing in the search box passes the query to
 * the adapter and redraws the list. Tapping save submits the adapter's change log and closes the
 * screen.
 */
package com.galvedex.android.re.ui.settings;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ListView;

import com.galvedex.android.re.ui.R;
import com.galvedex.android.util.ABTestManager;

import java.util.ArrayList;

public class NativeABTestSettingsActivity extends Activity implements View.OnClickListener {
    private ABTestListAdapter mListAdapter;
    private ListView lv;

    /**
     * Starts this screen from the given activity; a null activity is ignored.
     */
    public static void launch(final Activity activity) {
        if (activity == null) {
            return;
        }

        activity.startActivity(new Intent(activity, NativeABTestSettingsActivity.class));
    }

    @Override
    protected void onCreate(final Bundle bundle) {
        super.onCreate(bundle);

        setContentView(R.layout.abtrial_layout);
        lv = (ListView) findViewById(R.id.abtrial_mainlist);

        final Button saveButton = (Button) findViewById(R.id.abtrial_savebutton);

        saveButton.setEnabled(false);

        // The trial collection is copied into a new list, so the adapter works on its own list
        // rather than the manager's collection object.
        mListAdapter = new ABTestListAdapter(this,
                new ArrayList<>(ABTestManager.getInstance(this).getTrialCollection()), saveButton);

        saveButton.setOnClickListener(this);

        lv.setAdapter(mListAdapter);
        lv.requestFocus();

        EditText searchBox = (EditText) findViewById(R.id.ab_search_box);
        searchBox.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(final CharSequence s, final int start, final int count, final int after) {
            }

            @Override
            public void onTextChanged(final CharSequence s, final int start, final int before, final int count) {
                String query = s.toString();
                mListAdapter.setQuery(query);
                // invalidateViews redraws the rows already on screen so they pick up the new
                // query.
                lv.invalidateViews();
            }

            @Override
            public void afterTextChanged(final Editable s) {
            }
        });
    }

    @Override
    public void onClick(final View v) {
        mListAdapter.submitChangeLog();
        this.finish();
    }
}
