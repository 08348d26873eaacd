package com.galvedex.android.messaging.impl.ui.components.input

import com.galvedex.android.messaging.media.MediaSelectionPresenter
import com.galvedex.android.messaging.media.model.MediaSelectionKey
import com.galvedex.android.messaging.pub.model.MessageText
import kotlinx.coroutines.flow.StateFlow

/**
 * State holder for the messaging input composable.
 */
data class MessagingInputStateHolder(
  val inputState: StateFlow<InputState>,
  val key: MediaSelectionKey,
  val mediaSelectionPresenter: MediaSelectionPresenter,
  val onTextChanged: (MessageText.Processed) -> Unit,
  val onSendClicked: (MessageText.Validated) -> Unit,
)
