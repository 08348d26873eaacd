/*
 * Serves the messaging feature over GraphQL: it loads the inbox, pages of one conversation and
 * single messages, and marks conversations read. Each request builds a generated query, runs it
 * through an executor from the inherited `gqlRequestExecutorFactory` with `createHeaders()`, and
 * converts the response with `MessagingConverters`. Feature flags are read again on every call, so
 * they choose the query variables and which inbox query runs. Sending is delegated to the injected
 * `SendMessageService`, and eligibility is delegated to `MessagingEligibilityService`. Each method
 * turns failures into a different result: `null`, `Result.failure` or `false`, and all but
 * `markConversationRead` log to telemetry first.
 */
package com.galvedex.android.messaging.impl.data.network

import com.apollographql.apollo.api.Optional
import com.squareup.anvil.annotations.ContributesBinding
import com.galvedex.android.anvil.AppScope
import com.galvedex.android.illuminate.network.IlluminateWebServices
import com.galvedex.android.illuminate.network.ZgIlluminatePerimeterXManager
import com.galvedex.android.illuminate.network.auth.ZgIlluminateAuthContract
import com.galvedex.android.illuminate.network.graphql.ZgIlluminateGqlRequestExecutorFactory
import com.galvedex.android.illuminate.network.graphql.ZgIlluminateZgGraphGqlService
import com.galvedex.android.illuminate.telemetry.ZgIlluminateTelemetryContract
import com.galvedex.android.illuminate.util.ZgIlluminateSignalFlow
import com.galvedex.android.messaging.impl.data.converters.MessagingConverters
import com.galvedex.android.messaging.impl.data.converters.convertToCoshopperStatus
import com.galvedex.android.messaging.impl.data.network.eligibility.MessagingEligibilityService
import com.galvedex.android.messaging.impl.data.network.send.SendMessageService
import com.galvedex.android.messaging.impl.telemetry.MessagingTelemetry
import com.galvedex.android.messaging.impl.di.MessagingFeatures
import com.galvedex.android.messaging.impl.telemetry.MessagingTelemetry.Error.MessagingConversationMessageFetchFailure
import com.galvedex.android.messaging.impl.telemetry.MessagingTelemetry.Error.MessagingConversationScreenFetchFailure
import com.galvedex.android.messaging.impl.telemetry.MessagingTelemetry.Error.MessagingInboxScreenFetchFailure
import com.galvedex.android.messaging.invitation.pub.data.CoshopperStatus
import com.galvedex.android.messaging.pub.data.service.MessagingService
import com.galvedex.android.messaging.pub.model.ConversationId
import com.galvedex.android.messaging.pub.model.ConversationMapModel
import com.galvedex.android.messaging.pub.model.ConversationModel
import com.galvedex.android.messaging.pub.model.MessageId
import com.galvedex.android.messaging.pub.model.MessageModel
import com.galvedex.android.messaging.pub.model.MessagingContext
import com.galvedex.android.messaging.pub.model.MessagingEligibility
import com.galvedex.android.webservices.queries.zggraph.MessagingFetchAllConversationsQuery
import com.galvedex.android.webservices.queries.zggraph.MessagingFetchAllConversationsWithCoshoppersQuery
import com.galvedex.android.webservices.queries.zggraph.MessagingFetchConversationQuery
import com.galvedex.android.webservices.queries.zggraph.MessagingFetchMessageQuery
import com.galvedex.android.webservices.queries.zggraph.ReadConversationMutation
import com.galvedex.android.webservices.queries.zggraph.type.BridgeParticipantReferenceType
import com.galvedex.android.webservices.queries.zggraph.type.ZIMReadConversationInput
import java.io.IOException
import javax.inject.Inject

/**
 * Implementation of [MessagingService] using ZgGraph.
 */
@ContributesBinding(
    boundType = MessagingService::class,
    scope = AppScope::class,
)
/**
 * Constructor parameters without `val` only feed the base class or the `SendMessageService`
 * delegation. The `supportsAuthHint` lambda is handed to the executor factory, so the rich-objects
 * flag is read when the factory calls it, not once at construction.
 */
internal class MessagingZgGraphService @Inject constructor(
    pxManager: ZgIlluminatePerimeterXManager,
    gqlRequestExecutorFactory: ZgIlluminateGqlRequestExecutorFactory.Factory,
    authContract: ZgIlluminateAuthContract,
    unauthorizedResponseSignal: ZgIlluminateSignalFlow,
    telemetry: ZgIlluminateTelemetryContract,
    private val messagingFeatures: MessagingFeatures,
    private val messagingConverters: MessagingConverters,
    private val webServices: IlluminateWebServices,
    sendMessageService: SendMessageService,
    private val eligibilityService: MessagingEligibilityService,
) : ZgIlluminateZgGraphGqlService(
        pxManager = pxManager,
        gqlRequestExecutorFactory =
            gqlRequestExecutorFactory.create(
                featureType = MessagingTelemetry.featureType,
                supportsAuthHint = { messagingFeatures.richObjects.isEnabled() },
            ),
        authContract = authContract,
        telemetry = telemetry,
        unauthorizedResponseSignal = unauthorizedResponseSignal,
    ),
    MessagingService,
    SendMessageService by sendMessageService {
    /**
     * A failed eligibility fetch answers NotEligible.
     */
    override suspend fun isMessagingEligible(context: MessagingContext): MessagingEligibility =
        eligibilityService.getEligibility(context).getOrDefault(MessagingEligibility.NotEligible)

    // Returns `null` when any `Exception` is thrown, so callers cannot tell a network failure from
    // a conversion failure. When the response has no conversation list, the map in the result is
    // empty instead.
    override suspend fun fetchConversations(): ConversationMapModel? {
        return try {
            // The invitation flag picks the query. Only the coshopper variant sends the user's
            // `zillowId` as a ZUID reference and reads `bridgeContainer` to fill in the coshopper
            // status.
            if (includeInvitation()) {
                val result =
                    gqlRequestExecutorFactory.getApolloRequestExecutor(
                        MessagingFetchAllConversationsWithCoshoppersQuery(
                            includeRichObjects = includeRichObjects(),
                            includeAttachments = includeAttachments(),
                            refId = webServices.zillowId,
                            refType = BridgeParticipantReferenceType.ZUID,
                        ),
                        createHeaders(),
                    ).execute()

                // Convert and turn the list into a map.
                val conversations =
                    result.zimGetAllConversations?.run {
                        // `convertAll` runs as an extension inside the converters' scope and
                        // yields a map, since only its `values` are used below.
                        with(messagingConverters) { convertAll() }
                    }

                // Handle unknown objects in each conversation
                conversations?.values?.forEach {
                    // The value returned by `handleUnknowns` is discarded here. In
                    // `fetchConversation` that value becomes the returned model instead.
                    it.handleUnknowns(telemetry)
                }

                // This `return` leaves the function from inside the `try` expression, so the outer
                // `return try` only matters on the catch path.
                return ConversationMapModel(
                    conversations = conversations ?: emptyMap(),
                    coshopperStatus = result.bridgeContainer.convertToCoshopperStatus(),
                )
            } else {
                val result =
                    gqlRequestExecutorFactory.getApolloRequestExecutor(
                        MessagingFetchAllConversationsQuery(
                            includeRichObjects = includeRichObjects(),
                            includeAttachments = includeAttachments(),
                        ),
                        createHeaders(),
                    ).execute()

                // Convert and turn the list into a map.
                val conversations =
                    result.zimGetAllConversations?.run {
                        with(messagingConverters) { convertAll() }
                    }

                // Handle unknown objects in each conversation
                conversations?.values?.forEach {
                    it.handleUnknowns(telemetry)
                }

                // Without the invitation flag, the coshopper status is always `None`, and no
                // bridge data is requested.
                return ConversationMapModel(
                    conversations = conversations ?: emptyMap(),
                    coshopperStatus = CoshopperStatus.None,
                )
            }
        } catch (e: Exception) {
            // Only `Exception` is caught here, so an `Error` still propagates out of this method.
            telemetry.logException(MessagingInboxScreenFetchFailure(e))
            return null
        }
    }

    // Wraps the loaded conversation in `Result`. Any `Throwable` is logged and returned as a
    // failure, including an `Error`.
    override suspend fun fetchConversation(
        conversationId: ConversationId,
        count: Int,
        cursor: String?,
    ): Result<ConversationModel> {
        return try {
            // `Optional.present(cursor)` sends an explicit null when `cursor` is null, rather than
            // leaving the variable out. `count` is always sent as the message limit.
            val result =
                gqlRequestExecutorFactory.getApolloRequestExecutor(
                    MessagingFetchConversationQuery(
                        conversationId = conversationId.value,
                        cursor = Optional.present(cursor),
                        messageLimit = Optional.present(count),
                        includeRichObjects = includeRichObjects(),
                        includeAttachments = includeAttachments(),
                    ),
                    createHeaders(),
                ).execute()

            // Convert the result to a [ConversationModel] item.
            val data =
                result.zimGetConversation?.zimConversationFragment?.run {
                    // Either a missing fragment or a `null` from `convert()` falls through to the
                    // `IllegalStateException`. The catch below then wraps it as `Result.failure`,
                    // so a missing conversation reads the same as a transport error.
                    with(messagingConverters) { convert() }?.handleUnknowns(telemetry)
                } ?: throw IllegalStateException("No conversation data")

            Result.success(data)
        } catch (e: Throwable) {
            telemetry.logException(MessagingConversationScreenFetchFailure(e))
            Result.failure(e)
        }
    }

    // Returns `null` both when the response has no message and when an `Exception` is caught, so
    // callers cannot separate the two cases.
    override suspend fun fetchMessage(messageId: MessageId): MessageModel? {
        return try {
            val result =
                gqlRequestExecutorFactory.getApolloRequestExecutor(
                    MessagingFetchMessageQuery(
                        messageId = messageId.value,
                        includeRichObjects = includeRichObjects(),
                        includeAttachments = includeAttachments(),
                    ),
                    createHeaders(),
                ).execute()

            // Convert the gql object into a [MessageModel]
            val message =
                result.zimGetMessage?.run {
                    with(messagingConverters) { convert() }
                }
            return message
        } catch (t: Throwable) {
            telemetry.logException(MessagingConversationMessageFetchFailure(t))
            // Every `Throwable` is logged first. Then only an `Exception` becomes `null`, and
            // anything else, such as an `Error`, is rethrown.
            when (t) {
                is Exception -> {
                    return null
                }

                else -> throw t
            }
        }
    }

    // `true` only means `execute()` returned without throwing, because the mutation's response
    // data is never inspected. An `IOException` gives `false`, and any other exception propagates
    // to the caller.
    override suspend fun markConversationRead(
        conversationId: ConversationId,
        lastReadMessageId: MessageId,
    ): Boolean {
        return try {
            gqlRequestExecutorFactory.getApolloRequestExecutor(
                ReadConversationMutation(
                    input =
                        ZIMReadConversationInput(
                            conversationId = conversationId.value,
                            messageId = lastReadMessageId.value,
                        ),
                ),
                createHeaders(),
            ).execute()

            true
        } catch (e: IOException) {
            println(e)
            false
        }
    }

    // Each check is a suspend call made again on every request, so a flag change applies to the
    // next request without rebuilding the service.
    private suspend fun includeRichObjects(): Boolean {
        return messagingFeatures.richObjects.isEnabled()
    }

    // The media-messaging flag controls the `includeAttachments` variable in all three queries.
    private suspend fun includeAttachments(): Boolean {
        return messagingFeatures.mediaMessaging.isEnabled()
    }

    // The invitation flag is checked through `isOnlyKillswitchEnabled()` rather than
    // `isEnabled()`, unlike the other two flags. It decides which inbox query `fetchConversations`
    // runs.
    private suspend fun includeInvitation(): Boolean {
        return messagingFeatures.invitation.isOnlyKillswitchEnabled()
    }
}
