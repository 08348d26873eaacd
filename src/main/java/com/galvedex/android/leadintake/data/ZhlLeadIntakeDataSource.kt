package com.galvedex.android.leadintake.data

import com.apollographql.apollo.api.Mutation
import com.apollographql.apollo.api.Query

/**
 * Runs the lead-intake form's GraphQL operations; a response without data is a failure.
 */
interface ZhlLeadIntakeDataSource {
    suspend fun <D : Query.Data> executeQuery(query: Query<D>): Result<D>

    suspend fun <D : Mutation.Data> executeMutation(mutation: Mutation<D>): Result<D>
}
