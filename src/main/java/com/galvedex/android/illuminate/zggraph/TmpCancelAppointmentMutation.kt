/*
 * The GraphQL mutation that cancels a tour appointment from the tour page: the appointment hash and the cancellation (reason, note and type) go in; whether it worked and the server's message come back.
 */
package com.galvedex.android.illuminate.zggraph

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Mutation
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import com.galvedex.android.illuminate.zggraph.adapter.TmpCancelAppointmentMutation_ResponseAdapter
import com.galvedex.android.illuminate.zggraph.adapter.TmpCancelAppointmentMutation_VariablesAdapter
import com.galvedex.android.illuminate.zggraph.selections.TmpCancelAppointmentMutationSelections
import com.galvedex.android.webservices.queries.zggraph.type.CancellationInput

/**
 * Both document variables are non-null. appointmentHash is the ID! passed to the argument of the
 * same name, and cancellationInput is passed to the cancellation argument.
 */
data class TmpCancelAppointmentMutation(
    val appointmentHash: String,
    val cancellationInput: CancellationInput,
) : Mutation<TmpCancelAppointmentMutation.Data> {
    /**
     * Identifies this operation to the server in place of the document text when Apollo sends
     * persisted operations. If the document changes, this id no longer matches it.
     */
    override fun id(): String = OPERATION_ID

    override fun document(): String = OPERATION_DOCUMENT

    override fun name(): String = OPERATION_NAME

    override fun serializeVariables(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        withDefaultValues: Boolean,
    ) {
        // Writes appointmentHash and cancellationInput through the variables adapter, as the JSON
        // variables the document names.
        TmpCancelAppointmentMutation_VariablesAdapter.serializeVariables(writer, this, customScalarAdapters, withDefaultValues)
    }

    override fun adapter(): Adapter<Data> = TmpCancelAppointmentMutation_ResponseAdapter.Data.obj()

    override fun rootField(): CompiledField = CompiledField.Builder(
        name = "data",
        type = com.galvedex.android.webservices.queries.zggraph.type.Mutation.type
    )
        .selections(TmpCancelAppointmentMutationSelections.__root)
        .build()

    /**
     * cancelTourAppointment is nullable, so the caller can get null for the whole field, which is
     * a different case from success being false.
     */
    data class Data(
        val cancelTourAppointment: CancelTourAppointment?,
    ) : Mutation.Data

    /**
     * message is nullable and comes alongside success, so a successful cancellation may still
     * carry no message.
     */
    data class CancelTourAppointment(
        val success: Boolean,
        val message: String?,
    )

    companion object {
        const val OPERATION_ID: String = "ed0140820ab422edb98afc196dad695ec93c5ce2d253246ad35e8016b0ca41b5"

        /**
         * The selection asks for success and message only, matching CancelTourAppointment field
         * for field. The ${'$'} escapes keep the dollar signs of both variables.
         */
        val OPERATION_DOCUMENT: String
            get() = "mutation TmpCancelAppointmentMutation(${'$'}appointmentHash: ID!, ${'$'}cancellationInput: CancellationInput!) { cancelTourAppointment(appointmentHash: ${'$'}appointmentHash, cancellation: ${'$'}cancellationInput) { success message } }"

        const val OPERATION_NAME: String = "TmpCancelAppointmentMutation"
    }
}
