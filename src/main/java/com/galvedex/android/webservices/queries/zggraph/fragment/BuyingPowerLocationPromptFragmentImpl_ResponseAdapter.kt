/*
 * Converts the location prompt between JSON and BuyingPowerLocationPromptFragment, with one
 * adapter for the prompt and one each for its list entries and its selected entry. The prompt
 * adapter reads fields by name in any order and hands each to a scalar, enum or nested adapter.
 * Only after the object ends does it require type, prompt, isOptional, placeholder and
 * stateChoices. The two nested adapters read __typename, rewind the buffered object and pass it
 * whole to BuyingPowerChoiceFragment's adapter, which is why the prompt adapter wraps them with
 * obj(true). Writing mirrors reading, and the choice fields land in the same object as __typename.
 */
package com.galvedex.android.webservices.queries.zggraph.fragment

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.BooleanAdapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.galvedex.android.webservices.queries.zggraph.type.BuyingPowerInputType
import com.galvedex.android.webservices.queries.zggraph.type.adapter.BuyingPowerInputType_ResponseAdapter

/**
 * Reads and writes BuyingPowerLocationPromptFragment.
 */
object BuyingPowerLocationPromptFragmentImpl_ResponseAdapter {
  /**
   * Reads and writes a location prompt: its type, prompt text, placeholder, the state choices and the selected state.
   */
  object BuyingPowerLocationPromptFragment : Adapter<com.galvedex.android.webservices.queries.zggraph.fragment.BuyingPowerLocationPromptFragment> {
    /**
     * Positions matter: selectName returns an index into this list and fromJson's branches 0 to 6
     * are keyed to it, so inserting or reordering a name here needs the same change in the when
     * branches.
     */
    private val RESPONSE_NAMES: List<String> = listOf("type", "prompt", "isOptional", "placeholder", "explanation", "stateChoices", "stateSelectedChoice")

    /**
     * Fields may arrive in any order; each is held in a nullable local until the object is read,
     * then the required ones are checked together. For example,
     * {"isOptional":false,"prompt":"Where?",...} sets isOptional from branch 2 and prompt from
     * branch 1 regardless of their order in the JSON.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.galvedex.android.webservices.queries.zggraph.fragment.BuyingPowerLocationPromptFragment {
      var type: BuyingPowerInputType? = null
      var prompt: String? = null
      var isOptional: Boolean? = null
      var placeholder: String? = null
      var explanation: String? = null
      var stateChoices: List<com.galvedex.android.webservices.queries.zggraph.fragment.BuyingPowerLocationPromptFragment.StateChoice>? = null
      var stateSelectedChoice: com.galvedex.android.webservices.queries.zggraph.fragment.BuyingPowerLocationPromptFragment.StateSelectedChoice? = null
      while (true) {
        // The else branch is what stops the loop: selectName gives a result outside 0 to 6 once no
        // listed name is left to read.
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> type = BuyingPowerInputType_ResponseAdapter.fromJson(reader, customScalarAdapters)
          1 -> prompt = StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> isOptional = BooleanAdapter.fromJson(reader, customScalarAdapters)
          3 -> placeholder = StringAdapter.fromJson(reader, customScalarAdapters)
          4 -> explanation = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // obj(true) buffers each choice object so StateChoice can rewind over it, and list()
          // applies that to every array element in order; an empty array gives an empty list,
          // which passes the required check below.
          5 -> stateChoices = BuyingPowerLocationPromptFragmentImpl_ResponseAdapter.StateChoice.obj(true).list().fromJson(reader, customScalarAdapters)
          // nullable() turns a JSON null into null before obj(true) is reached; a missing key also
          // leaves the local null, and both are accepted because stateSelectedChoice has no
          // missingField check.
          6 -> stateSelectedChoice = BuyingPowerLocationPromptFragmentImpl_ResponseAdapter.StateSelectedChoice.obj(true).nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Required fields go through missingField, which fails the read naming the absent field: a
      // response without placeholder fails on "placeholder" even if every other field parsed.
      // explanation and stateSelectedChoice are passed as read, so their absence just yields null.
      return com.galvedex.android.webservices.queries.zggraph.fragment.BuyingPowerLocationPromptFragment(
        type = type ?: missingField(reader, "type"),
        prompt = prompt ?: missingField(reader, "prompt"),
        isOptional = isOptional ?: missingField(reader, "isOptional"),
        placeholder = placeholder ?: missingField(reader, "placeholder"),
        explanation = explanation,
        stateChoices = stateChoices ?: missingField(reader, "stateChoices"),
        stateSelectedChoice = stateSelectedChoice
      )
    }

    /**
     * Writes the fields in RESPONSE_NAMES order into an object the caller has opened; this method
     * emits no beginObject or endObject itself.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.galvedex.android.webservices.queries.zggraph.fragment.BuyingPowerLocationPromptFragment,
    ) {
      writer.name("type")
      BuyingPowerInputType_ResponseAdapter.toJson(writer, customScalarAdapters, value.type)
      writer.name("prompt")
      StringAdapter.toJson(writer, customScalarAdapters, value.prompt)
      writer.name("isOptional")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.isOptional)
      writer.name("placeholder")
      StringAdapter.toJson(writer, customScalarAdapters, value.placeholder)
      writer.name("explanation")
      // A null explanation is still written, as an explicit JSON null rather than an omitted key.
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.explanation)
      writer.name("stateChoices")
      // Uses the same wrapper chain as fromJson, so the written shape is the one fromJson reads
      // back.
      BuyingPowerLocationPromptFragmentImpl_ResponseAdapter.StateChoice.obj(true).list().toJson(writer, customScalarAdapters, value.stateChoices)
      writer.name("stateSelectedChoice")
      BuyingPowerLocationPromptFragmentImpl_ResponseAdapter.StateSelectedChoice.obj(true).nullable().toJson(writer, customScalarAdapters, value.stateSelectedChoice)
    }
  }

  /**
   * One StateChoice: its __typename, then the same object read again through BuyingPowerChoiceFragment.
   */
  object StateChoice : Adapter<com.galvedex.android.webservices.queries.zggraph.fragment.BuyingPowerLocationPromptFragment.StateChoice> {
    /**
     * Only __typename is matched here; the rest of the object's fields are left for
     * BuyingPowerChoiceFragment's adapter after the rewind.
     */
    private val RESPONSE_NAMES: List<String> = listOf("__typename")

    /**
     * Two passes over one object: the first takes __typename, the second builds the choice
     * fragment from the start of the same object. The rewind relies on the buffered reader that
     * obj(true) supplies, as the prompt adapter's stateChoices branch does.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.galvedex.android.webservices.queries.zggraph.fragment.BuyingPowerLocationPromptFragment.StateChoice {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // A choice object without __typename fails here with IllegalStateException, before the
      // fragment pass runs.
      check(__typename != null) {
        "__typename was not found"
      }

      // The spread is on the field's own type, so it always applies: read the object again for it.
      reader.rewind()
      // Must come after the rewind, since it reads the object from its first field.
      val buyingPowerChoiceFragment = BuyingPowerChoiceFragmentImpl_ResponseAdapter.BuyingPowerChoiceFragment.fromJson(reader, customScalarAdapters)
      return com.galvedex.android.webservices.queries.zggraph.fragment.BuyingPowerLocationPromptFragment.StateChoice(
        __typename = __typename,
        buyingPowerChoiceFragment = buyingPowerChoiceFragment
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.galvedex.android.webservices.queries.zggraph.fragment.BuyingPowerLocationPromptFragment.StateChoice,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // No object is opened for the fragment: its fields follow __typename in the same JSON
      // object, the flat shape fromJson reads.
      BuyingPowerChoiceFragmentImpl_ResponseAdapter.BuyingPowerChoiceFragment.toJson(writer, customScalarAdapters, value.buyingPowerChoiceFragment)
    }
  }

  /**
   * One StateSelectedChoice: its __typename, then the same object read again through BuyingPowerChoiceFragment.
   */
  object StateSelectedChoice : Adapter<com.galvedex.android.webservices.queries.zggraph.fragment.BuyingPowerLocationPromptFragment.StateSelectedChoice> {
    private val RESPONSE_NAMES: List<String> = listOf("__typename")

    /**
     * Parses exactly like StateChoice, through obj(true) from the stateSelectedChoice branch; only
     * the class it builds differs.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.galvedex.android.webservices.queries.zggraph.fragment.BuyingPowerLocationPromptFragment.StateSelectedChoice {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // An absent __typename fails here with IllegalStateException.
      check(__typename != null) {
        "__typename was not found"
      }

      // The spread is on the field's own type, so it always applies: read the object again for it.
      reader.rewind()
      // Reads the rewound object again as BuyingPowerChoiceFragment.
      val buyingPowerChoiceFragment = BuyingPowerChoiceFragmentImpl_ResponseAdapter.BuyingPowerChoiceFragment.fromJson(reader, customScalarAdapters)
      return com.galvedex.android.webservices.queries.zggraph.fragment.BuyingPowerLocationPromptFragment.StateSelectedChoice(
        __typename = __typename,
        buyingPowerChoiceFragment = buyingPowerChoiceFragment
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.galvedex.android.webservices.queries.zggraph.fragment.BuyingPowerLocationPromptFragment.StateSelectedChoice,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // Appends the choice fragment's fields to the object that holds __typename.
      BuyingPowerChoiceFragmentImpl_ResponseAdapter.BuyingPowerChoiceFragment.toJson(writer, customScalarAdapters, value.buyingPowerChoiceFragment)
    }
  }
}
