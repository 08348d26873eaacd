/*
 * Holds the contact and appointment fields a user submits; asMutation turns each case into a
 * GraphQL mutation to send.
 */
package com.galvedex.android.callscheduler.data.local

sealed interface CallSchedulerMutationData {
    data class ScheduleCallInput(
        val clientZoneId: String,
        val startDateTime: String,
        val zuid: String,
        val email: String,
        val phoneNumber: String,
        val lastName: String,
        val firstName: String,
    ) : CallSchedulerMutationData
}
