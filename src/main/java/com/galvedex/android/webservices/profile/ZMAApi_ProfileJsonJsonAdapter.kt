/*
 * Converts ProfileJson to and from a JSON object holding an email string, two flags and a nested
 * name object, all nullable. Parsing walks the object once, sends each recognised member to the
 * adapter for its type and skips unknown members. The nested name is handed to whatever adapter
 * the Moshi instance resolves for NameJson. Writing emits the four members in a fixed order, and
 * any member missing on input simply stays null.
 */
package com.galvedex.android.webservices.profile

import androidx.compose.runtime.internal.StabilityInferred
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.galvedex.android.webservices.profile.ZMAApi.NameJson
import com.galvedex.android.webservices.profile.ZMAApi.ProfileJson

@Suppress("DEPRECATION", "unused", "ArrayInDataClass", "RedundantVisibilityModifier", "RedundantOverride")
@StabilityInferred(parameters = 0)
public class ZMAApi_ProfileJsonJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<ProfileJson>() {
  /**
   * The index of each name is what selectName returns: 0 emailAddress, 1 hasPassword, 2
   * isProfessionalUser, 3 name. These must stay aligned with the branches in fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("emailAddress", "hasPassword",
      "isProfessionalUser", "name")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "emailAddress")

  /**
   * The boxed java.lang.Boolean class is requested rather than the primitive, so a JSON null can
   * come back as Kotlin null. Both flag members share this adapter.
   */
  private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
      moshi.adapter(java.lang.Boolean::class.java, emptySet(), "hasPassword")

  /**
   * Resolved from the same Moshi instance, so the nested object is parsed by whichever adapter is
   * registered for NameJson.
   */
  private val nullableNameJsonAdapter: JsonAdapter<NameJson?> =
      moshi.adapter(NameJson::class.java, emptySet(), "name")

  public override fun toString(): String = buildString(40) {
      append("GeneratedJsonAdapter(").append("ZMAApi.ProfileJson").append(')') }

  public override fun fromJson(reader: JsonReader): ProfileJson {
    var emailAddress: String? = null
    var hasPassword: Boolean? = null
    var isProfessionalUser: Boolean? = null
    var name: NameJson? = null

    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
        0 -> emailAddress = nullableStringAdapter.fromJson(reader)
        1 -> hasPassword = nullableBooleanAdapter.fromJson(reader)
        2 -> isProfessionalUser = nullableBooleanAdapter.fromJson(reader)
        // The nested adapter consumes the whole inner object, braces included, before this loop
        // reads the next name.
        3 -> name = nullableNameJsonAdapter.fromJson(reader)
      }
    }
    reader.endObject()
    return ProfileJson(
        emailAddress = emailAddress,
        hasPassword = hasPassword,
        isProfessionalUser = isProfessionalUser,
        name = name
    )
  }

  /**
   * A null top-level value is rejected here; null fields inside a non-null value are still written
   * through the nullable adapters.
   */
  public override fun toJson(writer: JsonWriter, `value`: ProfileJson?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("emailAddress")
    nullableStringAdapter.toJson(writer, value.emailAddress)
    writer.name("hasPassword")
    nullableBooleanAdapter.toJson(writer, value.hasPassword)
    writer.name("isProfessionalUser")
    nullableBooleanAdapter.toJson(writer, value.isProfessionalUser)
    writer.name("name")
    nullableNameJsonAdapter.toJson(writer, value.name)
    writer.endObject()
  }
}
