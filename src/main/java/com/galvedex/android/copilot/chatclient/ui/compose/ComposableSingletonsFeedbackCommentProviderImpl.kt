/*
 * Holds two composable lambdas that render the feedback comment form, one for LIKE and one for
 * DISLIKE, each with empty starting text, callbacks that do nothing and a plain Modifier.
 */
package com.galvedex.android.copilot.chatclient.ui.compose

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.emergetools.reaper.ReaperInternal
import com.galvedex.android.copilot.chatclient.model.Feedback

internal object ComposableSingletonsFeedbackCommentProviderImpl {
  init {
    ReaperInternal.logMethodEntry(4713523347653505627L)
  }

  /**
   * Built once when the object initialises, so every use shares this one lambda instance.
   */
  @JvmField
  val likePreview: @Composable () -> Unit = {
    FeedbackCommentProviderImpl()
      .FeedbackComment(
        Feedback.LIKE,
        "",
        { it: String -> Unit },
        { it: String -> Unit },
        { Unit },
        Modifier,
      )
  }

  @JvmField
  val dislikePreview: @Composable () -> Unit = {
    FeedbackCommentProviderImpl()
      .FeedbackComment(
        Feedback.DISLIKE,
        "",
        { it: String -> Unit },
        { it: String -> Unit },
        { Unit },
        Modifier,
      )
  }
}
