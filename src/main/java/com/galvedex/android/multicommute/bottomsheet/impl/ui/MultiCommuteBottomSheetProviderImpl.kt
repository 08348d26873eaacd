/*
 * Draws the commute bottom sheet as a modal sheet while the given visibility view model reports it
 * visible, choosing its screen from the singleton navigation handler's destination. Closing is
 * routed through the handler: dismissing the sheet, or dismissing from the form, calls
 * navigationHandler.dismiss. That call moves the destination to the location summary and emits a
 * dismiss request, which the effect here turns into hideBottomSheet.
 */
package com.galvedex.android.multicommute.bottomsheet.impl.ui

import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.galvedex.android.anvil.AppScope
import com.galvedex.android.constellation.lib.compose.m3.bottomsheet.StyledModalBottomSheet
import com.galvedex.android.multicommute.bottomsheet.MultiCommuteBottomSheetProvider
import com.galvedex.android.multicommute.bottomsheet.MultiCommuteBottomSheetVisibilityViewModelInterface
import com.galvedex.android.multicommute.bottomsheet.impl.navigation.MultiCommuteBottomSheetDestination
import com.galvedex.android.multicommute.bottomsheet.impl.navigation.MultiCommuteBottomSheetNavigationHandler
import com.squareup.anvil.annotations.ContributesBinding
import javax.inject.Inject

/**
 * The sheet is composed only while the visibility view model says it is open; dismissing it, or a
 * screen's close, closes it there. Inside, the navigation handler picks the announcement, the
 * saved commute locations or the form to add one.
 */
@ContributesBinding(AppScope::class)
class MultiCommuteBottomSheetProviderImpl @Inject constructor(
    private val navigationHandler: MultiCommuteBottomSheetNavigationHandler,
) : MultiCommuteBottomSheetProvider {
    @Composable
    override fun MultiCommuteBottomSheet(
        multiCommuteBottomSheetVisibilityViewModel: MultiCommuteBottomSheetVisibilityViewModelInterface
    ) {
        val isVisible by multiCommuteBottomSheetVisibilityViewModel.isBottomSheetVisible.collectAsStateWithLifecycle()
        // Keyed on the handler, the effect keeps collecting for as long as this composable stays
        // in composition, visible or not, so a dismiss request from any screen hides the sheet.
        LaunchedEffect(navigationHandler) {
            navigationHandler.dismissRequests.collect {
                multiCommuteBottomSheetVisibilityViewModel.hideBottomSheet()
            }
        }
        if (isVisible) {
            // The destination is collected only while the sheet is shown.
            val destination by navigationHandler.destination.collectAsStateWithLifecycle()
            // skipPartiallyExpanded opens the sheet straight to full height, and the system bar
            // paddings keep its content clear of the status and navigation bars.
            StyledModalBottomSheet(
                onDismissRequest = { navigationHandler.dismiss() },
                sheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true),
                modifier = Modifier.statusBarsPadding().navigationBarsPadding(),
            ) {
                // Only the form gets a dismiss callback here; the other two screens take their
                // close handling from their own view models.
                when (destination) {
                    MultiCommuteBottomSheetDestination.ANNOUNCEMENT -> AnnouncementScreen()
                    MultiCommuteBottomSheetDestination.LOCATION_SUMMARY -> LocationSummaryScreen()
                    MultiCommuteBottomSheetDestination.LOCATION_FORM ->
                        LocationFormScreen(onDismissClicked = { navigationHandler.dismiss() })
                }
            }
        }
    }
}
