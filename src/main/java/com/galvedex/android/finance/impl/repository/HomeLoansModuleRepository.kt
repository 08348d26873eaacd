/*
 * Loads home loans finance data from the GraphQL service and returns each outcome as a Result. The
 * dashboard path builds its requested module list from feature flags and an experiment, times the
 * query with a telemetry transaction, and converts the response into a dashboard view. The
 * single-module path runs on the IO dispatcher and picks the query form from a flag. Failures on
 * either path are logged as fetch-module failures and returned inside the Result.
 */
package com.galvedex.android.finance.impl.repository

import android.annotation.SuppressLint
import com.apollographql.apollo.api.Query
import com.galvedex.android.agentdirectory.pub.AgentFinderFeatureFlag
import com.galvedex.android.concurrency.pub.CoroutineDispatcherProvider
import com.galvedex.android.conversationalai.experimentation.ConversationalAiExperimentationUseCase
import com.galvedex.android.experimentation.FeatureFlagManager
import com.galvedex.android.finance.featureflags.HomeLoansFeatureFlag
import com.galvedex.android.finance.impl.common.takeIf
import com.galvedex.android.finance.impl.data.HOME_LOANS_SUPPORTED_MODULES
import com.galvedex.android.finance.impl.data.converter.HomeLoansDashboardDirectivesConverter
import com.galvedex.android.finance.impl.data.network.HomeLoansZgGraphGqlService
import com.galvedex.android.finance.impl.telemetry.HomeLoansTelemetry.Error.GqlFetchModuleFailure
import com.galvedex.android.finance.resolver.data.HomeLoansDashboardView
import com.galvedex.android.finance.resolver.data.HomeLoansModuleQueryData
import com.galvedex.android.finance.resolver.data.asQueryData
import com.galvedex.android.illuminate.telemetry.ZgIlluminateTelemetryContract
import com.galvedex.android.illuminate.util.suspendRunCatching
import com.galvedex.android.webservices.queries.zggraph.type.FinanceDashboardModuleType
import javax.inject.Inject
import kotlinx.coroutines.withContext

class HomeLoansModuleRepository @Inject constructor(
    private val zgGraphGqlService: HomeLoansZgGraphGqlService,
    private val telemetryContract: ZgIlluminateTelemetryContract,
    private val dispatcherProvider: CoroutineDispatcherProvider,
    private val homeLoansDashboardDirectivesConverter: HomeLoansDashboardDirectivesConverter,
    private val featureFlagManager: FeatureFlagManager,
    private val conversationalAiExperimentationUseCase: ConversationalAiExperimentationUseCase,
) {
    @SuppressLint("KtCheckedException")
    suspend fun getFinanceDashboardView(): Result<HomeLoansDashboardView> {
        return suspendRunCatching {
            // The transaction starts before the module list is built, so the flag and experiment
            // lookups count toward the measured time.
            telemetryContract.transactionStart("dashboardQueryResolution")
            // The stop is recorded only after the fetch succeeds and before conversion. If the
            // converter throws, the failure handler still cancels a transaction that has already
            // stopped.
            zgGraphGqlService
                .getFinanceDashboardView(supportedModules = getSupportedModules())
                .also { telemetryContract.transactionStop("dashboardQueryResolution") }
                .let(homeLoansDashboardDirectivesConverter::convert)
        }.onFailure {
            // Cancel is called for a failure at any step after the start. A null localized message
            // is sent as an empty reason.
            telemetryContract.transactionCancel(
                "dashboardQueryResolution",
                it.localizedMessage.orEmpty(),
            )
            telemetryContract.logException(GqlFetchModuleFailure(it, it.message.orEmpty()))
        }
    }

    /**
     * The caller chooses D, and because of erasure the cast is not checked here. D must match the
     * data type of the query built from queryData, or the mismatch surfaces later where the caller
     * uses the value.
     */
    @Suppress("UNCHECKED_CAST")
    @SuppressLint("KtCheckedException")
    suspend fun <D : Query.Data> getFinanceModule(
        queryData: HomeLoansModuleQueryData,
    ): Result<D> {
        // The flag lookup and the fetch both run on the IO dispatcher.
        return withContext(dispatcherProvider.io) {
            suspendRunCatching {
                // The L1 flag is read on every call, so a flag change applies from the next fetch.
                zgGraphGqlService.getFinanceModule(
                    query = queryData.asQueryData(supportsL1 = supportsL1()),
                ) as D
            }.onFailure {
                // Only logging happens here. Unlike the dashboard path, no telemetry transaction
                // is opened or cancelled.
                telemetryContract.logException(GqlFetchModuleFailure(it, it.message.orEmpty()))
            }
        }
    }

    // Base modules plus the ones enabled by feature flags and experiments.
    private suspend fun getSupportedModules() =
        HOME_LOANS_SUPPORTED_MODULES +
            FinanceDashboardModuleType.BUYING_POWER_SUMMARY.takeIf(shouldFetchBuyingPower()) +
            FinanceDashboardModuleType.CONVERSATIONAL_AI.takeIf(conversationalAiExperimentationUseCase.isZhlIngressEnabled()) +
            FinanceDashboardModuleType.AGENT_DIRECTORY.takeIf(shouldFetchAgentFinder())

    private suspend fun shouldFetchBuyingPower() =
        featureFlagManager.getFeatureFlag(HomeLoansFeatureFlag.ANDROID_BUYING_POWER_IN_HOME_LOANS_TAB)

    /**
     * This decides which query variant asQueryData builds for a module fetch.
     */
    private suspend fun supportsL1() =
        featureFlagManager.getFeatureFlag(HomeLoansFeatureFlag.ANDROID_DIGITAL_PREAPPROVAL_L1)

    private suspend fun shouldFetchAgentFinder(): Boolean =
        featureFlagManager.getFeatureFlag(AgentFinderFeatureFlag.AGENT_FINDER_ZHL_INGRESS)
}
