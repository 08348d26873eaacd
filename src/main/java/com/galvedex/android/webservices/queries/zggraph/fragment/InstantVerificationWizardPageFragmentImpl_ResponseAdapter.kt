/*
 * Decodes a wizard page whose shape depends on its __typename. The outer fromJson first reads only
 * __typename. For the page type that matches, it rewinds the reader and hands the same JSON object
 * to that type's adapter, which rewinds again and passes the object on to the void-page or
 * asset-page fragment adapter. Each level reads one object several times, so the reader given to
 * fromJson must support rewind. toJson works in reverse: it writes __typename, then the fields of
 * whichever branch is set, all into the same object.
 */
package com.galvedex.android.webservices.queries.zggraph.fragment

import com.apollographql.apollo.api.*
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.galvedex.android.webservices.queries.zggraph.type.*
import com.galvedex.android.webservices.queries.zggraph.type.adapter.*

object InstantVerificationWizardPageFragmentImpl_ResponseAdapter {
  object InstantVerificationWizardPageFragment : Adapter<com.galvedex.android.webservices.queries.zggraph.fragment.InstantVerificationWizardPageFragment> {
    /**
     * Only __typename is picked out on this first pass. Every other field is left for the branch
     * adapters, which read the object again after a rewind.
     */
    private val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.galvedex.android.webservices.queries.zggraph.fragment.InstantVerificationWizardPageFragment {
      var ___typename: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> ___typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Without a __typename no branch can be chosen, so a missing one fails here with "__typename
      // was not found" instead of producing an empty page.
      check(___typename != null) {
        "__typename was not found"
      }

      var _onZHLPreApprovalVoidWizardPage: com.galvedex.android.webservices.queries.zggraph.fragment.InstantVerificationWizardPageFragment.OnZHLPreApprovalVoidWizardPage? = null
      // This check passes only when ___typename is "ZHLPreApprovalVoidWizardPage". A void page
      // therefore fills this branch and leaves the asset branch null, and a type that matches
      // neither name leaves both null.
      if (possibleTypes("ZHLPreApprovalVoidWizardPage").evaluate(customScalarAdapters.falseVariables, ___typename, customScalarAdapters.deferredFragmentIdentifiers, null)) {
        // The name loop above has already moved through the object. rewind goes back to the
        // object's start so the branch adapter sees all of its fields again.
        reader.rewind()
        _onZHLPreApprovalVoidWizardPage = InstantVerificationWizardPageFragmentImpl_ResponseAdapter.OnZHLPreApprovalVoidWizardPage.fromJson(reader, customScalarAdapters)
      }

      var _onZHLPreApprovalWizardAssetPage: com.galvedex.android.webservices.queries.zggraph.fragment.InstantVerificationWizardPageFragment.OnZHLPreApprovalWizardAssetPage? = null
      if (possibleTypes("ZHLPreApprovalWizardAssetPage").evaluate(customScalarAdapters.falseVariables, ___typename, customScalarAdapters.deferredFragmentIdentifiers, null)) {
        // This is the same rewind as in the void branch, so each branch starts reading from the
        // beginning of the object.
        reader.rewind()
        _onZHLPreApprovalWizardAssetPage = InstantVerificationWizardPageFragmentImpl_ResponseAdapter.OnZHLPreApprovalWizardAssetPage.fromJson(reader, customScalarAdapters)
      }

      // After the check, ___typename is non-null, so the result carries the type name together
      // with the matching branch, if there is one.
      return com.galvedex.android.webservices.queries.zggraph.fragment.InstantVerificationWizardPageFragment(
        __typename = ___typename ?: missingField(reader, "__typename"),
        onZHLPreApprovalVoidWizardPage = _onZHLPreApprovalVoidWizardPage,
        onZHLPreApprovalWizardAssetPage = _onZHLPreApprovalWizardAssetPage
      )
    }

    /**
     * Writes only name/value pairs, so the caller must already have opened the JSON object. A
     * branch that is null writes nothing.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.galvedex.android.webservices.queries.zggraph.fragment.InstantVerificationWizardPageFragment) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      if (value.onZHLPreApprovalVoidWizardPage != null) {
        InstantVerificationWizardPageFragmentImpl_ResponseAdapter.OnZHLPreApprovalVoidWizardPage.toJson(writer, customScalarAdapters, value.onZHLPreApprovalVoidWizardPage)
      }
      if (value.onZHLPreApprovalWizardAssetPage != null) {
        InstantVerificationWizardPageFragmentImpl_ResponseAdapter.OnZHLPreApprovalWizardAssetPage.toJson(writer, customScalarAdapters, value.onZHLPreApprovalWizardAssetPage)
      }
    }
  }

  // Reads the void-page branch: its own __typename and the void-page fragment, both taken from the
  // same object.
  object OnZHLPreApprovalVoidWizardPage : Adapter<com.galvedex.android.webservices.queries.zggraph.fragment.InstantVerificationWizardPageFragment.OnZHLPreApprovalVoidWizardPage> {
    private val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.galvedex.android.webservices.queries.zggraph.fragment.InstantVerificationWizardPageFragment.OnZHLPreApprovalVoidWizardPage {
      var ___typename: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> ___typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // The fragment adapter reads from the object's first field, so the reader is rewound after
      // the __typename pass.
      reader.rewind()
      val _instantVerificationWizardVoidPageFragment = InstantVerificationWizardVoidPageFragmentImpl_ResponseAdapter.InstantVerificationWizardVoidPageFragment.fromJson(reader, customScalarAdapters)

      return com.galvedex.android.webservices.queries.zggraph.fragment.InstantVerificationWizardPageFragment.OnZHLPreApprovalVoidWizardPage(
        __typename = ___typename ?: missingField(reader, "__typename"),
        instantVerificationWizardVoidPageFragment = _instantVerificationWizardVoidPageFragment
      )
    }

    /**
     * The void-page fragment's fields are written straight after __typename, into the same object
     * rather than a nested one.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.galvedex.android.webservices.queries.zggraph.fragment.InstantVerificationWizardPageFragment.OnZHLPreApprovalVoidWizardPage) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      InstantVerificationWizardVoidPageFragmentImpl_ResponseAdapter.InstantVerificationWizardVoidPageFragment.toJson(writer, customScalarAdapters, value.instantVerificationWizardVoidPageFragment)
    }
  }

  // Works like the void-page branch, but hands the object to the asset-page fragment adapter.
  object OnZHLPreApprovalWizardAssetPage : Adapter<com.galvedex.android.webservices.queries.zggraph.fragment.InstantVerificationWizardPageFragment.OnZHLPreApprovalWizardAssetPage> {
    private val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.galvedex.android.webservices.queries.zggraph.fragment.InstantVerificationWizardPageFragment.OnZHLPreApprovalWizardAssetPage {
      var ___typename: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> ___typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      reader.rewind()
      val _instantVerificationWizardAssetPageFragment = InstantVerificationWizardAssetPageFragmentImpl_ResponseAdapter.InstantVerificationWizardAssetPageFragment.fromJson(reader, customScalarAdapters)

      return com.galvedex.android.webservices.queries.zggraph.fragment.InstantVerificationWizardPageFragment.OnZHLPreApprovalWizardAssetPage(
        __typename = ___typename ?: missingField(reader, "__typename"),
        instantVerificationWizardAssetPageFragment = _instantVerificationWizardAssetPageFragment
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.galvedex.android.webservices.queries.zggraph.fragment.InstantVerificationWizardPageFragment.OnZHLPreApprovalWizardAssetPage) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      InstantVerificationWizardAssetPageFragmentImpl_ResponseAdapter.InstantVerificationWizardAssetPageFragment.toJson(writer, customScalarAdapters, value.instantVerificationWizardAssetPageFragment)
    }
  }

}
