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
internal object `PersonalizedShoppingQuery_ResponseAdapter$PersonalizedShopping` : Adapter<PersonalizedShoppingQuery.PersonalizedShopping> {
    init {
        ReaperInternal.logMethodEntry(2651789266842387215L)
    }

    /**
     * The position here is the index that fromJson switches on; reordering breaks the match.
     */
    private val RESPONSE_NAMES = listOf("shopperProperty")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PersonalizedShoppingQuery.PersonalizedShopping {
        var shopperProperty: List<PersonalizedShoppingQuery.ShopperProperty?>? = null

        // Only index 0 is handled. Any other result ends the read, and a missing field leaves
        // shopperProperty null.
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                // The outer nullable allows the whole list to be null, and the inner one allows
                // single null entries, giving List<ShopperProperty?>?.
                0 -> shopperProperty = `PersonalizedShoppingQuery_ResponseAdapter$ShopperProperty`.obj().nullable().list().nullable().fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        return PersonalizedShoppingQuery.PersonalizedShopping(
            shopperProperty = shopperProperty
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: PersonalizedShoppingQuery.PersonalizedShopping) {
        writer.name("shopperProperty")
        // The adapter chain must match fromJson so that written JSON reads back into the same
        // shape.
        `PersonalizedShoppingQuery_ResponseAdapter$ShopperProperty`.obj().nullable().list().nullable().toJson(writer, customScalarAdapters, value.shopperProperty)
    }
    const val `$stable` = 8
}
