/*
 * Renders the intro page of the move-in report flow in Jetpack Compose. IntroScreen starts a load
 * on the view model when it enters composition, then switches on the collected uiState between a
 * spinner, an error screen whose retry loads again, and IntroScreenContent. A separately collected
 * dialogState drives a dialog handler whose Exit event leads to the summary. IntroScreenContent is
 * stateless: it takes the landlord name and due date as ready strings and reports the button press
 * through a no-argument callback, which IntroScreen turns into a call carrying the view model's
 * reportId.
 */
package com.galvedex.android.property.condition.impl.ui.intro

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Icon
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.galvedex.android.compose.common.CenteredLoadingIndicator
import com.galvedex.android.constellation.lib.compose.m3.Constellation
import com.galvedex.android.constellation.lib.compose.m3.appbar.TopAppBarActionItem
import com.galvedex.android.constellation.lib.compose.m3.button.ButtonState
import com.galvedex.android.constellation.lib.compose.m3.button.StyledFilledButton
import com.galvedex.android.property.condition.impl.R
import com.galvedex.android.property.condition.impl.ui.intro.state.IntroScreenState
import com.galvedex.android.property.condition.impl.ui.shared.PropertyConditionErrorScreen
import com.galvedex.android.property.condition.impl.ui.shared.PropertyConditionTopBar
import tangle.viewmodel.compose.tangleViewModel
import com.galvedex.android.constellation.lib.R as CoreR

/**
 * Hosts the view model, obtained through tangleViewModel by default, and leaves all navigation to
 * the three callbacks; the reportId is read from the view model only when the button is pressed.
 */
@Composable
internal fun IntroScreen(
    viewModel: IntroScreenViewModel = tangleViewModel(),
    onGetStartedClicked: (Long) -> Unit,
    onNavigateToSummary: () -> Unit,
    onExit: () -> Unit,
) {
    // Keyed on Unit, so load runs once each time the screen enters composition and not on
    // recompositions; leaving composition and coming back starts it again.
    LaunchedEffect(Unit) {
        viewModel.load()
    }
    // Collected with lifecycle awareness, so updates are dropped while the screen is below the
    // started state and resumed afterwards.
    val dialogState by viewModel.dialogState.collectAsStateWithLifecycle()
    IntroScreenDialogStateHandler(
        state = dialogState,
        eventHandler = { event ->
            when (event) {
                // A dialog's exit goes to the summary, not to onExit, so it differs from the top
                // bar's exit.
                DialogEvent.Exit -> onNavigateToSummary()
            }
        },
    )
    // The Exit action and the navigation icon both call onExit, so the back arrow and the text
    // button behave the same.
    Scaffold(
        topBar = {
            PropertyConditionTopBar(
                title = stringResource(R.string.pcr_move_in_report),
                actions = listOf(
                    TopAppBarActionItem(
                        text = stringResource(R.string.pcr_exit),
                        onClick = { onExit() },
                    ),
                ),
                onNavigationIconClicked = { onExit() },
            )
        },
    ) { padding ->
        when (val state = viewModel.uiState.collectAsStateWithLifecycle().value) {
            is IntroScreenState.Content -> IntroScreenContent(
                landlordName = state.landlordFirstName,
                completeByDate = state.completeByDate,
                onGetStartedClicked = { onGetStartedClicked(viewModel.reportId) },
                modifier = Modifier.padding(padding),
            )
            // Unlike the other two branches, the spinner gets no scaffold padding modifier.
            IntroScreenState.Loading -> CenteredLoadingIndicator()
            is IntroScreenState.Error -> {
                // Retry reuses the same load call as the launch effect, so a retry follows the
                // same path as the first attempt.
                PropertyConditionErrorScreen(
                    modifier = Modifier.padding(padding),
                    message = stringResource(state.errorMessage),
                    onRetry = { viewModel.load() },
                )
            }
        }
    }
}

/**
 * The icon is pushed down by the tightest spacing while the row aligns to the top, so it stays
 * level with the first line of text when the text wraps over several lines.
 */
@Composable
private fun IntroScreenDescriptionItem(
    iconRes: Int,
    text: String,
    modifier: Modifier = Modifier,
) {
    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top,
    ) {
        Icon(
            painter = painterResource(iconRes),
            contentDescription = null,
            modifier = Modifier.padding(
                top = Constellation.size.spacing.tightest,
                end = Constellation.size.spacing.default,
            ),
            tint = Constellation.color.text.subtle,
        )
        Text(
            text = text,
            style = Constellation.textStyle.body,
        )
    }
}

/**
 * The caller's modifier goes to the scrolling column, not to this inner Scaffold, which only takes
 * navigation-bar insets so the pinned button clears the system bar.
 */
@Composable
fun IntroScreenContent(
    landlordName: String,
    completeByDate: String,
    onGetStartedClicked: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // Modifier order on the column matters: the inner scaffold's padding comes before
    // verticalScroll, so content scrolls above the bottom button instead of under it, and the
    // horizontal padding comes after, so it insets the scrolled content.
    Scaffold(
        modifier = Modifier.navigationBarsPadding(),
        bottomBar = {
            StyledFilledButton(
                state = ButtonState(
                    text = stringResource(R.string.pcr_get_started),
                ),
                modifier = Modifier
                    .padding(horizontal = Constellation.size.spacing.tighter)
                    .fillMaxWidth(),
                onClick = { onGetStartedClicked() },
            )
        },
    ) { padding ->
        Column(
            modifier = modifier
                .padding(padding)
                .verticalScroll(rememberScrollState())
                .padding(horizontal = Constellation.size.spacing.default),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            // Only the image is centred; every other child keeps the column's start alignment.
            Image(
                painter = painterResource(R.drawable.pcr_intro_screen_image),
                contentDescription = null,
                modifier = Modifier
                    .padding(bottom = Constellation.size.spacing.loose)
                    .align(Alignment.CenterHorizontally),
            )
            Text(
                text = stringResource(R.string.pcr_complete_move_in_report),
                modifier = Modifier.padding(bottom = Constellation.size.spacing.default),
                style = Constellation.textStyle.headingXS,
            )
            // landlordName is substituted into the format string as the first argument, so the
            // string resource must take one.
            Text(
                text = stringResource(R.string.pcr_intro_screen_desc_1, landlordName),
                modifier = Modifier.padding(bottom = Constellation.size.spacing.default),
                style = Constellation.textStyle.body,
            )
            // Each of the three items below uses the larger layout spacing beneath it, separating
            // them more than the text blocks above.
            IntroScreenDescriptionItem(
                iconRes = CoreR.drawable.ic_cn_smartphone_outline,
                text = stringResource(R.string.pcr_intro_screen_desc_2),
                modifier = Modifier
                    .padding(bottom = Constellation.size.spacing.layout.default),
            )
            IntroScreenDescriptionItem(
                iconRes = CoreR.drawable.ic_cn_signature_outline,
                text = stringResource(R.string.pcr_intro_screen_desc_3),
                modifier = Modifier
                    .padding(bottom = Constellation.size.spacing.layout.default),
            )
            IntroScreenDescriptionItem(
                iconRes = CoreR.drawable.ic_cn_dollar_sign_circle_outline,
                text = stringResource(R.string.pcr_intro_screen_desc_4),
                modifier = Modifier
                    .padding(bottom = Constellation.size.spacing.layout.default),
            )
            // The tinted Surface sets the due date apart as a box spanning the full width.
            Surface(
                modifier = Modifier.fillMaxWidth(),
                color = Constellation.color.bg.softest,
            ) {
                Row(
                    modifier = Modifier.padding(Constellation.size.spacing.default),
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.Top,
                ) {
                    // This icon gets an explicit medium icon size, whereas the description-row
                    // icons keep their default size.
                    Icon(
                        painter = painterResource(CoreR.drawable.ic_cn_calendar_clock_outline),
                        contentDescription = null,
                        modifier = Modifier
                            .padding(end = Constellation.size.spacing.default)
                            .size(Constellation.size.dimension.icon.md),
                        tint = Constellation.color.text.subtle,
                    )
                    // completeByDate is shown exactly as received; no date formatting happens
                    // here.
                    Text(
                        text = stringResource(R.string.pcr_complete_by_date, completeByDate),
                        style = Constellation.textStyle.body,
                    )
                }
            }
        }
    }
}
