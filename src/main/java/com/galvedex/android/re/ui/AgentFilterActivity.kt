/*
 * Hosts an AgentFilterFragment and forwards search actions to it. onCreate reuses the fragment the
 * FragmentManager already holds in the container, as after recreation, and only otherwise creates
 * one from the leaderboard filter and adds it. The getters and query methods all go through that
 * fragment, returning null or doing nothing when it is absent. onNewIntent handles voice search
 * intents by sending the query to analytics and submitting it like typed text.
 */
package com.galvedex.android.re.ui

import android.app.SearchManager
import android.content.Intent
import android.os.Bundle
import android.widget.FrameLayout
import android.widget.ListView
import androidx.appcompat.widget.SearchView
import com.galvedex.android.re.ui.agentfinder.nativeimpl.AgentFilterFragment
import com.galvedex.android.re.ui.homes.LeaderboardManager
import com.galvedex.android.re.ui.homesmapscreen.ExternalLinkParameters
import com.galvedex.android.re.ui.util.IntentChecker
import com.galvedex.android.ui.base.ZillowBaseActivity
import com.galvedex.android.util.ZLog

class AgentFilterActivity : ZillowBaseActivity() {

    private var agentFilterFragment: AgentFilterFragment? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.agent_filter_activity)

        // Looking the fragment up first avoids adding a second copy when the manager has already
        // restored the old one.
        val existingFragment = supportFragmentManager.findFragmentById(R.id.agent_filter_fragment_container) as? AgentFilterFragment
        agentFilterFragment = existingFragment ?: AgentFilterFragment.createInstance(LeaderboardManager.getInstance().getFilterDeepCopy())
        agentFilterFragment?.takeIf { existingFragment == null }?.let {
            val fragmentTransaction = supportFragmentManager.beginTransaction()
            fragmentTransaction.add(R.id.agent_filter_fragment_container, it)
            // commitAllowingStateLoss lets the add run even after state has been saved, at the
            // cost of losing the add if the activity is then destroyed and restored.
            fragmentTransaction.commitAllowingStateLoss()
        }

    }

    /**
     * These getters return null until onCreate has set the fragment.
     */
    fun getSearchView(): SearchView? {
        ZLog.logMethodName(true)
        return agentFilterFragment?.searchView
    }

    fun getSuggestedSearchesList(): ListView? {
        return agentFilterFragment?.suggestedSearchesList
    }

    fun getSuggestedSearchesLayout(): FrameLayout? {
        return agentFilterFragment?.suggestedSearchesLayout
    }

    fun onQueryTextChange(newText: String) {
        agentFilterFragment?.onQueryTextChange(newText)
    }

    fun onQueryTextSubmit(query: String) {
        agentFilterFragment?.onQueryTextSubmit(query)
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        ZLog.logMethodName(true)

        if (intent == null) {
            return
        }

        val intentType: IntentChecker.IntentType = IntentChecker.identifyIntentType(intent)

        // Only search intents marked as voice search are acted on; any other intent gets no more
        // than the base handling.
        if (IntentChecker.IntentType.SEARCH == intentType && ExternalLinkParameters.isVoiceSearch(intent)) {
            val query = intent.getStringExtra(SearchManager.QUERY)
            query?.let {
                // A null, empty or whitespace-only query is neither tracked nor submitted.
                if (!it.isBlank()) {
                    REUILibraryApplication.getInstance().reuiAnalytics.trackVoiceSearchLabel(it)
                    onQueryTextSubmit(it)
                }
            }
        }
    }

}
