/*
 * Turns claim-button clicks from home info views into one-shot ClaimHome events that the list
 * screen observes through read-only LiveData. Events are sent with postValue, so they can be
 * raised from any thread and are delivered on the main thread.
 */
package com.galvedex.android.ui.base.homeslistscreen

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel

import com.galvedex.android.ui.base.arch.SingleLiveEvent
import com.galvedex.android.ui.base.mappable.MappableItem
import com.galvedex.android.ui.base.mappable.adapter.HomeInfoViewEventListener

class MappableItemListViewModel : ViewModel(), HomeInfoViewEventListener {
    private val _mappableItemListEventLiveData = SingleLiveEvent<MappableItemListEvent>()
    val mappableItemListEventLiveData: LiveData<MappableItemListEvent> = _mappableItemListEventLiveData

    override fun onHomeInfoViewEvent(event: HomeInfoViewEventListener.HomeInfoViewEvent) {
        when (event) {
            is HomeInfoViewEventListener.HomeInfoViewEvent.ClaimButtonClick -> _mappableItemListEventLiveData.postValue(
                MappableItemListEvent.ClaimHome(event.mappableItem))
        }
    }

    /**
     * Events for the list screen to act on; ClaimHome carries the item the user chose to claim.
     */
    sealed class MappableItemListEvent {
        class ClaimHome(val mappableItemToClaim: MappableItem) : MappableItemListEvent()
    }
}
