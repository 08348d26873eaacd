/*
 * Converts the top-level data of ShowcaseHDPQuery between JSON and its Data class using Apollo
 * adapters. fromJson walks the object's keys and passes each known field to the nested adapter for
 * its type, and toJson writes the same three fields back in a fixed order. Neither method opens or
 * closes the JSON object, so the reader or writer must already be inside it.
 */
package com.galvedex.android.showcase.zggraph.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.galvedex.android.showcase.zggraph.ShowcaseHDPQuery
import java.io.IOException

internal object ShowcaseHDPQuery_ResponseAdapter {
  object Data : Adapter<ShowcaseHDPQuery.Data> {
    private val RESPONSE_NAMES = listOf<String>("property", "showcase", "contactButtonsForProperty")

    @Throws(IOException::class)
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ShowcaseHDPQuery.Data {
      var property: ShowcaseHDPQuery.Property? = null
      var showcase: ShowcaseHDPQuery.Showcase? = null
      var contactButtonsForProperty: List<ShowcaseHDPQuery.ContactButtonsForProperty?>? = null
      // Fields missing from the response keep their null starting values, and the loop stops as
      // soon as selectName gives anything other than 0, 1 or 2.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> property = ShowcaseHDPQuery_ResponseAdapter.Property.obj(true).nullable().fromJson(reader, customScalarAdapters)
          1 -> showcase = ShowcaseHDPQuery_ResponseAdapter.Showcase.obj(true).nullable().fromJson(reader, customScalarAdapters)
          // The list itself may be null, and so may each of its entries, which matches the
          // List<ContactButtonsForProperty?>? type.
          2 -> contactButtonsForProperty = ShowcaseHDPQuery_ResponseAdapter.ContactButtonsForProperty.obj(true).nullable().list().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return ShowcaseHDPQuery.Data(
        property = property,
        showcase = showcase,
        contactButtonsForProperty = contactButtonsForProperty
      )
    }

    @Throws(IOException::class)
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: ShowcaseHDPQuery.Data
    ) {
      // Every field is written even when it is null, so the output always has all three keys.
      writer.name("property")
      ShowcaseHDPQuery_ResponseAdapter.Property.obj(true).nullable().toJson(writer, customScalarAdapters, value.property)
      writer.name("showcase")
      ShowcaseHDPQuery_ResponseAdapter.Showcase.obj(true).nullable().toJson(writer, customScalarAdapters, value.showcase)
      writer.name("contactButtonsForProperty")
      ShowcaseHDPQuery_ResponseAdapter.ContactButtonsForProperty.obj(true).nullable().list().nullable().toJson(writer, customScalarAdapters, value.contactButtonsForProperty)
    }
  }
}
