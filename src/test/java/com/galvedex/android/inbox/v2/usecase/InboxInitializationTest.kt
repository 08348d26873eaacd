/*
 * Runs the inbox start-up use case against fake page providers and an in-memory preference store.
 * The selected page is chosen in this order: first the page whose provider parses the deeplink,
 * then the saved last visited page if a provider serves it, then the first page. The parsed intent
 * is handed over keyed by its page, and a separate use case saves a chosen page back to the store.
 */
package com.galvedex.android.inbox.v2.usecase

import com.galvedex.android.inbox.api.GleamState
import com.galvedex.android.inbox.api.InboxTabPage
import com.galvedex.android.inbox.api.PageIntent
import com.galvedex.android.inbox.api.PageProvider
import com.galvedex.android.inbox.v2.data.InboxPreferencesRepository
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test

class InboxInitializationTest {

    /**
     * A marker intent; the test checks its identity with assertSame.
     */
    private object OpenConversation : PageIntent

    /**
     * Serves one page with zero gleams and turns only its own exact link into OpenConversation.
     */
    private class Page(override val page: InboxTabPage, private val link: String? = null) : PageProvider {
        override val gleamState: Flow<GleamState> = flowOf(GleamState(0))
        override fun parseDeeplink(deeplink: String): PageIntent? = OpenConversation.takeIf { deeplink == link }
    }

    /**
     * Keeps the last visited page in memory so a save can be read back through saved.
     */
    private class Preferences(var saved: InboxTabPage? = null) : InboxPreferencesRepository {
        override suspend fun getLastVisitedPage(): InboxTabPage? = saved
        override suspend fun saveLastVisitedPage(page: InboxTabPage) { saved = page }
    }

    private val rentals = Page(InboxTabPage.RENTALS, link = "inbox/rentals/1")
    private val messages = Page(InboxTabPage.MESSAGES)

    @Test
    fun aDeeplinkSelectsThePageThatParsesItAndHandsItTheIntent() = runBlocking {
        // MESSAGES is saved, but the rentals page parses the link, so the deeplink wins.
        val data = RealInitializeInboxUseCase(setOf(rentals, messages), Preferences(InboxTabPage.MESSAGES))
            .invoke("inbox/rentals/1").getOrThrow()

        assertEquals(InboxTabPage.RENTALS, data.selectedPage)
        // Pages come back with MESSAGES first even though the set lists rentals first.
        assertEquals(listOf(InboxTabPage.MESSAGES, InboxTabPage.RENTALS), data.pages.map { it.page })
        // Only the page that parsed the link gets an initial intent.
        assertEquals(setOf(InboxTabPage.RENTALS), data.initialDeeplinkIntents.keys)
        assertSame(OpenConversation, data.initialDeeplinkIntents.getValue(InboxTabPage.RENTALS).intent)
    }

    @Test
    fun withoutADeeplinkTheSavedPageOrElseTheFirstPageIsSelected() = runBlocking {
        val saved = RealInitializeInboxUseCase(setOf(rentals, messages), Preferences(InboxTabPage.RENTALS))
            .invoke("unknown/link").getOrThrow()
        assertEquals(InboxTabPage.RENTALS, saved.selectedPage)
        assertTrue(saved.initialDeeplinkIntents.isEmpty())

        // ZIM is saved, but no provider serves it, so the first page, MESSAGES, is selected.
        val unserved = RealInitializeInboxUseCase(setOf(rentals, messages), Preferences(InboxTabPage.ZIM))
            .invoke(null).getOrThrow()
        assertEquals(InboxTabPage.MESSAGES, unserved.selectedPage)
    }

    @Test
    fun anInboxWithoutPagesFailsAndASelectedPageIsSaved() = runBlocking {
        // With no pages, invoke returns a failed Result instead of throwing.
        assertTrue(RealInitializeInboxUseCase(emptySet(), Preferences()).invoke(null).isFailure)

        val preferences = Preferences()
        RealPersistPageSelectionUseCase(preferences).invoke(InboxTabPage.ZIM).getOrThrow()
        assertEquals(InboxTabPage.ZIM, preferences.saved)
    }
}
