/*
 * Hosts a HomesFilterFragment that edits a HomeSearchFilter and returns the edited filter to the
 * caller as an activity result. Callers start it through one of the two launch methods, which pass
 * the filter and flags as intent extras. onCreate either reuses a fragment the fragment manager
 * already holds or builds a new one from those extras. Back or Up runs saveFilters, which sets
 * RESULT_OK with the filter under RESULT_FILTER_KEY; any other exit keeps the RESULT_CANCELED set
 * in onCreate.
 */
package com.galvedex.android.re.ui.homesfilterscreen;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Rect;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.EditText;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.galvedex.android.data.HomeSearchFilter;
import com.galvedex.android.re.ui.R;
import com.galvedex.android.re.ui.REUILibraryApplication;
import com.galvedex.android.ui.base.ZillowBaseActivity;
import com.galvedex.android.ui.controls.DialogUtil;
import com.galvedex.android.util.ZLog;

public class HomesFilterActivity extends ZillowBaseActivity
        implements HomesFilterFragment.HomesFilterFragmentListener {

    /**
     * Masking with 0xffff keeps the code in 0..65535, the range FragmentActivity accepts for
     * request codes, so fragment-started requests also work.
     */
    public static final int REQUEST_CODE_SHOW_FILTER_SCREEN = HomesFilterActivity.class.hashCode() & 0xffff;
    public static final String RESULT_FILTER_KEY = HomesFilterActivity.class.getCanonicalName() + ".output.filter";
    protected static final String INTENT_EXTRA_IS_SATELLITE_VIEW = HomesFilterActivity.class.getCanonicalName() + ".satellite.view";

    private HomesFilterFragment mFilterFragment;
    private long startTouchTime = 0;

    public static void launch(Activity from, HomeSearchFilter searchFilter,
                              boolean isForEditSavedSearch) {
        // A null caller makes this a silent no-op: nothing is launched and no result will arrive.
        if (from == null) {
            return;
        }

        Intent intent = new Intent(from, HomesFilterActivity.class);
        intent.putExtra("HomesFilterActivity.searchfilter", searchFilter);
        intent.putExtra("HomesFilterActivity.isForEditSavedSearch",
                isForEditSavedSearch);

        from.startActivityForResult(intent, REQUEST_CODE_SHOW_FILTER_SCREEN);
    }

    /**
     * Starting from the fragment routes the result to that fragment's onActivityResult; only
     * fromFragment is null-checked, while from is used as the intent's context.
     */
    public static void launch(Activity from, Fragment fromFragment,
                              HomeSearchFilter searchFilter,
                              boolean isForEditSavedSearch, boolean isSatelliteView) {
        if (fromFragment == null) {
            return;
        }

        Intent intent = new Intent(from, HomesFilterActivity.class);
        intent.putExtra("HomesFilterActivity.searchfilter", searchFilter);
        intent.putExtra("HomesFilterActivity.isForEditSavedSearch",
                isForEditSavedSearch);
        intent.putExtra(INTENT_EXTRA_IS_SATELLITE_VIEW, isSatelliteView);

        fromFragment.startActivityForResult(intent, REQUEST_CODE_SHOW_FILTER_SCREEN);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {

        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                startTouchTime = System.currentTimeMillis();
                break;
            case MotionEvent.ACTION_UP:
                // ACTION_DOWN stored startTouchTime, so an up within the tap timeout counts as a
                // tap; with a 100 ms timeout, an up 80 ms after the down qualifies and one at 150
                // ms does not.
                if (System.currentTimeMillis() - startTouchTime < ViewConfiguration.getTapTimeout()) {
                    // A quick tap outside the focused text field clears its focus
                    View view = getCurrentFocus();
                    if (view instanceof EditText) {
                        Rect rect = new Rect();
                        view.getGlobalVisibleRect(rect);
                        float x = event.getRawX(), y = event.getRawY();
                        // Raw touch coordinates are cast to int and tested against the focused
                        // field's visible rect; touches inside the field keep focus.
                        if (!rect.contains((int)x, (int)y)){
                            view.clearFocus();
                        }
                    }
                }
                break;
        }

        // The event is always passed on, so clearing focus never consumes the tap.
        return super.dispatchTouchEvent(event);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        ZLog.verbose("onCreate()");

        super.onCreate(savedInstanceState);

        // Set first so finishing without a successful saveFilters reports a cancel.
        setResult(RESULT_CANCELED);

        setContentView(R.layout.homesfilter_activity);

        FragmentManager fm = getSupportFragmentManager();
        Fragment fragment = fm.findFragmentById(R.id.homesfilter_fragment_container);
        // After recreation the fragment manager restores the fragment, so it is reused here
        // instead of adding a second copy.
        if (fragment instanceof HomesFilterFragment) {
            mFilterFragment = (HomesFilterFragment)fragment;
        } else {
            Intent launchIntent = getIntent();

            HomeSearchFilter launchSearchFilter = (HomeSearchFilter)launchIntent.getSerializableExtra(
                    "HomesFilterActivity.searchfilter");

            // A filter in the saved state takes precedence over the one from the launch intent.
            if (savedInstanceState != null &&
                    savedInstanceState.getSerializable(RESULT_FILTER_KEY) != null) {
                launchSearchFilter = (HomeSearchFilter)savedInstanceState.getSerializable(RESULT_FILTER_KEY);
            }

            boolean isForEditSavedSearch = launchIntent.getBooleanExtra("HomesFilterActivity.isForEditSavedSearch", false);
            boolean isSatelliteViewEnabled = launchIntent.getBooleanExtra(INTENT_EXTRA_IS_SATELLITE_VIEW, false);

            mFilterFragment = HomesFilterFragment.createInstance(launchSearchFilter, isForEditSavedSearch, isSatelliteViewEnabled, false);
            FragmentTransaction fragmentTransaction = fm.beginTransaction();
            fragmentTransaction.add(R.id.homesfilter_fragment_container, mFilterFragment);
            fragmentTransaction.commitAllowingStateLoss();
        }
    }

    @Override
    public void onStart() {
        ZLog.verbose("onStart()");
        super.onStart();
        // mFilterFragment is assigned in both onCreate branches, so it is set by the time onStart
        // runs.
        mFilterFragment.trackFilterPageView();
    }

    @Override
    public boolean injectLayoutToBaseLayout() {
        return false;
    }

    @Override
    public boolean isToolbarAsActionBar() {
        return true;
    }

    @Override
    public void onFilterUpdated(HomeSearchFilter filter) {

    }

    @Override
    public void onSaleStatusFilterChanged() {

    }

    /**
     * Returns the fragment's current filter to the caller and closes; a null filter is treated as
     * having no property type selected.
     */
    protected void saveFilters(){
        HomeSearchFilter filter = mFilterFragment.getFilter();
        if (filter != null) {

            mFilterFragment.clearSchoolClipRegion();

            String priceRange;
            // A max of 0 logs only the minimum: min 200000 and max 0 give "200000", while min
            // 100000 and max 300000 give "100000-300000".
            if (filter.getPriceRange().getMax() == 0)
                priceRange = Integer.toString(filter.getPriceRange().getMin());
            else
                priceRange = Integer.toString(filter.getPriceRange().getMin()) + "-" +
                             Integer.toString(filter.getPriceRange().getMax());


            REUILibraryApplication.getInstance().getREUIAnalytics().trackSaveFilterEvent(priceRange);

            Intent returnIntent = new Intent();
            returnIntent.putExtra(RESULT_FILTER_KEY, filter);
            setResult(RESULT_OK, returnIntent);

            finish();
        } else {
            // The activity stays open and the result stays RESULT_CANCELED.
            DialogUtil.displayToast(this, R.string.homes_filter_no_property_type);
        }
    }
    @Override
    public void onBackPressed() {
        // finish runs even when saveFilters only showed its toast, so Back with a null filter
        // closes the screen as cancelled.
        saveFilters();
        finish();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        ZLog.verbose("onOptionsItemSelected()");

        boolean result = false;

        switch (item.getItemId()) {
            // Up saves and returns true; every other item returns false without consulting the
            // superclass.
            case android.R.id.home:
                result = true;
                saveFilters();
                break;
            default:
                break;
        }

        return result;
    }
}
