/*
 * Turns the JSON data object of BuildingBelowTheFoldQuery into its result classes and writes those
 * classes back to JSON. Data reads the three roots by name and hands each one to a nested adapter
 * wrapped with obj(true), which buffers the whole object so it can be read more than once.
 * Building, Viewer and MostRecentContact first read only __typename. They then rewind and let each
 * fragment adapter read the same buffered object from its start, leaving out any fragment whose
 * type or flag test fails. toJson reverses this, writing __typename and then each present
 * fragment's fields into one flat object.
 */
package com.galvedex.android.bdp.data.zggraph.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.and
import com.apollographql.apollo.api.evaluate
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.not
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.possibleTypes
import com.apollographql.apollo.api.variable
import com.galvedex.android.bdp.data.zggraph.fragment.BdpListingExpirationBannerModuleFragment
import com.galvedex.android.bdp.data.zggraph.fragment.BdpListingExpirationBannerModuleFragmentImpl_ResponseAdapter
import com.galvedex.android.bdp.data.zggraph.fragment.BdpViewerInfoFragment
import com.galvedex.android.bdp.data.zggraph.fragment.BdpViewerInfoFragmentImpl_ResponseAdapter
import com.galvedex.android.bdp.data.zggraph.fragment.BuildingCostsAndFeesFragment
import com.galvedex.android.bdp.data.zggraph.fragment.BuildingCostsAndFeesFragmentImpl_ResponseAdapter
import com.galvedex.android.bdp.data.zggraph.fragment.BuildingDescriptionModuleFragment
import com.galvedex.android.bdp.data.zggraph.fragment.BuildingDescriptionModuleFragmentImpl_ResponseAdapter
import com.galvedex.android.bdp.data.zggraph.fragment.BuildingFactsAndFeaturesModuleFragment
import com.galvedex.android.bdp.data.zggraph.fragment.BuildingFactsAndFeaturesModuleFragmentImpl_ResponseAdapter
import com.galvedex.android.bdp.data.zggraph.fragment.BuildingHousingConnectorFragment
import com.galvedex.android.bdp.data.zggraph.fragment.BuildingHousingConnectorFragmentImpl_ResponseAdapter
import com.galvedex.android.bdp.data.zggraph.fragment.BuildingInsightModuleFragment
import com.galvedex.android.bdp.data.zggraph.fragment.BuildingInsightModuleFragmentImpl_ResponseAdapter
import com.galvedex.android.bdp.data.zggraph.fragment.BuildingKeyFeaturesModuleFragment
import com.galvedex.android.bdp.data.zggraph.fragment.BuildingKeyFeaturesModuleFragmentImpl_ResponseAdapter
import com.galvedex.android.bdp.data.zggraph.fragment.BuildingLandlordPreferencesModuleFragment
import com.galvedex.android.bdp.data.zggraph.fragment.BuildingLandlordPreferencesModuleFragmentImpl_ResponseAdapter
import com.galvedex.android.bdp.data.zggraph.fragment.BuildingOfficeHoursModuleFragment
import com.galvedex.android.bdp.data.zggraph.fragment.BuildingOfficeHoursModuleFragmentImpl_ResponseAdapter
import com.galvedex.android.bdp.data.zggraph.fragment.BuildingRentalListingAttributionModuleFragment
import com.galvedex.android.bdp.data.zggraph.fragment.BuildingRentalListingAttributionModuleFragmentImpl_ResponseAdapter
import com.galvedex.android.bdp.data.zggraph.fragment.BuildingSpecialOfferFragment
import com.galvedex.android.bdp.data.zggraph.fragment.BuildingSpecialOfferFragmentImpl_ResponseAdapter
import com.galvedex.android.bdp.floorplans.zggraph.fragment.BuildingFloorPlanFragment
import com.galvedex.android.bdp.floorplans.zggraph.fragment.BuildingFloorPlanFragmentImpl_ResponseAdapter
import com.galvedex.android.webservices.queries.zggraph.fragment.MostRecentContactFragment
import com.galvedex.android.webservices.queries.zggraph.fragment.MostRecentContactFragmentImpl_ResponseAdapter

@Suppress("NAME_SHADOWING", "UNUSED_ANONYMOUS_PARAMETER", "LocalVariableName", "UNCHECKED_CAST")
object BuildingBelowTheFoldQuery_ResponseAdapter {
  /**
   * Adapter for the top-level data object, holding the building, viewer and mostRecentContact
   * roots.
   */
  object Data : Adapter<com.galvedex.android.bdp.data.zggraph.BuildingBelowTheFoldQuery.Data> {
    /**
     * Order matters: selectName returns the index of the matched name in this list, and the when
     * branches below are keyed to those indexes.
     */
    private val RESPONSE_NAMES: List<String> = listOf("building", "viewer", "mostRecentContact")

    /**
     * Reads fields in whatever order the JSON gives them. selectName skips names that are not in
     * RESPONSE_NAMES and returns -1 once the object has no more names; that takes the else branch
     * and ends the loop. A root missing from the JSON stays null, which Data allows.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.galvedex.android.bdp.data.zggraph.BuildingBelowTheFoldQuery.Data {
      var _building: com.galvedex.android.bdp.data.zggraph.BuildingBelowTheFoldQuery.Building? = null
      var _viewer: com.galvedex.android.bdp.data.zggraph.BuildingBelowTheFoldQuery.Viewer? = null
      var _mostRecentContact: com.galvedex.android.bdp.data.zggraph.BuildingBelowTheFoldQuery.MostRecentContact? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj(true) buffers the building object so that Building.fromJson can rewind it;
          // nullable() turns a JSON null into null without calling Building at all.
          0 -> _building = Building.obj(true).nullable().fromJson(reader, customScalarAdapters)
          1 -> _viewer = Viewer.obj(true).nullable().fromJson(reader, customScalarAdapters)
          2 -> _mostRecentContact = MostRecentContact.obj(true).nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return com.galvedex.android.bdp.data.zggraph.BuildingBelowTheFoldQuery.Data(
        building = _building,
        viewer = _viewer,
        mostRecentContact = _mostRecentContact
      )
    }

    /**
     * Writes only the three names and their values; the enclosing braces come from the object
     * wrapper that calls this adapter. A null root is written as JSON null through nullable(), not
     * left out.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.galvedex.android.bdp.data.zggraph.BuildingBelowTheFoldQuery.Data) {
      writer.name("building")
      Building.obj(true).nullable().toJson(writer, customScalarAdapters, value.building)
      writer.name("viewer")
      Viewer.obj(true).nullable().toJson(writer, customScalarAdapters, value.viewer)
      writer.name("mostRecentContact")
      MostRecentContact.obj(true).nullable().toJson(writer, customScalarAdapters, value.mostRecentContact)
    }
  }

  object Building : Adapter<com.galvedex.android.bdp.data.zggraph.BuildingBelowTheFoldQuery.Building> {
    /**
     * Only __typename is read by name here; every other field is left to the fragment adapters
     * after a rewind.
     */
    private val RESPONSE_NAMES: List<String> = listOf("__typename")

    /**
     * Two-phase read over a buffered object. The first loop goes through the whole object looking
     * only for __typename. The check then throws IllegalStateException if __typename is missing,
     * because every type test below needs it. Each fragment is then read by rewinding to the
     * object's start and letting that fragment's adapter pick out its own fields, so fragments
     * that select the same field each get their own copy.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.galvedex.android.bdp.data.zggraph.BuildingBelowTheFoldQuery.Building {
      var ___typename: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> ___typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      check(___typename != null) {
        "__typename was not found"
      }

      var _buildingCostsAndFeesFragment: BuildingCostsAndFeesFragment? = null
      // possibleTypes("Building") holds only when __typename is Building, and variable(...) holds
      // unless its name is in falseVariables. So with costsAndFeesEnabled listed as false the
      // fragment is never read and stays null. With the flag true but __typename something other
      // than Building, the fragment also stays null.
      if (and(possibleTypes("Building"), variable("costsAndFeesEnabled")).evaluate(customScalarAdapters.falseVariables, ___typename, customScalarAdapters.deferredFragmentIdentifiers, null)) {
        reader.rewind()
        _buildingCostsAndFeesFragment = BuildingCostsAndFeesFragmentImpl_ResponseAdapter.BuildingCostsAndFeesFragment.fromJson(reader, customScalarAdapters)
      }

      // These three spreads have no condition, so they are read for every __typename and are
      // non-null in Building. The rewind is still needed because the previous read left the reader
      // at the end of the object.
      reader.rewind()
      val _bdpListingExpirationBannerModuleFragment = BdpListingExpirationBannerModuleFragmentImpl_ResponseAdapter.BdpListingExpirationBannerModuleFragment.fromJson(reader, customScalarAdapters)

      reader.rewind()
      val _buildingSpecialOfferFragment = BuildingSpecialOfferFragmentImpl_ResponseAdapter.BuildingSpecialOfferFragment.fromJson(reader, customScalarAdapters)

      reader.rewind()
      val _buildingFloorPlanFragment = BuildingFloorPlanFragmentImpl_ResponseAdapter.BuildingFloorPlanFragment.fromJson(reader, customScalarAdapters)

      var _buildingHousingConnectorFragment: BuildingHousingConnectorFragment? = null
      // Reads the fragment only when supportsWebview is listed in falseVariables; when the flag is
      // true, not(...) fails and the field stays null. The same test guards the description,
      // landlord preferences, key features and facts-and-features fragments below, so this one
      // flag switches all five together.
      if (and(possibleTypes("Building"), not(variable("supportsWebview"))).evaluate(customScalarAdapters.falseVariables, ___typename, customScalarAdapters.deferredFragmentIdentifiers, null)) {
        reader.rewind()
        _buildingHousingConnectorFragment = BuildingHousingConnectorFragmentImpl_ResponseAdapter.BuildingHousingConnectorFragment.fromJson(reader, customScalarAdapters)
      }

      var _buildingInsightModuleFragment: BuildingInsightModuleFragment? = null
      // insightsEnabled is tested without not(...), the opposite sense from supportsWebview: the
      // fragment is read only when this flag is not listed as false.
      if (and(possibleTypes("Building"), variable("insightsEnabled")).evaluate(customScalarAdapters.falseVariables, ___typename, customScalarAdapters.deferredFragmentIdentifiers, null)) {
        reader.rewind()
        _buildingInsightModuleFragment = BuildingInsightModuleFragmentImpl_ResponseAdapter.BuildingInsightModuleFragment.fromJson(reader, customScalarAdapters)
      }

      var _buildingDescriptionModuleFragment: BuildingDescriptionModuleFragment? = null
      if (and(possibleTypes("Building"), not(variable("supportsWebview"))).evaluate(customScalarAdapters.falseVariables, ___typename, customScalarAdapters.deferredFragmentIdentifiers, null)) {
        reader.rewind()
        _buildingDescriptionModuleFragment = BuildingDescriptionModuleFragmentImpl_ResponseAdapter.BuildingDescriptionModuleFragment.fromJson(reader, customScalarAdapters)
      }

      var _buildingOfficeHoursModuleFragment: BuildingOfficeHoursModuleFragment? = null
      // Keyed to supportsWebviewV2 rather than supportsWebview. This fragment and the rental
      // listing attribution fragment below follow that flag alone, so supportsWebview true with
      // supportsWebviewV2 false still fills these two while the five supportsWebview fragments
      // stay null.
      if (and(possibleTypes("Building"), not(variable("supportsWebviewV2"))).evaluate(customScalarAdapters.falseVariables, ___typename, customScalarAdapters.deferredFragmentIdentifiers, null)) {
        reader.rewind()
        _buildingOfficeHoursModuleFragment = BuildingOfficeHoursModuleFragmentImpl_ResponseAdapter.BuildingOfficeHoursModuleFragment.fromJson(reader, customScalarAdapters)
      }

      var _buildingLandlordPreferencesModuleFragment: BuildingLandlordPreferencesModuleFragment? = null
      if (and(possibleTypes("Building"), not(variable("supportsWebview"))).evaluate(customScalarAdapters.falseVariables, ___typename, customScalarAdapters.deferredFragmentIdentifiers, null)) {
        reader.rewind()
        _buildingLandlordPreferencesModuleFragment = BuildingLandlordPreferencesModuleFragmentImpl_ResponseAdapter.BuildingLandlordPreferencesModuleFragment.fromJson(reader, customScalarAdapters)
      }

      var _buildingKeyFeaturesModuleFragment: BuildingKeyFeaturesModuleFragment? = null
      if (and(possibleTypes("Building"), not(variable("supportsWebview"))).evaluate(customScalarAdapters.falseVariables, ___typename, customScalarAdapters.deferredFragmentIdentifiers, null)) {
        reader.rewind()
        _buildingKeyFeaturesModuleFragment = BuildingKeyFeaturesModuleFragmentImpl_ResponseAdapter.BuildingKeyFeaturesModuleFragment.fromJson(reader, customScalarAdapters)
      }

      var _buildingFactsAndFeaturesModuleFragment: BuildingFactsAndFeaturesModuleFragment? = null
      if (and(possibleTypes("Building"), not(variable("supportsWebview"))).evaluate(customScalarAdapters.falseVariables, ___typename, customScalarAdapters.deferredFragmentIdentifiers, null)) {
        reader.rewind()
        _buildingFactsAndFeaturesModuleFragment = BuildingFactsAndFeaturesModuleFragmentImpl_ResponseAdapter.BuildingFactsAndFeaturesModuleFragment.fromJson(reader, customScalarAdapters)
      }

      var _buildingRentalListingAttributionModuleFragment: BuildingRentalListingAttributionModuleFragment? = null
      if (and(possibleTypes("Building"), not(variable("supportsWebviewV2"))).evaluate(customScalarAdapters.falseVariables, ___typename, customScalarAdapters.deferredFragmentIdentifiers, null)) {
        reader.rewind()
        _buildingRentalListingAttributionModuleFragment = BuildingRentalListingAttributionModuleFragmentImpl_ResponseAdapter.BuildingRentalListingAttributionModuleFragment.fromJson(reader, customScalarAdapters)
      }

      // Unconditional fragments are passed straight through; each conditional one is whatever its
      // branch above produced, or null if its test failed.
      return com.galvedex.android.bdp.data.zggraph.BuildingBelowTheFoldQuery.Building(
        __typename = ___typename,
        buildingCostsAndFeesFragment = _buildingCostsAndFeesFragment,
        bdpListingExpirationBannerModuleFragment = _bdpListingExpirationBannerModuleFragment,
        buildingSpecialOfferFragment = _buildingSpecialOfferFragment,
        buildingFloorPlanFragment = _buildingFloorPlanFragment,
        buildingHousingConnectorFragment = _buildingHousingConnectorFragment,
        buildingInsightModuleFragment = _buildingInsightModuleFragment,
        buildingDescriptionModuleFragment = _buildingDescriptionModuleFragment,
        buildingOfficeHoursModuleFragment = _buildingOfficeHoursModuleFragment,
        buildingLandlordPreferencesModuleFragment = _buildingLandlordPreferencesModuleFragment,
        buildingKeyFeaturesModuleFragment = _buildingKeyFeaturesModuleFragment,
        buildingFactsAndFeaturesModuleFragment = _buildingFactsAndFeaturesModuleFragment,
        buildingRentalListingAttributionModuleFragment = _buildingRentalListingAttributionModuleFragment
      )
    }

    /**
     * Writes __typename and then every fragment's fields into the same object, with no key of
     * their own, matching the flat shape that fromJson read. A conditional fragment is written
     * only when non-null, so a skipped one adds no keys; the three unconditional fragments are
     * written on every call.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.galvedex.android.bdp.data.zggraph.BuildingBelowTheFoldQuery.Building) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      if (value.buildingCostsAndFeesFragment != null) {
        BuildingCostsAndFeesFragmentImpl_ResponseAdapter.BuildingCostsAndFeesFragment.toJson(writer, customScalarAdapters, value.buildingCostsAndFeesFragment)
      }
      BdpListingExpirationBannerModuleFragmentImpl_ResponseAdapter.BdpListingExpirationBannerModuleFragment.toJson(writer, customScalarAdapters, value.bdpListingExpirationBannerModuleFragment)
      BuildingSpecialOfferFragmentImpl_ResponseAdapter.BuildingSpecialOfferFragment.toJson(writer, customScalarAdapters, value.buildingSpecialOfferFragment)
      BuildingFloorPlanFragmentImpl_ResponseAdapter.BuildingFloorPlanFragment.toJson(writer, customScalarAdapters, value.buildingFloorPlanFragment)
      if (value.buildingHousingConnectorFragment != null) {
        BuildingHousingConnectorFragmentImpl_ResponseAdapter.BuildingHousingConnectorFragment.toJson(writer, customScalarAdapters, value.buildingHousingConnectorFragment)
      }
      if (value.buildingInsightModuleFragment != null) {
        BuildingInsightModuleFragmentImpl_ResponseAdapter.BuildingInsightModuleFragment.toJson(writer, customScalarAdapters, value.buildingInsightModuleFragment)
      }
      if (value.buildingDescriptionModuleFragment != null) {
        BuildingDescriptionModuleFragmentImpl_ResponseAdapter.BuildingDescriptionModuleFragment.toJson(writer, customScalarAdapters, value.buildingDescriptionModuleFragment)
      }
      if (value.buildingOfficeHoursModuleFragment != null) {
        BuildingOfficeHoursModuleFragmentImpl_ResponseAdapter.BuildingOfficeHoursModuleFragment.toJson(writer, customScalarAdapters, value.buildingOfficeHoursModuleFragment)
      }
      if (value.buildingLandlordPreferencesModuleFragment != null) {
        BuildingLandlordPreferencesModuleFragmentImpl_ResponseAdapter.BuildingLandlordPreferencesModuleFragment.toJson(writer, customScalarAdapters, value.buildingLandlordPreferencesModuleFragment)
      }
      if (value.buildingKeyFeaturesModuleFragment != null) {
        BuildingKeyFeaturesModuleFragmentImpl_ResponseAdapter.BuildingKeyFeaturesModuleFragment.toJson(writer, customScalarAdapters, value.buildingKeyFeaturesModuleFragment)
      }
      if (value.buildingFactsAndFeaturesModuleFragment != null) {
        BuildingFactsAndFeaturesModuleFragmentImpl_ResponseAdapter.BuildingFactsAndFeaturesModuleFragment.toJson(writer, customScalarAdapters, value.buildingFactsAndFeaturesModuleFragment)
      }
      if (value.buildingRentalListingAttributionModuleFragment != null) {
        BuildingRentalListingAttributionModuleFragmentImpl_ResponseAdapter.BuildingRentalListingAttributionModuleFragment.toJson(writer, customScalarAdapters, value.buildingRentalListingAttributionModuleFragment)
      }
    }
  }

  object Viewer : Adapter<com.galvedex.android.bdp.data.zggraph.BuildingBelowTheFoldQuery.Viewer> {
    private val RESPONSE_NAMES: List<String> = listOf("__typename")

    /**
     * Same two-phase read as Building, with one fragment gated by supportsWebview; when that flag
     * is true the result holds only __typename.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.galvedex.android.bdp.data.zggraph.BuildingBelowTheFoldQuery.Viewer {
      var ___typename: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> ___typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      check(___typename != null) {
        "__typename was not found"
      }

      var _bdpViewerInfoFragment: BdpViewerInfoFragment? = null
      if (and(possibleTypes("Viewer"), not(variable("supportsWebview"))).evaluate(customScalarAdapters.falseVariables, ___typename, customScalarAdapters.deferredFragmentIdentifiers, null)) {
        reader.rewind()
        _bdpViewerInfoFragment = BdpViewerInfoFragmentImpl_ResponseAdapter.BdpViewerInfoFragment.fromJson(reader, customScalarAdapters)
      }

      return com.galvedex.android.bdp.data.zggraph.BuildingBelowTheFoldQuery.Viewer(
        __typename = ___typename,
        bdpViewerInfoFragment = _bdpViewerInfoFragment
      )
    }

    /**
     * Mirrors Building.toJson: __typename first, then the fragment's fields only if it was read.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.galvedex.android.bdp.data.zggraph.BuildingBelowTheFoldQuery.Viewer) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      if (value.bdpViewerInfoFragment != null) {
        BdpViewerInfoFragmentImpl_ResponseAdapter.BdpViewerInfoFragment.toJson(writer, customScalarAdapters, value.bdpViewerInfoFragment)
      }
    }
  }

  object MostRecentContact : Adapter<com.galvedex.android.bdp.data.zggraph.BuildingBelowTheFoldQuery.MostRecentContact> {
    private val RESPONSE_NAMES: List<String> = listOf("__typename")

    /**
     * Reads __typename, then rewinds once for the single unconditional fragment, because the name
     * loop has already moved the reader to the end of the object. As a result
     * mostRecentContactFragment is non-null whenever this object exists.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.galvedex.android.bdp.data.zggraph.BuildingBelowTheFoldQuery.MostRecentContact {
      var ___typename: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> ___typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      check(___typename != null) {
        "__typename was not found"
      }

      reader.rewind()
      val _mostRecentContactFragment = MostRecentContactFragmentImpl_ResponseAdapter.MostRecentContactFragment.fromJson(reader, customScalarAdapters)

      return com.galvedex.android.bdp.data.zggraph.BuildingBelowTheFoldQuery.MostRecentContact(
        __typename = ___typename,
        mostRecentContactFragment = _mostRecentContactFragment
      )
    }

    /**
     * Flat write as in Building; the fragment has no condition, so its fields are written on every
     * call.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.galvedex.android.bdp.data.zggraph.BuildingBelowTheFoldQuery.MostRecentContact) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      MostRecentContactFragmentImpl_ResponseAdapter.MostRecentContactFragment.toJson(writer, customScalarAdapters, value.mostRecentContactFragment)
    }
  }
}
