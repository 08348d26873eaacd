/*
 * Reads and writes the viewer's name and email between Apollo's JSON reader and writer and the
 * ContactForm_viewer data class. fromJson loops on selectName until the object has no more known
 * fields, so a missing or JSON-null name or email comes back null. toJson writes both names in
 * list order.
 */
package com.galvedex.android.touring.zggraph.fragment

import androidx.compose.runtime.internal.StabilityInferred
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.galvedex.android.touring.zggraph.fragment.ContactForm_viewer as ContactFormViewer

@StabilityInferred(parameters = 0)
public object ContactForm_viewerImpl_ResponseAdapter {
  @StabilityInferred(parameters = 0)
  public object ContactForm_viewer : Adapter<ContactFormViewer> {
    /**
     * Each name's position is the index its when branch in fromJson matches: "name" is 0 and
     * "email" is 1.
     */
    private val RESPONSE_NAMES: List<String> = listOf(
      "name",
      "email"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ContactFormViewer {
      var name: String? = null
      var email: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> name = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          1 -> email = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return ContactFormViewer(
        name = name,
        email = email
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`:
        ContactFormViewer) {
      writer.name("name")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.name)

      writer.name("email")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.email)
    }
  }
}
