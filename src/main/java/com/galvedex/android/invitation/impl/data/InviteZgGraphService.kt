/*
 * Reads, creates and answers invites through GraphQL queries and mutations. Each one runs on an
 * Apollo executor from gqlRequestExecutorFactory, using headers from createHeaders. Every public
 * method wraps its request in suspendRunCatching and returns a Result. The convert and
 * convertInvite extensions turn the responses into invitation models. The token-based reads send a
 * dark-mode flag with the query. getInviteForToken also passes an entry point, mapped by the
 * private string helper at the end of the file.
 */
package com.galvedex.android.invitation.impl.data

import com.apollographql.apollo.api.Optional
import com.galvedex.android.anvil.AppScope
import com.galvedex.android.illuminate.network.ZgIlluminatePerimeterXManager
import com.galvedex.android.illuminate.network.auth.ZgIlluminateAuthContract
import com.galvedex.android.illuminate.network.graphql.ZgIlluminateGqlRequestExecutorFactory
import com.galvedex.android.illuminate.network.graphql.ZgIlluminateZgGraphGqlService
import com.galvedex.android.illuminate.telemetry.ZgIlluminateTelemetryContract
import com.galvedex.android.illuminate.util.ZgIlluminateSignalFlow
import com.galvedex.android.illuminate.util.suspendRunCatching
import com.galvedex.android.invitation.InviteService
import com.galvedex.android.invitation.gql.CreateInviteMutation
import com.galvedex.android.invitation.gql.InviteAcceptanceDataQuery
import com.galvedex.android.invitation.gql.InviteFlowAcceptanceDataQuery
import com.galvedex.android.invitation.gql.InviteStatusQuery
import com.galvedex.android.invitation.gql.RespondToInviteMutation
import com.galvedex.android.invitation.impl.model.convert
import com.galvedex.android.invitation.impl.model.convertInvite
import com.galvedex.android.invitation.model.Invite
import com.galvedex.android.invitation.model.InviteAcceptanceData
import com.galvedex.android.invitation.model.InviteAcceptanceResponse
import com.galvedex.android.webservices.queries.zggraph.type.GetInviteInput
import com.galvedex.android.webservices.queries.zggraph.type.InitiateInviteInput
import com.galvedex.android.webservices.queries.zggraph.type.InviteExperience
import com.galvedex.android.webservices.queries.zggraph.type.InvitePersona
import com.galvedex.android.webservices.queries.zggraph.type.InviteViewEntryPoint
import com.galvedex.android.webservices.queries.zggraph.type.InviteeInput
import com.squareup.anvil.annotations.ContributesBinding
import javax.inject.Inject

/**
 * Live implementation of the [InviteService].
 */
@ContributesBinding(AppScope::class, boundType = InviteService::class)
class InviteZgGraphService @Inject constructor(
    pxManager: ZgIlluminatePerimeterXManager,
    gqlRequestExecutorFactory: ZgIlluminateGqlRequestExecutorFactory.Factory,
    authContract: ZgIlluminateAuthContract,
    telemetry: ZgIlluminateTelemetryContract,
    unauthorizedResponseSignal: ZgIlluminateSignalFlow
) : ZgIlluminateZgGraphGqlService(
    pxManager,
    gqlRequestExecutorFactory.create(InviteFeatureType),
    authContract,
    telemetry,
    unauthorizedResponseSignal
),
    InviteService {

    /**
     * Loads landing data for an invite token. If the converted invite is null, checkNotNull throws
     * an IllegalStateException inside the catching block, so the caller gets a failed Result and
     * never a null value.
     */
    override suspend fun getInviteAcceptanceForToken(
        token: String,
        isDarkMode: Boolean
    ): Result<InviteAcceptanceData> =
        suspendRunCatching {
            val query = InviteAcceptanceDataQuery(
                GetInviteInput(token),
                isDarkMode
            )
            // An invite without a landing view fails the result.
            checkNotNull(
                gqlRequestExecutorFactory.getApolloRequestExecutor(query, createHeaders())
                    .execute().invite.convert()
            ) { "Invite has no landing view" }
        }

    /**
     * Loads an invite for a token and gives back whatever convertInvite produces. The entry point
     * is a raw string mapped just before the query is built, so "saved-search" is sent as
     * SAVED_SEARCH and any other string is left out.
     */
    override suspend fun getInviteForToken(
        token: String,
        isDarkMode: Boolean,
        entryPoint: String,
    ): Result<Invite> =
        suspendRunCatching {
            val query = InviteFlowAcceptanceDataQuery(
                GetInviteInput(token),
                isDarkMode,
                entryPoint.toInviteViewEntryPoint()
            )
            gqlRequestExecutorFactory.getApolloRequestExecutor(query, createHeaders())
                .execute().invite.convertInvite()
        }

    /**
     * Accepting and declining send the same mutation and differ only in the Response value. Both
     * read recordInviteResponse and convert it the same way.
     */
    override suspend fun acceptInvite(token: String): Result<InviteAcceptanceResponse> =
        suspendRunCatching {
            val mutation = RespondToInviteMutation(token, RespondToInviteMutation.Response.ACCEPT)
            gqlRequestExecutorFactory.getApolloRequestExecutor(mutation, createHeaders())
                .execute().recordInviteResponse.convert()
        }

    override suspend fun declineInvite(token: String): Result<InviteAcceptanceResponse> =
        suspendRunCatching {
            val mutation = RespondToInviteMutation(token, RespondToInviteMutation.Response.DECLINE)
            gqlRequestExecutorFactory.getApolloRequestExecutor(mutation, createHeaders())
                .execute().recordInviteResponse.convert()
        }

    /**
     * The status query takes no variables, so the invites returned are tied to the user only
     * through the request headers. The list comes from converting invitesForUser.
     */
    override suspend fun getExistingInvites(): Result<List<Invite>> =
        suspendRunCatching {
            gqlRequestExecutorFactory.getApolloRequestExecutor(InviteStatusQuery(), createHeaders())
                .execute().invitesForUser.convert()
        }

    override suspend fun createInvitation(): Result<Invite> =
        suspendRunCatching {
            // The input is fixed: every created invite uses the CO_SHOPPER persona and the ZIM
            // experience, and the caller cannot change either.
            val createInviteMutation = CreateInviteMutation(
                InitiateInviteInput(
                    InviteeInput(InvitePersona.CO_SHOPPER),
                    InviteExperience.ZIM
                )
            )

            gqlRequestExecutorFactory.getApolloRequestExecutor(createInviteMutation, createHeaders())
                .execute()
                .initiateInvite
                .convert()
        }
}

/**
 * Maps a string to an [InviteViewEntryPoint], absent if it is not a known entry point
 */
private fun String.toInviteViewEntryPoint(): Optional<InviteViewEntryPoint> {
    // The match is exact and case-sensitive. "saved-search" gives SAVED_SEARCH, while
    // "Saved-Search", "" or any other string gives null.
    val entryPoint =
        when (this) {
            "saved-search" -> InviteViewEntryPoint.SAVED_SEARCH
            else -> null
        }

    // A null entry point becomes an absent Optional, so Apollo leaves the variable out instead of
    // sending an explicit null.
    return Optional.presentIfNotNull(entryPoint)
}
