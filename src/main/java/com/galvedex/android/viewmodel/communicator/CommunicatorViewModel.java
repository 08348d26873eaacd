/*
 * Acts as a shared message hub between screens. Each field is a live-data stream: one component
 * writes to it through a setter, and others observe the object that the matching getter hands
 * back. Separate streams carry selection events, visibility flags, pagination parameters and
 * requests to open various screens. Most of them carry Boolean flags, while MapResource wraps
 * arbitrary data for open-list and open-map requests. Some setters use setValue and the rest use
 * postValue, so the caller's thread and the delivery timing depend on which stream is written.
 * onClearedFor runs the same removal on every stream for a given key.
 */
package com.galvedex.android.viewmodel.communicator;

import com.galvedex.android.arch.ZillowMutableLiveData;
import com.galvedex.android.arch.ZillowViewModel;
import com.galvedex.android.data.PageParams;
import com.galvedex.android.ui.base.mappable.MappableItem;
import com.galvedex.android.util.ZLog;

public class CommunicatorViewModel extends ZillowViewModel {

    /**
     * Selections made on the map and on a card travel on separate streams, so a listener of one is
     * not notified by a set on the other.
     */
    private final ZillowMutableLiveData<MappableItem> mMappableItemSelectedOnMap;
    private final ZillowMutableLiveData<MappableItem> mMappableItemSelectedOnCard;

    private final ZillowMutableLiveData<Boolean> mCommuteTimeClicked;

    private final ZillowMutableLiveData<Boolean> mShowFilterForSaveSearch;

    private final ZillowMutableLiveData<Boolean> mControlsInMap;
    private final ZillowMutableLiveData<Boolean> mHDPVisible;
    private final ZillowMutableLiveData<Boolean> mListVisible;
    /**
     * These hold MapResource without a type argument, so getPassthroughData yields an Object that
     * observers must cast to whatever type the sender wrapped.
     */
    private final ZillowMutableLiveData<MapResource> mOpenList;
    private final ZillowMutableLiveData<MapResource> mOpenMap;
    private final ZillowMutableLiveData<PageParams> mPaginationItem;

    /**
     * Carries an invite id rather than a flag, and the boxed Integer setter also accepts null.
     */
    private final ZillowMutableLiveData<Integer> mOpenYourHomesList;
    private final ZillowMutableLiveData<Boolean> mOpenYourHomesUpsell;
    private final ZillowMutableLiveData<Boolean> mOpenSort;
    private final ZillowMutableLiveData<Boolean> mOpenRecentlyViewed;
    private final ZillowMutableLiveData<Boolean> mOpenFindAnAgent;
    private final ZillowMutableLiveData<Boolean> mOpenPreApproved;
    private final ZillowMutableLiveData<Boolean> mOpenShopRates;
    private final ZillowMutableLiveData<Boolean> mOpenPaymentCalculator;
    private final ZillowMutableLiveData<Boolean> mOpenAffordabilityCalculator;
    private final ZillowMutableLiveData<Boolean> mOpenRefinanceCalculator;
    private final ZillowMutableLiveData<Boolean> mOpenMarketTrends;
    private final ZillowMutableLiveData<Boolean> mOpenSettings;
    private final ZillowMutableLiveData<Boolean> mOpenNotificationSettings;
    private final ZillowMutableLiveData<Boolean> mOpenRenterProfile;

    private final ZillowMutableLiveData<Boolean> mOpenPAApp;

    /**
     * Every stream is final and created here, so no getter ever returns null.
     */
    public CommunicatorViewModel() {
        mMappableItemSelectedOnMap = new ZillowMutableLiveData<>();
        mMappableItemSelectedOnCard = new ZillowMutableLiveData<>();
        mCommuteTimeClicked = new ZillowMutableLiveData<>();
        mShowFilterForSaveSearch = new ZillowMutableLiveData<>();
        mControlsInMap = new ZillowMutableLiveData<>();
        mHDPVisible = new ZillowMutableLiveData<>();
        mListVisible = new ZillowMutableLiveData<>();
        mOpenList = new ZillowMutableLiveData<>();
        mOpenMap = new ZillowMutableLiveData<>();
        mPaginationItem = new ZillowMutableLiveData<>();
        mOpenYourHomesList = new ZillowMutableLiveData<>();
        mOpenYourHomesUpsell = new ZillowMutableLiveData<>();
        mOpenSort = new ZillowMutableLiveData<>();
        mOpenRecentlyViewed = new ZillowMutableLiveData<>();
        mOpenFindAnAgent = new ZillowMutableLiveData<>();
        mOpenPreApproved = new ZillowMutableLiveData<>();
        mOpenShopRates = new ZillowMutableLiveData<>();
        mOpenPaymentCalculator = new ZillowMutableLiveData<>();
        mOpenAffordabilityCalculator = new ZillowMutableLiveData<>();
        mOpenRefinanceCalculator = new ZillowMutableLiveData<>();
        mOpenMarketTrends = new ZillowMutableLiveData<>();
        mOpenSettings = new ZillowMutableLiveData<>();
        mOpenNotificationSettings = new ZillowMutableLiveData<>();
        mOpenRenterProfile = new ZillowMutableLiveData<>();
        mOpenPAApp = new ZillowMutableLiveData<>();
    }

    /**
     * Uses setValue, unlike the open-screen setters further down, which use postValue; the
     * live-data class's rules for setValue decide which threads may call this and when observers
     * hear of it.
     */
    public void setMappableItemSelectedOnMap(MappableItem mappableItem) {
        mMappableItemSelectedOnMap.setValue(mappableItem);
    }

    /**
     * Returns the mutable stream itself rather than a read-only view, so anything holding it can
     * also write to it; the same holds for every getter in this class.
     */
    public ZillowMutableLiveData<MappableItem> getMappableItemSelectedOnMap() {
        return mMappableItemSelectedOnMap;
    }

    public void setMappableItemSelectedOnCard(MappableItem mappableItem) {
        mMappableItemSelectedOnCard.setValue(mappableItem);
    }

    public ZillowMutableLiveData<MappableItem> getMappableItemSelectedOnCard() {
        return mMappableItemSelectedOnCard;
    }

    /**
     * Writes mShowFilterForSaveSearch despite the shorter public name, and getShowFilter reads
     * that same stream.
     */
    public void setShowFilter(boolean showFilter) {
        mShowFilterForSaveSearch.setValue(showFilter);
    }

    public ZillowMutableLiveData<Boolean> getShowFilter() {
        return mShowFilterForSaveSearch;
    }

    public void setCommuteTimeClicked(boolean clicked) {
        mCommuteTimeClicked.setValue(clicked);
    }

    public ZillowMutableLiveData<Boolean> getCommuteTimeClicked() {
        return mCommuteTimeClicked;
    }

    /**
     * Posts rather than sets, and writes a debug log line on every call.
     */
    public void setOpenList(MapResource mapResource) {
        ZLog.debug("Devon open list");
        mOpenList.postValue(mapResource);
    }

    public ZillowMutableLiveData<MapResource> openList() {
        return mOpenList;
    }

    /**
     * Uses the same postValue path as setOpenList, so list and map requests share the same
     * delivery timing.
     */
    public void setOpenMap(MapResource mapResource) {
        mOpenMap.postValue(mapResource);
    }

    public ZillowMutableLiveData<MapResource> openMap() {
        return mOpenMap;
    }

    public void setControlsInMap(boolean isInMap) {
        mControlsInMap.setValue(isInMap);
    }

    public ZillowMutableLiveData<Boolean> getControlsInMap() {
        return mControlsInMap;
    }

    public void setHDPVisible(boolean isVisible) {
        mHDPVisible.setValue(isVisible);
    }

    public void setListVisible(boolean isVisible) {
        mListVisible.setValue(isVisible);
    }

    public ZillowMutableLiveData<Boolean> listVisible() {
        return mListVisible;
    }

    /**
     * Posted rather than set, so a PageParams can be handed over from the thread that produced it,
     * with delivery timing governed by the live-data class's postValue.
     */
    public void setPaginationItem(PageParams pageParams) {
        mPaginationItem.postValue(pageParams);
    }

    public ZillowMutableLiveData<PageParams> getPaginationItem() {
        return mPaginationItem;
    }

    /**
     * A null inviteId is accepted and posted as is.
     */
    public void setOpenYourHomesList(Integer inviteId) {
        mOpenYourHomesList.postValue(inviteId);
    }

    public ZillowMutableLiveData<Integer> getOpenYourHomesList() {
        return mOpenYourHomesList;
    }

    /**
     * This and the open-screen setters below take a boxed Boolean, so null can be posted as well
     * as true and false, and observers should check before unboxing.
     */
    public void setOpenYourHomesUpsell(Boolean isOpen) {
        mOpenYourHomesUpsell.postValue(isOpen);
    }

    public ZillowMutableLiveData<Boolean> getOpenYourHomesUpsell() {
        return mOpenYourHomesUpsell;
    }

    public void setOpenSort(Boolean isOpen) {
        mOpenSort.postValue(isOpen);
    }

    public ZillowMutableLiveData<Boolean> getOpenSort() {
        return mOpenSort;
    }

    public void setOpenRecentlyViewed(Boolean isOpen) {
        mOpenRecentlyViewed.postValue(isOpen);
    }

    public ZillowMutableLiveData<Boolean> getOpenRecentlyViewed() {
        return mOpenRecentlyViewed;
    }

    public void setOpenFindAnAgent(Boolean isOpen) {
        mOpenFindAnAgent.postValue(isOpen);
    }

    public ZillowMutableLiveData<Boolean> getOpenFindAnAgent() {
        return mOpenFindAnAgent;
    }

    public void setOpenPreApproved(Boolean isOpen) {
        mOpenPreApproved.postValue(isOpen);
    }

    public ZillowMutableLiveData<Boolean> getOpenPreApproved() {
        return mOpenPreApproved;
    }

    public void setOpenShopRates(Boolean isOpen) {
        mOpenShopRates.postValue(isOpen);
    }

    public ZillowMutableLiveData<Boolean> getOpenShopRates() {
        return mOpenShopRates;
    }

    public void setOpenPaymentCalculator(Boolean isOpen) {
        mOpenPaymentCalculator.postValue(isOpen);
    }

    public ZillowMutableLiveData<Boolean> getOpenPaymentCalculator() {
        return mOpenPaymentCalculator;
    }

    public void setOpenAffordabilityCalculator(Boolean isOpen) {
        mOpenAffordabilityCalculator.postValue(isOpen);
    }

    public ZillowMutableLiveData<Boolean> getOpenAffordabilityCalculator() {
        return mOpenAffordabilityCalculator;
    }

    public void setOpenRefinanceCalculator(Boolean isOpen) {
        mOpenRefinanceCalculator.postValue(isOpen);
    }

    public ZillowMutableLiveData<Boolean> getOpenRefinanceCalculator() {
        return mOpenRefinanceCalculator;
    }

    public void setOpenMarketTrends(Boolean isOpen) {
        mOpenMarketTrends.postValue(isOpen);
    }

    public ZillowMutableLiveData<Boolean> getOpenMarketTrends() {
        return mOpenMarketTrends;
    }

    public void setOpenSettings(Boolean isOpen) {
        mOpenSettings.postValue(isOpen);
    }

    public ZillowMutableLiveData<Boolean> getOpenSettings() {
        return mOpenSettings;
    }

    public void setOpenNotificationSettings(Boolean isOpen) {
        mOpenNotificationSettings.postValue(isOpen);
    }

    /**
     * Takes no argument and always posts true, so this class offers no way to post false; only a
     * holder of the object returned by openPAApp can write another value.
     */
    public void setOpenPAApp() {
        mOpenPAApp.postValue(true);
    }

    public ZillowMutableLiveData<Boolean> openPAApp() {
        return mOpenPAApp;
    }

    public ZillowMutableLiveData<Boolean> getOpenNotificationSettings() {
        return mOpenNotificationSettings;
    }

    public void setOpenRenterProfile(Boolean isOpen) {
        mOpenRenterProfile.postValue(isOpen);
    }

    public ZillowMutableLiveData<Boolean> getOpenRenterProfile() {
        return mOpenRenterProfile;
    }

    /**
     * Removes whatever is registered under the given key from every stream declared above. Any
     * stream added to the class must also be listed here, or its entries under that key stay on
     * it.
     */
    @Override
    protected void onClearedFor(Object type) {
        mMappableItemSelectedOnMap.removeAllForType(type);
        mMappableItemSelectedOnCard.removeAllForType(type);
        mCommuteTimeClicked.removeAllForType(type);
        mShowFilterForSaveSearch.removeAllForType(type);
        mControlsInMap.removeAllForType(type);
        mHDPVisible.removeAllForType(type);
        mListVisible.removeAllForType(type);
        mOpenList.removeAllForType(type);
        mOpenMap.removeAllForType(type);
        mPaginationItem.removeAllForType(type);
        mOpenYourHomesList.removeAllForType(type);
        mOpenYourHomesUpsell.removeAllForType(type);
        mOpenSort.removeAllForType(type);
        mOpenRecentlyViewed.removeAllForType(type);
        mOpenFindAnAgent.removeAllForType(type);
        mOpenPreApproved.removeAllForType(type);
        mOpenShopRates.removeAllForType(type);
        mOpenPaymentCalculator.removeAllForType(type);
        mOpenAffordabilityCalculator.removeAllForType(type);
        mOpenRefinanceCalculator.removeAllForType(type);
        mOpenMarketTrends.removeAllForType(type);
        mOpenSettings.removeAllForType(type);
        mOpenNotificationSettings.removeAllForType(type);
        mOpenRenterProfile.removeAllForType(type);
        mOpenPAApp.removeAllForType(type);
    }

    /**
     * Left empty; the per-key removal is done in onClearedFor.
     */
    @Override
    protected void onCleared() {

    }

    /**
     * Generic holder for data handed along with open-list and open-map requests. The reference is
     * final, so it is fixed at construction and readable through either the public field or the
     * getter.
     */
    public static class MapResource<T> {
        public final T mPassthroughData;
        public MapResource(T passthroughData) {
            mPassthroughData = passthroughData;
        }
        public T getPassthroughData() {
            return mPassthroughData;
        }
    }

}
