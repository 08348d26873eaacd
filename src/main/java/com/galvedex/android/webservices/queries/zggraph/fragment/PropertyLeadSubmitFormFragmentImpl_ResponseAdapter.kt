package com.galvedex.android.webservices.queries.zggraph.fragment

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.BooleanAdapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableAnyAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.evaluate
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.possibleTypes
import com.galvedex.android.webservices.queries.zggraph.type.FinancingCheckboxType
import com.galvedex.android.webservices.queries.zggraph.type.adapter.FinancingCheckboxType_ResponseAdapter

object PropertyLeadSubmitFormFragmentImpl_ResponseAdapter {
  /*
   * Converts a GraphQL action object between JSON and PropertyLeadSubmitFormFragment.Action.
   * fromJson first reads only __typename. If the type is LaunchUrlCTAAction, it rewinds and reads
   * the whole object again with the OnLaunchUrlCTAAction adapter. toJson writes __typename and then
   * merges the fragment's fields into the same object. Rewinding needs a reader that can replay the
   * object.
   */
  /**
   * @see PropertyLeadSubmitFormFragment
   */
  public object Action : Adapter<PropertyLeadSubmitFormFragment.Action> {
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
        onLaunchUrlCTAAction = PropertyLeadSubmitFormFragmentImpl_ResponseAdapter.OnLaunchUrlCTAAction.fromJson(reader,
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
        PropertyLeadSubmitFormFragmentImpl_ResponseAdapter.OnLaunchUrlCTAAction.toJson(writer, customScalarAdapters, value.onLaunchUrlCTAAction)
      }
    }
  }

  /*
   * Converts a GraphQL checkbox object between JSON and PropertyLeadSubmitFormFragment.Checkbox. It
   * reads __typename first and then tests it against each inline fragment in turn:
   * FinancingCheckbox, then TCPACheckbox. Each match rewinds the reader and parses the whole object
   * again with that fragment's adapter. A type that matches neither fragment still parses, with both
   * fragment fields null.
   */
  /**
   * @see PropertyLeadSubmitFormFragment
   */
  public object Checkbox : Adapter<PropertyLeadSubmitFormFragment.Checkbox> {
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
        onFinancingCheckbox = PropertyLeadSubmitFormFragmentImpl_ResponseAdapter.OnFinancingCheckbox.fromJson(reader, customScalarAdapters)
      }

      var onTCPACheckbox:
          PropertyLeadSubmitFormFragment.OnTCPACheckbox? = null
      if (possibleTypes("TCPACheckbox").evaluate(customScalarAdapters.falseVariables, __typename,
              customScalarAdapters.deferredFragmentIdentifiers, null)) {
        // The rewind is needed even when the first fragment did not run, because each fragment
        // adapter must start at the beginning of the object.
        reader.rewind()
        onTCPACheckbox = PropertyLeadSubmitFormFragmentImpl_ResponseAdapter.OnTCPACheckbox.fromJson(reader, customScalarAdapters)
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
        PropertyLeadSubmitFormFragmentImpl_ResponseAdapter.OnFinancingCheckbox.toJson(writer, customScalarAdapters, value.onFinancingCheckbox)
      }
      if (value.onTCPACheckbox != null) {
        PropertyLeadSubmitFormFragmentImpl_ResponseAdapter.OnTCPACheckbox.toJson(writer, customScalarAdapters, value.onTCPACheckbox)
      }
    }
  }

  /*
   * Converts clickstream metadata between JSON and
   * PropertyLeadSubmitFormFragment.ClickstreamMetadata. The onClick and onError values are kept as
   * untyped data, with no __typename and no required field.
   */
  /**
   * @see PropertyLeadSubmitFormFragment
   */
  public object ClickstreamMetadata : Adapter<PropertyLeadSubmitFormFragment.ClickstreamMetadata> {
    private val RESPONSE_NAMES: List<String> = listOf("onClick", "onError")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        PropertyLeadSubmitFormFragment.ClickstreamMetadata {
      var onClick: Any? = null
      var onError: Any? = null

      // A key that never appears leaves its value null, so {} gives onClick = null and onError =
      // null.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // NullableAnyAdapter takes the value as whatever JSON it holds, such as a map, a list, a
          // scalar or null.
          0 -> onClick = NullableAnyAdapter.fromJson(reader, customScalarAdapters)
          1 -> onError = NullableAnyAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return PropertyLeadSubmitFormFragment.ClickstreamMetadata(
          onClick = onClick,
          onError = onError
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: PropertyLeadSubmitFormFragment.ClickstreamMetadata,
    ) {
      // Both keys are always written, even when their value is null.
      writer.name("onClick")
      NullableAnyAdapter.toJson(writer, customScalarAdapters, value.onClick)
      writer.name("onError")
      NullableAnyAdapter.toJson(writer, customScalarAdapters, value.onError)
    }
  }

  /*
   * Converts a financing checkbox between JSON and PropertyLeadSubmitFormFragment.FinancingCheckbox.
   * fromJson collects five fields in any order and then requires every one of them, failing through
   * missingField if any is absent. Each field uses its own adapter: the FinancingCheckboxType
   * adapter, Boolean and String adapters, and a nested-object adapter for the initial clickstream
   * metadata. toJson writes the same five keys in a fixed order.
   */
  /**
   * @see PropertyLeadSubmitFormFragment
   */
  public object FinancingCheckbox : Adapter<PropertyLeadSubmitFormFragment.FinancingCheckbox> {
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
              PropertyLeadSubmitFormFragmentImpl_ResponseAdapter.InitialClickstreamMetadata.obj(true).fromJson(reader, customScalarAdapters)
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
      PropertyLeadSubmitFormFragmentImpl_ResponseAdapter.InitialClickstreamMetadata.obj(true).toJson(writer, customScalarAdapters,
          value.initialClickstreamMetadata)
    }
  }
}
