/*
 * Converts a URL navigation action between JSON and its Kotlin model in both directions. The outer
 * adapter reads the urlExperience key and passes the nested object to the UrlExperience adapter,
 * which reads ctaUrl as a string; toJson walks the same path in reverse. Both fields are required,
 * so a response lacking either one ends in missingField, which throws, instead of yielding a
 * partial object.
 */
package com.galvedex.android.webservices.queries.zggraph.fragment

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.obj

public object ZHLUrlNavActionFragmentImpl_ResponseAdapter {
  public object ZHLUrlNavActionFragment : Adapter<com.galvedex.android.webservices.queries.zggraph.fragment.ZHLUrlNavActionFragment> {
    private val RESPONSE_NAMES: List<String> = listOf("urlExperience")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.galvedex.android.webservices.queries.zggraph.fragment.ZHLUrlNavActionFragment {
      var _urlExperience: com.galvedex.android.webservices.queries.zggraph.fragment.ZHLUrlNavActionFragment.UrlExperience? = null

      while (true) {
        // selectName gives the index of the next listed key, here only 0; any other index breaks
        // the loop, leaving _urlExperience null if the key never came.
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj() has the wrapper open and close the nested JSON object around
          // UrlExperience.fromJson; no buffering is asked for because that adapter never rewinds.
          0 -> _urlExperience = ZHLUrlNavActionFragmentImpl_ResponseAdapter.UrlExperience.obj().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return com.galvedex.android.webservices.queries.zggraph.fragment.ZHLUrlNavActionFragment(
        urlExperience = _urlExperience ?: missingField(reader, "urlExperience")
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.galvedex.android.webservices.queries.zggraph.fragment.ZHLUrlNavActionFragment) {
      writer.name("urlExperience")
      // No beginObject is written here, so this adapter adds only a key and its nested object to
      // whatever object the writer already has open.
      ZHLUrlNavActionFragmentImpl_ResponseAdapter.UrlExperience.obj().toJson(writer, customScalarAdapters, value.urlExperience)
    }
  }

  public object UrlExperience : Adapter<com.galvedex.android.webservices.queries.zggraph.fragment.ZHLUrlNavActionFragment.UrlExperience> {
    private val RESPONSE_NAMES: List<String> = listOf("ctaUrl")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.galvedex.android.webservices.queries.zggraph.fragment.ZHLUrlNavActionFragment.UrlExperience {
      var _ctaUrl: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // StringAdapter expects a string value, not a nullable one; an absent ctaUrl key still
          // leaves _ctaUrl null and reaches missingField below.
          0 -> _ctaUrl = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return com.galvedex.android.webservices.queries.zggraph.fragment.ZHLUrlNavActionFragment.UrlExperience(
        ctaUrl = _ctaUrl ?: missingField(reader, "ctaUrl")
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.galvedex.android.webservices.queries.zggraph.fragment.ZHLUrlNavActionFragment.UrlExperience) {
      writer.name("ctaUrl")
      StringAdapter.toJson(writer, customScalarAdapters, value.ctaUrl)
    }
  }
}

