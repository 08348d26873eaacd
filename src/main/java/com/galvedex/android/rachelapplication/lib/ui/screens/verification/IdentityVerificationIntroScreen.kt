/*
 * Drives the identity verification intro step by collecting the view model's state and turning
 * each state into either a screen or a one-shot navigation callback. The Init state starts the
 * identity check through model.isIdentified, and Error offers a retry that repeats that same call.
 * Content renders IdentityVerificationGetStartedScreen, whose Next button routes to terms or
 * review depending on the destination carried in the state. IdentityVerificationGetStartedScreen
 * itself is stateless layout: a scaffold with an exit action, a Next button and a scrollable
 * column whose icon spacing, consent text and tip card depend on two boolean flags.
 */
package com.galvedex.android.rachelapplication.lib.ui.screens.verification

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.PreviewParameter
import androidx.compose.ui.tooling.preview.PreviewParameterProvider
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.galvedex.android.constellation.lib.compose.m3.Constellation
import com.galvedex.android.constellation.lib.compose.m3.ConstellationTheme
import com.galvedex.android.constellation.lib.compose.m3.appbar.TopAppBarActionItem
import com.galvedex.android.constellation.lib.compose.m3.button.ButtonState
import com.galvedex.android.rachelapplication.lib.data.model.uistate.VerificationErrorType
import com.galvedex.android.rachelapplication.lib.ui.common.ConstellationTopAppBar
import com.galvedex.android.rachelapplication.lib.ui.common.GenericErrorScreen
import com.galvedex.android.rachelapplication.lib.ui.common.GenericLoadingScreen
import com.galvedex.android.rachelapplication.lib.ui.common.RentalApplicationProgressMeter
import com.galvedex.android.rachelapplication.lib.ui.common.RentalApplicationSection
import com.galvedex.android.rachelapplication.lib.ui.common.TipCard
import com.galvedex.android.rachelapplication.lib.ui.common.TwoButtonBottomBar
import com.galvedex.android.rachelapplication.lib.ui.common.usecase.SectionProgressState
import com.galvedex.android.rachelapplication.lib.ui.viewmodel.IdentityVerificationIntroDestination
import com.galvedex.android.rachelapplication.lib.ui.viewmodel.IdentityVerificationIntroScreenState
import com.galvedex.android.rachelapplication.lib.ui.viewmodel.IdentityVerificationIntroScreenViewModel
import com.galvedex.android.rentalsapplications.pub.R
import tangle.viewmodel.compose.tangleViewModel

/**
 * The suspend onActiveAuthCheckCallback is never called here; it is only forwarded to
 * model.isIdentified, from both the Init branch and the error retry.
 */
@Composable
fun IdentityVerificationIntroScreen(
    model: IdentityVerificationIntroScreenViewModel = tangleViewModel(),
    listingAlias: String,
    applicationId: String,
    onExit: () -> Unit,
    onNavigateToTerms: () -> Unit,
    onNavigateToReview: (Boolean) -> Unit,
    onVerificationComplete: () -> Unit,
    onReVerify: (Boolean, Boolean) -> Unit,
    onError: (VerificationErrorType) -> Unit,
    onActiveAuthCheckCallback: suspend () -> Boolean,
) {
    // Collection pauses while the lifecycle is below STARTED, so state changes that arrive in the
    // background are only picked up on return.
    val state by model.state.collectAsStateWithLifecycle()
    // The spinner is drawn for every state other than Content, in addition to whatever the when
    // below renders, so states that only fire a callback still show loading while their effect
    // runs.
    if (state !is IdentityVerificationIntroScreenState.Content) {
        GenericLoadingScreen()
    }
    when (val s = state) {
        is IdentityVerificationIntroScreenState.Content -> {
            // This flag is only collected once Content is reached, and the comparison with true
            // treats a null value as false.
            val shouldShowGroup1 by model.shouldShowGroup1.collectAsStateWithLifecycle()
            // isTerms is true only when the destination is Terms; any ReviewScreen destination
            // renders without the consent paragraph.
            IdentityVerificationGetStartedScreen(
                isTerms = s.destination == IdentityVerificationIntroDestination.Terms,
                showGroup1 = shouldShowGroup1 == true,
                sectionProgressState = s.sectionProgressState,
                onNext = {
                    when (val dest = s.destination) {
                        is IdentityVerificationIntroDestination.ReviewScreen -> onNavigateToReview(dest.isIDVUpdatedFlowEnabled)
                        // onNext reads the destination from the Content state captured at this
                        // composition, so a ReviewScreen destination passes its own
                        // isIDVUpdatedFlowEnabled flag on to onNavigateToReview.
                        IdentityVerificationIntroDestination.Terms -> onNavigateToTerms()
                    }
                },
                onExit = onExit
            )
        }

        // Retry repeats the same isIdentified call as the Init branch, with the same listing
        // alias, application id and auth callback.
        IdentityVerificationIntroScreenState.Error -> GenericErrorScreen(
            onRetryClick = { model.isIdentified(listingAlias, applicationId, onActiveAuthCheckCallback) }
        )

        // Keying the effect on s makes it run once when this state is entered, not on every
        // recomposition; because this state is an object, the key stays equal while it persists.
        IdentityVerificationIntroScreenState.FrozenAccount -> LaunchedEffect(s) {
            onError(VerificationErrorType.FrozenCreditReport)
        }

        // A limited or missing credit history is reported through the same onError path as a
        // frozen report, but with a different error type.
        IdentityVerificationIntroScreenState.LimitedOrNoCreditHistory ->
            LaunchedEffect(s) {
                onError(
                    VerificationErrorType.LimitedOrNoCreditHistory,
                )
            }

        // Unlike the other non-content states, this call is made directly from composition rather
        // than inside a LaunchedEffect.
        IdentityVerificationIntroScreenState.Init ->
            model.isIdentified(
                listingAlias,
                applicationId,
                onActiveAuthCheckCallback
            )

        // Only the spinner rendered above is shown while this state holds.
        IdentityVerificationIntroScreenState.Loading -> {
            // Covered by the loading screen shown above
        }

        // Skipping verification is reported to the caller as a completed verification.
        IdentityVerificationIntroScreenState.SkipVerification -> LaunchedEffect(s) {
            onVerificationComplete()
        }

        // The two lockout states are mapped to different error types: UserLockedOut here and
        // LockedOut for the 24-hour case below.
        IdentityVerificationIntroScreenState.LockedOut30Temporary -> LaunchedEffect(s) {
            onError(VerificationErrorType.UserLockedOut)
        }

        IdentityVerificationIntroScreenState.LockedOut24Hr -> LaunchedEffect(s) {
            onError(VerificationErrorType.LockedOut)
        }

        is IdentityVerificationIntroScreenState.ReVerify -> LaunchedEffect(s) {
            // The first argument is false here and true in ReVerifyWithTerms, so it marks whether
            // the terms path is required; the second passes on the state's flag.
            onReVerify(false, s.isIDVUpdatedFlowEnabled)
        }

        IdentityVerificationIntroScreenState.ReVerifyWithTerms -> LaunchedEffect(s) {
            // The terms variant always passes false for the updated-flow flag.
            onReVerify(true, false)
        }
    }
}


/**
 * This composable holds no state of its own, and its callbacks are invoked directly from the exit
 * action and the Next button.
 */
@Composable
fun IdentityVerificationGetStartedScreen(
    @PreviewParameter(IsTermsScreenPreviewParameterProvider::class) isTerms: Boolean = true,
    @PreviewParameter(ShowGroup1PreviewParameterProvider::class) showGroup1: Boolean = false,
    sectionProgressState: SectionProgressState,
    onNext: () -> Unit,
    onExit: () -> Unit
) {
    // The Scaffold's paddingValues are applied before the scroll modifier, so the content scrolls
    // between the top and bottom bars instead of under them.
    Scaffold(
        topBar = {
            ConstellationTopAppBar(
                title = stringResource(R.string.identity_verification),
                linkColor = ConstellationTheme.colors.controlText,
                actions =
                    listOf(
                        TopAppBarActionItem(
                            text = stringResource(R.string.toolbar_exit),
                            null,
                            onClick = { onExit() }
                        )
                    )
            )
        },
        bottomBar = {
            TwoButtonBottomBar(
                filledButtonState = ButtonState(stringResource(R.string.next)),
                filledButtonAction = { onNext() }
            )
        }

    ) { paddingValues ->
        Column(
            modifier =
                Modifier
                    .padding(paddingValues)
                    .fillMaxSize()
                    .verticalScroll(rememberScrollState())
                    .padding(
                        start = ConstellationTheme.dimen.spacingSmall,
                        end = ConstellationTheme.dimen.spacingSmall,
                        bottom = ConstellationTheme.dimen.spacingSmall
                    ),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // This inner column holds the header content, and its extra-large bottom padding
            // separates it from the optional tip card.
            Column(
                modifier = Modifier.padding(bottom = ConstellationTheme.dimen.spacingXLarge),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
            ) {
                RentalApplicationProgressMeter(
                    sectionProgressState = sectionProgressState,
                    currentStep = RentalApplicationSection.IDENTITY_VERIFICATION,
                    modifier = Modifier.padding(top = ConstellationTheme.dimen.spacingSmall)
                )
                // When the tip card is shown, the icon gets the smaller spacing token instead of
                // the intro-screen dimension, which leaves room for the extra content.
                val iconPadding =
                    if (showGroup1) {
                        Modifier.padding(top = ConstellationTheme.dimen.spacingSmall)
                    } else {
                        Modifier.padding(top = (dimensionResource(R.dimen.wizard_intro_screen_icon_padding_top)))
                    }
                // Modifier.then applies whichever padding was chosen above.
                Image(
                    painter = painterResource(com.galvedex.android.constellation.lib.R.drawable.ic_cn_detail_key_home),
                    contentDescription = stringResource(R.string.lock_detail_content_description),
                    modifier = Modifier.then(iconPadding)
                )
                Text(
                    stringResource(R.string.identity_verification),
                    modifier =
                        Modifier.padding(
                            top = ConstellationTheme.dimen.spacingSmall
                        ),
                    style = Constellation.textStyle.headingXS
                )
                Text(
                    stringResource(R.string.identity_verification_intro_body),
                    modifier = Modifier.padding(top = ConstellationTheme.dimen.spacingSmall),
                    style = Constellation.textStyle.body
                )
                // The consent paragraph has no top padding of its own, so it sits directly under
                // the body text.
                if (isTerms) {
                    Text(
                        stringResource(R.string.identity_verification_intro_body_terms_consent),
                        style = Constellation.textStyle.body
                    )
                }
            }
            // The tip card sits outside the inner column, so it is not affected by the header's
            // bottom padding, and it adds its own horizontal inset.
            if (showGroup1) {
                TipCard(
                    modifier = Modifier.padding(horizontal = ConstellationTheme.dimen.spacingSmall),
                    title = stringResource(R.string.idv_how_we_protect_your_data_title),
                    iconId = com.galvedex.android.constellation.lib.R.drawable.ic_cn_lock_closed_filled,
                    contentDescription = stringResource(R.string.idv_how_we_protect_your_data_content_desc),
                    body = stringResource(R.string.idv_how_we_protect_your_data_body)
                )
            }
        }
    }
}

/**
 * Supplies both values of isTerms to previews, so the layout can be checked with and without the
 * consent text.
 */
private class IsTermsScreenPreviewParameterProvider() :
    PreviewParameterProvider<Boolean> {
    override val values = sequenceOf(true, false)
}

/**
 * Supplies both values of showGroup1 to previews, covering both icon spacings and the layout with
 * and without the tip card.
 */
private class ShowGroup1PreviewParameterProvider() :
    PreviewParameterProvider<Boolean> {
    override val values = sequenceOf(true, false)
}
