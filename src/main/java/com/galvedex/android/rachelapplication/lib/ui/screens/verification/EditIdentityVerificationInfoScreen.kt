/*
 * Shows an editor for one identity-verification attribute, picked by editType, and saves the
 * result through two view models. The review-info view model's uiState decides what is drawn: it
 * triggers a load on Init, shows a spinner on Loading, shows a retry screen on Error, and shows
 * the form on Content. In Content, a remembered state map is seeded once from the loaded info and
 * from the PID view model's SSN and DOB flows. Each Upsert composable writes edits into that map
 * and reports validity into its own MutableState flag, and derivedStateOf combines the flags into
 * one submit gate. Save copies the map into the loaded info and sends it to updateIDV, and sends
 * DOB and SSN to the PID view model. The review view model's event flow then drives the Save
 * spinner, the error snackbar and closing the screen.
 */
package com.galvedex.android.rachelapplication.lib.ui.screens.verification

import android.text.TextUtils
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.imePadding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.DatePickerDefaults
import androidx.compose.material3.Scaffold
import androidx.compose.material3.SelectableDates
import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateMapOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.focus.FocusState
import androidx.compose.ui.focus.onFocusEvent
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardCapitalization
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.PasswordVisualTransformation
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.galvedex.android.constellation.lib.R
import com.galvedex.android.constellation.lib.compose.m3.Constellation
import com.galvedex.android.constellation.lib.compose.m3.appbar.StyledTopAppBar
import com.galvedex.android.constellation.lib.compose.m3.appbar.TopAppBarActionItem
import com.galvedex.android.constellation.lib.compose.m3.button.BareButtonColorType
import com.galvedex.android.constellation.lib.compose.m3.button.icon.IconButtonState
import com.galvedex.android.constellation.lib.compose.m3.button.icon.StyledBareIconButton
import com.galvedex.android.constellation.lib.compose.m3.datepicker.DateTextFieldAndDialog
import com.galvedex.android.constellation.lib.compose.m3.dropdown.ExposedDropdown
import com.galvedex.android.constellation.lib.compose.m3.inputfield.OutlinedInputField
import com.galvedex.android.constellation.lib.compose.m3.snackbar.SnackbarType
import com.galvedex.android.rachelapplication.lib.data.model.MaxCharacterCount
import com.galvedex.android.rachelapplication.lib.data.model.PhoneNumber
import com.galvedex.android.rachelapplication.lib.data.model.Required
import com.galvedex.android.rachelapplication.lib.data.model.ZipCode
import com.galvedex.android.rachelapplication.lib.data.model.uistate.EditIdentityVerificationInfoType
import com.galvedex.android.rachelapplication.lib.data.model.uistate.IDVReviewInfoState
import com.galvedex.android.rachelapplication.lib.data.model.uistate.ReviewEmptyStateAction
import com.galvedex.android.rachelapplication.lib.data.model.uistate.ReviewEmptyStateFieldType
import com.galvedex.android.rachelapplication.lib.data.model.uistate.UpdateIDVReviewInfoEvent
import com.galvedex.android.rachelapplication.lib.ui.common.ApplicationTextField
import com.galvedex.android.rachelapplication.lib.ui.common.GenericErrorScreen
import com.galvedex.android.rachelapplication.lib.ui.common.GenericLoadingScreen
import com.galvedex.android.rachelapplication.lib.ui.common.SetupApplicationSnackbar
import com.galvedex.android.rachelapplication.lib.ui.common.transformations.SsnTransformation
import com.galvedex.android.rachelapplication.lib.ui.common.transformations.UsPhoneNumberTransformation
import com.galvedex.android.rachelapplication.lib.ui.common.transformations.ZipcodeTransformation
import com.galvedex.android.rachelapplication.lib.ui.viewmodel.IDVPIDViewModel
import com.galvedex.android.rachelapplication.lib.ui.viewmodel.IDVReviewInfoViewModel
import com.galvedex.android.rachelapplication.lib.utils.SingleEvent
import com.galvedex.android.rentalsapplications.common.pub.util.getUsStatesAndTerritoriesCodes
import com.galvedex.android.rentalsapplications.common.pub.util.getUsStatesAndTerritoriesDisplayNames
import com.galvedex.android.rentalsapplications.common.pub.util.toStateDisplayName
import com.galvedex.android.rentalsapplications.pub.R as PubR
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch
import tangle.viewmodel.compose.tangleViewModel
import unnamed.removeUSCountryCode
import java.util.Calendar

/**
 * Screen for editing a single identity verification attribute, chosen by [editType]:
 * first name, middle name, last name, phone number, address, DOB or SSN.
 */
@Composable
fun EditIdentityVerificationInfoScreen(
    listingAlias: String,
    applicationId: String,
    editType: EditIdentityVerificationInfoType,
    onActiveAuthCheckCallback: suspend () -> Boolean,
    reviewInfoViewModel: IDVReviewInfoViewModel = tangleViewModel(),
    pidViewModel: IDVPIDViewModel = tangleViewModel(),
    onBack: () -> Unit,
) {
    // IDV Events
    val snackbarHostState = remember { SnackbarHostState() }
    // Plain local var read by SetupApplicationSnackbar in the snackbarHost slot; every shown path
    // that displays a message sets it to CRITICAL just before calling showSnackbar.
    var snackbarType: SnackbarType = SnackbarType.CRITICAL
    val scope = rememberCoroutineScope()
    // Remembered so it survives recomposition; it feeds inProgress on the Save action. Only a
    // Loading event sets it to true, and any other event that gets through the wrapper below
    // resets it to false.
    var isLoading by remember { mutableStateOf(false) }

    // Each emission of updateIDVEvent is wrapped in a SingleEvent, and the mapped flow is
    // remembered with reviewInfoViewModel as its key, so the chain is built again only if the view
    // model instance changes. Until the first emission arrives, the collected value is a wrapper
    // around NoEvent.
    val idvEvent = remember(reviewInfoViewModel) { reviewInfoViewModel.updateIDVEvent.map { SingleEvent(it) } }.collectAsStateWithLifecycle(
        initialValue = SingleEvent(
            UpdateIDVReviewInfoEvent.NoEvent
        )
    )
    // The wrapper is read during composition, and this block runs only when getContentIfNotHandled
    // returns a non-null event; a null result skips every branch, including the loading reset.
    idvEvent.value.getContentIfNotHandled()?.let {
        // Cleared before the when so that every event except Loading ends the Save spinner; the
        // Loading branch then sets it back to true.
        isLoading = false
        when (it) {
            UpdateIDVReviewInfoEvent.Loading -> {
                isLoading = true
            }

            is UpdateIDVReviewInfoEvent.SubmitError,
            is UpdateIDVReviewInfoEvent.SubmitErrorOnExit,
            is UpdateIDVReviewInfoEvent.SubmitAuthenticationError,
            -> {
                // stringResource is a composable call, so the text is resolved here in the
                // composable branch; it cannot be resolved inside the coroutine below.
                val msg = stringResource(PubR.string.something_went_wrong)
                // Keyed on Unit, the effect starts once when this branch enters composition and
                // does not restart while the branch stays composed.
                LaunchedEffect(Unit) {
                    snackbarType = SnackbarType.CRITICAL
                    // showSnackbar suspends until the message is dismissed, so it runs in a
                    // separate coroutine from the remembered scope rather than blocking the
                    // effect.
                    scope.launch {
                        snackbarHostState.showSnackbar(msg)
                    }
                }
            }

            // Both success variants close the editor through onBack, and no message is shown.
            UpdateIDVReviewInfoEvent.Success,
            UpdateIDVReviewInfoEvent.SuccessExit,
            -> {
                onBack()
            }

            // NoEvent is the initial value of the collected flow and needs no action beyond the
            // loading reset above.
            UpdateIDVReviewInfoEvent.NoEvent,
            -> {

            }
        }
    }

    // SSN and DOB come from the PID view model, not from the review info; they are read here only
    // so they can seed the field map below.
    val ssnState = pidViewModel.ssnFlow.collectAsStateWithLifecycle()
    val ssn = ssnState.value

    // The DOB value is stored in the map through toString and read back with toLongOrNull, so it
    // moves through the form as a numeric string.
    val dobState = pidViewModel.dobFlow.collectAsStateWithLifecycle()
    val dob = dobState.value

    // The Content, Error, Init and Loading states below decide which of the four screens is
    // composed.
    val uiStateValue = reviewInfoViewModel.uiState.collectAsStateWithLifecycle()
    val state = uiStateValue.value
    when (state) {
        is IDVReviewInfoState.Content -> {
            // remember has no keys, so the map is built from state.info, dob and ssn only the
            // first time Content is composed; later emissions of those values do not overwrite the
            // user's edits. Names, phone, DOB and SSN fall back to "", but the four address parts
            // are stored as given and may be null.
            val mapState = remember {
                mutableStateMapOf<ReviewEmptyStateFieldType, String?>(
                    ReviewEmptyStateFieldType.FirstName to (state.info.firstName ?: ""),
                    ReviewEmptyStateFieldType.MiddleName to (state.info.middleName ?: ""),
                    ReviewEmptyStateFieldType.LastName to (state.info.lastName ?: ""),
                    ReviewEmptyStateFieldType.PhoneNumber to (state.info.phoneNumber ?: ""),
                    ReviewEmptyStateFieldType.Street to state.info.street,
                    ReviewEmptyStateFieldType.City to state.info.city,
                    ReviewEmptyStateFieldType.State to state.info.state,
                    ReviewEmptyStateFieldType.ZipCode to state.info.zipCode,
                    ReviewEmptyStateFieldType.DOB to (dob?.toString() ?: ""),
                    ReviewEmptyStateFieldType.SSN to (ssn ?: ""),
                )
            }

            // Individual Validation
            val isPhoneNumberInvalid = remember { mutableStateOf(false) }
            // Each flag is written only by its field's onInvalidState or validity logic. Only the
            // editor for the current editType is composed, so the flags of the other fields stay
            // false and never block Save.
            val isMiddleNameInvalid = remember { mutableStateOf(false) }
            val isStreetInvalid = remember { mutableStateOf(false) }
            val isCityInvalid = remember { mutableStateOf(false) }
            val isStateInvalid = remember { mutableStateOf(false) }
            val isZipInvalid = remember { mutableStateOf(false) }
            val isFirstNameInvalid = remember { mutableStateOf(false) }
            val isLastNameInvalid = remember { mutableStateOf(false) }
            val isSSNInvalid = remember { mutableStateOf(false) }
            val isDOBInvalid = remember { mutableStateOf(false) }
            // Master Validation
            val canSubmit by remember {
                // True only when all ten flags are false. For example, when editing an address
                // with a bad zip, isZipInvalid is true, so canSubmit is false and Save shows the
                // error snackbar instead of submitting.
                derivedStateOf {
                    !isPhoneNumberInvalid.value
                        && !isMiddleNameInvalid.value
                        && !isStreetInvalid.value
                        && !isCityInvalid.value
                        && !isStateInvalid.value
                        && !isZipInvalid.value
                        && !isFirstNameInvalid.value
                        && !isLastNameInvalid.value
                        && !isSSNInvalid.value
                        && !isDOBInvalid.value
                }
            }

            // Captured during composition so the non-composable onClick lambda can clear focus.
            val focusManager = LocalFocusManager.current
            // Resolved here because the Save onClick lambda is not composable and cannot call
            // stringResource.
            val errorMessage = stringResource(PubR.string.wizard_invalid_error_message)

            // imePadding pads the whole Scaffold by the keyboard's height, which keeps the focused
            // field and the Save bar above the soft keyboard.
            Scaffold(
                modifier = Modifier.imePadding(),
                topBar = {
                    StyledTopAppBar(
                        title = when (editType) {
                            // The when over editType is exhaustive, so every type gets a title,
                            // and a new type will not compile until it has one here and in the
                            // body below.
                            EditIdentityVerificationInfoType.PhoneNumber -> stringResource(PubR.string.edit_phone_number)
                            EditIdentityVerificationInfoType.MiddleName -> stringResource(PubR.string.edit_legal_middle_name)
                            EditIdentityVerificationInfoType.Address -> stringResource(PubR.string.edit_current_address)
                            EditIdentityVerificationInfoType.FirstName -> stringResource(PubR.string.edit_legal_first_name)
                            EditIdentityVerificationInfoType.LastName -> stringResource(PubR.string.edit_legal_last_name)
                            EditIdentityVerificationInfoType.SSN -> stringResource(PubR.string.idv_edit_legal_ssn)
                            EditIdentityVerificationInfoType.DOB -> stringResource(PubR.string.idv_edit_legal_date_of_birth)
                        },
                        modifier = Modifier.shadow(Constellation.size.elevation.sm),
                        actionItems = listOf(
                            TopAppBarActionItem(
                                text = stringResource(PubR.string.toolbar_save),
                                inProgress = isLoading,
                                onClick = {
                                    focusManager.clearFocus()
                                    val updatedInfo = state.info.copy(
                                        firstName = mapState[ReviewEmptyStateFieldType.FirstName],
                                        middleName = mapState[ReviewEmptyStateFieldType.MiddleName],
                                        lastName = mapState[ReviewEmptyStateFieldType.LastName],
                                        phoneNumber = mapState[ReviewEmptyStateFieldType.PhoneNumber],
                                    ).updateAddress(
                                        mapState[ReviewEmptyStateFieldType.Street] ?: "",
                                        mapState[ReviewEmptyStateFieldType.City] ?: "",
                                        mapState[ReviewEmptyStateFieldType.State] ?: "",
                                        mapState[ReviewEmptyStateFieldType.ZipCode] ?: "",
                                    )
                                    if (canSubmit) {
                                        // updatedInfo holds every field from the map, not only the
                                        // one being edited, and the address goes through
                                        // updateAddress with null parts replaced by "". DOB and
                                        // SSN are not part of updatedInfo; they are sent to the
                                        // PID view model right after updateIDV is called.
                                        reviewInfoViewModel.updateIDV(
                                            applicationId,
                                            updatedInfo,
                                            true,
                                            onActiveAuthCheckCallback,
                                        )
                                        // toLongOrNull turns an empty or non-numeric DOB string
                                        // into null, so a DOB that was never set is sent as null
                                        // rather than throwing.
                                        pidViewModel.updateDOB(mapState[ReviewEmptyStateFieldType.DOB]?.toLongOrNull())
                                        // Sends the raw map value, which may be "" when no SSN was
                                        // loaded or entered.
                                        pidViewModel.updateSSN(mapState[ReviewEmptyStateFieldType.SSN])
                                    } else {
                                        // Reached when any validity flag is set: nothing is sent,
                                        // and the generic invalid-input message is shown instead.
                                        snackbarType = SnackbarType.CRITICAL
                                        scope.launch {
                                            snackbarHostState.showSnackbar(errorMessage)
                                        }
                                    }
                                },
                            )
                        ),
                        navigationIconRes = R.drawable.ic_cn_close_native_outline,
                        navigationIconDescription = stringResource(PubR.string.close_dialog_content_desc),
                        onNavigationClick = { onBack() },
                    )
                },
                snackbarHost = {
                    SetupApplicationSnackbar(snackbarHostState, snackbarType)
                },
            ) { innerPadding ->
                Column(
                    modifier = Modifier
                        .padding(innerPadding)
                        .verticalScroll(rememberScrollState())
                        .padding(horizontal = Constellation.size.spacing.default),
                ) {
                    // Exactly one editor is composed, matching editType; its lambda writes the new
                    // value back into mapState, and that write triggers recomposition because the
                    // map is snapshot state.
                    when (editType) {
                        EditIdentityVerificationInfoType.PhoneNumber -> {
                            // The raw stored value is passed in; removing the country code for
                            // display happens inside IDVPhoneNumberUpsert.
                            IDVPhoneNumberUpsert(
                                Modifier,
                                mapState[ReviewEmptyStateFieldType.PhoneNumber],
                                isPhoneNumberInvalid,
                            ) {
                                // Stores the value delivered by the field, which may differ from
                                // the displayed text because of the digit filter and the phone
                                // formatting.
                                mapState[ReviewEmptyStateFieldType.PhoneNumber] = it
                            }
                        }

                        // The middle name has no Required validator, so an empty value leaves
                        // isMiddleNameInvalid false and can be saved.
                        EditIdentityVerificationInfoType.MiddleName -> {
                            IDVMiddleNameUpsert(
                                Modifier,
                                mapState[ReviewEmptyStateFieldType.MiddleName],
                                isMiddleNameInvalid,
                            ) {
                                // Writes the edited middle name back into the map, which triggers
                                // recomposition with the new value.
                                mapState[ReviewEmptyStateFieldType.MiddleName] = it
                            }
                        }

                        // All four address parts share one editor and report through a single
                        // action callback instead of four setters.
                        EditIdentityVerificationInfoType.Address -> {
                            // All address parts are edited together
                            IDVAddressUpsert(
                                Modifier,
                                mapState[ReviewEmptyStateFieldType.Street],
                                mapState[ReviewEmptyStateFieldType.City],
                                mapState[ReviewEmptyStateFieldType.State],
                                mapState[ReviewEmptyStateFieldType.ZipCode],
                                isStreetInvalid,
                                isCityInvalid,
                                isStateInvalid,
                                isZipInvalid,
                            ) {
                                // The action carries its own field type, so one handler writes
                                // Street, City, State or ZipCode into the matching key.
                                when (it) {
                                    is ReviewEmptyStateAction.OnFieldUpdate -> mapState[it.type] = it.value
                                }
                            }
                        }

                        // Same pattern as the other text fields: the map value goes in, and edits
                        // come back through the trailing lambda.
                        EditIdentityVerificationInfoType.FirstName -> {
                            // The first-name editor reports its validity into isFirstNameInvalid.
                            IDVFirstNameUpsert(
                                Modifier,
                                mapState[ReviewEmptyStateFieldType.FirstName],
                                isFirstNameInvalid,
                            ) {
                                // Writes the edited first name back into the map, which triggers
                                // recomposition with the new value.
                                mapState[ReviewEmptyStateFieldType.FirstName] = it
                            }
                        }

                        // The last-name editor follows the same flow, with its validity going into
                        // isLastNameInvalid.
                        EditIdentityVerificationInfoType.LastName -> {
                            // The last-name editor applies both Required and MaxCharacterCount
                            // validators.
                            IDVLastNameUpsert(
                                Modifier,
                                mapState[ReviewEmptyStateFieldType.LastName],
                                isLastNameInvalid,
                            ) {
                                // Writes the edited last name back into the map, which triggers
                                // recomposition with the new value.
                                mapState[ReviewEmptyStateFieldType.LastName] = it
                            }
                        }

                        // SSN validity is managed inside IDVSSNUpsert, which writes isSSNInvalid
                        // on every recomposition.
                        EditIdentityVerificationInfoType.SSN -> {
                            // The SSN editor receives the current map value and returns edits
                            // through the trailing lambda.
                            IDVSSNUpsert(
                                Modifier,
                                mapState[ReviewEmptyStateFieldType.SSN],
                                isSSNInvalid,
                            ) {
                                // Called only with digit-only values of at most nine characters,
                                // because ssnUpdate filters out everything else.
                                mapState[ReviewEmptyStateFieldType.SSN] = it
                            }
                        }

                        // The DOB string is converted to a Long for the picker; an empty string
                        // becomes null, which shows an empty field.
                        EditIdentityVerificationInfoType.DOB -> {
                            // The date editor receives the parsed value and reports age validity
                            // into isDOBInvalid.
                            IDVDateOfBirthUpsert(
                                Modifier,
                                mapState[ReviewEmptyStateFieldType.DOB]?.toLongOrNull(),
                                isDOBInvalid,
                            ) {
                                // The picked date comes back as a Long and is stored as its
                                // decimal string, matching the form read at 332 and on Save.
                                mapState[ReviewEmptyStateFieldType.DOB] = it.toString()
                            }
                        }
                    }
                }
            }
        }

        is IDVReviewInfoState.Error -> {
            // Retry calls load with the same arguments the Init branch uses.
            GenericErrorScreen(onRetryClick = {
                reviewInfoViewModel.load(
                    listingAlias,
                    applicationId,
                    onActiveAuthCheckCallback,
                )
            })
        }

        // Init is the state before anything has been loaded.
        IDVReviewInfoState.Init -> {
            // Called directly in composition, so load runs on every composition that sees Init,
            // until the view model moves the state to another value.
            reviewInfoViewModel.load(listingAlias, applicationId, onActiveAuthCheckCallback)
        }

        IDVReviewInfoState.Loading -> {
            // Shown while the review info is loading; the form and its field map are not composed
            // yet.
            GenericLoadingScreen()
        }
    }
}

/**
 * IDV Chunk for editing address
 */
@Composable
fun IDVAddressUpsert(
    modifier: Modifier,
    street: String?,
    city: String?,
    state: String?,
    zip: String?,
    isStreetInvalid: MutableState<Boolean>,
    isCityInvalid: MutableState<Boolean>,
    isStateInvalid: MutableState<Boolean>,
    isZipInvalid: MutableState<Boolean>,
    onAction: (ReviewEmptyStateAction) -> Unit
) {
    // The same top spacing is used before each address row.
    val listSpacing = Constellation.size.spacing.loose

    // The street must be non-empty and within the character limit; the combined result of these
    // validators reaches isStreetInvalid through onInvalidState.
    ApplicationTextField(
        modifier = modifier.padding(top = listSpacing),
        key = "identityVerificationResidenceStreet",
        text = street ?: "",
        validators = listOf(Required(), MaxCharacterCount()),
        onValueChange = {
            onAction.invoke(
                ReviewEmptyStateAction.OnFieldUpdate(
                    type = ReviewEmptyStateFieldType.Street,
                    value = it
                )
            )
        },
        onInvalidState = {
            isStreetInvalid.value = it
        },
        label = stringResource(PubR.string.field_title_street),
        options = KeyboardOptions(
            capitalization = KeyboardCapitalization.Words,
            keyboardType = KeyboardType.Text,
            imeAction = ImeAction.Next,
        ),
    )

    // The city uses the same validators and invalid-flag flow as the street.
    ApplicationTextField(
        modifier = modifier.padding(top = listSpacing),
        key = "identityVerificationResidenceCity",
        text = city ?: "",
        validators = listOf(Required(), MaxCharacterCount()),
        onValueChange = {
            onAction.invoke(
                ReviewEmptyStateAction.OnFieldUpdate(
                    type = ReviewEmptyStateFieldType.City,
                    value = it
                )
            )
        },
        onInvalidState = {
            isCityInvalid.value = it
        },
        label = stringResource(PubR.string.field_title_city),
        options = KeyboardOptions(
            capitalization = KeyboardCapitalization.Words,
            keyboardType = KeyboardType.Text,
            imeAction = ImeAction.Next,
        ),
    )

    // Puts the state dropdown and the zip field on one line.
    Row(
        modifier = modifier.padding(top = listSpacing),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.Top,
    ) {
        // Both children have weight 1f, so the state dropdown and the zip field split the row's
        // width evenly.
        Box(
            modifier = Modifier.weight(1f)
        ) {
            // The dropdown shows display names, but the value stored is the code at the same index
            // in getUsStatesAndTerritoriesCodes, so both lists must stay in the same order. The
            // stored code is turned back into a display name with toStateDisplayName, and an empty
            // selection marks the state as invalid.
            ExposedDropdown(
                values = getUsStatesAndTerritoriesDisplayNames(),
                value = toStateDisplayName(state ?: ""),
                modifier = Modifier.padding(top = Constellation.size.spacing.tighter),
                onSelectionChange = { selectedIndex, selectedValue ->
                    onAction.invoke(
                        ReviewEmptyStateAction.OnFieldUpdate(
                            type = ReviewEmptyStateFieldType.State,
                            value = getUsStatesAndTerritoriesCodes()[selectedIndex]
                        )
                    )
                    isStateInvalid.value = selectedValue.isEmpty()
                }
            )
        }

        // Uses only the ZipCode validator, not Required. The transform lambda keeps digits only,
        // so "90 210" becomes "90210", and ZipcodeTransformation formats the displayed text.
        ApplicationTextField(
            modifier = Modifier
                .weight(1f)
                .padding(start = Constellation.size.spacing.default),
            key = "identityVerificationResidenceZip",
            text = zip ?: "",
            validators = listOf(ZipCode()),
            onValueChange = {
                onAction.invoke(
                    ReviewEmptyStateAction.OnFieldUpdate(
                        type = ReviewEmptyStateFieldType.ZipCode,
                        value = it
                    )
                )
            },
            transform = { it.filter(Char::isDigit) },
            onInvalidState = {
                isZipInvalid.value = it
            },
            label = stringResource(PubR.string.field_title_zip_code),
            transformation = ZipcodeTransformation(),
            options = KeyboardOptions(
                capitalization = KeyboardCapitalization.None,
                keyboardType = KeyboardType.Number,
                imeAction = ImeAction.Done,
            ),
        )
    }
}

/**
 * IDV Chunk for editing phone number
 */
@Composable
fun IDVPhoneNumberUpsert(
    modifier: Modifier,
    value: String?,
    isPhoneNumberInvalid: MutableState<Boolean>,
    onUpdate: (String) -> Unit
) {
    // The phone field uses the same top spacing as the other single-field editors.
    val listSpacing = Constellation.size.spacing.loose
    // removeUSCountryCode is applied only to the incoming value for display. The transform lambda
    // keeps digits only, so "(555) 123-4567" becomes "5551234567", and UsPhoneNumberTransformation
    // formats what is shown.
    ApplicationTextField(
        modifier = modifier.padding(top = listSpacing),
        key = "personalPhone",
        text = value?.removeUSCountryCode() ?: "",
        validators = listOf(Required(), PhoneNumber()),
        onValueChange = onUpdate,
        transform = { it.filter(Char::isDigit) },
        onInvalidState = {
            isPhoneNumberInvalid.value = it
        },
        label = stringResource(PubR.string.personal_info_contact_phone_label),
        supportingText = stringResource(PubR.string.idv_phone_number_helper_text),
        transformation = UsPhoneNumberTransformation(),
        options = KeyboardOptions(
            capitalization = KeyboardCapitalization.None,
            keyboardType = KeyboardType.Phone,
            imeAction = ImeAction.Done,
        ),
    )
}

/**
 * IDV Chunk for editing last name
 */
@Composable
fun IDVLastNameUpsert(
    modifier: Modifier,
    value: String?,
    isLastNameInvalid: MutableState<Boolean>,
    onUpdate: (String) -> Unit
) {
    // The last-name field uses the same top spacing as the other single-field editors.
    val listSpacing = Constellation.size.spacing.loose
    // Required and MaxCharacterCount validators set isLastNameInvalid through onInvalidState;
    // ImeAction.Done ends input because this is the only field on screen.
    ApplicationTextField(
        modifier = modifier.padding(top = listSpacing),
        key = "personalLastName",
        text = value ?: "",
        validators = listOf(Required(), MaxCharacterCount()),
        onValueChange = onUpdate,
        onInvalidState = {
            isLastNameInvalid.value = it
        },
        label = stringResource(PubR.string.personal_info_legal_last_name_label),
        options = KeyboardOptions(
            capitalization = KeyboardCapitalization.Words,
            keyboardType = KeyboardType.Text,
            imeAction = ImeAction.Done,
        )
    )
}

/**
 * IDV Chunk for editing middle name
 */
@Composable
fun IDVMiddleNameUpsert(
    modifier: Modifier,
    value: String?,
    isMiddleNameInvalid: MutableState<Boolean>,
    onUpdate: (String) -> Unit
) {
    // The middle-name field uses the same top spacing as the other single-field editors.
    val listSpacing = Constellation.size.spacing.loose
    // Only MaxCharacterCount applies, so an empty middle name is valid; the helper text explains
    // the field.
    ApplicationTextField(
        modifier = modifier.padding(top = listSpacing),
        key = "personalMiddleName",
        text = value ?: "",
        validators = listOf(MaxCharacterCount()),
        onValueChange = onUpdate,
        onInvalidState = {
            isMiddleNameInvalid.value = it
        },
        label = stringResource(PubR.string.personal_info_legal_middle_name_label),
        supportingText = stringResource(PubR.string.idv_middle_name_helper_text),
        options = KeyboardOptions(
            capitalization = KeyboardCapitalization.Words,
            keyboardType = KeyboardType.Text,
            imeAction = ImeAction.Next,
        )
    )
}

/**
 * IDV Chunk for editing SSN
 */
@Composable
fun IDVSSNUpsert(
    modifier: Modifier,
    value: String?,
    isSSNInvalid: MutableState<Boolean>,
    onUpdate: (String) -> Unit
) {
    // Resolved in composition so the blur handler, which is not composable, can assign it.
    val errorMessage = stringResource(PubR.string.ssn_9_digit_error)
    // This local state holds the shown error text; null means no error, and it is set only by the
    // blur check and cleared by ssnUpdate.
    val errorState = remember {
        // No error is shown on initial load
        mutableStateOf<String?>(null)
    }

    // Saveable, so the reveal toggle survives configuration changes, while the error state does
    // not.
    val revealState = rememberSaveable { mutableStateOf(false) }

    // Written on every recomposition, so the screen's SSN flag always mirrors whether an error
    // text is currently shown.
    isSSNInvalid.value = errorState.value != null

    // Accepts only up to 9 digits; a complete or empty value clears the error
    fun ssnUpdate(it: String) {
        // Rejects input containing non-digits or longer than nine characters by not calling
        // onUpdate, so the field keeps its previous value. An empty string passes isDigitsOnly,
        // which lets the user clear the field.
        if (TextUtils.isDigitsOnly(it) && it.length <= 9) {
            // A partial value leaves any existing error in place; only an empty or full nine-digit
            // value clears it while typing.
            if (it.isEmpty() || it.length == 9) {
                errorState.value = null
            }
            onUpdate(it)
        }
    }

    // Top spacing applied to the SSN field.
    val listSpacing = Constellation.size.spacing.loose

    // Runs on each focus change and checks only on blur, using value from the last composition.
    // For example, "12345" on blur sets the error, while "" or "123456789" clears it; ssnUpdate
    // caps input at nine digits, so length >= 9 means exactly nine.
    val onFocus: (FocusState) -> Unit = { focus ->
        if (!focus.isFocused) {
            // on blur, check the entered value for validity
            errorState.value = if (value.isNullOrEmpty() || value.length >= 9) {
                // Empty or complete SSNs need no error; the field is optional.
                null
            } else {
                // A partial SSN on blur shows the nine-digit message, which sets isSSNInvalid on
                // the next recomposition.
                errorMessage
            }
        }
    }

    // The SSN is masked with PasswordVisualTransformation by default; when revealed,
    // SsnTransformation formats the digits instead.
    OutlinedInputField(
        value = value ?: "",
        onValueChange = {
            ssnUpdate(it)
        },
        modifier = modifier
            .padding(top = listSpacing)
            .onFocusEvent(onFocus),
        label = stringResource(PubR.string.social_security_number_optional),
        helperText = stringResource(PubR.string.idv_ssn_application_texthelper_text),
        errorText = errorState.value,
        visualTransformation = if (revealState.value) SsnTransformation() else PasswordVisualTransformation(),
        keyboardOptions = KeyboardOptions(
            capitalization = KeyboardCapitalization.None,
            keyboardType = KeyboardType.Number,
            imeAction = ImeAction.Next,
        ),
        trailingIcon = {
            StyledBareIconButton(
                state = IconButtonState(
                    iconResId = if (revealState.value) {
                        // The reveal icon is shown while the SSN is visible.
                        R.drawable.ic_cn_reveal_filled
                    } else {
                        // The conceal icon is shown while the SSN is masked.
                        R.drawable.ic_cn_conceal_filled
                    },
                    iconContentDescription = stringResource(
                        PubR.string.idv_toggle_ssn_visibility
                    )
                ),
                onClick = { revealState.value = !revealState.value },
                type = BareButtonColorType.Neutral,
            )
        },
    )
}

/**
 * IDV Chunk for editing DOB
 */
@Composable
fun IDVDateOfBirthUpsert(
    modifier: Modifier,
    value: Long?,
    isDOBInvalid: MutableState<Boolean>,
    onUpdate: (Long) -> Unit
) {
    // Latest allowed date of birth is 18 years before today
    val calendar = Calendar.getInstance()
    // Moves the calendar back 18 years from the current moment, keeping month, day and time. If
    // the current year is Y, maxAgeYear is Y - 18 and maxAgeDate is this same instant in that
    // year.
    calendar.set(Calendar.YEAR, calendar.get(Calendar.YEAR) - 18)
    // This year is the upper bound of the picker's year range.
    val maxAgeYear = calendar.get(Calendar.YEAR)
    // This cutoff in epoch milliseconds is compared with the stored DOB and with candidate dates
    // in the picker.
    val maxAgeDate = calendar.timeInMillis

    // A null DOB counts as valid; only a date later than the cutoff, meaning an age under 18, sets
    // the flag.
    isDOBInvalid.value = value != null && value > maxAgeDate

    // Restricts the picker so that dates after the 18-year cutoff cannot be chosen.
    val selectableDates = object : SelectableDates {
        override fun isSelectableDate(utcTimeMillis: Long): Boolean {
            // Strictly less than the cutoff, so the cutoff instant itself is not selectable.
            return utcTimeMillis < maxAgeDate
        }

        override fun isSelectableYear(year: Int): Boolean {
            // Years from the Material default minimum up to the cutoff year are selectable,
            // matching yearRange below.
            return (DatePickerDefaults.YearRange.min() <= year) && (year <= maxAgeYear)
        }
    }

    // The Long from the picker goes straight to onUpdate, and the caller stores it as a string.
    DateTextFieldAndDialog(
        // The date entered
        value = value,
        onValueChange = {
            onUpdate(it)
        },
        modifier = modifier
            .fillMaxWidth()
            .padding(top = Constellation.size.spacing.loose),
        label = stringResource(PubR.string.date_of_birth),
        helperText = stringResource(PubR.string.idv_dob_helper_text),
        yearRange = (DatePickerDefaults.YearRange.min()..maxAgeYear),
        selectableDates = selectableDates
    )
}

/**
 * IDV Chunk for editing first name
 */
@Composable
fun IDVFirstNameUpsert(
    modifier: Modifier,
    value: String?,
    isFirstNameInvalid: MutableState<Boolean>,
    onUpdate: (String) -> Unit
) {
    // The first-name field uses the same top spacing as the other single-field editors.
    val listSpacing = Constellation.size.spacing.loose
    // Required and MaxCharacterCount validators report into isFirstNameInvalid; an empty first
    // name blocks Save.
    ApplicationTextField(
        modifier = modifier.padding(top = listSpacing),
        key = "personalFirstName",
        text = value ?: "",
        validators = listOf(Required(), MaxCharacterCount()),
        onValueChange = onUpdate,
        onInvalidState = {
            isFirstNameInvalid.value = it
        },
        label = stringResource(PubR.string.personal_info_legal_first_name_label),
        options = KeyboardOptions(
            capitalization = KeyboardCapitalization.Words,
            keyboardType = KeyboardType.Text,
            imeAction = ImeAction.Next,
        ),
    )
}
