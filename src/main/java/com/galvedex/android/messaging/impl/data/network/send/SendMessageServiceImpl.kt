/*
 * Sends one message through a GraphQL mutation and returns the server's copy of it as a Result.
 * sendMessage turns the caller's MessageInput into a ZIMMessageInput, runs the mutation through
 * the executor and headers of the ZgGraph base service, and converts the returned message fragment
 * with MessagingConverters. The media messaging flag decides both whether attachments go into the
 * input and whether the response asks for them, while a separate flag controls rich objects.
 * Failures, including a response with no message, come back as a failed Result and are also logged
 * to telemetry.
 */
package com.galvedex.android.messaging.impl.data.network.send

import com.apollographql.apollo.api.Optional
import com.squareup.anvil.annotations.ContributesBinding
import com.galvedex.android.anvil.AppScope
import com.galvedex.android.illuminate.network.ZgIlluminatePerimeterXManager
import com.galvedex.android.illuminate.network.auth.ZgIlluminateAuthContract
import com.galvedex.android.illuminate.network.graphql.ZgIlluminateGqlRequestExecutorFactory
import com.galvedex.android.illuminate.network.graphql.ZgIlluminateZgGraphGqlService
import com.galvedex.android.illuminate.telemetry.ZgIlluminateTelemetryContract
import com.galvedex.android.illuminate.util.ZgIlluminateSignalFlow
import com.galvedex.android.illuminate.util.suspendRunCatching
import com.galvedex.android.messaging.impl.data.converters.MessagingConverters
import com.galvedex.android.messaging.impl.telemetry.MessagingTelemetry
import com.galvedex.android.messaging.impl.di.MessagingFeatures
import com.galvedex.android.messaging.impl.telemetry.MessagingTelemetry.Error.MessagingConversationMessageSendFailure
import com.galvedex.android.messaging.pub.model.MessageInput
import com.galvedex.android.messaging.pub.model.MessageModel
import com.galvedex.android.messaging.pub.model.toZIMMessageAttachmentInput
import com.galvedex.android.webservices.queries.zggraph.MessagingSendMessageMutation
import com.galvedex.android.webservices.queries.zggraph.type.ZIMMessageInput
import javax.inject.Inject

/**
 * Anvil binds this class as the SendMessageService implementation in AppScope.
 */
@ContributesBinding(scope = AppScope::class, boundType = SendMessageService::class)
class SendMessageServiceImpl @Inject constructor(
    pxManager: ZgIlluminatePerimeterXManager,
    gqlRequestExecutorFactory: ZgIlluminateGqlRequestExecutorFactory.Factory,
    authContract: ZgIlluminateAuthContract,
    unauthorizedResponseSignal: ZgIlluminateSignalFlow,
    private val messagingConverters: MessagingConverters,
    private val messagingFeatures: MessagingFeatures,
    telemetry: ZgIlluminateTelemetryContract,
) : ZgIlluminateZgGraphGqlService(
    pxManager,
    gqlRequestExecutorFactory.create(MessagingTelemetry.featureType),
    authContract,
    telemetry,
    unauthorizedResponseSignal,
),
    SendMessageService {
    /**
     * Returns a failure instead of throwing for network, server or conversion errors.
     */
    override suspend fun sendMessage(messageInput: MessageInput): Result<MessageModel> {
        val converters = messagingConverters
        // When media messaging is off, the attachments field is left absent and not sent as an
        // empty list.
        val attachmentInput =
            if (messagingFeatures.mediaMessaging.isEnabled()) {
                Optional.present(messageInput.attachments.toZIMMessageAttachmentInput())
            } else {
                Optional.absent()
            }
        // Unwraps each wrapper type to its raw value; clientMessageId is always sent.
        val zimMessageInput =
            ZIMMessageInput(
                clientMessageId = Optional.present(messageInput.clientMessageId.value),
                conversationId = messageInput.conversationId.value,
                messageBody = messageInput.messageBody.value,
                attachments = attachmentInput,
            )
        // Anything thrown in this block, including the error() call below, ends up as the failure
        // in result.
        val result =
            suspendRunCatching {
                val zimSendMessageMutation =
                    MessagingSendMessageMutation(
                        messageInput = zimMessageInput,
                        includeRichObjects = includeRichObjects(),
                        includeAttachments = includeAttachments(),
                    )
                // This is the gqlRequestExecutorFactory member, not the constructor parameter of
                // that name, which a method body cannot see.
                val sendMessageResponse =
                    gqlRequestExecutorFactory
                        .getApolloRequestExecutor(
                            zimSendMessageMutation,
                            createHeaders(),
                        ).execute()

                // Makes the converter's convert extension available; a null zimSendMessage or a
                // missing fragment throws, which turns into a failed Result.
                with(converters) {
                    (
                        sendMessageResponse.zimSendMessage?.zimStandardUserMessageFragment
                            ?: error("No message returned from server")
                    ).convert()
                }
            }

        // Logs the failure only; result is returned unchanged.
        result.onFailure { exception ->
            telemetry.logException(MessagingConversationMessageSendFailure(exception))
        }

        return result
    }

    /**
     * Chooses whether the mutation asks for rich object fields in the returned message.
     */
    private suspend fun includeRichObjects(): Boolean = messagingFeatures.richObjects.isEnabled()

    private suspend fun includeAttachments(): Boolean = messagingFeatures.mediaMessaging.isEnabled()
}
