/*
 * Converts the root UI-schema node to and from JSON. The main adapter walks eighteen keys: scalars
 * and enums go through library or generated adapters, and the eight object-valued keys go to
 * nested wrapper adapters wrapped in obj(true), so each object is buffered. Every wrapper follows
 * one pattern: read __typename, check that it exists, rewind the buffered object, then read it
 * again whole with the matching fragment adapter. Items and fields are read through the level-1
 * adapter rather than this one. toJson writes every key in the same fixed order, and each wrapper
 * merges its fragment's fields next to __typename.
 */
package com.galvedex.android.buyability.zggraph.fragment

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableBooleanAdapter
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.galvedex.android.webservices.queries.zggraph.type.BoltronUIFieldType
import com.galvedex.android.webservices.queries.zggraph.type.BoltronUIWidgetType
import com.galvedex.android.webservices.queries.zggraph.type.ZHLExperienceFlowDirection
import com.galvedex.android.webservices.queries.zggraph.type.adapter.BoltronUIFieldType_ResponseAdapter
import com.galvedex.android.webservices.queries.zggraph.type.adapter.BoltronUIWidgetType_ResponseAdapter
import com.galvedex.android.webservices.queries.zggraph.type.adapter.ZHLExperienceFlowDirection_ResponseAdapter

/**
 * Holds the root adapter plus eight wrapper adapters; each is a stateless object, so one instance
 * serves every parse.
 */
object BuyAbilityFormUISchemaFragmentImpl_ResponseAdapter {
  object BuyAbilityFormUISchemaFragment : Adapter<com.galvedex.android.buyability.zggraph.fragment.BuyAbilityFormUISchemaFragment> {
    /**
     * A name's position here is its selectName index ("id" is 0, "fields" is 17) and matches the
     * when branches below, so inserting or reordering a name means renumbering every later branch.
     */
    private val RESPONSE_NAMES: List<String> = listOf("id", "widgetType", "fieldType", "options", "order", "flowDirection", "readonly", "title", "description", "topSlot", "bottomSlot", "help", "placeholder", "errorMessage", "tooltip", "analyticsEvents", "items", "fields")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.galvedex.android.buyability.zggraph.fragment.BuyAbilityFormUISchemaFragment {
      // Each key has a nullable local so its absence can be detected after the loop; for id and
      // fields, absence makes missingField throw, and for the rest it leaves the property null.
      var _id: String? = null
      var _widgetType: BoltronUIWidgetType? = null
      var _fieldType: BoltronUIFieldType? = null
      var _options: com.galvedex.android.buyability.zggraph.fragment.BuyAbilityFormUISchemaFragment.Options? = null
      var _order: List<String>? = null
      var _flowDirection: ZHLExperienceFlowDirection? = null
      var _readonly: Boolean? = null
      var _title: String? = null
      var _description: String? = null
      var _topSlot: com.galvedex.android.buyability.zggraph.fragment.BuyAbilityFormUISchemaFragment.TopSlot? = null
      var _bottomSlot: com.galvedex.android.buyability.zggraph.fragment.BuyAbilityFormUISchemaFragment.BottomSlot? = null
      var _help: String? = null
      var _placeholder: String? = null
      var _errorMessage: com.galvedex.android.buyability.zggraph.fragment.BuyAbilityFormUISchemaFragment.ErrorMessage? = null
      var _tooltip: com.galvedex.android.buyability.zggraph.fragment.BuyAbilityFormUISchemaFragment.Tooltip? = null
      var _analyticsEvents: List<com.galvedex.android.buyability.zggraph.fragment.BuyAbilityFormUISchemaFragment.AnalyticsEvent>? = null
      var _items: List<com.galvedex.android.buyability.zggraph.fragment.BuyAbilityFormUISchemaFragment.Item>? = null
      var _fields: List<com.galvedex.android.buyability.zggraph.fragment.BuyAbilityFormUISchemaFragment.Field>? = null

      // Keys may arrive in any order, and the break runs once selectName reports that no listed
      // name remains.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _id = StringAdapter.fromJson(reader, customScalarAdapters)
          // widgetType, fieldType and flowDirection go through generated enum adapters wrapped in
          // nullable(), so a JSON null leaves the property null.
          1 -> _widgetType = BoltronUIWidgetType_ResponseAdapter.nullable().fromJson(reader, customScalarAdapters)
          2 -> _fieldType = BoltronUIFieldType_ResponseAdapter.nullable().fromJson(reader, customScalarAdapters)
          // obj(true) buffers the options object, which Options.fromJson needs in order to rewind
          // after reading __typename.
          3 -> _options = BuyAbilityFormUISchemaFragmentImpl_ResponseAdapter.Options.obj(true).nullable().fromJson(reader, customScalarAdapters)
          // order is a nullable list whose elements are read with the non-null StringAdapter, e.g.
          // ["a","b"] becomes listOf("a","b").
          4 -> _order = StringAdapter.list().nullable().fromJson(reader, customScalarAdapters)
          5 -> _flowDirection = ZHLExperienceFlowDirection_ResponseAdapter.nullable().fromJson(reader, customScalarAdapters)
          // readonly has three states: true, false, or null when the key is absent or JSON null.
          6 -> _readonly = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          7 -> _title = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          8 -> _description = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // topSlot and bottomSlot use separate wrapper adapters even though both wrap
          // BoltronUISlotFragment, and each needs obj(true) for its own rewind.
          9 -> _topSlot = BuyAbilityFormUISchemaFragmentImpl_ResponseAdapter.TopSlot.obj(true).nullable().fromJson(reader, customScalarAdapters)
          10 -> _bottomSlot = BuyAbilityFormUISchemaFragmentImpl_ResponseAdapter.BottomSlot.obj(true).nullable().fromJson(reader, customScalarAdapters)
          11 -> _help = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          12 -> _placeholder = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          13 -> _errorMessage = BuyAbilityFormUISchemaFragmentImpl_ResponseAdapter.ErrorMessage.obj(true).nullable().fromJson(reader, customScalarAdapters)
          14 -> _tooltip = BuyAbilityFormUISchemaFragmentImpl_ResponseAdapter.Tooltip.obj(true).nullable().fromJson(reader, customScalarAdapters)
          // list() reads the array and obj(true) buffers each element separately, so each
          // AnalyticsEvent rewinds within its own element only.
          15 -> _analyticsEvents = BuyAbilityFormUISchemaFragmentImpl_ResponseAdapter.AnalyticsEvent.obj(true).list().nullable().fromJson(reader, customScalarAdapters)
          // items may be null or absent, unlike fields on the next line.
          16 -> _items = BuyAbilityFormUISchemaFragmentImpl_ResponseAdapter.Item.obj(true).list().nullable().fromJson(reader, customScalarAdapters)
          // fields has no nullable(): it is a required list, and a missing key ends in
          // missingField below; an empty array still gives an empty list.
          17 -> _fields = BuyAbilityFormUISchemaFragmentImpl_ResponseAdapter.Field.obj(true).list().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Example: {"id":"root","fields":[]} builds a node with fields = an empty list and every
      // other property null; leaving out "fields" throws.
      return com.galvedex.android.buyability.zggraph.fragment.BuyAbilityFormUISchemaFragment(
        id = _id ?: missingField(reader, "id"),
        widgetType = _widgetType,
        fieldType = _fieldType,
        options = _options,
        order = _order,
        flowDirection = _flowDirection,
        readonly = _readonly,
        title = _title,
        description = _description,
        topSlot = _topSlot,
        bottomSlot = _bottomSlot,
        help = _help,
        placeholder = _placeholder,
        errorMessage = _errorMessage,
        tooltip = _tooltip,
        analyticsEvents = _analyticsEvents,
        items = _items,
        fields = _fields ?: missingField(reader, "fields")
      )
    }

    /**
     * Writes all eighteen keys in RESPONSE_NAMES order and writes null values explicitly instead
     * of skipping them; the caller must already have opened the enclosing object.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.galvedex.android.buyability.zggraph.fragment.BuyAbilityFormUISchemaFragment,
    ) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("widgetType")
      BoltronUIWidgetType_ResponseAdapter.nullable().toJson(writer, customScalarAdapters, value.widgetType)
      writer.name("fieldType")
      BoltronUIFieldType_ResponseAdapter.nullable().toJson(writer, customScalarAdapters, value.fieldType)
      writer.name("options")
      BuyAbilityFormUISchemaFragmentImpl_ResponseAdapter.Options.obj(true).nullable().toJson(writer, customScalarAdapters, value.options)
      writer.name("order")
      StringAdapter.list().nullable().toJson(writer, customScalarAdapters, value.order)
      writer.name("flowDirection")
      ZHLExperienceFlowDirection_ResponseAdapter.nullable().toJson(writer, customScalarAdapters, value.flowDirection)
      writer.name("readonly")
      NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.readonly)
      writer.name("title")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.title)
      writer.name("description")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.description)
      writer.name("topSlot")
      BuyAbilityFormUISchemaFragmentImpl_ResponseAdapter.TopSlot.obj(true).nullable().toJson(writer, customScalarAdapters, value.topSlot)
      writer.name("bottomSlot")
      BuyAbilityFormUISchemaFragmentImpl_ResponseAdapter.BottomSlot.obj(true).nullable().toJson(writer, customScalarAdapters, value.bottomSlot)
      writer.name("help")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.help)
      writer.name("placeholder")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.placeholder)
      writer.name("errorMessage")
      BuyAbilityFormUISchemaFragmentImpl_ResponseAdapter.ErrorMessage.obj(true).nullable().toJson(writer, customScalarAdapters, value.errorMessage)
      writer.name("tooltip")
      BuyAbilityFormUISchemaFragmentImpl_ResponseAdapter.Tooltip.obj(true).nullable().toJson(writer, customScalarAdapters, value.tooltip)
      writer.name("analyticsEvents")
      BuyAbilityFormUISchemaFragmentImpl_ResponseAdapter.AnalyticsEvent.obj(true).list().nullable().toJson(writer, customScalarAdapters, value.analyticsEvents)
      writer.name("items")
      BuyAbilityFormUISchemaFragmentImpl_ResponseAdapter.Item.obj(true).list().nullable().toJson(writer, customScalarAdapters, value.items)
      writer.name("fields")
      // fields goes through list() alone, matching its non-null type, the same as in fromJson.
      BuyAbilityFormUISchemaFragmentImpl_ResponseAdapter.Field.obj(true).list().toJson(writer, customScalarAdapters, value.fields)
    }
  }

  /**
   * Wrapper for options; the same read, check, rewind and delegate steps recur in TopSlot,
   * BottomSlot, ErrorMessage, Tooltip, AnalyticsEvent, Item and Field.
   */
  object Options : Adapter<com.galvedex.android.buyability.zggraph.fragment.BuyAbilityFormUISchemaFragment.Options> {
    private val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.galvedex.android.buyability.zggraph.fragment.BuyAbilityFormUISchemaFragment.Options {
      var ___typename: String? = null

      // Only __typename is matched here; all other keys are passed over, because the fragment
      // adapter reads the object again after the rewind.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> ___typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Fails with IllegalStateException if the buffered object lacks __typename, before the
      // fragment adapter runs.
      check(___typename != null) {
        "__typename was not found"
      }

      // The loop above ran to the object's end, so rewind puts the buffered reader back at the
      // first key and the fragment sees the whole object, __typename included.
      reader.rewind()
      val _boltronUIFieldOptionsUnionFragment = BoltronUIFieldOptionsUnionFragmentImpl_ResponseAdapter.BoltronUIFieldOptionsUnionFragment.fromJson(reader, customScalarAdapters)

      return com.galvedex.android.buyability.zggraph.fragment.BuyAbilityFormUISchemaFragment.Options(
        __typename = ___typename ?: missingField(reader, "__typename"),
        boltronUIFieldOptionsUnionFragment = _boltronUIFieldOptionsUnionFragment
      )
    }

    /**
     * No beginObject or endObject here: the obj(true) chain in the parent writes the braces, and
     * this method fills them with __typename followed by the fragment's own fields.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.galvedex.android.buyability.zggraph.fragment.BuyAbilityFormUISchemaFragment.Options,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      BoltronUIFieldOptionsUnionFragmentImpl_ResponseAdapter.BoltronUIFieldOptionsUnionFragment.toJson(writer, customScalarAdapters, value.boltronUIFieldOptionsUnionFragment)
    }
  }

  /**
   * Same steps as Options but delegates to the slot fragment adapter; the result ends up in
   * topSlot.
   */
  object TopSlot : Adapter<com.galvedex.android.buyability.zggraph.fragment.BuyAbilityFormUISchemaFragment.TopSlot> {
    private val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.galvedex.android.buyability.zggraph.fragment.BuyAbilityFormUISchemaFragment.TopSlot {
      var ___typename: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> ___typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      check(___typename != null) {
        "__typename was not found"
      }

      // Without this rewind, the slot fragment would start at the end of the object and find no
      // keys.
      reader.rewind()
      val _boltronUISlotFragment = BoltronUISlotFragmentImpl_ResponseAdapter.BoltronUISlotFragment.fromJson(reader, customScalarAdapters)

      return com.galvedex.android.buyability.zggraph.fragment.BuyAbilityFormUISchemaFragment.TopSlot(
        __typename = ___typename ?: missingField(reader, "__typename"),
        boltronUISlotFragment = _boltronUISlotFragment
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.galvedex.android.buyability.zggraph.fragment.BuyAbilityFormUISchemaFragment.TopSlot,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      BoltronUISlotFragmentImpl_ResponseAdapter.BoltronUISlotFragment.toJson(writer, customScalarAdapters, value.boltronUISlotFragment)
    }
  }

  /**
   * Mirror of TopSlot for the bottomSlot key, sharing BoltronUISlotFragment's adapter.
   */
  object BottomSlot : Adapter<com.galvedex.android.buyability.zggraph.fragment.BuyAbilityFormUISchemaFragment.BottomSlot> {
    private val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.galvedex.android.buyability.zggraph.fragment.BuyAbilityFormUISchemaFragment.BottomSlot {
      var ___typename: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> ___typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Every wrapper uses this same message, so the error text alone does not show which key held
      // the object without __typename.
      check(___typename != null) {
        "__typename was not found"
      }

      reader.rewind()
      val _boltronUISlotFragment = BoltronUISlotFragmentImpl_ResponseAdapter.BoltronUISlotFragment.fromJson(reader, customScalarAdapters)

      return com.galvedex.android.buyability.zggraph.fragment.BuyAbilityFormUISchemaFragment.BottomSlot(
        __typename = ___typename ?: missingField(reader, "__typename"),
        boltronUISlotFragment = _boltronUISlotFragment
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.galvedex.android.buyability.zggraph.fragment.BuyAbilityFormUISchemaFragment.BottomSlot,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      BoltronUISlotFragmentImpl_ResponseAdapter.BoltronUISlotFragment.toJson(writer, customScalarAdapters, value.boltronUISlotFragment)
    }
  }

  /**
   * Wrapper for errorMessage; after the typename check, the error-message fragment reads the
   * rewound object.
   */
  object ErrorMessage : Adapter<com.galvedex.android.buyability.zggraph.fragment.BuyAbilityFormUISchemaFragment.ErrorMessage> {
    private val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.galvedex.android.buyability.zggraph.fragment.BuyAbilityFormUISchemaFragment.ErrorMessage {
      var ___typename: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> ___typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      check(___typename != null) {
        "__typename was not found"
      }

      // rewind returns only to the start of this errorMessage object, since the buffer covers just
      // that key's value and not the parent node.
      reader.rewind()
      val _boltronUIErrorMessageFragment = BoltronUIErrorMessageFragmentImpl_ResponseAdapter.BoltronUIErrorMessageFragment.fromJson(reader, customScalarAdapters)

      return com.galvedex.android.buyability.zggraph.fragment.BuyAbilityFormUISchemaFragment.ErrorMessage(
        __typename = ___typename ?: missingField(reader, "__typename"),
        boltronUIErrorMessageFragment = _boltronUIErrorMessageFragment
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.galvedex.android.buyability.zggraph.fragment.BuyAbilityFormUISchemaFragment.ErrorMessage,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      BoltronUIErrorMessageFragmentImpl_ResponseAdapter.BoltronUIErrorMessageFragment.toJson(writer, customScalarAdapters, value.boltronUIErrorMessageFragment)
    }
  }

  /**
   * Wrapper for tooltip, read with the tooltip fragment adapter after the same typename check.
   */
  object Tooltip : Adapter<com.galvedex.android.buyability.zggraph.fragment.BuyAbilityFormUISchemaFragment.Tooltip> {
    private val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.galvedex.android.buyability.zggraph.fragment.BuyAbilityFormUISchemaFragment.Tooltip {
      var ___typename: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> ___typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      check(___typename != null) {
        "__typename was not found"
      }

      reader.rewind()
      val _boltronUITooltipFragment = BoltronUITooltipFragmentImpl_ResponseAdapter.BoltronUITooltipFragment.fromJson(reader, customScalarAdapters)

      return com.galvedex.android.buyability.zggraph.fragment.BuyAbilityFormUISchemaFragment.Tooltip(
        __typename = ___typename ?: missingField(reader, "__typename"),
        boltronUITooltipFragment = _boltronUITooltipFragment
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.galvedex.android.buyability.zggraph.fragment.BuyAbilityFormUISchemaFragment.Tooltip,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      BoltronUITooltipFragmentImpl_ResponseAdapter.BoltronUITooltipFragment.toJson(writer, customScalarAdapters, value.boltronUITooltipFragment)
    }
  }

  /**
   * Reads one element of the analyticsEvents array; list() in the parent calls this once per
   * element, each element with its own buffer.
   */
  object AnalyticsEvent : Adapter<com.galvedex.android.buyability.zggraph.fragment.BuyAbilityFormUISchemaFragment.AnalyticsEvent> {
    private val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.galvedex.android.buyability.zggraph.fragment.BuyAbilityFormUISchemaFragment.AnalyticsEvent {
      var ___typename: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> ___typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      check(___typename != null) {
        "__typename was not found"
      }

      reader.rewind()
      // The analytics-event adapter treats its event member as optional, so an element parses as
      // long as it has __typename and id.
      val _boltronUIUnifiedAnalyticsEventFragment = BoltronUIUnifiedAnalyticsEventFragmentImpl_ResponseAdapter.BoltronUIUnifiedAnalyticsEventFragment.fromJson(reader, customScalarAdapters)

      return com.galvedex.android.buyability.zggraph.fragment.BuyAbilityFormUISchemaFragment.AnalyticsEvent(
        __typename = ___typename ?: missingField(reader, "__typename"),
        boltronUIUnifiedAnalyticsEventFragment = _boltronUIUnifiedAnalyticsEventFragment
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.galvedex.android.buyability.zggraph.fragment.BuyAbilityFormUISchemaFragment.AnalyticsEvent,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      BoltronUIUnifiedAnalyticsEventFragmentImpl_ResponseAdapter.BoltronUIUnifiedAnalyticsEventFragment.toJson(writer, customScalarAdapters, value.boltronUIUnifiedAnalyticsEventFragment)
    }
  }

  /**
   * Reads one element of items into a level-1 node; the element must carry __typename, or the
   * check below fails.
   */
  object Item : Adapter<com.galvedex.android.buyability.zggraph.fragment.BuyAbilityFormUISchemaFragment.Item> {
    private val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.galvedex.android.buyability.zggraph.fragment.BuyAbilityFormUISchemaFragment.Item {
      var ___typename: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> ___typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      check(___typename != null) {
        "__typename was not found"
      }

      reader.rewind()
      // The child is parsed by the level-1 adapter rather than by BuyAbilityFormUISchemaFragment,
      // so this adapter never calls itself.
      val _buyAbilityFormUISchemaFragmentLevel1 = BuyAbilityFormUISchemaFragmentLevel1Impl_ResponseAdapter.BuyAbilityFormUISchemaFragmentLevel1.fromJson(reader, customScalarAdapters)

      return com.galvedex.android.buyability.zggraph.fragment.BuyAbilityFormUISchemaFragment.Item(
        __typename = ___typename ?: missingField(reader, "__typename"),
        buyAbilityFormUISchemaFragmentLevel1 = _buyAbilityFormUISchemaFragmentLevel1
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.galvedex.android.buyability.zggraph.fragment.BuyAbilityFormUISchemaFragment.Item,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      BuyAbilityFormUISchemaFragmentLevel1Impl_ResponseAdapter.BuyAbilityFormUISchemaFragmentLevel1.toJson(writer, customScalarAdapters, value.buyAbilityFormUISchemaFragmentLevel1)
    }
  }

  /**
   * Same as Item but for the required fields array; the element shape is identical and only the
   * key differs.
   */
  object Field : Adapter<com.galvedex.android.buyability.zggraph.fragment.BuyAbilityFormUISchemaFragment.Field> {
    private val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.galvedex.android.buyability.zggraph.fragment.BuyAbilityFormUISchemaFragment.Field {
      var ___typename: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> ___typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      check(___typename != null) {
        "__typename was not found"
      }

      // The rewind reaches back only within this element's buffer, so each array element is
      // re-read on its own.
      reader.rewind()
      val _buyAbilityFormUISchemaFragmentLevel1 = BuyAbilityFormUISchemaFragmentLevel1Impl_ResponseAdapter.BuyAbilityFormUISchemaFragmentLevel1.fromJson(reader, customScalarAdapters)

      return com.galvedex.android.buyability.zggraph.fragment.BuyAbilityFormUISchemaFragment.Field(
        __typename = ___typename ?: missingField(reader, "__typename"),
        buyAbilityFormUISchemaFragmentLevel1 = _buyAbilityFormUISchemaFragmentLevel1
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.galvedex.android.buyability.zggraph.fragment.BuyAbilityFormUISchemaFragment.Field,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      // Writes the level-1 node's fields after __typename into the element object that list() and
      // obj(true) opened in the parent.
      BuyAbilityFormUISchemaFragmentLevel1Impl_ResponseAdapter.BuyAbilityFormUISchemaFragmentLevel1.toJson(writer, customScalarAdapters, value.buyAbilityFormUISchemaFragmentLevel1)
    }
  }
}
