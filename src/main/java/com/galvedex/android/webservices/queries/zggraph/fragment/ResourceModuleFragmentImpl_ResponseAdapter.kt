package com.galvedex.android.webservices.queries.zggraph.fragment

import androidx.compose.runtime.internal.StabilityInferred
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.evaluate
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.possibleTypes

object ResourceModuleFragmentImpl_ResponseAdapter {
  /*
   * Converts between JSON and ResourceModuleFragment. Reading takes only __typename at first, then
   * for each concrete type it matches, rewinds the reader and hands the whole object to that type's
   * adapter. Because each check names a single type, at most one of the two branch fields ends up
   * non-null and the other stays null. Writing mirrors this: __typename goes out first, then
   * whichever branch is set writes its own fields.
   */
  @StabilityInferred(parameters = 0)
  object ResourceModuleFragment : Adapter<com.galvedex.android.webservices.queries.zggraph.fragment.ResourceModuleFragment> {
     private val RESPONSE_NAMES: List<String> = listOf(
        "__typename",
     )

     override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.galvedex.android.webservices.queries.zggraph.fragment.ResourceModuleFragment {
      var __typename: String? = null
      var onHubBasicResourceModule: com.galvedex.android.webservices.queries.zggraph.fragment.ResourceModuleFragment.OnHubBasicResourceModule? = null
      var onHubInProgressResourceModule: com.galvedex.android.webservices.queries.zggraph.fragment.ResourceModuleFragment.OnHubInProgressResourceModule? = null
      // Only the __typename key is consumed here; any selectName result other than 0 ends the loop,
      // so later keys are left for the branch adapters.
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      val __typename_ = __typename

      // Without __typename no branch can be chosen, so parsing stops with an exception rather than
      // returning an empty wrapper.
      if (__typename_ == null) {
        throw IllegalStateException("__typename was not found")
      }

      // For example, a __typename of "HubInProgressResourceModule" fails this check and passes the
      // next one, leaving onHubBasicResourceModule null. The false variables and deferred fragment
      // identifiers are passed so that conditional or deferred selections are taken into account.
      if (possibleTypes("HubBasicResourceModule").evaluate(customScalarAdapters.falseVariables, __typename_,
          customScalarAdapters.deferredFragmentIdentifiers, null)) {
        // The loop above has already moved past __typename, so the reader must go back to the start
        // of the object for the branch adapter to see every field.
        reader.rewind()
        onHubBasicResourceModule =
            ResourceModuleFragmentImpl_ResponseAdapter.OnHubBasicResourceModule.fromJson(reader,
            customScalarAdapters)
      }

      if (possibleTypes("HubInProgressResourceModule").evaluate(customScalarAdapters.falseVariables, __typename_,
          customScalarAdapters.deferredFragmentIdentifiers, null)) {
        reader.rewind()
        onHubInProgressResourceModule =
            ResourceModuleFragmentImpl_ResponseAdapter.OnHubInProgressResourceModule.fromJson(reader,
            customScalarAdapters)
      }

      return com.galvedex.android.webservices.queries.zggraph.fragment.ResourceModuleFragment(
        __typename = __typename_,
        onHubBasicResourceModule = onHubBasicResourceModule,
        onHubInProgressResourceModule = onHubInProgressResourceModule
      )
    }

     override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.galvedex.android.webservices.queries.zggraph.fragment.ResourceModuleFragment
    ) {
      // __typename is written before any branch so the output starts the same way fromJson expects
      // to read it.
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      if (value.onHubBasicResourceModule != null) {
        ResourceModuleFragmentImpl_ResponseAdapter.OnHubBasicResourceModule.toJson(writer,
            customScalarAdapters, value.onHubBasicResourceModule)
      }
      if (value.onHubInProgressResourceModule != null) {
        ResourceModuleFragmentImpl_ResponseAdapter.OnHubInProgressResourceModule.toJson(writer,
            customScalarAdapters, value.onHubInProgressResourceModule)
      }
    }
  }

  public object OnHubBasicResourceModule : Adapter<com.galvedex.android.webservices.queries.zggraph.fragment.ResourceModuleFragment.OnHubBasicResourceModule> {
    private val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.galvedex.android.webservices.queries.zggraph.fragment.ResourceModuleFragment.OnHubBasicResourceModule {
      var ___typename: String? = null
      var _resourceBasicModuleFragment: com.galvedex.android.webservices.queries.zggraph.fragment.ResourceBasicModuleFragment? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> ___typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      reader.rewind()
      _resourceBasicModuleFragment = ResourceBasicModuleFragmentImpl_ResponseAdapter.ResourceBasicModuleFragment.fromJson(reader, customScalarAdapters)

      return com.galvedex.android.webservices.queries.zggraph.fragment.ResourceModuleFragment.OnHubBasicResourceModule(
        __typename = ___typename ?: missingField(reader, "__typename"),
        resourceBasicModuleFragment = _resourceBasicModuleFragment ?: missingField(reader, "resourceBasicModuleFragment")
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.galvedex.android.webservices.queries.zggraph.fragment.ResourceModuleFragment.OnHubBasicResourceModule) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      ResourceBasicModuleFragmentImpl_ResponseAdapter.ResourceBasicModuleFragment.toJson(writer, customScalarAdapters, value.resourceBasicModuleFragment)
    }
  }

  public object OnHubInProgressResourceModule : Adapter<com.galvedex.android.webservices.queries.zggraph.fragment.ResourceModuleFragment.OnHubInProgressResourceModule> {
    private val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.galvedex.android.webservices.queries.zggraph.fragment.ResourceModuleFragment.OnHubInProgressResourceModule {
      var ___typename: String? = null
      var _resourceInProgressModuleFragment: com.galvedex.android.webservices.queries.zggraph.fragment.ResourceInProgressModuleFragment? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> ___typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      reader.rewind()
      _resourceInProgressModuleFragment = ResourceInProgressModuleFragmentImpl_ResponseAdapter.ResourceInProgressModuleFragment.fromJson(reader, customScalarAdapters)

      return com.galvedex.android.webservices.queries.zggraph.fragment.ResourceModuleFragment.OnHubInProgressResourceModule(
        __typename = ___typename ?: missingField(reader, "__typename"),
        resourceInProgressModuleFragment = _resourceInProgressModuleFragment ?: missingField(reader, "resourceInProgressModuleFragment")
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.galvedex.android.webservices.queries.zggraph.fragment.ResourceModuleFragment.OnHubInProgressResourceModule) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      ResourceInProgressModuleFragmentImpl_ResponseAdapter.ResourceInProgressModuleFragment.toJson(writer, customScalarAdapters, value.resourceInProgressModuleFragment)
    }
  }
}
