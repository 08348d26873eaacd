package com.galvedex.android.feature.savehomes.network.api

import androidx.compose.runtime.internal.StabilityInferred
import com.galvedex.android.data.ServerSortOrder
import com.galvedex.android.feature.savehomes.model.hometracker.HomeTrackerContainer
import com.galvedex.android.webservices.api.IApiCallback

class HomeTrackerApi {
    @StabilityInferred(1)
    class HomeTrackerApiInput(
        private var svSize: String,
        private var satSize: String,
        private var satZoom: Int,
        private var canUseGoogleMaps: Boolean,
        private var sortOrder: ServerSortOrder,
        private var justMine: Boolean,
    ) {

        /**
         * All six fields are compared, so two inputs built from the same values count as the same
         * request.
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
         * always hash equally. The fields are private and never reassigned in this class, so the
         * hash stays fixed.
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

        override fun toString(): String {
            return "HomeTrackerApiInput(svSize=$svSize, satSize=$satSize, satZoom=$satZoom, canUseGoogleMaps=$canUseGoogleMaps, sortOrder=$sortOrder, justMine=$justMine)"
        }
    }

    /**
     * onApiCallStart defaults to a no-op, so implementers need not override it.
     */
    interface IHomeTrackerApiCallback :
        IApiCallback<HomeTrackerApiInput, HomeTrackerContainer, HomeTrackerApiError> {
        override fun onApiCallStart(input: HomeTrackerApiInput) {}
    }
}
