/*
 * Converts the touring-agreement query's response between JSON and its Data object through
 * Apollo's Adapter contract. fromJson walks the reader's field names and hands the
 * serviceAgreementById object to the ServiceAgreementById adapter, wrapped so a JSON null is
 * accepted. toJson writes that same single field back through the same wrapped adapter.
 */
package com.galvedex.android.illuminate.zggraph.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.galvedex.android.illuminate.zggraph.TouringAgreementDataQuery

object TouringAgreementDataQuery_ResponseAdapter {
  /**
   * @nodoc
   */
  public object Data : Adapter<TouringAgreementDataQuery.Data> {
    /**
     * selectName returns a position in this list, so index 0 stands for serviceAgreementById.
     */
    private val RESPONSE_NAMES: List<String> = listOf(
      "serviceAgreementById",
    )

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        TouringAgreementDataQuery.Data {
          var _serviceAgreementById: TouringAgreementDataQuery.ServiceAgreementById? = null
          // Any result from selectName other than 0 reaches the else branch and ends the loop.
          while(true) {
            when (reader.selectName(RESPONSE_NAMES)) {
              0 -> _serviceAgreementById =
                  ServiceAgreementById.obj().nullable().fromJson(reader,
                  customScalarAdapters)
              else -> break
            }
          }
          // If the field never appears, Data is built with null rather than failing.
          return TouringAgreementDataQuery.Data(_serviceAgreementById)
        }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: TouringAgreementDataQuery.Data,
    ) {
      // The field name is written even when the value is null, so the output always carries the
      // key.
      writer.name("serviceAgreementById")
      ServiceAgreementById.obj().nullable().toJson(writer, customScalarAdapters,
          value.serviceAgreementById)
    }
  }
}
