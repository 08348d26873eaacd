/*
 * Archives a conversation through a GraphQL mutation. The request carries only the conversation
 * id. The response's zimEndConversation field goes to convert, which throws unless the result is
 * SUCCESS. The PerimeterX manager, auth contract, telemetry and unauthorized-response signal pass
 * straight to the base class. The request executor factory is created here, tagged with the
 * conversation-actions feature type. The class is bound as ConversationActionsService in the app
 * scope.
 */
package com.galvedex.android.messaging.conversation.actions.impl.domain.network

import com.squareup.anvil.annotations.ContributesBinding
import com.galvedex.android.anvil.AppScope
import com.galvedex.android.illuminate.network.ZgIlluminatePerimeterXManager
import com.galvedex.android.illuminate.network.auth.ZgIlluminateAuthContract
import com.galvedex.android.illuminate.network.graphql.ZgIlluminateGqlRequestExecutorFactory
import com.galvedex.android.illuminate.network.graphql.ZgIlluminateZgGraphGqlService
import com.galvedex.android.illuminate.telemetry.ZgIlluminateTelemetryContract
import com.galvedex.android.illuminate.util.ZgIlluminateSignalFlow
import com.galvedex.android.illuminate.util.suspendRunCatching
import com.galvedex.android.messaging.conversation.actions.impl.data.telemetry.ConversationActionsTelemetry
import com.galvedex.android.messaging.conversation.actions.impl.domain.converter.convert
import com.galvedex.android.messaging.modules.conversation.actions.gql.ArchiveConversationMutation
import com.galvedex.android.webservices.queries.zggraph.type.ZIMEndConversationInput
import javax.inject.Inject

@ContributesBinding(boundType = ConversationActionsService::class, scope = AppScope::class)
class ConversationActionsZgGraphService @Inject constructor(
    pxManager: ZgIlluminatePerimeterXManager,
    gqlRequestExecutorFactory: ZgIlluminateGqlRequestExecutorFactory.Factory,
    authContract: ZgIlluminateAuthContract,
    unauthorizedResponseSignal: ZgIlluminateSignalFlow,
    telemetry: ZgIlluminateTelemetryContract,
) : ZgIlluminateZgGraphGqlService(
    pxManager = pxManager,
    gqlRequestExecutorFactory =
        gqlRequestExecutorFactory.create(ConversationActionsTelemetry.featureType) { false },
    authContract = authContract,
    telemetry = telemetry,
    unauthorizedResponseSignal = unauthorizedResponseSignal
),
    ConversationActionsService {

    override suspend fun archiveConversation(conversationId: String): Result<Unit> =
        suspendRunCatching {
            // Constructor parameters are not visible inside methods, so gqlRequestExecutorFactory
            // here is the inherited member, the executor factory built in the superclass call
            // above; createHeaders likewise comes from the base class.
            gqlRequestExecutorFactory.getApolloRequestExecutor(
                mutation =
                    ArchiveConversationMutation(
                        request =
                            ZIMEndConversationInput(
                                conversationId = conversationId
                            )
                    ),
                headers = createHeaders()
            ).execute()
                .zimEndConversation
                .convert()
        }
}
