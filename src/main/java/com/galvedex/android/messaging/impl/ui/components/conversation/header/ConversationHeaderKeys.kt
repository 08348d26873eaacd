package com.galvedex.android.messaging.impl.ui.components.conversation.header

import com.galvedex.android.messaging.impl.ui.model.ConversationHeaderAssistChipsItem
import com.galvedex.android.messaging.impl.ui.model.ConversationHeaderItem
import com.galvedex.android.messaging.pub.model.ConversationHeaderData

/**
 * Returns a stable key for this [ConversationHeaderItem].
 *
 * The key is composed from [contentType] and the recipient ID(s) extracted from [data], so it changes only when
 * the conversation's recipients change. For group conversations the recipient IDs are sorted, making the key
 * independent of participant ordering.
 *
 * @param contentType The content type identifier for this composable slot.
 * @return A stable key string.
 */
fun ConversationHeaderItem.stableKey(contentType: String): String {
    // The when has no else branch and is used as a value, so a new header data type will not
    // compile until it gets a key here.
    val idPart = when (val d = data) {
        is ConversationHeaderData.LegacyIntro -> "legacy_${d.agent.id}"
        is ConversationHeaderData.StandardIntro -> "standard_${d.other.id}"
        is ConversationHeaderData.GroupIntro -> "group_${d.others.map { it.id.id }.sorted().joinToString("_")}"
        // Every header without data gets the same "none" part, so only contentType tells these
        // keys apart.
        ConversationHeaderData.None -> "none"
    }
    // The "header" segment keeps this key apart from the chips key built from the same contentType
    // and data. For example, contentType "intro" and a StandardIntro with id a1 give
    // "intro_header_standard_a1".
    return "${contentType}_header_$idPart"
}

/**
 * Returns a stable key for this [ConversationHeaderAssistChipsItem].
 *
 * The key is composed from [contentType] and the recipient ID(s) extracted from [data], so it changes only when
 * the conversation's recipients change. For group conversations the recipient IDs are sorted, making the key
 * independent of participant ordering.
 *
 * @param contentType The content type identifier for this composable slot.
 * @return A stable key string.
 */
fun ConversationHeaderAssistChipsItem.stableKey(contentType: String): String {
    val idPart = when (val d = data) {
        is ConversationHeaderData.LegacyIntro -> "legacy_${d.agent.id}"
        is ConversationHeaderData.StandardIntro -> "standard_${d.other.id}"
        is ConversationHeaderData.GroupIntro -> "group_${d.others.map { it.id.id }.sorted().joinToString("_")}"
        ConversationHeaderData.None -> "none"
    }
    // With the same inputs this gives "intro_chips_standard_a1". An empty group gives "group_"
    // with nothing after it.
    return "${contentType}_chips_$idPart"
}
