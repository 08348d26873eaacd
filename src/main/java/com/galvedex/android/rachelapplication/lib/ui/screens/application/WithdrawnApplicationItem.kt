/*
 * Renders one row of the withdrawn-applications list. It takes the item at the index as a
 * RentalApplication, builds a remembered click handler, and draws an ApplicationCard with a
 * "Withdrawn" status line. A divider goes below every card except the one equal to the last
 * withdrawn application. The uiState must be Success, because the cast throws otherwise.
 */
package com.galvedex.android.rachelapplication.lib.ui.screens.application

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource
import com.galvedex.android.constellation.lib.R as ConstellationR
import com.galvedex.android.constellation.lib.compose.m3.divider.HorizontalLineDivider
import com.galvedex.android.rachelapplication.lib.data.model.response.RentalApplication
import com.galvedex.android.rachelapplication.lib.data.model.response.RentalListing
import com.galvedex.android.rachelapplication.lib.data.model.uistate.ViewAllApplicationsUIState
import com.galvedex.android.rachelapplication.lib.utils.toSimpleText

class WithdrawnApplicationItem(
    private val items: List<Any?>,
    private val onViewApplicationStatusAction: (RentalApplication, RentalListing) -> Unit,
    private val uiState: ViewAllApplicationsUIState
) {
    @Composable
    operator fun invoke(
        scope: LazyItemScope,
        index: Int
    ) {
        // Throws ClassCastException if the item at index is not a RentalApplication.
        val item: RentalApplication = items.get(index) as RentalApplication
        val rentalListing: RentalListing? = item.rentalListing
        // The keyed remember keeps one lambda until the action, listing or application changes;
        // without a listing, the click does nothing.
        val onViewStatusClick: () -> Unit = remember(onViewApplicationStatusAction, rentalListing, item) {
            {
                rentalListing?.let { onViewApplicationStatusAction(item, it) }
            }
        }
        // With no withdrawal time, "Withdrawn " is trimmed to "Withdrawn"; otherwise the formatted
        // time follows after one space.
        val text = "Withdrawn ${item.withdrawnDateTime?.toSimpleText() ?: ""}".trimEnd()
        ApplicationCard(
            application = item,
            updatedStatusMessage = text,
            isPalsCenterNewDesignEnabled = false,
            onClick = onViewStatusClick
        )
        // Divider between cards, none after the last one
        if (item != (uiState as ViewAllApplicationsUIState.Success).withdrawApplications.last()) {
            HorizontalLineDivider(
                modifier = Modifier.padding(
                    start = dimensionResource(ConstellationR.dimen.spacing_small),
                    end = dimensionResource(ConstellationR.dimen.spacing_small)
                )
            )
        }
    }
}
