/*
 * Renders the manage-tours header from ManageTourHeaderViewModel's uiState, collected with
 * collectAsStateWithLifecycle, so collection pauses while the lifecycle is below STARTED. Loading
 * shows the header placeholder and Ineligible renders nothing. Eligible shows annotated header
 * text that calls onViewTours both on a tap anywhere on the text and on any inline action within
 * it.
 */
package com.galvedex.android.tourmanagement.managetours.impl.ui.compose

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.galvedex.android.constellation.lib.compose.m3.Constellation
import com.galvedex.android.illuminate.common.ui.compose.ZgIlluminateAnnotatedText
import com.galvedex.android.tourmanagement.managetours.impl.ui.ManageTourHeaderViewModel
import com.galvedex.android.tourmanagement.managetours.impl.ui.compose.loading.ManageTourListHeaderLoadingPlaceholder
import com.galvedex.android.tourmanagement.managetours.impl.ui.model.ManageTourHeaderUiState
import tangle.viewmodel.compose.tangleViewModel

/**
 * The manage-tours header: a placeholder while eligibility loads, nothing when the viewer is not
 * eligible, and the header text when eligible; tapping the text calls [onViewTours].
 */
@Composable
fun ManageToursHeader(
    viewModel: ManageTourHeaderViewModel = tangleViewModel(),
    onViewTours: () -> Unit,
) {
    // The state is bound with val so the Eligible branch can read headerText through the smart
    // cast.
    when (val state = viewModel.uiState.collectAsStateWithLifecycle().value) {
        // Uses the same tight layout padding as the eligible text.
        ManageTourHeaderUiState.Loading -> ManageTourListHeaderLoadingPlaceholder(
            modifier = Modifier.padding(Constellation.size.spacing.layout.tight),
        )

        // Emits no composable, so the header takes up no space.
        ManageTourHeaderUiState.Ineligible -> Unit

        is ManageTourHeaderUiState.Eligible -> ZgIlluminateAnnotatedText(
            modifier = Modifier
                .clickable(onClick = onViewTours)
                .padding(Constellation.size.spacing.layout.tight),
            text = state.headerText,
            style = Constellation.textStyle.headingSmall,
            onAction = { onViewTours() },
        )
    }
}
