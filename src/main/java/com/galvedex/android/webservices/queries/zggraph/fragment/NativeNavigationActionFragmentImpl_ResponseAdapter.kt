/*
 * Converts NativeNavigationActionFragment to and from JSON. The two questionnaire ids are optional
 * strings, while id and nativeDestination are required. The destination goes through the generated
 * enum adapter for NativeNavigationDestination in both directions. Reading collects the values
 * first and checks the required ones only when building the result.
 */
package com.galvedex.android.webservices.queries.zggraph.fragment

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.galvedex.android.webservices.queries.zggraph.type.NativeNavigationDestination
import com.galvedex.android.webservices.queries.zggraph.type.adapter.NativeNavigationDestination_ResponseAdapter

/**
 * Reads and writes NativeNavigationActionFragment.
 */
object NativeNavigationActionFragmentImpl_ResponseAdapter {
  /**
   * Reads and writes the questionnaire ids, the id and the native destination.
   */
  object NativeNavigationActionFragment : Adapter<com.galvedex.android.webservices.queries.zggraph.fragment.NativeNavigationActionFragment> {
    /**
     * selectName returns positions in this list, which the branches 0 to 3 in fromJson depend on.
     */
    private val RESPONSE_NAMES: List<String> = listOf("boltQuestionnaireFormLoanID", "boltQuestionnaireFormTaskID", "id", "nativeDestination")

    /**
     * Locals start null so the method can tell which keys were seen; a repeated key keeps its last
     * value.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.galvedex.android.webservices.queries.zggraph.fragment.NativeNavigationActionFragment {
      var boltQuestionnaireFormLoanID: String? = null
      var boltQuestionnaireFormTaskID: String? = null
      var id: String? = null
      var nativeDestination: NativeNavigationDestination? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> boltQuestionnaireFormLoanID = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          1 -> boltQuestionnaireFormTaskID = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // Uses the non-null StringAdapter, so the id is read as a plain string, unlike the two
          // optional ids.
          2 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
          // Delegates to the enum's response adapter, so the mapping of JSON strings to
          // NativeNavigationDestination values is defined there, not here.
          3 -> nativeDestination = NativeNavigationDestination_ResponseAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // If id or nativeDestination never appeared in the object, missingField throws, naming the
      // absent field, instead of building a partial object. The two optional ids may stay null.
      return com.galvedex.android.webservices.queries.zggraph.fragment.NativeNavigationActionFragment(
        boltQuestionnaireFormLoanID = boltQuestionnaireFormLoanID,
        boltQuestionnaireFormTaskID = boltQuestionnaireFormTaskID,
        id = id ?: missingField(reader, "id"),
        nativeDestination = nativeDestination ?: missingField(reader, "nativeDestination")
      )
    }

    /**
     * Writes all four names in RESPONSE_NAMES order, with null optional ids written as JSON null.
     * The caller must already have an object open.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.galvedex.android.webservices.queries.zggraph.fragment.NativeNavigationActionFragment,
    ) {
      writer.name("boltQuestionnaireFormLoanID")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.boltQuestionnaireFormLoanID)
      writer.name("boltQuestionnaireFormTaskID")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.boltQuestionnaireFormTaskID)
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("nativeDestination")
      // Uses the same enum adapter as fromJson, so a destination read by this class is written
      // back in the same JSON form.
      NativeNavigationDestination_ResponseAdapter.toJson(writer, customScalarAdapters, value.nativeDestination)
    }
  }
}
