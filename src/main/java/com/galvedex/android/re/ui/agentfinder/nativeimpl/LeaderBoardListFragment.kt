/*
 * Shows the agent leaderboard and reacts to results from the LeaderboardManager singleton. It
 * registers as a listener in onCreate and removes itself in onDestroy. onStart syncs location and
 * requests the agent list, and onStop syncs location back. Each LIST result is parsed from JSON
 * and either creates the adapter, replaces its rows (page 1) or appends a later page. Adapter
 * callbacks open an agent profile URL, start the dialer or request the next page.
 */
package com.galvedex.android.re.ui.agentfinder.nativeimpl

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.galvedex.android.data.AgentFilter
import com.galvedex.android.re.ui.AgentFilterActivity
import com.galvedex.android.re.ui.R
import com.galvedex.android.re.ui.REUILibraryApplication
import com.galvedex.android.re.ui.homedetailsscreen.HomeDetailsActivity
import com.galvedex.android.re.ui.homes.LeaderboardManager
import com.galvedex.android.ui.base.mappable.home.HomeMapItemId
import com.galvedex.android.ui.base.util.ContactUtil
import com.galvedex.android.ui.controls.CustomButtonBar
import com.galvedex.android.webservices.ZillowWebServiceClient
import com.galvedex.android.webservices.api.prodirectory.ProDirectoryApi
import org.json.JSONObject

class LeaderBoardListFragment :
    Fragment(),
    LeaderboardManager.LeaderboardManagerListener,
    LeaderBoardListAdapter.AgentRowClickListener {

    /**
     * Nullable because manager callbacks can arrive while these views are unset, so every use goes
     * through a safe call.
     */
    private var recyclerView: RecyclerView? = null
    private var emptyView: View? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setHasOptionsMenu(true)
        // Registered for the whole fragment lifetime, not just while the view exists; the matching
        // removal is in onDestroy.
        LeaderboardManager.getInstance().addLeaderboardListener(this)
    }

    override fun onDestroy() {
        LeaderboardManager.getInstance().removeLeaderboardListener(this)
        super.onDestroy()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding: ViewDataBinding = DataBindingUtil.inflate(inflater, R.layout.leaderboard_list_fragment, container, false)
        val view = binding.root

        // The non-null cast throws if the layout lacks recycler_view.
        recyclerView = view.findViewById<View>(R.id.recycler_view) as RecyclerView
        emptyView = view.findViewById(R.id.empty_view)

        // The override only calls super, so this behaves like a plain vertical
        // LinearLayoutManager.
        recyclerView?.layoutManager = object : LinearLayoutManager(activity) {
            override fun onLayoutCompleted(state: RecyclerView.State?) {
                super.onLayoutCompleted(state)
            }
        }

        (activity as AppCompatActivity).let {
            val actionBar = it.supportActionBar
            if (actionBar != null) {
                actionBar.setTitle(R.string.leaderboard_activity_label)
            }
        }

        // The button bar is optional in the layout; its first button opens the filter screen.
        val customButtonBar: CustomButtonBar? = view.findViewById(R.id.leaderboard_custom_button_bar)
        customButtonBar?.setButton1Visibility(true)
        customButtonBar?.setButton1OnClickListener(object : View.OnClickListener {
            override fun onClick(view: View?) {
                showFilter()
            }
        })

        return view
    }

    override fun onStart() {
        super.onStart()
        // The homes-to-agents location sync is called before the LIST request is sent.
        LeaderboardManager.getInstance().syncLocationFromHomesToAgents()
        LeaderboardManager.getInstance().sendProDirectoryRetrofitRequest(ProDirectoryApi.ProDirectoryCommand.LIST)

        REUILibraryApplication.getInstance().getREUIAnalytics().trackAgentFinderPageView()
        // The tracked page path is "agent-finder/" followed by the converted current agent filter.
        REUILibraryApplication.getInstance().getREUIAnalytics().trackNativeAgentFinderPageView("agent-finder/" + AgentParamConverter.convertAgentFilter())
    }

    override fun onStop() {
        LeaderboardManager.getInstance().syncLocationFromAgentsToHomes()
        super.onStop()
    }

    override fun onFilterChanged(filter: AgentFilter?) {}

    override fun onLeaderboardRequestStart(input: ProDirectoryApi.ProDirectoryApiInput?) {}

    /**
     * Results with null JSON and commands other than LIST are ignored.
     */
    override fun onLeaderboardRequestEnd(input: ProDirectoryApi.ProDirectoryApiInput?, json: JSONObject?) {
        if (json != null) {
            when (input?.act) {
                ProDirectoryApi.ProDirectoryCommand.LIST -> {
                    // we got the list of agents
                    val agentsArray = AgentJsonParser.parseJsonToAgentBoards(json)
                    val listOfAgents = mutableListOf<LeaderBoardAgentData>()
                    agentsArray?.let { arr ->
                        (0 until arr.length()).forEach {
                            // Each element of the agents array is parsed in order into one row.
                            val agent = AgentJsonParser.parseJsonForAgent(arr.optJSONObject(it))
                            listOfAgents.add(agent)
                        }
                    }
                    // parse the featured pro
                    val featuredAgentArray = AgentJsonParser.parseJsonToFeaturedAgentBoards(json)
                    // Only the first entry of the featured array is used; a missing or empty array
                    // leaves no featured row.
                    var featuredAgent: LeaderBoardAgentData? = null
                    featuredAgentArray?.let { arr ->
                        if (arr.length() > 0) {
                            featuredAgent = AgentJsonParser.parseJsonForFeaturedAgent(arr.optJSONObject(0))
                        }
                    }

                    // parse the page information
                    val pageInformation = AgentJsonParser.parseJsonForPageInformation(json)

                    // If the fragment is no longer attached, the result is dropped.
                    activity?.let { activity ->
                        if (listOfAgents.size > 0) {
                            emptyView?.visibility = View.GONE
                            recyclerView?.visibility = View.VISIBLE

                            // set the adapter on the recycler view
                            if (recyclerView?.adapter != null && recyclerView?.adapter is LeaderBoardListAdapter) {
                                // Page 1 replaces the rows (for example after a new request),
                                // while later pages are appended. The returns skip creating a new
                                // adapter.
                                if (pageInformation.currentPage == 1) {
                                    (recyclerView?.adapter as LeaderBoardListAdapter).reset(listOfAgents, featuredAgent, pageInformation)
                                    return
                                } else {
                                    (recyclerView?.adapter as LeaderBoardListAdapter).updateData(listOfAgents, featuredAgent, pageInformation)
                                    return
                                }
                            }
                            // This list becomes the adapter's backing list and is appended to by
                            // later updateData calls.
                            val adapter = LeaderBoardListAdapter(listOfAgents, featuredAgent, activity, this, pageInformation)
                            recyclerView?.adapter = adapter
                        } else {
                            // show an empty view
                            emptyView?.visibility = View.VISIBLE
                            recyclerView?.visibility = View.GONE
                        }
                    }
                }
                else -> {}
            }
        }
    }

    /**
     * Filter changes come back through onFilterChanged, which does nothing here.
     */
    private fun showFilter() {
        REUILibraryApplication.getInstance().getREUIAnalytics().trackLeaderboardFiltersOpen()
        startActivity(Intent(activity, AgentFilterActivity::class.java))
    }

    companion object {
        fun getInstance(): LeaderBoardListFragment {
            return LeaderBoardListFragment()
        }
    }

    override fun agentCellClicked(leaderBoardAgentData: LeaderBoardAgentData?) {
        // The profile URL is the web host domain, then the agent's relative URL, then
        // "?fromapp=android".
        val agentUrl = StringBuilder().append(ZillowWebServiceClient.getInstance().getWebHostDomain()).append(leaderBoardAgentData?.agentUrl).append("?fromapp=android").toString()

        // Comparing with true also covers null data, which is tracked as an organic result.
        if (leaderBoardAgentData?.featuredPro == true) {
            REUILibraryApplication.getInstance().getREUIAnalytics().trackLeaderboardAgentViewItemClicked("Featured Pro")
        } else {
            REUILibraryApplication.getInstance().getREUIAnalytics().trackLeaderboardAgentViewItemClicked("Organic Result")
        }

        // The profile opens by URL through the HomeDetailsActivity launcher.
        activity?.let { activity ->
            HomeDetailsActivity.Launcher(activity).run {
                addMappableItemID(HomeMapItemId(0))
                addUrl(agentUrl)
                launch()
            }
        }
    }

    override fun callButtonClicked(phoneNumber: String?) {
        REUILibraryApplication.getInstance().getREUIAnalytics().trackLeaderboardAgentViewItemClicked("Featured Pro")
        ContactUtil.launchDialerActivity(activity, phoneNumber)
    }

    override fun nextPageClicked(pageNumber: PageInformation) {
        REUILibraryApplication.getInstance().getREUIAnalytics().trackLeaderboardAgentViewItemClicked("Page")
        // Requests the page after the current one and keeps lastPage. Its result comes back
        // through onLeaderboardRequestEnd and is appended because currentPage is above 1.
        val pageInformation = PageInformation(pageNumber.currentPage + 1, pageNumber.lastPage)
        LeaderboardManager.getInstance().sendProDirectoryRetrofitRequest(ProDirectoryApi.ProDirectoryCommand.LIST, pageInformation)
    }
}
