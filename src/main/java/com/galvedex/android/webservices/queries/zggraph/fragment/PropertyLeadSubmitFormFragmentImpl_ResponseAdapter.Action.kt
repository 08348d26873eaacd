/*
 * Converts a GraphQL action object between JSON and PropertyLeadSubmitFormFragment.Action.
 * fromJson first reads only __typename. If the type is LaunchUrlCTAAction, it rewinds and reads
 * the whole object again with the OnLaunchUrlCTAAction adapter. toJson writes __typename and then
 * merges the fragment's fields into the same object. Rewinding needs a reader that can replay the
 * object.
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
public object `PropertyLeadSubmitFormFragmentImpl_ResponseAdapter$Action` : Adapter<PropertyLeadSubmitFormFragment.Action> {
  /**
   * Only __typename is read here, so every other key is skipped in the first pass and is left for
   * the fragment adapter.
   */
  private val RESPONSE_NAMES: List<String> = listOf("__typename")

  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      PropertyLeadSubmitFormFragment.Action {
    var __typename: String? = null

    // selectName gives the index of the next key found in RESPONSE_NAMES, and any other result
    // ends the loop.
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // An object with no __typename, such as {}, fails here with an IllegalStateException, before
    // any fragment is tried.
    check(__typename != null) {
      "__typename was not found"
    }

    var onLaunchUrlCTAAction:
        PropertyLeadSubmitFormFragment.OnLaunchUrlCTAAction? = null
    // For example, __typename "LaunchUrlCTAAction" fills onLaunchUrlCTAAction, while any other
    // type name leaves it null.
    if (possibleTypes("LaunchUrlCTAAction").evaluate(customScalarAdapters.falseVariables, __typename,
            customScalarAdapters.deferredFragmentIdentifiers, null)) {
      // Read the object again for the matching inline fragment
      reader.rewind()
      onLaunchUrlCTAAction = `PropertyLeadSubmitFormFragmentImpl_ResponseAdapter$OnLaunchUrlCTAAction`.fromJson(reader,
          customScalarAdapters)
    }

    return PropertyLeadSubmitFormFragment.Action(
        __typename = __typename,
        onLaunchUrlCTAAction = onLaunchUrlCTAAction
    )
  }

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: PropertyLeadSubmitFormFragment.Action,
  ) {
    writer.name("__typename")
    StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
    // No writer.name comes before this call, so the fragment's fields go into the same JSON
    // object, next to __typename.
    if (value.onLaunchUrlCTAAction != null) {
      `PropertyLeadSubmitFormFragmentImpl_ResponseAdapter$OnLaunchUrlCTAAction`.toJson(writer, customScalarAdapters, value.onLaunchUrlCTAAction)
    }
  }
}
