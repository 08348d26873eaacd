/*
 * Sorts composer text into sendable or not sendable. The companion invoke runs validation and
 * wraps a non-null validated result in Valid. A null result becomes Invalid, which keeps the
 * original processed text so the UI still has it.
 */
package com.galvedex.android.messaging.impl.ui.components.input

import com.galvedex.android.messaging.pub.model.MessageText
import com.galvedex.android.messaging.pub.model.alwaysValidValidator
import com.galvedex.android.messaging.pub.model.notBlankValidator
import com.galvedex.android.messaging.pub.model.validate

public sealed interface InputState {
  public val text: MessageText

  public companion object {
    // Attachments make any text valid; otherwise the text must not be blank.
    public operator fun invoke(text: MessageText.Processed, hasAttachments: Boolean): InputState = when (val validated = text.validate(if (hasAttachments) alwaysValidValidator() else notBlankValidator())) {
      // A null from validate is read as a rejection, for example blank text when no attachments
      // are present.
      null -> Invalid(text)
      else -> Valid(validated)
    }
  }

  public data class Invalid(
    override val text: MessageText.Processed,
  ) : InputState

  public data class Valid(
    override val text: MessageText.Validated,
  ) : InputState
}
