/*
 * Loads the builder profile sheet for a zpid through the Apollo client and returns every outcome
 * as SheetData. The result is either a success from the data builder or an error whose message is
 * prefixed with the class name. A null zpid, a network failure, GraphQL errors and data that
 * cannot be converted all become SheetData.Error values instead of exceptions.
 */
package com.galvedex.android.showcase.module.professionalprofile.impl.model.graphql

import com.galvedex.android.professionalprofile.profilesheet.domain.SheetData
import com.galvedex.android.showcase.module.professionalprofilesheet.zggraph.BuilderProfileSheetQuery
import com.galvedex.android.webservices.gql.ZillowApolloClient
import com.galvedex.android.webservices.gql.ZillowApolloResponse
import javax.inject.Inject

class BuilderProfileSheetRemoteDataSource @Inject constructor(
    private val builderProfileSheetDataBuilder: BuilderProfileSheetDataBuilder,
    private val zillowApolloClient: ZillowApolloClient,
) {
    suspend fun loadData(zpid: Int?, showContactButton: Boolean): SheetData {
        if (zpid == null) {
            // This calls the private helper below, which returns an Error value, not Kotlin's
            // throwing error().
            return error("Failed to fetch data; zpid is null")
        }

        // The zpid is sent as its decimal string, so 12345 becomes "12345".
        return when (val result = zillowApolloClient
            .query(BuilderProfileSheetQuery(zpid.toString()))
            .execute()) {
            is ZillowApolloResponse.NetworkFailure -> {
                error(result.error.message)
            }
            is ZillowApolloResponse.Response -> {
                // Any GraphQL error rejects the whole response, even when partial data came back,
                // and the error messages are listed in the text.
                if (result.response.hasErrors()) {
                    error("response has errors: ${result.response.errors?.map { it.message }}")
                } else {
                    result.response.data.toSheetData(showContactButton)
                }
            }
        }
    }

    private fun BuilderProfileSheetQuery.Data?.toSheetData(showContactButton: Boolean): SheetData {
        // A null result from the converter, caused by null data or a missing builder section,
        // becomes an error.
        return builderProfileSheetDataBuilder.convertBuilderProfileSheetData(this, showContactButton)
            ?: error("Builder profile sheet data could not be converted")
    }

    private fun error(message: String?) = SheetData.Error("BuilderProfileSheetRemoteDataSource - $message")
}
