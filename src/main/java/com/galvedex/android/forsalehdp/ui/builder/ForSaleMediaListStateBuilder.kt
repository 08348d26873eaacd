package com.galvedex.android.forsalehdp.ui.builder

import com.galvedex.android.hdp.framework.ui.ModuleListState
import com.galvedex.android.hdp.mediastream.domain.MediaStreamDomain
import com.galvedex.android.street.view.StreetViewEligibility

/**
 * Builds the for-sale media module list from a media stream. Callers may omit the climate, tag and
 * pending flags, which default to off, on and off.
 */
interface ForSaleMediaListStateBuilder {
    fun create(
        mediaStreamDomain: MediaStreamDomain,
        isFavorite: Boolean,
        streetViewEligibility: StreetViewEligibility,
        isClimateEnabled: Boolean = false,
        showTagState: Boolean = true,
        isPending: Boolean = false
    ): ModuleListState
}
