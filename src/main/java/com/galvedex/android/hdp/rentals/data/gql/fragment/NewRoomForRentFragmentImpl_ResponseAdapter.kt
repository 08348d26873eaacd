/*
 * Converts the JSON of a room-for-rent listing into the nested NewRoomForRentFragment data
 * classes, and back again, using one Adapter object per class. Reading starts at the
 * NewRoomForRentFragment adapter, which passes the "roomForRent" object to the RoomForRent
 * adapter. That adapter in turn sends each nested object to its own adapter, wrapped with obj()
 * for the object braces, nullable() for JSON null and list() for arrays. Every field here is
 * nullable, so a field that the response leaves out stays null and nothing throws. Writing mirrors
 * reading: each toJson emits every field name in a fixed order, with nulls written out.
 */
package com.galvedex.android.hdp.rentals.data.gql.fragment

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.BooleanAdapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.DoubleAdapter
import com.apollographql.apollo.api.IntAdapter
import com.apollographql.apollo.api.NullableBooleanAdapter
import com.apollographql.apollo.api.NullableDoubleAdapter
import com.apollographql.apollo.api.NullableIntAdapter
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.evaluate
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.possibleTypes

/**
 * Inside this object the adapters are named NewRoomForRentFragmentImpl_ResponseAdapter.X, and the
 * data classes use the full package path, because each adapter has the same simple name as the
 * class it converts.
 */
object NewRoomForRentFragmentImpl_ResponseAdapter {
  /**
   * Like the nested adapters, fromJson works on the fields of an object whose braces are handled
   * outside it; for the nested adapters the obj() wrapper does that.
   */
  object NewRoomForRentFragment : Adapter<com.galvedex.android.hdp.rentals.data.gql.fragment.NewRoomForRentFragment> {
    /**
     * The position of each name in this list is the index that selectName returns and that the
     * when branches match, so the list and the branches have to be reordered together.
     */
    private val RESPONSE_NAMES: List<String> = listOf("roomForRent")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.galvedex.android.hdp.rentals.data.gql.fragment.NewRoomForRentFragment {
      var _roomForRent: com.galvedex.android.hdp.rentals.data.gql.fragment.NewRoomForRentFragment.RoomForRent? = null
      // selectName returns the index of the next field listed in RESPONSE_NAMES and skips any
      // others. It returns -1 once the object has no more fields, which falls to else and ends the
      // loop. A field given twice is assigned twice, so the later value wins.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj() reads the braces around RoomForRent.fromJson, and nullable() turns a JSON null
          // into null, so {"roomForRent": null} yields NewRoomForRentFragment(roomForRent = null).
          0 -> _roomForRent = NewRoomForRentFragmentImpl_ResponseAdapter.RoomForRent.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // If "roomForRent" never appears, the variable keeps its initial null, so a missing field
      // and a null field give the same result.
      return com.galvedex.android.hdp.rentals.data.gql.fragment.NewRoomForRentFragment(
        roomForRent = _roomForRent
      )
    }

    /**
     * Writes one name/value pair into an object that is already open. A null roomForRent is
     * written as JSON null rather than left out.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.galvedex.android.hdp.rentals.data.gql.fragment.NewRoomForRentFragment) {
      writer.name("roomForRent")
      NewRoomForRentFragmentImpl_ResponseAdapter.RoomForRent.obj().nullable().toJson(writer, customScalarAdapters, value.roomForRent)
    }
  }

  /**
   * Reads the five parts of a listing: the postedBy string and four optional sub-objects, each
   * with its own adapter below.
   */
  object RoomForRent : Adapter<com.galvedex.android.hdp.rentals.data.gql.fragment.NewRoomForRentFragment.RoomForRent> {
    /**
     * Indexes 0 to 4 here line up with branches 0 to 4 of the when in fromJson.
     */
    private val RESPONSE_NAMES: List<String> = listOf("postedBy", "leaseDetails", "roomDetails", "roommateDetails", "roommateRequirements")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.galvedex.android.hdp.rentals.data.gql.fragment.NewRoomForRentFragment.RoomForRent {
      // Each local starts as null and changes only when its field is read. That is why a field
      // absent from the response needs no separate default.
      var _postedBy: String? = null
      var _leaseDetails: com.galvedex.android.hdp.rentals.data.gql.fragment.NewRoomForRentFragment.LeaseDetails? = null
      var _roomDetails: com.galvedex.android.hdp.rentals.data.gql.fragment.NewRoomForRentFragment.RoomDetails? = null
      var _roommateDetails: com.galvedex.android.hdp.rentals.data.gql.fragment.NewRoomForRentFragment.RoommateDetails? = null
      var _roommateRequirements: com.galvedex.android.hdp.rentals.data.gql.fragment.NewRoomForRentFragment.RoommateRequirements? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // postedBy is a plain scalar, so it is read directly with no obj() wrapper.
          0 -> _postedBy = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // For example, "leaseDetails": null leaves _leaseDetails as null, while an object is
          // opened by obj(), filled by LeaseDetails.fromJson and then closed.
          1 -> _leaseDetails = NewRoomForRentFragmentImpl_ResponseAdapter.LeaseDetails.obj().nullable().fromJson(reader, customScalarAdapters)
          2 -> _roomDetails = NewRoomForRentFragmentImpl_ResponseAdapter.RoomDetails.obj().nullable().fromJson(reader, customScalarAdapters)
          3 -> _roommateDetails = NewRoomForRentFragmentImpl_ResponseAdapter.RoommateDetails.obj().nullable().fromJson(reader, customScalarAdapters)
          4 -> _roommateRequirements = NewRoomForRentFragmentImpl_ResponseAdapter.RoommateRequirements.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Builds the result from whatever was read. A response that carries only "postedBy" gives a
      // RoomForRent with that string and four nulls.
      return com.galvedex.android.hdp.rentals.data.gql.fragment.NewRoomForRentFragment.RoomForRent(
        postedBy = _postedBy,
        leaseDetails = _leaseDetails,
        roomDetails = _roomDetails,
        roommateDetails = _roommateDetails,
        roommateRequirements = _roommateRequirements
      )
    }

    /**
     * Writes the fields in RESPONSE_NAMES order, each through the same wrapped adapter used for
     * reading, so reading the output back with fromJson gives an equal RoomForRent.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.galvedex.android.hdp.rentals.data.gql.fragment.NewRoomForRentFragment.RoomForRent) {
      writer.name("postedBy")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.postedBy)
      writer.name("leaseDetails")
      NewRoomForRentFragmentImpl_ResponseAdapter.LeaseDetails.obj().nullable().toJson(writer, customScalarAdapters, value.leaseDetails)
      writer.name("roomDetails")
      NewRoomForRentFragmentImpl_ResponseAdapter.RoomDetails.obj().nullable().toJson(writer, customScalarAdapters, value.roomDetails)
      writer.name("roommateDetails")
      NewRoomForRentFragmentImpl_ResponseAdapter.RoommateDetails.obj().nullable().toJson(writer, customScalarAdapters, value.roommateDetails)
      writer.name("roommateRequirements")
      NewRoomForRentFragmentImpl_ResponseAdapter.RoommateRequirements.obj().nullable().toJson(writer, customScalarAdapters, value.roommateRequirements)
    }
  }

  /**
   * Reads leaseDescription and leaseTerm, both as nullable strings, with no nested objects.
   */
  object LeaseDetails : Adapter<com.galvedex.android.hdp.rentals.data.gql.fragment.NewRoomForRentFragment.LeaseDetails> {
    private val RESPONSE_NAMES: List<String> = listOf("leaseDescription", "leaseTerm")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.galvedex.android.hdp.rentals.data.gql.fragment.NewRoomForRentFragment.LeaseDetails {
      var _leaseDescription: String? = null
      var _leaseTerm: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _leaseDescription = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _leaseTerm = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Either string may be null, for example when the object carried only "leaseTerm".
      return com.galvedex.android.hdp.rentals.data.gql.fragment.NewRoomForRentFragment.LeaseDetails(
        leaseDescription = _leaseDescription,
        leaseTerm = _leaseTerm
      )
    }

    /**
     * Both names are always written, with null values written as JSON null.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.galvedex.android.hdp.rentals.data.gql.fragment.NewRoomForRentFragment.LeaseDetails) {
      writer.name("leaseDescription")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.leaseDescription)
      writer.name("leaseTerm")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.leaseTerm)
    }
  }

  /**
   * Reads two nullable booleans, a nullable Int area and a nullable string for the area's units.
   */
  object RoomDetails : Adapter<com.galvedex.android.hdp.rentals.data.gql.fragment.NewRoomForRentFragment.RoomDetails> {
    private val RESPONSE_NAMES: List<String> = listOf("roomIsFurnished", "hasPrivateBath", "roomArea", "roomAreaUnits")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.galvedex.android.hdp.rentals.data.gql.fragment.NewRoomForRentFragment.RoomDetails {
      var _roomIsFurnished: Boolean? = null
      var _hasPrivateBath: Boolean? = null
      var _roomArea: Int? = null
      var _roomAreaUnits: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _roomIsFurnished = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          1 -> _hasPrivateBath = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          // roomArea holds only the number. Its unit comes separately in roomAreaUnits, and the
          // two fields can be null independently.
          2 -> _roomArea = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          3 -> _roomAreaUnits = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Each Boolean has three states: true, false, or null when the field was absent or null.
      return com.galvedex.android.hdp.rentals.data.gql.fragment.NewRoomForRentFragment.RoomDetails(
        roomIsFurnished = _roomIsFurnished,
        hasPrivateBath = _hasPrivateBath,
        roomArea = _roomArea,
        roomAreaUnits = _roomAreaUnits
      )
    }

    /**
     * roomArea goes out through NullableIntAdapter, so it is written as a JSON number or null.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.galvedex.android.hdp.rentals.data.gql.fragment.NewRoomForRentFragment.RoomDetails) {
      writer.name("roomIsFurnished")
      NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.roomIsFurnished)
      writer.name("hasPrivateBath")
      NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.hasPrivateBath)
      writer.name("roomArea")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.roomArea)
      writer.name("roomAreaUnits")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.roomAreaUnits)
    }
  }

  /**
   * Reads the roommate description, a total count and two lists that break the roommates down by
   * gender and by pets.
   */
  object RoommateDetails : Adapter<com.galvedex.android.hdp.rentals.data.gql.fragment.NewRoomForRentFragment.RoommateDetails> {
    private val RESPONSE_NAMES: List<String> = listOf("description", "totalCount", "roommateGenderDetails", "roommatePetDetails")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.galvedex.android.hdp.rentals.data.gql.fragment.NewRoomForRentFragment.RoommateDetails {
      var _description: String? = null
      var _totalCount: String? = null
      var _roommateGenderDetails: List<com.galvedex.android.hdp.rentals.data.gql.fragment.NewRoomForRentFragment.RoommateGenderDetail?>? = null
      var _roommatePetDetails: List<com.galvedex.android.hdp.rentals.data.gql.fragment.NewRoomForRentFragment.RoommatePetDetail?>? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _description = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // totalCount is read as a string with NullableStringAdapter, not as an Int, unlike
          // roomArea and minimumAge.
          1 -> _totalCount = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // The wrapper chain reads from the inside out: each element object may be null, list()
          // reads the JSON array, and the outer nullable() lets the whole field be null. For
          // example, [{"type":"a","genderCount":"1"}, null] gives a two-entry list whose second
          // entry is null, null gives a null list, and [] gives an empty list.
          2 -> _roommateGenderDetails = NewRoomForRentFragmentImpl_ResponseAdapter.RoommateGenderDetail.obj().nullable().list().nullable().fromJson(reader, customScalarAdapters)
          // Same chain as the gender list: the list, and each entry in it, may be null.
          3 -> _roommatePetDetails = NewRoomForRentFragmentImpl_ResponseAdapter.RoommatePetDetail.obj().nullable().list().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // The two lists keep the order of the JSON arrays.
      return com.galvedex.android.hdp.rentals.data.gql.fragment.NewRoomForRentFragment.RoommateDetails(
        description = _description,
        totalCount = _totalCount,
        roommateGenderDetails = _roommateGenderDetails,
        roommatePetDetails = _roommatePetDetails
      )
    }

    /**
     * Writes the lists through the same wrapper chain, so null entries stay in their positions in
     * the array.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.galvedex.android.hdp.rentals.data.gql.fragment.NewRoomForRentFragment.RoommateDetails) {
      writer.name("description")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.description)
      writer.name("totalCount")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.totalCount)
      writer.name("roommateGenderDetails")
      NewRoomForRentFragmentImpl_ResponseAdapter.RoommateGenderDetail.obj().nullable().list().nullable().toJson(writer, customScalarAdapters, value.roommateGenderDetails)
      writer.name("roommatePetDetails")
      NewRoomForRentFragmentImpl_ResponseAdapter.RoommatePetDetail.obj().nullable().list().nullable().toJson(writer, customScalarAdapters, value.roommatePetDetails)
    }
  }

  /**
   * Reads one gender entry: a type string and its count, which is also a string.
   */
  object RoommateGenderDetail : Adapter<com.galvedex.android.hdp.rentals.data.gql.fragment.NewRoomForRentFragment.RoommateGenderDetail> {
    private val RESPONSE_NAMES: List<String> = listOf("type", "genderCount")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.galvedex.android.hdp.rentals.data.gql.fragment.NewRoomForRentFragment.RoommateGenderDetail {
      var _type: String? = null
      var _genderCount: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Both fields are nullable, so an entry such as {} becomes RoommateGenderDetail(null,
          // null) rather than a null entry.
          0 -> _type = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _genderCount = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return com.galvedex.android.hdp.rentals.data.gql.fragment.NewRoomForRentFragment.RoommateGenderDetail(
        type = _type,
        genderCount = _genderCount
      )
    }

    /**
     * Writes both fields, including nulls, in the order type then genderCount.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.galvedex.android.hdp.rentals.data.gql.fragment.NewRoomForRentFragment.RoommateGenderDetail) {
      writer.name("type")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.type)
      writer.name("genderCount")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.genderCount)
    }
  }

  /**
   * Reads one pet entry, with the same shape as the gender entry but with petCount in place of
   * genderCount.
   */
  object RoommatePetDetail : Adapter<com.galvedex.android.hdp.rentals.data.gql.fragment.NewRoomForRentFragment.RoommatePetDetail> {
    private val RESPONSE_NAMES: List<String> = listOf("type", "petCount")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.galvedex.android.hdp.rentals.data.gql.fragment.NewRoomForRentFragment.RoommatePetDetail {
      var _type: String? = null
      var _petCount: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // The name "type" also appears in the gender adapter's list. Each adapter matches only
          // against its own RESPONSE_NAMES.
          0 -> _type = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _petCount = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return com.galvedex.android.hdp.rentals.data.gql.fragment.NewRoomForRentFragment.RoommatePetDetail(
        type = _type,
        petCount = _petCount
      )
    }

    /**
     * Writes type, then petCount, each as a string or null.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.galvedex.android.hdp.rentals.data.gql.fragment.NewRoomForRentFragment.RoommatePetDetail) {
      writer.name("type")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.type)
      writer.name("petCount")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.petCount)
    }
  }

  /**
   * Reads the roommate requirements: a nullable Int minimum age and a list of gender type strings.
   */
  object RoommateRequirements : Adapter<com.galvedex.android.hdp.rentals.data.gql.fragment.NewRoomForRentFragment.RoommateRequirements> {
    private val RESPONSE_NAMES: List<String> = listOf("minimumAge", "genderTypes")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.galvedex.android.hdp.rentals.data.gql.fragment.NewRoomForRentFragment.RoommateRequirements {
      var _minimumAge: Int? = null
      var _genderTypes: List<String?>? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // minimumAge is read with NullableIntAdapter, so a JSON null or an absent field both
          // leave it null.
          0 -> _minimumAge = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          // Here the list holds strings directly, so the elements need no obj() wrapper. The
          // strings and the list itself may each be null, for example ["a", null] or null.
          1 -> _genderTypes = NullableStringAdapter.list().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return com.galvedex.android.hdp.rentals.data.gql.fragment.NewRoomForRentFragment.RoommateRequirements(
        minimumAge = _minimumAge,
        genderTypes = _genderTypes
      )
    }

    /**
     * Writes minimumAge, then genderTypes, through the same adapters used for reading.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.galvedex.android.hdp.rentals.data.gql.fragment.NewRoomForRentFragment.RoommateRequirements) {
      writer.name("minimumAge")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.minimumAge)
      writer.name("genderTypes")
      NullableStringAdapter.list().nullable().toJson(writer, customScalarAdapters, value.genderTypes)
    }
  }
}
