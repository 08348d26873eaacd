/*
 * Converts UserFragment and its nested CoreProfileData between JSON and Kotlin objects for the
 * Apollo GraphQL client. Each adapter reads by matching keys against its RESPONSE_NAMES list and
 * writes the same keys back in that fixed order. The user adapter hands the coreProfileData key to
 * the nested adapter, wrapped with obj() and nullable(). That way a JSON null yields a null
 * property, and an object is read field by field by the nested adapter.
 */
package com.galvedex.android.savehomes.zggraph.fragment

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import java.io.IOException

object UserFragmentImpl_ResponseAdapter {
  object UserFragment : Adapter<com.galvedex.android.savehomes.zggraph.fragment.UserFragment> {
    /**
     * Order matters here: selectName returns a position in this list and the when branches below
     * key on it, so inserting a name means renumbering the branches.
     */
    private val RESPONSE_NAMES: List<String> = listOf("name", "firstName", "lastName", "displayName", "screenName", "coreProfileData")

    @Throws(IOException::class)
    override fun fromJson(
      reader: JsonReader,
      customScalarAdapters: CustomScalarAdapters
    ): com.galvedex.android.savehomes.zggraph.fragment.UserFragment {
      // Each starts null so a key missing from the response leaves its property null rather than
      // failing.
      var name: String? = null
      var firstName: String? = null
      var lastName: String? = null
      var displayName: String? = null
      var screenName: String? = null
      var coreProfileData: com.galvedex.android.savehomes.zggraph.fragment.UserFragment.CoreProfileData? = null

      // Read known fields until selectName reports no further match
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> name = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          1 -> firstName = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          2 -> lastName = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          3 -> displayName = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          4 -> screenName = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // obj() handles the surrounding braces for the nested adapter, and nullable() passes an
          // explicit JSON null through as null.
          5 -> coreProfileData = CoreProfileData.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Arguments go by position, so their order must match the UserFragment constructor.
      return com.galvedex.android.savehomes.zggraph.fragment.UserFragment(
        name,
        firstName,
        lastName,
        displayName,
        screenName,
        coreProfileData
      )
    }

    @Throws(IOException::class)
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: com.galvedex.android.savehomes.zggraph.fragment.UserFragment
    ) {
      // Emits every key in RESPONSE_NAMES order, writing null values too, without opening an
      // object; the caller or an obj() wrapper supplies the braces.
      writer.name("name")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.name)

      writer.name("firstName")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.firstName)

      writer.name("lastName")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.lastName)

      writer.name("displayName")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.displayName)

      writer.name("screenName")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.screenName)

      writer.name("coreProfileData")
      CoreProfileData.obj().nullable().toJson(writer, customScalarAdapters, value.coreProfileData)
    }
  }
  object CoreProfileData : Adapter<com.galvedex.android.savehomes.zggraph.fragment.UserFragment.CoreProfileData> {
    private val RESPONSE_NAMES: List<String> = listOf("profilePhotoUrl")

    @Throws(IOException::class)
    override fun fromJson(
      reader: JsonReader,
      customScalarAdapters: CustomScalarAdapters
    ): com.galvedex.android.savehomes.zggraph.fragment.UserFragment.CoreProfileData {
      var profilePhotoUrl: String? = null
      // Only profilePhotoUrl is recognised here; index 0 stores it and any other result ends the
      // loop.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> profilePhotoUrl = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return com.galvedex.android.savehomes.zggraph.fragment.UserFragment.CoreProfileData(
        profilePhotoUrl
      )
    }

    @Throws(IOException::class)
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: com.galvedex.android.savehomes.zggraph.fragment.UserFragment.CoreProfileData
    ) {
      writer.name("profilePhotoUrl")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.profilePhotoUrl)
    }
  }
}
