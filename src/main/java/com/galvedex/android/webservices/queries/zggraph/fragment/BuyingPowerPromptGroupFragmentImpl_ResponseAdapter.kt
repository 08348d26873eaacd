/*
 * Converts a prompt group between JSON and BuyingPowerPromptGroupFragment, reading each prompt
 * object in more than one pass. The group adapter reads title and the prompts list and hands each
 * element to Prompt through obj(true), which buffers the element so later code can rewind over it.
 * Prompt first reads __typename, type and prompt. Then, for whichever concrete prompt type matches
 * __typename, it rewinds and reads the same object again through the matching On adapter, which
 * rewinds once more and passes the object to that type's own fragment adapter. Writing follows the
 * same path and puts every fragment's fields flat into the one object.
 */
package com.galvedex.android.webservices.queries.zggraph.fragment

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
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
import com.galvedex.android.webservices.queries.zggraph.type.BuyingPowerInputType
import com.galvedex.android.webservices.queries.zggraph.type.adapter.BuyingPowerInputType_ResponseAdapter

/**
 * Reads and writes BuyingPowerPromptGroupFragment.
 */
object BuyingPowerPromptGroupFragmentImpl_ResponseAdapter {
  /**
   * Reads and writes a prompt group: its title and prompts.
   */
  object BuyingPowerPromptGroupFragment : Adapter<com.galvedex.android.webservices.queries.zggraph.fragment.BuyingPowerPromptGroupFragment> {
    /**
     * selectName returns a position in this list, and the when branches below match on that
     * position, so reordering the list without reordering the branches would put values in the
     * wrong fields.
     */
    private val RESPONSE_NAMES: List<String> = listOf("title", "prompts")

    /**
     * Fields may arrive in any order, so each is held in a nullable local until the loop ends;
     * required fields are checked only after that.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.galvedex.android.webservices.queries.zggraph.fragment.BuyingPowerPromptGroupFragment {
      var title: String? = null
      var prompts: List<com.galvedex.android.webservices.queries.zggraph.fragment.BuyingPowerPromptGroupFragment.Prompt>? = null
      while (true) {
        // Each branch reads the value for the name just selected; any other result from selectName
        // ends the loop, and whatever has been read by then is used.
        when (reader.selectName(RESPONSE_NAMES)) {
          // title goes through the nullable string adapter, so both a JSON null and an absent key
          // leave it null.
          0 -> title = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // obj(true) buffers each list element, which is what lets Prompt.fromJson rewind inside
          // it; list() maps a JSON array element by element, so an empty array gives an empty list
          // and passes the required check.
          1 -> prompts = BuyingPowerPromptGroupFragmentImpl_ResponseAdapter.Prompt.obj(true).list().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // prompts is required and missingField throws when no prompts key was read, whereas a
      // missing title simply stays null.
      return com.galvedex.android.webservices.queries.zggraph.fragment.BuyingPowerPromptGroupFragment(
        title = title,
        prompts = prompts ?: missingField(reader, "prompts")
      )
    }

    /**
     * Only the two names and their values are written here; opening and closing the enclosing
     * object is left to whatever adapter wraps this one.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.galvedex.android.webservices.queries.zggraph.fragment.BuyingPowerPromptGroupFragment,
    ) {
      writer.name("title")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.title)
      writer.name("prompts")
      // Uses the same obj(true).list() chain as reading, so each prompt becomes its own JSON
      // object inside an array.
      BuyingPowerPromptGroupFragmentImpl_ResponseAdapter.Prompt.obj(true).list().toJson(writer, customScalarAdapters, value.prompts)
    }
  }

  /**
   * One Prompt: __typename, type and prompt text, then the object read again for the one inline fragment its __typename matches.
   */
  object Prompt : Adapter<com.galvedex.android.webservices.queries.zggraph.fragment.BuyingPowerPromptGroupFragment.Prompt> {
    /**
     * Only the fields shared by every prompt are listed; fields that belong to a concrete prompt
     * type are picked up later by rewinding and reading the object again.
     */
    private val RESPONSE_NAMES: List<String> = listOf("__typename", "type", "prompt")

    /**
     * Needs a reader that can rewind to the start of this object, which the obj(true) wrapper in
     * the group adapter provides.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.galvedex.android.webservices.queries.zggraph.fragment.BuyingPowerPromptGroupFragment.Prompt {
      var __typename: String? = null
      var type: BuyingPowerInputType? = null
      var prompt: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> type = BuyingPowerInputType_ResponseAdapter.fromJson(reader, customScalarAdapters)
          2 -> prompt = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // __typename decides which inline fragments apply below, so a missing __typename makes the
      // read fail with IllegalStateException here rather than quietly matching no fragment.
      check(__typename != null) {
        "__typename was not found"
      }

      // Each of the three checks compares __typename with one type name, and the three names
      // differ, so at most one of these fields ends up non-null. For example,
      // "BuyingPowerCurrencyPrompt" leaves the location and single-choice fields null and fills
      // only the currency one, while an unrecognised typename leaves all three null and still
      // returns the prompt.
      var onBuyingPowerLocationPrompt: com.galvedex.android.webservices.queries.zggraph.fragment.BuyingPowerPromptGroupFragment.OnBuyingPowerLocationPrompt? = null
      if (possibleTypes("BuyingPowerLocationPrompt").evaluate(customScalarAdapters.falseVariables, __typename, customScalarAdapters.deferredFragmentIdentifiers, null)) {
        // The first pass has already consumed the object, so it must be rewound before the inline
        // fragment adapter can read it from the first field.
        reader.rewind()
        onBuyingPowerLocationPrompt = BuyingPowerPromptGroupFragmentImpl_ResponseAdapter.OnBuyingPowerLocationPrompt.fromJson(reader, customScalarAdapters)
      }
      var onBuyingPowerSingleChoicePrompt: com.galvedex.android.webservices.queries.zggraph.fragment.BuyingPowerPromptGroupFragment.OnBuyingPowerSingleChoicePrompt? = null
      if (possibleTypes("BuyingPowerSingleChoicePrompt").evaluate(customScalarAdapters.falseVariables, __typename, customScalarAdapters.deferredFragmentIdentifiers, null)) {
        reader.rewind()
        onBuyingPowerSingleChoicePrompt = BuyingPowerPromptGroupFragmentImpl_ResponseAdapter.OnBuyingPowerSingleChoicePrompt.fromJson(reader, customScalarAdapters)
      }
      var onBuyingPowerCurrencyPrompt: com.galvedex.android.webservices.queries.zggraph.fragment.BuyingPowerPromptGroupFragment.OnBuyingPowerCurrencyPrompt? = null
      if (possibleTypes("BuyingPowerCurrencyPrompt").evaluate(customScalarAdapters.falseVariables, __typename, customScalarAdapters.deferredFragmentIdentifiers, null)) {
        reader.rewind()
        onBuyingPowerCurrencyPrompt = BuyingPowerPromptGroupFragmentImpl_ResponseAdapter.OnBuyingPowerCurrencyPrompt.fromJson(reader, customScalarAdapters)
      }
      // type and prompt are required, so if either key was absent missingField throws instead of
      // building the prompt.
      return com.galvedex.android.webservices.queries.zggraph.fragment.BuyingPowerPromptGroupFragment.Prompt(
        __typename = __typename,
        type = type ?: missingField(reader, "type"),
        prompt = prompt ?: missingField(reader, "prompt"),
        onBuyingPowerLocationPrompt = onBuyingPowerLocationPrompt,
        onBuyingPowerSingleChoicePrompt = onBuyingPowerSingleChoicePrompt,
        onBuyingPowerCurrencyPrompt = onBuyingPowerCurrencyPrompt
      )
    }

    /**
     * Writes the shared fields first and then lets whichever inline fragment is present add its
     * own names to the same object; a null fragment writes nothing.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.galvedex.android.webservices.queries.zggraph.fragment.BuyingPowerPromptGroupFragment.Prompt,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      writer.name("type")
      BuyingPowerInputType_ResponseAdapter.toJson(writer, customScalarAdapters, value.type)
      writer.name("prompt")
      StringAdapter.toJson(writer, customScalarAdapters, value.prompt)
      if (value.onBuyingPowerLocationPrompt != null) {
        BuyingPowerPromptGroupFragmentImpl_ResponseAdapter.OnBuyingPowerLocationPrompt.toJson(writer, customScalarAdapters, value.onBuyingPowerLocationPrompt)
      }
      if (value.onBuyingPowerSingleChoicePrompt != null) {
        BuyingPowerPromptGroupFragmentImpl_ResponseAdapter.OnBuyingPowerSingleChoicePrompt.toJson(writer, customScalarAdapters, value.onBuyingPowerSingleChoicePrompt)
      }
      if (value.onBuyingPowerCurrencyPrompt != null) {
        BuyingPowerPromptGroupFragmentImpl_ResponseAdapter.OnBuyingPowerCurrencyPrompt.toJson(writer, customScalarAdapters, value.onBuyingPowerCurrencyPrompt)
      }
    }
  }

  /**
   * One OnBuyingPowerLocationPrompt: its __typename, then the same object read again through BuyingPowerLocationPromptFragment.
   */
  object OnBuyingPowerLocationPrompt : Adapter<com.galvedex.android.webservices.queries.zggraph.fragment.BuyingPowerPromptGroupFragment.OnBuyingPowerLocationPrompt> {
    private val RESPONSE_NAMES: List<String> = listOf("__typename")

    /**
     * The first pass reads only __typename, and the rest of the object is left to the location
     * prompt fragment adapter after the rewind below.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.galvedex.android.webservices.queries.zggraph.fragment.BuyingPowerPromptGroupFragment.OnBuyingPowerLocationPrompt {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Fails with IllegalStateException when __typename never appeared, before any fragment data
      // is read.
      check(__typename != null) {
        "__typename was not found"
      }

      // The spread is on the field's own type, so it always applies: read the object again for it.
      reader.rewind()
      val buyingPowerLocationPromptFragment = BuyingPowerLocationPromptFragmentImpl_ResponseAdapter.BuyingPowerLocationPromptFragment.fromJson(reader, customScalarAdapters)
      return com.galvedex.android.webservices.queries.zggraph.fragment.BuyingPowerPromptGroupFragment.OnBuyingPowerLocationPrompt(
        __typename = __typename,
        buyingPowerLocationPromptFragment = buyingPowerLocationPromptFragment
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.galvedex.android.webservices.queries.zggraph.fragment.BuyingPowerPromptGroupFragment.OnBuyingPowerLocationPrompt,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // The fragment adapter writes its fields straight into the current object, not as a nested
      // value under a name of its own.
      BuyingPowerLocationPromptFragmentImpl_ResponseAdapter.BuyingPowerLocationPromptFragment.toJson(writer, customScalarAdapters, value.buyingPowerLocationPromptFragment)
    }
  }

  /**
   * One OnBuyingPowerSingleChoicePrompt: its __typename, then the same object read again through BuyingPowerSingleChoicePromptFragment.
   */
  object OnBuyingPowerSingleChoicePrompt : Adapter<com.galvedex.android.webservices.queries.zggraph.fragment.BuyingPowerPromptGroupFragment.OnBuyingPowerSingleChoicePrompt> {
    private val RESPONSE_NAMES: List<String> = listOf("__typename")

    /**
     * Same two-pass read as the location case, with the object read again through the
     * single-choice prompt fragment adapter.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.galvedex.android.webservices.queries.zggraph.fragment.BuyingPowerPromptGroupFragment.OnBuyingPowerSingleChoicePrompt {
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

      // The spread is on the field's own type, so it always applies: read the object again for it.
      reader.rewind()
      val buyingPowerSingleChoicePromptFragment = BuyingPowerSingleChoicePromptFragmentImpl_ResponseAdapter.BuyingPowerSingleChoicePromptFragment.fromJson(reader, customScalarAdapters)
      return com.galvedex.android.webservices.queries.zggraph.fragment.BuyingPowerPromptGroupFragment.OnBuyingPowerSingleChoicePrompt(
        __typename = __typename,
        buyingPowerSingleChoicePromptFragment = buyingPowerSingleChoicePromptFragment
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.galvedex.android.webservices.queries.zggraph.fragment.BuyingPowerPromptGroupFragment.OnBuyingPowerSingleChoicePrompt,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // The single-choice fragment's fields, choices included, are written flat after __typename
      // in the same object.
      BuyingPowerSingleChoicePromptFragmentImpl_ResponseAdapter.BuyingPowerSingleChoicePromptFragment.toJson(writer, customScalarAdapters, value.buyingPowerSingleChoicePromptFragment)
    }
  }

  /**
   * One OnBuyingPowerCurrencyPrompt: its __typename, then the same object read again through BuyingPowerCurrencyPromptFragment.
   */
  object OnBuyingPowerCurrencyPrompt : Adapter<com.galvedex.android.webservices.queries.zggraph.fragment.BuyingPowerPromptGroupFragment.OnBuyingPowerCurrencyPrompt> {
    private val RESPONSE_NAMES: List<String> = listOf("__typename")

    /**
     * Same two-pass read as the location case, with the object read again through the currency
     * prompt fragment adapter.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.galvedex.android.webservices.queries.zggraph.fragment.BuyingPowerPromptGroupFragment.OnBuyingPowerCurrencyPrompt {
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

      // The spread is on the field's own type, so it always applies: read the object again for it.
      reader.rewind()
      val buyingPowerCurrencyPromptFragment = BuyingPowerCurrencyPromptFragmentImpl_ResponseAdapter.BuyingPowerCurrencyPromptFragment.fromJson(reader, customScalarAdapters)
      return com.galvedex.android.webservices.queries.zggraph.fragment.BuyingPowerPromptGroupFragment.OnBuyingPowerCurrencyPrompt(
        __typename = __typename,
        buyingPowerCurrencyPromptFragment = buyingPowerCurrencyPromptFragment
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.galvedex.android.webservices.queries.zggraph.fragment.BuyingPowerPromptGroupFragment.OnBuyingPowerCurrencyPrompt,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // The currency fragment's fields are written into the current object right after __typename.
      BuyingPowerCurrencyPromptFragmentImpl_ResponseAdapter.BuyingPowerCurrencyPromptFragment.toJson(writer, customScalarAdapters, value.buyingPowerCurrencyPromptFragment)
    }
  }
}
