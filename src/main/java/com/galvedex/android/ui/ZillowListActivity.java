/*
 * List activity that sets up the framework action bar at onStart and treats the home button as
 * "finish" for non-root screens. Both flags start false and this class never assigns them, so
 * subclasses change behaviour by overriding isRootActivity and hasLargeLogo.
 */
package com.galvedex.android.ui;

import android.app.ListActivity;
import android.view.MenuItem;

import com.galvedex.android.ui.base.extensions.ActionBarExtensionsKt;

public class ZillowListActivity extends ListActivity {

	private boolean mIsRootActivity = false;
	private boolean mHasLargeLogo = false;

	@Override
	protected void onStart() {
		super.onStart();

		// getActionBar returns null when the theme provides no action bar, so both setup calls are
		// skipped then.
		if (hasActionBar()) {
			ActionBarExtensionsKt.enableUpNavigation(getActionBar(), !isRootActivity());
            ActionBarExtensionsKt.showTitle(getActionBar(), !hasLargeLogo());
		}
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {

		boolean result = false;
		switch (item.getItemId()) {
			case android.R.id.home:

				// A root activity leaves the home press unconsumed so the superclass handles it.
				if (!isRootActivity()) {
					finish();
					result = true;
				}
				break;
		}

		if (result) {
			return true;
		}
		else {
			return super.onOptionsItemSelected(item);
		}
	}

	public boolean isRootActivity() {
		return mIsRootActivity;
	}

	public boolean hasLargeLogo() {
		return mHasLargeLogo;
	}

	public boolean hasActionBar() {
		return (getActionBar() != null);
	}
	
	
}
