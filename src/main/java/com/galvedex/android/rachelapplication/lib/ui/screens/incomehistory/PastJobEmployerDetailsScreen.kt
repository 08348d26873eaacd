/*
 * Renders the employer contact step of a past-job flow in income history. It shows a form with an
 * employer name, an optional email and an optional phone, and a top bar whose action either moves
 * on or saves the past job. Field values are read from and written directly to
 * IncomeHistoryViewModel, while each field's validation result is kept in local flags that can
 * block the action. A save goes through viewModel.savePastJob, and routing to the caller's
 * callbacks happens only once savePastJobSuccess becomes non-null.
 * rememberPastJobEmployerDetailsState builds the helper that holds the snackbar, focus and
 * resources used by both the error branch and the form.
 */
package com.galvedex.android.rachelapplication.lib.ui.screens.incomehistory

import android.annotation.SuppressLint
import android.content.res.Resources

import androidx.compose.foundation.background
import androidx.compose.foundation.verticalScroll
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.Scaffold
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.getValue
import androidx.compose.runtime.setValue
import androidx.compose.runtime.livedata.observeAsState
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

import com.galvedex.android.constellation.lib.R as ConstellationR
import com.galvedex.android.constellation.lib.compose.m3.Constellation
import com.galvedex.android.constellation.lib.compose.m3.ConstellationTheme
import com.galvedex.android.constellation.lib.compose.m3.appbar.TopAppBarActionItem
import com.galvedex.android.rachelapplication.lib.data.model.EmployerEmail
import com.galvedex.android.rachelapplication.lib.data.model.MaxCharacterCount
import com.galvedex.android.rachelapplication.lib.data.model.OptionalEmail
import com.galvedex.android.rachelapplication.lib.data.model.PhoneNumber
import com.galvedex.android.rachelapplication.lib.data.model.Required
import com.galvedex.android.rachelapplication.lib.data.model.buildermode.PastJobBuilderMode
import com.galvedex.android.rachelapplication.lib.ui.common.ApplicationTextField
import com.galvedex.android.rachelapplication.lib.ui.common.ConstellationTopAppBar
import com.galvedex.android.rachelapplication.lib.ui.common.SetupApplicationSnackbar
import com.galvedex.android.rachelapplication.lib.ui.common.transformations.UsPhoneNumberTransformation
import com.galvedex.android.rachelapplication.lib.ui.viewmodel.IncomeHistoryViewModel
import com.galvedex.android.rachelapplication.lib.utils.Logger
import com.galvedex.android.rentalsapplications.pub.R

import kotlinx.coroutines.CoroutineScope

import tangle.viewmodel.compose.tangleViewModel

import unnamed.disableSplitMotionEvents

/**
 * The lint suppression covers the derivedStateOf further down, which is built without remember.
 * The four optional callbacks are chosen from the builderMode flags: isFinalScreen and
 * isIndividualEdit decide between saving, continuing, aborting and completing. Any callback left
 * null turns its route into a no-op.
 */
@SuppressLint("UnrememberedMutableState")
@Composable
fun PastJobEmployerDetailsScreen(
    viewModel: IncomeHistoryViewModel = tangleViewModel(),
    applicationId: String?,
    builderMode: PastJobBuilderMode,
    onDismissScreen: (() -> Unit)? = null,
    onContinue: ((isSummaryScreen: Boolean) -> Unit)? = null,
    onAbort: (() -> Unit)? = null,
    onCompleted: (() -> Unit)? = null
) {
    // Created before the applicationId check, so the error branch and the main form share one
    // snackbar host and type.
    val state = rememberPastJobEmployerDetailsState(viewModel = viewModel)

    // A null id logs, shows an error and composes nothing but its snackbar host. After this
    // return, applicationId is smart-cast to non-null for the savePastJob calls.
    if (applicationId == null) {
        // Keyed on Unit, so the log and snackbar fire once when this branch enters composition,
        // not on every recomposition.
        LaunchedEffect(Unit) {
            Logger.logErrorWithFunctionName("invalid application id")
            state.showErrorSnackbar(R.string.something_went_wrong)
        }
        Box(modifier = Modifier.fillMaxSize()) {
            SetupApplicationSnackbar(
                snackbarHostState = state.snackbarHostState,
                snackbarType = state.snackbarType
            )
        }
        return
    }

    val savePastJobSuccess by viewModel.savePastJobSuccess.observeAsState()
    val pastJobErrorMsgId by viewModel.pastJobErrorMessageId.observeAsState()
    // The id is cleared on the view model before the snackbar is shown. The next emission is then
    // null, so one error produces one snackbar rather than one per recomposition.
    pastJobErrorMsgId?.let {
        viewModel.clearPastJobErrorMessageId()
        state.showErrorSnackbar(it)
    }

    // Only null-ness is checked: any non-null value from savePastJobSuccess counts as a finished
    // save and starts the routing below.
    if (savePastJobSuccess == null) {
        // do nothing
    } else {
        // Keyed on Unit, so the routing runs once when the save result first becomes non-null.
        // onDispose calls clearPastJob when this effect leaves composition, for example when the
        // result returns to null or the screen is removed.
        DisposableEffect(Unit) {
            // Routing after a save: Add on a final screen calls onAbort, and Add otherwise calls
            // onContinue(false). Edit that is individual or on a final screen calls onCompleted,
            // and Edit otherwise calls onContinue(true).
            when (builderMode) {
                is PastJobBuilderMode.Add -> {
                    if (builderMode.isFinalScreen) {
                        onAbort?.invoke()
                    } else {
                        onContinue?.invoke(false)
                    }
                }
                is PastJobBuilderMode.Edit -> {
                    if (builderMode.isIndividualEdit) {
                        onCompleted?.invoke()
                    } else if (builderMode.isFinalScreen) {
                        onCompleted?.invoke()
                    } else {
                        onContinue?.invoke(true)
                    }
                }
            }

            onDispose {
                viewModel.clearPastJob()
            }
        }
    }

    // Each flag is set only by its field's onInvalidState callback. All start false, so the action
    // is not blocked until a field reports itself invalid.
    var nameError by remember {
        mutableStateOf(false)
    }

    var emailError by remember {
        mutableStateOf(false)
    }

    var phoneError by remember {
        mutableStateOf(false)
    }

    // True when any of the three fields reports invalid. It is read only in the action click,
    // where it replaces saving or continuing with a snackbar.
    val invalidUserInputDetected by derivedStateOf {
        nameError || emailError || phoneError
    }

    // The action label matches the click routing below. Paths that save show Add or Save, and
    // paths that only advance show Next.
    Scaffold(modifier = Modifier.fillMaxWidth(), topBar = {
        val actionBtnText = when (builderMode) {
            is PastJobBuilderMode.Add -> if (builderMode.isFinalScreen) {
                stringResource(R.string.toolbar_add)
            } else {
                stringResource(R.string.toolbar_next)
            }

            is PastJobBuilderMode.Edit -> if (builderMode.isIndividualEdit) {
                stringResource(R.string.toolbar_save)
            } else if (builderMode.isFinalScreen) {
                stringResource(R.string.toolbar_save)
            } else {
                stringResource(R.string.toolbar_next)
            }
        }

        val title = when (builderMode) {
            is PastJobBuilderMode.Add -> stringResource(
                id = R.string.income_history_past_job_no_title,
                builderMode.pastJobNumber
            )
            is PastJobBuilderMode.Edit -> {
                // Edit titles take the hyphen resource as their format argument, where Add titles
                // take pastJobNumber.
                stringResource(
                    id = R.string.income_history_edit_past_job_no_title,
                    stringResource(id = R.string.data_area_hyphen)
                )
            }
        }

        val actions = listOf(
            TopAppBarActionItem(
                actionBtnText,
                null,
                onClick = {
                    state.clearFocus()
                    when (builderMode) {
                        is PastJobBuilderMode.Add -> {
                            // With Add, isFinalScreen true and no field errors, this calls
                            // savePastJob. Navigation then happens in the DisposableEffect above
                            // once savePastJobSuccess emits, not here.
                            if (invalidUserInputDetected) {
                                state.showErrorSnackbar(R.string.wizard_invalid_error_message)
                            } else {
                                if (builderMode.isFinalScreen) {
                                    viewModel.savePastJob(applicationId, builderMode)
                                } else {
                                    // A non-final Add moves on without saving, passing false for
                                    // isSummaryScreen.
                                    onContinue?.invoke(false)
                                }
                            }
                        }
                        is PastJobBuilderMode.Edit -> {
                            if (invalidUserInputDetected) {
                                state.showErrorSnackbar(R.string.wizard_invalid_error_message)
                            } else {
                                // Individual edits and final-screen edits both save. Only a
                                // non-final, non-individual edit continues directly, passing true
                                // for isSummaryScreen.
                                if (builderMode.isIndividualEdit) {
                                    viewModel.savePastJob(applicationId, builderMode)
                                } else {
                                    if (builderMode.isFinalScreen) {
                                        viewModel.savePastJob(applicationId, builderMode)
                                    } else {
                                        onContinue?.invoke(true)
                                    }
                                }
                            }
                        }
                    }
                }
            )
        )

        val dismissCallback: () -> Unit = remember(onDismissScreen) {
            {
                // This lambda is remembered per onDismissScreen, so the top bar keeps the same
                // callback instance until a different dismiss callback is passed. With a null
                // callback the close icon does nothing.
                onDismissScreen?.invoke()
            }
        }

        ConstellationTopAppBar(
            title = title,
            actions = actions,
            navigationIconRes = ConstellationR.drawable.ic_cn_close_native_outline,
            navigationIconDescription = stringResource(
                id = R.string.close_dialog_content_desc
            ),
            onNavigationClick = dismissCallback,
            containerColor = ConstellationTheme.colors.backgroundSecondary,
            titleColor = ConstellationTheme.colors.textPrimary,
            linkColor = ConstellationTheme.colors.textPrimary
        )
    }, bottomBar = {
    }, snackbarHost = {
        Box(modifier = Modifier.fillMaxSize()) {
            // Uses the same host and type as the null-id branch, so showErrorSnackbar calls appear
            // here.
            SetupApplicationSnackbar(
                snackbarHostState = state.snackbarHostState,
                snackbarType = state.snackbarType
            )
        }
    }) {
        // padding(it) comes after verticalScroll, so the Scaffold's top bar inset pads the
        // scrolled content rather than shrinking the scroll container.
        Column(
            modifier = Modifier
                .fillMaxSize()
                .background(color = ConstellationTheme.colors.backgroundPrimary)
                .disableSplitMotionEvents()
                .verticalScroll(rememberScrollState())
                .padding(it)
        ) {
            // Only an individual Edit pushes the builder's data into the view model. Add and
            // multi-step Edit show whatever the view model already holds.
            when (builderMode) {
                is PastJobBuilderMode.Add -> {
                    // do nothing
                }
                is PastJobBuilderMode.Edit -> {
                    if (builderMode.isIndividualEdit) {
                        // Keyed on builderMode, so the data is loaded once per mode instance and
                        // reloaded only if a different mode object arrives.
                        LaunchedEffect(builderMode) {
                            viewModel.updateDataFromBuilder(builderMode)
                        }
                    }
                }
            }

            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(
                        start = ConstellationTheme.dimen.spacingSmall,
                        end = ConstellationTheme.dimen.spacingSmall,
                        bottom = ConstellationTheme.dimen.spacingXLarge
                    )
            ) {
                Text(
                    stringResource(id = R.string.income_history_past_job_employer_section_desc),
                    modifier = Modifier.padding(
                        top = ConstellationTheme.dimen.spacingMedium
                    ),
                    style = Constellation.textStyle.body
                )

                val nameTitle = stringResource(id = R.string.name_title)
                // The name field is validated by Required and MaxCharacterCount. Its result feeds
                // nameError, and each field's key string is distinct.
                ApplicationTextField(
                    modifier = Modifier
                        .fillMaxSize()
                        .padding(
                            top = ConstellationTheme.dimen.spacingMedium
                        ),
                    label = nameTitle,
                    supportingText = stringResource(id = R.string.income_history_past_job_employer_name_helper_text),
                    key = "pastJobEmployerContactName",
                    text = viewModel.pastJobEmployerName,
                    onValueChange = viewModel::updatePastJobEmployerName,
                    onInvalidState = { nameError = it },
                    validators = listOf(Required(), MaxCharacterCount()),
                    options = KeyboardOptions(
                        capitalization = KeyboardCapitalization.Words,
                        keyboardType = KeyboardType.Text,
                        imeAction = ImeAction.Next
                    )
                )

                val emailTitle = stringResource(id = R.string.email_optional_title)
                // The email field is checked by both OptionalEmail and EmployerEmail, and its
                // result goes to emailError. Capitalization is off so typed addresses are not
                // altered.
                ApplicationTextField(
                    modifier = Modifier
                        .fillMaxSize()
                        .padding(
                            top = ConstellationTheme.dimen.spacingMedium
                        ),
                    label = emailTitle,
                    key = "pastJobEmployerContactEmail",
                    text = viewModel.pastJobEmployerEmail,
                    onValueChange = viewModel::updatePastJobEmployerEmail,
                    onInvalidState = { emailError = it },
                    validators = listOf(OptionalEmail(), EmployerEmail()),
                    options = KeyboardOptions(
                        capitalization = KeyboardCapitalization.None,
                        keyboardType = KeyboardType.Text,
                        imeAction = ImeAction.Next
                    )
                )

                val phoneTitle = stringResource(id = R.string.phone_optional_title)
                // transform keeps only digits, so an input of "(555) 123-4567" becomes
                // "5551234567". UsPhoneNumberTransformation is passed separately as the
                // transformation. ImeAction.Done marks this as the last field, and its validity
                // goes to phoneError.
                ApplicationTextField(
                    modifier = Modifier
                        .fillMaxSize()
                        .padding(
                            top = ConstellationTheme.dimen.spacingMedium
                        ),
                    label = phoneTitle,
                    key = "pastJobEmployerContactPhone",
                    text = viewModel.pastJobEmployerPhone,
                    onValueChange = viewModel::updatePastJobEmployerPhone,
                    transform = { it.filter(Char::isDigit) },
                    onInvalidState = { phoneError = it },
                    validators = listOf(PhoneNumber(true)),
                    transformation = UsPhoneNumberTransformation(),
                    options = KeyboardOptions(
                        capitalization = KeyboardCapitalization.None,
                        keyboardType = KeyboardType.Phone,
                        imeAction = ImeAction.Done
                    )
                )
            }
        }
    }
}

/**
 * Gathers the snackbar host, coroutine scope, lifecycle owner, focus manager, view model and
 * resources into one PastJobEmployerDetailsState. Defaults come from the composition locals and
 * from remember or rememberCoroutineScope, so callers usually pass only the view model.
 */
@Composable
fun rememberPastJobEmployerDetailsState(
    snackbarHostState: SnackbarHostState = remember { SnackbarHostState() },
    coroutineScope: CoroutineScope = rememberCoroutineScope(),
    lifecycleOwner: LifecycleOwner = LocalLifecycleOwner.current,
    focusManager: FocusManager = LocalFocusManager.current,
    viewModel: IncomeHistoryViewModel,
    resources: Resources = LocalContext.current.resources
): PastJobEmployerDetailsState {
    // focusManager is not among the remember keys. A new focus manager alone does not rebuild the
    // state, and the one captured at first creation is kept until another key changes.
    return remember(
        snackbarHostState,
        coroutineScope,
        lifecycleOwner,
        viewModel,
        resources,
    ) {
        PastJobEmployerDetailsState(
            snackbarHostState = snackbarHostState,
            coroutineScope = coroutineScope,
            lifecycleOwner = lifecycleOwner,
            focusManager = focusManager,
            viewModel = viewModel,
            resources = resources
        )
    }
}
