/*
 * Converts the BuyAbilityFormUISchemaFragmentLevel2 model to and from JSON through Apollo Kotlin's
 * Adapter interface. The top-level adapter reads the form schema object key by key. It passes
 * enums to their type adapters, nested objects to the wrapper adapters declared here, and the
 * "fields" array to Field, then builds the model and fails if id or fields is absent. Each wrapper
 * adapter first scans its object for __typename, then rewinds the reader and gives the whole
 * object to a fragment adapter, so every caller wraps the wrappers with obj(true), which buffers
 * the object. toJson takes the reverse path and writes every key in a fixed order, including null
 * ones. Field mirrors the top-level adapter without slots or nested fields, and uses the numbered
 * wrappers (Options1, ErrorMessage1, Tooltip1, AnalyticsEvent1) for its own model types.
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
 * Holds one adapter per model type: the fragment itself, each entry of its fields array, and the
 * wrapper objects both use. Each adapter keeps only its read-only RESPONSE_NAMES list, so the same
 * object instance serves every call.
 */
object BuyAbilityFormUISchemaFragmentLevel2Impl_ResponseAdapter {
  /**
   * Adapter for the form schema object at the top of the fragment; it is the only adapter here
   * that reads slots and a nested fields array.
   */
  object BuyAbilityFormUISchemaFragmentLevel2 : Adapter<com.galvedex.android.buyability.zggraph.fragment.BuyAbilityFormUISchemaFragmentLevel2> {
    /**
     * The positions in this list are the numbers selectName returns, and the when branches below
     * match on them. Inserting or reordering a name means renumbering those branches. For example,
     * "topSlot" sits at position 9, so branch 9 fills _topSlot.
     */
    private val RESPONSE_NAMES: List<String> = listOf("id", "widgetType", "fieldType", "options", "order", "flowDirection", "readonly", "title", "description", "topSlot", "bottomSlot", "help", "placeholder", "errorMessage", "tooltip", "analyticsEvents", "fields")

    /**
     * Reads one JSON object. Every slot starts as null and is filled when its key is met, so keys
     * may arrive in any order. A key repeated in the object overwrites the earlier value, and
     * names not in RESPONSE_NAMES never reach a branch. Only id and fields are checked as required
     * at the end.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.galvedex.android.buyability.zggraph.fragment.BuyAbilityFormUISchemaFragmentLevel2 {
      var _id: String? = null
      var _widgetType: BoltronUIWidgetType? = null
      var _fieldType: BoltronUIFieldType? = null
      var _options: com.galvedex.android.buyability.zggraph.fragment.BuyAbilityFormUISchemaFragmentLevel2.Options? = null
      var _order: List<String?>? = null
      var _flowDirection: ZHLExperienceFlowDirection? = null
      var _readonly: Boolean? = null
      var _title: String? = null
      var _description: String? = null
      var _topSlot: com.galvedex.android.buyability.zggraph.fragment.BuyAbilityFormUISchemaFragmentLevel2.TopSlot? = null
      var _bottomSlot: com.galvedex.android.buyability.zggraph.fragment.BuyAbilityFormUISchemaFragmentLevel2.BottomSlot? = null
      var _help: String? = null
      var _placeholder: String? = null
      var _errorMessage: com.galvedex.android.buyability.zggraph.fragment.BuyAbilityFormUISchemaFragmentLevel2.ErrorMessage? = null
      var _tooltip: com.galvedex.android.buyability.zggraph.fragment.BuyAbilityFormUISchemaFragmentLevel2.Tooltip? = null
      var _analyticsEvents: List<com.galvedex.android.buyability.zggraph.fragment.BuyAbilityFormUISchemaFragmentLevel2.AnalyticsEvent?>? = null
      var _fields: List<com.galvedex.android.buyability.zggraph.fragment.BuyAbilityFormUISchemaFragmentLevel2.Field>? = null

      // Keeps going until selectName gives a value outside 0..16, which the else branch treats as
      // the end of the object's keys.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // id uses the non-null StringAdapter, so the JSON value must be a string; a JSON null
          // here fails the read instead of leaving _id null.
          0 -> _id = StringAdapter.fromJson(reader, customScalarAdapters)
          // The enum type adapter decodes the value, and nullable() turns a JSON null into a null
          // widgetType without calling it.
          1 -> _widgetType = BoltronUIWidgetType_ResponseAdapter.nullable().fromJson(reader, customScalarAdapters)
          2 -> _fieldType = BoltronUIFieldType_ResponseAdapter.nullable().fromJson(reader, customScalarAdapters)
          // obj(true) buffers the nested object so the Options adapter can rewind it and read it
          // twice. nullable() returns null for a JSON null before Options is reached.
          3 -> _options = BuyAbilityFormUISchemaFragmentLevel2Impl_ResponseAdapter.Options.obj(true).nullable().fromJson(reader, customScalarAdapters)
          // Both the list and its entries may be null. "order": ["a", null] gives listOf("a",
          // null), and "order": null gives null.
          4 -> _order = NullableStringAdapter.list().nullable().fromJson(reader, customScalarAdapters)
          5 -> _flowDirection = ZHLExperienceFlowDirection_ResponseAdapter.nullable().fromJson(reader, customScalarAdapters)
          // NullableBooleanAdapter accepts true, false or null on its own, so no nullable()
          // wrapper is added.
          6 -> _readonly = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          7 -> _title = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          8 -> _description = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // topSlot and bottomSlot are read by the same slot fragment adapter, but each has its
          // own wrapper because they are stored as distinct model types.
          9 -> _topSlot = BuyAbilityFormUISchemaFragmentLevel2Impl_ResponseAdapter.TopSlot.obj(true).nullable().fromJson(reader, customScalarAdapters)
          10 -> _bottomSlot = BuyAbilityFormUISchemaFragmentLevel2Impl_ResponseAdapter.BottomSlot.obj(true).nullable().fromJson(reader, customScalarAdapters)
          11 -> _help = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          12 -> _placeholder = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // Uses ErrorMessage, the top-level wrapper. Field entries use ErrorMessage1 for their
          // own model type.
          13 -> _errorMessage = BuyAbilityFormUISchemaFragmentLevel2Impl_ResponseAdapter.ErrorMessage.obj(true).nullable().fromJson(reader, customScalarAdapters)
          14 -> _tooltip = BuyAbilityFormUISchemaFragmentLevel2Impl_ResponseAdapter.Tooltip.obj(true).nullable().fromJson(reader, customScalarAdapters)
          // The chain is read from the inside out: each entry is a buffered AnalyticsEvent object
          // or null, and the array itself may be null. For example, [null, {...}] yields a
          // two-entry list whose first entry is null.
          15 -> _analyticsEvents = BuyAbilityFormUISchemaFragmentLevel2Impl_ResponseAdapter.AnalyticsEvent.obj(true).nullable().list().nullable().fromJson(reader, customScalarAdapters)
          // fields is the only list with no nullable() at either level. Field is read with
          // unbuffered obj() because Field.fromJson never rewinds. A null array or a null entry
          // therefore fails the read.
          16 -> _fields = BuyAbilityFormUISchemaFragmentLevel2Impl_ResponseAdapter.Field.obj().list().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // missingField raises an error naming the absent key, so an object without "id" or "fields"
      // never yields a model. For example, {"id":"a","fields":[]} builds a model with an empty
      // fields list and every other property null.
      return com.galvedex.android.buyability.zggraph.fragment.BuyAbilityFormUISchemaFragmentLevel2(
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
        fields = _fields ?: missingField(reader, "fields")
      )
    }

    /**
     * Writes the keys of an object that this method never opens or closes itself, in the same
     * order as RESPONSE_NAMES. Null properties go through nullable() or the nullable scalar
     * adapters, so they are written as JSON nulls rather than left out.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.galvedex.android.buyability.zggraph.fragment.BuyAbilityFormUISchemaFragmentLevel2,
    ) {
      // Every name call must come before its value. The nested wrapper adapters open and close
      // their own object through obj(true).
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("widgetType")
      BoltronUIWidgetType_ResponseAdapter.nullable().toJson(writer, customScalarAdapters, value.widgetType)
      writer.name("fieldType")
      BoltronUIFieldType_ResponseAdapter.nullable().toJson(writer, customScalarAdapters, value.fieldType)
      writer.name("options")
      // Uses the same adapter chain as branch 3 of fromJson, so the written shape matches what
      // fromJson expects to read back.
      BuyAbilityFormUISchemaFragmentLevel2Impl_ResponseAdapter.Options.obj(true).nullable().toJson(writer, customScalarAdapters, value.options)
      writer.name("order")
      // A null order list is written as null, and null entries inside a present list are kept as
      // null entries.
      NullableStringAdapter.list().nullable().toJson(writer, customScalarAdapters, value.order)
      writer.name("flowDirection")
      ZHLExperienceFlowDirection_ResponseAdapter.nullable().toJson(writer, customScalarAdapters, value.flowDirection)
      writer.name("readonly")
      NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.readonly)
      writer.name("title")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.title)
      writer.name("description")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.description)
      writer.name("topSlot")
      // The two slots each go through their own wrapper, and both wrappers delegate to the same
      // slot fragment adapter.
      BuyAbilityFormUISchemaFragmentLevel2Impl_ResponseAdapter.TopSlot.obj(true).nullable().toJson(writer, customScalarAdapters, value.topSlot)
      writer.name("bottomSlot")
      BuyAbilityFormUISchemaFragmentLevel2Impl_ResponseAdapter.BottomSlot.obj(true).nullable().toJson(writer, customScalarAdapters, value.bottomSlot)
      writer.name("help")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.help)
      writer.name("placeholder")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.placeholder)
      writer.name("errorMessage")
      BuyAbilityFormUISchemaFragmentLevel2Impl_ResponseAdapter.ErrorMessage.obj(true).nullable().toJson(writer, customScalarAdapters, value.errorMessage)
      writer.name("tooltip")
      BuyAbilityFormUISchemaFragmentLevel2Impl_ResponseAdapter.Tooltip.obj(true).nullable().toJson(writer, customScalarAdapters, value.tooltip)
      writer.name("analyticsEvents")
      // Mirrors the read chain: a nullable list of nullable buffered AnalyticsEvent objects.
      BuyAbilityFormUISchemaFragmentLevel2Impl_ResponseAdapter.AnalyticsEvent.obj(true).nullable().list().nullable().toJson(writer, customScalarAdapters, value.analyticsEvents)
      writer.name("fields")
      // value.fields is non-null by its type, so neither the list nor its entries need nullable().
      // Each entry is written through the unbuffered Field adapter.
      BuyAbilityFormUISchemaFragmentLevel2Impl_ResponseAdapter.Field.obj().list().toJson(writer, customScalarAdapters, value.fields)
    }
  }

  /**
   * Wraps the options union. The model keeps the __typename string next to the result of the union
   * fragment adapter, which reads the same JSON object.
   */
  object Options : Adapter<com.galvedex.android.buyability.zggraph.fragment.BuyAbilityFormUISchemaFragmentLevel2.Options> {
    /**
     * In the first pass only __typename is looked for. Every other key is left for the fragment
     * adapter after the rewind.
     */
    private val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.galvedex.android.buyability.zggraph.fragment.BuyAbilityFormUISchemaFragmentLevel2.Options {
      var ___typename: String? = null

      // First pass over the buffered object. It finds __typename wherever it sits among the keys
      // and stops at the end of the object.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> ___typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Throws IllegalStateException with this message when the object has no __typename, before
      // the fragment adapter runs.
      check(___typename != null) {
        "__typename was not found"
      }

      // Returns the reader to the start of this object. rewind relies on the buffered reader that
      // obj(true) supplies, which is why every caller of Options uses obj(true). The fragment
      // adapter then sees all the keys, including those the first pass skipped.
      reader.rewind()
      // The union fragment adapter reads the whole object again from its first key. Its result is
      // stored as a separate property rather than merged into this model.
      val _boltronUIFieldOptionsUnionFragment = BoltronUIFieldOptionsUnionFragmentImpl_ResponseAdapter.BoltronUIFieldOptionsUnionFragment.fromJson(reader, customScalarAdapters)

      return com.galvedex.android.buyability.zggraph.fragment.BuyAbilityFormUISchemaFragmentLevel2.Options(
        __typename = ___typename ?: missingField(reader, "__typename"),
        boltronUIFieldOptionsUnionFragment = _boltronUIFieldOptionsUnionFragment
      )
    }

    /**
     * Writes __typename and then lets the fragment adapter add its keys into the same object,
     * which the enclosing obj(true) opens and closes.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.galvedex.android.buyability.zggraph.fragment.BuyAbilityFormUISchemaFragmentLevel2.Options,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      // Runs after __typename, so that key comes first in the written object and is followed by
      // the fragment's keys.
      BoltronUIFieldOptionsUnionFragmentImpl_ResponseAdapter.BoltronUIFieldOptionsUnionFragment.toJson(writer, customScalarAdapters, value.boltronUIFieldOptionsUnionFragment)
    }
  }

  /**
   * Wrapper for the top-level topSlot. It reads in two passes like Options, with the slot fragment
   * adapter as the second reader.
   */
  object TopSlot : Adapter<com.galvedex.android.buyability.zggraph.fragment.BuyAbilityFormUISchemaFragmentLevel2.TopSlot> {
    private val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.galvedex.android.buyability.zggraph.fragment.BuyAbilityFormUISchemaFragmentLevel2.TopSlot {
      var ___typename: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> ___typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // An object with no __typename stops here with an IllegalStateException, even if its other
      // keys would suit the slot fragment.
      check(___typename != null) {
        "__typename was not found"
      }

      // Rewinds so the slot fragment adapter starts from the object's first key. This only works
      // because the caller passes a buffered reader through obj(true).
      reader.rewind()
      val _boltronUISlotFragment = BoltronUISlotFragmentImpl_ResponseAdapter.BoltronUISlotFragment.fromJson(reader, customScalarAdapters)

      return com.galvedex.android.buyability.zggraph.fragment.BuyAbilityFormUISchemaFragmentLevel2.TopSlot(
        __typename = ___typename ?: missingField(reader, "__typename"),
        boltronUISlotFragment = _boltronUISlotFragment
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.galvedex.android.buyability.zggraph.fragment.BuyAbilityFormUISchemaFragmentLevel2.TopSlot,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      // The slot fragment's keys are written into the same object, right after __typename.
      BoltronUISlotFragmentImpl_ResponseAdapter.BoltronUISlotFragment.toJson(writer, customScalarAdapters, value.boltronUISlotFragment)
    }
  }

  /**
   * Wrapper for the top-level bottomSlot. It reads and writes the same JSON shape as TopSlot and
   * differs only in the model type it builds.
   */
  object BottomSlot : Adapter<com.galvedex.android.buyability.zggraph.fragment.BuyAbilityFormUISchemaFragmentLevel2.BottomSlot> {
    private val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.galvedex.android.buyability.zggraph.fragment.BuyAbilityFormUISchemaFragmentLevel2.BottomSlot {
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

      // Has the same rewind requirement as TopSlot: BottomSlot is always reached through
      // obj(true).
      reader.rewind()
      val _boltronUISlotFragment = BoltronUISlotFragmentImpl_ResponseAdapter.BoltronUISlotFragment.fromJson(reader, customScalarAdapters)

      return com.galvedex.android.buyability.zggraph.fragment.BuyAbilityFormUISchemaFragmentLevel2.BottomSlot(
        __typename = ___typename ?: missingField(reader, "__typename"),
        boltronUISlotFragment = _boltronUISlotFragment
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.galvedex.android.buyability.zggraph.fragment.BuyAbilityFormUISchemaFragmentLevel2.BottomSlot,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      BoltronUISlotFragmentImpl_ResponseAdapter.BoltronUISlotFragment.toJson(writer, customScalarAdapters, value.boltronUISlotFragment)
    }
  }

  /**
   * Wrapper for the top-level errorMessage. It keeps __typename and gives the full object to the
   * error message fragment adapter.
   */
  object ErrorMessage : Adapter<com.galvedex.android.buyability.zggraph.fragment.BuyAbilityFormUISchemaFragmentLevel2.ErrorMessage> {
    private val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.galvedex.android.buyability.zggraph.fragment.BuyAbilityFormUISchemaFragmentLevel2.ErrorMessage {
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

      // Rewinds so the error message fragment adapter reads every key of the object, not only
      // those after __typename.
      reader.rewind()
      val _boltronUIErrorMessageFragment = BoltronUIErrorMessageFragmentImpl_ResponseAdapter.BoltronUIErrorMessageFragment.fromJson(reader, customScalarAdapters)

      return com.galvedex.android.buyability.zggraph.fragment.BuyAbilityFormUISchemaFragmentLevel2.ErrorMessage(
        __typename = ___typename ?: missingField(reader, "__typename"),
        boltronUIErrorMessageFragment = _boltronUIErrorMessageFragment
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.galvedex.android.buyability.zggraph.fragment.BuyAbilityFormUISchemaFragmentLevel2.ErrorMessage,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      // Adds the error message fragment's keys after __typename inside the object that obj(true)
      // opened.
      BoltronUIErrorMessageFragmentImpl_ResponseAdapter.BoltronUIErrorMessageFragment.toJson(writer, customScalarAdapters, value.boltronUIErrorMessageFragment)
    }
  }

  /**
   * Wrapper for the top-level tooltip. Field entries use Tooltip1, which has the same JSON shape
   * but a different model type.
   */
  object Tooltip : Adapter<com.galvedex.android.buyability.zggraph.fragment.BuyAbilityFormUISchemaFragmentLevel2.Tooltip> {
    private val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.galvedex.android.buyability.zggraph.fragment.BuyAbilityFormUISchemaFragmentLevel2.Tooltip {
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

      // Rewinds to the start of the buffered tooltip object before the tooltip fragment adapter
      // reads it.
      reader.rewind()
      val _boltronUITooltipFragment = BoltronUITooltipFragmentImpl_ResponseAdapter.BoltronUITooltipFragment.fromJson(reader, customScalarAdapters)

      return com.galvedex.android.buyability.zggraph.fragment.BuyAbilityFormUISchemaFragmentLevel2.Tooltip(
        __typename = ___typename ?: missingField(reader, "__typename"),
        boltronUITooltipFragment = _boltronUITooltipFragment
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.galvedex.android.buyability.zggraph.fragment.BuyAbilityFormUISchemaFragmentLevel2.Tooltip,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      // Adds the tooltip fragment's keys into the same object after __typename.
      BoltronUITooltipFragmentImpl_ResponseAdapter.BoltronUITooltipFragment.toJson(writer, customScalarAdapters, value.boltronUITooltipFragment)
    }
  }

  /**
   * Wrapper for one entry of the top-level analyticsEvents list. A null entry is handled by
   * nullable() at the call site, so this adapter only ever sees an object.
   */
  object AnalyticsEvent : Adapter<com.galvedex.android.buyability.zggraph.fragment.BuyAbilityFormUISchemaFragmentLevel2.AnalyticsEvent> {
    private val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.galvedex.android.buyability.zggraph.fragment.BuyAbilityFormUISchemaFragmentLevel2.AnalyticsEvent {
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

      // Rewinds so the analytics event fragment adapter reads the entry object from its first key.
      reader.rewind()
      val _boltronUIUnifiedAnalyticsEventFragment = BoltronUIUnifiedAnalyticsEventFragmentImpl_ResponseAdapter.BoltronUIUnifiedAnalyticsEventFragment.fromJson(reader, customScalarAdapters)

      return com.galvedex.android.buyability.zggraph.fragment.BuyAbilityFormUISchemaFragmentLevel2.AnalyticsEvent(
        __typename = ___typename ?: missingField(reader, "__typename"),
        boltronUIUnifiedAnalyticsEventFragment = _boltronUIUnifiedAnalyticsEventFragment
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.galvedex.android.buyability.zggraph.fragment.BuyAbilityFormUISchemaFragmentLevel2.AnalyticsEvent,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      // Adds the analytics event fragment's keys after __typename, one object per list entry.
      BoltronUIUnifiedAnalyticsEventFragmentImpl_ResponseAdapter.BoltronUIUnifiedAnalyticsEventFragment.toJson(writer, customScalarAdapters, value.boltronUIUnifiedAnalyticsEventFragment)
    }
  }

  /**
   * Adapter for each entry of the fields array. It reads the top-level keys minus topSlot,
   * bottomSlot and fields, so a nested field has no slots and no further fields. Those keys, if
   * present in the JSON, match no branch.
   */
  object Field : Adapter<com.galvedex.android.buyability.zggraph.fragment.BuyAbilityFormUISchemaFragmentLevel2.Field> {
    /**
     * The positions differ from the top-level list: here 9 is "help" and 11 is "errorMessage".
     * Branch numbers must therefore not be copied between the two adapters.
     */
    private val RESPONSE_NAMES: List<String> = listOf("id", "widgetType", "fieldType", "options", "order", "flowDirection", "readonly", "title", "description", "help", "placeholder", "errorMessage", "tooltip", "analyticsEvents")

    /**
     * Only id is required. A field object such as {"id":"f1"} produces a Field with every other
     * property null.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.galvedex.android.buyability.zggraph.fragment.BuyAbilityFormUISchemaFragmentLevel2.Field {
      var _id: String? = null
      var _widgetType: BoltronUIWidgetType? = null
      var _fieldType: BoltronUIFieldType? = null
      var _options: com.galvedex.android.buyability.zggraph.fragment.BuyAbilityFormUISchemaFragmentLevel2.Options1? = null
      var _order: List<String?>? = null
      var _flowDirection: ZHLExperienceFlowDirection? = null
      var _readonly: Boolean? = null
      var _title: String? = null
      var _description: String? = null
      var _help: String? = null
      var _placeholder: String? = null
      var _errorMessage: com.galvedex.android.buyability.zggraph.fragment.BuyAbilityFormUISchemaFragmentLevel2.ErrorMessage1? = null
      var _tooltip: com.galvedex.android.buyability.zggraph.fragment.BuyAbilityFormUISchemaFragmentLevel2.Tooltip1? = null
      var _analyticsEvents: List<com.galvedex.android.buyability.zggraph.fragment.BuyAbilityFormUISchemaFragmentLevel2.AnalyticsEvent1?>? = null

      // Runs until selectName gives a value outside 0..13, which the else branch treats as the end
      // of the field object.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _id = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _widgetType = BoltronUIWidgetType_ResponseAdapter.nullable().fromJson(reader, customScalarAdapters)
          2 -> _fieldType = BoltronUIFieldType_ResponseAdapter.nullable().fromJson(reader, customScalarAdapters)
          // Uses Options1 rather than Options because the Field model holds its own Options1 type.
          // The JSON read and the buffering with obj(true) are the same.
          3 -> _options = BuyAbilityFormUISchemaFragmentLevel2Impl_ResponseAdapter.Options1.obj(true).nullable().fromJson(reader, customScalarAdapters)
          4 -> _order = NullableStringAdapter.list().nullable().fromJson(reader, customScalarAdapters)
          5 -> _flowDirection = ZHLExperienceFlowDirection_ResponseAdapter.nullable().fromJson(reader, customScalarAdapters)
          6 -> _readonly = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          7 -> _title = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          8 -> _description = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          9 -> _help = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          10 -> _placeholder = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // The numbered wrappers ErrorMessage1, Tooltip1 and AnalyticsEvent1 serve Field in the
          // same way that ErrorMessage, Tooltip and AnalyticsEvent serve the top-level object.
          11 -> _errorMessage = BuyAbilityFormUISchemaFragmentLevel2Impl_ResponseAdapter.ErrorMessage1.obj(true).nullable().fromJson(reader, customScalarAdapters)
          12 -> _tooltip = BuyAbilityFormUISchemaFragmentLevel2Impl_ResponseAdapter.Tooltip1.obj(true).nullable().fromJson(reader, customScalarAdapters)
          // The same nullable list of nullable buffered objects as the top-level analyticsEvents,
          // built from AnalyticsEvent1.
          13 -> _analyticsEvents = BuyAbilityFormUISchemaFragmentLevel2Impl_ResponseAdapter.AnalyticsEvent1.obj(true).nullable().list().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Only id goes through missingField. Every other slot left unset stays null in the built
      // Field.
      return com.galvedex.android.buyability.zggraph.fragment.BuyAbilityFormUISchemaFragmentLevel2.Field(
        id = _id ?: missingField(reader, "id"),
        widgetType = _widgetType,
        fieldType = _fieldType,
        options = _options,
        order = _order,
        flowDirection = _flowDirection,
        readonly = _readonly,
        title = _title,
        description = _description,
        help = _help,
        placeholder = _placeholder,
        errorMessage = _errorMessage,
        tooltip = _tooltip,
        analyticsEvents = _analyticsEvents
      )
    }

    /**
     * Writes the keys in the order of this adapter's RESPONSE_NAMES, without topSlot, bottomSlot
     * or fields. The Field adapter is reached through obj(), which opens and closes each field's
     * object around these keys.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.galvedex.android.buyability.zggraph.fragment.BuyAbilityFormUISchemaFragmentLevel2.Field,
    ) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("widgetType")
      BoltronUIWidgetType_ResponseAdapter.nullable().toJson(writer, customScalarAdapters, value.widgetType)
      writer.name("fieldType")
      BoltronUIFieldType_ResponseAdapter.nullable().toJson(writer, customScalarAdapters, value.fieldType)
      writer.name("options")
      // Options1 is called through obj(true) here as well, matching the buffered read in fromJson.
      BuyAbilityFormUISchemaFragmentLevel2Impl_ResponseAdapter.Options1.obj(true).nullable().toJson(writer, customScalarAdapters, value.options)
      writer.name("order")
      NullableStringAdapter.list().nullable().toJson(writer, customScalarAdapters, value.order)
      writer.name("flowDirection")
      ZHLExperienceFlowDirection_ResponseAdapter.nullable().toJson(writer, customScalarAdapters, value.flowDirection)
      writer.name("readonly")
      NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.readonly)
      writer.name("title")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.title)
      writer.name("description")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.description)
      writer.name("help")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.help)
      writer.name("placeholder")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.placeholder)
      writer.name("errorMessage")
      BuyAbilityFormUISchemaFragmentLevel2Impl_ResponseAdapter.ErrorMessage1.obj(true).nullable().toJson(writer, customScalarAdapters, value.errorMessage)
      writer.name("tooltip")
      BuyAbilityFormUISchemaFragmentLevel2Impl_ResponseAdapter.Tooltip1.obj(true).nullable().toJson(writer, customScalarAdapters, value.tooltip)
      writer.name("analyticsEvents")
      // Writes a null list or null entries as JSON nulls, mirroring branch 13 of fromJson.
      BuyAbilityFormUISchemaFragmentLevel2Impl_ResponseAdapter.AnalyticsEvent1.obj(true).nullable().list().nullable().toJson(writer, customScalarAdapters, value.analyticsEvents)
    }
  }

  /**
   * Options1 repeats Options for the model type held by Field. It scans for __typename, rewinds
   * and delegates to the same union fragment adapter.
   */
  object Options1 : Adapter<com.galvedex.android.buyability.zggraph.fragment.BuyAbilityFormUISchemaFragmentLevel2.Options1> {
    private val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.galvedex.android.buyability.zggraph.fragment.BuyAbilityFormUISchemaFragmentLevel2.Options1 {
      var ___typename: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> ___typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // A field's options object without __typename fails here with IllegalStateException.
      check(___typename != null) {
        "__typename was not found"
      }

      // Rewinds the buffered object that obj(true) supplied so the union fragment adapter reads it
      // from its first key.
      reader.rewind()
      val _boltronUIFieldOptionsUnionFragment = BoltronUIFieldOptionsUnionFragmentImpl_ResponseAdapter.BoltronUIFieldOptionsUnionFragment.fromJson(reader, customScalarAdapters)

      return com.galvedex.android.buyability.zggraph.fragment.BuyAbilityFormUISchemaFragmentLevel2.Options1(
        __typename = ___typename ?: missingField(reader, "__typename"),
        boltronUIFieldOptionsUnionFragment = _boltronUIFieldOptionsUnionFragment
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.galvedex.android.buyability.zggraph.fragment.BuyAbilityFormUISchemaFragmentLevel2.Options1,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      // Writes the union fragment's keys after __typename, inside the object that the enclosing
      // obj(true) opens.
      BoltronUIFieldOptionsUnionFragmentImpl_ResponseAdapter.BoltronUIFieldOptionsUnionFragment.toJson(writer, customScalarAdapters, value.boltronUIFieldOptionsUnionFragment)
    }
  }

  /**
   * ErrorMessage1 repeats ErrorMessage for Field's errorMessage. It has the same two-pass read and
   * delegates to the same fragment adapter.
   */
  object ErrorMessage1 : Adapter<com.galvedex.android.buyability.zggraph.fragment.BuyAbilityFormUISchemaFragmentLevel2.ErrorMessage1> {
    private val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.galvedex.android.buyability.zggraph.fragment.BuyAbilityFormUISchemaFragmentLevel2.ErrorMessage1 {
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

      // Rewinds so the error message fragment adapter sees the whole object. This depends on Field
      // calling ErrorMessage1 through obj(true).
      reader.rewind()
      val _boltronUIErrorMessageFragment = BoltronUIErrorMessageFragmentImpl_ResponseAdapter.BoltronUIErrorMessageFragment.fromJson(reader, customScalarAdapters)

      return com.galvedex.android.buyability.zggraph.fragment.BuyAbilityFormUISchemaFragmentLevel2.ErrorMessage1(
        __typename = ___typename ?: missingField(reader, "__typename"),
        boltronUIErrorMessageFragment = _boltronUIErrorMessageFragment
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.galvedex.android.buyability.zggraph.fragment.BuyAbilityFormUISchemaFragmentLevel2.ErrorMessage1,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      // The fragment's keys follow __typename in the written error message object.
      BoltronUIErrorMessageFragmentImpl_ResponseAdapter.BoltronUIErrorMessageFragment.toJson(writer, customScalarAdapters, value.boltronUIErrorMessageFragment)
    }
  }

  /**
   * Tooltip1 repeats Tooltip for Field's tooltip, producing the Tooltip1 model type from the same
   * JSON shape.
   */
  object Tooltip1 : Adapter<com.galvedex.android.buyability.zggraph.fragment.BuyAbilityFormUISchemaFragmentLevel2.Tooltip1> {
    private val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.galvedex.android.buyability.zggraph.fragment.BuyAbilityFormUISchemaFragmentLevel2.Tooltip1 {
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

      // Rewinds the buffered tooltip object before the tooltip fragment adapter reads it again.
      reader.rewind()
      val _boltronUITooltipFragment = BoltronUITooltipFragmentImpl_ResponseAdapter.BoltronUITooltipFragment.fromJson(reader, customScalarAdapters)

      return com.galvedex.android.buyability.zggraph.fragment.BuyAbilityFormUISchemaFragmentLevel2.Tooltip1(
        __typename = ___typename ?: missingField(reader, "__typename"),
        boltronUITooltipFragment = _boltronUITooltipFragment
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.galvedex.android.buyability.zggraph.fragment.BuyAbilityFormUISchemaFragmentLevel2.Tooltip1,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      // Adds the tooltip fragment's keys after __typename in the same object.
      BoltronUITooltipFragmentImpl_ResponseAdapter.BoltronUITooltipFragment.toJson(writer, customScalarAdapters, value.boltronUITooltipFragment)
    }
  }

  /**
   * AnalyticsEvent1 repeats AnalyticsEvent for each entry of Field's analyticsEvents. Null entries
   * are absorbed by nullable() at the call site before this adapter runs.
   */
  object AnalyticsEvent1 : Adapter<com.galvedex.android.buyability.zggraph.fragment.BuyAbilityFormUISchemaFragmentLevel2.AnalyticsEvent1> {
    private val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.galvedex.android.buyability.zggraph.fragment.BuyAbilityFormUISchemaFragmentLevel2.AnalyticsEvent1 {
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

      // Rewinds so the analytics event fragment adapter reads the entry from its first key. This
      // requires the obj(true) buffering used by Field.
      reader.rewind()
      val _boltronUIUnifiedAnalyticsEventFragment = BoltronUIUnifiedAnalyticsEventFragmentImpl_ResponseAdapter.BoltronUIUnifiedAnalyticsEventFragment.fromJson(reader, customScalarAdapters)

      return com.galvedex.android.buyability.zggraph.fragment.BuyAbilityFormUISchemaFragmentLevel2.AnalyticsEvent1(
        __typename = ___typename ?: missingField(reader, "__typename"),
        boltronUIUnifiedAnalyticsEventFragment = _boltronUIUnifiedAnalyticsEventFragment
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.galvedex.android.buyability.zggraph.fragment.BuyAbilityFormUISchemaFragmentLevel2.AnalyticsEvent1,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      // Writes the analytics event fragment's keys after __typename, once for each list entry.
      BoltronUIUnifiedAnalyticsEventFragmentImpl_ResponseAdapter.BoltronUIUnifiedAnalyticsEventFragment.toJson(writer, customScalarAdapters, value.boltronUIUnifiedAnalyticsEventFragment)
    }
  }
}
