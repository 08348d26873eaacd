@file:JvmName("OwnerDashboardViewStateReducerHelperKt")

package com.galvedex.android.owner.dashboard.presentation.impl.helpers

import com.galvedex.android.owner.dashboard.domain.GetODashPropertyDataUseCase.Result
import com.galvedex.android.owner.dashboard.domain.GetODashPropertyDataUseCase.Result.Success

/**
 * True when the result is a successful lookup whose home type is a lot.
 */
internal fun Result.isLot() =
    when (this) {
        is Success -> {
            // Lowercasing both sides makes "lot", "Lot" and "LOT" all match. A null home type is
            // never a lot.
            homeType?.lowercase() == "LOT".lowercase()
        }
        else -> {
            false
        }
    }
