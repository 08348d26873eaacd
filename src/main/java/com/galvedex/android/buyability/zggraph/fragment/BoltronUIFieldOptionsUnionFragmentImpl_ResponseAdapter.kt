/*
 * Reads and writes the JSON for a union of five options types, choosing the shape from the
 * object's __typename. The top adapter scans the object for __typename. For each of five concrete
 * type names that matches, it rewinds the reader and hands the whole object to the matching nested
 * adapter. Each nested adapter reads __typename again, rewinds once more and passes the object to
 * a separate fragment adapter, so one JSON object is read up to three times from its start.
 * Writing follows the same path in reverse: __typename first, then the non-null nested value,
 * which writes its own __typename and then its fragment's fields.
 */
package com.galvedex.android.buyability.zggraph.fragment

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.evaluate
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.possibleTypes

/**
 * Groups the union adapter with one nested adapter per concrete type; the union adapter calls the
 * nested ones by their short names, which resolve to the sibling objects declared below.
 */
public object BoltronUIFieldOptionsUnionFragmentImpl_ResponseAdapter {
  public object BoltronUIFieldOptionsUnionFragment :
      Adapter<com.galvedex.android.buyability.zggraph.fragment.BoltronUIFieldOptionsUnionFragment> {
    /**
     * Only __typename is matched by name at this level; the other fields of the object are left
     * for the nested adapters, which read the object again after a rewind.
     */
    private val RESPONSE_NAMES: List<String> = listOf(
      "__typename"
    )

    /**
     * Decodes one union value, and rewind() later returns to the start of the current object.
     * Example: {"__typename":"BoltronUICheckboxOptions", ...} gives a value whose
     * onBoltronUICheckboxOptions is set and whose other four members stay null.
     */
    override fun fromJson(
      reader: JsonReader,
      customScalarAdapters: CustomScalarAdapters,
    ): com.galvedex.android.buyability.zggraph.fragment.BoltronUIFieldOptionsUnionFragment {
      var __typename: String? = null
      // Index 0 is the only known name, so the loop stores __typename and stops at the first
      // selectName result other than 0.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // A missing __typename fails here with IllegalStateException, before any branch runs,
      // because every branch below needs the name to pick a type.
      val __typename_ = checkNotNull(__typename) { "__typename was not found" }

      // Each member stays null unless its branch below matches, so a __typename outside the five
      // names gives a value with all five members null.
      var onBoltronUIFieldOptions:
          com.galvedex.android.buyability.zggraph.fragment.BoltronUIFieldOptionsUnionFragment.OnBoltronUIFieldOptions? =
          null
      var onBoltronUIArrayOptions:
          com.galvedex.android.buyability.zggraph.fragment.BoltronUIFieldOptionsUnionFragment.OnBoltronUIArrayOptions? =
          null
      var onBoltronUIButtonToggleWidgetOptions:
          com.galvedex.android.buyability.zggraph.fragment.BoltronUIFieldOptionsUnionFragment.OnBoltronUIButtonToggleWidgetOptions? =
          null
      var onBoltronUISelectWidgetOptions:
          com.galvedex.android.buyability.zggraph.fragment.BoltronUIFieldOptionsUnionFragment.OnBoltronUISelectWidgetOptions? =
          null
      var onBoltronUICheckboxOptions:
          com.galvedex.android.buyability.zggraph.fragment.BoltronUIFieldOptionsUnionFragment.OnBoltronUICheckboxOptions? =
          null
      // Each test passes only when __typename_ is in that branch's one-name list. The five names
      // differ, so at most one of these separate if blocks runs for a given object.
      if (possibleTypes("BoltronUIFieldOptions").evaluate(
              customScalarAdapters.falseVariables,
          __typename_, customScalarAdapters.deferredFragmentIdentifiers, null)) {
        // The loop above has already consumed __typename, so the reader goes back to the start of
        // the object; without this the nested adapter would begin part way through and miss
        // fields.
        reader.rewind()
        onBoltronUIFieldOptions = OnBoltronUIFieldOptions.fromJson(reader, customScalarAdapters)
      }

      if (possibleTypes("BoltronUIArrayOptions").evaluate(
              customScalarAdapters.falseVariables,
          __typename_, customScalarAdapters.deferredFragmentIdentifiers, null)) {
        reader.rewind()
        onBoltronUIArrayOptions = OnBoltronUIArrayOptions.fromJson(reader, customScalarAdapters)
      }

      if (possibleTypes("BoltronUIButtonToggleWidgetOptions").evaluate(
              customScalarAdapters.falseVariables,
          __typename_, customScalarAdapters.deferredFragmentIdentifiers, null)) {
        reader.rewind()
        onBoltronUIButtonToggleWidgetOptions =
            OnBoltronUIButtonToggleWidgetOptions.fromJson(reader, customScalarAdapters)
      }

      if (possibleTypes("BoltronUISelectWidgetOptions").evaluate(
              customScalarAdapters.falseVariables,
          __typename_, customScalarAdapters.deferredFragmentIdentifiers, null)) {
        reader.rewind()
        onBoltronUISelectWidgetOptions =
            OnBoltronUISelectWidgetOptions.fromJson(reader, customScalarAdapters)
      }

      if (possibleTypes("BoltronUICheckboxOptions").evaluate(
              customScalarAdapters.falseVariables,
          __typename_, customScalarAdapters.deferredFragmentIdentifiers, null)) {
        reader.rewind()
        onBoltronUICheckboxOptions = OnBoltronUICheckboxOptions.fromJson(reader, customScalarAdapters)
      }

      // __typename_ is non-null here, so the result always carries the type name, even when no
      // branch matched.
      return com.galvedex.android.buyability.zggraph.fragment.BoltronUIFieldOptionsUnionFragment(
        __typename = __typename_,
        onBoltronUIFieldOptions = onBoltronUIFieldOptions,
        onBoltronUIArrayOptions = onBoltronUIArrayOptions,
        onBoltronUIButtonToggleWidgetOptions = onBoltronUIButtonToggleWidgetOptions,
        onBoltronUISelectWidgetOptions = onBoltronUISelectWidgetOptions,
        onBoltronUICheckboxOptions = onBoltronUICheckboxOptions
      )
    }

    /**
     * Writes fields into an object the caller has already opened; nothing in this method begins or
     * ends an object.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.galvedex.android.buyability.zggraph.fragment.BoltronUIFieldOptionsUnionFragment,
    ) {
      // Written first in every case, including when all five members are null.
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // Only non-null members are written, so a value read with an unknown type name writes just
      // __typename.
      if (value.onBoltronUIFieldOptions != null) {
        OnBoltronUIFieldOptions.toJson(writer, customScalarAdapters, value.onBoltronUIFieldOptions)
      }
      if (value.onBoltronUIArrayOptions != null) {
        OnBoltronUIArrayOptions.toJson(writer, customScalarAdapters, value.onBoltronUIArrayOptions)
      }
      if (value.onBoltronUIButtonToggleWidgetOptions != null) {
        OnBoltronUIButtonToggleWidgetOptions.toJson(writer, customScalarAdapters,
            value.onBoltronUIButtonToggleWidgetOptions)
      }
      if (value.onBoltronUISelectWidgetOptions != null) {
        OnBoltronUISelectWidgetOptions.toJson(writer, customScalarAdapters,
            value.onBoltronUISelectWidgetOptions)
      }
      if (value.onBoltronUICheckboxOptions != null) {
        OnBoltronUICheckboxOptions.toJson(writer, customScalarAdapters,
            value.onBoltronUICheckboxOptions)
      }
    }
  }

  /**
   * Adapter for the BoltronUIFieldOptions member; the four adapters after it follow the same steps
   * with their own types and fragment adapters.
   */
  object OnBoltronUIFieldOptions : Adapter<com.galvedex.android.buyability.zggraph.fragment.BoltronUIFieldOptionsUnionFragment.OnBoltronUIFieldOptions> {
    private val RESPONSE_NAMES: List<String> = listOf("__typename")

    /**
     * Reads __typename, then rewinds and lets the fragment adapter read the same object from its
     * start, so both parts of the result come from one JSON object.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.galvedex.android.buyability.zggraph.fragment.BoltronUIFieldOptionsUnionFragment.OnBoltronUIFieldOptions {
      var ___typename: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> ___typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Fails with IllegalStateException when the object has no __typename, before the fragment
      // adapter runs.
      check(___typename != null) {
        "__typename was not found"
      }

      // The scan above moved past __typename; going back lets the fragment adapter see every
      // field, __typename included.
      reader.rewind()
      val _boltronUIFieldOptionsFragment = BoltronUIFieldOptionsFragmentImpl_ResponseAdapter.BoltronUIFieldOptionsFragment.fromJson(reader, customScalarAdapters)

      return com.galvedex.android.buyability.zggraph.fragment.BoltronUIFieldOptionsUnionFragment.OnBoltronUIFieldOptions(
        __typename = ___typename ?: missingField(reader, "__typename"),
        boltronUIFieldOptionsFragment = _boltronUIFieldOptionsFragment
      )
    }

    /**
     * Writes __typename, then the fragment's fields, all into the object the caller already
     * opened.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.galvedex.android.buyability.zggraph.fragment.BoltronUIFieldOptionsUnionFragment.OnBoltronUIFieldOptions,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      // The fragment adapter gets the same writer and opens no new object, so its fields sit
      // beside __typename.
      BoltronUIFieldOptionsFragmentImpl_ResponseAdapter.BoltronUIFieldOptionsFragment.toJson(writer, customScalarAdapters, value.boltronUIFieldOptionsFragment)
    }
  }

  /**
   * Same steps as the adapter above, with BoltronUIArrayOptionsFragmentImpl_ResponseAdapter
   * reading and writing the remaining fields.
   */
  object OnBoltronUIArrayOptions : Adapter<com.galvedex.android.buyability.zggraph.fragment.BoltronUIFieldOptionsUnionFragment.OnBoltronUIArrayOptions> {
    private val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.galvedex.android.buyability.zggraph.fragment.BoltronUIFieldOptionsUnionFragment.OnBoltronUIArrayOptions {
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

      // Rewinds for the same reason as in the other nested adapters: the array options fragment
      // must start from the first field.
      reader.rewind()
      val _boltronUIArrayOptionsFragment = BoltronUIArrayOptionsFragmentImpl_ResponseAdapter.BoltronUIArrayOptionsFragment.fromJson(reader, customScalarAdapters)

      return com.galvedex.android.buyability.zggraph.fragment.BoltronUIFieldOptionsUnionFragment.OnBoltronUIArrayOptions(
        __typename = ___typename ?: missingField(reader, "__typename"),
        boltronUIArrayOptionsFragment = _boltronUIArrayOptionsFragment
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.galvedex.android.buyability.zggraph.fragment.BoltronUIFieldOptionsUnionFragment.OnBoltronUIArrayOptions,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      BoltronUIArrayOptionsFragmentImpl_ResponseAdapter.BoltronUIArrayOptionsFragment.toJson(writer, customScalarAdapters, value.boltronUIArrayOptionsFragment)
    }
  }

  /**
   * Same steps again, for the button toggle widget type, delegating to its own fragment adapter.
   */
  object OnBoltronUIButtonToggleWidgetOptions : Adapter<com.galvedex.android.buyability.zggraph.fragment.BoltronUIFieldOptionsUnionFragment.OnBoltronUIButtonToggleWidgetOptions> {
    private val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.galvedex.android.buyability.zggraph.fragment.BoltronUIFieldOptionsUnionFragment.OnBoltronUIButtonToggleWidgetOptions {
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
      val _boltronUIButtonToggleWidgetOptionsFragment = BoltronUIButtonToggleWidgetOptionsFragmentImpl_ResponseAdapter.BoltronUIButtonToggleWidgetOptionsFragment.fromJson(reader, customScalarAdapters)

      return com.galvedex.android.buyability.zggraph.fragment.BoltronUIFieldOptionsUnionFragment.OnBoltronUIButtonToggleWidgetOptions(
        __typename = ___typename ?: missingField(reader, "__typename"),
        boltronUIButtonToggleWidgetOptionsFragment = _boltronUIButtonToggleWidgetOptionsFragment
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.galvedex.android.buyability.zggraph.fragment.BoltronUIFieldOptionsUnionFragment.OnBoltronUIButtonToggleWidgetOptions,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      BoltronUIButtonToggleWidgetOptionsFragmentImpl_ResponseAdapter.BoltronUIButtonToggleWidgetOptionsFragment.toJson(writer, customScalarAdapters, value.boltronUIButtonToggleWidgetOptionsFragment)
    }
  }

  /**
   * Same steps for the select widget type; the union adapter reaches it only when __typename
   * equals "BoltronUISelectWidgetOptions".
   */
  object OnBoltronUISelectWidgetOptions : Adapter<com.galvedex.android.buyability.zggraph.fragment.BoltronUIFieldOptionsUnionFragment.OnBoltronUISelectWidgetOptions> {
    private val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.galvedex.android.buyability.zggraph.fragment.BoltronUIFieldOptionsUnionFragment.OnBoltronUISelectWidgetOptions {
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
      val _boltronUISelectWidgetOptionsFragment = BoltronUISelectWidgetOptionsFragmentImpl_ResponseAdapter.BoltronUISelectWidgetOptionsFragment.fromJson(reader, customScalarAdapters)

      return com.galvedex.android.buyability.zggraph.fragment.BoltronUIFieldOptionsUnionFragment.OnBoltronUISelectWidgetOptions(
        __typename = ___typename ?: missingField(reader, "__typename"),
        boltronUISelectWidgetOptionsFragment = _boltronUISelectWidgetOptionsFragment
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.galvedex.android.buyability.zggraph.fragment.BoltronUIFieldOptionsUnionFragment.OnBoltronUISelectWidgetOptions,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      BoltronUISelectWidgetOptionsFragmentImpl_ResponseAdapter.BoltronUISelectWidgetOptionsFragment.toJson(writer, customScalarAdapters, value.boltronUISelectWidgetOptionsFragment)
    }
  }

  /**
   * Last of the five nested adapters, for the checkbox type, built the same way as the others.
   */
  object OnBoltronUICheckboxOptions : Adapter<com.galvedex.android.buyability.zggraph.fragment.BoltronUIFieldOptionsUnionFragment.OnBoltronUICheckboxOptions> {
    private val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.galvedex.android.buyability.zggraph.fragment.BoltronUIFieldOptionsUnionFragment.OnBoltronUICheckboxOptions {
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

      // As in the other nested adapters, the rewind lets the checkbox fragment adapter read the
      // object from its first field.
      reader.rewind()
      val _boltronUICheckboxOptionsFragment = BoltronUICheckboxOptionsFragmentImpl_ResponseAdapter.BoltronUICheckboxOptionsFragment.fromJson(reader, customScalarAdapters)

      return com.galvedex.android.buyability.zggraph.fragment.BoltronUIFieldOptionsUnionFragment.OnBoltronUICheckboxOptions(
        __typename = ___typename ?: missingField(reader, "__typename"),
        boltronUICheckboxOptionsFragment = _boltronUICheckboxOptionsFragment
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.galvedex.android.buyability.zggraph.fragment.BoltronUIFieldOptionsUnionFragment.OnBoltronUICheckboxOptions,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      // Last write on the union path: the checkbox fragment's fields follow __typename in the same
      // object.
      BoltronUICheckboxOptionsFragmentImpl_ResponseAdapter.BoltronUICheckboxOptionsFragment.toJson(writer, customScalarAdapters, value.boltronUICheckboxOptionsFragment)
    }
  }
}
