/*
 * Reads and writes AIDisclaimer objects as JSON with Moshi, passing each property to an adapter
 * taken from the supplied Moshi instance. fromJson records which of the three known keys appeared
 * in a bitmask. When all three appear, it calls the primary constructor directly. Otherwise it
 * calls the Kotlin defaults constructor by reflection, so absent properties take their declared
 * defaults. toJson always writes all three keys in a fixed order.
 */
package com.galvedex.satellite.model.moshi.addMessage

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

internal class AIDisclaimerJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<AIDisclaimer>() {
    /**
     * The index order here (0 disclaimerText, 1 links, 2 emailLinks) must match the when branches
     * in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("disclaimerText", "links",
            "emailLinks")

    private val nullableStringAdapter: JsonAdapter<String?> =
            moshi.adapter(String::class.java, emptySet(), "disclaimerText")

    private val listOfDisclaimerLinksAdapter: JsonAdapter<List<DisclaimerLinks>> =
            moshi.adapter(Types.newParameterizedType(List::class.java,
            DisclaimerLinks::class.java), emptySet(), "links")

    private val listOfDisclaimerEmailLinksAdapter: JsonAdapter<List<DisclaimerEmailLinks>> =
            moshi.adapter(Types.newParameterizedType(List::class.java,
            DisclaimerEmailLinks::class.java), emptySet(), "emailLinks")

    @Volatile
    private var constructorRef: Constructor<AIDisclaimer>? = null

    override fun toString(): String = buildString(34) {
        append("GeneratedJsonAdapter(").append("AIDisclaimer").append(')')
    }

    override fun fromJson(reader: JsonReader): AIDisclaimer {
        var disclaimerText: String? = null
        var links: List<DisclaimerLinks>? = null
        var emailLinks: List<DisclaimerEmailLinks>? = null
        // Starts with all bits set; each key read clears its bit (bit 0 disclaimerText, bit 1
        // links, bit 2 emailLinks). For example, if only links appears, the mask ends as -1 and
        // not 2, which is 0xFFFFFFFD.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown keys are dropped together with their values.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // An explicit JSON null still clears the bit, so null is kept rather than
                    // replaced by the default.
                    disclaimerText = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x1.inv()
                }
                1 -> {
                    // A JSON null for links throws a JsonDataException; only a missing key falls
                    // back to the default.
                    links = listOfDisclaimerLinksAdapter.fromJson(reader) ?: throw Util.unexpectedNull("links", "links", reader)
                    mask0 = mask0 and 0x2.inv()
                }
                2 -> {
                    emailLinks = listOfDisclaimerEmailLinksAdapter.fromJson(reader) ?: throw Util.unexpectedNull("emailLinks", "emailLinks", reader)
                    mask0 = mask0 and 0x4.inv()
                }
            }
        }
        reader.endObject()
        // 0xfffffff8 is -1 with the low three bits cleared, meaning every key was read. The !!
        // below cannot fail, because each bit is cleared only after a non-null value is assigned.
        if (mask0 == 0xfffffff8.toInt()) {
            // All parameters with defaults are set, invoke the constructor directly
            return AIDisclaimer(
                disclaimerText = disclaimerText,
                links = links!!,
                emailLinks = emailLinks!!
            )
        } else {
            // Reflectively invoke the synthetic defaults constructor
            val localConstructorRef = this.constructorRef
            val constructor: Constructor<AIDisclaimer> =
                    if (localConstructorRef == null) {
                        // The defaults constructor takes the three properties, then an Int mask of
                        // which to default, then the marker type.
                        val tmp = AIDisclaimer::class.java.getDeclaredConstructor(String::class.java, List::class.java, List::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
                        this.constructorRef = tmp
                        tmp
                    } else {
                        localConstructorRef
                    }
            // Call the synthetic constructor with positional arguments for this constructor
            // and a masked index argument followed by a default `null` value.
            return constructor.newInstance(disclaimerText, links, emailLinks, mask0, null)!!
        }
    }

    override fun toJson(writer: JsonWriter, value_: AIDisclaimer?) {
        // Null values are rejected here; callers wrap the adapter with nullSafe() to allow them.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("disclaimerText")
        // A null disclaimerText goes to the nullable adapter; whether the key is then emitted
        // depends on the writer's serializeNulls setting.
        nullableStringAdapter.toJson(writer, value_.disclaimerText)
        writer.name("links")
        listOfDisclaimerLinksAdapter.toJson(writer, value_.links)
        writer.name("emailLinks")
        listOfDisclaimerEmailLinksAdapter.toJson(writer, value_.emailLinks)
        writer.endObject()
    }
}
