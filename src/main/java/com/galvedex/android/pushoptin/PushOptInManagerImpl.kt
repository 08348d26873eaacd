/*
 * Decides whether to show the push opt-in dialog when a source is clicked, and otherwise calls the
 * caller's completion callback. Both public entry points end up in showDialogOrCallOnComplete,
 * which first checks the time-since-last-prompt and permission rules, with telemetry sent for a
 * failing rule. Only when both pass and the FragmentManager can still take transactions does it
 * record the prompt time and the click source. It then switches to the main dispatcher to show the
 * dialog, which receives onComplete.
 */
package com.galvedex.android.pushoptin

import androidx.fragment.app.FragmentManager

import com.squareup.anvil.annotations.ContributesBinding
import com.galvedex.android.anvil.AppScope
import com.galvedex.android.concurrency.pub.CoroutineDispatcherProvider
import com.galvedex.android.pushoptin.domain.PushOptInTimeSinceLastPromptMediator
import com.galvedex.android.pushoptin.telemetry.PushOptInTelemetry
import com.galvedex.android.pushoptin.telemetry.checkOptInRuleAndSendTelemetryIfOptedOut
import com.galvedex.android.pushoptin.telemetry.PushOptInTelemetryReason
import com.galvedex.android.runtime.permissions.PermissionCheck
import com.galvedex.android.store.ValueStore
import javax.inject.Inject

import javax.inject.Named
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Bound into AppScope as the PushOptInManager, so callers get this class through the injected
 * interface.
 */
@ContributesBinding(AppScope::class)
public class PushOptInManagerImpl @Inject constructor(
    private val pushOptInTimeSinceLastPromptMediator: PushOptInTimeSinceLastPromptMediator,
    @Named("push_opt_in_click_source") private val clickSourceValueStore: ValueStore<String>,
    private val coroutineScope: CoroutineScope,
    private val notificationPermission: PermissionCheck,
    private val pushOptInTelemetry: PushOptInTelemetry,
    private val dispatchers: CoroutineDispatcherProvider
) : PushOptInManager {

    override fun onPushOptInSourceClicked(
        childFragmentManager: FragmentManager,
        pushOptInSource: PushOptInSource,
        onComplete: () -> Unit
    ) {
        // Fire-and-forget variant: it returns at once, and the check and dialog run later in the
        // injected scope, so onComplete is not called before this method returns.
        coroutineScope.launch {
            showDialogOrCallOnComplete(childFragmentManager, pushOptInSource, onComplete)
        }
    }

    /**
     * Suspending variant that runs the same flow inside the caller's coroutine and returns only
     * after the dialog is shown or onComplete has run.
     */
    override suspend fun pushOptInSourceClicked(
        childFragmentManager: FragmentManager,
        pushOptInSource: PushOptInSource,
        onComplete: () -> Unit
    ) {
        showDialogOrCallOnComplete(childFragmentManager, pushOptInSource, onComplete)
    }

    private fun showDialogAndComplete(childFragmentManager: FragmentManager, onComplete: () -> Unit) {
        // onComplete is handed to the dialog instead of being called here, so the caller is not
        // completed while the dialog is shown.
        PushOptInDialogFragment().apply {
            this.onComplete = onComplete
        }.show(childFragmentManager, PUSH_OPT_IN_DIALOG_TAG)
    }

    private suspend fun showDialogOrCallOnComplete(
        childFragmentManager: FragmentManager,
        pushOptInSource: PushOptInSource,
        onComplete: () -> Unit
    ) {
        // The rules are evaluated before isStateSaved, so opt-out telemetry is still sent when the
        // fragment state is saved. Showing a DialogFragment after state is saved would commit a
        // transaction that FragmentManager rejects, so the callback runs instead.
        if (!shouldRequestNotificationsPermission(pushOptInSource) || childFragmentManager.isStateSaved) {
            onComplete.invoke()
        } else {
            // The prompt time and click source are written before the dialog appears, so they are
            // stored even if the dialog is dismissed without a choice.
            pushOptInTimeSinceLastPromptMediator.updateTimeSinceLastPrompt()
            clickSourceValueStore.set(pushOptInSource.name)
            // Fragment transactions must run on the main thread, while the checks above may run on
            // any dispatcher.
            withContext(dispatchers.main) {
                showDialogAndComplete(childFragmentManager, onComplete)
            }
        }
    }

    // Both rules are evaluated up front; the prompt is shown only if every rule passes.
    private suspend fun shouldRequestNotificationsPermission(pushOptInSource: PushOptInSource) = listOf(
        pushOptInTelemetry.checkOptInRuleAndSendTelemetryIfOptedOut(pushOptInSource, pushOptInTimeSinceLastPromptMediator.hasEnoughTimeSinceLastPrompt(), PushOptInTelemetryReason.NotEnoughTimeHasPassed),
        pushOptInTelemetry.checkOptInRuleAndSendTelemetryIfOptedOut(pushOptInSource, notificationPermission.shouldRequestPermission, PushOptInTelemetryReason.PermissionIsGranted)
    ).all { it.invoke() }

    /**
     * The tag identifies the shown dialog in the FragmentManager, for example with
     * findFragmentByTag.
     */
    private companion object {
        const val PUSH_OPT_IN_DIALOG_TAG = "PushOptInDialogFragment"
    }
}
