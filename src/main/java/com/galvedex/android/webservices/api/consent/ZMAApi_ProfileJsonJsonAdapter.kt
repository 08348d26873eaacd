/*
 * Converts ZMAApi.ProfileJson to and from a JSON object with emailAddress, hasPassword,
 * isProfessionalUser and name. Strings, booleans and the nested name object each go through an
 * adapter obtained from Moshi once at construction. The name field is delegated to whatever
 * adapter Moshi resolves for ZMAApi.NameJson. fromJson accepts keys in any order, leaves absent
 * ones null and skips unknown ones. toJson writes the four keys in the fixed order of the options
 * list.
 */
package com.galvedex.android.webservices.api.consent

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.galvedex.android.webservices.profile.ZMAApi

class ZMAApi_ProfileJsonJsonAdapter(
  moshi: Moshi
) : JsonAdapter<ZMAApi.ProfileJson>() {
  /**
   * selectName returns 0 to 3 in this order and -1 for any other key. The when in fromJson depends
   * on that numbering.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("emailAddress", "hasPassword",
      "isProfessionalUser", "name")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "emailAddress")

  /**
   * javaObjectType requests the boxed Boolean so the property can hold null. One adapter covers
   * both hasPassword and isProfessionalUser.
   */
  private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
      moshi.adapter(Boolean::class.javaObjectType, emptySet(), "hasPassword")

  /**
   * The nested name object is parsed by this delegate. Its failures surface from fromJson here.
   */
  private val nullableNameJsonAdapter: JsonAdapter<ZMAApi.NameJson?> =
      moshi.adapter(ZMAApi.NameJson::class.java, emptySet(), "name")

  /**
   * 40 = 21 for GeneratedJsonAdapter( + 18 for ZMAApi.ProfileJson + 1 for the closing parenthesis.
   */
  override fun toString(): String = buildString(40) {
      append("GeneratedJsonAdapter(").append("ZMAApi.ProfileJson").append(')') }

  override fun fromJson(reader: JsonReader): ZMAApi.ProfileJson {
    reader.beginObject()
    var emailAddress: String? = null
    var hasPassword: Boolean? = null
    var isProfessionalUser: Boolean? = null
    var name: ZMAApi.NameJson? = null
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> emailAddress = nullableStringAdapter.fromJson(reader)
        1 -> hasPassword = nullableBooleanAdapter.fromJson(reader)
        2 -> isProfessionalUser = nullableBooleanAdapter.fromJson(reader)
        // The delegate consumes the entire nested object, so the loop resumes at the next key of
        // the profile.
        3 -> name = nullableNameJsonAdapter.fromJson(reader)
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // All four properties are nullable, so an empty object {} yields a ProfileJson with every
    // field null.
    return ZMAApi.ProfileJson(
        emailAddress = emailAddress,
        hasPassword = hasPassword,
        isProfessionalUser = isProfessionalUser,
        name = name
    )
  }

  override fun toJson(writer: JsonWriter, value: ZMAApi.ProfileJson?) {
    if (value == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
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
