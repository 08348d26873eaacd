/*
 * Converts the HdpRefiModuleFragment result between JSON and its data class. The outer adapter
 * reads affordabilityEstimate and country, and hands affordabilityEstimate to the nested
 * AffordabilityEstimate adapter wrapped as a buffered, nullable object. That nested adapter reads
 * __typename and then rewinds the same buffered object, so
 * AffordabilityEstimateFragmentImpl_ResponseAdapter can read it again from the start. The
 * buffering set up by the outer call is what makes that rewind possible. Writing follows the same
 * field order as reading.
 */
package com.galvedex.android.webservices.queries.zggraph.fragment

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.emergetools.reaper.ReaperInternal
import com.galvedex.android.webservices.queries.zggraph.type.CountryCode
import com.galvedex.android.webservices.queries.zggraph.type.adapter.CountryCode_ResponseAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.missingField

object HdpRefiModuleFragmentImpl_ResponseAdapter {
  object HdpRefiModuleFragment : Adapter<com.galvedex.android.webservices.queries.zggraph.fragment.HdpRefiModuleFragment> {
    init {
      // Logs an entry under a fixed numeric id when this object is first initialized; parsing does
      // not depend on it.
      ReaperInternal.logMethodEntry(6009560019706464465L) }
    /**
     * selectName returns a position in this list, so the when branches 0 and 1 must stay in this
     * order.
     */
    private val RESPONSE_NAMES: List<String> = listOf("affordabilityEstimate", "country")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.galvedex.android.webservices.queries.zggraph.fragment.HdpRefiModuleFragment {
      var _affordabilityEstimate: com.galvedex.android.webservices.queries.zggraph.fragment.HdpRefiModuleFragment.AffordabilityEstimate? = null
      var _country: CountryCode? = null

      // Loops until selectName returns something outside the list. A key that is absent from the
      // JSON leaves its variable null, and since both fields are nullable the result is still
      // built; a repeated key overwrites the earlier value.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj(true) buffers the whole object so the AffordabilityEstimate adapter can call
          // rewind on it, and nullable() turns a JSON null into null.
          0 -> _affordabilityEstimate = com.galvedex.android.webservices.queries.zggraph.fragment.HdpRefiModuleFragmentImpl_ResponseAdapter.AffordabilityEstimate.obj(true).nullable().fromJson(reader, customScalarAdapters)
          1 -> _country = CountryCode_ResponseAdapter.nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }


      return com.galvedex.android.webservices.queries.zggraph.fragment.HdpRefiModuleFragment(
        affordabilityEstimate = _affordabilityEstimate,
        country = _country
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: com.galvedex.android.webservices.queries.zggraph.fragment.HdpRefiModuleFragment
    ) {
      // Both keys are always written, each possibly as null, in the same order fromJson expects.
      writer.name("affordabilityEstimate")
      com.galvedex.android.webservices.queries.zggraph.fragment.HdpRefiModuleFragmentImpl_ResponseAdapter.AffordabilityEstimate.obj(true).nullable().toJson(writer, customScalarAdapters, value.affordabilityEstimate)
      writer.name("country")
      CountryCode_ResponseAdapter.nullable().toJson(writer, customScalarAdapters, value.country)
    }
  }

  public object AffordabilityEstimate : Adapter<com.galvedex.android.webservices.queries.zggraph.fragment.HdpRefiModuleFragment.AffordabilityEstimate> {
    /**
     * Only __typename is selected here; every other field is read by the fragment adapter after
     * the rewind.
     */
    private val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.galvedex.android.webservices.queries.zggraph.fragment.HdpRefiModuleFragment.AffordabilityEstimate {
      var ___typename: String? = null
      var _affordabilityEstimateFragment: com.galvedex.android.webservices.queries.zggraph.fragment.AffordabilityEstimateFragment? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> ___typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Goes back to the start of this object so the fragment adapter sees all of its fields,
      // including those the loop above skipped; this relies on the object having been buffered by
      // obj(true).
      reader.rewind()
      _affordabilityEstimateFragment = AffordabilityEstimateFragmentImpl_ResponseAdapter.AffordabilityEstimateFragment.fromJson(reader, customScalarAdapters)

      // __typename is required: if it never appeared, missingField reports it instead of building
      // a partial object.
      return com.galvedex.android.webservices.queries.zggraph.fragment.HdpRefiModuleFragment.AffordabilityEstimate(
        __typename = ___typename ?: missingField(reader, "__typename"),
        affordabilityEstimateFragment = _affordabilityEstimateFragment ?: missingField(reader, "affordabilityEstimateFragment")
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.galvedex.android.webservices.queries.zggraph.fragment.HdpRefiModuleFragment.AffordabilityEstimate) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      // No name is written before this call, because the fragment adapter writes its own fields
      // into the same JSON object right after __typename, matching how fromJson reads them from
      // one object.
      AffordabilityEstimateFragmentImpl_ResponseAdapter.AffordabilityEstimateFragment.toJson(writer, customScalarAdapters, value.affordabilityEstimateFragment)
    }
  }
}
