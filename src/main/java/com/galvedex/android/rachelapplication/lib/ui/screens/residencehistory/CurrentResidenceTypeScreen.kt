/*
 * Shows the current-home step of the residence history wizard: a type dropdown and an address form
 * whose values live on ResidenceHistoryViewModel. The screen loads the history once on entry and
 * draws a loading, error, brownout or form body from the view model's uiState. Field validators
 * report errors up through callbacks into remembered flags, and canSave joins those flags with a
 * blank check of the required fields before either button calls saveCurrentResidence. The finished
 * save comes back through saveAnswersSuccess, tagged with the button's source, which picks the
 * navigation callback before the answer is cleared.
 */
package com.galvedex.android.rachelapplication.lib.ui.screens.residencehistory

import android.content.res.Resources
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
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
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.galvedex.android.constellation.lib.compose.m3.Constellation
import com.galvedex.android.constellation.lib.compose.m3.ConstellationTheme
import com.galvedex.android.constellation.lib.compose.m3.appbar.TopAppBarActionItem
import com.galvedex.android.constellation.lib.compose.m3.button.ButtonState
import com.galvedex.android.constellation.lib.compose.m3.dropdown.ExposedDropdown
import com.galvedex.android.rachelapplication.lib.data.model.MaxCharacterCount
import com.galvedex.android.rachelapplication.lib.data.model.Required
import com.galvedex.android.rachelapplication.lib.data.model.ZipCode
import com.galvedex.android.rachelapplication.lib.data.model.enums.SaveTriggerSource
import com.galvedex.android.rachelapplication.lib.data.model.response.ResidenceType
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
import com.galvedex.android.rachelapplication.lib.ui.common.transformations.ZipcodeTransformation
import com.galvedex.android.rachelapplication.lib.ui.viewmodel.ResidenceHistoryViewModel
import com.galvedex.android.rachelapplication.lib.utils.toDisplayableText
import com.galvedex.android.rentalsapplications.common.pub.util.residenceHistoryStateCodes
import com.galvedex.android.rentalsapplications.pub.R
import kotlinx.coroutines.CoroutineScope
import tangle.viewmodel.compose.tangleViewModel
import unnamed.disableSplitMotionEvents

/**
 * The first step of the residence section: the type of the current home and its address. Next
 * saves the current residence and goes on (onComplete); Save & exit saves it and leaves the
 * section (onSkip); Back leaves without saving. Street, city, state and ZIP are required unless
 * the home is of type OTHER, and a save with a required field empty, or any field in error, is
 * refused with the wizard's error message.
 */
@Composable
fun CurrentResidenceTypeScreen(
    viewModel: ResidenceHistoryViewModel = tangleViewModel(),
    listingAlias: String,
    applicationId: String,
    onBack: () -> Unit,
    onSkip: () -> Unit,
    onComplete: () -> Unit,
) {
    // Only the view model is passed in; the snackbar host, coroutine scope, lifecycle owner, focus
    // manager and resources come from the defaults of rememberCurrentResidenceTypeState, and the
    // holder is kept across recompositions.
    val screenState = rememberCurrentResidenceTypeState(viewModel = viewModel)

    // Keyed on Unit, the load runs once when the screen enters composition and does not run again
    // if listingAlias or applicationId change while it stays shown; the error screen's retry is
    // the other path that reloads.
    LaunchedEffect(Unit) {
        viewModel.getResidenceHistory(listingAlias, applicationId)
    }

    // collectAsStateWithLifecycle collects only while the lifecycle is at least STARTED, so the
    // body keeps the last value it saw until the screen is started again.
    val uiState by viewModel.uiState.collectAsStateWithLifecycle()
    // The LiveData holds the source of the button that started a finished save; while its value is
    // null, the let block below is skipped and no navigation happens.
    val triggerSource: SaveTriggerSource? by viewModel.saveAnswersSuccess.observeAsState()
    // The effect is inside let, so it enters composition when a source arrives and leaves it when
    // the value goes back to null or the screen goes away.
    triggerSource?.let { source ->
        DisposableEffect(Unit) {
            // Keyed on Unit, this block runs once per entry into composition; a change straight
            // from one non-null source to another, without passing through null, would not run it
            // again.
            when (source) {
                // A Save & exit result turns off the toolbar spinner that the toolbar action set,
                // then leaves the section through onSkip.
                SaveTriggerSource.TOOLBAR -> {
                    screenState.isSaveAndExitInProgress = false
                    onSkip()
                }
                // A Next result turns off the Next button spinner that the bottom bar set, then
                // moves on through onComplete.
                SaveTriggerSource.NEXT_BUTTON -> {
                    screenState.nextButtonLoading = false
                    onComplete()
                }
                else -> {}
            }
            // clearSaveAnswers runs when this effect is disposed, after the navigation callback
            // has already run, so the answer handled here is reset only once the effect leaves
            // composition.
            onDispose { viewModel.clearSaveAnswers() }
        }
    }

    // Set by the fields' own validators as they are edited; a save also checks the required
    // fields that were never touched.
    val hasStreetError = remember { mutableStateOf(false) }
    val hasCityError = remember { mutableStateOf(false) }
    // The state dropdown has no flag of its own; a blank state is caught by the required-field
    // check in canSave instead.
    val hasZipError = remember { mutableStateOf(false) }
    // Any type other than OTHER makes street, city, state and ZIP required, and the same value
    // also switches the validators and labels in CurrentResidenceTypeFields.
    val isAddressRequired = viewModel.currentResidenceType != ResidenceType.OTHER

    // This is a lambda rather than a value, so it reads the view model and the flags at click
    // time. For example, type RENT with a street set but a blank city gives missingRequired true
    // and the save is refused; type OTHER with every field blank and no flags set is allowed.
    val canSave: () -> Boolean = {
        val missingRequired = isAddressRequired && (
            viewModel.currentResidenceStreet.isBlank() ||
                viewModel.currentResidenceCity.isBlank() ||
                viewModel.currentResidenceState.isBlank() ||
                viewModel.currentResidenceZip.isBlank()
            )
        !missingRequired && !hasStreetError.value && !hasCityError.value && !hasZipError.value
    }

    // Both save paths share canSave but pass different trigger sources and show different error
    // messages, and the source decides which callback the result effect above calls.
    Scaffold(
        modifier = Modifier.fillMaxWidth(),
        topBar = {
            ConstellationTopAppBar(
                title = stringResource(R.string.residence_history_toolbar_title),
                actions = listOf(
                    TopAppBarActionItem(
                        text = stringResource(R.string.toolbar_save_exit),
                        inProgress = screenState.isSaveAndExitInProgress,
                        onClick = {
                            screenState.clearFocus()
                            if (canSave()) {
                                // The spinner is set before the save starts and is turned off only
                                // in the TOOLBAR branch of the result effect.
                                screenState.isSaveAndExitInProgress = true
                                // TOOLBAR tags this save so that its result leads to onSkip.
                                viewModel.saveCurrentResidence(SaveTriggerSource.TOOLBAR, applicationId)
                            } else {
                                // A refused exit shows the exit-specific message and leaves the
                                // in-progress flag unset, so no spinner appears.
                                screenState.showErrorSnackbar(R.string.wizard_exit_invalid_error_message)
                            }
                        },
                    ),
                ),
                titleColor = ConstellationTheme.colors.textPrimary,
                linkColor = ConstellationTheme.colors.controlText,
            )
        },
        bottomBar = {
            TwoButtonBottomBar(
                outlinedButtonState = ButtonState(stringResource(R.string.back)),
                outlinedButtonAction = onBack,
                filledButtonState = ButtonState(
                    text = stringResource(R.string.next),
                    inProgress = screenState.nextButtonLoading,
                ),
                filledButtonAction = {
                    screenState.clearFocus()
                    if (canSave()) {
                        // This flag is turned off only in the NEXT_BUTTON branch of the result
                        // effect.
                        screenState.nextButtonLoading = true
                        // NEXT_BUTTON tags this save so that its result leads to onComplete.
                        viewModel.saveCurrentResidence(SaveTriggerSource.NEXT_BUTTON, applicationId)
                    } else {
                        // A refused Next uses the general wizard message rather than the Save &
                        // exit one.
                        screenState.showErrorSnackbar(R.string.wizard_invalid_error_message)
                    }
                },
            )
        },
        snackbarHost = {
            Box(modifier = Modifier.fillMaxSize(), contentAlignment = Alignment.TopStart) {
                // Wrapping the host in a full-size Box aligned TopStart draws the snackbar at the
                // top start of the screen.
                SetupApplicationSnackbar(screenState.snackbarHostState, screenState.snackbarType)
            }
        },
    ) { innerPadding ->
        when (val state = uiState) {
            // The form is built only in the Success branch; the other branches replace the body,
            // while the Scaffold's top and bottom bars stay shown in every state.
            ApplicationUIState.Loading -> GenericLoadingScreen()
            // Retry calls the same load that the launch effect runs on entry.
            ApplicationUIState.GenericError -> GenericErrorScreen(
                onRetryClick = { viewModel.getResidenceHistory(listingAlias, applicationId) },
            )
            is ApplicationUIState.BrownoutError -> FullBrownOutErrorScreen(description = state.brownoutMessage)
            is ApplicationUIState.Success -> Column(
                modifier = Modifier
                    .fillMaxSize()
                    .background(ConstellationTheme.colors.backgroundPrimary)
                    .disableSplitMotionEvents()
                    .verticalScroll(rememberScrollState())
                    .padding(innerPadding)
                    .padding(
                        start = ConstellationTheme.dimen.spacingSmall,
                        end = ConstellationTheme.dimen.spacingSmall,
                        bottom = ConstellationTheme.dimen.spacingXLarge,
                    ),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
            ) {
                // The progress meter is left out when the success state carries no progress data.
                state.sectionProgressState?.let { progress ->
                    RentalApplicationProgressMeter(
                        sectionProgressState = progress,
                        currentStep = RentalApplicationSection.RESIDENCY_INFO,
                        modifier = Modifier.padding(top = ConstellationTheme.dimen.spacingSmall),
                    )
                }
                Text(
                    modifier = Modifier.padding(top = ConstellationTheme.dimen.spacingLarge),
                    text = stringResource(R.string.residence_history_current_home_section_title),
                    style = Constellation.textStyle.headingXS,
                )
                Text(
                    modifier = Modifier.padding(top = ConstellationTheme.dimen.spacingXSmall),
                    text = stringResource(R.string.residence_history_current_home_section_subtitle),
                    style = Constellation.textStyle.body,
                )
                // Each field error flows back through these setters into the remembered flags that
                // canSave reads on the next button press.
                CurrentResidenceTypeFields(
                    viewModel = viewModel,
                    resources = screenState.resources,
                    isAddressRequired = isAddressRequired,
                    hasStreetError = { hasStreetError.value = it },
                    hasCityError = { hasCityError.value = it },
                    hasZipError = { hasZipError.value = it },
                )
            }
        }
    }
}

/**
 * Draws the type dropdown and the address fields, reading each value from the view model and
 * writing back through its setters; validity leaves this function only through the three
 * callbacks.
 */
@Composable
private fun CurrentResidenceTypeFields(
    viewModel: ResidenceHistoryViewModel,
    resources: Resources,
    isAddressRequired: Boolean,
    hasStreetError: (Boolean) -> Unit,
    hasCityError: (Boolean) -> Unit,
    hasZipError: (Boolean) -> Unit,
) {
    // One Modifier with top spacing is reused as the start of each field's modifier chain.
    val fieldPadding = Modifier.padding(top = ConstellationTheme.dimen.spacingMedium)
    // The order of this list is the order of the dropdown entries, and onSelectionChange maps the
    // chosen index back into it, so the two always line up; index 2, for example, selects OTHER
    // and makes the address optional.
    val types = listOf(ResidenceType.RENT, ResidenceType.OWN, ResidenceType.OTHER)
    ExposedDropdown(
        modifier = fieldPadding.fillMaxWidth(),
        label = stringResource(R.string.residence_history_type),
        value = viewModel.currentResidenceType.toDisplayableText(),
        values = types.map { it.toDisplayableText() },
        onSelectionChange = { index, _ -> viewModel.setCurrentHomeType(types[index]) },
    )
    // Required is dropped when the address is optional, so a blank street or city is then valid,
    // while the length limit still applies.
    val addressValidators = if (isAddressRequired) listOf(Required(), MaxCharacterCount()) else listOf(MaxCharacterCount())
    // Shared by street and city: words are capitalized, a text keyboard is used and the action key
    // moves focus to the next field.
    val wordsKeyboard = KeyboardOptions(
        capitalization = KeyboardCapitalization.Words,
        keyboardType = KeyboardType.Text,
        imeAction = ImeAction.Next,
    )
    // The key comes from the property reference's name, so renaming currentResidenceStreet also
    // changes the key this field uses.
    ApplicationTextField(
        modifier = fieldPadding.fillMaxWidth(),
        key = viewModel::currentResidenceStreet.name,
        text = viewModel.currentResidenceStreet,
        validators = addressValidators,
        label = if (isAddressRequired) {
            stringResource(R.string.field_title_street)
        } else {
            // The optional label is shown when the type is OTHER, which matches the validator set
            // chosen above.
            stringResource(R.string.field_title_street_optional)
        },
        onValueChange = viewModel::setCurrentHomeStreet,
        onInvalidState = hasStreetError,
        options = wordsKeyboard,
    )
    // Set up like the street field, with the city's key, setter and error callback.
    ApplicationTextField(
        modifier = fieldPadding.fillMaxWidth(),
        key = viewModel::currentResidenceCity.name,
        text = viewModel.currentResidenceCity,
        validators = addressValidators,
        label = if (isAddressRequired) {
            stringResource(R.string.field_title_city)
        } else {
            stringResource(R.string.field_title_city_optional)
        },
        onValueChange = viewModel::setCurrentHomeCity,
        onInvalidState = hasCityError,
        options = wordsKeyboard,
    )
    // State and ZIP share one row, each taking half the width through weight(1f); the ZIP field's
    // start padding makes the gap between them.
    Row(
        modifier = fieldPadding.fillMaxWidth(),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.Top,
    ) {
        // The state dropdown has no validators, so its error text is kept here and set only when a
        // selection is made; canSave does not read it.
        val stateErrorMessage = remember { mutableStateOf<String?>(null) }
        Box(modifier = Modifier.weight(1f)) {
            ExposedDropdown(
                label = if (isAddressRequired) {
                    stringResource(R.string.field_title_state)
                } else {
                    stringResource(R.string.field_title_state_optional)
                },
                value = viewModel.currentResidenceState,
                supportingText = stateErrorMessage.value,
                values = residenceHistoryStateCodes,
                onSelectionChange = { _, value ->
                    viewModel.updateCurrentHomeState(value)
                    stateErrorMessage.value =
                        if (value.isBlank() && isAddressRequired) resources.getString(R.string.no_value_error_text) else null
                },
            )
        }
        // As the last field, ZIP uses Done as its action key and a number keyboard. It gets
        // formatZipCode as its transform and ZipcodeTransformation for display, and Required is
        // added to ZipCode only when the address is required.
        ApplicationTextField(
            modifier = Modifier
                .weight(1f)
                .padding(start = ConstellationTheme.dimen.spacingSmall),
            key = viewModel::currentResidenceZip.name,
            text = viewModel.currentResidenceZip,
            validators = if (isAddressRequired) listOf(Required(), ZipCode()) else listOf(ZipCode()),
            label = if (isAddressRequired) {
                stringResource(R.string.field_title_zip_code)
            } else {
                stringResource(R.string.field_title_zip_code_optional)
            },
            onValueChange = viewModel::setCurrentHomeZip,
            transform = ::formatZipCode,
            onInvalidState = hasZipError,
            options = KeyboardOptions(
                capitalization = KeyboardCapitalization.None,
                keyboardType = KeyboardType.Number,
                imeAction = ImeAction.Done,
            ),
            transformation = ZipcodeTransformation(),
        )
    }
}

/**
 * Builds the screen's state holder from composition defaults and keeps it across recompositions
 * for as long as the remember keys stay the same.
 */
@Composable
fun rememberCurrentResidenceTypeState(
    snackbarHostState: SnackbarHostState = remember { SnackbarHostState() },
    coroutineScope: CoroutineScope = rememberCoroutineScope(),
    lifecycleOwner: LifecycleOwner = LocalLifecycleOwner.current,
    focusManager: FocusManager = LocalFocusManager.current,
    viewModel: ResidenceHistoryViewModel,
    resources: Resources = LocalContext.current.resources,
): CurrentResidenceTypeState = remember(snackbarHostState, coroutineScope, lifecycleOwner, viewModel, resources) {
    // focusManager is passed to the holder but is not one of the remember keys, so a new
    // focusManager on its own does not rebuild the holder.
    CurrentResidenceTypeState(snackbarHostState, coroutineScope, lifecycleOwner, focusManager, viewModel, resources)
}
