package com.galvedex.android.webservices.queries.zggraph.fragment

import androidx.compose.runtime.internal.StabilityInferred
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableBooleanAdapter
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.galvedex.android.webservices.queries.zggraph.type.ListingComminglingCategory
import com.galvedex.android.webservices.queries.zggraph.type.adapter.ListingComminglingCategory_ResponseAdapter

@StabilityInferred(parameters = 0)
public object `PropertyResultFragmentImpl_ResponseAdapter$PropertyResultRules` :
    Adapter<PropertyResultFragment.PropertyResultRules> {
  /**
   * Each position here is the branch number in the when in fromJson. Reordering or inserting a
   * name without renumbering the branches stores values in the wrong fields. For example, moving
   * "canShowOnMap" to the front would put its value into _canShowAddress.
   */
  private val RESPONSE_NAMES: List<String> = listOf("canShowAddress", "canShowOnMap",
      "canShowAutomatedValuationDisplay", "canShowCroppedPhotos", "comminglingCategory",
      "builderNameIfRequired", "soldByOfficeNameIfRequired", "mlsIdIfRequired", "mlsNameIfRequired",
      "mlsStatusIfRequired", "brokerNameIfRequired", "brokerPhoneIfRequired",
      "providerLogoIfRequired")

  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      PropertyResultFragment.PropertyResultRules {
    // Every field starts null and stays null if its key never appears, so a partial response still
    // builds a result.
    var _canShowAddress: Boolean? = null
    var _canShowOnMap: Boolean? = null
    var _canShowAutomatedValuationDisplay: Boolean? = null
    var _canShowCroppedPhotos: Boolean? = null
    var _comminglingCategory: ListingComminglingCategory? = null
    var _builderNameIfRequired: String? = null
    var _soldByOfficeNameIfRequired: String? = null
    var _mlsIdIfRequired: String? = null
    var _mlsNameIfRequired: String? = null
    var _mlsStatusIfRequired: String? = null
    var _brokerNameIfRequired: String? = null
    var _brokerPhoneIfRequired: PropertyResultFragment.BrokerPhoneIfRequired? = null
    var _providerLogoIfRequired: List<PropertyResultFragment.ProviderLogoIfRequired?>? = null
    while (true) {
      // A key seen twice is assigned twice, so the later value wins. Any index outside 0..12 ends
      // the loop.
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> _canShowAddress = NullableBooleanAdapter.fromJson(reader,
            customScalarAdapters)
        1 -> _canShowOnMap = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
        2 -> _canShowAutomatedValuationDisplay =
            NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
        3 -> _canShowCroppedPhotos =
            NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
        // Read through the enum's own adapter, wrapped in nullable() so a JSON null gives null
        // instead of reaching that adapter.
        4 -> _comminglingCategory =
            ListingComminglingCategory_ResponseAdapter.nullable().fromJson(reader,
            customScalarAdapters)
        5 -> _builderNameIfRequired =
            NullableStringAdapter.fromJson(reader, customScalarAdapters)
        6 -> _soldByOfficeNameIfRequired =
            NullableStringAdapter.fromJson(reader, customScalarAdapters)
        7 -> _mlsIdIfRequired = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        8 -> _mlsNameIfRequired =
            NullableStringAdapter.fromJson(reader, customScalarAdapters)
        9 -> _mlsStatusIfRequired =
            NullableStringAdapter.fromJson(reader, customScalarAdapters)
        10 -> _brokerNameIfRequired =
            NullableStringAdapter.fromJson(reader, customScalarAdapters)
        // The nested adapter's fromJson starts inside the object, so obj() supplies the object
        // boundaries here. nullable() allows the whole value to be null.
        11 -> _brokerPhoneIfRequired =
            `PropertyResultFragmentImpl_ResponseAdapter$BrokerPhoneIfRequired`.obj()
            .nullable().fromJson(reader, customScalarAdapters)
        // The list itself may be null. Each element goes through the ProviderLogoIfRequired
        // adapter.
        12 -> _providerLogoIfRequired =
            `PropertyResultFragmentImpl_ResponseAdapter$ProviderLogoIfRequired`.obj()
            .list().nullable().fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    return PropertyResultFragment.PropertyResultRules(
      canShowAddress = _canShowAddress,
      canShowOnMap = _canShowOnMap,
      canShowAutomatedValuationDisplay = _canShowAutomatedValuationDisplay,
      canShowCroppedPhotos = _canShowCroppedPhotos,
      comminglingCategory = _comminglingCategory,
      builderNameIfRequired = _builderNameIfRequired,
      soldByOfficeNameIfRequired = _soldByOfficeNameIfRequired,
      mlsIdIfRequired = _mlsIdIfRequired,
      mlsNameIfRequired = _mlsNameIfRequired,
      mlsStatusIfRequired = _mlsStatusIfRequired,
      brokerNameIfRequired = _brokerNameIfRequired,
      brokerPhoneIfRequired = _brokerPhoneIfRequired,
      providerLogoIfRequired = _providerLogoIfRequired
    )
  }

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: PropertyResultFragment.PropertyResultRules,
  ) {
    // Writes all thirteen keys in RESPONSE_NAMES order, including null values. Reading the output
    // back with fromJson fills every field the same way.
    writer.name("canShowAddress")
    NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.canShowAddress)
    writer.name("canShowOnMap")
    NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.canShowOnMap)
    writer.name("canShowAutomatedValuationDisplay")
    NullableBooleanAdapter.toJson(writer, customScalarAdapters,
        value.canShowAutomatedValuationDisplay)
    writer.name("canShowCroppedPhotos")
    NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.canShowCroppedPhotos)
    writer.name("comminglingCategory")
    ListingComminglingCategory_ResponseAdapter.nullable().toJson(writer,
        customScalarAdapters, value.comminglingCategory)
    writer.name("builderNameIfRequired")
    NullableStringAdapter.toJson(writer, customScalarAdapters,
        value.builderNameIfRequired)
    writer.name("soldByOfficeNameIfRequired")
    NullableStringAdapter.toJson(writer, customScalarAdapters,
        value.soldByOfficeNameIfRequired)
    writer.name("mlsIdIfRequired")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.mlsIdIfRequired)
    writer.name("mlsNameIfRequired")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.mlsNameIfRequired)
    writer.name("mlsStatusIfRequired")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.mlsStatusIfRequired)
    writer.name("brokerNameIfRequired")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.brokerNameIfRequired)
    writer.name("brokerPhoneIfRequired")
    `PropertyResultFragmentImpl_ResponseAdapter$BrokerPhoneIfRequired`.obj()
        .nullable().toJson(writer, customScalarAdapters, value.brokerPhoneIfRequired)
    writer.name("providerLogoIfRequired")
    `PropertyResultFragmentImpl_ResponseAdapter$ProviderLogoIfRequired`.obj()
        .list().nullable().toJson(writer, customScalarAdapters, value.providerLogoIfRequired)
  }
}
