@file:JvmName("MessagingInputViewModelKt")

package com.galvedex.android.messaging.impl.ui.components.input

import com.galvedex.android.messaging.impl.domain.processInputMessageText

/**
 * Creates the empty values of the [InputState]. Defers to the input sanitizer for the
 * basic text input state, notably we feed it an empty string.
 */
internal fun emptyInputState(hasAttachments: Boolean): InputState =
    InputState(processInputMessageText(""), hasAttachments)
