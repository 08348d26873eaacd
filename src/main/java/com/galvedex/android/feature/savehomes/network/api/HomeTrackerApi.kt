/*
 * Groups the request, callback and error types for the home-tracker calls. HomeTrackerApiInput
 * describes a list request and compares by value across its six fields. Each callback interface
 * pairs one input type with its result type and HomeTrackerApiError. Each also gives
 * onApiCallStart an empty default, so implementers override it only when they need it.
 * getErrorByCode turns numeric error codes back into enum values.
 */
package com.galvedex.android.feature.savehomes.network.api

import androidx.compose.runtime.internal.StabilityInferred
import com.galvedex.android.data.ServerSortOrder
import com.galvedex.android.feature.savehomes.model.hometracker.HomeTrackerContainer
import com.galvedex.android.feature.savehomes.model.hometracker.HomeTrackerSingleHome
import com.galvedex.android.util.ZLog
import com.galvedex.android.webservices.api.IApiCallback
import com.galvedex.android.webservices.api.IGetError

/**
 * Serves only as a namespace for the nested types and has no state or methods of its own.
 */
class HomeTrackerApi {
    /**
     * Writes equals, hashCode and toString by hand rather than being a data class. svSize is
     * private, so outside code can set it only through the constructor, while the other five
     * fields stay public and mutable.
     */
    @StabilityInferred(1)
    class HomeTrackerApiInput(
        private var svSize: String,
        var satSize: String,
        var satZoom: Int,
        var canUseGoogleMaps: Boolean,
        var sortOrder: ServerSortOrder,
        var justMine: Boolean,
    ) {

        /**
         * Checks identity first, then type, then each field in declaration order, and returns
         * false at the first field that differs.
         */
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is HomeTrackerApiInput) return false

            if (svSize != other.svSize) return false
            if (satSize != other.satSize) return false
            if (satZoom != other.satZoom) return false
            if (canUseGoogleMaps != other.canUseGoogleMaps) return false
            if (sortOrder != other.sortOrder) return false
            if (justMine != other.justMine) return false

            return true
        }

        /**
         * Combines the same six fields as equals, each step multiplying by 31, so equal inputs
         * always hash equally. No caller reassigns the fields, so the hash
         * stays fixed.
         */
        override fun hashCode(): Int =
            (
                (
                    (
                        (svSize.hashCode() * 31 + satSize.hashCode()) * 31 +
                            satZoom.hashCode()
                        ) * 31 + canUseGoogleMaps.hashCode()
                    ) * 31 + sortOrder.hashCode()
                ) * 31 + justMine.hashCode()

        /**
         * Includes the private svSize, so the text shows every field of the input.
         */
        override fun toString(): String {
            return "HomeTrackerApiInput(svSize=$svSize, satSize=$satSize, satZoom=$satZoom, canUseGoogleMaps=$canUseGoogleMaps, sortOrder=$sortOrder, justMine=$justMine)"
        }
    }

    interface IHomeTrackerApiCallback :
        IApiCallback<HomeTrackerApiInput, HomeTrackerContainer, HomeTrackerApiError> {
        override fun onApiCallStart(input: HomeTrackerApiInput?) {}
    }

    /**
     * The single-home request: the home by zpid, with the satellite image it is shown with.
     */
    data class HomeTrackerPropertyApiInput(
        var zpid: Int,
        var satSize: String = "1366x1007",
        var satZoom: Int = 18,
        var canUseGoogleMaps: Boolean = true,
    )

    interface IHomeTrackerPropertyApiCallback :
        IApiCallback<HomeTrackerPropertyApiInput, HomeTrackerSingleHome, HomeTrackerApiError> {
        override fun onApiCallStart(input: HomeTrackerPropertyApiInput?) {}
    }

    /**
     * Errors of the home-tracker calls, by the codes RetrofitApi passes to getError (negative for
     * client-side failures, the HTTP status otherwise); an untracked code reads as SERVER_ERROR.
     */
    enum class HomeTrackerApiError constructor(val mErrorCode: Int) : IGetError<Any> {
        SERVER_ERROR(-1),
        TIMEOUT(-2),
        CLIENT_ERROR(-3),
        RESPONSE_PARSE_ERROR(-4),
        AUTH_ERROR(-6),
        UNAUTHORIZED(401),
        FORBIDDEN(403),
        NOT_FOUND(404);

        override fun getErrorCode(): Int {
            return mErrorCode
        }

        companion object {
            /**
             * Scans all eight values in order and returns the one whose mErrorCode equals code;
             * the codes are distinct, so at most one can match. For example, 404 gives NOT_FOUND,
             * while 500 or -5 matches nothing, is logged, and gives SERVER_ERROR.
             */
            fun getErrorByCode(code: Int): HomeTrackerApiError {
                for (value in values()) {
                    if (code == value.mErrorCode) {
                        return value
                    }
                }

                ZLog.error("Invalid/untracked error code: $code")
                return SERVER_ERROR
            }
        }
    }
}
