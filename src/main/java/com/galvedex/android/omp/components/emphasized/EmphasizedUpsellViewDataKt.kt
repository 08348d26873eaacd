/*
 * Maps a card response into view data. The view model calls this on every new message and replaces
 * its state with the result.
 */
@file:JvmName("EmphasizedUpsellViewDataKt")

package com.galvedex.android.omp.components.emphasized

import com.galvedex.android.omp.data.model.EmphasizedUpsellCardResponse

// Only the placement name is taken from the response; all other fields keep their defaults.
public fun EmphasizedUpsellCardResponse.toViewData(): EmphasizedUpsellViewData {
    return EmphasizedUpsellViewData(
        placementName = ompResponseData.placementName,
    )
}
