/*
 * Converts the top-level data of ShowcaseHDPQuery between JSON and its Data class using Apollo
 * adapters. fromJson walks the object's keys and passes each known field to the nested adapter for
 * its type, and toJson writes the same four fields back in a fixed order. Neither method opens or
 * closes the JSON object, so the reader or writer must already be inside it.
 */
package com.galvedex.android.showcase.zggraph.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableBooleanAdapter
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.evaluate
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.variable
import com.galvedex.android.hdp.contactform.zggraph.fragment.ContactFormRenderDataFragmentImpl_ResponseAdapter
import com.galvedex.android.hdp.datachip.zggraph.fragment.HdpDataChipModuleFragmentImpl_ResponseAdapter
import com.galvedex.android.showcase.zggraph.ShowcaseHDPQuery
import com.galvedex.android.showcase.zggraph.fragment.ShowcaseAgentFragmentImpl_ResponseAdapter
import com.galvedex.android.showcase.zggraph.fragment.ShowcaseFloorPlanOnMapFragmentImpl_ResponseAdapter
import com.galvedex.android.showcase.zggraph.fragment.ShowcaseFloorsFragmentImpl_ResponseAdapter
import com.galvedex.android.showcase.zggraph.fragment.ShowcaseHeroVideoFragmentImpl_ResponseAdapter
import com.galvedex.android.showcase.zggraph.fragment.ShowcaseMediaEntryFragmentImpl_ResponseAdapter
import com.galvedex.android.showcase.zggraph.fragment.ShowcasePanosFragmentImpl_ResponseAdapter
import com.galvedex.android.showcase.zggraph.fragment.ShowcasePhotosFragmentImpl_ResponseAdapter
import com.galvedex.android.showcase.zggraph.fragment.ShowcaseRoomsFragmentImpl_ResponseAdapter
import com.galvedex.android.showcase.zggraph.fragment.ShowcaseTierFragmentImpl_ResponseAdapter
import com.galvedex.android.showcase.zggraph.fragment.ShowcaseUfoMediaTileFragmentImpl_ResponseAdapter
import com.galvedex.android.showcasenewcon.core.zggraph.fragment.ShowcaseBuilderNewConInfoImpl_ResponseAdapter
import com.galvedex.android.webservices.queries.zggraph.fragment.AttributionInfoImpl_ResponseAdapter
import com.galvedex.android.webservices.queries.zggraph.fragment.BathroomFragmentImpl_ResponseAdapter
import com.galvedex.android.webservices.queries.zggraph.fragment.ContactButtonsForPropertyFragmentImpl_ResponseAdapter
import com.galvedex.android.webservices.queries.zggraph.fragment.HdpAtAGlanceFragmentImpl_ResponseAdapter
import com.galvedex.android.webservices.queries.zggraph.fragment.HdpDescriptionModuleFragmentImpl_ResponseAdapter
import com.galvedex.android.webservices.queries.zggraph.fragment.HdpOpenHouseModuleFragmentImpl_ResponseAdapter
import com.galvedex.android.webservices.queries.zggraph.fragment.HomeInsightModuleFragmentImpl_ResponseAdapter
import com.galvedex.android.webservices.queries.zggraph.fragment.HomeMetricsModuleFragmentImpl_ResponseAdapter
import com.galvedex.android.webservices.queries.zggraph.fragment.ImxFragmentImpl_ResponseAdapter
import com.galvedex.android.webservices.queries.zggraph.fragment.MediaFragmentImpl_ResponseAdapter
import com.galvedex.android.webservices.queries.zggraph.fragment.RichMediaFragmentImpl_ResponseAdapter
import com.galvedex.android.webservices.queries.zggraph.fragment.StatusFragmentImpl_ResponseAdapter

internal object ShowcaseHDPQuery_ResponseAdapter {
  object Data : Adapter<ShowcaseHDPQuery.Data> {
    val RESPONSE_NAMES: List<String> = listOf("property", "showcase", "ncCommunity", "contactButtonsForProperty")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ShowcaseHDPQuery.Data {
      var _property: ShowcaseHDPQuery.Property? = null
      var _showcase: ShowcaseHDPQuery.Showcase? = null
      var _ncCommunity: ShowcaseHDPQuery.NcCommunity? = null
      var _contactButtonsForProperty: List<ShowcaseHDPQuery.ContactButtonsForProperty?>? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _property = Property.obj(true).nullable().fromJson(reader, customScalarAdapters)
          1 -> _showcase = Showcase.obj(true).nullable().fromJson(reader, customScalarAdapters)
          2 -> _ncCommunity = NcCommunity.obj(true).nullable().fromJson(reader, customScalarAdapters)
          3 -> _contactButtonsForProperty = ContactButtonsForProperty.obj(true).nullable().list().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return ShowcaseHDPQuery.Data(
        property = _property,
        showcase = _showcase,
        ncCommunity = _ncCommunity,
        contactButtonsForProperty = _contactButtonsForProperty
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ShowcaseHDPQuery.Data) {
      writer.name("property")
      Property.obj(true).nullable().toJson(writer, customScalarAdapters, value.property)
      writer.name("showcase")
      Showcase.obj(true).nullable().toJson(writer, customScalarAdapters, value.showcase)
      writer.name("ncCommunity")
      NcCommunity.obj(true).nullable().toJson(writer, customScalarAdapters, value.ncCommunity)
      writer.name("contactButtonsForProperty")
      ContactButtonsForProperty.obj(true).nullable().list().nullable().toJson(writer, customScalarAdapters, value.contactButtonsForProperty)
    }
  }

  object Property : Adapter<ShowcaseHDPQuery.Property> {
    val RESPONSE_NAMES: List<String> = listOf("__typename", "virtualTourUrl", "isShowcaseListing", "tourEligibility")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ShowcaseHDPQuery.Property {
      var ___typename: String? = null
      var _virtualTourUrl: String? = null
      var _isShowcaseListing: Boolean? = null
      var _tourEligibility: ShowcaseHDPQuery.TourEligibility? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> ___typename = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _virtualTourUrl = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          2 -> _isShowcaseListing = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          3 -> _tourEligibility = TourEligibility.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      reader.rewind()
      val _hdpDataChipModuleFragment = HdpDataChipModuleFragmentImpl_ResponseAdapter.HdpDataChipModuleFragment.fromJson(reader, customScalarAdapters)

      reader.rewind()
      val _bathroomFragment = BathroomFragmentImpl_ResponseAdapter.BathroomFragment.fromJson(reader, customScalarAdapters)

      reader.rewind()
      val _hdpDescriptionModuleFragment = HdpDescriptionModuleFragmentImpl_ResponseAdapter.HdpDescriptionModuleFragment.fromJson(reader, customScalarAdapters)

      reader.rewind()
      val _homeInsightModuleFragment = HomeInsightModuleFragmentImpl_ResponseAdapter.HomeInsightModuleFragment.fromJson(reader, customScalarAdapters)

      reader.rewind()
      val _homeMetricsModuleFragment = HomeMetricsModuleFragmentImpl_ResponseAdapter.HomeMetricsModuleFragment.fromJson(reader, customScalarAdapters)

      reader.rewind()
      val _mediaFragment = MediaFragmentImpl_ResponseAdapter.MediaFragment.fromJson(reader, customScalarAdapters)

      reader.rewind()
      val _hdpAtAGlanceFragment = HdpAtAGlanceFragmentImpl_ResponseAdapter.HdpAtAGlanceFragment.fromJson(reader, customScalarAdapters)

      reader.rewind()
      val _attributionInfo = AttributionInfoImpl_ResponseAdapter.AttributionInfo.fromJson(reader, customScalarAdapters)

      reader.rewind()
      val _richMediaFragment = RichMediaFragmentImpl_ResponseAdapter.RichMediaFragment.fromJson(reader, customScalarAdapters)

      reader.rewind()
      val _contactFormRenderDataFragment = ContactFormRenderDataFragmentImpl_ResponseAdapter.ContactFormRenderDataFragment.fromJson(reader, customScalarAdapters)

      reader.rewind()
      val _hdpOpenHouseModuleFragment = HdpOpenHouseModuleFragmentImpl_ResponseAdapter.HdpOpenHouseModuleFragment.fromJson(reader, customScalarAdapters)

      reader.rewind()
      val _statusFragment = StatusFragmentImpl_ResponseAdapter.StatusFragment.fromJson(reader, customScalarAdapters)

      reader.rewind()
      val _imxFragment = ImxFragmentImpl_ResponseAdapter.ImxFragment.fromJson(reader, customScalarAdapters)

      return ShowcaseHDPQuery.Property(
        __typename = ___typename ?: missingField(reader, "__typename"),
        virtualTourUrl = _virtualTourUrl,
        isShowcaseListing = _isShowcaseListing,
        tourEligibility = _tourEligibility,
        hdpDataChipModuleFragment = _hdpDataChipModuleFragment,
        bathroomFragment = _bathroomFragment,
        hdpDescriptionModuleFragment = _hdpDescriptionModuleFragment,
        homeInsightModuleFragment = _homeInsightModuleFragment,
        homeMetricsModuleFragment = _homeMetricsModuleFragment,
        mediaFragment = _mediaFragment,
        hdpAtAGlanceFragment = _hdpAtAGlanceFragment,
        attributionInfo = _attributionInfo,
        richMediaFragment = _richMediaFragment,
        contactFormRenderDataFragment = _contactFormRenderDataFragment,
        hdpOpenHouseModuleFragment = _hdpOpenHouseModuleFragment,
        statusFragment = _statusFragment,
        imxFragment = _imxFragment
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ShowcaseHDPQuery.Property) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      writer.name("virtualTourUrl")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.virtualTourUrl)
      writer.name("isShowcaseListing")
      NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.isShowcaseListing)
      writer.name("tourEligibility")
      TourEligibility.obj().nullable().toJson(writer, customScalarAdapters, value.tourEligibility)
      HdpDataChipModuleFragmentImpl_ResponseAdapter.HdpDataChipModuleFragment.toJson(writer, customScalarAdapters, value.hdpDataChipModuleFragment)
      BathroomFragmentImpl_ResponseAdapter.BathroomFragment.toJson(writer, customScalarAdapters, value.bathroomFragment)
      HdpDescriptionModuleFragmentImpl_ResponseAdapter.HdpDescriptionModuleFragment.toJson(writer, customScalarAdapters, value.hdpDescriptionModuleFragment)
      HomeInsightModuleFragmentImpl_ResponseAdapter.HomeInsightModuleFragment.toJson(writer, customScalarAdapters, value.homeInsightModuleFragment)
      HomeMetricsModuleFragmentImpl_ResponseAdapter.HomeMetricsModuleFragment.toJson(writer, customScalarAdapters, value.homeMetricsModuleFragment)
      MediaFragmentImpl_ResponseAdapter.MediaFragment.toJson(writer, customScalarAdapters, value.mediaFragment)
      HdpAtAGlanceFragmentImpl_ResponseAdapter.HdpAtAGlanceFragment.toJson(writer, customScalarAdapters, value.hdpAtAGlanceFragment)
      AttributionInfoImpl_ResponseAdapter.AttributionInfo.toJson(writer, customScalarAdapters, value.attributionInfo)
      RichMediaFragmentImpl_ResponseAdapter.RichMediaFragment.toJson(writer, customScalarAdapters, value.richMediaFragment)
      ContactFormRenderDataFragmentImpl_ResponseAdapter.ContactFormRenderDataFragment.toJson(writer, customScalarAdapters, value.contactFormRenderDataFragment)
      HdpOpenHouseModuleFragmentImpl_ResponseAdapter.HdpOpenHouseModuleFragment.toJson(writer, customScalarAdapters, value.hdpOpenHouseModuleFragment)
      StatusFragmentImpl_ResponseAdapter.StatusFragment.toJson(writer, customScalarAdapters, value.statusFragment)
      ImxFragmentImpl_ResponseAdapter.ImxFragment.toJson(writer, customScalarAdapters, value.imxFragment)
    }
  }

  object TourEligibility : Adapter<ShowcaseHDPQuery.TourEligibility> {
    val RESPONSE_NAMES: List<String> = listOf("propertyTourOptions")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ShowcaseHDPQuery.TourEligibility {
      var _propertyTourOptions: ShowcaseHDPQuery.PropertyTourOptions? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _propertyTourOptions = PropertyTourOptions.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return ShowcaseHDPQuery.TourEligibility(
        propertyTourOptions = _propertyTourOptions
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ShowcaseHDPQuery.TourEligibility) {
      writer.name("propertyTourOptions")
      PropertyTourOptions.obj().nullable().toJson(writer, customScalarAdapters, value.propertyTourOptions)
    }
  }

  object PropertyTourOptions : Adapter<ShowcaseHDPQuery.PropertyTourOptions> {
    val RESPONSE_NAMES: List<String> = listOf("tourType")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ShowcaseHDPQuery.PropertyTourOptions {
      var _tourType: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _tourType = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return ShowcaseHDPQuery.PropertyTourOptions(
        tourType = _tourType
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ShowcaseHDPQuery.PropertyTourOptions) {
      writer.name("tourType")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.tourType)
    }
  }

  object Showcase : Adapter<ShowcaseHDPQuery.Showcase> {
    val RESPONSE_NAMES: List<String> = listOf("__typename", "mainFloorId")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ShowcaseHDPQuery.Showcase {
      var ___typename: String? = null
      var _mainFloorId: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> ___typename = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _mainFloorId = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      reader.rewind()
      val _showcaseTierFragment = ShowcaseTierFragmentImpl_ResponseAdapter.ShowcaseTierFragment.fromJson(reader, customScalarAdapters)

      reader.rewind()
      val _showcasePhotosFragment = ShowcasePhotosFragmentImpl_ResponseAdapter.ShowcasePhotosFragment.fromJson(reader, customScalarAdapters)

      reader.rewind()
      val _showcaseFloorsFragment = ShowcaseFloorsFragmentImpl_ResponseAdapter.ShowcaseFloorsFragment.fromJson(reader, customScalarAdapters)

      reader.rewind()
      val _showcasePanosFragment = ShowcasePanosFragmentImpl_ResponseAdapter.ShowcasePanosFragment.fromJson(reader, customScalarAdapters)

      reader.rewind()
      val _showcaseRoomsFragment = ShowcaseRoomsFragmentImpl_ResponseAdapter.ShowcaseRoomsFragment.fromJson(reader, customScalarAdapters)

      reader.rewind()
      val _showcaseAgentFragment = ShowcaseAgentFragmentImpl_ResponseAdapter.ShowcaseAgentFragment.fromJson(reader, customScalarAdapters)

      reader.rewind()
      val _showcaseFloorPlanOnMapFragment = ShowcaseFloorPlanOnMapFragmentImpl_ResponseAdapter.ShowcaseFloorPlanOnMapFragment.fromJson(reader, customScalarAdapters)

      reader.rewind()
      val _showcaseUfoMediaTileFragment = ShowcaseUfoMediaTileFragmentImpl_ResponseAdapter.ShowcaseUfoMediaTileFragment.fromJson(reader, customScalarAdapters)

      reader.rewind()
      val _showcaseHeroVideoFragment = ShowcaseHeroVideoFragmentImpl_ResponseAdapter.ShowcaseHeroVideoFragment.fromJson(reader, customScalarAdapters)

      var _showcaseMediaEntryFragment: com.galvedex.android.showcase.zggraph.fragment.ShowcaseMediaEntryFragment? = null
      if (variable("includePersistentMediaTabs").evaluate(customScalarAdapters.falseVariables, null, customScalarAdapters.deferredFragmentIdentifiers, null)) {
        reader.rewind()
        _showcaseMediaEntryFragment = ShowcaseMediaEntryFragmentImpl_ResponseAdapter.ShowcaseMediaEntryFragment.fromJson(reader, customScalarAdapters)
      }

      return ShowcaseHDPQuery.Showcase(
        __typename = ___typename ?: missingField(reader, "__typename"),
        mainFloorId = _mainFloorId,
        showcaseTierFragment = _showcaseTierFragment,
        showcasePhotosFragment = _showcasePhotosFragment,
        showcaseFloorsFragment = _showcaseFloorsFragment,
        showcasePanosFragment = _showcasePanosFragment,
        showcaseRoomsFragment = _showcaseRoomsFragment,
        showcaseAgentFragment = _showcaseAgentFragment,
        showcaseFloorPlanOnMapFragment = _showcaseFloorPlanOnMapFragment,
        showcaseUfoMediaTileFragment = _showcaseUfoMediaTileFragment,
        showcaseHeroVideoFragment = _showcaseHeroVideoFragment,
        showcaseMediaEntryFragment = _showcaseMediaEntryFragment
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ShowcaseHDPQuery.Showcase) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      writer.name("mainFloorId")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.mainFloorId)
      ShowcaseTierFragmentImpl_ResponseAdapter.ShowcaseTierFragment.toJson(writer, customScalarAdapters, value.showcaseTierFragment)
      ShowcasePhotosFragmentImpl_ResponseAdapter.ShowcasePhotosFragment.toJson(writer, customScalarAdapters, value.showcasePhotosFragment)
      ShowcaseFloorsFragmentImpl_ResponseAdapter.ShowcaseFloorsFragment.toJson(writer, customScalarAdapters, value.showcaseFloorsFragment)
      ShowcasePanosFragmentImpl_ResponseAdapter.ShowcasePanosFragment.toJson(writer, customScalarAdapters, value.showcasePanosFragment)
      ShowcaseRoomsFragmentImpl_ResponseAdapter.ShowcaseRoomsFragment.toJson(writer, customScalarAdapters, value.showcaseRoomsFragment)
      ShowcaseAgentFragmentImpl_ResponseAdapter.ShowcaseAgentFragment.toJson(writer, customScalarAdapters, value.showcaseAgentFragment)
      ShowcaseFloorPlanOnMapFragmentImpl_ResponseAdapter.ShowcaseFloorPlanOnMapFragment.toJson(writer, customScalarAdapters, value.showcaseFloorPlanOnMapFragment)
      ShowcaseUfoMediaTileFragmentImpl_ResponseAdapter.ShowcaseUfoMediaTileFragment.toJson(writer, customScalarAdapters, value.showcaseUfoMediaTileFragment)
      ShowcaseHeroVideoFragmentImpl_ResponseAdapter.ShowcaseHeroVideoFragment.toJson(writer, customScalarAdapters, value.showcaseHeroVideoFragment)
      if (value.showcaseMediaEntryFragment != null) {
        ShowcaseMediaEntryFragmentImpl_ResponseAdapter.ShowcaseMediaEntryFragment.toJson(writer, customScalarAdapters, value.showcaseMediaEntryFragment)
      }
    }
  }

  object NcCommunity : Adapter<ShowcaseHDPQuery.NcCommunity> {
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ShowcaseHDPQuery.NcCommunity {
      var ___typename: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> ___typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      reader.rewind()
      val _showcaseBuilderNewConInfo = ShowcaseBuilderNewConInfoImpl_ResponseAdapter.ShowcaseBuilderNewConInfo.fromJson(reader, customScalarAdapters)

      return ShowcaseHDPQuery.NcCommunity(
        __typename = ___typename ?: missingField(reader, "__typename"),
        showcaseBuilderNewConInfo = _showcaseBuilderNewConInfo
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ShowcaseHDPQuery.NcCommunity) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      ShowcaseBuilderNewConInfoImpl_ResponseAdapter.ShowcaseBuilderNewConInfo.toJson(writer, customScalarAdapters, value.showcaseBuilderNewConInfo)
    }
  }

  object ContactButtonsForProperty : Adapter<ShowcaseHDPQuery.ContactButtonsForProperty> {
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ShowcaseHDPQuery.ContactButtonsForProperty {
      var ___typename: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> ___typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      reader.rewind()
      val _contactButtonsForPropertyFragment = ContactButtonsForPropertyFragmentImpl_ResponseAdapter.ContactButtonsForPropertyFragment.fromJson(reader, customScalarAdapters)

      return ShowcaseHDPQuery.ContactButtonsForProperty(
        __typename = ___typename ?: missingField(reader, "__typename"),
        contactButtonsForPropertyFragment = _contactButtonsForPropertyFragment
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ShowcaseHDPQuery.ContactButtonsForProperty) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      ContactButtonsForPropertyFragmentImpl_ResponseAdapter.ContactButtonsForPropertyFragment.toJson(writer, customScalarAdapters, value.contactButtonsForPropertyFragment)
    }
  }
}
