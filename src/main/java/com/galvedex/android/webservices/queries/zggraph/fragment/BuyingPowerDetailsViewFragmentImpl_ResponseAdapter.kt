/*
 * Converts the buying-power details view between JSON and a tree of data classes, with one adapter
 * object for each nested shape. The top adapter sends each key to a section adapter, and sections
 * send keys further down to leaf adapters. Those leaves read __typename, rewind, and read the same
 * object again through a shared fragment adapter such as BuyingPowerValueLabelFragment or
 * StandardButtonFragment. Every caller of a rewinding adapter wraps it in obj(true) for a buffered
 * reader, while single-pass adapters get plain obj(). Reading gathers fields into nullable locals
 * and enforces the required ones with missingField; writing emits the same keys in a fixed order.
 */
package com.galvedex.android.webservices.queries.zggraph.fragment

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.BooleanAdapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.DoubleAdapter
import com.apollographql.apollo.api.NullableBooleanAdapter
import com.apollographql.apollo.api.NullableDoubleAdapter
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.galvedex.android.webservices.queries.zggraph.type.BuyingPowerDtiMeterColors
import com.galvedex.android.webservices.queries.zggraph.type.BuyingPowerInputType
import com.galvedex.android.webservices.queries.zggraph.type.ZHLErrorMessageStyle
import com.galvedex.android.webservices.queries.zggraph.type.ZHLRatesSource
import com.galvedex.android.webservices.queries.zggraph.type.adapter.BuyingPowerDtiMeterColors_ResponseAdapter
import com.galvedex.android.webservices.queries.zggraph.type.adapter.BuyingPowerInputType_ResponseAdapter
import com.galvedex.android.webservices.queries.zggraph.type.adapter.ZHLErrorMessageStyle_ResponseAdapter
import com.galvedex.android.webservices.queries.zggraph.type.adapter.ZHLRatesSource_ResponseAdapter

/**
 * Reads and writes BuyingPowerDetailsViewFragment.
 */
object BuyingPowerDetailsViewFragmentImpl_ResponseAdapter {
  /**
   * Reads and writes the details view: navigation title, used inputs, header, metadata, hero, budget, loan terms, about you, save upsell and footer, edit button and disclaimer.
   */
  object BuyingPowerDetailsViewFragment : Adapter<com.galvedex.android.webservices.queries.zggraph.fragment.BuyingPowerDetailsViewFragment> {
    /**
     * Indexes 0 to 11 match the when branches: "editButtonCTA" is 10 and "disclaimer" is 11. A
     * name inserted mid-list means renumbering every later branch.
     */
    private val RESPONSE_NAMES: List<String> = listOf("navigationTitle", "inputs", "header", "buyAbilityMetadata", "hero", "budget", "loanTerms", "aboutYou", "saveUpsell", "saveButtonFooter", "editButtonCTA", "disclaimer")

    /**
     * Of the twelve fields, buyAbilityMetadata, saveUpsell, saveButtonFooter and disclaimer are
     * optional; the other eight throw through missingField when their key never appears. hero,
     * budget, loanTerms, aboutYou and the three optional objects are read with plain obj() because
     * their adapters make one pass. inputs, header and editButtonCTA use obj(true) because their
     * adapters rewind.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.galvedex.android.webservices.queries.zggraph.fragment.BuyingPowerDetailsViewFragment {
      var navigationTitle: String? = null
      var inputs: com.galvedex.android.webservices.queries.zggraph.fragment.BuyingPowerDetailsViewFragment.Inputs? = null
      var header: com.galvedex.android.webservices.queries.zggraph.fragment.BuyingPowerDetailsViewFragment.Header? = null
      var buyAbilityMetadata: com.galvedex.android.webservices.queries.zggraph.fragment.BuyingPowerDetailsViewFragment.BuyAbilityMetadata? = null
      var hero: com.galvedex.android.webservices.queries.zggraph.fragment.BuyingPowerDetailsViewFragment.Hero? = null
      var budget: com.galvedex.android.webservices.queries.zggraph.fragment.BuyingPowerDetailsViewFragment.Budget? = null
      var loanTerms: com.galvedex.android.webservices.queries.zggraph.fragment.BuyingPowerDetailsViewFragment.LoanTerms? = null
      var aboutYou: com.galvedex.android.webservices.queries.zggraph.fragment.BuyingPowerDetailsViewFragment.AboutYou? = null
      var saveUpsell: com.galvedex.android.webservices.queries.zggraph.fragment.BuyingPowerDetailsViewFragment.SaveUpsell? = null
      var saveButtonFooter: com.galvedex.android.webservices.queries.zggraph.fragment.BuyingPowerDetailsViewFragment.SaveButtonFooter? = null
      var editButtonCTA: com.galvedex.android.webservices.queries.zggraph.fragment.BuyingPowerDetailsViewFragment.EditButtonCTA? = null
      var disclaimer: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> navigationTitle = StringAdapter.fromJson(reader, customScalarAdapters)
          // The inputs object is buffered here so the Inputs adapter can read it twice.
          1 -> inputs = BuyingPowerDetailsViewFragmentImpl_ResponseAdapter.Inputs.obj(true).fromJson(reader, customScalarAdapters)
          2 -> header = BuyingPowerDetailsViewFragmentImpl_ResponseAdapter.Header.obj(true).fromJson(reader, customScalarAdapters)
          // nullable() lets buyAbilityMetadata be JSON null: it returns null without opening the
          // object.
          3 -> buyAbilityMetadata = BuyingPowerDetailsViewFragmentImpl_ResponseAdapter.BuyAbilityMetadata.obj().nullable().fromJson(reader, customScalarAdapters)
          // hero, budget, loanTerms and aboutYou have no nullable(), so each must be an object
          // when present. A key that never appears is left for missingField after the loop.
          4 -> hero = BuyingPowerDetailsViewFragmentImpl_ResponseAdapter.Hero.obj().fromJson(reader, customScalarAdapters)
          5 -> budget = BuyingPowerDetailsViewFragmentImpl_ResponseAdapter.Budget.obj().fromJson(reader, customScalarAdapters)
          6 -> loanTerms = BuyingPowerDetailsViewFragmentImpl_ResponseAdapter.LoanTerms.obj().fromJson(reader, customScalarAdapters)
          7 -> aboutYou = BuyingPowerDetailsViewFragmentImpl_ResponseAdapter.AboutYou.obj().fromJson(reader, customScalarAdapters)
          8 -> saveUpsell = BuyingPowerDetailsViewFragmentImpl_ResponseAdapter.SaveUpsell.obj().nullable().fromJson(reader, customScalarAdapters)
          9 -> saveButtonFooter = BuyingPowerDetailsViewFragmentImpl_ResponseAdapter.SaveButtonFooter.obj().nullable().fromJson(reader, customScalarAdapters)
          10 -> editButtonCTA = BuyingPowerDetailsViewFragmentImpl_ResponseAdapter.EditButtonCTA.obj(true).fromJson(reader, customScalarAdapters)
          // The only top-level scalar that may be null; both an absent key and JSON null give
          // null.
          11 -> disclaimer = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Example: a response lacking "hero" gets through the loop but throws at the hero line here.
      // One lacking only "disclaimer" builds with disclaimer = null.
      return com.galvedex.android.webservices.queries.zggraph.fragment.BuyingPowerDetailsViewFragment(
        navigationTitle = navigationTitle ?: missingField(reader, "navigationTitle"),
        inputs = inputs ?: missingField(reader, "inputs"),
        header = header ?: missingField(reader, "header"),
        buyAbilityMetadata = buyAbilityMetadata,
        hero = hero ?: missingField(reader, "hero"),
        budget = budget ?: missingField(reader, "budget"),
        loanTerms = loanTerms ?: missingField(reader, "loanTerms"),
        aboutYou = aboutYou ?: missingField(reader, "aboutYou"),
        saveUpsell = saveUpsell,
        saveButtonFooter = saveButtonFooter,
        editButtonCTA = editButtonCTA ?: missingField(reader, "editButtonCTA"),
        disclaimer = disclaimer
      )
    }

    /**
     * Writes every key in RESPONSE_NAMES order, optional ones as JSON null; the caller opens and
     * closes the enclosing object. Each section is written through the same wrapper chain it was
     * read with, so the nested JSON shape matches on the way back out.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.galvedex.android.webservices.queries.zggraph.fragment.BuyingPowerDetailsViewFragment,
    ) {
      writer.name("navigationTitle")
      StringAdapter.toJson(writer, customScalarAdapters, value.navigationTitle)
      writer.name("inputs")
      BuyingPowerDetailsViewFragmentImpl_ResponseAdapter.Inputs.obj(true).toJson(writer, customScalarAdapters, value.inputs)
      writer.name("header")
      BuyingPowerDetailsViewFragmentImpl_ResponseAdapter.Header.obj(true).toJson(writer, customScalarAdapters, value.header)
      writer.name("buyAbilityMetadata")
      BuyingPowerDetailsViewFragmentImpl_ResponseAdapter.BuyAbilityMetadata.obj().nullable().toJson(writer, customScalarAdapters, value.buyAbilityMetadata)
      writer.name("hero")
      BuyingPowerDetailsViewFragmentImpl_ResponseAdapter.Hero.obj().toJson(writer, customScalarAdapters, value.hero)
      writer.name("budget")
      BuyingPowerDetailsViewFragmentImpl_ResponseAdapter.Budget.obj().toJson(writer, customScalarAdapters, value.budget)
      writer.name("loanTerms")
      BuyingPowerDetailsViewFragmentImpl_ResponseAdapter.LoanTerms.obj().toJson(writer, customScalarAdapters, value.loanTerms)
      writer.name("aboutYou")
      BuyingPowerDetailsViewFragmentImpl_ResponseAdapter.AboutYou.obj().toJson(writer, customScalarAdapters, value.aboutYou)
      writer.name("saveUpsell")
      BuyingPowerDetailsViewFragmentImpl_ResponseAdapter.SaveUpsell.obj().nullable().toJson(writer, customScalarAdapters, value.saveUpsell)
      writer.name("saveButtonFooter")
      BuyingPowerDetailsViewFragmentImpl_ResponseAdapter.SaveButtonFooter.obj().nullable().toJson(writer, customScalarAdapters, value.saveButtonFooter)
      writer.name("editButtonCTA")
      BuyingPowerDetailsViewFragmentImpl_ResponseAdapter.EditButtonCTA.obj(true).toJson(writer, customScalarAdapters, value.editButtonCTA)
      writer.name("disclaimer")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.disclaimer)
    }
  }

  /**
   * One Inputs: its __typename, then the same object read again through BuyingPowerUsedInputsFragment.
   */
  object Inputs : Adapter<com.galvedex.android.webservices.queries.zggraph.fragment.BuyingPowerDetailsViewFragment.Inputs> {
    /**
     * Only __typename is sought on the first pass. The rest is left to the fragment adapter after
     * the rewind.
     */
    private val RESPONSE_NAMES: List<String> = listOf("__typename")

    /**
     * Two passes over one buffered object. The first pass scans for __typename. The second, after
     * rewind, lets BuyingPowerUsedInputsFragment read every key from the start. Both passes need
     * the same object, which is why the top adapter passes obj(true) for inputs.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.galvedex.android.webservices.queries.zggraph.fragment.BuyingPowerDetailsViewFragment.Inputs {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // check throws IllegalStateException, not the missingField error. A missing __typename
      // therefore surfaces as a different exception type from a missing ordinary field.
      check(__typename != null) {
        "__typename was not found"
      }

      // The spread is on the field's own type, so it always applies: read the object again for it.
      reader.rewind()
      val buyingPowerUsedInputsFragment = BuyingPowerUsedInputsFragmentImpl_ResponseAdapter.BuyingPowerUsedInputsFragment.fromJson(reader, customScalarAdapters)
      return com.galvedex.android.webservices.queries.zggraph.fragment.BuyingPowerDetailsViewFragment.Inputs(
        __typename = __typename,
        buyingPowerUsedInputsFragment = buyingPowerUsedInputsFragment
      )
    }

    /**
     * The fragment adapter writes straight into the object the parent opened, so __typename and
     * the used-inputs fields share one JSON object.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.galvedex.android.webservices.queries.zggraph.fragment.BuyingPowerDetailsViewFragment.Inputs,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      BuyingPowerUsedInputsFragmentImpl_ResponseAdapter.BuyingPowerUsedInputsFragment.toJson(writer, customScalarAdapters, value.buyingPowerUsedInputsFragment)
    }
  }

  /**
   * One Header: its __typename, then the same object read again through BuyingPowerValueLabelFragment.
   */
  object Header : Adapter<com.galvedex.android.webservices.queries.zggraph.fragment.BuyingPowerDetailsViewFragment.Header> {
    /**
     * Holds a single name; the branch index 0 is the only one handled.
     */
    private val RESPONSE_NAMES: List<String> = listOf("__typename")

    /**
     * Header shares BuyingPowerValueLabelFragment with Price, BuyingPower, InterestRate, AprRate,
     * MaxPrice, MaxAmount, Term and UserInput. Each is a separate type holding __typename plus
     * that fragment, and each is read the same way, so a change to the read pattern has to be made
     * in every copy.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.galvedex.android.webservices.queries.zggraph.fragment.BuyingPowerDetailsViewFragment.Header {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // An object with no __typename stops here, before BuyingPowerValueLabelFragment is read.
      check(__typename != null) {
        "__typename was not found"
      }

      // The spread is on the field's own type, so it always applies: read the object again for it.
      reader.rewind()
      val buyingPowerValueLabelFragment = BuyingPowerValueLabelFragmentImpl_ResponseAdapter.BuyingPowerValueLabelFragment.fromJson(reader, customScalarAdapters)
      return com.galvedex.android.webservices.queries.zggraph.fragment.BuyingPowerDetailsViewFragment.Header(
        __typename = __typename,
        buyingPowerValueLabelFragment = buyingPowerValueLabelFragment
      )
    }

    /**
     * Writes __typename, then the value-label fragment's keys into the same object.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.galvedex.android.webservices.queries.zggraph.fragment.BuyingPowerDetailsViewFragment.Header,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      BuyingPowerValueLabelFragmentImpl_ResponseAdapter.BuyingPowerValueLabelFragment.toJson(writer, customScalarAdapters, value.buyingPowerValueLabelFragment)
    }
  }

  /**
   * The BuyAbilityMetadata: whether the outcome is negative and whether the user is enrolled.
   */
  object BuyAbilityMetadata : Adapter<com.galvedex.android.webservices.queries.zggraph.fragment.BuyingPowerDetailsViewFragment.BuyAbilityMetadata> {
    /**
     * Index 0 is hasNegativeOutcome and index 1 is isEnrolled.
     */
    private val RESPONSE_NAMES: List<String> = listOf("hasNegativeOutcome", "isEnrolled")

    /**
     * Both flags use NullableBooleanAdapter, so each is true, false or null. Null covers both an
     * absent key and JSON null, and nothing here calls missingField.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.galvedex.android.webservices.queries.zggraph.fragment.BuyingPowerDetailsViewFragment.BuyAbilityMetadata {
      var hasNegativeOutcome: Boolean? = null
      var isEnrolled: Boolean? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> hasNegativeOutcome = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          1 -> isEnrolled = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Example: {"isEnrolled": true} reads as hasNegativeOutcome = null and isEnrolled = true.
      return com.galvedex.android.webservices.queries.zggraph.fragment.BuyingPowerDetailsViewFragment.BuyAbilityMetadata(
        hasNegativeOutcome = hasNegativeOutcome,
        isEnrolled = isEnrolled
      )
    }

    /**
     * Writes both keys, null ones as JSON null rather than leaving them out.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.galvedex.android.webservices.queries.zggraph.fragment.BuyingPowerDetailsViewFragment.BuyAbilityMetadata,
    ) {
      writer.name("hasNegativeOutcome")
      NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.hasNegativeOutcome)
      writer.name("isEnrolled")
      NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.isEnrolled)
    }
  }

  /**
   * The Hero: price, buying power, rates, the DTI and cash meters, max price and footer texts.
   */
  object Hero : Adapter<com.galvedex.android.webservices.queries.zggraph.fragment.BuyingPowerDetailsViewFragment.Hero> {
    /**
     * Eleven names at indexes 0 to 10. title comes first but is optional, while dtiMeter at 5 is
     * required.
     */
    private val RESPONSE_NAMES: List<String> = listOf("title", "price", "buyingPower", "interestRate", "aprRate", "dtiMeter", "educationTooltipButton", "cashMeter", "maxPrice", "footerTitle", "footerDescription")

    /**
     * Five fields are required: price, buyingPower, interestRate, aprRate and dtiMeter. title, the
     * three optional objects and both footer texts may be absent or null. The four value-label
     * fields, educationTooltipButton and maxPrice use obj(true) because their adapters rewind;
     * dtiMeter and cashMeter are single-pass objects.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.galvedex.android.webservices.queries.zggraph.fragment.BuyingPowerDetailsViewFragment.Hero {
      var title: String? = null
      var price: com.galvedex.android.webservices.queries.zggraph.fragment.BuyingPowerDetailsViewFragment.Price? = null
      var buyingPower: com.galvedex.android.webservices.queries.zggraph.fragment.BuyingPowerDetailsViewFragment.BuyingPower? = null
      var interestRate: com.galvedex.android.webservices.queries.zggraph.fragment.BuyingPowerDetailsViewFragment.InterestRate? = null
      var aprRate: com.galvedex.android.webservices.queries.zggraph.fragment.BuyingPowerDetailsViewFragment.AprRate? = null
      var dtiMeter: com.galvedex.android.webservices.queries.zggraph.fragment.BuyingPowerDetailsViewFragment.DtiMeter? = null
      var educationTooltipButton: com.galvedex.android.webservices.queries.zggraph.fragment.BuyingPowerDetailsViewFragment.EducationTooltipButton? = null
      var cashMeter: com.galvedex.android.webservices.queries.zggraph.fragment.BuyingPowerDetailsViewFragment.CashMeter? = null
      var maxPrice: com.galvedex.android.webservices.queries.zggraph.fragment.BuyingPowerDetailsViewFragment.MaxPrice? = null
      var footerTitle: String? = null
      var footerDescription: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Unlike every other title field in this file, the hero's title is read with the
          // nullable adapter.
          0 -> title = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          1 -> price = BuyingPowerDetailsViewFragmentImpl_ResponseAdapter.Price.obj(true).fromJson(reader, customScalarAdapters)
          2 -> buyingPower = BuyingPowerDetailsViewFragmentImpl_ResponseAdapter.BuyingPower.obj(true).fromJson(reader, customScalarAdapters)
          3 -> interestRate = BuyingPowerDetailsViewFragmentImpl_ResponseAdapter.InterestRate.obj(true).fromJson(reader, customScalarAdapters)
          4 -> aprRate = BuyingPowerDetailsViewFragmentImpl_ResponseAdapter.AprRate.obj(true).fromJson(reader, customScalarAdapters)
          // dtiMeter is required and non-null, and is read once with plain obj().
          5 -> dtiMeter = BuyingPowerDetailsViewFragmentImpl_ResponseAdapter.DtiMeter.obj().fromJson(reader, customScalarAdapters)
          6 -> educationTooltipButton = BuyingPowerDetailsViewFragmentImpl_ResponseAdapter.EducationTooltipButton.obj(true).nullable().fromJson(reader, customScalarAdapters)
          // cashMeter is optional: nullable() returns null for JSON null, and an absent key leaves
          // the local null too.
          7 -> cashMeter = BuyingPowerDetailsViewFragmentImpl_ResponseAdapter.CashMeter.obj().nullable().fromJson(reader, customScalarAdapters)
          // maxPrice needs both wrappers: obj(true) for the MaxPrice rewind, and nullable()
          // because the hero may leave it out.
          8 -> maxPrice = BuyingPowerDetailsViewFragmentImpl_ResponseAdapter.MaxPrice.obj(true).nullable().fromJson(reader, customScalarAdapters)
          9 -> footerTitle = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          10 -> footerDescription = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Example: a hero with price, buyingPower, interestRate and aprRate but no dtiMeter throws
      // at the dtiMeter line. Adding dtiMeter gives a Hero whose six optional fields are null.
      return com.galvedex.android.webservices.queries.zggraph.fragment.BuyingPowerDetailsViewFragment.Hero(
        title = title,
        price = price ?: missingField(reader, "price"),
        buyingPower = buyingPower ?: missingField(reader, "buyingPower"),
        interestRate = interestRate ?: missingField(reader, "interestRate"),
        aprRate = aprRate ?: missingField(reader, "aprRate"),
        dtiMeter = dtiMeter ?: missingField(reader, "dtiMeter"),
        educationTooltipButton = educationTooltipButton,
        cashMeter = cashMeter,
        maxPrice = maxPrice,
        footerTitle = footerTitle,
        footerDescription = footerDescription
      )
    }

    /**
     * Uses the same wrapper per key as fromJson, so optional objects that are null come out as
     * JSON null rather than being skipped.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.galvedex.android.webservices.queries.zggraph.fragment.BuyingPowerDetailsViewFragment.Hero,
    ) {
      writer.name("title")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.title)
      writer.name("price")
      BuyingPowerDetailsViewFragmentImpl_ResponseAdapter.Price.obj(true).toJson(writer, customScalarAdapters, value.price)
      writer.name("buyingPower")
      BuyingPowerDetailsViewFragmentImpl_ResponseAdapter.BuyingPower.obj(true).toJson(writer, customScalarAdapters, value.buyingPower)
      writer.name("interestRate")
      BuyingPowerDetailsViewFragmentImpl_ResponseAdapter.InterestRate.obj(true).toJson(writer, customScalarAdapters, value.interestRate)
      writer.name("aprRate")
      BuyingPowerDetailsViewFragmentImpl_ResponseAdapter.AprRate.obj(true).toJson(writer, customScalarAdapters, value.aprRate)
      writer.name("dtiMeter")
      BuyingPowerDetailsViewFragmentImpl_ResponseAdapter.DtiMeter.obj().toJson(writer, customScalarAdapters, value.dtiMeter)
      writer.name("educationTooltipButton")
      BuyingPowerDetailsViewFragmentImpl_ResponseAdapter.EducationTooltipButton.obj(true).nullable().toJson(writer, customScalarAdapters, value.educationTooltipButton)
      writer.name("cashMeter")
      BuyingPowerDetailsViewFragmentImpl_ResponseAdapter.CashMeter.obj().nullable().toJson(writer, customScalarAdapters, value.cashMeter)
      writer.name("maxPrice")
      BuyingPowerDetailsViewFragmentImpl_ResponseAdapter.MaxPrice.obj(true).nullable().toJson(writer, customScalarAdapters, value.maxPrice)
      writer.name("footerTitle")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.footerTitle)
      writer.name("footerDescription")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.footerDescription)
    }
  }

  /**
   * One Price: its __typename, then the same object read again through BuyingPowerValueLabelFragment.
   */
  object Price : Adapter<com.galvedex.android.webservices.queries.zggraph.fragment.BuyingPowerDetailsViewFragment.Price> {
    /**
     * Only __typename is looked for before the rewind.
     */
    private val RESPONSE_NAMES: List<String> = listOf("__typename")

    /**
     * Finds __typename, rewinds the buffered object and reads it again as
     * BuyingPowerValueLabelFragment. Price is required in Hero, so a missing price object never
     * reaches this adapter; it fails in Hero's missingField instead.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.galvedex.android.webservices.queries.zggraph.fragment.BuyingPowerDetailsViewFragment.Price {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // An object without __typename stops here with IllegalStateException, before the fragment
      // adapter runs.
      check(__typename != null) {
        "__typename was not found"
      }

      // The spread is on the field's own type, so it always applies: read the object again for it.
      reader.rewind()
      val buyingPowerValueLabelFragment = BuyingPowerValueLabelFragmentImpl_ResponseAdapter.BuyingPowerValueLabelFragment.fromJson(reader, customScalarAdapters)
      return com.galvedex.android.webservices.queries.zggraph.fragment.BuyingPowerDetailsViewFragment.Price(
        __typename = __typename,
        buyingPowerValueLabelFragment = buyingPowerValueLabelFragment
      )
    }

    /**
     * The fragment's fields follow __typename in the same JSON object, matching how fromJson read
     * them together.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.galvedex.android.webservices.queries.zggraph.fragment.BuyingPowerDetailsViewFragment.Price,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      BuyingPowerValueLabelFragmentImpl_ResponseAdapter.BuyingPowerValueLabelFragment.toJson(writer, customScalarAdapters, value.buyingPowerValueLabelFragment)
    }
  }

  /**
   * One BuyingPower: its __typename, then the same object read again through BuyingPowerValueLabelFragment.
   */
  object BuyingPower : Adapter<com.galvedex.android.webservices.queries.zggraph.fragment.BuyingPowerDetailsViewFragment.BuyingPower> {
    private val RESPONSE_NAMES: List<String> = listOf("__typename")

    /**
     * Identical to Price apart from the result type it builds. The hero's buyingPower key is
     * required and buffered by obj(true) in Hero.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.galvedex.android.webservices.queries.zggraph.fragment.BuyingPowerDetailsViewFragment.BuyingPower {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // The same __typename requirement as the other value-label leaves.
      check(__typename != null) {
        "__typename was not found"
      }

      // The spread is on the field's own type, so it always applies: read the object again for it.
      reader.rewind()
      val buyingPowerValueLabelFragment = BuyingPowerValueLabelFragmentImpl_ResponseAdapter.BuyingPowerValueLabelFragment.fromJson(reader, customScalarAdapters)
      return com.galvedex.android.webservices.queries.zggraph.fragment.BuyingPowerDetailsViewFragment.BuyingPower(
        __typename = __typename,
        buyingPowerValueLabelFragment = buyingPowerValueLabelFragment
      )
    }

    /**
     * Writes __typename and the value-label fields as one object.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.galvedex.android.webservices.queries.zggraph.fragment.BuyingPowerDetailsViewFragment.BuyingPower,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      BuyingPowerValueLabelFragmentImpl_ResponseAdapter.BuyingPowerValueLabelFragment.toJson(writer, customScalarAdapters, value.buyingPowerValueLabelFragment)
    }
  }

  /**
   * One InterestRate: its __typename, then the same object read again through BuyingPowerValueLabelFragment.
   */
  object InterestRate : Adapter<com.galvedex.android.webservices.queries.zggraph.fragment.BuyingPowerDetailsViewFragment.InterestRate> {
    private val RESPONSE_NAMES: List<String> = listOf("__typename")

    /**
     * Read the same way as Price. This is the hero's rate and is not to be confused with
     * InterestRate1, the single-pass loan-terms adapter with its own title, value and tooltip
     * keys.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.galvedex.android.webservices.queries.zggraph.fragment.BuyingPowerDetailsViewFragment.InterestRate {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // A missing __typename ends the read here, even though the fragment's keys might be present.
      check(__typename != null) {
        "__typename was not found"
      }

      // The spread is on the field's own type, so it always applies: read the object again for it.
      reader.rewind()
      val buyingPowerValueLabelFragment = BuyingPowerValueLabelFragmentImpl_ResponseAdapter.BuyingPowerValueLabelFragment.fromJson(reader, customScalarAdapters)
      return com.galvedex.android.webservices.queries.zggraph.fragment.BuyingPowerDetailsViewFragment.InterestRate(
        __typename = __typename,
        buyingPowerValueLabelFragment = buyingPowerValueLabelFragment
      )
    }

    /**
     * Writes into the object that obj(true) in Hero opened and will close.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.galvedex.android.webservices.queries.zggraph.fragment.BuyingPowerDetailsViewFragment.InterestRate,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      BuyingPowerValueLabelFragmentImpl_ResponseAdapter.BuyingPowerValueLabelFragment.toJson(writer, customScalarAdapters, value.buyingPowerValueLabelFragment)
    }
  }

  /**
   * One AprRate: its __typename, then the same object read again through BuyingPowerValueLabelFragment.
   */
  object AprRate : Adapter<com.galvedex.android.webservices.queries.zggraph.fragment.BuyingPowerDetailsViewFragment.AprRate> {
    private val RESPONSE_NAMES: List<String> = listOf("__typename")

    /**
     * Same two-pass pattern as Price. Hero adds no nullable() around aprRate, so nothing on that
     * path handles JSON null for it.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.galvedex.android.webservices.queries.zggraph.fragment.BuyingPowerDetailsViewFragment.AprRate {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Throws IllegalStateException when __typename never appeared on the first pass.
      check(__typename != null) {
        "__typename was not found"
      }

      // The spread is on the field's own type, so it always applies: read the object again for it.
      reader.rewind()
      val buyingPowerValueLabelFragment = BuyingPowerValueLabelFragmentImpl_ResponseAdapter.BuyingPowerValueLabelFragment.fromJson(reader, customScalarAdapters)
      return com.galvedex.android.webservices.queries.zggraph.fragment.BuyingPowerDetailsViewFragment.AprRate(
        __typename = __typename,
        buyingPowerValueLabelFragment = buyingPowerValueLabelFragment
      )
    }

    /**
     * __typename first, then the value-label fields.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.galvedex.android.webservices.queries.zggraph.fragment.BuyingPowerDetailsViewFragment.AprRate,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      BuyingPowerValueLabelFragmentImpl_ResponseAdapter.BuyingPowerValueLabelFragment.toJson(writer, customScalarAdapters, value.buyingPowerValueLabelFragment)
    }
  }

  /**
   * The DtiMeter: description, value, ratio, color, bounds and tooltip.
   */
  object DtiMeter : Adapter<com.galvedex.android.webservices.queries.zggraph.fragment.BuyingPowerDetailsViewFragment.DtiMeter> {
    /**
     * Seven keys at indexes 0 to 6. CashMeter lists the same seven names in the same order, but
     * its branches read value and the bounds as strings where these read doubles.
     */
    private val RESPONSE_NAMES: List<String> = listOf("description", "value", "ratio", "color", "lowerBound", "upperBound", "tooltip")

    /**
     * Only lowerBound may be absent or null; the other six fields are required. Example: given
     * every key but lowerBound, the meter builds with lowerBound = null, while dropping upperBound
     * instead throws at missingField.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.galvedex.android.webservices.queries.zggraph.fragment.BuyingPowerDetailsViewFragment.DtiMeter {
      var description: String? = null
      var value: Double? = null
      var ratio: Double? = null
      var color: BuyingPowerDtiMeterColors? = null
      var lowerBound: Double? = null
      var upperBound: Double? = null
      var tooltip: com.galvedex.android.webservices.queries.zggraph.fragment.BuyingPowerDetailsViewFragment.Tooltip? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> description = StringAdapter.fromJson(reader, customScalarAdapters)
          // DoubleAdapter here, so value must be a number; an integer such as 36 reads as 36.0.
          1 -> value = DoubleAdapter.fromJson(reader, customScalarAdapters)
          2 -> ratio = DoubleAdapter.fromJson(reader, customScalarAdapters)
          // The color enum is read through BuyingPowerDtiMeterColors_ResponseAdapter, which
          // CashMeter also uses.
          3 -> color = BuyingPowerDtiMeterColors_ResponseAdapter.fromJson(reader, customScalarAdapters)
          4 -> lowerBound = NullableDoubleAdapter.fromJson(reader, customScalarAdapters)
          // upperBound is non-null even though lowerBound is nullable, so the two bounds use
          // different adapters.
          5 -> upperBound = DoubleAdapter.fromJson(reader, customScalarAdapters)
          // The meter's tooltip is required, and it goes through obj(true) so the Tooltip adapter
          // can rewind it.
          6 -> tooltip = BuyingPowerDetailsViewFragmentImpl_ResponseAdapter.Tooltip.obj(true).fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return com.galvedex.android.webservices.queries.zggraph.fragment.BuyingPowerDetailsViewFragment.DtiMeter(
        description = description ?: missingField(reader, "description"),
        value = value ?: missingField(reader, "value"),
        ratio = ratio ?: missingField(reader, "ratio"),
        color = color ?: missingField(reader, "color"),
        lowerBound = lowerBound,
        upperBound = upperBound ?: missingField(reader, "upperBound"),
        tooltip = tooltip ?: missingField(reader, "tooltip")
      )
    }

    /**
     * Writes value, ratio and upperBound as numbers, and lowerBound as a number or JSON null.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.galvedex.android.webservices.queries.zggraph.fragment.BuyingPowerDetailsViewFragment.DtiMeter,
    ) {
      writer.name("description")
      StringAdapter.toJson(writer, customScalarAdapters, value.description)
      writer.name("value")
      DoubleAdapter.toJson(writer, customScalarAdapters, value.value)
      writer.name("ratio")
      DoubleAdapter.toJson(writer, customScalarAdapters, value.ratio)
      writer.name("color")
      BuyingPowerDtiMeterColors_ResponseAdapter.toJson(writer, customScalarAdapters, value.color)
      writer.name("lowerBound")
      NullableDoubleAdapter.toJson(writer, customScalarAdapters, value.lowerBound)
      writer.name("upperBound")
      DoubleAdapter.toJson(writer, customScalarAdapters, value.upperBound)
      writer.name("tooltip")
      BuyingPowerDetailsViewFragmentImpl_ResponseAdapter.Tooltip.obj(true).toJson(writer, customScalarAdapters, value.tooltip)
    }
  }

  /**
   * One Tooltip: its __typename, then the same object read again through BuyingPowerTooltipFragment.
   */
  object Tooltip : Adapter<com.galvedex.android.webservices.queries.zggraph.fragment.BuyingPowerDetailsViewFragment.Tooltip> {
    private val RESPONSE_NAMES: List<String> = listOf("__typename")

    /**
     * Used for DtiMeter's required tooltip. CashMeter uses Tooltip1 and InterestRate1 uses
     * Tooltip2, and each does the same two-pass read into BuyingPowerTooltipFragment.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.galvedex.android.webservices.queries.zggraph.fragment.BuyingPowerDetailsViewFragment.Tooltip {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // An object without __typename throws before BuyingPowerTooltipFragment reads anything.
      check(__typename != null) {
        "__typename was not found"
      }

      // The spread is on the field's own type, so it always applies: read the object again for it.
      reader.rewind()
      val buyingPowerTooltipFragment = BuyingPowerTooltipFragmentImpl_ResponseAdapter.BuyingPowerTooltipFragment.fromJson(reader, customScalarAdapters)
      return com.galvedex.android.webservices.queries.zggraph.fragment.BuyingPowerDetailsViewFragment.Tooltip(
        __typename = __typename,
        buyingPowerTooltipFragment = buyingPowerTooltipFragment
      )
    }

    /**
     * The tooltip fragment's keys follow __typename inside the one object.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.galvedex.android.webservices.queries.zggraph.fragment.BuyingPowerDetailsViewFragment.Tooltip,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      BuyingPowerTooltipFragmentImpl_ResponseAdapter.BuyingPowerTooltipFragment.toJson(writer, customScalarAdapters, value.buyingPowerTooltipFragment)
    }
  }

  /**
   * One EducationTooltipButton: its __typename, then the same object read again through StandardButtonFragment.
   */
  object EducationTooltipButton : Adapter<com.galvedex.android.webservices.queries.zggraph.fragment.BuyingPowerDetailsViewFragment.EducationTooltipButton> {
    private val RESPONSE_NAMES: List<String> = listOf("__typename")

    /**
     * Hero wraps this adapter in obj(true).nullable(), so a null educationTooltipButton returns
     * before this method runs. Once here, the object must carry __typename, and after the rewind
     * StandardButtonFragment reads it.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.galvedex.android.webservices.queries.zggraph.fragment.BuyingPowerDetailsViewFragment.EducationTooltipButton {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Being optional in Hero does not relax this check; a present button object still needs
      // __typename.
      check(__typename != null) {
        "__typename was not found"
      }

      // The spread is on the field's own type, so it always applies: read the object again for it.
      reader.rewind()
      val standardButtonFragment = StandardButtonFragmentImpl_ResponseAdapter.StandardButtonFragment.fromJson(reader, customScalarAdapters)
      return com.galvedex.android.webservices.queries.zggraph.fragment.BuyingPowerDetailsViewFragment.EducationTooltipButton(
        __typename = __typename,
        standardButtonFragment = standardButtonFragment
      )
    }

    /**
     * Written only when the value is non-null; the nullable() in Hero writes JSON null otherwise.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.galvedex.android.webservices.queries.zggraph.fragment.BuyingPowerDetailsViewFragment.EducationTooltipButton,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      StandardButtonFragmentImpl_ResponseAdapter.StandardButtonFragment.toJson(writer, customScalarAdapters, value.standardButtonFragment)
    }
  }

  /**
   * The CashMeter: description, value, ratio, color, bounds and optional tooltip.
   */
  object CashMeter : Adapter<com.galvedex.android.webservices.queries.zggraph.fragment.BuyingPowerDetailsViewFragment.CashMeter> {
    /**
     * The same names and order as DtiMeter's list; the differences lie in the branch adapters, not
     * here.
     */
    private val RESPONSE_NAMES: List<String> = listOf("description", "value", "ratio", "color", "lowerBound", "upperBound", "tooltip")

    /**
     * value, lowerBound and upperBound are read as strings rather than doubles, while ratio stays
     * a Double. description, value, ratio, color and upperBound are required; lowerBound and
     * tooltip may be null.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.galvedex.android.webservices.queries.zggraph.fragment.BuyingPowerDetailsViewFragment.CashMeter {
      var description: String? = null
      var value: String? = null
      var ratio: Double? = null
      var color: BuyingPowerDtiMeterColors? = null
      var lowerBound: String? = null
      var upperBound: String? = null
      var tooltip: com.galvedex.android.webservices.queries.zggraph.fragment.BuyingPowerDetailsViewFragment.Tooltip1? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> description = StringAdapter.fromJson(reader, customScalarAdapters)
          // value is a String here, unlike DtiMeter's Double, so code reading both meters handles
          // two types.
          1 -> value = StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> ratio = DoubleAdapter.fromJson(reader, customScalarAdapters)
          3 -> color = BuyingPowerDtiMeterColors_ResponseAdapter.fromJson(reader, customScalarAdapters)
          // lowerBound is a nullable string and upperBound a required one, the same split as in
          // DtiMeter but with text.
          4 -> lowerBound = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          5 -> upperBound = StringAdapter.fromJson(reader, customScalarAdapters)
          // The cash meter's tooltip is optional: obj(true) supplies the buffer for the rewind,
          // and nullable() handles JSON null.
          6 -> tooltip = BuyingPowerDetailsViewFragmentImpl_ResponseAdapter.Tooltip1.obj(true).nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return com.galvedex.android.webservices.queries.zggraph.fragment.BuyingPowerDetailsViewFragment.CashMeter(
        description = description ?: missingField(reader, "description"),
        value = value ?: missingField(reader, "value"),
        ratio = ratio ?: missingField(reader, "ratio"),
        color = color ?: missingField(reader, "color"),
        lowerBound = lowerBound,
        upperBound = upperBound ?: missingField(reader, "upperBound"),
        tooltip = tooltip
      )
    }

    /**
     * Writes value and both bounds as strings, and lowerBound as JSON null when it is null.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.galvedex.android.webservices.queries.zggraph.fragment.BuyingPowerDetailsViewFragment.CashMeter,
    ) {
      writer.name("description")
      StringAdapter.toJson(writer, customScalarAdapters, value.description)
      writer.name("value")
      StringAdapter.toJson(writer, customScalarAdapters, value.value)
      writer.name("ratio")
      DoubleAdapter.toJson(writer, customScalarAdapters, value.ratio)
      writer.name("color")
      BuyingPowerDtiMeterColors_ResponseAdapter.toJson(writer, customScalarAdapters, value.color)
      writer.name("lowerBound")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.lowerBound)
      writer.name("upperBound")
      StringAdapter.toJson(writer, customScalarAdapters, value.upperBound)
      writer.name("tooltip")
      BuyingPowerDetailsViewFragmentImpl_ResponseAdapter.Tooltip1.obj(true).nullable().toJson(writer, customScalarAdapters, value.tooltip)
    }
  }

  /**
   * One Tooltip1: its __typename, then the same object read again through BuyingPowerTooltipFragment.
   */
  object Tooltip1 : Adapter<com.galvedex.android.webservices.queries.zggraph.fragment.BuyingPowerDetailsViewFragment.Tooltip1> {
    private val RESPONSE_NAMES: List<String> = listOf("__typename")

    /**
     * Same two-pass read as Tooltip. CashMeter's optional tooltip reaches here only when its value
     * is a non-null object.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.galvedex.android.webservices.queries.zggraph.fragment.BuyingPowerDetailsViewFragment.Tooltip1 {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // check smart-casts __typename to String for the constructor below.
      check(__typename != null) {
        "__typename was not found"
      }

      // The spread is on the field's own type, so it always applies: read the object again for it.
      reader.rewind()
      val buyingPowerTooltipFragment = BuyingPowerTooltipFragmentImpl_ResponseAdapter.BuyingPowerTooltipFragment.fromJson(reader, customScalarAdapters)
      return com.galvedex.android.webservices.queries.zggraph.fragment.BuyingPowerDetailsViewFragment.Tooltip1(
        __typename = __typename,
        buyingPowerTooltipFragment = buyingPowerTooltipFragment
      )
    }

    /**
     * Writes __typename and the tooltip fragment's fields into one object.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.galvedex.android.webservices.queries.zggraph.fragment.BuyingPowerDetailsViewFragment.Tooltip1,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      BuyingPowerTooltipFragmentImpl_ResponseAdapter.BuyingPowerTooltipFragment.toJson(writer, customScalarAdapters, value.buyingPowerTooltipFragment)
    }
  }

  /**
   * One MaxPrice: its __typename, then the same object read again through BuyingPowerValueLabelFragment.
   */
  object MaxPrice : Adapter<com.galvedex.android.webservices.queries.zggraph.fragment.BuyingPowerDetailsViewFragment.MaxPrice> {
    private val RESPONSE_NAMES: List<String> = listOf("__typename")

    /**
     * Hero wraps MaxPrice in obj(true).nullable(), so this runs only for a non-null object, and
     * then still requires __typename.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.galvedex.android.webservices.queries.zggraph.fragment.BuyingPowerDetailsViewFragment.MaxPrice {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Throws IllegalStateException when __typename is absent.
      check(__typename != null) {
        "__typename was not found"
      }

      // The spread is on the field's own type, so it always applies: read the object again for it.
      reader.rewind()
      val buyingPowerValueLabelFragment = BuyingPowerValueLabelFragmentImpl_ResponseAdapter.BuyingPowerValueLabelFragment.fromJson(reader, customScalarAdapters)
      return com.galvedex.android.webservices.queries.zggraph.fragment.BuyingPowerDetailsViewFragment.MaxPrice(
        __typename = __typename,
        buyingPowerValueLabelFragment = buyingPowerValueLabelFragment
      )
    }

    /**
     * __typename, then the value-label fields.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.galvedex.android.webservices.queries.zggraph.fragment.BuyingPowerDetailsViewFragment.MaxPrice,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      BuyingPowerValueLabelFragmentImpl_ResponseAdapter.BuyingPowerValueLabelFragment.toJson(writer, customScalarAdapters, value.buyingPowerValueLabelFragment)
    }
  }

  /**
   * The Budget: title, budget items, credit and debts prompt, error and edit button.
   */
  object Budget : Adapter<com.galvedex.android.webservices.queries.zggraph.fragment.BuyingPowerDetailsViewFragment.Budget> {
    /**
     * Index 1 is budgetItems and index 4 is editButton.
     */
    private val RESPONSE_NAMES: List<String> = listOf("title", "budgetItems", "creditAndDebts", "error", "editButton")

    /**
     * title and budgetItems are required; creditAndDebts, error and editButton may be absent or
     * null. budgetItems is a list of buffered objects, one buffer per element, because BudgetItem
     * rewinds.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.galvedex.android.webservices.queries.zggraph.fragment.BuyingPowerDetailsViewFragment.Budget {
      var title: String? = null
      var budgetItems: List<com.galvedex.android.webservices.queries.zggraph.fragment.BuyingPowerDetailsViewFragment.BudgetItem>? = null
      var creditAndDebts: com.galvedex.android.webservices.queries.zggraph.fragment.BuyingPowerDetailsViewFragment.CreditAndDebts? = null
      var error: com.galvedex.android.webservices.queries.zggraph.fragment.BuyingPowerDetailsViewFragment.Error? = null
      var editButton: com.galvedex.android.webservices.queries.zggraph.fragment.BuyingPowerDetailsViewFragment.EditButton? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> title = StringAdapter.fromJson(reader, customScalarAdapters)
          // obj(true).list(): each array element is buffered on its own, so BudgetItem rewinds
          // within that element only. An empty array gives an empty list, which passes the
          // missingField check below.
          1 -> budgetItems = BuyingPowerDetailsViewFragmentImpl_ResponseAdapter.BudgetItem.obj(true).list().fromJson(reader, customScalarAdapters)
          2 -> creditAndDebts = BuyingPowerDetailsViewFragmentImpl_ResponseAdapter.CreditAndDebts.obj().nullable().fromJson(reader, customScalarAdapters)
          // Error is read in one pass and needs no buffer; nullable() lets the budget carry no
          // error.
          3 -> error = BuyingPowerDetailsViewFragmentImpl_ResponseAdapter.Error.obj().nullable().fromJson(reader, customScalarAdapters)
          // editButton needs obj(true) for EditButton's rewind, and nullable() because the budget
          // may leave it out.
          4 -> editButton = BuyingPowerDetailsViewFragmentImpl_ResponseAdapter.EditButton.obj(true).nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Example: {"title":"Budget","budgetItems":[]} builds with an empty list and null
      // creditAndDebts, error and editButton.
      return com.galvedex.android.webservices.queries.zggraph.fragment.BuyingPowerDetailsViewFragment.Budget(
        title = title ?: missingField(reader, "title"),
        budgetItems = budgetItems ?: missingField(reader, "budgetItems"),
        creditAndDebts = creditAndDebts,
        error = error,
        editButton = editButton
      )
    }

    /**
     * The budget items list is written with the same wrapper chain, so each item is a separate
     * object holding __typename and the currency prompt's fields.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.galvedex.android.webservices.queries.zggraph.fragment.BuyingPowerDetailsViewFragment.Budget,
    ) {
      writer.name("title")
      StringAdapter.toJson(writer, customScalarAdapters, value.title)
      writer.name("budgetItems")
      BuyingPowerDetailsViewFragmentImpl_ResponseAdapter.BudgetItem.obj(true).list().toJson(writer, customScalarAdapters, value.budgetItems)
      writer.name("creditAndDebts")
      BuyingPowerDetailsViewFragmentImpl_ResponseAdapter.CreditAndDebts.obj().nullable().toJson(writer, customScalarAdapters, value.creditAndDebts)
      writer.name("error")
      BuyingPowerDetailsViewFragmentImpl_ResponseAdapter.Error.obj().nullable().toJson(writer, customScalarAdapters, value.error)
      writer.name("editButton")
      BuyingPowerDetailsViewFragmentImpl_ResponseAdapter.EditButton.obj(true).nullable().toJson(writer, customScalarAdapters, value.editButton)
    }
  }

  /**
   * One BudgetItem: its __typename, then the same object read again through BuyingPowerCurrencyPromptFragment.
   */
  object BudgetItem : Adapter<com.galvedex.android.webservices.queries.zggraph.fragment.BuyingPowerDetailsViewFragment.BudgetItem> {
    private val RESPONSE_NAMES: List<String> = listOf("__typename")

    /**
     * The second pass goes to the currency prompt adapter, which hands its own tooltip and tooltip
     * button to rewinding adapters with their own obj(true) buffers. So rewinds nest: the item is
     * read twice, and within the second pass each non-null tooltip and tooltip button is read
     * twice as well.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.galvedex.android.webservices.queries.zggraph.fragment.BuyingPowerDetailsViewFragment.BudgetItem {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // A budget item without __typename fails here, and since budgetItems is a list, one bad
      // element fails the whole budget.
      check(__typename != null) {
        "__typename was not found"
      }

      // The spread is on the field's own type, so it always applies: read the object again for it.
      reader.rewind()
      val buyingPowerCurrencyPromptFragment = BuyingPowerCurrencyPromptFragmentImpl_ResponseAdapter.BuyingPowerCurrencyPromptFragment.fromJson(reader, customScalarAdapters)
      return com.galvedex.android.webservices.queries.zggraph.fragment.BuyingPowerDetailsViewFragment.BudgetItem(
        __typename = __typename,
        buyingPowerCurrencyPromptFragment = buyingPowerCurrencyPromptFragment
      )
    }

    /**
     * Calls the currency prompt adapter's toJson directly, which writes only name/value pairs, so
     * the prompt's keys land in this item's object next to __typename.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.galvedex.android.webservices.queries.zggraph.fragment.BuyingPowerDetailsViewFragment.BudgetItem,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      BuyingPowerCurrencyPromptFragmentImpl_ResponseAdapter.BuyingPowerCurrencyPromptFragment.toJson(writer, customScalarAdapters, value.buyingPowerCurrencyPromptFragment)
    }
  }

  /**
   * The CreditAndDebts prompt: type, prompt, explanation, tooltip button and credit confirm details.
   */
  object CreditAndDebts : Adapter<com.galvedex.android.webservices.queries.zggraph.fragment.BuyingPowerDetailsViewFragment.CreditAndDebts> {
    /**
     * Six names. The first four match the start of the currency prompt's list, but this adapter
     * reads them itself and has no tooltip, value or bounds keys.
     */
    private val RESPONSE_NAMES: List<String> = listOf("type", "prompt", "explanation", "isOptional", "tooltipButton", "creditConfirmDetails")

    /**
     * type, prompt and isOptional are required; explanation, tooltipButton and
     * creditConfirmDetails may be absent or null.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.galvedex.android.webservices.queries.zggraph.fragment.BuyingPowerDetailsViewFragment.CreditAndDebts {
      var type: BuyingPowerInputType? = null
      var prompt: String? = null
      var explanation: String? = null
      var isOptional: Boolean? = null
      var tooltipButton: com.galvedex.android.webservices.queries.zggraph.fragment.BuyingPowerDetailsViewFragment.TooltipButton? = null
      var creditConfirmDetails: com.galvedex.android.webservices.queries.zggraph.fragment.BuyingPowerDetailsViewFragment.CreditConfirmDetails? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> type = BuyingPowerInputType_ResponseAdapter.fromJson(reader, customScalarAdapters)
          1 -> prompt = StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> explanation = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          3 -> isOptional = BooleanAdapter.fromJson(reader, customScalarAdapters)
          // This TooltipButton is the single-pass adapter with title, body and ctaButton, so plain
          // obj() is enough. It is not the currency prompt's rewinding TooltipButton.
          4 -> tooltipButton = BuyingPowerDetailsViewFragmentImpl_ResponseAdapter.TooltipButton.obj().nullable().fromJson(reader, customScalarAdapters)
          // creditConfirmDetails is read once; its navAction is buffered separately inside
          // CreditConfirmDetails.
          5 -> creditConfirmDetails = BuyingPowerDetailsViewFragmentImpl_ResponseAdapter.CreditConfirmDetails.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return com.galvedex.android.webservices.queries.zggraph.fragment.BuyingPowerDetailsViewFragment.CreditAndDebts(
        type = type ?: missingField(reader, "type"),
        prompt = prompt ?: missingField(reader, "prompt"),
        explanation = explanation,
        isOptional = isOptional ?: missingField(reader, "isOptional"),
        tooltipButton = tooltipButton,
        creditConfirmDetails = creditConfirmDetails
      )
    }

    /**
     * Writes the six keys in list order, with the optional ones as JSON null when empty.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.galvedex.android.webservices.queries.zggraph.fragment.BuyingPowerDetailsViewFragment.CreditAndDebts,
    ) {
      writer.name("type")
      BuyingPowerInputType_ResponseAdapter.toJson(writer, customScalarAdapters, value.type)
      writer.name("prompt")
      StringAdapter.toJson(writer, customScalarAdapters, value.prompt)
      writer.name("explanation")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.explanation)
      writer.name("isOptional")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.isOptional)
      writer.name("tooltipButton")
      BuyingPowerDetailsViewFragmentImpl_ResponseAdapter.TooltipButton.obj().nullable().toJson(writer, customScalarAdapters, value.tooltipButton)
      writer.name("creditConfirmDetails")
      BuyingPowerDetailsViewFragmentImpl_ResponseAdapter.CreditConfirmDetails.obj().nullable().toJson(writer, customScalarAdapters, value.creditConfirmDetails)
    }
  }

  /**
   * The TooltipButton: title, body and CTA button.
   */
  object TooltipButton : Adapter<com.galvedex.android.webservices.queries.zggraph.fragment.BuyingPowerDetailsViewFragment.TooltipButton> {
    private val RESPONSE_NAMES: List<String> = listOf("title", "body", "ctaButton")

    /**
     * title and ctaButton are required and body is optional. The button's own object needs
     * obj(true) because CtaButton rewinds, even though this adapter does not.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.galvedex.android.webservices.queries.zggraph.fragment.BuyingPowerDetailsViewFragment.TooltipButton {
      var title: String? = null
      var body: String? = null
      var ctaButton: com.galvedex.android.webservices.queries.zggraph.fragment.BuyingPowerDetailsViewFragment.CtaButton? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> title = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> body = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // obj(true) here buffers only the ctaButton object, not the whole tooltip button.
          2 -> ctaButton = BuyingPowerDetailsViewFragmentImpl_ResponseAdapter.CtaButton.obj(true).fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return com.galvedex.android.webservices.queries.zggraph.fragment.BuyingPowerDetailsViewFragment.TooltipButton(
        title = title ?: missingField(reader, "title"),
        body = body,
        ctaButton = ctaButton ?: missingField(reader, "ctaButton")
      )
    }

    /**
     * Writes body as JSON null when it is null, then the button object.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.galvedex.android.webservices.queries.zggraph.fragment.BuyingPowerDetailsViewFragment.TooltipButton,
    ) {
      writer.name("title")
      StringAdapter.toJson(writer, customScalarAdapters, value.title)
      writer.name("body")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.body)
      writer.name("ctaButton")
      BuyingPowerDetailsViewFragmentImpl_ResponseAdapter.CtaButton.obj(true).toJson(writer, customScalarAdapters, value.ctaButton)
    }
  }

  /**
   * One CtaButton: its __typename, then the same object read again through StandardButtonFragment.
   */
  object CtaButton : Adapter<com.galvedex.android.webservices.queries.zggraph.fragment.BuyingPowerDetailsViewFragment.CtaButton> {
    private val RESPONSE_NAMES: List<String> = listOf("__typename")

    /**
     * The second pass goes to StandardButtonFragment, the same adapter behind
     * EducationTooltipButton, EditButton, EditButtonCTA and CtaButton1 to CtaButton4.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.galvedex.android.webservices.queries.zggraph.fragment.BuyingPowerDetailsViewFragment.CtaButton {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Missing __typename throws IllegalStateException, and no nullable() above this in
      // TooltipButton catches the failure.
      check(__typename != null) {
        "__typename was not found"
      }

      // The spread is on the field's own type, so it always applies: read the object again for it.
      reader.rewind()
      val standardButtonFragment = StandardButtonFragmentImpl_ResponseAdapter.StandardButtonFragment.fromJson(reader, customScalarAdapters)
      return com.galvedex.android.webservices.queries.zggraph.fragment.BuyingPowerDetailsViewFragment.CtaButton(
        __typename = __typename,
        standardButtonFragment = standardButtonFragment
      )
    }

    /**
     * The button fragment's keys follow __typename in the same object.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.galvedex.android.webservices.queries.zggraph.fragment.BuyingPowerDetailsViewFragment.CtaButton,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      StandardButtonFragmentImpl_ResponseAdapter.StandardButtonFragment.toJson(writer, customScalarAdapters, value.standardButtonFragment)
    }
  }

  /**
   * The CreditConfirmDetails: status, label, display type, Experian icon flag and nav action.
   */
  object CreditConfirmDetails : Adapter<com.galvedex.android.webservices.queries.zggraph.fragment.BuyingPowerDetailsViewFragment.CreditConfirmDetails> {
    /**
     * Index 3 is showExperianIcon and index 4 is navAction.
     */
    private val RESPONSE_NAMES: List<String> = listOf("status", "label", "displayType", "showExperianIcon", "navAction")

    /**
     * status, label, displayType and navAction are required; showExperianIcon alone may be absent
     * or null.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.galvedex.android.webservices.queries.zggraph.fragment.BuyingPowerDetailsViewFragment.CreditConfirmDetails {
      var status: String? = null
      var label: String? = null
      var displayType: String? = null
      var showExperianIcon: Boolean? = null
      var navAction: com.galvedex.android.webservices.queries.zggraph.fragment.BuyingPowerDetailsViewFragment.NavAction? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> status = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> label = StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> displayType = StringAdapter.fromJson(reader, customScalarAdapters)
          // NullableBooleanAdapter: an absent key and JSON null both give null, which callers must
          // not read as false.
          3 -> showExperianIcon = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          // navAction is required and buffered with obj(true) for NavAction's rewind.
          4 -> navAction = BuyingPowerDetailsViewFragmentImpl_ResponseAdapter.NavAction.obj(true).fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return com.galvedex.android.webservices.queries.zggraph.fragment.BuyingPowerDetailsViewFragment.CreditConfirmDetails(
        status = status ?: missingField(reader, "status"),
        label = label ?: missingField(reader, "label"),
        displayType = displayType ?: missingField(reader, "displayType"),
        showExperianIcon = showExperianIcon,
        navAction = navAction ?: missingField(reader, "navAction")
      )
    }

    /**
     * The three required strings are written first, then the flag, which may be JSON null, and the
     * buffered nav action object.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.galvedex.android.webservices.queries.zggraph.fragment.BuyingPowerDetailsViewFragment.CreditConfirmDetails,
    ) {
      writer.name("status")
      StringAdapter.toJson(writer, customScalarAdapters, value.status)
      writer.name("label")
      StringAdapter.toJson(writer, customScalarAdapters, value.label)
      writer.name("displayType")
      StringAdapter.toJson(writer, customScalarAdapters, value.displayType)
      writer.name("showExperianIcon")
      NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.showExperianIcon)
      writer.name("navAction")
      BuyingPowerDetailsViewFragmentImpl_ResponseAdapter.NavAction.obj(true).toJson(writer, customScalarAdapters, value.navAction)
    }
  }

  /**
   * One NavAction: its __typename, then the same object read again through NavActionFragment.
   */
  object NavAction : Adapter<com.galvedex.android.webservices.queries.zggraph.fragment.BuyingPowerDetailsViewFragment.NavAction> {
    private val RESPONSE_NAMES: List<String> = listOf("__typename")

    /**
     * After the rewind, NavActionFragment reads the whole object, and its result is kept next to
     * __typename.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.galvedex.android.webservices.queries.zggraph.fragment.BuyingPowerDetailsViewFragment.NavAction {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // A nav action without __typename throws here, and CreditConfirmDetails cannot be built
      // without one.
      check(__typename != null) {
        "__typename was not found"
      }

      // The spread is on the field's own type, so it always applies: read the object again for it.
      reader.rewind()
      val navActionFragment = NavActionFragmentImpl_ResponseAdapter.NavActionFragment.fromJson(reader, customScalarAdapters)
      return com.galvedex.android.webservices.queries.zggraph.fragment.BuyingPowerDetailsViewFragment.NavAction(
        __typename = __typename,
        navActionFragment = navActionFragment
      )
    }

    /**
     * Writes __typename, then the nav action fragment's fields into the same object.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.galvedex.android.webservices.queries.zggraph.fragment.BuyingPowerDetailsViewFragment.NavAction,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      NavActionFragmentImpl_ResponseAdapter.NavActionFragment.toJson(writer, customScalarAdapters, value.navActionFragment)
    }
  }

  /**
   * The budget Error: title, description and style.
   */
  object Error : Adapter<com.galvedex.android.webservices.queries.zggraph.fragment.BuyingPowerDetailsViewFragment.Error> {
    /**
     * Index 2 is style, read through the enum adapter.
     */
    private val RESPONSE_NAMES: List<String> = listOf("title", "description", "style")

    /**
     * All three fields are required. Budget wraps Error with obj().nullable(), so a null error
     * never reaches here, but a present one must be complete.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.galvedex.android.webservices.queries.zggraph.fragment.BuyingPowerDetailsViewFragment.Error {
      var title: String? = null
      var description: String? = null
      var style: ZHLErrorMessageStyle? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> title = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> description = StringAdapter.fromJson(reader, customScalarAdapters)
          // style comes from ZHLErrorMessageStyle_ResponseAdapter and is required below.
          2 -> style = ZHLErrorMessageStyle_ResponseAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return com.galvedex.android.webservices.queries.zggraph.fragment.BuyingPowerDetailsViewFragment.Error(
        title = title ?: missingField(reader, "title"),
        description = description ?: missingField(reader, "description"),
        style = style ?: missingField(reader, "style")
      )
    }

    /**
     * Writes title, description and style, all non-null.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.galvedex.android.webservices.queries.zggraph.fragment.BuyingPowerDetailsViewFragment.Error,
    ) {
      writer.name("title")
      StringAdapter.toJson(writer, customScalarAdapters, value.title)
      writer.name("description")
      StringAdapter.toJson(writer, customScalarAdapters, value.description)
      writer.name("style")
      ZHLErrorMessageStyle_ResponseAdapter.toJson(writer, customScalarAdapters, value.style)
    }
  }

  /**
   * One EditButton: its __typename, then the same object read again through StandardButtonFragment.
   */
  object EditButton : Adapter<com.galvedex.android.webservices.queries.zggraph.fragment.BuyingPowerDetailsViewFragment.EditButton> {
    private val RESPONSE_NAMES: List<String> = listOf("__typename")

    /**
     * Budget's editButton is optional at the parent, through obj(true).nullable(). EditButtonCTA,
     * the required top-level button, is a separate type read the same way.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.galvedex.android.webservices.queries.zggraph.fragment.BuyingPowerDetailsViewFragment.EditButton {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // A present edit button must still carry __typename.
      check(__typename != null) {
        "__typename was not found"
      }

      // The spread is on the field's own type, so it always applies: read the object again for it.
      reader.rewind()
      val standardButtonFragment = StandardButtonFragmentImpl_ResponseAdapter.StandardButtonFragment.fromJson(reader, customScalarAdapters)
      return com.galvedex.android.webservices.queries.zggraph.fragment.BuyingPowerDetailsViewFragment.EditButton(
        __typename = __typename,
        standardButtonFragment = standardButtonFragment
      )
    }

    /**
     * Writes into the object buffered by obj(true) in Budget.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.galvedex.android.webservices.queries.zggraph.fragment.BuyingPowerDetailsViewFragment.EditButton,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      StandardButtonFragmentImpl_ResponseAdapter.StandardButtonFragment.toJson(writer, customScalarAdapters, value.standardButtonFragment)
    }
  }

  /**
   * The LoanTerms: title, max amounts, description, interest rate, terms, footer and CTA button.
   */
  object LoanTerms : Adapter<com.galvedex.android.webservices.queries.zggraph.fragment.BuyingPowerDetailsViewFragment.LoanTerms> {
    /**
     * Seven names; index 1 is maxAmounts and index 4 is terms.
     */
    private val RESPONSE_NAMES: List<String> = listOf("title", "maxAmounts", "description", "interestRate", "terms", "footer", "ctaButton")

    /**
     * title, description, terms, footer and ctaButton are required; maxAmounts and interestRate
     * may be absent or null.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.galvedex.android.webservices.queries.zggraph.fragment.BuyingPowerDetailsViewFragment.LoanTerms {
      var title: String? = null
      var maxAmounts: List<com.galvedex.android.webservices.queries.zggraph.fragment.BuyingPowerDetailsViewFragment.MaxAmount>? = null
      var description: String? = null
      var interestRate: com.galvedex.android.webservices.queries.zggraph.fragment.BuyingPowerDetailsViewFragment.InterestRate1? = null
      var terms: List<com.galvedex.android.webservices.queries.zggraph.fragment.BuyingPowerDetailsViewFragment.Term>? = null
      var footer: String? = null
      var ctaButton: com.galvedex.android.webservices.queries.zggraph.fragment.BuyingPowerDetailsViewFragment.CtaButton1? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> title = StringAdapter.fromJson(reader, customScalarAdapters)
          // obj(true).list().nullable(): JSON null is checked for the whole array first, then each
          // element is buffered separately. The elements have no nullable() of their own.
          1 -> maxAmounts = BuyingPowerDetailsViewFragmentImpl_ResponseAdapter.MaxAmount.obj(true).list().nullable().fromJson(reader, customScalarAdapters)
          2 -> description = StringAdapter.fromJson(reader, customScalarAdapters)
          // InterestRate1 makes one pass, so plain obj() is used, with nullable() for an absent
          // rate.
          3 -> interestRate = BuyingPowerDetailsViewFragmentImpl_ResponseAdapter.InterestRate1.obj().nullable().fromJson(reader, customScalarAdapters)
          // terms has no nullable(), so unlike maxAmounts it must be an array when present. A key
          // that never appears is reported by missingField.
          4 -> terms = BuyingPowerDetailsViewFragmentImpl_ResponseAdapter.Term.obj(true).list().fromJson(reader, customScalarAdapters)
          5 -> footer = StringAdapter.fromJson(reader, customScalarAdapters)
          6 -> ctaButton = BuyingPowerDetailsViewFragmentImpl_ResponseAdapter.CtaButton1.obj(true).fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Example: a loan terms object with every key except maxAmounts and interestRate builds with
      // both null; dropping footer instead throws.
      return com.galvedex.android.webservices.queries.zggraph.fragment.BuyingPowerDetailsViewFragment.LoanTerms(
        title = title ?: missingField(reader, "title"),
        maxAmounts = maxAmounts,
        description = description ?: missingField(reader, "description"),
        interestRate = interestRate,
        terms = terms ?: missingField(reader, "terms"),
        footer = footer ?: missingField(reader, "footer"),
        ctaButton = ctaButton ?: missingField(reader, "ctaButton")
      )
    }

    /**
     * Writes maxAmounts as JSON null or an array of merged objects, and terms always as an array.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.galvedex.android.webservices.queries.zggraph.fragment.BuyingPowerDetailsViewFragment.LoanTerms,
    ) {
      writer.name("title")
      StringAdapter.toJson(writer, customScalarAdapters, value.title)
      writer.name("maxAmounts")
      BuyingPowerDetailsViewFragmentImpl_ResponseAdapter.MaxAmount.obj(true).list().nullable().toJson(writer, customScalarAdapters, value.maxAmounts)
      writer.name("description")
      StringAdapter.toJson(writer, customScalarAdapters, value.description)
      writer.name("interestRate")
      BuyingPowerDetailsViewFragmentImpl_ResponseAdapter.InterestRate1.obj().nullable().toJson(writer, customScalarAdapters, value.interestRate)
      writer.name("terms")
      BuyingPowerDetailsViewFragmentImpl_ResponseAdapter.Term.obj(true).list().toJson(writer, customScalarAdapters, value.terms)
      writer.name("footer")
      StringAdapter.toJson(writer, customScalarAdapters, value.footer)
      writer.name("ctaButton")
      BuyingPowerDetailsViewFragmentImpl_ResponseAdapter.CtaButton1.obj(true).toJson(writer, customScalarAdapters, value.ctaButton)
    }
  }

  /**
   * One MaxAmount: its __typename, then the same object read again through BuyingPowerValueLabelFragment.
   */
  object MaxAmount : Adapter<com.galvedex.android.webservices.queries.zggraph.fragment.BuyingPowerDetailsViewFragment.MaxAmount> {
    private val RESPONSE_NAMES: List<String> = listOf("__typename")

    /**
     * Each element of the maxAmounts array comes here with its own buffer, so rewind returns to
     * the start of that element, not of the whole array.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.galvedex.android.webservices.queries.zggraph.fragment.BuyingPowerDetailsViewFragment.MaxAmount {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // One element missing __typename fails the whole maxAmounts list.
      check(__typename != null) {
        "__typename was not found"
      }

      // The spread is on the field's own type, so it always applies: read the object again for it.
      reader.rewind()
      val buyingPowerValueLabelFragment = BuyingPowerValueLabelFragmentImpl_ResponseAdapter.BuyingPowerValueLabelFragment.fromJson(reader, customScalarAdapters)
      return com.galvedex.android.webservices.queries.zggraph.fragment.BuyingPowerDetailsViewFragment.MaxAmount(
        __typename = __typename,
        buyingPowerValueLabelFragment = buyingPowerValueLabelFragment
      )
    }

    /**
     * Each element is written as __typename plus the value-label fields.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.galvedex.android.webservices.queries.zggraph.fragment.BuyingPowerDetailsViewFragment.MaxAmount,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      BuyingPowerValueLabelFragmentImpl_ResponseAdapter.BuyingPowerValueLabelFragment.toJson(writer, customScalarAdapters, value.buyingPowerValueLabelFragment)
    }
  }

  /**
   * The loan terms' InterestRate: title, value, subtext, icon and tooltip.
   */
  object InterestRate1 : Adapter<com.galvedex.android.webservices.queries.zggraph.fragment.BuyingPowerDetailsViewFragment.InterestRate1> {
    /**
     * Index 3 is icon, read through the rates source enum adapter.
     */
    private val RESPONSE_NAMES: List<String> = listOf("title", "value", "subtext", "icon", "tooltip")

    /**
     * title and value are required strings; subtext, icon and tooltip may be null. This is the
     * loan-terms rate, read in one pass, and distinct from the hero's InterestRate.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.galvedex.android.webservices.queries.zggraph.fragment.BuyingPowerDetailsViewFragment.InterestRate1 {
      var title: String? = null
      var value: String? = null
      var subtext: String? = null
      var icon: ZHLRatesSource? = null
      var tooltip: com.galvedex.android.webservices.queries.zggraph.fragment.BuyingPowerDetailsViewFragment.Tooltip2? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> title = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> value = StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> subtext = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // ZHLRatesSource_ResponseAdapter.nullable() handles JSON null before the enum adapter
          // sees the value.
          3 -> icon = ZHLRatesSource_ResponseAdapter.nullable().fromJson(reader, customScalarAdapters)
          4 -> tooltip = BuyingPowerDetailsViewFragmentImpl_ResponseAdapter.Tooltip2.obj(true).nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return com.galvedex.android.webservices.queries.zggraph.fragment.BuyingPowerDetailsViewFragment.InterestRate1(
        title = title ?: missingField(reader, "title"),
        value = value ?: missingField(reader, "value"),
        subtext = subtext,
        icon = icon,
        tooltip = tooltip
      )
    }

    /**
     * Writes icon as an enum value or JSON null, then the optional tooltip object.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.galvedex.android.webservices.queries.zggraph.fragment.BuyingPowerDetailsViewFragment.InterestRate1,
    ) {
      writer.name("title")
      StringAdapter.toJson(writer, customScalarAdapters, value.title)
      writer.name("value")
      StringAdapter.toJson(writer, customScalarAdapters, value.value)
      writer.name("subtext")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.subtext)
      writer.name("icon")
      ZHLRatesSource_ResponseAdapter.nullable().toJson(writer, customScalarAdapters, value.icon)
      writer.name("tooltip")
      BuyingPowerDetailsViewFragmentImpl_ResponseAdapter.Tooltip2.obj(true).nullable().toJson(writer, customScalarAdapters, value.tooltip)
    }
  }

  /**
   * One Tooltip2: its __typename, then the same object read again through BuyingPowerTooltipFragment.
   */
  object Tooltip2 : Adapter<com.galvedex.android.webservices.queries.zggraph.fragment.BuyingPowerDetailsViewFragment.Tooltip2> {
    private val RESPONSE_NAMES: List<String> = listOf("__typename")

    /**
     * Same two-pass read as Tooltip, reached only when the loan-terms rate carries a non-null
     * tooltip object.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.galvedex.android.webservices.queries.zggraph.fragment.BuyingPowerDetailsViewFragment.Tooltip2 {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // A present tooltip without __typename fails here.
      check(__typename != null) {
        "__typename was not found"
      }

      // The spread is on the field's own type, so it always applies: read the object again for it.
      reader.rewind()
      val buyingPowerTooltipFragment = BuyingPowerTooltipFragmentImpl_ResponseAdapter.BuyingPowerTooltipFragment.fromJson(reader, customScalarAdapters)
      return com.galvedex.android.webservices.queries.zggraph.fragment.BuyingPowerDetailsViewFragment.Tooltip2(
        __typename = __typename,
        buyingPowerTooltipFragment = buyingPowerTooltipFragment
      )
    }

    /**
     * The tooltip fragment's fields share the object with __typename.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.galvedex.android.webservices.queries.zggraph.fragment.BuyingPowerDetailsViewFragment.Tooltip2,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      BuyingPowerTooltipFragmentImpl_ResponseAdapter.BuyingPowerTooltipFragment.toJson(writer, customScalarAdapters, value.buyingPowerTooltipFragment)
    }
  }

  /**
   * One Term: its __typename, then the same object read again through BuyingPowerValueLabelFragment.
   */
  object Term : Adapter<com.galvedex.android.webservices.queries.zggraph.fragment.BuyingPowerDetailsViewFragment.Term> {
    private val RESPONSE_NAMES: List<String> = listOf("__typename")

    /**
     * Same as MaxAmount, applied to each element of the required terms array, each element with
     * its own buffer.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.galvedex.android.webservices.queries.zggraph.fragment.BuyingPowerDetailsViewFragment.Term {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // One term object without __typename fails the whole loan terms section.
      check(__typename != null) {
        "__typename was not found"
      }

      // The spread is on the field's own type, so it always applies: read the object again for it.
      reader.rewind()
      val buyingPowerValueLabelFragment = BuyingPowerValueLabelFragmentImpl_ResponseAdapter.BuyingPowerValueLabelFragment.fromJson(reader, customScalarAdapters)
      return com.galvedex.android.webservices.queries.zggraph.fragment.BuyingPowerDetailsViewFragment.Term(
        __typename = __typename,
        buyingPowerValueLabelFragment = buyingPowerValueLabelFragment
      )
    }

    /**
     * Writes __typename and the value-label fields for one term.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.galvedex.android.webservices.queries.zggraph.fragment.BuyingPowerDetailsViewFragment.Term,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      BuyingPowerValueLabelFragmentImpl_ResponseAdapter.BuyingPowerValueLabelFragment.toJson(writer, customScalarAdapters, value.buyingPowerValueLabelFragment)
    }
  }

  /**
   * One CtaButton1: its __typename, then the same object read again through StandardButtonFragment.
   */
  object CtaButton1 : Adapter<com.galvedex.android.webservices.queries.zggraph.fragment.BuyingPowerDetailsViewFragment.CtaButton1> {
    private val RESPONSE_NAMES: List<String> = listOf("__typename")

    /**
     * LoanTerms' required button, read like CtaButton with StandardButtonFragment on the second
     * pass.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.galvedex.android.webservices.queries.zggraph.fragment.BuyingPowerDetailsViewFragment.CtaButton1 {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Throws IllegalStateException when the button lacks __typename.
      check(__typename != null) {
        "__typename was not found"
      }

      // The spread is on the field's own type, so it always applies: read the object again for it.
      reader.rewind()
      val standardButtonFragment = StandardButtonFragmentImpl_ResponseAdapter.StandardButtonFragment.fromJson(reader, customScalarAdapters)
      return com.galvedex.android.webservices.queries.zggraph.fragment.BuyingPowerDetailsViewFragment.CtaButton1(
        __typename = __typename,
        standardButtonFragment = standardButtonFragment
      )
    }

    /**
     * Writes into the object opened by obj(true) in LoanTerms.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.galvedex.android.webservices.queries.zggraph.fragment.BuyingPowerDetailsViewFragment.CtaButton1,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      StandardButtonFragmentImpl_ResponseAdapter.StandardButtonFragment.toJson(writer, customScalarAdapters, value.standardButtonFragment)
    }
  }

  /**
   * The AboutYou section: title, user inputs and CTA button.
   */
  object AboutYou : Adapter<com.galvedex.android.webservices.queries.zggraph.fragment.BuyingPowerDetailsViewFragment.AboutYou> {
    /**
     * Index 1 is userInputs and index 2 is ctaButton.
     */
    private val RESPONSE_NAMES: List<String> = listOf("title", "userInputs", "ctaButton")

    /**
     * All three fields are required. userInputs is a list of buffered objects, and an empty array
     * is accepted, since only an absent key leaves it null.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.galvedex.android.webservices.queries.zggraph.fragment.BuyingPowerDetailsViewFragment.AboutYou {
      var title: String? = null
      var userInputs: List<com.galvedex.android.webservices.queries.zggraph.fragment.BuyingPowerDetailsViewFragment.UserInput>? = null
      var ctaButton: com.galvedex.android.webservices.queries.zggraph.fragment.BuyingPowerDetailsViewFragment.CtaButton2? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> title = StringAdapter.fromJson(reader, customScalarAdapters)
          // obj(true).list() buffers each user input separately for UserInput's rewind.
          1 -> userInputs = BuyingPowerDetailsViewFragmentImpl_ResponseAdapter.UserInput.obj(true).list().fromJson(reader, customScalarAdapters)
          2 -> ctaButton = BuyingPowerDetailsViewFragmentImpl_ResponseAdapter.CtaButton2.obj(true).fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return com.galvedex.android.webservices.queries.zggraph.fragment.BuyingPowerDetailsViewFragment.AboutYou(
        title = title ?: missingField(reader, "title"),
        userInputs = userInputs ?: missingField(reader, "userInputs"),
        ctaButton = ctaButton ?: missingField(reader, "ctaButton")
      )
    }

    /**
     * Writes the user inputs array, then the button object, in list order.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.galvedex.android.webservices.queries.zggraph.fragment.BuyingPowerDetailsViewFragment.AboutYou,
    ) {
      writer.name("title")
      StringAdapter.toJson(writer, customScalarAdapters, value.title)
      writer.name("userInputs")
      BuyingPowerDetailsViewFragmentImpl_ResponseAdapter.UserInput.obj(true).list().toJson(writer, customScalarAdapters, value.userInputs)
      writer.name("ctaButton")
      BuyingPowerDetailsViewFragmentImpl_ResponseAdapter.CtaButton2.obj(true).toJson(writer, customScalarAdapters, value.ctaButton)
    }
  }

  /**
   * One UserInput: its __typename, then the same object read again through BuyingPowerValueLabelFragment.
   */
  object UserInput : Adapter<com.galvedex.android.webservices.queries.zggraph.fragment.BuyingPowerDetailsViewFragment.UserInput> {
    private val RESPONSE_NAMES: List<String> = listOf("__typename")

    /**
     * Each userInputs element is read twice, first for __typename and then as
     * BuyingPowerValueLabelFragment, within its own buffer.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.galvedex.android.webservices.queries.zggraph.fragment.BuyingPowerDetailsViewFragment.UserInput {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // One element lacking __typename fails the whole AboutYou section.
      check(__typename != null) {
        "__typename was not found"
      }

      // The spread is on the field's own type, so it always applies: read the object again for it.
      reader.rewind()
      val buyingPowerValueLabelFragment = BuyingPowerValueLabelFragmentImpl_ResponseAdapter.BuyingPowerValueLabelFragment.fromJson(reader, customScalarAdapters)
      return com.galvedex.android.webservices.queries.zggraph.fragment.BuyingPowerDetailsViewFragment.UserInput(
        __typename = __typename,
        buyingPowerValueLabelFragment = buyingPowerValueLabelFragment
      )
    }

    /**
     * Writes __typename and the value-label fields as one array element.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.galvedex.android.webservices.queries.zggraph.fragment.BuyingPowerDetailsViewFragment.UserInput,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      BuyingPowerValueLabelFragmentImpl_ResponseAdapter.BuyingPowerValueLabelFragment.toJson(writer, customScalarAdapters, value.buyingPowerValueLabelFragment)
    }
  }

  /**
   * One CtaButton2: its __typename, then the same object read again through StandardButtonFragment.
   */
  object CtaButton2 : Adapter<com.galvedex.android.webservices.queries.zggraph.fragment.BuyingPowerDetailsViewFragment.CtaButton2> {
    private val RESPONSE_NAMES: List<String> = listOf("__typename")

    /**
     * AboutYou's required button; StandardButtonFragment reads it after the rewind.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.galvedex.android.webservices.queries.zggraph.fragment.BuyingPowerDetailsViewFragment.CtaButton2 {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Throws IllegalStateException before the button fragment is read.
      check(__typename != null) {
        "__typename was not found"
      }

      // The spread is on the field's own type, so it always applies: read the object again for it.
      reader.rewind()
      val standardButtonFragment = StandardButtonFragmentImpl_ResponseAdapter.StandardButtonFragment.fromJson(reader, customScalarAdapters)
      return com.galvedex.android.webservices.queries.zggraph.fragment.BuyingPowerDetailsViewFragment.CtaButton2(
        __typename = __typename,
        standardButtonFragment = standardButtonFragment
      )
    }

    /**
     * __typename first, then the button fields.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.galvedex.android.webservices.queries.zggraph.fragment.BuyingPowerDetailsViewFragment.CtaButton2,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      StandardButtonFragmentImpl_ResponseAdapter.StandardButtonFragment.toJson(writer, customScalarAdapters, value.standardButtonFragment)
    }
  }

  /**
   * The SaveUpsell: heading, description, CTA button and footer.
   */
  object SaveUpsell : Adapter<com.galvedex.android.webservices.queries.zggraph.fragment.BuyingPowerDetailsViewFragment.SaveUpsell> {
    /**
     * Index 2 is ctaButton and index 3 is footer.
     */
    private val RESPONSE_NAMES: List<String> = listOf("heading", "description", "ctaButton", "footer")

    /**
     * heading, description and ctaButton are required and footer is optional. The whole section is
     * optional at the top level, where it is read through obj().nullable().
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.galvedex.android.webservices.queries.zggraph.fragment.BuyingPowerDetailsViewFragment.SaveUpsell {
      var heading: String? = null
      var description: String? = null
      var ctaButton: com.galvedex.android.webservices.queries.zggraph.fragment.BuyingPowerDetailsViewFragment.CtaButton3? = null
      var footer: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> heading = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> description = StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> ctaButton = BuyingPowerDetailsViewFragmentImpl_ResponseAdapter.CtaButton3.obj(true).fromJson(reader, customScalarAdapters)
          // footer may be absent or JSON null and reads as null either way.
          3 -> footer = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return com.galvedex.android.webservices.queries.zggraph.fragment.BuyingPowerDetailsViewFragment.SaveUpsell(
        heading = heading ?: missingField(reader, "heading"),
        description = description ?: missingField(reader, "description"),
        ctaButton = ctaButton ?: missingField(reader, "ctaButton"),
        footer = footer
      )
    }

    /**
     * Writes footer as JSON null when it is null.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.galvedex.android.webservices.queries.zggraph.fragment.BuyingPowerDetailsViewFragment.SaveUpsell,
    ) {
      writer.name("heading")
      StringAdapter.toJson(writer, customScalarAdapters, value.heading)
      writer.name("description")
      StringAdapter.toJson(writer, customScalarAdapters, value.description)
      writer.name("ctaButton")
      BuyingPowerDetailsViewFragmentImpl_ResponseAdapter.CtaButton3.obj(true).toJson(writer, customScalarAdapters, value.ctaButton)
      writer.name("footer")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.footer)
    }
  }

  /**
   * One CtaButton3: its __typename, then the same object read again through StandardButtonFragment.
   */
  object CtaButton3 : Adapter<com.galvedex.android.webservices.queries.zggraph.fragment.BuyingPowerDetailsViewFragment.CtaButton3> {
    private val RESPONSE_NAMES: List<String> = listOf("__typename")

    /**
     * SaveUpsell's button, with the same two-pass read into StandardButtonFragment.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.galvedex.android.webservices.queries.zggraph.fragment.BuyingPowerDetailsViewFragment.CtaButton3 {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // A button object without __typename throws here even though SaveUpsell itself is optional.
      check(__typename != null) {
        "__typename was not found"
      }

      // The spread is on the field's own type, so it always applies: read the object again for it.
      reader.rewind()
      val standardButtonFragment = StandardButtonFragmentImpl_ResponseAdapter.StandardButtonFragment.fromJson(reader, customScalarAdapters)
      return com.galvedex.android.webservices.queries.zggraph.fragment.BuyingPowerDetailsViewFragment.CtaButton3(
        __typename = __typename,
        standardButtonFragment = standardButtonFragment
      )
    }

    /**
     * The button fragment's keys follow __typename in one object.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.galvedex.android.webservices.queries.zggraph.fragment.BuyingPowerDetailsViewFragment.CtaButton3,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      StandardButtonFragmentImpl_ResponseAdapter.StandardButtonFragment.toJson(writer, customScalarAdapters, value.standardButtonFragment)
    }
  }

  /**
   * The SaveButtonFooter: CTA button and footer.
   */
  object SaveButtonFooter : Adapter<com.galvedex.android.webservices.queries.zggraph.fragment.BuyingPowerDetailsViewFragment.SaveButtonFooter> {
    /**
     * Index 0 is ctaButton and index 1 is footer.
     */
    private val RESPONSE_NAMES: List<String> = listOf("ctaButton", "footer")

    /**
     * Both fields are required here, although the top-level saveButtonFooter itself may be null.
     * An object that has only ctaButton throws for footer.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.galvedex.android.webservices.queries.zggraph.fragment.BuyingPowerDetailsViewFragment.SaveButtonFooter {
      var ctaButton: com.galvedex.android.webservices.queries.zggraph.fragment.BuyingPowerDetailsViewFragment.CtaButton4? = null
      var footer: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> ctaButton = BuyingPowerDetailsViewFragmentImpl_ResponseAdapter.CtaButton4.obj(true).fromJson(reader, customScalarAdapters)
          // footer uses the non-null StringAdapter, unlike SaveUpsell's footer.
          1 -> footer = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return com.galvedex.android.webservices.queries.zggraph.fragment.BuyingPowerDetailsViewFragment.SaveButtonFooter(
        ctaButton = ctaButton ?: missingField(reader, "ctaButton"),
        footer = footer ?: missingField(reader, "footer")
      )
    }

    /**
     * Writes the buffered button object, then the footer string.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.galvedex.android.webservices.queries.zggraph.fragment.BuyingPowerDetailsViewFragment.SaveButtonFooter,
    ) {
      writer.name("ctaButton")
      BuyingPowerDetailsViewFragmentImpl_ResponseAdapter.CtaButton4.obj(true).toJson(writer, customScalarAdapters, value.ctaButton)
      writer.name("footer")
      StringAdapter.toJson(writer, customScalarAdapters, value.footer)
    }
  }

  /**
   * One CtaButton4: its __typename, then the same object read again through StandardButtonFragment.
   */
  object CtaButton4 : Adapter<com.galvedex.android.webservices.queries.zggraph.fragment.BuyingPowerDetailsViewFragment.CtaButton4> {
    private val RESPONSE_NAMES: List<String> = listOf("__typename")

    /**
     * SaveButtonFooter's button, read with a rewind into StandardButtonFragment.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.galvedex.android.webservices.queries.zggraph.fragment.BuyingPowerDetailsViewFragment.CtaButton4 {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Throws IllegalStateException when __typename is absent.
      check(__typename != null) {
        "__typename was not found"
      }

      // The spread is on the field's own type, so it always applies: read the object again for it.
      reader.rewind()
      val standardButtonFragment = StandardButtonFragmentImpl_ResponseAdapter.StandardButtonFragment.fromJson(reader, customScalarAdapters)
      return com.galvedex.android.webservices.queries.zggraph.fragment.BuyingPowerDetailsViewFragment.CtaButton4(
        __typename = __typename,
        standardButtonFragment = standardButtonFragment
      )
    }

    /**
     * Writes __typename, then the button fragment's fields.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.galvedex.android.webservices.queries.zggraph.fragment.BuyingPowerDetailsViewFragment.CtaButton4,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      StandardButtonFragmentImpl_ResponseAdapter.StandardButtonFragment.toJson(writer, customScalarAdapters, value.standardButtonFragment)
    }
  }

  /**
   * One EditButtonCTA: its __typename, then the same object read again through StandardButtonFragment.
   */
  object EditButtonCTA : Adapter<com.galvedex.android.webservices.queries.zggraph.fragment.BuyingPowerDetailsViewFragment.EditButtonCTA> {
    private val RESPONSE_NAMES: List<String> = listOf("__typename")

    /**
     * The required top-level button: the parent has no nullable() around it and this adapter also
     * requires __typename, so the details view cannot be read without a complete button object.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.galvedex.android.webservices.queries.zggraph.fragment.BuyingPowerDetailsViewFragment.EditButtonCTA {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // A missing __typename here fails the whole details view read.
      check(__typename != null) {
        "__typename was not found"
      }

      // The spread is on the field's own type, so it always applies: read the object again for it.
      reader.rewind()
      val standardButtonFragment = StandardButtonFragmentImpl_ResponseAdapter.StandardButtonFragment.fromJson(reader, customScalarAdapters)
      return com.galvedex.android.webservices.queries.zggraph.fragment.BuyingPowerDetailsViewFragment.EditButtonCTA(
        __typename = __typename,
        standardButtonFragment = standardButtonFragment
      )
    }

    /**
     * Writes into the object opened by obj(true) in the top adapter, so the button fields sit
     * beside __typename.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.galvedex.android.webservices.queries.zggraph.fragment.BuyingPowerDetailsViewFragment.EditButtonCTA,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      StandardButtonFragmentImpl_ResponseAdapter.StandardButtonFragment.toJson(writer, customScalarAdapters, value.standardButtonFragment)
    }
  }
}
