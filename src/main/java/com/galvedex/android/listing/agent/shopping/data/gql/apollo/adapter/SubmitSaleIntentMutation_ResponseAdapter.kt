/*
 * Converts the submitSaleIntent mutation response between JSON and its Kotlin types, in both
 * directions. Data reads the top-level submitSaleIntent object through SubmitSaleIntent. The obj()
 * wrapper opens and closes that nested object, and nullable() accepts a JSON null.
 * SubmitSaleIntent then reads its one createdTimestamp field from inside the object already opened
 * for it.
 */
package com.galvedex.android.listing.agent.shopping.data.gql.apollo.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.galvedex.android.listing.agent.shopping.data.gql.apollo.SubmitSaleIntentMutation

object SubmitSaleIntentMutation_ResponseAdapter {
  object Data : Adapter<SubmitSaleIntentMutation.Data> {
    /**
     * selectName returns a position in this list, so branch 0 in fromJson relies on
     * submitSaleIntent being first.
     */
    val RESPONSE_NAMES: List<String> = listOf("submitSaleIntent")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SubmitSaleIntentMutation.Data {
      var submitSaleIntent: SubmitSaleIntentMutation.SubmitSaleIntent? = null
      while (true) {
        // Any result other than 0 ends the loop, so parsing stops once no further listed name is
        // found.
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> submitSaleIntent = SubmitSaleIntent.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // There is no missingField check, so an absent or null submitSaleIntent yields a Data whose
      // property is null.
      return SubmitSaleIntentMutation.Data(submitSaleIntent = submitSaleIntent)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: SubmitSaleIntentMutation.Data) {
      writer.name("submitSaleIntent")
      SubmitSaleIntent.obj().nullable().toJson(writer, customScalarAdapters, value.submitSaleIntent)
    }
  }

  object SubmitSaleIntent : Adapter<SubmitSaleIntentMutation.SubmitSaleIntent> {
    val RESPONSE_NAMES: List<String> = listOf("createdTimestamp")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SubmitSaleIntentMutation.SubmitSaleIntent {
      var createdTimestamp: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // The nullable adapter keeps a null createdTimestamp as null instead of failing the
          // parse.
          0 -> createdTimestamp = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return SubmitSaleIntentMutation.SubmitSaleIntent(createdTimestamp = createdTimestamp)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: SubmitSaleIntentMutation.SubmitSaleIntent) {
      writer.name("createdTimestamp")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.createdTimestamp)
    }
  }
}
