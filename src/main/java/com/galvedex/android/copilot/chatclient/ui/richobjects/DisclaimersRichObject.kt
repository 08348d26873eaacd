/*
 * Renders a reply's disclaimers through an injected provider and draws nothing when the reply has
 * none. Before handing over, it sets a minimum height and uneven start and end padding from
 * design-system size tokens.
 */
package com.galvedex.android.copilot.chatclient.ui.richobjects

import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.galvedex.android.constellation.lib.compose.m3.Constellation
import com.galvedex.android.copilot.chatclient.model.ResponseChatItem
import com.galvedex.android.copilot.richobject.disclaimers.compose.DisclaimersRichObjectProvider
import javax.inject.Inject

class DisclaimersRichObject @Inject constructor(
  private val disclaimersRichObjectProvider: DisclaimersRichObjectProvider,
) {
  @Composable
  fun Disclaimers(
    modifier: Modifier = Modifier,
    chatItem: ResponseChatItem,
  ) {
    val disclaimers = chatItem.disclaimers
    if (disclaimers.isNotEmpty()) {
      // Shadows the caller's modifier, so the minimum height and padding are chained after
      // whatever the caller already set.
      val modifier =
        modifier
          .defaultMinSize(minHeight = Constellation.size.dimension.obj.xxs)
          .padding(
            start = Constellation.size.spacing.default,
            end = Constellation.size.spacing.looser,
          )
      // The provider receives only each disclaimer's content values, in list order, not the
      // disclaimer objects themselves.
      disclaimersRichObjectProvider.DisclaimersRichObject(
        modifier = modifier,
        disclaimers = disclaimers.map { it.content },
      )
    }
  }
}
