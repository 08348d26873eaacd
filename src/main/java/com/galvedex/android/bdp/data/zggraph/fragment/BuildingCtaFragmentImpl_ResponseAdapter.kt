/*
 * Converts between Apollo JSON streams and BuildingCtaFragment values. The outer adapter reads its
 * five listed fields by name and hands contactInfo to the nested ContactInfo adapter. It then
 * rewinds the reader so the BuildingInstantTourFragment adapter reads the same JSON object.
 * Writing mirrors this: named fields go first, then the embedded fragment writes its own fields
 * into the same open object. Neither toJson opens or closes an object itself, so each expects an
 * object already open, as the obj() wrapper provides for ContactInfo.
 */
package com.galvedex.android.bdp.data.zggraph.fragment

import androidx.compose.runtime.internal.StabilityInferred
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.NullableBooleanAdapter
import com.apollographql.apollo.api.NullableIntAdapter
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.list

object BuildingCtaFragmentImpl_ResponseAdapter {
    @StabilityInferred(parameters = 0)
    object ContactInfo : Adapter<com.galvedex.android.bdp.data.zggraph.fragment.BuildingCtaFragment.ContactInfo> {
        /**
         * Order matters. selectName returns an index into this list, and the when branches below
         * are keyed to those positions. Reordering the list without the branches would assign
         * values to the wrong fields.
         */
        private val RESPONSE_NAMES: List<String> = listOf(
            "contactType",
            "rentalApplicationsAcceptedType",
            "providerListingID"
        )

        /**
         * Each field starts as null and stays null if its name never appears. A partial or empty
         * object therefore yields a ContactInfo of all nulls rather than an error.
         */
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.galvedex.android.bdp.data.zggraph.fragment.BuildingCtaFragment.ContactInfo {
            var contactType: String? = null
            var rentalApplicationsAcceptedType: String? = null
            var providerListingID: String? = null

            // Loops until selectName returns anything other than 0, 1 or 2, which ends the read of
            // this object.
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> contactType = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    1 -> rentalApplicationsAcceptedType = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    2 -> providerListingID = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }

            return com.galvedex.android.bdp.data.zggraph.fragment.BuildingCtaFragment.ContactInfo(contactType, rentalApplicationsAcceptedType, providerListingID)
        }

        /**
         * Writes the three fields in a fixed order, emitting JSON null for null properties through
         * NullableStringAdapter. There is no beginObject or endObject here; obj() supplies them.
         */
        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.galvedex.android.bdp.data.zggraph.fragment.BuildingCtaFragment.ContactInfo) {
            writer.name("contactType")
            NullableStringAdapter.toJson(writer, customScalarAdapters, value.contactType)
            writer.name("rentalApplicationsAcceptedType")
            NullableStringAdapter.toJson(writer, customScalarAdapters, value.rentalApplicationsAcceptedType)
            writer.name("providerListingID")
            NullableStringAdapter.toJson(writer, customScalarAdapters, value.providerListingID)
        }
    }

  object BuildingCtaFragment : Adapter<com.galvedex.android.bdp.data.zggraph.fragment.BuildingCtaFragment> {
    /**
     * Lists only this fragment's own fields. The embedded fragment's fields are absent because its
     * adapter reads them itself after the rewind below.
     */
    private val RESPONSE_NAMES: List<String> = listOf("__typename", "isWaitlisted", "isInstantTourEnabled", "contactInfo", "isLandlordLiaisonProgram")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.galvedex.android.bdp.data.zggraph.fragment.BuildingCtaFragment {
      var ___typename: String? = null
      var _isWaitlisted: Boolean? = null
      var _isInstantTourEnabled: Boolean? = null
      var _contactInfo: com.galvedex.android.bdp.data.zggraph.fragment.BuildingCtaFragment.ContactInfo? = null
      var _isLandlordLiaisonProgram: Boolean? = null

      // Uses the same name-to-index dispatch as ContactInfo. contactInfo is parsed through
      // obj().nullable(), which accepts either a JSON null or a nested object.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // __typename goes through the non-null StringAdapter, unlike every other field here,
          // which accepts null.
          0 -> ___typename = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _isWaitlisted = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          2 -> _isInstantTourEnabled = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          3 -> _contactInfo = ContactInfo.obj().nullable().fromJson(reader, customScalarAdapters)
          4 -> _isLandlordLiaisonProgram = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // __typename is required. If the object lacked it, this throws IllegalStateException with
      // the given message before the embedded fragment is read.
      check(___typename != null) {
        "__typename was not found"
      }

      // The loop above has consumed the object's names. rewind moves the reader back to the start
      // of the current object, so the fragment adapter sees every field again, including those
      // already read here. Without it, the fragment adapter would start where this loop stopped.
      reader.rewind()
      val _buildingInstantTourFragment = BuildingInstantTourFragmentImpl_ResponseAdapter.BuildingInstantTourFragment.fromJson(reader, customScalarAdapters)

      return com.galvedex.android.bdp.data.zggraph.fragment.BuildingCtaFragment(
        __typename = ___typename ?: missingField(reader, "__typename"),
        isWaitlisted = _isWaitlisted,
        isInstantTourEnabled = _isInstantTourEnabled,
        contactInfo = _contactInfo,
        isLandlordLiaisonProgram = _isLandlordLiaisonProgram,
        buildingInstantTourFragment = _buildingInstantTourFragment
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.galvedex.android.bdp.data.zggraph.fragment.BuildingCtaFragment) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      writer.name("isWaitlisted")
      NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.isWaitlisted)
      writer.name("isInstantTourEnabled")
      NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.isInstantTourEnabled)
      writer.name("contactInfo")
      ContactInfo.obj().nullable().toJson(writer, customScalarAdapters, value.contactInfo)
      writer.name("isLandlordLiaisonProgram")
      NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.isLandlordLiaisonProgram)
      // Written without a name, so the fragment's fields land in the same JSON object as the
      // fields above. This matches how fromJson reads both from one object.
      BuildingInstantTourFragmentImpl_ResponseAdapter.BuildingInstantTourFragment.toJson(writer, customScalarAdapters, value.buildingInstantTourFragment)
    }
  }
}
