package com.galvedex.android.inbox.data

import com.squareup.anvil.annotations.ContributesBinding
import com.galvedex.android.anvil.AppScope
import com.galvedex.android.illuminate.loginguard.LoginStateRepository
import com.galvedex.android.illuminate.util.countdown.CountdownState
import com.galvedex.android.illuminate.util.countdown.countdownFlow
import com.galvedex.android.inbox.SubTabsProvider
import com.galvedex.android.inbox.data.trigger.LoginStateRefreshTriggerMapCollector
import com.galvedex.android.inbox.utils.determinedTabs
import com.galvedex.android.inbox.utils.subTabFlowsArray
import javax.inject.Inject
import kotlin.time.Duration.Companion.seconds
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.onStart

/**
 * The inbox tab's sub-tabs, read again on every login state. Each sub-tab counts as unreported (null)
 * until its first configuration. While the eligibility countdown runs, the tab is Loading until
 * every sub-tab has reported a decided status; once it ends, the decided sub-tabs are Ready and the
 * undecided or unreported ones left out.
 */
@ContributesBinding(AppScope::class)
class DefaultInboxTabRepository @Inject constructor(
    private val subTabsProvider: SubTabsProvider,
    private val loginStateRepository: LoginStateRepository,
) : InboxTabRepository {

    @OptIn(ExperimentalCoroutinesApi::class)
    override val repositoryTabStateStream: Flow<RepositoryTabState> =
        flow { loginStateRepository.loginStateStream.collect(LoginStateRefreshTriggerMapCollector(this)) }
            .flatMapLatest {
                val countdownStateStream = countdownFlow(start = ELIGIBILITY_TIMEOUT, frequency = 1.seconds)
                val subTabFlows = subTabsProvider.subTabFlowsArray(countdownStateStream).map { it.onStart { emit(null) } }
                combine(countdownStateStream, combine(subTabFlows) { it.asList() }) { countdownState, subTabs ->
                    val reported = subTabs.filterNotNull()
                    if (countdownState is CountdownState.Count && (reported.size < subTabs.size || reported.hasUndetermined())) {
                        RepositoryTabState.Loading
                    } else {
                        RepositoryTabState.Ready(reported.determinedTabs())
                    }
                }.onStart { emit(RepositoryTabState.Loading) }
            }

    private companion object {
        val ELIGIBILITY_TIMEOUT = 5.seconds
    }
}
