/*
 * Builds the form screen for adding a co-applicant to an application: first name, last name and
 * email fields, each with validators, whose values go straight into the shared
 * HouseholdInfoViewModel. The top bar's Add action checks three local validity flags. If all pass
 * it asks the model to add the co-applicant; otherwise it shows an error snackbar. The outcome
 * comes back through LiveData observed here: success values fire the navigation callbacks, and
 * error ids show a snackbar. rememberCoapplicantBuilderState keeps one CoapplicantBuilderState
 * across recompositions, so the screen has a stable snackbar host and a way to clear focus.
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
import androidx.compose.runtime.getValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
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
import com.galvedex.android.rachelapplication.lib.data.model.Email
import com.galvedex.android.rachelapplication.lib.data.model.MaxCharacterCount
import com.galvedex.android.rachelapplication.lib.data.model.Required
import com.galvedex.android.rachelapplication.lib.data.model.buildermode.CoapplicantBuilderMode
import com.galvedex.android.rachelapplication.lib.ui.common.ApplicationTextField
import com.galvedex.android.rachelapplication.lib.ui.common.ConstellationTopAppBar
import com.galvedex.android.rachelapplication.lib.ui.common.SetupApplicationSnackbar
import com.galvedex.android.rachelapplication.lib.ui.viewmodel.HouseholdInfoViewModel
import com.galvedex.android.rachelapplication.lib.utils.Logger
import com.galvedex.android.rentalsapplications.pub.R
import kotlinx.coroutines.CoroutineScope
import tangle.viewmodel.compose.tangleViewModel
import unnamed.disableSplitMotionEvents

/**
 * Screen entry point; the callbacks are run only after the model reports success, and
 * onCloseAction runs straight from the close icon.
 */
@Composable
fun CoapplicantBuilderScreen(
    model: HouseholdInfoViewModel = tangleViewModel(),
    applicationId: String?,
    builderMode: CoapplicantBuilderMode,
    onCloseAction: () -> Unit,
    onAddAction: () -> Unit,
    onEditAction: () -> Unit,
    onDeleteAction: () -> Unit,
) {
    // The state is created before the id check so that the early-return error path can also show a
    // snackbar through it.
    val state = rememberCoapplicantBuilderState(
        viewModel = model,
    )
    // A null application id leaves nothing to submit against, so only a snackbar host is composed
    // and the form is never built.
    if (applicationId == null) {
        Logger.logErrorWithFunctionName("invalid application id")
        state.showErrorSnackbar(R.string.something_went_wrong)
        Box(modifier = Modifier.fillMaxSize()) {
            SetupApplicationSnackbar(
                snackbarHostState = state.snackbarHostState,
                snackbarType = state.snackbarType,
            )
        }
        // Returning here is what lets the later call to addCoapplicant use applicationId as a
        // non-null String.
        return
    }
    // Each observed value is null until the model's LiveData emits, so the blocks below only act
    // once an operation has finished.
    val addCoApplicantSuccess by model.addCoapplicantSuccess.observeAsState()
    val editCoapplicantSuccess by model.editCoapplicantSuccess.observeAsState()
    val deleteCoapplicantSuccess by model.deleteCoapplicantSuccess.observeAsState()
    val coapplicantErrorMessageId by model.coapplicantErrorMessageId.observeAsState()

    // The model is told to clear the error id before the snackbar is shown for the id captured in
    // it.
    coapplicantErrorMessageId?.let {
        model.clearcoApplicantErrorMessageId()
        state.showErrorSnackbar(it)
    }

    // DisposableEffect keyed on Unit runs onAddAction once when the success value first turns
    // non-null; it does not run again while the value stays non-null. When the value goes back to
    // null or the screen leaves composition, onDispose asks the model to clear the co-applicant.
    addCoApplicantSuccess?.let {
        DisposableEffect(Unit) {
            onAddAction()
            onDispose { model.clearCoapplicant() }
        }
    }

    // Same once-only pattern as the add result, but for the edit outcome and onEditAction.
    editCoapplicantSuccess?.let {
        DisposableEffect(Unit) {
            onEditAction()
            onDispose { model.clearCoapplicant() }
        }
    }

    // Same once-only pattern for a delete outcome, calling onDeleteAction and clearing the
    // co-applicant on dispose.
    deleteCoapplicantSuccess?.let {
        DisposableEffect(Unit) {
            onDeleteAction()
            onDispose { model.clearCoapplicant() }
        }
    }

    // All three flags start as invalid, so Add is rejected until each field's onInvalidState has
    // reported the field as valid.
    var isFirstNameInvalid by remember { mutableStateOf(true) }
    var isLastNameInvalid by remember { mutableStateOf(true) }
    var isEmailInvalid by remember { mutableStateOf(true) }

    Scaffold(
        modifier = Modifier
            .fillMaxWidth(),
        topBar = {
            val actionTitle = when (builderMode) {
                is CoapplicantBuilderMode.Add -> stringResource(R.string.toolbar_add)
            }
            val topBarActionItem = listOf(
                TopAppBarActionItem(
                    actionTitle,
                    null,
                    onClick = {
                        state.clearFocus()
                        when (builderMode) {
                            is CoapplicantBuilderMode.Add -> {
                                // A single invalid field is enough to block the request; for
                                // example, a valid name pair with an empty email still shows the
                                // snackbar.
                                if (isFirstNameInvalid ||
                                    isLastNameInvalid ||
                                    isEmailInvalid
                                ) {
                                    // Focus was already cleared above, which hides the keyboard so
                                    // the snackbar is not covered.
                                    state.showErrorSnackbar(R.string.wizard_invalid_error_message)
                                } else {
                                    // The model reads the values that the fields' onValueChange
                                    // setters stored, and its result returns through the observed
                                    // LiveData rather than a return value.
                                    model.addCoapplicant(applicationId)
                                }
                            }
                        }
                    },
                ),
            )
            ConstellationTopAppBar(
                title = when (builderMode) {
                    is CoapplicantBuilderMode.Add -> stringResource(
                        R.string.household_info_co_applicant_no_title,
                        builderMode.coapplicantNumber,
                    )
                },
                actions = topBarActionItem,
                navigationIconRes = drawable.ic_cn_close_native_outline,
                navigationIconDescription = stringResource(R.string.close_dialog_content_desc),
                onNavigationClick = { onCloseAction() },
                containerColor = ConstellationTheme.colors.backgroundSecondary,
                titleColor = ConstellationTheme.colors.textPrimary,
                linkColor = ConstellationTheme.colors.textPrimary,
            )
        },
        snackbarHost = {
            Box(modifier = Modifier.fillMaxSize()) {
                // The snackbar host fills the whole box so that SetupApplicationSnackbar can place
                // itself anywhere on the screen.
                SetupApplicationSnackbar(
                    snackbarHostState = state.snackbarHostState,
                    snackbarType = state.snackbarType,
                )
            }
        },
    ) { padding ->
        Column(
            modifier = Modifier
                .fillMaxSize()
                .disableSplitMotionEvents()
                .verticalScroll(rememberScrollState())
                .background(ConstellationTheme.colors.backgroundPrimary)
                .padding(paddingValues = padding),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            // The inner column adds horizontal and bottom spacing on top of the scaffold padding,
            // so the last field is not flush with the bottom edge.
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(
                        start = ConstellationTheme.dimen.spacingSmall,
                        end = ConstellationTheme.dimen.spacingSmall,
                        bottom = ConstellationTheme.dimen.spacingXLarge,
                    ),
            ) {
                // Section heading shown above the fields, whatever the builder mode.
                Text(
                    text = stringResource(id = R.string.household_info_co_applicant_builder_section_title),
                    modifier = Modifier.padding(top = ConstellationTheme.dimen.spacingLarge),
                    style = Constellation.textStyle.body,
                )
                // Only the Add mode is handled, and its coapplicantEmails and userEmail are read
                // in the email check below.
                when (builderMode) {
                    is CoapplicantBuilderMode.Add -> {
                        // Each keystroke is pushed to the model at once, and the result of the
                        // Required and MaxCharacterCount checks goes into isFirstNameInvalid.
                        ApplicationTextField(
                            modifier = Modifier
                                .fillMaxSize()
                                .padding(top = ConstellationTheme.dimen.spacingMedium),
                            onValueChange = model::setAddCoapplicantFirstName,
                            validators = listOf(
                                Required(),
                                MaxCharacterCount(),
                            ),
                            label = stringResource(id = R.string.household_info_co_applicant_first_name_label),
                            key = "coapplicantAddFirstName",
                            onInvalidState = { isFirstNameInvalid = it },
                            options = KeyboardOptions(
                                capitalization = KeyboardCapitalization.Words,
                                keyboardType = KeyboardType.Text,
                                imeAction = ImeAction.Next,
                            ),
                        )

                        // Same wiring as the first name field, feeding isLastNameInvalid and the
                        // model's last-name setter.
                        ApplicationTextField(
                            modifier = Modifier
                                .fillMaxSize()
                                .padding(top = ConstellationTheme.dimen.spacingMedium),
                            onValueChange = model::setAddCoapplicantLastName,
                            validators = listOf(
                                Required(),
                                MaxCharacterCount(),
                            ),
                            label = stringResource(id = R.string.household_info_co_applicant_last_name_label),
                            key = "coapplicantAddLastName",
                            onInvalidState = { isLastNameInvalid = it },
                            options = KeyboardOptions(
                                capitalization = KeyboardCapitalization.Words,
                                keyboardType = KeyboardType.Text,
                                imeAction = ImeAction.Next,
                            ),
                        )

                        // The error text and duplicate flag are remembered inside the Add branch,
                        // so they persist between keystrokes and are set only by the email
                        // onValueChange.
                        var emailErrorText by remember {
                            mutableStateOf<String?>(null)
                        }
                        val context = LocalContext.current
                        var isDuplicateEmail by remember {
                            mutableStateOf(false)
                        }
                        ApplicationTextField(
                            modifier = Modifier
                                .fillMaxSize()
                                .padding(top = ConstellationTheme.dimen.spacingMedium),
                            onValueChange = {
                                val addMode = builderMode
                                if (addMode.coapplicantEmails?.contains(
                                        it.lowercase()
                                    ) == true
                                ) {
                                    // A clash with another co-applicant wins over the user-email
                                    // check, which is skipped by the early return below.
                                    emailErrorText =
                                        context.getString(R.string.household_info_co_applicant_other_co_applicants_email_error)
                                    isDuplicateEmail = true
                                    // The model still receives the duplicate value, so its stored
                                    // email matches what is shown; the duplicate flag is what
                                    // keeps Add blocked.
                                    model.setAddCoapplicantEmail(it)
                                    return@ApplicationTextField
                                }
                                if (addMode.userEmail?.equals(it, true) == true) {
                                    emailErrorText =
                                        context.getString(R.string.household_info_co_applicant_user_email_error)
                                    isDuplicateEmail = true
                                } else {
                                    // A non-matching email clears both the flag and the message,
                                    // so the validators' own result decides validity again.
                                    isDuplicateEmail = false
                                    emailErrorText = null
                                }

                                model.setAddCoapplicantEmail(it)
                            },
                            validators = listOf(
                                Required(),
                                Email(),
                            ),
                            label = stringResource(id = R.string.household_info_co_applicant_email_name_label),
                            key = "coapplicantAddEmail",
                            onInvalidState = { isField ->
                                isEmailInvalid = isField
                                // a duplicate email keeps the field invalid even when the validators pass
                                if (isDuplicateEmail) {
                                    isEmailInvalid = true
                                }
                            },
                            errorMessage = emailErrorText,
                            options = KeyboardOptions(
                                capitalization = KeyboardCapitalization.None,
                                keyboardType = KeyboardType.Email,
                                imeAction = ImeAction.Done,
                            ),
                        )
                    }
                }
            }
        }
    }
}

/**
 * Wraps the screen's state in remember, keyed on the snackbar host, coroutine scope, lifecycle
 * owner, view model and resources; a change to any of these builds a new state.
 */
@Composable
fun rememberCoapplicantBuilderState(
    snackbarHostState: SnackbarHostState = remember { SnackbarHostState() },
    coroutineScope: CoroutineScope = rememberCoroutineScope(),
    lifecycleOwner: LifecycleOwner = LocalLifecycleOwner.current,
    focusManager: FocusManager = LocalFocusManager.current,
    viewModel: HouseholdInfoViewModel,
    resources: Resources = LocalContext.current.resources,
) = remember(
    snackbarHostState,
    coroutineScope,
    lifecycleOwner,
    viewModel,
    resources,
) {
    // focusManager is passed in but is not one of the remember keys, so a new focus manager alone
    // does not rebuild the state.
    CoapplicantBuilderState(
        snackbarHostState,
        coroutineScope,
        lifecycleOwner,
        focusManager,
        viewModel,
        resources,
    )
}
