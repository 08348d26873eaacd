/*
 * Draws the property carousel attached to a chat response by handing the response's zpids to an
 * injected PropertyCarouselProvider. It adds vertical spacing and a minimum height, and turns each
 * clicked item id into a property-card click event for the caller.
 */
package com.galvedex.android.copilot.chatclient.ui.richobjects

import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.galvedex.android.constellation.lib.compose.m3.Constellation
import com.galvedex.android.copilot.chatclient.model.ResponseChatItem
import com.galvedex.android.copilot.chatclient.ui.event.RichObjectsUiEvent
import com.galvedex.android.copilot.richobject.propertycarousel.PropertyCarouselProvider
import javax.inject.Inject

class PropertyCarouselRichObject @Inject constructor(
    private val propertyCarouselProvider: PropertyCarouselProvider,
) {
    @Composable
    fun PropertyCarousel(
        modifier: Modifier = Modifier,
        chatItem: ResponseChatItem,
        onEvent: (RichObjectsUiEvent.OnPropertyCardClicked) -> Unit,
    ) {
        // When the zpids list is empty, nothing is emitted at all, so no padding or minimum-height
        // space is reserved for responses without properties.
        if (chatItem.zpids.isNotEmpty()) {
            // Horizontal padding is zero, so the carousel keeps the full width given by the
            // caller's modifier; the minimum height comes from the Constellation xxs object
            // dimension.
            propertyCarouselProvider.PropertyCarousel(
                modifier = modifier
                    .padding(
                        vertical = Constellation.size.spacing.default,
                        horizontal = 0.dp,
                    )
                    .defaultMinSize(
                        minHeight = Constellation.size.dimension.obj.xxs,
                    ),
                items = chatItem.zpids,
                onItemClick = { zpid: String -> onEvent(RichObjectsUiEvent.OnPropertyCardClicked(zpid = zpid)) },
            )
        }
    }
}
