/*
 * Renders the messaging text input by wiring a MessagingInputStateHolder into
 * FlexibleMessagingInputField. The public entry point takes the holder from a view model obtained
 * through tangleViewModel and hands it to MessagingInputFieldContent. That composable collects the
 * holder's input state, so the field recomposes on each new state. Typed text passes through
 * processInputMessageText before it reaches onTextChanged, and sending reaches onSendClicked only
 * while the state is InputState.Valid. The policy's showMediaSlots flag decides whether the media
 * slots appear and which outer padding is used.
 */
package com.galvedex.android.messaging.impl.ui.components.input

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import com.galvedex.android.constellation.lib.compose.m3.Constellation
import com.galvedex.android.messaging.impl.R
import com.galvedex.android.messaging.impl.domain.processInputMessageText
import com.galvedex.android.messaging.impl.ui.components.conversation.FlexibleMessagingInputField
import com.galvedex.android.messaging.impl.ui.model.MessagingInputPolicy
import tangle.viewmodel.compose.tangleViewModel

@Composable
fun MessagingInputField(
  modifier: Modifier = Modifier,
  /**
   * State holder for the messaging input container.
   * This should be provided from the creation context.
   */
  model: MessagingInputViewModel = tangleViewModel(),
  enabled: Boolean,
  policy: MessagingInputPolicy,
) {
  MessagingInputFieldContent(
    modifier = modifier,
    stateHolder = model.stateHolder,
    enabled = enabled,
    policy = policy,
  )
}

@Suppress("LongMethod")
@Composable
internal fun MessagingInputFieldContent(
  modifier: Modifier = Modifier,
  stateHolder: MessagingInputStateHolder,
  enabled: Boolean,
  policy: MessagingInputPolicy,
) {
  // Because inputState is a StateFlow, collectAsState starts from its current value, so the field
  // renders at once without waiting for an emission.
  val stateValue by stateHolder.inputState.collectAsState()
  val key = stateHolder.key

  // The send button shows only for InputState.Valid, and onSend checks the state again when
  // clicked, sending that state's validated text or nothing if it is no longer Valid.
  FlexibleMessagingInputField(
    modifier = modifier,
    header =
      if (policy.showMediaSlots) {
        { paddingValues ->
          stateHolder.mediaSelectionPresenter.MediaPreviewRow(
            modifier = Modifier.fillMaxWidth(),
            paddingValues = paddingValues,
            key = key,
          )
        }
      } else {
        // With media slots off, null is passed, so no header slot is supplied; leadingContent
        // below does the same.
        null
      },
    leadingContent =
      if (policy.showMediaSlots) {
        {
          stateHolder.mediaSelectionPresenter.MediaSelection(
            modifier = Modifier,
            enabled = enabled,
            key = key,
          )
        }
      } else {
        null
      },
    values = policyOuterPadding(policy),
    value = stateValue.text.value,
    onValueChange = { stateHolder.onTextChanged(processInputMessageText(it)) },
    showSend = stateValue is InputState.Valid,
    onSend = {
      (stateValue as? InputState.Valid)?.let { stateHolder.onSendClicked(it.text) }
    },
    placeholder = stringResource(R.string.messaging_text_input_placeholder),
    enabled = enabled,
  )
}

/**
 * Determines the outer padding of the text field and media preview row.
 *
 * If media slots are shown, no padding is added on the start side.
 */
@Composable
private fun policyOuterPadding(policy: MessagingInputPolicy): PaddingValues {
  val tightPadding = Constellation.size.spacing.layout.tight
  return if (policy.showMediaSlots) {
    PaddingValues(
      start = Constellation.size.spacing.none,
      top = tightPadding,
      end = tightPadding,
      bottom = tightPadding,
    )
  } else {
    // Without media slots the padding is tight on all four sides.
    PaddingValues(
      horizontal = tightPadding,
      vertical = tightPadding,
    )
  }
}
