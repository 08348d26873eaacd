package com.galvedex.android.hdp.contactform.zggraph.fragment

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableAnyAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj

object ContactFormRenderDataFragmentImpl_ResponseAdapter {
  object ContactFormRenderDataFragment : Adapter<com.galvedex.android.hdp.contactform.zggraph.fragment.ContactFormRenderDataFragment> {
    val RESPONSE_NAMES: List<String> = listOf("contactFormRenderData")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.galvedex.android.hdp.contactform.zggraph.fragment.ContactFormRenderDataFragment {
      var _contactFormRenderData: com.galvedex.android.hdp.contactform.zggraph.fragment.ContactFormRenderDataFragment.ContactFormRenderData? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _contactFormRenderData = ContactFormRenderData.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return com.galvedex.android.hdp.contactform.zggraph.fragment.ContactFormRenderDataFragment(
        contactFormRenderData = _contactFormRenderData
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.galvedex.android.hdp.contactform.zggraph.fragment.ContactFormRenderDataFragment) {
      writer.name("contactFormRenderData")
      ContactFormRenderData.obj().nullable().toJson(writer, customScalarAdapters, value.contactFormRenderData)
    }
  }

  object ContactFormRenderData : Adapter<com.galvedex.android.hdp.contactform.zggraph.fragment.ContactFormRenderDataFragment.ContactFormRenderData> {
    val RESPONSE_NAMES: List<String> = listOf("data")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.galvedex.android.hdp.contactform.zggraph.fragment.ContactFormRenderDataFragment.ContactFormRenderData {
      var _data: Any? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _data = NullableAnyAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return com.galvedex.android.hdp.contactform.zggraph.fragment.ContactFormRenderDataFragment.ContactFormRenderData(
        data = _data
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.galvedex.android.hdp.contactform.zggraph.fragment.ContactFormRenderDataFragment.ContactFormRenderData) {
      writer.name("data")
      NullableAnyAdapter.toJson(writer, customScalarAdapters, value.data)
    }
  }
}
