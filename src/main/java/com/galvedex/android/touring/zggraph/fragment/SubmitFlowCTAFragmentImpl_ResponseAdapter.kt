/*
 * Converts the submit-flow call-to-action fragment between GraphQL response JSON and its Kotlin
 * model, in both directions. SubmitFlowCTAFragment reads the top-level fields and hands each
 * nested object to a sibling adapter in this object. Action, ClickstreamMetadata and
 * ClickstreamMetadataV2 each read the object twice: first to find __typename, then again after
 * reader.rewind() to fill a type-specific or spread fragment. That second pass only works because
 * the parent wraps those three adapters in obj(true), which buffers the nested object so the
 * reader can go back to its start.
 */
package com.galvedex.android.touring.zggraph.fragment

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.evaluate
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.possibleTypes
import com.galvedex.android.webservices.queries.zggraph.type.SubmitFlowIcon
import com.galvedex.android.webservices.queries.zggraph.type.adapter.SubmitFlowIcon_ResponseAdapter

public object SubmitFlowCTAFragmentImpl_ResponseAdapter {
  public object SubmitFlowCTAFragment :
      Adapter<com.galvedex.android.touring.zggraph.fragment.SubmitFlowCTAFragment> {
    /**
     * selectName returns a position in this list, so the order here must match the indices in the
     * when branches of fromJson; reordering or inserting a name shifts every branch after it.
     */
    public val RESPONSE_NAMES: List<String> = listOf("action", "clickstreamMetadata",
        "clickstreamMetadataV2", "label", "helpText", "title", "ctaIcon")

    /**
     * Collects fields in any order into local nullable slots, then builds the model once the
     * object has no more listed fields; fields missing from the JSON stay null.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.galvedex.android.touring.zggraph.fragment.SubmitFlowCTAFragment {
      var _action: com.galvedex.android.touring.zggraph.fragment.SubmitFlowCTAFragment.Action? = null
      var _clickstreamMetadata: com.galvedex.android.touring.zggraph.fragment.SubmitFlowCTAFragment.ClickstreamMetadata? = null
      var _clickstreamMetadataV2: com.galvedex.android.touring.zggraph.fragment.SubmitFlowCTAFragment.ClickstreamMetadataV2? = null
      var _label: String? = null
      var _helpText: String? = null
      var _title: String? = null
      var _ctaIcon: SubmitFlowIcon? = null

      // Each pass consumes one listed field; any other index from selectName ends the loop, so
      // only the seven names above are ever assigned.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj(true) buffers the action object, which Action.fromJson needs because it calls
          // rewind() after reading __typename; with obj() alone that rewind would have nothing to
          // go back to.
          0 -> _action = Action.obj(true).nullable().fromJson(reader, customScalarAdapters)
          1 -> _clickstreamMetadata = ClickstreamMetadata.obj(true).nullable().fromJson(reader, customScalarAdapters)
          2 -> _clickstreamMetadataV2 = ClickstreamMetadataV2.obj(true).nullable().fromJson(reader, customScalarAdapters)
          // label is the only field read with the non-null StringAdapter; helpText, title and
          // ctaIcon use nullable adapters and may be null.
          3 -> _label = StringAdapter.fromJson(reader, customScalarAdapters)
          4 -> _helpText = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          5 -> _title = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          6 -> _ctaIcon = SubmitFlowIcon_ResponseAdapter.nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Only label is required here: if it was never seen, missingField throws and names it, while
      // every other field is passed through as null when absent.
      return com.galvedex.android.touring.zggraph.fragment.SubmitFlowCTAFragment(
        action = _action,
        clickstreamMetadata = _clickstreamMetadata,
        clickstreamMetadataV2 = _clickstreamMetadataV2,
        label = _label ?: missingField(reader, "label"),
        helpText = _helpText,
        title = _title,
        ctaIcon = _ctaIcon
      )
    }

    /**
     * Writes the fields in the same order fromJson lists them; the nested adapters use the same
     * obj(true) wrapping as on the read side.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.galvedex.android.touring.zggraph.fragment.SubmitFlowCTAFragment,
    ) {
      // action is always named and written, as JSON null when the value is null.
      writer.name("action")
      Action.obj(true).nullable().toJson(writer, customScalarAdapters, value.action)
      // The two clickstream objects are omitted entirely when null instead of being written as
      // null; fromJson also yields null for an absent field, so reading back the output gives the
      // same value.
      if (value.clickstreamMetadata != null) {
        writer.name("clickstreamMetadata")
        ClickstreamMetadata.obj(true).toJson(writer, customScalarAdapters, value.clickstreamMetadata)
      }
      if (value.clickstreamMetadataV2 != null) {
        writer.name("clickstreamMetadataV2")
        ClickstreamMetadataV2.obj(true).toJson(writer, customScalarAdapters, value.clickstreamMetadataV2)
      }
      writer.name("label")
      StringAdapter.toJson(writer, customScalarAdapters, value.label)
      writer.name("helpText")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.helpText)
      writer.name("title")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.title)
      writer.name("ctaIcon")
      SubmitFlowIcon_ResponseAdapter.nullable().toJson(writer, customScalarAdapters, value.ctaIcon)
    }
  }

  /**
   * Reads an action whose concrete type decides which inline fragment is filled; both fragment
   * slots are nullable, so a type matched by neither still yields an Action with just __typename.
   */
  public object Action :
      Adapter<com.galvedex.android.touring.zggraph.fragment.SubmitFlowCTAFragment.Action> {
    public val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.galvedex.android.touring.zggraph.fragment.SubmitFlowCTAFragment.Action {
      var __typename: String? = null

      // The first pass picks out only __typename and passes over every other field, since the type
      // must be known before choosing which fragment adapter reads the rest.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Unlike missingField, this check throws IllegalStateException with the message below when
      // the object carries no __typename.
      check(__typename != null) {
        "__typename was not found"
      }

      var _onLaunchUrlCTAAction: com.galvedex.android.touring.zggraph.fragment.SubmitFlowCTAFragment.OnLaunchUrlCTAAction? = null
      // Each type condition is tested on its own against __typename. Example:
      // "CallPhoneNumberCTAAction" fails this test and passes the next, so only
      // onCallPhoneNumberCTAAction is set; "SomeOtherAction" passes neither and leaves both null.
      if (possibleTypes("LaunchUrlCTAAction").evaluate(customScalarAdapters.falseVariables, __typename,
          customScalarAdapters.deferredFragmentIdentifiers, null)) {
        // rewind() goes back to the start of the buffered object so the fragment adapter can find
        // url wherever it sits relative to __typename.
        reader.rewind()
        _onLaunchUrlCTAAction = OnLaunchUrlCTAAction.fromJson(reader, customScalarAdapters)
      }

      var _onCallPhoneNumberCTAAction: com.galvedex.android.touring.zggraph.fragment.SubmitFlowCTAFragment.OnCallPhoneNumberCTAAction? = null
      if (possibleTypes("CallPhoneNumberCTAAction").evaluate(customScalarAdapters.falseVariables, __typename,
          customScalarAdapters.deferredFragmentIdentifiers, null)) {
        reader.rewind()
        _onCallPhoneNumberCTAAction = OnCallPhoneNumberCTAAction.fromJson(reader, customScalarAdapters)
      }

      // At most one of the two slots is set here, because each test compares __typename with a
      // single, different type name.
      return com.galvedex.android.touring.zggraph.fragment.SubmitFlowCTAFragment.Action(
        __typename = __typename,
        onLaunchUrlCTAAction = _onLaunchUrlCTAAction,
        onCallPhoneNumberCTAAction = _onCallPhoneNumberCTAAction
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.galvedex.android.touring.zggraph.fragment.SubmitFlowCTAFragment.Action,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // No writer.name call comes first: the fragment adapter writes its own url or phoneNumber
      // field into the same JSON object as __typename, keeping the flat shape that fromJson
      // expects.
      if (value.onLaunchUrlCTAAction != null) {
        OnLaunchUrlCTAAction.toJson(writer, customScalarAdapters, value.onLaunchUrlCTAAction)
      }
      if (value.onCallPhoneNumberCTAAction != null) {
        OnCallPhoneNumberCTAAction.toJson(writer, customScalarAdapters, value.onCallPhoneNumberCTAAction)
      }
    }
  }

  public object OnLaunchUrlCTAAction :
      Adapter<com.galvedex.android.touring.zggraph.fragment.SubmitFlowCTAFragment.OnLaunchUrlCTAAction> {
    public val RESPONSE_NAMES: List<String> = listOf("url")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.galvedex.android.touring.zggraph.fragment.SubmitFlowCTAFragment.OnLaunchUrlCTAAction {
      var _url: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // url is optional; an action of this type with no url field yields url = null rather
          // than an error.
          0 -> _url = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return com.galvedex.android.touring.zggraph.fragment.SubmitFlowCTAFragment.OnLaunchUrlCTAAction(
        url = _url
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.galvedex.android.touring.zggraph.fragment.SubmitFlowCTAFragment.OnLaunchUrlCTAAction,
    ) {
      writer.name("url")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.url)
    }
  }

  public object OnCallPhoneNumberCTAAction :
      Adapter<com.galvedex.android.touring.zggraph.fragment.SubmitFlowCTAFragment.OnCallPhoneNumberCTAAction> {
    public val RESPONSE_NAMES: List<String> = listOf("phoneNumber")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.galvedex.android.touring.zggraph.fragment.SubmitFlowCTAFragment.OnCallPhoneNumberCTAAction {
      var _phoneNumber: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // phoneNumber is optional in the same way as url above.
          0 -> _phoneNumber = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return com.galvedex.android.touring.zggraph.fragment.SubmitFlowCTAFragment.OnCallPhoneNumberCTAAction(
        phoneNumber = _phoneNumber
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.galvedex.android.touring.zggraph.fragment.SubmitFlowCTAFragment.OnCallPhoneNumberCTAAction,
    ) {
      writer.name("phoneNumber")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.phoneNumber)
    }
  }

  /**
   * Reads __typename, then always rewinds and hands the whole object to the shared
   * clickstream-metadata fragment adapter; no type condition is tested, so the fragment is always
   * filled.
   */
  public object ClickstreamMetadata :
      Adapter<com.galvedex.android.touring.zggraph.fragment.SubmitFlowCTAFragment.ClickstreamMetadata> {
    public val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.galvedex.android.touring.zggraph.fragment.SubmitFlowCTAFragment.ClickstreamMetadata {
      var __typename: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      check(__typename != null) {
        "__typename was not found"
      }

      // The spread fragment reads the same object from its start, so it can see __typename and
      // every field passed over by the first pass.
      reader.rewind()
      val _submitFlowCTAClickstreamMetadataFragment =
          SubmitFlowCTAClickstreamMetadataFragmentImpl_ResponseAdapter.SubmitFlowCTAClickstreamMetadataFragment.fromJson(reader, customScalarAdapters)

      return com.galvedex.android.touring.zggraph.fragment.SubmitFlowCTAFragment.ClickstreamMetadata(
        __typename = __typename,
        submitFlowCTAClickstreamMetadataFragment = _submitFlowCTAClickstreamMetadataFragment
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.galvedex.android.touring.zggraph.fragment.SubmitFlowCTAFragment.ClickstreamMetadata,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // The fragment's fields go straight into the current object after __typename, flattening it
      // back into the single object that fromJson reads.
      SubmitFlowCTAClickstreamMetadataFragmentImpl_ResponseAdapter.SubmitFlowCTAClickstreamMetadataFragment.toJson(writer, customScalarAdapters, value.submitFlowCTAClickstreamMetadataFragment)
    }
  }

  public object ClickstreamMetadataV2 :
      Adapter<com.galvedex.android.touring.zggraph.fragment.SubmitFlowCTAFragment.ClickstreamMetadataV2> {
    public val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.galvedex.android.touring.zggraph.fragment.SubmitFlowCTAFragment.ClickstreamMetadataV2 {
      var __typename: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      check(__typename != null) {
        "__typename was not found"
      }

      // Same two-pass read as ClickstreamMetadata, delegating to the V2 fragment adapter; it
      // relies on the parent's obj(true) wrapping for rewind() to work.
      reader.rewind()
      val _submitFlowCTAClickstreamMetadataV2Fragment =
          SubmitFlowCTAClickstreamMetadataV2FragmentImpl_ResponseAdapter.SubmitFlowCTAClickstreamMetadataV2Fragment.fromJson(reader, customScalarAdapters)

      return com.galvedex.android.touring.zggraph.fragment.SubmitFlowCTAFragment.ClickstreamMetadataV2(
        __typename = __typename,
        submitFlowCTAClickstreamMetadataV2Fragment = _submitFlowCTAClickstreamMetadataV2Fragment
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.galvedex.android.touring.zggraph.fragment.SubmitFlowCTAFragment.ClickstreamMetadataV2,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      SubmitFlowCTAClickstreamMetadataV2FragmentImpl_ResponseAdapter.SubmitFlowCTAClickstreamMetadataV2Fragment.toJson(writer, customScalarAdapters, value.submitFlowCTAClickstreamMetadataV2Fragment)
    }
  }
}
