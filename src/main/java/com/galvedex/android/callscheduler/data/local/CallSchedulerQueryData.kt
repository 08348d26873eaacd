/*
 * Lists the kinds of read request; asQuery maps each to a GraphQL query. LeadFormQueryData carries
 * no fields, so it is an object.
 */
package com.galvedex.android.callscheduler.data.local

sealed interface CallSchedulerQueryData {
    data class InitialLoading(val isAuthenticated: Boolean) : CallSchedulerQueryData
    data object LeadFormQueryData : CallSchedulerQueryData
    data class InputCollection(
        val zuid: String,
        val userTimeZone: String,
    ) : CallSchedulerQueryData
}
