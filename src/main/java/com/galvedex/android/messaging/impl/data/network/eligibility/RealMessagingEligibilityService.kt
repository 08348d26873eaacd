/*
 * Answers whether messaging is available for a given context by checking a local feature flag
 * first, and only sending a GraphQL query to the server when the flag is on. getEligibility is the
 * only entry point: it chooses between the flag shortcut and executeEligibilityQuery, which builds
 * the query from the context, adds headers from the base class and converts the response. Both the
 * request executor and telemetry come from the ZgIlluminateZgGraphGqlService base class, and that
 * base is set up in the constructor. Any failure is logged and then returned to the caller as a
 * failed Result.
 */
package com.galvedex.android.messaging.impl.data.network.eligibility

import com.apollographql.apollo.api.Optional
import com.squareup.anvil.annotations.ContributesBinding
import com.galvedex.android.anvil.AppScope
import com.galvedex.android.illuminate.featureflag.ZgIlluminateFeature
import com.galvedex.android.illuminate.featureflag.ZgIlluminateFeatureStore
import com.galvedex.android.illuminate.network.ZgIlluminatePerimeterXManager
import com.galvedex.android.illuminate.network.auth.ZgIlluminateAuthContract
import com.galvedex.android.illuminate.network.graphql.ZgIlluminateGqlRequestExecutorFactory
import com.galvedex.android.illuminate.network.graphql.ZgIlluminateZgGraphGqlService
import com.galvedex.android.illuminate.telemetry.ZgIlluminateTelemetryContract
import com.galvedex.android.illuminate.util.ZgIlluminateSignalFlow
import com.galvedex.android.illuminate.util.suspendRunCatching
import com.galvedex.android.messaging.impl.data.converters.convert
import com.galvedex.android.messaging.impl.telemetry.MessagingTelemetry
import com.galvedex.android.messaging.impl.telemetry.MessagingTelemetry.Error.MessagingEligibilityFetchFailure
import com.galvedex.android.messaging.pub.model.MessagingContext
import com.galvedex.android.messaging.pub.model.MessagingEligibility
import com.galvedex.android.webservices.queries.zggraph.MessagingEligibilityQuery
import com.galvedex.android.webservices.queries.zggraph.type.ZIMClientContext
import com.galvedex.android.webservices.queries.zggraph.type.ZIMIsMessagingEligibleInput
import javax.inject.Inject

/**
 * The injected executor Factory is not kept. Only the executor it creates, tagged with
 * MessagingTelemetry.featureType, is passed to the base class, and that is the executor later
 * requests use.
 */
@ContributesBinding(boundType = MessagingEligibilityService::class, scope = AppScope::class)
class RealMessagingEligibilityService @Inject constructor(
    pxManager: ZgIlluminatePerimeterXManager,
    gqlRequestExecutorFactory: ZgIlluminateGqlRequestExecutorFactory.Factory,
    authContract: ZgIlluminateAuthContract,
    unauthorizedResponseSignal: ZgIlluminateSignalFlow,
    private val featureStore: ZgIlluminateFeatureStore,
    telemetry: ZgIlluminateTelemetryContract,
) : MessagingEligibilityService,
    ZgIlluminateZgGraphGqlService(
        pxManager = pxManager,
        gqlRequestExecutorFactory = gqlRequestExecutorFactory.create(
            featureType = MessagingTelemetry.featureType,
        ),
        authContract = authContract,
        telemetry = telemetry,
        unauthorizedResponseSignal = unauthorizedResponseSignal,
    ) {
    /**
     * When the flag is off, this returns a successful NotEligible without any network call or
     * telemetry. When the flag is on, an exception from the flag read, the request or the
     * missing-field check becomes a failed Result.
     */
    override suspend fun getEligibility(context: MessagingContext): Result<MessagingEligibility> {
        return suspendRunCatching {
            val isFeatureEnabled = featureStore.getValue(ZgIlluminateFeature.MessagingFeature)
            if (!isFeatureEnabled) {
                MessagingEligibility.NotEligible
            } else {
                executeEligibilityQuery(context)
            }
        }.onFailure {
            // onFailure only logs and does not change the result, so the caller still receives the
            // same failed Result. The telemetry used here is the base-class member, because the
            // constructor parameter of that name is not a property.
            telemetry.logException(MessagingEligibilityFetchFailure(it))
        }
    }

    /**
     * A null zimIsMessagingEligible field throws an IllegalStateException through error().
     * getEligibility catches it, so a response with no eligibility is reported as a failure rather
     * than as NotEligible.
     */
    private suspend fun executeEligibilityQuery(context: MessagingContext): MessagingEligibility {
        val query = createEligibilityQuery(context)
        val headers = createHeaders()

        val result = gqlRequestExecutorFactory
            .getApolloRequestExecutor(query = query, headers = headers)
            .execute()

        return result.zimIsMessagingEligible
            ?.convert()
            ?: error("No eligibility or unexpected eligibility returned from server")
    }

    /**
     * Both the input and its clientContext are wrapped with Optional.present, so they are always
     * sent to the server rather than left absent.
     */
    private fun createEligibilityQuery(context: MessagingContext): MessagingEligibilityQuery {
        return MessagingEligibilityQuery(
            input = Optional.present(
                value = ZIMIsMessagingEligibleInput(
                    clientContext = Optional.present(
                        value = context.toZimClientContext()
                    )
                )
            )
        )
    }

    /**
     * The when has no else branch, so every MessagingContext value must be mapped here or the code
     * will not compile.
     */
    private fun MessagingContext.toZimClientContext(): ZIMClientContext = when (this) {
        MessagingContext.GLOBAL -> ZIMClientContext.GLOBAL
        MessagingContext.INBOX -> ZIMClientContext.INBOX
    }
}
