/*
 * Declares the contract for a map-area property search: the callback type, the input that
 * describes one request, and the error codes. The callback receives a PropertySearchResult or a
 * GetZRectResults2ApiError. The input is built from the filter and sort order, plus optional
 * viewed zpids, paging and image settings, and its remaining vars are set afterwards. Its equals,
 * hashCode and toString are written by hand so that the viewedZpids array is compared, hashed and
 * printed by content.
 */
package com.galvedex.android.webservices.hdp.integrations

import com.galvedex.android.data.HistogramRequest
import com.galvedex.android.data.HomeSearchFilter
import com.galvedex.android.data.ListingCategoryFilter
import com.galvedex.android.data.PageParams
import com.galvedex.android.data.ServerSortOrder
import com.galvedex.android.util.ZGeoPoint
import com.galvedex.android.webservices.api.IApiCallback
import com.galvedex.android.webservices.api.IGetError
import com.galvedex.android.webservices.property.PropertySearchResult

/**
 * A property search for a map area: the filter, sort and page to ask for, and the extras the
 * request carries (image sizes, listing category, histograms, restricted listings).
 */
interface GetZRectResults2Api {
    /**
     * Ties the callback to this search's types: the input is a PropertySearchApiInput, success is
     * a PropertySearchResult and failure a GetZRectResults2ApiError.
     */
    interface PropertySearchApiCallback : IApiCallback<PropertySearchApiInput, PropertySearchResult, GetZRectResults2ApiError>

    /**
     * The vars are filled in by the search controller before the request is built. Arrays
     * compare by content.
     */
    class PropertySearchApiInput @JvmOverloads constructor(
        val searchFilter: HomeSearchFilter,
        val serverSortOrder: ServerSortOrder,
        var viewedZpids: Array<Int?>?,
        val requestData: Any? = null,
        val pageParams: PageParams = DEFAULT_PAGE_PARAMS,
        val notificationCount: Int? = null,
        val currentLocation: ZGeoPoint? = null,
        var listingCategoryFilter: ListingCategoryFilter? = null,
        val svSize: String = "390x260",
        val satSize: String = "390x260",
        val satZoom: String = "19",
        val showFactsAndFeatures: Boolean = true,
        val platform: String = "android",
        val googleMaps: Boolean = true,
        val streetView: Boolean = true,
        var histograms: List<HistogramRequest>? = null,
        var includeTotalMonthlyPrice: Boolean? = null,
        /** Asks only for restricted (verified-access) on-market listings. */
        val verifiedOnly: Boolean = false,
        val isVerifiedWorkflow: Boolean = false
    ) {
        /**
         * The properties declared in the body, from here down to onlyRestrictedOnMarketListing,
         * take no part in equals, hashCode or toString. Two inputs that differ only in them
         * compare equal.
         */
        var showAllFirstPartyPhotos: Boolean? = null
        var photoTreatments: List<String>? = null
        var includeFlexField: Boolean? = null
        var isIncludeUngroupedCount: Boolean? = null
        var enableCommingling: Boolean? = null
        var enableRestrictedListings: Boolean? = null
        var isUnboundSearch: Boolean = false
        var includeFractionalBath: Boolean = false
        /**
         * Starts from verifiedOnly but is a separate var, so reassigning it leaves verifiedOnly,
         * and with it equality, unchanged.
         */
        var onlyRestrictedOnMarketListing: Boolean = verifiedOnly

        /**
         * viewedZpids is compared by content with contentEquals: two separate arrays [1, 2] match,
         * [2, 1] does not, and two nulls match. histograms is a List and compares element by
         * element.
         */
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is PropertySearchApiInput) return false
            return searchFilter == other.searchFilter &&
                serverSortOrder == other.serverSortOrder &&
                viewedZpids.contentEquals(other.viewedZpids) &&
                requestData == other.requestData &&
                pageParams == other.pageParams &&
                notificationCount == other.notificationCount &&
                currentLocation == other.currentLocation &&
                listingCategoryFilter == other.listingCategoryFilter &&
                svSize == other.svSize &&
                satSize == other.satSize &&
                satZoom == other.satZoom &&
                showFactsAndFeatures == other.showFactsAndFeatures &&
                platform == other.platform &&
                googleMaps == other.googleMaps &&
                streetView == other.streetView &&
                histograms == other.histograms &&
                includeTotalMonthlyPrice == other.includeTotalMonthlyPrice &&
                verifiedOnly == other.verifiedOnly &&
                isVerifiedWorkflow == other.isVerifiedWorkflow
        }

        /**
         * Folds the same fields that equals compares, in the same order, with the usual 31
         * multiplier, so equal inputs hash equally. A null field adds 0, and notificationCount
         * adds its own value, e.g. 5 adds 5 at that step.
         */
        override fun hashCode(): Int {
            var result = searchFilter.hashCode()
            result = 31 * result + serverSortOrder.hashCode()
            result = 31 * result + (viewedZpids?.contentHashCode() ?: 0)
            result = 31 * result + (requestData?.hashCode() ?: 0)
            result = 31 * result + pageParams.hashCode()
            result = 31 * result + (notificationCount ?: 0)
            result = 31 * result + (currentLocation?.hashCode() ?: 0)
            result = 31 * result + (listingCategoryFilter?.hashCode() ?: 0)
            result = 31 * result + svSize.hashCode()
            result = 31 * result + satSize.hashCode()
            result = 31 * result + satZoom.hashCode()
            result = 31 * result + showFactsAndFeatures.hashCode()
            result = 31 * result + platform.hashCode()
            result = 31 * result + googleMaps.hashCode()
            result = 31 * result + streetView.hashCode()
            result = 31 * result + (histograms?.hashCode() ?: 0)
            result = 31 * result + (includeTotalMonthlyPrice?.hashCode() ?: 0)
            result = 31 * result + verifiedOnly.hashCode()
            result = 31 * result + isVerifiedWorkflow.hashCode()
            return result
        }

        /**
         * Shows only part of the input: the fields up to satZoom plus verifiedOnly, with
         * viewedZpids printed by content, e.g. [1, 2].
         */
        override fun toString(): String {
            return "PropertySearchApiInput(searchFilter=$searchFilter, serverSortOrder=$serverSortOrder, viewedZpids=${viewedZpids?.contentToString()}, requestData=$requestData, pageParams=$pageParams, notificationCount=$notificationCount, currentLocation=$currentLocation, listingCategoryFilter=$listingCategoryFilter, svSize=$svSize, satSize=$satSize, satZoom=$satZoom, verifiedOnly=$verifiedOnly)"
        }
    }

    /**
     * All three codes are negative, so none overlaps an HTTP status. getErrorCode just returns the
     * constructor value.
     */
    enum class GetZRectResults2ApiError(val mErrorCode: Int) : IGetError<Any> {
        SERVER_ERROR(-1),
        TIMEOUT(-2),
        RESPONSE_PARSE_ERROR(-3);

        override fun getErrorCode(): Int {
            return mErrorCode
        }
    }

    companion object {
        /**
         * This is the pageParams default, so every input built without paging shares this one
         * instance.
         */
        val DEFAULT_PAGE_PARAMS = PageParams(75, 1)
    }
}
