package com.galvedex.android.messaging.impl.ui.screens.gatekeeper

import com.galvedex.android.messaging.impl.ui.screens.conversation.ConversationScreenRoute
import com.galvedex.android.messaging.impl.ui.screens.inbox.InboxScreenRoute
import com.galvedex.android.messaging.impl.ui.screens.inbox.ZimInboxScreenRoute
import com.galvedex.android.messaging.impl.ui.screens.intro.IntroFlowScreenRoute
import com.galvedex.android.messaging.pub.model.ConversationId

/**
 * Sealed interface abstracting destinations for Messaging.
 *
 * Each subtype carries its typed parameters. The actual route strings are generated
 * internally by each component.
 *
 * @property shouldForceToRoute When true, the current screen should be bypassed and replaced
 * with this destination.
 */
sealed interface MessagingDestination {
    /**
     * Each subtype declares route in its class body, so it is computed once at construction and
     * left out of equals, hashCode, toString and copy's parameters; two destinations are equal
     * when their constructor values match.
     */
    val route: String
    /**
     * This flag is not encoded in route; it travels only with the destination object.
     */
    val shouldForceToRoute: Boolean

    /**
     * Navigation to the inbox screen.
     *
     * @property shouldForceToRoute When true, the current screen should be bypassed.
     */
    data class Inbox(
        override val shouldForceToRoute: Boolean = false
    ) : MessagingDestination {
        override val route: String = InboxScreenRoute.createRoute()
    }

    /**
     * Navigation to the Zim conversation on the Inbox tab.
     *
     * @property conversationId The ID of the Zim conversation to open.
     * @property shouldForceToRoute When true, the current screen should be bypassed.
     */
    data class ZimConversationOnInboxTab(
        val conversationId: ConversationId,
        override val shouldForceToRoute: Boolean = false
    ) : MessagingDestination {
        override val route: String = ZimInboxScreenRoute.createRoute(conversationId = conversationId)
    }

    /**
     * Navigation to the Zim inbox on the Inbox tab.
     *
     * @property shouldForceToRoute When true, the current screen should be bypassed.
     */
    data class ZimInboxOnInboxTab(
        override val shouldForceToRoute: Boolean = false
    ) : MessagingDestination {
        override val route: String = ZimInboxScreenRoute.createRoute()
    }

    /**
     * Navigation to the ConversationScreen for a specific conversation.
     *
     * @property conversationId The ID of the conversation to open.
     * @property shouldForceToRoute When true, the current screen should be bypassed.
     */
    data class Conversation(
        val conversationId: ConversationId,
        override val shouldForceToRoute: Boolean = false
    ) : MessagingDestination {
        override val route: String = ConversationScreenRoute.createRoute(conversationId = conversationId.value)
    }

    /**
     * Navigation to the IntroFlowScreen (messaging setup flow).
     *
     * @property finalDestination Destination to navigate to after intro flow completes.
     * @property shouldForceToRoute When true, the current screen should be bypassed.
     */
    data class IntroFlow(
        val sequence: IntroSequence,
        val finalDestination: MessagingDestination,
        override val shouldForceToRoute: Boolean = false
    ) : MessagingDestination {
        /**
         * Only the final destination's route string is embedded, so its own shouldForceToRoute is
         * lost; an IntroFlow can nest another IntroFlow as its final destination.
         */
        override val route: String = IntroFlowScreenRoute.createRoute(
            introSequence = sequence,
            finalDestination = finalDestination.route
        )
    }
}
