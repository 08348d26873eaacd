package com.galvedex.android.re.ui.externallinkparam

import androidx.fragment.app.Fragment
import com.galvedex.android.external.links.UriAction
import com.galvedex.android.re.ui.homesearch.SearchTabContainerFragment
import com.galvedex.android.re.ui.homesmapscreen.RealEstateMapFragment
import java.io.Serializable

/**
 * An [UriAction] that runs a map search for [locationAddress].
 */
class GlobalSearchForLocationAction(
    val locationAddress: String,
    private val clearAllSearches: Boolean = false,
) : Serializable,
    UriAction {
    companion object {
        /**
         * Keeps serialized instances of this action readable while the class's fields stay the
         * same.
         */
        private const val serialVersionUID = 1L
    }

    /**
     * A null fragment does nothing. Any fragment that is not a SearchTabContainerFragment must be
     * a RealEstateMapFragment, or the cast throws ClassCastException.
     */
    override fun performAction(mapFragment: Fragment?) {
        if (mapFragment == null) return
        val mapFrag = if (mapFragment is SearchTabContainerFragment) {
            mapFragment.mapFragment
        } else {
            mapFragment as RealEstateMapFragment
        }
        // Turn off "my location" so the search uses the given address
        // instead of the user's current location.
        mapFrag.setMyLocation(false)
        mapFrag.searchForLocation(
            locationAddress,
            false,
            true,
            clearAllSearches,
        )
    }
}
