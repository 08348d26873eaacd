/*
 * Draws the home comparison page from the view model's state. The top bar is always shown and
 * reports back presses to the view model. Below it, the current state picks the body: a
 * DataAvailable state is handed to HomeComparisonScreen together with the view model's event
 * handler, and a NoData state shows a centered error message once loading has finished.
 */
package com.galvedex.android.homecomparison.impl.compose

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import com.galvedex.android.constellation.lib.R
import com.galvedex.android.constellation.lib.compose.m3.Constellation
import com.galvedex.android.homecomparison.impl.HomeComparisonUiEvent
import com.galvedex.android.homecomparison.impl.HomeComparisonUiState
import com.galvedex.android.homecomparison.impl.R as HomeComparisonR
import com.galvedex.android.homecomparison.impl.compose.topbar.HomeComparisonTopBar
import com.galvedex.android.homecomparison.ui.impl.viewmodel.HomeComparisonViewModel

@Composable
internal fun HomeComparisonMainScreen(
    modifier: Modifier = Modifier,
    viewModel: HomeComparisonViewModel,
) {
    // Collecting the flow as state makes the screen recompose on each emission. Because uiState is
    // a delegated property, smart casts do not apply to it.
    val uiState by viewModel.uiState.collectAsState()

    Column(
        modifier = modifier.fillMaxSize(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // Edit is hidden and its click does nothing, so back is the only active action; it sends
        // OnBackButtonClicked.
        HomeComparisonTopBar(isDone = false,
            showEditAction = false,
            onEditClick = {},
            onBackButtonClick = {
                viewModel.onUiEvent(HomeComparisonUiEvent.OnBackButtonClicked)
            }
        )
        when (uiState) {
            is HomeComparisonUiState.DataAvailable -> {
                // The explicit cast is needed because the delegated uiState cannot be smart-cast
                // by the is check above.
                HomeComparisonScreen(
                    uiState = uiState as HomeComparisonUiState.DataAvailable,
                    eventHandler = viewModel::onUiEvent
                )
            }

            is HomeComparisonUiState.NoData -> {
                // While NoData is still loading, nothing is drawn below the top bar.
                if (!uiState.isLoading) {
                    Box(
                        modifier = Modifier.fillMaxSize(),
                        contentAlignment = Alignment.TopStart
                    ) {
                        // Align(Center) overrides the Box's TopStart default, so the message sits
                        // in the middle of the remaining space.
                        Text(
                            text = stringResource(HomeComparisonR.string.home_comparison_unable_to_load_sh),
                            modifier = Modifier
                                .align(Alignment.Center)
                                .padding(dimensionResource(R.dimen.spacing_small)),
                            textAlign = TextAlign.Center,
                            style = Constellation.textStyle.bodySmall
                        )
                    }
                }
            }
        }
    }
}
