/*
 * Renders the pet details step of the household info form and routes its save results to the
 * caller's navigation callbacks. With no application id, it only logs an error and shows a
 * snackbar. Otherwise it fetches household info, draws the loading, error or success content from
 * the view model's `uiState`, and binds a text area to the view model's pet description. The
 * toolbar action and the Next button both call `saveHouseholdInfoAnswers` with different
 * `SaveTriggerSource` values. An observer of `saveAnswersSuccess` then invokes the matching
 * callback and resets the spinner flag held in the remembered `PetDetailsState`.
 */
package com.galvedex.android.rachelapplication.lib.ui.screens.householdinfo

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
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.galvedex.android.constellation.lib.R as ConstellationR
import com.galvedex.android.constellation.lib.compose.m3.Constellation
import com.galvedex.android.constellation.lib.compose.m3.ConstellationTheme
import com.galvedex.android.constellation.lib.compose.m3.appbar.TopAppBarActionItem
import com.galvedex.android.constellation.lib.compose.m3.button.ButtonState
import com.galvedex.android.constellation.lib.compose.m3.inputfield.TextAreaField
import com.galvedex.android.rachelapplication.lib.data.model.enums.SaveTriggerSource
import com.galvedex.android.rachelapplication.lib.data.model.uistate.ApplicationUIState
import com.galvedex.android.rachelapplication.lib.ui.common.ConstellationTopAppBar
import com.galvedex.android.rachelapplication.lib.ui.common.FullBrownOutErrorScreen
import com.galvedex.android.rachelapplication.lib.ui.common.GenericErrorScreen
import com.galvedex.android.rachelapplication.lib.ui.common.GenericLoadingScreen
import com.galvedex.android.rachelapplication.lib.ui.common.RentalApplicationProgressMeter
import com.galvedex.android.rachelapplication.lib.ui.common.RentalApplicationSection
import com.galvedex.android.rachelapplication.lib.ui.common.SetupApplicationSnackbar
import com.galvedex.android.rachelapplication.lib.ui.common.TwoButtonBottomBar
import com.galvedex.android.rachelapplication.lib.ui.viewmodel.HouseholdInfoViewModel
import com.galvedex.android.rachelapplication.lib.utils.Logger
import com.galvedex.android.rentalsapplications.pub.R
import kotlinx.coroutines.CoroutineScope
import tangle.viewmodel.compose.tangleViewModel
import unnamed.disableSplitMotionEvents

@Composable
fun PetDetailsScreen(
    model: HouseholdInfoViewModel = tangleViewModel(),
    listingAlias: String,
    applicationId: String?,
    isEdit: Boolean = false,
    onBackAction: () -> Unit,
    onSaveComplete: (() -> Unit)? = null,
    onSaveAndExit: (() -> Unit)? = null,
    onNext: (() -> Unit)? = null,
) {
    // The state holder is remembered, so its snackbar host, spinner flags and length flag survive
    // recomposition. They are shared by the toolbar, bottom bar, save observer and text area
    // below.
    val state = rememberPetDetailsState(viewModel = model)
    when {
        // Without an id nothing is fetched and no scaffold or form is drawn. Only the error is
        // logged and a snackbar is shown in its own host.
        applicationId == null -> {
            // Keyed on `Unit`, this runs once when the branch enters composition. The error is
            // logged and the snackbar shown once, not on every recomposition.
            LaunchedEffect(Unit) {
                Logger.logErrorWithFunctionName("invalid application id")
                state.showErrorSnackbar(R.string.something_went_wrong)
            }
            Box(
                modifier = Modifier.fillMaxSize(),
            ) {
                SetupApplicationSnackbar(
                    snackbarHostState = state.snackbarHostState,
                    snackbarType = state.snackbarType
                )
            }
        }
        else -> {
            // Keyed on `Unit`, the fetch runs once per entry into composition. A later change to
            // `listingAlias` or `applicationId` does not refetch it; only the retry button on the
            // error screen calls it again.
            LaunchedEffect(Unit) {
                model.getHouseholdInfo(listingAlias, applicationId)
            }

            // `collectAsStateWithLifecycle` stops collecting while the lifecycle is below STARTED.
            // `observeAsState` yields null until the LiveData has a value, and the block below
            // depends on that null.
            val uiState by model.uiState.collectAsStateWithLifecycle()
            val saveAnswersSuccess by model.saveAnswersSuccess.observeAsState()

            // The effect is keyed on `Unit`, so its body runs once each time a non-null value
            // enters composition. If one non-null value replaces another without passing through
            // null, the body does not run again. `onDispose` calls `clearSaveAnswers` when this
            // block leaves composition, either because the value became null or because the screen
            // was left.
            saveAnswersSuccess?.let { saveTriggerSource ->
                DisposableEffect(Unit) {
                    when (saveTriggerSource) {
                        SaveTriggerSource.TOOLBAR -> {
                            if (isEdit) {
                                onSaveComplete?.invoke()
                            } else {
                                onSaveAndExit?.invoke()
                                state.isSaveAndExitInProgress = false
                            }
                        }
                        // This clears the Next spinner after navigation is requested, so the
                        // button is usable again if the screen is shown again.
                        SaveTriggerSource.NEXT_BUTTON -> {
                            onNext?.invoke()
                            state.nextButtonLoading = false
                        }
                        else -> {}
                    }
                    onDispose {
                        model.clearSaveAnswers()
                    }
                }
            }

            Scaffold(
                modifier = Modifier.fillMaxWidth(),
                topBar = {
                    val actionItems = listOf(
                        TopAppBarActionItem(
                            text = if (isEdit) stringResource(R.string.toolbar_save) else stringResource(R.string.toolbar_save_exit),
                            iconResId = null,
                            inProgress = state.isSaveAndExitInProgress,
                            onClick = {
                                state.clearFocus()
                                if (state.maxCharacterLengthExceeded) {
                                    // Only the toolbar path checks the length flag. The Next
                                    // button is disabled by the same flag instead, so neither path
                                    // saves text longer than 510 characters.
                                    state.showErrorSnackbar(R.string.wizard_invalid_error_message)
                                } else {
                                    // The flag is set before the save starts. The toolbar item
                                    // then shows progress until the observer above handles the
                                    // TOOLBAR result and clears it.
                                    state.isSaveAndExitInProgress = true
                                    // The source tag is what lets the observer tell a toolbar save
                                    // from a Next save and pick the callback.
                                    model.saveHouseholdInfoAnswers(SaveTriggerSource.TOOLBAR, applicationId, isFromPetScreen = true)
                                }
                            }
                        )
                    )
                    if (isEdit) {
                        ConstellationTopAppBar(
                            title = stringResource(id = R.string.edit_household_info_toolbar_title),
                            actions = actionItems,
                            navigationIconRes = ConstellationR.drawable.ic_cn_close_native_outline,
                            linkColor = ConstellationTheme.colors.textPrimary,
                            navigationIconDescription = stringResource(id = R.string.close_dialog_content_desc),
                            containerColor = ConstellationTheme.colors.backgroundSecondary,
                            onNavigationClick = { onBackAction() },
                        )
                    } else {
                        ConstellationTopAppBar(
                            title = stringResource(id = R.string.household_info_toolbar_title),
                            actions = actionItems,
                            linkColor = ConstellationTheme.colors.controlText
                        )
                    }
                },
                bottomBar = {
                    if (!isEdit) {
                        // The bottom bar exists only in the wizard flow. Back just calls
                        // `onBackAction`. Next clears focus, turns on its spinner and saves with
                        // the NEXT_BUTTON source, so the observer calls `onNext`.
                        TwoButtonBottomBar(
                            filledButtonState = ButtonState(
                                text = stringResource(R.string.back)
                            ),
                            outlinedButtonState = ButtonState(
                                text = stringResource(R.string.next),
                                inProgress = state.nextButtonLoading,
                                enabled = !state.maxCharacterLengthExceeded
                            ),
                            filledButtonAction = { onBackAction() },
                            outlinedButtonAction = {
                                state.clearFocus()
                                state.nextButtonLoading = true
                                model.saveHouseholdInfoAnswers(SaveTriggerSource.NEXT_BUTTON, applicationId, isFromPetScreen = true)
                            }
                        )
                    }
                },
                snackbarHost = {
                    Box(
                        modifier = Modifier.fillMaxSize(),
                    ) {
                        // The Scaffold's snackbar host and the error branch above both use the
                        // same `state.snackbarHostState` and `snackbarType`, so either path shows
                        // messages sent through `state.showErrorSnackbar`.
                        SetupApplicationSnackbar(
                            snackbarHostState = state.snackbarHostState,
                            snackbarType = state.snackbarType
                        )
                    }
                }
            ) { paddingValues ->

                when (uiState) {
                    is ApplicationUIState.BrownoutError -> {
                        // `uiState` is a delegated local property, and Kotlin cannot smart-cast
                        // delegated properties. That is why each branch casts explicitly.
                        FullBrownOutErrorScreen((uiState as ApplicationUIState.BrownoutError).brownoutMessage)
                    }
                    ApplicationUIState.Loading -> {
                        GenericLoadingScreen()
                    }
                    ApplicationUIState.GenericError -> {
                        // Retry reuses the same call as the first fetch, so the screen goes back
                        // through whatever states `getHouseholdInfo` emits.
                        GenericErrorScreen(
                            onRetryClick = { model.getHouseholdInfo(listingAlias, applicationId) }
                        )
                    }
                    is ApplicationUIState.Success -> {
                        // `background` comes before `padding`, so the colour fills the area under
                        // the bars too. `verticalScroll` also comes before `padding`, so the
                        // Scaffold insets are applied inside the scrolling content.
                        Column(
                            modifier = Modifier
                                .fillMaxSize()
                                .background(ConstellationTheme.colors.backgroundPrimary)
                                .disableSplitMotionEvents()
                                .verticalScroll(rememberScrollState())
                                .padding(paddingValues),
                            verticalArrangement = Arrangement.Top,
                            horizontalAlignment = Alignment.Start
                        ) {
                            val rentalApplication =
                                (uiState as ApplicationUIState.Success).rentalApplicationData.rentalApplication
                            // `answers` is null when the success data carries no rental
                            // application, and it is passed on to `loadAnswers` as is.
                            val answers = rentalApplication?.answers

                            // Keyed on `answers`, the load reruns whenever a new success state
                            // brings different answers. It does not rerun on ordinary
                            // recomposition, so typing in the field is not overwritten each frame.
                            LaunchedEffect(answers) {
                                model.loadAnswers(answers)
                            }

                            Column(
                                modifier = Modifier
                                    .fillMaxWidth()
                                    .padding(
                                        start = ConstellationTheme.dimen.spacingSmall,
                                        end = ConstellationTheme.dimen.spacingSmall,
                                        bottom = ConstellationTheme.dimen.spacingXLarge
                                    ),
                                verticalArrangement = Arrangement.Top,
                                horizontalAlignment = Alignment.Start
                            ) {
                                val progressState = (uiState as ApplicationUIState.Success).sectionProgressState
                                // The progress meter shows only in the wizard flow, and only when
                                // the success state carries progress data.
                                if (progressState != null && !isEdit) {
                                    RentalApplicationProgressMeter(
                                        sectionProgressState = progressState,
                                        currentStep = RentalApplicationSection.HOUSEHOLD_INFO,
                                        modifier = Modifier.padding(
                                            top = ConstellationTheme.dimen.spacingSmall,
                                        )
                                    )
                                }

                                Text(
                                    modifier = Modifier.padding(
                                        top = ConstellationTheme.dimen.spacingLarge,
                                    ),
                                    text = stringResource(id = R.string.household_info_pets_details_section_title),
                                    style = Constellation.textStyle.headingXS
                                )

                                Text(
                                    modifier = Modifier.padding(
                                        top = ConstellationTheme.dimen.spacingSmall,
                                    ),
                                    text = stringResource(id = R.string.household_info_pets_details_section_desc),
                                    style = Constellation.textStyle.body
                                )

                                Text(
                                    modifier = Modifier.padding(
                                        top = ConstellationTheme.dimen.spacingMedium,
                                    ),
                                    text = stringResource(id = R.string.optional),
                                    style = Constellation.textStyle.bodySmall
                                )

                                // The field reads from and writes to the view model. The length
                                // flag is recomputed on every edit: 511 characters sets it to
                                // true, and deleting back to 510 sets it to false. That one flag
                                // disables Next and blocks the toolbar save. The field always
                                // shows exactly ten lines.
                                TextAreaField(
                                    modifier = Modifier
                                        .fillMaxWidth()
                                        .padding(
                                            top = ConstellationTheme.dimen.spacingMedium
                                        ),
                                    value = model.petDescription,
                                    onValueChange = {
                                        state.maxCharacterLengthExceeded = it.length > 510
                                        model.updatePetDescription(it)
                                    },
                                    maxLength = 510,
                                    keyboardOptions = KeyboardOptions(
                                        capitalization = KeyboardCapitalization.Sentences,
                                        keyboardType = KeyboardType.Text,
                                        imeAction = ImeAction.Done
                                    ),
                                    minLines = 10,
                                    maxLines = 10,
                                )
                            }
                        }
                    }
                }
            }
        }
    }
}

/**
 * Builds the state holder once per combination of the remember keys: snackbar host, coroutine
 * scope, lifecycle owner, view model and resources. When any of them changes, a new holder
 * replaces the old one and the flags it held start over. Every parameter except `viewModel`
 * defaults to a composition-local or remembered value, so callers usually pass only the view
 * model.
 */
@Composable
fun rememberPetDetailsState(
    state: SnackbarHostState = remember { SnackbarHostState() },
    scope: CoroutineScope = rememberCoroutineScope(),
    owner: LifecycleOwner = LocalLifecycleOwner.current,
    manager: FocusManager = LocalFocusManager.current,
    viewModel: HouseholdInfoViewModel,
    resources: Resources = LocalContext.current.resources
): PetDetailsState = remember(state, scope, owner, viewModel, resources) {
    // Each argument is handed straight through to the holder, so its snackbar, focus and resource
    // calls use this composition's scope, focus manager and resources.
    PetDetailsState(
        snackbarHostState = state,
        coroutineScope = scope,
        lifecycleOwner = owner,
        focusManager = manager,
        householdInfoViewModel = viewModel,
        resource = resources
    )
}
