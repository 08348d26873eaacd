/*
 * Reads and writes CTAFragment on ITourViewModuleButton: action (SMS, external or in-app navigation), icon, iconPosition, label, emphasis, tone, metadata and tag.
 */
package com.galvedex.android.illuminate.zggraph.fragment

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.evaluate
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.possibleTypes

/**
 * Groups one Adapter for each generated class of CTAFragment. The CTAFragment adapter calls the
 * others for its nested objects. The adapters that read a nested fragment or inline fragments
 * rewind the reader so they can read the same JSON object again.
 */
object CTAFragmentImpl_ResponseAdapter {
  /**
   * Converts between the button's JSON fields and CTAFragment, reading and writing fields inside
   * an object whose braces are opened by its caller.
   */
  object CTAFragment : Adapter<com.galvedex.android.illuminate.zggraph.fragment.CTAFragment> {
    /**
     * The index of each name is its branch number in fromJson's when, so reordering or inserting
     * names must be matched there.
     */
    private val RESPONSE_NAMES: List<String> = listOf("action", "icon", "iconPosition", "label", "emphasis", "tone", "metadata", "tag")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.galvedex.android.illuminate.zggraph.fragment.CTAFragment {
      var _action: com.galvedex.android.illuminate.zggraph.fragment.CTAFragment.Action? = null
      var _icon: com.galvedex.android.webservices.queries.zggraph.type.TourViewIcon? = null
      var _iconPosition: com.galvedex.android.webservices.queries.zggraph.type.TourViewModuleButtonIconPosition? = null
      var _label: com.galvedex.android.illuminate.zggraph.fragment.CTAFragment.Label? = null
      var _emphasis: com.galvedex.android.webservices.queries.zggraph.type.TourViewModuleButtonEmphasis? = null
      var _tone: com.galvedex.android.webservices.queries.zggraph.type.TourViewModuleButtonTone? = null
      var _metadata: com.galvedex.android.illuminate.zggraph.fragment.CTAFragment.Metadata? = null
      var _tag: com.galvedex.android.illuminate.zggraph.fragment.CTAFragment.Tag? = null

      // selectName matches keys in whatever order the JSON gives them and skips keys not in
      // RESPONSE_NAMES. It returns -1 at the end of the object, which breaks the loop. A repeated
      // key overwrites the earlier value.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Action is read through a buffered object wrapper because Action.fromJson rewinds and
          // reads the object again for each matching inline fragment; nullable() turns a JSON null
          // into a null action.
          0 -> _action = CTAFragmentImpl_ResponseAdapter.Action.obj(true).nullable().fromJson(reader, customScalarAdapters)
          1 -> _icon = com.galvedex.android.webservices.queries.zggraph.type.adapter.TourViewIcon_ResponseAdapter.nullable().fromJson(reader, customScalarAdapters)
          2 -> _iconPosition = com.galvedex.android.webservices.queries.zggraph.type.adapter.TourViewModuleButtonIconPosition_ResponseAdapter.nullable().fromJson(reader, customScalarAdapters)
          // Label has no nullable() wrapper, so a JSON null here is not accepted as a label.
          3 -> _label = CTAFragmentImpl_ResponseAdapter.Label.obj(true).fromJson(reader, customScalarAdapters)
          4 -> _emphasis = com.galvedex.android.webservices.queries.zggraph.type.adapter.TourViewModuleButtonEmphasis_ResponseAdapter.nullable().fromJson(reader, customScalarAdapters)
          5 -> _tone = com.galvedex.android.webservices.queries.zggraph.type.adapter.TourViewModuleButtonTone_ResponseAdapter.nullable().fromJson(reader, customScalarAdapters)
          6 -> _metadata = CTAFragmentImpl_ResponseAdapter.Metadata.obj(true).nullable().fromJson(reader, customScalarAdapters)
          // Tag is read without buffering because Tag.fromJson does not rewind; its own Content
          // field is buffered inside it.
          7 -> _tag = CTAFragmentImpl_ResponseAdapter.Tag.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // label is the only required field. Every other field stays null when absent, but a response
      // without label throws IllegalStateException with this message.
      check(_label != null) {
        "label was not found"
      }

      return com.galvedex.android.illuminate.zggraph.fragment.CTAFragment(
        action = _action,
        icon = _icon,
        iconPosition = _iconPosition,
        label = _label,
        emphasis = _emphasis,
        tone = _tone,
        metadata = _metadata,
        tag = _tag
      )
    }

    /**
     * Writes all eight names in a fixed order, including explicit nulls for absent optional
     * values, so a round trip turns a missing key into a key whose value is null.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: com.galvedex.android.illuminate.zggraph.fragment.CTAFragment) {
      writer.name("action")
      CTAFragmentImpl_ResponseAdapter.Action.obj(true).nullable().toJson(writer, customScalarAdapters, value.action)
      writer.name("icon")
      com.galvedex.android.webservices.queries.zggraph.type.adapter.TourViewIcon_ResponseAdapter.nullable().toJson(writer, customScalarAdapters, value.icon)
      writer.name("iconPosition")
      com.galvedex.android.webservices.queries.zggraph.type.adapter.TourViewModuleButtonIconPosition_ResponseAdapter.nullable().toJson(writer, customScalarAdapters, value.iconPosition)
      writer.name("label")
      // Uses the same buffered wrapper as fromJson; the wrapper adds the braces around the label's
      // fields.
      CTAFragmentImpl_ResponseAdapter.Label.obj(true).toJson(writer, customScalarAdapters, value.label)
      writer.name("emphasis")
      com.galvedex.android.webservices.queries.zggraph.type.adapter.TourViewModuleButtonEmphasis_ResponseAdapter.nullable().toJson(writer, customScalarAdapters, value.emphasis)
      writer.name("tone")
      com.galvedex.android.webservices.queries.zggraph.type.adapter.TourViewModuleButtonTone_ResponseAdapter.nullable().toJson(writer, customScalarAdapters, value.tone)
      writer.name("metadata")
      CTAFragmentImpl_ResponseAdapter.Metadata.obj(true).nullable().toJson(writer, customScalarAdapters, value.metadata)
      writer.name("tag")
      CTAFragmentImpl_ResponseAdapter.Tag.obj().nullable().toJson(writer, customScalarAdapters, value.tag)
    }
  }

  /**
   * Decodes the polymorphic action in two steps: first the __typename, then, after a rewind, the
   * fields of whichever inline fragment that type name selects.
   */
  object Action : Adapter<com.galvedex.android.illuminate.zggraph.fragment.CTAFragment.Action> {
    private val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.galvedex.android.illuminate.zggraph.fragment.CTAFragment.Action {
      var ___typename: String? = null
      var _onTourViewTriggerSMSAction: com.galvedex.android.illuminate.zggraph.fragment.CTAFragment.OnTourViewTriggerSMSAction? = null
      var _onTourViewExternalNavigationAction: com.galvedex.android.illuminate.zggraph.fragment.CTAFragment.OnTourViewExternalNavigationAction? = null
      var _onTourViewNavigationAction: com.galvedex.android.illuminate.zggraph.fragment.CTAFragment.OnTourViewNavigationAction? = null

      // Reads __typename only. selectName skips every other key, so the loop ends at the end of
      // the object wherever __typename appeared.
      while (reader.selectName(RESPONSE_NAMES) == 0) {
        ___typename = StringAdapter.fromJson(reader, customScalarAdapters)
      }

      // No branch can be chosen without __typename, so an action object that lacks it throws here.
      check(___typename != null) {
        "__typename was not found"
      }

      // Each test passes only when ___typename equals its single listed type, and the three names
      // are distinct, so at most one branch runs. For example, with __typename
      // "TourViewNavigationAction" only the third test passes and the other two fields stay null.
      // An unlisted type name leaves all three null.
      if (possibleTypes("TourViewTriggerSMSAction").evaluate(customScalarAdapters.falseVariables, ___typename, customScalarAdapters.deferredFragmentIdentifiers, null)) {
        // Returns the reader to the start of the buffered object, because the typename loop
        // consumed all of its keys. Without this step the SMS adapter would find no fields and
        // fail its checks.
        reader.rewind()
        _onTourViewTriggerSMSAction = CTAFragmentImpl_ResponseAdapter.OnTourViewTriggerSMSAction.fromJson(reader, customScalarAdapters)
      }
      if (possibleTypes("TourViewExternalNavigationAction").evaluate(customScalarAdapters.falseVariables, ___typename, customScalarAdapters.deferredFragmentIdentifiers, null)) {
        reader.rewind()
        _onTourViewExternalNavigationAction = CTAFragmentImpl_ResponseAdapter.OnTourViewExternalNavigationAction.fromJson(reader, customScalarAdapters)
      }
      if (possibleTypes("TourViewNavigationAction").evaluate(customScalarAdapters.falseVariables, ___typename, customScalarAdapters.deferredFragmentIdentifiers, null)) {
        reader.rewind()
        _onTourViewNavigationAction = CTAFragmentImpl_ResponseAdapter.OnTourViewNavigationAction.fromJson(reader, customScalarAdapters)
      }

      return com.galvedex.android.illuminate.zggraph.fragment.CTAFragment.Action(
        __typename = ___typename,
        onTourViewTriggerSMSAction = _onTourViewTriggerSMSAction,
        onTourViewExternalNavigationAction = _onTourViewExternalNavigationAction,
        onTourViewNavigationAction = _onTourViewNavigationAction
      )
    }

    /**
     * Writes __typename and then merges the fields of each non-null fragment into the same object,
     * with no extra key or braces for the fragment, giving the one-object shape that fromJson
     * reads.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: com.galvedex.android.illuminate.zggraph.fragment.CTAFragment.Action) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // A null fragment writes nothing, so for an unlisted type name the output holds only
      // __typename.
      if (value.onTourViewTriggerSMSAction != null) {
        CTAFragmentImpl_ResponseAdapter.OnTourViewTriggerSMSAction.toJson(writer, customScalarAdapters, value.onTourViewTriggerSMSAction)
      }
      if (value.onTourViewExternalNavigationAction != null) {
        CTAFragmentImpl_ResponseAdapter.OnTourViewExternalNavigationAction.toJson(writer, customScalarAdapters, value.onTourViewExternalNavigationAction)
      }
      if (value.onTourViewNavigationAction != null) {
        CTAFragmentImpl_ResponseAdapter.OnTourViewNavigationAction.toJson(writer, customScalarAdapters, value.onTourViewNavigationAction)
      }
    }
  }

  /**
   * Reads the SMS action's two fields directly from the object that Action.fromJson rewound.
   */
  object OnTourViewTriggerSMSAction : Adapter<com.galvedex.android.illuminate.zggraph.fragment.CTAFragment.OnTourViewTriggerSMSAction> {
    private val RESPONSE_NAMES: List<String> = listOf("messageBody", "recipientPhoneNumber")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.galvedex.android.illuminate.zggraph.fragment.CTAFragment.OnTourViewTriggerSMSAction {
      var _messageBody: String? = null
      var _recipientPhoneNumber: String? = null

      // Both values use the non-null StringAdapter, so a JSON null fails during reading rather
      // than at the checks below.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _messageBody = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _recipientPhoneNumber = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // These checks catch keys that are missing altogether. Each throws IllegalStateException
      // naming the absent field, with messageBody checked first.
      check(_messageBody != null) {
        "messageBody was not found"
      }
      check(_recipientPhoneNumber != null) {
        "recipientPhoneNumber was not found"
      }

      return com.galvedex.android.illuminate.zggraph.fragment.CTAFragment.OnTourViewTriggerSMSAction(
        messageBody = _messageBody,
        recipientPhoneNumber = _recipientPhoneNumber
      )
    }

    /**
     * Writes only the two field names and values; Action.toJson has already written __typename
     * into the same object.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: com.galvedex.android.illuminate.zggraph.fragment.CTAFragment.OnTourViewTriggerSMSAction) {
      writer.name("messageBody")
      StringAdapter.toJson(writer, customScalarAdapters, value.messageBody)
      writer.name("recipientPhoneNumber")
      StringAdapter.toJson(writer, customScalarAdapters, value.recipientPhoneNumber)
    }
  }

  /**
   * Unlike the SMS action, its single field is nullable and unchecked, so an object without url
   * still decodes, with url set to null.
   */
  object OnTourViewExternalNavigationAction : Adapter<com.galvedex.android.illuminate.zggraph.fragment.CTAFragment.OnTourViewExternalNavigationAction> {
    private val RESPONSE_NAMES: List<String> = listOf("url")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.galvedex.android.illuminate.zggraph.fragment.CTAFragment.OnTourViewExternalNavigationAction {
      var _url: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _url = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }


      return com.galvedex.android.illuminate.zggraph.fragment.CTAFragment.OnTourViewExternalNavigationAction(
        url = _url
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: com.galvedex.android.illuminate.zggraph.fragment.CTAFragment.OnTourViewExternalNavigationAction) {
      writer.name("url")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.url)
    }
  }

  /**
   * Both fields are optional. NullableStringAdapter and the nullable() enum adapter accept JSON
   * null, and a missing key leaves the value null, so absent data raises no error here.
   */
  object OnTourViewNavigationAction : Adapter<com.galvedex.android.illuminate.zggraph.fragment.CTAFragment.OnTourViewNavigationAction> {
    private val RESPONSE_NAMES: List<String> = listOf("appointmentHash", "operation")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.galvedex.android.illuminate.zggraph.fragment.CTAFragment.OnTourViewNavigationAction {
      var _appointmentHash: String? = null
      var _operation: com.galvedex.android.webservices.queries.zggraph.type.TourViewNavigationActionOperation? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _appointmentHash = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _operation = com.galvedex.android.webservices.queries.zggraph.type.adapter.TourViewNavigationActionOperation_ResponseAdapter.nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }


      return com.galvedex.android.illuminate.zggraph.fragment.CTAFragment.OnTourViewNavigationAction(
        appointmentHash = _appointmentHash,
        operation = _operation
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: com.galvedex.android.illuminate.zggraph.fragment.CTAFragment.OnTourViewNavigationAction) {
      writer.name("appointmentHash")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.appointmentHash)
      writer.name("operation")
      com.galvedex.android.webservices.queries.zggraph.type.adapter.TourViewNavigationActionOperation_ResponseAdapter.nullable().toJson(writer, customScalarAdapters, value.operation)
    }
  }

  /**
   * Reads the label object twice: once for __typename, then from the start again for the fields of
   * TmpTextModuleFragment, which sit in the same JSON object rather than under a nested key.
   */
  object Label : Adapter<com.galvedex.android.illuminate.zggraph.fragment.CTAFragment.Label> {
    private val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.galvedex.android.illuminate.zggraph.fragment.CTAFragment.Label {
      var ___typename: String? = null

      while (reader.selectName(RESPONSE_NAMES) == 0) {
        ___typename = StringAdapter.fromJson(reader, customScalarAdapters)
      }

      check(___typename != null) {
        "__typename was not found"
      }

      // Needed because the loop above ran to the end of the object; the obj(true) wrapper the
      // parent uses for label is what allows this rewind.
      reader.rewind()
      val _tmpTextModuleFragment = TmpTextModuleFragmentImpl_ResponseAdapter.TmpTextModuleFragment.fromJson(reader, customScalarAdapters)

      return com.galvedex.android.illuminate.zggraph.fragment.CTAFragment.Label(
        __typename = ___typename,
        tmpTextModuleFragment = _tmpTextModuleFragment
      )
    }

    /**
     * Writes __typename, then lets the text fragment adapter add its own fields to the same
     * object.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: com.galvedex.android.illuminate.zggraph.fragment.CTAFragment.Label) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      TmpTextModuleFragmentImpl_ResponseAdapter.TmpTextModuleFragment.toJson(writer, customScalarAdapters, value.tmpTextModuleFragment)
    }
  }

  /**
   * Uses the same two-pass read as Label, with TourViewModuleMetadataEventsFragment as the
   * fragment. metadata is optional in CTAFragment, but once it is present its __typename is
   * required.
   */
  object Metadata : Adapter<com.galvedex.android.illuminate.zggraph.fragment.CTAFragment.Metadata> {
    private val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.galvedex.android.illuminate.zggraph.fragment.CTAFragment.Metadata {
      var ___typename: String? = null

      while (reader.selectName(RESPONSE_NAMES) == 0) {
        ___typename = StringAdapter.fromJson(reader, customScalarAdapters)
      }

      check(___typename != null) {
        "__typename was not found"
      }

      // Rewinds to the start of the object so the events fragment sees every key, including any
      // that the typename loop skipped.
      reader.rewind()
      val _tourViewModuleMetadataEventsFragment = TourViewModuleMetadataEventsFragmentImpl_ResponseAdapter.TourViewModuleMetadataEventsFragment.fromJson(reader, customScalarAdapters)

      return com.galvedex.android.illuminate.zggraph.fragment.CTAFragment.Metadata(
        __typename = ___typename,
        tourViewModuleMetadataEventsFragment = _tourViewModuleMetadataEventsFragment
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: com.galvedex.android.illuminate.zggraph.fragment.CTAFragment.Metadata) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      TourViewModuleMetadataEventsFragmentImpl_ResponseAdapter.TourViewModuleMetadataEventsFragment.toJson(writer, customScalarAdapters, value.tourViewModuleMetadataEventsFragment)
    }
  }

  /**
   * Tag has no __typename or fragment of its own, so it reads its three keys in one pass and needs
   * no rewind.
   */
  object Tag : Adapter<com.galvedex.android.illuminate.zggraph.fragment.CTAFragment.Tag> {
    private val RESPONSE_NAMES: List<String> = listOf("appearance", "content", "size")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.galvedex.android.illuminate.zggraph.fragment.CTAFragment.Tag {
      var _appearance: com.galvedex.android.webservices.queries.zggraph.type.TourViewModuleTagAppearance? = null
      var _content: com.galvedex.android.illuminate.zggraph.fragment.CTAFragment.Content? = null
      var _size: com.galvedex.android.webservices.queries.zggraph.type.TourViewModuleTagSize? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _appearance = com.galvedex.android.webservices.queries.zggraph.type.adapter.TourViewModuleTagAppearance_ResponseAdapter.nullable().fromJson(reader, customScalarAdapters)
          // Content is the only nested object here. It is buffered because Content.fromJson
          // rewinds.
          1 -> _content = CTAFragmentImpl_ResponseAdapter.Content.obj(true).nullable().fromJson(reader, customScalarAdapters)
          2 -> _size = com.galvedex.android.webservices.queries.zggraph.type.adapter.TourViewModuleTagSize_ResponseAdapter.nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }


      // All three values may be null, so an empty tag object yields Tag(null, null, null).
      return com.galvedex.android.illuminate.zggraph.fragment.CTAFragment.Tag(
        appearance = _appearance,
        content = _content,
        size = _size
      )
    }

    /**
     * As in CTAFragment.toJson, every key is written even when its value is null.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: com.galvedex.android.illuminate.zggraph.fragment.CTAFragment.Tag) {
      writer.name("appearance")
      com.galvedex.android.webservices.queries.zggraph.type.adapter.TourViewModuleTagAppearance_ResponseAdapter.nullable().toJson(writer, customScalarAdapters, value.appearance)
      writer.name("content")
      CTAFragmentImpl_ResponseAdapter.Content.obj(true).nullable().toJson(writer, customScalarAdapters, value.content)
      writer.name("size")
      com.galvedex.android.webservices.queries.zggraph.type.adapter.TourViewModuleTagSize_ResponseAdapter.nullable().toJson(writer, customScalarAdapters, value.size)
    }
  }

  /**
   * Decodes the tag text the same way Label does: __typename first, then a rewind and a full read
   * by the TmpTextModuleFragment adapter.
   */
  object Content : Adapter<com.galvedex.android.illuminate.zggraph.fragment.CTAFragment.Content> {
    private val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.galvedex.android.illuminate.zggraph.fragment.CTAFragment.Content {
      var ___typename: String? = null

      while (reader.selectName(RESPONSE_NAMES) == 0) {
        ___typename = StringAdapter.fromJson(reader, customScalarAdapters)
      }

      check(___typename != null) {
        "__typename was not found"
      }

      // Must stay after the typename loop. Content is reached through the buffered wrapper in
      // Tag.fromJson, which allows this rewind.
      reader.rewind()
      val _tmpTextModuleFragment = TmpTextModuleFragmentImpl_ResponseAdapter.TmpTextModuleFragment.fromJson(reader, customScalarAdapters)

      return com.galvedex.android.illuminate.zggraph.fragment.CTAFragment.Content(
        __typename = ___typename,
        tmpTextModuleFragment = _tmpTextModuleFragment
      )
    }

    /**
     * Writes the same flattened shape that fromJson reads, with the fragment's fields placed
     * beside __typename.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: com.galvedex.android.illuminate.zggraph.fragment.CTAFragment.Content) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      TmpTextModuleFragmentImpl_ResponseAdapter.TmpTextModuleFragment.toJson(writer, customScalarAdapters, value.tmpTextModuleFragment)
    }
  }
}
