/*
 * Contract for checking whether a mappable item qualifies for Street View, either suspending for
 * the result or handing it to a callback, with a Fragment also supplied.
 */
package com.galvedex.android.street.view

import androidx.fragment.app.Fragment
import com.galvedex.android.ui.base.mappable.MappableItem

interface StreetViewAvailabilityUseCase {

    suspend fun getStreetViewEligibility(mappableItem: MappableItem): StreetViewEligibility

    fun getStreetViewEligibility(
        mappableItem: MappableItem,
        callback: (StreetViewEligibility) -> Unit,
        fragment: Fragment
    )
}
