package com.galvedex.android.webservices.queries.zggraph.fragment

import androidx.compose.runtime.internal.StabilityInferred
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.galvedex.android.webservices.queries.zggraph.type.PhotoTreatment
import com.galvedex.android.webservices.queries.zggraph.type.adapter.PhotoTreatment_ResponseAdapter

@StabilityInferred(parameters = 0)
public object `PropertyResultFragmentImpl_ResponseAdapter$ProviderLogoIfRequired` :
    Adapter<PropertyResultFragment.ProviderLogoIfRequired> {
  private val RESPONSE_NAMES: List<String> = listOf("photoLinks", "treatment")

  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      PropertyResultFragment.ProviderLogoIfRequired {
    var _photoLinks: List<PropertyResultFragment.PhotoLink1?>? = null
    var _treatment: PhotoTreatment? = null
    while (true) {
      // Indexes 0 and 1 follow RESPONSE_NAMES. Any other index stops reading, and unseen fields
      // stay null.
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> _photoLinks =
            `PropertyResultFragmentImpl_ResponseAdapter$PhotoLink1`.obj()
            .list().nullable().fromJson(reader, customScalarAdapters)
        1 -> _treatment = PhotoTreatment_ResponseAdapter.nullable().fromJson(reader,
            customScalarAdapters)
        else -> break
      }
    }
    return PropertyResultFragment.ProviderLogoIfRequired(
      photoLinks = _photoLinks,
      treatment = _treatment
    )
  }

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: PropertyResultFragment.ProviderLogoIfRequired,
  ) {
    // Both keys are always written, with null when a value is absent.
    writer.name("photoLinks")
    `PropertyResultFragmentImpl_ResponseAdapter$PhotoLink1`.obj()
        .list().nullable().toJson(writer, customScalarAdapters, value.photoLinks)
    writer.name("treatment")
    PhotoTreatment_ResponseAdapter.nullable().toJson(writer, customScalarAdapters,
        value.treatment)
  }
}
