package com.galvedex.android.onboarding.legacy;

import android.app.Application;
import android.content.Context;

import com.google.gson.Gson;
import com.galvedex.android.data.AutocompleteV3Result;
import com.galvedex.android.data.HomeSearchFilter;
import com.galvedex.android.data.ListingCategoryFilter;
import com.galvedex.android.data.LocationType;
import com.galvedex.android.data.NewSaleStatusFilter;
import com.galvedex.android.data.PageParams;
import com.galvedex.android.data.RegionType;
import com.galvedex.android.data.SaleStatus;
import com.galvedex.android.data.SavedSearchList;
import com.galvedex.android.data.ServerSortOrder;
import com.galvedex.android.ui.base.managers.search.HomeUpdateManagerInterface;
import com.galvedex.android.ui.base.managers.search.SearchFilterManagerInterface;
import com.galvedex.android.re.ui.onboarding.view.model.OnboardingListingType;
import com.galvedex.android.onboarding.legacy.view.model.OnboardingLocation;
import com.galvedex.android.onboarding.legacy.view.model.OnboardingViewData;
import com.galvedex.android.ui.base.rental.RentalAmenity;
import com.galvedex.android.ui.base.ZillowBaseApplication;
import com.galvedex.android.ui.base.managers.savesearch.SaveSearchManagerInterface;
import com.galvedex.android.ui.base.model.AccountName;
import com.galvedex.android.ui.base.propertysearch.PropertySearchApiController;
import com.galvedex.android.ui.base.util.AutocompleteUtil;
import com.galvedex.android.ui.base.util.FeatureUtil;
import com.galvedex.android.util.FileUtil;
import com.galvedex.android.util.IntegerRange;
import com.galvedex.android.util.StringUtil;
import com.galvedex.android.util.ZGeoPoint;
import com.galvedex.android.util.ZGeoRect;
import com.galvedex.android.util.ZLog;
import com.galvedex.android.webservices.ZillowWebServiceClient;
import com.galvedex.android.webservices.api.ApiResponse;
import com.galvedex.android.webservices.onboarding.AutocompleteV3Api;
import com.galvedex.android.webservices.api.autocomplete.RegionAutocompleteApi;
import com.galvedex.android.webservices.api.getzrect.GetZRectResults2Api;
import com.galvedex.android.webservices.api.locationlookup.LocationLookupApi;
import com.galvedex.android.webservices.parser.LocationLookupProtoBufParser.LocationLookupResult;
import com.galvedex.android.webservices.parser.PropertySearchProtoBufParser;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArraySet;

/**
 * Singleton that keeps the onboarding answers in onboardingData and mirrors them into mFilter,
 * which is pushed to HomeUpdateManager and used for counts and saving. Call init exactly once
 * before getInstance.
 */
public class OnboardingManager {
    private static OnboardingManager sInstance;

    private final CopyOnWriteArraySet<OnboardingDataChangedListener> mOnboardingDataChangedListeners = new
            CopyOnWriteArraySet<OnboardingDataChangedListener>();
    private Map<LocationSearchStatus, Set<LocationType>> mLocationTypeMap;
    private OnboardingViewData onboardingData;

    private List<AutocompleteV3Result> mAutocompleteV3Results = new ArrayList<AutocompleteV3Result>();

    // Need a reference to the HomeSearchFilter to query for listing counts.
    private HomeSearchFilter mFilter;

    // Reference to home update manager to update main filter
    private HomeUpdateManagerInterface mHomeUpdateManager;

    // Reference to save search manager to save search
    private SaveSearchManagerInterface mSavedSearchManager;

    // The shared search filter, which loadFilter reads
    private SearchFilterManagerInterface mSearchFilterManager;

    private RegionAutocompleteApi mRegionAutocompleteApi;
    private AutocompleteV3Api mAutocompleteV3Api;
    private LocationLookupApi mLocationLookupApi;

    // We need access to the context to be able to read/write files.
    private Application mContext;

    /**
     * Package-private so the APIs can be passed in directly.
     */
    OnboardingManager(Application context, HomeUpdateManagerInterface homeUpdateManager, SaveSearchManagerInterface
            savedSearchManager, RegionAutocompleteApi regionAutocompleteApi, AutocompleteV3Api autocompleteV3Api,
                      LocationLookupApi locationLookupApi, SearchFilterManagerInterface searchFilterManager) {
        ZLog.debug("Creating onboarding manager ");
        // This must run before any lookup callback, which reads the map.
        initializeLocationTypeMap();

        mContext = context;
        OnboardingListingType listingType = OnboardingListingType.None;
        // Beds start as (-1, -1), the same value used when updateBedsRange receives null.
        onboardingData = new OnboardingViewData(new AccountName(),
                listingType,
                new OnboardingLocation(),
                new IntegerRange(),
                new IntegerRange(),
                new IntegerRange(),
                new IntegerRange(-1, -1),
                new HashSet<RentalAmenity>());

        // Set home search filter to default settings
        mFilter = new HomeSearchFilter();
        mFilter.setZoomLevel(10);

        // MLS is used only when DQ is enabled and the filter includes for-sale. Otherwise it is
        // ALL under MAS API v2, else null. updateListingType recomputes this later.
        mFilter.setListingCategoryFilter(
                FeatureUtil.isFeatureDQEnabled() && mFilter.isIncludeForSale()
                        ? ListingCategoryFilter.MLS
                        : (FeatureUtil.isMasApiV2Enabled() ? ListingCategoryFilter.ALL : null));

        mHomeUpdateManager = homeUpdateManager;
        mSavedSearchManager = savedSearchManager;
        mSearchFilterManager = searchFilterManager;

        mRegionAutocompleteApi = regionAutocompleteApi;
        mAutocompleteV3Api = autocompleteV3Api;
        mLocationLookupApi = locationLookupApi;
    }

    /**
     * A second call throws. The region and lookup APIs come from the shared ZillowWebServiceClient.
     */
    public static synchronized void init(Application context, HomeUpdateManagerInterface homeUpdateManager,
            SaveSearchManagerInterface savedSearchManager, AutocompleteV3Api autocompleteV3Api,
            SearchFilterManagerInterface searchFilterManager) {
        if (sInstance != null)
            throw new IllegalStateException("OnboardingManager already initialized");
        sInstance = new OnboardingManager(context,
                homeUpdateManager,
                savedSearchManager,
                ZillowWebServiceClient.getInstance().getRegionAutocompleteApi(),
                autocompleteV3Api,
                ZillowWebServiceClient.getInstance().getLocationLookupApi(),
                searchFilterManager);
    }

    /**
     * This throws until init has run.
     */
    public static synchronized OnboardingManager getInstance() {
        if (sInstance == null)
            throw new IllegalStateException("OnboardingManager has not been initialized");
        return sInstance;
    }

    /**
     * This updates mFilter and notifies, but does not push to the main filter.
     */
    public void setPriceRange(IntegerRange sale, IntegerRange rent) {
        onboardingData.setPriceRange(sale);
        onboardingData.setRentRange(rent);
        updatePriceRange();
        notifyOnboardingDataChanged();
    }

    /**
     * Like setPriceRange(sale, rent), also keeping the monthly payment range of the onboarding data.
     */
    public void setPriceRange(IntegerRange sale, IntegerRange rent, IntegerRange monthly) {
        onboardingData.setMonthlyRange(monthly);
        setPriceRange(sale, rent);
    }

    /**
     * Unlike updateBedsRange, this does not touch mFilter.
     */
    public void setBeds(IntegerRange bedsRange) {
        onboardingData.setBeds(bedsRange);
        notifyOnboardingDataChanged();
    }

    public void setName(AccountName name) {
        onboardingData.setName(name);
        notifyOnboardingDataChanged();
    }

    /**
     * This clears only onboardingData's location. The filter bounds are not updated and listeners
     * are not notified until a later step.
     */
    public synchronized void searchForLocation(String query, final LocationSearchCallback callback) {

        final OnboardingLocation existingLocation = getLocation();
        if (existingLocation != null) {
            ZLog.debug("Clearing location");
            onboardingData.setLocation(null);
        }

        if (FeatureUtil.isAutocompleteV3Enabled()) {
            List<String> resultTypes = new ArrayList<>();
            ZGeoPoint point = ZillowBaseApplication.getInstance().getLastKnownLocation();
            resultTypes.add(AutocompleteV3Api.ResultType.ALL_REGION.getServerValue());
            // Asks for at most 5 region results. Latitude and longitude are null when no last
            // known location exists.
            AutocompleteV3Api.AutocompleteV3Input input = new AutocompleteV3Api.AutocompleteV3Input(query,
                    point == null ? null : point.getLatitude(),
                    point == null ? null : point.getLongitude(),
                    null,
                    null,
                    null,
                    null,
                    5,
                    resultTypes);
            mAutocompleteV3Api.getAutocompleteByPrefix(input, new AutocompleteV3Api.AutocompleteV3Callback() {

                @Override
                public void onApiCallStart(AutocompleteV3Api.AutocompleteV3Input input) {

                }

                @Override
                public void onApiCallEnd(AutocompleteV3Api.AutocompleteV3Input input,
                                         ApiResponse<List<? extends AutocompleteV3Result>, AutocompleteV3Api.AutocompleteV3ApiError> response) {
                    if (response.getError() == null) {
                        List<String> autocompleteResults = new ArrayList<>();
                        for (AutocompleteV3Result result : response.getResponse()) {
                            autocompleteResults.add(result.getDisplay());
                        }
                        // This list is kept for getLocationType, which resolves the chosen display
                        // text back to a region id.
                        mAutocompleteV3Results = (List<AutocompleteV3Result>)response.getResponse();
                        // resultList holds display strings in server order, and statusDescription
                        // is always null.
                        callback.searchResult(true, input.getQuery(), autocompleteResults, null);
                    } else {
                        callback.searchResult(false, input.getQuery(), new ArrayList<String>(), null);
                    }
                }
            });
        } else {
            RegionAutocompleteApi.RegionAutocompleteInput input = new RegionAutocompleteApi.RegionAutocompleteInput(null, query);
            mRegionAutocompleteApi.getRegionByPrefix(input, new RegionAutocompleteApi.RegionAutocompleteCallback() {
                @Override
                public void onApiCallStart(RegionAutocompleteApi.RegionAutocompleteInput input) {

                }

                @Override
                public void onApiCallEnd(RegionAutocompleteApi.RegionAutocompleteInput input,
                                         ApiResponse<ArrayList<String>, RegionAutocompleteApi.RegionAutocompleteApiError> response) {
                    if (response.getError() == null) {
                        callback.searchResult(true, input.getQuery(), response.getResponse(), null);
                    } else {
                        callback.searchResult(false, input.getQuery(), new ArrayList<String>(), null);
                    }
                }
            });
        }
    }

    public void getLocationType(final String location, final LocationValidationCallback callback) {
        ZLog.debug("Validating location : " + location);
        // The location is cleared before the empty check, so an empty argument still drops the
        // current location and then throws.
        onboardingData.setLocation(null);
        if (StringUtil.isEmpty(location)) throw new IllegalArgumentException("Location should not be empty");

        LocationLookupApi.LocationLookupApiInput input;
        if (FeatureUtil.isNewLocationLookupApiEnabled()) {
            ZGeoPoint point = ZillowBaseApplication.getInstance().getLastKnownLocation();
            // The region id is looked up from the results stored by the last V3 search. The match
            // therefore depends on searchForLocation having run with this text.
            input = new LocationLookupApi.LocationLookupApiInput(true, location, null, null, null, AutocompleteUtil.Companion.getRegionIdFromQuery(location, mAutocompleteV3Results), null, null, null,
                    point == null ? null : point.getLatitude(),
                    point == null ? null : point.getLongitude());
        } else {
            input = new LocationLookupApi.LocationLookupApiInput(false, location, null, null, null, AutocompleteUtil.Companion.getRegionIdFromQuery(location, mAutocompleteV3Results));
        }

        mLocationLookupApi.lookup(input, new LocationLookupApi.ILocationLookupApiCallback() {
            @Override
            public void onApiCallEnd
                    (LocationLookupApi.LocationLookupApiInput input, ApiResponse<LocationLookupResult,
                            LocationLookupApi.LocationLookupApiError> response) {
                // A null response changes no state and never invokes the callback.
                if (response == null || response.getError() != null) {
                    if (response != null) {
                        ZLog.debug("Location search fail. Error code: " + response.getError().mError.getErrorCode());
                        // Here the callback fires before state is updated. On success it fires
                        // after, so listeners and the filter already hold the new location when
                        // the callback runs.
                        callback.onLocationValidated(LocationSearchStatus.NetworkError, input.getAddress(), -1);
                        onboardingData.setLocation(null);
                        updateLocation();
                        notifyOnboardingDataChanged();
                    }
                } else {
                    LocationLookupResult result = response.getResponse();
                    LocationType locationType = LocationType.getLocationTypeByCode(result.getRegionTypeNumber());
                    ZLog.debug("Location validation success. Location: " + input.getAddress() + ", type: " +
                            locationType);
                    LocationSearchStatus status = LocationSearchStatus.InvalidSearch;
                    onboardingData.setLocation(null);
                    // The three sets are checked in order, so a later match overrides an earlier
                    // one and JustRight wins. Types in no set stay InvalidSearch. The TooSpecific
                    // set is empty, so that status is never produced here.
                    if (mLocationTypeMap.get(LocationSearchStatus.TooLarge).contains(locationType)) {
                        status = LocationSearchStatus.TooLarge;
                    }
                    if (mLocationTypeMap.get(LocationSearchStatus.TooSpecific).contains(locationType)) {
                        status = LocationSearchStatus.TooSpecific;
                    }
                    if (mLocationTypeMap.get(LocationSearchStatus.JustRight).contains(locationType)) {
                        status = LocationSearchStatus.JustRight;
                        ZLog.debug("Setting location: " + input.getAddress());
                        // Only a JustRight result stores a location. For every other status the
                        // location stays null, so updateLocation clears the filter bounds.
                        OnboardingLocation location = new OnboardingLocation(result.getZGeoRect(), result
                                .getRegionId(),
                                new RegionType(result.getRegionTypeNumber(), null), input.getAddress());
                        onboardingData.setLocation(location);
                    }
                    updateLocation();
                    notifyOnboardingDataChanged();
                    callback.onLocationValidated(status, input.getAddress(), result.getRegionId());
                }
            }

            @Override
            public void onApiCallStart(LocationLookupApi.LocationLookupApiInput input) {
                // no-op
            }
        });
    }

    /**
     * This takes the current-location branch of updateLocation.
     */
    public void setCurrentLocation(ZGeoPoint location) {
        ZLog.debug("Set current location : " + location);
        onboardingData.setLocation(new OnboardingLocation(location));
        updateLocation();
        notifyOnboardingDataChanged();
    }

    private void initializeLocationTypeMap() {
        mLocationTypeMap = new HashMap<LocationSearchStatus, Set<LocationType>>();
        Set<LocationType> tooLargeLocationTypeSet = new HashSet<LocationType>();
        tooLargeLocationTypeSet.add(LocationType.continent);
        tooLargeLocationTypeSet.add(LocationType.country);
        tooLargeLocationTypeSet.add(LocationType.state);
        mLocationTypeMap.put(LocationSearchStatus.TooLarge, tooLargeLocationTypeSet);

        Set<LocationType> tooSpecificLocationTypeSet = new HashSet<LocationType>();
        mLocationTypeMap.put(LocationSearchStatus.TooSpecific, tooSpecificLocationTypeSet);

        Set<LocationType> justRightLocationTypeSet = new HashSet<LocationType>();
        justRightLocationTypeSet.add(LocationType.zipcode);
        justRightLocationTypeSet.add(LocationType.neighborhood);
        justRightLocationTypeSet.add(LocationType.city);
        justRightLocationTypeSet.add(LocationType.county);

        mLocationTypeMap.put(LocationSearchStatus.JustRight, justRightLocationTypeSet);

    }

    /**
     * Only the name is stored. mFilter and the main filter are not updated.
     */
    public void setLocation(String locationName) {
        onboardingData.setLocation(new OnboardingLocation(locationName, null, null, false, -1, null));
        notifyOnboardingDataChanged();
    }

    /**
     * Null falls back to (-1, -1), the same default the constructor uses.
     */
    public void updateBedsRange(IntegerRange beds) {
        if (beds == null) beds = new IntegerRange(-1, -1);
        onboardingData.setBeds(beds);
        updateBedsFilter();
        notifyOnboardingDataChanged();
    }

    /**
     * When bounds are null this returns without ever calling the callback, so callers must not
     * wait on it.
     */
    public void getResultCount(final GetHomeCountCallback callback) {

        // We won't get results if we don't have bounds.
        if (mFilter.getBounds() == null) {
            ZLog.debug("Abort search. Bounds null");
            return;
        }

        GetZRectResults2Api.PropertySearchApiInput input = new GetZRectResults2Api.PropertySearchApiInput(
                mFilter,
                ServerSortOrder.DEFAULT,
                null,
                null,
                new PageParams(1, 1), // Just need the count so only 1 item is enough
                null,
                null,
                mFilter.getListingCategoryFilter(),
                true);
        PropertySearchApiController.INSTANCE.requestProperty(input,
                new GetZRectResults2Api.PropertySearchApiCallback() {
                    @Override
                    public void onApiCallStart(GetZRectResults2Api.PropertySearchApiInput input) {
                        // no-op
                    }

                    @Override
                    public void onApiCallEnd(
                            GetZRectResults2Api.PropertySearchApiInput input,
                            ApiResponse<PropertySearchProtoBufParser.PropertySearchResult, GetZRectResults2Api
                                    .GetZRectResults2ApiError> response) {
                        PropertySearchProtoBufParser.PropertySearchResult responseResult = response.getResponse();
                        // A missing result or a non-zero error code is reported as failure with a
                        // count of 0.
                        if (responseResult == null || responseResult.getErrorCode() != 0) {
                            ZLog.debug("Result count failed: " + (responseResult == null ? "null" : responseResult
                                    .getErrorCode()));
                            callback.onHomeCountUpdated(false, 0);
                        } else {
                            ZLog.debug("Result count updated: " + responseResult
                                    .getNonZestimateHomesAvailableOnServerCount());
                            // The count is the server's total of non-Zestimate homes, not the page
                            // size.
                            callback.onHomeCountUpdated(true, responseResult.getNonZestimateHomesAvailableOnServerCount());
                        }
                    }
                });
    }

    /**
     * The description is taken from the current location and beds are corrected before the filter
     * itself is handed to the save manager.
     */
    public void saveSearch(final AddSavedSearchListener listener) {
        mFilter.setDescription(createSavedSearchName());
        correctBeds();
        mSavedSearchManager.addSavedSearch(mFilter, new SaveSearchManagerInterface.SavedSearchListener() {
            @Override
            public void onSaveSearchStart(SaveSearchManagerInterface.SavedSearchCommand command) {

            }

            @Override
            public void onSavedSearchSuccess(SaveSearchManagerInterface.SavedSearchCommand command, SavedSearchList
                    updatedList) {
                listener.onSearchSaved(SaveSearchManagerInterface.SavedSearchErrorCode.SUCCESS);
            }

            @Override
            public void onSaveSearchFailure(SaveSearchManagerInterface.SavedSearchCommand command,
                                            SaveSearchManagerInterface.SavedSearchErrorCode error,
                                            String errorMessage,
                                            SavedSearchList searchList) {
                listener.onSearchSaved(error);
            }
        }, true);
    }

    /**
     * Sale status and listing type are reset first, so each case starts from none. Renting sets
     * only RENTAL and never enables for-sale. JustLooking adds RENTAL only when single-listing
     * select is off. None disables for-sale.
     */
    private void updateListingType() {
        mFilter.getSaleStatusFilter().setSaleStatusNone();
        mFilter.getListingTypeFilter().setListingTypeNone();
        final Boolean isMasApiV2Enabled = FeatureUtil.isMasApiV2Enabled();

        OnboardingListingType type = getListingType();
        switch (type) {
            case Selling:
            case Buying:
            case TrackZestimate:
                mFilter.setForSaleEnabled(true);
                // MLS applies only to sale types when DQ is on. Renting never gets MLS.
                mFilter.setListingCategoryFilter(FeatureUtil.isFeatureDQEnabled()
                        ? ListingCategoryFilter.MLS : (isMasApiV2Enabled ? ListingCategoryFilter.ALL : null));
                break;
            case Renting:
                mFilter.getSaleStatusFilter().setSaleStatus(SaleStatus.RENTAL, true);
                mFilter.setListingCategoryFilter(isMasApiV2Enabled ? ListingCategoryFilter.ALL : null);
                break;
            case JustLooking:
                if (!FeatureUtil.isSingleListingSelectEnabled()) {
                    mFilter.getSaleStatusFilter().setSaleStatus(SaleStatus.RENTAL, true);
                }
                mFilter.setForSaleEnabled(true);
                mFilter.setListingCategoryFilter(FeatureUtil.isFeatureDQEnabled()
                        ? ListingCategoryFilter.MLS : (isMasApiV2Enabled ? ListingCategoryFilter.ALL : null));
                break;
            default:
                mFilter.setForSaleEnabled(false);
                mFilter.setListingCategoryFilter((isMasApiV2Enabled ? ListingCategoryFilter.ALL : null));
                break;
        }
    }

    public OnboardingListingType getListingType() {
        return onboardingData.getListingType();
    }

    /**
     * A non-rental type clears amenities. clearRentalAmenities does not notify, so the notify
     * below covers it. The main filter is not pushed here.
     */
    public void setListingType(OnboardingListingType listingType) {
        onboardingData.setListingType(listingType);
        if (listingType != OnboardingListingType.Renting) clearRentalAmenities();
        updateListingType();
        notifyOnboardingDataChanged();
    }

    public void addRentalAmenity(RentalAmenity amenity) {
        onboardingData.addRentalAmenity(amenity);
        setRentalAmenityInFilter(amenity, true);
        notifyOnboardingDataChanged();
    }

    public void removeRentalAmenity(RentalAmenity amenity) {
        onboardingData.removeRentalAmenity(amenity);
        setRentalAmenityInFilter(amenity, false);
        notifyOnboardingDataChanged();
    }

    /**
     * Public, but it does not notify listeners. Callers must notify if the UI has to reflect the
     * change.
     */
    public void clearRentalAmenities() {
        onboardingData.getRentalAmenities().clear();
        mFilter.resetRentalAmenities();
    }

    /**
     * There is no default branch. An amenity outside these six leaves the filter unchanged.
     */
    private void setRentalAmenityInFilter(RentalAmenity amenity, Boolean enable) {
        switch (amenity) {
            case AllowsLargeDogs:
                mFilter.setLargeDogAllowed(enable);
                break;
            case AllowsSmallDogs:
                mFilter.setSmallDogAllowed(enable);
                break;
            case AllowsCats:
                mFilter.setCatAllowed(enable);
                break;
            case HasOnSiteParking:
                mFilter.setShowOnlyAssignedParking(enable);
                break;
            case HasInUnitLaundry:
                mFilter.setShowOnlyInUnitLaundry(enable);
                break;
            case IsIncomeRestricted:
                mFilter.setShowOnlyIncomeRestricted(enable);
                break;
        }
    }

    /**
     * CopyOnWriteArraySet iterates a snapshot, so a listener may add or remove listeners during
     * notification. Adding the same listener twice has no effect.
     */
    private void notifyOnboardingDataChanged() {
        for (OnboardingDataChangedListener listener : mOnboardingDataChangedListeners) {
            listener.onOnboardingDataChanged(onboardingData);
        }
    }

    public void addOnboardingDataChangedListener(OnboardingDataChangedListener listener) {
        mOnboardingDataChangedListeners.add(listener);
    }

    public void removeOnboardingChangedListener(OnboardingDataChangedListener listener) {
        mOnboardingDataChangedListeners.remove(listener);
    }

    private void updatePriceRange() {
        mFilter.setPriceRange(getSalePriceRange());
        mFilter.setMonthlyPriceRange(getRentRange());
    }

    /**
     * There are three cases. With no location the bounds are cleared. With a named region (id not
     * -1) the region is set and its bounds are added without clearing it. With a current location
     * any region is cleared and bounds are built around the point. Every case then pushes the
     * filter to the main search.
     */
    private void updateLocation() {
        if (getLocation() == null) {
            mFilter.setBounds(null);
        } else if (!getLocation().isCurrentLocation()) {
            if (getLocation().getRegionId() != -1) {
                mFilter.setRegion(getLocation().getRegionId(), getLocation().getRegionType());
                mFilter.setBoundsWithoutClearingRegion(getLocation().getGeoRect());
                mFilter.setDescription(getLocation().getName());
            } else {
                mFilter.setBounds(getLocation().getGeoRect());
            }
        } else {
            mFilter.setRegion(-1, null);
            // The rectangle is built from the point with both spans 100000.
            ZGeoRect bounds = new ZGeoRect(getLocation().getGeoPoint(), 100000, 100000);
            mFilter.setBounds(bounds);
            mFilter.setDescription(getLocation().getName());
        }

        updateMainFilter();
    }

    private void updateBedsFilter() {
        mFilter.setMinBeds(getBeds().getMin());
        mFilter.setMaxBeds(getBeds().getMax());
    }

    /**
     * correctBeds must run first so the shared filter never receives a max of 0 with a different
     * min.
     */
    public void updateMainFilter() {
        ZLog.debug("Update main filter");
        correctBeds();
        mHomeUpdateManager.setHomeSearchFilter(mFilter);
    }

    /**
     * A max of 0 with a different min becomes -1, the value the default beds range uses. For
     * example, min 2 and max 0 becomes min 2 and max -1, while 0 and 0 stays as it is. This runs
     * before every push to the main filter and before every save.
     */
    private void correctBeds() {
        if (mFilter.getMaxBeds() == mFilter.getMinBeds()) {
            return;
        }

        if (mFilter.getMaxBeds() == 0) {
            mFilter.setMaxBeds(-1);
        }
    }


    private String createSavedSearchName() {
        // The search is named after the onboarding location; without one the filter keeps its
        // current description.
        OnboardingLocation location = getLocation();
        return location != null && location.getName() != null ? location.getName() : mFilter.getDescription();
    }

    public HomeSearchFilter getFilter() {
        return mFilter;
    }

    public OnboardingLocation getLocation() {
        return onboardingData.getLocation();
    }

    public IntegerRange getSalePriceRange() {
        return onboardingData.getPriceRange();
    }

    IntegerRange getRentRange() {
        return onboardingData.getRentRange();
    }

    public IntegerRange getBeds() {
        return onboardingData.getBeds();
    }

    public AccountName getName() {
        return onboardingData.getName();
    }

    public Set<RentalAmenity> getRentalAmenities() {
        return onboardingData.getRentalAmenities();
    }

    public OnboardingViewData getOnboardingData() {
        return onboardingData;
    }

    /**
     * The snapshot is written as JSON under "onboarding_data", the same name restoreData reads.
     */
    public void saveData() {
        OnboardingViewData data = new OnboardingViewData(getName(),
                getListingType(),
                getLocation(),
                getSalePriceRange(),
                getRentRange(),
                onboardingData.getMonthlyRange(),
                getBeds(),
                getRentalAmenities());
        Gson gson = new Gson();
        String serialized = gson.toJson(data);
        ZLog.debug("Saved onboarding data: " + serialized);
        FileUtil.writeObjectToFile(serialized, "onboarding_data", mContext);
    }

    /**
     * Call only after saveData has written the file. Gson returns null for a null string, and the
     * first getter would then throw. Fields are copied into the existing object, so references
     * from getOnboardingData stay valid. mFilter is not updated.
     */
    public void restoreData() {
        Gson gson = new Gson();
        String serialized = (String) FileUtil.readObjectFromFile("onboarding_data", mContext);
        ZLog.debug("Restored Onboarding data: " + serialized);
        OnboardingViewData data = gson.fromJson(serialized, OnboardingViewData.class);
        onboardingData.setName(data.getName());
        onboardingData.setListingType(data.getListingType());
        onboardingData.setLocation(data.getLocation());
        onboardingData.setPriceRange(data.getPriceRange());
        onboardingData.setRentRange(data.getRentRange());
        onboardingData.setMonthlyRange(data.getMonthlyRange());
        onboardingData.setBeds(data.getBeds());
        onboardingData.setRentalAmenities(data.getRentalAmenities());
        notifyOnboardingDataChanged();
    }

    // Loading data from the HomeSearchFilter in case there are some default filter values that are set in it.
    public OnboardingViewData loadFilter() {
        // Get the default filter.
        mFilter = mSearchFilterManager.getFilter();

        // Set location based on filter.
        OnboardingLocation location = new OnboardingLocation(mFilter.getBounds(),
                mFilter.getRegionId(),
                mFilter.getRegionType(),
                mFilter.getDescription());
        // mFilter now refers to whatever getFilter returns, and later setters act on that object.
        // The location is set directly, without updateLocation, so the main filter is not pushed.
        onboardingData.setLocation(location);

        // Set price range
        setPriceRange(mFilter.getPriceRange(), mFilter.getMonthlyPriceRange());

        // Set beds range
        IntegerRange bedsRange = new IntegerRange(mFilter.getMinBeds(), mFilter.getMaxBeds(), false);
        setBeds(bedsRange);

        // Set listing type. Any for-sale status means buying; rental takes precedence.
        NewSaleStatusFilter saleStatusFilter = mFilter.getSaleStatusFilter();
        // The rental check comes after, so RENTAL overrides Buying. If neither matches, the
        // previous listing type is kept.
        if (saleStatusFilter.getSaleStatus(SaleStatus.FORECLOSED) ||
                saleStatusFilter.getSaleStatus(SaleStatus.MAKE_ME_MOVE) ||
                saleStatusFilter.getSaleStatus(SaleStatus.FOR_SALE) ||
                saleStatusFilter.getSaleStatus(SaleStatus.PRE_FORECLOSURE)) {
            onboardingData.setListingType(OnboardingListingType.Buying);
        }
        if (saleStatusFilter.getSaleStatus(SaleStatus.RENTAL)) {
            onboardingData.setListingType(OnboardingListingType.Renting);
        }

        // Load rental amenities
        loadRentalAmenitiesFromFilter();

        notifyOnboardingDataChanged();

        return onboardingData;
    }

    /**
     * This only adds amenities. Ones already in onboardingData stay even when the filter lacks
     * them.
     */
    private void loadRentalAmenitiesFromFilter() {
        if (mFilter.isLargeDogAllowed()) onboardingData.addRentalAmenity(RentalAmenity.AllowsLargeDogs);
        if (mFilter.isSmallDogAllowed()) onboardingData.addRentalAmenity(RentalAmenity.AllowsSmallDogs);
        if (mFilter.isCatAllowed()) onboardingData.addRentalAmenity(RentalAmenity.AllowsCats);
        if (mFilter.isShowOnlyAssignedParking()) onboardingData.addRentalAmenity(RentalAmenity.HasOnSiteParking);
        if (mFilter.isShowOnlyInUnitLaundry()) onboardingData.addRentalAmenity(RentalAmenity.HasInUnitLaundry);
        if (mFilter.isShowOnlyIncomeRestricted()) onboardingData.addRentalAmenity(RentalAmenity.IsIncomeRestricted);
    }

    /**
     * Only the filter's sale statuses change. The onboarding listing type is untouched and
     * listeners are not notified.
     */
    public void setSkipListingType() {
        NewSaleStatusFilter saleStatusFilter = mFilter.getSaleStatusFilter();
        saleStatusFilter.setSaleStatusNone();
        saleStatusFilter.setSaleStatus(SaleStatus.FOR_SALE, true);
        saleStatusFilter.setSaleStatus(SaleStatus.MAKE_ME_MOVE, true);
        saleStatusFilter.setSaleStatus(SaleStatus.PRE_FORECLOSURE, true);
        saleStatusFilter.setSaleStatus(SaleStatus.FORECLOSED, true);
    }

    public interface OnboardingDataChangedListener {
        public void onOnboardingDataChanged(OnboardingViewData viewData);
    }

    public interface LocationSearchCallback {
        public void searchResult(boolean isSuccess, String query, List<String> resultList, String statusDescription);
    }

    public interface LocationValidationCallback {
        public void onLocationValidated(LocationSearchStatus status, String location, int regionId);
    }

    /**
     * NetworkError comes only from an error response. InvalidSearch covers location types found in
     * no set.
     */
    public enum LocationSearchStatus {
        TooLarge,
        TooSpecific,
        JustRight,
        InvalidSearch,
        NetworkError
    }

    public interface GetHomeCountCallback {
        public void onHomeCountUpdated(boolean status, int count);
    }

    public interface AddSavedSearchListener {
        public void onSearchSaved(SaveSearchManagerInterface.SavedSearchErrorCode errorCode);
    }

}
