/*
 * Drives the your-homes list through four observable values: the item container, a progress flag,
 * an empty-state title and body resource pair, and the display mode. Setting the display mode
 * picks the data source. Address mode clears the list and waits for a query. Location mode fetches
 * the device location and then asks the claimed-homes manager for nearby homes. Claimed mode
 * re-requests saved homes. The manager answers through the listener methods, which toggle the
 * progress flag, choose an empty-state message from the current mode and post the results. The
 * last known location is shared by the location sort and later address queries, and onCleared
 * unregisters and nulls both managers.
 */
package com.galvedex.android.re.ui.viewmodel;

import androidx.fragment.app.Fragment;
import android.util.Pair;

import com.galvedex.android.arch.ZillowMutableLiveData;
import com.galvedex.android.arch.ZillowViewModel;
import com.galvedex.android.ui.base.managers.location.ZillowLocationManager;
import com.galvedex.android.ui.base.mappable.MappableItem;
import com.galvedex.android.ui.base.mappable.MappableItemContainer;
import com.galvedex.android.ui.base.mappable.MappableItemID;
import com.galvedex.android.re.ui.R;
import com.galvedex.android.re.ui.REUILibraryApplication;
import com.galvedex.android.feature.claimhome.ClaimedHomesManager;
import com.galvedex.android.ui.base.managers.savehome.SavedHomesManager;
import com.galvedex.android.ui.base.util.SortOrderUtil;
import com.galvedex.android.util.ZGeoPoint;
import com.galvedex.android.util.ZLog;

import java.util.Iterator;
import java.util.List;

/*
  Data consumption and business logic for the Your Homes page,
  which includes the user's claimed homes list and finding homes to claim by address or location.
 */
public class YourHomesViewModel extends ZillowViewModel implements ClaimedHomesManager.HomeToClaimByQueryDownloadListener, ClaimedHomesManager.HomesToClaimByLocationDownloadListener, SavedHomesManager.SavedHomesListener
{
    private ZillowMutableLiveData<MappableItemContainer> mYourHomesMappableItemContainer = new ZillowMutableLiveData<>();
    private ZillowMutableLiveData<Boolean> mShowProgressBar = new ZillowMutableLiveData<>();
    private ZillowMutableLiveData<Pair<Integer, Integer>> mNoHomesMessage = new ZillowMutableLiveData<>(); //pair of message title and message body string res Ids.
    private ZillowMutableLiveData<YourHomesListDisplayMode> mDisplayMode = new ZillowMutableLiveData<>();
    private ClaimedHomesManager mClaimedHomesManager;
    private ZillowLocationManager mLocationManager;
    /**
     * Set only by a successful location lookup and null until then. It is both passed with address
     * queries and used to sort location results by distance.
     */
    private ZGeoPoint mCurrentLocation;

    public YourHomesViewModel(final ClaimedHomesManager manager, final ZillowLocationManager locationManager) {
        mClaimedHomesManager = manager;
        mLocationManager = locationManager;
        // Registers for the manager's callbacks. onCleared removes this registration.
        mClaimedHomesManager.addListener(this);
    }

    public YourHomesViewModel() {
      this(ClaimedHomesManager.getManager(), ZillowLocationManager.getInstance());
    }

    /*
        Load the nearby homes by current location.
     */
    public void retrieveSuggestHomesByCurrentLocation(final Fragment fragment)
    {
        // Only the success callback is overridden here, so no location means no request and the
        // list is left as it was.
        mLocationManager.getLastLocationOrRequestNeededPermission(fragment, 15, true,
                new ZillowLocationManager.LastLocationListener() {
                    @Override
                    public void onGetLastLocationSuccess(ZGeoPoint lastLocation) {
                        // Guards against a location that arrives after onCleared has nulled the
                        // manager.
                        if (mClaimedHomesManager != null) {
                            // Stored before the request so that the distance sort in
                            // onHomesToClaimByLocationDownloadEnd uses this point.
                            mCurrentLocation = lastLocation;
                            mClaimedHomesManager.retrieveSuggestedHomesToClaimByLocation(lastLocation, YourHomesViewModel.this);
                        }
                    }
        });
    }

    public void setYourHomesMappableItemContainer(MappableItemContainer mappableItemContainer)
    {
        mYourHomesMappableItemContainer.postValue(mappableItemContainer);
    }

    public ZillowMutableLiveData<MappableItemContainer> getMappableItemContainer()
    {
        return mYourHomesMappableItemContainer;
    }
    /*
        Set your home page display mode, (1. Claimed homes display.  2. Find by address search.  3. Find by location)
        it's the message to notify the data consumer Fragment to updating the display mode.
     */
    public void setYourHomeListDisplayMode(YourHomesListDisplayMode listDisplayMode, Fragment fragment)
    {
        // The mode is stored first and each check reads it back, so at most one branch runs; a
        // null mode runs none. The fragment is only used by the location branch, which is why
        // callers in claimed mode may pass null.
        mDisplayMode.setValue(listDisplayMode);
        if(mDisplayMode.getValue() == YourHomesListDisplayMode.ADDRESS_SEARCH) {
            setYourHomesMappableItemContainer(null);
        }
        if(mDisplayMode.getValue() == YourHomesListDisplayMode.LOCATION_SEARCH) {
            retrieveSuggestHomesByCurrentLocation(fragment);
        }
        if(mDisplayMode.getValue() == YourHomesListDisplayMode.CLAIMED_HOMES) {
            // Saved homes arrive later through onSavedHomesReady, which filters them before
            // posting.
            mClaimedHomesManager.requestSavedHomesData();
        }
    }

    /*
        call from fragment to request data/listen to it
     */
    public void retrieveSuggestedHomeToClaimByQueryString (String queryString)
    {
        // mCurrentLocation is still null if no location search has succeeded, and it is passed on
        // as it is.
        mClaimedHomesManager.retrieveSuggestedHomeToClaimByQueryString(mCurrentLocation, queryString, this);
    }

    /*
        return the current Your Home display mode.
     */
    public ZillowMutableLiveData<YourHomesListDisplayMode> getYourHomesListDisplayMode()
    {
        return mDisplayMode;
    }

    /*
        set the progressbar show status. Send notification to respected data consumer to take necessary actions.
     */
    public void setShowProgressBar(boolean showProgressBar)
    {
        mShowProgressBar.postValue(showProgressBar);
    }

    /*
        Return the status that needs to be consumed by Ui handler.
     */
    public ZillowMutableLiveData<Boolean> getShowProgressBar()
    {
        return mShowProgressBar;
    }

    /*
        set the no homes message. Contains the Message Title string res id and the message body string res id
     */
    public void setNoHomeMessage(Integer messageTitleSourceId ,Integer messageBodySoureId)
    {
        mNoHomesMessage.postValue(new Pair<Integer, Integer>(messageTitleSourceId, messageBodySoureId));
    }

    public ZillowMutableLiveData<Pair<Integer, Integer>> getNoHomeMessage()
    {
        return mNoHomesMessage;
    }

    /**
     * Drops only the observers tied to the given accessor; the manager registrations stay in place
     * until onCleared.
     */
    @Override
    protected void onClearedFor(Object forAccessor) {
        // clear the things with the given lifecycle owner
        if (mYourHomesMappableItemContainer != null) {
            mYourHomesMappableItemContainer.removeAllForType(forAccessor);
        }

        mShowProgressBar.removeAllForType(forAccessor);
        mNoHomesMessage.removeAllForType(forAccessor);
        mDisplayMode.removeAllForType(forAccessor);
    }

    @Override
    protected void onCleared() {
        // The listener is removed before the fields are nulled. Afterwards the null checks in the
        // location and saved-homes callbacks turn late results into no-ops.
        mClaimedHomesManager.removeListener(this);
        mClaimedHomesManager = null;
        mLocationManager = null;
    }

    @Override
    public void onSavedHomesAdded(List<? extends MappableItemID> itemsAdded, SavedHomesManager.SavedHomesType type, SavedHomesManager.SavedHomeAction action) {
        // Only additions of the manager's own saved-homes type act. Switching to claimed mode
        // reloads the list even from a search mode.
        if (mClaimedHomesManager != null && mClaimedHomesManager.getSavedHomesType().equals(type)) {
            setYourHomeListDisplayMode(YourHomesListDisplayMode.CLAIMED_HOMES, null); //clear the current display information and reload new data.
        }
    }

    @Override
    public void onSavedHomesRemoved(List<? extends MappableItemID> itemsRemoved, SavedHomesManager.SavedHomesType type, SavedHomesManager.SavedHomeAction action) {
        // Unlike additions, removals reload only while the claimed list is already the current
        // mode.
        if (mClaimedHomesManager != null && mClaimedHomesManager.getSavedHomesType().equals(type) && YourHomesListDisplayMode.CLAIMED_HOMES == mDisplayMode.getValue()) {
            mClaimedHomesManager.requestSavedHomesData(); //trigger api and callback to reload data.
        }
    }

    @Override
    public void onSavedHomesError(SavedHomesManager.SavedHomesType type, SavedHomesManager.SavedHomeAction action, int errorStringId) {
        setShowProgressBar(false);
    }

    @Override
    public void onSavedHomesServerRequestStart(SavedHomesManager.SavedHomesType type) {
        setShowProgressBar(true);
    }

    @Override
    public void onSavedHomesReady(MappableItemContainer mappableItemContainer, SavedHomesManager.SavedHomesType type) {
        setShowProgressBar(false);
        // The progress bar is turned off first. After that, results of a different saved-homes
        // type, or a null container, are dropped without posting.
        if (mClaimedHomesManager != null && mClaimedHomesManager.getSavedHomesType().equals(type) && mappableItemContainer != null) {
            // Purge any non-confirmed entries
            if (mappableItemContainer != null) {
                Iterator<MappableItem> it = mappableItemContainer.iterator();
                while (it.hasNext()) {
                    MappableItem mappableItem = it.next();
                    // Removing through the iterator filters the manager's container in place,
                    // keeping only confirmed or verified claims, and then that same object is
                    // posted.
                    if (!mappableItem.isConfirmedOrVerifiedClaimed()) {
                        it.remove();
                    }
                }
            }
            mYourHomesMappableItemContainer.postValue(mappableItemContainer);
        }

    }

    @Override
    public void onHomesToClaimByLocationDownloadStart() {
        setShowProgressBar(true);
    }

    @Override
    public void onHomesToClaimByLocationDownloadEnd(MappableItemContainer mappableItemContainer) {
        // The empty-state message is chosen from the current mode on every result, whether or not
        // the result is empty.
        setNoHomesMessaging();
        setShowProgressBar(false);
        MappableItemContainer itemContainer = new MappableItemContainer();
        // If either the result or the location is missing, the manager's container is posted
        // unsorted and uncapped.
        if (mappableItemContainer != null && mCurrentLocation != null) {
            ZLog.debug("Current location latitude : " + mCurrentLocation.getLatitude() + " and longitude : " + mCurrentLocation.getLongitude());
            MappableItem[] mappableItemSortedByDistance = SortOrderUtil.getMappableItemsSortedByDistanceToPoint(mappableItemContainer, mCurrentLocation);
            // Caps the list at the 25 nearest items. For example, 40 sorted items copy indices 0
            // to 24, while 10 items copy all 10.
            int sizeToLoop = 25;
            if (mappableItemSortedByDistance.length <= 25) {
                sizeToLoop = mappableItemSortedByDistance.length;
            }
            for (int i = 0; i < sizeToLoop; ++i) {
                itemContainer.add(mappableItemSortedByDistance[i]);
            }
            // Replacing the parameter lets the single post below serve both the sorted path and
            // the unsorted path.
            mappableItemContainer = itemContainer;
        }
        setYourHomesMappableItemContainer(mappableItemContainer);
        REUILibraryApplication.getInstance().getREUIAnalytics().trackClaimHomeUpsellFindByLocResultsPageView();
    }

    @Override
    public void onHomesToClaimByQueryDownloadStart() {
        // While a query runs, the empty-state shows searching text and the previous list is
        // cleared.
        setNoHomeMessage(R.string.your_home_address_search_searching, R.string.your_home_address_search_searching_description);
        setShowProgressBar(true);
        setYourHomesMappableItemContainer(null);
    }

    @Override
    public void onHomesToClaimByQueryDownloadEnd(MappableItemContainer mappableItemContainer) {
        setNoHomesMessaging();
        setShowProgressBar(false);
        setYourHomesMappableItemContainer(mappableItemContainer);
        REUILibraryApplication.getInstance().getREUIAnalytics().trackClaimHomeUpsellSearchResultsPageView();
    }

    /**
     * Chooses the title and body pair by mode: location no-match, address no-match, or otherwise
     * the empty claimed-list text, which also covers a null mode.
     */
    private void setNoHomesMessaging() {
        if (mDisplayMode.getValue() == YourHomesListDisplayMode.LOCATION_SEARCH) {
            setNoHomeMessage(R.string.your_location_search_no_match,
                    R.string.your_location_search_no_match_description);
        } else if (mDisplayMode.getValue() == YourHomesListDisplayMode.ADDRESS_SEARCH) {
            setNoHomeMessage(R.string.your_home_address_search_no_match,
                    R.string.your_home_address_search_no_match_description);
        } else {
            setNoHomeMessage(R.string.your_homes_empty_list_title,
                    R.string.your_homes_empty_list_description);
        }
    }

    /*
        Your Home display list type mode. CLAIMED_HOMES is for the default claimed homes list; ADDRESS_SEARCH is for the Home search by address
        LOCATION_SEARCH is for Home find by location/current location.
     */
    public enum YourHomesListDisplayMode
    {
        CLAIMED_HOMES,
        ADDRESS_SEARCH,
        LOCATION_SEARCH,
    }

}
