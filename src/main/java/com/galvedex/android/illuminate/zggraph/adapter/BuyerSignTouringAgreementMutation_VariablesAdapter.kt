/*
 * Writes the BuyerSignTouringAgreement mutation's variables (zDocsId, firstName, lastName, signerTimeZone, platform) into the request JSON.
 */
package com.galvedex.android.illuminate.zggraph.adapter

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.present
import com.galvedex.android.illuminate.zggraph.BuyerSignTouringAgreementMutation
import com.galvedex.android.webservices.queries.zggraph.type.adapter.TourViewPlatform_ResponseAdapter

/**
 * Only name/value pairs are written onto the writer; no object is opened or closed here, so the
 * caller must already have begun one.
 */
object BuyerSignTouringAgreementMutation_VariablesAdapter {
  fun serializeVariables(
    writer: JsonWriter,
    `value`: BuyerSignTouringAgreementMutation,
    customScalarAdapters: CustomScalarAdapters,
    withDefaultValues: Boolean,
  ) {
    writer.name("zDocsId")
    StringAdapter.toJson(writer, customScalarAdapters, value.zDocsId)
    writer.name("firstName")
    StringAdapter.toJson(writer, customScalarAdapters, value.firstName)
    writer.name("lastName")
    StringAdapter.toJson(writer, customScalarAdapters, value.lastName)
    // signerTimeZone is an Optional. Absent leaves the key out of the JSON entirely, and only
    // Present is written, through StringAdapter.present(), which unwraps the value.
    if (value.signerTimeZone is Optional.Present) {
      writer.name("signerTimeZone")
      StringAdapter.present().toJson(writer, customScalarAdapters, value.signerTimeZone)
    }
    // platform is written through the TourViewPlatform enum adapter, so it goes out in the form
    // that adapter produces.
    writer.name("platform")
    TourViewPlatform_ResponseAdapter.toJson(writer, customScalarAdapters, value.platform)
  }
}
