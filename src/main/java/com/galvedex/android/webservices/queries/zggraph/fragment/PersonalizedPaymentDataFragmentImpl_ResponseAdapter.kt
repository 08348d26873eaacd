/*
 * Converts a payment-data fragment between the Apollo Kotlin streaming JSON reader and writer and
 * a tree of Kotlin model objects, with one stateless adapter object per model type. Reading starts
 * at the fragment adapter. It hands each nested object to the matching adapter through
 * obj().nullable(), so parsing runs depth-first: fragment to DowpaymentSection to Tooltip4, and
 * fragment to Hub to HubHero to Cta, the three monthly cost objects, their tooltips and
 * TitleTooltip. Writing walks the same tree in the same key order. Every field is optional, and a
 * key that never appears leaves its field null.
 */
package com.galvedex.android.webservices.queries.zggraph.fragment

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableBooleanAdapter
import com.apollographql.apollo.api.NullableIntAdapter
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import androidx.compose.runtime.internal.StabilityInferred
import com.apollographql.apollo.api.list
import com.emergetools.reaper.ReaperInternal
import java.io.IOException

/**
 * Holds no state of its own. The nested adapters refer to one another by simple name, so renaming
 * one means updating every obj() call that names it.
 */
object PersonalizedPaymentDataFragmentImpl_ResponseAdapter {
    /**
     * Adapter for PersonalizedPaymentDataFragment.
     */
  public object PersonalizedPaymentDataFragment : Adapter<com.galvedex.android.webservices.queries.zggraph.fragment.PersonalizedPaymentDataFragment> {
    private val RESPONSE_NAMES: List<String> = listOf(
      "personalizedPaymentData"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.galvedex.android.webservices.queries.zggraph.fragment.PersonalizedPaymentDataFragment {
      var personalizedPaymentData: com.galvedex.android.webservices.queries.zggraph.fragment.PersonalizedPaymentDataFragment.PersonalizedPaymentData? = null

      // With one name, only index 0 stores a value. If the field never appears, the fragment is
      // built with a null personalizedPaymentData.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> personalizedPaymentData =
              PersonalizedPaymentData.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return com.galvedex.android.webservices.queries.zggraph.fragment.PersonalizedPaymentDataFragment(
        personalizedPaymentData = personalizedPaymentData
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: com.galvedex.android.webservices.queries.zggraph.fragment.PersonalizedPaymentDataFragment
    ) {
      // The name is always written, and a null value becomes a JSON null.
      writer.name("personalizedPaymentData")
      PersonalizedPaymentData.obj().nullable().toJson(writer, customScalarAdapters, value.personalizedPaymentData)
    }
  }

    /**
     * Adapter for com.galvedex.android.webservices.queries.zggraph.fragment.PersonalizedPaymentDataFragment.DowpaymentSection.
     */
    public object DowpaymentSection: Adapter<com.galvedex.android.webservices.queries.zggraph.fragment.PersonalizedPaymentDataFragment.DowpaymentSection> {
        /**
         * Ten keys. The branch numbers 0 to 9 in fromJson follow this order, and toJson writes the
         * keys in the same order.
         */
        private val RESPONSE_NAMES: List<String> = listOf(
            "amountCopy", "amountInCurrency", "currencyHelperText", "downpaymentCopy",
            "helperText", "inPercentage", "percentageCopy", "percentageHelperText",
            "usePercentage", "tooltip"
        )

        /**
         * Reads eight nullable strings, one nullable boolean and a nested tooltip object. For
         * example, {"inPercentage":"20","usePercentage":true} gives inPercentage = "20" and
         * usePercentage = true, with every other field null. Amounts and percentages are kept as
         * strings, so nothing in this adapter does arithmetic on them.
         */
        public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
                com.galvedex.android.webservices.queries.zggraph.fragment.PersonalizedPaymentDataFragment.DowpaymentSection {
            var amountCopy: String? = null
            var amountInCurrency: String? = null
            var currencyHelperText: String? = null
            var downpaymentCopy: String? = null
            var helperText: String? = null
            var inPercentage: String? = null
            var percentageCopy: String? = null
            var percentageHelperText: String? = null
            // Boolean? lets a missing key and an explicit null both end as null, which stays
            // distinct from false.
            var usePercentage: Boolean? = null
            var tooltip: com.galvedex.android.webservices.queries.zggraph.fragment.PersonalizedPaymentDataFragment.Tooltip4? = null
            // Repeats until selectName reports the end of the object. Input key order does not
            // matter, because each branch writes only its own local.
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> amountCopy = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    1 -> amountInCurrency =
                            NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    2 -> currencyHelperText =
                            NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    3 -> downpaymentCopy =
                            NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    4 -> helperText = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    5 -> inPercentage = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    6 -> percentageCopy =
                            NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    7 -> percentageHelperText =
                            NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    8 -> usePercentage = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
                    // The nested tooltip is parsed by Tooltip4, which reads copy and title.
                    9 -> tooltip = Tooltip4.obj().nullable().fromJson(reader, customScalarAdapters)
                    else -> {
                        // Built only after the whole object is read, so each field holds the last
                        // value seen for its key, or null.
                        return com.galvedex.android.webservices.queries.zggraph.fragment.PersonalizedPaymentDataFragment.DowpaymentSection(
                            amountCopy = amountCopy,
                            amountInCurrency = amountInCurrency,
                            currencyHelperText = currencyHelperText,
                            downpaymentCopy = downpaymentCopy,
                            helperText = helperText,
                            inPercentage = inPercentage,
                            percentageCopy = percentageCopy,
                            percentageHelperText = percentageHelperText,
                            usePercentage = usePercentage,
                            tooltip = tooltip
                        )
                    }
                }
            }
        }

        /**
         * Emits all ten keys in RESPONSE_NAMES order, nulls included, into an object the caller
         * has already opened.
         */
        public override fun toJson(
            writer: JsonWriter,
            customScalarAdapters: CustomScalarAdapters,
            `value`: com.galvedex.android.webservices.queries.zggraph.fragment.PersonalizedPaymentDataFragment.DowpaymentSection
        ) {
            writer.name("amountCopy")
            NullableStringAdapter.toJson(writer, customScalarAdapters, value.amountCopy)

            writer.name("amountInCurrency")
            NullableStringAdapter.toJson(writer, customScalarAdapters, value.amountInCurrency)

            writer.name("currencyHelperText")
            NullableStringAdapter.toJson(writer, customScalarAdapters, value.currencyHelperText)

            writer.name("downpaymentCopy")
            NullableStringAdapter.toJson(writer, customScalarAdapters, value.downpaymentCopy)

            writer.name("helperText")
            NullableStringAdapter.toJson(writer, customScalarAdapters, value.helperText)

            writer.name("inPercentage")
            NullableStringAdapter.toJson(writer, customScalarAdapters, value.inPercentage)

            writer.name("percentageCopy")
            NullableStringAdapter.toJson(writer, customScalarAdapters, value.percentageCopy)

            writer.name("percentageHelperText")
            NullableStringAdapter.toJson(writer, customScalarAdapters, value.percentageHelperText)

            writer.name("usePercentage")
            // NullableBooleanAdapter writes true, false or JSON null.
            NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.usePercentage)

            writer.name("tooltip")
            // Writes JSON null for an absent tooltip; otherwise Tooltip4.toJson fills a braced
            // object.
            Tooltip4.obj().nullable().toJson(writer, customScalarAdapters, value.tooltip)
        }
    }

    public object Tooltip4 : Adapter<com.galvedex.android.webservices.queries.zggraph.fragment.PersonalizedPaymentDataFragment.Tooltip4> {
      public val RESPONSE_NAMES: List<String> = listOf("title", "bodyCopy", "mortgageLink")

      override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.galvedex.android.webservices.queries.zggraph.fragment.PersonalizedPaymentDataFragment.Tooltip4 {
        var _title: String? = null
        var _bodyCopy: String? = null
        var _mortgageLink: List<com.galvedex.android.webservices.queries.zggraph.fragment.PersonalizedPaymentDataFragment.MortgageLink5>? = null

        while (true) {
          when (reader.selectName(RESPONSE_NAMES)) {
            0 -> _title = NullableStringAdapter.fromJson(reader, customScalarAdapters)
            1 -> _bodyCopy = NullableStringAdapter.fromJson(reader, customScalarAdapters)
            2 -> _mortgageLink = MortgageLink5.obj().list().nullable().fromJson(reader, customScalarAdapters)
            else -> break
          }
        }

        return com.galvedex.android.webservices.queries.zggraph.fragment.PersonalizedPaymentDataFragment.Tooltip4(
          title = _title,
          bodyCopy = _bodyCopy,
          mortgageLink = _mortgageLink
        )
      }

      override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        `value`: com.galvedex.android.webservices.queries.zggraph.fragment.PersonalizedPaymentDataFragment.Tooltip4,
      ) {
        writer.name("title")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.title)

        writer.name("bodyCopy")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.bodyCopy)

        writer.name("mortgageLink")
        MortgageLink5.obj().list().nullable().toJson(writer, customScalarAdapters, value.mortgageLink)
      }
    }

    /**
     * Adapter for com.galvedex.android.webservices.queries.zggraph.fragment.PersonalizedPaymentDataFragment.Hub.
     */
    public object Hub: Adapter<com.galvedex.android.webservices.queries.zggraph.fragment.PersonalizedPaymentDataFragment.Hub> {
        /**
         * The only key Hub knows. Any other key in a hub object is skipped by selectName and does
         * not survive into the model.
         */
        private val RESPONSE_NAMES: List<String> = listOf("hubHero")

        /**
         * Hub only wraps hubHero. An empty object {} yields Hub(hubHero = null), and so does
         * {"hubHero":null}, so the two cannot be told apart after parsing.
         */
        public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
                com.galvedex.android.webservices.queries.zggraph.fragment.PersonalizedPaymentDataFragment.Hub {
            var hubHero: com.galvedex.android.webservices.queries.zggraph.fragment.PersonalizedPaymentDataFragment.HubHero? =
                    null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    // Passes the hero object to HubHero, which parses the hero's nine keys.
                    0 -> hubHero = HubHero.obj().nullable().fromJson(reader, customScalarAdapters)
                    else -> {
                        // Returned as soon as selectName finds no further known key in the hub
                        // object.
                        return com.galvedex.android.webservices.queries.zggraph.fragment.PersonalizedPaymentDataFragment.Hub(
                            hubHero = hubHero
                        )
                    }
                }
            }
        }

        public override fun toJson(
            writer: JsonWriter,
            customScalarAdapters: CustomScalarAdapters,
            `value`: com.galvedex.android.webservices.queries.zggraph.fragment.PersonalizedPaymentDataFragment.Hub
        ) {
            writer.name("hubHero")
            // Hub output always has exactly one key, hubHero, written as a braced object or null.
            HubHero.obj().nullable().toJson(writer, customScalarAdapters, value.hubHero)
        }
    }

    /**
     * Adapter for com.galvedex.android.webservices.queries.zggraph.fragment.PersonalizedPaymentDataFragment.HubHero.
     */
    public object HubHero: Adapter<com.galvedex.android.webservices.queries.zggraph.fragment.PersonalizedPaymentDataFragment.HubHero> {
        /**
         * Nine keys. Branches 0 to 8 in fromJson and the write order in toJson both follow this
         * list.
         */
        private val RESPONSE_NAMES: List<String> = listOf(
            "bodyText", "cta", "estMonthlyPayment", "monthlyHOAFees",
            "monthlyPrincipalAndInterest", "monthlyTaxesAndInsurance", "showTitleTooltip",
            "title", "titleTooltip"
        )

        /**
         * Mixes four scalar fields with five nested objects, each parsed by its own adapter. For
         * example, a monthlyHOAFees object goes to MonthlyHOAFees, whose own tooltip then goes to
         * Tooltip. A JSON null at any nested key gives a null field, and the other keys are still
         * read.
         */
        public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
                com.galvedex.android.webservices.queries.zggraph.fragment.PersonalizedPaymentDataFragment.HubHero {
            var bodyText: String? = null
            var cta: com.galvedex.android.webservices.queries.zggraph.fragment.PersonalizedPaymentDataFragment.Cta? =
                    null
            // Kept as a string, exactly as read.
            var estMonthlyPayment: String? = null
            var monthlyHOAFees:
                    com.galvedex.android.webservices.queries.zggraph.fragment.PersonalizedPaymentDataFragment.MonthlyHOAFees? =
                    null
            var monthlyPrincipalAndInterest:
                    com.galvedex.android.webservices.queries.zggraph.fragment.PersonalizedPaymentDataFragment.MonthlyPrincipalAndInterest? =
                    null
            var monthlyTaxesAndInsurance:
                    com.galvedex.android.webservices.queries.zggraph.fragment.PersonalizedPaymentDataFragment.MonthlyTaxesAndInsurance? =
                    null
            var showTitleTooltip: Boolean? = null
            var title: String? = null
            var titleTooltip:
                    com.galvedex.android.webservices.queries.zggraph.fragment.PersonalizedPaymentDataFragment.TitleTooltip? =
                    null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> bodyText = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    // Cta reads actionUrl and message as strings.
                    1 -> cta = Cta.obj().nullable().fromJson(reader, customScalarAdapters)
                    2 -> estMonthlyPayment =
                            NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    // Each of the three monthly cost objects has its own adapter and its own
                    // tooltip type: Tooltip, Tooltip2 and Tooltip3. A change to one of them
                    // therefore leaves the other two alone.
                    3 -> monthlyHOAFees =
                            MonthlyHOAFees.obj().nullable().fromJson(reader, customScalarAdapters)
                    4 -> monthlyPrincipalAndInterest =
                            MonthlyPrincipalAndInterest.obj().nullable().fromJson(reader,
                            customScalarAdapters)
                    5 -> monthlyTaxesAndInsurance =
                            MonthlyTaxesAndInsurance.obj().nullable().fromJson(reader,
                            customScalarAdapters)
                    // showTitleTooltip and titleTooltip are read independently of each other.
                    // Nothing here ties the flag to whether the tooltip object is present.
                    6 -> showTitleTooltip = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
                    7 -> title = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    // TitleTooltip reads copy and title from the nested object.
                    8 -> titleTooltip =
                            TitleTooltip.obj().nullable().fromJson(reader, customScalarAdapters)
                    else -> {
                        // Built once the hero object has no keys left. Fields whose keys never
                        // appeared stay null.
                        return com.galvedex.android.webservices.queries.zggraph.fragment.PersonalizedPaymentDataFragment.HubHero(
                            bodyText = bodyText,
                            cta = cta,
                            estMonthlyPayment = estMonthlyPayment,
                            monthlyHOAFees = monthlyHOAFees,
                            monthlyPrincipalAndInterest = monthlyPrincipalAndInterest,
                            monthlyTaxesAndInsurance = monthlyTaxesAndInsurance,
                            showTitleTooltip = showTitleTooltip,
                            title = title,
                            titleTooltip = titleTooltip
                        )
                    }
                }
            }
        }

        /**
         * Writes the nine keys in RESPONSE_NAMES order and uses the same nested adapters as
         * fromJson. Output written here can therefore be read back by this adapter into an equal
         * set of fields.
         */
        public override fun toJson(
            writer: JsonWriter,
            customScalarAdapters: CustomScalarAdapters,
            `value`: com.galvedex.android.webservices.queries.zggraph.fragment.PersonalizedPaymentDataFragment.HubHero
        ) {
            writer.name("bodyText")
            NullableStringAdapter.toJson(writer, customScalarAdapters, value.bodyText)

            writer.name("cta")
            Cta.obj().nullable().toJson(writer, customScalarAdapters, value.cta)

            writer.name("estMonthlyPayment")
            NullableStringAdapter.toJson(writer, customScalarAdapters, value.estMonthlyPayment)

            writer.name("monthlyHOAFees")
            MonthlyHOAFees.obj().nullable().toJson(writer, customScalarAdapters, value.monthlyHOAFees)

            writer.name("monthlyPrincipalAndInterest")
            // The call is split across two lines only for length; it behaves like the single-line
            // calls around it.
            MonthlyPrincipalAndInterest.obj().nullable()
                    .toJson(writer, customScalarAdapters, value.monthlyPrincipalAndInterest)

            writer.name("monthlyTaxesAndInsurance")
            MonthlyTaxesAndInsurance.obj().nullable()
                    .toJson(writer, customScalarAdapters, value.monthlyTaxesAndInsurance)

            writer.name("showTitleTooltip")
            NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.showTitleTooltip)

            writer.name("title")
            NullableStringAdapter.toJson(writer, customScalarAdapters, value.title)

            writer.name("titleTooltip")
            TitleTooltip.obj().nullable().toJson(writer, customScalarAdapters, value.titleTooltip)
        }
    }

    /**
     * Adapter for com.galvedex.android.webservices.queries.zggraph.fragment.PersonalizedPaymentDataFragment.HomePrice.
     */
    public object HomePrice: Adapter<com.galvedex.android.webservices.queries.zggraph.fragment.PersonalizedPaymentDataFragment.HomePrice> {
        /**
         * Five keys. Index 1, percentageOfTotal, is the only integer field in this file, and index
         * 4 is tooltip.
         */
        private val RESPONSE_NAMES: List<String> = listOf("copy", "percentageOfTotal", "showTooltip", "value", "tooltip")

        /**
         * percentageOfTotal goes through NullableIntAdapter, so it is held as Int?, while value
         * stays a string. For example, {"percentageOfTotal":35,"value":"300,000"} gives
         * percentageOfTotal = 35 and value = "300,000". Every other field is null.
         */
        public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
                com.galvedex.android.webservices.queries.zggraph.fragment.PersonalizedPaymentDataFragment.HomePrice {
            var copy: String? = null
            var percentageOfTotal: Int? = null
            var showTooltip: Boolean? = null
            var value: String? = null
            var tooltip:
                    com.galvedex.android.webservices.queries.zggraph.fragment.PersonalizedPaymentDataFragment.Tooltip7?
                    = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> copy = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    // Read as an integer rather than a string, unlike every other numeric-looking
                    // field in this file.
                    1 -> percentageOfTotal = NullableIntAdapter.fromJson(reader, customScalarAdapters)
                    2 -> showTooltip = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
                    3 -> value = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    // The nested tooltip goes to Tooltip7, which reads only copy.
                    4 -> tooltip = Tooltip7.obj().nullable().fromJson(reader, customScalarAdapters)
                    else -> {
                        // Created only after the end of the object is reached, with null for any
                        // key that never appeared.
                        return com.galvedex.android.webservices.queries.zggraph.fragment.PersonalizedPaymentDataFragment.HomePrice(
                            copy = copy,
                            percentageOfTotal = percentageOfTotal,
                            showTooltip = showTooltip,
                            value = value,
                            tooltip = tooltip
                        )
                    }
                }
            }
        }

        /**
         * Writes five keys in RESPONSE_NAMES order: percentageOfTotal as a JSON number or null,
         * and the others as strings, a boolean or a nested object.
         */
        public override fun toJson(
            writer: JsonWriter,
            customScalarAdapters: CustomScalarAdapters,
            `value`: com.galvedex.android.webservices.queries.zggraph.fragment.PersonalizedPaymentDataFragment.HomePrice
        ) {
            writer.name("copy")
            NullableStringAdapter.toJson(writer, customScalarAdapters, value.copy)

            writer.name("percentageOfTotal")
            // NullableIntAdapter writes the integer as a number, or JSON null.
            NullableIntAdapter.toJson(writer, customScalarAdapters, value.percentageOfTotal)

            writer.name("showTooltip")
            NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.showTooltip)

            writer.name("value")
            // Here the first value is the parameter and the second is the HomePrice field of the
            // same name.
            NullableStringAdapter.toJson(writer, customScalarAdapters, value.value)

            writer.name("tooltip")
            Tooltip7.obj().nullable().toJson(writer, customScalarAdapters, value.tooltip)
        }
    }

    public object MonthlyHOAFees : Adapter<com.galvedex.android.webservices.queries.zggraph.fragment.PersonalizedPaymentDataFragment.MonthlyHOAFees> {
      public val RESPONSE_NAMES: List<String> = listOf("copy", "percentageOfTotal", "showTooltip", "tooltip", "value")

      override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.galvedex.android.webservices.queries.zggraph.fragment.PersonalizedPaymentDataFragment.MonthlyHOAFees {
        var _copy: String? = null
        var _percentageOfTotal: Int? = null
        var _showTooltip: Boolean? = null
        var _tooltip: com.galvedex.android.webservices.queries.zggraph.fragment.PersonalizedPaymentDataFragment.Tooltip? = null
        var _value: String? = null

        while (true) {
          when (reader.selectName(RESPONSE_NAMES)) {
            0 -> _copy = NullableStringAdapter.fromJson(reader, customScalarAdapters)
            1 -> _percentageOfTotal = NullableIntAdapter.fromJson(reader, customScalarAdapters)
            2 -> _showTooltip = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
            3 -> _tooltip = Tooltip.obj().nullable().fromJson(reader, customScalarAdapters)
            4 -> _value = NullableStringAdapter.fromJson(reader, customScalarAdapters)
            else -> break
          }
        }

        return com.galvedex.android.webservices.queries.zggraph.fragment.PersonalizedPaymentDataFragment.MonthlyHOAFees(
          copy = _copy,
          percentageOfTotal = _percentageOfTotal,
          showTooltip = _showTooltip,
          tooltip = _tooltip,
          value = _value
        )
      }

      override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        `value`: com.galvedex.android.webservices.queries.zggraph.fragment.PersonalizedPaymentDataFragment.MonthlyHOAFees,
      ) {
        writer.name("copy")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.copy)

        writer.name("percentageOfTotal")
        NullableIntAdapter.toJson(writer, customScalarAdapters, value.percentageOfTotal)

        writer.name("showTooltip")
        NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.showTooltip)

        writer.name("tooltip")
        Tooltip.obj().nullable().toJson(writer, customScalarAdapters, value.tooltip)

        writer.name("value")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.value)
      }
    }

    public object MonthlyPrincipalAndInterest : Adapter<com.galvedex.android.webservices.queries.zggraph.fragment.PersonalizedPaymentDataFragment.MonthlyPrincipalAndInterest> {
      public val RESPONSE_NAMES: List<String> = listOf("copy", "percentageOfTotal", "showTooltip", "value", "tooltip")

      override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.galvedex.android.webservices.queries.zggraph.fragment.PersonalizedPaymentDataFragment.MonthlyPrincipalAndInterest {
        var _copy: String? = null
        var _percentageOfTotal: Int? = null
        var _showTooltip: Boolean? = null
        var _value: String? = null
        var _tooltip: com.galvedex.android.webservices.queries.zggraph.fragment.PersonalizedPaymentDataFragment.Tooltip1? = null

        while (true) {
          when (reader.selectName(RESPONSE_NAMES)) {
            0 -> _copy = NullableStringAdapter.fromJson(reader, customScalarAdapters)
            1 -> _percentageOfTotal = NullableIntAdapter.fromJson(reader, customScalarAdapters)
            2 -> _showTooltip = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
            3 -> _value = NullableStringAdapter.fromJson(reader, customScalarAdapters)
            4 -> _tooltip = Tooltip1.obj().nullable().fromJson(reader, customScalarAdapters)
            else -> break
          }
        }

        return com.galvedex.android.webservices.queries.zggraph.fragment.PersonalizedPaymentDataFragment.MonthlyPrincipalAndInterest(
          copy = _copy,
          percentageOfTotal = _percentageOfTotal,
          showTooltip = _showTooltip,
          value = _value,
          tooltip = _tooltip
        )
      }

      override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        `value`: com.galvedex.android.webservices.queries.zggraph.fragment.PersonalizedPaymentDataFragment.MonthlyPrincipalAndInterest,
      ) {
        writer.name("copy")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.copy)

        writer.name("percentageOfTotal")
        NullableIntAdapter.toJson(writer, customScalarAdapters, value.percentageOfTotal)

        writer.name("showTooltip")
        NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.showTooltip)

        writer.name("value")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.value)

        writer.name("tooltip")
        Tooltip1.obj().nullable().toJson(writer, customScalarAdapters, value.tooltip)
      }
    }

    public object MonthlyTaxesAndInsurance : Adapter<com.galvedex.android.webservices.queries.zggraph.fragment.PersonalizedPaymentDataFragment.MonthlyTaxesAndInsurance> {
      public val RESPONSE_NAMES: List<String> = listOf("copy", "percentageOfTotal", "showTooltip", "value", "tooltip")

      override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.galvedex.android.webservices.queries.zggraph.fragment.PersonalizedPaymentDataFragment.MonthlyTaxesAndInsurance {
        var _copy: String? = null
        var _percentageOfTotal: Int? = null
        var _showTooltip: Boolean? = null
        var _value: String? = null
        var _tooltip: com.galvedex.android.webservices.queries.zggraph.fragment.PersonalizedPaymentDataFragment.Tooltip2? = null

        while (true) {
          when (reader.selectName(RESPONSE_NAMES)) {
            0 -> _copy = NullableStringAdapter.fromJson(reader, customScalarAdapters)
            1 -> _percentageOfTotal = NullableIntAdapter.fromJson(reader, customScalarAdapters)
            2 -> _showTooltip = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
            3 -> _value = NullableStringAdapter.fromJson(reader, customScalarAdapters)
            4 -> _tooltip = Tooltip2.obj().nullable().fromJson(reader, customScalarAdapters)
            else -> break
          }
        }

        return com.galvedex.android.webservices.queries.zggraph.fragment.PersonalizedPaymentDataFragment.MonthlyTaxesAndInsurance(
          copy = _copy,
          percentageOfTotal = _percentageOfTotal,
          showTooltip = _showTooltip,
          value = _value,
          tooltip = _tooltip
        )
      }

      override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        `value`: com.galvedex.android.webservices.queries.zggraph.fragment.PersonalizedPaymentDataFragment.MonthlyTaxesAndInsurance,
      ) {
        writer.name("copy")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.copy)

        writer.name("percentageOfTotal")
        NullableIntAdapter.toJson(writer, customScalarAdapters, value.percentageOfTotal)

        writer.name("showTooltip")
        NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.showTooltip)

        writer.name("value")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.value)

        writer.name("tooltip")
        Tooltip2.obj().nullable().toJson(writer, customScalarAdapters, value.tooltip)
      }
    }

    public object Cta : Adapter<com.galvedex.android.webservices.queries.zggraph.fragment.PersonalizedPaymentDataFragment.Cta> {
      public val RESPONSE_NAMES: List<String> = listOf("ctaCopyText", "routingURL")

      override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.galvedex.android.webservices.queries.zggraph.fragment.PersonalizedPaymentDataFragment.Cta {
        var _ctaCopyText: String? = null
        var _routingURL: String? = null

        while (true) {
          when (reader.selectName(RESPONSE_NAMES)) {
            0 -> _ctaCopyText = NullableStringAdapter.fromJson(reader, customScalarAdapters)
            1 -> _routingURL = NullableStringAdapter.fromJson(reader, customScalarAdapters)
            else -> break
          }
        }

        return com.galvedex.android.webservices.queries.zggraph.fragment.PersonalizedPaymentDataFragment.Cta(
          ctaCopyText = _ctaCopyText,
          routingURL = _routingURL
        )
      }

      override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        `value`: com.galvedex.android.webservices.queries.zggraph.fragment.PersonalizedPaymentDataFragment.Cta,
      ) {
        writer.name("ctaCopyText")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.ctaCopyText)

        writer.name("routingURL")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.routingURL)
      }
    }

    public object TitleTooltip : Adapter<com.galvedex.android.webservices.queries.zggraph.fragment.PersonalizedPaymentDataFragment.TitleTooltip> {
      public val RESPONSE_NAMES: List<String> = listOf("bodyCopy", "mortgageLink", "title")

      override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.galvedex.android.webservices.queries.zggraph.fragment.PersonalizedPaymentDataFragment.TitleTooltip {
        var _bodyCopy: String? = null
        var _mortgageLink: List<com.galvedex.android.webservices.queries.zggraph.fragment.PersonalizedPaymentDataFragment.MortgageLink3?>? = null
        var _title: String? = null

        while (true) {
          when (reader.selectName(RESPONSE_NAMES)) {
            0 -> _bodyCopy = NullableStringAdapter.fromJson(reader, customScalarAdapters)
            1 -> _mortgageLink = MortgageLink3.obj().nullable().list().nullable().fromJson(reader, customScalarAdapters)
            2 -> _title = NullableStringAdapter.fromJson(reader, customScalarAdapters)
            else -> break
          }
        }

        return com.galvedex.android.webservices.queries.zggraph.fragment.PersonalizedPaymentDataFragment.TitleTooltip(
          bodyCopy = _bodyCopy,
          mortgageLink = _mortgageLink,
          title = _title
        )
      }

      override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        `value`: com.galvedex.android.webservices.queries.zggraph.fragment.PersonalizedPaymentDataFragment.TitleTooltip,
      ) {
        writer.name("bodyCopy")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.bodyCopy)

        writer.name("mortgageLink")
        MortgageLink3.obj().nullable().list().nullable().toJson(writer, customScalarAdapters, value.mortgageLink)

        writer.name("title")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.title)
      }
    }

    public object Tooltip : Adapter<com.galvedex.android.webservices.queries.zggraph.fragment.PersonalizedPaymentDataFragment.Tooltip> {
      public val RESPONSE_NAMES: List<String> = listOf("bodyCopy", "title", "mortgageLink")

      override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.galvedex.android.webservices.queries.zggraph.fragment.PersonalizedPaymentDataFragment.Tooltip {
        var _bodyCopy: String? = null
        var _title: String? = null
        var _mortgageLink: List<com.galvedex.android.webservices.queries.zggraph.fragment.PersonalizedPaymentDataFragment.MortgageLink?>? = null

        while (true) {
          when (reader.selectName(RESPONSE_NAMES)) {
            0 -> _bodyCopy = NullableStringAdapter.fromJson(reader, customScalarAdapters)
            1 -> _title = NullableStringAdapter.fromJson(reader, customScalarAdapters)
            2 -> _mortgageLink = MortgageLink.obj().nullable().list().nullable().fromJson(reader, customScalarAdapters)
            else -> break
          }
        }

        return com.galvedex.android.webservices.queries.zggraph.fragment.PersonalizedPaymentDataFragment.Tooltip(
          bodyCopy = _bodyCopy,
          title = _title,
          mortgageLink = _mortgageLink
        )
      }

      override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        `value`: com.galvedex.android.webservices.queries.zggraph.fragment.PersonalizedPaymentDataFragment.Tooltip,
      ) {
        writer.name("bodyCopy")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.bodyCopy)

        writer.name("title")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.title)

        writer.name("mortgageLink")
        MortgageLink.obj().nullable().list().nullable().toJson(writer, customScalarAdapters, value.mortgageLink)
      }
    }

    public object Tooltip2 : Adapter<com.galvedex.android.webservices.queries.zggraph.fragment.PersonalizedPaymentDataFragment.Tooltip2> {
      public val RESPONSE_NAMES: List<String> = listOf("bodyCopy", "mortgageLink", "title")

      override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.galvedex.android.webservices.queries.zggraph.fragment.PersonalizedPaymentDataFragment.Tooltip2 {
        var _bodyCopy: String? = null
        var _mortgageLink: List<com.galvedex.android.webservices.queries.zggraph.fragment.PersonalizedPaymentDataFragment.MortgageLink2>? = null
        var _title: String? = null

        while (true) {
          when (reader.selectName(RESPONSE_NAMES)) {
            0 -> _bodyCopy = NullableStringAdapter.fromJson(reader, customScalarAdapters)
            1 -> _mortgageLink = MortgageLink2.obj().list().nullable().fromJson(reader, customScalarAdapters)
            2 -> _title = NullableStringAdapter.fromJson(reader, customScalarAdapters)
            else -> break
          }
        }

        return com.galvedex.android.webservices.queries.zggraph.fragment.PersonalizedPaymentDataFragment.Tooltip2(
          bodyCopy = _bodyCopy,
          mortgageLink = _mortgageLink,
          title = _title
        )
      }

      override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        `value`: com.galvedex.android.webservices.queries.zggraph.fragment.PersonalizedPaymentDataFragment.Tooltip2,
      ) {
        writer.name("bodyCopy")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.bodyCopy)

        writer.name("mortgageLink")
        MortgageLink2.obj().list().nullable().toJson(writer, customScalarAdapters, value.mortgageLink)

        writer.name("title")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.title)
      }
    }

    public object Tooltip3 : Adapter<com.galvedex.android.webservices.queries.zggraph.fragment.PersonalizedPaymentDataFragment.Tooltip3> {
      public val RESPONSE_NAMES: List<String> = listOf("bodyCopy", "mortgageLink", "title")

      override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.galvedex.android.webservices.queries.zggraph.fragment.PersonalizedPaymentDataFragment.Tooltip3 {
        var _bodyCopy: String? = null
        var _mortgageLink: List<com.galvedex.android.webservices.queries.zggraph.fragment.PersonalizedPaymentDataFragment.MortgageLink4>? = null
        var _title: String? = null

        while (true) {
          when (reader.selectName(RESPONSE_NAMES)) {
            0 -> _bodyCopy = NullableStringAdapter.fromJson(reader, customScalarAdapters)
            1 -> _mortgageLink = MortgageLink4.obj().list().nullable().fromJson(reader, customScalarAdapters)
            2 -> _title = NullableStringAdapter.fromJson(reader, customScalarAdapters)
            else -> break
          }
        }

        return com.galvedex.android.webservices.queries.zggraph.fragment.PersonalizedPaymentDataFragment.Tooltip3(
          bodyCopy = _bodyCopy,
          mortgageLink = _mortgageLink,
          title = _title
        )
      }

      override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        `value`: com.galvedex.android.webservices.queries.zggraph.fragment.PersonalizedPaymentDataFragment.Tooltip3,
      ) {
        writer.name("bodyCopy")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.bodyCopy)

        writer.name("mortgageLink")
        MortgageLink4.obj().list().nullable().toJson(writer, customScalarAdapters, value.mortgageLink)

        writer.name("title")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.title)
      }
    }

    public object Tooltip7 : Adapter<com.galvedex.android.webservices.queries.zggraph.fragment.PersonalizedPaymentDataFragment.Tooltip7> {
      public val RESPONSE_NAMES: List<String> = listOf("bodyCopy", "mortgageLink", "title")

      override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.galvedex.android.webservices.queries.zggraph.fragment.PersonalizedPaymentDataFragment.Tooltip7 {
        var _bodyCopy: String? = null
        var _mortgageLink: List<com.galvedex.android.webservices.queries.zggraph.fragment.PersonalizedPaymentDataFragment.MortgageLink8>? = null
        var _title: String? = null

        while (true) {
          when (reader.selectName(RESPONSE_NAMES)) {
            0 -> _bodyCopy = NullableStringAdapter.fromJson(reader, customScalarAdapters)
            1 -> _mortgageLink = MortgageLink8.obj().list().nullable().fromJson(reader, customScalarAdapters)
            2 -> _title = NullableStringAdapter.fromJson(reader, customScalarAdapters)
            else -> break
          }
        }

        return com.galvedex.android.webservices.queries.zggraph.fragment.PersonalizedPaymentDataFragment.Tooltip7(
          bodyCopy = _bodyCopy,
          mortgageLink = _mortgageLink,
          title = _title
        )
      }

      override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        `value`: com.galvedex.android.webservices.queries.zggraph.fragment.PersonalizedPaymentDataFragment.Tooltip7,
      ) {
        writer.name("bodyCopy")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.bodyCopy)

        writer.name("mortgageLink")
        MortgageLink8.obj().list().nullable().toJson(writer, customScalarAdapters, value.mortgageLink)

        writer.name("title")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.title)
      }
    }

  /*
   * Converts com.galvedex.android.webservices.queries.zggraph.fragment.PersonalizedPaymentDataFragment.CreditScore to and from JSON through a stateless
   * singleton adapter. fromJson gathers five optional fields in any order and builds the object
   * after the loop. toJson writes the fields back in a fixed order and hands the nested tooltip to
   * the Tooltip5 adapter.
   */
  @StabilityInferred(parameters = 0)
  object CreditScore : Adapter<com.galvedex.android.webservices.queries.zggraph.fragment.PersonalizedPaymentDataFragment.CreditScore> {
      /**
       * Runs once, on first use of the object, before any fromJson or toJson call.
       */
      init {
          ReaperInternal.logMethodEntry(4118869746566880648L)
      }

      /**
       * Each index here is a branch number in fromJson, so moving or inserting a name means moving
       * its branch as well.
       */
      private val RESPONSE_NAMES: List<String> = listOf("copy", "percentageOfTotal", "showTooltip", "value", "tooltip")

      override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.galvedex.android.webservices.queries.zggraph.fragment.PersonalizedPaymentDataFragment.CreditScore {
          var copy: String? = null
          var percentageOfTotal: Int? = null
          var showTooltip: Boolean? = null
          var value: String? = null
          var tooltip: com.galvedex.android.webservices.queries.zggraph.fragment.PersonalizedPaymentDataFragment.Tooltip5? = null

          // An absent name leaves its local null, and a repeated name keeps its last value. Any
          // result outside 0 to 4 ends the loop. For example, {"copy":"A","value":"B"} yields copy
          // A, value B and the other three null.
          while (true) {
              when (reader.selectName(RESPONSE_NAMES)) {
                  0 -> copy = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                  1 -> percentageOfTotal = NullableIntAdapter.fromJson(reader, customScalarAdapters)
                  2 -> showTooltip = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
                  3 -> value = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                  // nullable() maps a JSON null to a null tooltip instead of calling the Tooltip5
                  // adapter.
                  4 -> tooltip = PersonalizedPaymentDataFragmentImpl_ResponseAdapter.Tooltip5.obj().nullable().fromJson(reader, customScalarAdapters)
                  else -> break
              }
          }

          return com.galvedex.android.webservices.queries.zggraph.fragment.PersonalizedPaymentDataFragment.CreditScore(
              copy = copy,
              percentageOfTotal = percentageOfTotal,
              showTooltip = showTooltip,
              value = value,
              tooltip = tooltip
          )
      }

      /**
       * Writes name and value pairs only, with no beginObject or endObject, so the caller must keep
       * the enclosing object open. Null fields are still written, as JSON null.
       */
      override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.galvedex.android.webservices.queries.zggraph.fragment.PersonalizedPaymentDataFragment.CreditScore) {
          writer.name("copy")
          NullableStringAdapter.toJson(writer, customScalarAdapters, value.copy)

          writer.name("percentageOfTotal")
          NullableIntAdapter.toJson(writer, customScalarAdapters, value.percentageOfTotal)

          writer.name("showTooltip")
          NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.showTooltip)

          writer.name("value")
          NullableStringAdapter.toJson(writer, customScalarAdapters, value.value)

          writer.name("tooltip")
          PersonalizedPaymentDataFragmentImpl_ResponseAdapter.Tooltip5.obj().nullable().toJson(writer, customScalarAdapters, value.tooltip)
      }
  }

  /*
   * Converts com.galvedex.android.webservices.queries.zggraph.fragment.PersonalizedPaymentDataFragment.Cta1 to and from JSON with a stateless singleton
   * adapter. The adapter handles two optional strings, ctaCopyText and routingURL. fromJson reads
   * them in whatever order they arrive, and toJson always emits them in a fixed order.
   */
  @StabilityInferred(parameters = 0)
  object Cta1 : Adapter<com.galvedex.android.webservices.queries.zggraph.fragment.PersonalizedPaymentDataFragment.Cta1> {
      /**
       * Runs once, on first use of the object.
       */
      init {
          ReaperInternal.logMethodEntry(-1322379894250678011L)
      }

      private val RESPONSE_NAMES: List<String> = listOf("ctaCopyText", "routingURL")

      override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.galvedex.android.webservices.queries.zggraph.fragment.PersonalizedPaymentDataFragment.Cta1 {
          var ctaCopyText: String? = null
          var routingURL: String? = null

          // A key that never appears stays null, and a duplicate key overwrites the earlier value.
          // Any selectName result other than 0 or 1 stops reading. For example, {"ctaCopyText":"c"}
          // gives a Cta1 with a null routingURL.
          while (true) {
              when (reader.selectName(RESPONSE_NAMES)) {
                  0 -> ctaCopyText = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                  1 -> routingURL = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                  else -> break
              }
          }

          return com.galvedex.android.webservices.queries.zggraph.fragment.PersonalizedPaymentDataFragment.Cta1(
              ctaCopyText = ctaCopyText,
              routingURL = routingURL
          )
      }

      /**
       * Emits both names every time, nulls included, and leaves the enclosing object's begin and end
       * to the caller.
       */
      override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.galvedex.android.webservices.queries.zggraph.fragment.PersonalizedPaymentDataFragment.Cta1) {
          writer.name("ctaCopyText")
          NullableStringAdapter.toJson(writer, customScalarAdapters, value.ctaCopyText)

          writer.name("routingURL")
          NullableStringAdapter.toJson(writer, customScalarAdapters, value.routingURL)
      }
  }

  /*
   * Converts com.galvedex.android.webservices.queries.zggraph.fragment.PersonalizedPaymentDataFragment.Cta2 to and from JSON with a stateless singleton
   * adapter. The adapter handles two optional strings, ctaCopyText and routingURL. fromJson takes
   * them in any order, and toJson writes them back in a fixed order.
   */
  @StabilityInferred(parameters = 0)
  object Cta2 : Adapter<com.galvedex.android.webservices.queries.zggraph.fragment.PersonalizedPaymentDataFragment.Cta2> {
      /**
       * Runs once, on first use of the object.
       */
      init {
          ReaperInternal.logMethodEntry(-7628809957180752508L)
      }

      private val RESPONSE_NAMES: List<String> = listOf("ctaCopyText", "routingURL")

      override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.galvedex.android.webservices.queries.zggraph.fragment.PersonalizedPaymentDataFragment.Cta2 {
          var ctaCopyText: String? = null
          var routingURL: String? = null

          // Missing keys stay null, and a repeated key keeps its last value. Any selectName result
          // besides 0 or 1 ends the loop. For example, an input with only {"routingURL":"r"} yields
          // a Cta2 whose ctaCopyText is null.
          while (true) {
              when (reader.selectName(RESPONSE_NAMES)) {
                  0 -> ctaCopyText = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                  1 -> routingURL = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                  else -> break
              }
          }

          return com.galvedex.android.webservices.queries.zggraph.fragment.PersonalizedPaymentDataFragment.Cta2(
              ctaCopyText = ctaCopyText,
              routingURL = routingURL
          )
      }

      /**
       * Always writes both names, with null written as JSON null. The caller must already have the
       * enclosing object open.
       */
      override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.galvedex.android.webservices.queries.zggraph.fragment.PersonalizedPaymentDataFragment.Cta2) {
          writer.name("ctaCopyText")
          NullableStringAdapter.toJson(writer, customScalarAdapters, value.ctaCopyText)

          writer.name("routingURL")
          NullableStringAdapter.toJson(writer, customScalarAdapters, value.routingURL)
      }
  }

  /*
   * Converts com.galvedex.android.webservices.queries.zggraph.fragment.PersonalizedPaymentDataFragment.Cta3 to and from JSON with a stateless singleton
   * adapter. The adapter handles two optional strings, ctaCopyText and routingURL. fromJson reads
   * them in any order, and toJson writes them in a fixed order.
   */
  @StabilityInferred(parameters = 0)
  object Cta3 : Adapter<com.galvedex.android.webservices.queries.zggraph.fragment.PersonalizedPaymentDataFragment.Cta3> {
      /**
       * Runs once, on first use of the object.
       */
      init {
          ReaperInternal.logMethodEntry(-5469262617201069524L)
      }

      private val RESPONSE_NAMES: List<String> = listOf("ctaCopyText", "routingURL")

      override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.galvedex.android.webservices.queries.zggraph.fragment.PersonalizedPaymentDataFragment.Cta3 {
          var ctaCopyText: String? = null
          var routingURL: String? = null

          // Absent keys leave their local null, and a duplicate key keeps the last value read. Any
          // selectName result other than 0 or 1 ends the loop. For example, {"ctaCopyText":"c"}
          // gives a Cta3 with a null routingURL.
          while (true) {
              when (reader.selectName(RESPONSE_NAMES)) {
                  0 -> ctaCopyText = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                  1 -> routingURL = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                  else -> break
              }
          }

          return com.galvedex.android.webservices.queries.zggraph.fragment.PersonalizedPaymentDataFragment.Cta3(
              ctaCopyText = ctaCopyText,
              routingURL = routingURL
          )
      }

      /**
       * Both names are always written, null as JSON null. The enclosing object is opened and closed
       * by the caller, not here.
       */
      override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.galvedex.android.webservices.queries.zggraph.fragment.PersonalizedPaymentDataFragment.Cta3) {
          writer.name("ctaCopyText")
          NullableStringAdapter.toJson(writer, customScalarAdapters, value.ctaCopyText)

          writer.name("routingURL")
          NullableStringAdapter.toJson(writer, customScalarAdapters, value.routingURL)
      }
  }

  /*
   * Converts com.galvedex.android.webservices.queries.zggraph.fragment.PersonalizedPaymentDataFragment.DownPayment to and from JSON through a stateless
   * singleton adapter. fromJson gathers five optional fields in any order and builds the object
   * after the loop. toJson writes the fields back in a fixed order and hands the nested tooltip to
   * the Tooltip6 adapter.
   */
  @StabilityInferred(parameters = 0)
  object DownPayment : Adapter<com.galvedex.android.webservices.queries.zggraph.fragment.PersonalizedPaymentDataFragment.DownPayment> {
      /**
       * Runs once, on first use of the object, before any fromJson or toJson call.
       */
      init {
          ReaperInternal.logMethodEntry(-6614835352873275641L)
      }

      /**
       * Each index here is a branch number in fromJson, so moving or inserting a name means moving
       * its branch as well.
       */
      private val RESPONSE_NAMES: List<String> = listOf("copy", "percentageOfTotal", "showTooltip", "value", "tooltip")

      override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.galvedex.android.webservices.queries.zggraph.fragment.PersonalizedPaymentDataFragment.DownPayment {
          var copy: String? = null
          var percentageOfTotal: Int? = null
          var showTooltip: Boolean? = null
          var value: String? = null
          var tooltip: com.galvedex.android.webservices.queries.zggraph.fragment.PersonalizedPaymentDataFragment.Tooltip6? = null

          // An absent name leaves its local null, and a repeated name keeps its last value. Any
          // result outside 0 to 4 ends the loop. For example, {"percentageOfTotal":20} yields
          // percentageOfTotal 20 and the other four fields null.
          while (true) {
              when (reader.selectName(RESPONSE_NAMES)) {
                  0 -> copy = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                  1 -> percentageOfTotal = NullableIntAdapter.fromJson(reader, customScalarAdapters)
                  2 -> showTooltip = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
                  3 -> value = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                  // nullable() maps a JSON null to a null tooltip instead of calling the Tooltip6
                  // adapter.
                  4 -> tooltip = PersonalizedPaymentDataFragmentImpl_ResponseAdapter.Tooltip6.obj().nullable().fromJson(reader, customScalarAdapters)
                  else -> break
              }
          }

          return com.galvedex.android.webservices.queries.zggraph.fragment.PersonalizedPaymentDataFragment.DownPayment(
              copy = copy,
              percentageOfTotal = percentageOfTotal,
              showTooltip = showTooltip,
              value = value,
              tooltip = tooltip
          )
      }

      /**
       * Writes name and value pairs only, with no beginObject or endObject, so the caller must keep
       * the enclosing object open. Null fields are still written, as JSON null.
       */
      override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.galvedex.android.webservices.queries.zggraph.fragment.PersonalizedPaymentDataFragment.DownPayment) {
          writer.name("copy")
          NullableStringAdapter.toJson(writer, customScalarAdapters, value.copy)

          writer.name("percentageOfTotal")
          NullableIntAdapter.toJson(writer, customScalarAdapters, value.percentageOfTotal)

          writer.name("showTooltip")
          NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.showTooltip)

          writer.name("value")
          NullableStringAdapter.toJson(writer, customScalarAdapters, value.value)

          writer.name("tooltip")
          PersonalizedPaymentDataFragmentImpl_ResponseAdapter.Tooltip6.obj().nullable().toJson(writer, customScalarAdapters, value.tooltip)
      }
  }

    public object TitleTooltip1 : Adapter<com.galvedex.android.webservices.queries.zggraph.fragment.PersonalizedPaymentDataFragment.TitleTooltip1> {
      public val RESPONSE_NAMES: List<String> = listOf("bodyCopy", "mortgageLink", "title")

      override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.galvedex.android.webservices.queries.zggraph.fragment.PersonalizedPaymentDataFragment.TitleTooltip1 {
        var _bodyCopy: String? = null
        var _mortgageLink: List<com.galvedex.android.webservices.queries.zggraph.fragment.PersonalizedPaymentDataFragment.MortgageLink20?>? = null
        var _title: String? = null

        while (true) {
          when (reader.selectName(RESPONSE_NAMES)) {
            0 -> _bodyCopy = NullableStringAdapter.fromJson(reader, customScalarAdapters)
            1 -> _mortgageLink = MortgageLink20.obj().nullable().list().nullable().fromJson(reader, customScalarAdapters)
            2 -> _title = NullableStringAdapter.fromJson(reader, customScalarAdapters)
            else -> break
          }
        }

        return com.galvedex.android.webservices.queries.zggraph.fragment.PersonalizedPaymentDataFragment.TitleTooltip1(
          bodyCopy = _bodyCopy,
          mortgageLink = _mortgageLink,
          title = _title
        )
      }

      override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        `value`: com.galvedex.android.webservices.queries.zggraph.fragment.PersonalizedPaymentDataFragment.TitleTooltip1,
      ) {
        writer.name("bodyCopy")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.bodyCopy)

        writer.name("mortgageLink")
        MortgageLink20.obj().nullable().list().nullable().toJson(writer, customScalarAdapters, value.mortgageLink)

        writer.name("title")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.title)
      }
    }

    public object TitleTooltip2 : Adapter<com.galvedex.android.webservices.queries.zggraph.fragment.PersonalizedPaymentDataFragment.TitleTooltip2> {
      public val RESPONSE_NAMES: List<String> = listOf("bodyCopy", "mortgageLink", "title")

      override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.galvedex.android.webservices.queries.zggraph.fragment.PersonalizedPaymentDataFragment.TitleTooltip2 {
        var _bodyCopy: String? = null
        var _mortgageLink: List<com.galvedex.android.webservices.queries.zggraph.fragment.PersonalizedPaymentDataFragment.MortgageLink21?>? = null
        var _title: String? = null

        while (true) {
          when (reader.selectName(RESPONSE_NAMES)) {
            0 -> _bodyCopy = NullableStringAdapter.fromJson(reader, customScalarAdapters)
            1 -> _mortgageLink = MortgageLink21.obj().nullable().list().nullable().fromJson(reader, customScalarAdapters)
            2 -> _title = NullableStringAdapter.fromJson(reader, customScalarAdapters)
            else -> break
          }
        }

        return com.galvedex.android.webservices.queries.zggraph.fragment.PersonalizedPaymentDataFragment.TitleTooltip2(
          bodyCopy = _bodyCopy,
          mortgageLink = _mortgageLink,
          title = _title
        )
      }

      override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        `value`: com.galvedex.android.webservices.queries.zggraph.fragment.PersonalizedPaymentDataFragment.TitleTooltip2,
      ) {
        writer.name("bodyCopy")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.bodyCopy)

        writer.name("mortgageLink")
        MortgageLink21.obj().nullable().list().nullable().toJson(writer, customScalarAdapters, value.mortgageLink)

        writer.name("title")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.title)
      }
    }

    public object Tooltip1 : Adapter<com.galvedex.android.webservices.queries.zggraph.fragment.PersonalizedPaymentDataFragment.Tooltip1> {
      public val RESPONSE_NAMES: List<String> = listOf("bodyCopy", "mortgageLink", "title")

      override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.galvedex.android.webservices.queries.zggraph.fragment.PersonalizedPaymentDataFragment.Tooltip1 {
        var _bodyCopy: String? = null
        var _mortgageLink: List<com.galvedex.android.webservices.queries.zggraph.fragment.PersonalizedPaymentDataFragment.MortgageLink1?>? = null
        var _title: String? = null

        while (true) {
          when (reader.selectName(RESPONSE_NAMES)) {
            0 -> _bodyCopy = NullableStringAdapter.fromJson(reader, customScalarAdapters)
            1 -> _mortgageLink = MortgageLink1.obj().nullable().list().nullable().fromJson(reader, customScalarAdapters)
            2 -> _title = NullableStringAdapter.fromJson(reader, customScalarAdapters)
            else -> break
          }
        }

        return com.galvedex.android.webservices.queries.zggraph.fragment.PersonalizedPaymentDataFragment.Tooltip1(
          bodyCopy = _bodyCopy,
          mortgageLink = _mortgageLink,
          title = _title
        )
      }

      override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        `value`: com.galvedex.android.webservices.queries.zggraph.fragment.PersonalizedPaymentDataFragment.Tooltip1,
      ) {
        writer.name("bodyCopy")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.bodyCopy)

        writer.name("mortgageLink")
        MortgageLink1.obj().nullable().list().nullable().toJson(writer, customScalarAdapters, value.mortgageLink)

        writer.name("title")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.title)
      }
    }

    public object Tooltip10 : Adapter<com.galvedex.android.webservices.queries.zggraph.fragment.PersonalizedPaymentDataFragment.Tooltip10> {
      public val RESPONSE_NAMES: List<String> = listOf("bodyCopy", "mortgageLink", "title")

      override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.galvedex.android.webservices.queries.zggraph.fragment.PersonalizedPaymentDataFragment.Tooltip10 {
        var _bodyCopy: String? = null
        var _mortgageLink: List<com.galvedex.android.webservices.queries.zggraph.fragment.PersonalizedPaymentDataFragment.MortgageLink11?>? = null
        var _title: String? = null

        while (true) {
          when (reader.selectName(RESPONSE_NAMES)) {
            0 -> _bodyCopy = NullableStringAdapter.fromJson(reader, customScalarAdapters)
            1 -> _mortgageLink = MortgageLink11.obj().nullable().list().nullable().fromJson(reader, customScalarAdapters)
            2 -> _title = NullableStringAdapter.fromJson(reader, customScalarAdapters)
            else -> break
          }
        }

        return com.galvedex.android.webservices.queries.zggraph.fragment.PersonalizedPaymentDataFragment.Tooltip10(
          bodyCopy = _bodyCopy,
          mortgageLink = _mortgageLink,
          title = _title
        )
      }

      override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        `value`: com.galvedex.android.webservices.queries.zggraph.fragment.PersonalizedPaymentDataFragment.Tooltip10,
      ) {
        writer.name("bodyCopy")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.bodyCopy)

        writer.name("mortgageLink")
        MortgageLink11.obj().nullable().list().nullable().toJson(writer, customScalarAdapters, value.mortgageLink)

        writer.name("title")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.title)
      }
    }

    public object Tooltip11 : Adapter<com.galvedex.android.webservices.queries.zggraph.fragment.PersonalizedPaymentDataFragment.Tooltip11> {
      public val RESPONSE_NAMES: List<String> = listOf("bodyCopy", "mortgageLink", "title")

      override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.galvedex.android.webservices.queries.zggraph.fragment.PersonalizedPaymentDataFragment.Tooltip11 {
        var _bodyCopy: String? = null
        var _mortgageLink: List<com.galvedex.android.webservices.queries.zggraph.fragment.PersonalizedPaymentDataFragment.MortgageLink12?>? = null
        var _title: String? = null

        while (true) {
          when (reader.selectName(RESPONSE_NAMES)) {
            0 -> _bodyCopy = NullableStringAdapter.fromJson(reader, customScalarAdapters)
            1 -> _mortgageLink = MortgageLink12.obj().nullable().list().nullable().fromJson(reader, customScalarAdapters)
            2 -> _title = NullableStringAdapter.fromJson(reader, customScalarAdapters)
            else -> break
          }
        }

        return com.galvedex.android.webservices.queries.zggraph.fragment.PersonalizedPaymentDataFragment.Tooltip11(
          bodyCopy = _bodyCopy,
          mortgageLink = _mortgageLink,
          title = _title
        )
      }

      override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        `value`: com.galvedex.android.webservices.queries.zggraph.fragment.PersonalizedPaymentDataFragment.Tooltip11,
      ) {
        writer.name("bodyCopy")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.bodyCopy)

        writer.name("mortgageLink")
        MortgageLink12.obj().nullable().list().nullable().toJson(writer, customScalarAdapters, value.mortgageLink)

        writer.name("title")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.title)
      }
    }

    public object Tooltip12 : Adapter<com.galvedex.android.webservices.queries.zggraph.fragment.PersonalizedPaymentDataFragment.Tooltip12> {
      public val RESPONSE_NAMES: List<String> = listOf("bodyCopy", "mortgageLink", "title")

      override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.galvedex.android.webservices.queries.zggraph.fragment.PersonalizedPaymentDataFragment.Tooltip12 {
        var _bodyCopy: String? = null
        var _mortgageLink: List<com.galvedex.android.webservices.queries.zggraph.fragment.PersonalizedPaymentDataFragment.MortgageLink13?>? = null
        var _title: String? = null

        while (true) {
          when (reader.selectName(RESPONSE_NAMES)) {
            0 -> _bodyCopy = NullableStringAdapter.fromJson(reader, customScalarAdapters)
            1 -> _mortgageLink = MortgageLink13.obj().nullable().list().nullable().fromJson(reader, customScalarAdapters)
            2 -> _title = NullableStringAdapter.fromJson(reader, customScalarAdapters)
            else -> break
          }
        }

        return com.galvedex.android.webservices.queries.zggraph.fragment.PersonalizedPaymentDataFragment.Tooltip12(
          bodyCopy = _bodyCopy,
          mortgageLink = _mortgageLink,
          title = _title
        )
      }

      override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        `value`: com.galvedex.android.webservices.queries.zggraph.fragment.PersonalizedPaymentDataFragment.Tooltip12,
      ) {
        writer.name("bodyCopy")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.bodyCopy)

        writer.name("mortgageLink")
        MortgageLink13.obj().nullable().list().nullable().toJson(writer, customScalarAdapters, value.mortgageLink)

        writer.name("title")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.title)
      }
    }

    public object Tooltip13 : Adapter<com.galvedex.android.webservices.queries.zggraph.fragment.PersonalizedPaymentDataFragment.Tooltip13> {
      public val RESPONSE_NAMES: List<String> = listOf("bodyCopy", "mortgageLink", "title")

      override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.galvedex.android.webservices.queries.zggraph.fragment.PersonalizedPaymentDataFragment.Tooltip13 {
        var _bodyCopy: String? = null
        var _mortgageLink: List<com.galvedex.android.webservices.queries.zggraph.fragment.PersonalizedPaymentDataFragment.MortgageLink14?>? = null
        var _title: String? = null

        while (true) {
          when (reader.selectName(RESPONSE_NAMES)) {
            0 -> _bodyCopy = NullableStringAdapter.fromJson(reader, customScalarAdapters)
            1 -> _mortgageLink = MortgageLink14.obj().nullable().list().nullable().fromJson(reader, customScalarAdapters)
            2 -> _title = NullableStringAdapter.fromJson(reader, customScalarAdapters)
            else -> break
          }
        }

        return com.galvedex.android.webservices.queries.zggraph.fragment.PersonalizedPaymentDataFragment.Tooltip13(
          bodyCopy = _bodyCopy,
          mortgageLink = _mortgageLink,
          title = _title
        )
      }

      override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        `value`: com.galvedex.android.webservices.queries.zggraph.fragment.PersonalizedPaymentDataFragment.Tooltip13,
      ) {
        writer.name("bodyCopy")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.bodyCopy)

        writer.name("mortgageLink")
        MortgageLink14.obj().nullable().list().nullable().toJson(writer, customScalarAdapters, value.mortgageLink)

        writer.name("title")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.title)
      }
    }

    public object Tooltip14 : Adapter<com.galvedex.android.webservices.queries.zggraph.fragment.PersonalizedPaymentDataFragment.Tooltip14> {
      public val RESPONSE_NAMES: List<String> = listOf("bodyCopy", "mortgageLink", "title")

      override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.galvedex.android.webservices.queries.zggraph.fragment.PersonalizedPaymentDataFragment.Tooltip14 {
        var _bodyCopy: String? = null
        var _mortgageLink: List<com.galvedex.android.webservices.queries.zggraph.fragment.PersonalizedPaymentDataFragment.MortgageLink15?>? = null
        var _title: String? = null

        while (true) {
          when (reader.selectName(RESPONSE_NAMES)) {
            0 -> _bodyCopy = NullableStringAdapter.fromJson(reader, customScalarAdapters)
            1 -> _mortgageLink = MortgageLink15.obj().nullable().list().nullable().fromJson(reader, customScalarAdapters)
            2 -> _title = NullableStringAdapter.fromJson(reader, customScalarAdapters)
            else -> break
          }
        }

        return com.galvedex.android.webservices.queries.zggraph.fragment.PersonalizedPaymentDataFragment.Tooltip14(
          bodyCopy = _bodyCopy,
          mortgageLink = _mortgageLink,
          title = _title
        )
      }

      override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        `value`: com.galvedex.android.webservices.queries.zggraph.fragment.PersonalizedPaymentDataFragment.Tooltip14,
      ) {
        writer.name("bodyCopy")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.bodyCopy)

        writer.name("mortgageLink")
        MortgageLink15.obj().nullable().list().nullable().toJson(writer, customScalarAdapters, value.mortgageLink)

        writer.name("title")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.title)
      }
    }

    public object Tooltip15 : Adapter<com.galvedex.android.webservices.queries.zggraph.fragment.PersonalizedPaymentDataFragment.Tooltip15> {
      public val RESPONSE_NAMES: List<String> = listOf("title", "bodyCopy", "mortgageLink")

      override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.galvedex.android.webservices.queries.zggraph.fragment.PersonalizedPaymentDataFragment.Tooltip15 {
        var _title: String? = null
        var _bodyCopy: String? = null
        var _mortgageLink: List<com.galvedex.android.webservices.queries.zggraph.fragment.PersonalizedPaymentDataFragment.MortgageLink16?>? = null

        while (true) {
          when (reader.selectName(RESPONSE_NAMES)) {
            0 -> _title = NullableStringAdapter.fromJson(reader, customScalarAdapters)
            1 -> _bodyCopy = NullableStringAdapter.fromJson(reader, customScalarAdapters)
            2 -> _mortgageLink = MortgageLink16.obj().nullable().list().nullable().fromJson(reader, customScalarAdapters)
            else -> break
          }
        }

        return com.galvedex.android.webservices.queries.zggraph.fragment.PersonalizedPaymentDataFragment.Tooltip15(
          title = _title,
          bodyCopy = _bodyCopy,
          mortgageLink = _mortgageLink
        )
      }

      override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        `value`: com.galvedex.android.webservices.queries.zggraph.fragment.PersonalizedPaymentDataFragment.Tooltip15,
      ) {
        writer.name("title")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.title)

        writer.name("bodyCopy")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.bodyCopy)

        writer.name("mortgageLink")
        MortgageLink16.obj().nullable().list().nullable().toJson(writer, customScalarAdapters, value.mortgageLink)
      }
    }

    public object Tooltip16 : Adapter<com.galvedex.android.webservices.queries.zggraph.fragment.PersonalizedPaymentDataFragment.Tooltip16> {
      public val RESPONSE_NAMES: List<String> = listOf("bodyCopy", "mortgageLink", "title")

      override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.galvedex.android.webservices.queries.zggraph.fragment.PersonalizedPaymentDataFragment.Tooltip16 {
        var _bodyCopy: String? = null
        var _mortgageLink: List<com.galvedex.android.webservices.queries.zggraph.fragment.PersonalizedPaymentDataFragment.MortgageLink17?>? = null
        var _title: String? = null

        while (true) {
          when (reader.selectName(RESPONSE_NAMES)) {
            0 -> _bodyCopy = NullableStringAdapter.fromJson(reader, customScalarAdapters)
            1 -> _mortgageLink = MortgageLink17.obj().nullable().list().nullable().fromJson(reader, customScalarAdapters)
            2 -> _title = NullableStringAdapter.fromJson(reader, customScalarAdapters)
            else -> break
          }
        }

        return com.galvedex.android.webservices.queries.zggraph.fragment.PersonalizedPaymentDataFragment.Tooltip16(
          bodyCopy = _bodyCopy,
          mortgageLink = _mortgageLink,
          title = _title
        )
      }

      override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        `value`: com.galvedex.android.webservices.queries.zggraph.fragment.PersonalizedPaymentDataFragment.Tooltip16,
      ) {
        writer.name("bodyCopy")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.bodyCopy)

        writer.name("mortgageLink")
        MortgageLink17.obj().nullable().list().nullable().toJson(writer, customScalarAdapters, value.mortgageLink)

        writer.name("title")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.title)
      }
    }

    public object Tooltip17 : Adapter<com.galvedex.android.webservices.queries.zggraph.fragment.PersonalizedPaymentDataFragment.Tooltip17> {
      public val RESPONSE_NAMES: List<String> = listOf("bodyCopy", "mortgageLink", "title")

      override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.galvedex.android.webservices.queries.zggraph.fragment.PersonalizedPaymentDataFragment.Tooltip17 {
        var _bodyCopy: String? = null
        var _mortgageLink: List<com.galvedex.android.webservices.queries.zggraph.fragment.PersonalizedPaymentDataFragment.MortgageLink18>? = null
        var _title: String? = null

        while (true) {
          when (reader.selectName(RESPONSE_NAMES)) {
            0 -> _bodyCopy = NullableStringAdapter.fromJson(reader, customScalarAdapters)
            1 -> _mortgageLink = MortgageLink18.obj().list().nullable().fromJson(reader, customScalarAdapters)
            2 -> _title = NullableStringAdapter.fromJson(reader, customScalarAdapters)
            else -> break
          }
        }

        return com.galvedex.android.webservices.queries.zggraph.fragment.PersonalizedPaymentDataFragment.Tooltip17(
          bodyCopy = _bodyCopy,
          mortgageLink = _mortgageLink,
          title = _title
        )
      }

      override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        `value`: com.galvedex.android.webservices.queries.zggraph.fragment.PersonalizedPaymentDataFragment.Tooltip17,
      ) {
        writer.name("bodyCopy")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.bodyCopy)

        writer.name("mortgageLink")
        MortgageLink18.obj().list().nullable().toJson(writer, customScalarAdapters, value.mortgageLink)

        writer.name("title")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.title)
      }
    }

    public object Tooltip18 : Adapter<com.galvedex.android.webservices.queries.zggraph.fragment.PersonalizedPaymentDataFragment.Tooltip18> {
      public val RESPONSE_NAMES: List<String> = listOf("bodyCopy", "mortgageLink", "title")

      override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.galvedex.android.webservices.queries.zggraph.fragment.PersonalizedPaymentDataFragment.Tooltip18 {
        var _bodyCopy: String? = null
        var _mortgageLink: List<com.galvedex.android.webservices.queries.zggraph.fragment.PersonalizedPaymentDataFragment.MortgageLink19>? = null
        var _title: String? = null

        while (true) {
          when (reader.selectName(RESPONSE_NAMES)) {
            0 -> _bodyCopy = NullableStringAdapter.fromJson(reader, customScalarAdapters)
            1 -> _mortgageLink = MortgageLink19.obj().list().nullable().fromJson(reader, customScalarAdapters)
            2 -> _title = NullableStringAdapter.fromJson(reader, customScalarAdapters)
            else -> break
          }
        }

        return com.galvedex.android.webservices.queries.zggraph.fragment.PersonalizedPaymentDataFragment.Tooltip18(
          bodyCopy = _bodyCopy,
          mortgageLink = _mortgageLink,
          title = _title
        )
      }

      override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        `value`: com.galvedex.android.webservices.queries.zggraph.fragment.PersonalizedPaymentDataFragment.Tooltip18,
      ) {
        writer.name("bodyCopy")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.bodyCopy)

        writer.name("mortgageLink")
        MortgageLink19.obj().list().nullable().toJson(writer, customScalarAdapters, value.mortgageLink)

        writer.name("title")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.title)
      }
    }

    public object Tooltip5 : Adapter<com.galvedex.android.webservices.queries.zggraph.fragment.PersonalizedPaymentDataFragment.Tooltip5> {
      public val RESPONSE_NAMES: List<String> = listOf("bodyCopy", "mortgageLink", "title")

      override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.galvedex.android.webservices.queries.zggraph.fragment.PersonalizedPaymentDataFragment.Tooltip5 {
        var _bodyCopy: String? = null
        var _mortgageLink: List<com.galvedex.android.webservices.queries.zggraph.fragment.PersonalizedPaymentDataFragment.MortgageLink6>? = null
        var _title: String? = null

        while (true) {
          when (reader.selectName(RESPONSE_NAMES)) {
            0 -> _bodyCopy = NullableStringAdapter.fromJson(reader, customScalarAdapters)
            1 -> _mortgageLink = MortgageLink6.obj().list().nullable().fromJson(reader, customScalarAdapters)
            2 -> _title = NullableStringAdapter.fromJson(reader, customScalarAdapters)
            else -> break
          }
        }

        return com.galvedex.android.webservices.queries.zggraph.fragment.PersonalizedPaymentDataFragment.Tooltip5(
          bodyCopy = _bodyCopy,
          mortgageLink = _mortgageLink,
          title = _title
        )
      }

      override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        `value`: com.galvedex.android.webservices.queries.zggraph.fragment.PersonalizedPaymentDataFragment.Tooltip5,
      ) {
        writer.name("bodyCopy")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.bodyCopy)

        writer.name("mortgageLink")
        MortgageLink6.obj().list().nullable().toJson(writer, customScalarAdapters, value.mortgageLink)

        writer.name("title")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.title)
      }
    }

    public object Tooltip6 : Adapter<com.galvedex.android.webservices.queries.zggraph.fragment.PersonalizedPaymentDataFragment.Tooltip6> {
      public val RESPONSE_NAMES: List<String> = listOf("bodyCopy", "mortgageLink", "title")

      override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.galvedex.android.webservices.queries.zggraph.fragment.PersonalizedPaymentDataFragment.Tooltip6 {
        var _bodyCopy: String? = null
        var _mortgageLink: List<com.galvedex.android.webservices.queries.zggraph.fragment.PersonalizedPaymentDataFragment.MortgageLink7>? = null
        var _title: String? = null

        while (true) {
          when (reader.selectName(RESPONSE_NAMES)) {
            0 -> _bodyCopy = NullableStringAdapter.fromJson(reader, customScalarAdapters)
            1 -> _mortgageLink = MortgageLink7.obj().list().nullable().fromJson(reader, customScalarAdapters)
            2 -> _title = NullableStringAdapter.fromJson(reader, customScalarAdapters)
            else -> break
          }
        }

        return com.galvedex.android.webservices.queries.zggraph.fragment.PersonalizedPaymentDataFragment.Tooltip6(
          bodyCopy = _bodyCopy,
          mortgageLink = _mortgageLink,
          title = _title
        )
      }

      override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        `value`: com.galvedex.android.webservices.queries.zggraph.fragment.PersonalizedPaymentDataFragment.Tooltip6,
      ) {
        writer.name("bodyCopy")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.bodyCopy)

        writer.name("mortgageLink")
        MortgageLink7.obj().list().nullable().toJson(writer, customScalarAdapters, value.mortgageLink)

        writer.name("title")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.title)
      }
    }

    public object Tooltip8 : Adapter<com.galvedex.android.webservices.queries.zggraph.fragment.PersonalizedPaymentDataFragment.Tooltip8> {
      public val RESPONSE_NAMES: List<String> = listOf("bodyCopy", "mortgageLink", "title")

      override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.galvedex.android.webservices.queries.zggraph.fragment.PersonalizedPaymentDataFragment.Tooltip8 {
        var _bodyCopy: String? = null
        var _mortgageLink: List<com.galvedex.android.webservices.queries.zggraph.fragment.PersonalizedPaymentDataFragment.MortgageLink9>? = null
        var _title: String? = null

        while (true) {
          when (reader.selectName(RESPONSE_NAMES)) {
            0 -> _bodyCopy = NullableStringAdapter.fromJson(reader, customScalarAdapters)
            1 -> _mortgageLink = MortgageLink9.obj().list().nullable().fromJson(reader, customScalarAdapters)
            2 -> _title = NullableStringAdapter.fromJson(reader, customScalarAdapters)
            else -> break
          }
        }

        return com.galvedex.android.webservices.queries.zggraph.fragment.PersonalizedPaymentDataFragment.Tooltip8(
          bodyCopy = _bodyCopy,
          mortgageLink = _mortgageLink,
          title = _title
        )
      }

      override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        `value`: com.galvedex.android.webservices.queries.zggraph.fragment.PersonalizedPaymentDataFragment.Tooltip8,
      ) {
        writer.name("bodyCopy")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.bodyCopy)

        writer.name("mortgageLink")
        MortgageLink9.obj().list().nullable().toJson(writer, customScalarAdapters, value.mortgageLink)

        writer.name("title")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.title)
      }
    }

    public object Tooltip9 : Adapter<com.galvedex.android.webservices.queries.zggraph.fragment.PersonalizedPaymentDataFragment.Tooltip9> {
      public val RESPONSE_NAMES: List<String> = listOf("bodyCopy", "mortgageLink", "title")

      override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.galvedex.android.webservices.queries.zggraph.fragment.PersonalizedPaymentDataFragment.Tooltip9 {
        var _bodyCopy: String? = null
        var _mortgageLink: List<com.galvedex.android.webservices.queries.zggraph.fragment.PersonalizedPaymentDataFragment.MortgageLink10>? = null
        var _title: String? = null

        while (true) {
          when (reader.selectName(RESPONSE_NAMES)) {
            0 -> _bodyCopy = NullableStringAdapter.fromJson(reader, customScalarAdapters)
            1 -> _mortgageLink = MortgageLink10.obj().list().nullable().fromJson(reader, customScalarAdapters)
            2 -> _title = NullableStringAdapter.fromJson(reader, customScalarAdapters)
            else -> break
          }
        }

        return com.galvedex.android.webservices.queries.zggraph.fragment.PersonalizedPaymentDataFragment.Tooltip9(
          bodyCopy = _bodyCopy,
          mortgageLink = _mortgageLink,
          title = _title
        )
      }

      override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        `value`: com.galvedex.android.webservices.queries.zggraph.fragment.PersonalizedPaymentDataFragment.Tooltip9,
      ) {
        writer.name("bodyCopy")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.bodyCopy)

        writer.name("mortgageLink")
        MortgageLink10.obj().list().nullable().toJson(writer, customScalarAdapters, value.mortgageLink)

        writer.name("title")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.title)
      }
    }

  public object MortgageLink9 : Adapter<com.galvedex.android.webservices.queries.zggraph.fragment.PersonalizedPaymentDataFragment.MortgageLink9> {
    /**
     * selectName returns a position in this list, so the when branches below depend on copy staying
     * at 0 and link at 1.
     */
    private val RESPONSE_NAMES: List<String> = listOf(
      "copy",
      "link"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.galvedex.android.webservices.queries.zggraph.fragment.PersonalizedPaymentDataFragment.MortgageLink9 {
      var copy: String? = null
      var link: String? = null

      // The loop ends at the first result other than 0 or 1. Absent fields stay null, and a repeated
      // field keeps its last value.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> copy = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          1 -> link = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return com.galvedex.android.webservices.queries.zggraph.fragment.PersonalizedPaymentDataFragment.MortgageLink9(
        copy = copy,
        link = link
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: com.galvedex.android.webservices.queries.zggraph.fragment.PersonalizedPaymentDataFragment.MortgageLink9
    ) {
      writer.name("copy")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.copy)

      writer.name("link")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.link)
    }
  }

  public object OutputScreen : Adapter<com.galvedex.android.webservices.queries.zggraph.fragment.PersonalizedPaymentDataFragment.OutputScreen> {
    /**
     * Each when branch below is keyed by a position here, for example breakdown at 2. Inserting or
     * reordering a name without renumbering the branches would store values in the wrong field.
     */
    private val RESPONSE_NAMES: List<String> = listOf(
      "address",
      "assumptions",
      "breakdown",
      "breakdownHero",
      "title"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.galvedex.android.webservices.queries.zggraph.fragment.PersonalizedPaymentDataFragment.OutputScreen {
      var address: String? = null
      var assumptions: com.galvedex.android.webservices.queries.zggraph.fragment.PersonalizedPaymentDataFragment.Assumptions? = null
      var breakdown: com.galvedex.android.webservices.queries.zggraph.fragment.PersonalizedPaymentDataFragment.Breakdown? = null
      var breakdownHero: com.galvedex.android.webservices.queries.zggraph.fragment.PersonalizedPaymentDataFragment.BreakdownHero? = null
      var title: String? = null

      // A field missing from the payload leaves its variable null, so an OutputScreen is still built
      // from an empty object.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> address = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          1 -> assumptions =
              Assumptions.obj().nullable().fromJson(reader, customScalarAdapters)
          2 -> breakdown =
              Breakdown.obj().nullable().fromJson(reader, customScalarAdapters)
          3 -> breakdownHero =
              BreakdownHero.obj().nullable().fromJson(reader, customScalarAdapters)
          4 -> title = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return com.galvedex.android.webservices.queries.zggraph.fragment.PersonalizedPaymentDataFragment.OutputScreen(
        address = address,
        assumptions = assumptions,
        breakdown = breakdown,
        breakdownHero = breakdownHero,
        title = title
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: com.galvedex.android.webservices.queries.zggraph.fragment.PersonalizedPaymentDataFragment.OutputScreen
    ) {
      // Every name is written even when its value is null. The nested adapters therefore keep
      // nullable() here too, and write a JSON null instead of an object.
      writer.name("address")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.address)

      writer.name("assumptions")
      Assumptions.obj().nullable().toJson(writer, customScalarAdapters, value.assumptions)

      writer.name("breakdown")
      Breakdown.obj().nullable().toJson(writer, customScalarAdapters, value.breakdown)

      writer.name("breakdownHero")
      BreakdownHero.obj().nullable().toJson(writer, customScalarAdapters, value.breakdownHero)

      writer.name("title")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.title)
    }
  }

  public object PersonalizedPaymentData : Adapter<com.galvedex.android.webservices.queries.zggraph.fragment.PersonalizedPaymentDataFragment.PersonalizedPaymentData> {
    private val RESPONSE_NAMES: List<String> = listOf(
      "hub",
      "spoke"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.galvedex.android.webservices.queries.zggraph.fragment.PersonalizedPaymentDataFragment.PersonalizedPaymentData {
      var hub: com.galvedex.android.webservices.queries.zggraph.fragment.PersonalizedPaymentDataFragment.Hub? = null
      var spoke: com.galvedex.android.webservices.queries.zggraph.fragment.PersonalizedPaymentDataFragment.Spoke? = null

      while (true) {
        // Index 0 is hub and 1 is spoke, matching RESPONSE_NAMES. Any other result from selectName
        // ends the loop, and a repeated field keeps its last parsed value.
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> hub =
              Hub.obj().nullable().fromJson(reader, customScalarAdapters)
          1 -> spoke =
              Spoke.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return com.galvedex.android.webservices.queries.zggraph.fragment.PersonalizedPaymentDataFragment.PersonalizedPaymentData(
        hub = hub,
        spoke = spoke
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: com.galvedex.android.webservices.queries.zggraph.fragment.PersonalizedPaymentDataFragment.PersonalizedPaymentData
    ) {
      // Both fields are written in list order, each as a JSON null when absent.
      writer.name("hub")
      Hub.obj().nullable().toJson(writer, customScalarAdapters, value.hub)

      writer.name("spoke")
      Spoke.obj().nullable().toJson(writer, customScalarAdapters, value.spoke)
    }
  }

  public object PrivacyPolicyLink : Adapter<com.galvedex.android.webservices.queries.zggraph.fragment.PersonalizedPaymentDataFragment.PrivacyPolicyLink> {
    /**
     * Order matters: selectName reports a field as its index here, and the branches treat 0 as copy
     * and 1 as link.
     */
    private val RESPONSE_NAMES: List<String> = listOf(
      "copy",
      "link"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.galvedex.android.webservices.queries.zggraph.fragment.PersonalizedPaymentDataFragment.PrivacyPolicyLink {
      var copy: String? = null
      var link: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> copy = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          1 -> link = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return com.galvedex.android.webservices.queries.zggraph.fragment.PersonalizedPaymentDataFragment.PrivacyPolicyLink(
        copy = copy,
        link = link
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: com.galvedex.android.webservices.queries.zggraph.fragment.PersonalizedPaymentDataFragment.PrivacyPolicyLink
    ) {
      // Both fields are always written in this order, with a JSON null for missing values, so the
      // written object always has both keys.
      writer.name("copy")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.copy)

      writer.name("link")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.link)
    }
  }

  public object RangeDropdownItems : Adapter<com.galvedex.android.webservices.queries.zggraph.fragment.PersonalizedPaymentDataFragment.RangeDropdownItems> {
    /**
     * The list is alphabetical, not low-to-high, so index 0 is highRangeCopy and 4 is
     * middleRangeCopy. The branches below follow this order, not the order of the ranges.
     */
    private val RESPONSE_NAMES: List<String> = listOf(
      "highRangeCopy",
      "highestRangeCopy",
      "lowRangeCopy",
      "lowestRangeCopy",
      "middleRangeCopy"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.galvedex.android.webservices.queries.zggraph.fragment.PersonalizedPaymentDataFragment.RangeDropdownItems {
      var highRangeCopy: String? = null
      var highestRangeCopy: String? = null
      var lowRangeCopy: String? = null
      var lowestRangeCopy: String? = null
      var middleRangeCopy: String? = null

      // For example, a payload with only lowRangeCopy gives index 2, sets that one variable and
      // leaves the other four null.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> highRangeCopy = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          1 -> highestRangeCopy = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          2 -> lowRangeCopy = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          3 -> lowestRangeCopy = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          4 -> middleRangeCopy = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return com.galvedex.android.webservices.queries.zggraph.fragment.PersonalizedPaymentDataFragment.RangeDropdownItems(
        highRangeCopy = highRangeCopy,
        highestRangeCopy = highestRangeCopy,
        lowRangeCopy = lowRangeCopy,
        lowestRangeCopy = lowestRangeCopy,
        middleRangeCopy = middleRangeCopy
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: com.galvedex.android.webservices.queries.zggraph.fragment.PersonalizedPaymentDataFragment.RangeDropdownItems
    ) {
      // Nulls are written as JSON null, so every name appears in the output regardless of which
      // values were set.
      writer.name("highRangeCopy")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.highRangeCopy)

      writer.name("highestRangeCopy")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.highestRangeCopy)

      writer.name("lowRangeCopy")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.lowRangeCopy)

      writer.name("lowestRangeCopy")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.lowestRangeCopy)

      writer.name("middleRangeCopy")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.middleRangeCopy)
    }
  }

    public object Assumptions : Adapter<com.galvedex.android.webservices.queries.zggraph.fragment.PersonalizedPaymentDataFragment.Assumptions> {
      public val RESPONSE_NAMES: List<String> = listOf("creditScore", "downPayment", "homePrice", "interestRate", "loanProgram", "title")

      override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.galvedex.android.webservices.queries.zggraph.fragment.PersonalizedPaymentDataFragment.Assumptions {
        var _creditScore: com.galvedex.android.webservices.queries.zggraph.fragment.PersonalizedPaymentDataFragment.CreditScore? = null
        var _downPayment: com.galvedex.android.webservices.queries.zggraph.fragment.PersonalizedPaymentDataFragment.DownPayment? = null
        var _homePrice: com.galvedex.android.webservices.queries.zggraph.fragment.PersonalizedPaymentDataFragment.HomePrice? = null
        var _interestRate: com.galvedex.android.webservices.queries.zggraph.fragment.PersonalizedPaymentDataFragment.InterestRate? = null
        var _loanProgram: com.galvedex.android.webservices.queries.zggraph.fragment.PersonalizedPaymentDataFragment.LoanProgram? = null
        var _title: String? = null

        while (true) {
          when (reader.selectName(RESPONSE_NAMES)) {
            0 -> _creditScore = CreditScore.obj().nullable().fromJson(reader, customScalarAdapters)
            1 -> _downPayment = DownPayment.obj().nullable().fromJson(reader, customScalarAdapters)
            2 -> _homePrice = HomePrice.obj().nullable().fromJson(reader, customScalarAdapters)
            3 -> _interestRate = InterestRate.obj().nullable().fromJson(reader, customScalarAdapters)
            4 -> _loanProgram = LoanProgram.obj().nullable().fromJson(reader, customScalarAdapters)
            5 -> _title = NullableStringAdapter.fromJson(reader, customScalarAdapters)
            else -> break
          }
        }

        return com.galvedex.android.webservices.queries.zggraph.fragment.PersonalizedPaymentDataFragment.Assumptions(
          creditScore = _creditScore,
          downPayment = _downPayment,
          homePrice = _homePrice,
          interestRate = _interestRate,
          loanProgram = _loanProgram,
          title = _title
        )
      }

      override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        `value`: com.galvedex.android.webservices.queries.zggraph.fragment.PersonalizedPaymentDataFragment.Assumptions,
      ) {
        writer.name("creditScore")
        CreditScore.obj().nullable().toJson(writer, customScalarAdapters, value.creditScore)

        writer.name("downPayment")
        DownPayment.obj().nullable().toJson(writer, customScalarAdapters, value.downPayment)

        writer.name("homePrice")
        HomePrice.obj().nullable().toJson(writer, customScalarAdapters, value.homePrice)

        writer.name("interestRate")
        InterestRate.obj().nullable().toJson(writer, customScalarAdapters, value.interestRate)

        writer.name("loanProgram")
        LoanProgram.obj().nullable().toJson(writer, customScalarAdapters, value.loanProgram)

        writer.name("title")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.title)
      }
    }

    public object Breakdown : Adapter<com.galvedex.android.webservices.queries.zggraph.fragment.PersonalizedPaymentDataFragment.Breakdown> {
      public val RESPONSE_NAMES: List<String> = listOf("monthlyHOADues", "monthlyHomeInsurance", "monthlyPI", "monthlyPMI", "monthlyPropertyTaxes", "title", "tooltip")

      override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.galvedex.android.webservices.queries.zggraph.fragment.PersonalizedPaymentDataFragment.Breakdown {
        var _monthlyHOADues: com.galvedex.android.webservices.queries.zggraph.fragment.PersonalizedPaymentDataFragment.MonthlyHOADues? = null
        var _monthlyHomeInsurance: com.galvedex.android.webservices.queries.zggraph.fragment.PersonalizedPaymentDataFragment.MonthlyHomeInsurance? = null
        var _monthlyPI: com.galvedex.android.webservices.queries.zggraph.fragment.PersonalizedPaymentDataFragment.MonthlyPI? = null
        var _monthlyPMI: com.galvedex.android.webservices.queries.zggraph.fragment.PersonalizedPaymentDataFragment.MonthlyPMI? = null
        var _monthlyPropertyTaxes: com.galvedex.android.webservices.queries.zggraph.fragment.PersonalizedPaymentDataFragment.MonthlyPropertyTaxes? = null
        var _title: String? = null
        var _tooltip: com.galvedex.android.webservices.queries.zggraph.fragment.PersonalizedPaymentDataFragment.Tooltip15? = null

        while (true) {
          when (reader.selectName(RESPONSE_NAMES)) {
            0 -> _monthlyHOADues = MonthlyHOADues.obj().nullable().fromJson(reader, customScalarAdapters)
            1 -> _monthlyHomeInsurance = MonthlyHomeInsurance.obj().nullable().fromJson(reader, customScalarAdapters)
            2 -> _monthlyPI = MonthlyPI.obj().nullable().fromJson(reader, customScalarAdapters)
            3 -> _monthlyPMI = MonthlyPMI.obj().nullable().fromJson(reader, customScalarAdapters)
            4 -> _monthlyPropertyTaxes = MonthlyPropertyTaxes.obj().nullable().fromJson(reader, customScalarAdapters)
            5 -> _title = NullableStringAdapter.fromJson(reader, customScalarAdapters)
            6 -> _tooltip = Tooltip15.obj().nullable().fromJson(reader, customScalarAdapters)
            else -> break
          }
        }

        return com.galvedex.android.webservices.queries.zggraph.fragment.PersonalizedPaymentDataFragment.Breakdown(
          monthlyHOADues = _monthlyHOADues,
          monthlyHomeInsurance = _monthlyHomeInsurance,
          monthlyPI = _monthlyPI,
          monthlyPMI = _monthlyPMI,
          monthlyPropertyTaxes = _monthlyPropertyTaxes,
          title = _title,
          tooltip = _tooltip
        )
      }

      override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        `value`: com.galvedex.android.webservices.queries.zggraph.fragment.PersonalizedPaymentDataFragment.Breakdown,
      ) {
        writer.name("monthlyHOADues")
        MonthlyHOADues.obj().nullable().toJson(writer, customScalarAdapters, value.monthlyHOADues)

        writer.name("monthlyHomeInsurance")
        MonthlyHomeInsurance.obj().nullable().toJson(writer, customScalarAdapters, value.monthlyHomeInsurance)

        writer.name("monthlyPI")
        MonthlyPI.obj().nullable().toJson(writer, customScalarAdapters, value.monthlyPI)

        writer.name("monthlyPMI")
        MonthlyPMI.obj().nullable().toJson(writer, customScalarAdapters, value.monthlyPMI)

        writer.name("monthlyPropertyTaxes")
        MonthlyPropertyTaxes.obj().nullable().toJson(writer, customScalarAdapters, value.monthlyPropertyTaxes)

        writer.name("title")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.title)

        writer.name("tooltip")
        Tooltip15.obj().nullable().toJson(writer, customScalarAdapters, value.tooltip)
      }
    }

    public object BreakdownHero : Adapter<com.galvedex.android.webservices.queries.zggraph.fragment.PersonalizedPaymentDataFragment.BreakdownHero> {
      public val RESPONSE_NAMES: List<String> = listOf("bodyText", "estMonthlyPayment", "showTitleTooltip", "title")

      override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.galvedex.android.webservices.queries.zggraph.fragment.PersonalizedPaymentDataFragment.BreakdownHero {
        var _bodyText: String? = null
        var _estMonthlyPayment: String? = null
        var _showTitleTooltip: Boolean? = null
        var _title: String? = null

        while (true) {
          when (reader.selectName(RESPONSE_NAMES)) {
            0 -> _bodyText = NullableStringAdapter.fromJson(reader, customScalarAdapters)
            1 -> _estMonthlyPayment = NullableStringAdapter.fromJson(reader, customScalarAdapters)
            2 -> _showTitleTooltip = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
            3 -> _title = NullableStringAdapter.fromJson(reader, customScalarAdapters)
            else -> break
          }
        }

        return com.galvedex.android.webservices.queries.zggraph.fragment.PersonalizedPaymentDataFragment.BreakdownHero(
          bodyText = _bodyText,
          estMonthlyPayment = _estMonthlyPayment,
          showTitleTooltip = _showTitleTooltip,
          title = _title
        )
      }

      override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        `value`: com.galvedex.android.webservices.queries.zggraph.fragment.PersonalizedPaymentDataFragment.BreakdownHero,
      ) {
        writer.name("bodyText")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.bodyText)

        writer.name("estMonthlyPayment")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.estMonthlyPayment)

        writer.name("showTitleTooltip")
        NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.showTitleTooltip)

        writer.name("title")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.title)
      }
    }

    public object CreditRangeSection : Adapter<com.galvedex.android.webservices.queries.zggraph.fragment.PersonalizedPaymentDataFragment.CreditRangeSection> {
      public val RESPONSE_NAMES: List<String> = listOf("labelCopy", "rangeDropdownItems", "tooltip")

      override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.galvedex.android.webservices.queries.zggraph.fragment.PersonalizedPaymentDataFragment.CreditRangeSection {
        var _labelCopy: String? = null
        var _rangeDropdownItems: com.galvedex.android.webservices.queries.zggraph.fragment.PersonalizedPaymentDataFragment.RangeDropdownItems? = null
        var _tooltip: com.galvedex.android.webservices.queries.zggraph.fragment.PersonalizedPaymentDataFragment.Tooltip3? = null

        while (true) {
          when (reader.selectName(RESPONSE_NAMES)) {
            0 -> _labelCopy = NullableStringAdapter.fromJson(reader, customScalarAdapters)
            1 -> _rangeDropdownItems = RangeDropdownItems.obj().nullable().fromJson(reader, customScalarAdapters)
            2 -> _tooltip = Tooltip3.obj().nullable().fromJson(reader, customScalarAdapters)
            else -> break
          }
        }

        return com.galvedex.android.webservices.queries.zggraph.fragment.PersonalizedPaymentDataFragment.CreditRangeSection(
          labelCopy = _labelCopy,
          rangeDropdownItems = _rangeDropdownItems,
          tooltip = _tooltip
        )
      }

      override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        `value`: com.galvedex.android.webservices.queries.zggraph.fragment.PersonalizedPaymentDataFragment.CreditRangeSection,
      ) {
        writer.name("labelCopy")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.labelCopy)

        writer.name("rangeDropdownItems")
        RangeDropdownItems.obj().nullable().toJson(writer, customScalarAdapters, value.rangeDropdownItems)

        writer.name("tooltip")
        Tooltip3.obj().nullable().toJson(writer, customScalarAdapters, value.tooltip)
      }
    }

    public object MonthlyHOAFees1 : Adapter<com.galvedex.android.webservices.queries.zggraph.fragment.PersonalizedPaymentDataFragment.MonthlyHOAFees1> {
      public val RESPONSE_NAMES: List<String> = listOf("copy", "percentageOfTotal", "value", "showTooltip", "tooltip")

      override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.galvedex.android.webservices.queries.zggraph.fragment.PersonalizedPaymentDataFragment.MonthlyHOAFees1 {
        var _copy: String? = null
        var _percentageOfTotal: Int? = null
        var _value: String? = null
        var _showTooltip: Boolean? = null
        var _tooltip: com.galvedex.android.webservices.queries.zggraph.fragment.PersonalizedPaymentDataFragment.Tooltip16? = null

        while (true) {
          when (reader.selectName(RESPONSE_NAMES)) {
            0 -> _copy = NullableStringAdapter.fromJson(reader, customScalarAdapters)
            1 -> _percentageOfTotal = NullableIntAdapter.fromJson(reader, customScalarAdapters)
            2 -> _value = NullableStringAdapter.fromJson(reader, customScalarAdapters)
            3 -> _showTooltip = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
            4 -> _tooltip = Tooltip16.obj().nullable().fromJson(reader, customScalarAdapters)
            else -> break
          }
        }

        return com.galvedex.android.webservices.queries.zggraph.fragment.PersonalizedPaymentDataFragment.MonthlyHOAFees1(
          copy = _copy,
          percentageOfTotal = _percentageOfTotal,
          value = _value,
          showTooltip = _showTooltip,
          tooltip = _tooltip
        )
      }

      override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        `value`: com.galvedex.android.webservices.queries.zggraph.fragment.PersonalizedPaymentDataFragment.MonthlyHOAFees1,
      ) {
        writer.name("copy")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.copy)

        writer.name("percentageOfTotal")
        NullableIntAdapter.toJson(writer, customScalarAdapters, value.percentageOfTotal)

        writer.name("value")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.value)

        writer.name("showTooltip")
        NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.showTooltip)

        writer.name("tooltip")
        Tooltip16.obj().nullable().toJson(writer, customScalarAdapters, value.tooltip)
      }
    }

    public object MonthlyHomeInsurance : Adapter<com.galvedex.android.webservices.queries.zggraph.fragment.PersonalizedPaymentDataFragment.MonthlyHomeInsurance> {
      public val RESPONSE_NAMES: List<String> = listOf("copy", "percentageOfTotal", "showTooltip", "value", "tooltip")

      override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.galvedex.android.webservices.queries.zggraph.fragment.PersonalizedPaymentDataFragment.MonthlyHomeInsurance {
        var _copy: String? = null
        var _percentageOfTotal: Int? = null
        var _showTooltip: Boolean? = null
        var _value: String? = null
        var _tooltip: com.galvedex.android.webservices.queries.zggraph.fragment.PersonalizedPaymentDataFragment.Tooltip11? = null

        while (true) {
          when (reader.selectName(RESPONSE_NAMES)) {
            0 -> _copy = NullableStringAdapter.fromJson(reader, customScalarAdapters)
            1 -> _percentageOfTotal = NullableIntAdapter.fromJson(reader, customScalarAdapters)
            2 -> _showTooltip = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
            3 -> _value = NullableStringAdapter.fromJson(reader, customScalarAdapters)
            4 -> _tooltip = Tooltip11.obj().nullable().fromJson(reader, customScalarAdapters)
            else -> break
          }
        }

        return com.galvedex.android.webservices.queries.zggraph.fragment.PersonalizedPaymentDataFragment.MonthlyHomeInsurance(
          copy = _copy,
          percentageOfTotal = _percentageOfTotal,
          showTooltip = _showTooltip,
          value = _value,
          tooltip = _tooltip
        )
      }

      override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        `value`: com.galvedex.android.webservices.queries.zggraph.fragment.PersonalizedPaymentDataFragment.MonthlyHomeInsurance,
      ) {
        writer.name("copy")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.copy)

        writer.name("percentageOfTotal")
        NullableIntAdapter.toJson(writer, customScalarAdapters, value.percentageOfTotal)

        writer.name("showTooltip")
        NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.showTooltip)

        writer.name("value")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.value)

        writer.name("tooltip")
        Tooltip11.obj().nullable().toJson(writer, customScalarAdapters, value.tooltip)
      }
    }

    public object MonthlyPI : Adapter<com.galvedex.android.webservices.queries.zggraph.fragment.PersonalizedPaymentDataFragment.MonthlyPI> {
      public val RESPONSE_NAMES: List<String> = listOf("copy", "percentageOfTotal", "showTooltip", "value", "tooltip")

      override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.galvedex.android.webservices.queries.zggraph.fragment.PersonalizedPaymentDataFragment.MonthlyPI {
        var _copy: String? = null
        var _percentageOfTotal: Int? = null
        var _showTooltip: Boolean? = null
        var _value: String? = null
        var _tooltip: com.galvedex.android.webservices.queries.zggraph.fragment.PersonalizedPaymentDataFragment.Tooltip12? = null

        while (true) {
          when (reader.selectName(RESPONSE_NAMES)) {
            0 -> _copy = NullableStringAdapter.fromJson(reader, customScalarAdapters)
            1 -> _percentageOfTotal = NullableIntAdapter.fromJson(reader, customScalarAdapters)
            2 -> _showTooltip = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
            3 -> _value = NullableStringAdapter.fromJson(reader, customScalarAdapters)
            4 -> _tooltip = Tooltip12.obj().nullable().fromJson(reader, customScalarAdapters)
            else -> break
          }
        }

        return com.galvedex.android.webservices.queries.zggraph.fragment.PersonalizedPaymentDataFragment.MonthlyPI(
          copy = _copy,
          percentageOfTotal = _percentageOfTotal,
          showTooltip = _showTooltip,
          value = _value,
          tooltip = _tooltip
        )
      }

      override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        `value`: com.galvedex.android.webservices.queries.zggraph.fragment.PersonalizedPaymentDataFragment.MonthlyPI,
      ) {
        writer.name("copy")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.copy)

        writer.name("percentageOfTotal")
        NullableIntAdapter.toJson(writer, customScalarAdapters, value.percentageOfTotal)

        writer.name("showTooltip")
        NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.showTooltip)

        writer.name("value")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.value)

        writer.name("tooltip")
        Tooltip12.obj().nullable().toJson(writer, customScalarAdapters, value.tooltip)
      }
    }

    public object MonthlyPMI : Adapter<com.galvedex.android.webservices.queries.zggraph.fragment.PersonalizedPaymentDataFragment.MonthlyPMI> {
      public val RESPONSE_NAMES: List<String> = listOf("copy", "percentageOfTotal", "showTooltip", "value", "tooltip")

      override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.galvedex.android.webservices.queries.zggraph.fragment.PersonalizedPaymentDataFragment.MonthlyPMI {
        var _copy: String? = null
        var _percentageOfTotal: Int? = null
        var _showTooltip: Boolean? = null
        var _value: String? = null
        var _tooltip: com.galvedex.android.webservices.queries.zggraph.fragment.PersonalizedPaymentDataFragment.Tooltip13? = null

        while (true) {
          when (reader.selectName(RESPONSE_NAMES)) {
            0 -> _copy = NullableStringAdapter.fromJson(reader, customScalarAdapters)
            1 -> _percentageOfTotal = NullableIntAdapter.fromJson(reader, customScalarAdapters)
            2 -> _showTooltip = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
            3 -> _value = NullableStringAdapter.fromJson(reader, customScalarAdapters)
            4 -> _tooltip = Tooltip13.obj().nullable().fromJson(reader, customScalarAdapters)
            else -> break
          }
        }

        return com.galvedex.android.webservices.queries.zggraph.fragment.PersonalizedPaymentDataFragment.MonthlyPMI(
          copy = _copy,
          percentageOfTotal = _percentageOfTotal,
          showTooltip = _showTooltip,
          value = _value,
          tooltip = _tooltip
        )
      }

      override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        `value`: com.galvedex.android.webservices.queries.zggraph.fragment.PersonalizedPaymentDataFragment.MonthlyPMI,
      ) {
        writer.name("copy")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.copy)

        writer.name("percentageOfTotal")
        NullableIntAdapter.toJson(writer, customScalarAdapters, value.percentageOfTotal)

        writer.name("showTooltip")
        NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.showTooltip)

        writer.name("value")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.value)

        writer.name("tooltip")
        Tooltip13.obj().nullable().toJson(writer, customScalarAdapters, value.tooltip)
      }
    }

    public object MonthlyPrincipalAndInterest1 : Adapter<com.galvedex.android.webservices.queries.zggraph.fragment.PersonalizedPaymentDataFragment.MonthlyPrincipalAndInterest1> {
      public val RESPONSE_NAMES: List<String> = listOf("copy", "percentageOfTotal", "value", "showTooltip", "tooltip")

      override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.galvedex.android.webservices.queries.zggraph.fragment.PersonalizedPaymentDataFragment.MonthlyPrincipalAndInterest1 {
        var _copy: String? = null
        var _percentageOfTotal: Int? = null
        var _value: String? = null
        var _showTooltip: Boolean? = null
        var _tooltip: com.galvedex.android.webservices.queries.zggraph.fragment.PersonalizedPaymentDataFragment.Tooltip17? = null

        while (true) {
          when (reader.selectName(RESPONSE_NAMES)) {
            0 -> _copy = NullableStringAdapter.fromJson(reader, customScalarAdapters)
            1 -> _percentageOfTotal = NullableIntAdapter.fromJson(reader, customScalarAdapters)
            2 -> _value = NullableStringAdapter.fromJson(reader, customScalarAdapters)
            3 -> _showTooltip = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
            4 -> _tooltip = Tooltip17.obj().nullable().fromJson(reader, customScalarAdapters)
            else -> break
          }
        }

        return com.galvedex.android.webservices.queries.zggraph.fragment.PersonalizedPaymentDataFragment.MonthlyPrincipalAndInterest1(
          copy = _copy,
          percentageOfTotal = _percentageOfTotal,
          value = _value,
          showTooltip = _showTooltip,
          tooltip = _tooltip
        )
      }

      override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        `value`: com.galvedex.android.webservices.queries.zggraph.fragment.PersonalizedPaymentDataFragment.MonthlyPrincipalAndInterest1,
      ) {
        writer.name("copy")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.copy)

        writer.name("percentageOfTotal")
        NullableIntAdapter.toJson(writer, customScalarAdapters, value.percentageOfTotal)

        writer.name("value")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.value)

        writer.name("showTooltip")
        NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.showTooltip)

        writer.name("tooltip")
        Tooltip17.obj().nullable().toJson(writer, customScalarAdapters, value.tooltip)
      }
    }

    public object MonthlyPropertyTaxes : Adapter<com.galvedex.android.webservices.queries.zggraph.fragment.PersonalizedPaymentDataFragment.MonthlyPropertyTaxes> {
      public val RESPONSE_NAMES: List<String> = listOf("copy", "percentageOfTotal", "showTooltip", "value", "tooltip")

      override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.galvedex.android.webservices.queries.zggraph.fragment.PersonalizedPaymentDataFragment.MonthlyPropertyTaxes {
        var _copy: String? = null
        var _percentageOfTotal: Int? = null
        var _showTooltip: Boolean? = null
        var _value: String? = null
        var _tooltip: com.galvedex.android.webservices.queries.zggraph.fragment.PersonalizedPaymentDataFragment.Tooltip14? = null

        while (true) {
          when (reader.selectName(RESPONSE_NAMES)) {
            0 -> _copy = NullableStringAdapter.fromJson(reader, customScalarAdapters)
            1 -> _percentageOfTotal = NullableIntAdapter.fromJson(reader, customScalarAdapters)
            2 -> _showTooltip = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
            3 -> _value = NullableStringAdapter.fromJson(reader, customScalarAdapters)
            4 -> _tooltip = Tooltip14.obj().nullable().fromJson(reader, customScalarAdapters)
            else -> break
          }
        }

        return com.galvedex.android.webservices.queries.zggraph.fragment.PersonalizedPaymentDataFragment.MonthlyPropertyTaxes(
          copy = _copy,
          percentageOfTotal = _percentageOfTotal,
          showTooltip = _showTooltip,
          value = _value,
          tooltip = _tooltip
        )
      }

      override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        `value`: com.galvedex.android.webservices.queries.zggraph.fragment.PersonalizedPaymentDataFragment.MonthlyPropertyTaxes,
      ) {
        writer.name("copy")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.copy)

        writer.name("percentageOfTotal")
        NullableIntAdapter.toJson(writer, customScalarAdapters, value.percentageOfTotal)

        writer.name("showTooltip")
        NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.showTooltip)

        writer.name("value")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.value)

        writer.name("tooltip")
        Tooltip14.obj().nullable().toJson(writer, customScalarAdapters, value.tooltip)
      }
    }

    public object MonthlyTaxesAndInsurance1 : Adapter<com.galvedex.android.webservices.queries.zggraph.fragment.PersonalizedPaymentDataFragment.MonthlyTaxesAndInsurance1> {
      public val RESPONSE_NAMES: List<String> = listOf("copy", "percentageOfTotal", "value", "showTooltip", "tooltip")

      override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.galvedex.android.webservices.queries.zggraph.fragment.PersonalizedPaymentDataFragment.MonthlyTaxesAndInsurance1 {
        var _copy: String? = null
        var _percentageOfTotal: Int? = null
        var _value: String? = null
        var _showTooltip: Boolean? = null
        var _tooltip: com.galvedex.android.webservices.queries.zggraph.fragment.PersonalizedPaymentDataFragment.Tooltip18? = null

        while (true) {
          when (reader.selectName(RESPONSE_NAMES)) {
            0 -> _copy = NullableStringAdapter.fromJson(reader, customScalarAdapters)
            1 -> _percentageOfTotal = NullableIntAdapter.fromJson(reader, customScalarAdapters)
            2 -> _value = NullableStringAdapter.fromJson(reader, customScalarAdapters)
            3 -> _showTooltip = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
            4 -> _tooltip = Tooltip18.obj().nullable().fromJson(reader, customScalarAdapters)
            else -> break
          }
        }

        return com.galvedex.android.webservices.queries.zggraph.fragment.PersonalizedPaymentDataFragment.MonthlyTaxesAndInsurance1(
          copy = _copy,
          percentageOfTotal = _percentageOfTotal,
          value = _value,
          showTooltip = _showTooltip,
          tooltip = _tooltip
        )
      }

      override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        `value`: com.galvedex.android.webservices.queries.zggraph.fragment.PersonalizedPaymentDataFragment.MonthlyTaxesAndInsurance1,
      ) {
        writer.name("copy")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.copy)

        writer.name("percentageOfTotal")
        NullableIntAdapter.toJson(writer, customScalarAdapters, value.percentageOfTotal)

        writer.name("value")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.value)

        writer.name("showTooltip")
        NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.showTooltip)

        writer.name("tooltip")
        Tooltip18.obj().nullable().toJson(writer, customScalarAdapters, value.tooltip)
      }
    }

    public object MortgageLink : Adapter<com.galvedex.android.webservices.queries.zggraph.fragment.PersonalizedPaymentDataFragment.MortgageLink> {
      public val RESPONSE_NAMES: List<String> = listOf("copy", "link")

      override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.galvedex.android.webservices.queries.zggraph.fragment.PersonalizedPaymentDataFragment.MortgageLink {
        var _copy: String? = null
        var _link: String? = null

        while (true) {
          when (reader.selectName(RESPONSE_NAMES)) {
            0 -> _copy = NullableStringAdapter.fromJson(reader, customScalarAdapters)
            1 -> _link = NullableStringAdapter.fromJson(reader, customScalarAdapters)
            else -> break
          }
        }

        return com.galvedex.android.webservices.queries.zggraph.fragment.PersonalizedPaymentDataFragment.MortgageLink(
          copy = _copy,
          link = _link
        )
      }

      override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        `value`: com.galvedex.android.webservices.queries.zggraph.fragment.PersonalizedPaymentDataFragment.MortgageLink,
      ) {
        writer.name("copy")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.copy)

        writer.name("link")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.link)
      }
    }

    public object MortgageLink1 : Adapter<com.galvedex.android.webservices.queries.zggraph.fragment.PersonalizedPaymentDataFragment.MortgageLink1> {
      public val RESPONSE_NAMES: List<String> = listOf("copy", "link")

      override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.galvedex.android.webservices.queries.zggraph.fragment.PersonalizedPaymentDataFragment.MortgageLink1 {
        var _copy: String? = null
        var _link: String? = null

        while (true) {
          when (reader.selectName(RESPONSE_NAMES)) {
            0 -> _copy = NullableStringAdapter.fromJson(reader, customScalarAdapters)
            1 -> _link = NullableStringAdapter.fromJson(reader, customScalarAdapters)
            else -> break
          }
        }

        return com.galvedex.android.webservices.queries.zggraph.fragment.PersonalizedPaymentDataFragment.MortgageLink1(
          copy = _copy,
          link = _link
        )
      }

      override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        `value`: com.galvedex.android.webservices.queries.zggraph.fragment.PersonalizedPaymentDataFragment.MortgageLink1,
      ) {
        writer.name("copy")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.copy)

        writer.name("link")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.link)
      }
    }

    public object MortgageLink10 : Adapter<com.galvedex.android.webservices.queries.zggraph.fragment.PersonalizedPaymentDataFragment.MortgageLink10> {
      public val RESPONSE_NAMES: List<String> = listOf("copy", "link")

      override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.galvedex.android.webservices.queries.zggraph.fragment.PersonalizedPaymentDataFragment.MortgageLink10 {
        var _copy: String? = null
        var _link: String? = null

        while (true) {
          when (reader.selectName(RESPONSE_NAMES)) {
            0 -> _copy = NullableStringAdapter.fromJson(reader, customScalarAdapters)
            1 -> _link = NullableStringAdapter.fromJson(reader, customScalarAdapters)
            else -> break
          }
        }

        return com.galvedex.android.webservices.queries.zggraph.fragment.PersonalizedPaymentDataFragment.MortgageLink10(
          copy = _copy,
          link = _link
        )
      }

      override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        `value`: com.galvedex.android.webservices.queries.zggraph.fragment.PersonalizedPaymentDataFragment.MortgageLink10,
      ) {
        writer.name("copy")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.copy)

        writer.name("link")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.link)
      }
    }

    public object MortgageLink11 : Adapter<com.galvedex.android.webservices.queries.zggraph.fragment.PersonalizedPaymentDataFragment.MortgageLink11> {
      public val RESPONSE_NAMES: List<String> = listOf("copy", "link")

      override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.galvedex.android.webservices.queries.zggraph.fragment.PersonalizedPaymentDataFragment.MortgageLink11 {
        var _copy: String? = null
        var _link: String? = null

        while (true) {
          when (reader.selectName(RESPONSE_NAMES)) {
            0 -> _copy = NullableStringAdapter.fromJson(reader, customScalarAdapters)
            1 -> _link = NullableStringAdapter.fromJson(reader, customScalarAdapters)
            else -> break
          }
        }

        return com.galvedex.android.webservices.queries.zggraph.fragment.PersonalizedPaymentDataFragment.MortgageLink11(
          copy = _copy,
          link = _link
        )
      }

      override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        `value`: com.galvedex.android.webservices.queries.zggraph.fragment.PersonalizedPaymentDataFragment.MortgageLink11,
      ) {
        writer.name("copy")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.copy)

        writer.name("link")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.link)
      }
    }

    public object MortgageLink12 : Adapter<com.galvedex.android.webservices.queries.zggraph.fragment.PersonalizedPaymentDataFragment.MortgageLink12> {
      public val RESPONSE_NAMES: List<String> = listOf("copy", "link")

      override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.galvedex.android.webservices.queries.zggraph.fragment.PersonalizedPaymentDataFragment.MortgageLink12 {
        var _copy: String? = null
        var _link: String? = null

        while (true) {
          when (reader.selectName(RESPONSE_NAMES)) {
            0 -> _copy = NullableStringAdapter.fromJson(reader, customScalarAdapters)
            1 -> _link = NullableStringAdapter.fromJson(reader, customScalarAdapters)
            else -> break
          }
        }

        return com.galvedex.android.webservices.queries.zggraph.fragment.PersonalizedPaymentDataFragment.MortgageLink12(
          copy = _copy,
          link = _link
        )
      }

      override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        `value`: com.galvedex.android.webservices.queries.zggraph.fragment.PersonalizedPaymentDataFragment.MortgageLink12,
      ) {
        writer.name("copy")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.copy)

        writer.name("link")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.link)
      }
    }

    public object MortgageLink13 : Adapter<com.galvedex.android.webservices.queries.zggraph.fragment.PersonalizedPaymentDataFragment.MortgageLink13> {
      public val RESPONSE_NAMES: List<String> = listOf("copy", "link")

      override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.galvedex.android.webservices.queries.zggraph.fragment.PersonalizedPaymentDataFragment.MortgageLink13 {
        var _copy: String? = null
        var _link: String? = null

        while (true) {
          when (reader.selectName(RESPONSE_NAMES)) {
            0 -> _copy = NullableStringAdapter.fromJson(reader, customScalarAdapters)
            1 -> _link = NullableStringAdapter.fromJson(reader, customScalarAdapters)
            else -> break
          }
        }

        return com.galvedex.android.webservices.queries.zggraph.fragment.PersonalizedPaymentDataFragment.MortgageLink13(
          copy = _copy,
          link = _link
        )
      }

      override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        `value`: com.galvedex.android.webservices.queries.zggraph.fragment.PersonalizedPaymentDataFragment.MortgageLink13,
      ) {
        writer.name("copy")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.copy)

        writer.name("link")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.link)
      }
    }

    public object MortgageLink14 : Adapter<com.galvedex.android.webservices.queries.zggraph.fragment.PersonalizedPaymentDataFragment.MortgageLink14> {
      public val RESPONSE_NAMES: List<String> = listOf("copy", "link")

      override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.galvedex.android.webservices.queries.zggraph.fragment.PersonalizedPaymentDataFragment.MortgageLink14 {
        var _copy: String? = null
        var _link: String? = null

        while (true) {
          when (reader.selectName(RESPONSE_NAMES)) {
            0 -> _copy = NullableStringAdapter.fromJson(reader, customScalarAdapters)
            1 -> _link = NullableStringAdapter.fromJson(reader, customScalarAdapters)
            else -> break
          }
        }

        return com.galvedex.android.webservices.queries.zggraph.fragment.PersonalizedPaymentDataFragment.MortgageLink14(
          copy = _copy,
          link = _link
        )
      }

      override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        `value`: com.galvedex.android.webservices.queries.zggraph.fragment.PersonalizedPaymentDataFragment.MortgageLink14,
      ) {
        writer.name("copy")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.copy)

        writer.name("link")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.link)
      }
    }

    public object MortgageLink15 : Adapter<com.galvedex.android.webservices.queries.zggraph.fragment.PersonalizedPaymentDataFragment.MortgageLink15> {
      public val RESPONSE_NAMES: List<String> = listOf("copy", "link")

      override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.galvedex.android.webservices.queries.zggraph.fragment.PersonalizedPaymentDataFragment.MortgageLink15 {
        var _copy: String? = null
        var _link: String? = null

        while (true) {
          when (reader.selectName(RESPONSE_NAMES)) {
            0 -> _copy = NullableStringAdapter.fromJson(reader, customScalarAdapters)
            1 -> _link = NullableStringAdapter.fromJson(reader, customScalarAdapters)
            else -> break
          }
        }

        return com.galvedex.android.webservices.queries.zggraph.fragment.PersonalizedPaymentDataFragment.MortgageLink15(
          copy = _copy,
          link = _link
        )
      }

      override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        `value`: com.galvedex.android.webservices.queries.zggraph.fragment.PersonalizedPaymentDataFragment.MortgageLink15,
      ) {
        writer.name("copy")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.copy)

        writer.name("link")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.link)
      }
    }

    public object MortgageLink16 : Adapter<com.galvedex.android.webservices.queries.zggraph.fragment.PersonalizedPaymentDataFragment.MortgageLink16> {
      public val RESPONSE_NAMES: List<String> = listOf("copy", "link")

      override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.galvedex.android.webservices.queries.zggraph.fragment.PersonalizedPaymentDataFragment.MortgageLink16 {
        var _copy: String? = null
        var _link: String? = null

        while (true) {
          when (reader.selectName(RESPONSE_NAMES)) {
            0 -> _copy = NullableStringAdapter.fromJson(reader, customScalarAdapters)
            1 -> _link = NullableStringAdapter.fromJson(reader, customScalarAdapters)
            else -> break
          }
        }

        return com.galvedex.android.webservices.queries.zggraph.fragment.PersonalizedPaymentDataFragment.MortgageLink16(
          copy = _copy,
          link = _link
        )
      }

      override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        `value`: com.galvedex.android.webservices.queries.zggraph.fragment.PersonalizedPaymentDataFragment.MortgageLink16,
      ) {
        writer.name("copy")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.copy)

        writer.name("link")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.link)
      }
    }

    public object MortgageLink2 : Adapter<com.galvedex.android.webservices.queries.zggraph.fragment.PersonalizedPaymentDataFragment.MortgageLink2> {
      public val RESPONSE_NAMES: List<String> = listOf("copy", "link")

      override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.galvedex.android.webservices.queries.zggraph.fragment.PersonalizedPaymentDataFragment.MortgageLink2 {
        var _copy: String? = null
        var _link: String? = null

        while (true) {
          when (reader.selectName(RESPONSE_NAMES)) {
            0 -> _copy = NullableStringAdapter.fromJson(reader, customScalarAdapters)
            1 -> _link = NullableStringAdapter.fromJson(reader, customScalarAdapters)
            else -> break
          }
        }

        return com.galvedex.android.webservices.queries.zggraph.fragment.PersonalizedPaymentDataFragment.MortgageLink2(
          copy = _copy,
          link = _link
        )
      }

      override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        `value`: com.galvedex.android.webservices.queries.zggraph.fragment.PersonalizedPaymentDataFragment.MortgageLink2,
      ) {
        writer.name("copy")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.copy)

        writer.name("link")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.link)
      }
    }

    public object MortgageLink3 : Adapter<com.galvedex.android.webservices.queries.zggraph.fragment.PersonalizedPaymentDataFragment.MortgageLink3> {
      public val RESPONSE_NAMES: List<String> = listOf("copy", "link")

      override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.galvedex.android.webservices.queries.zggraph.fragment.PersonalizedPaymentDataFragment.MortgageLink3 {
        var _copy: String? = null
        var _link: String? = null

        while (true) {
          when (reader.selectName(RESPONSE_NAMES)) {
            0 -> _copy = NullableStringAdapter.fromJson(reader, customScalarAdapters)
            1 -> _link = NullableStringAdapter.fromJson(reader, customScalarAdapters)
            else -> break
          }
        }

        return com.galvedex.android.webservices.queries.zggraph.fragment.PersonalizedPaymentDataFragment.MortgageLink3(
          copy = _copy,
          link = _link
        )
      }

      override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        `value`: com.galvedex.android.webservices.queries.zggraph.fragment.PersonalizedPaymentDataFragment.MortgageLink3,
      ) {
        writer.name("copy")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.copy)

        writer.name("link")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.link)
      }
    }

    public object MortgageLink4 : Adapter<com.galvedex.android.webservices.queries.zggraph.fragment.PersonalizedPaymentDataFragment.MortgageLink4> {
      public val RESPONSE_NAMES: List<String> = listOf("copy", "link")

      override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.galvedex.android.webservices.queries.zggraph.fragment.PersonalizedPaymentDataFragment.MortgageLink4 {
        var _copy: String? = null
        var _link: String? = null

        while (true) {
          when (reader.selectName(RESPONSE_NAMES)) {
            0 -> _copy = NullableStringAdapter.fromJson(reader, customScalarAdapters)
            1 -> _link = NullableStringAdapter.fromJson(reader, customScalarAdapters)
            else -> break
          }
        }

        return com.galvedex.android.webservices.queries.zggraph.fragment.PersonalizedPaymentDataFragment.MortgageLink4(
          copy = _copy,
          link = _link
        )
      }

      override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        `value`: com.galvedex.android.webservices.queries.zggraph.fragment.PersonalizedPaymentDataFragment.MortgageLink4,
      ) {
        writer.name("copy")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.copy)

        writer.name("link")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.link)
      }
    }

    public object MortgageLink5 : Adapter<com.galvedex.android.webservices.queries.zggraph.fragment.PersonalizedPaymentDataFragment.MortgageLink5> {
      public val RESPONSE_NAMES: List<String> = listOf("copy", "link")

      override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.galvedex.android.webservices.queries.zggraph.fragment.PersonalizedPaymentDataFragment.MortgageLink5 {
        var _copy: String? = null
        var _link: String? = null

        while (true) {
          when (reader.selectName(RESPONSE_NAMES)) {
            0 -> _copy = NullableStringAdapter.fromJson(reader, customScalarAdapters)
            1 -> _link = NullableStringAdapter.fromJson(reader, customScalarAdapters)
            else -> break
          }
        }

        return com.galvedex.android.webservices.queries.zggraph.fragment.PersonalizedPaymentDataFragment.MortgageLink5(
          copy = _copy,
          link = _link
        )
      }

      override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        `value`: com.galvedex.android.webservices.queries.zggraph.fragment.PersonalizedPaymentDataFragment.MortgageLink5,
      ) {
        writer.name("copy")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.copy)

        writer.name("link")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.link)
      }
    }

    public object MortgageLink6 : Adapter<com.galvedex.android.webservices.queries.zggraph.fragment.PersonalizedPaymentDataFragment.MortgageLink6> {
      public val RESPONSE_NAMES: List<String> = listOf("copy", "link")

      override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.galvedex.android.webservices.queries.zggraph.fragment.PersonalizedPaymentDataFragment.MortgageLink6 {
        var _copy: String? = null
        var _link: String? = null

        while (true) {
          when (reader.selectName(RESPONSE_NAMES)) {
            0 -> _copy = NullableStringAdapter.fromJson(reader, customScalarAdapters)
            1 -> _link = NullableStringAdapter.fromJson(reader, customScalarAdapters)
            else -> break
          }
        }

        return com.galvedex.android.webservices.queries.zggraph.fragment.PersonalizedPaymentDataFragment.MortgageLink6(
          copy = _copy,
          link = _link
        )
      }

      override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        `value`: com.galvedex.android.webservices.queries.zggraph.fragment.PersonalizedPaymentDataFragment.MortgageLink6,
      ) {
        writer.name("copy")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.copy)

        writer.name("link")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.link)
      }
    }

    public object MortgageLink7 : Adapter<com.galvedex.android.webservices.queries.zggraph.fragment.PersonalizedPaymentDataFragment.MortgageLink7> {
      public val RESPONSE_NAMES: List<String> = listOf("copy", "link")

      override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.galvedex.android.webservices.queries.zggraph.fragment.PersonalizedPaymentDataFragment.MortgageLink7 {
        var _copy: String? = null
        var _link: String? = null

        while (true) {
          when (reader.selectName(RESPONSE_NAMES)) {
            0 -> _copy = NullableStringAdapter.fromJson(reader, customScalarAdapters)
            1 -> _link = NullableStringAdapter.fromJson(reader, customScalarAdapters)
            else -> break
          }
        }

        return com.galvedex.android.webservices.queries.zggraph.fragment.PersonalizedPaymentDataFragment.MortgageLink7(
          copy = _copy,
          link = _link
        )
      }

      override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        `value`: com.galvedex.android.webservices.queries.zggraph.fragment.PersonalizedPaymentDataFragment.MortgageLink7,
      ) {
        writer.name("copy")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.copy)

        writer.name("link")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.link)
      }
    }

    public object MortgageLink8 : Adapter<com.galvedex.android.webservices.queries.zggraph.fragment.PersonalizedPaymentDataFragment.MortgageLink8> {
      public val RESPONSE_NAMES: List<String> = listOf("copy", "link")

      override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.galvedex.android.webservices.queries.zggraph.fragment.PersonalizedPaymentDataFragment.MortgageLink8 {
        var _copy: String? = null
        var _link: String? = null

        while (true) {
          when (reader.selectName(RESPONSE_NAMES)) {
            0 -> _copy = NullableStringAdapter.fromJson(reader, customScalarAdapters)
            1 -> _link = NullableStringAdapter.fromJson(reader, customScalarAdapters)
            else -> break
          }
        }

        return com.galvedex.android.webservices.queries.zggraph.fragment.PersonalizedPaymentDataFragment.MortgageLink8(
          copy = _copy,
          link = _link
        )
      }

      override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        `value`: com.galvedex.android.webservices.queries.zggraph.fragment.PersonalizedPaymentDataFragment.MortgageLink8,
      ) {
        writer.name("copy")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.copy)

        writer.name("link")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.link)
      }
    }

    public object MortgageLink17 : Adapter<com.galvedex.android.webservices.queries.zggraph.fragment.PersonalizedPaymentDataFragment.MortgageLink17> {
      public val RESPONSE_NAMES: List<String> = listOf("copy", "link")

      override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.galvedex.android.webservices.queries.zggraph.fragment.PersonalizedPaymentDataFragment.MortgageLink17 {
        var _copy: String? = null
        var _link: String? = null

        while (true) {
          when (reader.selectName(RESPONSE_NAMES)) {
            0 -> _copy = NullableStringAdapter.fromJson(reader, customScalarAdapters)
            1 -> _link = NullableStringAdapter.fromJson(reader, customScalarAdapters)
            else -> break
          }
        }

        return com.galvedex.android.webservices.queries.zggraph.fragment.PersonalizedPaymentDataFragment.MortgageLink17(
          copy = _copy,
          link = _link
        )
      }

      override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        `value`: com.galvedex.android.webservices.queries.zggraph.fragment.PersonalizedPaymentDataFragment.MortgageLink17,
      ) {
        writer.name("copy")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.copy)

        writer.name("link")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.link)
      }
    }

    public object MortgageLink18 : Adapter<com.galvedex.android.webservices.queries.zggraph.fragment.PersonalizedPaymentDataFragment.MortgageLink18> {
      public val RESPONSE_NAMES: List<String> = listOf("copy", "link")

      override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.galvedex.android.webservices.queries.zggraph.fragment.PersonalizedPaymentDataFragment.MortgageLink18 {
        var _copy: String? = null
        var _link: String? = null

        while (true) {
          when (reader.selectName(RESPONSE_NAMES)) {
            0 -> _copy = NullableStringAdapter.fromJson(reader, customScalarAdapters)
            1 -> _link = NullableStringAdapter.fromJson(reader, customScalarAdapters)
            else -> break
          }
        }

        return com.galvedex.android.webservices.queries.zggraph.fragment.PersonalizedPaymentDataFragment.MortgageLink18(
          copy = _copy,
          link = _link
        )
      }

      override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        `value`: com.galvedex.android.webservices.queries.zggraph.fragment.PersonalizedPaymentDataFragment.MortgageLink18,
      ) {
        writer.name("copy")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.copy)

        writer.name("link")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.link)
      }
    }

    public object MortgageLink19 : Adapter<com.galvedex.android.webservices.queries.zggraph.fragment.PersonalizedPaymentDataFragment.MortgageLink19> {
      public val RESPONSE_NAMES: List<String> = listOf("copy", "link")

      override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.galvedex.android.webservices.queries.zggraph.fragment.PersonalizedPaymentDataFragment.MortgageLink19 {
        var _copy: String? = null
        var _link: String? = null

        while (true) {
          when (reader.selectName(RESPONSE_NAMES)) {
            0 -> _copy = NullableStringAdapter.fromJson(reader, customScalarAdapters)
            1 -> _link = NullableStringAdapter.fromJson(reader, customScalarAdapters)
            else -> break
          }
        }

        return com.galvedex.android.webservices.queries.zggraph.fragment.PersonalizedPaymentDataFragment.MortgageLink19(
          copy = _copy,
          link = _link
        )
      }

      override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        `value`: com.galvedex.android.webservices.queries.zggraph.fragment.PersonalizedPaymentDataFragment.MortgageLink19,
      ) {
        writer.name("copy")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.copy)

        writer.name("link")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.link)
      }
    }

    public object MortgageLink20 : Adapter<com.galvedex.android.webservices.queries.zggraph.fragment.PersonalizedPaymentDataFragment.MortgageLink20> {
      public val RESPONSE_NAMES: List<String> = listOf("copy", "link")

      override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.galvedex.android.webservices.queries.zggraph.fragment.PersonalizedPaymentDataFragment.MortgageLink20 {
        var _copy: String? = null
        var _link: String? = null

        while (true) {
          when (reader.selectName(RESPONSE_NAMES)) {
            0 -> _copy = NullableStringAdapter.fromJson(reader, customScalarAdapters)
            1 -> _link = NullableStringAdapter.fromJson(reader, customScalarAdapters)
            else -> break
          }
        }

        return com.galvedex.android.webservices.queries.zggraph.fragment.PersonalizedPaymentDataFragment.MortgageLink20(
          copy = _copy,
          link = _link
        )
      }

      override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        `value`: com.galvedex.android.webservices.queries.zggraph.fragment.PersonalizedPaymentDataFragment.MortgageLink20,
      ) {
        writer.name("copy")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.copy)

        writer.name("link")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.link)
      }
    }

    public object MortgageLink21 : Adapter<com.galvedex.android.webservices.queries.zggraph.fragment.PersonalizedPaymentDataFragment.MortgageLink21> {
      public val RESPONSE_NAMES: List<String> = listOf("copy", "link")

      override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.galvedex.android.webservices.queries.zggraph.fragment.PersonalizedPaymentDataFragment.MortgageLink21 {
        var _copy: String? = null
        var _link: String? = null

        while (true) {
          when (reader.selectName(RESPONSE_NAMES)) {
            0 -> _copy = NullableStringAdapter.fromJson(reader, customScalarAdapters)
            1 -> _link = NullableStringAdapter.fromJson(reader, customScalarAdapters)
            else -> break
          }
        }

        return com.galvedex.android.webservices.queries.zggraph.fragment.PersonalizedPaymentDataFragment.MortgageLink21(
          copy = _copy,
          link = _link
        )
      }

      override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        `value`: com.galvedex.android.webservices.queries.zggraph.fragment.PersonalizedPaymentDataFragment.MortgageLink21,
      ) {
        writer.name("copy")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.copy)

        writer.name("link")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.link)
      }
    }

    public object Spoke : Adapter<com.galvedex.android.webservices.queries.zggraph.fragment.PersonalizedPaymentDataFragment.Spoke> {
      public val RESPONSE_NAMES: List<String> = listOf("address", "bodyText", "inputScreen", "outputScreen", "spokeHero", "stickyHeader", "title", "titleTooltip")

      override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.galvedex.android.webservices.queries.zggraph.fragment.PersonalizedPaymentDataFragment.Spoke {
        var _address: String? = null
        var _bodyText: String? = null
        var _inputScreen: com.galvedex.android.webservices.queries.zggraph.fragment.PersonalizedPaymentDataFragment.InputScreen? = null
        var _outputScreen: com.galvedex.android.webservices.queries.zggraph.fragment.PersonalizedPaymentDataFragment.OutputScreen? = null
        var _spokeHero: com.galvedex.android.webservices.queries.zggraph.fragment.PersonalizedPaymentDataFragment.SpokeHero? = null
        var _stickyHeader: com.galvedex.android.webservices.queries.zggraph.fragment.PersonalizedPaymentDataFragment.StickyHeader? = null
        var _title: String? = null
        var _titleTooltip: com.galvedex.android.webservices.queries.zggraph.fragment.PersonalizedPaymentDataFragment.TitleTooltip2? = null

        while (true) {
          when (reader.selectName(RESPONSE_NAMES)) {
            0 -> _address = NullableStringAdapter.fromJson(reader, customScalarAdapters)
            1 -> _bodyText = NullableStringAdapter.fromJson(reader, customScalarAdapters)
            2 -> _inputScreen = InputScreen.obj().nullable().fromJson(reader, customScalarAdapters)
            3 -> _outputScreen = OutputScreen.obj().nullable().fromJson(reader, customScalarAdapters)
            4 -> _spokeHero = SpokeHero.obj().nullable().fromJson(reader, customScalarAdapters)
            5 -> _stickyHeader = StickyHeader.obj().nullable().fromJson(reader, customScalarAdapters)
            6 -> _title = NullableStringAdapter.fromJson(reader, customScalarAdapters)
            7 -> _titleTooltip = TitleTooltip2.obj().nullable().fromJson(reader, customScalarAdapters)
            else -> break
          }
        }

        return com.galvedex.android.webservices.queries.zggraph.fragment.PersonalizedPaymentDataFragment.Spoke(
          address = _address,
          bodyText = _bodyText,
          inputScreen = _inputScreen,
          outputScreen = _outputScreen,
          spokeHero = _spokeHero,
          stickyHeader = _stickyHeader,
          title = _title,
          titleTooltip = _titleTooltip
        )
      }

      override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        `value`: com.galvedex.android.webservices.queries.zggraph.fragment.PersonalizedPaymentDataFragment.Spoke,
      ) {
        writer.name("address")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.address)

        writer.name("bodyText")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.bodyText)

        writer.name("inputScreen")
        InputScreen.obj().nullable().toJson(writer, customScalarAdapters, value.inputScreen)

        writer.name("outputScreen")
        OutputScreen.obj().nullable().toJson(writer, customScalarAdapters, value.outputScreen)

        writer.name("spokeHero")
        SpokeHero.obj().nullable().toJson(writer, customScalarAdapters, value.spokeHero)

        writer.name("stickyHeader")
        StickyHeader.obj().nullable().toJson(writer, customScalarAdapters, value.stickyHeader)

        writer.name("title")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.title)

        writer.name("titleTooltip")
        TitleTooltip2.obj().nullable().toJson(writer, customScalarAdapters, value.titleTooltip)
      }
    }

    public object SpokeHero : Adapter<com.galvedex.android.webservices.queries.zggraph.fragment.PersonalizedPaymentDataFragment.SpokeHero> {
      public val RESPONSE_NAMES: List<String> = listOf("bodyText", "estMonthlyPayment", "showTitleTooltip", "title", "cta", "monthlyHOAFees", "monthlyPrincipalAndInterest", "monthlyTaxesAndInsurance", "titleTooltip")

      override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.galvedex.android.webservices.queries.zggraph.fragment.PersonalizedPaymentDataFragment.SpokeHero {
        var _bodyText: String? = null
        var _estMonthlyPayment: String? = null
        var _showTitleTooltip: Boolean? = null
        var _title: String? = null
        var _cta: com.galvedex.android.webservices.queries.zggraph.fragment.PersonalizedPaymentDataFragment.Cta2? = null
        var _monthlyHOAFees: com.galvedex.android.webservices.queries.zggraph.fragment.PersonalizedPaymentDataFragment.MonthlyHOAFees1? = null
        var _monthlyPrincipalAndInterest: com.galvedex.android.webservices.queries.zggraph.fragment.PersonalizedPaymentDataFragment.MonthlyPrincipalAndInterest1? = null
        var _monthlyTaxesAndInsurance: com.galvedex.android.webservices.queries.zggraph.fragment.PersonalizedPaymentDataFragment.MonthlyTaxesAndInsurance1? = null
        var _titleTooltip: com.galvedex.android.webservices.queries.zggraph.fragment.PersonalizedPaymentDataFragment.TitleTooltip1? = null

        while (true) {
          when (reader.selectName(RESPONSE_NAMES)) {
            0 -> _bodyText = NullableStringAdapter.fromJson(reader, customScalarAdapters)
            1 -> _estMonthlyPayment = NullableStringAdapter.fromJson(reader, customScalarAdapters)
            2 -> _showTitleTooltip = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
            3 -> _title = NullableStringAdapter.fromJson(reader, customScalarAdapters)
            4 -> _cta = Cta2.obj().nullable().fromJson(reader, customScalarAdapters)
            5 -> _monthlyHOAFees = MonthlyHOAFees1.obj().nullable().fromJson(reader, customScalarAdapters)
            6 -> _monthlyPrincipalAndInterest = MonthlyPrincipalAndInterest1.obj().nullable().fromJson(reader, customScalarAdapters)
            7 -> _monthlyTaxesAndInsurance = MonthlyTaxesAndInsurance1.obj().nullable().fromJson(reader, customScalarAdapters)
            8 -> _titleTooltip = TitleTooltip1.obj().nullable().fromJson(reader, customScalarAdapters)
            else -> break
          }
        }

        return com.galvedex.android.webservices.queries.zggraph.fragment.PersonalizedPaymentDataFragment.SpokeHero(
          bodyText = _bodyText,
          estMonthlyPayment = _estMonthlyPayment,
          showTitleTooltip = _showTitleTooltip,
          title = _title,
          cta = _cta,
          monthlyHOAFees = _monthlyHOAFees,
          monthlyPrincipalAndInterest = _monthlyPrincipalAndInterest,
          monthlyTaxesAndInsurance = _monthlyTaxesAndInsurance,
          titleTooltip = _titleTooltip
        )
      }

      override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        `value`: com.galvedex.android.webservices.queries.zggraph.fragment.PersonalizedPaymentDataFragment.SpokeHero,
      ) {
        writer.name("bodyText")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.bodyText)

        writer.name("estMonthlyPayment")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.estMonthlyPayment)

        writer.name("showTitleTooltip")
        NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.showTitleTooltip)

        writer.name("title")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.title)

        writer.name("cta")
        Cta2.obj().nullable().toJson(writer, customScalarAdapters, value.cta)

        writer.name("monthlyHOAFees")
        MonthlyHOAFees1.obj().nullable().toJson(writer, customScalarAdapters, value.monthlyHOAFees)

        writer.name("monthlyPrincipalAndInterest")
        MonthlyPrincipalAndInterest1.obj().nullable().toJson(writer, customScalarAdapters, value.monthlyPrincipalAndInterest)

        writer.name("monthlyTaxesAndInsurance")
        MonthlyTaxesAndInsurance1.obj().nullable().toJson(writer, customScalarAdapters, value.monthlyTaxesAndInsurance)

        writer.name("titleTooltip")
        TitleTooltip1.obj().nullable().toJson(writer, customScalarAdapters, value.titleTooltip)
      }
    }

    public object StickyHeader : Adapter<com.galvedex.android.webservices.queries.zggraph.fragment.PersonalizedPaymentDataFragment.StickyHeader> {
      public val RESPONSE_NAMES: List<String> = listOf("monthlyCost", "cta")

      override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.galvedex.android.webservices.queries.zggraph.fragment.PersonalizedPaymentDataFragment.StickyHeader {
        var _monthlyCost: String? = null
        var _cta: com.galvedex.android.webservices.queries.zggraph.fragment.PersonalizedPaymentDataFragment.Cta3? = null

        while (true) {
          when (reader.selectName(RESPONSE_NAMES)) {
            0 -> _monthlyCost = NullableStringAdapter.fromJson(reader, customScalarAdapters)
            1 -> _cta = Cta3.obj().nullable().fromJson(reader, customScalarAdapters)
            else -> break
          }
        }

        return com.galvedex.android.webservices.queries.zggraph.fragment.PersonalizedPaymentDataFragment.StickyHeader(
          monthlyCost = _monthlyCost,
          cta = _cta
        )
      }

      override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        `value`: com.galvedex.android.webservices.queries.zggraph.fragment.PersonalizedPaymentDataFragment.StickyHeader,
      ) {
        writer.name("monthlyCost")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.monthlyCost)

        writer.name("cta")
        Cta3.obj().nullable().toJson(writer, customScalarAdapters, value.cta)
      }
    }

    public object InterestRate : Adapter<com.galvedex.android.webservices.queries.zggraph.fragment.PersonalizedPaymentDataFragment.InterestRate> {
      public val RESPONSE_NAMES: List<String> = listOf("copy", "percentageOfTotal", "showTooltip", "value", "tooltip")

      override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.galvedex.android.webservices.queries.zggraph.fragment.PersonalizedPaymentDataFragment.InterestRate {
        var _copy: String? = null
        var _percentageOfTotal: Int? = null
        var _showTooltip: Boolean? = null
        var _value: String? = null
        var _tooltip: com.galvedex.android.webservices.queries.zggraph.fragment.PersonalizedPaymentDataFragment.Tooltip8? = null

        while (true) {
          when (reader.selectName(RESPONSE_NAMES)) {
            0 -> _copy = NullableStringAdapter.fromJson(reader, customScalarAdapters)
            1 -> _percentageOfTotal = NullableIntAdapter.fromJson(reader, customScalarAdapters)
            2 -> _showTooltip = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
            3 -> _value = NullableStringAdapter.fromJson(reader, customScalarAdapters)
            4 -> _tooltip = Tooltip8.obj().nullable().fromJson(reader, customScalarAdapters)
            else -> break
          }
        }

        return com.galvedex.android.webservices.queries.zggraph.fragment.PersonalizedPaymentDataFragment.InterestRate(
          copy = _copy,
          percentageOfTotal = _percentageOfTotal,
          showTooltip = _showTooltip,
          value = _value,
          tooltip = _tooltip
        )
      }

      override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        `value`: com.galvedex.android.webservices.queries.zggraph.fragment.PersonalizedPaymentDataFragment.InterestRate,
      ) {
        writer.name("copy")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.copy)

        writer.name("percentageOfTotal")
        NullableIntAdapter.toJson(writer, customScalarAdapters, value.percentageOfTotal)

        writer.name("showTooltip")
        NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.showTooltip)

        writer.name("value")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.value)

        writer.name("tooltip")
        Tooltip8.obj().nullable().toJson(writer, customScalarAdapters, value.tooltip)
      }
    }

    public object LoanProgram : Adapter<com.galvedex.android.webservices.queries.zggraph.fragment.PersonalizedPaymentDataFragment.LoanProgram> {
      public val RESPONSE_NAMES: List<String> = listOf("copy", "percentageOfTotal", "showTooltip", "value", "tooltip")

      override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.galvedex.android.webservices.queries.zggraph.fragment.PersonalizedPaymentDataFragment.LoanProgram {
        var _copy: String? = null
        var _percentageOfTotal: Int? = null
        var _showTooltip: Boolean? = null
        var _value: String? = null
        var _tooltip: com.galvedex.android.webservices.queries.zggraph.fragment.PersonalizedPaymentDataFragment.Tooltip9? = null

        while (true) {
          when (reader.selectName(RESPONSE_NAMES)) {
            0 -> _copy = NullableStringAdapter.fromJson(reader, customScalarAdapters)
            1 -> _percentageOfTotal = NullableIntAdapter.fromJson(reader, customScalarAdapters)
            2 -> _showTooltip = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
            3 -> _value = NullableStringAdapter.fromJson(reader, customScalarAdapters)
            4 -> _tooltip = Tooltip9.obj().nullable().fromJson(reader, customScalarAdapters)
            else -> break
          }
        }

        return com.galvedex.android.webservices.queries.zggraph.fragment.PersonalizedPaymentDataFragment.LoanProgram(
          copy = _copy,
          percentageOfTotal = _percentageOfTotal,
          showTooltip = _showTooltip,
          value = _value,
          tooltip = _tooltip
        )
      }

      override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        `value`: com.galvedex.android.webservices.queries.zggraph.fragment.PersonalizedPaymentDataFragment.LoanProgram,
      ) {
        writer.name("copy")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.copy)

        writer.name("percentageOfTotal")
        NullableIntAdapter.toJson(writer, customScalarAdapters, value.percentageOfTotal)

        writer.name("showTooltip")
        NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.showTooltip)

        writer.name("value")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.value)

        writer.name("tooltip")
        Tooltip9.obj().nullable().toJson(writer, customScalarAdapters, value.tooltip)
      }
    }

    public object MonthlyHOADues : Adapter<com.galvedex.android.webservices.queries.zggraph.fragment.PersonalizedPaymentDataFragment.MonthlyHOADues> {
      public val RESPONSE_NAMES: List<String> = listOf("copy", "percentageOfTotal", "showTooltip", "value", "tooltip")

      override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.galvedex.android.webservices.queries.zggraph.fragment.PersonalizedPaymentDataFragment.MonthlyHOADues {
        var _copy: String? = null
        var _percentageOfTotal: Int? = null
        var _showTooltip: Boolean? = null
        var _value: String? = null
        var _tooltip: com.galvedex.android.webservices.queries.zggraph.fragment.PersonalizedPaymentDataFragment.Tooltip10? = null

        while (true) {
          when (reader.selectName(RESPONSE_NAMES)) {
            0 -> _copy = NullableStringAdapter.fromJson(reader, customScalarAdapters)
            1 -> _percentageOfTotal = NullableIntAdapter.fromJson(reader, customScalarAdapters)
            2 -> _showTooltip = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
            3 -> _value = NullableStringAdapter.fromJson(reader, customScalarAdapters)
            4 -> _tooltip = Tooltip10.obj().nullable().fromJson(reader, customScalarAdapters)
            else -> break
          }
        }

        return com.galvedex.android.webservices.queries.zggraph.fragment.PersonalizedPaymentDataFragment.MonthlyHOADues(
          copy = _copy,
          percentageOfTotal = _percentageOfTotal,
          showTooltip = _showTooltip,
          value = _value,
          tooltip = _tooltip
        )
      }

      override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        `value`: com.galvedex.android.webservices.queries.zggraph.fragment.PersonalizedPaymentDataFragment.MonthlyHOADues,
      ) {
        writer.name("copy")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.copy)

        writer.name("percentageOfTotal")
        NullableIntAdapter.toJson(writer, customScalarAdapters, value.percentageOfTotal)

        writer.name("showTooltip")
        NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.showTooltip)

        writer.name("value")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.value)

        writer.name("tooltip")
        Tooltip10.obj().nullable().toJson(writer, customScalarAdapters, value.tooltip)
      }
    }

    public object InputScreen : Adapter<com.galvedex.android.webservices.queries.zggraph.fragment.PersonalizedPaymentDataFragment.InputScreen> {
      public val RESPONSE_NAMES: List<String> = listOf("creditRangeSection", "dowpaymentSection", "footerPersonalization", "loginAndSaveActionButtonCopy", "privacyPolicyLink", "privacyPolicyText", "saveActionButtonCopy", "cta")

      override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.galvedex.android.webservices.queries.zggraph.fragment.PersonalizedPaymentDataFragment.InputScreen {
        var _creditRangeSection: com.galvedex.android.webservices.queries.zggraph.fragment.PersonalizedPaymentDataFragment.CreditRangeSection? = null
        var _dowpaymentSection: com.galvedex.android.webservices.queries.zggraph.fragment.PersonalizedPaymentDataFragment.DowpaymentSection? = null
        var _footerPersonalization: String? = null
        var _loginAndSaveActionButtonCopy: String? = null
        var _privacyPolicyLink: com.galvedex.android.webservices.queries.zggraph.fragment.PersonalizedPaymentDataFragment.PrivacyPolicyLink? = null
        var _privacyPolicyText: String? = null
        var _saveActionButtonCopy: String? = null
        var _cta: com.galvedex.android.webservices.queries.zggraph.fragment.PersonalizedPaymentDataFragment.Cta1? = null

        while (true) {
          when (reader.selectName(RESPONSE_NAMES)) {
            0 -> _creditRangeSection = CreditRangeSection.obj().nullable().fromJson(reader, customScalarAdapters)
            1 -> _dowpaymentSection = DowpaymentSection.obj().nullable().fromJson(reader, customScalarAdapters)
            2 -> _footerPersonalization = NullableStringAdapter.fromJson(reader, customScalarAdapters)
            3 -> _loginAndSaveActionButtonCopy = NullableStringAdapter.fromJson(reader, customScalarAdapters)
            4 -> _privacyPolicyLink = PrivacyPolicyLink.obj().nullable().fromJson(reader, customScalarAdapters)
            5 -> _privacyPolicyText = NullableStringAdapter.fromJson(reader, customScalarAdapters)
            6 -> _saveActionButtonCopy = NullableStringAdapter.fromJson(reader, customScalarAdapters)
            7 -> _cta = Cta1.obj().nullable().fromJson(reader, customScalarAdapters)
            else -> break
          }
        }

        return com.galvedex.android.webservices.queries.zggraph.fragment.PersonalizedPaymentDataFragment.InputScreen(
          creditRangeSection = _creditRangeSection,
          dowpaymentSection = _dowpaymentSection,
          footerPersonalization = _footerPersonalization,
          loginAndSaveActionButtonCopy = _loginAndSaveActionButtonCopy,
          privacyPolicyLink = _privacyPolicyLink,
          privacyPolicyText = _privacyPolicyText,
          saveActionButtonCopy = _saveActionButtonCopy,
          cta = _cta
        )
      }

      override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        `value`: com.galvedex.android.webservices.queries.zggraph.fragment.PersonalizedPaymentDataFragment.InputScreen,
      ) {
        writer.name("creditRangeSection")
        CreditRangeSection.obj().nullable().toJson(writer, customScalarAdapters, value.creditRangeSection)

        writer.name("dowpaymentSection")
        DowpaymentSection.obj().nullable().toJson(writer, customScalarAdapters, value.dowpaymentSection)

        writer.name("footerPersonalization")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.footerPersonalization)

        writer.name("loginAndSaveActionButtonCopy")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.loginAndSaveActionButtonCopy)

        writer.name("privacyPolicyLink")
        PrivacyPolicyLink.obj().nullable().toJson(writer, customScalarAdapters, value.privacyPolicyLink)

        writer.name("privacyPolicyText")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.privacyPolicyText)

        writer.name("saveActionButtonCopy")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.saveActionButtonCopy)

        writer.name("cta")
        Cta1.obj().nullable().toJson(writer, customScalarAdapters, value.cta)
      }
    }
}
