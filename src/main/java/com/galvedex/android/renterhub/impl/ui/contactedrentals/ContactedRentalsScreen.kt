/*
 * Renders the contacted-rentals screen and drives a ContactedRentalsViewModel through events. On
 * first composition it sends Init, registers the view model as a login listener, and on each later
 * start of the lifecycle it sends Refresh. It collects the view state and the snackbar state. From
 * these it chooses one of three bodies: a one-off error alert, the list content, or the empty or
 * loading screen. It also builds the top bar actions and a withdraw dialog whose confirm path goes
 * through strong authentication before the withdrawal event is sent.
 */
package com.galvedex.android.renterhub.impl.ui.contactedrentals

import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Scaffold
import androidx.compose.material3.SnackbarHost
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.compose.LifecycleStartEffect
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.galvedex.android.constellation.lib.R
import com.galvedex.android.constellation.lib.compose.m3.Constellation
import com.galvedex.android.constellation.lib.compose.m3.appbar.TopAppBarActionItem
import com.galvedex.android.constellation.lib.compose.m3.button.ButtonState
import com.galvedex.android.constellation.lib.compose.m3.button.StyledBareButton
import com.galvedex.android.constellation.lib.compose.m3.dialog.StyledAlertDialog
import com.galvedex.android.constellation.lib.compose.m3.inlinealert.InlineAlert
import com.galvedex.android.constellation.lib.compose.m3.inlinealert.InlineAlertType
import com.galvedex.android.constellation.lib.compose.m3.snackbar.StyledSnackbar
import com.galvedex.android.auth.registration.RegistrationReason
import com.galvedex.android.feature.app.settings.util.AuthUtil
import com.galvedex.android.renterhub.impl.R.string as RhString
import com.galvedex.android.renterhub.impl.domain.RenterProfileDomain
import com.galvedex.android.renterhub.impl.ui.ContactedRentalsTopBar
import com.galvedex.android.renterhub.impl.ui.WindowInsetsConsumer
import com.galvedex.android.renterhub.impl.ui.contactedrentals.state.ContactedRentalsTopBarState
import com.galvedex.android.renterhub.impl.ui.contactedrentals.state.RenterHubSnackbarState
import com.galvedex.android.renterhub.impl.ui.contactedrentals.state.WithdrawApplicationDialogState
import com.galvedex.android.renterhub.impl.ui.empty.ContactedRentalsEmptyScreen
import com.galvedex.android.ui.base.auth.login.LoginManagerInterface
import com.galvedex.android.ui.base.extensions.toFragmentActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import tangle.viewmodel.compose.tangleViewModel

@Composable
public fun ContactedRentalsScreen(
    authUtil: AuthUtil,
    loginManagerInterface: LoginManagerInterface,
    showTopBar: Boolean,
    modifier: Modifier = Modifier,
) {
    val viewModel = tangleViewModel<ContactedRentalsViewModel>()
    // The activity serves two calls below: the strong-auth call in the withdraw dialog and the
    // string lookup for the renter profile action.
    val activity = LocalContext.current.toFragmentActivity()
    val scope = rememberCoroutineScope()
    // Guards Refresh so the first start after Init does not reload at once. Because it is
    // saveable, a recreated screen starts with it already true, so that start can send Refresh
    // alongside the new Init.
    var hasInitialized by rememberSaveable { mutableStateOf(false) }
    // Keyed on Unit, so the view model stays registered with the login manager for the whole time
    // this screen is composed. The listener is removed on dispose, so the manager stops calling a
    // view model whose screen has left.
    DisposableEffect(Unit) {
        loginManagerInterface.addListener(viewModel)
        onDispose {
            loginManagerInterface.removeListener(viewModel)
        }
    }
    // Runs once per entry into composition, in this order: Init, then the flag that enables
    // Refresh, then the screen-view analytics event.
    LaunchedEffect(Unit) {
        viewModel.sendEvent(ContactedRentalsViewEvent.Init)
        hasInitialized = true
        viewModel.sendEvent(ContactedRentalsAnalyticsEvent.ContactedRentalsView)
    }
    // Fires on every ON_START, including returns from the background. Before Init has set the flag
    // it does nothing.
    LifecycleStartEffect(Unit) {
        if (hasInitialized) {
            viewModel.sendEvent(ContactedRentalsViewEvent.Refresh)
        }
        onStopOrDispose {
            // no op
        }
    }
    // Both flows are read only while the lifecycle is at least STARTED, so hidden screens do not
    // recompose on updates.
    val viewState by viewModel.viewState.collectAsStateWithLifecycle()
    val renterHubSnackbarState by viewModel.snackbarState.collectAsStateWithLifecycle()
    val snackbarHostState = remember { SnackbarHostState() }

    // The dialog stays on screen for as long as the view state carries a withdraw dialog state.
    // Closing it depends on the view model clearing that value.
    viewState.withdrawApplicationDialogState?.let { state ->
        ContactedRentalsWithdrawApplicationAlertDialog(
            state,
            viewModel,
            authUtil,
            activity,
            loginManagerInterface,
            scope
        )
    }

    // Reading the delegated viewState inside derivedStateOf makes the list recompute when the
    // state changes. Example: with contacted rentals, discoverability off and a profile domain
    // present, there is one edit-profile item. With no profile domain, or with discoverability on,
    // the list is empty.
    val actionItems by remember {
        derivedStateOf<List<TopAppBarActionItem>> {
            if (viewState.hasContactedRentals) {
                if (viewState.isAccountPageDiscoverabilityEnabled) {
                    emptyList()
                } else {
                    viewState.userState?.profileDomain?.let {
                        listOf(getRenterProfileTopBarActionItem(it, activity, viewModel))
                    }.orEmpty()
                }
            } else {
                emptyList()
            }
        }
    }

    WindowInsetsConsumer(viewModel.app, viewState.isAccountPageDiscoverabilityEnabled) {
        Scaffold(
            modifier = modifier,
            topBar = {
                if (showTopBar) {
                    // Account settings sends its analytics event before the navigation event, so
                    // the click is recorded before the screen moves on.
                    ContactedRentalsTopBar(
                        state = ContactedRentalsTopBarState(
                            showAccountSettings = viewState.showAccountSettings,
                            showBackButton = viewState.showBackButton,
                            topBarTitle = viewState.topBarTitle,
                        ),
                        actionItems = actionItems,
                        onAccountSettingsButtonClicked = {
                            viewModel.sendEvent(ContactedRentalsAnalyticsEvent.AccountSettingsClicked)
                            viewModel.sendEvent(ContactedRentalsViewEvent.AccountSettings)
                        },
                        onBackButtonIconClicked = { viewModel.sendEvent(ContactedRentalsViewEvent.BackPressed) },
                    )
                }
            },
            snackbarHost = {
                ContactedRentalsSnackbarHost(
                    snackbarHostState,
                    renterHubSnackbarState,
                )
            },
        ) { padding ->
            ContactedRentalsSnackbarLaunchedEffect(
                renterHubSnackbarState,
                snackbarHostState,
                scope,
            )
            // Both flags are plain remember inside the Scaffold content, so they reset to pending
            // and hidden whenever this content leaves composition or the activity is recreated.
            val initPending = remember { mutableStateOf(true) }
            val errorAlertShown = remember { mutableStateOf(false) }
            // The alert is drawn above whichever body the branch below picks. Retry sets pending
            // again, so a fresh error after the new Init shows the alert once more.
            if (errorAlertShown.value) {
                ContactedRentalsErrorAlert(
                    onDismiss = { errorAlertShown.value = false },
                    onRetry = {
                        errorAlertShown.value = false
                        initPending.value = true
                        viewModel.sendEvent(ContactedRentalsViewEvent.Init)
                    },
                )
            }

            // These state writes happen during composition, so the alert appears on the next pass.
            // They happen once per error until Retry, and later passes draw the content or the
            // empty screen.
            if (viewState.showErrorAlert && initPending.value) {
                // Trace: showErrorAlert true and pending true flip both flags and draw no body on
                // this pass. On the next pass pending is false, so with inProgress false and no
                // rentals the empty screen shows beneath the alert.
                initPending.value = false
                errorAlertShown.value = true
            } else if (!viewState.inProgress && viewState.hasContactedRentals) {
                // Content needs both loading finished and at least one contacted rental; the test
                // tag lets UI tests find it.
                ContactedRentalsScreenContent(
                    viewState,
                    viewModel::sendEvent,
                    Modifier
                        .padding(padding)
                        .testTag("SCREEN_CONTENT"),
                )
            } else {
                // Covers both loading and a finished empty result; isLoading tells it which to
                // show.
                ContactedRentalsEmptyScreen(
                    modifier = Modifier.padding(padding),
                    showMenuButtons = viewState.showMessagesButton,
                    isLoading = viewState.inProgress,
                    eventHandler = viewModel::sendEvent,
                )
            }
        }
    }
}

/**
 * If the renter hub state is null, the host draws nothing even while the host state holds snackbar
 * data.
 */
@Composable
private fun ContactedRentalsSnackbarHost(
    hostState: SnackbarHostState,
    renterHubSnackbarState: RenterHubSnackbarState?,
) = SnackbarHost(hostState = hostState) { snackbarData ->
    renterHubSnackbarState?.let { state ->
        StyledSnackbar(
            snackbarType = state.type,
            message = state.message,
            modifier = Modifier.padding(Constellation.size.spacing.default),
            actionLabel = state.actionLabel,
            onAction = {
                val onActionClick = state.onActionClick
                if (onActionClick != null) {
                    // A custom action replaces dismissal. On this path the snackbar is not
                    // dismissed here and stays until it times out or the state changes.
                    onActionClick.invoke()
                } else {
                    snackbarData.dismiss()
                }
            },
        )
    }
}

@Composable
private fun ContactedRentalsSnackbarLaunchedEffect(
    renterHubSnackbarState: RenterHubSnackbarState?,
    snackbarHostState: SnackbarHostState,
    scope: CoroutineScope,
) {
    // Keyed on the state id, so a new id shows a new snackbar and recomposition with the same id
    // does not repeat it. The show runs in the outer scope, so a key change does not cancel a
    // snackbar already on screen.
    LaunchedEffect(renterHubSnackbarState?.id) {
        scope.launch {
            renterHubSnackbarState?.let {
                snackbarHostState.showSnackbar(message = it.message, actionLabel = it.actionLabel)
            }
        }
    }
}

@Composable
private fun ContactedRentalsErrorAlert(
    onDismiss: () -> Unit,
    onRetry: () -> Unit,
) {
    // Dismiss is the primary action and Retry the secondary one; the alert uses the Info type
    // rather than an error type.
    InlineAlert(
        message = stringResource(RhString.rh_contacted_rentals_error_alert_message),
        inlineAlertType = InlineAlertType.Info,
        primaryActionLabel = stringResource(RhString.rh_dismiss),
        secondaryActionLabel = stringResource(RhString.rh_retry),
        onPrimaryAction = onDismiss,
        onSecondaryAction = onRetry,
    )
}

/**
 * The dialog state's urlPath and payload are captured here and sent unchanged with the withdrawal
 * event once login completes.
 */
@Composable
private fun ContactedRentalsWithdrawApplicationAlertDialog(
    state: WithdrawApplicationDialogState,
    viewModel: ContactedRentalsViewModel,
    authUtil: AuthUtil,
    activity: FragmentActivity,
    loginManagerInterface: LoginManagerInterface,
    scope: CoroutineScope,
) = WithdrawApplicationAlertDialog(
    onDismiss = { viewModel.sendEvent(ContactedRentalsViewEvent.HideWithdrawDialog) },
    onConfirm = {
        scope.launch {
            // Login runs first. The withdrawal is sent only from the completion callback, so a
            // failed or abandoned login leaves the list as it is; a withdrawal that succeeds
            // refreshes the list.
            authUtil.validateStrongAuthWithSigninEmailAction(
                activity = activity,
                loginManager = loginManagerInterface,
                onLoginComplete = {
                    viewModel.sendEvent(ContactedRentalsViewEvent.WithdrawApplication(state.urlPath, state.payload))
                },
                onLoginCancel = {},
                loginRegistrationReason = RegistrationReason.CONTACTED_RENTALS,
                loginPrefillEmail = "",
            )
        }
    },
)

@Composable
private fun WithdrawApplicationAlertDialog(
    onDismiss: () -> Unit,
    onConfirm: () -> Unit,
) {
    // Tapping outside the dialog and pressing the negative button both call onDismiss, so both end
    // up as HideWithdrawDialog.
    StyledAlertDialog(
        onDismissRequest = onDismiss,
        confirmButton = {
            StyledBareButton(
                state = ButtonState(
                    stringResource(RhString.rh_withdraw_application_dialog_positive_button_text),
                ),
                onClick = onConfirm,
            )
        },
        dismissButton = {
            StyledBareButton(
                state = ButtonState(
                    stringResource(RhString.rh_withdraw_application_dialog_negative_button_text),
                ),
                onClick = onDismiss,
            )
        },
        title = {
            Text(stringResource(RhString.rh_withdraw_application_dialog_title))
        },
        text = {
            Text(stringResource(RhString.rh_withdraw_application_dialog_message))
        },
    )
}

/**
 * The label is read from the activity when the item is built, not at composition time. The click
 * sends the edit event with the profile URL first, then the analytics event.
 */
private fun getRenterProfileTopBarActionItem(
    renterProfileDomain: RenterProfileDomain,
    fragmentActivity: FragmentActivity,
    viewModel: ContactedRentalsViewModel,
) = TopAppBarActionItem(
    text = fragmentActivity.getString(RhString.rh_edit_renter_profile),
    iconResId = R.drawable.ic_cn_user_outline,
    onClick = {
        viewModel.sendEvent(ContactedRentalsViewEvent.EditRenterProfile(renterProfileDomain.url))
        viewModel.sendEvent(ContactedRentalsAnalyticsEvent.RenterProfileIconClick)
    },
)
