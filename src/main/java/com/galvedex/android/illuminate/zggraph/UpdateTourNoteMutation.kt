/*
 * The GraphQL mutation that changes the user's tour note on a home: the note's new text, type and home go in; whether it was changed comes back.
 */
package com.galvedex.android.illuminate.zggraph

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Mutation
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import com.galvedex.android.illuminate.zggraph.adapter.UpdateTourNoteMutation_ResponseAdapter
import com.galvedex.android.illuminate.zggraph.adapter.UpdateTourNoteMutation_VariablesAdapter
import com.galvedex.android.illuminate.zggraph.selections.UpdateTourNoteMutationSelections
import com.galvedex.android.webservices.queries.zggraph.type.UpdateUserNoteInput

/**
 * The single variable is one UpdateUserNoteInput object. The document declares it as
 * $updateUserNote and passes it to the updateUserNoteInput argument, and serializeVariables hands
 * this instance to the variables adapter.
 */
data class UpdateTourNoteMutation(
    val updateUserNote: UpdateUserNoteInput,
) : Mutation<UpdateTourNoteMutation.Data> {
    /**
     * id, document and name all read companion constants, so they stay the same for every instance
     * whatever input it holds.
     */
    override fun id(): String = OPERATION_ID

    override fun document(): String = OPERATION_DOCUMENT

    override fun name(): String = OPERATION_NAME

    override fun serializeVariables(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        withDefaultValues: Boolean,
    ) {
        UpdateTourNoteMutation_VariablesAdapter.serializeVariables(writer, this, customScalarAdapters, withDefaultValues)
    }

    override fun adapter(): Adapter<Data> = UpdateTourNoteMutation_ResponseAdapter.Data.obj()

    /**
     * The selections are rooted at a field named "data" on the schema's Mutation type.
     */
    override fun rootField(): CompiledField = CompiledField.Builder(
        name = "data",
        type = com.galvedex.android.webservices.queries.zggraph.type.Mutation.type
    )
        .selections(UpdateTourNoteMutationSelections.__root)
        .build()

    /**
     * updateUserNote is the mutation field's Boolean result. It is nullable, so callers must
     * handle null apart from false.
     */
    data class Data(
        val updateUserNote: Boolean?,
    ) : Mutation.Data

    companion object {
        const val OPERATION_ID: String = "b6c0b9cdebdf86b856dbfe9fd2fd4fa432cc966796d0bf80e884ff8c84c3f2a3"

        /**
         * This is a getter, so the string is built on each read. ${'$'} yields a literal dollar
         * sign for the $updateUserNote variable.
         */
        val OPERATION_DOCUMENT: String
            get() = "mutation UpdateTourNoteMutation(${'$'}updateUserNote: UpdateUserNoteInput!) { updateUserNote(updateUserNoteInput: ${'$'}updateUserNote) }"

        /**
         * Matches the operation name written in the document, UpdateTourNoteMutation.
         */
        const val OPERATION_NAME: String = "UpdateTourNoteMutation"
    }
}
