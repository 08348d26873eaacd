/*
 * Reads and writes PersonalizedCta as JSON through Moshi. typename, text and buttonType are
 * required and must be non-null. buttonIcon and the four nav actions are optional, and each nav
 * action is read with the adapter Moshi supplies for its class. The type key here is typename, not
 * __typename as in the nav action objects. fromJson skips unknown keys, and toJson writes all
 * eight keys in the order of options.
 */
package com.galvedex.android.webservices.hdp.core

import com.galvedex.android.webservices.queries.zggraph.type.ZHLButtonStyle
import com.galvedex.android.webservices.queries.zggraph.type.ZHLRatesSource
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class PersonalizedCtaJsonAdapter(
    moshi: Moshi
) : JsonAdapter<PersonalizedCta>() {
    /**
     * selectName returns a name's index in this list, 0 for typename up to 7 for
     * universalLeadFormNavAction, and the when in fromJson branches on it. Reordering the list
     * would send values into the wrong variables.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("typename", "text", "buttonType",
        "buttonIcon", "buyingPowerNavAction", "homeLoansTabNavAction", "callSchedulerNavAction",
        "universalLeadFormNavAction")

    /**
     * This single non-null String adapter reads and writes both typename and text.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
        "typename")

    /**
     * buttonType is required, so its adapter is typed non-null. buttonIcon, read next, may be
     * null.
     */
    private val zHLButtonStyleAdapter: JsonAdapter<ZHLButtonStyle> =
        moshi.adapter(ZHLButtonStyle::class.java, emptySet(), "buttonType")

    private val nullableZHLRatesSourceAdapter: JsonAdapter<ZHLRatesSource?> =
        moshi.adapter(ZHLRatesSource::class.java, emptySet(), "buttonIcon")

    private val nullableBuyingPowerNavActionAdapter: JsonAdapter<BuyingPowerNavAction?> =
        moshi.adapter(BuyingPowerNavAction::class.java, emptySet(), "buyingPowerNavAction")

    private val nullableHomeLoansTabNavActionAdapter: JsonAdapter<HomeLoansTabNavAction?> =
        moshi.adapter(HomeLoansTabNavAction::class.java, emptySet(), "homeLoansTabNavAction")

    private val nullableCallSchedulerNavActionAdapter: JsonAdapter<CallSchedulerNavAction?> =
        moshi.adapter(CallSchedulerNavAction::class.java, emptySet(), "callSchedulerNavAction")

    private val nullableUniversalLeadFormNavActionAdapter: JsonAdapter<UniversalLeadFormNavAction?> =
        moshi.adapter(UniversalLeadFormNavAction::class.java, emptySet(), "universalLeadFormNavAction")

    /**
     * 37 equals 21 prefix characters plus 15 for PersonalizedCta plus the closing parenthesis.
     */
    override fun toString(): String = buildString(37) {
        append("GeneratedJsonAdapter(").append("PersonalizedCta").append(')') }

    @Suppress("DEPRECATION")
    override fun fromJson(reader: JsonReader): PersonalizedCta {
        // Every field starts null, so after the loop a required field that is still null means its
        // key never appeared.
        var typename: String? = null
        var text: String? = null
        var buttonType: ZHLButtonStyle? = null
        var buttonIcon: ZHLRatesSource? = null
        var buyingPowerNavAction: BuyingPowerNavAction? = null
        var homeLoansTabNavAction: HomeLoansTabNavAction? = null
        var callSchedulerNavAction: CallSchedulerNavAction? = null
        var universalLeadFormNavAction: UniversalLeadFormNavAction? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // An explicit JSON null for a required key throws unexpectedNull at once. An
                // absent key is only caught at construction, by missingProperty.
                0 -> typename = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("typename",
                    "typename", reader)
                1 -> text = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("text", "text",
                    reader)
                // A null buttonType is rejected the same way as a null typename or text.
                2 -> buttonType = zHLButtonStyleAdapter.fromJson(reader) ?: throw
                    Util.unexpectedNull("buttonType", "buttonType", reader)
                // An optional field stays null whether its key is absent or set to null; the
                // result cannot tell the two apart.
                3 -> buttonIcon = nullableZHLRatesSourceAdapter.fromJson(reader)
                // Nothing here limits the nav actions to one, so several may be set together, and
                // any of them may be null.
                4 -> buyingPowerNavAction = nullableBuyingPowerNavActionAdapter.fromJson(reader)
                5 -> homeLoansTabNavAction = nullableHomeLoansTabNavActionAdapter.fromJson(reader)
                6 -> callSchedulerNavAction = nullableCallSchedulerNavActionAdapter.fromJson(reader)
                7 -> universalLeadFormNavAction = nullableUniversalLeadFormNavActionAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Skipping unknown keys lets the parse ignore fields this adapter does not
                    // list.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // The required checks run in argument order: typename, then text, then buttonType. If
        // several are missing, the error names typename first.
        return PersonalizedCta(
            typename = typename ?: throw Util.missingProperty("typename", "typename", reader),
            text = text ?: throw Util.missingProperty("text", "text", reader),
            buttonType = buttonType ?: throw Util.missingProperty("buttonType", "buttonType", reader),
            buttonIcon = buttonIcon,
            buyingPowerNavAction = buyingPowerNavAction,
            homeLoansTabNavAction = homeLoansTabNavAction,
            callSchedulerNavAction = callSchedulerNavAction,
            universalLeadFormNavAction = universalLeadFormNavAction
        )
    }

    override fun toJson(writer: JsonWriter, value: PersonalizedCta?) {
        // A null argument throws instead of writing JSON null. Callers must wrap the adapter with
        // nullSafe.
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("typename")
        stringAdapter.toJson(writer, value.typename)
        writer.name("text")
        stringAdapter.toJson(writer, value.text)
        writer.name("buttonType")
        zHLButtonStyleAdapter.toJson(writer, value.buttonType)
        writer.name("buttonIcon")
        // Null optional values still go to their adapters. The writer's serializeNulls setting
        // decides whether the key is written with null or dropped.
        nullableZHLRatesSourceAdapter.toJson(writer, value.buttonIcon)
        writer.name("buyingPowerNavAction")
        nullableBuyingPowerNavActionAdapter.toJson(writer, value.buyingPowerNavAction)
        writer.name("homeLoansTabNavAction")
        nullableHomeLoansTabNavActionAdapter.toJson(writer, value.homeLoansTabNavAction)
        writer.name("callSchedulerNavAction")
        nullableCallSchedulerNavActionAdapter.toJson(writer, value.callSchedulerNavAction)
        writer.name("universalLeadFormNavAction")
        nullableUniversalLeadFormNavActionAdapter.toJson(writer, value.universalLeadFormNavAction)
        writer.endObject()
    }
}
