//
// Apollo GraphQL 4.3.3 model of the fragment document that
// the questionnaire's GetQuestionnaireSchemaKeyAndVersionQuery carries.
//
package com.galvedex.android.miso.questionnaire.gql.fragment

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import kotlin.collections.List

/**
 * Converts this two-field fragment between JSON and its model, using the same key names in both
 * directions, so what toJson writes reads back into the same two fields.
 */
public object SchemaSupportFragmentImpl_ResponseAdapter {
  public object SchemaSupportFragment : Adapter<com.galvedex.android.miso.questionnaire.gql.fragment.SchemaSupportFragment> {
    /**
     * The order here is what fromJson's branches rely on: selectName gives a key's position in
     * this list, so "schemaKey" yields 0 and "schemaVersion" yields 1.
     */
    public val RESPONSE_NAMES: List<String> = listOf("schemaKey", "schemaVersion")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.galvedex.android.miso.questionnaire.gql.fragment.SchemaSupportFragment {
      // Both fields start as null, so a key that is missing from the response leaves its field
      // null in the result.
      var _schemaKey: String? = null
      var _schemaVersion: String? = null

      while (true) {
        // Any result other than 0 or 1 ends the loop. A key that appears twice is read twice, and
        // the later value wins.
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _schemaKey = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _schemaVersion = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return com.galvedex.android.miso.questionnaire.gql.fragment.SchemaSupportFragment(
        schemaKey = _schemaKey,
        schemaVersion = _schemaVersion,
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: com.galvedex.android.miso.questionnaire.gql.fragment.SchemaSupportFragment) {
      // There is no beginObject or endObject here, so the caller must already have opened the
      // enclosing object before these name/value pairs are written.
      writer.name("schemaKey")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.schemaKey)

      writer.name("schemaVersion")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.schemaVersion)
    }
  }
}
