package com.galvedex.android.bdp.data.zggraph.fragment

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter

object `BdpListingExpirationBannerModuleFragmentImpl_ResponseAdapter$ScreeningCriteria` : Adapter<BdpListingExpirationBannerModuleFragment.ScreeningCriteria> {
  /**
   * The when branch 0 below relies on "additional" being at index 0.
   */
  private val RESPONSE_NAMES = listOf("additional")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): BdpListingExpirationBannerModuleFragment.ScreeningCriteria {
    var _additional: String? = null
    // Any other index ends the loop, so an absent "additional" leaves the value null.
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> _additional = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    return BdpListingExpirationBannerModuleFragment.ScreeningCriteria(
      additional = _additional
    )
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: BdpListingExpirationBannerModuleFragment.ScreeningCriteria) {
    // The key is always written, even when the value is null.
    writer.name("additional")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.additional)
  }
}
