/*
 * Shows the get-started step of a rental application and starts the application when the user taps
 * the button. ApplicationGetStartedScreen asks GetStartedViewModel for the get-started state and
 * renders an error, loading or content screen for each value. The Get started button calls
 * markSeenIntersitial, and the StartApplicationResult it produces comes back through LiveData as a
 * snackbar or as analytics updates; a separate destination event triggers the overview callback.
 * GetStartedContent draws the static body and the fine print, whose two terms links open in a
 * custom tab. rememberApplicationGetStartedState builds the shared screen state that holds the
 * snackbar host, the button's loading flag and focus clearing.
 */
package com.galvedex.android.rachelapplication.lib.ui.screens.application

import android.content.res.Resources
import androidx.compose.foundation.background
import androidx.compose.foundation.Image
import androidx.compose.foundation.verticalScroll
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.text.ClickableText
import androidx.compose.material3.Scaffold
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.graphics.drawscope.Fill
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.withStyle
import androidx.lifecycle.LifecycleOwner
import com.galvedex.android.constellation.lib.compose.m3.Constellation
import com.galvedex.android.constellation.lib.compose.m3.ConstellationTheme
import com.galvedex.android.constellation.lib.compose.m3.button.ButtonState
import com.galvedex.android.constellation.lib.compose.m3.button.StyledFilledButton
import com.galvedex.android.constellation.lib.compose.m3.divider.HorizontalLineDivider
import com.galvedex.android.rachelapplication.lib.data.model.clickstream.InteractionButtonText
import com.galvedex.android.rachelapplication.lib.data.model.clickstream.InteractionSectionCategory
import com.galvedex.android.rachelapplication.lib.data.model.result.StartApplicationResult
import com.galvedex.android.rachelapplication.lib.data.model.uistate.GetStartedNavigation
import com.galvedex.android.rachelapplication.lib.data.model.uistate.GetStartedState
import com.galvedex.android.rachelapplication.lib.ui.common.ConstellationTopAppBar
import com.galvedex.android.rachelapplication.lib.ui.common.GenericErrorScreen
import com.galvedex.android.rachelapplication.lib.ui.common.GenericLoadingScreen
import com.galvedex.android.rachelapplication.lib.ui.common.SetupApplicationSnackbar
import com.galvedex.android.rachelapplication.lib.ui.screens.application.listener.ApplicationAnalyticsListener
import com.galvedex.android.rachelapplication.lib.ui.viewmodel.AnalyticsViewModel
import com.galvedex.android.rachelapplication.lib.ui.viewmodel.GetStartedViewModel
import com.galvedex.android.rachelapplication.lib.ui.viewmodel.RentalApplicationViewModel
import com.galvedex.android.rentalsapplications.pub.R
import kotlinx.coroutines.CoroutineScope
import tangle.viewmodel.compose.tangleViewModel
import unnamed.openUrlInCustomTab

/**
 * Get-started screen of the rental application flow. Loads the get-started state for the listing
 * and, once the application is started, hands the application id to [applicationOverviewAction].
 *
 * @param listingAlias identifies the listing the application belongs to
 * @param analyticsListener optional callbacks for the analytics events of this screen
 */
@Composable
fun ApplicationGetStartedScreen(
    model: RentalApplicationViewModel = tangleViewModel(),
    viewModel: GetStartedViewModel = tangleViewModel(),
    analyticsViewModel: AnalyticsViewModel = tangleViewModel(),
    listingAlias: String,
    trulyTerms: Boolean,
    onActiveAuthCheckCallback: suspend () -> Boolean,
    analyticsListener: ApplicationAnalyticsListener? = null,
    onBackAction: () -> Unit,
    applicationOverviewAction: (applicationId: String) -> Unit,
) {
    // The state object gets the RentalApplicationViewModel passed as model, not the
    // GetStartedViewModel, together with the analytics view model. It comes back from remember, so
    // it persists across recompositions and carries nextButtonLoading between the button click and
    // the arrival of the result.
    val state = rememberApplicationGetStartedState(viewModel = model, analyticsViewModel = analyticsViewModel)

    // Keyed on Unit, so the load runs once when the screen enters composition and not on
    // recomposition. A new listingAlias passed to the same composition does not trigger a reload;
    // only the retry buttons below load the state again.
    LaunchedEffect(
        key1 = Unit,
        block = {
            viewModel.getGetStartedState(listingAlias, onActiveAuthCheckCallback)
        }
    )

    // Each observeAsState value is null until its LiveData first emits, so every branch below has
    // to handle null.
    val getStartedState by viewModel.getStartedState.observeAsState()
    val startApplicationResult by viewModel.startApplicationResult.observeAsState()
    // The destination is read in composition, so navigation happens during the recomposition that
    // follows the emission, not in an effect.
    val navigationTo by viewModel.destination.observeAsState()

    // The callback runs only when getContentIfNotHandled returns a value. ApplicationOverview is
    // the only navigation case handled, and it passes its applicationId to
    // applicationOverviewAction.
    navigationTo?.getContentIfNotHandled()?.let { value ->
        when (value) {
            is GetStartedNavigation.ApplicationOverview -> applicationOverviewAction(value.applicationId)
        }
    }

    // A non-null result is consumed in this block. clearStartApplicationResult is called and the
    // loading flag is reset first, so every outcome, including both errors, stops the button
    // spinner.
    startApplicationResult?.run {
        viewModel.clearStartApplicationResult()
        // The Get started button sets this flag to true before it calls markSeenIntersitial, and
        // this is the only place in the screen that sets it back to false.
        state.nextButtonLoading = false

        // Both failure cases show a snackbar with a different message. Only Success updates
        // analytics.
        when (this) {
            StartApplicationResult.Error -> {
                // Shown through the snackbar host in the Content branch's Scaffold.
                state.showErrorSnackbar(R.string.something_went_wrong)
            }

            // A network failure gets its own connection message, not the generic one.
            StartApplicationResult.NetworkError -> {
                state.showErrorSnackbar(R.string.network_connection_error)
            }

            is StartApplicationResult.Success -> {
                // rentalApplication may be null. Its rentalListing is then passed as null too, but
                // updateClickStreamBlocks still gets trulyTerms.
                val rentalApplication = this.rentalApplication
                // This runs during composition, before the effect below reads
                // rentalApplicationBlock, so the event uses the updated blocks.
                analyticsViewModel.updateClickStreamBlocks(
                    rentalApplication?.rentalListing,
                    rentalApplication,
                    trulyTerms,
                )
                // The effect lives inside this when branch, so it fires when the branch enters
                // composition. It sends a copy of rentalApplicationBlock with the button text,
                // section category and isNewApplication = true added, and leaves the view model's
                // own block unchanged.
                LaunchedEffect(
                    key1 = Unit,
                    block = {
                        analyticsListener?.onOnboardingApplyNow(
                            analyticsViewModel.rentalApplicationBlock.copy(
                                interactionButtonText = InteractionButtonText.GET_STARTED.rawValue,
                                interactionSectionCategory = InteractionSectionCategory.RENTAL_APPLICATION.rawValue,
                                isNewApplication = true,
                            )
                        )
                    }
                )
                // After a successful start, the application is marked as new in the analytics view
                // model, whatever the content state reported earlier.
                analyticsViewModel.setNewApplication(true)
            }
        }
    }

    // Each GetStartedState maps to exactly one screen. Error and NetworkError render the same
    // retry screen and differ only in the value emitted.
    when (val result = getStartedState) {
        // A generic failure while loading the get-started state.
        GetStartedState.Error -> {
            // Retry repeats the first load with the same alias and auth-check callback.
            GenericErrorScreen(
                onRetryClick = {
                    viewModel.getGetStartedState(listingAlias, onActiveAuthCheckCallback)
                }
            )
        }

        // Null is treated like Loading, so the spinner also shows before the LiveData has emitted
        // anything.
        GetStartedState.Loading, null -> {
            // A primary-colored strip of spacingXXLarge height sits above the loading indicator.
            Column(
                modifier = Modifier,
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
                content = {
                    Spacer(
                        modifier = Modifier
                            .fillMaxWidth()
                            .height(dimensionResource(id = R.dimen.spacingXXLarge))
                            .background(ConstellationTheme.colors.backgroundPrimary)
                    )
                    GenericLoadingScreen()
                }
            )
        }

        // Handled the same way as Error. No network-specific message is shown here, unlike the
        // snackbar for a failed start.
        GetStartedState.NetworkError -> {
            // Same retry call as the Error branch.
            GenericErrorScreen(
                onRetryClick = {
                    viewModel.getGetStartedState(listingAlias, onActiveAuthCheckCallback)
                }
            )
        }

        is GetStartedState.Content -> {
            // Called on every recomposition of the Content branch, so the flag follows
            // result.isNewApplication until a successful start sets it to true.
            analyticsViewModel.setNewApplication(result.isNewApplication)
            // Keyed on Unit, so the shown event fires once each time the content branch enters
            // composition, with the rentalApplicationBlock as it stands at that moment. In the
            // Scaffold below, the button passes result.termVersion to markSeenIntersitial, and its
            // spinner follows state.nextButtonLoading.
            LaunchedEffect(
                key1 = Unit,
                block = {
                    analyticsListener?.onOnboardingApplyNowShown(analyticsViewModel.rentalApplicationBlock)
                }
            )

            // Scaffold with snackbar host, top bar and get-started button
            Scaffold(
                modifier = Modifier.fillMaxWidth(),
                snackbarHost = {
                    Box(
                        modifier = Modifier.fillMaxSize(),
                        contentAlignment = Alignment.TopStart,
                        content = {
                            SetupApplicationSnackbar(state.snackbarHostState, state.snackbarType)
                        }
                    )
                },
                topBar = {
                    ConstellationTopAppBar(
                        title = stringResource(id = R.string.rental_application),
                        navigationIconRes = com.galvedex.android.constellation.lib.R.drawable.ic_cn_close_native_outline,
                        navigationIconDescription = stringResource(id = R.string.close_dialog_content_desc),
                        onNavigationClick = onBackAction,
                        containerColor = ConstellationTheme.colors.textPrimary,
                        linkColor = ConstellationTheme.colors.controlText
                    )
                },
                bottomBar = {
                    Column(
                        modifier = Modifier
                            .fillMaxWidth()
                            .background(ConstellationTheme.colors.backgroundPrimary),
                        verticalArrangement = Arrangement.Top,
                        horizontalAlignment = Alignment.Start,
                        content = {
                            HorizontalLineDivider(
                                modifier = Modifier.fillMaxWidth()
                            )
                            StyledFilledButton(
                                modifier = Modifier
                                    .fillMaxWidth()
                                    .padding(ConstellationTheme.dimen.spacingSmall),
                                state = ButtonState(
                                    text = stringResource(id = R.string.get_started),
                                    inProgress = state.nextButtonLoading,
                                ),
                                onClick = {
                                    state.clearFocus()
                                    state.nextButtonLoading = true
                                    viewModel.markSeenIntersitial(
                                        listingAlias,
                                        result.termVersion,
                                    )
                                }
                            )
                        }
                    )
                },
                content = { innerPadding ->
                    GetStartedContent(
                        modifier = Modifier.padding(innerPadding),
                    )
                },
            )
        }
    }
}

/**
 * Scrollable body of the get-started screen: icon, title, descriptions and the fine print with
 * links to the terms.
 *
 * @param modifier applied to the outer column
 */
@Composable
internal fun GetStartedContent(
    modifier: Modifier = Modifier,
) {
    // The background comes before the padding in the modifier chain, so the padded margins are
    // also filled with backgroundPrimary. The two weight(1f) spacers are the only weighted
    // children, so they split any leftover height between the area above the heading block and the
    // area above the fine print.
    Column(
        modifier = modifier
            .fillMaxSize()
            .verticalScroll(rememberScrollState())
            .background(ConstellationTheme.colors.backgroundPrimary)
            .padding(
                start = ConstellationTheme.dimen.spacingSmall,
                top = ConstellationTheme.dimen.spacingSmall,
                end = ConstellationTheme.dimen.spacingSmall,
                bottom = ConstellationTheme.dimen.spacingXSmall,
            ),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
        content = {
            Spacer(
                modifier = Modifier.weight(1f)
            )
            Column(
                modifier = Modifier.fillMaxWidth(),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.CenterHorizontally,
                content = {
                    val circleColor = ConstellationTheme.colors.coolGray200
                    Image(
                        painter = painterResource(com.galvedex.android.constellation.lib.R.drawable.ic_cn_file_outline),
                        contentDescription = stringResource(id = R.string.application_additional_icon_desc),
                        modifier = Modifier.drawBehind {
                            // The circle is centered on the image and its radius equals the image
                            // width, so it extends well past the icon. For example, a 24px wide
                            // icon gets a 48px radius, a 96px wide circle behind it. The color is
                            // read in composition because the draw lambda runs outside it.
                            drawCircle(
                                color = circleColor,
                                radius = size.width,
                                style = Fill
                            )
                        },
                    )
                    Text(
                        modifier = Modifier.padding(
                            top = ConstellationTheme.dimen.spacingSmall,
                        ),
                        text = stringResource(id = R.string.application_getting_started_title),
                        textAlign = TextAlign.Center,
                        style = Constellation.textStyle.headingXS,
                    )
                }
            )
            Text(
                modifier = Modifier.padding(
                    top = ConstellationTheme.dimen.spacingMedium,
                ),
                text = stringResource(id = R.string.application_getting_started_desc1),
                style = Constellation.textStyle.body,
            )
            Text(
                modifier = Modifier.padding(
                    top = ConstellationTheme.dimen.spacingMedium,
                ),
                text = stringResource(id = R.string.application_getting_started_desc2),
                style = Constellation.textStyle.body,
            )
            Text(
                modifier = Modifier.padding(
                    top = ConstellationTheme.dimen.spacingXXSmall,
                    start = ConstellationTheme.dimen.spacingXSmall,
                    bottom = ConstellationTheme.dimen.spacingSmall,
                ),
                text = stringResource(id = R.string.application_getting_started_desc3),
                style = Constellation.textStyle.bodySmall,
            )
            Spacer(
                modifier = Modifier.weight(1f)
            )
            val fullText = AnnotatedString.Builder()
            fullText.append(stringResource(id = R.string.application_getting_started_fineprint_text_part1))
            fullText.append(" ")
            fullText.pushStringAnnotation(
                tag = "TermsOfUseTag",
                annotation = stringResource(id = R.string.apply_now_terms_of_use_url),
            )
            fullText.withStyle(
                style = SpanStyle(
                    color = ConstellationTheme.colors.textLink,
                    textDecoration = TextDecoration.Underline,
                ),
            ) {
                // The annotation is pushed before the styled span and popped right after it, so
                // the TermsOfUseTag range covers exactly the underlined part2 text and none of the
                // surrounding spaces.
                append(stringResource(id = R.string.application_getting_started_fineprint_text_part2))
            }
            fullText.pop() // to end TermsOfUseTag
            fullText.append(" ")
            fullText.append(stringResource(id = R.string.application_getting_started_fineprint_text_part3))
            fullText.append(" ")
            fullText.pushStringAnnotation(
                tag = "RentalUserTermsTag",
                annotation = stringResource(id = R.string.apply_now_rental_user_terms_url),
            )
            fullText.withStyle(
                style = SpanStyle(
                    color = ConstellationTheme.colors.textLink,
                    textDecoration = TextDecoration.Underline,
                ),
            ) {
                // The RentalUserTermsTag range covers only the part4 link text. The trailing
                // period is appended after the pop, so tapping it opens nothing. In onClick, both
                // tags are looked up at the tapped offset. The two ranges do not overlap, so a tap
                // opens at most one URL, and a tap on plain text matches neither.
                append(stringResource(id = R.string.application_getting_started_fineprint_text_part4))
            }
            fullText.pop() // to end RentalUserTermsTag
            fullText.append(".")
            val annotatedText = fullText.toAnnotatedString()
            val context = LocalContext.current
            ClickableText(
                text = annotatedText,
                style = Constellation.textStyle.finePrint.copy(textAlign = TextAlign.Center),
                onClick = { offset ->
                    annotatedText.getStringAnnotations(
                        tag = "TermsOfUseTag",
                        start = offset,
                        end = offset,
                    ).firstOrNull()?.let { range ->
                        context.openUrlInCustomTab(range.item)
                    }
                    annotatedText.getStringAnnotations(
                        tag = "RentalUserTermsTag",
                        start = offset,
                        end = offset,
                    ).firstOrNull()?.let { range ->
                        context.openUrlInCustomTab(range.item)
                    }
                },
            )
        }
    )
}

/**
 * Remembers the [ApplicationGetStartedState] of the get-started screen. The state is created again
 * when any of the inputs except [focusManager] changes.
 *
 * @param snackbarHostState host for the error snackbars
 * @param coroutineScope scope bound to the composition
 * @param lifecycleOwner lifecycle owner of the screen
 * @param focusManager used to clear the focus
 * @param viewModel rental application view model handed to the state
 * @param analyticsViewModel analytics view model; only used as a key
 * @param resources used to resolve resources
 */
@Composable
fun rememberApplicationGetStartedState(
    snackbarHostState: SnackbarHostState = remember { SnackbarHostState() },
    coroutineScope: CoroutineScope = rememberCoroutineScope(),
    lifecycleOwner: LifecycleOwner = LocalLifecycleOwner.current,
    focusManager: FocusManager = LocalFocusManager.current,
    viewModel: RentalApplicationViewModel,
    analyticsViewModel: AnalyticsViewModel,
    resources: Resources = LocalContext.current.resources,
): ApplicationGetStartedState {
    // focusManager is left out of the keys, so a new focus manager alone keeps the existing state
    // and its captured manager. analyticsViewModel is a key but is not passed to the state, so
    // changing it only forces a fresh state.
    return remember(
        snackbarHostState,
        coroutineScope,
        lifecycleOwner,
        viewModel,
        analyticsViewModel,
        resources,
    ) {
        // The snackbar host, scope and lifecycle owner go into the state together, so its snackbar
        // calls use the host that the screen's Scaffold displays.
        ApplicationGetStartedState(
            snackbarHostState = snackbarHostState,
            coroutineScope = coroutineScope,
            lifecycleOwner = lifecycleOwner,
            focusManager = focusManager,
            viewModel = viewModel,
            resources = resources,
        )
    }
}
