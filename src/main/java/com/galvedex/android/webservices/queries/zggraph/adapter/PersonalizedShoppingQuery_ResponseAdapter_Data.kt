package com.galvedex.android.webservices.queries.zggraph.adapter

import androidx.compose.runtime.internal.StabilityInferred
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.emergetools.reaper.ReaperInternal
import com.galvedex.android.webservices.queries.zggraph.PersonalizedShoppingQuery

@StabilityInferred(parameters = 0)
internal object `PersonalizedShoppingQuery_ResponseAdapter$Data` : Adapter<PersonalizedShoppingQuery.Data> {
    init {
        ReaperInternal.logMethodEntry(3848474319413930812L)
    }

    /**
     * selectName returns an index into this list, so entry 0 must stay "personalizedShopping" to
     * match the branch in fromJson.
     */
    private val RESPONSE_NAMES = listOf("personalizedShopping")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PersonalizedShoppingQuery.Data {
        var personalizedShopping: PersonalizedShoppingQuery.PersonalizedShopping? = null

        // The loop ends on the first selectName result other than 0. If the field never appears,
        // personalizedShopping stays null.
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> personalizedShopping = `PersonalizedShoppingQuery_ResponseAdapter$PersonalizedShopping`.obj().nullable().fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        return PersonalizedShoppingQuery.Data(
            personalizedShopping = personalizedShopping
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: PersonalizedShoppingQuery.Data) {
        writer.name("personalizedShopping")
        // The nullable wrapper lets a null personalizedShopping be written as JSON null instead of
        // failing.
        `PersonalizedShoppingQuery_ResponseAdapter$PersonalizedShopping`.obj().nullable().toJson(writer, customScalarAdapters, value.personalizedShopping)
    }
    const val `$stable` = 8
}
