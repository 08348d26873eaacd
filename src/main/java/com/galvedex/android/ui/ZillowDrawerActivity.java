/*
 * Base activity that hosts navigation drawers. It puts subclass content into a base layout, wraps
 * the layout's drawer_layout view in a DrawerManager, and forwards the home button, back press,
 * configuration changes and destruction to that manager. Every use of mDrawerManager is
 * null-guarded because no manager exists when no drawer_layout view is found or
 * configureDrawerLayout was never reached. Drawer fragments can be set through
 * setLeftDrawerFragment and setRightDrawerFragment only after a manager has been created.
 */
package com.galvedex.android.ui;

import android.content.res.Configuration;
import android.os.Bundle;
import android.view.MenuItem;
import android.widget.FrameLayout;

import androidx.appcompat.app.ActionBar;
import androidx.databinding.DataBindingUtil;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.Fragment;

import com.galvedex.android.ui.base.ZillowBaseActivity;

public abstract class ZillowDrawerActivity extends ZillowBaseActivity implements DrawerManager.DrawerListener {

	protected DrawerManager mDrawerManager;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		// With injection on, the drawer is looked up right after super.onCreate; otherwise only
		// the plain setContentView branch below creates the manager.
		if (injectLayoutToBaseLayout()) {
			configureDrawerLayout();
		}
	}

	@Override
	public int getBaseLayoutId() {
		return R.layout.zillow_drawer_activity_layout;
	}

	@Override
	protected void onPostCreate(Bundle savedInstanceState) {
		super.onPostCreate(savedInstanceState);
		if (mDrawerManager != null) {
			// onPostCreate runs after state restoration, so the toggle icon is synced to the
			// restored drawer state.
			mDrawerManager.syncToggle();
		}
	}

	@Override
	public void setContentView(int layoutResID) {
		if (injectLayoutToBaseLayout()) {
            // Attaches the inflated layout inside content_frame, so the base layout with its
            // drawer stays the window's root.
            DataBindingUtil.inflate(getLayoutInflater(), layoutResID, (FrameLayout) findViewById(R.id.content_frame), true);

		} else if (!injectLayoutToBaseLayout() && !mDataBindingApplied) {
			mDataBindingApplied = true;
			DataBindingUtil.setContentView(this, layoutResID);
		}
		else {
			super.setContentView(layoutResID);
			configureDrawerLayout();
		}

	}

	private void configureDrawerLayout() {
		// A layout without drawer_layout yields null, leaving mDrawerManager unchanged.
		DrawerLayout mDrawerLayout = (DrawerLayout) findViewById(R.id.drawer_layout);
		if (mDrawerLayout != null) {
			mDrawerManager = new DrawerManager(this, mDrawerLayout);
		}
	}

	@Override
	protected void onStart() {
		super.onStart();

	}

	@Override
	protected void onStop() {
		super.onStop();

	}

	@Override
	protected void onDestroy() {
		// allows garbage collection
		if (mDrawerManager != null) {
			mDrawerManager.cleanUp(this);
		}
		mDrawerManager = null;

		super.onDestroy();

	}

	@Override
	protected void onPause() {
		super.onPause();
	}

	@Override
	protected void onResume() {
		super.onResume();
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		// If we don't have a DrawerManager created then don't worry about it
		// otherwise, check if the home button was clicked
		boolean drawerToggled = false;
		if (item.getItemId() == android.R.id.home && mDrawerManager != null) {
			drawerToggled = mDrawerManager.upItemToggled(item);
		}

		// A home press the manager consumed returns true; anything else, or no manager, falls
		// through to the default handling.
		return drawerToggled || super.onOptionsItemSelected(item);
	}

	@Override
	public void onConfigurationChanged(Configuration newConfig) {
		super.onConfigurationChanged(newConfig);
		if (mDrawerManager != null) {
			mDrawerManager.configurationChanged(newConfig);
		}
	}

	@Override
	public void onBackPressed() {
		// Each back press closes at most one drawer, left before right: with both open, the first
		// press closes left, the second closes right, and the third performs normal back.
		if (mDrawerManager != null) {
			// close drawers on back button press
			if (mDrawerManager.isLeftDrawerOpen()) {
                mDrawerManager.closeLeftDrawer();
				return;
			}

			if (mDrawerManager.isRightDrawerOpen()) {
                mDrawerManager.closeRightDrawer();
				return;
			}
		}

		super.onBackPressed();
	}

	public void setLeftDrawerFragment(Fragment fragment) {
		if (mDrawerManager != null) {
			mDrawerManager.setLeftDrawerFragment(fragment, this);
		}
	}

	public void setRightDrawerFragment(Fragment fragment) {
		if (mDrawerManager != null) {
			mDrawerManager.setRightDrawerFragment(fragment, this);
		}
	}

	/**
	 * Shows the drawer toggle as the action bar's home button, with or without the title.
	 */
	protected void setupActionBarWithDrawer(boolean showTitle) {
		ActionBar actionBar = getSupportActionBar();
		if (actionBar != null) {
			actionBar.setDisplayHomeAsUpEnabled(true);
			actionBar.setHomeButtonEnabled(true);
			actionBar.setDisplayShowTitleEnabled(showTitle);
		}
		// Synced after changing the home display options so the toggle shows the current drawer
		// state.
		if (mDrawerManager != null) {
			mDrawerManager.syncToggle();
		}
	}

	public boolean isRightDrawerFragmentLoaded() {
		// Reports false whenever no manager exists.
		return mDrawerManager != null && mDrawerManager.isRightDrawerFragmentLoaded();
	}

	public void toggleRightDrawer() {
		if (mDrawerManager != null) {
			mDrawerManager.toggleRightDrawer();
		}
	}

	/**
	 * Empty hooks that subclasses override to react to drawer changes.
	 */
	@Override
	public void onDrawerClose(boolean isLeftDrawer, boolean isRightDrawer) {
	}

	@Override
	public void onDrawerOpen(boolean isLeftDrawer, boolean isRightDrawer) {
	}


}
