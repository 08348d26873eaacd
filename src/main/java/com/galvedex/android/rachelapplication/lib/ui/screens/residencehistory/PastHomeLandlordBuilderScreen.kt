/*
 * Collects a past home's landlord name, email and phone in a Compose form and drives the builder's
 * toolbar action, whose label and effect depend on the builder mode. Field edits flow into
 * ResidenceHistoryViewModel through its setters. Each field reports its validity into a local
 * flag, and the three flags together gate the toolbar action. A save goes through
 * viewModel.savePastResidence; the screen then observes savePastHomeSuccess and
 * pastHomeErrorMessageId and either routes to the add, save or next callback or shows an error
 * snackbar. rememberPastHomeLandlordBuilderState bundles the snackbar host, scope, focus manager
 * and resources the screen calls through state.
 */
package com.galvedex.android.rachelapplication.lib.ui.screens.residencehistory

import android.annotation.SuppressLint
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
import androidx.compose.runtime.getValue
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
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
import androidx.lifecycle.LifecycleOwner
import com.galvedex.android.constellation.lib.R.drawable
import com.galvedex.android.constellation.lib.compose.m3.Constellation
import com.galvedex.android.constellation.lib.compose.m3.ConstellationTheme
import com.galvedex.android.constellation.lib.compose.m3.appbar.TopAppBarActionItem
import com.galvedex.android.rachelapplication.lib.data.model.MaxCharacterCount
import com.galvedex.android.rachelapplication.lib.data.model.OptionalEmail
import com.galvedex.android.rachelapplication.lib.data.model.PhoneNumber
import com.galvedex.android.rachelapplication.lib.data.model.Required
import com.galvedex.android.rachelapplication.lib.data.model.buildermode.PastResidenceBuilderMode
import com.galvedex.android.rachelapplication.lib.data.model.response.ResidenceType
import com.galvedex.android.rachelapplication.lib.ui.common.ApplicationTextField
import com.galvedex.android.rachelapplication.lib.ui.common.ConstellationTopAppBar
import com.galvedex.android.rachelapplication.lib.ui.common.SetupApplicationSnackbar
import com.galvedex.android.rachelapplication.lib.ui.common.transformations.UsPhoneNumberTransformation
import com.galvedex.android.rachelapplication.lib.ui.viewmodel.ResidenceHistoryViewModel
import com.galvedex.android.rachelapplication.lib.utils.Logger
import com.galvedex.android.rentalsapplications.pub.R
import kotlinx.coroutines.CoroutineScope
import tangle.viewmodel.compose.tangleViewModel
import unnamed.disableSplitMotionEvents

/**
 * pastHomeError is built with derivedStateOf outside remember, and this annotation keeps lint from
 * flagging that.
 */
@SuppressLint("UnrememberedMutableState")
@Composable
fun PastHomeLandlordBuilderScreen(
    viewModel: ResidenceHistoryViewModel = tangleViewModel(),
    applicationId: String?,
    builderMode: PastResidenceBuilderMode,
    onCloseAction: () -> Unit,
    onNextAction: (Boolean, ResidenceType) -> Unit,
    onAddAction: (ResidenceType) -> Unit,
    onSaveAction: (ResidenceType) -> Unit,
) {
    // The state is built before the applicationId check because the error branch below needs its
    // snackbar host and showErrorSnackbar.
    val state =
        rememberPastHomeLandlordBuilderState(
            viewModel = viewModel,
        )

    // Returning here composes only the snackbar: no toolbar, no fields and no save path. Past this
    // point applicationId is smart-cast to non-null, which the savePastResidence calls rely on.
    if (applicationId == null) {
        // Keyed on Unit, so the log and the snackbar fire once when this branch enters
        // composition, not on every recomposition.
        LaunchedEffect(Unit) {
            Logger.logErrorWithFunctionName("invalid application id")
            state.showErrorSnackbar(R.string.something_went_wrong)
        }
        Box(modifier = Modifier.fillMaxSize()) {
            SetupApplicationSnackbar(
                snackbarHostState = state.snackbarHostState,
                snackbarType = state.snackbarType,
            )
        }
        return
    }

    // Move on once the past home is saved, or show the error snack bar
    val savePastHomeSuccess by viewModel.savePastHomeSuccess.observeAsState()
    val errorMessageId by viewModel.pastHomeErrorMessageId.observeAsState()
    // Each non-null id is consumed: the view model is asked to clear it, then that string resource
    // is shown in the error snackbar.
    errorMessageId?.let {
        viewModel.clearPastHomeErrorMessageId()
        state.showErrorSnackbar(it)
    }
    // Success routing mirrors the toolbar action. Add on its final screen calls onAddAction. Add
    // elsewhere calls onNextAction(false, ...). Edit that is individual or final calls
    // onSaveAction. Any other Edit calls onNextAction(true, ...).
    savePastHomeSuccess?.let {
        // Keyed on Unit, so the navigation callback runs once each time a non-null success value
        // brings this effect into composition, and not again on later recompositions while the
        // value stays set.
        DisposableEffect(Unit) {
            when (builderMode) {
                is PastResidenceBuilderMode.Add -> {
                    if (builderMode.isFinalScreen) {
                        onAddAction(viewModel.pastResidenceType)
                    } else {
                        onNextAction(false, viewModel.pastResidenceType)
                    }
                }
                is PastResidenceBuilderMode.Edit -> {
                    when {
                        builderMode.isIndividualEdit -> {
                            onSaveAction(viewModel.pastResidenceType)
                        }
                        builderMode.isFinalScreen -> {
                            onSaveAction(viewModel.pastResidenceType)
                        }
                        else -> {
                            onNextAction(true, viewModel.pastResidenceType)
                        }
                    }
                }
            }
            // Runs when the effect leaves composition, either because savePastHomeSuccess turns
            // null or because the screen itself is left, so clearPastHome follows every routed
            // success.
            onDispose { viewModel.clearPastHome() }
        }
    }

    // Each flag is written only by its field's onInvalidState callback, and it stays false until
    // that field reports.
    val pastHomeLandlordNameInputError = remember { mutableStateOf(false) }
    val pastHomeLandlordEmailInputError = remember { mutableStateOf(false) }
    val pastHomeLandlordPhoneInputError = remember { mutableStateOf(false) }
    val pastHomeError =
        derivedStateOf {
            // any input flagged by its callback blocks the action
            (
                pastHomeLandlordNameInputError.value ||
                    pastHomeLandlordEmailInputError.value ||
                    pastHomeLandlordPhoneInputError.value
            )
        }

    Scaffold(
        modifier = Modifier.fillMaxWidth(),
        topBar = {
            val buttonText = when (builderMode) {
                is PastResidenceBuilderMode.Add -> {
                    if (builderMode.isFinalScreen) {
                        stringResource(R.string.toolbar_add)
                    } else {
                        stringResource(R.string.toolbar_next)
                    }
                }
                is PastResidenceBuilderMode.Edit -> {
                    when {
                        builderMode.isIndividualEdit -> {
                            stringResource(R.string.toolbar_save)
                        }
                        builderMode.isFinalScreen -> {
                            stringResource(R.string.toolbar_save)
                        }
                        else -> {
                            stringResource(R.string.toolbar_next)
                        }
                    }
                }
            }
            val onActionClicked = {
                state.clearFocus()
                when (builderMode) {
                    is PastResidenceBuilderMode.Add -> {
                        when {
                            // The error check comes before every mode test, so invalid input
                            // blocks a save and a plain next step alike and only shows
                            // wizard_invalid_error_message.
                            pastHomeError.value -> {
                                state.showErrorSnackbar(R.string.wizard_invalid_error_message)
                            }
                            builderMode.isFinalScreen -> {
                                // A save only starts the request; navigation happens later when
                                // savePastHomeSuccess is observed as non-null.
                                viewModel.savePastResidence(
                                    applicationId,
                                    builderMode,
                                )
                            }
                            else -> {
                                // A non-final Add step moves on without calling savePastResidence,
                                // passing false and the view model's current residence type.
                                onNextAction(false, viewModel.pastResidenceType)
                            }
                        }
                    }
                    is PastResidenceBuilderMode.Edit -> {
                        when {
                            pastHomeError.value -> {
                                state.showErrorSnackbar(R.string.wizard_invalid_error_message)
                            }
                            // Individual edits and final-screen edits both save, so they share
                            // this outcome even though they are separate branches.
                            builderMode.isIndividualEdit -> {
                                viewModel.savePastResidence(
                                    applicationId,
                                    builderMode,
                                )
                            }
                            builderMode.isFinalScreen -> {
                                viewModel.savePastResidence(
                                    applicationId,
                                    builderMode,
                                )
                            }
                            else -> {
                                // A non-final Edit step moves on without saving, passing true as
                                // the first argument.
                                onNextAction(true, viewModel.pastResidenceType)
                            }
                        }
                    }
                }
            }
            val actions =
                listOf(
                    TopAppBarActionItem(
                        text = buttonText,
                        null,
                        onClick = onActionClicked,
                    ),
                )
            val screenTitle = when (builderMode) {
                is PastResidenceBuilderMode.Add -> {
                    // In Add mode the title takes pastHomeNumber as its format argument.
                    stringResource(
                        R.string.residence_history_past_home_no_title,
                        builderMode.pastHomeNumber,
                    )
                }
                is PastResidenceBuilderMode.Edit -> {
                    // In Edit mode the title uses the residence's pastResidenceNumber; when that
                    // is null, the data_area_hyphen string fills the slot instead.
                    stringResource(
                        R.string.residence_history_edit_past_home_no_title,
                        builderMode.pastResidence.pastResidenceNumber
                            ?: stringResource(R.string.data_area_hyphen),
                    )
                }
            }
            ConstellationTopAppBar(
                title = screenTitle,
                actions = actions,
                navigationIconRes = drawable.ic_cn_close_native_outline,
                navigationIconDescription = stringResource(R.string.close_dialog_content_desc),
                onNavigationClick = { onCloseAction() },
                containerColor = ConstellationTheme.colors.backgroundSecondary,
                linkColor = ConstellationTheme.colors.textPrimary,
            )
        },
        snackbarHost = {
            Box(modifier = Modifier.fillMaxSize()) {
                // This is the same snackbar setup used on the early-return path, so both layouts
                // show errors through the shared state.
                SetupApplicationSnackbar(
                    snackbarHostState = state.snackbarHostState,
                    snackbarType = state.snackbarType,
                )
            }
        },
        content = { paddingValues ->
            Column(
                modifier =
                    Modifier
                        .fillMaxSize()
                        .background(ConstellationTheme.colors.backgroundPrimary)
                        .disableSplitMotionEvents()
                        .verticalScroll(rememberScrollState())
                        .padding(paddingValues),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
            ) {
                // Only individual edits load the residence into the view model here; other modes
                // rely on whatever the view model already holds.
                if (builderMode is PastResidenceBuilderMode.Edit &&
                    builderMode.isIndividualEdit
                ) {
                    // Keyed on builderMode, so updateDataFromBuilder runs on entry and again
                    // whenever a builderMode that is not equal to the last one arrives, not on
                    // each recomposition.
                    LaunchedEffect(builderMode) {
                        viewModel.updateDataFromBuilder(builderMode)
                    }
                }

                Column(
                    modifier =
                        Modifier
                            .fillMaxWidth()
                            .padding(
                                start = ConstellationTheme.dimen.spacingSmall,
                                end = ConstellationTheme.dimen.spacingSmall,
                                bottom = ConstellationTheme.dimen.spacingXLarge,
                            ),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start,
                ) {
                    Text(
                        text = stringResource(R.string.residence_history_past_home_landlord_section_title),
                        modifier =
                            Modifier.padding(
                                top = ConstellationTheme.dimen.spacingLarge,
                            ),
                        style = Constellation.textStyle.headingXS,
                    )

                    Text(
                        text = stringResource(R.string.residence_history_past_home_landlord_section_desc),
                        modifier =
                            Modifier.padding(
                                top = ConstellationTheme.dimen.spacingSmall,
                            ),
                        style = Constellation.textStyle.body,
                    )

                    // The setter reference is passed as onValueChange, so every keystroke writes
                    // straight into the view model and the field displays
                    // viewModel.pastResidenceLandlordName back.
                    val onUpdatePastHomeLandlordName = viewModel::setPastHomeLandlordName
                    // The name must be present and within MaxCharacterCount's default limit; a
                    // failure sets pastHomeLandlordNameInputError through onInvalidState.
                    ApplicationTextField(
                        modifier =
                            Modifier.fillMaxSize().padding(
                                top = ConstellationTheme.dimen.spacingMedium,
                            ),
                        key = "pastResidenceLandlordName",
                        text = viewModel.pastResidenceLandlordName,
                        validators =
                            listOf(
                                Required(),
                                MaxCharacterCount(),
                            ),
                        onInvalidState = {
                            pastHomeLandlordNameInputError.value = it
                        },
                        onValueChange = onUpdatePastHomeLandlordName,
                        label = stringResource(id = R.string.name_title),
                        supportingText =
                            stringResource(
                                id = R.string.residence_history_past_home_landlord_name_helper_text,
                            ),
                        options =
                            KeyboardOptions(
                                capitalization = KeyboardCapitalization.Words,
                                keyboardType = KeyboardType.Text,
                                imeAction = ImeAction.Next,
                            ),
                    )

                    val onUpdatePastHomeLandlordEmail = viewModel::setPastHomeLandlordEmail
                    // The email field only has OptionalEmail, so it carries no Required check; the
                    // OptionalEmail validator alone decides its error flag.
                    ApplicationTextField(
                        modifier =
                            Modifier.fillMaxSize().padding(
                                top = ConstellationTheme.dimen.spacingMedium,
                            ),
                        key = "pastResidenceLandlordEmail",
                        text = viewModel.pastResidenceLandlordEmail,
                        validators =
                            listOf(
                                OptionalEmail(),
                            ),
                        onInvalidState = {
                            pastHomeLandlordEmailInputError.value = it
                        },
                        onValueChange = onUpdatePastHomeLandlordEmail,
                        label = stringResource(id = R.string.email_optional_title),
                        options =
                            KeyboardOptions(
                                capitalization = KeyboardCapitalization.None,
                                keyboardType = KeyboardType.Email,
                                imeAction = ImeAction.Next,
                            ),
                    )

                    val onUpdatePastHomeLandlordPhone = viewModel::setPastHomeLandlordPhone
                    // The phone is both Required and checked by PhoneNumber.
                    // UsPhoneNumberTransformation changes only how the digits are displayed, while
                    // onValueChange writes the entered text to the view model. ImeAction.Done
                    // marks it as the last field in the form.
                    ApplicationTextField(
                        modifier =
                            Modifier.fillMaxSize().padding(
                                top = ConstellationTheme.dimen.spacingMedium,
                            ),
                        key = "pastResidenceLandlordPhone",
                        text = viewModel.pastResidenceLandlordPhone,
                        validators =
                            listOf(
                                Required(),
                                PhoneNumber(),
                            ),
                        onInvalidState = {
                            pastHomeLandlordPhoneInputError.value = it
                        },
                        onValueChange = onUpdatePastHomeLandlordPhone,
                        label = stringResource(id = R.string.phone_title),
                        transformation = UsPhoneNumberTransformation(),
                        options =
                            KeyboardOptions(
                                capitalization = KeyboardCapitalization.None,
                                keyboardType = KeyboardType.Phone,
                                imeAction = ImeAction.Done,
                            ),
                    )
                }
            }
        },
    )
}

/**
 * Everything except viewModel defaults from the current composition, so callers normally pass only
 * the view model.
 */
@Composable
fun rememberPastHomeLandlordBuilderState(
    snackbarHostState: SnackbarHostState = remember { SnackbarHostState() },
    coroutineScope: CoroutineScope = rememberCoroutineScope(),
    lifecycleOwner: LifecycleOwner = LocalLifecycleOwner.current,
    focusManager: FocusManager = LocalFocusManager.current,
    viewModel: ResidenceHistoryViewModel,
    resources: Resources = LocalContext.current.resources,
) = remember(
    snackbarHostState,
    coroutineScope,
    lifecycleOwner,
    viewModel,
    resources,
) {
    // The state is rebuilt only when one of the five remember keys changes. focusManager is not a
    // key, so the instance kept is the one captured when the state was first built or last
    // rebuilt.
    PastHomeLandlordBuilderState(
        snackbarHostState,
        coroutineScope,
        lifecycleOwner,
        focusManager,
        viewModel,
        resources,
    )
}
