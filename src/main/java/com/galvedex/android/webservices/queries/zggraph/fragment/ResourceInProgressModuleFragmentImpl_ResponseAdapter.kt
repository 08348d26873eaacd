/*
 * Reads and writes the six fields of an in-progress resource module as JSON name and value pairs.
 * fromJson fills one nullable local per field from whichever keys appear, in any order, then
 * builds the data object and fails if any field was never seen. toJson writes the same six keys in
 * a fixed order. Neither method opens or closes a JSON object, so the caller must already be
 * positioned inside one.
 */
package com.galvedex.android.webservices.queries.zggraph.fragment

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.BooleanAdapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import com.galvedex.android.webservices.queries.zggraph.type.DetailedIconType
import com.galvedex.android.webservices.queries.zggraph.type.adapter.DetailedIconType_ResponseAdapter

public object ResourceInProgressModuleFragmentImpl_ResponseAdapter {
  public object ResourceInProgressModuleFragment : Adapter<com.galvedex.android.webservices.queries.zggraph.fragment.ResourceInProgressModuleFragment> {
    /**
     * Each key's position here is the case number that the when in fromJson matches on, so
     * reordering this list means renumbering those cases.
     */
    private val RESPONSE_NAMES: List<String> = listOf("title", "description", "analyticsTag", "ctaUrl", "iconType", "showAbad")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.galvedex.android.webservices.queries.zggraph.fragment.ResourceInProgressModuleFragment {
      var _title: String? = null
      var _description: String? = null
      var _analyticsTag: String? = null
      var _ctaUrl: String? = null
      var _iconType: DetailedIconType? = null
      var _showAbad: Boolean? = null

      while (true) {
        // A key that appears twice keeps the value read last, and a result other than 0 to 5
        // leaves the loop with whatever has been collected so far.
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _title = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _description = StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> _analyticsTag = StringAdapter.fromJson(reader, customScalarAdapters)
          3 -> _ctaUrl = StringAdapter.fromJson(reader, customScalarAdapters)
          4 -> _iconType = DetailedIconType_ResponseAdapter.fromJson(reader, customScalarAdapters)
          5 -> _showAbad = BooleanAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // The elvis checks run in argument order and the first null throws, so JSON that lacks both
      // ctaUrl and showAbad reports ctaUrl.
      return com.galvedex.android.webservices.queries.zggraph.fragment.ResourceInProgressModuleFragment(
        title = _title ?: missingField(reader, "title"),
        description = _description ?: missingField(reader, "description"),
        analyticsTag = _analyticsTag ?: missingField(reader, "analyticsTag"),
        ctaUrl = _ctaUrl ?: missingField(reader, "ctaUrl"),
        iconType = _iconType ?: missingField(reader, "iconType"),
        showAbad = _showAbad ?: missingField(reader, "showAbad")
      )
    }

    /**
     * Writes only the name and value pairs, with no beginObject or endObject, so the output lands
     * in whatever object the caller has open.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.galvedex.android.webservices.queries.zggraph.fragment.ResourceInProgressModuleFragment) {
      writer.name("title")
      StringAdapter.toJson(writer, customScalarAdapters, value.title)
      writer.name("description")
      StringAdapter.toJson(writer, customScalarAdapters, value.description)
      writer.name("analyticsTag")
      StringAdapter.toJson(writer, customScalarAdapters, value.analyticsTag)
      writer.name("ctaUrl")
      StringAdapter.toJson(writer, customScalarAdapters, value.ctaUrl)
      writer.name("iconType")
      DetailedIconType_ResponseAdapter.toJson(writer, customScalarAdapters, value.iconType)
      writer.name("showAbad")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.showAbad)
    }
  }
}
