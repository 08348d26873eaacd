/*
 * Exposes the user's claimed homes to a screen as LiveData, which a claim-home manager keeps
 * refreshed. The view model registers itself as a listener when constructed and unregisters in
 * onCleared. Each add or remove event triggers a fresh data request, and the manager's ready
 * callback posts the resulting container into _claimedHomesData. loadData starts a repository
 * fetch in a coroutine and, without waiting for it, asks the manager to update and then request
 * data.
 */
package com.galvedex.android.feature.claimhome.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.galvedex.android.feature.claimhome.pub.repository.ClaimedHomeInfoRepository
import com.galvedex.android.ui.base.managers.savehome.SaveHomeManagerInterface.SavedHomeAction
import com.galvedex.android.ui.base.managers.savehome.SaveHomeManagerInterface.SavedHomesListener
import com.galvedex.android.ui.base.managers.savehome.SaveHomeManagerInterface.SavedHomesType
import com.galvedex.android.ui.base.managers.savehome.claimhome.ClaimHomeManagerInterface
import com.galvedex.android.ui.base.mappable.MappableItemContainer
import com.galvedex.android.ui.base.mappable.MappableItemContainerInterface
import com.galvedex.android.ui.base.mappable.MappableItemID
import kotlinx.coroutines.launch

/**
 * The ViewModel for claimed homes.
 */
class ClaimedHomesViewModel constructor(
    private val claimedHomeInfoContainerRepository: ClaimedHomeInfoRepository,
    claimHomeManager: ClaimHomeManagerInterface
) :
    ViewModel(), SavedHomesListener {

    /**
     * Kept so that the listener callbacks, loadData and onCleared all use the same manager.
     */
    private val _claimedHomeManager: ClaimHomeManagerInterface = claimHomeManager

    /**
     * The ready callback uses postValue, so it may run off the main thread; if several posts
     * happen before the main thread runs, only the last value is delivered.
     */
    private val _claimedHomesData = MutableLiveData<MappableItemContainerInterface>()

    init {
        // Pairs with the removal in onCleared, so the manager stops holding this instance once it
        // is cleared.
        claimHomeManager.addClaimedHomesListener(this)
    }

    override fun onSavedHomesAdded(
        idList: List<MappableItemID>,
        savedHomesType: SavedHomesType,
        action: SavedHomeAction
    ) {
        // The changed ids and type are ignored; the full list is requested again and arrives later
        // through onSavedHomesReady.
        _claimedHomeManager.requestClaimHomeData()
    }

    override fun onSavedHomesRemoved(
        idList: List<MappableItemID>,
        savedHomesType: SavedHomesType,
        action: SavedHomeAction
    ) {
        _claimedHomeManager.requestClaimHomeData()
    }

    override fun onSavedHomesServerRequestStart(savedHomesType: SavedHomesType) {}
    override fun onSavedHomesReady(
        savedHomes: MappableItemContainer,
        savedHomesType: SavedHomesType
    ) {
        _claimedHomesData.postValue(savedHomes)
    }

    override fun onSavedHomesError(
        savedHomesType: SavedHomesType,
        action: SavedHomeAction,
        errorCode: Int
    ) {
    }

    override fun onCleared() {
        _claimedHomeManager.removeClaimedHomesListener(this)
    }

fun loadData() {
    // This runs in viewModelScope, which is cancelled when the view model is cleared. It is not
    // awaited, so the manager calls below can run before the fetch finishes.
    viewModelScope.launch{
        cacheClaimedHomeInfo()
    }

    _claimedHomeManager.updateClaimHomeData()
    _claimedHomeManager.requestClaimHomeData()
}

private suspend fun cacheClaimedHomeInfo() {
    // The returned container is not used here.
    claimedHomeInfoContainerRepository.getClaimedHomeInfoContainer(true)
}
}
