/*
 * Shows the identity-verification review step of a rental application as a Compose screen and lets
 * the user fill in missing details. IdentityReviewEmptyScreen loads review info through
 * IDVReviewInfoViewModel and reacts to its update events by navigating, showing a retry dialog or
 * showing snackbars. It skips the step when the loaded info is already complete.
 * IdentityReviewEmptyContentScreen keeps editable copies of each field in local state and decides
 * whether Next and Save & exit are available. Edits travel up from ReviewEmptyContentScreen's
 * per-field editors as OnFieldUpdate actions, and Next or SaveExit sends the rebuilt info back
 * through updateIDV, whose result returns as an event.
 */
package com.galvedex.android.rachelapplication.lib.ui.screens.verification

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.imePadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.consumeWindowInsets
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Scaffold
import androidx.compose.material3.SnackbarDuration
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.Text
import androidx.compose.material3.rememberTooltipState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.galvedex.android.constellation.lib.R as ConstellationR
import com.galvedex.android.constellation.lib.compose.m3.Constellation
import com.galvedex.android.constellation.lib.compose.m3.appbar.TopAppBarActionItem
import com.galvedex.android.constellation.lib.compose.m3.button.ButtonState
import com.galvedex.android.constellation.lib.compose.m3.button.StyledBareButton
import com.galvedex.android.constellation.lib.compose.m3.inlinealert.InlineAlert
import com.galvedex.android.constellation.lib.compose.m3.inlinealert.InlineAlertType
import com.galvedex.android.constellation.lib.compose.m3.snackbar.SnackbarType
import com.galvedex.android.constellation.lib.compose.m3.tooltip.StyledRichTooltip
import com.galvedex.android.rachelapplication.lib.data.model.clickstream.RentalApplicationBlock
import com.galvedex.android.rachelapplication.lib.data.model.uistate.IDVReviewInfoState
import com.galvedex.android.rachelapplication.lib.data.model.uistate.ReviewEmptyStateAction
import com.galvedex.android.rachelapplication.lib.data.model.uistate.ReviewEmptyStateFieldType
import com.galvedex.android.rachelapplication.lib.data.model.uistate.UpdateIDVReviewInfoEvent
import com.galvedex.android.rachelapplication.lib.ui.common.ConstellationTipCard
import com.galvedex.android.rachelapplication.lib.ui.common.ConstellationTopAppBar
import com.galvedex.android.rachelapplication.lib.ui.common.GenericErrorScreen
import com.galvedex.android.rachelapplication.lib.ui.common.GenericLoadingScreen
import com.galvedex.android.rachelapplication.lib.ui.common.RentalApplicationProgressMeter
import com.galvedex.android.rachelapplication.lib.ui.common.RentalApplicationSection
import com.galvedex.android.rachelapplication.lib.ui.common.RetryAlertDialog
import com.galvedex.android.rachelapplication.lib.ui.common.SetupApplicationSnackbar
import com.galvedex.android.rachelapplication.lib.ui.common.TwoButtonBottomBar
import com.galvedex.android.rachelapplication.lib.ui.viewmodel.AnalyticsViewModel
import com.galvedex.android.rachelapplication.lib.ui.viewmodel.IDVPIDViewModel
import com.galvedex.android.rachelapplication.lib.ui.viewmodel.IDVReviewInfoViewModel
import com.galvedex.android.rentalsapplications.pub.R
import kotlinx.coroutines.launch
import tangle.viewmodel.compose.tangleViewModel

/**
 * Entry composable for the step. It turns review state into loading, error or content UI, turns
 * content actions into view-model calls and navigation callbacks, and turns update events into
 * side effects. onActiveAuthCheckCallback is never called here; it is only handed to every load
 * and updateIDV call.
 */
@Composable
fun IdentityReviewEmptyScreen(
    listingAlias: String,
    applicationId: String,
    onNext: () -> Unit,
    onBack: () -> Unit,
    onExit: () -> Unit,
    onSubmitWithoutSSN: (rentalApplicationBlock: RentalApplicationBlock) -> Unit,
    onActiveAuthCheckCallback: suspend () -> Boolean,
    onNavigateTo: (IdentityVerificationInfoScreen) -> Unit,
    modifier: Modifier = Modifier,
    applicationHubViewModel: AnalyticsViewModel = tangleViewModel(),
    viewModel: IDVReviewInfoViewModel = tangleViewModel(),
    pidViewModel: IDVPIDViewModel = tangleViewModel(),
) {
    // Host shared by the Scaffold's snackbar slot and the error branches below, which push
    // messages into it.
    val snackbarHostState = remember { SnackbarHostState() }
    // Scope tied to this composable. The snackbar coroutines launched from it outlive the
    // LaunchedEffect that starts them.
    val coroutineScope = rememberCoroutineScope()
    // A plain local reassigned during composition, not Compose state. Every branch below assigns
    // CRITICAL, so the snackbar host always receives that type.
    var setupApplicationSnackbarType = SnackbarType.CRITICAL

    // Drives the Next button's progress indicator. The event block below resets it to false on
    // each pass, so only a Loading event keeps it true.
    val submitting = remember { mutableStateOf(false) }
    // Set by a SubmitErrorOnExit event and cleared by either button of the retry dialog.
    val showRetryAlertDialog = remember { mutableStateOf(false) }
    // Holds the pending resubmission for the retry dialog. It is Compose state, so assigning it
    // recomposes readers.
    var retryCallback by remember { mutableStateOf<(() -> Unit)?>(null) }

    // The dialog appears while the flag is true. Exit clears both the flag and the stored callback
    // before leaving. Retry only hides the dialog and runs the callback, so the callback stays
    // stored until the next error replaces it.
    if (showRetryAlertDialog.value) {
        val onExitClick = {
            showRetryAlertDialog.value = false
            retryCallback = null
            onExit()
        }
        // The second lambda is the retry action. It hides the dialog first, so a fresh
        // SubmitErrorOnExit event can show it again.
        RetryAlertDialog(onExitClick, {
            showRetryAlertDialog.value = false
            retryCallback?.invoke()
        })
    }
    // handle set up application flow effects
    viewModel.updateIDVEvent
        .collectAsStateWithLifecycle(UpdateIDVReviewInfoEvent.NoEvent)
        .value
        .let { event ->
            submitting.value = false
            // Each collected event maps to one reaction. Keying LaunchedEffect on the event makes
            // navigation run once per distinct event rather than on every recomposition.
            when (event) {
                UpdateIDVReviewInfoEvent.NoEvent -> Unit
                // A save-and-exit update succeeded, so leave the flow.
                UpdateIDVReviewInfoEvent.SuccessExit -> LaunchedEffect(event) { onExit() }
                // A Next update succeeded.
                UpdateIDVReviewInfoEvent.Success -> {
                    LaunchedEffect(event) {
                        // The review data is reloaded before moving forward, so the state is fresh
                        // if the user navigates back to this step.
                        viewModel.load(listingAlias, applicationId, onActiveAuthCheckCallback)
                        onNext()
                    }
                }

                is UpdateIDVReviewInfoEvent.SubmitErrorOnExit -> {
                    // Captures the failed request's own applicationId and info together with the
                    // same true flag SaveExit passes, so Retry resends exactly what failed.
                    retryCallback = {
                        viewModel.updateIDV(
                            event.applicationId,
                            event.info,
                            true,
                            onActiveAuthCheckCallback
                        )
                    }
                    // This is set during composition. The dialog at the top reads it on the next
                    // recomposition.
                    showRetryAlertDialog.value = true
                }

                // A failed Next submission is reported with a short generic snackbar. The user
                // stays on the form.
                UpdateIDVReviewInfoEvent.SubmitError -> {
                    // Assigned before the Scaffold below reads it in the same composition.
                    setupApplicationSnackbarType = SnackbarType.CRITICAL
                    // stringResource is composable, so the text is resolved here rather than
                    // inside the effect's coroutine.
                    val errorMessage = stringResource(R.string.something_went_wrong)
                    LaunchedEffect(event) {
                        // Launching in the remembered scope keeps the snackbar alive if the event
                        // changes and this effect leaves composition.
                        coroutineScope.launch {
                            snackbarHostState.showSnackbar(
                                message = errorMessage,
                                duration = SnackbarDuration.Short
                            )
                        }
                    }
                }

                // Handled the same way as SubmitError: one short generic snackbar.
                UpdateIDVReviewInfoEvent.SubmitAuthenticationError -> {
                    setupApplicationSnackbarType = SnackbarType.CRITICAL
                    val errorMessage = stringResource(R.string.something_went_wrong)
                    LaunchedEffect(event) {
                        coroutineScope.launch {
                            snackbarHostState.showSnackbar(
                                message = errorMessage,
                                duration = SnackbarDuration.Short
                            )
                        }
                    }
                }

                // The only branch that leaves submitting true after the reset above.
                UpdateIDVReviewInfoEvent.Loading -> submitting.value = true
            }
        }

    // collect depended states
    val dob = pidViewModel.dobFlow.collectAsStateWithLifecycle().value
    // dob and ssn come from the separate PID view model rather than from the review info. The Next
    // action writes both back there.
    val ssn = pidViewModel.ssnFlow.collectAsStateWithLifecycle().value

    // The snackbar host sits in the outer Scaffold. The content screen adds its own inner Scaffold
    // for the bars.
    Scaffold(
        snackbarHost = {
            SetupApplicationSnackbar(
                snackbarHostState,
                setupApplicationSnackbarType
            )
        },
    ) { paddingValues ->
        Box(modifier = Modifier.consumeWindowInsets(paddingValues)) {
            // Collected inside the Box, so a state change recomposes only this branch of the
            // layout.
            val idvReviewUiState = viewModel.uiState.collectAsStateWithLifecycle()

            // The four review states map to load, spinner, error screen and form.
            when (val state = idvReviewUiState.value) {
                IDVReviewInfoState.Init -> {
                    // load is called directly from composition, not from an effect. It is called
                    // again on any recomposition that happens while the state is still Init.
                    viewModel.load(listingAlias, applicationId, onActiveAuthCheckCallback)
                }

                // Shown while the view model fetches the review info.
                IDVReviewInfoState.Loading -> {
                    GenericLoadingScreen()
                }

                is IDVReviewInfoState.Error -> {
                    // Retry repeats the initial load with the same listing, application and auth
                    // callback.
                    GenericErrorScreen(
                        onRetryClick = {
                            viewModel.load(listingAlias, applicationId, onActiveAuthCheckCallback)
                        }
                    )
                }

                is IDVReviewInfoState.Content -> {
                    // handle case if all set, it skips this screen
                    if (state.info.isAllSet) {
                        // Keyed on Unit, onNext fires once for as long as this branch stays
                        // composed.
                        LaunchedEffect(Unit) {
                            onNext()
                        }
                    } else {
                        // ssn and dob here are only initial values. The content screen remembers
                        // its inputs without keys, so later emissions from the PID flows do not
                        // overwrite what the user typed.
                        IdentityReviewEmptyContentScreen(
                            state = state,
                            ssn = ssn,
                            dob = dob,
                            modifier = modifier,
                            isSubmitting = submitting.value,
                            onAction = { action ->
                                when (action) {
                                    is IdentityReviewEmptyContentScreenAction.Edit -> {
                                        // Editing a section is delegated to the caller's
                                        // navigation with the screen the action names.
                                        onNavigateTo(action.screen)
                                    }

                                    // Plain exit, with nothing saved.
                                    IdentityReviewEmptyContentScreenAction.Exit -> {
                                        onExit()
                                    }

                                    is IdentityReviewEmptyContentScreenAction.SaveExit -> {
                                        // Saves the rebuilt info with the flag set to true.
                                        // Success comes back as SuccessExit, and failure as
                                        // SubmitErrorOnExit, which opens the retry dialog.
                                        viewModel.updateIDV(
                                            applicationId,
                                            action.info,
                                            true,
                                            onActiveAuthCheckCallback
                                        )
                                    }

                                    is IdentityReviewEmptyContentScreenAction.Next -> {
                                        // A null or empty SSN is reported through
                                        // onSubmitWithoutSSN with the hub's analytics block before
                                        // the update. The update itself still runs.
                                        if (action.ssn.isNullOrEmpty()) {
                                            // Read from the analytics view model at click time.
                                            val block = applicationHubViewModel.rentalApplicationBlock
                                            onSubmitWithoutSSN(block)
                                        }
                                        // Submits with the flag set to false, unlike SaveExit.
                                        // Success comes back as Success and triggers the
                                        // reload-then-onNext path.
                                        viewModel.updateIDV(
                                            applicationId,
                                            action.info,
                                            false,
                                            onActiveAuthCheckCallback
                                        )
                                        // Pushes the entered values to the PID view model, whose
                                        // flows feed ssn and dob above. A null SSN is passed
                                        // through as is.
                                        pidViewModel.updateSSN(action.ssn)
                                        pidViewModel.updateDOB(action.dob)
                                    }

                                    // Back goes straight to the caller without saving anything.
                                    IdentityReviewEmptyContentScreenAction.PopBack -> {
                                        onBack()
                                    }
                                }
                            },
                        )
                    }
                }
            }
        }
    }
}

/**
 * Editable form for the review info. It keeps a local copy of every field, derives hasValidChanges
 * for Save & exit and isFormValid for Next, and reports user intents through onAction. It never
 * calls a view model itself.
 */
@Composable
fun IdentityReviewEmptyContentScreen(
    state: IDVReviewInfoState.Content,
    ssn: String?,
    dob: Long?,
    modifier: Modifier = Modifier,
    isSubmitting: Boolean = false,
    onAction: (IdentityReviewEmptyContentScreenAction) -> Unit,
) {
    // set up field states, setup in local memory to save updates
    val isEditing = remember { mutableStateOf(!state.info.isAllSet) }
    // remember has no key, so these copies are taken from state.info on first composition only. A
    // later Content state with different info does not reset them.
    val firstName = remember { mutableStateOf(state.info.firstName) }
    val middleName = remember { mutableStateOf(state.info.middleName) }
    val lastName = remember { mutableStateOf(state.info.lastName) }
    val phoneNumber = remember { mutableStateOf(state.info.phoneNumber) }
    val street = remember { mutableStateOf(state.info.street) }
    val city = remember { mutableStateOf(state.info.city) }
    val addressState = remember { mutableStateOf(state.info.state) }
    val zipCode = remember { mutableStateOf(state.info.zipCode) }
    // Seeded from the PID view model's values, not from state.info.
    val ssnInput = remember { mutableStateOf(ssn) }
    val dobInput = remember { mutableStateOf(dob) }

    // a changed group of fields that is complete enough to be saved on exit
    val hasValidChanges =
        ((firstName.value != state.info.firstName || lastName.value != state.info.lastName ||
            middleName.value != state.info.middleName) &&
            !firstName.value.isNullOrBlank() && !lastName.value.isNullOrBlank()) ||
            (phoneNumber.value != state.info.phoneNumber && phoneNumber.value?.length == 10) ||
            ((street.value != state.info.street || city.value != state.info.city ||
                addressState.value != state.info.state || zipCode.value != state.info.zipCode) &&
                street.value.isNotBlank() && city.value.isNotBlank() &&
                (ssnInput.value.isNullOrEmpty() || ssnInput.value?.length == 9) &&
                dobInput.value != null && addressState.value.isNotBlank() &&
                (zipCode.value.length == 5 || zipCode.value.length == 9))

    // Next is allowed only from a non-US-flagged address, with names, street, city, state and date
    // of birth present. The phone must be exactly 10 characters and the zip 5 or 9 characters. The
    // SSN must be empty or exactly 9 characters. For example, zip 12345 passes, while 12345-6789
    // has 10 characters and fails.
    val isFormValid = !state.info.isNonUSIPAddress &&
        !firstName.value.isNullOrBlank() &&
        !lastName.value.isNullOrBlank() &&
        !phoneNumber.value.isNullOrBlank() &&
        phoneNumber.value?.length == 10 &&
        street.value.isNotBlank() &&
        city.value.isNotBlank() &&
        addressState.value.isNotBlank() &&
        dobInput.value != null &&
        (ssnInput.value.isNullOrEmpty() || ssnInput.value?.length == 9) &&
        (zipCode.value.length == 5 || zipCode.value.length == 9)
    // Seeded with the current isFormValid. ReviewEmptyContentScreen then overwrites it on every
    // composition from its children's invalidity flags.
    val areAllFieldsValid = remember { mutableStateOf(isFormValid) }

    // The Next button is enabled only when isFormValid holds, which requires dobInput to be
    // non-null. The non-null assertion on dob in the Next handler relies on that gate.
    Scaffold(
        modifier = modifier.imePadding(),
        topBar = {
            val title = stringResource(R.string.identity_verification)
            val titleColor = Constellation.color.text.action.hero
            val actionItem = if (!state.info.isNonUSIPAddress && isEditing.value && hasValidChanges) {
                // Shown only for a US address while editing and with hasValidChanges. The action
                // carries info alone: names and phone are copied in, and the address goes through
                // updateAddress. SSN and date of birth are not part of SaveExit, unlike Next.
                TopAppBarActionItem(
                    text = stringResource(R.string.toolbar_save_exit),
                    onClick = {
                        onAction(
                            IdentityReviewEmptyContentScreenAction.SaveExit(
                                state.info.copy(
                                    firstName = firstName.value,
                                    middleName = middleName.value,
                                    lastName = lastName.value,
                                    phoneNumber = phoneNumber.value,
                                ).updateAddress(street.value, city.value, addressState.value, zipCode.value)
                            )
                        )
                    }
                )
            } else {
                // Fallback when there is nothing valid to save or the address is flagged non-US.
                // It leaves without saving.
                TopAppBarActionItem(
                    text = stringResource(R.string.toolbar_exit),
                    onClick = {
                        onAction(IdentityReviewEmptyContentScreenAction.Exit)
                    }
                )
            }
            ConstellationTopAppBar(
                title = title,
                actions = listOf(actionItem),
                titleColor = titleColor
            )
        },
        bottomBar = {
            TwoButtonBottomBar(
                outlinedButtonState = ButtonState(text = stringResource(R.string.back)),
                filledButtonState = ButtonState(
                    text = stringResource(R.string.next),
                    inProgress = isSubmitting,
                    enabled = isFormValid,
                ),
                outlinedButtonAction = {
                    onAction(IdentityReviewEmptyContentScreenAction.PopBack)
                },
                filledButtonAction = {
                    val info = state.info.copy(
                        firstName = firstName.value,
                        middleName = middleName.value,
                        lastName = lastName.value,
                        phoneNumber = phoneNumber.value,
                    ).updateAddress(street.value, city.value, addressState.value, zipCode.value)
                    onAction(
                        IdentityReviewEmptyContentScreenAction.Next(
                            info = info,
                            ssn = ssnInput.value,
                            dob = dobInput.value!!,
                        )
                    )
                },
            )
        },
    ) { paddingValues ->
        Column(
            modifier = Modifier
                .padding(paddingValues)
                .verticalScroll(rememberScrollState())
                .padding(horizontal = Constellation.size.spacing.default)
                .padding(bottom = Constellation.size.spacing.default),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // The progress meter marks identity verification as the current section of the
            // application.
            RentalApplicationProgressMeter(
                sectionProgressState = state.sectionProgressStatus,
                currentStep = RentalApplicationSection.IDENTITY_VERIFICATION,
                modifier = Modifier.padding(top = Constellation.size.spacing.default)
            )

            // For a flagged address a warning replaces the spacer. The same flag also keeps
            // isFormValid false and hides Save & exit.
            if (state.info.isNonUSIPAddress) {
                InlineAlert(
                    message = stringResource(R.string.idv_non_us_ip_address_warning_alert),
                    inlineAlertType = InlineAlertType.Warning,
                    modifier = Modifier.padding(top = Constellation.size.spacing.looser),
                )
            } else {
                // Gives the header the same top spacing when there is no alert.
                Spacer(modifier = Modifier.padding(top = Constellation.size.spacing.default))
            }

            // Section header.
            Text(
                text = stringResource(R.string.idv_empty_header),
                style = Constellation.textStyle.headingXS,
                modifier = Modifier.padding(top = Constellation.size.spacing.default),
            )

            // Explanatory subtitle under the header.
            Text(
                text = stringResource(R.string.idv_empty_subtitle),
                style = Constellation.textStyle.body,
                modifier = Modifier.padding(top = Constellation.size.spacing.default),
            )

            // Receives the current values and sends back edits. Each OnFieldUpdate is routed to
            // the matching local state, which recomposes this screen and recomputes both validity
            // expressions.
            ReviewEmptyContentScreen(
                firstName = firstName.value,
                middleName = middleName.value,
                lastName = lastName.value,
                phoneNumber = phoneNumber.value,
                street = street.value,
                city = city.value,
                state = addressState.value,
                zipCode = zipCode.value,
                dob = dobInput.value,
                ssn = ssnInput.value,
                areAllFieldsValid = areAllFieldsValid,
                onAction = { action ->
                    when (action) {
                        is ReviewEmptyStateAction.OnFieldUpdate -> {
                            // action.type decides which single field changes. Every branch writes
                            // one local state.
                            when (action.type) {
                                ReviewEmptyStateFieldType.FirstName -> {
                                    // First-name edits overwrite the local copy.
                                    firstName.value = action.value
                                }

                                ReviewEmptyStateFieldType.MiddleName -> {
                                    // Middle-name edits overwrite the local copy.
                                    middleName.value = action.value
                                }

                                ReviewEmptyStateFieldType.NoMiddleName -> {
                                    // Choosing no middle name stores an empty string, whatever
                                    // action.value holds. A blank middle name does not block Next.
                                    middleName.value = ""
                                }

                                ReviewEmptyStateFieldType.LastName -> {
                                    // Last-name edits overwrite the local copy.
                                    lastName.value = action.value
                                }

                                ReviewEmptyStateFieldType.Street -> {
                                    // Street edits overwrite the local copy.
                                    street.value = action.value
                                }

                                ReviewEmptyStateFieldType.City -> {
                                    // City edits overwrite the local copy.
                                    city.value = action.value
                                }

                                ReviewEmptyStateFieldType.State -> {
                                    // Writes into addressState. The name avoids a clash with the
                                    // state parameter.
                                    addressState.value = action.value
                                }

                                ReviewEmptyStateFieldType.ZipCode -> {
                                    // Zip edits overwrite the local copy.
                                    zipCode.value = action.value
                                }

                                ReviewEmptyStateFieldType.PhoneNumber -> {
                                    // Phone edits overwrite the local copy.
                                    phoneNumber.value = action.value
                                }

                                ReviewEmptyStateFieldType.SSN -> {
                                    // An empty SSN still satisfies both validity checks. Any other
                                    // value needs exactly 9 characters.
                                    ssnInput.value = action.value
                                }

                                ReviewEmptyStateFieldType.DOB -> {
                                    // The date of birth arrives as text because the child turns
                                    // its Long into a string. Text that does not parse as a number
                                    // becomes null, which disables Next.
                                    dobInput.value = action.value.toLongOrNull()
                                }
                            }
                        }
                    }
                },
            )

            // The tooltip's show is a suspend call, so it needs a coroutine scope from this
            // composition.
            val coroutineScope = rememberCoroutineScope()
            // Persistent means the tooltip stays open until the dismiss callback below calls
            // dismiss.
            val tooltipState = rememberTooltipState(isPersistent = true)
            // Title and body explain the SSN request. They are resolved here because
            // stringResource must run in composition.
            val tooltipTitle = stringResource(R.string.social_security_number_ssn_tooltip_header)
            val tooltipBody = stringResource(R.string.social_security_number_ssn_tooltip_body)
            val dismissText = stringResource(R.string.idv_dismiss_text)
            // The third argument is the dismiss action tied to dismissText.
            StyledRichTooltip(
                tooltipBody,
                dismissText,
                { tooltipState.dismiss() },
                title = tooltipTitle,
                state = tooltipState,
            ) {
                // Tapping the button opens the SSN explanation tooltip.
                StyledBareButton(
                    state = ButtonState(
                        text = stringResource(R.string.why_do_we_ask_for_your_social_security_number),
                    ),
                    onClick = {
                        coroutineScope.launch {
                            // Launched from the click handler, so opening the tooltip does not
                            // block the UI thread.
                            tooltipState.show()
                        }
                    },
                )
            }

            // Static card about data protection, with a conceal icon and header.
            ConstellationTipCard(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(top = Constellation.size.spacing.default),
                iconId = ConstellationR.drawable.ic_cn_conceal_filled,
                iconColor = Constellation.color.icon.subtle,
                headerText = stringResource(R.string.idv_protecting_your_data_header),
            ) {
                // Body text of the data-protection card.
                Text(
                    text = stringResource(R.string.idv_protecting_your_data_body),
                    style = Constellation.textStyle.body,
                )
            }
        }
    }
}

/**
 * Lays out one editor per field. Each editor receives its value, a MutableState flag it writes to
 * report whether it is invalid, and a callback that wraps edits as OnFieldUpdate actions. The
 * flags are combined into the caller's areAllFieldsValid on every composition.
 */
@Composable
fun ReviewEmptyContentScreen(
    firstName: String?,
    middleName: String?,
    lastName: String?,
    phoneNumber: String?,
    street: String?,
    city: String?,
    state: String?,
    zipCode: String?,
    dob: Long?,
    ssn: String?,
    areAllFieldsValid: MutableState<Boolean>,
    modifier: Modifier = Modifier,
    onAction: (ReviewEmptyStateAction) -> Unit,
) {
    // validity of each field
    val firstNameState = remember { mutableStateOf(true) }
    // Like firstNameState above, each flag starts true and is written only by its editor below.
    val middleNameState = remember { mutableStateOf(true) }
    val phoneNumberState = remember { mutableStateOf(true) }
    val lastNameState = remember { mutableStateOf(true) }
    val streetState = remember { mutableStateOf(true) }
    val stateState = remember { mutableStateOf(true) }
    val cityState = remember { mutableStateOf(true) }
    val zipCodeState = remember { mutableStateOf(true) }
    val ssnState = remember { mutableStateOf(true) }
    val dobState = remember { mutableStateOf(true) }

    // Written during composition. Each child-owned flag tells that its field is invalid; it is
    // true only once all ten are false, and every flag starts true until its field reports validity.
    areAllFieldsValid.value = !(
        firstNameState.value || middleNameState.value || lastNameState.value || phoneNumberState.value ||
                streetState.value || cityState.value || stateState.value ||
                zipCodeState.value || ssnState.value || dobState.value
    )

    // Editors appear top to bottom in this order: names, address, date of birth, phone, SSN.
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // Each name editor gets its own flag and emits a typed OnFieldUpdate for its field.
        IDVFirstNameUpsert(
            modifier = modifier,
            value = firstName,
            isFirstNameInvalid = firstNameState,
            onUpdate = {
                onAction(ReviewEmptyStateAction.OnFieldUpdate(ReviewEmptyStateFieldType.FirstName, it))
            }
        )
        // Edits from this editor reach the parent as MiddleName updates.
        IDVMiddleNameUpsert(
            modifier = modifier,
            value = middleName,
            isMiddleNameInvalid = middleNameState,
            onUpdate = {
                onAction(ReviewEmptyStateAction.OnFieldUpdate(ReviewEmptyStateFieldType.MiddleName, it))
            }
        )
        // Edits from this editor reach the parent as LastName updates.
        IDVLastNameUpsert(
            modifier = modifier,
            value = lastName,
            isLastNameInvalid = lastNameState,
            onUpdate = {
                onAction(ReviewEmptyStateAction.OnFieldUpdate(ReviewEmptyStateFieldType.LastName, it))
            }
        )
        // onAction is passed through unchanged, so the address editor chooses the field types for
        // street, city, state and zip itself. It owns four of the ten flags.
        IDVAddressUpsert(
            modifier = modifier,
            street = street,
            city = city,
            state = state,
            zip = zipCode,
            isStreetInvalid = streetState,
            isCityInvalid = cityState,
            isStateInvalid = stateState,
            isZipInvalid = zipCodeState,
            onAction = onAction
        )
        // The Long date of birth becomes a string to fit OnFieldUpdate's value. The parent parses
        // it back with toLongOrNull.
        IDVDateOfBirthUpsert(
            modifier = modifier,
            value = dob,
            isDOBInvalid = dobState,
            onUpdate = {
                onAction(
                    ReviewEmptyStateAction.OnFieldUpdate(
                        ReviewEmptyStateFieldType.DOB,
                        it.toString()
                    )
                )
            },
        )
        // Phone edits arrive as PhoneNumber updates. The parent's checks require exactly 10
        // characters.
        IDVPhoneNumberUpsert(
            modifier = modifier,
            value = phoneNumber,
            isPhoneNumberInvalid = phoneNumberState,
            onUpdate = {
                onAction(
                    ReviewEmptyStateAction.OnFieldUpdate(
                        ReviewEmptyStateFieldType.PhoneNumber,
                        it
                    )
                )
            },
        )
        // SSN edits go up as text. The parent accepts an empty SSN or one of exactly 9 characters.
        IDVSSNUpsert(
            modifier = modifier,
            value = ssn,
            isSSNInvalid = ssnState,
            onUpdate = {
                onAction(
                    ReviewEmptyStateAction.OnFieldUpdate(
                        ReviewEmptyStateFieldType.SSN,
                        it
                    )
                )
            },
        )
    }
}
