package com.galvedex.android.property.condition.impl.ui.intro

/** The answer to the intro screen's dialogs: every way out of them leaves the intro. */
sealed interface DialogEvent {
    data object Exit : DialogEvent
}
