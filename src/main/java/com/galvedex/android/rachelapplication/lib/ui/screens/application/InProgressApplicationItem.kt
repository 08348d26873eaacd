package com.galvedex.android.rachelapplication.lib.ui.screens.application

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import com.galvedex.android.constellation.lib.R as ConstellationR
import com.galvedex.android.constellation.lib.compose.m3.divider.HorizontalLineDivider
import com.galvedex.android.rachelapplication.lib.data.model.response.RentalApplication
import com.galvedex.android.rachelapplication.lib.data.model.response.RentalListing
import com.galvedex.android.rachelapplication.lib.data.model.uistate.ViewAllApplicationsUIState
import com.galvedex.android.rachelapplication.lib.utils.toSummaryText
import com.galvedex.android.rentalsapplications.pub.R
import unnamed.getDollarAmount
import unnamed.getNumberFormatted

/**
 * Renders one in-progress application row for a lazy-list index. Every entry in items must be a
 * RentalApplication, and uiState must be Success, or the casts throw.
 */
class InProgressApplicationItem(
    private val items: List<Any?>,
    private val onViewApplicationAction: (RentalApplication, RentalListing) -> Unit,
    private val viewAllApplicationState: ViewAllApplicationState,
    private val uiState: ViewAllApplicationsUIState
) {
    @Composable
    operator fun invoke(
        scope: LazyItemScope,
        index: Int
    ) {
        val item = items[index] as RentalApplication
        val rentalListing: RentalListing? = item.rentalListing
        // Keyed remember reuses one click action across recompositions until any of these inputs
        // changes. Without a listing the click does nothing.
        val onViewApplicationClick: () -> Unit = remember(onViewApplicationAction, rentalListing, item) {
            { rentalListing?.let { onViewApplicationAction(item, it) } }
        }
        // The card reads the photo, rent and address from the application and greys out a
        // deactivated listing; an in-progress application has no status line.
        ApplicationCard(
            application = item,
            updatedStatusMessage = "",
            isPalsCenterNewDesignEnabled = false,
            onClick = onViewApplicationClick
        )
        // Divider between cards, none after the last one
        if (item != (uiState as ViewAllApplicationsUIState.Success).inProgressApplications.last()) {
            // The last-item check uses equals, so any item equal to the final in-progress
            // application also gets no divider.
            HorizontalLineDivider(
                modifier = Modifier.padding(
                    start = dimensionResource(ConstellationR.dimen.spacing_small),
                    end = dimensionResource(ConstellationR.dimen.spacing_small)
                )
            )
        }
    }
}
