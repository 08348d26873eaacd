package com.galvedex.android.inbox.resources.impl.inbox

import com.galvedex.android.illuminate.util.countdown.CountdownState
import com.galvedex.android.inbox.model.SubTabConfiguration
import com.galvedex.android.inbox.model.SubTabContentProvider
import com.galvedex.android.inbox.resources.domain.ResourcesRepository
import com.galvedex.android.omp.OmpComponentProvider
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow

/**
 * The inbox's Resources sub-tab: shown as its eligibility reports, its content the inbox
 * placement's article cards, whose call to action opens the article.
 */
class ResourcesSubTabContentProvider @Inject constructor(
    private val resourcesRepository: ResourcesRepository,
    internal val ompComponentProvider: OmpComponentProvider,
) : SubTabContentProvider {

    override fun subTabConfigurationFlow(countdownStateStream: Flow<CountdownState>): Flow<SubTabConfiguration> =
        flow { resourcesRepository.tabEligibility.collect(SubTabConfigurationCollector(this, this@ResourcesSubTabContentProvider)) }
            .catch { e -> ResourcesSubTabContentProviderFlowCatch()(this, e) }
}
