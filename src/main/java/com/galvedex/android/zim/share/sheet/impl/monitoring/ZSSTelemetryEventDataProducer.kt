/*
 * Builds the extra custom-data map for an interaction, choosing fields by the pair of current
 * state and incoming event. Only Loading with OnInitialize, and MainDisplayed with a click or
 * send, yield fields. Every other pair yields an empty map, which adds nothing to the logged
 * event.
 */
package com.galvedex.android.zim.share.sheet.impl.monitoring

import com.galvedex.android.zim.share.sheet.impl.presentation.ZSSEvent
import com.galvedex.android.zim.share.sheet.impl.presentation.ZSSEvent.OnConversationClicked
import com.galvedex.android.zim.share.sheet.impl.presentation.ZSSEvent.OnInitialize
import com.galvedex.android.zim.share.sheet.impl.presentation.ZSSEvent.OnOptionClicked
import com.galvedex.android.zim.share.sheet.impl.presentation.ZSSEvent.OnSendMessage
import com.galvedex.android.zim.share.sheet.impl.presentation.ZSSState
import com.galvedex.android.zim.share.sheet.impl.presentation.ZSSState.Loading
import com.galvedex.android.zim.share.sheet.impl.presentation.ZSSState.MainDisplayed

class ZSSTelemetryEventDataProducer {
    fun getStateEventData(state: ZSSState, event: ZSSEvent): Map<String, Any?> {
        // This is an expression with no else, so every ZSSState subtype must have a branch here.
        return when (state) {
            is Loading -> logLoadingEvents(event)
            is MainDisplayed -> logMainDisplayedEvents(state, event)
        }
    }

    private fun logLoadingEvents(event: ZSSEvent): Map<String, Any?> {
        // Missing values become empty strings, not null.
        return when (event) {
            is OnInitialize -> mapOf(
                "PropertyId" to (event.homeInfo?.zpid?.toString() ?: ""),
                "PropertyStatus" to (event.homeInfo?.saleStatus?.name ?: ""),
            )
            else -> emptyMap()
        }
    }

    private fun logMainDisplayedEvents(state: MainDisplayed, event: ZSSEvent): Map<String, Any?> {
        return when (event) {
            is OnConversationClicked -> mapOf(
                "ConversationId" to (state.selectedConversation?.model?.id?.value ?: "")
            )
            is OnOptionClicked -> mapOf(
                "OptionType" to event.option.type.name,
                "PropertyUrl" to state.propertyUrl,
            )
            // This branch is matched by equality rather than type, and logs the message text held
            // in state.
            OnSendMessage -> mapOf(
                "Message" to state.message
            )
            else -> emptyMap()
        }
    }
}
