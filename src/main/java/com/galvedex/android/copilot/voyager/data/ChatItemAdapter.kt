/*
 * Turns chat protocol entities and events into ChatItem models for display. An EntityEvent is
 * unwrapped to its Entity, which is dispatched by subtype to a companion helper, while quick-reply
 * and loading-message events have their own entry points. Absent data, an unmatched entity type or
 * an empty loading message produce null instead of an item. The helpers default missing text and
 * URLs to empty strings and map preview icon names to drawable resources.
 */
package com.galvedex.android.copilot.voyager.data

import com.squareup.moshi.Moshi
import com.galvedex.android.constellation.lib.R
import com.galvedex.android.copilot.chatclient.model.ChatItem
import com.galvedex.android.copilot.chatclient.model.InlineWidget
import com.galvedex.android.copilot.chatclient.model.ProcessingChatItem
import com.galvedex.android.copilot.chatclient.model.PromptOption
import com.galvedex.android.copilot.chatclient.model.PropertyCardChatItem
import com.galvedex.android.copilot.chatclient.model.QuickReplyChatItem
import com.galvedex.android.copilot.chatclient.model.ResponseChatItem
import com.galvedex.android.copilot.chatclient.model.SearchMapCardItem
import com.galvedex.android.copilot.chatclient.model.TableChatItem
import com.galvedex.android.copilot.chatclient.model.TextChatItem
import com.galvedex.android.copilot.voyager.data.action.QuickReplyItem
import com.galvedex.android.copilot.voyager.data.action.UpdateLoadingMessageEvent
import com.galvedex.android.copilot.voyager.data.action.UpdateQuickRepliesEvent
import com.galvedex.android.copilot.voyager.data.entity.Entity
import com.galvedex.android.copilot.voyager.data.entity.EntityEvent
import com.galvedex.android.copilot.voyager.data.entity.MarkdownEntity
import com.galvedex.android.copilot.voyager.data.entity.PromptEntity
import com.galvedex.android.copilot.voyager.data.entity.PropertyCardEntity
import com.galvedex.android.copilot.voyager.data.entity.SearchMapCardEntity
import com.galvedex.android.copilot.voyager.data.entity.TableEntity
import com.galvedex.android.copilot.voyager.data.entity.WidgetEntity
import javax.inject.Inject
import kotlin.uuid.ExperimentalUuidApi
import kotlin.uuid.Uuid

class ChatItemAdapter @Inject constructor(private val moshi: Moshi) {
    /**
     * Returns null when the event carries no entity; otherwise it delegates to the Entity
     * overload.
     */
    fun toChatItem(event: EntityEvent) : ChatItem? {
        return event.data?.let {
            toChatItem(it)
        }
    }

    /**
     * Dispatch is by runtime subtype, and any Entity subclass without a branch here maps to null,
     * so it is dropped from the chat.
     */
    fun toChatItem(entity: Entity) : ChatItem? = when (entity) {
        is MarkdownEntity -> {
            toResponseChatItem(entity)
        }
        is PromptEntity -> {
            // A prompt is the user's own message, so it is marked isUser, and a null text becomes
            // an empty string.
            TextChatItem(
                id = entity.id,
                isUser = true,
                text = entity.data.text ?: "",
            )
        }
        is PropertyCardEntity -> toPropertyCardChatItem(entity)
        is SearchMapCardEntity -> toSearchMapCardItem(entity)
        is TableEntity -> toTableChatItem(entity)
        is WidgetEntity -> toInlineWidget(entity)
        else -> null
    }

    /**
     * Null data or a null list gives null, but an empty list still gives a quick-reply item that
     * has no options.
     */
    fun quickRepliesToChatItem(event: UpdateQuickRepliesEvent) : ChatItem? {
        return event.data?.quickReplies?.let {
            it.toQuickReply()
        }
     }

    /**
     * A null or empty message yields null. Every loading item gets the same uuid, the
     * UPDATE_LOADING_MESSAGE event type value, so successive updates share one id.
     */
    fun loadingMessageToChatItem(event: UpdateLoadingMessageEvent) : ChatItem? {
        return if (!event.data?.message.isNullOrEmpty()) ProcessingChatItem(
            uuid = EventType.UPDATE_LOADING_MESSAGE.value,
            message = event.data?.message ?: "",
        ) else null
    }

    /**
     * Missing widget data leaves data and uri as empty strings and fallback as null, and the type
     * is copied from the entity itself.
     */
    private fun toInlineWidget(widget: WidgetEntity) : InlineWidget {
        return InlineWidget(
            id = widget.id,
            data = widget.data?.data ?: "",
            fallback = widget.data?.fallback,
            uri = widget.data?.uri ?: "",
            type = widget.type
        )
    }

    companion object {

        /**
         * Each call draws a fresh random id, so converting the same list twice yields items with
         * different ids. A null label or value becomes an empty string, and extraText is passed
         * through unchanged.
         */
        @OptIn(ExperimentalUuidApi::class)
        fun List<QuickReplyItem>.toQuickReply(): QuickReplyChatItem {
            return QuickReplyChatItem(
                id = Uuid.random().toString(),
                options = this.map { PromptOption(it.label ?: "", it.value ?: "", it.extraText) }
            )
        }

        private fun toResponseChatItem(markdown: MarkdownEntity): ResponseChatItem {
            return with (markdown) {
                ResponseChatItem(
                    id = id,
                    text = data.markdown ?: "",
                )
            }
        }

        /**
         * When card data is absent, the identifiers and variant stay null and fallbacks default to
         * an empty list. Title and icon are both read from metadata.preview.
         */
        private fun toPropertyCardChatItem(card: PropertyCardEntity): PropertyCardChatItem {
            return with(card) {
                val preview = this.data?.metadata?.preview
                val iconResId = (preview?.icon).iconNameToResourceId()
                PropertyCardChatItem(
                    uuid = id,
                    conversationId = conversationId,
                    zpid = this.data?.identifiers?.zpid,
                    lotId = this.data?.identifiers?.lotId,
                    palsId = this.data?.identifiers?.palsId,
                    buildingId = this.data?.identifiers?.buildingId,
                    buildingKey = this.data?.identifiers?.buildingKey,
                    plid = this.data?.identifiers?.plid,
                    variant = this.data?.variant,
                    fallbacks = this.data?.fallbacks ?: emptyList(),
                    title = preview?.title,
                    iconResId = iconResId
                )
            }
        }

        private fun toSearchMapCardItem(card: SearchMapCardEntity) : SearchMapCardItem {
            // only the "small" google map image is used for the card
            val data = card.data
            val mapInfo = data?.map
            // Example: given a "google" list of [size "large", size "small" with url U], the
            // second entry is picked and imageUrl is U. If there is no "google" key or no small
            // entry, imageUrl is an empty string.
            val googleMapImage = mapInfo?.get("google")?.firstOrNull {
                it.size == "small"
            }

            return card.let {
                val preview = it.data?.metadata?.preview
                val iconResId = (preview?.icon).iconNameToResourceId()
                SearchMapCardItem(
                    uuid = it.id,
                    conversationId = it.conversationId,
                    iconResId = iconResId,
                    imageUrl = googleMapImage?.url ?: "",
                    summary = data?.summary,
                    queryHighlights = data?.queryHighlights ?: emptyList(),
                    paramsJson = data?.paramsJson,
                    title = preview?.title,
                )
            }
        }

        /**
         * Only these two names map to drawables; null or any other name gives null, so the item
         * carries no icon.
         */
        fun String?.iconNameToResourceId(): Int? {
            return when (this) {
                "IconHouse" -> R.drawable.ic_cn_house_filled
                "IconSearch" -> R.drawable.ic_cn_search_filled
                else -> null
            }
        }

        private fun toTableChatItem(table: TableEntity): TableChatItem {
            // Copies the entity id and its rows as they are.
            return with(table) {
                TableChatItem(
                    uuid = id,
                    rows = data.rows,
                )
            }
        }
    }
}
