/*
 * Declares the builder that turns a rental's media stream domain into the HDP module list.
 */
package com.galvedex.android.rentalhdp.mediastream.ui

import com.galvedex.android.hdp.framework.ui.ModuleListState
import com.galvedex.android.hdp.mediastream.domain.MediaStreamDomain
import com.galvedex.android.street.view.StreetViewEligibility

/**
 * Builds the media list of a for-rent HDP.
 */
interface RentalHdpMediaListStateBuilder {
    /**
     * Street view eligibility comes in beside the domain rather than from it.
     */
    fun build(domain: MediaStreamDomain, streetViewEligibility: StreetViewEligibility): ModuleListState
}
