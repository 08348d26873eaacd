/*
 * Converts user-info JSON to and from UserInfoResponse. Reading matches each key against a fixed
 * options table, hands the value to a shared nullable String or Boolean adapter, and marks that
 * key as seen in a bit mask. Unknown keys are skipped. Writing walks the seven fields in table
 * order.
 */
package com.zg.android.auth.impl.userinfo

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import kotlin.KotlinNullPointerException

public class UserInfoResponseJsonAdapter(
  moshi: Moshi
) : JsonAdapter<UserInfoResponse>() {
  /**
   * Order matters here: selectName returns a key's position in this list, so the indices 0 to 6 in
   * fromJson must follow it.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("sub", "email", "email_verified",
      "given_name", "family_name", "middle_name", "name")

  /**
   * One adapter serves all six text fields.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "subject")

  /**
   * Uses Boolean's object type rather than the primitive, so the adapter fits a nullable Boolean.
   */
  private val nullableBooleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType,
      emptySet(), "emailVerified")

  override fun toString(): String = buildString(39) {
      append("GeneratedJsonAdapter(").append("UserInfoResponse").append(')') }

  override fun fromJson(reader: JsonReader): UserInfoResponse {
    val errors: Set<String> = emptySet()
    var subject: String? = null
    var email: String? = null
    var emailVerified: Boolean? = null
    var givenName: String? = null
    var familyName: String? = null
    var middleName: String? = null
    var name: String? = null
    // Starts with all bits set. Reading key i clears bit i, so the seven low bits record which
    // keys appeared.
    var mask: Int = -1
    reader.beginObject()
    while (reader.hasNext()) {
      // selectName yields the key's index in options, or -1 for a key not in the table.
      when (reader.selectName(options)) {
        0 -> {
          subject = nullableStringAdapter.fromJson(reader)
          mask = mask and 1.inv()
        }
        1 -> {
          email = nullableStringAdapter.fromJson(reader)
          mask = mask and 2.inv()
        }
        2 -> {
          emailVerified = nullableBooleanAdapter.fromJson(reader)
          mask = mask and 4.inv()
        }
        3 -> {
          givenName = nullableStringAdapter.fromJson(reader)
          mask = mask and 8.inv()
        }
        4 -> {
          familyName = nullableStringAdapter.fromJson(reader)
          mask = mask and 0x10.inv()
        }
        5 -> {
          middleName = nullableStringAdapter.fromJson(reader)
          mask = mask and 0x20.inv()
        }
        6 -> {
          name = nullableStringAdapter.fromJson(reader)
          mask = mask and 0x40.inv()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // The value is skipped as well, nested objects included, so the reader stays aligned on
          // the next key.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    if (errors.isNotEmpty()) {
      throw JsonDataException(errors.joinToString("\n"))
    }
    // -128 is -1 with bits 0 to 6 cleared, so this branch runs only when all seven keys were read.
    // With only sub and email present, the mask is -1 and ~1 and ~2 = -4, so the else branch runs
    // and the absent fields stay null.
    if (mask == -128) {
        return UserInfoResponse(
            subject = subject,
            email = email,
            emailVerified = emailVerified,
            givenName = givenName,
            familyName = familyName,
            middleName = middleName,
            name = name
        )
    } else {
        @Suppress("UNCHECKED_CAST")
        return UserInfoResponse(
            subject,
            email,
            emailVerified,
            givenName,
            familyName,
            middleName,
            name) as UserInfoResponse
    }
  }

  /**
   * A null value throws, so nullable output needs the adapter wrapped with nullSafe.
   */
  override fun toJson(writer: JsonWriter, value: UserInfoResponse?) {
    if (value == null) {
      throw KotlinNullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("sub")
    nullableStringAdapter.toJson(writer, value.subject)
    writer.name("email")
    nullableStringAdapter.toJson(writer, value.email)
    writer.name("email_verified")
    nullableBooleanAdapter.toJson(writer, value.emailVerified)
    writer.name("given_name")
    nullableStringAdapter.toJson(writer, value.givenName)
    writer.name("family_name")
    nullableStringAdapter.toJson(writer, value.familyName)
    writer.name("middle_name")
    nullableStringAdapter.toJson(writer, value.middleName)
    writer.name("name")
    nullableStringAdapter.toJson(writer, value.name)
    writer.endObject()
  }
}
