/*
 * Keeps the app-wide recent-search history and turns typed text into suggestions, both from local
 * prefix matches and from remote autocomplete services. A lazily created singleton reads the
 * stored history at construction, then gets its collaborators by field injection. Each add or
 * remove writes the history list back to a file. Autocomplete requests are started by the matching
 * methods, and only the newest request of each kind is kept, so older ones are cancelled first.
 * Results reach the caller through callbacks and are also cached, so later lookups can resolve a
 * chosen query into a region, home, school or result info. These lookups only answer after the
 * caller has set the "from autocomplete suggestions" flag.
 */
package com.galvedex.android.ui.search;

import android.app.Application;

import com.galvedex.android.concurrency.pub.CoroutineDispatcherProvider;
import com.galvedex.android.dagger.Injector;
import com.galvedex.android.data.BuildingIdInfo;
import com.galvedex.android.data.AutocompleteV3Result;
import com.galvedex.android.data.SearchResultInfo;
import com.galvedex.android.data.ZpidInfo;
import com.galvedex.android.experimentation.FeatureFlagManager;
import com.galvedex.android.info.BuildInfo;
import com.galvedex.android.maps.SuggestedSearchesManagerInjector;
import com.galvedex.android.recent.search.database.RecentSearchRepository;
import com.galvedex.android.recent.search.database.data.RecentSearchInfo;
import com.galvedex.android.recent.search.database.data.RecentSearchType;
import com.galvedex.android.ui.base.ZillowBaseApplication;
import com.galvedex.android.ui.base.managers.search.SearchFilterManagerInterface;
import com.galvedex.android.ui.base.managers.search.SuggestedSearchesManagerInterface;
import com.galvedex.android.ui.base.util.AutocompleteUtil;
import com.galvedex.android.ui.base.util.FeatureUtil;
import com.galvedex.android.util.FileUtil;
import com.galvedex.android.util.StringUtil;
import com.galvedex.android.util.ZGeoPoint;
import com.galvedex.android.util.ZGeoRect;
import com.galvedex.android.util.ZLog;
import com.galvedex.android.webservices.ZillowWebServiceClient;
import com.galvedex.android.webservices.api.ApiResponse;
import com.galvedex.android.webservices.api.ICancellableApi;
import com.galvedex.android.webservices.api.util.SearchAssistanceQueryOptionsUtilKt;
import com.galvedex.android.webservices.api.autocomplete.AddressAutocompleteApi;
import com.galvedex.android.webservices.api.autocomplete.ZGGraphAutoCompleteApi;
import com.galvedex.android.webservices.onboarding.AutocompleteV3Api;
import com.galvedex.android.webservices.api.autocomplete.RegionAutocompleteApi;
import com.galvedex.android.webservices.queries.zggraph.AutocompleteQuery;
import com.galvedex.android.webservices.queries.zggraph.type.SearchAssistanceResultType;
import com.galvedex.android.webservices.queries.zggraph.type.UserSearchContext;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import javax.inject.Inject;

import kotlin.Unit;
import kotlinx.coroutines.Job;

public class SuggestedSearchesManager implements SuggestedSearchesManagerInterface {
    /**
     * Cap on rows returned by each prefix match and on each suggestion section in the adapter.
     */
    public static int MAX_DISPLAY_SEARCHES = 3;
    /**
     * Recent searches beyond this many are dropped from the end of the list by ensureMaximumSize.
     */
    public static int MAX_RECENT_SEARCHES = 50;
    /**
     * Typed text must reach this length before remote autocomplete is called; shorter non-empty
     * text is matched only against local strings.
     */
    public static int MIN_REGION_SEARCH_LENGTH = 3;
    public static  String RECENT_SEARCHES_FILENAME = "ZillowRecentSearches";

    /**
     * Created on first getInstance call; the injected fields below are null until that call has
     * run the injector.
     */
    private static SuggestedSearchesManager sManager;
    private ArrayList<String> mRecentSearches;
    private Application mApplication;
    private AddressAutocompleteApi mAddressAutoCompleteApi;
    private RegionAutocompleteApi mRegionAutocompleteApi;
    private ICancellableApi mCurrentAddressAutocompleteCall;
    private ICancellableApi mCurrentRegionCompletionCall;

    private ArrayList<String> mYourHomeRecentSearches;
    private boolean mIsFromAutocompleteSuggestions;
    private AutocompleteV3Api mAutocompleteV3Api;
    private ICancellableApi mCurrentAutocompleteV3Call;
    private List<AutocompleteV3Result> mAutocompleteV3Results = new ArrayList<AutocompleteV3Result>();
    private boolean mIsFromRecentSearch;
    private boolean mIsFromSuggestedSearch;
    private boolean mIsFromJumpBackIn;
    private String mSelectedQuery;
    private int mSelectedIndex = -1;
    // What each recent query was searched for; kept in memory beside the stored query strings.
    private final Map<String, RecentSearchInfo> mRecentSearchInfos = new HashMap<>();
    /**
     * Queries marked as spell-corrected; the flag is copied into a RecentSearchInfo when that
     * record is created.
     */
    private final Set<String> mSpellCorrectedQueries = new HashSet<>();
    private Job mCurrentAutocompleteJob;
    /**
     * Results of the newest GraphQL-style autocomplete lookup; getSchoolFromQuery searches these.
     */
    private List<AutocompleteQuery.Result> mAutocompleteResults = new ArrayList<>();

    // Set by SuggestedSearchesManager_MembersInjector.
    @Inject ZGGraphAutoCompleteApi zgGraphAutoCompleteApi;
    @Inject FeatureFlagManager flagManager;
    @Inject CoroutineDispatcherProvider dispatcherProvider;
    @Inject BuildInfo buildInfo;
    @Inject RecentSearchRepository recentSearchRepository;
    @Inject SearchFilterManagerInterface searchFilterManager;


    /**
     * Reads the stored history before returning, so mRecentSearches is never null once
     * construction ends.
     */
    private SuggestedSearchesManager(Application application) {
        mApplication = application;
        mAddressAutoCompleteApi = ZillowWebServiceClient.getInstance().getAddressAutocompleteApi();
        mRegionAutocompleteApi = ZillowWebServiceClient.getInstance().getRegionAutocompleteApi();
        mAutocompleteV3Api = ZillowWebServiceClient.getInstance().getAutocompleteV3Api();

        readRecentSearchesFromDisk();
    }

    /**
     * Injection runs right after construction, so any injected field used inside the constructor
     * would still be null.
     */
    public static SuggestedSearchesManager getInstance() {
        if (sManager == null) {
            sManager = new SuggestedSearchesManager(ZillowBaseApplication.getInstance());
            // Fills the @Inject fields; the autocomplete API, dispatcher and repository are needed
            // by the newer matching path.
            Injector.injector(ZillowBaseApplication.getInstance(), SuggestedSearchesManagerInjector.class).inject(sManager);
        }

        return sManager;
    }

    /**
     * Removing first and then inserting moves a repeated query to the front, so [a, b, c] plus b
     * becomes [b, a, c] with no duplicate.
     */
    @Override
    public void addRecentSearch(String search) {
        // Remove duplicates
        mRecentSearches.remove(search);

        // Insert the new one at the front
        mRecentSearches.add(0, search);

        // Trimming runs before saving so the file never holds more than MAX_RECENT_SEARCHES
        // entries.
        ensureMaximumSize();
        saveRecentSearchesToDisk();
    }

    /**
     * The detailed record is kept only in memory, keyed by query, and saving writes just the query
     * strings. After a restart, getMatchingRecentSearches rebuilds plain TEXT records for these
     * queries.
     */
    @Override
    public void addRecentSearch(String query, String name, String description, RecentSearchType type, List<Integer> regionIds) {
        mRecentSearchInfos.put(query, new RecentSearchInfo(query, type, description, name,
                System.currentTimeMillis(), mSpellCorrectedQueries.contains(query), regionIds));
        addRecentSearch(query);
    }

    public void addRecentSearch(String query, String name, String description, RecentSearchType type) {
        addRecentSearch(query, name, description, type, new ArrayList<Integer>());
    }

    /**
     * Clears the query from the list, the record map and the spell-correction set, then saves the
     * shortened list.
     */
    @Override
    public void removeRecentSearch(String query) {
        mRecentSearches.remove(query);
        mRecentSearchInfos.remove(query);
        mSpellCorrectedQueries.remove(query);
        saveRecentSearchesToDisk();
    }

    /**
     * The query is marked before it is added, but only the plain string overload runs here, so no
     * detailed record is created.
     */
    @Override
    public void addSpellCorrectedQuery(String query) {
        mSpellCorrectedQueries.add(query);
        addRecentSearch(query);
    }

    @Override
    public boolean isQuerySpellCorrected(String query) {
        return mSpellCorrectedQueries.contains(query);
    }

    /**
     * Only the latest pair is kept; getSelectionIndex returns the index only for a query equal to
     * this one.
     */
    @Override
    public void setIndexForSelection(String query, int index) {
        mSelectedQuery = query;
        mSelectedIndex = index;
    }

    public int getSelectionIndex(String query) {
        // The index set for the query last selected; -1 for any other query.
        return query != null && query.equals(mSelectedQuery) ? mSelectedIndex : -1;
    }

    public boolean isFromRecentSearch() {
        return mIsFromRecentSearch;
    }

    public boolean isFromSuggestedSearch() {
        return mIsFromSuggestedSearch;
    }

    /**
     * Delegates to the public setter; the lookups by query all depend on this flag.
     */
    @Override
    public void setFromAutocompleteSuggestions(boolean value) {
        setIsFromAutocompleteSuggestions(value);
    }

    @Override
    public void setFromRecentSearch(boolean value) {
        mIsFromRecentSearch = value;
    }

    @Override
    public void setFromSuggestedSearch(boolean value) {
        mIsFromSuggestedSearch = value;
    }

    @Override
    public void setFromJumpBackIn(boolean value) {
        mIsFromJumpBackIn = value;
    }

    @Override
    public boolean isFromJumpBackIn() {
        return mIsFromJumpBackIn;
    }

    /**
     * Returns the live list, not a copy, so changes made by a caller reach the stored history at
     * the next save.
     */
    @Override
    public List<String> getRecentSearches() {
        return mRecentSearches;
    }

    /**
     * Moves a repeat to the front like the general list. ensureMaximumSize and the save both act
     * only on the general list, so this list is neither capped nor written to disk.
     */
    @Override
    public void addRecentYourHomeSearch(String search) {
        // Remove duplicates
        mYourHomeRecentSearches.remove(search);
        // Insert the new one at the front
        mYourHomeRecentSearches.add(0, search);

        ensureMaximumSize();
        saveRecentSearchesToDisk();
    }

    @Override
    public List<String> getYourHomesRecentSearches() {
        return mYourHomeRecentSearches;
    }

    @Override
    public ArrayList<String> getMatchingSearches(String searchString, SuggestedSearchCallback addressListener, ZGeoPoint location) {
        return getSuggestedStrings(mRecentSearches, searchString, addressListener, location);
    }

    /**
     * Starts a coroutine lookup and, separately, returns matching recent searches at once; the
     * caller gets remote results later through the listener.
     */
    @Override
    public List<RecentSearchInfo> getMatchingSearches(String searchString, SuggestedSearchCallback addressListener, boolean showRecents,
                                                      String multiRegion, ZGeoRect bounds, UserSearchContext userSearchContext,
                                                      boolean includeSemanticResults) {
        // Only the newest autocomplete lookup is kept; the previous one is cancelled first.
        if (mCurrentAutocompleteJob != null) {
            mCurrentAutocompleteJob.cancel(null);
            mCurrentAutocompleteJob = null;
        }

        // Empty text or a missing listener skips the remote lookup, but any previous job has
        // already been cancelled above.
        if (addressListener != null && !StringUtil.isEmpty(searchString)) {
            final List<SearchAssistanceResultType> resultTypes = new ArrayList<>();
            // Requests every result type except the unknown placeholder, and leaves out the
            // semantic-region, semantic-POI and affordability types unless the caller asked for
            // semantic results.
            for (SearchAssistanceResultType type : SearchAssistanceResultType.values()) {
                if (type == SearchAssistanceResultType.UNKNOWN__) {
                    continue;
                }
                if (!includeSemanticResults && (type == SearchAssistanceResultType.SEMANTIC_REGIONS
                        || type == SearchAssistanceResultType.SEMANTIC_POI
                        || type == SearchAssistanceResultType.AFFORDABILITY)) {
                    continue;
                }
                resultTypes.add(type);
            }
            // Captured so the callback reports the text this request was made for, which the
            // listener can compare with what is typed now.
            final String prefix = searchString;
            mCurrentAutocompleteJob = SuggestedSearchesAutocompleteKt.fetchAutocomplete(
                    zgGraphAutoCompleteApi,
                    dispatcherProvider,
                    searchString,
                    ZillowBaseApplication.getInstance().getLastKnownLocation(),
                    resultTypes,
                    multiRegion == null ? null : Arrays.asList(multiRegion.split(",")),
                    mRecentSearches,
                    SearchAssistanceQueryOptionsUtilKt.getBBox(bounds),
                    userSearchContext,
                    (categories, results) -> {
                        // Stored before the callback runs, so the callback can already look up
                        // the picked result.
                        mAutocompleteResults = results;
                        addressListener.onAutocompleteSearchResultsUpdated(prefix, categories, results);
                        return Unit.INSTANCE;
                    });
        }

        // Matches against the general history only, never the your-home list.
        return getMatchingRecentSearches(searchString, false, showRecents);
    }

    /**
     * Returns detailed records in history order, at most MAX_DISPLAY_SEARCHES of them, and an
     * empty list when showRecents is false.
     */
    @Override
    public List<RecentSearchInfo> getMatchingRecentSearches(String searchString, boolean isYourHomesSearch,
                                                            boolean showRecents) {
        List<RecentSearchInfo> recentSearches = new ArrayList<>();
        if (!showRecents) {
            return recentSearches;
        }
        // A null search becomes "", which every string starts with, so it returns the first three
        // recent entries.
        String lowerCaseSearch = searchString == null ? "" : searchString.toLowerCase();
        for (String s : isYourHomesSearch ? mYourHomeRecentSearches : mRecentSearches) {
            if (s.toLowerCase().startsWith(lowerCaseSearch)) {
                RecentSearchInfo info = mRecentSearchInfos.get(s);
                recentSearches.add(info != null ? info : new RecentSearchInfo(s, RecentSearchType.TEXT, null, null,
                        System.currentTimeMillis(), mSpellCorrectedQueries.contains(s), new ArrayList<Integer>()));
            }

            // The cap is checked after every entry, so no more than three records are ever added.
            if (recentSearches.size() >= MAX_DISPLAY_SEARCHES) {
                break;
            }
        }
        return recentSearches;
    }

    @Override
    public BuildingIdInfo getBuildingFromQuery(final String query) {
        // Neither autocomplete source carries a building (group or lot id), so no query names one.
        return null;
    }

    @Override
    public AutocompleteQuery.Result getSchoolFromQuery(final String query) {
        // Like the region id, a school is known only when the query was chosen from the
        // suggestions.
        if (!mIsFromAutocompleteSuggestions || query == null) {
            return null;
        }
        // A result matches only if it has a school payload and its id equals the trimmed query,
        // ignoring case.
        for (AutocompleteQuery.Result result : mAutocompleteResults) {
            if (result.getOnSearchAssistanceSchoolResult() != null && result.getId().equalsIgnoreCase(query.trim())) {
                return result;
            }
        }
        return null;
    }

    @Override
    public ArrayList<String> getYourHomeMatchingSearches(String searchString, SuggestedSearchCallback addressListener, ZGeoPoint location) {
        return getSuggestedStrings(mYourHomeRecentSearches, searchString, addressListener, location, true);
    }

    /**
     * Returns -1 unless the flag is set; otherwise it resolves the query against the cached V3
     * results from getSuggestedStrings.
     */
    @Override
    public int getRegionIdFromQuery(final String query) {
        return mIsFromAutocompleteSuggestions ?
                AutocompleteUtil.Companion.getRegionIdFromQuery(query, mAutocompleteV3Results) : -1;
    }

    public ZpidInfo getZpidFromQuery(final String query) {
        // Like the region id, a home is known only when the query was chosen from the V3
        // suggestions.
        return mIsFromAutocompleteSuggestions ?
                AutocompleteUtil.Companion.getZpidInfoFromQuery(query, mAutocompleteV3Results) : null;
    }

    /**
     * Returns null unless the flag is set, and otherwise reads from the same cached V3 results as
     * the other lookups.
     */
    public SearchResultInfo getSearchAutocompleteInfo(final String query) {
        return mIsFromAutocompleteSuggestions ?
                AutocompleteUtil.Companion.getSearchAutocompleteInfo(query, mAutocompleteV3Results)
                : null;
    }

    public void setIsFromAutocompleteSuggestions(boolean value) {
        mIsFromAutocompleteSuggestions = value;
    }

    public boolean getIsFromAutocompleteSuggestions() {
        return mIsFromAutocompleteSuggestions;
    }

    /**
     * An index at or past the end of the cached V3 results is logged and gives null.
     */
    public AutocompleteV3Result getSelectedAutocompleteSearchResult(int selectPosition) {
        if (selectPosition < mAutocompleteV3Results.size()) {
            return mAutocompleteV3Results.get(selectPosition);
        } else {
            ZLog.error(selectPosition + " is bigger than the AutocompleteVe Result size: " + mAutocompleteV3Results.size());
            return null;
        }
    }

    /**
     * Default overload for the general search box, with the your-home address-only mode switched
     * off.
     */
    private ArrayList<String> getSuggestedStrings(ArrayList<String> strings, String searchString, SuggestedSearchCallback addressListener, ZGeoPoint location) {
        return getSuggestedStrings(strings, searchString, addressListener, location, false);
    }

    /**
     * Handles three cases. Empty text cancels outstanding requests and returns the first entries.
     * Text of at least MIN_REGION_SEARCH_LENGTH replaces outstanding requests with new ones and
     * then prefix-matches locally. Shorter text only prefix-matches locally and leaves running
     * requests alone.
     */
    private ArrayList<String> getSuggestedStrings(ArrayList<String> strings, String searchString, SuggestedSearchCallback addressListener, ZGeoPoint location, final Boolean forYourHomes) {
        // Cancelling here stops a late reply from an earlier prefix from filling the list after
        // the box is cleared.
        if (StringUtil.isEmpty(searchString)) {
            if (FeatureUtil.isAutocompleteV3Enabled()) {
                if (mCurrentAutocompleteV3Call != null) {
                    mCurrentAutocompleteV3Call.cancel();
                    mCurrentAutocompleteV3Call = null;
                }
            } else {
                if (mCurrentRegionCompletionCall != null) {
                    mCurrentRegionCompletionCall.cancel();
                    mCurrentRegionCompletionCall = null;
                }

                if (mCurrentAddressAutocompleteCall != null) {
                    mCurrentAddressAutocompleteCall.cancel();
                    mCurrentAddressAutocompleteCall = null;
                }
            }

            // Returns a copy of the first three strings, so callers can change it without touching
            // the history.
            if (strings.size() > MAX_DISPLAY_SEARCHES) {
                List<String> subList = strings.subList(0, MAX_DISPLAY_SEARCHES);
                return new ArrayList<String>(subList);
            } else {
                return new ArrayList<String>(strings);
            }
        } else if (searchString.length() >= MIN_REGION_SEARCH_LENGTH) {

            // The V3 service replaces the separate region and address services when the feature
            // flag is on; only one of the two paths runs per call.
            if (FeatureUtil.isAutocompleteV3Enabled()) {
                if (mCurrentAutocompleteV3Call != null) {
                    mCurrentAutocompleteV3Call.cancel();
                    mCurrentAutocompleteV3Call = null;
                }

                AutocompleteV3Api.AutocompleteV3Input input;
                final ZGeoPoint lowResLocation = ZillowBaseApplication.getInstance().getLastKnownLocation();
                // The your-home variant asks only for the all-address result type and passes the
                // extra arguments to the longer constructor. Both variants send the last known
                // location (null coordinates if unknown), the last searched state, city and zip,
                // and a history built from the recent searches.
                if (forYourHomes) {
                    final List<String> type = new ArrayList<>();
                    type.add(AutocompleteV3Api.ResultType.ALL_ADDRESS.getServerValue());
                    final Double longitude = lowResLocation == null ? null : lowResLocation.getLongitude();
                    final Double latitude = lowResLocation == null ? null : lowResLocation.getLatitude();
                    final String state = ZillowBaseApplication.getInstance().getHomeUpdateManager().getLastSearchState();
                    final String city = ZillowBaseApplication.getInstance().getHomeUpdateManager().getLastSearchCity();
                    final String zip = ZillowBaseApplication.getInstance().getHomeUpdateManager().getLastSearchZip();
                    final String history = AutocompleteUtil.Companion.getSearchHistory(mRecentSearches);
                    input = new AutocompleteV3Api.AutocompleteV3Input(
                            searchString, latitude, longitude, state, city, zip,
                            history, 3, type);
                } else {
                    final Double longitude = lowResLocation == null ? null : lowResLocation.getLongitude();
                    final Double latitude = lowResLocation == null ? null : lowResLocation.getLatitude();
                    final String state = ZillowBaseApplication.getInstance().getHomeUpdateManager().getLastSearchState();
                    final String city = ZillowBaseApplication.getInstance().getHomeUpdateManager().getLastSearchCity();
                    final String zip = ZillowBaseApplication.getInstance().getHomeUpdateManager().getLastSearchZip();
                    final String history = AutocompleteUtil.Companion.getSearchHistory(mRecentSearches);
                    input = new AutocompleteV3Api.AutocompleteV3Input(
                            searchString, latitude, longitude, state, city, zip,
                            history);
                }
                // The new call is kept so that the next keystroke or a cleared box can cancel it.
                mCurrentAutocompleteV3Call = mAutocompleteV3Api.getAutocompleteByPrefix(
                        input,
                        new AutocompleteV3Api.AutocompleteV3Callback() {
                            @Override
                            public void onApiCallStart(final AutocompleteV3Api.AutocompleteV3Input input) {

                            }

                            @Override
                            public void onApiCallEnd(final AutocompleteV3Api.AutocompleteV3Input input, final ApiResponse<List<? extends AutocompleteV3Result>, AutocompleteV3Api.AutocompleteV3ApiError> response) {
                                // Errors are dropped without notifying the listener, so the
                                // previous suggestions stay on screen.
                                if (response.getError() == null) {
                                    List<? extends AutocompleteV3Result> item = response.getResponse();
                                    ArrayList<String> list = new ArrayList<>();

                                    for (AutocompleteV3Result result : item) {
                                        list.add(result.getDisplay());
                                    }
                                    if (forYourHomes) {
                                        addressListener.onAddressSearchResultsUpdated(input.getQuery(), list);
                                    } else {
                                        addressListener.onRegionAddressSearchResultsUpdated(input.getQuery(), list);
                                    }
                                    // The cache is replaced after the listener has run, so lookups
                                    // made inside that callback still see the previous V3 results.
                                    mAutocompleteV3Results = (List<AutocompleteV3Result>) response.getResponse();

                                }
                            }
                        }
                );
            } else {
                // Both older calls are cancelled before the pair of region and address requests
                // starts again, so results for the current text are the only ones delivered.
                if (mCurrentRegionCompletionCall != null) {
                    mCurrentRegionCompletionCall.cancel();
                    mCurrentRegionCompletionCall = null;
                }

                if (mCurrentAddressAutocompleteCall != null) {
                    mCurrentAddressAutocompleteCall.cancel();
                    mCurrentAddressAutocompleteCall = null;
                }

                // Region and address requests run in parallel with the same location and text, and
                // each reports to its own listener method.
                final RegionAutocompleteApi.RegionAutocompleteInput regionAutocompleteInput = new RegionAutocompleteApi.RegionAutocompleteInput(
                        location, searchString);
                mCurrentRegionCompletionCall = mRegionAutocompleteApi
                        .getRegionByPrefix(regionAutocompleteInput,
                                new RegionAutocompleteApi.RegionAutocompleteCallback() {
                                    @Override
                                    public void onApiCallStart(
                                            RegionAutocompleteApi.RegionAutocompleteInput input) {

                                    }

                                    @Override
                                    public void onApiCallEnd(
                                            RegionAutocompleteApi.RegionAutocompleteInput input,
                                            ApiResponse<ArrayList<String>, RegionAutocompleteApi.RegionAutocompleteApiError> response) {
                                        // A failed region request is ignored; only a success is
                                        // passed on.
                                        if (response.getError() == null) {
                                            addressListener.onRegionSearchResultUpdated(regionAutocompleteInput
                                                    .getQuery(), response.getResponse());
                                        }
                                    }
                                });

                // Address autocomplete
                final AddressAutocompleteApi.AddressAutocompleteInput addressAutocompleteInput = new AddressAutocompleteApi.AddressAutocompleteInput(
                        location, searchString);
                // Kept so a later keystroke can cancel it.
                mCurrentAddressAutocompleteCall = mAddressAutoCompleteApi
                        .getAddressByPrefix(addressAutocompleteInput,
                                new AddressAutocompleteApi.AddressAutocompleteApiCallback() {
                                    @Override
                                    public void onApiCallStart(
                                            AddressAutocompleteApi.AddressAutocompleteInput input) {

                                    }

                                    @Override
                                    public void onApiCallEnd(
                                            AddressAutocompleteApi.AddressAutocompleteInput input,
                                            ApiResponse<ArrayList<String>, AddressAutocompleteApi.AddressAutocompleteApiError> response) {
                                        if (addressListener == null) {
                                            return;
                                        }

                                        // An address failure is reported as an empty list so the
                                        // listener still hears back for this prefix.
                                        if (response.getError() == null) {
                                            addressListener.onAddressSearchResultsUpdated(input.prefix, response.getResponse());
                                        } else {
                                            addressListener.onAddressSearchResultsUpdated(input.prefix, new ArrayList<String>());
                                        }
                                    }
                                });
            }
            // Caller will be notified of updates asynchronously
        }

        // Match the search string as a prefix against the supplied strings

        searchString = searchString.toLowerCase();
        // Local matching runs after any remote request starts, and its result is returned right
        // away. It keeps history order, ignores case and stops at three matches.
        ArrayList<String> allSuggestions = new ArrayList<String>();
        for (String s : strings) {
            if (s.toLowerCase().startsWith(searchString)) {
                allSuggestions.add(s);
            }

            if (allSuggestions.size() >= MAX_DISPLAY_SEARCHES) {
                break;
            }
        }

        return allSuggestions;
    }

    /**
     * Cuts only the general recent list; for 51 entries it removes index 50, keeping the 50
     * newest.
     */
    private void ensureMaximumSize() {
        int currentSize = mRecentSearches.size();
        if (currentSize > MAX_RECENT_SEARCHES) {

            // Clearing the subList view removes that range from the backing list in place.
            mRecentSearches.subList(MAX_RECENT_SEARCHES, currentSize).clear();
        }
    }

    /**
     * Writes only the query strings; the in-memory records and spell-correction set are not saved.
     */
    private void saveRecentSearchesToDisk() {
        FileUtil.writeObjectToFile(mRecentSearches, RECENT_SEARCHES_FILENAME, mApplication);
    }

    /**
     * A missing file or a failed read both leave an empty history, with a warning logged only for
     * the failed read.
     */
    private void readRecentSearchesFromDisk() {
        if (FileUtil.fileExists(RECENT_SEARCHES_FILENAME, mApplication)) {
            mRecentSearches = (ArrayList<String>) FileUtil.readObjectFromFile(RECENT_SEARCHES_FILENAME,
                    mApplication);

            // A null read result comes back when the file exists but could not be read as a list.
            if (mRecentSearches == null) {
                ZLog.warn("FAILED to read recent searches from disk");
                mRecentSearches = new ArrayList<String>();
            }
        }
        else {
            mRecentSearches = new ArrayList<String>();
        }
        // The your-home list is never read from disk, so it always starts empty at construction.
        if (mYourHomeRecentSearches == null) {
            mYourHomeRecentSearches = new ArrayList<String>();
        }
    }
}
