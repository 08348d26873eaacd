/*
 * Renders a screen for sending a message about a rental application, either on its own or inside a
 * full-screen dialog. NewConversationScreen asks RentalApplicationViewModel to load the
 * application and switches between loading, error and form content based on the model's uiState.
 * It pushes the edited first name, last name and message text back into the model. Tapping Send
 * calls sendConversationMessage, and the screen reacts to the sendConversationMessageResult
 * LiveData by clearing it, ending the progress indicator, and then either showing an error
 * snackbar or calling onSendAction. NewConversationDialog wraps the screen in a Dialog and, after
 * a successful send, closes it and shows a success snackbar through a ReadOnlyBaseState.
 */
package com.galvedex.android.rachelapplication.lib.ui.screens.application

import android.content.res.Resources
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.text.ClickableText
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Scaffold
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardCapitalization
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.withStyle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.galvedex.android.constellation.lib.R as ConstellationR
import com.galvedex.android.constellation.lib.compose.m3.Constellation
import com.galvedex.android.constellation.lib.compose.m3.ConstellationTheme
import com.galvedex.android.constellation.lib.compose.m3.appbar.TopAppBarActionItem
import com.galvedex.android.constellation.lib.compose.m3.inputfield.TextAreaField
import com.galvedex.android.rachelapplication.lib.data.model.MaxCharacterCount
import com.galvedex.android.rachelapplication.lib.data.model.Required
import com.galvedex.android.rachelapplication.lib.data.model.response.RentalApplication
import com.galvedex.android.rachelapplication.lib.data.model.response.RentalListing
import com.galvedex.android.rachelapplication.lib.data.model.result.GenericResult
import com.galvedex.android.rachelapplication.lib.data.model.uistate.ApplicationUIState
import com.galvedex.android.rachelapplication.lib.ui.common.ApplicationTextField
import com.galvedex.android.rachelapplication.lib.ui.common.ConstellationTopAppBar
import com.galvedex.android.rachelapplication.lib.ui.common.FullBrownOutErrorScreen
import com.galvedex.android.rachelapplication.lib.ui.common.GenericErrorScreen
import com.galvedex.android.rachelapplication.lib.ui.common.GenericLoadingScreen
import com.galvedex.android.rachelapplication.lib.ui.common.SetupApplicationSnackbar
import com.galvedex.android.rachelapplication.lib.ui.viewmodel.RentalApplicationViewModel
import com.galvedex.android.rachelapplication.lib.utils.Logger
import com.galvedex.android.rentalsapplications.pub.R
import kotlinx.coroutines.CoroutineScope
import tangle.viewmodel.compose.tangleViewModel
import unnamed.disableSplitMotionEvents
import androidx.compose.foundation.layout.imePadding
import androidx.compose.material3.Surface
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties
import com.galvedex.android.rachelapplication.lib.base.ReadOnlyBaseState

/**
 * Screen to represent the UI for the new conversation screen in rental application flow.
 *
 *
 * @param model [RentalApplicationViewModel]  View model for the screen.
 * @param listingAlias String  listing alias for which the conversation is being initiated.
 * @param applicationId [String?] application id of the rental application for which the conversation is initiated.
 * @param onApplicationLoaded [(RentalListing, RentalApplication?) -> Unit]  Callback to be invoked when the application is loaded, providing rental listing and rental application data.
 * @param onOpenMessageAction [() -> Unit]  Triggered when user clicks on message learn more link.
 * @param onBackAction Callback to close current screen when the user taps the back/close button.
 * @param onSendAction Triggered when user sends message successfully.
 */
@Composable
fun NewConversationScreen(
    model: RentalApplicationViewModel = tangleViewModel(),
    listingAlias: String,
    applicationId: String?,
    onApplicationLoaded: (RentalListing, RentalApplication?) -> Unit = { _, _ -> },
    onOpenMessageAction: () -> Unit,
    onBackAction: () -> Unit,
    onSendAction: () -> Unit,
) {
    // The state holder is remembered across recompositions, so the snackbar host and the
    // in-progress flag survive. It is built before the null check because the error path needs its
    // snackbar.
    val state = rememberNewConversationState(viewModel = model)
    // With no application id, nothing can be loaded or sent. The function logs, shows the generic
    // error snackbar and returns before composing the Scaffold, so this screen draws no content of
    // its own.
    if (applicationId == null) {
        Logger.logErrorWithFunctionName("invalid application id")
        state.showErrorSnackbar(R.string.something_went_wrong)
        return
    }
    // Keyed on Unit, the load runs once when the screen enters composition, not on each
    // recomposition. Later loads come only from the retry button.
    LaunchedEffect(Unit) {
        model.getRentalApplication(listingAlias, applicationId)
    }
    // Collecting with the lifecycle stops reading the flow while the lifecycle is below started.
    // Each new uiState value recomposes the when block below.
    val uiState = model.uiState.collectAsStateWithLifecycle().value
    // The send outcome arrives as LiveData, and a null value means there is no unhandled result.
    val sendConversationMessageResult = model.sendConversationMessageResult.observeAsState().value
    sendConversationMessageResult?.let {
        // Clearing the result first makes the handling one-shot: the next recomposition sees null,
        // so the snackbar or onSendAction fires once per send rather than on every recomposition.
        model.clearSendConversationMessageResult()
        // The progress spinner on the Send action is reset for both outcomes, so after a failed
        // send the button can be used again.
        state.isSaveAndExitInProgress = false
        when (it) {
            GenericResult.Error -> {
                state.showErrorSnackbar(R.string.something_went_wrong)
            }
            GenericResult.Success -> {
                onSendAction()
            }
        }
    }
    // Default to true if we don't know the state of the field
    val showMissingFirstNameError = remember {
        // Both flags feed the Send action's enabled check, which needs both to be false. Since
        // they start true, Send stays disabled until the first-name flag is cleared and the
        // message field is edited into a valid state. The first-name flag clears either from a
        // non-blank loaded first name or when the field's onInvalidState reports false.
        mutableStateOf(true)
    }
    // The message flag is recomputed only inside the message field's onValueChange, as blank or
    // longer than 510 characters. For example, an empty string or 511 characters gives true, and 1
    // to 510 characters gives false. It is not derived from model.messageDescription, so text
    // already held by the model still leaves Send disabled until the user types.
    val showMissingMessageError = remember {
        mutableStateOf(true)
    }
    // The Send action clears focus before setting the in-progress flag. It then calls
    // sendConversationMessage with the same listing alias and application id used for loading. The
    // close icon only calls onBackAction.
    Scaffold(
        modifier = Modifier.fillMaxWidth(),
        topBar = {
            ConstellationTopAppBar(
                title = stringResource(R.string.rental_application_send_message_section_toolbar_title),
                actions = listOf(
                    TopAppBarActionItem(
                        stringResource(R.string.toolbar_send),
                        null,
                        inProgress = state.isSaveAndExitInProgress,
                        enabled = (!showMissingFirstNameError.value && !showMissingMessageError.value),
                        onClick = {
                            state.clearFocus()
                            state.isSaveAndExitInProgress = true
                            model.sendConversationMessage(listingAlias, applicationId)
                        }
                    )
                ),
                navigationIconRes = ConstellationR.drawable.ic_cn_close_native_outline,
                navigationIconDescription = stringResource(R.string.close_dialog_content_desc),
                onNavigationClick = {
                    onBackAction()
                },
                containerColor = ConstellationTheme.colors.backgroundSecondary,
                titleColor = ConstellationTheme.colors.textPrimary,
            )
        },
        snackbarHost = {
            Box(modifier = Modifier.fillMaxSize()) {
                // Wrapping the host in a full-size Box gives SetupApplicationSnackbar the whole
                // screen area to lay out in. The host state and snackbar type come from the shared
                // NewConversationState.
                SetupApplicationSnackbar(state.snackbarHostState, state.snackbarType)
            }
        },
    ) { paddingValues ->
        when (uiState) {
            is ApplicationUIState.BrownoutError -> {
                // A brownout shows a full-screen error carrying the message from the ui state,
                // with no retry action offered here.
                FullBrownOutErrorScreen(description = (uiState as ApplicationUIState.BrownoutError).brownoutMessage)
            }
            ApplicationUIState.GenericError -> {
                // Retry calls the same load as the initial LaunchedEffect, and the screen then
                // follows whatever uiState the model emits next.
                GenericErrorScreen(
                    onRetryClick = {
                        model.getRentalApplication(listingAlias, applicationId)
                    },
                )
            }
            // Leaving Success removes the form from composition, so the answers LaunchedEffect
            // below runs again when Success returns.
            ApplicationUIState.Loading -> {
                GenericLoadingScreen()
            }
            is ApplicationUIState.Success -> {
                // Scaffold padding is applied before the background and scroll, so the top bar
                // area stays uncovered and only the form content scrolls.
                Column(
                    modifier = Modifier
                        .padding(paddingValues)
                        .disableSplitMotionEvents()
                        .background(ConstellationTheme.colors.backgroundPrimary)
                        .verticalScroll(rememberScrollState()),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start,
                ) {
                    // This block runs on every recomposition while uiState is Success.
                    // onApplicationLoaded therefore runs repeatedly, while the model name updates
                    // run once per loaded answers.
                    val rentalApplication =
                        (uiState as ApplicationUIState.Success).rentalApplicationData.rentalApplication
                    // Answers are null whenever the loaded application is null, and every read
                    // below then falls back to an empty string or a placeholder.
                    val rentalApplicationAnswers = rentalApplication?.answers
                    (uiState as ApplicationUIState.Success).rentalApplicationData.rentalListing?.let { rentalListing ->
                        onApplicationLoaded(rentalListing, rentalApplication)
                    }
                    // Keyed on the answers object, the effect reruns only when a different answers
                    // value arrives. Ordinary recompositions therefore do not push the loaded
                    // names into the model again.
                    LaunchedEffect(rentalApplicationAnswers) {
                        rentalApplicationAnswers?.firstName?.let {
                            // A blank loaded first name leaves the model untouched and the
                            // first-name flag true, so Send stays disabled until the field reports
                            // a valid value.
                            if (it.isNotBlank()) {
                                model.updateFirstName(it)
                                showMissingFirstNameError.value = false
                            }
                        }
                        // A missing last name is pushed as "", so the model always receives a last
                        // name value on each load, never just the loaded one when present.
                        rentalApplicationAnswers?.lastName?.let {
                            model.updateLastName(it)
                        } ?: model.updateLastName("")
                    }

                    // Inside this column, the section title falls back to the placeholder string
                    // when the listing owner or its name is null.
                    Column(
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(
                                start = ConstellationTheme.dimen.spacingSmall,
                                end = ConstellationTheme.dimen.spacingSmall,
                                bottom = ConstellationTheme.dimen.spacingXLarge
                            ),
                        verticalArrangement = Arrangement.Top,
                        horizontalAlignment = Alignment.Start,
                    ) {
                        // Heart icon
                        Image(
                            painter = painterResource(ConstellationR.drawable.ic_cn_detail_popularity),
                            contentDescription = stringResource(R.string.message_heart_icon_desc),
                            modifier = Modifier
                                .padding(top = ConstellationTheme.dimen.spacingLarge)
                                .size(dimensionResource(R.dimen.application_send_message_icon_size))
                        )

                        // Section title
                        Text(
                            modifier = Modifier.padding(top = ConstellationTheme.dimen.spacingSmall),
                            text = stringResource(
                                R.string.rental_application_send_message_section_title,
                                rentalApplication?.listingOwner?.name
                                    ?: stringResource(R.string.empty_data_placeholder)
                            ),
                            style = Constellation.textStyle.headingXS
                        )

                        // The two name fields share the row equally through weight 1. The first
                        // name requires a value and both fields cap length, but only the
                        // first-name field reports invalid state to the Send check. Both take
                        // their initial text from the loaded answers and write changes straight to
                        // the model.
                        Row(
                            modifier = Modifier
                                .fillMaxWidth()
                                .padding(top = ConstellationTheme.dimen.spacingMedium),
                            horizontalArrangement = Arrangement.Start,
                            verticalAlignment = Alignment.Top
                        ) {
                            // First name field
                            ApplicationTextField(
                                modifier = Modifier
                                    .weight(1f)
                                    .padding(end = ConstellationTheme.dimen.spacingXSmall),
                                key = "sendMessageFirstName",
                                text = rentalApplicationAnswers?.firstName ?: "",
                                validators = listOf(
                                    Required(),
                                    MaxCharacterCount()
                                ),
                                onValueChange = model::updateFirstName,
                                onInvalidState = {
                                    showMissingFirstNameError.value = it
                                },
                                label = stringResource(R.string.rental_application_send_message_first_name_label),
                                options = KeyboardOptions(
                                    capitalization = KeyboardCapitalization.Words,
                                    keyboardType = KeyboardType.Text,
                                    imeAction = ImeAction.Next,
                                ),
                            )
                            // Last name field
                            ApplicationTextField(
                                modifier = Modifier
                                    .weight(1f)
                                    .padding(start = ConstellationTheme.dimen.spacingXSmall),
                                key = "sendMessageLastName",
                                text = rentalApplicationAnswers?.lastName ?: "",
                                validators = listOf(
                                    MaxCharacterCount(),
                                ),
                                onValueChange = model::updateLastName,
                                label = stringResource(R.string.rental_application_send_message_last_name_label),
                                options = KeyboardOptions(
                                    capitalization = KeyboardCapitalization.Words,
                                    keyboardType = KeyboardType.Text,
                                    imeAction = ImeAction.Next
                                )
                            )
                        }

                        // Message field
                        TextAreaField(
                            modifier = Modifier
                                .fillMaxWidth()
                                .padding(top = ConstellationTheme.dimen.spacingMedium),
                            value = model.messageDescription,
                            onValueChange = {
                                showMissingMessageError.value = it.isBlank() || it.length > 510
                                model.updateMessageDescription(it)
                            },
                            label = stringResource(R.string.rental_application_send_message_message_label),
                            minLines = 10,
                            maxLines = 10,
                            maxLength = 510,
                            keyboardOptions = KeyboardOptions(
                                capitalization = KeyboardCapitalization.Sentences,
                                keyboardType = KeyboardType.Text,
                                imeAction = ImeAction.Done
                            )
                        )

                        // Messages information text
                        val annotatedString = buildAnnotatedString {
                            // The info text is rebuilt on each recomposition of this block. It
                            // consists of three styled parts joined by spaces, and only the middle
                            // part carries the clickable annotation.
                            withStyle(
                                style = SpanStyle(
                                    color = ConstellationTheme.colors.textPrimary
                                )
                            ) {
                                // The first part uses the primary text colour, so it reads as
                                // plain text next to the link.
                                append(stringResource(R.string.send_message_additional_info_text_part1))
                            }
                            append(" ")
                            // The annotation opens here and is closed by pop below, so its range
                            // covers exactly the second part. For example, if part one is 20
                            // characters, the annotation starts at offset 21, after the space.
                            pushStringAnnotation(
                                tag = "MessagesTag",
                                annotation = "MessagesTag"
                            )
                            // Link colour and underline are applied only to the annotated part, so
                            // the visible link matches the tappable range.
                            withStyle(
                                style = SpanStyle(
                                    color = ConstellationTheme.colors.textLink,
                                    textDecoration = TextDecoration.Underline
                                )
                            ) {
                                append(stringResource(R.string.send_message_additional_info_text_part2))
                            }
                            // Popping before the trailing space keeps the space and part three
                            // outside the clickable range.
                            pop()
                            append(" ")
                            withStyle(
                                style = SpanStyle(
                                    color = ConstellationTheme.colors.textPrimary
                                )
                            ) {
                                // The third part goes back to the primary text colour after the
                                // link.
                                append(stringResource(R.string.send_message_additional_info_text_part3))
                            }
                        }

                        // The click handler asks for annotations using the tapped character offset
                        // as both start and end, so only taps inside the annotated range return a
                        // match.
                        ClickableText(
                            modifier = Modifier
                                .padding(top = ConstellationTheme.dimen.spacingMedium),
                            text = annotatedString,
                            style = Constellation.textStyle.bodySmall
                        ) { offset ->
                            annotatedString.getStringAnnotations(
                                tag = "MessagesTag",
                                start = offset,
                                end = offset
                            ).firstOrNull()?.let {
                                // The annotation value itself is not read; any match simply
                                // triggers onOpenMessageAction.
                                onOpenMessageAction()
                            }
                        }
                    }
                }
            }
        }
    }
}

/**
 * Builds the NewConversationState from the caller's snackbar host, coroutine scope, lifecycle
 * owner, focus manager, view model and resources. Every input except the view model has a
 * composition-local or remembered default.
 */
@Composable
fun rememberNewConversationState(
    state: SnackbarHostState = remember { SnackbarHostState() },
    runCo: CoroutineScope = rememberCoroutineScope(),
    owner: LifecycleOwner = LocalLifecycleOwner.current,
    manager: FocusManager = LocalFocusManager.current,
    viewModel: RentalApplicationViewModel,
    resources: Resources = LocalContext.current.resources,
) = remember(state, runCo, owner, viewModel, resources) {
    // The remember keys omit the focus manager, so a new manager on its own keeps the existing
    // state instance and its original manager. A change in any of the other five inputs creates a
    // new instance.
    NewConversationState(
        state,
        runCo,
        owner,
        manager,
        viewModel,
        resources
    )
}


/**
 * Shows NewConversationScreen in a full-screen dialog. Dismiss requests from the dialog go to
 * onDialogDismiss, while the close icon and a successful send go to onCloseAction.
 */
@Composable
fun NewConversationDialog(
    listingAlias: String,
    applicationId: String?,
    state: ReadOnlyBaseState,
    onSendMessage: (RentalListing, RentalApplication?) -> Unit = { _, _ -> },
    onOpenMessageAction: () -> Unit,
    onDialogDismiss: () -> Unit,
    onCloseAction: () -> Unit
) {
    // Turning off the platform default width lets the dialog span the full window. Turning off
    // decorFitsSystemWindows leaves inset handling to the content.
    Dialog(
        onDismissRequest = onDialogDismiss,
        properties = DialogProperties(
            usePlatformDefaultWidth = false, decorFitsSystemWindows = false
        )
    ) {
        // imePadding shrinks the surface's content area by the keyboard height, so the scrolling
        // form is laid out above the keyboard.
        Surface(
            modifier = Modifier
                .fillMaxSize()
                .imePadding()
        ) {
            // Arguments are passed by position, so their order must match the parameter list of
            // the content function.
            newConversationDialogContent(
                listingAlias,
                applicationId,
                onSendMessage,
                onOpenMessageAction,
                onCloseAction,
                state
            )
        }
    }
}


/**
 * Adapts the dialog callbacks to NewConversationScreen, which gets its view model from the default
 * tangleViewModel.
 */
@Composable
private fun newConversationDialogContent(
    listingAlias: String,
    applicationId: String?,
    onSendMessage: (RentalListing, RentalApplication?) -> Unit,
    onOpenMessageAction: () -> Unit,
    onCloseAction: () -> Unit,
    state: ReadOnlyBaseState,
) {
    // onSendMessage is wired to onApplicationLoaded, so it fires while a loaded listing is
    // composed, not when a message is sent. On a successful send, the dialog closes first and the
    // success snackbar is then shown through the caller's ReadOnlyBaseState.
    NewConversationScreen(
        listingAlias = listingAlias,
        applicationId = applicationId,
        onApplicationLoaded = onSendMessage,
        onOpenMessageAction = onOpenMessageAction,
        onBackAction = onCloseAction,
        onSendAction = {
            onCloseAction()
            state.showSuccessSnackbar(R.string.send_new_message_success)
        },
    )
}
