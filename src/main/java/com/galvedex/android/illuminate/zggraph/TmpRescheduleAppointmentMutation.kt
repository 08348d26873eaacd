/*
 * The GraphQL mutation that moves a tour appointment to new requested times from the tour page: the appointment hash and the requested times go in; whether it worked, the server's message and, on failure, its error code come back.
 */
package com.galvedex.android.illuminate.zggraph

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Mutation
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import com.galvedex.android.illuminate.zggraph.adapter.TmpRescheduleAppointmentMutation_ResponseAdapter
import com.galvedex.android.illuminate.zggraph.adapter.TmpRescheduleAppointmentMutation_VariablesAdapter
import com.galvedex.android.illuminate.zggraph.selections.TmpRescheduleAppointmentMutationSelections
import com.galvedex.android.webservices.queries.zggraph.type.TourAppointmentRescheduleInput

/**
 * rescheduleInput feeds the $rescheduleInput variable, which the document passes as the
 * rescheduleRequest argument. appointmentHash goes to the ID! argument of the same name.
 */
data class TmpRescheduleAppointmentMutation(
    val appointmentHash: String,
    val rescheduleInput: TourAppointmentRescheduleInput,
) : Mutation<TmpRescheduleAppointmentMutation.Data> {
    /**
     * Used by Apollo as the operation's identifier when persisted operations replace the document
     * text, so it changes together with OPERATION_DOCUMENT.
     */
    override fun id(): String = OPERATION_ID

    override fun document(): String = OPERATION_DOCUMENT

    override fun name(): String = OPERATION_NAME

    override fun serializeVariables(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        withDefaultValues: Boolean,
    ) {
        // The variables adapter writes appointmentHash and rescheduleInput under the variable
        // names the document declares.
        TmpRescheduleAppointmentMutation_VariablesAdapter.serializeVariables(writer, this, customScalarAdapters, withDefaultValues)
    }

    override fun adapter(): Adapter<Data> = TmpRescheduleAppointmentMutation_ResponseAdapter.Data.obj()

    override fun rootField(): CompiledField = CompiledField.Builder(
        name = "data",
        type = com.galvedex.android.webservices.queries.zggraph.type.Mutation.type
    )
        .selections(TmpRescheduleAppointmentMutationSelections.__root)
        .build()

    /**
     * rescheduleTourAppointment is nullable, so a null field must be handled apart from a false
     * success.
     */
    data class Data(
        val rescheduleTourAppointment: RescheduleTourAppointment?,
    ) : Mutation.Data

    /**
     * success, message and errorCode mirror the selection set. message and errorCode are nullable,
     * so a failed reschedule can come back with success false and no code.
     */
    data class RescheduleTourAppointment(
        val success: Boolean,
        val message: String?,
        val errorCode: String?,
    )

    companion object {
        const val OPERATION_ID: String = "eb16902b9393f1263b9ed9e96512934dca045a6d3208af23a56b9c62baa6b1da"

        /**
         * The ${'$'} escapes keep both variables' leading dollar signs. The selection lists
         * success, message and errorCode, which matches RescheduleTourAppointment.
         */
        val OPERATION_DOCUMENT: String
            get() = "mutation TmpRescheduleAppointmentMutation(${'$'}appointmentHash: ID!, ${'$'}rescheduleInput: TourAppointmentRescheduleInput!) { rescheduleTourAppointment(appointmentHash: ${'$'}appointmentHash, rescheduleRequest: ${'$'}rescheduleInput) { success message errorCode } }"

        const val OPERATION_NAME: String = "TmpRescheduleAppointmentMutation"
    }
}
