/*
 * Provides the call scheduler flow as Compose UI: a screen that renders the view model's state and
 * carries out its one-shot effects, and a dialog that shows that screen full-screen. Effects from
 * the view model either open the phone dialer or the in-app browser, or end the flow through the
 * caller's onSuccess or onDismiss callbacks. Back presses step back through the view model's
 * states and leave the flow only from the first state. A session check runs once per ingress. When
 * the activity is a FragmentActivity, UI events pass through an authentication check before they
 * reach the view model.
 */
package com.galvedex.android.callscheduler

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.activity.compose.BackHandler
import androidx.activity.compose.LocalActivity
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.squareup.anvil.annotations.ContributesBinding
import com.zg.android.monitoring.Telemetry
import com.galvedex.android.abad.AbadScreenNavigation
import com.galvedex.android.abad.AbadStatus
import com.galvedex.android.anvil.AppScope
import com.galvedex.android.callscheduler.analytics.local.LocalAnalyticsEvents
import com.galvedex.android.callscheduler.ui.CallSchedulerViewModel
import com.galvedex.android.callscheduler.ui.components.CallSchedulerEffect
import com.galvedex.android.callscheduler.ui.components.CallSchedulerEvent
import com.galvedex.android.callscheduler.ui.components.CallSchedulerScreensFlow
import com.galvedex.android.compose.common.ConstellationThemeBrand
import com.galvedex.android.compose.common.ConstellationThemedSurface
import com.galvedex.android.illuminate.navigation.InAppBrowser
import com.galvedex.android.util.ZLog
import javax.inject.Inject
import tangle.viewmodel.compose.tangleViewModel

/**
 * Anvil binds this class to CallSchedulerScreenNavigation in AppScope, so code that injects that
 * interface receives this implementation.
 */
@ContributesBinding(AppScope::class)
class CallSchedulerScreenNavigationImpl @Inject constructor(
    private val abadScreenNavigation: AbadScreenNavigation,
    private val telemetry: Telemetry,
    private val inAppBrowser: InAppBrowser,
) : CallSchedulerScreenNavigation {
    /**
     * Fills the dialer with the number but does not place the call. A number that already starts
     * with "tel" is used as given; any other number gets a "tel:" prefix, so "123" becomes
     * "tel:123".
     */
    private fun openDialer(
        context: Context,
        phoneNumber: String,
    ) {
        val dialIntent =
            Intent(Intent.ACTION_DIAL).apply {
                data =
                    Uri.parse(
                        if (phoneNumber.startsWith("tel")) {
                            phoneNumber
                        } else {
                            "tel:$phoneNumber"
                        },
                    )
            }
        // If no app handles ACTION_DIAL, the exception is logged and sent to telemetry instead of
        // crashing, and nothing else happens.
        try {
            context.startActivity(dialIntent)
        } catch (e: ActivityNotFoundException) {
            ZLog.error(e)
            telemetry.logThrowable(Telemetry.Throwable(e))
        }
    }

    /**
     * The URL string is parsed as given and handed to the in-app browser.
     */
    private fun openLink(url: String) {
        inAppBrowser.openUri(Uri.parse(url))
    }

    /**
     * The flow in a full-screen dialog. Leaving it any way also calls [onDismiss], which hides the
     * dialog: back and close call [onBack] first, a finished flow calls [onSuccess] first.
     */
    @Composable
    override fun PublicCallSchedulerDialog(
        ingress: CallSchedulerIngress,
        onBack: () -> Unit,
        onSuccess: () -> Unit,
        onDismiss: () -> Unit,
    ) {
        // usePlatformDefaultWidth = false lets the screen span the full window width rather than
        // the platform's narrower dialog width.
        Dialog(
            onDismissRequest = {
                onBack()
                onDismiss()
            },
            properties = DialogProperties(usePlatformDefaultWidth = false),
        ) {
            CallSchedulerScreen(
                ingress = ingress,
                onBack = {
                    onBack()
                    onDismiss()
                },
                onSuccess = {
                    onSuccess()
                    onDismiss()
                },
                onDismiss = {
                    onBack()
                    onDismiss()
                },
            )
        }
    }

    @Composable
    override fun CallSchedulerScreen(
        ingress: CallSchedulerIngress,
        onBack: () -> Unit,
        onSuccess: () -> Unit,
        onDismiss: () -> Unit,
    ) {
        val activity = LocalActivity.current
        val context = LocalContext.current
        val viewModel: CallSchedulerViewModel = tangleViewModel()
        val viewState by viewModel.viewState.collectAsStateWithLifecycle()
        // The effect starts as null, so the first composition runs no action.
        val effect by viewModel.effect.collectAsStateWithLifecycle(initialValue = null)
        // Keyed on the effect value, so an action runs each time the value changes. An effect
        // equal to the previous one does not trigger again.
        LaunchedEffect(effect) {
            when (effect) {
                is CallSchedulerEffect.OpenDialer -> {
                    openDialer(context, (effect as CallSchedulerEffect.OpenDialer).phoneNumber)
                }
                is CallSchedulerEffect.OpenLink -> {
                    openLink((effect as CallSchedulerEffect.OpenLink).url)
                }
                // Going on to the home loans tab ends the flow as done.
                is CallSchedulerEffect.NavigateToHomeLoansTab -> {
                    onSuccess()
                }
                is CallSchedulerEffect.Dismiss -> {
                    onDismiss()
                }
                null -> {}
            }
        }

        // Runs when the screen enters composition and again whenever ingress changes. It expects
        // the host activity to be a FragmentActivity, because the cast here has no fallback.
        LaunchedEffect(ingress) {
            viewModel.onSessionCheck(activity as FragmentActivity, ingress)
        }

        BackHandler {
            // A null previousState means the first step is showing, so back leaves the flow.
            // Otherwise the view model moves back one step and the flow stays open.
            if (viewState.previousState == null) {
                onBack()
            } else {
                viewModel.onEvent(CallSchedulerEvent.OnBackEvent())
            }
        }

        ConstellationThemedSurface(brand = ConstellationThemeBrand.Zillow) {
            // The flow's own back action first tells the view model through onNoneEvent and then
            // leaves. UI events go through checkAuthentication when a FragmentActivity is
            // available, and straight to onEvent when it is not.
            CallSchedulerScreensFlow(
                modifier =
                    Modifier.fillMaxSize(),
                callSchedulerState = viewState,
                ingress = ingress,
                onTelemetryEvent = viewModel::logTelemetryEvent,
                onAnalyticsEvent = {
                    viewModel.onAnalyticsEvent(it)
                },
                onEvent = {
                    (activity as? FragmentActivity)?.let { fragmentActivity ->
                        viewModel.checkAuthentication(
                            activity = fragmentActivity,
                            event = it,
                        )
                    } ?: viewModel.onEvent(it)
                },
                onBack = {
                    viewModel.onNoneEvent()
                    onBack()
                },
            ) { onAbadCompleted ->
                abadScreenNavigation.CallAbadScreen(abadStatus = { abadStatus ->
                    when (abadStatus) {
                        // Only a CTA click and a screen view map to analytics events. Undefined
                        // yields null, so nothing is logged. The trailing lambda passes
                        // onAbadCompleted as the Abad screen's dismiss callback, so closing that
                        // screen hands control back to the flow.
                        AbadStatus.CTAClicked -> LocalAnalyticsEvents.abadConfirmEvent
                        AbadStatus.Viewed -> LocalAnalyticsEvents.abadScreenImpressionEvent
                        AbadStatus.Undefined -> null
                    }?.let { viewModel.onAnalyticsEvent(it) }
                }, onDismissed = onAbadCompleted)
            }
        }
    }
}
