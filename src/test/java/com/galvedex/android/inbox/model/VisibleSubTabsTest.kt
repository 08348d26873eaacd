/*
 * Checks how VisibleSubTabs.Basic filters and orders tabs by status and gleam count, and how
 * SubTabsState keeps its selected index inside the tab list.
 */
package com.galvedex.android.inbox.model

import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test

class VisibleSubTabsTest {
    /**
     * Builds a tab with a given status and gleam count; it never claims a deeplink and draws
     * nothing.
     */
    private fun tab(title: String, status: SubTabVisibilityStatus, gleams: Int = 0) =
        SubTabConfiguration(status, title, gleams, canHandleDeepLink = { false }, content = { _ -> })

    private fun titles(tabs: List<SubTabConfiguration>?) = tabs?.map { it.tabTitle }

    @Test
    fun hiddenTabsDropOutAndStatusOrdersTheRest() {
        val basic = VisibleSubTabs.Basic(
            listOf(
                tab("Loading", SubTabVisibilityStatus.DeterminingEligibility),
                tab("Gone", SubTabVisibilityStatus.Hidden),
                tab("Renting", SubTabVisibilityStatus.Empty),
                tab("Buying", SubTabVisibilityStatus.Shown),
            ),
        )
        // list drops Hidden tabs but keeps the input order of the rest.
        assertEquals(listOf("Loading", "Renting", "Buying"), titles(basic.list))
        // asSorted puts Shown first, then Empty, then DeterminingEligibility.
        assertEquals(listOf("Buying", "Renting", "Loading"), titles(basic.asSorted(inboxFollowOnEnabled = false)))
        // With nothing visible, asSorted returns null instead of an empty list.
        assertNull(VisibleSubTabs.Basic(listOf(tab("Gone", SubTabVisibilityStatus.Hidden))).asSorted(true))
    }

    @Test
    fun gleamSortingPutsBuyingFirstThenMoreGleams() {
        val basic = VisibleSubTabs.Basic(
            listOf(
                tab("Renting", SubTabVisibilityStatus.Shown, gleams = 1),
                tab("Selling", SubTabVisibilityStatus.Shown, gleams = 3),
                tab(" buying ", SubTabVisibilityStatus.Shown),
            ),
        )
        // With gleam sorting on, the Buying tab leads even when its title is lowercase and padded
        // with spaces; the rest then go by gleam count, 3 before 1.
        assertEquals(listOf(" buying ", "Selling", "Renting"), titles(basic.asSorted(inboxFollowOnEnabled = true)))
        // Without gleam sorting the input order stands within a status.
        assertEquals(listOf("Renting", "Selling", " buying "), titles(basic.asSorted(inboxFollowOnEnabled = false)))

        // A lone gleam tab leads its group, even ahead of Buying.
        val lone = VisibleSubTabs.Basic(
            listOf(tab("Buying", SubTabVisibilityStatus.Shown), tab("Renting", SubTabVisibilityStatus.Shown, gleams = 2)),
        )
        assertEquals(listOf("Renting", "Buying"), titles(lone.asSorted(true)))
    }

    @Test
    fun selectedIndexIsClampedToTheTabs() {
        val sorted = VisibleSubTabs.Basic(
            listOf(tab("A", SubTabVisibilityStatus.Shown), tab("B", SubTabVisibilityStatus.Shown)),
        ).asSorted(false)!!
        // An index past the end is clamped to the last tab: with two tabs, 5 becomes 1.
        assertEquals(1, SubTabsState(sorted, rawSelectedIndex = 5).selectedTabIndex)
        // A negative index becomes 0, the first tab.
        assertEquals("A", SubTabsState(sorted, rawSelectedIndex = -1).selectedSubTab.tabTitle)
        // withSelectedIndex clamps the same way: 9 becomes 1.
        assertEquals(1, SubTabsState(sorted, 0).withSelectedIndex(9).selectedTabIndex)
    }
}
