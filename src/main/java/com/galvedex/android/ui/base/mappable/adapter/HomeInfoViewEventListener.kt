/*
 * Lets a home info card report events to a listener; the one event defined is a claim-button click
 * that carries the clicked item.
 */
package com.galvedex.android.ui.base.mappable.adapter

import com.galvedex.android.ui.base.mappable.MappableItem

interface HomeInfoViewEventListener {
    fun onHomeInfoViewEvent(event: HomeInfoViewEvent)

    sealed class HomeInfoViewEvent {
        class ClaimButtonClick(val mappableItem: MappableItem) : HomeInfoViewEvent()
    }
}
