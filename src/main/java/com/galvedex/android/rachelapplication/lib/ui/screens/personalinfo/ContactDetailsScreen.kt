/*
 * Renders the contact-details step of a rental application's personal info, loading the saved
 * answers and the account email, letting the user edit the phone number and showing the email
 * read-only. The screen reads three streams from PersonalInfoViewModel: uiState picks the body,
 * saveAnswersSuccess reports which control started a finished save so the screen can navigate, and
 * getUserEmailResult fills the email line. A ContactDetailsState from rememberContactDetailsState
 * holds the snackbar host, focus clearing and the in-progress flags of the toolbar and Next
 * buttons. Click handlers set those flags, and the save-result handler clears them. In edit mode
 * saving happens only from the toolbar; otherwise a progress meter and Back/Next buttons are
 * shown.
 */
package com.galvedex.android.rachelapplication.lib.ui.screens.personalinfo

import android.content.res.Resources
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Scaffold
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardCapitalization
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.galvedex.android.constellation.lib.compose.m3.Constellation
import com.galvedex.android.constellation.lib.compose.m3.ConstellationTheme
import com.galvedex.android.constellation.lib.compose.m3.appbar.TopAppBarActionItem
import com.galvedex.android.constellation.lib.compose.m3.button.ButtonState
import com.galvedex.android.rachelapplication.lib.data.model.PhoneNumber
import com.galvedex.android.rachelapplication.lib.data.model.Required
import com.galvedex.android.rachelapplication.lib.data.model.enums.SaveTriggerSource
import com.galvedex.android.rachelapplication.lib.data.model.result.GetUserEmailResult
import com.galvedex.android.rachelapplication.lib.data.model.uistate.ApplicationUIState
import com.galvedex.android.rachelapplication.lib.ui.common.ApplicationTextField
import com.galvedex.android.rachelapplication.lib.ui.common.ConstellationTopAppBar
import com.galvedex.android.rachelapplication.lib.ui.common.FullBrownOutErrorScreen
import com.galvedex.android.rachelapplication.lib.ui.common.GenericErrorScreen
import com.galvedex.android.rachelapplication.lib.ui.common.GenericLoadingScreen
import com.galvedex.android.rachelapplication.lib.ui.common.RentalApplicationProgressMeter
import com.galvedex.android.rachelapplication.lib.ui.common.RentalApplicationSection
import com.galvedex.android.rachelapplication.lib.ui.common.SetupApplicationSnackbar
import com.galvedex.android.rachelapplication.lib.ui.common.TwoButtonBottomBar
import com.galvedex.android.rachelapplication.lib.ui.common.transformations.UsPhoneNumberTransformation
import com.galvedex.android.rachelapplication.lib.ui.viewmodel.PersonalInfoViewModel
import com.galvedex.android.rachelapplication.lib.utils.Logger
import com.galvedex.android.rachelapplication.lib.utils.getPersonalInfoCustomQuestions
import com.galvedex.android.rentalsapplications.pub.R
import kotlinx.coroutines.CoroutineScope
import tangle.viewmodel.compose.tangleViewModel
import unnamed.disableSplitMotionEvents
import unnamed.removeUSCountryCode

/**
 * isEdit switches between editing an existing section, which has a close icon and a plain Save
 * action, and the step-by-step flow, which has Save & Exit, a progress meter and Back/Next
 * buttons. The optional navigation callbacks are called with ?.invoke, so a null one is skipped
 * without error.
 */
@Composable
fun ContactDetailsScreen(
    model: PersonalInfoViewModel = tangleViewModel(),
    listingAlias: String,
    applicationId: String?,
    isEdit: Boolean = false,
    onOpenAccountSettings: () -> Unit,
    onBackAction: () -> Unit,
    onSaveComplete: (() -> Unit)? = null,
    onSaveAndExit: (() -> Unit)? = null,
    onNextQuestion: ((String?) -> Unit)? = null,
) {
    val state = rememberContactDetailsState(viewModel = model)

    // Without an application id the screen composes only the snackbar host and never starts
    // loading. The state is created first so that its snackbar can still be used on this path.
    applicationId ?: run {
        Logger.logErrorWithFunctionName("invalid application id")
        state.showErrorSnackbar(R.string.something_went_wrong)
        Box(
            modifier = Modifier.fillMaxSize(),
            contentAlignment = Alignment.TopStart,
        ) {
            SetupApplicationSnackbar(
                state.snackbarHostState,
                state.snackbarType,
            )
        }
        return
    }

    // Keyed on Unit, so personal info and the email are requested once when the screen enters
    // composition, not on recomposition. applicationId is smart-cast to non-null here because the
    // null case returned above.
    LaunchedEffect(Unit) {
        model.getPersonalInfo(listingAlias = listingAlias, applicationId = applicationId)
        model.getUserEmail()
    }

    // By default collectAsStateWithLifecycle collects only while the lifecycle is at least
    // STARTED, so updates pause while the screen is in the background.
    val uiState by model.uiState.collectAsStateWithLifecycle()
    // Both LiveData-backed values read as null until the view model posts a first value.
    val saveTriggerSource by model.saveAnswersSuccess.observeAsState()
    val userEmailResult by model.getUserEmailResult.observeAsState()

    // Nothing happens until a save has reported its trigger; run makes the trigger the receiver,
    // read below as this@run.
    saveTriggerSource?.run {
        // Keyed on Unit, the body runs when this branch enters composition. A different non-null
        // trigger posted while the branch stays composed does not run it again. onDispose is empty
        // because nothing is acquired.
        DisposableEffect(Unit) {
            when (this@run) {
                SaveTriggerSource.TOOLBAR -> {
                    // A toolbar save ends with onSaveComplete in edit mode. Otherwise it ends with
                    // onSaveAndExit, and the toolbar progress flag set by the Save & Exit click is
                    // cleared.
                    if (isEdit) {
                        onSaveComplete?.invoke()
                    } else {
                        onSaveAndExit?.invoke()
                        state.isSaveAndExitInProgress = false
                    }
                }
                SaveTriggerSource.NEXT_BUTTON -> {
                    // uiState is read when the effect runs. If the listing's question metadata
                    // yields custom personal-info questions, for example [q1, q2], onNextQuestion
                    // gets q1's questionId. With no such questions, or a non-Success state, it
                    // gets null.
                    if (uiState is ApplicationUIState.Success) {
                        val successUiState = uiState as ApplicationUIState.Success
                        // A null rentalListing gives a null questionMeta, which is passed to
                        // getPersonalInfoCustomQuestions as is. Its result is used with
                        // isNotEmpty, so it is never null.
                        val personalInfoCustomQuestions = successUiState.rentalApplicationData.rentalListing?.questionMeta.getPersonalInfoCustomQuestions()
                        if (personalInfoCustomQuestions.isNotEmpty()) {
                            onNextQuestion?.invoke(personalInfoCustomQuestions.first().questionId)
                        } else {
                            onNextQuestion?.invoke(null)
                        }
                    } else {
                        onNextQuestion?.invoke(null)
                    }
                    // Cleared on every NEXT_BUTTON path, so the Next spinner stops whichever way
                    // navigation goes.
                    state.nextButtonLoading = false
                }
                else -> {
                    // Do nothing
                }
            }

            onDispose { }
        }
    }

    // Remembered across recompositions and written only by the phone field's onInvalidState. It
    // starts false, so both save actions are enabled until validation reports a failure.
    val phoneInError = remember { mutableStateOf(false) }

    Scaffold(
        modifier = Modifier.fillMaxWidth(),
        topBar = {
            val saveLabel = if (isEdit) {
                stringResource(R.string.toolbar_save)
            } else {
                stringResource(R.string.toolbar_save_exit)
            }
            val actionItemList = listOf(
                TopAppBarActionItem(
                    saveLabel,
                    null,
                    state.isSaveAndExitInProgress,
                    onClick = {
                        state.clearFocus()
                        if (phoneInError.value) {
                            // Focus is cleared first so the field finishes editing. An invalid
                            // phone blocks the toolbar save and shows a snackbar instead of
                            // calling the view model.
                            state.showErrorSnackbar(R.string.wizard_exit_invalid_error_message)
                        } else {
                            // The spinner flag is raised before the save starts. In the flow mode
                            // it is lowered by the TOOLBAR branch of the save-result handler.
                            state.isSaveAndExitInProgress = true
                            model.savePersonalInfoAnswers(
                                SaveTriggerSource.TOOLBAR,
                                applicationId,
                            )
                        }
                    },
                ),
            )
            if (isEdit) {
                // Edit mode adds a close icon that calls onBackAction and uses the secondary
                // background colour. The flow-mode bar below has no navigation icon.
                ConstellationTopAppBar(
                    title = stringResource(R.string.personal_info_edit_toolbar_title),
                    actions = actionItemList,
                    navigationIconRes = com.galvedex.android.constellation.lib.R.drawable.ic_cn_close_native_outline,
                    navigationIconDescription = stringResource(
                        R.string.close_dialog_content_desc,
                    ),
                    onNavigationClick = { onBackAction() },
                    containerColor = ConstellationTheme.colors.backgroundSecondary,
                    titleColor = ConstellationTheme.colors.textPrimary,
                )
            } else {
                ConstellationTopAppBar(
                    title = stringResource(R.string.personal_info_toolbar_title),
                    actions = actionItemList,
                    titleColor = ConstellationTheme.colors.textPrimary,
                )
            }
        },
        bottomBar = {
            if (!isEdit) {
                // The Back/Next bar exists only in flow mode. Next is disabled while the phone is
                // invalid, and its handler checks the flag again before saving.
                TwoButtonBottomBar(
                    outlinedButtonState = ButtonState(text = stringResource(R.string.back)),
                    filledButtonState = ButtonState(
                        text = stringResource(R.string.next),
                        inProgress = state.nextButtonLoading,
                        enabled = !phoneInError.value,
                    ),
                    outlinedButtonAction = onBackAction,
                    filledButtonAction = {
                        state.clearFocus()
                        if (phoneInError.value) {
                            // do nothing for phone
                        } else {
                            // Lowered by the NEXT_BUTTON branch of the save-result handler once
                            // the save reports back.
                            state.nextButtonLoading = true
                            model.savePersonalInfoAnswers(
                                SaveTriggerSource.NEXT_BUTTON,
                                applicationId,
                            )
                        }
                    },
                )
            }
        },
        snackbarHost = {
            Box(
                modifier = Modifier.fillMaxSize(),
                contentAlignment = Alignment.TopStart,
            ) {
                // The host fills the screen with top-start alignment, so snackbars appear at the
                // top rather than above the bottom bar.
                SetupApplicationSnackbar(
                    state.snackbarHostState,
                    state.snackbarType,
                )
            }
        },
        content = { paddingValues ->
            when (uiState) {
                ApplicationUIState.Loading -> {
                    GenericLoadingScreen()
                }
                // Retry repeats only the personal-info load. The email request from the first
                // launch is not sent again.
                ApplicationUIState.GenericError ->
                    GenericErrorScreen(
                        onRetryClick = {
                            model.getPersonalInfo(
                                listingAlias = listingAlias,
                                applicationId = applicationId,
                            )
                        },
                    )
                is ApplicationUIState.BrownoutError ->
                    FullBrownOutErrorScreen(description = (uiState as ApplicationUIState.BrownoutError).brownoutMessage)
                is ApplicationUIState.Success -> {
                    // uiState is a delegated local, which Kotlin cannot smart-cast, so the Success
                    // value is cast explicitly here and in the other branches.
                    val successState = uiState as ApplicationUIState.Success

                    // Because background comes before padding, the colour also fills the area
                    // under the Scaffold's bars. Because verticalScroll comes before padding, the
                    // padding scrolls with the content.
                    Column(
                        modifier = Modifier
                            .fillMaxSize()
                            .background(ConstellationTheme.colors.backgroundPrimary)
                            .disableSplitMotionEvents()
                            .verticalScroll(rememberScrollState())
                            .padding(paddingValues),
                        verticalArrangement = Arrangement.Top,
                        horizontalAlignment = Alignment.Start,
                    ) {
                        // The stored answer has its US country code stripped and becomes "" when
                        // there is no answer. The model gets the same value, so it holds the
                        // stored number even if the field is never edited. This runs again only
                        // when the stored answer changes.
                        val existingPhone = successState.rentalApplicationData.rentalApplication?.answers?.phone?.removeUSCountryCode() ?: ""
                        LaunchedEffect(existingPhone) {
                            model.setPhoneNumber(existingPhone)
                        }

                        Column(
                            modifier = Modifier
                                .fillMaxWidth()
                                .padding(
                                    start = ConstellationTheme.dimen.spacingSmall,
                                    end = ConstellationTheme.dimen.spacingSmall,
                                    top = 0.dp,
                                    bottom = ConstellationTheme.dimen.spacingXLarge,
                                ),
                            verticalArrangement = Arrangement.Top,
                            horizontalAlignment = Alignment.Start,
                        ) {
                            // The progress meter needs both a section progress state and flow
                            // mode. In edit mode it is hidden even when progress data exists.
                            successState.sectionProgressState?.let {
                                if (!isEdit) {
                                    RentalApplicationProgressMeter(
                                        it,
                                        RentalApplicationSection.PERSONAL_INFO,
                                        modifier = Modifier.padding(top = ConstellationTheme.dimen.spacingSmall),
                                    )
                                }
                            }

                            Text(
                                text = stringResource(R.string.personal_info_contact_section_title),
                                modifier = Modifier.padding(top = ConstellationTheme.dimen.spacingLarge),
                                style = Constellation.textStyle.headingXS,
                            )

                            // A bound reference like model::setPhoneNumber is a new object on each
                            // evaluation. Remembering it keyed on model hands the field the same
                            // callback across recompositions, replaced only when the model
                            // changes.
                            val onValueChangeCallback = remember(model) { model::setPhoneNumber }
                            // The field starts from the stored phone and sends each edit to the
                            // view model. Required and PhoneNumber validate the input.
                            // onInvalidState passes the latest pass/fail result into phoneInError,
                            // which drives both save buttons.
                            ApplicationTextField(
                                modifier = Modifier
                                    .fillMaxSize()
                                    .padding(top = ConstellationTheme.dimen.spacingMedium),
                                key = "personalPhone",
                                text = existingPhone,
                                label = stringResource(R.string.personal_info_contact_phone_label),
                                options = KeyboardOptions(
                                    capitalization = KeyboardCapitalization.None,
                                    keyboardType = KeyboardType.Phone,
                                    imeAction = ImeAction.Done,
                                ),
                                validators = listOf(Required(), PhoneNumber()),
                                onValueChange = onValueChangeCallback,
                                onInvalidState = { failed ->
                                    phoneInError.value = failed
                                },
                                transformation = UsPhoneNumberTransformation(),
                            )

                            Text(
                                text = stringResource(R.string.personal_info_contact_email),
                                modifier = Modifier.padding(top = ConstellationTheme.dimen.spacingMedium),
                                style = Constellation.textStyle.bodyBold,
                            )
                            // The email shows the hyphen placeholder unless the result is Success
                            // with a non-blank address. An empty email, a non-Success result, or
                            // no result yet all show the placeholder.
                            val emailText = when (userEmailResult) {
                                is GetUserEmailResult.Success ->
                                    (userEmailResult as GetUserEmailResult.Success).userEmail.ifBlank { stringResource(R.string.data_area_hyphen) }
                                else -> stringResource(R.string.data_area_hyphen)
                            }
                            Text(
                                text = emailText,
                                modifier = Modifier.padding(top = ConstellationTheme.dimen.spacingXSmall),
                                style = Constellation.textStyle.body,
                            )
                        }
                    }
                }
            }
        },
    )
}

/**
 * Builds the ContactDetailsState once and reuses it until snackbarHostState, coroutineScope,
 * lifecycleOwner, viewModel or resources changes. focusManager is passed in but is not a key, so a
 * new focus manager alone does not rebuild the state. The default scope from
 * rememberCoroutineScope is cancelled when this call leaves composition.
 */
@Composable
fun rememberContactDetailsState(
    snackbarHostState: SnackbarHostState = remember { SnackbarHostState() },
    coroutineScope: CoroutineScope = rememberCoroutineScope(),
    lifecycleOwner: LifecycleOwner = LocalLifecycleOwner.current,
    focusManager: FocusManager = LocalFocusManager.current,
    viewModel: PersonalInfoViewModel,
    resources: Resources = LocalContext.current.resources,
) = remember(snackbarHostState, coroutineScope, lifecycleOwner, viewModel, resources) {
    ContactDetailsState(
        snackbarHostState,
        coroutineScope,
        lifecycleOwner,
        focusManager,
        viewModel,
        resources,
    )
}
