/*
 * Converts the buying-power outcome view between JSON and BuyingPowerOutcomeViewFragment, with one
 * adapter per object in the tree. The top adapter reads navigationTitle, inputs, hero, budget and
 * footer. Hero, Budget, Breakdown and Footer are plain objects read with obj(), while Inputs,
 * MaxPrice, MaxMonthlyPayment, StaticItem, CtaButton and CtaButton1 are carriers read with
 * obj(true). Each carrier reads __typename, rewinds the buffered object and passes it to a
 * fragment adapter; on writing, it puts __typename and the fragment's fields in one object. The
 * plain adapters collect fields by name in any order and check required ones only after the object
 * ends.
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
import com.galvedex.android.webservices.queries.zggraph.type.ZHLRatesSource
import com.galvedex.android.webservices.queries.zggraph.type.adapter.ZHLRatesSource_ResponseAdapter

/**
 * Reads and writes BuyingPowerOutcomeViewFragment.
 */
object BuyingPowerOutcomeViewFragmentImpl_ResponseAdapter {
  /**
   * Reads and writes the outcome view: navigation title, used inputs, hero, budget and footer.
   */
  object BuyingPowerOutcomeViewFragment : Adapter<com.galvedex.android.webservices.queries.zggraph.fragment.BuyingPowerOutcomeViewFragment> {
    /**
     * Indices into this list drive fromJson's when branches 0 to 4, so the two must change
     * together.
     */
    private val RESPONSE_NAMES: List<String> = listOf("navigationTitle", "inputs", "hero", "budget", "footer")

    /**
     * Gathers the five fields in whatever order the JSON gives them and builds the fragment only
     * once the object is read; a repeated key overwrites the earlier value in its local.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.galvedex.android.webservices.queries.zggraph.fragment.BuyingPowerOutcomeViewFragment {
      var navigationTitle: String? = null
      var inputs: com.galvedex.android.webservices.queries.zggraph.fragment.BuyingPowerOutcomeViewFragment.Inputs? = null
      var hero: com.galvedex.android.webservices.queries.zggraph.fragment.BuyingPowerOutcomeViewFragment.Hero? = null
      var budget: com.galvedex.android.webservices.queries.zggraph.fragment.BuyingPowerOutcomeViewFragment.Budget? = null
      var footer: com.galvedex.android.webservices.queries.zggraph.fragment.BuyingPowerOutcomeViewFragment.Footer? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> navigationTitle = StringAdapter.fromJson(reader, customScalarAdapters)
          // inputs is wrapped with obj(true) because the Inputs adapter rewinds its object, and
          // the buffering is what allows that second pass.
          1 -> inputs = BuyingPowerOutcomeViewFragmentImpl_ResponseAdapter.Inputs.obj(true).fromJson(reader, customScalarAdapters)
          // Hero, Budget and Footer use plain obj(), since their adapters never rewind; the
          // carriers nested inside them get their own obj(true) where they are read.
          2 -> hero = BuyingPowerOutcomeViewFragmentImpl_ResponseAdapter.Hero.obj().fromJson(reader, customScalarAdapters)
          3 -> budget = BuyingPowerOutcomeViewFragmentImpl_ResponseAdapter.Budget.obj().fromJson(reader, customScalarAdapters)
          4 -> footer = BuyingPowerOutcomeViewFragmentImpl_ResponseAdapter.Footer.obj().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // All five fields are required: if, say, footer is absent, missingField fails the whole read
      // even though navigationTitle, inputs, hero and budget were parsed.
      return com.galvedex.android.webservices.queries.zggraph.fragment.BuyingPowerOutcomeViewFragment(
        navigationTitle = navigationTitle ?: missingField(reader, "navigationTitle"),
        inputs = inputs ?: missingField(reader, "inputs"),
        hero = hero ?: missingField(reader, "hero"),
        budget = budget ?: missingField(reader, "budget"),
        footer = footer ?: missingField(reader, "footer")
      )
    }

    /**
     * Emits name then value for each field in RESPONSE_NAMES order, wrapping each child with the
     * same adapter chain fromJson uses, so the output has the shape fromJson expects.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.galvedex.android.webservices.queries.zggraph.fragment.BuyingPowerOutcomeViewFragment,
    ) {
      writer.name("navigationTitle")
      StringAdapter.toJson(writer, customScalarAdapters, value.navigationTitle)
      writer.name("inputs")
      BuyingPowerOutcomeViewFragmentImpl_ResponseAdapter.Inputs.obj(true).toJson(writer, customScalarAdapters, value.inputs)
      writer.name("hero")
      BuyingPowerOutcomeViewFragmentImpl_ResponseAdapter.Hero.obj().toJson(writer, customScalarAdapters, value.hero)
      writer.name("budget")
      BuyingPowerOutcomeViewFragmentImpl_ResponseAdapter.Budget.obj().toJson(writer, customScalarAdapters, value.budget)
      writer.name("footer")
      BuyingPowerOutcomeViewFragmentImpl_ResponseAdapter.Footer.obj().toJson(writer, customScalarAdapters, value.footer)
    }
  }

  /**
   * One Inputs: its __typename, then the same object read again through BuyingPowerUsedInputsFragment.
   */
  object Inputs : Adapter<com.galvedex.android.webservices.queries.zggraph.fragment.BuyingPowerOutcomeViewFragment.Inputs> {
    /**
     * Matches only __typename; every other field of the inputs object is left for
     * BuyingPowerUsedInputsFragment's adapter.
     */
    private val RESPONSE_NAMES: List<String> = listOf("__typename")

    /**
     * Reads the object twice: once for __typename, then again from its start for the used-inputs
     * fragment. The rewind depends on the buffered reader given by obj(true) in the top adapter's
     * inputs branch.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.galvedex.android.webservices.queries.zggraph.fragment.BuyingPowerOutcomeViewFragment.Inputs {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Fails with IllegalStateException if the object had no __typename, before any fragment
      // parsing.
      check(__typename != null) {
        "__typename was not found"
      }

      // The spread is on the field's own type, so it always applies: read the object again for it.
      reader.rewind()
      // Must follow the rewind, since it reads the object from its first field.
      val buyingPowerUsedInputsFragment = BuyingPowerUsedInputsFragmentImpl_ResponseAdapter.BuyingPowerUsedInputsFragment.fromJson(reader, customScalarAdapters)
      return com.galvedex.android.webservices.queries.zggraph.fragment.BuyingPowerOutcomeViewFragment.Inputs(
        __typename = __typename,
        buyingPowerUsedInputsFragment = buyingPowerUsedInputsFragment
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.galvedex.android.webservices.queries.zggraph.fragment.BuyingPowerOutcomeViewFragment.Inputs,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // No nested object is opened: the fragment's fields are written right after __typename into
      // the same JSON object, the flat shape fromJson reads.
      BuyingPowerUsedInputsFragmentImpl_ResponseAdapter.BuyingPowerUsedInputsFragment.toJson(writer, customScalarAdapters, value.buyingPowerUsedInputsFragment)
    }
  }

  /**
   * The Hero: heading, max price, max monthly payment and the enrollment image and texts.
   */
  object Hero : Adapter<com.galvedex.android.webservices.queries.zggraph.fragment.BuyingPowerOutcomeViewFragment.Hero> {
    /**
     * Branches 0 to 5 in fromJson are tied to these positions.
     */
    private val RESPONSE_NAMES: List<String> = listOf("heading", "maxPrice", "maxMonthlyPayment", "showsEnrollmentImage", "enrollmentHeading", "enrollmentBody")

    /**
     * Reads the six hero fields in any order into nullable locals; maxPrice and maxMonthlyPayment
     * go through buffered carriers because their adapters rewind.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.galvedex.android.webservices.queries.zggraph.fragment.BuyingPowerOutcomeViewFragment.Hero {
      var heading: String? = null
      var maxPrice: com.galvedex.android.webservices.queries.zggraph.fragment.BuyingPowerOutcomeViewFragment.MaxPrice? = null
      var maxMonthlyPayment: com.galvedex.android.webservices.queries.zggraph.fragment.BuyingPowerOutcomeViewFragment.MaxMonthlyPayment? = null
      var showsEnrollmentImage: Boolean? = null
      var enrollmentHeading: String? = null
      var enrollmentBody: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> heading = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> maxPrice = BuyingPowerOutcomeViewFragmentImpl_ResponseAdapter.MaxPrice.obj(true).fromJson(reader, customScalarAdapters)
          2 -> maxMonthlyPayment = BuyingPowerOutcomeViewFragmentImpl_ResponseAdapter.MaxMonthlyPayment.obj(true).fromJson(reader, customScalarAdapters)
          3 -> showsEnrollmentImage = BooleanAdapter.fromJson(reader, customScalarAdapters)
          4 -> enrollmentHeading = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          5 -> enrollmentBody = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // The required check tests the nullable local, not the value, so showsEnrollmentImage set to
      // false passes and only an absent key fails. enrollmentHeading and enrollmentBody are passed
      // through and are null when missing or null in the JSON.
      return com.galvedex.android.webservices.queries.zggraph.fragment.BuyingPowerOutcomeViewFragment.Hero(
        heading = heading ?: missingField(reader, "heading"),
        maxPrice = maxPrice ?: missingField(reader, "maxPrice"),
        maxMonthlyPayment = maxMonthlyPayment ?: missingField(reader, "maxMonthlyPayment"),
        showsEnrollmentImage = showsEnrollmentImage ?: missingField(reader, "showsEnrollmentImage"),
        enrollmentHeading = enrollmentHeading,
        enrollmentBody = enrollmentBody
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.galvedex.android.webservices.queries.zggraph.fragment.BuyingPowerOutcomeViewFragment.Hero,
    ) {
      writer.name("heading")
      StringAdapter.toJson(writer, customScalarAdapters, value.heading)
      writer.name("maxPrice")
      // Uses the same obj(true) wrapper as fromJson, so maxPrice is written as its own object
      // holding __typename and the value-label fields.
      BuyingPowerOutcomeViewFragmentImpl_ResponseAdapter.MaxPrice.obj(true).toJson(writer, customScalarAdapters, value.maxPrice)
      writer.name("maxMonthlyPayment")
      BuyingPowerOutcomeViewFragmentImpl_ResponseAdapter.MaxMonthlyPayment.obj(true).toJson(writer, customScalarAdapters, value.maxMonthlyPayment)
      writer.name("showsEnrollmentImage")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.showsEnrollmentImage)
      writer.name("enrollmentHeading")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.enrollmentHeading)
      writer.name("enrollmentBody")
      // A null enrollmentBody is written as JSON null, not left out.
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.enrollmentBody)
    }
  }

  /**
   * One MaxPrice: its __typename, then the same object read again through BuyingPowerValueLabelFragment.
   */
  object MaxPrice : Adapter<com.galvedex.android.webservices.queries.zggraph.fragment.BuyingPowerOutcomeViewFragment.MaxPrice> {
    /**
     * The value-label fields are not listed here; they are left to BuyingPowerValueLabelFragment's
     * adapter after the rewind.
     */
    private val RESPONSE_NAMES: List<String> = listOf("__typename")

    /**
     * Reached through obj(true) from Hero's maxPrice branch, which supplies the buffered reader
     * that rewind needs.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.galvedex.android.webservices.queries.zggraph.fragment.BuyingPowerOutcomeViewFragment.MaxPrice {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // An object without __typename fails here with IllegalStateException.
      check(__typename != null) {
        "__typename was not found"
      }

      // The spread is on the field's own type, so it always applies: read the object again for it.
      reader.rewind()
      // Reads the rewound object from its first field into the value-label fragment.
      val buyingPowerValueLabelFragment = BuyingPowerValueLabelFragmentImpl_ResponseAdapter.BuyingPowerValueLabelFragment.fromJson(reader, customScalarAdapters)
      return com.galvedex.android.webservices.queries.zggraph.fragment.BuyingPowerOutcomeViewFragment.MaxPrice(
        __typename = __typename,
        buyingPowerValueLabelFragment = buyingPowerValueLabelFragment
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.galvedex.android.webservices.queries.zggraph.fragment.BuyingPowerOutcomeViewFragment.MaxPrice,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // Writes the value-label fields straight after __typename in the same object.
      BuyingPowerValueLabelFragmentImpl_ResponseAdapter.BuyingPowerValueLabelFragment.toJson(writer, customScalarAdapters, value.buyingPowerValueLabelFragment)
    }
  }

  /**
   * One MaxMonthlyPayment: its __typename, then the same object read again through BuyingPowerValueLabelFragment.
   */
  object MaxMonthlyPayment : Adapter<com.galvedex.android.webservices.queries.zggraph.fragment.BuyingPowerOutcomeViewFragment.MaxMonthlyPayment> {
    private val RESPONSE_NAMES: List<String> = listOf("__typename")

    /**
     * Repeats MaxPrice's two-pass reading with the same fragment adapter; only the class it builds
     * differs.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.galvedex.android.webservices.queries.zggraph.fragment.BuyingPowerOutcomeViewFragment.MaxMonthlyPayment {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // An absent __typename fails here, as in MaxPrice.
      check(__typename != null) {
        "__typename was not found"
      }

      // The spread is on the field's own type, so it always applies: read the object again for it.
      reader.rewind()
      val buyingPowerValueLabelFragment = BuyingPowerValueLabelFragmentImpl_ResponseAdapter.BuyingPowerValueLabelFragment.fromJson(reader, customScalarAdapters)
      return com.galvedex.android.webservices.queries.zggraph.fragment.BuyingPowerOutcomeViewFragment.MaxMonthlyPayment(
        __typename = __typename,
        buyingPowerValueLabelFragment = buyingPowerValueLabelFragment
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.galvedex.android.webservices.queries.zggraph.fragment.BuyingPowerOutcomeViewFragment.MaxMonthlyPayment,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // Same flat layout as MaxPrice: __typename, then the value-label fields, in one object.
      BuyingPowerValueLabelFragmentImpl_ResponseAdapter.BuyingPowerValueLabelFragment.toJson(writer, customScalarAdapters, value.buyingPowerValueLabelFragment)
    }
  }

  /**
   * The Budget: heading, breakdown, optional CTA button, byline and byline icon.
   */
  object Budget : Adapter<com.galvedex.android.webservices.queries.zggraph.fragment.BuyingPowerOutcomeViewFragment.Budget> {
    /**
     * Positions 0 to 4 key fromJson's branches.
     */
    private val RESPONSE_NAMES: List<String> = listOf("heading", "breakdown", "ctaButton", "byline", "bylineIcon")

    /**
     * Only heading and breakdown are required; ctaButton, byline and bylineIcon may be absent or
     * null.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.galvedex.android.webservices.queries.zggraph.fragment.BuyingPowerOutcomeViewFragment.Budget {
      var heading: String? = null
      var breakdown: com.galvedex.android.webservices.queries.zggraph.fragment.BuyingPowerOutcomeViewFragment.Breakdown? = null
      var ctaButton: com.galvedex.android.webservices.queries.zggraph.fragment.BuyingPowerOutcomeViewFragment.CtaButton? = null
      var byline: String? = null
      var bylineIcon: ZHLRatesSource? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> heading = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> breakdown = BuyingPowerOutcomeViewFragmentImpl_ResponseAdapter.Breakdown.obj().fromJson(reader, customScalarAdapters)
          // nullable() is outermost, so a JSON null yields null without entering CtaButton, while
          // a non-null object is buffered by obj(true) for CtaButton's rewind.
          2 -> ctaButton = BuyingPowerOutcomeViewFragmentImpl_ResponseAdapter.CtaButton.obj(true).nullable().fromJson(reader, customScalarAdapters)
          3 -> byline = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // bylineIcon goes through the ZHLRatesSource adapter wrapped in nullable(), so a JSON
          // null is accepted; an absent key leaves the local at its initial null.
          4 -> bylineIcon = ZHLRatesSource_ResponseAdapter.nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Example: {"heading":"h","breakdown":{...}} with no other keys builds a Budget with null
      // ctaButton, byline and bylineIcon; without breakdown, missingField fails the read.
      return com.galvedex.android.webservices.queries.zggraph.fragment.BuyingPowerOutcomeViewFragment.Budget(
        heading = heading ?: missingField(reader, "heading"),
        breakdown = breakdown ?: missingField(reader, "breakdown"),
        ctaButton = ctaButton,
        byline = byline,
        bylineIcon = bylineIcon
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.galvedex.android.webservices.queries.zggraph.fragment.BuyingPowerOutcomeViewFragment.Budget,
    ) {
      writer.name("heading")
      StringAdapter.toJson(writer, customScalarAdapters, value.heading)
      writer.name("breakdown")
      BuyingPowerOutcomeViewFragmentImpl_ResponseAdapter.Breakdown.obj().toJson(writer, customScalarAdapters, value.breakdown)
      writer.name("ctaButton")
      // Null ctaButton, byline and bylineIcon are written as explicit JSON nulls, not omitted.
      BuyingPowerOutcomeViewFragmentImpl_ResponseAdapter.CtaButton.obj(true).nullable().toJson(writer, customScalarAdapters, value.ctaButton)
      writer.name("byline")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.byline)
      writer.name("bylineIcon")
      ZHLRatesSource_ResponseAdapter.nullable().toJson(writer, customScalarAdapters, value.bylineIcon)
    }
  }

  /**
   * The Breakdown: heading, the static items and the feedback text.
   */
  object Breakdown : Adapter<com.galvedex.android.webservices.queries.zggraph.fragment.BuyingPowerOutcomeViewFragment.Breakdown> {
    /**
     * Branches 0 to 2 in fromJson depend on this order.
     */
    private val RESPONSE_NAMES: List<String> = listOf("heading", "staticItems", "feedback")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.galvedex.android.webservices.queries.zggraph.fragment.BuyingPowerOutcomeViewFragment.Breakdown {
      var heading: String? = null
      var staticItems: List<com.galvedex.android.webservices.queries.zggraph.fragment.BuyingPowerOutcomeViewFragment.StaticItem>? = null
      var feedback: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> heading = StringAdapter.fromJson(reader, customScalarAdapters)
          // Each staticItems element is buffered and read by StaticItem. An empty array is a
          // present value, so it passes the required check and gives an empty list.
          1 -> staticItems = BuyingPowerOutcomeViewFragmentImpl_ResponseAdapter.StaticItem.obj(true).list().fromJson(reader, customScalarAdapters)
          2 -> feedback = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // heading and staticItems are required; feedback is null when absent.
      return com.galvedex.android.webservices.queries.zggraph.fragment.BuyingPowerOutcomeViewFragment.Breakdown(
        heading = heading ?: missingField(reader, "heading"),
        staticItems = staticItems ?: missingField(reader, "staticItems"),
        feedback = feedback
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.galvedex.android.webservices.queries.zggraph.fragment.BuyingPowerOutcomeViewFragment.Breakdown,
    ) {
      writer.name("heading")
      StringAdapter.toJson(writer, customScalarAdapters, value.heading)
      writer.name("staticItems")
      // Every list element is written through the same obj(true) StaticItem chain, in list order.
      BuyingPowerOutcomeViewFragmentImpl_ResponseAdapter.StaticItem.obj(true).list().toJson(writer, customScalarAdapters, value.staticItems)
      writer.name("feedback")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.feedback)
    }
  }

  /**
   * One StaticItem: its __typename, then the same object read again through BuyingPowerValueLabelFragment.
   */
  object StaticItem : Adapter<com.galvedex.android.webservices.queries.zggraph.fragment.BuyingPowerOutcomeViewFragment.StaticItem> {
    /**
     * Only __typename is taken here; the remaining item fields go to
     * BuyingPowerValueLabelFragment's adapter.
     */
    private val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.galvedex.android.webservices.queries.zggraph.fragment.BuyingPowerOutcomeViewFragment.StaticItem {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // An item without __typename fails here, which also fails the Breakdown read that contains
      // it.
      check(__typename != null) {
        "__typename was not found"
      }

      // The spread is on the field's own type, so it always applies: read the object again for it.
      reader.rewind()
      // After the rewind, this reads the whole item object again as a value label.
      val buyingPowerValueLabelFragment = BuyingPowerValueLabelFragmentImpl_ResponseAdapter.BuyingPowerValueLabelFragment.fromJson(reader, customScalarAdapters)
      return com.galvedex.android.webservices.queries.zggraph.fragment.BuyingPowerOutcomeViewFragment.StaticItem(
        __typename = __typename,
        buyingPowerValueLabelFragment = buyingPowerValueLabelFragment
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.galvedex.android.webservices.queries.zggraph.fragment.BuyingPowerOutcomeViewFragment.StaticItem,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // Item fields follow __typename in the same JSON object.
      BuyingPowerValueLabelFragmentImpl_ResponseAdapter.BuyingPowerValueLabelFragment.toJson(writer, customScalarAdapters, value.buyingPowerValueLabelFragment)
    }
  }

  /**
   * One CtaButton: its __typename, then the same object read again through StandardButtonFragment.
   */
  object CtaButton : Adapter<com.galvedex.android.webservices.queries.zggraph.fragment.BuyingPowerOutcomeViewFragment.CtaButton> {
    /**
     * CtaButton serves Budget.ctaButton; Footer uses CtaButton1, which parses the same way into a
     * separate class.
     */
    private val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.galvedex.android.webservices.queries.zggraph.fragment.BuyingPowerOutcomeViewFragment.CtaButton {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // A button object without __typename fails here with IllegalStateException.
      check(__typename != null) {
        "__typename was not found"
      }

      // The spread is on the field's own type, so it always applies: read the object again for it.
      reader.rewind()
      // Reads the rewound object as StandardButtonFragment, starting from its first field.
      val standardButtonFragment = StandardButtonFragmentImpl_ResponseAdapter.StandardButtonFragment.fromJson(reader, customScalarAdapters)
      return com.galvedex.android.webservices.queries.zggraph.fragment.BuyingPowerOutcomeViewFragment.CtaButton(
        __typename = __typename,
        standardButtonFragment = standardButtonFragment
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.galvedex.android.webservices.queries.zggraph.fragment.BuyingPowerOutcomeViewFragment.CtaButton,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // The button fields follow __typename in the same JSON object.
      StandardButtonFragmentImpl_ResponseAdapter.StandardButtonFragment.toJson(writer, customScalarAdapters, value.standardButtonFragment)
    }
  }

  /**
   * The Footer: its CTA button and footer text.
   */
  object Footer : Adapter<com.galvedex.android.webservices.queries.zggraph.fragment.BuyingPowerOutcomeViewFragment.Footer> {
    /**
     * Indices 0 and 1 select fromJson's branches.
     */
    private val RESPONSE_NAMES: List<String> = listOf("ctaButton", "footer")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.galvedex.android.webservices.queries.zggraph.fragment.BuyingPowerOutcomeViewFragment.Footer {
      var ctaButton: com.galvedex.android.webservices.queries.zggraph.fragment.BuyingPowerOutcomeViewFragment.CtaButton1? = null
      var footer: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Unlike Budget's ctaButton, this one has no nullable() wrapper, so a JSON null is not
          // mapped to null here, and an absent key fails in missingField below.
          0 -> ctaButton = BuyingPowerOutcomeViewFragmentImpl_ResponseAdapter.CtaButton1.obj(true).fromJson(reader, customScalarAdapters)
          1 -> footer = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // ctaButton is required; the footer text may be missing or null.
      return com.galvedex.android.webservices.queries.zggraph.fragment.BuyingPowerOutcomeViewFragment.Footer(
        ctaButton = ctaButton ?: missingField(reader, "ctaButton"),
        footer = footer
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.galvedex.android.webservices.queries.zggraph.fragment.BuyingPowerOutcomeViewFragment.Footer,
    ) {
      writer.name("ctaButton")
      // Written through the same obj(true) chain that fromJson reads it with.
      BuyingPowerOutcomeViewFragmentImpl_ResponseAdapter.CtaButton1.obj(true).toJson(writer, customScalarAdapters, value.ctaButton)
      writer.name("footer")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.footer)
    }
  }

  /**
   * One CtaButton1: its __typename, then the same object read again through StandardButtonFragment.
   */
  object CtaButton1 : Adapter<com.galvedex.android.webservices.queries.zggraph.fragment.BuyingPowerOutcomeViewFragment.CtaButton1> {
    private val RESPONSE_NAMES: List<String> = listOf("__typename")

    /**
     * Reached through obj(true) from Footer's ctaButton branch, so the reader is buffered for the
     * rewind.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.galvedex.android.webservices.queries.zggraph.fragment.BuyingPowerOutcomeViewFragment.CtaButton1 {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // An absent __typename fails here, before the button is parsed.
      check(__typename != null) {
        "__typename was not found"
      }

      // The spread is on the field's own type, so it always applies: read the object again for it.
      reader.rewind()
      // Reads the rewound footer button object as StandardButtonFragment.
      val standardButtonFragment = StandardButtonFragmentImpl_ResponseAdapter.StandardButtonFragment.fromJson(reader, customScalarAdapters)
      return com.galvedex.android.webservices.queries.zggraph.fragment.BuyingPowerOutcomeViewFragment.CtaButton1(
        __typename = __typename,
        standardButtonFragment = standardButtonFragment
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.galvedex.android.webservices.queries.zggraph.fragment.BuyingPowerOutcomeViewFragment.CtaButton1,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // Appends the button fields to the object holding __typename.
      StandardButtonFragmentImpl_ResponseAdapter.StandardButtonFragment.toJson(writer, customScalarAdapters, value.standardButtonFragment)
    }
  }
}
