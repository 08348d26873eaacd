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
    public object PersonalizedPaymentDataFragment: Adapter<com.galvedex.android.webservices.queries.zggraph.fragment.PersonalizedPaymentDataFragment> {
        // The fragment holds personalizedPaymentData; its adapter reads hub and spoke below it.
        public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
                com.galvedex.android.webservices.queries.zggraph.fragment.PersonalizedPaymentDataFragment =
            PersonalizedPaymentDataFragmentImpl_ResponseAdapterPersonalizedPaymentDataFragment.fromJson(reader, customScalarAdapters)

        public override fun toJson(
            writer: JsonWriter,
            customScalarAdapters: CustomScalarAdapters,
            `value`: com.galvedex.android.webservices.queries.zggraph.fragment.PersonalizedPaymentDataFragment
        ) {
            PersonalizedPaymentDataFragmentImpl_ResponseAdapterPersonalizedPaymentDataFragment.toJson(writer, customScalarAdapters, value)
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

    /**
     * Adapter for com.galvedex.android.webservices.queries.zggraph.fragment.PersonalizedPaymentDataFragment.Tooltip4.
     */
    public object Tooltip4: Adapter<com.galvedex.android.webservices.queries.zggraph.fragment.PersonalizedPaymentDataFragment.Tooltip4> {
        /**
         * Index 0 is copy and index 1 is title.
         */
        private val RESPONSE_NAMES: List<String> = listOf("copy", "title")

        /**
         * Input order does not change the result. For example, {"title":"T","copy":"C"} makes
         * selectName return 1, then 0, then -1, which gives Tooltip4(copy = "C", title = "T").
         */
        public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
                com.galvedex.android.webservices.queries.zggraph.fragment.PersonalizedPaymentDataFragment.Tooltip4 {
            var copy: String? = null
            var title: String? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> copy = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    1 -> title = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    else -> {
                        // copy or title stays null when its key never appeared in this tooltip
                        // object.
                        return com.galvedex.android.webservices.queries.zggraph.fragment.PersonalizedPaymentDataFragment.Tooltip4(
                            copy = copy,
                            title = title
                        )
                    }
                }
            }
        }

        /**
         * Writes copy, then title, each as a string or JSON null.
         */
        public override fun toJson(
            writer: JsonWriter,
            customScalarAdapters: CustomScalarAdapters,
            `value`: com.galvedex.android.webservices.queries.zggraph.fragment.PersonalizedPaymentDataFragment.Tooltip4
        ) {
            writer.name("copy")
            NullableStringAdapter.toJson(writer, customScalarAdapters, value.copy)

            writer.name("title")
            NullableStringAdapter.toJson(writer, customScalarAdapters, value.title)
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

    /**
     * Adapter for com.galvedex.android.webservices.queries.zggraph.fragment.PersonalizedPaymentDataFragment.MonthlyHOAFees.
     */
    public object MonthlyHOAFees: Adapter<com.galvedex.android.webservices.queries.zggraph.fragment.PersonalizedPaymentDataFragment.MonthlyHOAFees> {
        /**
         * The same four keys, in the same order, as MonthlyPrincipalAndInterest: copy,
         * showTooltip, value and tooltip.
         */
        private val RESPONSE_NAMES: List<String> = listOf("copy", "showTooltip", "value", "tooltip")

        /**
         * Reads three scalars and a tooltip object. For example,
         * {"copy":"HOA","showTooltip":false} gives copy = "HOA", showTooltip = false, value = null
         * and tooltip = null.
         */
        public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
                com.galvedex.android.webservices.queries.zggraph.fragment.PersonalizedPaymentDataFragment.MonthlyHOAFees {
            var copy: String? = null
            var showTooltip: Boolean? = null
            var value: String? = null
            var tooltip: com.galvedex.android.webservices.queries.zggraph.fragment.PersonalizedPaymentDataFragment.Tooltip? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> copy = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    1 -> showTooltip = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
                    2 -> value = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    // Tooltip reads only copy, so any other key inside this tooltip object is
                    // skipped.
                    3 -> tooltip = Tooltip.obj().nullable().fromJson(reader, customScalarAdapters)
                    else -> {
                        // Returned once selectName reaches the end of the fee object.
                        return com.galvedex.android.webservices.queries.zggraph.fragment.PersonalizedPaymentDataFragment.MonthlyHOAFees(
                            copy = copy,
                            showTooltip = showTooltip,
                            value = value,
                            tooltip = tooltip
                        )
                    }
                }
            }
        }

        /**
         * Writes copy, showTooltip, value and tooltip in that order, each as its value or JSON
         * null.
         */
        public override fun toJson(
            writer: JsonWriter,
            customScalarAdapters: CustomScalarAdapters,
            `value`: com.galvedex.android.webservices.queries.zggraph.fragment.PersonalizedPaymentDataFragment.MonthlyHOAFees
        ) {
            writer.name("copy")
            NullableStringAdapter.toJson(writer, customScalarAdapters, value.copy)

            writer.name("showTooltip")
            NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.showTooltip)

            writer.name("value")
            NullableStringAdapter.toJson(writer, customScalarAdapters, value.value)

            writer.name("tooltip")
            Tooltip.obj().nullable().toJson(writer, customScalarAdapters, value.tooltip)
        }
    }

    /**
     * Adapter for com.galvedex.android.webservices.queries.zggraph.fragment.PersonalizedPaymentDataFragment.MonthlyPrincipalAndInterest.
     */
    public object MonthlyPrincipalAndInterest: Adapter<com.galvedex.android.webservices.queries.zggraph.fragment.PersonalizedPaymentDataFragment.MonthlyPrincipalAndInterest> {
        /**
         * Identical to the key list of MonthlyHOAFees. The two adapters differ only in their model
         * type and their tooltip adapter, Tooltip2.
         */
        private val RESPONSE_NAMES: List<String> = listOf("copy", "showTooltip", "value", "tooltip")

        /**
         * Follows the same read pattern as MonthlyHOAFees. A duplicated key keeps its last value,
         * and an unknown key is skipped.
         */
        public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
                com.galvedex.android.webservices.queries.zggraph.fragment.PersonalizedPaymentDataFragment.MonthlyPrincipalAndInterest {
            var copy: String? = null
            var showTooltip: Boolean? = null
            var value: String? = null
            var tooltip: com.galvedex.android.webservices.queries.zggraph.fragment.PersonalizedPaymentDataFragment.Tooltip2? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> copy = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    1 -> showTooltip = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
                    2 -> value = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    // Tooltip2 reads only copy.
                    3 -> tooltip = Tooltip2.obj().nullable().fromJson(reader, customScalarAdapters)
                    else -> {
                        // Reached at the end of the object; missing keys leave nulls.
                        return com.galvedex.android.webservices.queries.zggraph.fragment.PersonalizedPaymentDataFragment.MonthlyPrincipalAndInterest(
                            copy = copy,
                            showTooltip = showTooltip,
                            value = value,
                            tooltip = tooltip
                        )
                    }
                }
            }
        }

        /**
         * Writes the four keys in RESPONSE_NAMES order, so output from here lines up with this
         * adapter's own branches when read back.
         */
        public override fun toJson(
            writer: JsonWriter,
            customScalarAdapters: CustomScalarAdapters,
            `value`: com.galvedex.android.webservices.queries.zggraph.fragment.PersonalizedPaymentDataFragment.MonthlyPrincipalAndInterest
        ) {
            writer.name("copy")
            NullableStringAdapter.toJson(writer, customScalarAdapters, value.copy)

            writer.name("showTooltip")
            NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.showTooltip)

            writer.name("value")
            NullableStringAdapter.toJson(writer, customScalarAdapters, value.value)

            writer.name("tooltip")
            Tooltip2.obj().nullable().toJson(writer, customScalarAdapters, value.tooltip)
        }
    }

    /**
     * Adapter for com.galvedex.android.webservices.queries.zggraph.fragment.PersonalizedPaymentDataFragment.MonthlyTaxesAndInsurance.
     */
    public object MonthlyTaxesAndInsurance: Adapter<com.galvedex.android.webservices.queries.zggraph.fragment.PersonalizedPaymentDataFragment.MonthlyTaxesAndInsurance> {
        /**
         * Unlike the other two monthly adapters, tooltip is index 2 and value is index 3 here. The
         * fromJson branches and the toJson output both follow this order.
         */
        private val RESPONSE_NAMES: List<String> = listOf("copy", "showTooltip", "tooltip", "value")

        /**
         * Branch numbers here differ from MonthlyHOAFees: 2 reads the tooltip and 3 reads value.
         * Copying branches between the two adapters would therefore swap these fields.
         */
        public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
                com.galvedex.android.webservices.queries.zggraph.fragment.PersonalizedPaymentDataFragment.MonthlyTaxesAndInsurance {
            var copy: String? = null
            var showTooltip: Boolean? = null
            // Tooltip3, unlike Tooltip and Tooltip2, carries a title as well as copy.
            var tooltip: com.galvedex.android.webservices.queries.zggraph.fragment.PersonalizedPaymentDataFragment.Tooltip3? = null
            var value: String? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> copy = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    1 -> showTooltip = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
                    // Passes the nested object to Tooltip3, or yields null for a JSON null.
                    2 -> tooltip = Tooltip3.obj().nullable().fromJson(reader, customScalarAdapters)
                    3 -> value = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    else -> {
                        // Constructed with named arguments, so the field order here has no link to
                        // the key order.
                        return com.galvedex.android.webservices.queries.zggraph.fragment.PersonalizedPaymentDataFragment.MonthlyTaxesAndInsurance(
                            copy = copy,
                            showTooltip = showTooltip,
                            tooltip = tooltip,
                            value = value
                        )
                    }
                }
            }
        }

        /**
         * Writes tooltip before value, matching this adapter's RESPONSE_NAMES rather than the
         * order used by its siblings.
         */
        public override fun toJson(
            writer: JsonWriter,
            customScalarAdapters: CustomScalarAdapters,
            `value`: com.galvedex.android.webservices.queries.zggraph.fragment.PersonalizedPaymentDataFragment.MonthlyTaxesAndInsurance
        ) {
            writer.name("copy")
            NullableStringAdapter.toJson(writer, customScalarAdapters, value.copy)

            writer.name("showTooltip")
            NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.showTooltip)

            writer.name("tooltip")
            Tooltip3.obj().nullable().toJson(writer, customScalarAdapters, value.tooltip)

            writer.name("value")
            NullableStringAdapter.toJson(writer, customScalarAdapters, value.value)
        }
    }

    /**
     * Adapter for com.galvedex.android.webservices.queries.zggraph.fragment.PersonalizedPaymentDataFragment.Cta.
     */
    public object Cta: Adapter<com.galvedex.android.webservices.queries.zggraph.fragment.PersonalizedPaymentDataFragment.Cta> {
        /**
         * actionUrl is index 0 and message is index 1.
         */
        private val RESPONSE_NAMES: List<String> = listOf("actionUrl", "message")

        /**
         * Both fields are plain nullable strings, stored as received. For example,
         * {"message":"Go"} gives Cta(actionUrl = null, message = "Go").
         */
        public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
                com.galvedex.android.webservices.queries.zggraph.fragment.PersonalizedPaymentDataFragment.Cta {
            var actionUrl: String? = null
            var message: String? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> actionUrl = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    1 -> message = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    else -> {
                        // Returned when selectName reports that the object holds no further keys.
                        return com.galvedex.android.webservices.queries.zggraph.fragment.PersonalizedPaymentDataFragment.Cta(
                            actionUrl = actionUrl,
                            message = message
                        )
                    }
                }
            }
        }

        /**
         * Always writes both keys, with JSON null for a missing actionUrl or message.
         */
        public override fun toJson(
            writer: JsonWriter,
            customScalarAdapters: CustomScalarAdapters,
            `value`: com.galvedex.android.webservices.queries.zggraph.fragment.PersonalizedPaymentDataFragment.Cta
        ) {
            writer.name("actionUrl")
            NullableStringAdapter.toJson(writer, customScalarAdapters, value.actionUrl)

            writer.name("message")
            NullableStringAdapter.toJson(writer, customScalarAdapters, value.message)
        }
    }

    /**
     * Adapter for com.galvedex.android.webservices.queries.zggraph.fragment.PersonalizedPaymentDataFragment.TitleTooltip.
     */
    public object TitleTooltip: Adapter<com.galvedex.android.webservices.queries.zggraph.fragment.PersonalizedPaymentDataFragment.TitleTooltip> {
        /**
         * The same keys as Tooltip3 and Tooltip4. Each has its own adapter because each maps to a
         * distinct model type.
         */
        private val RESPONSE_NAMES: List<String> = listOf("copy", "title")

        /**
         * Reads copy and title. An object holding only unknown keys yields TitleTooltip(copy =
         * null, title = null).
         */
        public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
                com.galvedex.android.webservices.queries.zggraph.fragment.PersonalizedPaymentDataFragment.TitleTooltip {
            var copy: String? = null
            var title: String? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> copy = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    1 -> title = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    else -> {
                        return com.galvedex.android.webservices.queries.zggraph.fragment.PersonalizedPaymentDataFragment.TitleTooltip(
                            copy = copy,
                            title = title
                        )
                    }
                }
            }
        }

        /**
         * Writes copy, then title, as strings or JSON null.
         */
        public override fun toJson(
            writer: JsonWriter,
            customScalarAdapters: CustomScalarAdapters,
            `value`: com.galvedex.android.webservices.queries.zggraph.fragment.PersonalizedPaymentDataFragment.TitleTooltip
        ) {
            writer.name("copy")
            NullableStringAdapter.toJson(writer, customScalarAdapters, value.copy)

            writer.name("title")
            NullableStringAdapter.toJson(writer, customScalarAdapters, value.title)
        }
    }

    /**
     * Adapter for com.galvedex.android.webservices.queries.zggraph.fragment.PersonalizedPaymentDataFragment.Tooltip.
     */
    public object Tooltip: Adapter<com.galvedex.android.webservices.queries.zggraph.fragment.PersonalizedPaymentDataFragment.Tooltip> {
        /**
         * A single key; every other key in this tooltip object is skipped.
         */
        private val RESPONSE_NAMES: List<String> = listOf("copy")

        /**
         * Leaves the loop with a labelled break instead of returning from inside it. The result is
         * the same as in the other adapters: the model is built once selectName reports the end of
         * the object.
         */
        public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
                com.galvedex.android.webservices.queries.zggraph.fragment.PersonalizedPaymentDataFragment.Tooltip {
            var copy: String? = null
            // The loop@ label is the target of the break@loop in the else branch.
            loop@while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> copy = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break@loop
                }
            }
            // Reached only after that break. copy is null if its key never appeared or held JSON
            // null.
            return com.galvedex.android.webservices.queries.zggraph.fragment.PersonalizedPaymentDataFragment.Tooltip(
                copy = copy
            )
        }

        public override fun toJson(
            writer: JsonWriter,
            customScalarAdapters: CustomScalarAdapters,
            `value`: com.galvedex.android.webservices.queries.zggraph.fragment.PersonalizedPaymentDataFragment.Tooltip
        ) {
            // The only key written, so output is always {"copy": ...} once obj() adds the braces.
            writer.name("copy")
            NullableStringAdapter.toJson(writer, customScalarAdapters, value.copy)
        }
    }

    /**
     * Adapter for com.galvedex.android.webservices.queries.zggraph.fragment.PersonalizedPaymentDataFragment.Tooltip2.
     */
    public object Tooltip2: Adapter<com.galvedex.android.webservices.queries.zggraph.fragment.PersonalizedPaymentDataFragment.Tooltip2> {
        /**
         * Only copy is known; Tooltip2 has the same shape as Tooltip and Tooltip7 but its own
         * model type.
         */
        private val RESPONSE_NAMES: List<String> = listOf("copy")

        /**
         * Same labelled-break loop as Tooltip. For example, {"copy":"x","title":"y"} yields
         * Tooltip2(copy = "x"), because title is skipped.
         */
        public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
                com.galvedex.android.webservices.queries.zggraph.fragment.PersonalizedPaymentDataFragment.Tooltip2 {
            var copy: String? = null
            loop@while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> copy = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break@loop
                }
            }
            // Built after the loop ends, with whatever copy held last.
            return com.galvedex.android.webservices.queries.zggraph.fragment.PersonalizedPaymentDataFragment.Tooltip2(
                copy = copy
            )
        }

        public override fun toJson(
            writer: JsonWriter,
            customScalarAdapters: CustomScalarAdapters,
            `value`: com.galvedex.android.webservices.queries.zggraph.fragment.PersonalizedPaymentDataFragment.Tooltip2
        ) {
            // Writes copy as a string or JSON null.
            writer.name("copy")
            NullableStringAdapter.toJson(writer, customScalarAdapters, value.copy)
        }
    }

    /**
     * Adapter for com.galvedex.android.webservices.queries.zggraph.fragment.PersonalizedPaymentDataFragment.Tooltip3.
     */
    public object Tooltip3: Adapter<com.galvedex.android.webservices.queries.zggraph.fragment.PersonalizedPaymentDataFragment.Tooltip3> {
        /**
         * copy is index 0 and title is index 1.
         */
        private val RESPONSE_NAMES: List<String> = listOf("copy", "title")

        /**
         * Reads both strings. For example, {"copy":null} gives Tooltip3(copy = null, title =
         * null).
         */
        public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
                com.galvedex.android.webservices.queries.zggraph.fragment.PersonalizedPaymentDataFragment.Tooltip3 {
            var copy: String? = null
            var title: String? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> copy = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    1 -> title = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    else -> {
                        // Returned at the end of the tooltip object.
                        return com.galvedex.android.webservices.queries.zggraph.fragment.PersonalizedPaymentDataFragment.Tooltip3(
                            copy = copy,
                            title = title
                        )
                    }
                }
            }
        }

        public override fun toJson(
            writer: JsonWriter,
            customScalarAdapters: CustomScalarAdapters,
            `value`: com.galvedex.android.webservices.queries.zggraph.fragment.PersonalizedPaymentDataFragment.Tooltip3
        ) {
            // copy is written before title, matching RESPONSE_NAMES.
            writer.name("copy")
            NullableStringAdapter.toJson(writer, customScalarAdapters, value.copy)

            writer.name("title")
            NullableStringAdapter.toJson(writer, customScalarAdapters, value.title)
        }
    }

    /**
     * Adapter for com.galvedex.android.webservices.queries.zggraph.fragment.PersonalizedPaymentDataFragment.Tooltip7.
     */
    public object Tooltip7: Adapter<com.galvedex.android.webservices.queries.zggraph.fragment.PersonalizedPaymentDataFragment.Tooltip7> {
        /**
         * Only copy; this is the tooltip shape nested under HomePrice.
         */
        private val RESPONSE_NAMES: List<String> = listOf("copy")

        /**
         * Uses the labelled-break pattern. An empty object {} gives Tooltip7(copy = null).
         */
        public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
                com.galvedex.android.webservices.queries.zggraph.fragment.PersonalizedPaymentDataFragment.Tooltip7 {
            var copy: String? = null
            loop@while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> copy = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break@loop
                }
            }
            // Constructed once the loop has consumed every key in the object.
            return com.galvedex.android.webservices.queries.zggraph.fragment.PersonalizedPaymentDataFragment.Tooltip7(
                copy = copy
            )
        }

        public override fun toJson(
            writer: JsonWriter,
            customScalarAdapters: CustomScalarAdapters,
            `value`: com.galvedex.android.webservices.queries.zggraph.fragment.PersonalizedPaymentDataFragment.Tooltip7
        ) {
            // The single key written for this tooltip, as a string or JSON null.
            writer.name("copy")
            NullableStringAdapter.toJson(writer, customScalarAdapters, value.copy)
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

  /*
   * Maps a TitleTooltip1 to and from a JSON object: fromJson gathers known keys into locals in any
   * arrival order, then builds the value; toJson writes the three keys back in a fixed order, null
   * fields as JSON null. Strings use NullableStringAdapter, and mortgageLink hands each list element
   * to the MortgageLink20 adapter.
   */
  @StabilityInferred(parameters = 0)
  public object TitleTooltip1 : Adapter<com.galvedex.android.webservices.queries.zggraph.fragment.PersonalizedPaymentDataFragment.TitleTooltip1> {
    /**
     * selectName returns the position in this list, so the order here fixes which branch handles
     * each key.
     */
    private val RESPONSE_NAMES: List<String> = listOf("bodyCopy", "mortgageLink", "title")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.galvedex.android.webservices.queries.zggraph.fragment.PersonalizedPaymentDataFragment.TitleTooltip1 {
      var bodyCopy: String? = null
      var mortgageLink: List<com.galvedex.android.webservices.queries.zggraph.fragment.PersonalizedPaymentDataFragment.MortgageLink20?>? = null
      var title: String? = null

      // Expects an object the caller has already opened; a repeated key keeps its last value and a
      // missing key leaves its field null.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> bodyCopy = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // Reads a nullable list of nullable objects, so "mortgageLink": null gives null and [null,
          // {...}] gives a two-element list whose first entry is null.
          1 -> mortgageLink = 
                  PersonalizedPaymentDataFragmentImpl_ResponseAdapter.MortgageLink20.obj().nullable().list().nullable().fromJson(reader, customScalarAdapters)
          2 -> title = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return com.galvedex.android.webservices.queries.zggraph.fragment.PersonalizedPaymentDataFragment.TitleTooltip1(
        bodyCopy = bodyCopy, 
        mortgageLink = mortgageLink, 
        title = title
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.galvedex.android.webservices.queries.zggraph.fragment.PersonalizedPaymentDataFragment.TitleTooltip1) {
      writer.name("bodyCopy")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.bodyCopy)

      writer.name("mortgageLink")
      PersonalizedPaymentDataFragmentImpl_ResponseAdapter.MortgageLink20.obj().nullable().list().nullable().toJson(writer, customScalarAdapters, value.mortgageLink)

      writer.name("title")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.title)
    }
  }

  /*
   * Converts TitleTooltip2 between its Kotlin form and a JSON object. fromJson loops over keys,
   * filling whichever of the three locals matches, and constructs the result once selectName returns
   * anything but 0 to 2; toJson emits bodyCopy, mortgageLink and title in that order. Elements of
   * the mortgageLink list go to the MortgageLink21 adapter.
   */
  @StabilityInferred(parameters = 0)
  public object TitleTooltip2 : Adapter<com.galvedex.android.webservices.queries.zggraph.fragment.PersonalizedPaymentDataFragment.TitleTooltip2> {
    /**
     * Index order matters: selectName answers 0 for bodyCopy, 1 for mortgageLink and 2 for title.
     */
    private val RESPONSE_NAMES: List<String> = listOf("bodyCopy", "mortgageLink", "title")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.galvedex.android.webservices.queries.zggraph.fragment.PersonalizedPaymentDataFragment.TitleTooltip2 {
      var bodyCopy: String? = null
      var mortgageLink: List<com.galvedex.android.webservices.queries.zggraph.fragment.PersonalizedPaymentDataFragment.MortgageLink21?>? = null
      var title: String? = null

      // Runs inside an object the caller already opened; a duplicated key overwrites the earlier
      // value, and a key never seen leaves null.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> bodyCopy = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          1 -> mortgageLink = 
                  PersonalizedPaymentDataFragmentImpl_ResponseAdapter.MortgageLink21.obj().nullable().list().nullable().fromJson(reader, customScalarAdapters)
          2 -> title = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return com.galvedex.android.webservices.queries.zggraph.fragment.PersonalizedPaymentDataFragment.TitleTooltip2(
        bodyCopy = bodyCopy, 
        mortgageLink = mortgageLink, 
        title = title
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.galvedex.android.webservices.queries.zggraph.fragment.PersonalizedPaymentDataFragment.TitleTooltip2) {
      writer.name("bodyCopy")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.bodyCopy)

      writer.name("mortgageLink")
      PersonalizedPaymentDataFragmentImpl_ResponseAdapter.MortgageLink21.obj().nullable().list().nullable().toJson(writer, customScalarAdapters, value.mortgageLink)

      writer.name("title")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.title)
    }
  }

  /*
   * Serializes and parses Tooltip1. Parsing reads key/value pairs until selectName returns something
   * other than 0 to 2, then builds Tooltip1 from the collected locals; writing emits bodyCopy,
   * mortgageLink and title in a fixed order with nulls written out. The MortgageLink1 adapter
   * handles the mortgageLink elements.
   */
  @StabilityInferred(parameters = 0)
  public object Tooltip1 : Adapter<com.galvedex.android.webservices.queries.zggraph.fragment.PersonalizedPaymentDataFragment.Tooltip1> {
    /**
     * Each name's position here is the number selectName returns and the when below switches on.
     */
    private val RESPONSE_NAMES: List<String> = listOf("bodyCopy", "mortgageLink", "title")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.galvedex.android.webservices.queries.zggraph.fragment.PersonalizedPaymentDataFragment.Tooltip1 {
      var bodyCopy: String? = null
      var mortgageLink: List<com.galvedex.android.webservices.queries.zggraph.fragment.PersonalizedPaymentDataFragment.MortgageLink1?>? = null
      var title: String? = null

      // No object braces are read here, so the reader must already be inside the object; repeated
      // keys keep the last value read.
      loop@while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> bodyCopy = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          1 -> mortgageLink = 
                  PersonalizedPaymentDataFragmentImpl_ResponseAdapter.MortgageLink1.obj().nullable().list().nullable().fromJson(reader, customScalarAdapters)
          2 -> title = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }

      return com.galvedex.android.webservices.queries.zggraph.fragment.PersonalizedPaymentDataFragment.Tooltip1(
        bodyCopy = bodyCopy, 
        mortgageLink = mortgageLink, 
        title = title
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.galvedex.android.webservices.queries.zggraph.fragment.PersonalizedPaymentDataFragment.Tooltip1) {
      writer.name("bodyCopy")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.bodyCopy)

      writer.name("mortgageLink")
      PersonalizedPaymentDataFragmentImpl_ResponseAdapter.MortgageLink1.obj().nullable().list().nullable().toJson(writer, customScalarAdapters, value.mortgageLink)

      writer.name("title")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.title)
    }
  }

  /*
   * Moves Tooltip10 between JSON and its Kotlin value. fromJson keeps reading keys, assigning the
   * matching local for indices 0 to 2, and stops at any other result; toJson writes the three fields
   * back in a fixed order. The list field uses the MortgageLink11 adapter for each element.
   */
  @StabilityInferred(parameters = 0)
  public object Tooltip10 : Adapter<com.galvedex.android.webservices.queries.zggraph.fragment.PersonalizedPaymentDataFragment.Tooltip10> {
    /**
     * Order defines indices: bodyCopy 0, mortgageLink 1, title 2.
     */
    private val RESPONSE_NAMES: List<String> = listOf("bodyCopy", "mortgageLink", "title")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.galvedex.android.webservices.queries.zggraph.fragment.PersonalizedPaymentDataFragment.Tooltip10 {
      var bodyCopy: String? = null
      var mortgageLink: List<com.galvedex.android.webservices.queries.zggraph.fragment.PersonalizedPaymentDataFragment.MortgageLink11?>? = null
      var title: String? = null

      // Fields missing from the JSON stay null; the caller must have opened the object before this
      // loop.
      loop@while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> bodyCopy = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // The list and each element may be null; a two-item array whose second item is null yields
          // a list of size 2 ending in null.
          1 -> mortgageLink = 
                  PersonalizedPaymentDataFragmentImpl_ResponseAdapter.MortgageLink11.obj().nullable().list().nullable().fromJson(reader, customScalarAdapters)
          2 -> title = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }

      return com.galvedex.android.webservices.queries.zggraph.fragment.PersonalizedPaymentDataFragment.Tooltip10(
        bodyCopy = bodyCopy, 
        mortgageLink = mortgageLink, 
        title = title
      )
    }

    /**
     * Writes every key even when its value is null, so the output always carries all three names.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.galvedex.android.webservices.queries.zggraph.fragment.PersonalizedPaymentDataFragment.Tooltip10) {
      writer.name("bodyCopy")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.bodyCopy)

      writer.name("mortgageLink")
      PersonalizedPaymentDataFragmentImpl_ResponseAdapter.MortgageLink11.obj().nullable().list().nullable().toJson(writer, customScalarAdapters, value.mortgageLink)

      writer.name("title")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.title)
    }
  }

  /*
   * Reads and writes Tooltip11 as JSON. fromJson collects bodyCopy, mortgageLink and title from
   * whichever keys appear, in any order, then constructs Tooltip11; toJson writes them back in that
   * fixed order. Each mortgageLink element is delegated to the MortgageLink12 adapter.
   */
  @StabilityInferred(parameters = 0)
  public object Tooltip11 : Adapter<com.galvedex.android.webservices.queries.zggraph.fragment.PersonalizedPaymentDataFragment.Tooltip11> {
    /**
     * selectName returns a position in this list, and the when branches below rely on that order.
     */
    private val RESPONSE_NAMES: List<String> = listOf("bodyCopy", "mortgageLink", "title")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.galvedex.android.webservices.queries.zggraph.fragment.PersonalizedPaymentDataFragment.Tooltip11 {
      var bodyCopy: String? = null
      var mortgageLink: List<com.galvedex.android.webservices.queries.zggraph.fragment.PersonalizedPaymentDataFragment.MortgageLink12?>? = null
      var title: String? = null

      // The object must already be open; the loop ends when selectName gives anything but 0 to 2,
      // and a duplicated key overwrites its earlier value.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> bodyCopy = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // The nullable-list-of-nullable-objects chain maps "mortgageLink": null to null and
          // [{...}] to a one-element list.
          1 -> mortgageLink = 
                  PersonalizedPaymentDataFragmentImpl_ResponseAdapter.MortgageLink12.obj().nullable().list().nullable().fromJson(reader, customScalarAdapters)
          2 -> title = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return com.galvedex.android.webservices.queries.zggraph.fragment.PersonalizedPaymentDataFragment.Tooltip11(
        bodyCopy = bodyCopy, 
        mortgageLink = mortgageLink, 
        title = title
      )
    }

    /**
     * Keys are written in the same order as RESPONSE_NAMES, and a null field is still written under
     * its name.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.galvedex.android.webservices.queries.zggraph.fragment.PersonalizedPaymentDataFragment.Tooltip11) {
      writer.name("bodyCopy")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.bodyCopy)

      writer.name("mortgageLink")
      PersonalizedPaymentDataFragmentImpl_ResponseAdapter.MortgageLink12.obj().nullable().list().nullable().toJson(writer, customScalarAdapters, value.mortgageLink)

      writer.name("title")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.title)
    }
  }

  /*
   * Converts a Tooltip12 value to and from JSON. fromJson reads the bodyCopy, mortgageLink and title
   * fields of an object the caller has already opened, and toJson writes the same three names in the
   * same order. Neither method begins or ends the object itself. Each mortgageLink element is
   * handled by the MortgageLink13 adapter.
   */
  object Tooltip12 : Adapter<com.galvedex.android.webservices.queries.zggraph.fragment.PersonalizedPaymentDataFragment.Tooltip12> {
    init { ReaperInternal.logMethodEntry(-2999192415655083711L) }

    @Throws(IOException::class)
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.galvedex.android.webservices.queries.zggraph.fragment.PersonalizedPaymentDataFragment.Tooltip12 {
      // Each field starts as null, so a field missing from the JSON reaches the constructor as null.
      // If a name repeats, the later value overwrites the earlier one.
      var _bodyCopy: String? = null
      var _mortgageLink: List<com.galvedex.android.webservices.queries.zggraph.fragment.PersonalizedPaymentDataFragment.MortgageLink13?>? = null
      var _title: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _bodyCopy = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // The wrappers are applied from the inside out. A JSON null in place of the array gives a
          // null list, and each element may also be null, so [null, {...}] becomes a two-entry list
          // whose first entry is null.
          1 -> _mortgageLink = PersonalizedPaymentDataFragmentImpl_ResponseAdapter.MortgageLink13.obj().nullable().list().nullable()
              .fromJson(reader, customScalarAdapters)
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

    @Throws(IOException::class)
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.galvedex.android.webservices.queries.zggraph.fragment.PersonalizedPaymentDataFragment.Tooltip12,
    ) {
      writer.name("bodyCopy")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.bodyCopy)
      writer.name("mortgageLink")
      PersonalizedPaymentDataFragmentImpl_ResponseAdapter.MortgageLink13.obj().nullable().list().nullable().toJson(writer, customScalarAdapters, value.mortgageLink)
      writer.name("title")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.title)
    }

    /**
     * The position of each name is the index that the when branches in fromJson test, so reordering
     * this list alone would store each value in the wrong field.
     */
    private val RESPONSE_NAMES: List<String> = listOf("bodyCopy", "mortgageLink", "title")
  }

  /*
   * Converts a Tooltip13 value to and from JSON using three fields: bodyCopy, mortgageLink and
   * title. fromJson matches each incoming name against RESPONSE_NAMES and fills a local variable,
   * then builds the value once the loop ends. toJson emits the names in that same order. The list
   * elements are delegated to the MortgageLink14 adapter.
   */
  object Tooltip13 : Adapter<com.galvedex.android.webservices.queries.zggraph.fragment.PersonalizedPaymentDataFragment.Tooltip13> {
    /**
     * The object body runs once, on first access to Tooltip13, so this call happens before any
     * fromJson or toJson call.
     */
    init { ReaperInternal.logMethodEntry(-4781805535315272413L) }

    @Throws(IOException::class)
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.galvedex.android.webservices.queries.zggraph.fragment.PersonalizedPaymentDataFragment.Tooltip13 {
      var _bodyCopy: String? = null
      var _mortgageLink: List<com.galvedex.android.webservices.queries.zggraph.fragment.PersonalizedPaymentDataFragment.MortgageLink14?>? = null
      var _title: String? = null
      while (true) {
        // Any index other than 0, 1 or 2 ends the loop, and the value is built from whatever fields
        // were read up to that point.
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _bodyCopy = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _mortgageLink = PersonalizedPaymentDataFragmentImpl_ResponseAdapter.MortgageLink14.obj().nullable().list().nullable()
              .fromJson(reader, customScalarAdapters)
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

    @Throws(IOException::class)
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.galvedex.android.webservices.queries.zggraph.fragment.PersonalizedPaymentDataFragment.Tooltip13,
    ) {
      // Each name is written unconditionally, so a null bodyCopy still appears as a field, with the
      // nullable adapter writing its null value.
      writer.name("bodyCopy")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.bodyCopy)
      writer.name("mortgageLink")
      // Writing mirrors reading. A null list is written as null, and a null element inside the list
      // is written as null in its slot.
      PersonalizedPaymentDataFragmentImpl_ResponseAdapter.MortgageLink14.obj().nullable().list().nullable().toJson(writer, customScalarAdapters, value.mortgageLink)
      writer.name("title")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.title)
    }

    private val RESPONSE_NAMES: List<String> = listOf("bodyCopy", "mortgageLink", "title")
  }

  /*
   * Converts a Tooltip14 value to and from JSON. fromJson loops over the fields of an object the
   * caller has already opened, and fills bodyCopy, mortgageLink and title by the index that
   * selectName returns. toJson writes those fields back in the same order, without opening or
   * closing the object. The MortgageLink15 adapter handles each list element.
   */
  object Tooltip14 : Adapter<com.galvedex.android.webservices.queries.zggraph.fragment.PersonalizedPaymentDataFragment.Tooltip14> {
    init { ReaperInternal.logMethodEntry(2816344945322059261L) }

    @Throws(IOException::class)
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.galvedex.android.webservices.queries.zggraph.fragment.PersonalizedPaymentDataFragment.Tooltip14 {
      var _bodyCopy: String? = null
      var _mortgageLink: List<com.galvedex.android.webservices.queries.zggraph.fragment.PersonalizedPaymentDataFragment.MortgageLink15?>? = null
      // A title absent from the input stays null here. Nothing checks that any field was present, so
      // an empty object gives a Tooltip14 with all three fields null.
      var _title: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _bodyCopy = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // Both the list and each of its entries may be null, matching the element type
          // MortgageLink15? of a nullable List.
          1 -> _mortgageLink = PersonalizedPaymentDataFragmentImpl_ResponseAdapter.MortgageLink15.obj().nullable().list().nullable()
              .fromJson(reader, customScalarAdapters)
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

    @Throws(IOException::class)
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.galvedex.android.webservices.queries.zggraph.fragment.PersonalizedPaymentDataFragment.Tooltip14,
    ) {
      writer.name("bodyCopy")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.bodyCopy)
      writer.name("mortgageLink")
      PersonalizedPaymentDataFragmentImpl_ResponseAdapter.MortgageLink15.obj().nullable().list().nullable().toJson(writer, customScalarAdapters, value.mortgageLink)
      writer.name("title")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.title)
    }

    /**
     * Index 0 is bodyCopy, 1 is mortgageLink and 2 is title, matching the when branches above. The
     * order in toJson follows the same sequence.
     */
    private val RESPONSE_NAMES: List<String> = listOf("bodyCopy", "mortgageLink", "title")
  }

  /*
   * Converts a Tooltip15 value to and from JSON. Unlike its neighbours, it handles title first, then
   * bodyCopy and mortgageLink. fromJson fills locals by the index that selectName returns against
   * RESPONSE_NAMES, then constructs the value. toJson writes the names in that same order into an
   * object the caller opened. The MortgageLink16 adapter reads and writes each list element.
   */
  object Tooltip15 : Adapter<com.galvedex.android.webservices.queries.zggraph.fragment.PersonalizedPaymentDataFragment.Tooltip15> {
    init { ReaperInternal.logMethodEntry(-232584294866887561L) }

    @Throws(IOException::class)
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.galvedex.android.webservices.queries.zggraph.fragment.PersonalizedPaymentDataFragment.Tooltip15 {
      var _title: String? = null
      var _bodyCopy: String? = null
      var _mortgageLink: List<com.galvedex.android.webservices.queries.zggraph.fragment.PersonalizedPaymentDataFragment.MortgageLink16?>? = null
      while (true) {
        // Here index 0 means title and 1 means bodyCopy. Copying the branch order from another
        // tooltip adapter would swap these two fields.
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _title = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _bodyCopy = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // A JSON null for the whole array gives a null list, and an array such as [{...}, null]
          // gives two entries, the second of them null.
          2 -> _mortgageLink = PersonalizedPaymentDataFragmentImpl_ResponseAdapter.MortgageLink16.obj().nullable().list().nullable()
              .fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return com.galvedex.android.webservices.queries.zggraph.fragment.PersonalizedPaymentDataFragment.Tooltip15(
          title = _title,
          bodyCopy = _bodyCopy,
          mortgageLink = _mortgageLink
        )
    }

    @Throws(IOException::class)
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.galvedex.android.webservices.queries.zggraph.fragment.PersonalizedPaymentDataFragment.Tooltip15,
    ) {
      // title is written first so that output follows the same order as RESPONSE_NAMES. Each name is
      // written even when its value is null.
      writer.name("title")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.title)
      writer.name("bodyCopy")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.bodyCopy)
      writer.name("mortgageLink")
      PersonalizedPaymentDataFragmentImpl_ResponseAdapter.MortgageLink16.obj().nullable().list().nullable().toJson(writer, customScalarAdapters, value.mortgageLink)
    }

    /**
     * Any change to this order must be matched by the when indices in fromJson.
     */
    private val RESPONSE_NAMES: List<String> = listOf("title", "bodyCopy", "mortgageLink")
  }

  /*
   * Converts a Tooltip16 value to and from JSON. fromJson reads bodyCopy, mortgageLink and title
   * from an object the caller has already opened, and keeps each field as a nullable local until the
   * loop exits. toJson writes all three names in that order, whether or not their values are null.
   * The mortgageLink elements go through the MortgageLink17 adapter.
   */
  object Tooltip16 : Adapter<com.galvedex.android.webservices.queries.zggraph.fragment.PersonalizedPaymentDataFragment.Tooltip16> {
    init { ReaperInternal.logMethodEntry(-7471415108487609910L) }

    @Throws(IOException::class)
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.galvedex.android.webservices.queries.zggraph.fragment.PersonalizedPaymentDataFragment.Tooltip16 {
      var _bodyCopy: String? = null
      var _mortgageLink: List<com.galvedex.android.webservices.queries.zggraph.fragment.PersonalizedPaymentDataFragment.MortgageLink17?>? = null
      // All three locals default to null, so missing fields produce nulls rather than errors. A
      // duplicated name keeps only its last value.
      var _title: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _bodyCopy = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // The nesting is read inside out: MortgageLink17 as an object, then nullable per element,
          // then list, then nullable for the whole array.
          1 -> _mortgageLink = PersonalizedPaymentDataFragmentImpl_ResponseAdapter.MortgageLink17.obj().nullable().list().nullable()
              .fromJson(reader, customScalarAdapters)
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

    @Throws(IOException::class)
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.galvedex.android.webservices.queries.zggraph.fragment.PersonalizedPaymentDataFragment.Tooltip16,
    ) {
      writer.name("bodyCopy")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.bodyCopy)
      writer.name("mortgageLink")
      // This uses the same adapter chain as reading, so a value written here reads back with the
      // same null positions.
      PersonalizedPaymentDataFragmentImpl_ResponseAdapter.MortgageLink17.obj().nullable().list().nullable().toJson(writer, customScalarAdapters, value.mortgageLink)
      writer.name("title")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.title)
    }

    /**
     * The indices 0, 1 and 2 that selectName returns refer to these positions, in the order that
     * fromJson's branches expect.
     */
    private val RESPONSE_NAMES: List<String> = listOf("bodyCopy", "mortgageLink", "title")
  }

  /*
   * Converts a Tooltip17 value to and from JSON. fromJson walks an already-opened object, and
   * matches field names against RESPONSE_NAMES to fill bodyCopy, mortgageLink and title, leaving any
   * unmatched one null. toJson writes the three fields in the same order without beginning or ending
   * the object. Each mortgageLink entry is read and written by the MortgageLink18 adapter.
   */
  object Tooltip17 : Adapter<com.galvedex.android.webservices.queries.zggraph.fragment.PersonalizedPaymentDataFragment.Tooltip17> {
    /**
     * This line runs once, when Tooltip17 is first accessed, and before RESPONSE_NAMES is
     * initialised, since object members initialise in declaration order.
     */
    init { ReaperInternal.logMethodEntry(6936179023538735744L) }

    @Throws(IOException::class)
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.galvedex.android.webservices.queries.zggraph.fragment.PersonalizedPaymentDataFragment.Tooltip17 {
      var _bodyCopy: String? = null
      var _mortgageLink: List<com.galvedex.android.webservices.queries.zggraph.fragment.PersonalizedPaymentDataFragment.MortgageLink18?>? = null
      var _title: String? = null
      while (true) {
        // Each branch consumes the value for its name. A result other than 0 to 2 leaves the loop,
        // and construction uses whatever was set so far.
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _bodyCopy = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // An input of [null] yields a one-entry list holding null, while a null in place of the
          // array yields a null list.
          1 -> _mortgageLink = PersonalizedPaymentDataFragmentImpl_ResponseAdapter.MortgageLink18.obj().nullable().list().nullable()
              .fromJson(reader, customScalarAdapters)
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

    @Throws(IOException::class)
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.galvedex.android.webservices.queries.zggraph.fragment.PersonalizedPaymentDataFragment.Tooltip17,
    ) {
      // The field order here matches RESPONSE_NAMES, and every name is written even when its value
      // is null.
      writer.name("bodyCopy")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.bodyCopy)
      writer.name("mortgageLink")
      PersonalizedPaymentDataFragmentImpl_ResponseAdapter.MortgageLink18.obj().nullable().list().nullable().toJson(writer, customScalarAdapters, value.mortgageLink)
      writer.name("title")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.title)
    }

    private val RESPONSE_NAMES: List<String> = listOf("bodyCopy", "mortgageLink", "title")
  }

  /*
   * Reads and writes the JSON form of com.galvedex.android.webservices.queries.zggraph.fragment.PersonalizedPaymentDataFragment.Tooltip18. fromJson collects
   * bodyCopy, title and a mortgageLink list from the current object, and toJson emits the same three
   * keys. The object keeps no state between calls.
   */
  object Tooltip18 : Adapter<com.galvedex.android.webservices.queries.zggraph.fragment.PersonalizedPaymentDataFragment.Tooltip18> {
    /**
     * A name's position here is the index selectName returns, so reordering this list means
     * reordering the when branches.
     */
    private val RESPONSE_NAMES: List<String> = listOf("bodyCopy", "mortgageLink", "title")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.galvedex.android.webservices.queries.zggraph.fragment.PersonalizedPaymentDataFragment.Tooltip18 {
      var bodyCopy: String? = null
      var mortgageLink: List<com.galvedex.android.webservices.queries.zggraph.fragment.PersonalizedPaymentDataFragment.MortgageLink19?>? = null
      var title: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> bodyCopy = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // The adapters apply from the outside in: the field may be null, the array's items may be
          // null, and each item is read as an object. So [null, {...}] gives a two-entry list that
          // starts with null.
          1 -> mortgageLink =
              PersonalizedPaymentDataFragmentImpl_ResponseAdapter.MortgageLink19.obj().nullable().list().nullable()
                .fromJson(reader, customScalarAdapters)
          2 -> title = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return com.galvedex.android.webservices.queries.zggraph.fragment.PersonalizedPaymentDataFragment.Tooltip18(
        bodyCopy = bodyCopy,
        mortgageLink = mortgageLink,
        title = title
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.galvedex.android.webservices.queries.zggraph.fragment.PersonalizedPaymentDataFragment.Tooltip18
    ) {
      // All three keys are always written, with null values written as JSON null. No braces are
      // emitted here, so the caller opens and closes the object.
      writer.name("bodyCopy")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.bodyCopy)
      writer.name("mortgageLink")
      PersonalizedPaymentDataFragmentImpl_ResponseAdapter.MortgageLink19.obj().nullable().list().nullable().toJson(writer,
          customScalarAdapters, value.mortgageLink)
      writer.name("title")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.title)
    }
  }

  /*
   * Handles JSON for com.galvedex.android.webservices.queries.zggraph.fragment.PersonalizedPaymentDataFragment.Tooltip5 under Apollo's Adapter interface. It
   * reads bodyCopy, mortgageLink and title into a new value and writes them back out. Its list items
   * go through the MortgageLink6 adapter.
   */
  object Tooltip5 : Adapter<com.galvedex.android.webservices.queries.zggraph.fragment.PersonalizedPaymentDataFragment.Tooltip5> {
    private val RESPONSE_NAMES: List<String> = listOf("bodyCopy", "mortgageLink", "title")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.galvedex.android.webservices.queries.zggraph.fragment.PersonalizedPaymentDataFragment.Tooltip5 {
      var bodyCopy: String? = null
      var mortgageLink: List<com.galvedex.android.webservices.queries.zggraph.fragment.PersonalizedPaymentDataFragment.MortgageLink6?>? = null
      var title: String? = null
      while (true) {
        // selectName matches the next key against RESPONSE_NAMES, so for input with the keys title
        // then bodyCopy, the branches run 2 and then 0.
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> bodyCopy = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // The assignment replaces any earlier value, so a duplicated mortgageLink key keeps only
          // the last array read.
          1 -> mortgageLink =
              PersonalizedPaymentDataFragmentImpl_ResponseAdapter.MortgageLink6.obj().nullable().list().nullable()
                .fromJson(reader, customScalarAdapters)
          2 -> title = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return com.galvedex.android.webservices.queries.zggraph.fragment.PersonalizedPaymentDataFragment.Tooltip5(
        bodyCopy = bodyCopy,
        mortgageLink = mortgageLink,
        title = title
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.galvedex.android.webservices.queries.zggraph.fragment.PersonalizedPaymentDataFragment.Tooltip5
    ) {
      // Names and values alternate, and each name call must come before its value. No start or end
      // of the object is written here, which leaves that to the caller.
      writer.name("bodyCopy")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.bodyCopy)
      writer.name("mortgageLink")
      PersonalizedPaymentDataFragmentImpl_ResponseAdapter.MortgageLink6.obj().nullable().list().nullable().toJson(writer,
          customScalarAdapters, value.mortgageLink)
      writer.name("title")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.title)
    }
  }

  /*
   * Converts com.galvedex.android.webservices.queries.zggraph.fragment.PersonalizedPaymentDataFragment.Tooltip6 between JSON and Kotlin, with MortgageLink7
   * items nested in its mortgageLink list. fromJson gathers the fields into nullable locals and then
   * constructs the value. toJson mirrors it key for key.
   */
  object Tooltip6 : Adapter<com.galvedex.android.webservices.queries.zggraph.fragment.PersonalizedPaymentDataFragment.Tooltip6> {
    /**
     * Each entry's index is what the when below matches, so this list and those branches must stay
     * aligned.
     */
    private val RESPONSE_NAMES: List<String> = listOf("bodyCopy", "mortgageLink", "title")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.galvedex.android.webservices.queries.zggraph.fragment.PersonalizedPaymentDataFragment.Tooltip6 {
      var bodyCopy: String? = null
      var mortgageLink: List<com.galvedex.android.webservices.queries.zggraph.fragment.PersonalizedPaymentDataFragment.MortgageLink7?>? = null
      var title: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> bodyCopy = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // Reading nests four adapters that accept a null field, an array, null items and object
          // items. So [] gives an empty list, not null.
          1 -> mortgageLink =
              PersonalizedPaymentDataFragmentImpl_ResponseAdapter.MortgageLink7.obj().nullable().list().nullable()
                .fromJson(reader, customScalarAdapters)
          2 -> title = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Each field stays null when its key never appears, since no default other than null is set.
      return com.galvedex.android.webservices.queries.zggraph.fragment.PersonalizedPaymentDataFragment.Tooltip6(
        bodyCopy = bodyCopy,
        mortgageLink = mortgageLink,
        title = title
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.galvedex.android.webservices.queries.zggraph.fragment.PersonalizedPaymentDataFragment.Tooltip6
    ) {
      writer.name("bodyCopy")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.bodyCopy)
      writer.name("mortgageLink")
      PersonalizedPaymentDataFragmentImpl_ResponseAdapter.MortgageLink7.obj().nullable().list().nullable().toJson(writer,
          customScalarAdapters, value.mortgageLink)
      writer.name("title")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.title)
    }
  }

  /*
   * Reads and writes a Tooltip8 as a JSON object with bodyCopy, mortgageLink and title, keeping
   * parsed values in locals until the object is finished and then building one Tooltip8; writing
   * emits the same fields in a fixed order, with mortgageLink handed to the MortgageLink9 adapter.
   */
  public object Tooltip8 : Adapter<com.galvedex.android.webservices.queries.zggraph.fragment.PersonalizedPaymentDataFragment.Tooltip8> {
    /**
     * The position of each name here is the number selectName returns, matching the when branches in
     * fromJson.
     */
    private val RESPONSE_NAMES: List<String> = listOf(
      "bodyCopy",
      "mortgageLink",
      "title"
    )

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.galvedex.android.webservices.queries.zggraph.fragment.PersonalizedPaymentDataFragment.Tooltip8 {
      var bodyCopy: String? = null
      var mortgageLink: List<com.galvedex.android.webservices.queries.zggraph.fragment.PersonalizedPaymentDataFragment.MortgageLink9?>? = null
      var title: String? = null
      while (true) {
        // Once no listed field remains, the result falls to the else branch and stops the loop.
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> bodyCopy = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          1 -> mortgageLink =
              PersonalizedPaymentDataFragmentImpl_ResponseAdapter.MortgageLink9.obj().nullable().list().nullable().fromJson(reader, customScalarAdapters)
          2 -> title = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return com.galvedex.android.webservices.queries.zggraph.fragment.PersonalizedPaymentDataFragment.Tooltip8(
        bodyCopy = bodyCopy,
        mortgageLink = mortgageLink,
        title = title
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.galvedex.android.webservices.queries.zggraph.fragment.PersonalizedPaymentDataFragment.Tooltip8,
    ) {
      writer.name("bodyCopy")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.bodyCopy)
      // A null list is written as JSON null rather than left out.
      writer.name("mortgageLink")
      PersonalizedPaymentDataFragmentImpl_ResponseAdapter.MortgageLink9.obj().nullable().list().nullable().toJson(writer, customScalarAdapters, value.mortgageLink)
      writer.name("title")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.title)
    }
  }

  /*
   * Maps between JSON and Tooltip9 for the fields bodyCopy, mortgageLink and title: fromJson fills
   * three nullable locals as matching keys appear and returns a Tooltip9 built from them, and toJson
   * writes the same fields back in list order, passing mortgageLink through the MortgageLink10
   * adapter.
   */
  public object Tooltip9 : Adapter<com.galvedex.android.webservices.queries.zggraph.fragment.PersonalizedPaymentDataFragment.Tooltip9> {
    /**
     * Reordering these names without changing the branches in fromJson would send values to the
     * wrong fields.
     */
    private val RESPONSE_NAMES: List<String> = listOf(
      "bodyCopy",
      "mortgageLink",
      "title"
    )

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.galvedex.android.webservices.queries.zggraph.fragment.PersonalizedPaymentDataFragment.Tooltip9 {
      // Starts null so a field the JSON omits or sends as null ends up null in the Tooltip9.
      var bodyCopy: String? = null
      var mortgageLink: List<com.galvedex.android.webservices.queries.zggraph.fragment.PersonalizedPaymentDataFragment.MortgageLink10?>? = null
      var title: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> bodyCopy = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          1 -> mortgageLink =
              PersonalizedPaymentDataFragmentImpl_ResponseAdapter.MortgageLink10.obj().nullable().list().nullable().fromJson(reader, customScalarAdapters)
          2 -> title = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Built only after the loop ends, so a key seen twice keeps the last value read for it.
      return com.galvedex.android.webservices.queries.zggraph.fragment.PersonalizedPaymentDataFragment.Tooltip9(
        bodyCopy = bodyCopy,
        mortgageLink = mortgageLink,
        title = title
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.galvedex.android.webservices.queries.zggraph.fragment.PersonalizedPaymentDataFragment.Tooltip9,
    ) {
      // Every field is written even when null, so the output always carries all three keys.
      writer.name("bodyCopy")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.bodyCopy)
      writer.name("mortgageLink")
      PersonalizedPaymentDataFragmentImpl_ResponseAdapter.MortgageLink10.obj().nullable().list().nullable().toJson(writer, customScalarAdapters, value.mortgageLink)
      writer.name("title")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.title)
    }
  }
}
