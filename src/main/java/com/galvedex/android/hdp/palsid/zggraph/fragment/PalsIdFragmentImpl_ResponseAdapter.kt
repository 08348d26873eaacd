/*
 * Converts between the JSON of the palsId fragment and PalsIdFragment for Apollo. fromJson reads
 * names until one is not the single response name and then builds the fragment. toJson writes that
 * one field back under the same name. Both directions use the nullable string adapter, so a JSON
 * null stays null.
 */
package com.galvedex.android.hdp.palsid.zggraph.fragment

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.IntAdapter
import com.apollographql.apollo.api.NullableAnyAdapter
import com.apollographql.apollo.api.NullableBooleanAdapter
import com.apollographql.apollo.api.NullableDoubleAdapter
import com.apollographql.apollo.api.NullableIntAdapter
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj

object PalsIdFragmentImpl_ResponseAdapter {
  object PalsIdFragment : Adapter<com.galvedex.android.hdp.palsid.zggraph.fragment.PalsIdFragment> {
    private val RESPONSE_NAMES: List<String> = listOf("palsId")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.galvedex.android.hdp.palsid.zggraph.fragment.PalsIdFragment {
      var _palsId: String? = null

      while (true) {
        // selectName gives 0 only when the next name is palsId, and any other result ends the
        // loop; if the field never appears, _palsId keeps its starting null.
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _palsId = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return com.galvedex.android.hdp.palsid.zggraph.fragment.PalsIdFragment(
        palsId = _palsId
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.galvedex.android.hdp.palsid.zggraph.fragment.PalsIdFragment) {
      writer.name("palsId")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.palsId)
    }
  }
}
