package com.galvedex.android.webservices.queries.zggraph.adapter

import androidx.compose.runtime.internal.StabilityInferred
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.galvedex.android.webservices.queries.zggraph.ContactButtonsForPropertyQuery

/**
 * Maps response values to [ContactButtonsForPropertyQuery.Data]
 */
@StabilityInferred(parameters = 0)
object ContactButtonsForPropertyQuery_ResponseAdapter_Data : Adapter<ContactButtonsForPropertyQuery.Data> {
  private val RESPONSE_NAMES: List<String> = listOf(
    "property",
    "contactButtonsForProperty"
  )


  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ContactButtonsForPropertyQuery.Data {
    var property: ContactButtonsForPropertyQuery.Property? = null
    var contactButtonsForProperty: List<ContactButtonsForPropertyQuery.ContactButtonsForProperty?>? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        // obj() opens and closes the nested JSON object, because the Property adapter expects to
        // be positioned inside one.
        0 -> property = ContactButtonsForPropertyQuery_ResponseAdapter_Property.obj().nullable().fromJson(reader, customScalarAdapters)
        // There are two layers of nullability: the list may be null, and so may each element. For
        // example, [null, {...}] reads as a two-element list whose first entry is null.
        1 -> contactButtonsForProperty = ContactButtonsForPropertyQuery_ResponseAdapter_ContactButtonsForProperty.obj().nullable().list()
        .nullable().fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    return ContactButtonsForPropertyQuery.Data(
      property = property,
      contactButtonsForProperty = contactButtonsForProperty
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: ContactButtonsForPropertyQuery.Data,
  ) {
    writer.name("property")
    ContactButtonsForPropertyQuery_ResponseAdapter_Property.obj().nullable().toJson(writer, customScalarAdapters, value.property)

    // Written even when null, so the output always holds this key.
    writer.name("contactButtonsForProperty")
    ContactButtonsForPropertyQuery_ResponseAdapter_ContactButtonsForProperty.obj().nullable().list()
    .nullable().toJson(writer, customScalarAdapters, value.contactButtonsForProperty)
  }
}
