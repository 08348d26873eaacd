package com.galvedex.android.copilot.chatclient.ui.event

import com.galvedex.android.copilot.chatclient.model.ErrorChatItem
import com.galvedex.android.copilot.chatclient.model.ErrorSource
import com.galvedex.android.copilot.chatclient.model.ProcessingChatItem
import com.galvedex.android.copilot.chatclient.model.PropertyCardChatItem
import com.galvedex.android.copilot.chatclient.model.ResponseChatItem
import com.galvedex.android.copilot.chatclient.model.SearchMapCardItem

/**
 * Sealed, so an exhaustive when over these events must handle every case, and adding an event
 * breaks such handlers until it is covered.
 */
sealed interface ChatScreenUiEvent {

  data class OnTextMessageEntered(val message: String) : ChatScreenUiEvent

  data object OnMicrophoneClicked : ChatScreenUiEvent

  /**
   * Represents event where user intent to connect the real time voice api
   */
  data object OnConnectRealtimeVoice : ChatScreenUiEvent

  /**
   * Represents event where user intent to disconnect the real time voice api
   */
  data object OnDisconnectRealtimeVoice : ChatScreenUiEvent

  /**
   * Represents event where user intent to mute the microphone
   */
  data object OnMuteClicked : ChatScreenUiEvent

  /**
   * Represents event where user intent to unmute the microphone
   */
  data object OnUnmuteClicked : ChatScreenUiEvent

  /**
   * When messages are sent by users
   */
  data class OnMessageSend(val message: String? = null) : ChatScreenUiEvent

  /**
   * When feedback disclaimer toast is triggered, either successfully or not
   */
  data class OnFeedbackToastTriggered(val success: Boolean) : ChatScreenUiEvent

  data object OnCommonQuestionsClicked : ChatScreenUiEvent

  data object OnCommonQuestionsDismissed : ChatScreenUiEvent

  data object OnScrolledToTop : ChatScreenUiEvent

  /** The chat dialog's top edge now lies at this window position (px). */
  data class HeightChange(val y: Int) : ChatScreenUiEvent

  /** The chat dialog's close button was tapped. */
  data object OnChatClosed : ChatScreenUiEvent

  /** The chat list reached its oldest message and asks for more history ([loading]), or is done. */
  data class UpdateLoadingHistoryState(val loading: Boolean) : ChatScreenUiEvent

  /** The user's drag direction on the chat list changed, for the input's show and hide animation. */
  data class AdjustAnimation(
    val scrollDirection: com.galvedex.android.voyager.impl.ui.compose.ScrollDirection,
  ) : ChatScreenUiEvent

  data object OnBackClicked : ChatScreenUiEvent

  /**
   * Both error actions carry the ErrorSource they were raised from, so the handler can tell which
   * failure the action responds to.
   */
  data class OnSignInClicked(val errorSource: ErrorSource) : ChatScreenUiEvent

  data class OnTryAgainClicked(val errorSource: ErrorSource) : ChatScreenUiEvent

  data object OnBannerDismissed : ChatScreenUiEvent

  /** A message bubble came into view: the inline error, the home card, the processing step or the bot's reply. */
  data class OnErrorMessageDisplayed(val chatItem: ErrorChatItem) : ChatScreenUiEvent

  data class OnHdpWidgetDisplayed(val chatItem: PropertyCardChatItem) : ChatScreenUiEvent

  data class OnProcessingDisplayed(val chatItem: ProcessingChatItem) : ChatScreenUiEvent

  data class OnBotMessageDisplayed(val chatItem: ResponseChatItem?) : ChatScreenUiEvent

  /** The search map card came into view, or was tapped. */
  data class OnSearchMapWidgetDisplayed(val chatItem: SearchMapCardItem) : ChatScreenUiEvent

  data class OnSearchMapWidgetClicked(val chatItem: SearchMapCardItem) : ChatScreenUiEvent

  /** The comment written after a feedback, sent or dismissed. */
  data class OnFeedbackCommentSubmit(val comment: String) : ChatScreenUiEvent

  data object OnFeedbackCommentDismissed : ChatScreenUiEvent
}
