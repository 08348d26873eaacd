package com.galvedex.android.forsalehdp.ui.impl.zmv

import android.os.Parcelable
import com.galvedex.android.hdp.framework.ui.HdpNavigationState
import kotlinx.parcelize.Parcelize

/**
 * Navigation state asking to open the media viewer on the given [destination].
 */
data class LaunchZillowMediaViewer(
    val destination: Destination,
) : HdpNavigationState() {

    /**
     * The tab the media viewer opens on. Parcelable, as the viewer's route reads it from the
     * previous back stack entry's saved state.
     */
    sealed interface Destination : Parcelable {
        @Parcelize
        data class PhotoTab(val initialPhotoIndex: Int?) : Destination

        @Parcelize
        data object ThirdPartyVirtualTour : Destination
    }
}
