package com.galvedex.android.feature.claimhome.realtimebuyerpower.viewmodels

import androidx.lifecycle.ViewModel
import com.galvedex.android.analytics.ZillowAnalyticsInterface
import com.galvedex.android.data.HomeInfo
import com.galvedex.android.data.OfferUpsellTreatment
import com.galvedex.android.feature.claimhome.realtimebuyerpower.usecase.RtbpDisplayedHomeUseCase
import com.galvedex.android.feature.claimhome.repository.ClaimedHomeRepository

/**
 * View model of the real-time buying power module shown on a for-sale home's details
 * ([com.galvedex.android.feature.claimhome.realtimebuyerpower.fragments.RtbpModuleFragment]). It is
 * built per fragment by ClaimHomesFragmentModule with the viewed home and offer treatment taken
 * from the fragment's arguments.
 */
class RtbpModuleViewModel(
    val viewedHome: HomeInfo?,
    private val repository: ClaimedHomeRepository,
    private val homeUseCase: RtbpDisplayedHomeUseCase,
    private val analyticsInterface: ZillowAnalyticsInterface,
    val offerUpsellTreatment: OfferUpsellTreatment?
) : ViewModel()
