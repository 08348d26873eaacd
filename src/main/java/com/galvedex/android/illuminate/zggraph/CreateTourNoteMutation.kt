/*
 * The GraphQL mutation that saves the user's first tour note on a home: the note's text, type and home go in; whether it was saved comes back.
 */
package com.galvedex.android.illuminate.zggraph

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Mutation
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import com.galvedex.android.illuminate.zggraph.adapter.CreateTourNoteMutation_ResponseAdapter
import com.galvedex.android.illuminate.zggraph.adapter.CreateTourNoteMutation_VariablesAdapter
import com.galvedex.android.illuminate.zggraph.selections.CreateTourNoteMutationSelections
import com.galvedex.android.webservices.queries.zggraph.type.CreateUserNoteInput

/**
 * Carries the one input the document declares as $createUserNote of type CreateUserNoteInput!. The
 * document passes it to the createUserNoteInput argument, so the Kotlin name follows the variable,
 * not the argument.
 */
data class CreateTourNoteMutation(
    val createUserNote: CreateUserNoteInput,
) : Mutation<CreateTourNoteMutation.Data> {
    /**
     * Apollo sends this id in place of the document when persisted operations are in use, so it
     * has to stay paired with OPERATION_DOCUMENT.
     */
    override fun id(): String = OPERATION_ID

    override fun document(): String = OPERATION_DOCUMENT

    override fun name(): String = OPERATION_NAME

    override fun serializeVariables(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        withDefaultValues: Boolean,
    ) {
        // The variables adapter writes createUserNote from this instance under the variable name
        // the document uses.
        CreateTourNoteMutation_VariablesAdapter.serializeVariables(writer, this, customScalarAdapters, withDefaultValues)
    }

    override fun adapter(): Adapter<Data> = CreateTourNoteMutation_ResponseAdapter.Data.obj()

    override fun rootField(): CompiledField = CompiledField.Builder(
        name = "data",
        type = com.galvedex.android.webservices.queries.zggraph.type.Mutation.type
    )
        .selections(CreateTourNoteMutationSelections.__root)
        .build()

    /**
     * createUserNote is nullable, so callers must handle both a null result and a result whose
     * success is false.
     */
    data class Data(
        val createUserNote: CreateUserNote?,
    ) : Mutation.Data

    data class CreateUserNote(
        val success: Boolean,
    )

    companion object {
        const val OPERATION_ID: String = "97a02e3a40a74a409e52f3409dd6fad3a063c83d4a84f0fcffb2dfc726b7d8c5"

        /**
         * The ${'$'} escape puts a literal dollar sign in the Kotlin string, so the GraphQL
         * variable reads $createUserNote instead of starting a string template.
         */
        val OPERATION_DOCUMENT: String
            get() = "mutation CreateTourNoteMutation(${'$'}createUserNote: CreateUserNoteInput!) { createUserNote(createUserNoteInput: ${'$'}createUserNote) { success } }"

        const val OPERATION_NAME: String = "CreateTourNoteMutation"
    }
}
