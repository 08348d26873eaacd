/*
 * Renders the tour checklist as a composable by placing the checklist module component inside the
 * themed surface, so the checklist draws with that surface's theme.
 */
package com.galvedex.android.tourmanagement.tourchecklist.impl

import androidx.compose.runtime.Composable
import com.squareup.anvil.annotations.ContributesBinding
import com.galvedex.android.anvil.AppScope
import com.galvedex.android.compose.common.ConstellationThemedSurface
import com.galvedex.android.tourmanagement.tourchecklist.impl.ui.TourChecklistModuleComponent
import com.galvedex.android.tourmanagement.tourchecklist.pub.TourChecklistComponentNavigation
import com.galvedex.android.tourmanagement.tourchecklist.pub.model.TourChecklistData
import javax.inject.Inject

@ContributesBinding(AppScope::class)
class TourChecklistComponentNavigationImpl @Inject constructor() : TourChecklistComponentNavigation {
    @Composable
    override fun TourChecklistComponent(data: TourChecklistData) {
        // The surface must enclose the module component so everything drawn below it picks up the
        // theme.
        ConstellationThemedSurface {
            TourChecklistModuleComponent(
                content = data,
            )
        }
    }
}
