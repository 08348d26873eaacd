/*
 * Converts the BuildablePlanFragment model to and from JSON. The outer adapter reads the property
 * key and hands its object to the Property adapter. Property reads __typename, rewinds to the
 * start of that object and reads it again as CommunityHomeFragment, so both come from one JSON
 * object. Writing mirrors this, placing the CommunityHomeFragment fields beside __typename.
 */
package com.galvedex.android.webservices.queries.zggraph.fragment

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj

object BuildablePlanFragmentImpl_ResponseAdapter {
  object BuildablePlanFragment : Adapter<com.galvedex.android.webservices.queries.zggraph.fragment.BuildablePlanFragment> {
    private val RESPONSE_NAMES: List<String> = listOf("property")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.galvedex.android.webservices.queries.zggraph.fragment.BuildablePlanFragment {
      var _property: com.galvedex.android.webservices.queries.zggraph.fragment.BuildablePlanFragment.Property? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj(true) buffers the property object so that Property.fromJson can rewind it, and
          // nullable() lets a JSON null leave property null. Any selectName result other than 0
          // ends the loop.
          0 -> _property = BuildablePlanFragmentImpl_ResponseAdapter.Property.obj(true).nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return com.galvedex.android.webservices.queries.zggraph.fragment.BuildablePlanFragment(
        property = _property
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.galvedex.android.webservices.queries.zggraph.fragment.BuildablePlanFragment) {
      writer.name("property")
      BuildablePlanFragmentImpl_ResponseAdapter.Property.obj(true).nullable().toJson(writer, customScalarAdapters, value.property)
    }
  }

  object Property : Adapter<com.galvedex.android.webservices.queries.zggraph.fragment.BuildablePlanFragment.Property> {
    private val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.galvedex.android.webservices.queries.zggraph.fragment.BuildablePlanFragment.Property {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Without __typename the read fails here with an IllegalStateException, before the fragment
      // is parsed.
      check(__typename != null) {
        "__typename was not found"
      }

      // The first loop has already moved through the object looking for __typename. rewind returns
      // to its start so the CommunityHomeFragment adapter sees every field, which works because
      // obj(true) buffered the object.
      reader.rewind()
      val _communityHomeFragment = CommunityHomeFragmentImpl_ResponseAdapter.CommunityHomeFragment.fromJson(reader, customScalarAdapters)

      return com.galvedex.android.webservices.queries.zggraph.fragment.BuildablePlanFragment.Property(
        __typename = __typename,
        communityHomeFragment = _communityHomeFragment
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.galvedex.android.webservices.queries.zggraph.fragment.BuildablePlanFragment.Property) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // No nested name is written: the fragment's fields go into the same object that obj(true)
      // opened for property, right after __typename.
      CommunityHomeFragmentImpl_ResponseAdapter.CommunityHomeFragment.toJson(writer, customScalarAdapters, value.communityHomeFragment)
    }
  }
}
