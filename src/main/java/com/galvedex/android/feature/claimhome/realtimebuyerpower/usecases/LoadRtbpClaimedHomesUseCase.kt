/*
 * Turns the claim home manager's callbacks into one-shot delivery of eligible claimed homes. The
 * use case registers itself with the manager when it is built. Calling invoke stores a callback
 * and asks the manager for data. When the manager reports saved homes ready, the use case reads
 * the manager's claimed-home container, filters it through the mapper and passes the list to the
 * stored callback. It ignores every other listener event.
 */
package com.galvedex.android.feature.claimhome.realtimebuyerpower.usecases

import com.galvedex.android.feature.claimhome.realtimebuyerpower.mappers.RtbpEligibleClaimedHomesMapper
import com.galvedex.android.feature.claimhome.realtimebuyerpower.models.RtbpClaimedHome
import com.galvedex.android.ui.base.managers.savehome.SaveHomeManagerInterface
import com.galvedex.android.ui.base.managers.savehome.claimhome.ClaimHomeManagerInterface
import com.galvedex.android.ui.base.mappable.MappableItemContainer
import com.galvedex.android.ui.base.mappable.MappableItemID

class LoadRtbpClaimedHomesUseCase(
    private val claimedHomesManager: ClaimHomeManagerInterface,
    private val eligibleClaimedHomesMapper: RtbpEligibleClaimedHomesMapper
) : SaveHomeManagerInterface.SavedHomesListener {

    interface OnClaimedHomesLoadedListener {
        fun onClaimedHomesLoaded(claimedHomes: List<RtbpClaimedHome>)
    }

    /**
     * Only one callback is held at a time, so calling invoke again replaces the earlier one.
     */
    private var claimedHomesLoadedListener: OnClaimedHomesLoadedListener? = null

    init {
        // Registration happens at construction, before any callback exists. A ready event that
        // arrives before invoke is dropped.
        claimedHomesManager.addClaimedHomesListener(this)
    }

    operator fun invoke(claimedHomesLoadedListener: OnClaimedHomesLoadedListener) {
        this.claimedHomesLoadedListener = claimedHomesLoadedListener
        claimedHomesManager.requestClaimHomeData()
    }

    override fun onSavedHomesServerRequestStart(savedHomesType: SaveHomeManagerInterface.SavedHomesType) {}

    override fun onSavedHomesReady(
        savedHomes: MappableItemContainer,
        savedHomesType: SaveHomeManagerInterface.SavedHomesType
    ) {
        // The savedHomes argument and the type are ignored. The result always comes from the
        // manager's own claimed-home container, so any ready event triggers a delivery.
        claimedHomesLoadedListener?.onClaimedHomesLoaded(
            eligibleClaimedHomesMapper.mapToEligibleClaimedHomes(claimedHomesManager.claimedHomeInfoContainer)
        )
    }

    override fun onSavedHomesRemoved(
        idList: List<MappableItemID>,
        savedHomesType: SaveHomeManagerInterface.SavedHomesType,
        action: SaveHomeManagerInterface.SavedHomeAction
    ) {}

    override fun onSavedHomesAdded(
        idList: List<MappableItemID>,
        savedHomesType: SaveHomeManagerInterface.SavedHomesType,
        action: SaveHomeManagerInterface.SavedHomeAction
    ) {}

    override fun onSavedHomesError(
        savedHomesType: SaveHomeManagerInterface.SavedHomesType,
        action: SaveHomeManagerInterface.SavedHomeAction,
        errorCode: Int
    ) {}
}
