/*
 * Declares the checklist as a composable that other features call with checklist data.
 */
package com.galvedex.android.tourmanagement.tourchecklist.pub

import androidx.compose.runtime.Composable
import com.galvedex.android.tourmanagement.tourchecklist.pub.model.TourChecklistData

/**
 * The tour checklist as a composable.
 */
interface TourChecklistComponentNavigation {
    /**
     * Being composable, implementations can only be called from within composition.
     */
    @Composable
    fun TourChecklistComponent(data: TourChecklistData)
}
