/*
 * Renders the screening payment confirmation step of a rental application inside a Scaffold, with
 * a top bar exit action, a body chosen by the section progress state and a bottom bar whose Next
 * button acts on the user details result. On first composition it asks the view model for the
 * section progress and the user details, and both results come back through observed state. The
 * progress state picks content, an error screen with retry, or a loading screen. The user details
 * result supplies the email in the confirmation text and decides whether Next navigates or raises
 * a critical snackbar. The Back button is always shown disabled.
 */
package com.galvedex.android.rachelapplication.lib.ui.screens.screening

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Icon
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.LinkAnnotation
import androidx.compose.ui.text.LinkInteractionListener
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.withLink
import androidx.compose.ui.text.withStyle
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.galvedex.android.constellation.lib.compose.m3.Constellation
import com.galvedex.android.constellation.lib.compose.m3.ConstellationTheme
import com.galvedex.android.constellation.lib.compose.m3.appbar.TopAppBarActionItem
import com.galvedex.android.constellation.lib.compose.m3.button.ButtonState
import com.galvedex.android.constellation.lib.compose.m3.snackbar.SnackbarType
import com.galvedex.android.rachelapplication.lib.data.model.result.GetUserDetailsResult
import com.galvedex.android.rachelapplication.lib.data.model.uistate.ScreeningUiState
import com.galvedex.android.rachelapplication.lib.ui.common.ConstellationTopAppBar
import com.galvedex.android.rachelapplication.lib.ui.common.GenericErrorScreen
import com.galvedex.android.rachelapplication.lib.ui.common.GenericLoadingScreen
import com.galvedex.android.rachelapplication.lib.ui.common.RentalApplicationProgressMeter
import com.galvedex.android.rachelapplication.lib.ui.common.RentalApplicationSection
import com.galvedex.android.rachelapplication.lib.ui.common.TwoButtonBottomBar
import com.galvedex.android.rachelapplication.lib.ui.viewmodel.ScreeningReportsViewModel
import com.galvedex.android.rachelapplication.lib.ui.viewmodel.SnackbarState
import com.galvedex.android.rentalsapplications.pub.R
import com.galvedex.android.constellation.lib.R as CoreR
import tangle.viewmodel.compose.tangleViewModel

/**
 * Exit, Next, snackbar and link handling go out through the callbacks, and all loading goes
 * through the shared view model.
 */
@Composable
fun PaymentConfirmationScreen(
    listingAlias: String,
    applicationId: String,
    model: ScreeningReportsViewModel = tangleViewModel(),
    onExitAction: () -> Unit,
    onNextAction: () -> Unit,
    onSnackbarData: (SnackbarState) -> Unit,
    onHyperlinkClicked: (String) -> Unit
) {
    // Set true on each Next press and reset only once a user-details result exists. The button
    // shows its loading state only while a press waits for that result, and is pressable again
    // once the result arrives.
    val isSubmitting = remember { mutableStateOf(false) }

    // Keyed on Unit, so both requests run once when the screen enters composition and not on later
    // recompositions.
    LaunchedEffect(Unit) {
        model.getSectionProgressStatus(listingAlias = listingAlias, applicationId = applicationId)
        model.getUserDetails()
    }

    // With no initial value this is null until the LiveData emits, and the Next button logic below
    // treats null as "not loaded yet".
    val userDetailsResult = model.getUserDetailsResult.observeAsState().value
    // Collected only while the lifecycle is at least STARTED, so the body keeps the last value it
    // received while the screen is in the background.
    val uiState = model.sectionProgressState.collectAsStateWithLifecycle().value

    Scaffold(
        modifier = Modifier
            .fillMaxWidth()
            .background(ConstellationTheme.colors.backgroundPrimary),
        topBar = {
            ConstellationTopAppBar(
                title = stringResource(R.string.screening_reports_toolbar_title),
                actions = listOf(
                    TopAppBarActionItem(
                        text = stringResource(R.string.toolbar_exit),
                        onClick = { onExitAction() }
                    )
                ),
                titleColor = ConstellationTheme.colors.textPrimary,
                linkColor = ConstellationTheme.colors.controlText
            )
        },
        bottomBar = {
            val errorMessage = stringResource(R.string.something_went_wrong)
            TwoButtonBottomBar(
                outlinedButtonState = ButtonState(
                    text = stringResource(R.string.back),
                    enabled = false
                ),
                filledButtonState = ButtonState(
                    text = stringResource(R.string.next),
                    inProgress = isSubmitting.value && userDetailsResult == null
                ),
                filledButtonAction = {
                    isSubmitting.value = true
                    // Nothing happens until the user details have been loaded
                    if (userDetailsResult != null) {
                        // This runs only for a loaded result. A Success navigates and an Error
                        // shows the snackbar. A press made before the result arrived is not
                        // replayed, so the user must press again once it has loaded.
                        when (userDetailsResult) {
                            is GetUserDetailsResult.Success -> {
                                onNextAction()
                            }
                            GetUserDetailsResult.Error -> {
                                // The message was resolved above, outside the click lambda,
                                // because stringResource is composable and cannot be called from
                                // an ordinary callback.
                                onSnackbarData(
                                    SnackbarState(
                                        errorMessage,
                                        SnackbarType.CRITICAL
                                    )
                                )
                            }
                        }

                        // This is reached only when a result exists, so a press while the result
                        // is null leaves isSubmitting true. The spinner then stays on until
                        // recomposition sees a non-null result.
                        isSubmitting.value = false
                    }
                }
            )
        }
    ) { paddingValues ->
        when (uiState) {
            is ScreeningUiState.Content -> {
                // The Scaffold padding is applied before verticalScroll so the bars stay outside
                // the scrolling area, while the horizontal padding after it insets the scrolled
                // content itself.
                Column(
                    modifier = Modifier
                        .fillMaxSize()
                        .background(ConstellationTheme.colors.backgroundPrimary)
                        .padding(paddingValues)
                        .verticalScroll(rememberScrollState())
                        .padding(
                            start = ConstellationTheme.dimen.spacingSmall,
                            end = ConstellationTheme.dimen.spacingSmall
                        ),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start
                ) {
                    // Marks the screening step as current in the meter built from the same
                    // progress state that selected this branch.
                    RentalApplicationProgressMeter(
                        sectionProgressState = uiState.sectionProgressState,
                        currentStep = RentalApplicationSection.SCREENING_INFO,
                        modifier = Modifier.padding(top = ConstellationTheme.dimen.spacingSmall)
                    )

                    // Filled checkmark tinted green, with a content description so screen readers
                    // announce it.
                    Icon(
                        painter = painterResource(CoreR.drawable.ic_cn_checkmark_circle_filled),
                        contentDescription = stringResource(R.string.checkmark_icon_desc),
                        modifier = Modifier
                            .padding(top = ConstellationTheme.dimen.spacingLarge)
                            .size(dimensionResource(R.dimen.application_payment_confirmation_icon_size)),
                        tint = ConstellationTheme.colors.green500
                    )
                    Text(
                        text = stringResource(R.string.application_payment_confirmation_title),
                        style = Constellation.textStyle.headingXS,
                        modifier = Modifier.padding(top = ConstellationTheme.dimen.spacingMedium),
                    )
                    val userEmail =
                        (userDetailsResult as? GetUserDetailsResult.Success)?.userEmail?.ifBlank { stringResource(R.string.your_email) } ?: stringResource(R.string.your_email)
                    // The chosen email is passed as the format argument of the description string.
                    Text(
                        text = stringResource(R.string.application_payment_confirmation_desc, userEmail),
                        style = Constellation.textStyle.body,
                        modifier = Modifier.padding(top = ConstellationTheme.dimen.spacingSmall)
                    )

                    // Builds legal_1, a space, the underlined link-colored "permission" text, a
                    // space and legal_2, in that order. Composable calls are allowed inside the
                    // builder because buildAnnotatedString is inline.
                    val annotatedString = buildAnnotatedString {
                        append(stringResource(R.string.application_payment_confirmation_legal_1))
                        append(" ")

                        val urlString = stringResource(R.string.experian_terms_reminder_link)
                        // Keyed on the callback and the URL, so the same listener is reused across
                        // recompositions until either of them changes.
                        val linkInteractionListener = remember(onHyperlinkClicked, urlString){
                            // Supplying a listener makes a click call this instead of the default
                            // URL opening, so the host decides how to open the link.
                            LinkInteractionListener { _ ->
                                onHyperlinkClicked(urlString)
                            }
                        }

                        withLink(
                            LinkAnnotation.Url(
                                url = urlString,
                                linkInteractionListener = linkInteractionListener
                            )
                        ) {
                            // The style wraps only the text appended inside it, so the surrounding
                            // legal text keeps the fine-print style.
                            withStyle(SpanStyle(color = ConstellationTheme.colors.textLink, textDecoration = TextDecoration.Underline)) {
                                append(stringResource(R.string.permission))
                            }
                        }
                        append(" ")
                        append(stringResource(R.string.application_payment_confirmation_legal_2))
                    }
                    // Because the link annotation is inside the text, this Text handles clicks on
                    // the linked span by itself.
                    Text(
                        text = annotatedString,
                        modifier = Modifier.padding(top = ConstellationTheme.dimen.spacingSmall),
                        style = Constellation.textStyle.finePrint
                    )
                }
            }
            // Retry repeats the same two requests as the initial effect, and their results flow
            // back through the same observed state to redraw this screen.
            ScreeningUiState.Error -> {
                GenericErrorScreen(
                    onRetryClick = {
                        model.getSectionProgressStatus(listingAlias = listingAlias, applicationId = applicationId)
                        model.getUserDetails()
                    },
                )
            }
            // Both the state before any request and an in-flight request show the same loading
            // screen.
            ScreeningUiState.Init,
            ScreeningUiState.Loading -> {
                GenericLoadingScreen()
            }
        }
    }
}
