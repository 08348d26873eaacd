/*
 * Manages a two-pane fragment activity, with a homes list in the left container and a detail
 * fragment in the right container, both found through the activity's support fragment manager. The
 * getters read whatever fragment currently sits in a container. The setters build transactions
 * that add, swap or remove fragments, commit them with state loss allowed, and refresh the options
 * menu or the list's visibility. Fragments added to the right pane get the tag "hdp", and that tag
 * decides whether later swaps and web views push back-stack entries. Menu and activity-result
 * callbacks go first to a templated details fragment whenever one occupies the right pane.
 */
package com.galvedex.android.re.ui.activitylifecyclehelper;

import android.content.Intent;
import androidx.core.app.ActivityCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import android.view.MenuItem;
import android.view.View;

import com.galvedex.android.ui.base.lifecyclehelper.ActivityLifecycleHelper;
import com.galvedex.android.maps.DetailFragment;
import com.galvedex.android.re.ui.R;
import com.galvedex.android.re.ui.homedetailsscreen.BareBonesWebViewFragment;
import com.galvedex.android.re.ui.homedetailsscreen.TemplatedPropertyDetailsFragment;
import com.galvedex.android.util.ZLog;

public class HDPFragmentActivityLifecycleHelper extends ActivityLifecycleHelper {
	public HDPFragmentActivityLifecycleHelper(FragmentActivity activity) {
		super(activity);
	}

	public Fragment getRightPaneFragment() {
		if (mActivity == null) {
			return null;
		}

		Fragment rightFragment =
			mActivity.getSupportFragmentManager().findFragmentById(R.id.right_pane_container);

		return rightFragment;
	}

	public DetailFragment getDetailFragment() {
		// Returns the right-pane fragment only when it is a DetailFragment. An empty pane or any
		// other fragment type gives null. Each lookup queries the fragment manager afresh, so all
		// three see the same fragment unless a transaction runs in between.
		if (mActivity != null && getRightPaneFragment() != null &&
			getRightPaneFragment() instanceof DetailFragment) {
			DetailFragment detailFragment = (DetailFragment) mActivity.getSupportFragmentManager().
				findFragmentById(R.id.right_pane_container);
			return detailFragment;
		}
		return null;
	}

	public Fragment getHomesListFragment() {
		if (mActivity == null) {
			return null;
		}

		Fragment returnFragment = mActivity.getSupportFragmentManager().
			findFragmentById(R.id.homes_list_container);

		return returnFragment;
	}

	/**
	 * GONE rather than INVISIBLE means the container takes no layout space when hidden. The menu
	 * is then invalidated so it is rebuilt for the new state.
	 */
	public void setHomesListVisibility(boolean visible) {
		mActivity.findViewById(R.id.homes_list_container).setVisibility(visible ? View.VISIBLE : View.GONE);
		ActivityCompat.invalidateOptionsMenu(mActivity);
	}

	public void setHomesListFragment(Fragment newListFragment, boolean updateBackstack) {
		setHomesListFragment(newListFragment, updateBackstack, false);
	}

	/**
	 * A null fragment removes the current list and returns without touching visibility. Passing
	 * the fragment already shown commits an empty transaction and only updates visibility. A
	 * back-stack entry is pushed only when a different fragment replaces an existing one and
	 * updateBackstack is true; the first add never creates one.
	 */
	public void setHomesListFragment(Fragment newListFragment, boolean updateBackstack, boolean hideList) {

		FragmentManager fragmentManager = mActivity.getSupportFragmentManager();
		View leftPaneContainerView = mActivity.findViewById(R.id.homes_list_container);
		Fragment currentListFragment = getHomesListFragment();

		if (newListFragment == null) {
			if (currentListFragment != null) {
				fragmentManager.beginTransaction().remove(currentListFragment).commitAllowingStateLoss();
			}
			return;
		}

		FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();

		if (currentListFragment == null) {
			fragmentTransaction.add(R.id.homes_list_container, newListFragment);
		} else if (!currentListFragment.equals(newListFragment)) {
			fragmentTransaction.remove(currentListFragment);
			fragmentTransaction.add(R.id.homes_list_container, newListFragment);
			if (updateBackstack) {
				fragmentTransaction.addToBackStack(null);
			}
		}

		fragmentTransaction.commitAllowingStateLoss();

		// hideList takes priority; otherwise a hidden container is shown again, so a call with
		// hideList false leaves the list visible.
		if (hideList) {
			setHomesListVisibility(false);
		} else if (leftPaneContainerView.getVisibility() != View.VISIBLE) {
			setHomesListVisibility(true);
		}

	}

	public void setRightPaneFragment(Fragment newDetailFragment, boolean updateBackstack) {

		FragmentManager fragmentManager = mActivity.getSupportFragmentManager();
		// executePendingTransactions returns true when it ran queued operations; in that case this
		// call shows and removes nothing, and the passed fragment is simply not used.
		if (fragmentManager.executePendingTransactions()) {
			// Beginning a transaction now would discard some pending fragment ops
			return;
		}
		FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();

		Fragment currentDetail = getRightPaneFragment();

		if (newDetailFragment == null) {
			// remove detail and clear the back stack
			if (currentDetail != null) {
				fragmentTransaction.remove(currentDetail);
			}

			// Pops every back-stack entry synchronously before the removal is committed, including
			// the "RIGHT_PANE_WINDOW_START" entry from the first add. The trailing
			// executePendingTransactions applies the removal at once.
			while (fragmentManager.getBackStackEntryCount() > 0) {
				fragmentManager.popBackStackImmediate();
			}

			ActivityCompat.invalidateOptionsMenu(mActivity);
			fragmentTransaction.commitAllowingStateLoss();
			fragmentManager.executePendingTransactions();
			return;
		}

		// The first detail shown records a named back-stack entry, so Back undoes the add and
		// empties the pane.
		if (currentDetail == null) {
			// we had no detail presented, add fragment
			fragmentTransaction.add(R.id.right_pane_container, newDetailFragment, "hdp").addToBackStack("RIGHT_PANE_WINDOW_START");
		} else {
			fragmentTransaction.remove(currentDetail);
			fragmentTransaction.add(R.id.right_pane_container, newDetailFragment, "hdp");
			if (updateBackstack) {
				// When replacing, an entry is pushed only if updateBackstack is true and the
				// outgoing fragment carries the "hdp" tag. For example, an untagged fragment
				// placed in this container by showWebViewFragment is swapped out without any
				// entry.
				if (currentDetail.getTag() != null && currentDetail.getTag().equals("hdp")) {
					fragmentTransaction.addToBackStack(null);
				}
			}

		}

		fragmentTransaction.commitAllowingStateLoss();

		ActivityCompat.invalidateOptionsMenu(mActivity);
	}

	// Finds the details fragment shown in the right pane, if any
	protected TemplatedPropertyDetailsFragment findHdpFragment() {
		Fragment rightFragment =
			mActivity.getSupportFragmentManager().findFragmentById(R.id.right_pane_container);
		if (rightFragment != null && rightFragment instanceof TemplatedPropertyDetailsFragment) {
			return (TemplatedPropertyDetailsFragment) rightFragment;
		}

		return null;
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		boolean handled = false;
		final TemplatedPropertyDetailsFragment templatedFragment = findHdpFragment();

		if (templatedFragment != null) {
			if (templatedFragment.onOptionsItemSelected(item)) {
				return true;
			}
		}

		if (item.getItemId() == android.R.id.home) {
			handled = true;
			mActivity.onBackPressed();

			return true;
		}

		if (!handled) {
			return super.onOptionsItemSelected(item);

		}

		return handled;
	}

	// Forwards onActivityResult callbacks to the details fragment
	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		final TemplatedPropertyDetailsFragment templatedFragment = findHdpFragment();
		if (templatedFragment != null) {
			templatedFragment.onActivityResult(requestCode, resultCode, data);
		}
	}

	/**
	 * Replaces whatever occupies containerId with a new web view for url. The right pane is
	 * inspected before the commit, so an entry is added only when the "hdp" details are showing
	 * and Back can return to them. Unlike the setters, this uses commit(), which throws if the
	 * activity's state has already been saved.
	 */
	public void showWebViewFragment(int containerId, String url) {
		if (mActivity == null) {
			ZLog.warn("Activity is null; cannot show web view fragment");
			return;
		}

		// create web view fragment with the given url
		BareBonesWebViewFragment webViewFragment = BareBonesWebViewFragment.createInstance(mActivity, url);

		FragmentManager fragmentManager = mActivity.getSupportFragmentManager();
		FragmentTransaction fragmentTransaction;
		fragmentTransaction = fragmentManager.beginTransaction();
		fragmentTransaction.replace(containerId, webViewFragment);
		Fragment rightFragment = getRightPaneFragment();
		if (rightFragment != null) {
			if (rightFragment.getTag() != null && rightFragment.getTag().equals("hdp")) {
				fragmentTransaction.addToBackStack(null);
			}
		}
		fragmentTransaction.commit();
	}
}
