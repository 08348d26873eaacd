package com.galvedex.android.callscheduler.domain.datasource

import com.apollographql.apollo.api.Mutation
import com.apollographql.apollo.api.Query

/**
 * Runs the call scheduler's GraphQL operations; a response without data is a failure.
 */
interface CallSchedulerDataSource {
    suspend fun <D : Query.Data> executeQuery(query: Query<D>): Result<D>

    suspend fun <D : Mutation.Data> executeMutation(mutation: Mutation<D>): Result<D>
}
