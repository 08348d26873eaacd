/*
 * Apollo query for the signed-in user's account. serializeVariables derives withAttestation from
 * whether permalink is set, and the document's @include uses that flag, so attestationStatus is
 * requested only when there is a permalink to check it against. The response adapter parses data
 * as an untyped map and copies each field with a safe cast, so a missing or wrong-typed field
 * comes back null. Callers decide what null means.
 */
package com.galvedex.android.vow.impl.zggraph

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.AnyAdapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter

/**
 * The signed-in user's account as the VOW flow reads it: e-mail, whether it is verified, the
 * names, and, when [permalink] is given, whether the terms of that permalink are attested.
 */
data class VowUserAccountQuery(
    val permalink: String?,
) : Query<VowUserAccountQuery.Data> {

    override fun id(): String = OPERATION_NAME

    override fun document(): String = OPERATION_DOCUMENT

    override fun name(): String = OPERATION_NAME

    override fun serializeVariables(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        withDefaultValues: Boolean,
    ) {
        // permalink is always written, as JSON null when absent, because the document declares
        // $permalink; e.g. "abc" sends {"permalink":"abc","withAttestation":true}.
        writer.name("permalink")
        if (permalink == null) writer.nullValue() else writer.value(permalink)
        // withAttestation is Boolean! in the document, so it must always be sent; a null permalink
        // sends false.
        writer.name("withAttestation").value(permalink != null)
    }

    override fun adapter(): Adapter<Data> = ResponseAdapter

    override fun rootField(): CompiledField = CompiledField.Builder(
        name = "data",
        type = com.galvedex.android.webservices.queries.zggraph.type.Query.type
    ).build()

    data class Data(
        val userAccount: UserAccount?,
    ) : Query.Data

    data class UserAccount(
        val email: String?,
        val isEmailVerified: Boolean?,
        val firstName: String?,
        val lastName: String?,
        val attestationStatus: Boolean?,
    )

    private object ResponseAdapter : Adapter<Data> {
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Data {
            // Throws while parsing if data is not a JSON object.
            @Suppress("UNCHECKED_CAST")
            val data = AnyAdapter.fromJson(reader, customScalarAdapters) as Map<String, Any?>
            // A null or non-object userAccount gives Data with a null account, which
            // VowDataSourceImpl reports as "No user account".
            val account = data["userAccount"] as? Map<*, *>
            return Data(
                userAccount = account?.let {
                    // attestationStatus is null both when @include skipped the field and when the
                    // server sends null; the two cases are not told apart.
                    UserAccount(
                        email = it["email"] as? String,
                        isEmailVerified = it["isEmailVerified"] as? Boolean,
                        firstName = it["firstName"] as? String,
                        lastName = it["lastName"] as? String,
                        attestationStatus = it["attestationStatus"] as? Boolean,
                    )
                }
            )
        }

        /**
         * Writes the account back with the same keys fromJson reads, keeping nulls as JSON nulls.
         */
        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Data) {
            val account = value.userAccount
            AnyAdapter.toJson(
                writer,
                customScalarAdapters,
                mapOf(
                    "userAccount" to account?.let {
                        mapOf(
                            "email" to it.email,
                            "isEmailVerified" to it.isEmailVerified,
                            "firstName" to it.firstName,
                            "lastName" to it.lastName,
                            "attestationStatus" to it.attestationStatus,
                        )
                    }
                )
            )
        }
    }

    companion object {
        const val OPERATION_NAME: String = "VowUserAccount"

        /**
         * The variable names must match the ones serializeVariables writes; renaming either side
         * alone breaks the request.
         */
        val OPERATION_DOCUMENT: String =
            "query VowUserAccount(\$permalink: String, \$withAttestation: Boolean!) { userAccount { email isEmailVerified firstName lastName attestationStatus(permalink: \$permalink) @include(if: \$withAttestation) } }"
    }
}
