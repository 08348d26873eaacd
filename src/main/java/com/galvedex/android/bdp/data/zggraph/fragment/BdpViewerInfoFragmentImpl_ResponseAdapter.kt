package com.galvedex.android.bdp.data.zggraph.fragment

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableBooleanAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.NullableIntAdapter
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.list

object BdpViewerInfoFragmentImpl_ResponseAdapter {
  object Roles : Adapter<com.galvedex.android.bdp.data.zggraph.fragment.BdpViewerInfoFragment.Roles> {
    /**
     * Index order must match the when branches: 0, 1 and 2 map to these names in turn.
     */
    private val RESPONSE_NAMES = listOf("isDteRenter", "isLandlordLiaisonMember", "isLlpRenter")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.galvedex.android.bdp.data.zggraph.fragment.BdpViewerInfoFragment.Roles {
      var _isDteRenter: Boolean? = null
      var _isLandlordLiaisonMember: Boolean? = null
      var _isLlpRenter: Boolean? = null
      // Any index outside 0..2 ends the loop; flags not seen stay null rather than defaulting to
      // false.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _isDteRenter = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          1 -> _isLandlordLiaisonMember = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          2 -> _isLlpRenter = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return com.galvedex.android.bdp.data.zggraph.fragment.BdpViewerInfoFragment.Roles(
        isDteRenter = _isDteRenter,
        isLandlordLiaisonMember = _isLandlordLiaisonMember,
        isLlpRenter = _isLlpRenter
      )
    }

    /**
     * All three keys are written in this order, with explicit nulls, so output always carries the
     * full set.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.galvedex.android.bdp.data.zggraph.fragment.BdpViewerInfoFragment.Roles) {
      writer.name("isDteRenter")
      NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.isDteRenter)
      writer.name("isLandlordLiaisonMember")
      NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.isLandlordLiaisonMember)
      writer.name("isLlpRenter")
      NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.isLlpRenter)
    }
  }

  object BdpViewerInfoFragment : Adapter<com.galvedex.android.bdp.data.zggraph.fragment.BdpViewerInfoFragment> {
    private val RESPONSE_NAMES: List<String> = listOf("roles")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.galvedex.android.bdp.data.zggraph.fragment.BdpViewerInfoFragment {
      var _roles: com.galvedex.android.bdp.data.zggraph.fragment.BdpViewerInfoFragment.Roles? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _roles = Roles.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return com.galvedex.android.bdp.data.zggraph.fragment.BdpViewerInfoFragment(
        roles = _roles
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.galvedex.android.bdp.data.zggraph.fragment.BdpViewerInfoFragment) {
      writer.name("roles")
      Roles.obj().nullable().toJson(writer, customScalarAdapters, value.roles)
    }
  }
}
