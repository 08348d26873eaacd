/*
 * Runs three GraphQL calls on the IO dispatcher and turns each outcome into a sealed result value
 * instead of throwing: one fetches a Plaid link token, one loads the pre-approval wizard asset
 * page, and one submits an action and input for that page. Network failures, GraphQL errors and
 * missing data all become Error values. Page data from both page calls passes through
 * toActiveScreen before being wrapped in Success. The calls share only the client, dispatcher and
 * package name; nothing is kept between calls.
 */
package com.galvedex.android.finance.instant.verification.impl.repository

import com.galvedex.android.concurrency.pub.CoroutineDispatcherProvider
import com.galvedex.android.finance.instant.verification.impl.compose.model.mapper.toActiveScreen
import com.galvedex.android.webservices.gql.ZillowApolloClient
import com.galvedex.android.webservices.gql.ZillowApolloResponse
import com.galvedex.android.webservices.queries.zggraph.CreatePlaidLinkMutation
import com.galvedex.android.webservices.queries.zggraph.SubmitZHLPreApprovalWizardAssetPageMutation
import com.galvedex.android.webservices.queries.zggraph.ZhlPreApprovalWizardAssetPageQuery
import com.galvedex.android.webservices.queries.zggraph.type.ZHLPreApprovalWizardActionType
import com.galvedex.android.webservices.queries.zggraph.type.ZHLPreApprovalWizardAssetInput
import kotlinx.coroutines.withContext

/**
 * The packageName is sent only with the Plaid link mutation; the page calls do not use it.
 */
open class InstantVerificationRepository(
    private val zgGraphApolloClient: ZillowApolloClient,
    private val dispatcherProvider: CoroutineDispatcherProvider,
    private val packageName: String
) {
    /**
     * Returns Success only when the response carries a non-null link token; otherwise returns
     * Error wrapping the failure's cause or the joined GraphQL error messages.
     */
    suspend fun getPlaidLinkToken(loanId: String, borrowerId: String): PlaidLinkToken =
        withContext(dispatcherProvider.io) {
            when (val result = zgGraphApolloClient.mutation(
                CreatePlaidLinkMutation(
                    loanId,
                    borrowerId,
                    packageName
                )
            ).execute()) {
                is ZillowApolloResponse.NetworkFailure -> PlaidLinkToken.Error(result.error.cause)
                is ZillowApolloResponse.Response -> {
                    // Null data, a missing createZHLPlaidLink field or a null token all lead to
                    // the error branch below.
                    val linkToken = result.response.data?.createZHLPlaidLink?.linkToken
                    if (linkToken != null) {
                        PlaidLinkToken.Success(linkToken)
                    } else {
                        // Messages are joined with single spaces, so errors "a" and "b" give "a
                        // b"; if the errors list itself is null, the exception has a null message.
                        PlaidLinkToken.Error(RuntimeException(result.response.errors?.joinToString(" ") { it.message }))
                    }
                }
            }
        }

    suspend fun getAssetPage(loanId: String): InstantVerificationState = withContext(dispatcherProvider.io) {
        when (val response = zgGraphApolloClient.query(ZhlPreApprovalWizardAssetPageQuery(loanId)).execute()) {
            is ZillowApolloResponse.NetworkFailure -> InstantVerificationState.Error(response.error)
            is ZillowApolloResponse.Response -> {
                // Only the first error's message is kept. Because hasErrors is also checked, an
                // empty errors list falls through to the data check instead of returning Error.
                response.response.errors?.let {
                    if (response.response.hasErrors()) {
                        return@withContext InstantVerificationState.Error(Exception(it.first().message))
                    }
                }
                val assetPage =
                    response.response.data?.zhlPreApprovalWizardAssetPage?.instantVerificationWizardPageFragment?.toActiveScreen()
                // A missing page or fragment gives Error("No data") rather than an empty Success.
                assetPage?.let { InstantVerificationState.Success(it) }
                    ?: InstantVerificationState.Error(
                        Exception("No data")
                    )
            }
            else -> InstantVerificationState.Error(Exception("No data"))
        }
    }

    suspend fun submitAssetPage(
        loanId: String,
        action: ZHLPreApprovalWizardActionType,
        input: ZHLPreApprovalWizardAssetInput
    ): InstantVerificationState = withContext(dispatcherProvider.io) {
        // The screen returned in this mutation's response, mapped the same way as in getAssetPage,
        // becomes the Success value.
        when (val response = zgGraphApolloClient.mutation(
            SubmitZHLPreApprovalWizardAssetPageMutation(
                action = action,
                loanId = loanId,
                input = input
            )
        ).execute()) {
            is ZillowApolloResponse.NetworkFailure -> InstantVerificationState.Error(
                response.error
            )
            is ZillowApolloResponse.Response -> {
                response.response.errors?.let {
                    if (response.response.hasErrors()) {
                        return@withContext InstantVerificationState.Error(Exception(it.first().message))
                    }
                }

                when (
                    val page =
                        response.response.data?.submitZHLPreApprovalWizardAssetPage?.instantVerificationWizardPageFragment?.toActiveScreen()
                ) {
                    // Same outcome as getAssetPage when the mutation returns no page fragment.
                    null -> InstantVerificationState.Error(Exception("No data"))
                    else -> InstantVerificationState.Success(page)
                }
            }
            else -> InstantVerificationState.Error(Exception("No Data"))
        }
    }
}
