/*
 * Converts EmploymentIncome and its nested Employer between data classes and Apollo JSON. To read
 * employer, the outer adapter hands the nested object to the Employer adapter through two
 * wrappers: obj() opens and closes that object around it, and nullable() lets a JSON null through
 * as null. The Employer adapter then reads its four fields. Writing mirrors reading and emits
 * every name in a fixed order, even when its value is null.
 */
package com.galvedex.android.rachelapplication.lib.fragment

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableAnyAdapter
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj

object EmploymentIncomeImpl_ResponseAdapter {
  object EmploymentIncome : Adapter<com.galvedex.android.rachelapplication.lib.fragment.EmploymentIncome> {
    /**
     * The indexes here are what selectName returns, and they must match the when branches.
     */
    private val RESPONSE_NAMES: List<String> = listOf("employer", "startDate")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.galvedex.android.rachelapplication.lib.fragment.EmploymentIncome {
      var _employer: com.galvedex.android.rachelapplication.lib.fragment.EmploymentIncome.Employer? = null
      var _startDate: Any? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Example: {"employer":null,"startDate":"x"} yields employer = null and startDate = "x",
          // kept as the raw JSON string.
          0 -> _employer = Employer.obj().nullable().fromJson(reader, customScalarAdapters)
          1 -> _startDate = NullableAnyAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return com.galvedex.android.rachelapplication.lib.fragment.EmploymentIncome(
        employer = _employer,
        startDate = _startDate
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: com.galvedex.android.rachelapplication.lib.fragment.EmploymentIncome) {
      writer.name("employer")
      // This uses the same wrapping as reading, so a null employer is written as JSON null and a
      // present one as a nested object.
      Employer.obj().nullable().toJson(writer, customScalarAdapters, value.employer)
      writer.name("startDate")
      NullableAnyAdapter.toJson(writer, customScalarAdapters, value.startDate)
    }
  }

  object Employer : Adapter<com.galvedex.android.rachelapplication.lib.fragment.EmploymentIncome.Employer> {
    /**
     * The order organization, name, email, phone matches the branch indexes in fromJson.
     */
    private val RESPONSE_NAMES: List<String> = listOf("organization", "name", "email", "phone")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.galvedex.android.rachelapplication.lib.fragment.EmploymentIncome.Employer {
      var _organization: String? = null
      var _name: String? = null
      var _email: Any? = null
      var _phone: Any? = null
      // Unlisted keys are skipped, and fields absent from the object stay null. The loop stops
      // once selectName reports no further listed key.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _organization = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _name = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          2 -> _email = NullableAnyAdapter.fromJson(reader, customScalarAdapters)
          3 -> _phone = NullableAnyAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return com.galvedex.android.rachelapplication.lib.fragment.EmploymentIncome.Employer(
        organization = _organization,
        name = _name,
        email = _email,
        phone = _phone
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: com.galvedex.android.rachelapplication.lib.fragment.EmploymentIncome.Employer) {
      writer.name("organization")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.organization)
      writer.name("name")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.name)
      writer.name("email")
      NullableAnyAdapter.toJson(writer, customScalarAdapters, value.email)
      writer.name("phone")
      NullableAnyAdapter.toJson(writer, customScalarAdapters, value.phone)
    }
  }
}
