/*
 * Turns JSON for a level-1 form-schema node into BuyAbilityFormUISchemaFragmentLevel1 and back,
 * with one Adapter object per class. The main adapter matches each key against RESPONSE_NAMES and
 * hands each value to a scalar, enum, list or nullable adapter, failing when id or fields is
 * absent. Each object-valued property goes through a wrapper adapter that reads the object twice:
 * first for __typename, then, after rewind, in full through the matching fragment adapter. That
 * second pass relies on the main adapter wrapping these adapters with obj(true), which buffers the
 * object first. Writing follows the same path in reverse, in a fixed key order.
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

object BuyAbilityFormUISchemaFragmentLevel1Impl_ResponseAdapter {
  /**
   * Reads and writes the node's own properties and delegates every nested object to the wrapper
   * adapters further down.
   */
  object BuyAbilityFormUISchemaFragmentLevel1 : Adapter<com.galvedex.android.buyability.zggraph.fragment.BuyAbilityFormUISchemaFragmentLevel1> {
    /**
     * Position in this list is the branch number in fromJson: "id" is 0 and "fields" is 16. A new
     * property needs both an entry here and a when branch with the same index; toJson names its
     * keys separately.
     */
    private val RESPONSE_NAMES: List<String> = listOf("id", "widgetType", "fieldType", "options", "order", "flowDirection", "readonly", "title", "description", "topSlot", "bottomSlot", "help", "placeholder", "errorMessage", "tooltip", "items", "fields")

    /**
     * Fills one local per property while walking the object's keys, then builds the node, so JSON
     * key order does not matter. Example: {"fields": [], "id": "a"} yields id "a", an empty fields
     * list and null for the other fifteen properties.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.galvedex.android.buyability.zggraph.fragment.BuyAbilityFormUISchemaFragmentLevel1 {
      // Every local starts null so that a key absent from the input stays null and the two
      // required ones can be detected at the end.
      var _id: String? = null
      var _widgetType: BoltronUIWidgetType? = null
      var _fieldType: BoltronUIFieldType? = null
      var _options: com.galvedex.android.buyability.zggraph.fragment.BuyAbilityFormUISchemaFragmentLevel1.Options? = null
      var _order: List<String>? = null
      var _flowDirection: ZHLExperienceFlowDirection? = null
      var _readonly: Boolean? = null
      var _title: String? = null
      var _description: String? = null
      var _topSlot: com.galvedex.android.buyability.zggraph.fragment.BuyAbilityFormUISchemaFragmentLevel1.TopSlot? = null
      var _bottomSlot: com.galvedex.android.buyability.zggraph.fragment.BuyAbilityFormUISchemaFragmentLevel1.BottomSlot? = null
      var _help: String? = null
      var _placeholder: String? = null
      var _errorMessage: com.galvedex.android.buyability.zggraph.fragment.BuyAbilityFormUISchemaFragmentLevel1.ErrorMessage? = null
      var _tooltip: com.galvedex.android.buyability.zggraph.fragment.BuyAbilityFormUISchemaFragmentLevel1.Tooltip? = null
      var _items: List<com.galvedex.android.buyability.zggraph.fragment.BuyAbilityFormUISchemaFragmentLevel1.Item>? = null
      var _fields: List<com.galvedex.android.buyability.zggraph.fragment.BuyAbilityFormUISchemaFragmentLevel1.Field>? = null

      // Each round consumes one known key and its value; if a key repeats, the later value
      // overwrites the earlier one. Any result outside 0 to 16 leaves the loop and ends the read
      // of this object.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // id uses the non-null StringAdapter; the string properties further down use
          // NullableStringAdapter and accept null.
          0 -> _id = StringAdapter.fromJson(reader, customScalarAdapters)
          // Enum values are converted by their own response adapters; nullable() lets a JSON null
          // through as a null property.
          1 -> _widgetType = BoltronUIWidgetType_ResponseAdapter.nullable().fromJson(reader, customScalarAdapters)
          2 -> _fieldType = BoltronUIFieldType_ResponseAdapter.nullable().fromJson(reader, customScalarAdapters)
          // obj(true) buffers the whole options object before the Options adapter runs, which is
          // what lets that adapter rewind and read it a second time; nullable() turns a JSON null
          // into a null property.
          3 -> _options = BuyAbilityFormUISchemaFragmentLevel1Impl_ResponseAdapter.Options.obj(true).nullable().fromJson(reader, customScalarAdapters)
          // The list itself may be null, but each element is read with the non-null StringAdapter.
          4 -> _order = StringAdapter.list().nullable().fromJson(reader, customScalarAdapters)
          5 -> _flowDirection = ZHLExperienceFlowDirection_ResponseAdapter.nullable().fromJson(reader, customScalarAdapters)
          // readonly stays Boolean? so an absent value and false remain distinct.
          6 -> _readonly = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          7 -> _title = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          8 -> _description = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          9 -> _topSlot = BuyAbilityFormUISchemaFragmentLevel1Impl_ResponseAdapter.TopSlot.obj(true).nullable().fromJson(reader, customScalarAdapters)
          10 -> _bottomSlot = BuyAbilityFormUISchemaFragmentLevel1Impl_ResponseAdapter.BottomSlot.obj(true).nullable().fromJson(reader, customScalarAdapters)
          11 -> _help = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          12 -> _placeholder = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          13 -> _errorMessage = BuyAbilityFormUISchemaFragmentLevel1Impl_ResponseAdapter.ErrorMessage.obj(true).nullable().fromJson(reader, customScalarAdapters)
          14 -> _tooltip = BuyAbilityFormUISchemaFragmentLevel1Impl_ResponseAdapter.Tooltip.obj(true).nullable().fromJson(reader, customScalarAdapters)
          // The items list may be null; fields on the next line has no nullable(), so a null list
          // there is not accepted.
          15 -> _items = BuyAbilityFormUISchemaFragmentLevel1Impl_ResponseAdapter.Item.obj(true).list().nullable().fromJson(reader, customScalarAdapters)
          16 -> _fields = BuyAbilityFormUISchemaFragmentLevel1Impl_ResponseAdapter.Field.obj(true).list().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // id and fields are the only required properties: missingField raises an error naming the
      // key when either was never read, so {"id": "a"} alone fails on fields.
      return com.galvedex.android.buyability.zggraph.fragment.BuyAbilityFormUISchemaFragmentLevel1(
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
        items = _items,
        fields = _fields ?: missingField(reader, "fields")
      )
    }

    /**
     * Writes all seventeen keys in the order of RESPONSE_NAMES; null properties are written by the
     * nullable adapters as JSON null rather than left out.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.galvedex.android.buyability.zggraph.fragment.BuyAbilityFormUISchemaFragmentLevel1,
    ) {
      // Only names and values are written here; opening and closing the surrounding object is left
      // to the caller.
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("widgetType")
      BoltronUIWidgetType_ResponseAdapter.nullable().toJson(writer, customScalarAdapters, value.widgetType)
      writer.name("fieldType")
      BoltronUIFieldType_ResponseAdapter.nullable().toJson(writer, customScalarAdapters, value.fieldType)
      writer.name("options")
      // Uses the same obj(true) wrapping as fromJson, so the Options adapter can write __typename
      // and the fragment's fields into one object.
      BuyAbilityFormUISchemaFragmentLevel1Impl_ResponseAdapter.Options.obj(true).nullable().toJson(writer, customScalarAdapters, value.options)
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
      BuyAbilityFormUISchemaFragmentLevel1Impl_ResponseAdapter.TopSlot.obj(true).nullable().toJson(writer, customScalarAdapters, value.topSlot)
      writer.name("bottomSlot")
      BuyAbilityFormUISchemaFragmentLevel1Impl_ResponseAdapter.BottomSlot.obj(true).nullable().toJson(writer, customScalarAdapters, value.bottomSlot)
      writer.name("help")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.help)
      writer.name("placeholder")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.placeholder)
      writer.name("errorMessage")
      BuyAbilityFormUISchemaFragmentLevel1Impl_ResponseAdapter.ErrorMessage.obj(true).nullable().toJson(writer, customScalarAdapters, value.errorMessage)
      writer.name("tooltip")
      BuyAbilityFormUISchemaFragmentLevel1Impl_ResponseAdapter.Tooltip.obj(true).nullable().toJson(writer, customScalarAdapters, value.tooltip)
      writer.name("items")
      BuyAbilityFormUISchemaFragmentLevel1Impl_ResponseAdapter.Item.obj(true).list().nullable().toJson(writer, customScalarAdapters, value.items)
      writer.name("fields")
      // fields is written without nullable(), matching its non-null type.
      BuyAbilityFormUISchemaFragmentLevel1Impl_ResponseAdapter.Field.obj(true).list().toJson(writer, customScalarAdapters, value.fields)
    }
  }

  /**
   * Reads an options object in two passes: first only __typename, then the whole object through
   * the options union fragment adapter, and keeps both.
   */
  object Options : Adapter<com.galvedex.android.buyability.zggraph.fragment.BuyAbilityFormUISchemaFragmentLevel1.Options> {
    /**
     * Only __typename is listed, so the first pass looks for nothing else.
     */
    private val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.galvedex.android.buyability.zggraph.fragment.BuyAbilityFormUISchemaFragmentLevel1.Options {
      var ___typename: String? = null

      // Any result other than 0 ends the first pass.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> ___typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // check throws IllegalStateException with this message when the first pass found no
      // __typename, before any rewind is tried.
      check(___typename != null) {
        "__typename was not found"
      }

      // Returns the reader to the start of this object so the fragment adapter sees every key,
      // including those the first pass moved past; this needs the buffering that obj(true) sets up
      // in the main adapter.
      reader.rewind()
      // The fragment adapter reads the same object again from its start.
      val _boltronUIFieldOptionsUnionFragment = BoltronUIFieldOptionsUnionFragmentImpl_ResponseAdapter.BoltronUIFieldOptionsUnionFragment.fromJson(reader, customScalarAdapters)

      return com.galvedex.android.buyability.zggraph.fragment.BuyAbilityFormUISchemaFragmentLevel1.Options(
        __typename = ___typename ?: missingField(reader, "__typename"),
        boltronUIFieldOptionsUnionFragment = _boltronUIFieldOptionsUnionFragment
      )
    }

    /**
     * Writes __typename first and then the fragment's own fields into the same open object, with
     * no beginObject or endObject here.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.galvedex.android.buyability.zggraph.fragment.BuyAbilityFormUISchemaFragmentLevel1.Options,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      BoltronUIFieldOptionsUnionFragmentImpl_ResponseAdapter.BoltronUIFieldOptionsUnionFragment.toJson(writer, customScalarAdapters, value.boltronUIFieldOptionsUnionFragment)
    }
  }

  /**
   * Same two-pass read as Options, using the slot fragment adapter; BottomSlot below uses the same
   * fragment adapter.
   */
  object TopSlot : Adapter<com.galvedex.android.buyability.zggraph.fragment.BuyAbilityFormUISchemaFragmentLevel1.TopSlot> {
    private val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.galvedex.android.buyability.zggraph.fragment.BuyAbilityFormUISchemaFragmentLevel1.TopSlot {
      var ___typename: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> ___typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Without __typename the read stops here with IllegalStateException.
      check(___typename != null) {
        "__typename was not found"
      }

      // Rewinding relies on obj(true) at the topSlot call sites in the main adapter.
      reader.rewind()
      val _boltronUISlotFragment = BoltronUISlotFragmentImpl_ResponseAdapter.BoltronUISlotFragment.fromJson(reader, customScalarAdapters)

      return com.galvedex.android.buyability.zggraph.fragment.BuyAbilityFormUISchemaFragmentLevel1.TopSlot(
        __typename = ___typename ?: missingField(reader, "__typename"),
        boltronUISlotFragment = _boltronUISlotFragment
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.galvedex.android.buyability.zggraph.fragment.BuyAbilityFormUISchemaFragmentLevel1.TopSlot,
    ) {
      // Writes __typename, then the slot fragment's fields into the same object.
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      BoltronUISlotFragmentImpl_ResponseAdapter.BoltronUISlotFragment.toJson(writer, customScalarAdapters, value.boltronUISlotFragment)
    }
  }

  /**
   * Works like TopSlot; only the wrapper class it builds differs.
   */
  object BottomSlot : Adapter<com.galvedex.android.buyability.zggraph.fragment.BuyAbilityFormUISchemaFragmentLevel1.BottomSlot> {
    private val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.galvedex.android.buyability.zggraph.fragment.BuyAbilityFormUISchemaFragmentLevel1.BottomSlot {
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

      // Needs the buffered reader from obj(true) at the bottomSlot call sites.
      reader.rewind()
      val _boltronUISlotFragment = BoltronUISlotFragmentImpl_ResponseAdapter.BoltronUISlotFragment.fromJson(reader, customScalarAdapters)

      return com.galvedex.android.buyability.zggraph.fragment.BuyAbilityFormUISchemaFragmentLevel1.BottomSlot(
        __typename = ___typename ?: missingField(reader, "__typename"),
        boltronUISlotFragment = _boltronUISlotFragment
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.galvedex.android.buyability.zggraph.fragment.BuyAbilityFormUISchemaFragmentLevel1.BottomSlot,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      BoltronUISlotFragmentImpl_ResponseAdapter.BoltronUISlotFragment.toJson(writer, customScalarAdapters, value.boltronUISlotFragment)
    }
  }

  /**
   * Two-pass read as in Options, handing the full object to the error message fragment adapter.
   */
  object ErrorMessage : Adapter<com.galvedex.android.buyability.zggraph.fragment.BuyAbilityFormUISchemaFragmentLevel1.ErrorMessage> {
    private val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.galvedex.android.buyability.zggraph.fragment.BuyAbilityFormUISchemaFragmentLevel1.ErrorMessage {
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

      // Re-reads this buffered errorMessage object from its start for the fragment adapter.
      reader.rewind()
      val _boltronUIErrorMessageFragment = BoltronUIErrorMessageFragmentImpl_ResponseAdapter.BoltronUIErrorMessageFragment.fromJson(reader, customScalarAdapters)

      return com.galvedex.android.buyability.zggraph.fragment.BuyAbilityFormUISchemaFragmentLevel1.ErrorMessage(
        __typename = ___typename ?: missingField(reader, "__typename"),
        boltronUIErrorMessageFragment = _boltronUIErrorMessageFragment
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.galvedex.android.buyability.zggraph.fragment.BuyAbilityFormUISchemaFragmentLevel1.ErrorMessage,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      BoltronUIErrorMessageFragmentImpl_ResponseAdapter.BoltronUIErrorMessageFragment.toJson(writer, customScalarAdapters, value.boltronUIErrorMessageFragment)
    }
  }

  /**
   * Two-pass read as in Options, handing the full object to the tooltip fragment adapter.
   */
  object Tooltip : Adapter<com.galvedex.android.buyability.zggraph.fragment.BuyAbilityFormUISchemaFragmentLevel1.Tooltip> {
    private val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.galvedex.android.buyability.zggraph.fragment.BuyAbilityFormUISchemaFragmentLevel1.Tooltip {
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

      // Re-reads this buffered tooltip object from its start for the fragment adapter.
      reader.rewind()
      val _boltronUITooltipFragment = BoltronUITooltipFragmentImpl_ResponseAdapter.BoltronUITooltipFragment.fromJson(reader, customScalarAdapters)

      return com.galvedex.android.buyability.zggraph.fragment.BuyAbilityFormUISchemaFragmentLevel1.Tooltip(
        __typename = ___typename ?: missingField(reader, "__typename"),
        boltronUITooltipFragment = _boltronUITooltipFragment
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.galvedex.android.buyability.zggraph.fragment.BuyAbilityFormUISchemaFragmentLevel1.Tooltip,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      BoltronUITooltipFragmentImpl_ResponseAdapter.BoltronUITooltipFragment.toJson(writer, customScalarAdapters, value.boltronUITooltipFragment)
    }
  }

  /**
   * Reads one element of items: __typename first, then, after rewind, the same object as a level-2
   * node. It applies per element because the main adapter puts obj(true) inside list().
   */
  object Item : Adapter<com.galvedex.android.buyability.zggraph.fragment.BuyAbilityFormUISchemaFragmentLevel1.Item> {
    private val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.galvedex.android.buyability.zggraph.fragment.BuyAbilityFormUISchemaFragmentLevel1.Item {
      var ___typename: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> ___typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // A list element without __typename fails the whole read here.
      check(___typename != null) {
        "__typename was not found"
      }

      // Each element is buffered on its own, so rewind returns to the start of this element, not
      // of the list.
      reader.rewind()
      val _buyAbilityFormUISchemaFragmentLevel2 = BuyAbilityFormUISchemaFragmentLevel2Impl_ResponseAdapter.BuyAbilityFormUISchemaFragmentLevel2.fromJson(reader, customScalarAdapters)

      return com.galvedex.android.buyability.zggraph.fragment.BuyAbilityFormUISchemaFragmentLevel1.Item(
        __typename = ___typename ?: missingField(reader, "__typename"),
        buyAbilityFormUISchemaFragmentLevel2 = _buyAbilityFormUISchemaFragmentLevel2
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.galvedex.android.buyability.zggraph.fragment.BuyAbilityFormUISchemaFragmentLevel1.Item,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      // The level-2 node's fields go into the same element object right after __typename.
      BuyAbilityFormUISchemaFragmentLevel2Impl_ResponseAdapter.BuyAbilityFormUISchemaFragmentLevel2.toJson(writer, customScalarAdapters, value.buyAbilityFormUISchemaFragmentLevel2)
    }
  }

  /**
   * Works like Item, for one element of the required fields list; both produce level-2 nodes.
   */
  object Field : Adapter<com.galvedex.android.buyability.zggraph.fragment.BuyAbilityFormUISchemaFragmentLevel1.Field> {
    private val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.galvedex.android.buyability.zggraph.fragment.BuyAbilityFormUISchemaFragmentLevel1.Field {
      var ___typename: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> ___typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // A missing __typename on any field element stops the read with IllegalStateException.
      check(___typename != null) {
        "__typename was not found"
      }

      // Rewinds only within this one element, which obj(true) inside list() has buffered.
      reader.rewind()
      val _buyAbilityFormUISchemaFragmentLevel2 = BuyAbilityFormUISchemaFragmentLevel2Impl_ResponseAdapter.BuyAbilityFormUISchemaFragmentLevel2.fromJson(reader, customScalarAdapters)

      return com.galvedex.android.buyability.zggraph.fragment.BuyAbilityFormUISchemaFragmentLevel1.Field(
        __typename = ___typename ?: missingField(reader, "__typename"),
        buyAbilityFormUISchemaFragmentLevel2 = _buyAbilityFormUISchemaFragmentLevel2
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.galvedex.android.buyability.zggraph.fragment.BuyAbilityFormUISchemaFragmentLevel1.Field,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      // Writes the level-2 node after __typename into the same element object.
      BuyAbilityFormUISchemaFragmentLevel2Impl_ResponseAdapter.BuyAbilityFormUISchemaFragmentLevel2.toJson(writer, customScalarAdapters, value.buyAbilityFormUISchemaFragmentLevel2)
    }
  }
}
