/*
 * Resolves a home loans directive into a progress tracker module, returning null for anything that
 * is not a finance-independent dynamic directive of type PROGRESS_TRACKER. For a matching
 * directive it opens a telemetry transaction named after the module type and fetches module data
 * from the repository. On success it records a viewed analytics event, maps the data into
 * HomeLoansModule.ProgressTracker and wraps it in SingleModuleResolved. A failed fetch yields
 * ModuleNotResolved. The transaction is stopped after either result is chosen and before it is
 * returned.
 */
package com.galvedex.android.zhl.progresstracker.hlt.ingress.impl

import com.squareup.anvil.annotations.ContributesMultibinding
import com.galvedex.android.anvil.AppScope
import com.galvedex.android.finance.resolver.HomeLoansConverterResolver
import com.galvedex.android.finance.resolver.data.HomeLoansDirective
import com.galvedex.android.finance.resolver.data.HomeLoansModule
import com.galvedex.android.finance.resolver.status.ResolutionStatus
import com.galvedex.android.webservices.queries.zggraph.type.FinanceDashboardModuleType
import com.galvedex.android.zhl.progresstracker.analytics.ProgressTrackerIngressAnalytics
import com.galvedex.android.zhl.progresstracker.ingress.common.domain.ProgressTrackerModuleRepository
import com.galvedex.android.zhl.telemetry.core.ZHLTelemetryContract
import javax.inject.Inject

@ContributesMultibinding(AppScope::class)
class ProgressTrackerConverterResolver @Inject constructor(
    private val moduleRepository: ProgressTrackerModuleRepository,
    private val telemetry: ZHLTelemetryContract,
    private val progressTrackerAnalytics: ProgressTrackerIngressAnalytics
) : HomeLoansConverterResolver {

    override suspend fun resolve(directive: HomeLoansDirective): ResolutionStatus? {
        // A non-matching directive gives null, not ModuleNotResolved, which is kept for a failed
        // fetch of a matching one.
        if (directive !is HomeLoansDirective.FinanceIndependentDynamicDirective) return null
        if (directive.type != FinanceDashboardModuleType.PROGRESS_TRACKER) return null

        telemetry.transactionStart(directive.type.name) // start of txn

        // fetch tracker data
        val result = moduleRepository.fetchModule()

        // the module is left unresolved if the fetch fails
        val status = if (result.exceptionOrNull() == null) {
            // getOrThrow cannot throw here, because this branch runs only when the Result holds no
            // exception.
            val progressTrackerModuleData = result.getOrThrow()
            // track module viewed event
            progressTrackerAnalytics.trackProgressTrackerIngressViewed(progressTrackerModuleData.metadata)
            // create tracker data
            val progressTracker = with(progressTrackerModuleData) {
                HomeLoansModule.ProgressTracker(
                    titleMarkdown = titleMarkdown,
                    descriptionMarkdown = descriptionMarkdown,
                    progress = progress,
                    progressSegments = progressIndicatorSegments,
                    icon = progressIconRes,
                    metadata = metadata
                )
            }
            ResolutionStatus.SingleModuleResolved(progressTracker)
        } else {
            ResolutionStatus.ModuleNotResolved
        }
        // Stopping after the status is built keeps the fetch, the analytics call and the mapping
        // inside the timed transaction, under the same name passed to transactionStart.
        telemetry.transactionStop(directive.type.name) // end of txn
        return status
    }
}
