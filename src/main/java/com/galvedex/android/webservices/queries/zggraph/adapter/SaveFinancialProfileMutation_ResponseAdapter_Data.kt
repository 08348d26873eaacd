/*
 * Converts the payload of the save-financial-profile mutation between JSON and
 * SaveFinancialProfileMutation.Data, which holds a single nullable field. fromJson matches names
 * from the reader and hands the matching value to the nested SaveFinancialProfileByEncodedZuid
 * adapter, and toJson writes the same name back through that adapter. Neither method begins or
 * ends a JSON object itself, so the reader or writer must already be positioned inside the
 * enclosing object.
 */
package com.galvedex.android.webservices.queries.zggraph.adapter

import androidx.compose.runtime.internal.StabilityInferred
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.galvedex.android.webservices.queries.zggraph.SaveFinancialProfileMutation

@StabilityInferred(parameters = 0)
public object SaveFinancialProfileMutation_ResponseAdapter_Data : Adapter<SaveFinancialProfileMutation.Data> {
  /**
   * The position of each name in this list is the number selectName returns, so it must match the
   * branch numbers in fromJson.
   */
  private val RESPONSE_NAMES: List<String> = listOf(
          "saveFinancialProfileByEncodedZuid"
          )

  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
          SaveFinancialProfileMutation.Data {
    var saveFinancialProfileByEncodedZuid:
            SaveFinancialProfileMutation.SaveFinancialProfileByEncodedZuid? = null
    // Any result that is not a listed index ends the loop, so a response without the field still
    // yields Data, with a null value.
    loop@while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> saveFinancialProfileByEncodedZuid =
                SaveFinancialProfileMutation_ResponseAdapter_SaveFinancialProfileByEncodedZuid.obj().nullable().fromJson(reader, customScalarAdapters)
        else -> break@loop
      }
    }
    return SaveFinancialProfileMutation.Data(
      saveFinancialProfileByEncodedZuid = saveFinancialProfileByEncodedZuid
    )
  }

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: SaveFinancialProfileMutation.Data
  ) {
    writer.name("saveFinancialProfileByEncodedZuid")
    SaveFinancialProfileMutation_ResponseAdapter_SaveFinancialProfileByEncodedZuid.obj().nullable().toJson(writer, customScalarAdapters, value.saveFinancialProfileByEncodedZuid)
  }
}
