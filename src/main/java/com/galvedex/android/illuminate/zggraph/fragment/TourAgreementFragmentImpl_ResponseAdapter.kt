/*
 * Converts the agreementViews part of the tour-agreement fragment between JSON and
 * TourAgreementFragment.AgreementViews. fromJson reads only agreementLoginView and passes it to
 * the AgreementLoginView adapter, which is buffered and wrapped for nulls. toJson writes the same
 * key back through that adapter.
 */
package com.galvedex.android.illuminate.zggraph.fragment

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj

object TourAgreementFragmentImpl_ResponseAdapter {
  /**
   * @nodoc
   */
  public object AgreementViews : Adapter<TourAgreementFragment.AgreementViews> {
    private val RESPONSE_NAMES: List<String> = listOf(
      "agreementLoginView",
    )

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        TourAgreementFragment.AgreementViews {
          // Stays null when the key is missing or explicitly null, matching the nullable
          // constructor parameter.
          var _agreementLoginView: TourAgreementFragment.AgreementLoginView? = null
          while(true) {
            when (reader.selectName(RESPONSE_NAMES)) {
              0 -> _agreementLoginView =
                  AgreementLoginView.obj(true).nullable().fromJson(reader,
                  customScalarAdapters)
              else -> break
            }
          }
          // The wrapper is always created, even when it ends up holding only a null login view.
          return TourAgreementFragment.AgreementViews(_agreementLoginView)
        }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: TourAgreementFragment.AgreementViews,
    ) {
      // The key is emitted even for a null value, and the buffered obj(true) adapter is used in
      // both directions.
      writer.name("agreementLoginView")
      AgreementLoginView.obj(true).nullable().toJson(writer, customScalarAdapters,
          value.agreementLoginView)
    }
  }
}
