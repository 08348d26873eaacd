/*
 * Feeds sub tab events through the default processor and checks the UI state each event reduces
 * to. Each reduction takes the previous state, so results chain: a TabsReceived result is passed
 * back in with a deeplink change and then with a new tab list, and the selected sub tab must
 * survive both steps.
 */
package com.galvedex.android.inbox.messaging

import com.galvedex.android.illuminate.util.countdown.CountdownState
import com.galvedex.android.inbox.model.SubTabConfiguration
import com.galvedex.android.inbox.model.SubTabVisibilityStatus
import com.galvedex.android.inbox.model.VisibleSubTabs
import kotlin.time.Duration.Companion.seconds
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

class InboxMessagingSubTabEventProcessorTest {
    private val processor = DefaultInboxMessagingSubTabEventProcessor(TabsReceivedHandler(), DefaultActionGenerator())

    /**
     * A tab claims any deeplink that contains its title, so inbox/Renting is claimed by the
     * Renting tab.
     */
    private fun tab(title: String, status: SubTabVisibilityStatus = SubTabVisibilityStatus.Shown) =
        SubTabConfiguration(status, title, 0, canHandleDeepLink = { it.contains(title) }, content = { _ -> })

    private fun received(vararg tabs: SubTabConfiguration, countdown: CountdownState = CountdownState.End) =
        InboxMessagingSubTabEvent.TabsReceived(VisibleSubTabs.Basic(tabs.toList()), countdown)

    /**
     * Every reduction runs with the follow-on feature off and ignores CTA clicks.
     */
    private fun reduce(state: InboxMessagingUiState, event: InboxMessagingSubTabEvent) =
        processor.reduceUiState(state, event, inboxFollowOnFeatureEnabled = false, onCtaClicked = {})

    @Test
    fun noVisibleSubTabLoadsUntilTheCountdownEnds() {
        val hidden = tab("Renting", SubTabVisibilityStatus.Hidden)
        // A hidden-only list with 3 seconds left on the countdown stays Loading; the same list
        // once the countdown is at End becomes Empty.
        assertEquals(InboxMessagingUiState.Loading, reduce(InboxMessagingUiState.Loading, received(hidden, countdown = CountdownState.Count(3.seconds))))
        assertTrue(reduce(InboxMessagingUiState.Loading, received(hidden)) is InboxMessagingUiState.Empty)
        // A tab whose status is Empty also leads to the Empty state, not to content.
        assertTrue(reduce(InboxMessagingUiState.Loading, received(tab("Renting", SubTabVisibilityStatus.Empty))) is InboxMessagingUiState.Empty)
    }

    @Test
    fun newTabsKeepTheSelectedSubTabAndADeeplinkSelectsItsSubTab() {
        val content = reduce(InboxMessagingUiState.Loading, received(tab("Buying"), tab("Renting")))
        val linked = reduce(content, InboxMessagingSubTabEvent.DeeplinkChanged("inbox/Renting")) as InboxMessagingUiState.Content
        assertEquals("Renting", linked.subTabsState.selectedSubTab.tabTitle)

        // Selling is put in front, which moves Renting from index 1 to 2, yet Renting stays
        // selected and the earlier deeplink is carried into the new state.
        val again = reduce(linked, received(tab("Selling"), tab("Buying"), tab("Renting"))) as InboxMessagingUiState.Content
        assertEquals("Renting", again.subTabsState.selectedSubTab.tabTitle)
        assertEquals("inbox/Renting", again.deeplink)
    }
}
