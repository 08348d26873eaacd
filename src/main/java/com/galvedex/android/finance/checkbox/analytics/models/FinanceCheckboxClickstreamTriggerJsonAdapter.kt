/*
 * Moshi adapter that maps FinanceCheckboxClickstreamTrigger to and from a JSON object whose four
 * string keys end in "_nm". fromJson reads the keys in any order and skips unknown ones. It
 * records in a bit mask which of the first two fields were present. When both were present it
 * calls the normal constructor; otherwise it reflectively calls the Kotlin defaults constructor,
 * which it caches. toJson always writes all four keys in a fixed order.
 */
package com.galvedex.android.finance.checkbox.analytics.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class FinanceCheckboxClickstreamTriggerJsonAdapter(
    moshi: Moshi
) : JsonAdapter<FinanceCheckboxClickstreamTrigger>() {
    /**
     * Index order here defines the selectName results 0 to 3 used in fromJson, so adding or
     * reordering a key means renumbering those branches.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("trigger_location_nm", "trigger_object_nm",
            "trigger_source_nm", "trigger_type_nm")

    /**
     * One shared String adapter serves all four fields; it is not null-safe, so JSON null for any
     * key makes fromJson throw.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
            "triggerLocation")

    /**
     * Lazily cached defaults constructor. Volatile publishes it across threads; two first calls at
     * once may each look it up, and the last write is kept.
     */
    @Volatile
    private var constructorRef: Constructor<FinanceCheckboxClickstreamTrigger>? = null

    override fun toString(): String = buildString(55) {
            append("GeneratedJsonAdapter(").append("FinanceCheckboxClickstreamTrigger").append(')')
        }

    override fun fromJson(reader: JsonReader): FinanceCheckboxClickstreamTrigger {
        reader.beginObject()
        var triggerLocation: String? = null
        var triggerObject: String? = null
        var triggerSource: String? = null
        var triggerType: String? = null
        // All bits start set. Clearing bit 0 or bit 1 marks triggerLocation or triggerObject as
        // supplied. Any bit still set tells the defaults constructor to use that parameter's
        // default.
        var mask0 = -1
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    triggerLocation = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("triggerLocation",
                            "trigger_location_nm", reader)
                    // For example, -1 and ~1 gives -2. Duplicate keys overwrite the earlier value
                    // and leave the mask unchanged.
                    mask0 = mask0 and (1u.inv().toInt())
                }
                1 -> {
                    triggerObject = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("triggerObject",
                            "trigger_object_nm", reader)
                    mask0 = mask0 and (2u.inv().toInt())
                }
                // triggerSource and triggerType do not touch the mask. They have no default path
                // and are checked for presence after the loop instead.
                2 -> {
                    triggerSource = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("triggerSource",
                            "trigger_source_nm", reader)
                }
                3 -> {
                    triggerType = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("triggerType",
                            "trigger_type_nm", reader)
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // -4 means bits 0 and 1 are both cleared, so both defaultable fields were read and the
        // casts below cannot fail.
        if (mask0 == -4) {
            @Suppress("UNCHECKED_CAST")
            return FinanceCheckboxClickstreamTrigger(
                triggerLocation = triggerLocation as kotlin.String,
                triggerObject = triggerObject as kotlin.String,
                triggerSource = triggerSource ?: throw Util.missingProperty("triggerSource", "trigger_source_nm", reader),
                triggerType = triggerType ?: throw Util.missingProperty("triggerType", "trigger_type_nm", reader)
            )
        }
        // Reached when a defaultable key was absent. For example, a JSON object without
        // trigger_object_nm leaves mask0 at -2, so bit 1 asks the constructor for triggerObject's
        // default.
        val localConstructor: Constructor<FinanceCheckboxClickstreamTrigger> = this.constructorRef ?: FinanceCheckboxClickstreamTrigger::class.java.getDeclaredConstructor(String::class.java,
                String::class.java, String::class.java, String::class.java, Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                    this.constructorRef = it
                }
        // The last two arguments are the mask and the DefaultConstructorMarker slot, which is
        // passed as null.
        return localConstructor.newInstance(
            triggerLocation,
            triggerObject,
            triggerSource ?: throw Util.missingProperty("triggerSource", "trigger_source_nm", reader),
            triggerType ?: throw Util.missingProperty("triggerType", "trigger_type_nm", reader),
            mask0,
            null
        )
    }

    /**
     * Non-null only. Callers needing null output must wrap this adapter with nullSafe().
     */
    override fun toJson(writer: JsonWriter, value_: FinanceCheckboxClickstreamTrigger?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("trigger_location_nm")
        stringAdapter.toJson(writer, value_.triggerLocation)
        writer.name("trigger_object_nm")
        stringAdapter.toJson(writer, value_.triggerObject)
        writer.name("trigger_source_nm")
        stringAdapter.toJson(writer, value_.triggerSource)
        writer.name("trigger_type_nm")
        stringAdapter.toJson(writer, value_.triggerType)
        writer.endObject()
    }
}
