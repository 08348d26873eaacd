package com.galvedex.android.webservices.queries.zggraph.adapter

import androidx.compose.runtime.internal.StabilityInferred
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.emergetools.reaper.ReaperInternal
import com.galvedex.android.webservices.queries.zggraph.PersonalizedShoppingQuery

@StabilityInferred(parameters = 0)
internal object `PersonalizedShoppingQuery_ResponseAdapter$PersonalizedShoppingForUser` : Adapter<PersonalizedShoppingQuery.PersonalizedShoppingForUser> {
    init {
        ReaperInternal.logMethodEntry(4616573328470403952L)
    }

    /**
     * Index 0 maps to savedHome and index 1 to tags in fromJson; both lists of indices must change
     * together.
     */
    private val RESPONSE_NAMES = listOf("savedHome", "tags")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PersonalizedShoppingQuery.PersonalizedShoppingForUser {
        var savedHome: PersonalizedShoppingQuery.SavedHome? = null
        var tags: List<PersonalizedShoppingQuery.Tag?>? = null

        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                // obj(true) buffers each object before the nested adapter reads it. toJson passes
                // the same flag for these fields.
                0 -> savedHome = `PersonalizedShoppingQuery_ResponseAdapter$SavedHome`.obj(true).nullable().fromJson(reader, customScalarAdapters)
                // Both the list and its entries may be null, matching List<Tag?>?.
                1 -> tags = `PersonalizedShoppingQuery_ResponseAdapter$Tag`.obj(true).nullable().list().nullable().fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // A field absent from the response stays null here rather than causing an error.
        return PersonalizedShoppingQuery.PersonalizedShoppingForUser(
            savedHome = savedHome,
            tags = tags
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: PersonalizedShoppingQuery.PersonalizedShoppingForUser) {
        writer.name("savedHome")
        `PersonalizedShoppingQuery_ResponseAdapter$SavedHome`.obj(true).nullable().toJson(writer, customScalarAdapters, value.savedHome)
        writer.name("tags")
        `PersonalizedShoppingQuery_ResponseAdapter$Tag`.obj(true).nullable().list().nullable().toJson(writer, customScalarAdapters, value.tags)
    }
    const val `$stable` = 8
}
