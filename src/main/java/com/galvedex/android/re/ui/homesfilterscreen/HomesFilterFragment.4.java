package com.galvedex.android.re.ui.homesfilterscreen;

import android.content.Context;
import android.content.res.Resources;
import android.os.Handler;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.CompoundButton;
import android.widget.Toast;

import com.google.android.gms.maps.model.LatLng;
import com.google.android.libraries.places.api.model.AutocompletePrediction;
import com.google.android.libraries.places.api.model.AutocompleteSessionToken;
import com.google.android.libraries.places.api.model.Place;
import com.google.android.libraries.places.api.model.RectangularBounds;
import com.google.android.libraries.places.api.net.FetchPlaceRequest;
import com.google.android.libraries.places.api.net.FetchPlaceResponse;
import com.google.android.libraries.places.api.net.FindAutocompletePredictionsRequest;
import com.google.android.libraries.places.api.net.FindAutocompletePredictionsResponse;
import com.google.android.libraries.places.api.net.PlacesClient;
import com.galvedex.android.data.HomeSearchFilter;
import com.galvedex.android.data.SchoolInfo;
import com.galvedex.android.data.ZPlace;
import com.galvedex.android.re.ui.R;
import com.galvedex.android.re.ui.REUILibraryApplication;
import com.galvedex.android.re.ui.commute.CommuteSearchManager;
import com.galvedex.android.re.ui.databinding.HomesfilterDriveTimeBinding;
import com.galvedex.android.re.ui.drivetime.PlacesAutocompleteAdapter;
import com.galvedex.android.ui.ClearableAutoCompleteTextView;
import com.galvedex.android.ui.ZDialogFragment;
import com.galvedex.android.ui.base.google.playservices.GooglePlayServicesCompatibility;
import com.galvedex.android.ui.base.managers.location.ZillowLocationManager;
import com.galvedex.android.ui.controls.CheckboxWithLabel;
import com.galvedex.android.ui.controls.ExpandableSwitch;
import com.galvedex.android.ui.controls.SingleSelectableListLayout;
import com.galvedex.android.util.ABTestManager;
import com.galvedex.android.util.ZGeoPoint;
import com.galvedex.android.util.ZLog;
import com.galvedex.android.webservices.api.getzrect.GetZRectResults2Api;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Set;

public class HomesFilterFragment extends ZDialogFragment
        implements ViewTreeObserver.OnGlobalLayoutListener,
        GetZRectResults2Api.PropertySearchApiCallback,
        CommuteSearchManager.CommuteSearchListener {

    private static final long DRIVETIME_AUTOCOMPLETE_BUFFER_MS = 1000l;

    protected HomeSearchFilter mFilter;
    protected ExpandableSwitch mSchools;
    private boolean mAllowSchoolFilterOptionsGA = true;

    // Turns off the school filter if all school filter options are unchecked.
    private void turnOffSchoolFilterIfAllFiltersUnchecked() {
        Set<SchoolInfo.SchoolType> schoolTypes = mFilter.getSchoolTypes();
        Set<SchoolInfo.SchoolLevel> schoolLevels = mFilter.getSchoolLevels();
        boolean bShowUnratedSchools = mFilter.getShowUnratedSchools();
        // The school filter switch is turned off only when no type, no level and no unrated option
        // remain.
        if (schoolTypes.isEmpty() && schoolLevels.isEmpty() && !bShowUnratedSchools) {
            mSchools.setChecked(false); // turn off school filter.
        }
    }

    private void updateSchoolLevel(SchoolInfo.SchoolLevel level, boolean isChecked) {
        mFilter.updateSchoolLevel(level, isChecked);
        // The flag only gates analytics. The filter update and the auto-off check always run.
        if (mAllowSchoolFilterOptionsGA) {
            REUILibraryApplication.getInstance().getREUIAnalytics().
                    trackSchoolsLevelFilterChange(level, isChecked);
        }
        turnOffSchoolFilterIfAllFiltersUnchecked();
    }

    private void updateSchoolType(SchoolInfo.SchoolType type, boolean isChecked) {
        mFilter.updateSchoolType(type, isChecked);
        if (mAllowSchoolFilterOptionsGA) {
            REUILibraryApplication.getInstance().getREUIAnalytics().
                    trackSchoolsTypeFilterChange(type, isChecked);
        }
        turnOffSchoolFilterIfAllFiltersUnchecked();
    }

    protected ExpandableSwitch mDriveTime;
    protected HomesfilterDriveTimeBinding mHomesfilterDriveTimeBinding;
    protected ClearableAutoCompleteTextView mDestination;
    protected SingleSelectableListLayout mDriveTimeToDestination;
    private View mFilterLayout;
    private View mDriveTimeToDestinationOverlay;
    private PlacesClient mPlacesClient;
    private AutocompleteSessionToken mAutocompleteToken;
    private Handler mPredictionHandler;


    protected void setupDriveTime() {
        // Without Play Services the drive time control is dropped, and the whole setup below is
        // skipped.
        if (!GooglePlayServicesCompatibility.isGooglePlayServicesAvailable()) {
            mDriveTime = null;
        }
        if (mDriveTime != null) {
            final int resource;
            if (isKingfisherMoreFilters()) {
                resource = R.id.kingfisher_filter_drive_time;
            } else {
                resource = R.id.home_filter_drive_time;
            }
            ExpandableSwitch expandableSwitch = (ExpandableSwitch) mFilterLayout.findViewById(resource);

            // If the layout has no switch with this id, the drive time view is not attached, but
            // the rest of the setup still runs.
            if (expandableSwitch != null) {
                expandableSwitch.addToExpandableView(mHomesfilterDriveTimeBinding.getRoot());
            }

            boolean showControl = true;
            boolean isOn = false;
            ABTestManager manager = ABTestManager.getInstance();
            ABTestManager.ABTestTreatment treatment = null;
            // With no test manager or no treatment, the control is shown and off.
            // CONTROL_COMMUTE_DEFAULT_OFF hides it, and COMMUTE_DEFAULT_ON starts it checked.
            if (manager != null && (treatment = manager.getTreatment(
                    ABTestManager.ABTestTrial.AndroidCommuteDefault)) != null) {
                showControl = (treatment != ABTestManager.ABTestTreatment.CONTROL_COMMUTE_DEFAULT_OFF);
                isOn = (treatment == ABTestManager.ABTestTreatment.COMMUTE_DEFAULT_ON);
            }

            mDriveTime.setVisibility(showControl ? View.VISIBLE : View.GONE);
            // Set the initial checked state before the listener is attached, so the default does
            // not mark the commute as user-set or call filterChanged().
            mDriveTime.setChecked(isOn);
            mDriveTime.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                    // Any toggle, on or off, records that the user set the commute.
                    mFilter.setCommuteSetByUser(true);
                    mFilter.setCommuteEnabled(isChecked);
                    // Turning off clears the drive time and clip region. Turning on restarts the
                    // time list at ANY.
                    if (!isChecked) {
                        mFilter.setDriveTime(HomeSearchFilter.DriveTime.ANY);
                        mFilter.setClipRegion(null);
                    } else {
                        mDriveTimeToDestination.setSelectedItem(HomeSearchFilter.DriveTime.ANY.ordinal());
                    }

                    filterChanged();
                }
            });

            mDriveTime.setDropDownClickListener(new ExpandableSwitch.DropDownClickListener() {

                @Override
                public void onDropDownClick() {
                    if (mDriveTime.isExpanded()) {
                        REUILibraryApplication.getInstance().getREUIAnalytics().
                                trackCommuteArrowOn(null);
                    } else {
                        REUILibraryApplication.getInstance().getREUIAnalytics().
                                trackCommuteArrowOff(null);
                    }
                }
            });

            mDriveTime.setToggleClickListener(new ExpandableSwitch.ToggleClickListener() {

                @Override
                public void onToggleClick() {
                    if (mDriveTime.isChecked()) {
                        REUILibraryApplication.getInstance().getREUIAnalytics().
                                trackCommuteToggleOn(null);
                    } else {
                        REUILibraryApplication.getInstance().getREUIAnalytics().
                                trackCommuteToggleOff(null);
                    }
                }
            });

            mDestination = mHomesfilterDriveTimeBinding.homeFilterDriveTimeAddress;
            // A threshold of 0 lets the dropdown open with no text typed, so the current-location
            // entry can be offered.
            mDestination.setThreshold(0);

            // Handler to add a small buffer to gather quick keystrokes prior to sending
            // an autocomplete predictions request.
            mDestination.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                }

                @Override
                public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                    // A query is sent only at 3 or more characters. At 1 or 2 characters nothing
                    // changes. Empty text restores the current-location list and makes the overlay
                    // clickable again.
                    if (charSequence != null && charSequence.length() >= 3) {
                        if (mPredictionHandler == null) {
                            mPredictionHandler = new Handler();
                        }

                        // Cancel any request still waiting so only the last keystroke inside the
                        // buffer window sends a query. Typing "Main" quickly queues three
                        // runnables, and only the one for "Main" runs, 1000 ms after the final
                        // key.
                        mPredictionHandler.removeCallbacksAndMessages(null);
                        mPredictionHandler.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                // A new session token is made for every query and kept in the
                                // field, so the place fetch after a pick reuses the token of the
                                // latest prediction request.
                                mAutocompleteToken = AutocompleteSessionToken.newInstance();
                                // Without filter bounds the bias covers the whole globe, from
                                // (-90, -180) to (90, 180).
                                LatLng sw = new LatLng(-90f, -180f);
                                LatLng ne = new LatLng(90f, 180f);

                                if (mFilter.getBounds() != null) {
                                    sw = new LatLng(mFilter.getBounds().getSwCorner().getLatitude(),
                                            mFilter.getBounds().getSwCorner().getLongitude());
                                    ne = new LatLng(mFilter.getBounds().getNeCorner().getLatitude(),
                                            mFilter.getBounds().getNeCorner().getLongitude());
                                }

                                RectangularBounds bounds = RectangularBounds.newInstance(sw, ne);
                                FindAutocompletePredictionsRequest request =
                                        FindAutocompletePredictionsRequest
                                                .builder()
                                                .setSessionToken(mAutocompleteToken)
                                                .setLocationBias(bounds)
                                                .setQuery(charSequence.toString())
                                                .build();
                                mPlacesClient.findAutocompletePredictions(request)
                                        .addOnSuccessListener((FindAutocompletePredictionsResponse response) -> {
                                            List<AutocompletePrediction> predictions = response.getAutocompletePredictions();
                                            ZLog.info("Autocomplete places found: " + predictions.size());
                                            List<ZPlace> places = new ArrayList<>();

                                            for (AutocompletePrediction prediction : predictions) {
                                                places.add(new ZPlace(prediction.getPrimaryText(null).toString(),
                                                        prediction.getSecondaryText(null).toString(),
                                                        prediction.getPlaceId(),
                                                        ZPlace.DriveResultType.AUTOCOMPLETE_RESULT,
                                                        null));
                                            }

                                            mDestination.setAdapter(new PlacesAutocompleteAdapter(places));
                                            mDestination.showDropDown();
                                        }).addOnFailureListener((exception) -> {
                                            ZLog.info("Autocomplete exception finding predictions: "
                                                    + exception.toString());
                                        });
                            }
                        }, DRIVETIME_AUTOCOMPLETE_BUFFER_MS);

                        // The overlay shows the "select a destination" toast only while it is
                        // clickable. Once a query is typed it stops blocking the time list.
                        mDriveTimeToDestinationOverlay.setClickable(false);
                    } else if (charSequence == null || charSequence.length() == 0) {
                        setDestinationEmptyAdapter();
                        mDriveTimeToDestinationOverlay.setClickable(true);
                    }
                }

                @Override
                public void afterTextChanged(Editable editable) {

                }
            });

            mDestination.setOnClearListener(new ClearableAutoCompleteTextView.OnClearListener() {
                @Override
                public void onClear() {
                    // Clearing the text removes the destination, resets the time to ANY, disables
                    // the commute and clears the clip region.
                    mFilter.setDriveDestination(null);
                    mDriveTimeToDestination.setSelectedItem(HomeSearchFilter.DriveTime.ANY.ordinal());
                    mFilter.setCommuteEnabled(false);
                    mFilter.setClipRegion(null);

                    mDriveTimeToDestinationOverlay.setClickable(false);
                    filterChanged();
                }
            });

            setKeyboardCloseOnFocusChange(mDestination);

            mDestination.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(final AdapterView<?> parent, final View view, final int position, final long id) {
                    ZPlace place = (ZPlace) parent.getItemAtPosition(position);
                    if (place == null) {
                        ZLog.error("User clicked on a null place");
                        return;
                    }
                    // Drop any pending prediction request so a late response cannot reopen the
                    // dropdown after a pick.
                    if (mPredictionHandler != null) {
                        mPredictionHandler.removeCallbacksAndMessages(null);
                    }
                    // Put back the current-location entry as the only suggestion.
                    setDestinationEmptyAdapter();
                    InputMethodManager manager = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
                    manager.hideSoftInputFromWindow(mDestination.getWindowToken(), 0);

                    // The current-location entry is used directly with no fetch. Permission is
                    // requested only when the location service is on but permission is not yet
                    // granted.
                    if (place.getResultType() == ZPlace.DriveResultType.CURRENT_LOCATION) {
                        ZillowLocationManager zlm = ZillowLocationManager.getInstance();
                        if (zlm.isAndroidLocationManagerTurnedOn(getActivity(), true)
                                && !zlm.isLocationPermissionGranted()) {
                            zlm.getCurrentLocationOrRequestNeededPermission(HomesFilterFragment.this,
                                    17, false, null);
                        }
                        REUILibraryApplication.getInstance().getREUIAnalytics()
                                .trackCommuteCurrentLocationAsDestination();
                        mFilter.setDriveDestination(place);
                        mFilter.setCommuteEnabled(true);
                        filterChanged();
                    } else {
                        // Predictions carry no coordinates, so the place is fetched for LAT_LNG
                        // only. The destination and commute flag change only on success. A failure
                        // is just logged and keeps the previous destination.
                        List<Place.Field> placeFields = Arrays.asList(Place.Field.LAT_LNG);
                        FetchPlaceRequest request = FetchPlaceRequest.builder(place.getPlaceId(), placeFields)
                                .setSessionToken(mAutocompleteToken)
                                .build();
                        mPlacesClient.fetchPlace(request)
                                .addOnSuccessListener((FetchPlaceResponse placeResponse) -> {
                                    Place p = placeResponse.getPlace();
                                    ZLog.info("Autocomplete place found: " + p.getName());
                                    // Rebuild the place with the fetched coordinates, keeping the
                                    // text, id and result type from the picked prediction.
                                    mFilter.setDriveDestination(new ZPlace(place.getPrimaryText(),
                                            place.getSecondaryText(),
                                            place.getPlaceId(),
                                            place.getResultType(),
                                            new ZGeoPoint(p.getLatLng().latitude, p.getLatLng().longitude)));
                                    mFilter.setCommuteEnabled(true);
                                    filterChanged();
                                }).addOnFailureListener((exception) -> {
                                    ZLog.info("Autocomplete exeception fetching place: " + exception.toString());
                                });

                        if (mDestination != null) {
                            REUILibraryApplication.getInstance().getREUIAnalytics()
                                    .trackCommuteChangeDestination(mDestination.getText().toString());
                        }
                    }
                }
            });

            mDriveTimeToDestination = mHomesfilterDriveTimeBinding.homeFilterDriveTimeList;
            mDriveTimeToDestinationOverlay = mHomesfilterDriveTimeBinding.homeFilteDriveTimeDisable;
            mDriveTimeToDestination.setListener(new SingleSelectableListLayout.SelectedItemChangedListener() {
                @Override
                public void onSelectedItemChanged(int position, boolean viaTouch) {
                    if (mFilter.getDriveDestination() != null) {
                        // The list position is used directly as a DriveTime ordinal, so the list
                        // items must stay in the same order as the enum. Selections are ignored
                        // while no destination is chosen.
                        final HomeSearchFilter.DriveTime driveTime = HomeSearchFilter.DriveTime.values()[position];
                        mFilter.setDriveTime(driveTime);

                        if (driveTime != HomeSearchFilter.DriveTime.ANY &&
                                mFilter.getDriveDestination() != null &&
                                mFilter.getDriveDestination().getResultType() ==
                                        ZPlace.DriveResultType.CURRENT_LOCATION) {
                            ZillowLocationManager zlm = ZillowLocationManager.getInstance();
                            if (zlm.isAndroidLocationManagerTurnedOn(getActivity(), true) && !zlm.isLocationPermissionGranted()) {
                                zlm.getCurrentLocationOrRequestNeededPermission(HomesFilterFragment.this,
                                        17, false, null);
                            }
                        }

                        // Only touch selections rebuild the commute region and are tracked.
                        // Programmatic resets to ANY change the drive time but leave the region
                        // alone.
                        if (viaTouch) {
                            updateCommuteRegion();
                            REUILibraryApplication.getInstance().getREUIAnalytics().trackCommuteChangeTravelTime(driveTime.getAnalyticsLabel());
                        }
                    }
                }
            });

            mDriveTimeToDestinationOverlay.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Toast.makeText(getContext(),
                            "You must select a destination before selecting a commute time.",
                            Toast.LENGTH_LONG).show();
                }
            });
        }
    }

    protected void setDestinationEmptyAdapter() {
        if (mDestination != null) {
            // try to see if we can get current location
            ZillowLocationManager.getInstance().getCurrentLocationZPlace(new ZillowLocationManager.CurrentZPlaceListener() {
                @Override
                public void onGetCurrentZPlaceSuccess(ZPlace zPlace) {
                    // The location lookup is asynchronous, so the field is checked again when the
                    // result arrives.
                    if (mDestination != null) {
                        List<ZPlace> adapterList = new ArrayList<>();

                        // With no current location the adapter is set to an empty list, which
                        // clears any earlier predictions.
                        if (zPlace != null) {
                            adapterList.add(zPlace);
                        }

                        mDestination.setAdapter(new PlacesAutocompleteAdapter(adapterList));
                    }
                }
            });
        }
    }

    private String getLabelForBasementStatus(HomeSearchFilter.BasementStatus basementStatus) {
        Resources res = getResources();
        // Returns null when resources are unavailable or the status is null. It also returns null
        // for any status not listed below.
        if (res == null || basementStatus == null) {
            ZLog.warn("Fragment not visible");
            return null;
        }

        switch (basementStatus) {
            case ANY:
                return res.getString(R.string.home_filter_any);
            case HAS_BASEMENT:
                return res.getString(R.string.home_filter_has_basement_finished_unfinished);
            case FINISHED_BASEMENT_ONLY:
                return res.getString(R.string.home_filter_finished_basement_only);
            case UNFINISHED_BASEMENT_ONLY:
                return res.getString(R.string.home_filter_unfinished_basement_only);
        }
        return null;
    }

    /**
     * Only the label and listener are set. The checked state stays at the control's default.
     */
    protected CheckboxWithLabel createCheckboxWithLabel(final String text, final CompoundButton.OnCheckedChangeListener changeListener) {
        CheckboxWithLabel item = new CheckboxWithLabel(getActivity());
        item.setLabelText(text);

        item.setOnCheckedChangeListener(changeListener);
        return item;
    }

}
