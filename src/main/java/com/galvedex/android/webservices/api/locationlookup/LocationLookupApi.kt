/*
 * Declares the contract for a location lookup call. A caller builds a LocationLookupApiInput and
 * passes it to lookup with a callback typed on that input, a LocationLookupResult and a
 * LocationLookupApiError. The input holds fourteen read-only fields, and its equality, hash and
 * text form all cover the same fields, so two inputs built from equal values compare equal.
 * Integer error codes map back to enum constants through getErrorByCode, which falls back to
 * SERVER_ERROR.
 */
package com.galvedex.android.webservices.api.locationlookup

import com.galvedex.android.data.ZPlace
import com.galvedex.android.util.ZGeoPoint
import com.galvedex.android.util.ZLog
import com.galvedex.android.webservices.api.IApiCallback
import com.galvedex.android.webservices.api.IGetError
import com.galvedex.android.webservices.parser.LocationLookupProtoBufParser.LocationLookupResult

interface LocationLookupApi {
    /**
     * Returns nothing, so any outcome must reach the caller through callback, whose type ties it
     * to this input class, the parsed result type and this error enum.
     */
    fun lookup(input: LocationLookupApiInput, callback: ILocationLookupApiCallback)

    class LocationLookupApiInput {
        val shouldUseNewVersion: Boolean

        /**
         * Street address text.
         */
        val address: String?
        /**
         * Latitude/longitude.
         */
        val location: ZGeoPoint?

        /**
         * Parameters used for navigation.
         */
        val driveDestination: ZPlace?

        /**
         * Parameters for the returned satellite street view image.
         */
        val satelliteStreetViewParams: Map<String, String>?

        /**
         * Region ID.
         */
        val regionId: Int?

        /**
         * User current view state.
         */
        val viewState: String?

        /**
         * User current view city.
         */
        val viewCity: String?

        /**
         * User current view zip.
         */
        val viewZip: String?

        /**
         * User's latitude.
         */
        val userLat: Double?

        /**
         * User's longitude.
         */
        val userLon: Double?

        /**
         * Prior searches.
         */
        val priorSearches: String?

        /**
         * User state.
         */
        val userState: String?

        /**
         * User Zip.
         */
        val userZip: String?

        @JvmOverloads
        constructor(shouldUseNewVersion: Boolean, address: String?, location: ZGeoPoint?, driveDestination: ZPlace?, satelliteStreetViewParams: Map<String, String>? = null, regionId: Int? = null, viewState: String? = null, viewCity: String? = null, viewZip: String? = null, userLat: Double? = null, userLon: Double? = null, priorSearches: String? = null, userState: String? = null, userZip: String? = null) {
            // @JvmOverloads gives Java one constructor for each count of trailing defaults, from 4
            // to 14 arguments. A Java caller can therefore omit optional fields only from the end;
            // to set userZip it must also pass every field before it.
            this.shouldUseNewVersion = shouldUseNewVersion
            this.address = address
            this.location = location
            this.driveDestination = driveDestination
            this.satelliteStreetViewParams = satelliteStreetViewParams
            this.regionId = regionId
            this.viewState = viewState
            this.viewCity = viewCity
            this.viewZip = viewZip
            this.userLat = userLat
            this.userLon = userLon
            this.priorSearches = priorSearches
            this.userState = userState
            this.userZip = userZip
        }

        // Kotlin classes are final unless marked open, so the is check admits only this exact
        // type. All fields are compared, and satelliteStreetViewParams matches any map with the
        // same entries, whatever its class.
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is LocationLookupApiInput) {
                return false
            }

            val that = other
            return shouldUseNewVersion == that.shouldUseNewVersion && address == that.address && location == that.location && driveDestination == that.driveDestination && satelliteStreetViewParams == that.satelliteStreetViewParams && regionId == that.regionId && viewState == that.viewState && viewCity == that.viewCity && viewZip == that.viewZip && userLat == that.userLat && userLon == that.userLon && priorSearches == that.priorSearches && userState == that.userState && userZip == that.userZip
        }

        // Folds the fields in the same order as equals, with multiplier 31 and 0 for null, so
        // equal inputs hash alike. Example: shouldUseNewVersion true starts at 1, a null address
        // gives 31*1+0=31, and a null location gives 961; Int overflow further on simply wraps.
        override fun hashCode(): Int {
            var result = if (shouldUseNewVersion) 1 else 0
            result = 31 * result + (address?.hashCode() ?: 0)
            result = 31 * result + (location?.hashCode() ?: 0)
            result = 31 * result + (driveDestination?.hashCode() ?: 0)
            result = 31 * result + (satelliteStreetViewParams?.hashCode() ?: 0)
            result = 31 * result + (regionId?.hashCode() ?: 0)
            result = 31 * result + (viewState?.hashCode() ?: 0)
            result = 31 * result + (viewCity?.hashCode() ?: 0)
            result = 31 * result + (viewZip?.hashCode() ?: 0)
            result = 31 * result + (userLat?.hashCode() ?: 0)
            result = 31 * result + (userLon?.hashCode() ?: 0)
            result = 31 * result + (priorSearches?.hashCode() ?: 0)
            result = 31 * result + (userState?.hashCode() ?: 0)
            result = 31 * result + (userZip?.hashCode() ?: 0)
            return result
        }

        // Prints the fields in declaration order, in the shape a data class would produce.
        override fun toString(): String {
            return "LocationLookupApiInput(shouldUseNewVersion=$shouldUseNewVersion, address=$address, location=$location, driveDestination=$driveDestination, satelliteStreetViewParams=$satelliteStreetViewParams, regionId=$regionId, viewState=$viewState, viewCity=$viewCity, viewZip=$viewZip, userLat=$userLat, userLon=$userLon, priorSearches=$priorSearches, userState=$userState, userZip=$userZip)"
        }
    }

    /**
     * Each constant carries a distinct negative code, which getErrorCode exposes for IGetError.
     */
    enum class LocationLookupApiError(val mErrorCode: Int) : IGetError<Any> {
        SERVER_ERROR(-1),
        TIMEOUT(-2),
        RESPONSE_PARSE_ERROR(-3),
        INVALID_COORDINATES(-4);

        override fun getErrorCode(): Int {
            return mErrorCode
        }

        companion object {
            /**
             * Linear scan over values(), which builds a new array on each call. Example: -3
             * returns RESPONSE_PARSE_ERROR, while 0 or 404 match nothing, are logged and become
             * SERVER_ERROR, so the result is never null.
             */
            fun getErrorByCode(code: Int): LocationLookupApiError {
                for (error in values()) {
                    if (code == error.mErrorCode) {
                        return error
                    }
                }
                ZLog.error("Invalid/untracked error code: $code")
                return SERVER_ERROR
            }
        }
    }

    /**
     * Fixes all three type parameters of IApiCallback, so implementers only supply the handling.
     */
    interface ILocationLookupApiCallback :
        IApiCallback<LocationLookupApiInput, LocationLookupResult, LocationLookupApiError>

    /**
     * Adds no members, but gives the interface a companion that extension functions can be
     * declared on.
     */
    companion object
}
