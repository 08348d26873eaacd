/*
 * Converts a single-choice prompt between JSON and BuyingPowerSingleChoicePromptFragment. The main
 * adapter reads six fields in one pass and hands nested objects to Choice, SelectedChoice and
 * TooltipButton through obj(true), which buffers each object so those adapters can rewind it. Each
 * of the three nested adapters reads its __typename, rewinds, and reads the same object again
 * through a shared fragment adapter for either a choice or a tooltip button, keeping both results.
 * Writing follows the same path, with each nested fragment's fields written flat into its nested
 * object.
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

public object BuyingPowerSingleChoicePromptFragmentImpl_ResponseAdapter {
  public object BuyingPowerSingleChoicePromptFragment : Adapter<com.galvedex.android.webservices.queries.zggraph.fragment.BuyingPowerSingleChoicePromptFragment> {
    /**
     * Positions in this list are the branch numbers below, and the list's order also matches the
     * order in which toJson writes the names.
     */
    private val RESPONSE_NAMES: List<String> = listOf("placeholder", "explanation", "isOptional", "tooltipButton", "choices", "selectedChoice")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.galvedex.android.webservices.queries.zggraph.fragment.BuyingPowerSingleChoicePromptFragment {
      // Every field starts as null, so that after the loop a required field that never arrived can
      // be told apart from one that did.
      var _placeholder: String? = null
      var _explanation: String? = null
      var _isOptional: Boolean? = null
      var _tooltipButton: com.galvedex.android.webservices.queries.zggraph.fragment.BuyingPowerSingleChoicePromptFragment.TooltipButton? = null
      var _choices: List<com.galvedex.android.webservices.queries.zggraph.fragment.BuyingPowerSingleChoicePromptFragment.Choice>? = null
      var _selectedChoice: com.galvedex.android.webservices.queries.zggraph.fragment.BuyingPowerSingleChoicePromptFragment.SelectedChoice? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // placeholder uses the non-null string adapter and explanation the nullable one, so only
          // explanation accepts a JSON null.
          0 -> _placeholder = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _explanation = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          2 -> _isOptional = BooleanAdapter.fromJson(reader, customScalarAdapters)
          // tooltipButton and selectedChoice are wrapped in nullable(), so a JSON null gives null
          // without calling the nested adapter; choices has no such wrapper.
          3 -> _tooltipButton = BuyingPowerSingleChoicePromptFragmentImpl_ResponseAdapter.TooltipButton.obj(true).nullable().fromJson(reader, customScalarAdapters)
          // choices is read as a list of buffered objects, and an empty array gives an empty list,
          // which passes the required check below.
          4 -> _choices = BuyingPowerSingleChoicePromptFragmentImpl_ResponseAdapter.Choice.obj(true).list().fromJson(reader, customScalarAdapters)
          5 -> _selectedChoice = BuyingPowerSingleChoicePromptFragmentImpl_ResponseAdapter.SelectedChoice.obj(true).nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // placeholder, isOptional and choices are required, and missingField throws if their key was
      // never read; explanation, tooltipButton and selectedChoice may stay null. For example, a
      // response that has only placeholder and choices still fails on isOptional.
      return com.galvedex.android.webservices.queries.zggraph.fragment.BuyingPowerSingleChoicePromptFragment(
        placeholder = _placeholder ?: missingField(reader, "placeholder"),
        explanation = _explanation,
        isOptional = _isOptional ?: missingField(reader, "isOptional"),
        tooltipButton = _tooltipButton,
        choices = _choices ?: missingField(reader, "choices"),
        selectedChoice = _selectedChoice
      )
    }

    /**
     * All six names are written every time, with null written for optional fields that are absent,
     * in the same order as RESPONSE_NAMES.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.galvedex.android.webservices.queries.zggraph.fragment.BuyingPowerSingleChoicePromptFragment) {
      writer.name("placeholder")
      StringAdapter.toJson(writer, customScalarAdapters, value.placeholder)
      writer.name("explanation")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.explanation)
      writer.name("isOptional")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.isOptional)
      writer.name("tooltipButton")
      BuyingPowerSingleChoicePromptFragmentImpl_ResponseAdapter.TooltipButton.obj(true).nullable().toJson(writer, customScalarAdapters, value.tooltipButton)
      writer.name("choices")
      BuyingPowerSingleChoicePromptFragmentImpl_ResponseAdapter.Choice.obj(true).list().toJson(writer, customScalarAdapters, value.choices)
      writer.name("selectedChoice")
      BuyingPowerSingleChoicePromptFragmentImpl_ResponseAdapter.SelectedChoice.obj(true).nullable().toJson(writer, customScalarAdapters, value.selectedChoice)
    }
  }

  public object Choice : Adapter<com.galvedex.android.webservices.queries.zggraph.fragment.BuyingPowerSingleChoicePromptFragment.Choice> {
    private val RESPONSE_NAMES: List<String> = listOf("__typename")

    /**
     * The first pass picks up only __typename; the choice data comes from reading the object
     * again.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.galvedex.android.webservices.queries.zggraph.fragment.BuyingPowerSingleChoicePromptFragment.Choice {
      var ___typename: String? = null
      var _buyingPowerChoiceFragment: com.galvedex.android.webservices.queries.zggraph.fragment.BuyingPowerChoiceFragment? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> ___typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // The first pass has reached the end of the object. Rewinding, which works because obj(true)
      // buffered the element, lets the choice fragment adapter read every field from the start.
      reader.rewind()
      _buyingPowerChoiceFragment = BuyingPowerChoiceFragmentImpl_ResponseAdapter.BuyingPowerChoiceFragment.fromJson(reader, customScalarAdapters)

      // A missing __typename is noticed only here, after the fragment has already been read, and
      // it makes missingField throw.
      return com.galvedex.android.webservices.queries.zggraph.fragment.BuyingPowerSingleChoicePromptFragment.Choice(
        __typename = ___typename ?: missingField(reader, "__typename"),
        buyingPowerChoiceFragment = _buyingPowerChoiceFragment ?: missingField(reader, "buyingPowerChoiceFragment")
      )
    }

    /**
     * The fragment's fields are written into the same object right after __typename, not under a
     * nested key.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.galvedex.android.webservices.queries.zggraph.fragment.BuyingPowerSingleChoicePromptFragment.Choice) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      BuyingPowerChoiceFragmentImpl_ResponseAdapter.BuyingPowerChoiceFragment.toJson(writer, customScalarAdapters, value.buyingPowerChoiceFragment)
    }
  }

  /**
   * Reads and writes the selected choice exactly as Choice does, through the same choice fragment
   * adapter, and is reached only for a non-null selectedChoice.
   */
  public object SelectedChoice : Adapter<com.galvedex.android.webservices.queries.zggraph.fragment.BuyingPowerSingleChoicePromptFragment.SelectedChoice> {
    private val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.galvedex.android.webservices.queries.zggraph.fragment.BuyingPowerSingleChoicePromptFragment.SelectedChoice {
      var ___typename: String? = null
      var _buyingPowerChoiceFragment: com.galvedex.android.webservices.queries.zggraph.fragment.BuyingPowerChoiceFragment? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> ___typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Rewinds to the start of the buffered object so that the choice fragment adapter sees all
      // of its fields, not only those after __typename.
      reader.rewind()
      _buyingPowerChoiceFragment = BuyingPowerChoiceFragmentImpl_ResponseAdapter.BuyingPowerChoiceFragment.fromJson(reader, customScalarAdapters)

      return com.galvedex.android.webservices.queries.zggraph.fragment.BuyingPowerSingleChoicePromptFragment.SelectedChoice(
        __typename = ___typename ?: missingField(reader, "__typename"),
        buyingPowerChoiceFragment = _buyingPowerChoiceFragment ?: missingField(reader, "buyingPowerChoiceFragment")
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.galvedex.android.webservices.queries.zggraph.fragment.BuyingPowerSingleChoicePromptFragment.SelectedChoice) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      BuyingPowerChoiceFragmentImpl_ResponseAdapter.BuyingPowerChoiceFragment.toJson(writer, customScalarAdapters, value.buyingPowerChoiceFragment)
    }
  }

  /**
   * Same two-pass read as Choice, but the object is read again through the tooltip button fragment
   * adapter.
   */
  public object TooltipButton : Adapter<com.galvedex.android.webservices.queries.zggraph.fragment.BuyingPowerSingleChoicePromptFragment.TooltipButton> {
    private val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.galvedex.android.webservices.queries.zggraph.fragment.BuyingPowerSingleChoicePromptFragment.TooltipButton {
      var ___typename: String? = null
      var _zHLTooltipButtonFragment: com.galvedex.android.webservices.queries.zggraph.fragment.ZHLTooltipButtonFragment? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> ___typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Without this rewind, the tooltip fragment adapter would start at the end of an object the
      // first pass has already consumed.
      reader.rewind()
      _zHLTooltipButtonFragment = ZHLTooltipButtonFragmentImpl_ResponseAdapter.ZHLTooltipButtonFragment.fromJson(reader, customScalarAdapters)

      // As in Choice, a missing __typename makes missingField throw only after the tooltip
      // fragment has been read.
      return com.galvedex.android.webservices.queries.zggraph.fragment.BuyingPowerSingleChoicePromptFragment.TooltipButton(
        __typename = ___typename ?: missingField(reader, "__typename"),
        zHLTooltipButtonFragment = _zHLTooltipButtonFragment ?: missingField(reader, "zHLTooltipButtonFragment")
      )
    }

    /**
     * Writes __typename and then leaves the remaining names to the tooltip fragment adapter,
     * inside the same object.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.galvedex.android.webservices.queries.zggraph.fragment.BuyingPowerSingleChoicePromptFragment.TooltipButton) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      ZHLTooltipButtonFragmentImpl_ResponseAdapter.ZHLTooltipButtonFragment.toJson(writer, customScalarAdapters, value.zHLTooltipButtonFragment)
    }
  }
}

