package com.galvedex.android.inbox

import com.galvedex.android.inbox.telemetry.InboxTabTelemetry
import dagger.assisted.AssistedFactory

/**
 * Creates an [InboxTabViewModel] for the deep link and entry point the tab was opened with.
 */
@AssistedFactory
interface InboxTabViewModelFactory {
    fun create(
        deeplink: String?,
        entryPoint: InboxTabTelemetry.Event.EntryPointEvent.EntryPoint,
    ): InboxTabViewModel
}
