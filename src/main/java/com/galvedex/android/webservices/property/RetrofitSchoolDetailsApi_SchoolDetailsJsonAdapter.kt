/*
 * Converts a SchoolDetails object to and from a JSON object with two optional list keys, "schools"
 * and "schoolDistricts", and hands each list to a Moshi adapter for its element type. fromJson
 * records in a bit mask which keys it read. If any key is missing, it builds the object through
 * Kotlin's default-argument constructor so that the parameter defaults apply. That constructor is
 * found by reflection on first need and kept in constructorRef. toJson always writes both names.
 */
package com.galvedex.android.webservices.property

import androidx.compose.runtime.internal.StabilityInferred
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

@StabilityInferred(parameters = 0)
class RetrofitSchoolDetailsApi_SchoolDetailsJsonAdapter (
    moshi: Moshi,
) : JsonAdapter<RetrofitSchoolDetailsApi.SchoolDetails>() {
    /**
     * selectName returns the position of the matched name in this list, so the when branches in
     * fromJson rely on this order.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("schools",
            "schoolDistricts")

    private val nullableListOfSchoolDetailsDetailsAdapter:
            JsonAdapter<List<RetrofitSchoolDetailsApi.SchoolDetailsDetails>?> =
            moshi.adapter(Types.newParameterizedType(List::class.java,
            RetrofitSchoolDetailsApi.SchoolDetailsDetails::class.java), emptySet(), "schools")

    private val nullableListOfSchoolDistrictDetailsAdapter:
            JsonAdapter<List<RetrofitSchoolDetailsApi.SchoolDistrictDetails>?> =
            moshi.adapter(Types.newParameterizedType(List::class.java,
            RetrofitSchoolDetailsApi.SchoolDistrictDetails::class.java), emptySet(),
            "schoolDistricts")

    @Volatile
    private var constructorRef: Constructor<RetrofitSchoolDetailsApi.SchoolDetails>? = null

    override fun toString(): String {
        return buildString(60) {
            append("GeneratedJsonAdapter(").append("RetrofitSchoolDetailsApi.SchoolDetails").append(')')
        }
    }

    override fun fromJson(reader: JsonReader): RetrofitSchoolDetailsApi.SchoolDetails {
        var schools: List<RetrofitSchoolDetailsApi.SchoolDetailsDetails>? = null
        var schoolDistricts: List<RetrofitSchoolDetailsApi.SchoolDistrictDetails>? = null
        // Starts with every bit set. Bit 0 is cleared when "schools" is read and bit 1 when
        // "schoolDistricts" is read, even if the JSON value is null, so an explicit null overrides
        // a default. For example, if only "schools" appears, the mask ends as -2 (0xfffffffe).
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    schools = nullableListOfSchoolDetailsDetailsAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00000001.inv()
                }
                1 -> {
                    schoolDistricts = nullableListOfSchoolDistrictDetailsAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00000002.inv()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // With both bits cleared the mask is 0xfffffffc (-4), which means both keys appeared and
        // the plain constructor can be called.
        return if (mask0 == 0xfffffffc.toInt()) {
            // All parameters present, invoke the constructor.
            RetrofitSchoolDetailsApi.SchoolDetails(
                schools = schools,
                schoolDistricts = schoolDistricts
            )
        } else {

            // The extra Int and marker parameters match the signature Kotlin gives constructors
            // with default arguments. Each bit still set in mask0 tells that constructor to use
            // the parameter's default in place of the null passed in.
            @Suppress("UNCHECKED_CAST")
            val localConstructor: Constructor<RetrofitSchoolDetailsApi.SchoolDetails> =
                this.constructorRef ?:
                    RetrofitSchoolDetailsApi.SchoolDetails::class.java.getDeclaredConstructor(
                        List::class.java,
                        List::class.java,
                        Int::class.javaPrimitiveType,
                        Util.DEFAULT_CONSTRUCTOR_MARKER
                    ).also { this.constructorRef = it }
            localConstructor.newInstance(
                schools,
                schoolDistricts,
                mask0,
                null
            )
        }
    }

    /**
     * A null SchoolDetails is rejected, while a null list inside it goes to the nullable adapter.
     */
    override fun toJson(writer: JsonWriter, value_: RetrofitSchoolDetailsApi.SchoolDetails?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("schools")
        nullableListOfSchoolDetailsDetailsAdapter.toJson(writer, value_.schools)
        writer.name("schoolDistricts")
        nullableListOfSchoolDistrictDetailsAdapter.toJson(writer, value_.schoolDistricts)
        writer.endObject()
    }
}
