/*
 * Converts a GraphQL checkbox object between JSON and PropertyLeadSubmitFormFragment.Checkbox. It
 * reads __typename first and then tests it against each inline fragment in turn:
 * FinancingCheckbox, then TCPACheckbox. Each match rewinds the reader and parses the whole object
 * again with that fragment's adapter. A type that matches neither fragment still parses, with both
 * fragment fields null.
 */
package com.galvedex.android.webservices.queries.zggraph.fragment

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.evaluate
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.possibleTypes

/**
 * @see PropertyLeadSubmitFormFragment
 */
public object `PropertyLeadSubmitFormFragmentImpl_ResponseAdapter$Checkbox` : Adapter<PropertyLeadSubmitFormFragment.Checkbox> {
  private val RESPONSE_NAMES: List<String> = listOf("__typename")

  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      PropertyLeadSubmitFormFragment.Checkbox {
    var __typename: String? = null

    // The loop ends at the first result that is not a listed key. Only __typename is taken in this
    // pass.
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    check(__typename != null) {
      "__typename was not found"
    }

    var onFinancingCheckbox:
        PropertyLeadSubmitFormFragment.OnFinancingCheckbox? = null
    // For example, __typename "TCPACheckbox" fails this test, so onFinancingCheckbox stays null,
    // and the next block fills onTCPACheckbox.
    if (possibleTypes("FinancingCheckbox").evaluate(customScalarAdapters.falseVariables, __typename,
            customScalarAdapters.deferredFragmentIdentifiers, null)) {
      // Read the object again for the matching inline fragment
      reader.rewind()
      onFinancingCheckbox = `PropertyLeadSubmitFormFragmentImpl_ResponseAdapter$OnFinancingCheckbox`.fromJson(reader, customScalarAdapters)
    }

    var onTCPACheckbox:
        PropertyLeadSubmitFormFragment.OnTCPACheckbox? = null
    if (possibleTypes("TCPACheckbox").evaluate(customScalarAdapters.falseVariables, __typename,
            customScalarAdapters.deferredFragmentIdentifiers, null)) {
      // The rewind is needed even when the first fragment did not run, because each fragment
      // adapter must start at the beginning of the object.
      reader.rewind()
      onTCPACheckbox = `PropertyLeadSubmitFormFragmentImpl_ResponseAdapter$OnTCPACheckbox`.fromJson(reader, customScalarAdapters)
    }

    return PropertyLeadSubmitFormFragment.Checkbox(
        __typename = __typename,
        onFinancingCheckbox = onFinancingCheckbox,
        onTCPACheckbox = onTCPACheckbox
    )
  }

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: PropertyLeadSubmitFormFragment.Checkbox,
  ) {
    writer.name("__typename")
    StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
    // Each non-null fragment writes its fields flat into the current object. A null fragment
    // writes nothing.
    if (value.onFinancingCheckbox != null) {
      `PropertyLeadSubmitFormFragmentImpl_ResponseAdapter$OnFinancingCheckbox`.toJson(writer, customScalarAdapters, value.onFinancingCheckbox)
    }
    if (value.onTCPACheckbox != null) {
      `PropertyLeadSubmitFormFragmentImpl_ResponseAdapter$OnTCPACheckbox`.toJson(writer, customScalarAdapters, value.onTCPACheckbox)
    }
  }
}
