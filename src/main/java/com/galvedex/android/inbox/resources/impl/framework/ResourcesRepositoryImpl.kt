package com.galvedex.android.inbox.resources.impl.framework

import com.squareup.anvil.annotations.ContributesBinding
import com.galvedex.android.anvil.AppScope
import com.galvedex.android.illuminate.featureflag.InboxFeature
import com.galvedex.android.inbox.resources.domain.ResourcesRepository
import com.galvedex.android.inbox.resources.domain.ResourcesTabEligibility
import com.galvedex.android.inbox.resources.impl.R
import com.galvedex.android.resource.provider.StringProvider
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow

/**
 * The Resources sub-tab belongs to the inbox IA (its top bar's Messages and Resources tabs): a
 * user is eligible while the inbox IA flag is on, and the tab is then titled with the resources
 * tab name. An ineligible user gets no emission (the inbox leaves an unreported sub-tab out once
 * its eligibility countdown ends); a failure gets the non-eligible fallback.
 */
@ContributesBinding(AppScope::class)
class ResourcesRepositoryImpl @Inject constructor(
    private val inboxFeature: InboxFeature,
    private val stringProvider: StringProvider,
) : ResourcesRepository {

    private val rawEligibility: Flow<String> = flow {
        if (inboxFeature.isEnabled().await()) {
            emit(stringProvider.getString(R.string.resources_tab_name))
        }
    }

    override val tabEligibility: Flow<ResourcesTabEligibility> =
        flow { rawEligibility.collect(ResourcesTabEligibilityMapCollector(this)) }
            .catch { e -> ResourcesRepositoryImplTabEligibilityCatch()(this, e) }

    /**
     * The inbox deep links the Resources sub-tab takes: none of the inbox's links (the
     * conversation and renter-hub inbox links) addresses it.
     */
    internal object EligibilityMapper : (String) -> Boolean {
        override fun invoke(deepLink: String): Boolean = false
    }
}
