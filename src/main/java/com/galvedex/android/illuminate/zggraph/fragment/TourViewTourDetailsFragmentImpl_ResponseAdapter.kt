/*
 * Converts the tour details block between JSON and TourViewTourDetailsFragment in both directions
 * through Apollo's Adapter interface. The outer adapter walks one JSON object and hands heading,
 * propertyAddress and appointmentTime to nested adapters wrapped in obj() and nullable(). It
 * builds the data class once selectName gives a result outside the listed names. Each nested
 * adapter reads __typename, rewinds to the start of the same object and lets the text fragment
 * adapter parse it again from the beginning. Writing mirrors this, emitting every key in a fixed
 * order.
 */
package com.galvedex.android.illuminate.zggraph.fragment

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj

object TourViewTourDetailsFragmentImpl_ResponseAdapter {
  object TourViewTourDetailsFragment : Adapter<com.galvedex.android.illuminate.zggraph.fragment.TourViewTourDetailsFragment> {
    /**
     * The position of each name is the number selectName returns and the when branch that handles
     * it, so reordering this list without renumbering the branches stores values in the wrong
     * fields.
     */
    private val RESPONSE_NAMES: List<String> = listOf("heading", "propertyAddress", "appointmentTime")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.galvedex.android.illuminate.zggraph.fragment.TourViewTourDetailsFragment {
      // Each member starts as null and stays null when its key never appears, so an absent key and
      // an explicit JSON null give the same result.
      var _heading: com.galvedex.android.illuminate.zggraph.fragment.TourViewTourDetailsFragment.Heading? = null
      var _propertyAddress: com.galvedex.android.illuminate.zggraph.fragment.TourViewTourDetailsFragment.PropertyAddress? = null
      var _appointmentTime: com.galvedex.android.illuminate.zggraph.fragment.TourViewTourDetailsFragment.AppointmentTime? = null

      while (true) {
        // Example: for {"heading":null,"appointmentTime":{...}} selectName returns 0 and
        // nullable() reads the null, then returns 2 and the time object is parsed. The next result
        // falls outside 0..2, the loop breaks, and propertyAddress stays null.
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj() opens and closes the nested object around Heading.fromJson, and nullable()
          // returns null without calling it when the value is JSON null.
          0 -> _heading = TourViewTourDetailsFragmentImpl_ResponseAdapter.Heading.obj().nullable().fromJson(reader, customScalarAdapters)
          1 -> _propertyAddress = TourViewTourDetailsFragmentImpl_ResponseAdapter.PropertyAddress.obj().nullable().fromJson(reader, customScalarAdapters)
          2 -> _appointmentTime = TourViewTourDetailsFragmentImpl_ResponseAdapter.AppointmentTime.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return com.galvedex.android.illuminate.zggraph.fragment.TourViewTourDetailsFragment(
        heading = _heading,
        propertyAddress = _propertyAddress,
        appointmentTime = _appointmentTime
      )
    }

    /**
     * Writes names and values only, not the enclosing braces. The keys always come out as heading,
     * propertyAddress, appointmentTime, and a null member is written as JSON null rather than left
     * out.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.galvedex.android.illuminate.zggraph.fragment.TourViewTourDetailsFragment) {
      writer.name("heading")
      TourViewTourDetailsFragmentImpl_ResponseAdapter.Heading.obj().nullable().toJson(writer, customScalarAdapters, value.heading)

      writer.name("propertyAddress")
      TourViewTourDetailsFragmentImpl_ResponseAdapter.PropertyAddress.obj().nullable().toJson(writer, customScalarAdapters, value.propertyAddress)

      writer.name("appointmentTime")
      TourViewTourDetailsFragmentImpl_ResponseAdapter.AppointmentTime.obj().nullable().toJson(writer, customScalarAdapters, value.appointmentTime)

    }
  }

  object Heading : Adapter<com.galvedex.android.illuminate.zggraph.fragment.TourViewTourDetailsFragment.Heading> {
    private val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.galvedex.android.illuminate.zggraph.fragment.TourViewTourDetailsFragment.Heading {
      var ___typename: String? = null

      // With a one-name list only index 0 keeps the loop going, so it stores __typename and stops
      // at the first other result.
      while (reader.selectName(RESPONSE_NAMES) == 0) {
        ___typename = StringAdapter.fromJson(reader, customScalarAdapters)
      }

      // Throws IllegalStateException when the loop stopped before __typename was read, which
      // aborts the parse of the enclosing block.
      check(___typename != null) {
        "__typename was not found"
      }

      // Moves the reader back to the start of this object so the fragment adapter reads the whole
      // object again. Without this step it would start wherever the loop above stopped.
      reader.rewind()
      val _tmpTextModuleFragment = com.galvedex.android.illuminate.zggraph.fragment.TmpTextModuleFragmentImpl_ResponseAdapter.TmpTextModuleFragment.fromJson(reader, customScalarAdapters)

      return com.galvedex.android.illuminate.zggraph.fragment.TourViewTourDetailsFragment.Heading(
        __typename = ___typename,
        tmpTextModuleFragment = _tmpTextModuleFragment
      )
    }

    /**
     * __typename goes out first, then the text fragment adapter appends its own fields into the
     * same object, whose braces come from obj() in the outer adapter.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.galvedex.android.illuminate.zggraph.fragment.TourViewTourDetailsFragment.Heading) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      com.galvedex.android.illuminate.zggraph.fragment.TmpTextModuleFragmentImpl_ResponseAdapter.TmpTextModuleFragment.toJson(writer, customScalarAdapters, value.tmpTextModuleFragment)
    }
  }

  object PropertyAddress : Adapter<com.galvedex.android.illuminate.zggraph.fragment.TourViewTourDetailsFragment.PropertyAddress> {
    private val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.galvedex.android.illuminate.zggraph.fragment.TourViewTourDetailsFragment.PropertyAddress {
      var ___typename: String? = null

      while (reader.selectName(RESPONSE_NAMES) == 0) {
        ___typename = StringAdapter.fromJson(reader, customScalarAdapters)
      }

      check(___typename != null) {
        "__typename was not found"
      }

      reader.rewind()
      val _tmpTextModuleFragment = com.galvedex.android.illuminate.zggraph.fragment.TmpTextModuleFragmentImpl_ResponseAdapter.TmpTextModuleFragment.fromJson(reader, customScalarAdapters)

      return com.galvedex.android.illuminate.zggraph.fragment.TourViewTourDetailsFragment.PropertyAddress(
        __typename = ___typename,
        tmpTextModuleFragment = _tmpTextModuleFragment
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.galvedex.android.illuminate.zggraph.fragment.TourViewTourDetailsFragment.PropertyAddress) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      com.galvedex.android.illuminate.zggraph.fragment.TmpTextModuleFragmentImpl_ResponseAdapter.TmpTextModuleFragment.toJson(writer, customScalarAdapters, value.tmpTextModuleFragment)
    }
  }

  /**
   * PropertyAddress and AppointmentTime repeat Heading step for step, so all three decode a text
   * object the same way and fail the same way without __typename.
   */
  object AppointmentTime : Adapter<com.galvedex.android.illuminate.zggraph.fragment.TourViewTourDetailsFragment.AppointmentTime> {
    private val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.galvedex.android.illuminate.zggraph.fragment.TourViewTourDetailsFragment.AppointmentTime {
      var ___typename: String? = null

      while (reader.selectName(RESPONSE_NAMES) == 0) {
        ___typename = StringAdapter.fromJson(reader, customScalarAdapters)
      }

      check(___typename != null) {
        "__typename was not found"
      }

      reader.rewind()
      val _tmpTextModuleFragment = com.galvedex.android.illuminate.zggraph.fragment.TmpTextModuleFragmentImpl_ResponseAdapter.TmpTextModuleFragment.fromJson(reader, customScalarAdapters)

      return com.galvedex.android.illuminate.zggraph.fragment.TourViewTourDetailsFragment.AppointmentTime(
        __typename = ___typename,
        tmpTextModuleFragment = _tmpTextModuleFragment
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.galvedex.android.illuminate.zggraph.fragment.TourViewTourDetailsFragment.AppointmentTime) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      com.galvedex.android.illuminate.zggraph.fragment.TmpTextModuleFragmentImpl_ResponseAdapter.TmpTextModuleFragment.toJson(writer, customScalarAdapters, value.tmpTextModuleFragment)
    }
  }
}
