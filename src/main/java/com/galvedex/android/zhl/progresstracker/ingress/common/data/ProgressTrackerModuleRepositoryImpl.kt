/*
 * Fetches the home loans progress tracker module through the shared home-loans graph service and
 * maps the generated view into ProgressTrackerModuleData. The work runs on the IO dispatcher. A
 * failure in either fetching or mapping comes back inside the Result instead of being thrown.
 */
package com.galvedex.android.zhl.progresstracker.ingress.common.data

import com.squareup.anvil.annotations.ContributesBinding
import com.galvedex.android.anvil.AppScope
import com.galvedex.android.concurrency.pub.CoroutineDispatcherProvider
import com.galvedex.android.finance.impl.data.network.HomeLoansZgGraphGqlService
import com.galvedex.android.finance.resolver.ZHLIcon
import com.galvedex.android.illuminate.util.suspendRunCatching
import com.galvedex.android.webservices.queries.zggraph.HomeLoansProgressTrackerModuleQuery
import com.galvedex.android.zhl.progresstracker.ingress.common.domain.ProgressTrackerMetadata
import com.galvedex.android.zhl.progresstracker.ingress.common.domain.ProgressTrackerModuleData
import com.galvedex.android.zhl.progresstracker.ingress.common.domain.ProgressTrackerModuleRepository
import javax.inject.Inject
import kotlinx.coroutines.withContext

/**
 * Bound as the app-scoped ProgressTrackerModuleRepository.
 */
@ContributesBinding(AppScope::class)
class ProgressTrackerModuleRepositoryImpl @Inject constructor(
    private val zgGraphGqlService: HomeLoansZgGraphGqlService,
    private val dispatcherProvider: CoroutineDispatcherProvider,
) : ProgressTrackerModuleRepository {

    override suspend fun fetchModule(): Result<ProgressTrackerModuleData> {
        return withContext(dispatcherProvider.io) {
            suspendRunCatching {
                zgGraphGqlService.getFinanceModule(HomeLoansProgressTrackerModuleQuery()).progressTrackerView.toDomain()
            }
        }
    }

    /**
     * iconType is matched by its raw value against ZHLIcon entry names with valueOf, which needs
     * an exact name. A null iconType short-circuits the chain to a null icon before any lookup.
     */
    private fun HomeLoansProgressTrackerModuleQuery.ProgressTrackerView.toDomain(): ProgressTrackerModuleData =
        ProgressTrackerModuleData(
            titleMarkdown = titleMarkdown,
            descriptionMarkdown = descriptionMarkdown,
            progress = progress.toFloat(),
            progressIndicatorSegments = progressIndicatorSegments,
            // An icon type this app has no entry for (UNKNOWN__ included) leaves the tracker
            // without an icon.
            progressIconRes = iconType?.rawValue?.runCatching { ZHLIcon.valueOf(this) }?.getOrNull()?.imageResource?.id,
            metadata = ProgressTrackerMetadata(analyticsTag = analyticsTag),
        )
}
