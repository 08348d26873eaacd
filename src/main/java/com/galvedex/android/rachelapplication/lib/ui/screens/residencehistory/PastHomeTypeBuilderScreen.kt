/*
 * Renders the form for one past residence (type, street, city, state and ZIP) and steers the add
 * and edit flows of residence history. Every field reads its value from ResidenceHistoryViewModel
 * and writes each change back through a view model setter, so the view model holds the form data.
 * Each field reports its validity into one of five error flags, and the toolbar action uses their
 * combination either to refuse with a snackbar or to act. Saving goes through the view model, and
 * the observed success value then picks which navigation callback runs. A remembered state holder
 * supplies the snackbar, focus and resources, and formatZipCode reduces typed ZIP input to digits.
 */
package com.galvedex.android.rachelapplication.lib.ui.screens.residencehistory

import android.annotation.SuppressLint
import android.content.res.Resources
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.imePadding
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
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardCapitalization
import androidx.compose.ui.text.input.KeyboardType
import androidx.lifecycle.LifecycleOwner
import com.galvedex.android.constellation.lib.R as ConstellationR
import com.galvedex.android.constellation.lib.compose.m3.Constellation
import com.galvedex.android.constellation.lib.compose.m3.appbar.StyledTopAppBar
import com.galvedex.android.constellation.lib.compose.m3.appbar.TopAppBarActionItem
import com.galvedex.android.constellation.lib.compose.m3.dropdown.ExposedDropdown
import com.galvedex.android.rachelapplication.lib.data.model.MaxCharacterCount
import com.galvedex.android.rachelapplication.lib.data.model.Required
import com.galvedex.android.rachelapplication.lib.data.model.ZipCode
import com.galvedex.android.rachelapplication.lib.data.model.buildermode.PastResidenceBuilderMode
import com.galvedex.android.rachelapplication.lib.data.model.response.ResidenceType
import com.galvedex.android.rachelapplication.lib.ui.common.ApplicationTextField
import com.galvedex.android.rachelapplication.lib.ui.common.SetupApplicationSnackbar
import com.galvedex.android.rachelapplication.lib.ui.common.transformations.ZipcodeTransformation
import com.galvedex.android.rachelapplication.lib.ui.viewmodel.ResidenceHistoryViewModel
import com.galvedex.android.rachelapplication.lib.utils.Logger
import com.galvedex.android.rachelapplication.lib.utils.toDisplayableText
import com.galvedex.android.rentalsapplications.common.pub.util.residenceHistoryStateCodes
import com.galvedex.android.rentalsapplications.pub.R
import kotlinx.coroutines.CoroutineScope
import tangle.viewmodel.compose.tangleViewModel
import unnamed.disableSplitMotionEvents

/**
 * Add and Edit modes get the same fields and differ only in the toolbar label, the title and how
 * the action is routed. An Add on a non-final screen never saves here: it passes the chosen type
 * to onNextAction. Saving happens only for an Add on the final screen, or for an Edit that is
 * individual or final, and its outcome reaches the caller through savePastHomeSuccess.
 */
@Composable
@SuppressLint("UnrememberedMutableState", "CyclomaticComplexMethod")
fun PastHomeTypeBuilderScreen(
    viewModel: ResidenceHistoryViewModel = tangleViewModel(),
    applicationId: String?,
    builderMode: PastResidenceBuilderMode,
    onCloseAction: () -> Unit,
    onNextAction: (isEdit: Boolean, type: ResidenceType) -> Unit,
    onAddAction: (type: ResidenceType) -> Unit,
    onSaveAction: (type: ResidenceType) -> Unit,
) {
    // Keyed to Unit, so resetData runs once when the screen enters composition and not on
    // recomposition; it runs even when applicationId is null.
    LaunchedEffect(Unit) {
        viewModel.resetData()
    }

    // Built before the null check because the error path also needs its snackbar host and type.
    val state = rememberPastHomeTypeBuilderState(viewModel = viewModel)
    // Without an application id nothing can be saved, so only the snackbar host is built, not the
    // form. After this return, applicationId is smart-cast to non-null for the savePastResidence
    // calls in the click handler.
    if (applicationId == null) {
        // Keyed to Unit, so the error is logged and the snackbar requested once, not on every
        // recomposition of this path.
        LaunchedEffect(Unit) {
            Logger.logErrorWithFunctionName("invalid application id")
            state.showErrorSnackbar(R.string.something_went_wrong)
        }
        // The snackbar host must still be composed, or the requested error snackbar would have
        // nowhere to appear.
        Box(modifier = Modifier.fillMaxSize()) {
            SetupApplicationSnackbar(state.snackbarHostState, state.snackbarType)
        }
        // Returning here also skips the LiveData observers and effects below, so no save result or
        // view model error is handled without an id.
        return
    }

    // Observed on every composition, and a non-null value starts the navigation effect below.
    val savePastHomeSuccess = viewModel.savePastHomeSuccess.observeAsState().value

    // Each non-null id is passed to showErrorSnackbar after the view model has been asked to clear
    // it.
    viewModel.pastHomeErrorMessageId.observeAsState().value?.let { messageId ->
        viewModel.clearPastHomeErrorMessageId()
        state.showErrorSnackbar(messageId)
    }

    // Once the past home is saved, move on to the next step of the flow
    savePastHomeSuccess?.let {
        // Keyed to Unit, so the callback fires once while the success value stays non-null. The
        // effect leaves composition when the value turns null or the screen goes away, and then
        // onDispose runs.
        DisposableEffect(Unit) {
            // Routing repeats the toolbar click logic. For example, Add with isFinalScreen true
            // leads to onAddAction, while Edit with isIndividualEdit or isFinalScreen leads to
            // onSaveAction, each with the current pastResidenceType.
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
                        builderMode.isIndividualEdit -> onSaveAction(viewModel.pastResidenceType)
                        builderMode.isFinalScreen -> onSaveAction(viewModel.pastResidenceType)
                        else -> onNextAction(true, viewModel.pastResidenceType)
                    }
                }
            }
            // clearPastHome runs when the effect is disposed, after the navigation callback has
            // fired.
            onDispose { viewModel.clearPastHome() }
        }
    }

    // Set by the validity callbacks of the matching fields below. remember keeps them across
    // recompositions, but they start as false, so a field that has never reported counts as valid.
    val hasTypeError = remember { mutableStateOf(false) }
    val hasStreetError = remember { mutableStateOf(false) }
    val hasCityError = remember { mutableStateOf(false) }
    val hasStateError = remember { mutableStateOf(false) }
    val hasZipError = remember { mutableStateOf(false) }

    // True as soon as any one of the five flags is true, and it is read when the toolbar action is
    // clicked.
    val hasAnyError by derivedStateOf {
        hasTypeError.value
            || hasStreetError.value
            || hasCityError.value
            || hasStateError.value
            || hasZipError.value
    }

    // imePadding lifts the whole scaffold above the keyboard, and the content column scrolls, so
    // the lower fields stay reachable while typing.
    Scaffold(
        modifier = Modifier
            .fillMaxWidth()
            .imePadding(),
        topBar = {
            val ctaText = when (builderMode) {
                is PastResidenceBuilderMode.Add -> if (builderMode.isFinalScreen) stringResource(R.string.toolbar_add) else stringResource(R.string.toolbar_next)
                is PastResidenceBuilderMode.Edit -> {
                    // isIndividualEdit is checked before isFinalScreen, but both give the Save
                    // label; only an Edit that is neither shows Next.
                    when {
                        builderMode.isIndividualEdit -> stringResource(R.string.toolbar_save)
                        builderMode.isFinalScreen -> stringResource(R.string.toolbar_save)
                        else -> stringResource(R.string.toolbar_next)
                    }
                }
            }
            val actionItems = listOf(
                TopAppBarActionItem(
                    ctaText,
                    null,
                    onClick = {
                        state.clearFocus()
                        when (builderMode) {
                            is PastResidenceBuilderMode.Add -> {
                                // Any error flag blocks every path, even plain navigation. For
                                // example, a street flagged invalid makes an Add with
                                // isFinalScreen true show the invalid-form snackbar, and no save
                                // starts.
                                if (hasAnyError) {
                                    state.showErrorSnackbar(R.string.wizard_invalid_error_message)
                                } else if (builderMode.isFinalScreen) {
                                    // applicationId is known to be non-null here. The result comes
                                    // back through savePastHomeSuccess, whose effect then calls
                                    // onAddAction.
                                    viewModel.savePastResidence(applicationId, builderMode)
                                } else {
                                    onNextAction(false, viewModel.pastResidenceType)
                                }
                            }
                            is PastResidenceBuilderMode.Edit -> {
                                // The same error gate as in Add mode, checked before any save or
                                // navigation.
                                if (hasAnyError) {
                                    state.showErrorSnackbar(R.string.wizard_invalid_error_message)
                                } else if (builderMode.isIndividualEdit) {
                                    // Both edit cases that save pass the same builderMode, and
                                    // onSaveAction follows once success is observed.
                                    viewModel.savePastResidence(applicationId, builderMode)
                                } else if (builderMode.isFinalScreen) {
                                    viewModel.savePastResidence(applicationId, builderMode)
                                } else {
                                    // isEdit is true here so that the next step knows it continues
                                    // an edit.
                                    onNextAction(true, viewModel.pastResidenceType)
                                }
                            }
                        }
                    },
                ),
            )
            val modifier = Modifier.shadow(elevation = Constellation.size.elevation.sm)
            val title = when (builderMode) {
                is PastResidenceBuilderMode.Add -> stringResource(
                    R.string.residence_history_past_home_no_title,
                    builderMode.pastHomeNumber,
                )
                is PastResidenceBuilderMode.Edit -> stringResource(
                    R.string.residence_history_edit_past_home_no_title,
                    builderMode.pastResidence.pastResidenceNumber ?: stringResource(R.string.data_area_hyphen),
                )
            }
            StyledTopAppBar(
                modifier = modifier,
                title = title,
                actionItems = actionItems,
                navigationIconRes = ConstellationR.drawable.ic_cn_close_native_outline,
                navigationIconDescription = stringResource(R.string.close_dialog_content_desc),
                onNavigationClick = { onCloseAction() },
            )
        },
        snackbarHost = {
            Box(modifier = Modifier.fillMaxSize()) {
                // The same snackbar host as on the null-id path, so errors look the same on both.
                SetupApplicationSnackbar(state.snackbarHostState, state.snackbarType)
            }
        },
        content = { paddingValues ->
            Column(
                modifier = Modifier
                    .fillMaxSize()
                    .background(Constellation.color.bg.neutral)
                    .disableSplitMotionEvents()
                    .verticalScroll(rememberScrollState())
                    .padding(paddingValues),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
            ) {
                // Keyed to builderMode, so the fields are reloaded from the builder on first
                // composition and again whenever a different mode object arrives.
                LaunchedEffect(builderMode) { viewModel.updateDataFromBuilder(builderMode) }
                // The display texts of the three types, in the order RENT, OWN, OTHER. The
                // selection handler maps a chosen text back to its type by comparing against these
                // same texts.
                val options = listOf(
                    ResidenceType.RENT.toDisplayableText(),
                    ResidenceType.OWN.toDisplayableText(),
                    ResidenceType.OTHER.toDisplayableText(),
                )
                Column(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(
                            start = Constellation.size.spacing.default,
                            end = Constellation.size.spacing.default,
                            bottom = Constellation.size.spacing.looser,
                        ),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start,
                ) {
                    // Section heading above the fields.
                    Text(
                        text = stringResource(R.string.residence_history_past_home_section_title),
                        modifier = Modifier.padding(top = Constellation.size.spacing.looser),
                        style = Constellation.textStyle.headingXS,
                    )
                    // Supporting text under the type dropdown: null hides it, and a message is set
                    // only when a blank selection arrives.
                    val typeErrorMessage = remember { mutableStateOf<String?>(null) }

                    // Taken from the state holder because stringResource is composable and cannot
                    // be called inside the selection callbacks below.
                    val resources = state.resources

                    Spacer(modifier = Modifier.padding(top = Constellation.size.spacing.loose))

                    // The view model is updated before validation. Any text that matches neither
                    // the OWN nor the OTHER text falls back to RENT, so a blank value stores RENT
                    // and also raises hasTypeError with the no-value message.
                    ExposedDropdown(
                        modifier = Modifier.fillMaxWidth(),
                        label = stringResource(R.string.residence_history_type),
                        value = viewModel.pastResidenceType.toDisplayableText(),
                        supportingText = typeErrorMessage.value,
                        values = options,
                        onSelectionChange = { _, value ->
                            viewModel.setPastHomeType(
                                when (value) {
                                    // Matching by display text means this mapping follows whatever
                                    // toDisplayableText returns for each type.
                                    ResidenceType.OWN.toDisplayableText() -> ResidenceType.OWN
                                    ResidenceType.OTHER.toDisplayableText() -> ResidenceType.OTHER
                                    else -> ResidenceType.RENT
                                },
                            )
                            if (value.isBlank()) {
                                hasTypeError.value = true
                                typeErrorMessage.value = resources.getString(R.string.no_value_error_text)
                            } else {
                                hasTypeError.value = false
                                typeErrorMessage.value = null
                            }
                        },
                    )
                    when (builderMode) {
                        is PastResidenceBuilderMode.Add -> {
                        }
                        is PastResidenceBuilderMode.Edit -> {
                        }
                    }
                    // The key is the name of the view model property, taken from the callable
                    // reference. Required is dropped only for OTHER, so for example switching the
                    // type from RENT to OTHER recomposes this field with MaxCharacterCount alone
                    // and the optional label.
                    ApplicationTextField(
                        modifier = Modifier
                            .fillMaxSize()
                            .padding(
                                top = Constellation.size.spacing.loose,
                            ),
                        key = viewModel::pastResidenceStreet.name,
                        text = viewModel.pastResidenceStreet,
                        validators = when (viewModel.pastResidenceType) {
                            ResidenceType.OTHER -> listOf(
                                MaxCharacterCount(),
                            )
                            else -> listOf(
                                Required(),
                                MaxCharacterCount(),
                            )
                        },
                        label = when (viewModel.pastResidenceType) {
                            // The label follows the same type test as the validators, so the
                            // optional wording appears exactly when Required is absent.
                            ResidenceType.OTHER -> stringResource(R.string.field_title_street_optional)
                            else -> stringResource(R.string.field_title_street)
                        },
                        onValueChange = viewModel::setPastHomeStreet,
                        onInvalidState = { hasStreetError.value = it },
                        options = KeyboardOptions(
                            capitalization = KeyboardCapitalization.Words,
                            keyboardType = KeyboardType.Text,
                            imeAction = ImeAction.Next,
                        ),
                    )
                    // Follows the street pattern: Required unless the type is OTHER,
                    // MaxCharacterCount always, and validity reported into hasCityError.
                    ApplicationTextField(
                        modifier = Modifier
                            .fillMaxSize()
                            .padding(
                                top = Constellation.size.spacing.loose,
                            ),
                        key = viewModel::pastResidenceCity.name,
                        text = viewModel.pastResidenceCity,
                        validators = when (viewModel.pastResidenceType) {
                            ResidenceType.OTHER -> listOf(
                                MaxCharacterCount(),
                            )
                            else -> listOf(
                                Required(),
                                MaxCharacterCount(),
                            )
                        },
                        label = when (viewModel.pastResidenceType) {
                            // The same OTHER test as the city validators above.
                            ResidenceType.OTHER -> stringResource(R.string.field_title_city_optional)
                            else -> stringResource(R.string.field_title_city)
                        },
                        onValueChange = viewModel::setPastHomeCity,
                        onInvalidState = { hasCityError.value = it },
                        options = KeyboardOptions(
                            capitalization = KeyboardCapitalization.Words,
                            keyboardType = KeyboardType.Text,
                            imeAction = ImeAction.Next,
                        ),
                    )
                    // State dropdown and ZIP field share the row equally, since each has weight
                    // 1f, and the ZIP field is inset by the default spacing.
                    Row(
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(top = Constellation.size.spacing.loose),
                        horizontalArrangement = Arrangement.SpaceBetween,
                        verticalAlignment = Alignment.Top,
                    ) {
                        // Supporting text for the state dropdown, kept across recompositions and
                        // cleared once a valid choice is made.
                        val stateErrorMessage = remember { mutableStateOf<String?>(null) }
                        Box(
                            modifier = Modifier.weight(1f),
                            contentAlignment = Alignment.TopStart,
                        ) {
                            // Selection goes to updatePastHomeState before it is checked, so a
                            // blank state is stored even while it is flagged.
                            ExposedDropdown(
                                label = when (viewModel.pastResidenceType) {
                                    ResidenceType.OTHER -> stringResource(R.string.field_title_state_optional)
                                    else -> stringResource(R.string.field_title_state)
                                },
                                value = viewModel.pastResidenceState,
                                supportingText = stateErrorMessage.value,
                                values = residenceHistoryStateCodes,
                                onSelectionChange = { _, value ->
                                    viewModel.updatePastHomeState(value)

                                    // The state is optional only for residences of type OTHER
                                    if (value.isBlank() && viewModel.pastResidenceType != ResidenceType.OTHER) {
                                        // hasStateError is updated only inside this selection
                                        // callback, and the type is read at the time of selection.
                                        // For example, a blank state picked under RENT raises the
                                        // flag, and a blank state picked under OTHER clears it.
                                        hasStateError.value = true
                                        stateErrorMessage.value = resources.getString(R.string.no_value_error_text)
                                    } else {
                                        hasStateError.value = false
                                        stateErrorMessage.value = null
                                    }
                                },
                            )
                        }
                        // ZipCode applies for every type, and Required is added unless the type is
                        // OTHER. This is the last field, so the IME shows Done instead of Next.
                        // ZipcodeTransformation alters only what is displayed, while
                        // setPastHomeZip receives the typed digits.
                        ApplicationTextField(
                            modifier = Modifier
                                .weight(1f)
                                .padding(
                                    start = Constellation.size.spacing.default,
                                ),
                            key = viewModel::pastResidenceZip.name,
                            text = viewModel.pastResidenceZip,
                            validators = when (viewModel.pastResidenceType) {
                                // ZipCode alone for OTHER, so an empty ZIP passes Required-free
                                // validation there while a typed ZIP is still checked by ZipCode.
                                ResidenceType.OTHER -> listOf(
                                    ZipCode(),
                                )
                                else -> listOf(
                                    Required(),
                                    ZipCode(),
                                )
                            },
                            label = when (viewModel.pastResidenceType) {
                                // The same type test as the ZIP validators above.
                                ResidenceType.OTHER -> stringResource(R.string.field_title_zip_code_optional)
                                else -> stringResource(R.string.field_title_zip_code)
                            },
                            onValueChange = viewModel::setPastHomeZip,
                            transform = ::formatZipCode,
                            onInvalidState = { hasZipError.value = it },
                            options = KeyboardOptions(
                                capitalization = KeyboardCapitalization.None,
                                keyboardType = KeyboardType.Number,
                                imeAction = ImeAction.Done,
                            ),
                            transformation = ZipcodeTransformation(),
                        )
                    }
                }
            }
        },
    )
}

/**
 * Every parameter but viewModel has a composition-local or remembered default. remember is keyed
 * on snackbarHostState, coroutineScope, lifecycleOwner, viewModel and resources, so a new holder
 * is built only when one of those five changes; focusManager is not among the keys.
 */
@Composable
fun rememberPastHomeTypeBuilderState(
    snackbarHostState: SnackbarHostState = remember { SnackbarHostState() },
    coroutineScope: CoroutineScope = rememberCoroutineScope(),
    lifecycleOwner: LifecycleOwner = LocalLifecycleOwner.current,
    focusManager: FocusManager = LocalFocusManager.current,
    viewModel: ResidenceHistoryViewModel,
    resources: Resources = LocalContext.current.resources,
): PastHomeTypeBuilderState = remember(snackbarHostState, coroutineScope, lifecycleOwner, viewModel, resources) {
    // The arguments are passed in declaration order to the state holder that the screen uses for
    // snackbars, focus and strings.
    PastHomeTypeBuilderState(
        snackbarHostState,
        coroutineScope,
        lifecycleOwner,
        focusManager,
        viewModel,
        resources,
    )
}

/**
 * Keeps only the digits of a typed ZIP code, at most nine, the form the ZipCode validator checks
 * and ZipcodeTransformation shows: "98101-12" is kept as "9810112".
 */
internal fun formatZipCode(zip: String): String = zip.filter { it.isDigit() }.take(9)
