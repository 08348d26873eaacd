/*
 * Decodes and encodes the tourAppointment query response as a tree of adapters, one per nested
 * object, each reaching the next through obj() and nullable() wrappers. Data leads to
 * TourAppointment, which branches to AppointmentVisibility, TourViews and Property. TourViews
 * leads to RescheduleTourRequestForm, and Property leads on through TourEligibility and
 * PropertyTourOptions to TourAvailability. RescheduleTourRequestForm and Property also carry
 * fragments: they read __typename, rewind to the start of their object and let fragment adapters
 * read it again, which is why both are wrapped with obj(true).
 */
package com.galvedex.android.illuminate.zggraph.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.AnyAdapter
import com.apollographql.apollo.api.BooleanAdapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.DoubleAdapter
import com.apollographql.apollo.api.IntAdapter
import com.apollographql.apollo.api.NullableAnyAdapter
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
import com.apollographql.apollo.api.variable

object TmpRescheduleDataQuery_ResponseAdapter {
  /**
   * Only tourAppointment is read; a missing key or JSON null leaves it null, and Data itself never
   * fails for lack of it.
   */
  object Data : Adapter<com.galvedex.android.illuminate.zggraph.TmpRescheduleDataQuery.Data> {
    private val RESPONSE_NAMES: List<String> = listOf("tourAppointment")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.galvedex.android.illuminate.zggraph.TmpRescheduleDataQuery.Data {
      var _tourAppointment: com.galvedex.android.illuminate.zggraph.TmpRescheduleDataQuery.TourAppointment? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _tourAppointment = TmpRescheduleDataQuery_ResponseAdapter.TourAppointment.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return com.galvedex.android.illuminate.zggraph.TmpRescheduleDataQuery.Data(
        tourAppointment = _tourAppointment
      )
    }

    /**
     * The key is always written, as JSON null when there is no appointment, so the output keeps
     * the shape fromJson expects.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.galvedex.android.illuminate.zggraph.TmpRescheduleDataQuery.Data) {
      writer.name("tourAppointment")
      TmpRescheduleDataQuery_ResponseAdapter.TourAppointment.obj().nullable().toJson(writer, customScalarAdapters, value.tourAppointment)

    }
  }

  /**
   * Reads an appointment's four fields in whatever order the JSON supplies them, and hands nested
   * objects to the sibling adapters below.
   */
  object TourAppointment : Adapter<com.galvedex.android.illuminate.zggraph.TmpRescheduleDataQuery.TourAppointment> {
    /**
     * Each name's position is the index selectName returns for it, matching branches 0 to 3 below;
     * reordering the list means renumbering the branches.
     */
    private val RESPONSE_NAMES: List<String> = listOf("bookingType", "appointmentVisibility", "tourViews", "property")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.galvedex.android.illuminate.zggraph.TmpRescheduleDataQuery.TourAppointment {
      var _bookingType: String? = null
      var _appointmentVisibility: com.galvedex.android.illuminate.zggraph.TmpRescheduleDataQuery.AppointmentVisibility? = null
      var _tourViews: com.galvedex.android.illuminate.zggraph.TmpRescheduleDataQuery.TourViews? = null
      var _property: com.galvedex.android.illuminate.zggraph.TmpRescheduleDataQuery.Property? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _bookingType = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _appointmentVisibility = TmpRescheduleDataQuery_ResponseAdapter.AppointmentVisibility.obj().nullable().fromJson(reader, customScalarAdapters)
          2 -> _tourViews = TmpRescheduleDataQuery_ResponseAdapter.TourViews.obj().nullable().fromJson(reader, customScalarAdapters)
          // obj(true) buffers the Property object so that Property.fromJson can rewind and read it
          // again for its fragments; the other children use plain obj() because none of them
          // rewinds.
          3 -> _property = TmpRescheduleDataQuery_ResponseAdapter.Property.obj(true).nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // All four fields are optional, so any subset of keys, including none, produces a
      // TourAppointment with the rest null.
      return com.galvedex.android.illuminate.zggraph.TmpRescheduleDataQuery.TourAppointment(
        bookingType = _bookingType,
        appointmentVisibility = _appointmentVisibility,
        tourViews = _tourViews,
        property = _property
      )
    }

    /**
     * Keys go out in RESPONSE_NAMES order, and property is written through the same obj(true)
     * chain that is used for reading.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.galvedex.android.illuminate.zggraph.TmpRescheduleDataQuery.TourAppointment) {
      writer.name("bookingType")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.bookingType)

      writer.name("appointmentVisibility")
      TmpRescheduleDataQuery_ResponseAdapter.AppointmentVisibility.obj().nullable().toJson(writer, customScalarAdapters, value.appointmentVisibility)

      writer.name("tourViews")
      TmpRescheduleDataQuery_ResponseAdapter.TourViews.obj().nullable().toJson(writer, customScalarAdapters, value.tourViews)

      writer.name("property")
      TmpRescheduleDataQuery_ResponseAdapter.Property.obj(true).nullable().toJson(writer, customScalarAdapters, value.property)

    }
  }

  object AppointmentVisibility : Adapter<com.galvedex.android.illuminate.zggraph.TmpRescheduleDataQuery.AppointmentVisibility> {
    private val RESPONSE_NAMES: List<String> = listOf("isTourRequestSubmitter")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.galvedex.android.illuminate.zggraph.TmpRescheduleDataQuery.AppointmentVisibility {
      var _isTourRequestSubmitter: Boolean? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // NullableBooleanAdapter accepts JSON null, so {"isTourRequestSubmitter":null} and an
          // empty object both give a null flag.
          0 -> _isTourRequestSubmitter = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return com.galvedex.android.illuminate.zggraph.TmpRescheduleDataQuery.AppointmentVisibility(
        isTourRequestSubmitter = _isTourRequestSubmitter
      )
    }

    /**
     * Written even when null, which keeps the key in the output.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.galvedex.android.illuminate.zggraph.TmpRescheduleDataQuery.AppointmentVisibility) {
      writer.name("isTourRequestSubmitter")
      NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.isTourRequestSubmitter)

    }
  }

  object TourViews : Adapter<com.galvedex.android.illuminate.zggraph.TmpRescheduleDataQuery.TourViews> {
    private val RESPONSE_NAMES: List<String> = listOf("rescheduleTourRequestForm")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.galvedex.android.illuminate.zggraph.TmpRescheduleDataQuery.TourViews {
      var _rescheduleTourRequestForm: com.galvedex.android.illuminate.zggraph.TmpRescheduleDataQuery.RescheduleTourRequestForm? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Buffered with obj(true) because RescheduleTourRequestForm.fromJson rewinds the reader
          // to pass the same object to its fragment adapter.
          0 -> _rescheduleTourRequestForm = TmpRescheduleDataQuery_ResponseAdapter.RescheduleTourRequestForm.obj(true).nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return com.galvedex.android.illuminate.zggraph.TmpRescheduleDataQuery.TourViews(
        rescheduleTourRequestForm = _rescheduleTourRequestForm
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.galvedex.android.illuminate.zggraph.TmpRescheduleDataQuery.TourViews) {
      writer.name("rescheduleTourRequestForm")
      // Writing goes through the same buffered wrapper, so both directions share one adapter
      // chain.
      TmpRescheduleDataQuery_ResponseAdapter.RescheduleTourRequestForm.obj(true).nullable().toJson(writer, customScalarAdapters, value.rescheduleTourRequestForm)

    }
  }

  /**
   * Decodes an object that carries only __typename of its own plus the fields of
   * TmpRescheduleDataFragment, which are read from the same JSON object in a second pass.
   */
  object RescheduleTourRequestForm : Adapter<com.galvedex.android.illuminate.zggraph.TmpRescheduleDataQuery.RescheduleTourRequestForm> {
    private val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.galvedex.android.illuminate.zggraph.TmpRescheduleDataQuery.RescheduleTourRequestForm {
      var ___typename: String? = null
      // The loop below never fills this; it is set only after the rewind, from the fragment
      // adapter.
      var _tmpRescheduleDataFragment: com.galvedex.android.illuminate.zggraph.fragment.TmpRescheduleDataFragment? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Only __typename is matched here, and the fragment's fields are read after the rewind.
          0 -> ___typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // __typename is required: if it never appeared, check throws IllegalStateException with this
      // message. StringAdapter is the non-null adapter, so a JSON null fails earlier, at the read.
      check(___typename != null) {
        "__typename was not found"
      }

      // The first pass has consumed the object, so rewind returns to its start and the fragment
      // adapter sees every field. This works only because the caller wrapped this adapter in
      // obj(true).
      reader.rewind()
      _tmpRescheduleDataFragment = com.galvedex.android.illuminate.zggraph.fragment.TmpRescheduleDataFragmentImpl_ResponseAdapter.TmpRescheduleDataFragment.fromJson(reader, customScalarAdapters)

      return com.galvedex.android.illuminate.zggraph.TmpRescheduleDataQuery.RescheduleTourRequestForm(
        __typename = ___typename,
        tmpRescheduleDataFragment = _tmpRescheduleDataFragment!!
      )
    }

    /**
     * Writes __typename and then the fragment's fields straight into the same open object,
     * mirroring the flat JSON that fromJson reads in two passes.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.galvedex.android.illuminate.zggraph.TmpRescheduleDataQuery.RescheduleTourRequestForm) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      // There is no name() call before this: the fragment adapter writes its own keys, so it must
      // run while the object opened by the caller's obj() is still open.
      com.galvedex.android.illuminate.zggraph.fragment.TmpRescheduleDataFragmentImpl_ResponseAdapter.TmpRescheduleDataFragment.toJson(writer, customScalarAdapters, value.tmpRescheduleDataFragment)

    }
  }

  object Property : Adapter<com.galvedex.android.illuminate.zggraph.TmpRescheduleDataQuery.Property> {
    /**
     * Positions 0 to 2 match the when branches; the fields of the two fragments are not listed and
     * are read after rewinding.
     */
    private val RESPONSE_NAMES: List<String> = listOf("__typename", "timeZone", "tourEligibility")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.galvedex.android.illuminate.zggraph.TmpRescheduleDataQuery.Property {
      var ___typename: String? = null
      var _timeZone: String? = null
      var _tourEligibility: com.galvedex.android.illuminate.zggraph.TmpRescheduleDataQuery.TourEligibility? = null
      // Set after the rewind on every call, whatever keys the first loop saw.
      var _tmpPropertyInfoFragment: com.galvedex.android.illuminate.zggraph.fragment.TmpPropertyInfoFragment? = null
      // Filled only when tourNotesEnabled evaluates to true; otherwise it stays null in the
      // result.
      var _tmpPersonalizedShoppingForUserFragment: com.galvedex.android.illuminate.zggraph.fragment.TmpPersonalizedShoppingForUserFragment? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> ___typename = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _timeZone = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // tourEligibility uses plain obj() because its adapter never rewinds; JSON null or an
          // absent key gives null.
          2 -> _tourEligibility = TmpRescheduleDataQuery_ResponseAdapter.TourEligibility.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Property cannot be built without __typename, so the check throws IllegalStateException for
      // it; the value is also passed to the include condition below.
      check(___typename != null) {
        "__typename was not found"
      }

      // Rewinding to the object's start lets TmpPropertyInfoFragment read the whole object from
      // its first key.
      reader.rewind()
      _tmpPropertyInfoFragment = com.galvedex.android.illuminate.zggraph.fragment.TmpPropertyInfoFragmentImpl_ResponseAdapter.TmpPropertyInfoFragment.fromJson(reader, customScalarAdapters)

      // variable(...) is true unless its name is in customScalarAdapters.falseVariables. For
      // example, with falseVariables = {"tourNotesEnabled"} the condition is false, no second
      // rewind happens, and the fragment field stays null.
      if (variable("tourNotesEnabled").evaluate(customScalarAdapters.falseVariables, ___typename, customScalarAdapters.deferredFragmentIdentifiers, null)) {
        // A fresh rewind is needed because the previous fragment read has already moved the reader
        // past this object's fields.
        reader.rewind()
        _tmpPersonalizedShoppingForUserFragment = com.galvedex.android.illuminate.zggraph.fragment.TmpPersonalizedShoppingForUserFragmentImpl_ResponseAdapter.TmpPersonalizedShoppingForUserFragment.fromJson(reader, customScalarAdapters)
      }

      // tmpPropertyInfoFragment is read unconditionally above, so only the conditional fragment
      // may be null here.
      return com.galvedex.android.illuminate.zggraph.TmpRescheduleDataQuery.Property(
        __typename = ___typename,
        timeZone = _timeZone,
        tourEligibility = _tourEligibility,
        tmpPropertyInfoFragment = _tmpPropertyInfoFragment!!,
        tmpPersonalizedShoppingForUserFragment = _tmpPersonalizedShoppingForUserFragment
      )
    }

    /**
     * Own fields come first, then each fragment writes its fields into the same object. The
     * conditional fragment is written only when present, so a value decoded with tourNotesEnabled
     * false round-trips without it.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.galvedex.android.illuminate.zggraph.TmpRescheduleDataQuery.Property) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      writer.name("timeZone")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.timeZone)

      writer.name("tourEligibility")
      TmpRescheduleDataQuery_ResponseAdapter.TourEligibility.obj().nullable().toJson(writer, customScalarAdapters, value.tourEligibility)

      com.galvedex.android.illuminate.zggraph.fragment.TmpPropertyInfoFragmentImpl_ResponseAdapter.TmpPropertyInfoFragment.toJson(writer, customScalarAdapters, value.tmpPropertyInfoFragment)

      if (value.tmpPersonalizedShoppingForUserFragment != null) {
        com.galvedex.android.illuminate.zggraph.fragment.TmpPersonalizedShoppingForUserFragmentImpl_ResponseAdapter.TmpPersonalizedShoppingForUserFragment.toJson(writer, customScalarAdapters, value.tmpPersonalizedShoppingForUserFragment)
      }

    }
  }

  /**
   * Wraps the single propertyTourOptions field; a missing or null key gives a TourEligibility
   * whose field is null.
   */
  object TourEligibility : Adapter<com.galvedex.android.illuminate.zggraph.TmpRescheduleDataQuery.TourEligibility> {
    private val RESPONSE_NAMES: List<String> = listOf("propertyTourOptions")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.galvedex.android.illuminate.zggraph.TmpRescheduleDataQuery.TourEligibility {
      var _propertyTourOptions: com.galvedex.android.illuminate.zggraph.TmpRescheduleDataQuery.PropertyTourOptions? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _propertyTourOptions = TmpRescheduleDataQuery_ResponseAdapter.PropertyTourOptions.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return com.galvedex.android.illuminate.zggraph.TmpRescheduleDataQuery.TourEligibility(
        propertyTourOptions = _propertyTourOptions
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.galvedex.android.illuminate.zggraph.TmpRescheduleDataQuery.TourEligibility) {
      writer.name("propertyTourOptions")
      TmpRescheduleDataQuery_ResponseAdapter.PropertyTourOptions.obj().nullable().toJson(writer, customScalarAdapters, value.propertyTourOptions)

    }
  }

  object PropertyTourOptions : Adapter<com.galvedex.android.illuminate.zggraph.TmpRescheduleDataQuery.PropertyTourOptions> {
    private val RESPONSE_NAMES: List<String> = listOf("tourType", "tourAvailability")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.galvedex.android.illuminate.zggraph.TmpRescheduleDataQuery.PropertyTourOptions {
      var _tourType: String? = null
      var _tourAvailability: List<com.galvedex.android.illuminate.zggraph.TmpRescheduleDataQuery.TourAvailability?>? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _tourType = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // There are two levels of nullability: the outer nullable() lets the whole list be null
          // and the inner one lets single entries be null, so [null, {...}] gives a two-element
          // list starting with null.
          1 -> _tourAvailability = TmpRescheduleDataQuery_ResponseAdapter.TourAvailability.obj().nullable().list().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return com.galvedex.android.illuminate.zggraph.TmpRescheduleDataQuery.PropertyTourOptions(
        tourType = _tourType,
        tourAvailability = _tourAvailability
      )
    }

    /**
     * tourType and tourAvailability are always written, as JSON null when unset.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.galvedex.android.illuminate.zggraph.TmpRescheduleDataQuery.PropertyTourOptions) {
      writer.name("tourType")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.tourType)

      writer.name("tourAvailability")
      TmpRescheduleDataQuery_ResponseAdapter.TourAvailability.obj().nullable().list().nullable().toJson(writer, customScalarAdapters, value.tourAvailability)

    }
  }

  /**
   * Decodes one availability entry; every field is optional, and date and status are kept as raw
   * strings with no parsing.
   */
  object TourAvailability : Adapter<com.galvedex.android.illuminate.zggraph.TmpRescheduleDataQuery.TourAvailability> {
    private val RESPONSE_NAMES: List<String> = listOf("date", "status", "times")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.galvedex.android.illuminate.zggraph.TmpRescheduleDataQuery.TourAvailability {
      var _date: String? = null
      var _status: String? = null
      var _times: List<String?>? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _date = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _status = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // A list of nullable strings: ["a", null] stays a two-element list with a null entry,
          // while JSON null for the whole key gives a null list.
          2 -> _times = NullableStringAdapter.list().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return com.galvedex.android.illuminate.zggraph.TmpRescheduleDataQuery.TourAvailability(
        date = _date,
        status = _status,
        times = _times
      )
    }

    /**
     * Writes all three keys in list order, with times going through the same list wrapper used for
     * reading.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.galvedex.android.illuminate.zggraph.TmpRescheduleDataQuery.TourAvailability) {
      writer.name("date")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.date)

      writer.name("status")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.status)

      writer.name("times")
      NullableStringAdapter.list().nullable().toJson(writer, customScalarAdapters, value.times)

    }
  }
}
