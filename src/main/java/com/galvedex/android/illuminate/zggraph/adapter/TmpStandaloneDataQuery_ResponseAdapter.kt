/*
 * Converts the JSON response of TmpStandaloneDataQuery to and from its model classes, with one
 * Adapter object for each object in the response tree. Reading starts at Data and goes into
 * TourAppointment, then into AppointmentVisibility, Property and TourViews; TourViews goes into
 * its three form objects. The objects that carry fragments read __typename first, rewind, and hand
 * the same object to fragment adapters, so their parents reach them through obj(true). Each toJson
 * writes its keys into an object opened by the caller's obj() wrapper, and Property's optional
 * fragment is read and written only when it applies.
 */
package com.galvedex.android.illuminate.zggraph.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableBooleanAdapter
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.evaluate
import com.apollographql.apollo.api.variable
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.emergetools.reaper.ReaperInternal
import com.galvedex.android.illuminate.zggraph.TmpStandaloneDataQuery

object TmpStandaloneDataQuery_ResponseAdapter {
  /**
   * Root adapter: a missing tourAppointment key and a JSON null both give Data with a null
   * tourAppointment.
   */
  object Data : Adapter<com.galvedex.android.illuminate.zggraph.TmpStandaloneDataQuery.Data> {
    private val RESPONSE_NAMES: List<String> = listOf("tourAppointment")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.galvedex.android.illuminate.zggraph.TmpStandaloneDataQuery.Data {
      var _tourAppointment: com.galvedex.android.illuminate.zggraph.TmpStandaloneDataQuery.TourAppointment? = null

      // selectName gives the key's position in RESPONSE_NAMES, and the first result that is not a
      // listed index ends the loop; a repeated key overwrites the earlier value.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj() opens and closes the nested object around TourAppointment's fields, and
          // nullable() turns a JSON null into null without calling that adapter.
          0 -> _tourAppointment = TmpStandaloneDataQuery_ResponseAdapter.TourAppointment.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // No presence check runs here, so a response without tourAppointment still builds Data.
      return com.galvedex.android.illuminate.zggraph.TmpStandaloneDataQuery.Data(
        tourAppointment = _tourAppointment
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.galvedex.android.illuminate.zggraph.TmpStandaloneDataQuery.Data) {
      // The key is written even when tourAppointment is null, which gives an explicit null.
      writer.name("tourAppointment")
      TmpStandaloneDataQuery_ResponseAdapter.TourAppointment.obj().nullable().toJson(writer, customScalarAdapters, value.tourAppointment)
    }
  }

  /**
   * Holds a single nullable flag. This adapter never rewinds, which is why TourAppointment reaches
   * it through plain obj().
   */
  object AppointmentVisibility : Adapter<com.galvedex.android.illuminate.zggraph.TmpStandaloneDataQuery.AppointmentVisibility> {
    private val RESPONSE_NAMES: List<String> = listOf("isTourRequestSubmitter")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.galvedex.android.illuminate.zggraph.TmpStandaloneDataQuery.AppointmentVisibility {
      var _isTourRequestSubmitter: Boolean? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // NullableBooleanAdapter maps a JSON null to null, and a missing key also leaves null,
          // so the result cannot tell the two apart.
          0 -> _isTourRequestSubmitter = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return com.galvedex.android.illuminate.zggraph.TmpStandaloneDataQuery.AppointmentVisibility(
        isTourRequestSubmitter = _isTourRequestSubmitter
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.galvedex.android.illuminate.zggraph.TmpStandaloneDataQuery.AppointmentVisibility) {
      // isTourRequestSubmitter is always emitted, as null when unset.
      writer.name("isTourRequestSubmitter")
      NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.isTourRequestSubmitter)
    }
  }

  /**
   * Same shape as RescheduleTourRequestForm and CancelTourRequestForm: only __typename is matched
   * by name, and a fragment adapter decodes the rest of the object.
   */
  object TourDetails : Adapter<com.galvedex.android.illuminate.zggraph.TmpStandaloneDataQuery.TourDetails> {
    private val RESPONSE_NAMES: List<String> = listOf("__typename")

    /**
     * Never returns without a fragment, because the !! below throws if the fragment adapter yields
     * null.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.galvedex.android.illuminate.zggraph.TmpStandaloneDataQuery.TourDetails {
      var ___typename: String? = null
      var _tmpDataFragment: com.galvedex.android.illuminate.zggraph.fragment.TmpDataFragment? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> ___typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Throws IllegalStateException with the message below when no __typename key was seen,
      // before any fragment is parsed.
      check(___typename != null) {
        "__typename was not found"
      }

      // rewind goes back to the start of this object, so TmpDataFragmentImpl_ResponseAdapter reads
      // it from its first key. TourViews reaches this adapter through obj(true), which buffers the
      // object and makes the rewind possible.
      reader.rewind()
      _tmpDataFragment = com.galvedex.android.illuminate.zggraph.fragment.TmpDataFragmentImpl_ResponseAdapter.TmpDataFragment.fromJson(reader, customScalarAdapters)

      return com.galvedex.android.illuminate.zggraph.TmpStandaloneDataQuery.TourDetails(
        __typename = ___typename,
        tmpDataFragment = _tmpDataFragment!!
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.galvedex.android.illuminate.zggraph.TmpStandaloneDataQuery.TourDetails) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // The fragment adapter writes its own keys into the same object right after __typename. No
      // wrapping key is written for the fragment.
      com.galvedex.android.illuminate.zggraph.fragment.TmpDataFragmentImpl_ResponseAdapter.TmpDataFragment.toJson(writer, customScalarAdapters, value.tmpDataFragment)
    }
  }

  object RescheduleTourRequestForm : Adapter<com.galvedex.android.illuminate.zggraph.TmpStandaloneDataQuery.RescheduleTourRequestForm> {
    private val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.galvedex.android.illuminate.zggraph.TmpStandaloneDataQuery.RescheduleTourRequestForm {
      var ___typename: String? = null
      var _tmpRescheduleDataFragment: com.galvedex.android.illuminate.zggraph.fragment.TmpRescheduleDataFragment? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> ___typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // An empty object {} fails this check, because the loop ends with ___typename still null.
      check(___typename != null) {
        "__typename was not found"
      }

      // Same rewind-and-reread step as in TourDetails, this time feeding
      // TmpRescheduleDataFragmentImpl_ResponseAdapter.
      reader.rewind()
      _tmpRescheduleDataFragment = com.galvedex.android.illuminate.zggraph.fragment.TmpRescheduleDataFragmentImpl_ResponseAdapter.TmpRescheduleDataFragment.fromJson(reader, customScalarAdapters)

      return com.galvedex.android.illuminate.zggraph.TmpStandaloneDataQuery.RescheduleTourRequestForm(
        __typename = ___typename,
        tmpRescheduleDataFragment = _tmpRescheduleDataFragment!!
      )
    }

    /**
     * Mirrors fromJson: it writes __typename first, then the fragment's own keys.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.galvedex.android.illuminate.zggraph.TmpStandaloneDataQuery.RescheduleTourRequestForm) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      com.galvedex.android.illuminate.zggraph.fragment.TmpRescheduleDataFragmentImpl_ResponseAdapter.TmpRescheduleDataFragment.toJson(writer, customScalarAdapters, value.tmpRescheduleDataFragment)
    }
  }

  /**
   * The third form object under TourViews, with the same fail-fast typename check and the same
   * rewind as TourDetails.
   */
  object CancelTourRequestForm : Adapter<com.galvedex.android.illuminate.zggraph.TmpStandaloneDataQuery.CancelTourRequestForm> {
    private val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.galvedex.android.illuminate.zggraph.TmpStandaloneDataQuery.CancelTourRequestForm {
      var ___typename: String? = null
      var _tmpCancelDataFragment: com.galvedex.android.illuminate.zggraph.fragment.TmpCancelDataFragment? = null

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
      // All of the cancel form's data comes from TmpCancelDataFragment, read from the rewound
      // start of the object.
      _tmpCancelDataFragment = com.galvedex.android.illuminate.zggraph.fragment.TmpCancelDataFragmentImpl_ResponseAdapter.TmpCancelDataFragment.fromJson(reader, customScalarAdapters)

      return com.galvedex.android.illuminate.zggraph.TmpStandaloneDataQuery.CancelTourRequestForm(
        __typename = ___typename,
        tmpCancelDataFragment = _tmpCancelDataFragment!!
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.galvedex.android.illuminate.zggraph.TmpStandaloneDataQuery.CancelTourRequestForm) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      com.galvedex.android.illuminate.zggraph.fragment.TmpCancelDataFragmentImpl_ResponseAdapter.TmpCancelDataFragment.toJson(writer, customScalarAdapters, value.tmpCancelDataFragment)
    }
  }
  /**
   * Combines two fragments on one object. TmpPropertyInfoFragment is always read, and
   * TmpPersonalizedShoppingForUserFragment depends on the tourNotesEnabled variable.
   */
  object Property : Adapter<com.galvedex.android.illuminate.zggraph.TmpStandaloneDataQuery.Property> {
    private val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.galvedex.android.illuminate.zggraph.TmpStandaloneDataQuery.Property {
      var ___typename: String? = null
      var _tmpPropertyInfoFragment: com.galvedex.android.illuminate.zggraph.fragment.TmpPropertyInfoFragment? = null
      // Stays null when the tourNotesEnabled condition below is false.
      var _tmpPersonalizedShoppingForUserFragment: com.galvedex.android.illuminate.zggraph.fragment.TmpPersonalizedShoppingForUserFragment? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> ___typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Property requires __typename just as the form objects do, and this check runs before
      // either fragment is read.
      check(___typename != null) {
        "__typename was not found"
      }

      reader.rewind()
      _tmpPropertyInfoFragment = com.galvedex.android.illuminate.zggraph.fragment.TmpPropertyInfoFragmentImpl_ResponseAdapter.TmpPropertyInfoFragment.fromJson(reader, customScalarAdapters)

      // variable("tourNotesEnabled") evaluates true unless that name is in
      // customScalarAdapters.falseVariables. For example, if falseVariables contains
      // tourNotesEnabled, the second fragment is skipped and stays null.
      if (variable("tourNotesEnabled").evaluate(customScalarAdapters.falseVariables, ___typename, customScalarAdapters.deferredFragmentIdentifiers, null)) {
        // A second rewind is needed because the first fragment adapter has already moved the
        // reader through the object's keys.
        reader.rewind()
        _tmpPersonalizedShoppingForUserFragment = com.galvedex.android.illuminate.zggraph.fragment.TmpPersonalizedShoppingForUserFragmentImpl_ResponseAdapter.TmpPersonalizedShoppingForUserFragment.fromJson(reader, customScalarAdapters)
      }

      return com.galvedex.android.illuminate.zggraph.TmpStandaloneDataQuery.Property(
        __typename = ___typename,
        tmpPropertyInfoFragment = _tmpPropertyInfoFragment,
        tmpPersonalizedShoppingForUserFragment = _tmpPersonalizedShoppingForUserFragment
      )
    }

    /**
     * Writes __typename, then TmpPropertyInfoFragment's keys, then the optional fragment's keys,
     * all flat in one object.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.galvedex.android.illuminate.zggraph.TmpStandaloneDataQuery.Property) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      com.galvedex.android.illuminate.zggraph.fragment.TmpPropertyInfoFragmentImpl_ResponseAdapter.TmpPropertyInfoFragment.toJson(writer, customScalarAdapters, value.tmpPropertyInfoFragment)
      // The fragment is skipped when it is null, which matches a read where the condition was
      // false.
      if (value.tmpPersonalizedShoppingForUserFragment != null) {
        com.galvedex.android.illuminate.zggraph.fragment.TmpPersonalizedShoppingForUserFragmentImpl_ResponseAdapter.TmpPersonalizedShoppingForUserFragment.toJson(writer, customScalarAdapters, value.tmpPersonalizedShoppingForUserFragment)
      }
    }
  }

  @Suppress("NAME_SHADOWING", "UNUSED_ANONYMOUS_PARAMETER", "LocalVariableName",
          "RemoveEmptyParenthesesFromAnonymousObjectCreation", "PropertyName")
  /**
   * Decodes the appointment object key by key. Unlike the typename-plus-fragment adapters it never
   * rewinds, so it needs no buffering of its own.
   */
  object TourAppointment: Adapter<TmpStandaloneDataQuery.TourAppointment> {
    /**
     * The init block runs once, when the object is first used, and passes a constant to
     * ReaperInternal.logMethodEntry; it touches neither reader nor writer.
     */
    init {
      ReaperInternal.logMethodEntry(-1176071928659077324L)
    }

    /**
     * The order of names fixes the when indices: bookingType 0, appointmentVisibility 1, property 2,
     * tourViews 3.
     */
    private val RESPONSE_NAMES: List<String> = listOf("bookingType", "appointmentVisibility",
        "property", "tourViews")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        TmpStandaloneDataQuery.TourAppointment {
      var bookingType: String? = null
      var appointmentVisibility:
          TmpStandaloneDataQuery.AppointmentVisibility? = null
      var property: TmpStandaloneDataQuery.Property? = null
      var tourViews: TmpStandaloneDataQuery.TourViews? = null
      // Missing fields stay null, and later duplicates overwrite earlier ones. The loop ends on any
      // unlisted index.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // bookingType is a nullable string, so a JSON null and a missing key both leave it null.
          0 -> bookingType = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          1 ->
              appointmentVisibility =
                      TmpStandaloneDataQuery_ResponseAdapter.AppointmentVisibility.obj().nullable().fromJson(reader, customScalarAdapters)
          // obj(true) buffers property before decoding it, unlike the other object fields. toJson
          // passes the same flag, so writes mirror reads.
          2 -> property =
              TmpStandaloneDataQuery_ResponseAdapter.Property.obj(
                      true).nullable().fromJson(reader, customScalarAdapters)
          // tourViews is decoded by the TourViews adapter, which buffers each of its own three
          // children.
          3 -> tourViews =
              TmpStandaloneDataQuery_ResponseAdapter.TourViews.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // The model is built from whatever was collected; no field here is checked for presence.
      return TmpStandaloneDataQuery.TourAppointment(
        bookingType = bookingType,
        appointmentVisibility = appointmentVisibility,
        property = property,
        tourViews = tourViews
      )
    }

    /**
     * Writes all four keys in a fixed order, nulls included. The enclosing object is opened by the
     * caller.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: TmpStandaloneDataQuery.TourAppointment
    ) {
      writer.name("bookingType")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.bookingType)
      writer.name("appointmentVisibility")
      // appointmentVisibility uses plain obj() here, matching its read, since its adapter never
      // rewinds.
      TmpStandaloneDataQuery_ResponseAdapter.AppointmentVisibility.obj().nullable().toJson(writer, customScalarAdapters, value.appointmentVisibility)
      writer.name("property")
      TmpStandaloneDataQuery_ResponseAdapter.Property.obj(
          true).nullable().toJson(writer, customScalarAdapters, value.property)
      writer.name("tourViews")
      TmpStandaloneDataQuery_ResponseAdapter.TourViews.obj().nullable().toJson(writer, customScalarAdapters, value.tourViews)
    }
  }

  @Suppress("NAME_SHADOWING", "UNUSED_ANONYMOUS_PARAMETER", "LocalVariableName",
          "RemoveEmptyParenthesesFromAnonymousObjectCreation", "PropertyName")
  /**
   * All three children are read with obj(true), so each one is buffered before its adapter runs. The
   * same flag on the write side keeps toJson symmetrical.
   */
  object TourViews: Adapter<TmpStandaloneDataQuery.TourViews> {
    /**
     * The same constant-argument logging call as in TourAppointment, made once when this object
     * initializes.
     */
    init {
      ReaperInternal.logMethodEntry(7053343458841748357L)
    }

    /**
     * Indices 0 to 2 map to tourDetails, rescheduleTourRequestForm and cancelTourRequestForm in the
     * when below.
     */
    private val RESPONSE_NAMES: List<String> = listOf("tourDetails", "rescheduleTourRequestForm",
        "cancelTourRequestForm")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        TmpStandaloneDataQuery.TourViews {
      var tourDetails: TmpStandaloneDataQuery.TourDetails? = null
      var rescheduleTourRequestForm: TmpStandaloneDataQuery.RescheduleTourRequestForm? =
          null
      var cancelTourRequestForm: TmpStandaloneDataQuery.CancelTourRequestForm? = null
      // Each field left unset stays null, so a response with none of these keys yields TourViews
      // with three nulls.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // A JSON null for tourDetails is returned as null by nullable() without entering
          // TourDetails.fromJson, so its __typename check applies only to non-null objects.
          0 -> tourDetails =
              TmpStandaloneDataQuery_ResponseAdapter.TourDetails.obj(
                      true).nullable().fromJson(reader, customScalarAdapters)
          1 ->
              rescheduleTourRequestForm =
                      TmpStandaloneDataQuery_ResponseAdapter.RescheduleTourRequestForm.obj(
                              true).nullable().fromJson(reader, customScalarAdapters)
          2 ->
              cancelTourRequestForm =
                      TmpStandaloneDataQuery_ResponseAdapter.CancelTourRequestForm.obj(
                              true).nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return TmpStandaloneDataQuery.TourViews(
        tourDetails = tourDetails,
        rescheduleTourRequestForm = rescheduleTourRequestForm,
        cancelTourRequestForm = cancelTourRequestForm
      )
    }

    /**
     * Emits every key, null or not, in the order of RESPONSE_NAMES. The caller's obj() wrapper
     * supplies the braces.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: TmpStandaloneDataQuery.TourViews
    ) {
      writer.name("tourDetails")
      TmpStandaloneDataQuery_ResponseAdapter.TourDetails.obj(
          true).nullable().toJson(writer, customScalarAdapters, value.tourDetails)
      writer.name("rescheduleTourRequestForm")
      TmpStandaloneDataQuery_ResponseAdapter.RescheduleTourRequestForm.obj(
          true).nullable().toJson(writer, customScalarAdapters, value.rescheduleTourRequestForm)
      writer.name("cancelTourRequestForm")
      TmpStandaloneDataQuery_ResponseAdapter.CancelTourRequestForm.obj(
          true).nullable().toJson(writer, customScalarAdapters, value.cancelTourRequestForm)
    }
  }
}
