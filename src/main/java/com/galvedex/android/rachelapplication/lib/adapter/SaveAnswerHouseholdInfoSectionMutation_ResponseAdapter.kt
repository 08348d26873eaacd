/*
 * Serializes and parses the response of the household-info save mutation. Data reads one member,
 * saveAnswers, and SaveAnswers reads the id inside it, so data moves from the outer object to the
 * inner one through obj() and nullable(). Each fromJson expects its caller to have opened the
 * object already. Absent members and JSON nulls both leave fields null. toJson writes every name
 * back, with null where needed.
 */
package com.galvedex.android.rachelapplication.lib.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.galvedex.android.rachelapplication.lib.SaveAnswerHouseholdInfoSectionMutation

object SaveAnswerHouseholdInfoSectionMutation_ResponseAdapter {
  object Data : Adapter<SaveAnswerHouseholdInfoSectionMutation.Data> {
    /**
     * Branch 0 in fromJson refers to this single entry. Changing the list changes which member
     * reaches that branch.
     */
    private val RESPONSE_NAMES: List<String> = listOf("saveAnswers")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SaveAnswerHouseholdInfoSectionMutation.Data {
      var _saveAnswers: SaveAnswerHouseholdInfoSectionMutation.SaveAnswers? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // For {"saveAnswers": null} the result is a Data whose saveAnswers is null. For
          // {"saveAnswers": {"id": "a"}} it holds a SaveAnswers with id "a".
          0 -> _saveAnswers = SaveAnswers.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return SaveAnswerHouseholdInfoSectionMutation.Data(
        saveAnswers = _saveAnswers
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: SaveAnswerHouseholdInfoSectionMutation.Data) {
      writer.name("saveAnswers")
      SaveAnswers.obj().nullable().toJson(writer, customScalarAdapters, value.saveAnswers)
    }
  }

  object SaveAnswers : Adapter<SaveAnswerHouseholdInfoSectionMutation.SaveAnswers> {
    private val RESPONSE_NAMES: List<String> = listOf("id")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SaveAnswerHouseholdInfoSectionMutation.SaveAnswers {
      var _id: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // NullableStringAdapter accepts a JSON null for id as well as a string.
          0 -> _id = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return SaveAnswerHouseholdInfoSectionMutation.SaveAnswers(
        id = _id
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: SaveAnswerHouseholdInfoSectionMutation.SaveAnswers) {
      writer.name("id")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.id)
    }
  }
}
