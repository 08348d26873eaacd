/*
 * Converts a financing checkbox between JSON and PropertyLeadSubmitFormFragment.FinancingCheckbox.
 * fromJson collects five fields in any order and then requires every one of them, failing through
 * missingField if any is absent. Each field uses its own adapter: the FinancingCheckboxType
 * adapter, Boolean and String adapters, and a nested-object adapter for the initial clickstream
 * metadata. toJson writes the same five keys in a fixed order.
 */
package com.galvedex.android.webservices.queries.zggraph.fragment

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.BooleanAdapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.obj
import com.galvedex.android.webservices.queries.zggraph.type.FinancingCheckboxType
import com.galvedex.android.webservices.queries.zggraph.type.adapter.FinancingCheckboxType_ResponseAdapter

/**
 * @see PropertyLeadSubmitFormFragment
 */
public object `PropertyLeadSubmitFormFragmentImpl_ResponseAdapter$FinancingCheckbox` : Adapter<PropertyLeadSubmitFormFragment.FinancingCheckbox> {
  /**
   * The position of each name in this list is the index that the when branches below match on.
   */
  private val RESPONSE_NAMES: List<String> = listOf("financingType", "isCheckedInitialState",
      "label", "leadFieldName", "initialClickstreamMetadata")

  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      PropertyLeadSubmitFormFragment.FinancingCheckbox {
    var financingType: FinancingCheckboxType? = null
    var isCheckedInitialState: Boolean? = null
    var label: String? = null
    var leadFieldName: String? = null
    var initialClickstreamMetadata:
        PropertyLeadSubmitFormFragment.InitialClickstreamMetadata? = null

    // The loop accepts the keys in any order, and it stops when selectName returns something other
    // than an index from 0 to 4.
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> financingType = FinancingCheckboxType_ResponseAdapter.fromJson(reader, customScalarAdapters)
        1 -> isCheckedInitialState = BooleanAdapter.fromJson(reader, customScalarAdapters)
        2 -> label = StringAdapter.fromJson(reader, customScalarAdapters)
        3 -> leadFieldName = StringAdapter.fromJson(reader, customScalarAdapters)
        // obj(true) reads this value as a nested JSON object, with buffering on, using the
        // InitialClickstreamMetadata adapter.
        4 -> initialClickstreamMetadata =
            `PropertyLeadSubmitFormFragmentImpl_ResponseAdapter$InitialClickstreamMetadata`.obj(true).fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // A null that comes from either a missing key or an explicit JSON null reaches missingField,
    // so for example an object without "label" fails here.
    return PropertyLeadSubmitFormFragment.FinancingCheckbox(
        financingType = financingType ?: missingField(reader, "financingType"),
        isCheckedInitialState = isCheckedInitialState ?: missingField(reader, "isCheckedInitialState"),
        label = label ?: missingField(reader, "label"),
        leadFieldName = leadFieldName ?: missingField(reader, "leadFieldName"),
        initialClickstreamMetadata = initialClickstreamMetadata ?: missingField(reader, "initialClickstreamMetadata")
    )
  }

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: PropertyLeadSubmitFormFragment.FinancingCheckbox,
  ) {
    // The keys are written in the same order as RESPONSE_NAMES. All five are written, since the
    // model holds them as non-null.
    writer.name("financingType")
    FinancingCheckboxType_ResponseAdapter.toJson(writer, customScalarAdapters, value.financingType)
    writer.name("isCheckedInitialState")
    BooleanAdapter.toJson(writer, customScalarAdapters, value.isCheckedInitialState)
    writer.name("label")
    StringAdapter.toJson(writer, customScalarAdapters, value.label)
    writer.name("leadFieldName")
    StringAdapter.toJson(writer, customScalarAdapters, value.leadFieldName)
    writer.name("initialClickstreamMetadata")
    // The nested metadata is written through the same obj(true) wrapper that reads it, so it
    // round-trips as an inner object.
    `PropertyLeadSubmitFormFragmentImpl_ResponseAdapter$InitialClickstreamMetadata`.obj(true).toJson(writer, customScalarAdapters,
        value.initialClickstreamMetadata)
  }
}
