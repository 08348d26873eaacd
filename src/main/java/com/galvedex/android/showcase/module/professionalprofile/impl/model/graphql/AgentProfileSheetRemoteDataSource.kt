/*
 * Fetches the agent profile sheet for a listing over GraphQL and turns the outcome into SheetData.
 * loadData sends the query keyed by the zpid as a string, then maps an error-free response through
 * AgentProfileSheetFragmentBuilder. Every other outcome becomes a SheetData.Error. The failure
 * branches return values instead of throwing, because the private error helper shadows Kotlin's
 * stdlib error.
 */
package com.galvedex.android.showcase.module.professionalprofile.impl.model.graphql

import com.galvedex.android.professionalprofile.profilesheet.domain.SheetData
import com.galvedex.android.agentprofilesheet.zggraph.ShowcaseHDPAgentProfileSheetQuery
import com.galvedex.android.webservices.gql.ZillowApolloClient
import com.galvedex.android.webservices.gql.ZillowApolloResponse
import javax.inject.Inject

class AgentProfileSheetRemoteDataSource @Inject constructor(
    private val agentProfileSheetFragmentBuilder: AgentProfileSheetFragmentBuilder,
    private val zillowApolloClient: ZillowApolloClient,
) {

    suspend fun loadData(zpid: Int?, showContactButton: Boolean): SheetData {
        return if (zpid == null) {
            // A null zpid returns at once, without any network call.
            error("Failed to fetch data; zpid is null")
        } else {
            val agentProfileData = zillowApolloClient.query(
                ShowcaseHDPAgentProfileSheetQuery(zpid.toString()),
            ).execute()

            when (agentProfileData) {
                is ZillowApolloResponse.NetworkFailure -> error(agentProfileData.error.message)
                is ZillowApolloResponse.Response -> {
                    // A response that carries GraphQL errors is rejected even if partial data came
                    // back, so only an error-free response reaches toSheetData.
                    if (agentProfileData.response.hasErrors()) {
                        error("response has errors: ${agentProfileData.response.errors?.map { it.message }}")
                    } else {
                        toSheetData(agentProfileData.response.data, showContactButton)
                    }
                }
            }
        }
    }

    private fun toSheetData(
        response: ShowcaseHDPAgentProfileSheetQuery.Data?,
        showContactButton: Boolean,
    ): SheetData {
        // A null at data, showcase or agentProfileSheetFragment falls through to the outer "Query
        // data is null" error. A null result from the builder gets its own message.
        return response?.showcase?.agentProfileSheetFragment?.let {
            val sheetData = agentProfileSheetFragmentBuilder.convertAgentProfileSheetData(
                it,
                showContactButton,
            )
            sheetData ?: error("Agent profile sheet data could not be converted")
        } ?: error("Query data is null")
    }

    /**
     * Returns the error instead of throwing it and prefixes the class name. A null message, for
     * example from a network error, becomes "AgentProfileSheetRemoteDataSource - null".
     */
    private fun error(message: String?) =
        SheetData.Error("AgentProfileSheetRemoteDataSource - $message")
}
