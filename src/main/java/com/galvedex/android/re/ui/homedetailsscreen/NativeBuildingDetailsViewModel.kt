/*
 * Holds and serves the data behind a native building details screen. A caller sets the map item ID
 * and/or the map item, then calls one of the fetch methods, which builds query variables and hands
 * them to the API controller. The controller's callback runs processBuildingDetailsData, which
 * stores a successful response in bdpData and posts the response to bdpLiveData for observers. The
 * getters then read bdpData, falling back to the stored map item or its building, to derive the
 * zip code, IDs, share info, web URLs and media presenters. Until a fetch has finished they give
 * fallback or empty values.
 */
package com.galvedex.android.re.ui.homedetailsscreen

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.galvedex.android.analytics.CustomVariable
import com.galvedex.android.data.Address
import com.galvedex.android.data.BuildingInfo
import com.galvedex.android.data.GroupType
import com.galvedex.android.data.HomeInfo
import com.galvedex.android.data.SaleStatus
import com.galvedex.android.re.ui.R
import com.galvedex.android.re.ui.propertydetails.MediaPresenter
import com.galvedex.android.re.ui.propertydetails.MediaPresenterContainer
import com.galvedex.android.re.ui.propertydetails.ThirdParty3DTourPresenter
import com.galvedex.android.re.ui.propertydetails.TilePresenter
import com.galvedex.android.re.ui.propertydetails.Zillow3DTourPresenter
import com.galvedex.android.ui.base.ZillowBaseApplication
import com.galvedex.android.ui.base.buildingDetails.BuildingDetailsApiController
import com.galvedex.android.ui.base.mappable.MappableItem
import com.galvedex.android.ui.base.mappable.MappableItemID
import com.galvedex.android.ui.base.mappable.building.BuildingMapItem
import com.galvedex.android.ui.base.mappable.building.BuildingMapItemId
import com.galvedex.android.ui.base.mappable.building.EncodedLotBuildingMapItemId
import com.galvedex.android.ui.base.util.FeatureUtil
import com.galvedex.android.util.ZLog
import com.galvedex.android.webservices.ZillowWebServiceClient
import com.galvedex.android.webservices.api.ApiResponse
import com.galvedex.android.webservices.bdp.BuildingDetailsApi
import com.galvedex.android.webservices.bdp.BuildingDetailsApiError
import com.galvedex.android.webservices.bdp.BuildingDetailsData
import com.galvedex.android.webservices.urlutil.ZillowUrlUtil
import java.util.Locale

/**
 * Handles all the data communications between native BDP views and logic
 *
 * @param buildingApiController the controller which fetches the BuildingDetailsData
 */
class NativeBuildingDetailsViewModel(
    application: Application,
    private val buildingApiController: BuildingDetailsApiController
) : AndroidViewModel(application) {

    /**
     * Returns a factory that builds this view model with the given controller and application.
     * Asking it for any other class makes create throw IllegalArgumentException, so the factory
     * serves only this type.
     */
    companion object {
        fun create(controller: BuildingDetailsApiController, app: Application): ViewModelProvider.Factory {
            return object : ViewModelProvider.Factory {
                override fun <T : ViewModel> create(modelClass: Class<T>): T {
                    if (modelClass.isAssignableFrom(NativeBuildingDetailsViewModel::class.java)) {
                        @Suppress("UNCHECKED_CAST")
                        return NativeBuildingDetailsViewModel(app, controller) as T
                    }
                    throw IllegalArgumentException("view model is not present")
                }
            }
        }
    }

    /**
     * Set by updateMappableItemID. Only an EncodedLotBuildingMapItemId changes how the no-argument
     * fetch queries; any other ID type falls back to coordinates.
     */
    private var mappableItemID: MappableItemID? = null
    /**
     * Set by updateMappableItem. It is read as a BuildingMapItem for the building's location, lot
     * ID and zpid, and used directly for the zip code and the analytics dimensions.
     */
    private var mappableItem: MappableItem? = null
    /**
     * Last response that arrived without an error. It keeps its previous value when a fetch fails,
     * and it is written only in processBuildingDetailsData.
     */
    var bdpData: BuildingDetailsData? = null
        private set

    // observable live data
    val bdpLiveData = MutableLiveData<BuildingDetailsData>()

    /**
     * Updates the MappableItemID which will be used to fetch addtional information
     */
    fun updateMappableItemID(mappableItemID: MappableItemID?) {
        this.mappableItemID = mappableItemID
    }

    /**
     * Updates the MappableItem which will be used to fetch addtional information
     */
    fun updateMappableItem(mappableItem: MappableItem?) {
        this.mappableItem = mappableItem
    }

    /**
     * The MappableItem as a BuildingMapItem
     */
    private val buildingMappableItem: BuildingMapItem?
        get() = mappableItem as BuildingMapItem?

    /**
     * The BuildingInfo embedded in the BuildingMapItem, if any
     */
    private val building: BuildingInfo?
        get() = buildingMappableItem?.building

    /**
     * Queries by the encoded lot ID when the stored ID is an EncodedLotBuildingMapItemId.
     * Otherwise it queries by the building's latitude and longitude, which are both null if no
     * building item has been set. The result arrives through the controller callback, so bdpData
     * is not yet filled when this method returns.
     */
    fun getBuildingDetailsData() {
        val queryVariables = (mappableItemID as? EncodedLotBuildingMapItemId)?.let {
            BuildingDetailsApi.QueryVariables(buildingKey = it.encodedLotId)
        } ?: run {
            BuildingDetailsApi.QueryVariables(
                latitude = building?.location?.latitude,
                longitude = building?.location?.longitude
            )
        }
        buildingApiController.getBuildingDetails(queryVariables) {
            ZLog.info(it)
            processBuildingDetailsData(it)
        }
    }

    /**
     * Queries with the lot ID and coordinates taken straight from the given ID, ignoring any
     * stored ID or item. The response goes through the same processing as the no-argument
     * overload.
     */
    fun getBuildingDetailsData(mappableItemID: BuildingMapItemId) {
        val queryVariables = BuildingDetailsApi.QueryVariables(
            lotId = mappableItemID.lotId,
            latitude = mappableItemID.latitude,
            longitude = mappableItemID.longitude
        )
        buildingApiController.getBuildingDetails(queryVariables) {
            ZLog.info(it)
            processBuildingDetailsData(it)
        }
    }

    /**
     * bdpData is replaced only when the response carries a body and no error. With both a body and
     * an error, the error message is logged and the old bdpData is kept. The live data is posted
     * in every case, and gets null when the response or its body is missing; postValue lets the
     * callback run on any thread.
     */
    private fun processBuildingDetailsData(response: ApiResponse<BuildingDetailsData, BuildingDetailsApiError>?) {
        response?.let { nonNullResponse ->
            nonNullResponse.response?.let {
                nonNullResponse.error?.let {
                    ZLog.error(it.mErrorMsg)
                } ?: run {
                    bdpData = nonNullResponse.response
                }
            }
        }
        bdpLiveData.postValue(response?.response)
    }

    fun getZipCode(): String {
        // Once any successful response is stored, its zip code is used even if it is null, instead
        // of the map item's. For example, a stored response with a null zip code yields an empty
        // string here.
        val zipCode = if (bdpData != null) bdpData?.zipCode else mappableItem?.zipCode
        ZLog.info("zipCode: $zipCode")
        if (zipCode.isNullOrBlank()) {
            ZLog.error("zipCode is invalid")
        }
        // Blank values are logged but returned as they are; only null becomes an empty string.
        return zipCode ?: ""
    }

    /**
     * Joins the restriction labels in a fixed order: low income, then senior, then student. Labels
     * are separated by commas, and every label after the first is lowercased with the default
     * locale. For example, senior plus student housing gives the senior label, a comma and the
     * lowercased student label. The result is an empty string when no flag is true or no data is
     * stored.
     */
    fun getHousingRestrictions(): String {
        val housingRestrictions = StringBuilder()
        val context = getApplication<Application>().applicationContext
        if (bdpData?.isLowIncome == true) {
            housingRestrictions.append(context.getString(R.string.bdp_header_low_income))
        }
        if (bdpData?.isSeniorHousing == true) {
            val seniorHousing = context.getString(R.string.bdp_header_senior_housing)
            if (housingRestrictions.isNotEmpty()) {
                housingRestrictions.append(", ")
                housingRestrictions.append(seniorHousing.lowercase(Locale.getDefault()))
            } else {
                housingRestrictions.append(seniorHousing)
            }
        }
        if (bdpData?.isStudentHousing == true) {
            val studentHousing = context.getString(R.string.bdp_header_student_housing)
            if (housingRestrictions.isNotEmpty()) {
                housingRestrictions.append(", ")
                housingRestrictions.append(studentHousing.lowercase(Locale.getDefault()))
            } else {
                housingRestrictions.append(studentHousing)
            }
        }
        ZLog.info("housing restrictions: $housingRestrictions")
        return housingRestrictions.toString()
    }

    fun getLotId(): Long {
        // The building item's lot ID is tried first, and both 0 and -1 count as missing. In that
        // case the response's lot ID is used, or -1 when no response is stored.
        var lotId = building?.run { this.lotId } ?: 0L
        if (lotId == 0L || lotId == -1L) {
            lotId = bdpData?.run { this.lotId } ?: -1
        }
        ZLog.info("lotId: $lotId")
        // Invalid values are only logged. Callers receive 0 or -1 and must check for them, as
        // getBuildingUrl does.
        if (lotId == 0L || lotId == -1L) {
            ZLog.error("lotId is invalid")
        }
        return lotId
    }

    fun getZpid(): Int {
        // Same precedence as getLotId: the building item's zpid first, then the response's. 0 and
        // -1 are treated as missing, and -1 is the final default.
        var zpid = building?.run { buildingZpid } ?: 0
        if (zpid == 0 || zpid == -1) {
            zpid = bdpData?.run { this.zpid } ?: -1
        }
        ZLog.info("zpid: $zpid")
        if (zpid == 0 || zpid == -1) {
            ZLog.error("zpid is invalid")
        }
        return zpid
    }

    /**
     * Share info always describes a rental apartment complex with price 0. The address, title and
     * details link come from the stored response and are null until a fetch succeeds, while the
     * zpid follows getZpid's fallback.
     */
    fun getHomeInfoForShare(): HomeInfo {
        val address = Address(streetAddress = bdpData?.fullAddress, zipcode = bdpData?.zipCode)
        return HomeInfo(
            zpid = getZpid(),
            address = address,
            price = 0,
            saleStatus = SaleStatus.RENTAL,
            homeType = HomeInfo.HomeType.APARTMENT,
            groupType = GroupType.APARTMENT_COMPLEX,
            title = bdpData?.buildingName,
            homeDetailsUri = bdpData?.bdpUrl
        )
    }

    /**
     * A non-blank native apps path from the response is appended to the web host domain; otherwise
     * a path is built from the lot ID. For example, lot 123 gives the host plus
     * /building-apps/lot_123. With no path and a lot ID of 0 or -1, the method returns an empty
     * string early and skips the 3D tour flag.
     */
    fun getBuildingUrl(): String {
        val serviceClient = ZillowWebServiceClient.getInstance()
        val hostUrl = serviceClient.webHostDomain
        var url =
            if (bdpData?.buildingNativeAppsUrl.isNullOrBlank()) {
                if (getLotId() == 0L || getLotId() == -1L) {
                    ZLog.error("Building URL is empty")
                    return ""
                } else {
                    hostUrl + String.format("/building-apps/%s", String.format("lot_%s", getLotId()))
                }
            } else {
                String.format(
                    "%s%s",
                    hostUrl,
                    bdpData?.buildingNativeAppsUrl
                )
            }
        if (url.isNotEmpty() && FeatureUtil.is3DToursBDPEnabled()) {
            // The flag is joined with '?', so it is written as the URL's first query parameter.
            url = "$url?apps3dToursEnabled=true"
        }
        ZLog.info("Building URL: $url")
        return url
    }

    /**
     * Builds the contact form URL for the current zpid, using the fallback -1 when no ID is known.
     * A blank result is logged but still returned.
     */
    fun getBuildingContactUrl(): String {
        val serviceClient = ZillowWebServiceClient.getInstance()
        val hostUrl = serviceClient.webHostDomain
        val url = ZillowUrlUtil.getNewContactFormUrl(
            hostUrl,
            getZpid(),
            false,
            ZillowUrlUtil.PropertyPageType.BDP,
            ZillowBaseApplication.getInstance().applicationInfo.packageName
        )
        ZLog.info("Building contact URL: $url")
        if (url.isNullOrBlank()) {
            ZLog.error("Building contact URL is null")
        }
        return url
    }

    /**
     * Waitlist variant of the contact form. The arguments match the other form URLs; only the
     * builder differs.
     */
    fun getBuildingWaitlistContactUrl(): String {
        val serviceClient = ZillowWebServiceClient.getInstance()
        val hostUrl = serviceClient.webHostDomain
        val url = ZillowUrlUtil.getWaitlistedContactFormUrl(
            hostUrl,
            getZpid(),
            false,
            ZillowUrlUtil.PropertyPageType.BDP,
            ZillowBaseApplication.getInstance().applicationInfo.packageName
        )
        ZLog.info("Building waitlist tour URL: $url")
        if (url.isNullOrBlank()) {
            ZLog.error("Building waitlist tour URL is null")
        }
        return url
    }

    /**
     * Uses the same contact form builder as getBuildingContactUrl but passes true for the third
     * argument, which is the only difference between the two URLs.
     */
    fun getBuildingApplyUrl(): String {
        val serviceClient = ZillowWebServiceClient.getInstance()
        val hostUrl = serviceClient.webHostDomain
        val url = ZillowUrlUtil.getNewContactFormUrl(
            hostUrl,
            getZpid(),
            true,
            ZillowUrlUtil.PropertyPageType.BDP,
            ZillowBaseApplication.getInstance().applicationInfo.packageName
        )
        ZLog.info("Building apply URL: $url")
        if (url.isNullOrBlank()) {
            ZLog.error("Building apply URL is null")
        }
        return url
    }

    /**
     * Question form URL, built from the same host, zpid and package name as the contact URLs and
     * with false for the third argument.
     */
    fun getBuildingQuestionUrl(): String {
        val serviceClient = ZillowWebServiceClient.getInstance()
        val hostUrl = serviceClient.webHostDomain
        val url = ZillowUrlUtil.getQuestionFormUrl(
            hostUrl,
            getZpid(),
            false,
            ZillowUrlUtil.PropertyPageType.BDP,
            ZillowBaseApplication.getInstance().applicationInfo.packageName
        )
        ZLog.info("Building question URL: $url")
        if (url.isNullOrBlank()) {
            ZLog.error("Building question URL is null")
        }
        return url
    }

    fun getPPCLink(): String {
        // The mobile path is used only when the ppcLinkMobile flag is true. A missing flag, a
        // false flag or a null path all give an empty string.
        val ppcUrl = if (bdpData?.ppcLinkMobile == true) bdpData?.ppcLinkMobilePath ?: "" else ""
        ZLog.info("Building PPC URL: $ppcUrl")
        if (ppcUrl.isBlank()) {
            ZLog.error("Building PPC URL is null")
        }
        return ppcUrl
    }

    /**
     * Images come first. Tours are inserted at index 2 when the images alone number more than two,
     * so they follow the first two images; otherwise they are appended after the images. For
     * example, five images put the tours at positions 2 onward.
     */
    fun getMediaPresenterContainer(buildingDetailsData: BuildingDetailsData): MediaPresenterContainer {
        val imagePresenters = MediaPresenterUtil.convertToImagePresenterList(buildingDetailsData.images, false)
        val container = MediaPresenterContainer(imagePresenters)
        val tourPresenters = getVirtualTourPresenterList(buildingDetailsData)
        if (container.totalCount > 2) {
            container.addMediaPresenter(2, tourPresenters)
        } else {
            container.addMediaPresenter(tourPresenters)
        }
        return container
    }

    /**
     * Builds the tours in a fixed order: the best matched unit's tour, then each amenity tour,
     * then the third-party tours. Null entries and empty URLs are skipped.
     */
    fun getVirtualTourPresenterList(buildingDetailsData: BuildingDetailsData): ArrayList<MediaPresenter> {
        val tourPresenters = ArrayList<MediaPresenter>()
        val zillow3dTourCustomDimensions = getZillow3dTourCustomDimensions(buildingDetailsData)

        // Viewer URL parameters appended to each Zillow 3D tour URL
        val urlParameters = StringBuilder().apply {
            // Every parameter begins with '&', and the whole string is concatenated directly onto
            // the viewer URL with no separator added.
            append("&hideNavArrows=true")
            append("&verticalPanningDisabled=true")
            append("&panOnPageScroll=true")
            append("&hideTitleBar=true")
            append("&hideThumbnailStrip=true")
            append("&isSidebarVisible=false")
            append("&hasSeenHelper=true")
            append("&setAttribution=false")
            append("&wl=true")
        }
        buildingDetailsData.bestMatchedUnit?.unitVRModel?.viewerUrl?.let { viewerUrl ->
            if (viewerUrl.isNotEmpty()) {
                // The presenter gets the URL with the viewer parameters as well as the plain
                // viewer URL. It shares the same analytics map object with every other unit and
                // amenity tour presenter built here.
                val zillow3DTourPresenter = Zillow3DTourPresenter(viewerUrl + urlParameters, viewerUrl, zillow3dTourCustomDimensions)
                tourPresenters.add(zillow3DTourPresenter)
            }
        }

        buildingDetailsData.amenitiesVRModels?.let { amenitiesVRModels ->
            if (amenitiesVRModels.isEmpty()) {
                // do nothing
            } else {
                for (amenitiesVRModel in amenitiesVRModels) {
                    amenitiesVRModel?.viewerUrl?.let { viewerUrl ->
                        if (viewerUrl.isNotEmpty()) {
                            val zillow3DTourPresenter = Zillow3DTourPresenter(amenitiesVRModel.viewerUrl + urlParameters, amenitiesVRModel.viewerUrl, zillow3dTourCustomDimensions)
                            tourPresenters.add(zillow3DTourPresenter)
                        }
                    }
                }
            }
        }

        buildingDetailsData.thirdPartyVirtualTours?.let { thirdPartyVirtualTours ->
            if (thirdPartyVirtualTours.isEmpty()) {
                // do nothing
            } else {
                for (thirdPartyVirtualTour in thirdPartyVirtualTours) {
                    thirdPartyVirtualTour?.let {
                        val lightboxUrl = it.lightboxUrl
                        val staticUrl = it.staticUrl
                        val externalUrl = it.externalUrl
                        // An approved tour with a lightbox URL becomes a lightbox presenter.
                        // Otherwise, including when approval is null, it falls back to a tile for
                        // the external URL. A tour with neither URL is dropped.
                        if (it.approved == true && !lightboxUrl.isNullOrEmpty()) {
                            val thirdParty3DTourPresenter = ThirdParty3DTourPresenter(staticUrl, lightboxUrl, it.label)
                            tourPresenters.add(thirdParty3DTourPresenter)
                        } else {
                            if (!externalUrl.isNullOrEmpty()) {
                                val gcsTour3DTourPresenter = TilePresenter(externalUrl)
                                tourPresenters.add(gcsTour3DTourPresenter)
                            }
                        }
                    }
                }
            }
        }
        return tourPresenters
    }

    // Check for 3D tour models. Add analytics custom variable.
    private fun getZillow3dTourCustomDimensions(bdpData: BuildingDetailsData): Map<CustomVariable, String>? {
        // The map comes from the stored map item and is null when no item is set. In that case the
        // puts below do nothing and null is returned.
        val analyticsProperties = mappableItem?.getAnalyticsCustomDimensions(true)

        // Has a unit 3D model
        val hasUnitVRModel = bdpData.bestMatchedUnit?.unitVRModel != null

        // Has amenity 3D models
        val hasAmenitiesVRModels = !bdpData.amenitiesVRModels.isNullOrEmpty()

        // The combined case is tested first, so a building with both model kinds gets the combined
        // label. When there are neither unit nor amenity models, no entry is added.
        when {
            hasUnitVRModel && hasAmenitiesVRModels -> {
                analyticsProperties?.put(CustomVariable.BUILDING_3D, "Has 3D (Amenity+Unit)")
            }
            hasUnitVRModel -> {
                analyticsProperties?.put(CustomVariable.BUILDING_3D, "Has 3D (Unit)")
            }
            hasAmenitiesVRModels -> {
                analyticsProperties?.put(CustomVariable.BUILDING_3D, "Has 3D (Amenity)")
            }
        }

        return analyticsProperties
    }
}
