/*
 * Turns an AIDisclaimer into a JSON string and back so Room can keep the nested object in one
 * column of an entity. Both directions map null to null and use one Moshi adapter built per
 * converter instance.
 */
package com.galvedex.satellite.data.local.converters

import androidx.compose.runtime.internal.StabilityInferred
import androidx.room.TypeConverter
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.Moshi
import com.galvedex.satellite.model.moshi.addMessage.AIDisclaimer

// TypeConverter allows a nested json object to be serialized when used in a single room entity.
@StabilityInferred(parameters = 0)
class AIDisclaimerConverter {

    private val moshi = Moshi.Builder().build()
    private val adapter: JsonAdapter<AIDisclaimer> = moshi.adapter(
        AIDisclaimer::class.java
    )

    @TypeConverter
    fun fromAIDisclaimer(disclaimer: AIDisclaimer?): String? {
        return disclaimer?.let {
            adapter.toJson(it)
        }
    }

    @TypeConverter
    fun toAIDisclaimer(json: String?): AIDisclaimer? {
        return json?.let {
            // A stored JSON null literal also comes back as null here.
            adapter.fromJson(it)
        }
    }
}
