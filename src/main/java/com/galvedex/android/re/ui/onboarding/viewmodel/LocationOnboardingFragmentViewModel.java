package com.galvedex.android.re.ui.onboarding.viewmodel;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.galvedex.android.re.ui.onboarding.OnboardingManager;
import com.galvedex.android.re.ui.onboarding.view.model.OnboardingLocation;
import com.galvedex.android.ui.base.arch.Resource;
import com.galvedex.android.util.StringUtil;
import com.galvedex.android.util.ZGeoPoint;
import com.galvedex.android.util.ZLog;

import java.util.ArrayList;
import java.util.List;

/**
 * ViewModel for the location onboarding page. Searches for location suggestions and validates
 * locations through the OnboardingManager.
 */
public class LocationOnboardingFragmentViewModel extends ViewModel {
    private OnboardingManager mManager;
    private String mSearchQuery;
    private MutableLiveData<List<String>> mLocationSearchResults;

    /**
     * Indicated why could there be a location search error when user tries to validate their
     * location
     */
    public enum LocationSearchError {
        /**
         * Constant names must match the manager's search result names, because validateLocation
         * maps between them with valueOf. Each message is posted as the Resource text.
         */
        TooLarge("Your search region is too large. Please enter a city, county, " +
                    "neighborhood, or zip code."),
        TooSpecific("Your search is too specific. Please enter a city, county, neighborhood, " +
                    "or zip code."),
        InvalidSearch("Invalid location. Please enter a city, county, neighborhood, or zip code."),
        NetworkError("No internet connection found. Please check your network connection and " +
                     "try again.");

        public final String errorMsg;

        LocationSearchError(String msg) {
            this.errorMsg = msg;
        }
    }

    /**
     * Creates a new ViewModel using the singleton OnboardingManager class.
     */
    public LocationOnboardingFragmentViewModel() {
        this(OnboardingManager.getInstance());
    }

    /***
     * Creates a new view model using the injected OnboardingManager class.
     */
    public LocationOnboardingFragmentViewModel(OnboardingManager manager) {
        ZLog.debug("Create LocationOnboardingFragmentViewModel");
        mManager = manager;
        mLocationSearchResults = new MutableLiveData<>();
    }

    public LiveData<List<String>> getLocationSearchResults() {
        return mLocationSearchResults;
    }

    /***
     * Updates the current search location with the passed param.
     * This triggers off an async event, and will return results via the provided
     * getLocationSearchResults Livedata object.
     * @param query The search query for which we want suggestions for
     */
    public synchronized void updateLocationSearchQuery(String query) {
        // An empty or null query is rejected with an exception rather than posting an empty
        // result.
        if(StringUtil.isEmpty(query)) {
            throw new IllegalArgumentException("Location search query cannot be empty ");
        }
        ZLog.debug(" Location search: " + query);
        // Remembers the latest query so the callback can tell whether its results are still
        // current.
        mSearchQuery = query;
        mManager.searchForLocation(query, (success,
                                           searchString,
                                           locations,
                                           error) -> {
            ZLog.debug(" Results for query: " + searchString);
            // Results for an older query are dropped. Only the most recent query ever reaches
            // getLocationSearchResults.
            if(searchString.equals(mSearchQuery)) {
                ZLog.debug("Sending results to ui for query " + searchString);
                // Observers receive an empty list, never null, when the manager returns no
                // locations.
                if(locations == null) {
                    //Return with empty list
                    mLocationSearchResults.postValue(new ArrayList<>());
                }
                else {
                    mLocationSearchResults.postValue(locations);
                }
            }
        });
    }

    /**
     * Called to ensure that the passed in location is a valid search term. The Resource<String, LocationSearchError>
     * LiveData object will be returned non-null, then its state can be inspected to see if the location was valid
     * @param location The location to validate.
     */
    public LiveData<Resource<String, LocationSearchError>> validateLocation(String location) {
        // An empty location throws instead of producing an error Resource.
        if(StringUtil.isEmpty(location)) {
            throw new IllegalArgumentException("Location should not be empty");
        }

        MutableLiveData<Resource<String, LocationSearchError>> result = new MutableLiveData<>();
        mManager.getLocationType(location, (searchResult, response) -> {
            switch (searchResult) {
                case TooLarge:
                case TooSpecific:
                case NetworkError:
                case InvalidSearch:
                    // The lookup is by name, so renaming a constant in either enum makes valueOf
                    // throw IllegalArgumentException.
                    LocationSearchError error = LocationSearchError.valueOf(searchResult.name());
                    result.postValue(new Resource<>(error, error.errorMsg));
                    break;
                case JustRight:
                    result.postValue(new Resource<>(response));
                    break;
                // Any result not listed above, including ones added later, is reported as
                // InvalidSearch.
                default:
                    LocationSearchError searchError = LocationSearchError.InvalidSearch;
                    result.postValue(new Resource<>(searchError, searchError.errorMsg));
                    break;
            }
        });

        //Sets result to loading at once, so it is non-null when observed. A result posted before
        //this still lands after it and replaces it.
        result.setValue(new Resource<>(true));
        return result;
    }

    /**
     * Sets the user's current location in the underlying manager.
     * @param point The point describing the user's current location
     */
    public void setCurrentLocation(ZGeoPoint point) {
        mManager.setCurrentLocation(point);
    }

    /***
     * Sets the location the user is interested in, in the underlying manager.
     * @param location The location the user entered
     */
    public void setLocation(String location) {
        mManager.setLocation(location);
    }

    /**
     * Gets the location from the underlying manager.
     */
    public OnboardingLocation getLocation() {
        return mManager.getLocation();
    }


    @Override
    protected void onCleared() {
        super.onCleared();
        ZLog.debug("onCleared");
    }
}
