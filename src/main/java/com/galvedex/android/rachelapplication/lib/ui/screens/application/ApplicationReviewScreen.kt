/*
 * Shows a rental application for review and submits it, as one Compose screen. A remembered
 * ApplicationReviewState holder carries the snackbar host, focus handling and the submit button's
 * loading flag for the whole screen. On entry a one-shot effect asks the view model for the
 * application and its screening reports. The view model's UI state then picks the loading, error
 * or content branch. Submitting records analytics through the optional listener and starts the
 * submit, and the screen acts on the observed submit result during a later composition.
 */
package com.galvedex.android.rachelapplication.lib.ui.screens.application

import android.content.res.Resources
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.text.ClickableText
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Scaffold
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardCapitalization
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.withStyle
import androidx.compose.runtime.livedata.observeAsState
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.galvedex.android.constellation.lib.R.drawable
import com.galvedex.android.constellation.lib.compose.m3.Constellation
import com.galvedex.android.constellation.lib.compose.m3.ConstellationTheme
import com.galvedex.android.constellation.lib.compose.m3.button.ButtonState
import com.galvedex.android.constellation.lib.compose.m3.checkbox.LabeledCheckbox
import com.galvedex.android.constellation.lib.compose.m3.inputfield.TextAreaField
import com.galvedex.android.rachelapplication.lib.data.model.clickstream.InteractionButtonText
import com.galvedex.android.rachelapplication.lib.data.model.clickstream.InteractionSectionCategory
import com.galvedex.android.rachelapplication.lib.data.model.clickstream.RentalApplicationBlock
import com.galvedex.android.rachelapplication.lib.data.model.clickstream.RentalApplicationTermBlock
import com.galvedex.android.rachelapplication.lib.data.model.result.GenericResult
import com.galvedex.android.rachelapplication.lib.data.model.uistate.ApplicationUIState
import com.galvedex.android.rachelapplication.lib.ui.common.ConstellationTopAppBar
import com.galvedex.android.rachelapplication.lib.ui.common.FullBrownOutErrorScreen
import com.galvedex.android.rachelapplication.lib.ui.common.GenericErrorScreen
import com.galvedex.android.rachelapplication.lib.ui.common.GenericLoadingScreen
import com.galvedex.android.rachelapplication.lib.ui.common.SetupApplicationSnackbar
import com.galvedex.android.rachelapplication.lib.ui.common.SingleButtonBar
import com.galvedex.android.rachelapplication.lib.ui.screens.application.listener.ApplicationAnalyticsListener
import com.galvedex.android.rachelapplication.lib.ui.viewmodel.AnalyticsViewModel
import com.galvedex.android.rachelapplication.lib.ui.viewmodel.RentalApplicationViewModel
import com.galvedex.android.rachelapplication.lib.utils.Logger
import com.galvedex.android.rentalsapplications.pub.R
import kotlinx.coroutines.CoroutineScope
import tangle.viewmodel.compose.tangleViewModel
import unnamed.disableSplitMotionEvents
import unnamed.openUrlInCustomTab

/**
 * Most work is delegated: activeAuthCheckCallback only goes on to getScreeningReports, and
 * shouldLoadBestFinancialData is a caller-side gate that is also combined with the view model's
 * own check. The applicationId is nullable, so every path past the early return works with a
 * non-null id.
 */
@Composable
fun ApplicationReviewScreen(
    viewModel: RentalApplicationViewModel = tangleViewModel(),
    analyticsViewModel: AnalyticsViewModel = tangleViewModel(),
    listingAlias: String,
    applicationId: String?,
    analyticsListener: ApplicationAnalyticsListener? = null,
    activeAuthCheckCallback: (suspend () -> Boolean)?,
    onBackAction: () -> Unit,
    onHyperlinkClicked: (url: String) -> Unit,
    onSubmitAction: () -> Unit,
    shouldLoadBestFinancialData: Boolean
) {
    // The holder is keyed on the view models and the ambient lifecycle owner and resources, so it
    // survives recompositions while those stay the same.
    val state: ApplicationReviewState = rememberApplicationReviewState(viewModel = viewModel, analyticsViewModel = analyticsViewModel)
    // With no application id, nothing below is composed: no fetch, no content and no submit. Only
    // the error is logged and the snackbar is requested and shown in a bare Scaffold.
    if (applicationId == null) {
        // These two calls run in the composition body rather than in an effect, so they repeat on
        // each composition of this branch.
        Logger.logErrorWithFunctionName("invalid application id")
        state.showErrorSnackbar(R.string.something_went_wrong)
        Scaffold(
            modifier = Modifier.fillMaxWidth(),
            snackbarHost = {
                Box(modifier = Modifier.fillMaxSize(), contentAlignment = Alignment.TopStart) {
                    SetupApplicationSnackbar(state.snackbarHostState, state.snackbarType)
                }
            }
        ) { }
        return
    }
    // Keyed on Unit, this runs once each time the screen enters composition and does not rerun if
    // listingAlias or applicationId change later. Both calls share one coroutine, in this order.
    LaunchedEffect(Unit) {
        viewModel.getRentalApplication(listingAlias, applicationId)
        viewModel.getScreeningReports(listingAlias, activeAuthCheckCallback)
    }

    // Collected here because the submit action reads it to build the optional rentals lead block;
    // a null value means no lead block is sent.
    val buyAbilityFinancialDataState by viewModel.buyAbilityFinancialDataState.collectAsStateWithLifecycle()
    // The effect only enters composition when both the caller flag and the view model check hold.
    // It starts once on the first composition where both are true and is cancelled if the
    // condition later turns false.
    if (shouldLoadBestFinancialData && viewModel.shouldLoadBestFinancialData()) {
        LaunchedEffect(Unit) {
            viewModel.getBestFinancialData(listingAlias)
        }
    }

    // uiState is a lifecycle-aware flow. The other two are LiveData and read null until their
    // first value arrives.
    val uiState by viewModel.uiState.collectAsStateWithLifecycle()
    val screeningSummary by viewModel.screeningSummaryResult.observeAsState()
    // A null result means there is nothing to handle yet; the rest of the screen composes as
    // usual.
    val submitApplicationResult by viewModel.submitApplicationResult.observeAsState()

    // The result is handled directly in composition. The stored result in the view model is
    // cleared and the submit button's spinner is stopped before choosing the follow-up.
    submitApplicationResult?.let { result ->
        viewModel.clearSubmitApplicationResult()
        state.nextButtonLoading = false
        // The two GenericResult cases are matched without an else, so adding a case to that type
        // breaks this when until it is handled here.
        when (result) {
            GenericResult.Error -> {
                state.showErrorSnackbar(R.string.submit_application_error)
                LaunchedEffect(Unit) {
                    // copy keeps every other field of the current block and overrides only the
                    // button text and section category with their raw values.
                    val clickStreamBlock: RentalApplicationBlock = analyticsViewModel.rentalApplicationBlock
                    analyticsListener?.onApplicationSubmitError(
                        rentalApplicationBlock = clickStreamBlock.copy(
                            interactionButtonText = InteractionButtonText.SUBMIT_APPLICATION.rawValue,
                            interactionSectionCategory = InteractionSectionCategory.RENTAL_APPLICATION.rawValue
                        )
                    )
                }
            }

            GenericResult.Success -> {
                onSubmitAction()
            }
        }
    }

    // Both flags are plain remember state, so they reset to false whenever the screen leaves
    // composition. Together they gate the submit button: it is enabled only when the terms box is
    // ticked and the about-me text is within the limit.
    var checked by remember { mutableStateOf(false) }
    var aboutMeOverLimit by remember { mutableStateOf(false) }

    Scaffold(
        modifier = Modifier.fillMaxWidth(),
        topBar = {
            ConstellationTopAppBar(
                title = stringResource(R.string.review_and_submit),
                navigationIconRes = drawable.ic_cn_close_native_outline,
                onNavigationClick = { onBackAction() },
                titleColor = ConstellationTheme.colors.textPrimary,
            )
        },
        bottomBar = {
            SingleButtonBar(
                buttonState = ButtonState(
                    text = stringResource(R.string.submit_application),
                    inProgress = state.nextButtonLoading,
                    enabled = checked && !aboutMeOverLimit
                ),
                buttonAction = {
                    // Update reporting block
                    val rentalsLeadBlock = buyAbilityFinancialDataState?.let {
                        // The lead block is built only when financial data has been collected, so
                        // a submit before that data arrives reports a null lead block.
                        analyticsViewModel.getRentalsLeadBlock(buyAbilityFinancialDataState = it)
                    }
                    analyticsViewModel.rentalApplicationBlock.let {
                        // With no listener nothing is reported, but the submission below still
                        // goes ahead.
                        analyticsListener?.onApplicationReviewSubmit(
                            rentalApplicationTermBlock = RentalApplicationTermBlock.APPLICATION_OVERVIEW_SUBMIT,
                            rentalsLeadBlock = rentalsLeadBlock,
                            rentalApplicationBlock = it,
                        )
                    }

                    state.clearFocus()
                    state.nextButtonLoading = true
                    viewModel.submitApplication(applicationId)
                }
            )
        },
        snackbarHost = {
            Box(modifier = Modifier.fillMaxSize(), contentAlignment = Alignment.TopStart) {
                SetupApplicationSnackbar(state.snackbarHostState, state.snackbarType)
            }
        }
    ) { innerPadding ->
        when (uiState) {
            is ApplicationUIState.BrownoutError -> {
                // The explicit cast is needed because uiState is a delegated property, which
                // Kotlin cannot smart-cast even after the is check.
                val brownoutError = (uiState as ApplicationUIState.BrownoutError)
                FullBrownOutErrorScreen(brownoutError.brownoutMessage)
            }

            ApplicationUIState.GenericError -> {
                // Retry only refetches the application; screening reports are not requested again
                // from here.
                GenericErrorScreen(
                    onRetryClick = {
                        viewModel.getRentalApplication(listingAlias, applicationId)
                    },
                )
            }

            ApplicationUIState.Loading -> {
                GenericLoadingScreen()
            }

            is ApplicationUIState.Success -> {
                // As above, the delegated uiState needs an explicit cast to read the Success
                // payload.
                val appData: ApplicationUIState.Success = uiState as ApplicationUIState.Success
                val rentalApplication = appData.rentalApplicationData.rentalApplication
                val rentalListing = appData.rentalApplicationData.rentalListing
                // This runs in composition, so it repeats on every recomposition of this branch.
                // It runs before any submit tap can read
                // analyticsViewModel.rentalApplicationBlock.
                analyticsViewModel.updateClickStreamBlocks(rentalListing, rentalApplication, false)

                val spacingTokens = ConstellationTheme.dimen
                // The modifiers after verticalScroll apply to the scrolling content. The
                // background and both paddings therefore move with the content, and the extra
                // bottom padding lets the last item scroll clear of the bottom bar.
                Column(
                    modifier = Modifier
                        .fillMaxSize()
                        .disableSplitMotionEvents()
                        .verticalScroll(rememberScrollState())
                        .background(color = ConstellationTheme.colors.backgroundPrimary)
                        .padding(paddingValues = innerPadding)
                        .padding(bottom = spacingTokens.spacingXLarge),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start
                ) {
                    // Captured here because the click handler below runs outside composition,
                    // where LocalContext cannot be read.
                    val context = LocalContext.current
                    // The screening summary may still be null here; the section receives it as is,
                    // with isReview set for this screen.
                    ApplicationSummarySection(
                        modifier = Modifier.padding(top = spacingTokens.spacingSmall),
                        rentalApplicationData = appData.rentalApplicationData,
                        result = screeningSummary,
                        onHyperlinkClicked = onHyperlinkClicked,
                        isReview = true
                    )
                    // The text lives in the view model through value and updateAboutMe, so it
                    // outlives this composable's own state. The over-limit flag is computed from
                    // the raw new value: 510 characters gives false and 511 gives true, which
                    // disables the submit button.
                    TextAreaField(
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(
                                start = spacingTokens.spacingSmall,
                                top = spacingTokens.spacingMedium,
                                end = spacingTokens.spacingSmall
                            ),
                        label = stringResource(R.string.about_me_optional),
                        value = viewModel.aboutMe,
                        keyboardOptions = KeyboardOptions(
                            capitalization = KeyboardCapitalization.Sentences,
                            keyboardType = KeyboardType.Text,
                            imeAction = ImeAction.Next
                        ),
                        onValueChange = { newValue ->
                            aboutMeOverLimit = newValue.length > 510
                            viewModel.updateAboutMe(newValue)
                        },
                        minLines = 10,
                        maxLines = 10,
                        maxLength = 510
                    )
                    // The heading introduces the consent checkbox and the fine print that follow.
                    Text(
                        modifier = Modifier.padding(
                            start = spacingTokens.spacingSmall,
                            top = spacingTokens.spacingLarge,
                            end = spacingTokens.spacingSmall
                        ),
                        text = stringResource(R.string.submit_application_terms_header_title),
                        style = Constellation.textStyle.headingXS
                    )
                    // A missing owner or street address falls back to the shared placeholder
                    // string, so the label always has text in both slots.
                    val listingOwnerName =
                        rentalApplication?.listingOwner?.name ?: stringResource(R.string.empty_data_placeholder)
                    val address = rentalListing?.address?.street ?: stringResource(R.string.empty_data_placeholder)
                    // The label reads part1, a space, then in bold the owner name, a comma and
                    // space, part2, a comma and space, the street, a comma and space, and finally
                    // part3 in normal weight. For owner O and street S this gives part1 O, part2,
                    // S, part3, with the middle in bold.
                    val labelText = buildAnnotatedString {
                        append(stringResource(R.string.review_application_label_part1))
                        append(" ")
                        withStyle(style = SpanStyle(fontWeight = FontWeight.Bold)) {
                            append(listingOwnerName)
                            append(",")
                            append(" ")
                            append(stringResource(R.string.review_application_label_part2))
                            append(",")
                            append(" ")
                            append(address)
                            append(",")
                            append(" ")
                        }
                        append(stringResource(R.string.review_application_label_part3))
                    }
                    // Ticking the box only flips the local checked flag, which feeds the submit
                    // button's enabled state.
                    LabeledCheckbox(
                        modifier = Modifier.padding(
                            start = spacingTokens.spacingSmall,
                            top = spacingTokens.spacingSmall,
                            end = spacingTokens.spacingSmall
                        ),
                        checked = checked,
                        label = labelText,
                        onCheckedChange = { checked = it }
                    )
                    // Each link is wrapped in pushStringAnnotation and pop, so its URL annotation
                    // covers only the styled link text. The tag strings must match the literals in
                    // the click handler below, or taps on that link find nothing.
                    val annotatedText = buildAnnotatedString {
                        append(stringResource(R.string.application_review_application_fineprint_text_part1))
                        append(" ")
                        val termsOfUseTag = "TermsOfUseTag"
                        // The annotation value is the URL string resource that is opened when this
                        // link text is tapped.
                        pushStringAnnotation(
                            tag = termsOfUseTag,
                            annotation = stringResource(R.string.apply_now_terms_of_use_url)
                        )
                        withStyle(
                            style = SpanStyle(
                                color = ConstellationTheme.colors.textLink,
                                textDecoration = TextDecoration.Underline
                            )
                        ) {
                            append(stringResource(R.string.application_review_application_fineprint_text_part2))
                        }
                        // pop closes the terms-of-use annotation so the following plain text
                        // carries no URL.
                        pop()
                        append(" ")
                        append(stringResource(R.string.application_review_application_fineprint_text_part3))
                        append(" ")
                        val rentalUserTermsTag = "RentalUserTermsTag"
                        // Same pattern for the second link: the annotation covers only the part4
                        // text styled inside it.
                        pushStringAnnotation(
                            tag = rentalUserTermsTag,
                            annotation = stringResource(R.string.apply_now_rental_user_terms_url)
                        )
                        withStyle(
                            style = SpanStyle(
                                color = ConstellationTheme.colors.textLink,
                                textDecoration = TextDecoration.Underline
                            )
                        ) {
                            append(stringResource(R.string.application_review_application_fineprint_text_part4))
                        }
                        pop()
                        // The sentence ends outside both annotations, so tapping the period opens
                        // nothing.
                        append(".")
                    }

                    // The handler gets the character offset of the tap. A zero-width range at that
                    // offset returns only annotations that cover that character, so a tap outside
                    // both links matches none and does nothing.
                    ClickableText(
                        modifier = Modifier.padding(
                            start = spacingTokens.spacingSmall,
                            top = spacingTokens.spacingSmall,
                            end = spacingTokens.spacingSmall
                        ),
                        text = annotatedText,
                        style = Constellation.textStyle.finePrint
                    ) { offset ->
                        annotatedText.getStringAnnotations(tag = "TermsOfUseTag", start = offset, end = offset)
                            .firstOrNull()?.let { annotation ->
                            openUrlInCustomTab(context, annotation.item)
                        }
                        // The tag is repeated as a literal because the local vals are scoped
                        // inside buildAnnotatedString. The two ranges do not overlap, so at most
                        // one link opens per tap.
                        annotatedText.getStringAnnotations(tag = "RentalUserTermsTag", start = offset, end = offset)
                            .firstOrNull()?.let { annotation ->
                            openUrlInCustomTab(context, annotation.item)
                        }
                    }
                }
            }
        }
    }
}

/**
 * The snackbar host state and coroutine scope defaults are remembered at this call site, so they
 * last as long as the calling composable. The focus manager is passed in but is not one of the
 * remember keys, so a new focus manager alone does not rebuild the holder.
 */
@Composable
fun rememberApplicationReviewState(
    state: SnackbarHostState = remember { SnackbarHostState() },
    scope: CoroutineScope = rememberCoroutineScope(),
    owner: LifecycleOwner = LocalLifecycleOwner.current,
    manager: FocusManager = LocalFocusManager.current,
    viewModel: RentalApplicationViewModel,
    analyticsViewModel: AnalyticsViewModel,
    resources: Resources = LocalContext.current.resources
) = remember(
    state,
    scope,
    owner,
    viewModel,
    analyticsViewModel,
    resources
) {
    // The holder is built only when one of the listed keys changes; otherwise the same instance,
    // with its loading flag and snackbar state, is returned on every recomposition.
    ApplicationReviewState(
        snackbarHostState = state,
        coroutineScope = scope,
        lifecycleOwner = owner,
        focusManager = manager,
        viewModel = viewModel,
        analyticsViewModel = analyticsViewModel,
        resources = resources
    )
}
