package com.galvedex.android.bdp.data.zggraph.fragment

import androidx.compose.runtime.internal.StabilityInferred
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableBooleanAdapter
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.emergetools.reaper.ReaperInternal

@StabilityInferred(parameters = 0)
object BuildingRentalListingAttributionModuleFragmentImpl_ResponseAdapter {
  @StabilityInferred(parameters = 0)
  public object ContactInfo : Adapter<BuildingRentalListingAttributionModuleFragment.ContactInfo> {
    init {
      ReaperInternal.logMethodEntry(3886743485346423771L)
    }

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        BuildingRentalListingAttributionModuleFragment.ContactInfo {
      var isTrusted: Boolean? = null
      while(true) {
        // selectName returns a position in RESPONSE_NAMES, so branch 0 must stay paired with the
        // first entry; any other result ends the object. A key missing from the response leaves
        // isTrusted null, and a repeated key keeps the last value read.
        when(reader.selectName(RESPONSE_NAMES)) {
          0 -> isTrusted = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return BuildingRentalListingAttributionModuleFragment.ContactInfo(
        isTrusted = isTrusted
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: BuildingRentalListingAttributionModuleFragment.ContactInfo
    ) {
      // The name is written even when the value is null, so the output always carries the key with
      // an explicit null.
      writer.name("isTrusted")
      NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.isTrusted)
    }

    /**
     * List order sets the indices that selectName returns and that the when branches match.
     */
    private val RESPONSE_NAMES: List<String> = listOf(
      "isTrusted",
    )
  }

  @StabilityInferred(parameters = 0)
  public object HousingConnector : Adapter<BuildingRentalListingAttributionModuleFragment.HousingConnector> {
    init {
      ReaperInternal.logMethodEntry(9141152938428174488L)
    }

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        BuildingRentalListingAttributionModuleFragment.HousingConnector {
      var hcLink: BuildingRentalListingAttributionModuleFragment.HcLink? = null
      while(true) {
        when(reader.selectName(RESPONSE_NAMES)) {
          // obj() reads the braces around HcLink's fields, and nullable() turns a JSON null into
          // null before any object is read.
          0 -> hcLink =
              HcLink.obj().nullable().fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }
      return BuildingRentalListingAttributionModuleFragment.HousingConnector(
        hcLink = hcLink
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: BuildingRentalListingAttributionModuleFragment.HousingConnector
    ) {
      writer.name("hcLink")
      HcLink.obj().nullable().toJson(writer, customScalarAdapters,
          value.hcLink)
    }

    private val RESPONSE_NAMES: List<String> = listOf(
      "hcLink",
    )
  }

  @StabilityInferred(parameters = 0)
  public object HcLink : Adapter<BuildingRentalListingAttributionModuleFragment.HcLink> {
    init {
      ReaperInternal.logMethodEntry(6364134940950200408L)
    }

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        BuildingRentalListingAttributionModuleFragment.HcLink {
      // Same loop as ContactInfo: only "text" is matched, and if it is absent, text stays null.
      var text: String? = null
      while(true) {
        when(reader.selectName(RESPONSE_NAMES)) {
          0 -> text = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return BuildingRentalListingAttributionModuleFragment.HcLink(
        text = text
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: BuildingRentalListingAttributionModuleFragment.HcLink
    ) {
      writer.name("text")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.text)
    }

    private val RESPONSE_NAMES: List<String> = listOf(
      "text",
    )
  }
}
