/*
 * Checks the agent finder list adapter's rows, which are built from an agent list, an optional
 * featured agent and page information. View type 0 is the featured row, 1 an agent row and 2 the
 * load-more row, which appears only while the current page is below the last. Updating appends a
 * page of agents, and resetting replaces them. Row taps go to a listener that records each one as
 * a string.
 */
package com.galvedex.android.re.ui.agentfinder.nativeimpl

import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import org.robolectric.RuntimeEnvironment
import com.galvedex.android.re.ui.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The agent finder list's rows: featured agent first, then the agents, then a load-more row while pages remain. */
@RunWith(RobolectricTestRunner::class)
class LeaderBoardListAdapterTest {

    /**
     * Each listener call appends one string, so a test can check the order of taps.
     */
    private val clicks = mutableListOf<String>()
    private val listener = object : LeaderBoardListAdapter.AgentRowClickListener {
        override fun agentCellClicked(leaderBoardAgentData: LeaderBoardAgentData?) {
            clicks += "agent ${leaderBoardAgentData?.agentName}"
        }

        override fun callButtonClicked(phoneNumber: String?) {
            clicks += "call $phoneNumber"
        }

        override fun nextPageClicked(pageNumber: PageInformation) {
            clicks += "page ${pageNumber.currentPage}"
        }
    }

    /**
     * Each agent's phone number is "555-" plus its name, so a call tap shows which row it came
     * from.
     */
    private fun agent(name: String, bestInClass: String? = null) =
        LeaderBoardAgentData(agentName = name, phoneNumber = "555-$name", profileImgUrl = null, bingMapImg = null,
            bestInClass = bestInClass)

    private fun adapter(agents: List<LeaderBoardAgentData>, featured: LeaderBoardAgentData?, page: PageInformation) =
        LeaderBoardListAdapter(agents.toMutableList(), featured, RuntimeEnvironment.getApplication(), listener, page)

    private fun LeaderBoardListAdapter.types() = (0 until itemCount).map { getItemViewType(it) }

    @Test
    fun rowOrderFollowsFeaturedAgentAndRemainingPages() {
        // featured 0, agents 1, load more 2
        assertEquals(listOf(0, 1, 1, 2), adapter(listOf(agent("a"), agent("b")), agent("f"), PageInformation(1, 3)).types())
        assertEquals(listOf(1, 1, 2), adapter(listOf(agent("a"), agent("b")), null, PageInformation(1, 3)).types())
        assertEquals(listOf(0, 1, 1), adapter(listOf(agent("a"), agent("b")), agent("f"), PageInformation(3, 3)).types())
    }

    @Test
    fun updateAppendsAPageAndResetReplacesTheAgents() {
        val adapter = adapter(listOf(agent("a")), null, PageInformation(1, 2))
        // Page 2 of 2 is the last, so after two agents are appended the load-more row goes away
        // and three agent rows remain.
        adapter.updateData(listOf(agent("b"), agent("c")), null, PageInformation(2, 2))
        assertEquals(listOf(1, 1, 1), adapter.types())
        // Reset drops the three agents for one, and brings back the featured row and, on page 1 of
        // 2, the load-more row.
        adapter.reset(listOf(agent("d")), agent("f"), PageInformation(1, 2))
        assertEquals(listOf(0, 1, 2), adapter.types())
    }

    @Test
    fun rowsInflateTheirLayoutsAndReportTaps() {
        val adapter = adapter(listOf(agent("a", bestInClass = "Top agent"), agent("b")), agent("f"), PageInformation(1, 2))
        val parent = FrameLayout(RuntimeEnvironment.getApplication())
        // Creates and binds a holder for every position, indexed like the rows: 0 featured, 1 and
        // 2 agents, 3 load more.
        val holders = (0 until adapter.itemCount).map { position ->
            adapter.onCreateViewHolder(parent, adapter.getItemViewType(position)).also { adapter.onBindViewHolder(it, position) }
        }
        val first = holders[1].itemView
        assertEquals("a", first.findViewById<TextView>(R.id.agent_name).text.toString())
        // The best in class label shows for the agent that has one and is gone for the agent
        // without.
        assertEquals(View.VISIBLE, first.findViewById<View>(R.id.agent_best_in_class).visibility)
        assertEquals(View.GONE, holders[2].itemView.findViewById<View>(R.id.agent_best_in_class).visibility)
        assertEquals("f", holders[0].itemView.findViewById<TextView>(R.id.premier_agent_name).text.toString())

        // Taps agent b's row, the featured row's call button and the load-more row, in that order.
        holders[2].itemView.performClick()
        holders[0].itemView.findViewById<View>(R.id.call_button).performClick()
        holders[3].itemView.performClick()
        // The load-more tap reports page 1, the current page.
        assertEquals(listOf("agent b", "call 555-f", "page 1"), clicks)
        assertTrue(holders[3] is LeaderBoardViewHolder.TapToLoadMoreViewHolder)
    }
}
