/*
 * Converts mutation data into an Apollo GraphQL mutation that is ready to send. The when over the
 * sealed interface is exhaustive, so adding a new case forces a new branch here. The ingress
 * context and experience version are constants, so every submission carries the same context and
 * version whatever the input.
 */
@file:JvmName("CallSchedulerMutationDataKt")

package com.galvedex.android.callscheduler.data.local

import com.apollographql.apollo.api.Mutation
import com.galvedex.android.webservices.queries.zggraph.SubmitScheduleMutation
import com.galvedex.android.webservices.queries.zggraph.type.CallSchedulerAppointmentInput
import com.galvedex.android.webservices.queries.zggraph.type.CallSchedulerFormSubmissionModuleForLoanInput
import com.galvedex.android.webservices.queries.zggraph.type.CallSchedulerIngressContextInput
import com.galvedex.android.webservices.queries.zggraph.type.CallSchedulerLeadInput
import com.galvedex.android.webservices.queries.zggraph.type.ZHLExperienceConstellationVersion

/**
 * Returns Mutation<*> so callers can run every case through one path, at the cost of losing the
 * concrete data type.
 */
internal fun CallSchedulerMutationData.asMutation(): Mutation<*> = when (this) {
    is CallSchedulerMutationData.ScheduleCallInput -> {
        // Splits the flat input into an appointment part and a lead part. The zone id and start
        // time pass through as strings without parsing, and phoneNumber fills the phone field.
        SubmitScheduleMutation(
            input = CallSchedulerFormSubmissionModuleForLoanInput(
                appointment = CallSchedulerAppointmentInput(
                    clientZoneId = clientZoneId,
                    startDateTime = startDateTime,
                ),
                context = CallSchedulerIngressContextInput.BUYABILITY_HDP,
                lead = CallSchedulerLeadInput(
                    zuid = zuid,
                    email = email,
                    firstName = firstName,
                    lastName = lastName,
                    phone = phoneNumber,
                ),
            ),
            constellationVersion = ZHLExperienceConstellationVersion.ANDROID_8,
        )
    }
}
