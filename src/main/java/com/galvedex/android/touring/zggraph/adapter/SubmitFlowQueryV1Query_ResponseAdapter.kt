/*
 * Converts between JSON and the SubmitFlowQueryV1Query response model. Decoding starts at Data,
 * which reads property and viewer. Property reads nextSubmitFlowComponentsV1, which in turn reads
 * the components list and the optional submissionResponse with its error. Several of these objects
 * read their own keys in one pass, then rewind the reader and decode a fragment from the same JSON
 * object. In this file those adapters are reached through obj(true), the buffered wrapper that
 * makes rewind possible. The metadata, property and viewer fragments are read only when the
 * isInitialQuery variable is not false, and encoding writes keys in the same order that decoding
 * expects.
 */
package com.galvedex.android.touring.zggraph.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.BooleanAdapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableAnyAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.and
import com.apollographql.apollo.api.evaluate
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.possibleTypes
import com.apollographql.apollo.api.variable
import com.galvedex.android.touring.zggraph.SubmitFlowQueryV1Query
import com.galvedex.android.touring.zggraph.fragment.SubmitFlowComponentsFragmentImpl_ResponseAdapter
import com.galvedex.android.touring.zggraph.fragment.SubmitFlowMetadataFragment
import com.galvedex.android.touring.zggraph.fragment.SubmitFlowMetadataFragmentImpl_ResponseAdapter
import com.galvedex.android.touring.zggraph.fragment.SubmitFlowPropertyFragment
import com.galvedex.android.touring.zggraph.fragment.SubmitFlowPropertyFragmentImpl_ResponseAdapter
import com.galvedex.android.webservices.queries.zggraph.fragment.ViewerInfoFragmentImpl_ResponseAdapter

public object SubmitFlowQueryV1Query_ResponseAdapter {
  /**
   * V1 response where components may be null
   */
  public object NextSubmitFlowComponentsV1 : Adapter<SubmitFlowQueryV1Query.NextSubmitFlowComponentsV1> {
    /**
     * The order of this list matters: selectName returns an index into it, and the when branches
     * below are keyed on those indices.
     */
    private val RESPONSE_NAMES: List<String> = listOf("__typename", "components", "submissionResponse")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        SubmitFlowQueryV1Query.NextSubmitFlowComponentsV1 {
      var __typename: String? = null
      var components: List<SubmitFlowQueryV1Query.Component?>? = null
      var submissionResponse: SubmitFlowQueryV1Query.SubmissionResponse? = null

      // selectName skips keys that are not in RESPONSE_NAMES and returns -1 once no listed key
      // remains, which ends the loop. A key that appears twice keeps its last value.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          // Both the list and each of its elements may be null. Elements go through obj(true)
          // because Component.fromJson rewinds to read its fragment.
          1 -> components =
              SubmitFlowQueryV1Query_ResponseAdapter.Component.obj(true).nullable().list().nullable().fromJson(reader, customScalarAdapters)
          2 -> submissionResponse =
              SubmitFlowQueryV1Query_ResponseAdapter.SubmissionResponse.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // __typename is needed to decide which fragments apply. When it is missing, decoding stops
      // with an IllegalStateException that carries this message.
      check(__typename != null) {
        "__typename was not found"
      }

      // The metadata fragment is spread with @include(if: $isInitialQuery).
      var submitFlowMetadataFragment: SubmitFlowMetadataFragment? = null
      // Both conditions must hold: the typename must be SubmitFlowResponse, and isInitialQuery
      // must not appear in falseVariables. With isInitialQuery = false the set contains that name,
      // so the test fails and the fragment stays null.
      if (and(possibleTypes("SubmitFlowResponse"), variable("isInitialQuery")).evaluate(customScalarAdapters.falseVariables,
          __typename, customScalarAdapters.deferredFragmentIdentifiers, null)) {
        // The first pass has already consumed this object's keys. rewind returns to the start of
        // the object so the fragment adapter can read its own fields from the same JSON.
        reader.rewind()
        submitFlowMetadataFragment = SubmitFlowMetadataFragmentImpl_ResponseAdapter.SubmitFlowMetadataFragment.fromJson(reader, customScalarAdapters)
      }
      return SubmitFlowQueryV1Query.NextSubmitFlowComponentsV1(
        __typename = __typename,
        components = components,
        submissionResponse = submissionResponse,
        submitFlowMetadataFragment = submitFlowMetadataFragment
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: SubmitFlowQueryV1Query.NextSubmitFlowComponentsV1,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      writer.name("components")
      SubmitFlowQueryV1Query_ResponseAdapter.Component.obj(true).nullable().list().nullable().toJson(writer, customScalarAdapters, value.components)
      writer.name("submissionResponse")
      SubmitFlowQueryV1Query_ResponseAdapter.SubmissionResponse.obj().nullable().toJson(writer, customScalarAdapters, value.submissionResponse)
      // Writing the fragment only when it is non-null mirrors the conditional read. Its fields
      // land in this same object after submissionResponse, not under a separate key.
      if (value.submitFlowMetadataFragment != null) {
        SubmitFlowMetadataFragmentImpl_ResponseAdapter.SubmitFlowMetadataFragment.toJson(writer, customScalarAdapters, value.submitFlowMetadataFragment)
      }
    }
  }

  /**
   * Top-level adapter for the query's data. Both roots are optional: an absent key or a JSON null
   * leaves them null, and neither case raises an error.
   */
  public object Data :
      Adapter<com.galvedex.android.touring.zggraph.SubmitFlowQueryV1Query.Data> {
    public val RESPONSE_NAMES: List<String> = listOf("property", "viewer")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.galvedex.android.touring.zggraph.SubmitFlowQueryV1Query.Data {
      var _property: com.galvedex.android.touring.zggraph.SubmitFlowQueryV1Query.Property? = null
      var _viewer: com.galvedex.android.touring.zggraph.SubmitFlowQueryV1Query.Viewer? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj(true) buffers each root so that Property and Viewer can rewind inside their own
          // fromJson.
          0 -> _property = Property.obj(true).nullable().fromJson(reader, customScalarAdapters)
          1 -> _viewer = Viewer.obj(true).nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return com.galvedex.android.touring.zggraph.SubmitFlowQueryV1Query.Data(
        property = _property,
        viewer = _viewer
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.galvedex.android.touring.zggraph.SubmitFlowQueryV1Query.Data,
    ) {
      writer.name("property")
      Property.obj(true).nullable().toJson(writer, customScalarAdapters, value.property)
      writer.name("viewer")
      Viewer.obj(true).nullable().toJson(writer, customScalarAdapters, value.viewer)
    }
  }

  /**
   * Reads the property's typename and next components, then reads the property fragment under the
   * same isInitialQuery rule that applies to the metadata fragment.
   */
  public object Property :
      Adapter<com.galvedex.android.touring.zggraph.SubmitFlowQueryV1Query.Property> {
    public val RESPONSE_NAMES: List<String> = listOf("__typename", "nextSubmitFlowComponentsV1")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.galvedex.android.touring.zggraph.SubmitFlowQueryV1Query.Property {
      var ___typename: String? = null
      var _nextSubmitFlowComponentsV1: com.galvedex.android.touring.zggraph.SubmitFlowQueryV1Query.NextSubmitFlowComponentsV1? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> ___typename = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _nextSubmitFlowComponentsV1 = NextSubmitFlowComponentsV1.obj(true).nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // A missing __typename is reported through missingField, which throws with the reader's path
      // rather than the check() message used elsewhere.
      val _typename = ___typename ?: missingField(reader, "__typename")
      var _submitFlowPropertyFragment: SubmitFlowPropertyFragment? = null
      // For example, typename "Property" with isInitialQuery true decodes the fragment. The same
      // typename with isInitialQuery false, or any other typename, leaves the fragment null.
      if (and(possibleTypes("Property"), variable("isInitialQuery")).evaluate(customScalarAdapters.falseVariables,
          _typename, customScalarAdapters.deferredFragmentIdentifiers, null)) {
        reader.rewind()
        _submitFlowPropertyFragment = SubmitFlowPropertyFragmentImpl_ResponseAdapter.SubmitFlowPropertyFragment.fromJson(reader, customScalarAdapters)
      }

      return com.galvedex.android.touring.zggraph.SubmitFlowQueryV1Query.Property(
        __typename = _typename,
        nextSubmitFlowComponentsV1 = _nextSubmitFlowComponentsV1,
        submitFlowPropertyFragment = _submitFlowPropertyFragment
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.galvedex.android.touring.zggraph.SubmitFlowQueryV1Query.Property,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      writer.name("nextSubmitFlowComponentsV1")
      NextSubmitFlowComponentsV1.obj(true).nullable().toJson(writer, customScalarAdapters, value.nextSubmitFlowComponentsV1)
      // The fragment is written only when it was read, and its fields are merged into this
      // property object.
      if (value.submitFlowPropertyFragment != null) {
        SubmitFlowPropertyFragmentImpl_ResponseAdapter.SubmitFlowPropertyFragment.toJson(writer, customScalarAdapters, value.submitFlowPropertyFragment)
      }
    }
  }

  /**
   * A component carries only __typename directly. Everything else comes from
   * SubmitFlowComponentsFragment, which is read for every component whatever its typename.
   */
  public object Component :
      Adapter<com.galvedex.android.touring.zggraph.SubmitFlowQueryV1Query.Component> {
    public val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.galvedex.android.touring.zggraph.SubmitFlowQueryV1Query.Component {
      var __typename: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      check(__typename != null) {
        "__typename was not found"
      }

      // The rewind here happens unconditionally, so the fragment adapter always sees the whole
      // component object. This works only because the component is reached through obj(true).
      reader.rewind()
      val _submitFlowComponentsFragment = SubmitFlowComponentsFragmentImpl_ResponseAdapter.SubmitFlowComponentsFragment.fromJson(reader, customScalarAdapters)

      return com.galvedex.android.touring.zggraph.SubmitFlowQueryV1Query.Component(
        __typename = __typename,
        submitFlowComponentsFragment = _submitFlowComponentsFragment
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.galvedex.android.touring.zggraph.SubmitFlowQueryV1Query.Component,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // The fragment's fields are written straight after __typename, into the same component
      // object.
      SubmitFlowComponentsFragmentImpl_ResponseAdapter.SubmitFlowComponentsFragment.toJson(writer, customScalarAdapters, value.submitFlowComponentsFragment)
    }
  }

  /**
   * isSuccess is required, clickstreamEvent is an untyped value and error is optional. Nothing
   * here rewinds, so this adapter is wrapped with plain obj().
   */
  public object SubmissionResponse :
      Adapter<com.galvedex.android.touring.zggraph.SubmitFlowQueryV1Query.SubmissionResponse> {
    public val RESPONSE_NAMES: List<String> = listOf("isSuccess", "clickstreamEvent", "error")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.galvedex.android.touring.zggraph.SubmitFlowQueryV1Query.SubmissionResponse {
      var _isSuccess: Boolean? = null
      var _clickstreamEvent: Any? = null
      var _error: com.galvedex.android.touring.zggraph.SubmitFlowQueryV1Query.Error? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _isSuccess = BooleanAdapter.fromJson(reader, customScalarAdapters)
          // NullableAnyAdapter keeps clickstreamEvent as whatever JSON shape arrives (map, list,
          // scalar or null), without a model class.
          1 -> _clickstreamEvent = NullableAnyAdapter.fromJson(reader, customScalarAdapters)
          2 -> _error = Error.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // An absent isSuccess key throws through missingField instead of defaulting to false.
      return com.galvedex.android.touring.zggraph.SubmitFlowQueryV1Query.SubmissionResponse(
        isSuccess = _isSuccess ?: missingField(reader, "isSuccess"),
        clickstreamEvent = _clickstreamEvent,
        error = _error
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.galvedex.android.touring.zggraph.SubmitFlowQueryV1Query.SubmissionResponse,
    ) {
      writer.name("isSuccess")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.isSuccess)
      writer.name("clickstreamEvent")
      NullableAnyAdapter.toJson(writer, customScalarAdapters, value.clickstreamEvent)
      writer.name("error")
      Error.obj().nullable().toJson(writer, customScalarAdapters, value.error)
    }
  }

  /**
   * message is required. An error object that lacks it fails the whole decode, even though error
   * itself is optional.
   */
  public object Error :
      Adapter<com.galvedex.android.touring.zggraph.SubmitFlowQueryV1Query.Error> {
    public val RESPONSE_NAMES: List<String> = listOf("message")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.galvedex.android.touring.zggraph.SubmitFlowQueryV1Query.Error {
      var _message: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _message = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return com.galvedex.android.touring.zggraph.SubmitFlowQueryV1Query.Error(
        message = _message ?: missingField(reader, "message")
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.galvedex.android.touring.zggraph.SubmitFlowQueryV1Query.Error,
    ) {
      writer.name("message")
      StringAdapter.toJson(writer, customScalarAdapters, value.message)
    }
  }

  /**
   * Viewer follows the same pattern as Property: typename first, then ViewerInfoFragment, read
   * only for typename Viewer and only when isInitialQuery is not false.
   */
  public object Viewer :
      Adapter<com.galvedex.android.touring.zggraph.SubmitFlowQueryV1Query.Viewer> {
    public val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.galvedex.android.touring.zggraph.SubmitFlowQueryV1Query.Viewer {
      var __typename: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      check(__typename != null) {
        "__typename was not found"
      }

      var _viewerInfoFragment: com.galvedex.android.webservices.queries.zggraph.fragment.ViewerInfoFragment? = null
      if (and(possibleTypes("Viewer"), variable("isInitialQuery")).evaluate(customScalarAdapters.falseVariables, __typename,
          customScalarAdapters.deferredFragmentIdentifiers, null)) {
        reader.rewind()
        _viewerInfoFragment = ViewerInfoFragmentImpl_ResponseAdapter.ViewerInfoFragment.fromJson(reader, customScalarAdapters)
      }

      return com.galvedex.android.touring.zggraph.SubmitFlowQueryV1Query.Viewer(
        __typename = __typename,
        viewerInfoFragment = _viewerInfoFragment
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.galvedex.android.touring.zggraph.SubmitFlowQueryV1Query.Viewer,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // The fragment is omitted when null, which matches the case where it was skipped during
      // reading.
      if (value.viewerInfoFragment != null) {
        ViewerInfoFragmentImpl_ResponseAdapter.ViewerInfoFragment.toJson(writer, customScalarAdapters, value.viewerInfoFragment)
      }
    }
  }
}
