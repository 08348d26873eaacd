/*
 * Renders the fullscreen tour-feedback flow. TourFeedbackScreen wraps everything in FullScreen so
 * back presses go to the state's back handler. It lays the screen out with a scaffold whose top
 * bar holds a navigation icon, a title and a progress indicator, and whose bottom bar holds the
 * next button. The kind of state picks the body: a question page or a completion view. User
 * actions leave through callbacks, and onRender fires once when the screen first appears.
 */
package com.galvedex.android.tourmanagement.tourfeedback.impl.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import com.galvedex.android.constellation.lib.compose.m3.Constellation
import com.galvedex.android.constellation.lib.compose.m3.ConstellationTheme
import com.galvedex.android.illuminate.analytics.ZgIlluminateAnalyticsModel
import com.galvedex.android.illuminate.common.model.data.common.ZgIlluminateHubNavAction
import com.galvedex.android.illuminate.common.ui.compose.FullScreen
import com.galvedex.android.illuminate.impression.state.ImpressionState
import com.galvedex.android.tourmanagement.tourfeedback.impl.R
import com.galvedex.android.tourmanagement.tourfeedback.impl.data.models.TourFeedbackTopBarState
import com.galvedex.android.tourmanagement.tourfeedback.impl.ui.compose.FeedbackProgressIndicator
import com.galvedex.android.tourmanagement.tourfeedback.impl.ui.compose.NextButton
import com.galvedex.android.tourmanagement.tourfeedback.impl.ui.compose.TourFeedbackPage
import com.galvedex.android.tourmanagement.tourfeedback.impl.ui.model.BackHandlerState
import com.galvedex.android.tourmanagement.tourfeedback.impl.ui.model.NextButtonState
import com.galvedex.android.tourmanagement.tourfeedback.impl.ui.model.ProgressIndicatorState
import com.galvedex.android.tourmanagement.tourfeedback.impl.ui.model.TourFeedbackUiState

/**
 * Entry composable for one fullscreen state. The modifier is applied to the body Box, not to the
 * scaffold, so it sizes only the area between the bars.
 */
@Composable
internal fun TourFeedbackScreen(
    modifier: Modifier = Modifier,
    state: TourFeedbackUiState.Fullscreen,
    impressionState: ImpressionState<ZgIlluminateAnalyticsModel, ZgIlluminateAnalyticsModel>,
    onComplete: () -> Unit,
    onAction: (ZgIlluminateHubNavAction) -> Unit,
    onRender: () -> Unit,
) {
    // The lambda always calls the state's back handler first. It then returns true only when
    // backHandlerState is BackHandlerState.Dispatch. The check reads the state captured in this
    // composition, so it reflects the handler as it was before onBackPress ran.
    FullScreen(
        onBackPress = {
            state.backHandlerState.onBackPress()
            state.backHandlerState is BackHandlerState.Dispatch
        },
    ) {
        // Bar contents come straight from the state fields. The padding the scaffold passes to the
        // body is applied to the Box, so page content is not drawn under the top or bottom bar.
        TourFeedbackScreenScaffold(
            topBarState = state.topBarState,
            progressState = state.progressState,
            nextButtonState = state.nextButtonState,
        ) { padding ->
            Box(
                modifier = modifier
                    .padding(padding),
                contentAlignment = Alignment.TopStart,
            ) {
                // A Completed state whose completionData is null leaves the body empty while the
                // bars still show. A Page state passes its pageState and that state's own
                // onToggleAnswer to the page.
                when (state) {
                    is TourFeedbackUiState.Fullscreen.Completed -> state.completionData?.let {
                        TourFeedbackConfirmationContent(
                            data = it,
                            onComplete = onComplete,
                        )
                    }
                    is TourFeedbackUiState.Fullscreen.Page -> TourFeedbackPage(
                        data = state.pageState,
                        impressionState = impressionState,
                        onAction = onAction,
                        onToggleAnswer = state.pageState.onToggleAnswer,
                    )
                }
            }
        }
    }

    // Keyed on Unit, so onRender runs once when the screen enters composition and not on
    // recomposition. It runs again only if the screen leaves composition and comes back. It calls
    // the onRender captured at that first composition.
    LaunchedEffect(Unit) {
        onRender()
    }
}

/**
 * Reusable shell that places the top bar and the next button around any content. The content gets
 * the scaffold's PaddingValues and must apply them itself to stay clear of both bars.
 */
@Composable
fun TourFeedbackScreenScaffold(
    modifier: Modifier = Modifier,
    topBarState: TourFeedbackTopBarState,
    progressState: ProgressIndicatorState,
    nextButtonState: NextButtonState,
    content: @Composable (PaddingValues) -> Unit,
) {
    // Test tags on the bars let UI tests find them without depending on the text they show.
    Scaffold(
        modifier = modifier,
        topBar = { TourFeedbackTopAppBar(topBarState = topBarState, progressState = progressState) },
        bottomBar = { NextButton(modifier = Modifier.testTag("tour_feedback_next_button"), state = nextButtonState) },
        content = content,
    )
}

/**
 * Top bar drawn as a Surface with a 3.dp shadow, so it reads as raised above the scrolling body.
 */
@Composable
fun TourFeedbackTopAppBar(
    topBarState: TourFeedbackTopBarState,
    progressState: ProgressIndicatorState,
) = Surface(
    modifier = Modifier.testTag("tour_feedback_top_app_bar"),
    color = ConstellationTheme.colors.backgroundPrimary,
    shadowElevation = 3.dp,
) {
    Column(
        modifier = Modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            IconButton(
                onClick = topBarState.onNavIconClick,
            ) {
                // The icon image comes from the state, but the content description is always the
                // return-to-previous-page string, whichever icon is shown.
                Icon(
                    painter = painterResource(topBarState.icon.iconRes),
                    contentDescription = stringResource(R.string.return_to_previous_page_icon_description),
                    tint = ConstellationTheme.colors.brandPrimary,
                )
            }
            // title is a function on the state and is called each time this Row recomposes.
            Text(
                text = topBarState.title(),
                style = Constellation.textStyle.headingXS,
            )
        }
        // The default spacing separates the title row from the progress indicator, and the tighter
        // spacing below closes off the bar.
        Spacer(modifier = Modifier.height(Constellation.size.spacing.default))
        FeedbackProgressIndicator(state = progressState)
        Spacer(modifier = Modifier.height(Constellation.size.spacing.tighter))
    }
}
