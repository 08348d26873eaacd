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

/**
 * Holds no state of its own. The nested adapters refer to one another by simple name, so renaming
 * one means updating every obj() call that names it.
 */
object PersonalizedPaymentDataFragmentImpl_ResponseAdapter {
    /**
     * Adapter for PersonalizedPaymentDataFragment.
     */
    public object PersonalizedPaymentDataFragment: Adapter<com.galvedex.android.webservices.queries.zggraph.fragment.PersonalizedPaymentDataFragment> {
        /**
         * Position in this list is the index that selectName returns. The when branches in
         * fromJson depend on it: 0 is downpaymentSection and 1 is hub. Reordering the list without
         * renumbering the branches would store each value in the wrong variable.
         */
        private val RESPONSE_NAMES: List<String> = listOf("downpaymentSection", "hub")

        /**
         * Expects the reader to be positioned just inside the object, after its opening brace. For
         * nested adapters, obj() arranges this by opening the object before the call and closing
         * it after. customScalarAdapters is only passed down, because every leaf in this tree uses
         * a built-in scalar adapter. For example, {"hub":{"hubHero":null}} yields
         * downpaymentSection = null and hub = Hub(hubHero = null).
         */
        public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
                com.galvedex.android.webservices.queries.zggraph.fragment.PersonalizedPaymentDataFragment {
            // Each local starts as null, so a key missing from the response gives a null field
            // instead of an error.
            var downpaymentSection: com.galvedex.android.webservices.queries.zggraph.fragment.PersonalizedPaymentDataFragment.DowpaymentSection? = null
            var hub: com.galvedex.android.webservices.queries.zggraph.fragment.PersonalizedPaymentDataFragment.Hub? = null
            // This loop exits only through the return in the else branch. selectName yields -1
            // once this object has no keys left. It skips keys not in RESPONSE_NAMES itself, so
            // those never reach a branch.
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    // nullable() returns null for a JSON null. Otherwise obj() opens the nested
                    // object, DowpaymentSection reads its keys, and obj() closes it. If the key
                    // appears twice, the later value overwrites the earlier one.
                    0 -> downpaymentSection =
                            DowpaymentSection.obj().nullable().fromJson(reader,
                            customScalarAdapters)
                    // Hub, in turn, reads only hubHero and hands that object to HubHero.
                    1 -> hub = Hub.obj().nullable().fromJson(reader, customScalarAdapters)
                    else -> {
                        // Reached at the end of the object, after all its keys are consumed. The
                        // closing brace itself is left to the caller, which is obj() for nested
                        // use.
                        return com.galvedex.android.webservices.queries.zggraph.fragment.PersonalizedPaymentDataFragment(
                            downpaymentSection = downpaymentSection,
                            hub = hub
                        )
                    }
                }
            }
        }

        /**
         * Writes only name/value pairs, never braces, so the caller must already have begun an
         * object on writer; obj() does this for nested adapters. Both keys are always written,
         * even when their values are null.
         */
        public override fun toJson(
            writer: JsonWriter,
            customScalarAdapters: CustomScalarAdapters,
            `value`: com.galvedex.android.webservices.queries.zggraph.fragment.PersonalizedPaymentDataFragment
        ) {
            // The order of these name/value pairs sets the key order in the output, and it matches
            // RESPONSE_NAMES.
            writer.name("downpaymentSection")
            // A null downpaymentSection is written as JSON null by nullable(). A non-null one is
            // wrapped in braces by obj() and filled in by DowpaymentSection.toJson.
            DowpaymentSection.obj().nullable().toJson(writer,
                    customScalarAdapters, value.downpaymentSection)
            writer.name("hub")
            // Hub.toJson writes the single hubHero key inside the braces that obj() adds.
            Hub.obj().nullable().toJson(writer, customScalarAdapters, value.hub)
        }
    }

    /**
     * Adapter for PersonalizedPaymentDataFragment.DowpaymentSection.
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
     * Adapter for PersonalizedPaymentDataFragment.Tooltip4.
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
     * Adapter for PersonalizedPaymentDataFragment.Hub.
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
     * Adapter for PersonalizedPaymentDataFragment.HubHero.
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
     * Adapter for PersonalizedPaymentDataFragment.HomePrice.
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
     * Adapter for PersonalizedPaymentDataFragment.MonthlyHOAFees.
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
     * Adapter for PersonalizedPaymentDataFragment.MonthlyPrincipalAndInterest.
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
     * Adapter for PersonalizedPaymentDataFragment.MonthlyTaxesAndInsurance.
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
     * Adapter for PersonalizedPaymentDataFragment.Cta.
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
     * Adapter for PersonalizedPaymentDataFragment.TitleTooltip.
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
     * Adapter for PersonalizedPaymentDataFragment.Tooltip.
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
     * Adapter for PersonalizedPaymentDataFragment.Tooltip2.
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
     * Adapter for PersonalizedPaymentDataFragment.Tooltip3.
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
     * Adapter for PersonalizedPaymentDataFragment.Tooltip7.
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
}
