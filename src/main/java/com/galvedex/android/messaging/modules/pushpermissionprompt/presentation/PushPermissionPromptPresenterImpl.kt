/*
 * Records each opening of messaging into the prompt's storage for the app's lifetime. Building the
 * object is enough to start this: init collects the messaging lifecycle events in the app scope.
 * Each event that OnOpenedFilterCollector lets through runs the record use case against the
 * injected storage.
 */
package com.galvedex.android.messaging.modules.pushpermissionprompt.presentation

import com.squareup.anvil.annotations.ContributesBinding
import com.galvedex.android.anvil.AppScope
import com.galvedex.android.messaging.modules.observables.MessagingLifecycleObservable
import com.galvedex.android.messaging.modules.pushpermissionprompt.PushPermissionPromptPresenter
import com.galvedex.android.messaging.modules.pushpermissionprompt.domain.usecase.RecordZimOpenedUseCase
import com.galvedex.android.messaging.modules.pushpermissionprompt.storage.PushPermissionPromptLocalStorage
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch

/**
 * Follows the messaging experience for the whole app: every time messaging is opened, the open is
 * counted towards the prompt's retry gate.
 */
@Singleton
@ContributesBinding(AppScope::class)
class PushPermissionPromptPresenterImpl @Inject constructor(
    messagingLifecycleObservable: MessagingLifecycleObservable,
    storage: PushPermissionPromptLocalStorage,
    appScope: CoroutineScope,
) : PushPermissionPromptPresenter {
    /**
     * Built here from the injected storage instead of being injected, so it writes to the same
     * store instance.
     */
    private val recordZimOpened = RecordZimOpenedUseCase(storage)

    init {
        // The collection lasts as long as appScope does, not as long as any screen.
        appScope.launch {
            messagingLifecycleObservable.events.collect(
                OnOpenedFilterCollector(FlowCollector { recordZimOpened(Unit) }),
            )
        }
    }
}
