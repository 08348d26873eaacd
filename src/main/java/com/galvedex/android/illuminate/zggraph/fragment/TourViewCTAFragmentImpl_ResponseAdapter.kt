/*
 * Reads and writes the JSON for a call-to-action module: a required `ctaButton` and an optional
 * `metadata`. The button is resolved in layers. `CtaButton` reads `__typename` and then always
 * reads the `OnTourViewCTAButton` layer. That layer reads `__typename` again and fills the
 * prequalification or home-search branch according to its value. Both button kinds share the
 * `Action`, `Label` and `Metadata` adapters. Those adapters also read `__typename`, rewind, and
 * delegate the rest of the object to a named fragment adapter, such as the tour action adapter for
 * `Action`. Each `toJson` mirrors its `fromJson`, writing the fields in a fixed order.
 */
package com.galvedex.android.illuminate.zggraph.fragment

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.AnyAdapter
import com.apollographql.apollo.api.BooleanAdapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.DoubleAdapter
import com.apollographql.apollo.api.IntAdapter
import com.apollographql.apollo.api.NullableAnyAdapter
import com.apollographql.apollo.api.NullableBooleanAdapter
import com.apollographql.apollo.api.NullableDoubleAdapter
import com.apollographql.apollo.api.NullableIntAdapter
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.evaluate
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.possibleTypes

object TourViewCTAFragmentImpl_ResponseAdapter {
  object TourViewCTAFragment : Adapter<com.galvedex.android.illuminate.zggraph.fragment.TourViewCTAFragment> {
    /**
     * Names outside this list are not stored; the loop below ends once no listed name remains.
     */
    private val RESPONSE_NAMES: List<String> = listOf("ctaButton", "metadata")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.galvedex.android.illuminate.zggraph.fragment.TourViewCTAFragment {
      var _ctaButton: com.galvedex.android.illuminate.zggraph.fragment.TourViewCTAFragment.CtaButton? = null
      var _metadata: com.galvedex.android.illuminate.zggraph.fragment.TourViewCTAFragment.Metadata? = null

      // `obj()` wraps each nested adapter so that it reads a whole JSON object. `nullable()` on
      // `metadata` turns a JSON null into a null field instead of a failure.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _ctaButton = TourViewCTAFragmentImpl_ResponseAdapter.CtaButton.obj().fromJson(reader, customScalarAdapters)
          1 -> _metadata = TourViewCTAFragmentImpl_ResponseAdapter.Metadata.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // `ctaButton` is required: if it never appeared, `missingField` throws instead of building
      // the module. A missing `metadata` just stays null.
      return com.galvedex.android.illuminate.zggraph.fragment.TourViewCTAFragment(
        ctaButton = _ctaButton ?: missingField(reader, "ctaButton"),
        metadata = _metadata
      )
    }

    /**
     * Both keys are always written; a null `metadata` is written as a JSON null by the
     * `nullable()` wrapper.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.galvedex.android.illuminate.zggraph.fragment.TourViewCTAFragment) {
      writer.name("ctaButton")
      TourViewCTAFragmentImpl_ResponseAdapter.CtaButton.obj().toJson(writer, customScalarAdapters, value.ctaButton)

      writer.name("metadata")
      TourViewCTAFragmentImpl_ResponseAdapter.Metadata.obj().nullable().toJson(writer, customScalarAdapters, value.metadata)

    }
  }

  object CtaButton : Adapter<com.galvedex.android.illuminate.zggraph.fragment.TourViewCTAFragment.CtaButton> {
    private val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.galvedex.android.illuminate.zggraph.fragment.TourViewCTAFragment.CtaButton {
      var ___typename: String? = null
      var _onTourViewCTAButton: com.galvedex.android.illuminate.zggraph.fragment.TourViewCTAFragment.OnTourViewCTAButton? = null

      // This pass only finds `__typename`. Any other keys are skipped until the reader is rewound
      // below.
      while (reader.selectName(RESPONSE_NAMES) == 0) {
        ___typename = StringAdapter.fromJson(reader, customScalarAdapters)
      }

      // A missing `__typename` throws `IllegalStateException` before the button layer is read.
      check(___typename != null) {
        "__typename was not found"
      }


      // No type test guards this layer, so every `CtaButton` reads `OnTourViewCTAButton` from the
      // start of the same object, and the `!!` below cannot meet null.
      reader.rewind()
      _onTourViewCTAButton = TourViewCTAFragmentImpl_ResponseAdapter.OnTourViewCTAButton.fromJson(reader, customScalarAdapters)

      return com.galvedex.android.illuminate.zggraph.fragment.TourViewCTAFragment.CtaButton(
        __typename = ___typename,
        onTourViewCTAButton = _onTourViewCTAButton!!
      )
    }

    /**
     * The button layer writes its fields into this same object after `__typename`; no new object
     * is opened for it.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.galvedex.android.illuminate.zggraph.fragment.TourViewCTAFragment.CtaButton) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      TourViewCTAFragmentImpl_ResponseAdapter.OnTourViewCTAButton.toJson(writer, customScalarAdapters, value.onTourViewCTAButton)

    }
  }

  object OnTourViewCTAButton : Adapter<com.galvedex.android.illuminate.zggraph.fragment.TourViewCTAFragment.OnTourViewCTAButton> {
    private val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.galvedex.android.illuminate.zggraph.fragment.TourViewCTAFragment.OnTourViewCTAButton {
      var ___typename: String? = null
      var _onTourViewPrequalificationButton: com.galvedex.android.illuminate.zggraph.fragment.TourViewCTAFragment.OnTourViewPrequalificationButton? = null
      var _onTourViewHomeSearchButton: com.galvedex.android.illuminate.zggraph.fragment.TourViewCTAFragment.OnTourViewHomeSearchButton? = null

      // The same object was rewound by `CtaButton`, so `__typename` is found again here rather
      // than passed down from the caller.
      while (reader.selectName(RESPONSE_NAMES) == 0) {
        ___typename = StringAdapter.fromJson(reader, customScalarAdapters)
      }

      check(___typename != null) {
        "__typename was not found"
      }

      // At most one branch matches, since each tests one distinct type name. For example,
      // "TourViewHomeSearchButton" fills `_onTourViewHomeSearchButton` and leaves
      // `_onTourViewPrequalificationButton` null. Any other name leaves both null.
      if (possibleTypes("TourViewPrequalificationButton").evaluate(customScalarAdapters.falseVariables, ___typename, customScalarAdapters.deferredFragmentIdentifiers, null)) {
        // Each branch rewinds so that its adapter reads the object from the start, because the
        // `__typename` loop above has already consumed it.
        reader.rewind()
        _onTourViewPrequalificationButton = TourViewCTAFragmentImpl_ResponseAdapter.OnTourViewPrequalificationButton.fromJson(reader, customScalarAdapters)
      }
      if (possibleTypes("TourViewHomeSearchButton").evaluate(customScalarAdapters.falseVariables, ___typename, customScalarAdapters.deferredFragmentIdentifiers, null)) {
        reader.rewind()
        _onTourViewHomeSearchButton = TourViewCTAFragmentImpl_ResponseAdapter.OnTourViewHomeSearchButton.fromJson(reader, customScalarAdapters)
      }

      return com.galvedex.android.illuminate.zggraph.fragment.TourViewCTAFragment.OnTourViewCTAButton(
        __typename = ___typename,
        onTourViewPrequalificationButton = _onTourViewPrequalificationButton,
        onTourViewHomeSearchButton = _onTourViewHomeSearchButton
      )
    }

    /**
     * A null branch writes nothing, so only the matched button kind adds keys to the object.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.galvedex.android.illuminate.zggraph.fragment.TourViewCTAFragment.OnTourViewCTAButton) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      if (value.onTourViewPrequalificationButton != null) {
        TourViewCTAFragmentImpl_ResponseAdapter.OnTourViewPrequalificationButton.toJson(writer, customScalarAdapters, value.onTourViewPrequalificationButton)
      }

      if (value.onTourViewHomeSearchButton != null) {
        TourViewCTAFragmentImpl_ResponseAdapter.OnTourViewHomeSearchButton.toJson(writer, customScalarAdapters, value.onTourViewHomeSearchButton)
      }

    }
  }

  object OnTourViewPrequalificationButton : Adapter<com.galvedex.android.illuminate.zggraph.fragment.TourViewCTAFragment.OnTourViewPrequalificationButton> {
    /**
     * `label` is the only required field; `action` and `metadata` may be null or absent.
     */
    private val RESPONSE_NAMES: List<String> = listOf("action", "label", "metadata")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.galvedex.android.illuminate.zggraph.fragment.TourViewCTAFragment.OnTourViewPrequalificationButton {
      var _action: com.galvedex.android.illuminate.zggraph.fragment.TourViewCTAFragment.Action? = null
      var _label: com.galvedex.android.illuminate.zggraph.fragment.TourViewCTAFragment.Label? = null
      var _metadata: com.galvedex.android.illuminate.zggraph.fragment.TourViewCTAFragment.Metadata? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // `action`, `label` and `metadata` are each nested objects handled by the shared
          // adapters further down, which in turn delegate to fragment adapters.
          0 -> _action = TourViewCTAFragmentImpl_ResponseAdapter.Action.obj().nullable().fromJson(reader, customScalarAdapters)
          1 -> _label = TourViewCTAFragmentImpl_ResponseAdapter.Label.obj().fromJson(reader, customScalarAdapters)
          2 -> _metadata = TourViewCTAFragmentImpl_ResponseAdapter.Metadata.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // A missing `label` throws through `missingField`. A missing `action` or `metadata` just
      // gives null.
      return com.galvedex.android.illuminate.zggraph.fragment.TourViewCTAFragment.OnTourViewPrequalificationButton(
        action = _action,
        label = _label ?: missingField(reader, "label"),
        metadata = _metadata
      )
    }

    /**
     * Keys are written as `action`, `label`, `metadata`, whatever order they were read in.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.galvedex.android.illuminate.zggraph.fragment.TourViewCTAFragment.OnTourViewPrequalificationButton) {
      writer.name("action")
      TourViewCTAFragmentImpl_ResponseAdapter.Action.obj().nullable().toJson(writer, customScalarAdapters, value.action)

      writer.name("label")
      TourViewCTAFragmentImpl_ResponseAdapter.Label.obj().toJson(writer, customScalarAdapters, value.label)

      writer.name("metadata")
      TourViewCTAFragmentImpl_ResponseAdapter.Metadata.obj().nullable().toJson(writer, customScalarAdapters, value.metadata)

    }
  }

  object OnTourViewHomeSearchButton : Adapter<com.galvedex.android.illuminate.zggraph.fragment.TourViewCTAFragment.OnTourViewHomeSearchButton> {
    /**
     * These are the prequalification fields plus three enum fields: `icon`, `iconPosition` and
     * `type`, all optional.
     */
    private val RESPONSE_NAMES: List<String> = listOf("action", "label", "metadata", "icon", "iconPosition", "type")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.galvedex.android.illuminate.zggraph.fragment.TourViewCTAFragment.OnTourViewHomeSearchButton {
      var _action: com.galvedex.android.illuminate.zggraph.fragment.TourViewCTAFragment.Action? = null
      var _label: com.galvedex.android.illuminate.zggraph.fragment.TourViewCTAFragment.Label? = null
      var _metadata: com.galvedex.android.illuminate.zggraph.fragment.TourViewCTAFragment.Metadata? = null
      var _icon: com.galvedex.android.webservices.queries.zggraph.type.TourViewIcon? = null
      var _iconPosition: com.galvedex.android.webservices.queries.zggraph.type.TourViewModuleButtonIconPosition? = null
      var _type: com.galvedex.android.webservices.queries.zggraph.type.TourViewModuleButtonType? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _action = TourViewCTAFragmentImpl_ResponseAdapter.Action.obj().nullable().fromJson(reader, customScalarAdapters)
          1 -> _label = TourViewCTAFragmentImpl_ResponseAdapter.Label.obj().fromJson(reader, customScalarAdapters)
          2 -> _metadata = TourViewCTAFragmentImpl_ResponseAdapter.Metadata.obj().nullable().fromJson(reader, customScalarAdapters)
          // Each enum is decoded by its own response adapter, wrapped in `nullable()` so that a
          // JSON null passes through as null.
          3 -> _icon = com.galvedex.android.webservices.queries.zggraph.type.adapter.TourViewIcon_ResponseAdapter.nullable().fromJson(reader, customScalarAdapters)
          4 -> _iconPosition = com.galvedex.android.webservices.queries.zggraph.type.adapter.TourViewModuleButtonIconPosition_ResponseAdapter.nullable().fromJson(reader, customScalarAdapters)
          5 -> _type = com.galvedex.android.webservices.queries.zggraph.type.adapter.TourViewModuleButtonType_ResponseAdapter.nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // As with the prequalification button, only `label` is enforced; the five other fields may
      // be null.
      return com.galvedex.android.illuminate.zggraph.fragment.TourViewCTAFragment.OnTourViewHomeSearchButton(
        action = _action,
        label = _label ?: missingField(reader, "label"),
        metadata = _metadata,
        icon = _icon,
        iconPosition = _iconPosition,
        type = _type
      )
    }

    /**
     * All six keys are always written, with nulls written as JSON null, in the fixed order below.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.galvedex.android.illuminate.zggraph.fragment.TourViewCTAFragment.OnTourViewHomeSearchButton) {
      writer.name("action")
      TourViewCTAFragmentImpl_ResponseAdapter.Action.obj().nullable().toJson(writer, customScalarAdapters, value.action)

      writer.name("label")
      TourViewCTAFragmentImpl_ResponseAdapter.Label.obj().toJson(writer, customScalarAdapters, value.label)

      writer.name("metadata")
      TourViewCTAFragmentImpl_ResponseAdapter.Metadata.obj().nullable().toJson(writer, customScalarAdapters, value.metadata)

      writer.name("icon")
      com.galvedex.android.webservices.queries.zggraph.type.adapter.TourViewIcon_ResponseAdapter.nullable().toJson(writer, customScalarAdapters, value.icon)

      writer.name("iconPosition")
      com.galvedex.android.webservices.queries.zggraph.type.adapter.TourViewModuleButtonIconPosition_ResponseAdapter.nullable().toJson(writer, customScalarAdapters, value.iconPosition)

      writer.name("type")
      com.galvedex.android.webservices.queries.zggraph.type.adapter.TourViewModuleButtonType_ResponseAdapter.nullable().toJson(writer, customScalarAdapters, value.type)

    }
  }

  /**
   * Wraps a tour action: it keeps the `__typename` and hands the whole object to the tour action
   * fragment adapter.
   */
  object Action : Adapter<com.galvedex.android.illuminate.zggraph.fragment.TourViewCTAFragment.Action> {
    private val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.galvedex.android.illuminate.zggraph.fragment.TourViewCTAFragment.Action {
      var ___typename: String? = null
      var _tourViewActionFragment: com.galvedex.android.illuminate.zggraph.fragment.TourViewActionFragment? = null

      // Only `__typename` is taken in this pass; the fragment adapter reads the action's own
      // fields after the rewind.
      while (reader.selectName(RESPONSE_NAMES) == 0) {
        ___typename = StringAdapter.fromJson(reader, customScalarAdapters)
      }

      check(___typename != null) {
        "__typename was not found"
      }


      // Rewinding lets the tour action adapter run its own `__typename` scan and type tests from
      // the start of this object.
      reader.rewind()
      _tourViewActionFragment = com.galvedex.android.illuminate.zggraph.fragment.TourViewActionFragmentImpl_ResponseAdapter.TourViewActionFragment.fromJson(reader, customScalarAdapters)

      return com.galvedex.android.illuminate.zggraph.fragment.TourViewCTAFragment.Action(
        __typename = ___typename,
        tourViewActionFragment = _tourViewActionFragment!!
      )
    }

    /**
     * The fragment adapter writes `__typename` and the matched action kind's fields into this same
     * object.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.galvedex.android.illuminate.zggraph.fragment.TourViewCTAFragment.Action) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      com.galvedex.android.illuminate.zggraph.fragment.TourViewActionFragmentImpl_ResponseAdapter.TourViewActionFragment.toJson(writer, customScalarAdapters, value.tourViewActionFragment)

    }
  }

  /**
   * Same pattern as `Action`: read `__typename`, rewind, then delegate the rest of the label
   * object to the text module fragment adapter.
   */
  object Label : Adapter<com.galvedex.android.illuminate.zggraph.fragment.TourViewCTAFragment.Label> {
    private val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.galvedex.android.illuminate.zggraph.fragment.TourViewCTAFragment.Label {
      var ___typename: String? = null
      var _tmpTextModuleFragment: com.galvedex.android.illuminate.zggraph.fragment.TmpTextModuleFragment? = null

      while (reader.selectName(RESPONSE_NAMES) == 0) {
        ___typename = StringAdapter.fromJson(reader, customScalarAdapters)
      }

      check(___typename != null) {
        "__typename was not found"
      }


      // The text fragment adapter reads the label from the start of the same object, so every one
      // of its fields is still available to it.
      reader.rewind()
      _tmpTextModuleFragment = com.galvedex.android.illuminate.zggraph.fragment.TmpTextModuleFragmentImpl_ResponseAdapter.TmpTextModuleFragment.fromJson(reader, customScalarAdapters)

      return com.galvedex.android.illuminate.zggraph.fragment.TourViewCTAFragment.Label(
        __typename = ___typename,
        tmpTextModuleFragment = _tmpTextModuleFragment!!
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.galvedex.android.illuminate.zggraph.fragment.TourViewCTAFragment.Label) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      com.galvedex.android.illuminate.zggraph.fragment.TmpTextModuleFragmentImpl_ResponseAdapter.TmpTextModuleFragment.toJson(writer, customScalarAdapters, value.tmpTextModuleFragment)

    }
  }

  /**
   * Same pattern again for metadata, delegating to the module metadata events fragment adapter.
   */
  object Metadata : Adapter<com.galvedex.android.illuminate.zggraph.fragment.TourViewCTAFragment.Metadata> {
    private val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.galvedex.android.illuminate.zggraph.fragment.TourViewCTAFragment.Metadata {
      var ___typename: String? = null
      var _tourViewModuleMetadataEventsFragment: com.galvedex.android.illuminate.zggraph.fragment.TourViewModuleMetadataEventsFragment? = null

      while (reader.selectName(RESPONSE_NAMES) == 0) {
        ___typename = StringAdapter.fromJson(reader, customScalarAdapters)
      }

      check(___typename != null) {
        "__typename was not found"
      }


      // After the rewind, the events fragment adapter reads the metadata object from its start.
      reader.rewind()
      _tourViewModuleMetadataEventsFragment = com.galvedex.android.illuminate.zggraph.fragment.TourViewModuleMetadataEventsFragmentImpl_ResponseAdapter.TourViewModuleMetadataEventsFragment.fromJson(reader, customScalarAdapters)

      return com.galvedex.android.illuminate.zggraph.fragment.TourViewCTAFragment.Metadata(
        __typename = ___typename,
        tourViewModuleMetadataEventsFragment = _tourViewModuleMetadataEventsFragment!!
      )
    }

    /**
     * Writes `__typename` and then the events fragment's fields into the same metadata object.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.galvedex.android.illuminate.zggraph.fragment.TourViewCTAFragment.Metadata) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      com.galvedex.android.illuminate.zggraph.fragment.TourViewModuleMetadataEventsFragmentImpl_ResponseAdapter.TourViewModuleMetadataEventsFragment.toJson(writer, customScalarAdapters, value.tourViewModuleMetadataEventsFragment)

    }
  }
}
