/*
 * Turns the messaging repository's eligibility stream into subtab configurations for the inbox
 * host, and supplies the composable content that shows the messaging inbox. The configuration flow
 * first emits a DeterminingEligibility placeholder with zero unread, then one configuration per
 * eligibility value. The content reads a conversationId from the incoming deep link, remembers it,
 * and passes it to MessagingInbox before consuming the link.
 */
package com.galvedex.android.messaging.pub

import androidx.annotation.VisibleForTesting
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import com.galvedex.android.illuminate.util.countdown.CountdownState
import com.galvedex.android.inbox.model.SubTabConfiguration
import com.galvedex.android.inbox.model.SubTabContentProvider
import com.galvedex.android.inbox.model.SubTabVisibilityStatus
import com.galvedex.android.messaging.pub.data.MessagingRepository
import com.galvedex.android.messaging.pub.model.MessagingEntryPoint
import com.galvedex.android.resource.provider.StringProvider
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onStart

/**
 * Content provider for ZIM subtabs.
 */
class MessagingZimSubTabContentProvider @Inject constructor(
    messagingRepository: MessagingRepository,
    private val messagingNavigation: MessagingNavigation,
    private val stringResourceProvider: StringProvider
) : SubTabContentProvider {

    /**
     * map only wraps the stream, so nothing is read from the repository until a collector
     * subscribes.
     */
    private val visibilityStatusStream: Flow<ZimSubTabState> =
        messagingRepository.eligibilityStream
            .map { it.toZimSubTabState() }

    override fun subTabConfigurationFlow(countdownStateStream: Flow<CountdownState>): Flow<SubTabConfiguration> =
        visibilityStatusStream
            .map { state -> buildZimSubTabConfiguration(state.visibility, state.unreadCount) }
            .onStart {
                // Runs before the first upstream value, so the host shows a pending tab at once
                // even if eligibility arrives late.
                emit(
                    buildZimSubTabConfiguration(
                        visibility = SubTabVisibilityStatus.DeterminingEligibility,
                        unreadCount = 0
                    )
                )
            }

    @VisibleForTesting
    internal fun buildZimSubTabConfiguration(
        visibility: SubTabVisibilityStatus,
        unreadCount: Int
    ): SubTabConfiguration {
        // Any deep link containing "/myzillow/inbox" is claimed here, and the content lambda
        // consumes it itself.
        return SubTabConfiguration.withManualDeeplinkConsumption(
            status = visibility,
            tabTitle = stringResourceProvider.getString(R.string.messaging_zim_subtab_title),
            gleamCount = unreadCount,
            checkIsDeepLinkHandled = { deeplink: String -> deeplink.contains("/myzillow/inbox") },
        ) { deepLink ->
            val currentConversationId = remember { mutableStateOf<String?>(null) }
            // A null link or one without conversationId keeps the remembered id:
            // "…/myzillow/inbox?conversationId=abc" sets "abc", and a later "…/myzillow/inbox"
            // leaves "abc" open.
            extractConversationId(deepLink?.value)?.let {
                currentConversationId.value = it
            }
            messagingNavigation.MessagingInbox(MessagingEntryPoint.INBOX_TAB, currentConversationId.value) {}

            // Consume the deeplink once it has been handled by the inbox
            LaunchedEffect(deepLink?.value) {
                // Keyed on the link value, so each distinct link is consumed once rather than on
                // every recomposition.
                deepLink?.consume()
            }
        }
    }
}
