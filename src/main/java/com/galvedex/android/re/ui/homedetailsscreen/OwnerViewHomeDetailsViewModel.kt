/*
 * Holds the state behind the owner view of a home's details, all derived from one MappableItem
 * that callers push in with updateMappableItem. The address, beds, baths, square-feet,
 * analytics-dimension and zpid values are MediatorLiveData sources fed by mappableItemData, so
 * they refresh whenever a new item arrives. A dashboard type is picked once from feature flags at
 * construction and decides header and upsell visibility and the web dashboard parameter. The URL
 * builders read the current zpid value, while the photo loader and analytics trackers read the
 * latest home details and dimensions.
 */
package com.galvedex.android.re.ui.homedetailsscreen

import android.app.Activity
import android.app.Application
import android.view.View
import android.widget.ImageView
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import com.galvedex.android.analytics.CustomVariable
import com.galvedex.android.data.HomeInfo
import com.galvedex.android.re.ui.R
import com.galvedex.android.ui.base.ZillowBaseApplication
import com.galvedex.android.ui.base.ZillowImageRequest
import com.galvedex.android.ui.base.mappable.HomeFormat
import com.galvedex.android.ui.base.mappable.MappableItem
import com.galvedex.android.ui.base.mappable.home.HomeMapItem
import com.galvedex.android.ui.base.mappable.home.HomeMapItemId
import com.galvedex.android.ui.base.util.FeatureUtil
import com.galvedex.android.webservices.ZillowWebServiceClient
import com.galvedex.android.webservices.data.HomeDetailsData
import com.galvedex.android.zo.acquisitionupsells.Surface
import java.util.HashMap

/**
 * Mediator sources only forward changes while the mediator has an active observer, so each derived
 * value updates only while something observes it (zpid is kept observed internally).
 */
class OwnerViewHomeDetailsViewModel(application: Application) : AndroidViewModel(application) {
    private val mappableItemData = MutableLiveData<MappableItem>()
    private val addressLineOne = MediatorLiveData<String?>()
    private val addressLineTwo = MediatorLiveData<String?>()
    private val beds = MediatorLiveData<String?>()
    private val baths = MediatorLiveData<String?>()
    private val sqft = MediatorLiveData<String?>()
    private val zpid = MediatorLiveData<Int?>()
    /**
     * Empty observer whose only job is keeping zpid active so zpid.value stays current for the URL
     * builders; it must be the same instance that onCleared removes.
     */
    private val zpidObserver = Observer<Int?> { }
    private val homeDetailsData = MediatorLiveData<HomeDetailsData?>()
    private val customDimensions = MediatorLiveData<Map<CustomVariable, String?>>()
    private val dashboardType: OwnerViewDashboardType
    val toolbarTitle: String

    /**
     * postValue hands the item to the main thread later, so the derived values and zpid do not
     * change until that dispatch runs.
     */
    fun updateMappableItem(mappableItem: MappableItem) {
        mappableItemData.postValue(mappableItem)
    }

    fun getHeaderView(activity: Activity): View {
        return OwnerViewHeaderView(activity, viewModel = this)
    }

    /**
     * Returns null for any item that is not a HomeMapItem, including null.
     */
    fun getHomeInfo(mappableItem: MappableItem?): HomeInfo? {
        val homeMapItem = getHomeMapItem(mappableItem)
        return if (homeMapItem != null) {
            homeMapItem.home
        } else {
            null
        }
    }

    fun getHomeMapItem(mappableItem: MappableItem?): HomeMapItem? {
        return if (mappableItem is HomeMapItem) {
            mappableItem
        } else {
            null
        }
    }

    fun setHomeData(homeData: HomeDetailsData) {
        homeDetailsData.setValue(homeData)
    }

    fun showHeader(): Boolean {
        // True for both native-header types and false for ALL_WEBVIEW.
        return (dashboardType == OwnerViewDashboardType.NATIVE_HEADER_ONLY || dashboardType == OwnerViewDashboardType.NATIVE_HEADER_AND_UPSELL)
    }

    fun getHomeItemId(mappableItem: MappableItem?): HomeMapItemId? {
        return if (mappableItem is HomeMapItem) {
            mappableItem.getId()
        } else {
            null
        }
    }

    fun getZoAcquisitionUpsellSurface(): Surface {
        return Surface.OWNER_VIEW
    }

    fun showInlineZoUpsell(): Boolean {
        return dashboardType == OwnerViewDashboardType.NATIVE_HEADER_AND_UPSELL
    }

    /**
     * The current time in milliseconds goes in as cid, so each call yields a distinct URL; zpid is
     * -1 when no HomeMapItem has arrived, e.g. zpid 12345 gives
     * "...?cid=<millis>&zpid=12345&entry=OwnerView&fromapp=true".
     */
    fun getEditFactsUrl(): String {
        val nonce = System.currentTimeMillis()
        return ZillowWebServiceClient.getInstance().getWebHostDomain() + String.format(
            "/editing/EditHomeFacts.htm?cid=%s&zpid=%s&entry=OwnerView&fromapp=true", nonce,
            zpid.value ?: -1
        )
    }

    fun getListForSaleByOwnerUrl(): String {
        return "${ZillowWebServiceClient.getInstance().webHostDomain}${String.format("/for-sale-by-owner/?itc=OwnerDash_FSBO&zpid=%s", zpid.value ?: -1)}"
    }

    fun getFindASellersAgentUrl(): String {
        return "${ZillowWebServiceClient.getInstance().webHostDomain}/agent-finder/real-estate-agent-reviews/"
    }

    fun getListForRentUrl(): String {
        return "${ZillowWebServiceClient.getInstance().webHostDomain}/rental-manager/properties/?hostApp=android"
    }

    fun getAdd3DHomeUrl(): String {
        return "${ZillowWebServiceClient.getInstance().webHostDomain}/marketing/3d-home/"
    }

    /**
     * Same page and cid scheme as getEditFactsUrl, with section=Photos added.
     */
    fun getAddPhotosUrl(): String {
        val nonce = System.currentTimeMillis()
        return ZillowWebServiceClient.getInstance().getWebHostDomain() +
                String.format("/editing/EditHomeFacts.htm?cid=%s&zpid=%s&section=Photos&entry=OwnerView&fromapp=true", nonce,
                    zpid.value ?: -1)
    }

    /**
     * Uses the zpid argument rather than the zpid field; null becomes -1 and the dashboard type
     * supplies its param value.
     */
    fun getWebviewUrl(zpid: Int?): String {
        val url = ZillowWebServiceClient.getInstance().getWebHostDomain() +
            String.format("/app-owner-dashboard/%s?ownerDashboardType=%s", zpid ?: -1, dashboardType.param)
        return url
    }

    fun getMappableItemData(): MutableLiveData<MappableItem> {
        return mappableItemData
    }

    fun getAddressLineOne(): MediatorLiveData<String?> {
        return addressLineOne
    }

    fun getAddressLineTwo(): MediatorLiveData<String?> {
        return addressLineTwo
    }

    fun getBeds(): MediatorLiveData<String?> {
        return beds
    }

    fun getBaths(): MediatorLiveData<String?> {
        return baths
    }

    fun getSqft(): MediatorLiveData<String?> {
        return sqft
    }

    fun getHomeDetailsData(): MediatorLiveData<HomeDetailsData?> {
        return homeDetailsData
    }

    init {
        // Each source below runs on every new mappableItemData value in the order items are
        // posted.
        addressLineOne.addSource(
            mappableItemData, Observer { mappableItem ->
                addressLineOne.setValue(mappableItem.streetAddress)
            })
        addressLineTwo.addSource(
            mappableItemData, Observer { mappableItem ->
                addressLineTwo.setValue(mappableItem.getCityStateZip(getApplication()))
            })
        beds.addSource(
            mappableItemData, Observer { mappableItem ->
                val homeInfo = getHomeInfo(mappableItem)
                // When the item is not a HomeMapItem the previous beds text is kept rather than
                // cleared; baths and sqft below behave the same way.
                if (homeInfo != null) {
                    // The label resource is a format string whose placeholder receives the
                    // HomeFormat bedroom value.
                    val label = getApplication<Application>().applicationContext.getString(R.string.owner_view_beds)
                    beds.setValue(
                        String.format(
                            label,
                            HomeFormat.getBedrooms(getApplication<Application>().applicationContext, homeInfo)
                        )
                    )
                }
            })
        baths.addSource(
            mappableItemData, Observer { mappableItem ->
                val homeInfo = getHomeInfo(mappableItem)
                if (homeInfo != null) {
                    val label = getApplication<Application>().applicationContext.getString(R.string.owner_view_baths)
                    baths.setValue(
                        String.format(
                            label,
                            HomeFormat.getBathrooms(getApplication<Application>().applicationContext, homeInfo)
                        )
                    )
                }
            })
        sqft.addSource(
            mappableItemData, Observer { mappableItem ->
                val homeInfo = getHomeInfo(mappableItem)
                if (homeInfo != null) {
                    val label = getApplication<Application>().applicationContext.getString(R.string.owner_view_sqft)
                    sqft.setValue(
                        String.format(
                            label,
                            HomeFormat.getFinishedSqFt(getApplication<Application>().applicationContext, homeInfo)
                        )
                    )
                }
            })
        // Dimensions are only replaced for HomeMapItem values; otherwise the earlier map stays.
        customDimensions.addSource(
            mappableItemData, Observer { mappableItem ->
                val homeInfo = getHomeMapItem(mappableItem)
                if (homeInfo != null) {
                    customDimensions.setValue(
                        homeInfo.getAnalyticsCustomDimensions(
                            true,
                            true
                        )
                    )
                }
            })

        // Non-home items and ids without a zpid both map to -1, so zpid is never set to null here.
        zpid.addSource(mappableItemData) { mappableItem ->
            zpid.setValue(getHomeItemId(mappableItem)?.zpid ?: -1)
        }
        // observeForever keeps zpid active without a lifecycle owner, which is why onCleared has
        // to remove this observer.
        zpid.observeForever(zpidObserver)

        // Flags are checked in order and the first enabled one wins, so header-only beats
        // header-and-upsell when both are on; with no flag on, the type falls back to ALL_WEBVIEW.
        dashboardType = if (FeatureUtil.isOwnerViewNativeHeaderEnabled()) {
            OwnerViewDashboardType.NATIVE_HEADER_ONLY
        } else if (FeatureUtil.isOwnerViewNativeHeaderAndUpsellEnabled() ){
            OwnerViewDashboardType.NATIVE_HEADER_AND_UPSELL
        } else if (FeatureUtil.isOwnerViewAllWebContentEnabled() ){
            OwnerViewDashboardType.ALL_WEBVIEW
        } else {
            OwnerViewDashboardType.ALL_WEBVIEW
        }

        // Must be assigned in init because toolbarTitle is a val with no initializer.
        toolbarTitle = application.getString(R.string.master_your_home_title_case)
    }

    override fun onCleared() {
        // Detaches the forever observer so the mediator stops tracking mappableItemData after the
        // ViewModel is cleared.
        zpid.removeObserver(zpidObserver)
        super.onCleared()
    }

    fun fillInPhotoOrPlaceholder(photoView: ImageView) {
        // -1 stands for no home details or no image list, which fails both photo checks below.
        val photoCount = homeDetailsData.value?.propertyImageURLList?.size ?: -1
        val mappableItem = mappableItemData.value
        // A single photo is only shown when it is a real one, not a generated image
        val showPhoto = photoCount == 1 && mappableItem?.isImageGeneratedPhoto == false || photoCount > 1
        val imageLink = mappableItem?.imageLink

        // When no photo should be shown or there is no link, the view is left untouched, with no
        // placeholder set here.
        if (showPhoto && imageLink != null) {
            val builder = ZillowImageRequest.Builder()
            builder.loadUrl(imageLink)
            // The placeholder is only used if loading imageLink fails.
            builder.errorImageResource(R.drawable.no_photos_placeholder)
            // The target view is set on the builder before build so the built request carries it
            // to downloadImage.
            builder.into(photoView)
            val zillowImageRequest = builder.build()

            ZillowBaseApplication.getInstance().downloadImage(zillowImageRequest)
        }
    }

    private fun getCustomDimensions(): Map<CustomVariable, String?> {
        // Falls back to an empty map when no HomeMapItem has produced dimensions yet.
        return customDimensions.value ?: HashMap()
    }

    /**
     * Sends a "Homes" category event with a zero value, tagged with the current home's dimensions.
     */
    fun trackOwnerViewActionBarAction(label: String) {
        ZillowBaseApplication.getInstance().analytics.trackEvent(
            "Homes",
            "OwnerViewActionBarClick",
            label,
            0L,
            getCustomDimensions()
        )
    }

    fun trackOwnerViewPageView() {
        // Uses the same dimensions map as the action-bar events, cast to the map type
        // trackPageView accepts.
        ZillowBaseApplication.getInstance().analytics.trackPageView("/YourHome/OwnerView", @Suppress("UNCHECKED_CAST") (getCustomDimensions() as Map<*, String>))
    }
}
