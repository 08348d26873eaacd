/*
 * Defines the request side of a property search call. PropertySearchApiInput bundles a search
 * filter, sort order, paging, location and image options, and a PropertySearchApiCallback receives
 * either a PropertySearchProtoBufParser.PropertySearchResult or a GetZRectResults2ApiError. The
 * companion object holds shared defaults: the API version, a prebuilt encoded parameter string
 * read from ZillowWebServiceClient, default paging and a helper that formats image sizes. Inputs
 * define equality and hashing field by field with array content comparison, so equal searches are
 * recognised whatever the array identity.
 */
package com.galvedex.android.webservices.api.getzrect

import com.galvedex.android.data.HomeSearchFilter
import com.galvedex.android.data.ListingCategoryFilter
import com.galvedex.android.data.PageParams
import com.galvedex.android.data.ServerSortOrder
import com.galvedex.android.util.ZGeoPoint
import com.galvedex.android.webservices.ZillowWebServiceClient
import com.galvedex.android.webservices.api.IApiCallback
import com.galvedex.android.webservices.api.IGetError
import com.galvedex.android.webservices.parser.PropertySearchProtoBufParser
import java.io.UnsupportedEncodingException
import java.net.URLEncoder

interface GetZRectResults2Api {
    interface PropertySearchApiCallback : IApiCallback<PropertySearchApiInput, PropertySearchProtoBufParser.PropertySearchResult, GetZRectResults2ApiError>

    class PropertySearchApiInput(
        val searchFilter: HomeSearchFilter,
        val serverSortOrder: ServerSortOrder,
        var viewedZpids: Array<Int?>?,
        val requestData: Any? = null,
        val pageParams: PageParams = DEFAULT_PAGE_PARAMS,
        val notificationCount: Int? = null,
        val currentLocation: ZGeoPoint? = null,
        var listingCategoryFilter: ListingCategoryFilter? = null,
        val rentalCombineApartmentCondoEnabled: Boolean = false,
        val svSize: String = "390x260",
        val satSize: String = "390x260",
        val satZoom: String = "19",
        val showFactsAndFeatures: Boolean = true,
        val platform: String="android",
        val googleMaps: Boolean = true,
        val streetView: Boolean = true
    ) {

        // Delegates by name so the call resolves to the primary constructor and its defaults
        constructor(
            filter: HomeSearchFilter,
            sortOrder: ServerSortOrder,
            zpids: Array<Int?>?,
            data: Any?,
            params: PageParams,
            count: Int?,
            location: ZGeoPoint?,
            categoryFilter: ListingCategoryFilter?,
            combineApartmentCondo: Boolean
        ) : this(
            searchFilter = filter,
            serverSortOrder = sortOrder,
            viewedZpids = zpids,
            requestData = data,
            pageParams = params,
            notificationCount = count,
            currentLocation = location,
            listingCategoryFilter = categoryFilter,
            rentalCombineApartmentCondoEnabled = combineApartmentCondo
        )

        /**
         * This variant also sets the street view and satellite image sizes; satZoom,
         * showFactsAndFeatures, platform, googleMaps and streetView keep their defaults.
         */
        constructor(
            filter: HomeSearchFilter,
            sortOrder: ServerSortOrder,
            zpids: Array<Int?>?,
            data: Any?,
            params: PageParams,
            count: Int?,
            location: ZGeoPoint?,
            categoryFilter: ListingCategoryFilter?,
            combineApartmentCondo: Boolean,
            streetViewSize: String,
            satelliteSize: String
        ) : this(
            searchFilter = filter,
            serverSortOrder = sortOrder,
            viewedZpids = zpids,
            requestData = data,
            pageParams = params,
            notificationCount = count,
            currentLocation = location,
            listingCategoryFilter = categoryFilter,
            rentalCombineApartmentCondoEnabled = combineApartmentCondo,
            svSize = streetViewSize,
            satSize = satelliteSize
        )

        /**
         * Every constructor field takes part, so inputs that differ only in, say, satZoom are
         * distinct; any field added here must also be added to hashCode.
         */
        override fun equals(other: Any?): Boolean {
            if (this === other) return true

            if (other !is PropertySearchApiInput) return false

            if (searchFilter != other.searchFilter) return false
            if (serverSortOrder != other.serverSortOrder) return false
            if (viewedZpids != null) {
                if (other.viewedZpids == null) {
                    return false
                }
                // The non-null assertions are needed because viewedZpids is a var and cannot be
                // smart-cast after the null check; contents are compared element by element, null
                // entries included.
                if (!viewedZpids!!.contentEquals(other.viewedZpids!!)) {
                    return false
                }
            } else if (other.viewedZpids != null) {
                return false
            }
            if (requestData != other.requestData) {
                return false
            }
            if (pageParams != other.pageParams) {
                return false
            }
            if (notificationCount != other.notificationCount) {
                return false
            }
            if (currentLocation != other.currentLocation) {
                return false
            }
            if (listingCategoryFilter != other.listingCategoryFilter) {
                return false
            }
            if (rentalCombineApartmentCondoEnabled != other.rentalCombineApartmentCondoEnabled) {
                return false
            }
            if (svSize != other.svSize) return false
            if (satSize != other.satSize) return false
            if (satZoom != other.satZoom) return false
            if (showFactsAndFeatures != other.showFactsAndFeatures) return false
            if (platform != other.platform) return false
            if (googleMaps != other.googleMaps) return false
            return streetView == other.streetView
        }

        /**
         * Because viewedZpids and listingCategoryFilter are var, reassigning either after the
         * input is stored in a hashed collection changes its hash and can make it unfindable
         * there.
         */
        override fun hashCode(): Int {
            var result = searchFilter.hashCode()
            result = 31 * result + serverSortOrder.hashCode()
            result = 31 * result + (viewedZpids?.contentHashCode() ?: 0)
            result = 31 * result + (requestData?.hashCode() ?: 0)
            result = 31 * result + pageParams.hashCode()
            result = 31 * result + (notificationCount?.hashCode() ?: 0)
            result = 31 * result + (currentLocation?.hashCode() ?: 0)
            result = 31 * result + (listingCategoryFilter?.hashCode() ?: 0)
            // Booleans add 1 or 0 here; for example, rentalCombineApartmentCondoEnabled = true
            // adds 1 after the running result is multiplied by 31.
            result = 31 * result + (if (rentalCombineApartmentCondoEnabled) 1 else 0)
            result = 31 * result + svSize.hashCode()
            result = 31 * result + satSize.hashCode()
            result = 31 * result + satZoom.hashCode()
            result = 31 * result + (if (showFactsAndFeatures) 1 else 0)
            result = 31 * result + platform.hashCode()
            result = 31 * result + (if (googleMaps) 1 else 0)
            result = 31 * result + (if (streetView) 1 else 0)
            return result
        }

        override fun toString(): String {
            // Arrays are printed by content through contentToString, so viewedZpids shows as [1,
            // null] rather than an object identity.
            return "PropertySearchApiInput(searchFilter=$searchFilter, serverSortOrder=$serverSortOrder, viewedZpids=${viewedZpids?.contentToString()}, requestData=$requestData, pageParams=$pageParams, notificationCount=$notificationCount, currentLocation=$currentLocation, listingCategoryFilter=$listingCategoryFilter, rentalCombineApartmentCondoEnabled=$rentalCombineApartmentCondoEnabled, svSize=$svSize, satSize=$satSize, satZoom=$satZoom, showFactsAndFeatures=$showFactsAndFeatures, platform=$platform, googleMaps=$googleMaps, streetView=$streetView)"
        }
    }

    /**
     * Codes -1 to -3 stand for server, timeout and parse failures; getErrorCode exposes the number
     * that IGetError requires.
     */
    enum class GetZRectResults2ApiError(val mErrorCode: Int) : IGetError<Any> {
        SERVER_ERROR(-1),
        TIMEOUT(-2),
        RESPONSE_PARSE_ERROR(-3);
        override fun getErrorCode(): Int {
            return mErrorCode
        }

        companion object
    }

    companion object {
        val GET_ZRECT2_API_VERSION  = 31
        /**
         * The string is built by an immediately invoked lambda, so it is computed once, when the
         * companion object is first initialised; later changes to the client name, renter profile
         * version or map availability are not reflected. The two availability flags are formatted
         * as true or false.
         */
        val LEGACY_URL_PARAMETERS_ENCODED = {
            var encodedString = String.format(
                "p=android&apiver=%s&skinver=8&app=%s&fromApp=true&renterProfileVersion=%s&showFactsAndFeatures=true&gmaps=%s&streetview=%s",
                GET_ZRECT2_API_VERSION, ZillowWebServiceClient.getInstance().mClientName,
                ZillowWebServiceClient.getRenterProfileVersion(),
                ZillowWebServiceClient.getInstance().isGoogleMapsV2Available, ZillowWebServiceClient.getInstance().isGoogleStreetViewAvailable)
            try {
                // The whole string is encoded as one value, so its separators are escaped too: '&'
                // becomes %26 and '=' becomes %3D.
                encodedString = URLEncoder.encode(encodedString, "UTF-8")
            } catch (e: UnsupportedEncodingException) {
                // keeps the unencoded parameters
            }
            encodedString
        }()

        /**
         * One shared instance serves as the pageParams default for every input built without
         * explicit paging.
         */
        val DEFAULT_PAGE_PARAMS = PageParams(75, 1)

        /**
         * Produces sizes in the same shape as the defaults: getGoogleImageSize(390, 260) returns
         * "390x260".
         */
        fun getGoogleImageSize(width: Int, height: Int): String {
            return String.format("%dx%d", width, height)
        }
    }
}
