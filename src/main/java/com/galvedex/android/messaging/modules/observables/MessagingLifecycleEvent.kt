package com.galvedex.android.messaging.modules.observables

/** What happens to the messaging experience as a whole, as seen by the modules that follow it. */
sealed interface MessagingLifecycleEvent {
    /** The messaging experience was opened. */
    data object OnOpened : MessagingLifecycleEvent
}
