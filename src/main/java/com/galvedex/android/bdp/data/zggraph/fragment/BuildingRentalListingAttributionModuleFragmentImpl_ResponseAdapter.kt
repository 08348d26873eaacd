/*
 * Converts between Apollo JsonReader/JsonWriter streams and the
 * BuildingRentalListingAttributionModuleFragment data classes, with one Adapter object per class.
 * Parsing starts at the top fragment adapter. It reads its own six fields and passes nested
 * objects to the ContactInfo, HousingConnector (which in turn uses HcLink) and
 * RentalListingOwnerContact adapters through obj().nullable(). It then rewinds the reader so the
 * office-hours fragment adapter can read the same object a second time. Writing walks the same
 * tree in a fixed order, and each RESPONSE_NAMES list must match its when branches by index.
 */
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
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.NullableDoubleAdapter
import com.apollographql.apollo.api.NullableIntAdapter

@StabilityInferred(parameters = 0)
object BuildingRentalListingAttributionModuleFragmentImpl_ResponseAdapter {
  @StabilityInferred(parameters = 0)
  public object ContactInfo : Adapter<com.galvedex.android.bdp.data.zggraph.fragment.BuildingRentalListingAttributionModuleFragment.ContactInfo> {
    /**
     * Runs once, on first use of this adapter, and calls ReaperInternal.logMethodEntry with a
     * fixed constant; the HousingConnector and HcLink adapters follow the same pattern with their
     * own constants.
     */
    init {
      ReaperInternal.logMethodEntry(3886743485346423771L)
    }

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.galvedex.android.bdp.data.zggraph.fragment.BuildingRentalListingAttributionModuleFragment.ContactInfo {
      // Starts as null, so a response that omits isTrusted or sends JSON null yields
      // ContactInfo(isTrusted = null).
      var isTrusted: Boolean? = null
      while(true) {
        // selectName returns the index in RESPONSE_NAMES of the next known field name and skips
        // names not in the list. It returns -1 once the object has no fields left, which falls to
        // else and ends the loop; so {"isTrusted":true,"x":1} parses as true.
        when(reader.selectName(RESPONSE_NAMES)) {
          0 -> isTrusted = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return com.galvedex.android.bdp.data.zggraph.fragment.BuildingRentalListingAttributionModuleFragment.ContactInfo(
        isTrusted = isTrusted
      )
    }

    /**
     * Writes only the name/value pair; the enclosing braces come from the obj() wrapper that
     * callers put around this adapter.
     */
    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.galvedex.android.bdp.data.zggraph.fragment.BuildingRentalListingAttributionModuleFragment.ContactInfo
    ) {
      writer.name("isTrusted")
      NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.isTrusted)
    }

    /**
     * The position of each name is the index that the when in fromJson switches on, so reordering
     * the list changes which branch runs.
     */
    private val RESPONSE_NAMES: List<String> = listOf(
      "isTrusted",
    )
  }

  @StabilityInferred(parameters = 0)
  public object HousingConnector : Adapter<com.galvedex.android.bdp.data.zggraph.fragment.BuildingRentalListingAttributionModuleFragment.HousingConnector> {
    init {
      ReaperInternal.logMethodEntry(9141152938428174488L)
    }

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.galvedex.android.bdp.data.zggraph.fragment.BuildingRentalListingAttributionModuleFragment.HousingConnector {
      var hcLink: com.galvedex.android.bdp.data.zggraph.fragment.BuildingRentalListingAttributionModuleFragment.HcLink? = null
      while(true) {
        when(reader.selectName(RESPONSE_NAMES)) {
          // obj() consumes the nested object's braces around HcLink.fromJson, and nullable() turns
          // a JSON null into a null hcLink without calling HcLink at all.
          0 -> hcLink =
              HcLink.obj().nullable().fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }
      return com.galvedex.android.bdp.data.zggraph.fragment.BuildingRentalListingAttributionModuleFragment.HousingConnector(
        hcLink = hcLink
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.galvedex.android.bdp.data.zggraph.fragment.BuildingRentalListingAttributionModuleFragment.HousingConnector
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
  public object HcLink : Adapter<com.galvedex.android.bdp.data.zggraph.fragment.BuildingRentalListingAttributionModuleFragment.HcLink> {
    init {
      ReaperInternal.logMethodEntry(6364134940950200408L)
    }

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.galvedex.android.bdp.data.zggraph.fragment.BuildingRentalListingAttributionModuleFragment.HcLink {
      var text: String? = null
      while(true) {
        when(reader.selectName(RESPONSE_NAMES)) {
          0 -> text = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return com.galvedex.android.bdp.data.zggraph.fragment.BuildingRentalListingAttributionModuleFragment.HcLink(
        text = text
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.galvedex.android.bdp.data.zggraph.fragment.BuildingRentalListingAttributionModuleFragment.HcLink
    ) {
      writer.name("text")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.text)
    }

    private val RESPONSE_NAMES: List<String> = listOf(
      "text",
    )
  }

  /**
   * Callers must give this adapter a reader that is positioned inside the fragment's object and
   * that can rewind.
   */
  object BuildingRentalListingAttributionModuleFragment : Adapter<com.galvedex.android.bdp.data.zggraph.fragment.BuildingRentalListingAttributionModuleFragment> {
    /**
     * Only this fragment's own fields are listed; buildingOfficeHoursModuleFragment has no entry
     * because it comes from a second pass over the same object.
     */
    private val RESPONSE_NAMES: List<String> = listOf("__typename", "rentalListingOwnerContact", "isLandlordLiaisonProgram", "contactInfo", "housingConnector", "buildingName")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.galvedex.android.bdp.data.zggraph.fragment.BuildingRentalListingAttributionModuleFragment {
      // Every local starts null; after the loop only ___typename is required, and the rest stay
      // null if their fields are absent.
      var ___typename: String? = null
      var _rentalListingOwnerContact: com.galvedex.android.bdp.data.zggraph.fragment.BuildingRentalListingAttributionModuleFragment.RentalListingOwnerContact? = null
      var _isLandlordLiaisonProgram: Boolean? = null
      var _contactInfo: com.galvedex.android.bdp.data.zggraph.fragment.BuildingRentalListingAttributionModuleFragment.ContactInfo? = null
      var _housingConnector: com.galvedex.android.bdp.data.zggraph.fragment.BuildingRentalListingAttributionModuleFragment.HousingConnector? = null
      var _buildingName: String? = null

      while (true) {
        // For {"__typename":"Building","buildingName":"A","foo":1}, selectName yields 0, then 5,
        // then skips foo and yields -1, leaving the other own fields null. A repeated name is read
        // again, and the later value wins.
        when (reader.selectName(RESPONSE_NAMES)) {
          // Uses StringAdapter rather than a nullable adapter, so a JSON null here fails inside
          // the adapter before the check below.
          0 -> ___typename = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _rentalListingOwnerContact = RentalListingOwnerContact.obj().nullable().fromJson(reader, customScalarAdapters)
          2 -> _isLandlordLiaisonProgram = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          3 -> _contactInfo = ContactInfo.obj().nullable().fromJson(reader, customScalarAdapters)
          4 -> _housingConnector = HousingConnector.obj().nullable().fromJson(reader, customScalarAdapters)
          5 -> _buildingName = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // A response with no __typename field throws IllegalStateException with this message, so the
      // non-null property always holds a value that was read.
      check(___typename != null) { "__typename was not found" }

      // The loop above has already consumed every field, so this moves the reader back to the
      // start of the current object. Without it, the office-hours adapter would start at the
      // object's end and find none of its fields.
      reader.rewind()
      // The second pass sees the whole object again, including the six fields read above, and its
      // result fills the non-null buildingOfficeHoursModuleFragment property.
      val _buildingOfficeHoursModuleFragment = BuildingOfficeHoursModuleFragmentImpl_ResponseAdapter.BuildingOfficeHoursModuleFragment.fromJson(reader, customScalarAdapters)

      return com.galvedex.android.bdp.data.zggraph.fragment.BuildingRentalListingAttributionModuleFragment(
        __typename = ___typename,
        rentalListingOwnerContact = _rentalListingOwnerContact,
        isLandlordLiaisonProgram = _isLandlordLiaisonProgram,
        contactInfo = _contactInfo,
        housingConnector = _housingConnector,
        buildingName = _buildingName,
        buildingOfficeHoursModuleFragment = _buildingOfficeHoursModuleFragment
      )
    }

    /**
     * Writes the six own fields in RESPONSE_NAMES order and then lets the office-hours adapter add
     * its fields to the same open object, mirroring the two-pass read. No beginObject or endObject
     * is written here.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.galvedex.android.bdp.data.zggraph.fragment.BuildingRentalListingAttributionModuleFragment
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      writer.name("rentalListingOwnerContact")
      // obj().nullable() writes JSON null for a null property; otherwise it wraps the nested
      // adapter's fields in their own object.
      RentalListingOwnerContact.obj().nullable().toJson(writer, customScalarAdapters, value.rentalListingOwnerContact)
      writer.name("isLandlordLiaisonProgram")
      NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.isLandlordLiaisonProgram)
      writer.name("contactInfo")
      ContactInfo.obj().nullable().toJson(writer, customScalarAdapters, value.contactInfo)
      writer.name("housingConnector")
      HousingConnector.obj().nullable().toJson(writer, customScalarAdapters, value.housingConnector)
      writer.name("buildingName")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.buildingName)

      BuildingOfficeHoursModuleFragmentImpl_ResponseAdapter.BuildingOfficeHoursModuleFragment.toJson(writer, customScalarAdapters, value.buildingOfficeHoursModuleFragment)
    }
  }

  /**
   * Parses the owner contact's eight scalar fields. Every one is nullable, so an empty object {}
   * gives a contact whose fields are all null.
   */
  object RentalListingOwnerContact : Adapter<com.galvedex.android.bdp.data.zggraph.fragment.BuildingRentalListingAttributionModuleFragment.RentalListingOwnerContact> {
    private val RESPONSE_NAMES: List<String> = listOf("displayName", "businessName", "photoUrl", "phoneNumber", "ratingAverage", "reviewsUrl", "reviewsReceivedCount", "agentBadgeType")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.galvedex.android.bdp.data.zggraph.fragment.BuildingRentalListingAttributionModuleFragment.RentalListingOwnerContact {
      var _displayName: String? = null
      var _businessName: String? = null
      var _photoUrl: String? = null
      var _phoneNumber: String? = null
      var _ratingAverage: Double? = null
      var _reviewsUrl: String? = null
      var _reviewsReceivedCount: Int? = null
      var _agentBadgeType: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _displayName = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _businessName = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          2 -> _photoUrl = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          3 -> _phoneNumber = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // Rating, and the review count below, use the numeric nullable adapters, so a JSON null
          // yields null rather than zero.
          4 -> _ratingAverage = NullableDoubleAdapter.fromJson(reader, customScalarAdapters)
          5 -> _reviewsUrl = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          6 -> _reviewsReceivedCount = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          7 -> _agentBadgeType = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return com.galvedex.android.bdp.data.zggraph.fragment.BuildingRentalListingAttributionModuleFragment.RentalListingOwnerContact(
        displayName = _displayName,
        businessName = _businessName,
        photoUrl = _photoUrl,
        phoneNumber = _phoneNumber,
        ratingAverage = _ratingAverage,
        reviewsUrl = _reviewsUrl,
        reviewsReceivedCount = _reviewsReceivedCount,
        agentBadgeType = _agentBadgeType
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.galvedex.android.bdp.data.zggraph.fragment.BuildingRentalListingAttributionModuleFragment.RentalListingOwnerContact
    ) {
      writer.name("displayName")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.displayName)
      writer.name("businessName")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.businessName)
      writer.name("photoUrl")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.photoUrl)
      writer.name("phoneNumber")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.phoneNumber)
      writer.name("ratingAverage")
      NullableDoubleAdapter.toJson(writer, customScalarAdapters, value.ratingAverage)
      writer.name("reviewsUrl")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.reviewsUrl)
      writer.name("reviewsReceivedCount")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.reviewsReceivedCount)
      writer.name("agentBadgeType")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.agentBadgeType)
    }
  }
}
