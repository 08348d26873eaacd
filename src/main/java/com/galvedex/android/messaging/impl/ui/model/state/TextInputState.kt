package com.galvedex.android.messaging.impl.ui.model.state

import com.galvedex.android.messaging.impl.domain.processInputMessageText
import com.galvedex.android.messaging.pub.model.MessageText
import com.galvedex.android.messaging.pub.model.validate

/**
 * The state of the text input.
 */
sealed interface TextInputState {
    /**
     * The current text of the input.
     */
    val text: MessageText
    /**
     * Both variants carry this callback so typing keeps working while the text is invalid.
     */
    val onTextChanged: (String) -> Unit

    /**
     * Only this variant exposes a send callback, so sending needs validated text.
     */
    data class Valid(
        /**
         * The validated input text.
         */
        override val text: MessageText.Validated,
        override val onTextChanged: (String) -> Unit,
        val onSendClicked: (MessageText.Validated) -> Unit,
    ) : TextInputState

    data class Invalid(
        override val onTextChanged: (String) -> Unit,
        /**
         * The processed text given to invoke; empty when none is given.
         */
        override val text: MessageText.Processed = processInputMessageText(""),
    ) : TextInputState {
        private val onSendClicked = { _: MessageText.Validated -> }
    }

    /**
     * A null result from validate selects Invalid.
     */
    companion object {
        /**
         * Constructs a [TextInputState] from the processed [text].
         *
         * @param text The processed input text.
         * @param onTextChanged Hoisting callback to set new raw input text.
         * @param onSendClicked Callback that is invoked when the send text is clicked. Only called when the state is valid.
         */
        operator fun invoke(
            text: MessageText.Processed,
            onTextChanged: (String) -> Unit,
            onSendClicked: (MessageText.Validated) -> Unit,
        ): TextInputState =
            text.validate()?.let { validText ->
                Valid(validText, onTextChanged, onSendClicked)
            }
                ?: Invalid(onTextChanged, text)
    }
}
