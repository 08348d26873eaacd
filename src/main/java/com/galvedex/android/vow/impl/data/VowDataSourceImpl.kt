/*
 * Runs the VOW GraphQL operations through the injected ApolloClient and maps their data into the
 * types VowDataSource returns. Both account reads share queryUserAccount. With a terms key, the
 * query also asks for the attestation status; without one, it leaves that field out. Each call is
 * wrapped in runCatching, so a thrown transport error, dataOrThrow failing on absent data, or a
 * null account becomes a failed Result instead of an exception.
 */
package com.galvedex.android.vow.impl.data

import com.apollographql.apollo.ApolloClient
import com.galvedex.android.anvil.AppScope
import com.galvedex.android.vow.impl.zggraph.VowCreateAttestationMutation
import com.galvedex.android.vow.impl.zggraph.VowUpdateNamesMutation
import com.galvedex.android.vow.impl.zggraph.VowUserAccountQuery
import com.squareup.anvil.annotations.ContributesBinding
import javax.inject.Inject

/**
 * [VowDataSource] on the VOW GraphQL client (VowImplProvidesModule): the account query, the names
 * update and the attestation creation. A transport failure, GraphQL errors without data or a
 * missing account come back as a failed [Result].
 */
@ContributesBinding(AppScope::class)
class VowDataSourceImpl @Inject constructor(
    private val apolloClient: ApolloClient,
) : VowDataSource {

    override suspend fun getVowState(vowKey: String): Result<VowUserAccount> =
        queryUserAccount(permalink = vowKey)

    /**
     * A null permalink makes the query skip attestationStatus, so hasAttestation is always false
     * on this path.
     */
    override suspend fun getUserAccount(): Result<VowUserAccount> =
        queryUserAccount(permalink = null)

    override suspend fun submitName(firstName: String, lastName: String): Result<VowUpdateNamesResponse> =
        runCatching {
            val updateNames = apolloClient.mutation(VowUpdateNamesMutation(firstName, lastName))
                .execute()
                .dataOrThrow()
                .updateNames
            // A null updateNames payload is not turned into a failure: it yields a response with
            // both user and errors null, which callers must handle.
            VowUpdateNamesResponse(
                user = updateNames?.user?.let { VowUpdateNamesResponse.User(it.firstName, it.lastName) },
                errors = updateNames?.errors,
            )
        }

    override suspend fun createAttestation(vowKey: String): Result<VowCreateAttestationResponse> =
        runCatching {
            val createAttestation = apolloClient.mutation(VowCreateAttestationMutation(vowKey))
                .execute()
                .dataOrThrow()
                .createAttestation
            // As with names, a null createAttestation payload gives a successful Result whose id
            // and errors are both null.
            VowCreateAttestationResponse(
                attestation_id = createAttestation?.attestation_id,
                errors = createAttestation?.errors,
            )
        }

    private suspend fun queryUserAccount(permalink: String?): Result<VowUserAccount> =
        runCatching {
            val account = checkNotNull(
                apolloClient.query(VowUserAccountQuery(permalink)).execute().dataOrThrow().userAccount
            ) { "No user account" }
            // Missing booleans count as false: an isEmailVerified or attestationStatus that is
            // null, or skipped by the query, maps to false and never to an error.
            VowUserAccount(
                email = account.email,
                isEmailVerified = account.isEmailVerified == true,
                firstName = account.firstName,
                lastName = account.lastName,
                hasAttestation = account.attestationStatus == true,
            )
        }
}
