/*
 * Shows a flat list of agent rows. The list is an optional featured row at position 0, then the
 * agents, then a trailing tap-to-load row while the current page is below the last page.
 * getItemViewType, getItemCount and onBindViewHolder all rely on this layout, so they must change
 * together. updateData appends a page and reset replaces the list, and both redraw every row. Row
 * clicks are passed out through AgentRowClickListener.
 */
package com.galvedex.android.re.ui.agentfinder.nativeimpl

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.galvedex.android.re.ui.R

class LeaderBoardListAdapter(
    private var listOfAgents: MutableList<LeaderBoardAgentData>,
    private var featuredAgent: LeaderBoardAgentData?,
    private val context: Context,
    private val agentRowClickListener: AgentRowClickListener,
    private var page: PageInformation
) : RecyclerView.Adapter<LeaderBoardViewHolder>() {

    /**
     * View type codes: 0 is the featured row, 1 is an agent and 2 is tap-to-load.
     * onCreateViewHolder treats any code other than 0 or 1 as tap-to-load.
     */
    private var featuredAgentType = 0
    private val agentType = 1
    private val tapToLoad = 2

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): LeaderBoardViewHolder {
        return when {
            viewType == featuredAgentType -> {
                val view = LayoutInflater.from(context).inflate(R.layout.premier_agent_layout, parent, false)
                LeaderBoardViewHolder.PremierAgentProfileViewHolder(view)
            }
            viewType == agentType -> {
                val view = LayoutInflater.from(context).inflate(R.layout.leaderboard_agent_layout, parent, false)
                LeaderBoardViewHolder.AgentProfileViewHolder(view)
            }
            else -> {
                val view = LayoutInflater.from(context).inflate(R.layout.leaderboard_agent_tap_to_load, parent, false)
                LeaderBoardViewHolder.TapToLoadMoreViewHolder(view)
            }
        }
    }

    /**
     * Example: with a featured agent, 3 agents and page 1 of 2, the count is 5. Position 0 is
     * featured, positions 1–3 are agents and position 4 is tap-to-load.
     */
    override fun getItemViewType(position: Int): Int {
        return when {
            featuredAgent != null && position == 0 -> featuredAgentType
            showTapToNextPage() && featuredAgent != null && position == listOfAgents.size + 1 -> tapToLoad
            showTapToNextPage() && featuredAgent == null && position == listOfAgents.size -> tapToLoad
            else -> agentType
        }
    }

    /**
     * Appends the new page to the backing list, which is the list the caller passed in at
     * construction. The featured agent and page are replaced, so a null featured agent removes row
     * 0.
     */
    fun updateData(listOfAgents: List<LeaderBoardAgentData>, featuredAgent: LeaderBoardAgentData?, page: PageInformation) {
        this.listOfAgents.addAll(listOfAgents)
        this.featuredAgent = featuredAgent
        this.page = page
        notifyDataSetChanged()
    }

    /**
     * Used for a fresh first page: clears the old rows before adding the new ones.
     */
    fun reset(listOfAgents: List<LeaderBoardAgentData>, featuredAgent: LeaderBoardAgentData?, page: PageInformation) {
        this.listOfAgents.clear()
        this.listOfAgents.addAll(listOfAgents)
        this.featuredAgent = featuredAgent
        this.page = page
        notifyDataSetChanged()
    }

    /**
     * Must match the positions used in getItemViewType, or binding would index past the list.
     */
    override fun getItemCount() = listOfAgents.size + (if (featuredAgent != null) 1 else 0) + (if (showTapToNextPage()) 1 else 0)

    /**
     * Returns false once currentPage reaches lastPage, so the last page has no load row.
     */
    private fun showTapToNextPage(): Boolean {
        return page.currentPage < page.lastPage
    }

    override fun onBindViewHolder(holder: LeaderBoardViewHolder, position: Int) {
        when (holder) {
            is LeaderBoardViewHolder.PremierAgentProfileViewHolder -> {
                holder.setData(featuredAgent, agentRowClickListener)
            }
            is LeaderBoardViewHolder.AgentProfileViewHolder -> {
                // Row 0 holds the featured agent, so agent indexes are shifted down by one.
                if (featuredAgent != null) {
                    holder.setData(listOfAgents[position - 1], agentRowClickListener)
                } else {
                    holder.setData(listOfAgents[position], agentRowClickListener)
                }
            }
            is LeaderBoardViewHolder.TapToLoadMoreViewHolder -> {
                holder.setData(page, agentRowClickListener)
            }
        }
    }

    interface AgentRowClickListener {
        fun agentCellClicked(leaderBoardAgentData: LeaderBoardAgentData?)
        fun callButtonClicked(phoneNumber: String?)
        fun nextPageClicked(pageNumber: PageInformation)
    }
}
