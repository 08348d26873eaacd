package com.galvedex.android.re.ui.collections;

import android.os.Bundle;
import android.view.MenuItem;

import androidx.appcompat.app.ActionBar;

import com.galvedex.android.re.ui.homesmapscreen.RealEstateMapActivity;

/**
 * The map screen of one collection, opened from the collection tiles of the homes list: titled
 * with the collection's name (CollectionsManager holds the chosen collection's key, name and
 * region). It has no drawers; the up arrow closes it.
 */
public class CollectionsMapActivity extends RealEstateMapActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setTitle(CollectionsManager.getInstance().getName());
        }
    }

    @Override
    protected void setupDrawers() {
        // A collection's map has neither the navigation drawer nor the filter drawer.
    }

    @Override
    protected void setupActionBarWithDrawer(boolean showTitle) {
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true);
            actionBar.setDisplayShowTitleEnabled(showTitle);
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
