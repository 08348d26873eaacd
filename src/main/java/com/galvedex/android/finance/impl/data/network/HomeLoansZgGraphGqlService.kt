/*
 * Fetches home-loans finance data over GraphQL. Each method builds a query and gets an executor
 * for it, with headers from createHeaders(), from the inherited factory. It then runs the query
 * and casts the result to that query's data type. The constructor builds that factory from the
 * Apollo client, PerimeterX manager and telemetry tagged with the home-loans feature type, and
 * passes the rest to the base service.
 */
package com.galvedex.android.finance.impl.data.network

import android.annotation.SuppressLint

import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.Query
import com.squareup.anvil.annotations.ContributesBinding
import com.galvedex.android.anvil.AppScope
import com.galvedex.android.experimentation.FeatureFlagManager
import com.galvedex.android.finance.featureflags.HomeLoansFeatureFlag
import com.galvedex.android.finance.impl.telemetry.HomeLoansTelemetry
import com.galvedex.android.illuminate.network.ZgIlluminatePerimeterXManager
import com.galvedex.android.illuminate.network.auth.ZgIlluminateAuthContract
import com.galvedex.android.illuminate.network.graphql.ZgIlluminateGqlRequestExecutorFactory
import com.galvedex.android.illuminate.network.graphql.ZgIlluminateZgGraphGqlService
import com.galvedex.android.illuminate.telemetry.ZgIlluminateTelemetryContract
import com.galvedex.android.illuminate.util.ZgIlluminateSignalFlow
import com.galvedex.android.webservices.gql.ZillowApolloClient
import com.galvedex.android.webservices.queries.zggraph.GetFinanceDashboardViewQuery
import com.galvedex.android.webservices.queries.zggraph.HomeLoansModuleQuery
import com.galvedex.android.webservices.queries.zggraph.type.FinanceDashboardModuleType
import com.galvedex.android.webservices.queries.zggraph.type.FinanceExperienceVariant

import java.io.IOException
import javax.inject.Inject

/**
 * Anvil contributes this class as the app-scoped binding of its supertype.
 */
@ContributesBinding(AppScope::class)
class HomeLoansZgGraphGqlService @Inject constructor(
    pxManager: ZgIlluminatePerimeterXManager,
    authContract: ZgIlluminateAuthContract,
    telemetry: ZgIlluminateTelemetryContract,
    unauthorizedResponseSignal: ZgIlluminateSignalFlow,
    zhlApolloClient: ZillowApolloClient,
    private val featureFlagManager: FeatureFlagManager
) : ZgIlluminateZgGraphGqlService(
    pxManager,
    ZgIlluminateGqlRequestExecutorFactory(
        zhlApolloClient,
        pxManager,
        telemetry,
        HomeLoansTelemetry.featureType
    ),
    authContract,
    telemetry,
    unauthorizedResponseSignal
) {

    /**
     * includeYourTeam goes straight into the query's inclYourTeam argument.
     */
    @SuppressLint("KtCheckedException")
    suspend fun getFinanceView(includeYourTeam: Boolean): HomeLoansModuleQuery.GetFinanceView {
        // Both flags are read on every call, so a flag change applies to the next fetch.
        val executor =
            gqlRequestExecutorFactory.getApolloRequestExecutor(
                HomeLoansModuleQuery(
                    includeYourTeam = includeYourTeam,
                    includeNextStepsModuleCTAButtons = featureFlagManager.getFeatureFlag(
                        HomeLoansFeatureFlag.ANDROID_PRE_APPROVAL_LETTER_IN_NEXT_STEPS
                    ) as Boolean,
                    experienceVariant = when (featureFlagManager.getFeatureFlag(HomeLoansFeatureFlag.ANDROID_NEXT_STEPS_IN_HOME_LOANS_TAB) as Boolean) {
                        // A true flag selects the variant with ZHL next steps for MAC loans, and a
                        // false flag selects the one without.
                        true -> FinanceExperienceVariant.WITH_ZHL_NEXT_STEPS_FOR_MAC_LOANS
                        false -> FinanceExperienceVariant.WITHOUT_ZHL_NEXT_STEPS_FOR_MAC_LOANS
                    }
                ),
                createHeaders()
            )

        // The !! turns a null getFinanceView in the response into a NullPointerException instead
        // of a nullable return.
        return (executor.execute() as HomeLoansModuleQuery.Data).getFinanceView!!
    }

    @Throws(IOException::class)
    suspend fun getFinanceDashboardView(supportedModules: List<FinanceDashboardModuleType>): GetFinanceDashboardViewQuery.GetFinanceDashboardView {
        // Optional.present sends the module list explicitly, even an empty one, rather than
        // leaving the argument out.
        val executor = gqlRequestExecutorFactory.getApolloRequestExecutor(
            GetFinanceDashboardViewQuery(supportedModules = Optional.present(supportedModules)),
            createHeaders()
        )

        return (executor.execute() as GetFinanceDashboardViewQuery.Data).getFinanceDashboardView
    }

    /**
     * Caller picks any query and gets back its own data type D.
     */
    @Throws(IOException::class)
    suspend fun <D : Query.Data> getFinanceModule(
        query: Query<D>,
    ): D {
        val executor = gqlRequestExecutorFactory.getApolloRequestExecutor(
            query,
            createHeaders()
        )

        return executor.execute() as D
    }
}
