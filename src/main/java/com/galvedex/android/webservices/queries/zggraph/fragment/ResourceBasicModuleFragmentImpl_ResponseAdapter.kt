/*
 * Converts ResourceBasicModuleFragment values to and from JSON. The fields are five strings, a
 * HubResourceStatus enum read through its own response adapter, and an integer resourceId, and all
 * of them must be present. Reading accepts any field order, and writing uses the fixed list order.
 */
package com.galvedex.android.webservices.queries.zggraph.fragment

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.IntAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import com.galvedex.android.webservices.queries.zggraph.type.HubResourceStatus
import com.galvedex.android.webservices.queries.zggraph.type.adapter.HubResourceStatus_ResponseAdapter

public object ResourceBasicModuleFragmentImpl_ResponseAdapter {
  public object ResourceBasicModuleFragment : Adapter<com.galvedex.android.webservices.queries.zggraph.fragment.ResourceBasicModuleFragment> {
    /**
     * The when branches below index into this list, so its order must match them: selectName
     * returning 5 means progress, and returning 6 means resourceId.
     */
    private val RESPONSE_NAMES: List<String> = listOf("title", "analyticsTag", "ctaText", "ctaUrl", "description", "progress", "resourceId")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.galvedex.android.webservices.queries.zggraph.fragment.ResourceBasicModuleFragment {
      var _title: String? = null
      var _analyticsTag: String? = null
      var _ctaText: String? = null
      var _ctaUrl: String? = null
      var _description: String? = null
      var _progress: HubResourceStatus? = null
      var _resourceId: Int? = null

      // Loops until selectName reports no listed name; fields may come in any order, and a
      // repeated one overwrites the earlier value.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _title = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _analyticsTag = StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> _ctaText = StringAdapter.fromJson(reader, customScalarAdapters)
          3 -> _ctaUrl = StringAdapter.fromJson(reader, customScalarAdapters)
          4 -> _description = StringAdapter.fromJson(reader, customScalarAdapters)
          // progress is decoded by the HubResourceStatus adapter rather than kept as a raw string.
          5 -> _progress = HubResourceStatus_ResponseAdapter.fromJson(reader, customScalarAdapters)
          6 -> _resourceId = IntAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Each of the seven fields is required: if ctaUrl never appeared, for example, missingField
      // raises an error naming it and no object is built.
      return com.galvedex.android.webservices.queries.zggraph.fragment.ResourceBasicModuleFragment(
        title = _title ?: missingField(reader, "title"),
        analyticsTag = _analyticsTag ?: missingField(reader, "analyticsTag"),
        ctaText = _ctaText ?: missingField(reader, "ctaText"),
        ctaUrl = _ctaUrl ?: missingField(reader, "ctaUrl"),
        description = _description ?: missingField(reader, "description"),
        progress = _progress ?: missingField(reader, "progress"),
        resourceId = _resourceId ?: missingField(reader, "resourceId")
      )
    }

    /**
     * Writes the seven fields in list order using the same adapters as fromJson, so the output has
     * the shape fromJson reads back.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.galvedex.android.webservices.queries.zggraph.fragment.ResourceBasicModuleFragment) {
      writer.name("title")
      StringAdapter.toJson(writer, customScalarAdapters, value.title)
      writer.name("analyticsTag")
      StringAdapter.toJson(writer, customScalarAdapters, value.analyticsTag)
      writer.name("ctaText")
      StringAdapter.toJson(writer, customScalarAdapters, value.ctaText)
      writer.name("ctaUrl")
      StringAdapter.toJson(writer, customScalarAdapters, value.ctaUrl)
      writer.name("description")
      StringAdapter.toJson(writer, customScalarAdapters, value.description)
      writer.name("progress")
      HubResourceStatus_ResponseAdapter.toJson(writer, customScalarAdapters, value.progress)
      writer.name("resourceId")
      IntAdapter.toJson(writer, customScalarAdapters, value.resourceId)
    }
  }
}
