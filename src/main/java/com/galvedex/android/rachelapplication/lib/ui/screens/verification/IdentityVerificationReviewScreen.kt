/*
 * Renders the identity verification review step of a rental application and routes its results to
 * a view model and to navigation callbacks. IdentityVerificationReviewScreen collects the view
 * model's uiState to pick a loading, error or content view. It also collects the view model's
 * events to drive navigation, snackbars, a loading flag and a retry dialog.
 * IdentityVerificationReviewContentScreen either shows the stored values as read-only
 * ReviewPIDItem rows with Edit buttons, or, when the state is not fully set, shows editable fields
 * through ReviewEmptyStateScreen and keeps the typed values in saveable local state. Its Next and
 * Save & Exit actions carry those values up to the outer screen, which passes them to submit.
 */
package com.galvedex.android.rachelapplication.lib.ui.screens.verification

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.consumeWindowInsets
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.imePadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Scaffold
import androidx.compose.material3.SnackbarDuration
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.galvedex.android.constellation.lib.compose.m3.Constellation
import com.galvedex.android.constellation.lib.compose.m3.ConstellationTheme
import com.galvedex.android.constellation.lib.compose.m3.appbar.TopAppBarActionItem
import com.galvedex.android.constellation.lib.compose.m3.button.ButtonState
import com.galvedex.android.constellation.lib.compose.m3.button.StyledBareButton
import com.galvedex.android.constellation.lib.compose.m3.inlinealert.InlineAlert
import com.galvedex.android.constellation.lib.compose.m3.inlinealert.InlineAlertType
import com.galvedex.android.constellation.lib.compose.m3.snackbar.SnackbarType
import com.galvedex.android.rachelapplication.lib.data.model.clickstream.RentalApplicationBlock
import com.galvedex.android.rachelapplication.lib.data.model.uistate.ReviewEmptyStateAction
import com.galvedex.android.rachelapplication.lib.data.model.uistate.ReviewEmptyStateFieldType
import com.galvedex.android.rachelapplication.lib.ui.common.ConstellationTopAppBar
import com.galvedex.android.rachelapplication.lib.ui.common.GenericErrorScreen
import com.galvedex.android.rachelapplication.lib.ui.common.GenericLoadingScreen
import com.galvedex.android.rachelapplication.lib.ui.common.RentalApplicationProgressMeter
import com.galvedex.android.rachelapplication.lib.ui.common.RentalApplicationSection
import com.galvedex.android.rachelapplication.lib.ui.common.RetryAlertDialog
import com.galvedex.android.rachelapplication.lib.ui.common.SetupApplicationSnackbar
import com.galvedex.android.rachelapplication.lib.ui.common.TwoButtonBottomBar
import com.galvedex.android.rachelapplication.lib.ui.viewmodel.AnalyticsViewModel
import com.galvedex.android.rachelapplication.lib.ui.viewmodel.IdentityVerificationEvent
import com.galvedex.android.rachelapplication.lib.ui.viewmodel.IdentityVerificationReviewState
import com.galvedex.android.rachelapplication.lib.ui.viewmodel.IdentityVerificationReviewViewModel
import com.galvedex.android.rentalsapplications.pub.R
import kotlinx.coroutines.launch
import tangle.viewmodel.compose.tangleViewModel
import unnamed.formatE164ToDisplayPhoneNumber
import unnamed.formatToUSPhoneNumber

/**
 * Entry composable for the step. It turns view model state into a screen and view model events
 * into side effects. It also turns content actions into submit calls or navigation, always passing
 * along the same listingAlias, applicationId and onActiveAuthCheckCallback it received.
 */
@Composable
fun IdentityVerificationReviewScreen(
    listingAlias: String,
    applicationId: String,
    onNext: () -> Unit,
    onBack: () -> Unit,
    onExit: () -> Unit,
    onSubmitWithoutSSN: (RentalApplicationBlock) -> Unit,
    onActiveAuthCheckCallback: suspend () -> Boolean,
    onNavigateTo: (IdentityVerificationInfoScreen) -> Unit,
    modifier: Modifier = Modifier,
    analyticsViewModel: AnalyticsViewModel = tangleViewModel(),
    identityVerificationViewModel: IdentityVerificationReviewViewModel = tangleViewModel(),
) {
    // Remembered so that the same host survives recompositions. The launched snackbars and the
    // Scaffold's snackbar slot must share one instance.
    val snackbarHostState = remember { SnackbarHostState() }
    val coroutineScope = rememberCoroutineScope()
    // A plain local, not remembered state. It is reset on each composition and only changed by the
    // error branches below before the Scaffold reads it later in the same pass.
    var snackbarType = SnackbarType.CRITICAL
    // Drives the in-progress spinner on the Next button. It is cleared for every handled event and
    // set back to true only by the Loading event.
    val isLoading = remember { mutableStateOf(false) }

    // The dialog flag and the action it retries are set together by the SubmitErrorOnExit branch.
    // The dialog callbacks clear or consume them.
    val showRetryDialog = remember { mutableStateOf(false) }
    val retryAction = remember { mutableStateOf<(() -> Unit)?>(null) }

    // The first callback gives up: it hides the dialog, drops the stored retry and exits. The
    // second hides the dialog and reruns the stored submit, if any.
    if (showRetryDialog.value) {
        RetryAlertDialog(
            {
                showRetryDialog.value = false
                retryAction.value = null
                onExit()
            },
            {
                showRetryDialog.value = false
                retryAction.value?.invoke()
            },
        )
    }

    // Collect events
    val eventWrapper by identityVerificationViewModel.event.collectAsStateWithLifecycle()
    // Only a non-null result of getContentIfNotHandled is dispatched. isLoading is cleared first,
    // so every outcome stops the spinner unless the event is Loading itself.
    eventWrapper?.getContentIfNotHandled()?.let { event ->
        isLoading.value = false
        when (event) {
            IdentityVerificationEvent.Next -> onNext()
            IdentityVerificationEvent.Exit -> onExit()
            is IdentityVerificationEvent.SubmitErrorOnExit -> {
                // The event carries every field of the failed submit, so the retry resends exactly
                // those values with shouldExit true instead of reading the current form.
                retryAction.value = {
                    identityVerificationViewModel.submit(
                        applicationId = event.applicationId,
                        firstName = event.firstName,
                        middleName = event.middleName,
                        lastName = event.lastName,
                        phoneNumber = event.phoneNumber,
                        street = event.street,
                        city = event.city,
                        state = event.state,
                        zipCode = event.zipCode,
                        currentResident = event.currentResident,
                        shouldExit = true,
                        onActiveAuthCheckCallback = onActiveAuthCheckCallback,
                    )
                }
                showRetryDialog.value = true
            }

            // Same handling as SubmitAuthenticationError: a short critical snackbar with the
            // generic error text. The string is resolved here, during composition, because
            // stringResource is composable and cannot be called inside the launched coroutine.
            IdentityVerificationEvent.SubmitError -> {
                snackbarType = SnackbarType.CRITICAL
                val message = stringResource(id = R.string.something_went_wrong)
                coroutineScope.launch {
                    snackbarHostState.showSnackbar(
                        message = message,
                        duration = SnackbarDuration.Short,
                    )
                }
            }

            IdentityVerificationEvent.SubmitAuthenticationError -> {
                snackbarType = SnackbarType.CRITICAL
                val message = stringResource(id = R.string.something_went_wrong)
                coroutineScope.launch {
                    snackbarHostState.showSnackbar(
                        message = message,
                        duration = SnackbarDuration.Short,
                    )
                }
            }

            // Set back to true after the reset above, so a Loading event leaves the Next button in
            // progress until the next event arrives.
            IdentityVerificationEvent.Loading -> {
                isLoading.value = true
            }
        }
    }

    Scaffold(
        snackbarHost = { SetupApplicationSnackbar(snackbarHostState, snackbarType) },
    ) { contentPadding ->
        Box(modifier = Modifier.consumeWindowInsets(contentPadding)) {
            // Collected inside the Scaffold content, so the state changes recompose this box while
            // the event handling above runs in the outer scope.
            val currentState =
                identityVerificationViewModel.uiState
                    .collectAsStateWithLifecycle()
                    .value
            when (val state = currentState) {
                is IdentityVerificationReviewState.Init -> {
                    // The Init state triggers the first load straight from composition. The view
                    // model is expected to move to another state after this call.
                    identityVerificationViewModel.load(listingAlias, applicationId, onActiveAuthCheckCallback)
                }

                is IdentityVerificationReviewState.Loading -> {
                    GenericLoadingScreen()
                }

                is IdentityVerificationReviewState.Error -> {
                    // Retry repeats the same load call used for Init, with the same arguments.
                    GenericErrorScreen(
                        onRetryClick = {
                            identityVerificationViewModel.load(listingAlias, applicationId, onActiveAuthCheckCallback)
                        },
                    )
                }

                is IdentityVerificationReviewState.Content -> {
                    // isLoading is passed as a plain Boolean. The content screen only shows it on
                    // the Next button and never changes it.
                    IdentityVerificationReviewContentScreen(
                        modifier = modifier,
                        state = state,
                        isLoading = isLoading.value,
                        onAction = { action ->
                            when (action) {
                                IdentityVerificationReviewContentScreenAction.Exit -> onExit()
                                IdentityVerificationReviewContentScreenAction.PopBack -> onBack()
                                is IdentityVerificationReviewContentScreenAction.Next -> {
                                    // Reports the analytics block before submit starts. Both run
                                    // synchronously in the click handler, in this order.
                                    onSubmitWithoutSSN(analyticsViewModel.rentalApplicationBlock)
                                    // Submits the typed field values. currentResident comes from
                                    // the loaded state because the content screen does not edit
                                    // it. With shouldExit false, a success is expected to come
                                    // back as a Next event.
                                    identityVerificationViewModel.submit(
                                        applicationId,
                                        firstName = action.firstName,
                                        middleName = action.middleName,
                                        lastName = action.lastName,
                                        phoneNumber = action.phone,
                                        street = action.street,
                                        city = action.city,
                                        state = action.state,
                                        zipCode = action.zipCode,
                                        currentResident = state.currentResident,
                                        shouldExit = false,
                                        onActiveAuthCheckCallback = onActiveAuthCheckCallback,
                                    )
                                }

                                is IdentityVerificationReviewContentScreenAction.SaveExit -> {
                                    // Same submit as Next, but with shouldExit true and without
                                    // the onSubmitWithoutSSN report.
                                    identityVerificationViewModel.submit(
                                        applicationId,
                                        firstName = action.firstName,
                                        middleName = action.middleName,
                                        lastName = action.lastName,
                                        phoneNumber = action.phone,
                                        street = action.street,
                                        city = action.city,
                                        state = action.state,
                                        zipCode = action.zipCode,
                                        currentResident = state.currentResident,
                                        shouldExit = true,
                                        onActiveAuthCheckCallback = onActiveAuthCheckCallback,
                                    )
                                }

                                is IdentityVerificationReviewContentScreenAction.Edit ->
                                    onNavigateTo(
                                        action.screen,
                                    )
                            }
                        },
                    )
                }
            }
        }
    }
}

/**
 * Shows the editable form used when the loaded data is incomplete. Each field composable gets its
 * current value and a validity flag, and reports edits as ReviewEmptyStateAction.OnFieldUpdate.
 * The combined validity is written into the caller's areAllFieldsValid holder.
 */
@Composable
fun ReviewEmptyStateScreen(
    firstName: String,
    middleName: String,
    lastName: String,
    phoneNumber: String,
    street: String,
    city: String,
    state: String,
    zipCode: String,
    areAllFieldsValid: MutableState<Boolean>,
    modifier: Modifier = Modifier,
    onAction: (ReviewEmptyStateAction) -> Unit,
) {
    // Each field starts invalid until its child composable reports it valid.
    val isFirstNameInvalid = remember { mutableStateOf(true) }
    // Eight flags, one per field, including the middle name. All of them must turn false for the
    // combined value to become true.
    val isMiddleNameInvalid = remember { mutableStateOf(true) }
    val isLastNameInvalid = remember { mutableStateOf(true) }
    val isPhoneInvalid = remember { mutableStateOf(true) }
    val isStreetInvalid = remember { mutableStateOf(true) }
    val isCityInvalid = remember { mutableStateOf(true) }
    val isStateInvalid = remember { mutableStateOf(true) }
    val isZipInvalid = remember { mutableStateOf(true) }

    // This is written during every composition from the child flags. All flags start true, so it
    // reads false until each child has marked its field valid.
    areAllFieldsValid.value = !(
        isFirstNameInvalid.value ||
        isMiddleNameInvalid.value ||
        isLastNameInvalid.value ||
        isPhoneInvalid.value ||
        isStreetInvalid.value ||
        isCityInvalid.value ||
        isStateInvalid.value ||
        isZipInvalid.value
    )

    // The same modifier is applied to the Column and to every child field. Any padding it carries
    // therefore applies at both levels.
    Column(
        modifier,
    ) {
        // Each callback tags the raw value with its field type, so the parent can route it to the
        // matching local state.
        IDVFirstNameUpsert(modifier, firstName, isFirstNameInvalid, onUpdate = { value ->
            onAction(
                ReviewEmptyStateAction.OnFieldUpdate(ReviewEmptyStateFieldType.FirstName, value),
            )
        })

        IDVMiddleNameUpsert(modifier, middleName, isMiddleNameInvalid, onUpdate = { value ->
            onAction(
                ReviewEmptyStateAction.OnFieldUpdate(ReviewEmptyStateFieldType.MiddleName, value),
            )
        })

        IDVLastNameUpsert(modifier, lastName, isLastNameInvalid, onUpdate = { value ->
            onAction(
                ReviewEmptyStateAction.OnFieldUpdate(ReviewEmptyStateFieldType.LastName, value),
            )
        })

        IDVPhoneNumberUpsert(modifier, phoneNumber, isPhoneInvalid, onUpdate = { value ->
            onAction(
                ReviewEmptyStateAction.OnFieldUpdate(ReviewEmptyStateFieldType.PhoneNumber, value),
            )
        })

        // The address composable gets four validity flags and the raw onAction instead of a
        // wrapped callback. It sends its own field updates.
        IDVAddressUpsert(
            modifier = modifier,
            street = street,
            city = city,
            state = state,
            zip = zipCode,
            isStreetInvalid = isStreetInvalid,
            isCityInvalid = isCityInvalid,
            isStateInvalid = isStateInvalid,
            isZipInvalid = isZipInvalid,
            onAction = onAction,
        )
    }
}

/**
 * Convenience overload that builds the body slot of the other ReviewPIDItem from text. A null
 * value shows as an empty line, and the second line appears only when secondaryValue is non-null.
 */
@Composable
fun ReviewPIDItem(
    header: String,
    modifier: Modifier = Modifier,
    value: String?,
    secondaryValue: String? = null,
    onEditClicked: () -> Unit,
) {
    ReviewPIDItem(
        header = header,
        modifier = modifier,
        body = {
            Column {
                // A null value still renders a Text, so the row keeps its line even when empty.
                Text(text = value ?: "", style = Constellation.textStyle.body)
                secondaryValue?.let {
                    Text(text = it, style = Constellation.textStyle.body)
                }
            }
        },
        onEditClicked = onEditClicked,
    )
}

/**
 * Lays out one review row: a bold header on the left and an Edit button on the right, split by
 * SpaceBetween across the full width, with the supplied body below.
 */
@Composable
fun ReviewPIDItem(
    header: String,
    modifier: Modifier = Modifier,
    body: @Composable () -> Unit,
    onEditClicked: () -> Unit,
) {
    Column(modifier = modifier) {
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Text(
                text = header,
                style = Constellation.textStyle.bodyBold,
            )
            StyledBareButton(
                state = ButtonState(stringResource(id = R.string.edit)),
                onClick = onEditClicked,
            )
        }
        body()
    }
}

/**
 * Review UI for the Content state. Edits are kept in local saveable state seeded from the loaded
 * values. That state is compared with the loaded values to decide whether Save & Exit is offered,
 * and it is checked for completeness to enable Next.
 */
@Composable
fun IdentityVerificationReviewContentScreen(
    state: IdentityVerificationReviewState.Content,
    modifier: Modifier = Modifier,
    isLoading: Boolean = false,
    onAction: (IdentityVerificationReviewContentScreenAction) -> Unit,
) {
    // Decided once, from the first state seen. It is plain remember, not rememberSaveable, and is
    // not reassigned here, so later changes to state.isAllSet do not switch between the read-only
    // and editable layouts.
    val isEmptyState = remember { mutableStateOf(!state.isAllSet) }

    // rememberSaveable keeps typed values across configuration changes. The initial value is read
    // only on the first composition, so a new state with different values does not overwrite the
    // edits.
    val firstNameValue =
        rememberSaveable { mutableStateOf(state.firstName) }
    val middleNameValue =
        rememberSaveable { mutableStateOf(state.middleName) }
    // True when the loaded middle name has text. This makes a non-blank middle name required for
    // Next. The NoMiddleName update sets it to false, which lifts that requirement.
    val isMiddleNameFieldNotBlank =
        rememberSaveable { mutableStateOf(!state.middleName.isBlank()) }
    val lastNameValue =
        rememberSaveable { mutableStateOf(state.lastName) }
    val phoneNumberValue =
        rememberSaveable { mutableStateOf(state.phoneNumber) }
    val streetValue =
        rememberSaveable { mutableStateOf(state.street) }
    val cityValue =
        rememberSaveable { mutableStateOf(state.city) }
    val stateValue =
        rememberSaveable { mutableStateOf(state.state) }
    val zipCodeValue =
        rememberSaveable { mutableStateOf(state.zipCode) }

    // A group counts as unchanged when it equals the loaded values or is not complete enough to
    // save. A group is incomplete when the first or last name is blank, the phone is not 10
    // characters, or any address part is blank or the zip is not 5 or 9 characters long. Example:
    // loaded phone 10 characters, user deletes one digit, length 9, so the phone group still
    // counts as unchanged.
    val areComplexFieldsUnchanged =
        (
            (firstNameValue.value == state.firstName &&
                lastNameValue.value == state.lastName &&
                middleNameValue.value == state.middleName) ||
                firstNameValue.value.isBlank() ||
                lastNameValue.value.isBlank()
        ) &&
            (phoneNumberValue.value == state.phoneNumber || phoneNumberValue.value.length != 10) &&
            (
                (
                    streetValue.value == state.street &&
                        cityValue.value == state.city &&
                        stateValue.value == state.state &&
                        zipCodeValue.value == state.zipCode
                    ) ||
                    streetValue.value.isBlank() ||
                    cityValue.value.isBlank() ||
                    stateValue.value.isBlank() ||
                    (
                        zipCodeValue.value.length != 5 &&
                            zipCodeValue.value.length !=
                            9
                        )
                )
    // True only when at least one group is both complete and different from the loaded data.
    // Example: first name edited, last name not blank, so the name clause is false and this is
    // true.
    val hasComplexChanges = !areComplexFieldsUnchanged
    // A non-US IP address always disables Next. Otherwise the editable layout requires every field
    // filled, a 10-character phone and a 5 or 9 character zip. The read-only layout only needs
    // state.isAllSet. The middle name is required only while isMiddleNameFieldNotBlank is true.
    val areAllFieldsValid =
        (!state.isIPAddressOutsideUS) &&
            (
                (isEmptyState.value &&
                    firstNameValue.value.isNotBlank() &&
                    ((middleNameValue.value.isNotBlank() && isMiddleNameFieldNotBlank.value) || !isMiddleNameFieldNotBlank.value) &&
                    lastNameValue.value.isNotBlank() &&
                    phoneNumberValue.value.isNotBlank() &&
                    phoneNumberValue.value.length == 10 &&
                    streetValue.value.isNotBlank() &&
                    cityValue.value.isNotBlank() &&
                    stateValue.value.isNotBlank() &&
                    (zipCodeValue.value.length == 5 || zipCodeValue.value.length == 9)) ||
                    (!isEmptyState.value && state.isAllSet)
                )
    // Seeded once from the computed value, then overwritten by ReviewEmptyStateScreen on each of
    // its compositions. The Next button reads the local areAllFieldsValid instead of this holder.
    val areAllFieldsValidState = remember { mutableStateOf(areAllFieldsValid) }
    // imePadding lifts the Scaffold, including the bottom bar, above the on-screen keyboard.
    Scaffold(
        modifier.imePadding(),
        topBar = {
            ConstellationTopAppBar(
                title = stringResource(R.string.identity_verification),
                actions =
                    listOf(
                        if (!state.isIPAddressOutsideUS && isEmptyState.value && hasComplexChanges) {
                            // Save & Exit appears only for a US IP, in the editable layout, and
                            // when hasComplexChanges is true. It sends every current local value,
                            // including unchanged ones.
                            TopAppBarActionItem(
                                text = stringResource(R.string.toolbar_save_exit),
                                onClick = {
                                    onAction(
                                        IdentityVerificationReviewContentScreenAction.SaveExit(
                                            firstName = firstNameValue.value,
                                            middleName = middleNameValue.value,
                                            lastName = lastNameValue.value,
                                            phone = phoneNumberValue.value,
                                            street = streetValue.value,
                                            city = cityValue.value,
                                            state = stateValue.value,
                                            zipCode = zipCodeValue.value,
                                        ),
                                    )
                                },
                            )
                        } else {
                            // In every other case the only action is a plain Exit, which sends no
                            // field values.
                            TopAppBarActionItem(
                                text = stringResource(R.string.toolbar_exit),
                                onClick = {
                                    onAction(IdentityVerificationReviewContentScreenAction.Exit)
                                },
                            )
                        },
                    ),
                containerColor = ConstellationTheme.colors.controlText,
            )
        },
        bottomBar = {
            TwoButtonBottomBar(
                outlinedButtonState = ButtonState(text = stringResource(id = R.string.back)),
                filledButtonState =
                    ButtonState(
                        text = stringResource(id = R.string.next),
                        inProgress = isLoading,
                        enabled = areAllFieldsValid,
                    ),
                outlinedButtonAction = {
                    onAction(IdentityVerificationReviewContentScreenAction.PopBack)
                },
                filledButtonAction = {
                    onAction(
                        IdentityVerificationReviewContentScreenAction.Next(
                            firstName = firstNameValue.value,
                            middleName = middleNameValue.value,
                            lastName = lastNameValue.value,
                            phone = phoneNumberValue.value,
                            street = streetValue.value,
                            city = cityValue.value,
                            state = stateValue.value,
                            zipCode = zipCodeValue.value,
                        ),
                    )
                },
            )
        },
    ) { contentPadding ->
        Column(
            modifier =
                Modifier
                    .padding(contentPadding)
                    .verticalScroll(rememberScrollState())
                    .padding(horizontal = ConstellationTheme.dimen.spacingSmall)
                    .padding(bottom = ConstellationTheme.dimen.spacingSmall),
        ) {
            // Shows overall application progress with this section marked as the current step.
            RentalApplicationProgressMeter(
                sectionProgressState = state.sectionProgress,
                currentStep = RentalApplicationSection.IDENTITY_VERIFICATION,
                modifier = Modifier.padding(top = ConstellationTheme.dimen.spacingSmall),
            )

            // Outside the US a warning alert replaces the small spacer. The alert has larger top
            // padding than the spacer.
            if (state.isIPAddressOutsideUS) {
                InlineAlert(
                    message = stringResource(R.string.idv_non_us_ip_address_warning_alert),
                    inlineAlertType = InlineAlertType.Warning,
                    modifier = Modifier.padding(top = ConstellationTheme.dimen.spacingLarge),
                )
            } else {
                Spacer(Modifier.padding(top = ConstellationTheme.dimen.spacingSmall))
            }

            // Heading for the review screen
            Text(
                text = stringResource(R.string.review_personal_information),
                modifier = Modifier.padding(top = ConstellationTheme.dimen.spacingSmall),
                style = Constellation.textStyle.headingXS,
            )

            // Subtitle for the review screen
            Text(
                text = stringResource(R.string.idv_review_subtitle),
                modifier = Modifier.padding(top = ConstellationTheme.dimen.spacingSmall),
                style = Constellation.textStyle.body,
            )

            // The read-only rows show the loaded state values, not the local edit state. Edit
            // buttons leave this screen through onNavigateTo instead of changing fields here.
            if (!isEmptyState.value) {
                ReviewPIDItem(
                    header = stringResource(R.string.legal_first_name),
                    modifier = Modifier.padding(top = ConstellationTheme.dimen.spacingMedium),
                    value = state.firstName,
                    onEditClicked = {
                        onAction(IdentityVerificationReviewContentScreenAction.Edit(IdentityVerificationInfoScreen.FirstName))
                    },
                )

                ReviewPIDItem(
                    header = stringResource(R.string.legal_middle_name),
                    modifier = Modifier.padding(top = ConstellationTheme.dimen.spacingMedium),
                    value = state.middleName.ifBlank { stringResource(R.string.not_applicable) },
                    onEditClicked = {
                        onAction(IdentityVerificationReviewContentScreenAction.Edit(IdentityVerificationInfoScreen.MiddleName))
                    },
                )

                ReviewPIDItem(
                    header = stringResource(R.string.legal_last_name),
                    modifier = Modifier.padding(top = ConstellationTheme.dimen.spacingMedium),
                    value = state.lastName,
                    onEditClicked = {
                        onAction(IdentityVerificationReviewContentScreenAction.Edit(IdentityVerificationInfoScreen.LastName))
                    },
                )

                ReviewPIDItem(
                    header = stringResource(R.string.phone),
                    modifier = Modifier.padding(top = ConstellationTheme.dimen.spacingMedium),
                    value = formatE164ToDisplayPhoneNumber(formatToUSPhoneNumber(state.phoneNumber)),
                    onEditClicked = {
                        onAction(
                            IdentityVerificationReviewContentScreenAction.Edit(
                                IdentityVerificationInfoScreen.PhoneNumber,
                            ),
                        )
                    },
                )

                // The length check and the text both use state.zipCode. Other lengths show at most
                // the first 5 characters. For example, "123456789" becomes "12345-6789" and "12345" stays "12345".
                val formattedZipCode =
                    if (state.zipCode.length == 9) {
                        // Both substrings are safe here because this branch only runs when the
                        // length is exactly 9.
                        val first5 = state.zipCode.substring(0, 5)
                        val last4 = state.zipCode.substring(5, 9)
                        "$first5-$last4"
                    } else {
                        state.zipCode.take(5)
                    }

                // The street is the first line. City, state and the formatted zip form the second
                // line, for example "Springfield, IL 12345".
                ReviewPIDItem(
                    header = stringResource(R.string.legal_current_address),
                    modifier = Modifier.padding(top = ConstellationTheme.dimen.spacingMedium),
                    value = state.street,
                    secondaryValue = "${state.city}, ${state.state} $formattedZipCode",
                    onEditClicked = {
                        onAction(
                            IdentityVerificationReviewContentScreenAction.Edit(
                                IdentityVerificationInfoScreen.CurrentAddress,
                            ),
                        )
                    },
                )
            } else {
                // The editable layout gets the local values, not the loaded ones. Its updates
                // write back into those values, which recomposes this screen and recomputes
                // hasComplexChanges and areAllFieldsValid.
                ReviewEmptyStateScreen(
                    firstName = firstNameValue.value,
                    middleName = middleNameValue.value,
                    lastName = lastNameValue.value,
                    zipCode = zipCodeValue.value,
                    phoneNumber = phoneNumberValue.value,
                    street = streetValue.value,
                    city = cityValue.value,
                    state = stateValue.value,
                    areAllFieldsValid = areAllFieldsValidState,
                    onAction = { action ->
                        when (action) {
                            is ReviewEmptyStateAction.OnFieldUpdate -> {
                                // Each field type maps to at most one local state write. The when
                                // covers every field type shown, so none falls through unhandled.
                                when (action.type) {
                                    ReviewEmptyStateFieldType.DOB -> {
                                        // don't need these fields in empty state
                                    }
                                    ReviewEmptyStateFieldType.FirstName -> {
                                        firstNameValue.value = action.value
                                    }

                                    ReviewEmptyStateFieldType.MiddleName -> {
                                        middleNameValue.value = action.value
                                    }

                                    // Clears any typed middle name and marks the field as not
                                    // required, so Next can be enabled without it.
                                    ReviewEmptyStateFieldType.NoMiddleName -> {
                                        middleNameValue.value = ""
                                        isMiddleNameFieldNotBlank.value = false
                                    }

                                    ReviewEmptyStateFieldType.LastName -> {
                                        lastNameValue.value = action.value
                                    }

                                    ReviewEmptyStateFieldType.PhoneNumber -> {
                                        phoneNumberValue.value = action.value
                                    }

                                    ReviewEmptyStateFieldType.Street -> {
                                        streetValue.value = action.value
                                    }

                                    ReviewEmptyStateFieldType.City -> {
                                        cityValue.value = action.value
                                    }

                                    ReviewEmptyStateFieldType.State -> {
                                        stateValue.value = action.value
                                    }

                                    // The zip is stored as typed. Length checks happen in the
                                    // validity and change expressions above, not here.
                                    ReviewEmptyStateFieldType.ZipCode -> {
                                        zipCodeValue.value = action.value
                                    }

                                    ReviewEmptyStateFieldType.SSN -> {
                                        // don't need these fields in empty state
                                    }
                                }
                            }
                        }
                    },
                )
            }
        }
    }
}
