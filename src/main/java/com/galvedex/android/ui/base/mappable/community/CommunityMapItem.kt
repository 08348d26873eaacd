/*
 * Represents a community as a pin that appears only on the map. It has an id and a location, draws
 * its marker through a pin generator shared by every instance, and keeps a title and snippet for
 * the marker's info window. Nearly every listing query answers false, null or an empty string, and
 * the card and detail-launch hooks do nothing, so the item never becomes a list card or opens a
 * details screen. Its location comes from the optional coordinates and falls back to a shared
 * default when either one is missing.
 */
package com.galvedex.android.ui.base.mappable.community

import android.app.Activity
import android.content.Context
import android.graphics.Bitmap
import android.view.View
import androidx.fragment.app.FragmentActivity
import com.galvedex.android.analytics.CustomVariable
import com.galvedex.android.data.HomeInfo
import com.galvedex.android.data.RecommendationInfo
import com.galvedex.android.data.SaleStatus
import com.galvedex.android.ui.base.mappable.CardListener
import com.galvedex.android.ui.base.mappable.DetailsContextLauncher
import com.galvedex.android.ui.base.mappable.MapMarkerOption
import com.galvedex.android.ui.base.mappable.MappableItem
import com.galvedex.android.ui.base.mappable.adapter.HomeInfoView
import com.galvedex.android.ui.base.mappable.home.HomePinGenerator
import com.galvedex.android.util.ZGeoPoint

/**
 * The plid and both coordinates build the item's id; either coordinate may be null, and then the
 * item is not mappable.
 */
class CommunityMapItem(
    plid: Int,
    private val latitude: Double?,
    private val longitude: Double?
) : MappableItem {

    /**
     * Returns the id built once during construction; the property it reads is declared below, but
     * it is set before any caller can reach this getter.
     */
    override fun getId(): CommunityMapItemId = communityMapItemId
    private val communityMapItemId = CommunityMapItemId(plid, latitude, longitude)

    /**
     * With latitude 47.6 and a null longitude, isMappable is false and this returns
     * MappableItem.DEFAULT_LOCATION instead of a partial point.
     */
    override fun getLocation(): ZGeoPoint =
        if (latitude != null && longitude != null) {
            ZGeoPoint(latitude, longitude)
        } else {
            MappableItem.DEFAULT_LOCATION!!
        }

    override fun getMapMarkerContentDescription(relevanceTag: String?): String {
        // Returns the same fixed description whatever relevanceTag is passed.
        return "Map Marker"
    }

    override fun getMapMarkerBitmap(
        context: Context,
        mapMarkerOption: MapMarkerOption
    ): Bitmap {
        // Draws the community pin with the shared generator for the given marker option and
        // returns that drawable's bitmap.
        return homePinGenerator.getPinBitmapDrawableForCommunity(context, mapMarkerOption).bitmap
    }

    override fun isMappable(): Boolean {
        return latitude != null && longitude != null
    }

    override fun getSaleStatus(): SaleStatus {
        return SaleStatus.OTHER
    }

    override fun getCardView(
        convertView: View,
        listener: CardListener,
        activity: FragmentActivity,
        cardViewType: MappableItem.CardViewType,
        listPosition: Int,
        showCheckbox: Boolean
    ): HomeInfoView? {
        // A community has no list card, which matches canBeShownInList returning false.
        return null
    }

    override fun getCardLine1Text(context: Context, cardViewType: MappableItem.CardViewType): String {
        return ""
    }

    override fun canBeClaimed(): Boolean {
        return false
    }

    override fun getProviderListingId(): String? {
        return null
    }

    override fun getRecommendationInfo(): RecommendationInfo? {
        return null
    }

    override fun isRecommended(): Boolean {
        return false
    }

    /**
     * The setter below ignores every request, so this always stays false.
     */
    override fun isSelectableOnMap(): Boolean {
        return false
    }

    override fun setSelectableOnMap(isSelectable: Boolean) {
        // noop
    }

    /**
     * Tapping the pin may open the info window, which shows the title and snippet stored by
     * setMarkerInfoTitleAndSnippet.
     */
    override fun canShowInfoWindowOnClick(): Boolean {
        return true
    }

    override fun canBeShownInList(): Boolean {
        return false
    }

    override fun getAnalyticsPageName(): String? {
        return null
    }

    override fun getAnalyticsCustomDimensions(includePropertyAndListingType: Boolean): Map<CustomVariable, String>? {
        return null
    }

    override fun markAsViewed() {
        // no-op
    }

    override fun hasRegWall(): Boolean {
        return false
    }

    override fun hasVideo(): Boolean {
        return false
    }

    override fun hasVRModel(): Boolean {
        return false
    }

    override fun isImageGeneratedPhoto(): Boolean {
        return false
    }

    override fun launchDetailActivity(
        activity: Activity,
        detailsContextLauncher: DetailsContextLauncher
    ) {
        // No launch
    }

    override fun getSatelliteViewURL(): String? {
        return null
    }

    override fun getStreetViewMetadataURL(): String? {
        return null
    }

    override fun isZillowOwned(): Boolean {
        return false
    }

    /**
     * Stores both strings as given, nulls included, and replaces any earlier pair; the getters
     * below return them.
     */
    override fun setMarkerInfoTitleAndSnippet(markerTitle: String?, markerSnippet: String?) {
        this.markerTitle = markerTitle
        this.markerSnippet = markerSnippet
    }

    /**
     * Stays null until setMarkerInfoTitleAndSnippet is first called.
     */
    private var markerTitle: String? = null

    private var markerSnippet: String? = null

    override fun getMarkerTitle(): String? = markerTitle

    override fun getMarkerSnippet(): String? = markerSnippet

    override fun isFavorite(): Boolean = false

    override fun isConfirmedOrVerifiedClaimed(): Boolean = false

    override fun notificationIsRead(): Boolean {
        return false
    }

    override fun hasNotification(): Boolean {
        return false
    }

    override fun getNotificationChangeStatus(): String? {
        return null
    }

    /**
     * Matches getSaleStatus, so the map and the details path both see OTHER.
     */
    override fun getSaleStatusForHDP(): SaleStatus {
        return SaleStatus.OTHER
    }

    override fun getNewConstructionType(): HomeInfo.NewConstructionType? {
        return null
    }

    override fun getStreetAddress(): String? {
        return null
    }

    override fun getCity(): String? {
        return null
    }

    override fun getStateCode(): String? {
        return null
    }

    override fun getZipCode(): String? {
        return null
    }

    override fun getCityStateZip(context: Context?): String? {
        return null
    }

    override fun getHomeInfoViewShouldShowSavedHomesButtons(): Boolean {
        return false
    }

    override fun getHomeInfoViewShouldShowClaimHomeButton(): Boolean {
        return false
    }

    override fun getImageLink(): String? {
        return null
    }

    companion object {

        /**
         * One generator serves every CommunityMapItem, so drawing a pin never builds a new
         * generator for each item.
         */
        private val homePinGenerator = HomePinGenerator()
    }
}
