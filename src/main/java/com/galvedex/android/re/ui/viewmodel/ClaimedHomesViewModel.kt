/*
 * Exposes claimed-home data to the UI as LiveData by listening to the application-wide claim-home
 * manager. loadData asks the manager to update and then request data, and the manager answers
 * through onSavedHomesReady, which posts the container to claimedHomesData. Any add or remove
 * notification triggers another request, so the observed value refreshes after changes. The
 * listener registered at construction is removed in onCleared.
 */
package com.galvedex.android.re.ui.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.galvedex.android.re.ui.REUILibraryApplication
import com.galvedex.android.ui.base.managers.savehome.SaveHomeManagerInterface
import com.galvedex.android.ui.base.managers.savehome.claimhome.ClaimHomeManagerInterface
import com.galvedex.android.ui.base.mappable.MappableItemContainer
import com.galvedex.android.ui.base.mappable.MappableItemID

class ClaimedHomesViewModel: ViewModel(), SaveHomeManagerInterface.SavedHomesListener {
    /**
     * Registration happens during property initialization, so the listener is active before init
     * runs and before loadData can be called.
     */
    private val _claimedHomeManager: ClaimHomeManagerInterface = REUILibraryApplication.getInstance().claimHomeManager.also {
        it.addClaimedHomesListener(this)
    }
    private var _claimedHomesData: MutableLiveData<MappableItemContainer>
    val claimedHomesData: LiveData<MappableItemContainer>

    init {
        _claimedHomesData = MutableLiveData()
        claimedHomesData = _claimedHomesData
    }

    override fun onSavedHomesAdded(idList: List<MappableItemID>, savedHomesType: SaveHomeManagerInterface.SavedHomesType, action: SaveHomeManagerInterface.SavedHomeAction) {
        _claimedHomeManager.requestClaimHomeData()
    }

    override fun onSavedHomesRemoved(idList: List<MappableItemID>, savedHomesType: SaveHomeManagerInterface.SavedHomesType, action: SaveHomeManagerInterface.SavedHomeAction) {
        _claimedHomeManager.requestClaimHomeData()
    }

    override fun onSavedHomesReady(savedHomes: MappableItemContainer, savedHomesType: SaveHomeManagerInterface.SavedHomesType) {
        // postValue can be called from any thread; if several posts arrive before the main thread
        // runs, observers see only the latest container.
        _claimedHomesData.postValue(savedHomes)
    }

    override fun onSavedHomesError(savedHomesType: SaveHomeManagerInterface.SavedHomesType, action: SaveHomeManagerInterface.SavedHomeAction, errorCode: Int) {
    }

    override fun onSavedHomesServerRequestStart(savedHomesType: SaveHomeManagerInterface.SavedHomesType) {
    }

    override fun onCleared() {
        // Without this the manager would keep calling, and holding a reference to, a cleared
        // ViewModel.
        _claimedHomeManager.removeClaimedHomesListener(this)
    }

    fun loadData() {
        _claimedHomeManager.updateClaimHomeData()
        _claimedHomeManager.requestClaimHomeData()
    }

}
