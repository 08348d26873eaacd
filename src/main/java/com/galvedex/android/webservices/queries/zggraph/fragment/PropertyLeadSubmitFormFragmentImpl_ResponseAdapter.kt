/*
 * Converts JSON to and from the PropertyLeadSubmitFormFragment model tree, with one adapter object
 * per nested type. PropertyLeadSubmitFormFragment is the entry point: it reads each top-level key
 * through a child adapter, and those read their own children, so a form flows down through
 * InputField, Cta, Checkbox, Tcpa and the metadata, text and error adapters. Adapters that carry a
 * fragment spread or an inline fragment read __typename in a first pass, then rewind and parse the
 * same object again, so every read of them goes through obj(true), which buffers the object and
 * makes the rewind possible. Non-null fields are checked after each read loop with missingField,
 * and each toJson writes its keys in the order of its RESPONSE_NAMES, with nulls included.
 */
package com.galvedex.android.webservices.queries.zggraph.fragment

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.BooleanAdapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.IntAdapter
import com.apollographql.apollo.api.NullableIntAdapter
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.NullableAnyAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.evaluate
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.possibleTypes
import com.galvedex.android.touring.zggraph.fragment.PropertyLeadSubmitFormFragment
import com.galvedex.android.webservices.queries.zggraph.type.ContactFormInputType
import com.galvedex.android.webservices.queries.zggraph.type.FinancingCheckboxType
import com.galvedex.android.webservices.queries.zggraph.type.adapter.ContactFormInputType_ResponseAdapter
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
  public object Action : Adapter<com.galvedex.android.touring.zggraph.fragment.PropertyLeadSubmitFormFragment.Action> {
    /**
     * Only __typename is read here, so every other key is skipped in the first pass and is left for
     * the fragment adapter.
     */
    private val RESPONSE_NAMES: List<String> = listOf("__typename")

    /**
     * Cta reaches this through obj(true).nullable(), so the object is already buffered when the
     * rewind below runs, and a JSON null action never gets here.
     */
    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.galvedex.android.touring.zggraph.fragment.PropertyLeadSubmitFormFragment.Action {
      // Starts null so the check below can tell whether the key appeared at all.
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
          com.galvedex.android.touring.zggraph.fragment.PropertyLeadSubmitFormFragment.OnLaunchUrlCTAAction? = null
      // For example, __typename "LaunchUrlCTAAction" fills onLaunchUrlCTAAction, while any other
      // type name leaves it null.
      if (possibleTypes("LaunchUrlCTAAction").evaluate(customScalarAdapters.falseVariables, __typename,
              customScalarAdapters.deferredFragmentIdentifiers, null)) {
        // Read the object again for the matching inline fragment
        reader.rewind()
        // OnLaunchUrlCTAAction reads only url from the rewound object, and its own loop then
        // consumes the rest of the object's keys.
        onLaunchUrlCTAAction = PropertyLeadSubmitFormFragmentImpl_ResponseAdapter.OnLaunchUrlCTAAction.fromJson(reader,
            customScalarAdapters)
      }

      // The result is returned even when no fragment matched, so callers see onLaunchUrlCTAAction
      // null for any other action type.
      return com.galvedex.android.touring.zggraph.fragment.PropertyLeadSubmitFormFragment.Action(
          __typename = __typename,
          onLaunchUrlCTAAction = onLaunchUrlCTAAction
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.galvedex.android.touring.zggraph.fragment.PropertyLeadSubmitFormFragment.Action,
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
  public object Checkbox : Adapter<com.galvedex.android.touring.zggraph.fragment.PropertyLeadSubmitFormFragment.Checkbox> {
    /**
     * Keys such as financingType, label or isRequired are not listed, so the first pass leaves
     * them for OnFinancingCheckbox and OnTCPACheckbox.
     */
    private val RESPONSE_NAMES: List<String> = listOf("__typename")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.galvedex.android.touring.zggraph.fragment.PropertyLeadSubmitFormFragment.Checkbox {
      var __typename: String? = null

      // The loop ends at the first result that is not a listed key. Only __typename is taken in this
      // pass.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // A checkbox without __typename fails here, before either fragment test, and the failure
      // ends the read of the whole checkboxes list.
      check(__typename != null) {
        "__typename was not found"
      }

      var onFinancingCheckbox:
          com.galvedex.android.touring.zggraph.fragment.PropertyLeadSubmitFormFragment.OnFinancingCheckbox? = null
      // For example, __typename "TCPACheckbox" fails this test, so onFinancingCheckbox stays null,
      // and the next block fills onTCPACheckbox.
      if (possibleTypes("FinancingCheckbox").evaluate(customScalarAdapters.falseVariables, __typename,
              customScalarAdapters.deferredFragmentIdentifiers, null)) {
        // Read the object again for the matching inline fragment
        reader.rewind()
        // OnFinancingCheckbox requires all five of its keys, so a FinancingCheckbox that lacks one
        // of them fails the whole checkbox read.
        onFinancingCheckbox = PropertyLeadSubmitFormFragmentImpl_ResponseAdapter.OnFinancingCheckbox.fromJson(reader, customScalarAdapters)
      }

      var onTCPACheckbox:
          com.galvedex.android.touring.zggraph.fragment.PropertyLeadSubmitFormFragment.OnTCPACheckbox? = null
      if (possibleTypes("TCPACheckbox").evaluate(customScalarAdapters.falseVariables, __typename,
              customScalarAdapters.deferredFragmentIdentifiers, null)) {
        // The rewind is needed even when the first fragment did not run, because each fragment
        // adapter must start at the beginning of the object.
        reader.rewind()
        // OnTCPACheckbox requires all six of its keys, including clientSideValidationErrorMessage,
        // so a missing one fails here.
        onTCPACheckbox = PropertyLeadSubmitFormFragmentImpl_ResponseAdapter.OnTCPACheckbox.fromJson(reader, customScalarAdapters)
      }

      // Each test names one type and __typename is a single string, so at most one of the two
      // fragment fields is non-null.
      return com.galvedex.android.touring.zggraph.fragment.PropertyLeadSubmitFormFragment.Checkbox(
          __typename = __typename,
          onFinancingCheckbox = onFinancingCheckbox,
          onTCPACheckbox = onTCPACheckbox
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.galvedex.android.touring.zggraph.fragment.PropertyLeadSubmitFormFragment.Checkbox,
    ) {
      writer.name("__typename")
      // The object braces around these fields come from the obj(true) wrapper in the list chain
      // that PropertyLeadSubmitFormFragment.toJson uses.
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
  public object ClickstreamMetadata : Adapter<com.galvedex.android.touring.zggraph.fragment.PropertyLeadSubmitFormFragment.ClickstreamMetadata> {
    /**
     * Index 0 is onClick and index 1 is onError, matching the when branches below.
     */
    private val RESPONSE_NAMES: List<String> = listOf("onClick", "onError")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.galvedex.android.touring.zggraph.fragment.PropertyLeadSubmitFormFragment.ClickstreamMetadata {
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
      // Neither field is checked, so this adapter never calls missingField. Cta still requires the
      // object itself to be present.
      return com.galvedex.android.touring.zggraph.fragment.PropertyLeadSubmitFormFragment.ClickstreamMetadata(
          onClick = onClick,
          onError = onError
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.galvedex.android.touring.zggraph.fragment.PropertyLeadSubmitFormFragment.ClickstreamMetadata,
    ) {
      // Both keys are always written, even when their value is null.
      writer.name("onClick")
      // NullableAnyAdapter writes back whatever structure was read, so a map read from JSON is
      // written out as an object again.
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
  public object FinancingCheckbox : Adapter<com.galvedex.android.touring.zggraph.fragment.PropertyLeadSubmitFormFragment.FinancingCheckbox> {
    /**
     * The position of each name in this list is the index that the when branches below match on.
     */
    private val RESPONSE_NAMES: List<String> = listOf("financingType", "isCheckedInitialState",
        "label", "leadFieldName", "initialClickstreamMetadata")

    /**
     * This is called through obj().nullable() for the form's financingCheckbox key, so a JSON null
     * there never reaches this method, and the object it reads has no __typename key.
     */
    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.galvedex.android.touring.zggraph.fragment.PropertyLeadSubmitFormFragment.FinancingCheckbox {
      // Each local starts null and only a matching key sets it. The null checks happen once, after
      // the loop, when the result is built.
      var financingType: FinancingCheckboxType? = null
      var isCheckedInitialState: Boolean? = null
      var label: String? = null
      var leadFieldName: String? = null
      var initialClickstreamMetadata:
          com.galvedex.android.touring.zggraph.fragment.PropertyLeadSubmitFormFragment.InitialClickstreamMetadata? = null

      // The loop accepts the keys in any order, and it stops when selectName returns something other
      // than an index from 0 to 4.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> financingType = FinancingCheckboxType_ResponseAdapter.fromJson(reader, customScalarAdapters)
          1 -> isCheckedInitialState = BooleanAdapter.fromJson(reader, customScalarAdapters)
          2 -> label = StringAdapter.fromJson(reader, customScalarAdapters)
          // leadFieldName is read with the same non-null StringAdapter as label, and both are
          // required by the checks below.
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
      return com.galvedex.android.touring.zggraph.fragment.PropertyLeadSubmitFormFragment.FinancingCheckbox(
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
      `value`: com.galvedex.android.touring.zggraph.fragment.PropertyLeadSubmitFormFragment.FinancingCheckbox,
    ) {
      // The keys are written in the same order as RESPONSE_NAMES. All five are written, since the
      // model holds them as non-null.
      writer.name("financingType")
      // financingType goes through the same enum adapter that reads it, so the written value can
      // be read back by fromJson.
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

  /**
   * The whole form. title, buttonText, inputFields, cta and clickstreamMetadata are required; a missing one fails the read.
   */
  object PropertyLeadSubmitFormFragment : Adapter<com.galvedex.android.touring.zggraph.fragment.PropertyLeadSubmitFormFragment> {
    /**
     * There are fourteen keys, indexes 0 to 13, matched by position in the when below. Reordering
     * this list without reordering the branches would store values in the wrong fields.
     */
    private val RESPONSE_NAMES: List<String> = listOf("title", "heading", "subheading", "headingIcon", "buttonText", "disclosure", "telephoneConsumerProtectionActDisclaimer", "inputFields", "financingCheckbox", "cta", "checkboxes", "tcpa", "clickstreamMetadata", "error")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.galvedex.android.touring.zggraph.fragment.PropertyLeadSubmitFormFragment {
      // Every local is nullable during the read, required fields included, so that an absent key
      // can be detected after the loop.
      var title: String? = null
      var heading: String? = null
      var subheading: String? = null
      var headingIcon: String? = null
      var buttonText: String? = null
      var disclosure: String? = null
      var telephoneConsumerProtectionActDisclaimer: com.galvedex.android.touring.zggraph.fragment.PropertyLeadSubmitFormFragment.TelephoneConsumerProtectionActDisclaimer? = null
      var inputFields: List<com.galvedex.android.touring.zggraph.fragment.PropertyLeadSubmitFormFragment.InputField>? = null
      var financingCheckbox: com.galvedex.android.touring.zggraph.fragment.PropertyLeadSubmitFormFragment.FinancingCheckbox? = null
      var cta: com.galvedex.android.touring.zggraph.fragment.PropertyLeadSubmitFormFragment.Cta? = null
      var checkboxes: List<com.galvedex.android.touring.zggraph.fragment.PropertyLeadSubmitFormFragment.Checkbox>? = null
      var tcpa: com.galvedex.android.touring.zggraph.fragment.PropertyLeadSubmitFormFragment.Tcpa? = null
      var clickstreamMetadata: com.galvedex.android.touring.zggraph.fragment.PropertyLeadSubmitFormFragment.ClickstreamMetadata3? = null
      var error: com.galvedex.android.touring.zggraph.fragment.PropertyLeadSubmitFormFragment.Error1? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // title and buttonText go through the non-null StringAdapter, while heading, subheading,
          // headingIcon and disclosure use NullableStringAdapter and may stay null.
          0 -> title = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> heading = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          2 -> subheading = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          3 -> headingIcon = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          4 -> buttonText = StringAdapter.fromJson(reader, customScalarAdapters)
          5 -> disclosure = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // The form-level disclaimer has no rewind inside it, so obj() without buffering is
          // enough. The TextAttribute elements buffer themselves.
          6 -> telephoneConsumerProtectionActDisclaimer = PropertyLeadSubmitFormFragmentImpl_ResponseAdapter.TelephoneConsumerProtectionActDisclaimer.obj().nullable().fromJson(reader, customScalarAdapters)
          // There is no nullable() wrapper, so the value must be a JSON array. Each element is a
          // separate object read by InputField, and an empty array gives an empty list that passes
          // the required check.
          7 -> inputFields = PropertyLeadSubmitFormFragmentImpl_ResponseAdapter.InputField.obj().list().fromJson(reader, customScalarAdapters)
          8 -> financingCheckbox = PropertyLeadSubmitFormFragmentImpl_ResponseAdapter.FinancingCheckbox.obj().nullable().fromJson(reader, customScalarAdapters)
          // Cta itself does not rewind. Its action child is buffered where Cta reads it, so this
          // key needs only obj().
          9 -> cta = PropertyLeadSubmitFormFragmentImpl_ResponseAdapter.Cta.obj().fromJson(reader, customScalarAdapters)
          // Each checkbox in the array is buffered by obj(true) because Checkbox rewinds to read
          // its inline fragments, and the whole list may be null.
          10 -> checkboxes = PropertyLeadSubmitFormFragmentImpl_ResponseAdapter.Checkbox.obj(true).list().nullable().fromJson(reader, customScalarAdapters)
          11 -> tcpa = PropertyLeadSubmitFormFragmentImpl_ResponseAdapter.Tcpa.obj().nullable().fromJson(reader, customScalarAdapters)
          // ClickstreamMetadata3 rewinds for its fragment, hence obj(true). Unlike error, this key
          // has no nullable() and is required below.
          12 -> clickstreamMetadata = PropertyLeadSubmitFormFragmentImpl_ResponseAdapter.ClickstreamMetadata3.obj(true).fromJson(reader, customScalarAdapters)
          // The form error is optional: a JSON null or a missing key leaves error null.
          13 -> error = PropertyLeadSubmitFormFragmentImpl_ResponseAdapter.Error1.obj(true).nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // The missingField checks run in argument order, so a form that lacks both title and cta
      // fails on title first.
      return com.galvedex.android.touring.zggraph.fragment.PropertyLeadSubmitFormFragment(
        title = title ?: missingField(reader, "title"),
        heading = heading,
        subheading = subheading,
        headingIcon = headingIcon,
        buttonText = buttonText ?: missingField(reader, "buttonText"),
        disclosure = disclosure,
        telephoneConsumerProtectionActDisclaimer = telephoneConsumerProtectionActDisclaimer,
        inputFields = inputFields ?: missingField(reader, "inputFields"),
        financingCheckbox = financingCheckbox,
        cta = cta ?: missingField(reader, "cta"),
        checkboxes = checkboxes,
        tcpa = tcpa,
        clickstreamMetadata = clickstreamMetadata ?: missingField(reader, "clickstreamMetadata"),
        error = error
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.galvedex.android.touring.zggraph.fragment.PropertyLeadSubmitFormFragment,
    ) {
      // All fourteen keys are written in RESPONSE_NAMES order, and optional ones that are null
      // come out as JSON null rather than being left out.
      writer.name("title")
      StringAdapter.toJson(writer, customScalarAdapters, value.title)
      writer.name("heading")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.heading)
      writer.name("subheading")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.subheading)
      writer.name("headingIcon")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.headingIcon)
      writer.name("buttonText")
      StringAdapter.toJson(writer, customScalarAdapters, value.buttonText)
      writer.name("disclosure")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.disclosure)
      writer.name("telephoneConsumerProtectionActDisclaimer")
      PropertyLeadSubmitFormFragmentImpl_ResponseAdapter.TelephoneConsumerProtectionActDisclaimer.obj().nullable().toJson(writer, customScalarAdapters, value.telephoneConsumerProtectionActDisclaimer)
      writer.name("inputFields")
      PropertyLeadSubmitFormFragmentImpl_ResponseAdapter.InputField.obj().list().toJson(writer, customScalarAdapters, value.inputFields)
      writer.name("financingCheckbox")
      PropertyLeadSubmitFormFragmentImpl_ResponseAdapter.FinancingCheckbox.obj().nullable().toJson(writer, customScalarAdapters, value.financingCheckbox)
      writer.name("cta")
      PropertyLeadSubmitFormFragmentImpl_ResponseAdapter.Cta.obj().toJson(writer, customScalarAdapters, value.cta)
      writer.name("checkboxes")
      // The same obj(true).list().nullable() chain that reads the list is used for writing it, so
      // a null list becomes a JSON null and each checkbox becomes its own object.
      PropertyLeadSubmitFormFragmentImpl_ResponseAdapter.Checkbox.obj(true).list().nullable().toJson(writer, customScalarAdapters, value.checkboxes)
      writer.name("tcpa")
      PropertyLeadSubmitFormFragmentImpl_ResponseAdapter.Tcpa.obj().nullable().toJson(writer, customScalarAdapters, value.tcpa)
      writer.name("clickstreamMetadata")
      PropertyLeadSubmitFormFragmentImpl_ResponseAdapter.ClickstreamMetadata3.obj(true).toJson(writer, customScalarAdapters, value.clickstreamMetadata)
      writer.name("error")
      // The error is written through obj(true).nullable(), the same chain used for reading, so a
      // null error becomes "error": null.
      PropertyLeadSubmitFormFragmentImpl_ResponseAdapter.Error1.obj(true).nullable().toJson(writer, customScalarAdapters, value.error)
    }
  }

  /**
   * The form-level disclaimer text with its link and tooltip ranges.
   */
  object TelephoneConsumerProtectionActDisclaimer : Adapter<com.galvedex.android.touring.zggraph.fragment.PropertyLeadSubmitFormFragment.TelephoneConsumerProtectionActDisclaimer> {
    /**
     * text is required, while textAttributes is optional.
     */
    private val RESPONSE_NAMES: List<String> = listOf("text", "textAttributes")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.galvedex.android.touring.zggraph.fragment.PropertyLeadSubmitFormFragment.TelephoneConsumerProtectionActDisclaimer {
      var text: String? = null
      var textAttributes: List<com.galvedex.android.touring.zggraph.fragment.PropertyLeadSubmitFormFragment.TextAttribute>? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> text = StringAdapter.fromJson(reader, customScalarAdapters)
          // Each attribute is buffered with obj(true) because TextAttribute rewinds to read
          // TextAttributesFragment. The list as a whole may be null.
          1 -> textAttributes = PropertyLeadSubmitFormFragmentImpl_ResponseAdapter.TextAttribute.obj(true).list().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // A disclaimer without text fails here. Once text is present, {"text": "..."} alone is
      // enough and gives textAttributes null.
      return com.galvedex.android.touring.zggraph.fragment.PropertyLeadSubmitFormFragment.TelephoneConsumerProtectionActDisclaimer(
        text = text ?: missingField(reader, "text"),
        textAttributes = textAttributes
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.galvedex.android.touring.zggraph.fragment.PropertyLeadSubmitFormFragment.TelephoneConsumerProtectionActDisclaimer,
    ) {
      writer.name("text")
      StringAdapter.toJson(writer, customScalarAdapters, value.text)
      writer.name("textAttributes")
      // A null textAttributes list is written as a JSON null under its key.
      PropertyLeadSubmitFormFragmentImpl_ResponseAdapter.TextAttribute.obj(true).list().nullable().toJson(writer, customScalarAdapters, value.textAttributes)
    }
  }

  /**
   * One attribute of the form-level disclaimer, read through TextAttributesFragment.
   */
  object TextAttribute : Adapter<com.galvedex.android.touring.zggraph.fragment.PropertyLeadSubmitFormFragment.TextAttribute> {
    /**
     * Only __typename is taken in the first pass, and the attribute's other keys are left for
     * TextAttributesFragment.
     */
    private val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.galvedex.android.touring.zggraph.fragment.PropertyLeadSubmitFormFragment.TextAttribute {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // An attribute without __typename fails here and ends the read of the whole disclaimer.
      check(__typename != null) {
        "__typename was not found"
      }

      // The spread is on this object's own type, so it always applies: read the object again for it.
      reader.rewind()
      // The result is never null for a successful read, since the fragment is read for every
      // __typename.
      val textAttributesFragment = TextAttributesFragmentImpl_ResponseAdapter.TextAttributesFragment.fromJson(reader, customScalarAdapters)

      return com.galvedex.android.touring.zggraph.fragment.PropertyLeadSubmitFormFragment.TextAttribute(
        __typename = __typename,
        textAttributesFragment = textAttributesFragment
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.galvedex.android.touring.zggraph.fragment.PropertyLeadSubmitFormFragment.TextAttribute,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // The fragment's fields follow __typename in the same object, and the braces come from the
      // obj(true) wrapper that writes this list.
      TextAttributesFragmentImpl_ResponseAdapter.TextAttributesFragment.toJson(writer, customScalarAdapters, value.textAttributesFragment)
    }
  }

  /**
   * One input of the form.
   */
  object InputField : Adapter<com.galvedex.android.touring.zggraph.fragment.PropertyLeadSubmitFormFragment.InputField> {
    /**
     * There are thirteen keys, indexes 0 to 12. The local named value in fromJson holds the
     * "value" key and is not the toJson parameter.
     */
    private val RESPONSE_NAMES: List<String> = listOf("label", "placeholder", "validationRegex", "isRequired", "inputName", "inputType", "clientSideValidationErrorMessage", "isUserInputDisabled", "value", "defaultSubmitValue", "numberOfLines", "maxCharacters", "error")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.galvedex.android.touring.zggraph.fragment.PropertyLeadSubmitFormFragment.InputField {
      var label: String? = null
      var placeholder: String? = null
      var validationRegex: String? = null
      var isRequired: Boolean? = null
      var inputName: String? = null
      var inputType: ContactFormInputType? = null
      var clientSideValidationErrorMessage: String? = null
      var isUserInputDisabled: Boolean? = null
      var value: String? = null
      var defaultSubmitValue: String? = null
      var numberOfLines: Int? = null
      var maxCharacters: Int? = null
      var error: com.galvedex.android.touring.zggraph.fragment.PropertyLeadSubmitFormFragment.Error? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // label and inputName are both required strings, while placeholder and validationRegex
          // may be null.
          0 -> label = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> placeholder = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          2 -> validationRegex = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          3 -> isRequired = BooleanAdapter.fromJson(reader, customScalarAdapters)
          4 -> inputName = StringAdapter.fromJson(reader, customScalarAdapters)
          // inputType goes through the enum adapter with no nullable() wrapper and is required
          // below.
          5 -> inputType = ContactFormInputType_ResponseAdapter.fromJson(reader, customScalarAdapters)
          6 -> clientSideValidationErrorMessage = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          7 -> isUserInputDisabled = BooleanAdapter.fromJson(reader, customScalarAdapters)
          8 -> value = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          9 -> defaultSubmitValue = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // numberOfLines uses the non-null IntAdapter and is required, while maxCharacters uses
          // NullableIntAdapter and may be absent.
          10 -> numberOfLines = IntAdapter.fromJson(reader, customScalarAdapters)
          11 -> maxCharacters = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          // The per-input error has no rewind, so it is read with plain obj(), and a JSON null
          // leaves error null.
          12 -> error = PropertyLeadSubmitFormFragmentImpl_ResponseAdapter.Error.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Six fields are required: label, isRequired, inputName, inputType, isUserInputDisabled and
      // numberOfLines. For example, an input with all of them and nothing else builds with the
      // other seven fields null.
      return com.galvedex.android.touring.zggraph.fragment.PropertyLeadSubmitFormFragment.InputField(
        label = label ?: missingField(reader, "label"),
        placeholder = placeholder,
        validationRegex = validationRegex,
        isRequired = isRequired ?: missingField(reader, "isRequired"),
        inputName = inputName ?: missingField(reader, "inputName"),
        inputType = inputType ?: missingField(reader, "inputType"),
        clientSideValidationErrorMessage = clientSideValidationErrorMessage,
        isUserInputDisabled = isUserInputDisabled ?: missingField(reader, "isUserInputDisabled"),
        value = value,
        defaultSubmitValue = defaultSubmitValue,
        numberOfLines = numberOfLines ?: missingField(reader, "numberOfLines"),
        maxCharacters = maxCharacters,
        error = error
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.galvedex.android.touring.zggraph.fragment.PropertyLeadSubmitFormFragment.InputField,
    ) {
      writer.name("label")
      StringAdapter.toJson(writer, customScalarAdapters, value.label)
      writer.name("placeholder")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.placeholder)
      writer.name("validationRegex")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.validationRegex)
      writer.name("isRequired")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.isRequired)
      writer.name("inputName")
      StringAdapter.toJson(writer, customScalarAdapters, value.inputName)
      writer.name("inputType")
      ContactFormInputType_ResponseAdapter.toJson(writer, customScalarAdapters, value.inputType)
      writer.name("clientSideValidationErrorMessage")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.clientSideValidationErrorMessage)
      writer.name("isUserInputDisabled")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.isUserInputDisabled)
      writer.name("value")
      // value.value is the input's "value" field on the model passed in, written as a nullable
      // string.
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.value)
      writer.name("defaultSubmitValue")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.defaultSubmitValue)
      writer.name("numberOfLines")
      IntAdapter.toJson(writer, customScalarAdapters, value.numberOfLines)
      writer.name("maxCharacters")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.maxCharacters)
      writer.name("error")
      PropertyLeadSubmitFormFragmentImpl_ResponseAdapter.Error.obj().nullable().toJson(writer, customScalarAdapters, value.error)
    }
  }

  /**
   * The error shown under an input.
   */
  object Error : Adapter<com.galvedex.android.touring.zggraph.fragment.PropertyLeadSubmitFormFragment.Error> {
    /**
     * A single required key, message.
     */
    private val RESPONSE_NAMES: List<String> = listOf("message")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.galvedex.android.touring.zggraph.fragment.PropertyLeadSubmitFormFragment.Error {
      var message: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> message = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // An error object without message fails here, and so does the InputField that contains it.
      return com.galvedex.android.touring.zggraph.fragment.PropertyLeadSubmitFormFragment.Error(
        message = message ?: missingField(reader, "message")
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.galvedex.android.touring.zggraph.fragment.PropertyLeadSubmitFormFragment.Error,
    ) {
      writer.name("message")
      StringAdapter.toJson(writer, customScalarAdapters, value.message)
    }
  }

  /**
   * Clickstream metadata of the financing checkbox.
   */
  object InitialClickstreamMetadata : Adapter<com.galvedex.android.touring.zggraph.fragment.PropertyLeadSubmitFormFragment.InitialClickstreamMetadata> {
    /**
     * Only __typename is read before the rewind, and every other key is left for
     * SubmitFlowComponentClickstreamMetadataFragment.
     */
    private val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.galvedex.android.touring.zggraph.fragment.PropertyLeadSubmitFormFragment.InitialClickstreamMetadata {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // FinancingCheckbox requires this object, so a metadata object without __typename fails both
      // this read and the enclosing checkbox read.
      check(__typename != null) {
        "__typename was not found"
      }

      // The spread is on this object's own type, so it always applies: read the object again for it.
      reader.rewind()
      // This works only because FinancingCheckbox reads the value through obj(true), which makes
      // the reader replayable.
      val submitFlowComponentClickstreamMetadataFragment = SubmitFlowComponentClickstreamMetadataFragmentImpl_ResponseAdapter.SubmitFlowComponentClickstreamMetadataFragment.fromJson(reader, customScalarAdapters)

      return com.galvedex.android.touring.zggraph.fragment.PropertyLeadSubmitFormFragment.InitialClickstreamMetadata(
        __typename = __typename,
        submitFlowComponentClickstreamMetadataFragment = submitFlowComponentClickstreamMetadataFragment
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.galvedex.android.touring.zggraph.fragment.PropertyLeadSubmitFormFragment.InitialClickstreamMetadata,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // The fragment writes its fields flat next to __typename, inside the braces that the
      // obj(true) wrapper in FinancingCheckbox.toJson supplies.
      SubmitFlowComponentClickstreamMetadataFragmentImpl_ResponseAdapter.SubmitFlowComponentClickstreamMetadataFragment.toJson(writer, customScalarAdapters, value.submitFlowComponentClickstreamMetadataFragment)
    }
  }

  /**
   * The form's call to action.
   */
  object Cta : Adapter<com.galvedex.android.touring.zggraph.fragment.PropertyLeadSubmitFormFragment.Cta> {
    /**
     * action is optional, clickstreamMetadata and label are required, and helpText may be null.
     */
    private val RESPONSE_NAMES: List<String> = listOf("action", "clickstreamMetadata", "label", "helpText")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.galvedex.android.touring.zggraph.fragment.PropertyLeadSubmitFormFragment.Cta {
      var action: com.galvedex.android.touring.zggraph.fragment.PropertyLeadSubmitFormFragment.Action? = null
      var clickstreamMetadata: com.galvedex.android.touring.zggraph.fragment.PropertyLeadSubmitFormFragment.ClickstreamMetadata? = null
      var label: String? = null
      var helpText: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Action rewinds to test its inline fragment, so it is read through obj(true), and
          // nullable() lets a JSON null action pass as null.
          0 -> action = PropertyLeadSubmitFormFragmentImpl_ResponseAdapter.Action.obj(true).nullable().fromJson(reader, customScalarAdapters)
          // ClickstreamMetadata reads its two values in one pass, so plain obj() is enough, and
          // there is no nullable() because the key is required.
          1 -> clickstreamMetadata = PropertyLeadSubmitFormFragmentImpl_ResponseAdapter.ClickstreamMetadata.obj().fromJson(reader, customScalarAdapters)
          2 -> label = StringAdapter.fromJson(reader, customScalarAdapters)
          3 -> helpText = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // For example, a cta with label and clickstreamMetadata but no action builds with action
      // null, while one without label fails at missingField.
      return com.galvedex.android.touring.zggraph.fragment.PropertyLeadSubmitFormFragment.Cta(
        action = action,
        clickstreamMetadata = clickstreamMetadata ?: missingField(reader, "clickstreamMetadata"),
        label = label ?: missingField(reader, "label"),
        helpText = helpText
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.galvedex.android.touring.zggraph.fragment.PropertyLeadSubmitFormFragment.Cta,
    ) {
      writer.name("action")
      // A null action is written as a JSON null under the action key, and a non-null one is
      // written as a nested object.
      PropertyLeadSubmitFormFragmentImpl_ResponseAdapter.Action.obj().nullable().toJson(writer, customScalarAdapters, value.action)
      writer.name("clickstreamMetadata")
      PropertyLeadSubmitFormFragmentImpl_ResponseAdapter.ClickstreamMetadata.obj().toJson(writer, customScalarAdapters, value.clickstreamMetadata)
      writer.name("label")
      StringAdapter.toJson(writer, customScalarAdapters, value.label)
      writer.name("helpText")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.helpText)
    }
  }

  /**
   * The LaunchUrlCTAAction fields, read flat from the action object.
   */
  object OnLaunchUrlCTAAction : Adapter<com.galvedex.android.touring.zggraph.fragment.PropertyLeadSubmitFormFragment.OnLaunchUrlCTAAction> {
    /**
     * A single optional key. The action's __typename and any other keys are skipped by selectName.
     */
    private val RESPONSE_NAMES: List<String> = listOf("url")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.galvedex.android.touring.zggraph.fragment.PropertyLeadSubmitFormFragment.OnLaunchUrlCTAAction {
      var url: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // url uses NullableStringAdapter, so a JSON null or a missing url leaves the field null
          // without failing.
          0 -> url = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Nothing is checked here, so any LaunchUrlCTAAction object yields a result, even one with
      // no url.
      return com.galvedex.android.touring.zggraph.fragment.PropertyLeadSubmitFormFragment.OnLaunchUrlCTAAction(
        url = url
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.galvedex.android.touring.zggraph.fragment.PropertyLeadSubmitFormFragment.OnLaunchUrlCTAAction,
    ) {
      writer.name("url")
      // Writes url flat into the action object right after the __typename that Action.toJson
      // wrote.
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.url)
    }
  }

  /**
   * The FinancingCheckbox fields of a checkbox, read flat.
   */
  object OnFinancingCheckbox : Adapter<com.galvedex.android.touring.zggraph.fragment.PropertyLeadSubmitFormFragment.OnFinancingCheckbox> {
    /**
     * These are the same five names as FinancingCheckbox, read here from a checkbox object that
     * also carries __typename, which selectName skips.
     */
    private val RESPONSE_NAMES: List<String> = listOf("financingType", "isCheckedInitialState", "label", "leadFieldName", "initialClickstreamMetadata")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.galvedex.android.touring.zggraph.fragment.PropertyLeadSubmitFormFragment.OnFinancingCheckbox {
      var financingType: FinancingCheckboxType? = null
      var isCheckedInitialState: Boolean? = null
      var label: String? = null
      var leadFieldName: String? = null
      // This is InitialClickstreamMetadata1, a separate model type from the
      // InitialClickstreamMetadata that FinancingCheckbox uses, with its own adapter below.
      var initialClickstreamMetadata: com.galvedex.android.touring.zggraph.fragment.PropertyLeadSubmitFormFragment.InitialClickstreamMetadata1? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> financingType = FinancingCheckboxType_ResponseAdapter.fromJson(reader, customScalarAdapters)
          1 -> isCheckedInitialState = BooleanAdapter.fromJson(reader, customScalarAdapters)
          2 -> label = StringAdapter.fromJson(reader, customScalarAdapters)
          3 -> leadFieldName = StringAdapter.fromJson(reader, customScalarAdapters)
          // obj(true) buffers the metadata object because InitialClickstreamMetadata1 rewinds to
          // read its fragment.
          4 -> initialClickstreamMetadata = PropertyLeadSubmitFormFragmentImpl_ResponseAdapter.InitialClickstreamMetadata1.obj(true).fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // All five fields are required, so an incomplete financing checkbox fails the whole
      // checkboxes list.
      return com.galvedex.android.touring.zggraph.fragment.PropertyLeadSubmitFormFragment.OnFinancingCheckbox(
        financingType = financingType ?: missingField(reader, "financingType"),
        isCheckedInitialState = isCheckedInitialState ?: missingField(reader, "isCheckedInitialState"),
        label = label ?: missingField(reader, "label"),
        leadFieldName = leadFieldName ?: missingField(reader, "leadFieldName"),
        initialClickstreamMetadata = initialClickstreamMetadata ?: missingField(reader, "initialClickstreamMetadata")
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.galvedex.android.touring.zggraph.fragment.PropertyLeadSubmitFormFragment.OnFinancingCheckbox,
    ) {
      writer.name("financingType")
      FinancingCheckboxType_ResponseAdapter.toJson(writer, customScalarAdapters, value.financingType)
      writer.name("isCheckedInitialState")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.isCheckedInitialState)
      writer.name("label")
      StringAdapter.toJson(writer, customScalarAdapters, value.label)
      writer.name("leadFieldName")
      StringAdapter.toJson(writer, customScalarAdapters, value.leadFieldName)
      writer.name("initialClickstreamMetadata")
      // The metadata is written as a nested object under its key, through the same obj(true)
      // wrapper that reads it.
      PropertyLeadSubmitFormFragmentImpl_ResponseAdapter.InitialClickstreamMetadata1.obj(true).toJson(writer, customScalarAdapters, value.initialClickstreamMetadata)
    }
  }

  /**
   * Clickstream metadata of a financing checkbox in the checkbox list.
   */
  object InitialClickstreamMetadata1 : Adapter<com.galvedex.android.touring.zggraph.fragment.PropertyLeadSubmitFormFragment.InitialClickstreamMetadata1> {
    /**
     * Only __typename is read before the rewind, and the remaining keys belong to the clickstream
     * metadata fragment.
     */
    private val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.galvedex.android.touring.zggraph.fragment.PropertyLeadSubmitFormFragment.InitialClickstreamMetadata1 {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // The metadata object must carry __typename even though the checkbox that holds it has
      // passed its own type test.
      check(__typename != null) {
        "__typename was not found"
      }

      // The spread is on this object's own type, so it always applies: read the object again for it.
      reader.rewind()
      // The rewind above relies on the obj(true) that OnFinancingCheckbox uses for this key.
      val submitFlowComponentClickstreamMetadataFragment = SubmitFlowComponentClickstreamMetadataFragmentImpl_ResponseAdapter.SubmitFlowComponentClickstreamMetadataFragment.fromJson(reader, customScalarAdapters)

      return com.galvedex.android.touring.zggraph.fragment.PropertyLeadSubmitFormFragment.InitialClickstreamMetadata1(
        __typename = __typename,
        submitFlowComponentClickstreamMetadataFragment = submitFlowComponentClickstreamMetadataFragment
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.galvedex.android.touring.zggraph.fragment.PropertyLeadSubmitFormFragment.InitialClickstreamMetadata1,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      SubmitFlowComponentClickstreamMetadataFragmentImpl_ResponseAdapter.SubmitFlowComponentClickstreamMetadataFragment.toJson(writer, customScalarAdapters, value.submitFlowComponentClickstreamMetadataFragment)
    }
  }

  /**
   * The TCPACheckbox fields of a checkbox, read flat.
   */
  object OnTCPACheckbox : Adapter<com.galvedex.android.touring.zggraph.fragment.PropertyLeadSubmitFormFragment.OnTCPACheckbox> {
    /**
     * There are six keys, indexes 0 to 5. The checkbox's __typename is not among them and is
     * skipped.
     */
    private val RESPONSE_NAMES: List<String> = listOf("isCheckedInitialState", "label", "isRequired", "clientSideValidationErrorMessage", "clickstreamInputName", "clickstreamMetadata")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.galvedex.android.touring.zggraph.fragment.PropertyLeadSubmitFormFragment.OnTCPACheckbox {
      var isCheckedInitialState: Boolean? = null
      var label: String? = null
      var isRequired: Boolean? = null
      var clientSideValidationErrorMessage: String? = null
      var clickstreamInputName: String? = null
      var clickstreamMetadata: com.galvedex.android.touring.zggraph.fragment.PropertyLeadSubmitFormFragment.ClickstreamMetadata1? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> isCheckedInitialState = BooleanAdapter.fromJson(reader, customScalarAdapters)
          1 -> label = StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> isRequired = BooleanAdapter.fromJson(reader, customScalarAdapters)
          // Here clientSideValidationErrorMessage uses the non-null StringAdapter and is required,
          // unlike the nullable field of the same name in InputField.
          3 -> clientSideValidationErrorMessage = StringAdapter.fromJson(reader, customScalarAdapters)
          4 -> clickstreamInputName = StringAdapter.fromJson(reader, customScalarAdapters)
          // ClickstreamMetadata1 rewinds for its fragment, so the object is buffered with
          // obj(true).
          5 -> clickstreamMetadata = PropertyLeadSubmitFormFragmentImpl_ResponseAdapter.ClickstreamMetadata1.obj(true).fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // All six fields are required. For example, a TCPACheckbox without clickstreamInputName
      // fails here, and so does the enclosing checkbox list.
      return com.galvedex.android.touring.zggraph.fragment.PropertyLeadSubmitFormFragment.OnTCPACheckbox(
        isCheckedInitialState = isCheckedInitialState ?: missingField(reader, "isCheckedInitialState"),
        label = label ?: missingField(reader, "label"),
        isRequired = isRequired ?: missingField(reader, "isRequired"),
        clientSideValidationErrorMessage = clientSideValidationErrorMessage ?: missingField(reader, "clientSideValidationErrorMessage"),
        clickstreamInputName = clickstreamInputName ?: missingField(reader, "clickstreamInputName"),
        clickstreamMetadata = clickstreamMetadata ?: missingField(reader, "clickstreamMetadata")
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.galvedex.android.touring.zggraph.fragment.PropertyLeadSubmitFormFragment.OnTCPACheckbox,
    ) {
      writer.name("isCheckedInitialState")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.isCheckedInitialState)
      writer.name("label")
      StringAdapter.toJson(writer, customScalarAdapters, value.label)
      writer.name("isRequired")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.isRequired)
      writer.name("clientSideValidationErrorMessage")
      StringAdapter.toJson(writer, customScalarAdapters, value.clientSideValidationErrorMessage)
      writer.name("clickstreamInputName")
      StringAdapter.toJson(writer, customScalarAdapters, value.clickstreamInputName)
      writer.name("clickstreamMetadata")
      // The nested metadata is written as an object under clickstreamMetadata, and its fragment
      // fields go inside it next to __typename.
      PropertyLeadSubmitFormFragmentImpl_ResponseAdapter.ClickstreamMetadata1.obj(true).toJson(writer, customScalarAdapters, value.clickstreamMetadata)
    }
  }

  /**
   * Clickstream metadata of a TCPA checkbox.
   */
  object ClickstreamMetadata1 : Adapter<com.galvedex.android.touring.zggraph.fragment.PropertyLeadSubmitFormFragment.ClickstreamMetadata1> {
    /**
     * Only __typename is named, so the fragment's keys wait for the second pass after the rewind.
     */
    private val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.galvedex.android.touring.zggraph.fragment.PropertyLeadSubmitFormFragment.ClickstreamMetadata1 {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // A TCPA checkbox's metadata without __typename fails here, ending the checkbox read.
      check(__typename != null) {
        "__typename was not found"
      }

      // The spread is on this object's own type, so it always applies: read the object again for it.
      reader.rewind()
      // The fragment re-reads the same object from its start, made possible by the obj(true) in
      // OnTCPACheckbox.
      val submitFlowComponentClickstreamMetadataFragment = SubmitFlowComponentClickstreamMetadataFragmentImpl_ResponseAdapter.SubmitFlowComponentClickstreamMetadataFragment.fromJson(reader, customScalarAdapters)

      return com.galvedex.android.touring.zggraph.fragment.PropertyLeadSubmitFormFragment.ClickstreamMetadata1(
        __typename = __typename,
        submitFlowComponentClickstreamMetadataFragment = submitFlowComponentClickstreamMetadataFragment
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.galvedex.android.touring.zggraph.fragment.PropertyLeadSubmitFormFragment.ClickstreamMetadata1,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      SubmitFlowComponentClickstreamMetadataFragmentImpl_ResponseAdapter.SubmitFlowComponentClickstreamMetadataFragment.toJson(writer, customScalarAdapters, value.submitFlowComponentClickstreamMetadataFragment)
    }
  }

  /**
   * The TCPA block: its disclaimer and clickstream metadata.
   */
  object Tcpa : Adapter<com.galvedex.android.touring.zggraph.fragment.PropertyLeadSubmitFormFragment.Tcpa> {
    /**
     * Both keys are required. The Tcpa object itself is optional in the form through nullable().
     */
    private val RESPONSE_NAMES: List<String> = listOf("telephoneConsumerProtectionActDisclaimer", "clickstreamMetadata")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.galvedex.android.touring.zggraph.fragment.PropertyLeadSubmitFormFragment.Tcpa {
      var telephoneConsumerProtectionActDisclaimer: com.galvedex.android.touring.zggraph.fragment.PropertyLeadSubmitFormFragment.TelephoneConsumerProtectionActDisclaimer1? = null
      var clickstreamMetadata: com.galvedex.android.touring.zggraph.fragment.PropertyLeadSubmitFormFragment.ClickstreamMetadata2? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // This disclaimer does not rewind, so obj() is enough, and with no nullable() a JSON
          // null here is not accepted as a null field.
          0 -> telephoneConsumerProtectionActDisclaimer = PropertyLeadSubmitFormFragmentImpl_ResponseAdapter.TelephoneConsumerProtectionActDisclaimer1.obj().fromJson(reader, customScalarAdapters)
          // ClickstreamMetadata2 rewinds for its fragment, so the object is buffered with
          // obj(true).
          1 -> clickstreamMetadata = PropertyLeadSubmitFormFragmentImpl_ResponseAdapter.ClickstreamMetadata2.obj(true).fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // For example, a tcpa object with only the disclaimer fails at missingField for
      // clickstreamMetadata.
      return com.galvedex.android.touring.zggraph.fragment.PropertyLeadSubmitFormFragment.Tcpa(
        telephoneConsumerProtectionActDisclaimer = telephoneConsumerProtectionActDisclaimer ?: missingField(reader, "telephoneConsumerProtectionActDisclaimer"),
        clickstreamMetadata = clickstreamMetadata ?: missingField(reader, "clickstreamMetadata")
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.galvedex.android.touring.zggraph.fragment.PropertyLeadSubmitFormFragment.Tcpa,
    ) {
      writer.name("telephoneConsumerProtectionActDisclaimer")
      // The disclaimer is written through plain obj(), matching the read, so it comes out as a
      // nested object under its key.
      PropertyLeadSubmitFormFragmentImpl_ResponseAdapter.TelephoneConsumerProtectionActDisclaimer1.obj().toJson(writer, customScalarAdapters, value.telephoneConsumerProtectionActDisclaimer)
      writer.name("clickstreamMetadata")
      PropertyLeadSubmitFormFragmentImpl_ResponseAdapter.ClickstreamMetadata2.obj(true).toJson(writer, customScalarAdapters, value.clickstreamMetadata)
    }
  }

  /**
   * The TCPA block's disclaimer text.
   */
  object TelephoneConsumerProtectionActDisclaimer1 : Adapter<com.galvedex.android.touring.zggraph.fragment.PropertyLeadSubmitFormFragment.TelephoneConsumerProtectionActDisclaimer1> {
    /**
     * This has the same two keys as the form-level disclaimer, but its attributes are
     * TextAttribute1 values read by their own adapter.
     */
    private val RESPONSE_NAMES: List<String> = listOf("text", "textAttributes")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.galvedex.android.touring.zggraph.fragment.PropertyLeadSubmitFormFragment.TelephoneConsumerProtectionActDisclaimer1 {
      var text: String? = null
      var textAttributes: List<com.galvedex.android.touring.zggraph.fragment.PropertyLeadSubmitFormFragment.TextAttribute1>? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> text = StringAdapter.fromJson(reader, customScalarAdapters)
          // Each attribute is buffered by obj(true) because TextAttribute1 rewinds, and the list
          // may be null.
          1 -> textAttributes = PropertyLeadSubmitFormFragmentImpl_ResponseAdapter.TextAttribute1.obj(true).list().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // text is the only required key. A disclaimer without it fails here and takes the enclosing
      // Tcpa read with it.
      return com.galvedex.android.touring.zggraph.fragment.PropertyLeadSubmitFormFragment.TelephoneConsumerProtectionActDisclaimer1(
        text = text ?: missingField(reader, "text"),
        textAttributes = textAttributes
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.galvedex.android.touring.zggraph.fragment.PropertyLeadSubmitFormFragment.TelephoneConsumerProtectionActDisclaimer1,
    ) {
      writer.name("text")
      StringAdapter.toJson(writer, customScalarAdapters, value.text)
      writer.name("textAttributes")
      PropertyLeadSubmitFormFragmentImpl_ResponseAdapter.TextAttribute1.obj(true).list().nullable().toJson(writer, customScalarAdapters, value.textAttributes)
    }
  }

  /**
   * One attribute of the TCPA disclaimer.
   */
  object TextAttribute1 : Adapter<com.galvedex.android.touring.zggraph.fragment.PropertyLeadSubmitFormFragment.TextAttribute1> {
    /**
     * Only __typename is taken before the rewind, and the other keys are left for
     * TextAttributesFragment.
     */
    private val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.galvedex.android.touring.zggraph.fragment.PropertyLeadSubmitFormFragment.TextAttribute1 {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // A TCPA disclaimer attribute without __typename fails here, ending the read of the whole
      // attribute list.
      check(__typename != null) {
        "__typename was not found"
      }

      // The spread is on this object's own type, so it always applies: read the object again for it.
      reader.rewind()
      // The rewind depends on the obj(true) that TelephoneConsumerProtectionActDisclaimer1 uses
      // for each list element.
      val textAttributesFragment = TextAttributesFragmentImpl_ResponseAdapter.TextAttributesFragment.fromJson(reader, customScalarAdapters)

      return com.galvedex.android.touring.zggraph.fragment.PropertyLeadSubmitFormFragment.TextAttribute1(
        __typename = __typename,
        textAttributesFragment = textAttributesFragment
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.galvedex.android.touring.zggraph.fragment.PropertyLeadSubmitFormFragment.TextAttribute1,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      TextAttributesFragmentImpl_ResponseAdapter.TextAttributesFragment.toJson(writer, customScalarAdapters, value.textAttributesFragment)
    }
  }

  /**
   * Clickstream metadata of the TCPA block.
   */
  object ClickstreamMetadata2 : Adapter<com.galvedex.android.touring.zggraph.fragment.PropertyLeadSubmitFormFragment.ClickstreamMetadata2> {
    /**
     * Only __typename is named, and the fragment's keys are read after the rewind.
     */
    private val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.galvedex.android.touring.zggraph.fragment.PropertyLeadSubmitFormFragment.ClickstreamMetadata2 {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // The Tcpa object requires this metadata, so a missing __typename here fails the Tcpa read.
      check(__typename != null) {
        "__typename was not found"
      }

      // The spread is on this object's own type, so it always applies: read the object again for it.
      reader.rewind()
      // The fragment reads the buffered object again from its first key, and its result is never
      // null.
      val submitFlowComponentClickstreamMetadataFragment = SubmitFlowComponentClickstreamMetadataFragmentImpl_ResponseAdapter.SubmitFlowComponentClickstreamMetadataFragment.fromJson(reader, customScalarAdapters)

      return com.galvedex.android.touring.zggraph.fragment.PropertyLeadSubmitFormFragment.ClickstreamMetadata2(
        __typename = __typename,
        submitFlowComponentClickstreamMetadataFragment = submitFlowComponentClickstreamMetadataFragment
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.galvedex.android.touring.zggraph.fragment.PropertyLeadSubmitFormFragment.ClickstreamMetadata2,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      SubmitFlowComponentClickstreamMetadataFragmentImpl_ResponseAdapter.SubmitFlowComponentClickstreamMetadataFragment.toJson(writer, customScalarAdapters, value.submitFlowComponentClickstreamMetadataFragment)
    }
  }

  /**
   * Clickstream metadata of the whole form.
   */
  object ClickstreamMetadata3 : Adapter<com.galvedex.android.touring.zggraph.fragment.PropertyLeadSubmitFormFragment.ClickstreamMetadata3> {
    /**
     * Only __typename is named, and the remaining keys are read by the fragment after the rewind.
     */
    private val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.galvedex.android.touring.zggraph.fragment.PropertyLeadSubmitFormFragment.ClickstreamMetadata3 {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // The form requires clickstreamMetadata, so a metadata object without __typename fails the
      // read of the whole form.
      check(__typename != null) {
        "__typename was not found"
      }

      // The spread is on this object's own type, so it always applies: read the object again for it.
      reader.rewind()
      // The rewind relies on the form reading this key through obj(true).
      val submitFlowComponentClickstreamMetadataFragment = SubmitFlowComponentClickstreamMetadataFragmentImpl_ResponseAdapter.SubmitFlowComponentClickstreamMetadataFragment.fromJson(reader, customScalarAdapters)

      return com.galvedex.android.touring.zggraph.fragment.PropertyLeadSubmitFormFragment.ClickstreamMetadata3(
        __typename = __typename,
        submitFlowComponentClickstreamMetadataFragment = submitFlowComponentClickstreamMetadataFragment
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.galvedex.android.touring.zggraph.fragment.PropertyLeadSubmitFormFragment.ClickstreamMetadata3,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // The fragment's fields land in the same object as __typename, inside the braces that the
      // form's obj(true) wrapper writes.
      SubmitFlowComponentClickstreamMetadataFragmentImpl_ResponseAdapter.SubmitFlowComponentClickstreamMetadataFragment.toJson(writer, customScalarAdapters, value.submitFlowComponentClickstreamMetadataFragment)
    }
  }

  /**
   * The form's error, read through SubmitFlowModuleErrorFragment.
   */
  object Error1 : Adapter<com.galvedex.android.touring.zggraph.fragment.PropertyLeadSubmitFormFragment.Error1> {
    /**
     * Only __typename is named here, and every other key of the error object is left for
     * SubmitFlowModuleErrorFragment.
     */
    private val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.galvedex.android.touring.zggraph.fragment.PropertyLeadSubmitFormFragment.Error1 {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // The error key is optional in the form, but an error object that is present must still
      // carry __typename, or the whole form read fails here.
      check(__typename != null) {
        "__typename was not found"
      }

      // The spread is on this object's own type, so it always applies: read the object again for it.
      reader.rewind()
      // The rewind works because the form reads error through obj(true), and the fragment then
      // parses the object from its start.
      val submitFlowModuleErrorFragment = SubmitFlowModuleErrorFragmentImpl_ResponseAdapter.SubmitFlowModuleErrorFragment.fromJson(reader, customScalarAdapters)

      return com.galvedex.android.touring.zggraph.fragment.PropertyLeadSubmitFormFragment.Error1(
        __typename = __typename,
        submitFlowModuleErrorFragment = submitFlowModuleErrorFragment
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.galvedex.android.touring.zggraph.fragment.PropertyLeadSubmitFormFragment.Error1,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // The fragment's fields are written flat after __typename, and a null error never reaches
      // this method because nullable() writes it as a JSON null.
      SubmitFlowModuleErrorFragmentImpl_ResponseAdapter.SubmitFlowModuleErrorFragment.toJson(writer, customScalarAdapters, value.submitFlowModuleErrorFragment)
    }
  }
}
