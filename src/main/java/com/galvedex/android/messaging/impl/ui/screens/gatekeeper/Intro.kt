package com.galvedex.android.messaging.impl.ui.screens.gatekeeper

import android.net.Uri

import com.galvedex.android.messaging.pub.model.ConversationId

/** One intro card shown before messaging; [id] names its page. */
sealed interface Intro {
    val id: String

    data object Zim : Intro {
        override val id: String = "zim"
    }

    data class Conversation(val conversationId: ConversationId) : Intro {
        override val id: String = "conversation"
    }
}

/** The intro cards to show, in order. */
data class IntroSequence(val intros: List<Intro>) {
    val size: Int
        get() = intros.size

    fun isEmpty(): Boolean = intros.isEmpty()

    /** The intro at [index], or null when the sequence has none there. */
    fun get(index: Int): Intro? = intros.getOrNull(index)

    companion object {
        val EMPTY = IntroSequence(emptyList())
    }
}

/** The [ConversationId] from the first [Intro.Conversation] in the sequence, if any. */
val IntroSequence.conversationIdOrNull: ConversationId?
    get() = intros.firstNotNullOfOrNull { intro -> (intro as? Intro.Conversation)?.conversationId }

/**
 * Converts an intro sequence into a URL-safe route parameter string.
 *
 * Each intro is encoded as:
 * - `"zim"` for [Intro.Zim]
 * - `"conversation:<encodedId>"` for [Intro.Conversation]
 *
 * Intros are separated by `;`.
 */
fun IntroSequence.toRouteParam(): String {
    // An empty sequence becomes an empty string, which the parser treats as blank and maps back to
    // IntroSequence.EMPTY.
    return if (isEmpty()) {
        ""
    } else {
        // Encoding escapes ';' and ':' in the id, keeping both separators unambiguous for the
        // parser.
        intros.joinToString(separator = ";") { intro ->
            when (intro) {
                is Intro.Zim -> {
                    "zim"
                }

                is Intro.Conversation -> {
                    "conversation:${Uri.encode(intro.conversationId.value)}"
                }
            }
        }
    }
}

/**
 * Parses an intro sequence from its route parameter representation.
 *
 * Expected format:
 * - `"zim"`
 * - `"conversation:<encodedId>"`
 *
 * Intros are separated by `;`.
 */
fun parseIntroSequenceFromRoute(introSequenceParam: String?): IntroSequence {
    return if (introSequenceParam.isNullOrBlank()) {
        IntroSequence.EMPTY
    } else {
        IntroSequence(
            buildList {
                introSequenceParam.split(";").forEach { encodedIntro ->
                    val tokens = encodedIntro.split(":").map { token -> Uri.decode(token).trim() }
                    when (tokens.getOrNull(0)) {
                        "zim" -> {
                            add(Intro.Zim)
                        }

                        "conversation" -> {
                            // An entry with no id is dropped and anything after the id is ignored;
                            // unknown keys are skipped too.
                            tokens.getOrNull(1)?.let { id ->
                                add(Intro.Conversation(conversationId = ConversationId(value = id)))
                            }
                        }
                    }
                }
            }
        )
    }
}
