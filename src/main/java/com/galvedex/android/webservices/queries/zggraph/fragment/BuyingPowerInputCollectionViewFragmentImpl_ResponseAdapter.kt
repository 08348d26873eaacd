/*
 * Converts between JSON and the BuyingPowerInputCollectionViewFragment model in both directions,
 * with one nested adapter object per model type. The top-level adapter reads the string fields
 * itself and passes each object field to a child adapter wrapped with obj, which opens and closes
 * that JSON object around the child; list and nullable add arrays and nulls on top. Each child
 * that holds a fragment reads its object twice: once for __typename, then, after rewind, again
 * through that fragment's own adapter, and that rewind relies on the buffering that obj(true) sets
 * up. Writing mirrors reading, emitting every name in a fixed order.
 */
package com.galvedex.android.webservices.queries.zggraph.fragment

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj

/**
 * Reads and writes BuyingPowerInputCollectionViewFragment.
 */
object BuyingPowerInputCollectionViewFragmentImpl_ResponseAdapter {
  /**
   * Reads and writes the input collection view: titles, the three prompt groups, the CTA button, the used inputs and the footer.
   */
  object BuyingPowerInputCollectionViewFragment : Adapter<com.galvedex.android.webservices.queries.zggraph.fragment.BuyingPowerInputCollectionViewFragment> {
    /**
     * selectName returns an index into this list, so the when branches 0 to 8 must stay in the
     * same order as these names; reordering one without the other would assign values to the wrong
     * variables.
     */
    private val RESPONSE_NAMES: List<String> = listOf("title", "navigationTitle", "description", "futureHomePromptGroup", "financesPromptGroup", "aboutYouPromptGroup", "ctaButton", "usedInputs", "footer")

    /**
     * Fields may arrive in any order, so each is stored in a local and the model is built only
     * once the object is used up. A name that appears twice overwrites the earlier value, because
     * its branch just reassigns the local.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.galvedex.android.webservices.queries.zggraph.fragment.BuyingPowerInputCollectionViewFragment {
      // Every local starts null, so after the loop a null means the key was absent or held a JSON
      // null; required and optional fields are told apart only when the model is built.
      var title: String? = null
      var navigationTitle: String? = null
      var description: String? = null
      var futureHomePromptGroup: com.galvedex.android.webservices.queries.zggraph.fragment.BuyingPowerInputCollectionViewFragment.FutureHomePromptGroup? = null
      var financesPromptGroup: com.galvedex.android.webservices.queries.zggraph.fragment.BuyingPowerInputCollectionViewFragment.FinancesPromptGroup? = null
      var aboutYouPromptGroup: List<com.galvedex.android.webservices.queries.zggraph.fragment.BuyingPowerInputCollectionViewFragment.AboutYouPromptGroup>? = null
      var ctaButton: com.galvedex.android.webservices.queries.zggraph.fragment.BuyingPowerInputCollectionViewFragment.CtaButton? = null
      var usedInputs: com.galvedex.android.webservices.queries.zggraph.fragment.BuyingPowerInputCollectionViewFragment.UsedInputs? = null
      var footer: String? = null
      // selectName skips names that are not in the list and returns -1 once the object has no more
      // names, so the else branch is the only way out of this loop.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> title = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          1 -> navigationTitle = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          2 -> description = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // obj(true) buffers the whole prompt-group object before the child adapter runs, and
          // FutureHomePromptGroup.fromJson relies on that buffer when it rewinds to read the
          // object a second time.
          3 -> futureHomePromptGroup = BuyingPowerInputCollectionViewFragmentImpl_ResponseAdapter.FutureHomePromptGroup.obj(true).fromJson(reader, customScalarAdapters)
          4 -> financesPromptGroup = BuyingPowerInputCollectionViewFragmentImpl_ResponseAdapter.FinancesPromptGroup.obj(true).fromJson(reader, customScalarAdapters)
          // list() reads a JSON array and applies the object adapter to each element. An empty
          // array yields an empty list, which is non-null and passes the missingField check below,
          // while a missing key leaves the local null.
          5 -> aboutYouPromptGroup = BuyingPowerInputCollectionViewFragmentImpl_ResponseAdapter.AboutYouPromptGroup.obj(true).list().fromJson(reader, customScalarAdapters)
          6 -> ctaButton = BuyingPowerInputCollectionViewFragmentImpl_ResponseAdapter.CtaButton.obj(true).fromJson(reader, customScalarAdapters)
          // usedInputs is the only object field wrapped in nullable(), so a JSON null gives null
          // here. Plain obj() without buffering is enough because UsedInputs.fromJson never
          // rewinds.
          7 -> usedInputs = BuyingPowerInputCollectionViewFragmentImpl_ResponseAdapter.UsedInputs.obj().nullable().fromJson(reader, customScalarAdapters)
          8 -> footer = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // missingField throws instead of returning, which makes the three prompt groups and
      // ctaButton required. For JSON without ctaButton, that local stays null and construction
      // stops at its line, while a missing title, description, usedInputs or footer just becomes
      // null.
      return com.galvedex.android.webservices.queries.zggraph.fragment.BuyingPowerInputCollectionViewFragment(
        title = title,
        navigationTitle = navigationTitle,
        description = description,
        futureHomePromptGroup = futureHomePromptGroup ?: missingField(reader, "futureHomePromptGroup"),
        financesPromptGroup = financesPromptGroup ?: missingField(reader, "financesPromptGroup"),
        aboutYouPromptGroup = aboutYouPromptGroup ?: missingField(reader, "aboutYouPromptGroup"),
        ctaButton = ctaButton ?: missingField(reader, "ctaButton"),
        usedInputs = usedInputs,
        footer = footer
      )
    }

    /**
     * Writes names and values only, with no beginObject or endObject, so the enclosing JSON object
     * must already be open when this is called.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.galvedex.android.webservices.queries.zggraph.fragment.BuyingPowerInputCollectionViewFragment,
    ) {
      // Every name is written, including those whose value is null, in the same order as
      // RESPONSE_NAMES; NullableStringAdapter writes a JSON null for a null title.
      writer.name("title")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.title)
      writer.name("navigationTitle")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.navigationTitle)
      writer.name("description")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.description)
      writer.name("futureHomePromptGroup")
      // The same obj(true) wrapper as in fromJson is used, so the child's fields go inside a new
      // JSON object under this name.
      BuyingPowerInputCollectionViewFragmentImpl_ResponseAdapter.FutureHomePromptGroup.obj(true).toJson(writer, customScalarAdapters, value.futureHomePromptGroup)
      writer.name("financesPromptGroup")
      BuyingPowerInputCollectionViewFragmentImpl_ResponseAdapter.FinancesPromptGroup.obj(true).toJson(writer, customScalarAdapters, value.financesPromptGroup)
      writer.name("aboutYouPromptGroup")
      BuyingPowerInputCollectionViewFragmentImpl_ResponseAdapter.AboutYouPromptGroup.obj(true).list().toJson(writer, customScalarAdapters, value.aboutYouPromptGroup)
      writer.name("ctaButton")
      BuyingPowerInputCollectionViewFragmentImpl_ResponseAdapter.CtaButton.obj(true).toJson(writer, customScalarAdapters, value.ctaButton)
      writer.name("usedInputs")
      // nullable() writes JSON null for a null usedInputs; otherwise the two input lists are
      // written inside a new object.
      BuyingPowerInputCollectionViewFragmentImpl_ResponseAdapter.UsedInputs.obj().nullable().toJson(writer, customScalarAdapters, value.usedInputs)
      writer.name("footer")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.footer)
    }
  }

  /**
   * One FutureHomePromptGroup: its __typename, then the same object read again through BuyingPowerPromptGroupFragment.
   */
  object FutureHomePromptGroup : Adapter<com.galvedex.android.webservices.queries.zggraph.fragment.BuyingPowerInputCollectionViewFragment.FutureHomePromptGroup> {
    /**
     * The first pass looks only for __typename; every other field of the group is skipped here and
     * left for the fragment adapter after the rewind.
     */
    private val RESPONSE_NAMES: List<String> = listOf("__typename")

    /**
     * For an element such as {"__typename": "X", ...}, the loop stores "X" at index 0, skips the
     * remaining names and breaks on -1. The rewind then moves back to the start of the buffered
     * object, so the fragment adapter sees all of its fields, __typename included.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.galvedex.android.webservices.queries.zggraph.fragment.BuyingPowerInputCollectionViewFragment.FutureHomePromptGroup {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // check throws IllegalStateException when the object has no __typename, so every prompt
      // group must carry one; StringAdapter returns a non-null String, so a JSON null cannot be
      // stored there as a value either.
      check(__typename != null) {
        "__typename was not found"
      }

      // The spread is on the field's own type, so it always applies: read the object again for it.
      reader.rewind()
      // The fragment adapter reads the rest of the buffered object, and its result is kept beside
      // __typename instead of being merged into it.
      val buyingPowerPromptGroupFragment = BuyingPowerPromptGroupFragmentImpl_ResponseAdapter.BuyingPowerPromptGroupFragment.fromJson(reader, customScalarAdapters)
      return com.galvedex.android.webservices.queries.zggraph.fragment.BuyingPowerInputCollectionViewFragment.FutureHomePromptGroup(
        __typename = __typename,
        buyingPowerPromptGroupFragment = buyingPowerPromptGroupFragment
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.galvedex.android.webservices.queries.zggraph.fragment.BuyingPowerInputCollectionViewFragment.FutureHomePromptGroup,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // No object is opened here, so __typename and then the fragment's fields go into the one
      // object the obj wrapper opened. The output is a single flat object, the same shape that
      // fromJson reads twice.
      BuyingPowerPromptGroupFragmentImpl_ResponseAdapter.BuyingPowerPromptGroupFragment.toJson(writer, customScalarAdapters, value.buyingPowerPromptGroupFragment)
    }
  }

  /**
   * One FinancesPromptGroup: its __typename, then the same object read again through BuyingPowerPromptGroupFragment.
   */
  object FinancesPromptGroup : Adapter<com.galvedex.android.webservices.queries.zggraph.fragment.BuyingPowerInputCollectionViewFragment.FinancesPromptGroup> {
    private val RESPONSE_NAMES: List<String> = listOf("__typename")

    /**
     * Same two-pass read as FutureHomePromptGroup.fromJson. The adapters are separate copies, so a
     * change to one does not reach the others.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.galvedex.android.webservices.queries.zggraph.fragment.BuyingPowerInputCollectionViewFragment.FinancesPromptGroup {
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
      // After the rewind the finances group is read through the same prompt-group fragment adapter
      // as the future-home group.
      val buyingPowerPromptGroupFragment = BuyingPowerPromptGroupFragmentImpl_ResponseAdapter.BuyingPowerPromptGroupFragment.fromJson(reader, customScalarAdapters)
      return com.galvedex.android.webservices.queries.zggraph.fragment.BuyingPowerInputCollectionViewFragment.FinancesPromptGroup(
        __typename = __typename,
        buyingPowerPromptGroupFragment = buyingPowerPromptGroupFragment
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.galvedex.android.webservices.queries.zggraph.fragment.BuyingPowerInputCollectionViewFragment.FinancesPromptGroup,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      BuyingPowerPromptGroupFragmentImpl_ResponseAdapter.BuyingPowerPromptGroupFragment.toJson(writer, customScalarAdapters, value.buyingPowerPromptGroupFragment)
    }
  }

  /**
   * One AboutYouPromptGroup: its __typename, then the same object read again through BuyingPowerPromptGroupFragment.
   */
  object AboutYouPromptGroup : Adapter<com.galvedex.android.webservices.queries.zggraph.fragment.BuyingPowerInputCollectionViewFragment.AboutYouPromptGroup> {
    private val RESPONSE_NAMES: List<String> = listOf("__typename")

    /**
     * Runs once for each element of the aboutYouPromptGroup array, and obj(true) buffers and
     * rewinds each element separately.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.galvedex.android.webservices.queries.zggraph.fragment.BuyingPowerInputCollectionViewFragment.AboutYouPromptGroup {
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
      val buyingPowerPromptGroupFragment = BuyingPowerPromptGroupFragmentImpl_ResponseAdapter.BuyingPowerPromptGroupFragment.fromJson(reader, customScalarAdapters)
      return com.galvedex.android.webservices.queries.zggraph.fragment.BuyingPowerInputCollectionViewFragment.AboutYouPromptGroup(
        __typename = __typename,
        buyingPowerPromptGroupFragment = buyingPowerPromptGroupFragment
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.galvedex.android.webservices.queries.zggraph.fragment.BuyingPowerInputCollectionViewFragment.AboutYouPromptGroup,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // Writes one element's fields; the list adapter surrounding this one writes the array
      // brackets and calls it once per element.
      BuyingPowerPromptGroupFragmentImpl_ResponseAdapter.BuyingPowerPromptGroupFragment.toJson(writer, customScalarAdapters, value.buyingPowerPromptGroupFragment)
    }
  }

  /**
   * One CtaButton: its __typename, then the same object read again through StandardButtonFragment.
   */
  object CtaButton : Adapter<com.galvedex.android.webservices.queries.zggraph.fragment.BuyingPowerInputCollectionViewFragment.CtaButton> {
    private val RESPONSE_NAMES: List<String> = listOf("__typename")

    /**
     * The button is read with the same two passes, but the second pass uses StandardButtonFragment
     * instead of the prompt-group fragment.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.galvedex.android.webservices.queries.zggraph.fragment.BuyingPowerInputCollectionViewFragment.CtaButton {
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
      val standardButtonFragment = StandardButtonFragmentImpl_ResponseAdapter.StandardButtonFragment.fromJson(reader, customScalarAdapters)
      return com.galvedex.android.webservices.queries.zggraph.fragment.BuyingPowerInputCollectionViewFragment.CtaButton(
        __typename = __typename,
        standardButtonFragment = standardButtonFragment
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.galvedex.android.webservices.queries.zggraph.fragment.BuyingPowerInputCollectionViewFragment.CtaButton,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // __typename is written before the button fields. Reading does not depend on that order,
      // because fromJson finds names by looking them up.
      StandardButtonFragmentImpl_ResponseAdapter.StandardButtonFragment.toJson(writer, customScalarAdapters, value.standardButtonFragment)
    }
  }

  /**
   * The UsedInputs: the currency and single-choice inputs, either list may be null.
   */
  object UsedInputs : Adapter<com.galvedex.android.webservices.queries.zggraph.fragment.BuyingPowerInputCollectionViewFragment.UsedInputs> {
    /**
     * With two names, selectName returns 0, 1 or -1. Unlike the other nested adapters there is no
     * __typename and no fragment here, so there is no rewind.
     */
    private val RESPONSE_NAMES: List<String> = listOf("currencyInputs", "singleChoiceInputs")

    /**
     * Both lists are optional: a missing key or a JSON null leaves the local null, and no check
     * follows, so an empty object {} reads as UsedInputs(null, null).
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.galvedex.android.webservices.queries.zggraph.fragment.BuyingPowerInputCollectionViewFragment.UsedInputs {
      var currencyInputs: List<com.galvedex.android.webservices.queries.zggraph.fragment.BuyingPowerInputCollectionViewFragment.CurrencyInput>? = null
      var singleChoiceInputs: List<com.galvedex.android.webservices.queries.zggraph.fragment.BuyingPowerInputCollectionViewFragment.SingleChoiceInput>? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // The whole list may be null, but each element still goes through a buffered obj(true)
          // adapter, because CurrencyInput.fromJson rewinds for every element.
          0 -> currencyInputs = BuyingPowerInputCollectionViewFragmentImpl_ResponseAdapter.CurrencyInput.obj(true).list().nullable().fromJson(reader, customScalarAdapters)
          1 -> singleChoiceInputs = BuyingPowerInputCollectionViewFragmentImpl_ResponseAdapter.SingleChoiceInput.obj(true).list().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return com.galvedex.android.webservices.queries.zggraph.fragment.BuyingPowerInputCollectionViewFragment.UsedInputs(
        currencyInputs = currencyInputs,
        singleChoiceInputs = singleChoiceInputs
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.galvedex.android.webservices.queries.zggraph.fragment.BuyingPowerInputCollectionViewFragment.UsedInputs,
    ) {
      writer.name("currencyInputs")
      // nullable() writes JSON null for a null list, so both names always appear in the output
      // even when their lists are null.
      BuyingPowerInputCollectionViewFragmentImpl_ResponseAdapter.CurrencyInput.obj(true).list().nullable().toJson(writer, customScalarAdapters, value.currencyInputs)
      writer.name("singleChoiceInputs")
      BuyingPowerInputCollectionViewFragmentImpl_ResponseAdapter.SingleChoiceInput.obj(true).list().nullable().toJson(writer, customScalarAdapters, value.singleChoiceInputs)
    }
  }

  /**
   * One CurrencyInput: its __typename, then the same object read again through BuyingPowerCurrencyUsedInputFragment.
   */
  object CurrencyInput : Adapter<com.galvedex.android.webservices.queries.zggraph.fragment.BuyingPowerInputCollectionViewFragment.CurrencyInput> {
    private val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.galvedex.android.webservices.queries.zggraph.fragment.BuyingPowerInputCollectionViewFragment.CurrencyInput {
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
      // The second pass turns the same currency-input object into a
      // BuyingPowerCurrencyUsedInputFragment, which is stored beside __typename.
      val buyingPowerCurrencyUsedInputFragment = BuyingPowerCurrencyUsedInputFragmentImpl_ResponseAdapter.BuyingPowerCurrencyUsedInputFragment.fromJson(reader, customScalarAdapters)
      return com.galvedex.android.webservices.queries.zggraph.fragment.BuyingPowerInputCollectionViewFragment.CurrencyInput(
        __typename = __typename,
        buyingPowerCurrencyUsedInputFragment = buyingPowerCurrencyUsedInputFragment
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.galvedex.android.webservices.queries.zggraph.fragment.BuyingPowerInputCollectionViewFragment.CurrencyInput,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // As in the other fragment-holding adapters, the fragment's fields are written into the same
      // object as __typename, not into a nested one.
      BuyingPowerCurrencyUsedInputFragmentImpl_ResponseAdapter.BuyingPowerCurrencyUsedInputFragment.toJson(writer, customScalarAdapters, value.buyingPowerCurrencyUsedInputFragment)
    }
  }

  /**
   * One SingleChoiceInput: its __typename, then the same object read again through BuyingPowerSingleChoiceUsedInputFragment.
   */
  object SingleChoiceInput : Adapter<com.galvedex.android.webservices.queries.zggraph.fragment.BuyingPowerInputCollectionViewFragment.SingleChoiceInput> {
    private val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.galvedex.android.webservices.queries.zggraph.fragment.BuyingPowerInputCollectionViewFragment.SingleChoiceInput {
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
      // The second pass reads the single-choice input through
      // BuyingPowerSingleChoiceUsedInputFragment; a missing __typename has already stopped the
      // read at the check above.
      val buyingPowerSingleChoiceUsedInputFragment = BuyingPowerSingleChoiceUsedInputFragmentImpl_ResponseAdapter.BuyingPowerSingleChoiceUsedInputFragment.fromJson(reader, customScalarAdapters)
      return com.galvedex.android.webservices.queries.zggraph.fragment.BuyingPowerInputCollectionViewFragment.SingleChoiceInput(
        __typename = __typename,
        buyingPowerSingleChoiceUsedInputFragment = buyingPowerSingleChoiceUsedInputFragment
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.galvedex.android.webservices.queries.zggraph.fragment.BuyingPowerInputCollectionViewFragment.SingleChoiceInput,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // Closes out the write of one single-choice element; the element's object and the array
      // around it are written by the obj(true), list and nullable wrappers in UsedInputs.toJson.
      BuyingPowerSingleChoiceUsedInputFragmentImpl_ResponseAdapter.BuyingPowerSingleChoiceUsedInputFragment.toJson(writer, customScalarAdapters, value.buyingPowerSingleChoiceUsedInputFragment)
    }
  }
}
