/*
 * Runs the onboarding page where the user picks a home search location. The user can type into an
 * autocomplete view or use the device's current position. Queries of three or more characters go
 * to the view model, and its LiveData results fill the adapter and open the dropdown. Choosing an
 * item starts validation through the view model, which stores the validated name and updates the
 * app's last search. Three shared flags coordinate the callbacks: one skips one programmatic text
 * change, one marks dropdown dismissals made in code, and one discards the next batch of results
 * after a selection. inflateView must run before onActivityCreated, which relies on mBinding.
 */
package com.galvedex.android.re.ui.onboarding.view;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.provider.Settings;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.Toast;

import androidx.core.app.ActivityCompat;
import androidx.core.content.res.ResourcesCompat;
import androidx.lifecycle.ViewModelProviders;

import com.galvedex.android.maps.MapSearchApplication;
import com.galvedex.android.re.ui.R;
import com.galvedex.android.re.ui.databinding.LocationOnboardingLayoutBinding;
import com.galvedex.android.re.ui.onboarding.view.model.OnboardingLocation;
import com.galvedex.android.re.ui.onboarding.viewmodel.LocationOnboardingFragmentViewModel;
import com.galvedex.android.re.ui.onboarding.viewmodel.factory.OnboardingViewModelFactory;
import com.galvedex.android.ui.base.ZillowBaseApplication;
import com.galvedex.android.ui.base.arch.Resource;
import com.galvedex.android.ui.base.managers.location.ZillowLocationManager;
import com.galvedex.android.ui.controls.DialogUtil;
import com.galvedex.android.util.StringUtil;
import com.galvedex.android.util.ZGeoPoint;
import com.galvedex.android.util.ZLog;

import java.util.ArrayList;
import java.util.List;

public class LocationOnboardingFragment extends OnboardingFragment {

    private LocationOnboardingFragmentViewModel mFragmentViewModel;
    private LocationOnboardingLayoutBinding mBinding;
    private LocationSearchAdapter mLocationSearchAdapter;
    /**
     * Holds the chosen item's text, or "Current location"; it is reset to empty when the query is
     * erased.
     */
    private String mSelectedLocation;
    /**
     * Set true just before code closes the dropdown, so onDropDownDismissed keeps the suggestions
     * and keyboard; it is reset after every dismissal.
     */
    private boolean mDropdowDismissedInCode = false;
    /**
     * Set on an item click so that the next search-results batch is dropped; it is reset after
     * each batch.
     */
    private boolean mLocationSelected;
    /**
     * One-shot flag: the next onTextChanged consumes it and does nothing else.
     */
    private boolean mIgnoreTextChange = false;
    private TextWatcher mTextWatcher;

    /**
     * The page type is stored in the arguments bundle under "onboarding_page_type".
     */
    public static LocationOnboardingFragment createInstance() {

        LocationOnboardingFragment fragment = new LocationOnboardingFragment();
        Bundle args = new Bundle();
        args.putSerializable("onboarding_page_type", OnboardingFragment.OnboardingPage.Location);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // The view model comes from the shared factory and is scoped to this fragment; results are
        // observed with the view lifecycle owner, so updates stop when the view is destroyed.
        mFragmentViewModel = ViewModelProviders.of(this, OnboardingViewModelFactory.getInstance()).get(LocationOnboardingFragmentViewModel.class);
        mFragmentViewModel.getLocationSearchResults().observe(getViewLifecycleOwner(), locations -> {
            onSearchResultsUpdated(locations);
        });

        mLocationSearchAdapter = new LocationSearchAdapter();
        mTextWatcher = new TextWatcher() {

            private int mBeforeLength;

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                // The length before the edit lets onTextChanged tell a deletion apart from typing.
                mBeforeLength = s.length();
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (mIgnoreTextChange) {
                    mIgnoreTextChange = false;
                    return;
                }
                ZLog.debug("Location text changed: " + s + ", Selected location: " + mSelectedLocation);
                // Below three characters no search is sent.
                if (s == null || s.length() < 3) {
                    // When user clears the query string, we clear the selected location and dismiss the drop down
                    if ((s.length() == 2 && mBeforeLength == 3) || (mBeforeLength > 3 && start == 0 && count == 0)) {
                        // This records whether a popup was open, so the dismissal after the
                        // adapter is emptied counts as made in code.
                        mDropdowDismissedInCode = mBinding.locationSearchView.isPopupShowing();
                        mSelectedLocation = "";
                        mFragmentViewModel.setLocation("");
                        mLocationSearchAdapter.updateData(new ArrayList<>());
                        updateLocationInApp("");
                    }
                } else {
                    // When user changes the query string afterwards, we will need to clear the location that
                    // was previously set, if any.
                    if (mFragmentViewModel.getLocation() != null && !StringUtil.isEmpty(mFragmentViewModel.getLocation().getName())) {
                        mFragmentViewModel.setLocation("");
                        updateLocationInApp("");
                    }

                    mFragmentViewModel.updateLocationSearchQuery(s.toString());
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        };
        mBinding.locationSearchView.setAdapter(mLocationSearchAdapter);
        OnboardingLocation location = mFragmentViewModel.getLocation();
        if (location != null && !StringUtil.isEmpty(location.getName())) {
            // This runs before the watcher is added at the listener setup below, so restoring the
            // saved name sends no query.
            mBinding.locationSearchView.setText(location.getName());
            updateLocationInApp(location.getName());
        }
        mBinding.locationSearchView.setOnFocusChangeListener((v, hasFocus) -> {
            if (hasFocus) {
                ZillowBaseApplication.getInstance().getAnalytics().trackSearchboxEvent("onboarding");
            }
        });

        mBinding.locationSearchView.addTextChangedListener(mTextWatcher);
        mBinding.locationSearchView.setOnItemClickListener((parent, view, position, id) -> {
            searchItemClicked(parent, view, position, id);
        });
        mBinding.locationSearchView.setOnDismissListener(() -> {
            onDropDownDismissed();
        });
        mBinding.currentLocationView.setOnClickListener(view -> {
            onCurrentLocationClicked(view);
        });

        // The search icon is tinted blue and placed at the start edge of the field.
        Drawable searchIcon = ResourcesCompat.getDrawable(getResources(), R.drawable.zsg_icon_search, null);
        searchIcon.setColorFilter(getResources().getColor(R.color.font_medium_blue), PorterDuff.Mode.SRC_ATOP);
        mBinding.locationSearchView.setCompoundDrawablesRelativeWithIntrinsicBounds(searchIcon, null, null, null);
    }

    private void onCurrentLocationClicked(View view) {
        // With location services off, only the settings dialog is shown; no permission is
        // requested.
        if (!ZillowLocationManager.getInstance().isAndroidLocationManagerTurnedOn(getActivity(), false)) {
            showLocationTurnedOffDialog();
            return;
        }

        if (ZillowLocationManager.getInstance().isLocationPermissionGranted()) {
            ZillowLocationManager.getInstance().getCurrentLocationIfPermissionGranted(location -> {
                ZGeoPoint currentPosition = new ZGeoPoint(location.getLatitude(), location.getLongitude());
                ZLog.debug("Current location: " + currentPosition);
                onCurrentLocationObtained(currentPosition);
            });
        } else {
            // Request code 2334 must match the check in onRequestPermissionsResult.
            ZillowLocationManager.getInstance().getCurrentLocationOrRequestNeededPermission(this, 2334, false, null);
        }
    }

    private void showLocationTurnedOffDialog() {
        DialogUtil.DialogClickListener disableLocationClickListener = (dialog, which) -> {
            Intent locationSettingsIntent = new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
            LocationOnboardingFragment.this.getActivity().startActivity(locationSettingsIntent);
            dialog.dismiss();
        };

        DialogUtil.DialogClickListener cancelLocationClickListener = (dialog, which) -> {
            dialog.dismiss();
        };

        DialogUtil.createMessageDialog(getActivity(), R.string.location_not_available, R.string.goto_settings, R.string.master_cancel, disableLocationClickListener, cancelLocationClickListener, this.getActivity().getResources().getString(R.string.enable_gps_text)).show();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, final String[] permissions, final int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        // Only results whose first permission is fine location are handled; a grant at index 0 or
        // 1 counts, so fine denied with index 1 granted still fetches the location.
        if (requestCode == 2334 && permissions.length > 0 && permissions[0].equals(Manifest.permission.ACCESS_FINE_LOCATION)) {
            if ((grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) || (grantResults.length > 1 && grantResults[1] == PackageManager.PERMISSION_GRANTED)) {
                ZLog.debug("Location permission granted");
                ZillowLocationManager.getInstance().getCurrentLocationIfPermissionGranted(location -> {
                    ZGeoPoint currentPosition = new ZGeoPoint(location.getLatitude(), location.getLongitude());
                    ZLog.debug("Current location: " + currentPosition);
                    onCurrentLocationObtained(currentPosition);
                });
            } else {
                // Permission was denied or request was cancelled
                if (!ActivityCompat.shouldShowRequestPermissionRationale(getActivity(), Manifest.permission.ACCESS_FINE_LOCATION)) {
                    Toast.makeText(getActivity(), getString(R.string.location_permission_update_settings), Toast.LENGTH_LONG).show();
                }
            }
        }
    }

    private void onCurrentLocationObtained(ZGeoPoint point) {
        if (point == null) {
            return;
        }

        // The flag keeps the watcher from clearing the location or searching for the literal
        // "Current location" text.
        mIgnoreTextChange = true;
        mLocationSearchAdapter.updateData(new ArrayList<>());
        mSelectedLocation = "Current location";
        mBinding.locationSearchView.setText("Current location", false);
        // This puts the cursor at the end of the text, index 16 for "Current location".
        mBinding.locationSearchView.setSelection(mSelectedLocation.length());
        // The view model keeps the coordinates rather than a name.
        mFragmentViewModel.setCurrentLocation(point);
        // "Current location" makes updateLocationInApp clear the last search instead of saving it.
        updateLocationInApp(mSelectedLocation);
        dismissKeyboard();
    }

    private void onDropDownDismissed() {
        // A dismissal by the user empties the suggestions and hides the keyboard; a dismissal made
        // in code only resets the flag.
        if (!mDropdowDismissedInCode) {
            mLocationSearchAdapter.updateData(new ArrayList<>());
            dismissKeyboard();
        }
        mDropdowDismissedInCode = false;
    }

    private void dismissKeyboard() {
        Activity activity = getActivity();
        if (activity != null) {
            InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(mBinding.locationSearchView.getWindowToken(), 0);
        }
    }

    /**
     * The selection is read from the view's text rather than from the adapter position.
     */
    private void searchItemClicked(AdapterView<?> parent, View view, int position, long id) {
        ZLog.debug("Search location selected: " + mBinding.locationSearchView.getText().toString());
        dismissKeyboard();
        if (mBinding.locationSearchView.isPopupShowing()) {
            // The flag is set before dismissDropDown so the dismiss listener sees it as made in
            // code.
            mDropdowDismissedInCode = true;
            mBinding.locationSearchView.dismissDropDown();
        }
        mSelectedLocation = mBinding.locationSearchView.getText().toString();
        // This makes onSearchResultsUpdated drop the next result batch, so the dropdown does not
        // reopen after the pick.
        mLocationSelected = true;
        if (!StringUtil.isEmpty(mSelectedLocation)) {
            // Each click adds an observer with the fragment as owner; an empty selection skips
            // validation.
            mFragmentViewModel.validateLocation(mSelectedLocation).observe(this, locationSearchErrorResource -> {
                onLocationValidationEnd(locationSearchErrorResource);
            });
        }
    }

    private void onLocationValidationEnd(Resource<String, LocationOnboardingFragmentViewModel.LocationSearchError> locationSearchErrorResource) {
        // Only Success and Error are handled; any other status leaves the location unchanged.
        switch (locationSearchErrorResource.status) {
            case Success:
                ZLog.debug("Location validated " + locationSearchErrorResource.successData);

                // Results that arrived during validation may have reopened the dropdown, so it is
                // closed again here.
                if (mBinding.locationSearchView.isPopupShowing()) {
                    mDropdowDismissedInCode = true;
                    mBinding.locationSearchView.dismissDropDown();
                }

                // The validated string from successData is stored, not the typed text.
                mFragmentViewModel.setLocation(locationSearchErrorResource.successData);
                updateLocationInApp(locationSearchErrorResource.successData);
                break;
            case Error:
                // On failure the stored location and last search are cleared before the error
                // dialog appears.
                mFragmentViewModel.setLocation("");
                updateLocationInApp("");
                displayError(locationSearchErrorResource.errorData);
                break;
        }
    }

    private void updateLocationInApp(String location) {
        // Real names are saved as the last search; an empty string or "Current location" clears
        // it.
        if (!StringUtil.isEmpty(location) && !"Current location".equals(location)) {
            MapSearchApplication.getInstance().updateLastSearch(location);
        } else {
            MapSearchApplication.getInstance().clearLastSearch();
        }
    }

    private void displayError(LocationOnboardingFragmentViewModel.LocationSearchError error) {
        // The dialog title is the literal "Error"; the message comes from the view model's error.
        DialogUtil.displayAlertDialog(getContext(), "Error", error.errorMsg);
    }

    private void onSearchResultsUpdated(List<String> searchResults) {
        ZLog.debug("Update search results");
        // After a selection this batch is replaced by an empty list, so the dropdown stays closed.
        if (mLocationSelected) {
            ZLog.debug("User already selected location: " + mSelectedLocation + ". Clear dropdown.");
            searchResults = new ArrayList<>();
        }
        mLocationSearchAdapter.updateData(searchResults);
        // The dropdown opens only for a non-empty list and only if it is not already showing.
        if (searchResults != null && !searchResults.isEmpty()) {
            if (!mBinding.locationSearchView.isPopupShowing()) {
                mBinding.locationSearchView.showDropDown();
            }
        }

        // The flag suppresses exactly one batch.
        mLocationSelected = false;
    }

    @Override
    protected View inflateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The binding is inflated without attaching to the container; onActivityCreated depends on
        // mBinding set here.
        mBinding = LocationOnboardingLayoutBinding.inflate(inflater, container, false);
        return mBinding.getRoot();
    }
}
