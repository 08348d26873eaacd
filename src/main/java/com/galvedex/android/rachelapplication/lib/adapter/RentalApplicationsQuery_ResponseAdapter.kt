/*
 * Converts the RentalApplicationsQuery response between JSON and its Kotlin types. Data reads the
 * top-level members and hands each entry of rentalApplications to RentalApplication, which passes
 * its listingOwner, rentalListing and applicationShareInformation objects, buffered, to the three
 * nested adapters. Each nested adapter first scans its object for __typename, then rewinds and
 * lets a fragment adapter read the same members again, so the fragment's fields sit beside
 * __typename in one JSON object. The toJson methods mirror this, writing members in a fixed order
 * without braces of their own.
 */
package com.galvedex.android.rachelapplication.lib.adapter

import androidx.compose.runtime.internal.StabilityInferred
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableAnyAdapter
import com.apollographql.apollo.api.NullableBooleanAdapter
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.galvedex.android.rachelapplication.lib.RentalApplicationsQuery
import com.galvedex.android.rachelapplication.lib.fragment.ListingOwnerImpl_ResponseAdapter
import com.galvedex.android.rachelapplication.lib.fragment.RentalListingImpl_ResponseAdapter
import com.galvedex.android.rachelapplication.lib.fragment.SharedApplicationFragmentImpl_ResponseAdapter
import com.galvedex.android.webservices.queries.zggraph.type.ApplicantStatus
import com.galvedex.android.webservices.queries.zggraph.type.ApplicationStatus
import com.galvedex.android.webservices.queries.zggraph.type.adapter.ApplicantStatus_ResponseAdapter
import com.galvedex.android.webservices.queries.zggraph.type.adapter.ApplicationStatus_ResponseAdapter

/**
 * Holds one adapter object per response type; none keeps state between calls beyond its fixed
 * RESPONSE_NAMES list, so each object can serve every read and write.
 */
object RentalApplicationsQuery_ResponseAdapter {
  /**
   * Reads and writes only the members of one application object, never its braces, so the reader
   * must already be inside the object. Every field is nullable, so a field missing from the response
   * and one sent as JSON null both give null.
   */
  @StabilityInferred(parameters = 0)
  object RentalApplication : Adapter<RentalApplicationsQuery.RentalApplication> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): RentalApplicationsQuery.RentalApplication {
      var _id: kotlin.String? = null
      var _status: ApplicantStatus? = null
      var _applicationStatus: ApplicationStatus? = null
      var _submittedDateTime: kotlin.Any? = null
      var _withdrawnDateTime: kotlin.Any? = null
      var _startedDateTime: kotlin.Any? = null
      var _invitedToMoveInDateTime: kotlin.Any? = null
      var _isPrimaryApplicant: kotlin.Boolean? = null
      var _listingOwner: RentalApplicationsQuery.ListingOwner? = null
      var _rentalListing: RentalApplicationsQuery.RentalListing? = null
      var _applicationShareInformation: RentalApplicationsQuery.ApplicationShareInformation? = null
      while (true) {
        // selectName returns the position of the member name in RESPONSE_NAMES, so the branch
        // numbers must follow that list's order. Inserting a name mid-list shifts every later
        // branch. Any result other than 0 to 10 ends the loop.
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _id = NullableStringAdapter.fromJson(reader, customScalarAdapters) 
          // The nullable wrapper turns a JSON null into null before the enum adapter is called;
          // any other value goes to ApplicantStatus_ResponseAdapter.
          1 -> _status = ApplicantStatus_ResponseAdapter.nullable().fromJson(reader, customScalarAdapters) 
          2 -> _applicationStatus = ApplicationStatus_ResponseAdapter.nullable().fromJson(reader, customScalarAdapters) 
          // The four date-time fields are untyped scalars. Each keeps whatever value
          // NullableAnyAdapter yields, and nothing here parses it as a date.
          3 -> _submittedDateTime = NullableAnyAdapter.fromJson(reader, customScalarAdapters) 
          4 -> _withdrawnDateTime = NullableAnyAdapter.fromJson(reader, customScalarAdapters) 
          5 -> _startedDateTime = NullableAnyAdapter.fromJson(reader, customScalarAdapters) 
          6 -> _invitedToMoveInDateTime = NullableAnyAdapter.fromJson(reader, customScalarAdapters) 
          7 -> _isPrimaryApplicant = NullableBooleanAdapter.fromJson(reader, customScalarAdapters) 
          // The three nested objects use obj(true), which buffers each object before its adapter
          // reads it. toJson uses the same flag, so the two must change together.
          8 -> _listingOwner = RentalApplicationsQuery_ResponseAdapter.ListingOwner.obj(true).nullable().fromJson(reader, customScalarAdapters) 
          9 -> _rentalListing = RentalApplicationsQuery_ResponseAdapter.RentalListing.obj(true).nullable().fromJson(reader, customScalarAdapters) 
          10 -> _applicationShareInformation = RentalApplicationsQuery_ResponseAdapter.ApplicationShareInformation.obj(true).nullable().fromJson(reader, customScalarAdapters) 
          else -> break
        }
      }
      // Fields never matched stay null. If a name appears twice, the later value overwrites the
      // earlier one.
      return RentalApplicationsQuery.RentalApplication(
        id = _id,
        status = _status,
        applicationStatus = _applicationStatus,
        submittedDateTime = _submittedDateTime,
        withdrawnDateTime = _withdrawnDateTime,
        startedDateTime = _startedDateTime,
        invitedToMoveInDateTime = _invitedToMoveInDateTime,
        isPrimaryApplicant = _isPrimaryApplicant,
        listingOwner = _listingOwner,
        rentalListing = _rentalListing,
        applicationShareInformation = _applicationShareInformation
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: RentalApplicationsQuery.RentalApplication) {
      // Writes all eleven fields in RESPONSE_NAMES order, nulls included, under the same names
      // fromJson matches, so the output reads back through this adapter.
      writer.name("id")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("status")
      ApplicantStatus_ResponseAdapter.nullable().toJson(writer, customScalarAdapters, value.status)
      writer.name("applicationStatus")
      ApplicationStatus_ResponseAdapter.nullable().toJson(writer, customScalarAdapters, value.applicationStatus)
      writer.name("submittedDateTime")
      NullableAnyAdapter.toJson(writer, customScalarAdapters, value.submittedDateTime)
      writer.name("withdrawnDateTime")
      NullableAnyAdapter.toJson(writer, customScalarAdapters, value.withdrawnDateTime)
      writer.name("startedDateTime")
      NullableAnyAdapter.toJson(writer, customScalarAdapters, value.startedDateTime)
      writer.name("invitedToMoveInDateTime")
      NullableAnyAdapter.toJson(writer, customScalarAdapters, value.invitedToMoveInDateTime)
      writer.name("isPrimaryApplicant")
      NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.isPrimaryApplicant)
      writer.name("listingOwner")
      RentalApplicationsQuery_ResponseAdapter.ListingOwner.obj(true).nullable().toJson(writer, customScalarAdapters, value.listingOwner)
      writer.name("rentalListing")
      RentalApplicationsQuery_ResponseAdapter.RentalListing.obj(true).nullable().toJson(writer, customScalarAdapters, value.rentalListing)
      writer.name("applicationShareInformation")
      RentalApplicationsQuery_ResponseAdapter.ApplicationShareInformation.obj(true).nullable().toJson(writer, customScalarAdapters, value.applicationShareInformation)
    }

    /**
     * The order of this list fixes the branch numbers in fromJson.
     */
    private val RESPONSE_NAMES = listOf("id", "status", "applicationStatus", "submittedDateTime", "withdrawnDateTime", "startedDateTime", "invitedToMoveInDateTime", "isPrimaryApplicant", "listingOwner", "rentalListing", "applicationShareInformation")
  }

  /**
   * Reads the three top-level members of the query result. RentalApplication.fromJson never calls
   * rewind, so list entries go through obj() without buffering; buffering starts one level down,
   * at the three nested objects whose adapters rewind.
   */
  object Data : Adapter<RentalApplicationsQuery.Data> {
    /**
     * Branch numbers in fromJson follow this order: 0 is isIpAddressInTheUs, 1 is
     * rentalApplicationsBrownoutWarning, 2 is rentalApplications.
     */
    private val RESPONSE_NAMES: List<String> = listOf("isIpAddressInTheUs", "rentalApplicationsBrownoutWarning", "rentalApplications")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): RentalApplicationsQuery.Data {
      var _isIpAddressInTheUs: kotlin.Boolean? = null
      var _rentalApplicationsBrownoutWarning: kotlin.String? = null
      var _rentalApplications: List<RentalApplicationsQuery.RentalApplication>? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _isIpAddressInTheUs = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          1 -> _rentalApplicationsBrownoutWarning = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // Wrappers apply from the right: the whole list may be null, and each entry is an object
          // read by RentalApplication inside braces that obj() adds. The entries carry no nullable
          // wrapper. Example: null gives null and [] gives an empty list.
          2 -> _rentalApplications = RentalApplication.obj().list().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // A member absent from the response leaves its field null; no field here is required.
      return RentalApplicationsQuery.Data(
        isIpAddressInTheUs = _isIpAddressInTheUs,
        rentalApplicationsBrownoutWarning = _rentalApplicationsBrownoutWarning,
        rentalApplications = _rentalApplications
      )
    }

    /**
     * Writes the three members in RESPONSE_NAMES order, null values included, with the same
     * wrappers fromJson uses, so its output reads back through this adapter.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: RentalApplicationsQuery.Data) {
      writer.name("isIpAddressInTheUs")
      NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.isIpAddressInTheUs)
      writer.name("rentalApplicationsBrownoutWarning")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.rentalApplicationsBrownoutWarning)
      writer.name("rentalApplications")
      RentalApplication.obj().list().nullable().toJson(writer, customScalarAdapters, value.rentalApplications)
    }
  }

  /**
   * Reads one listing owner in two passes over a single JSON object: first only __typename, then,
   * after rewind, all members again through the ListingOwner fragment adapter. The rewind needs a
   * reader that can replay the object, which the obj(true) wrapper in RentalApplication supplies.
   */
  object ListingOwner : Adapter<RentalApplicationsQuery.ListingOwner> {
    /**
     * Only __typename is matched in the first pass; the fragment's own members are left to the
     * second.
     */
    private val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): RentalApplicationsQuery.ListingOwner {
      var __typename: kotlin.String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // __typename uses the non-nullable StringAdapter, unlike the nullable adapters used for
          // the other fields.
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Throws IllegalStateException with this message when the object had no __typename member.
      // Passing the check also lets the compiler treat __typename as non-null in the constructor
      // call.
      check(__typename != null) {
        "__typename was not found"
      }

      // The first loop has already moved the reader past the members it scanned; rewind returns it
      // to the first member so the fragment adapter reads the object from the start.
      reader.rewind()
      val listingOwner = ListingOwnerImpl_ResponseAdapter.ListingOwner.fromJson(reader, customScalarAdapters)

      // The result keeps __typename beside the fragment object so toJson can write both back into
      // one JSON object.
      return RentalApplicationsQuery.ListingOwner(
        __typename = __typename,
        listingOwner = listingOwner
      )
    }

    /**
     * Writes __typename, then lets the fragment adapter write its members into the same object,
     * with no name or braces of its own, mirroring the two reading passes.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: RentalApplicationsQuery.ListingOwner) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      ListingOwnerImpl_ResponseAdapter.ListingOwner.toJson(writer, customScalarAdapters, value.listingOwner)
    }
  }

  /**
   * Same two-pass read as ListingOwner: __typename is found and checked first, then the reader is
   * rewound and the RentalListing fragment adapter reads the whole object.
   */
  object RentalListing : Adapter<RentalApplicationsQuery.RentalListing> {
    private val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): RentalApplicationsQuery.RentalListing {
      var __typename: kotlin.String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Throws IllegalStateException when __typename is missing, so the fragment adapter never
      // runs on such an object.
      check(__typename != null) {
        "__typename was not found"
      }

      // Needs the replayable reader that obj(true) gives in RentalApplication's rentalListing
      // branch.
      reader.rewind()
      val rentalListing = RentalListingImpl_ResponseAdapter.RentalListing.fromJson(reader, customScalarAdapters)

      return RentalApplicationsQuery.RentalListing(
        __typename = __typename,
        rentalListing = rentalListing
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: RentalApplicationsQuery.RentalListing) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // Fragment members are written flat after __typename, where the fragment adapter finds them
      // after the rewind on reading.
      RentalListingImpl_ResponseAdapter.RentalListing.toJson(writer, customScalarAdapters, value.rentalListing)
    }
  }

  /**
   * Same two-pass read again, with SharedApplicationFragment reading the object after rewind; its
   * result is kept as sharedApplicationFragment.
   */
  object ApplicationShareInformation : Adapter<RentalApplicationsQuery.ApplicationShareInformation> {
    private val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): RentalApplicationsQuery.ApplicationShareInformation {
      var __typename: kotlin.String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // An object without __typename stops here with IllegalStateException before the fragment
      // pass runs.
      check(__typename != null) {
        "__typename was not found"
      }

      reader.rewind()
      val sharedApplicationFragment = SharedApplicationFragmentImpl_ResponseAdapter.SharedApplicationFragment.fromJson(reader, customScalarAdapters)

      return RentalApplicationsQuery.ApplicationShareInformation(
        __typename = __typename,
        sharedApplicationFragment = sharedApplicationFragment
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: RentalApplicationsQuery.ApplicationShareInformation) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // Writes the shared-application fragment's members into this object right after __typename.
      SharedApplicationFragmentImpl_ResponseAdapter.SharedApplicationFragment.toJson(writer, customScalarAdapters, value.sharedApplicationFragment)
    }
  }
}
