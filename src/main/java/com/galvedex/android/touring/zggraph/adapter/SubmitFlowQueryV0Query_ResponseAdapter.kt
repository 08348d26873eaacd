/*
 * Converts SubmitFlowQueryV0Query's JSON data to its Kotlin classes and back with Apollo adapters.
 * Data holds an optional property, whose adapter reads __typename and a list of next submit-flow
 * components, and reads a property fragment only under a condition. Each component is read in two
 * passes: __typename first, then the components fragment over the same object after
 * reader.rewind(). The obj(true) wrappers buffer each object so that rewind can work. toJson
 * mirrors this, writing __typename, the list, and the fragment keys only when a fragment is
 * present.
 */
package com.galvedex.android.touring.zggraph.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.evaluate
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.possibleTypes
import com.apollographql.apollo.api.and
import com.apollographql.apollo.api.variable
import com.galvedex.android.touring.zggraph.fragment.SubmitFlowComponentsFragmentImpl_ResponseAdapter
import com.galvedex.android.touring.zggraph.fragment.SubmitFlowPropertyFragment
import com.galvedex.android.touring.zggraph.fragment.SubmitFlowPropertyFragmentImpl_ResponseAdapter

public object SubmitFlowQueryV0Query_ResponseAdapter {
  public object Data :
      Adapter<com.galvedex.android.touring.zggraph.SubmitFlowQueryV0Query.Data> {
    public val RESPONSE_NAMES: List<String> = listOf("property")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.galvedex.android.touring.zggraph.SubmitFlowQueryV0Query.Data {
      var _property: com.galvedex.android.touring.zggraph.SubmitFlowQueryV0Query.Property? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // An absent or JSON-null property leaves Data.property null; no presence check applies.
          0 -> _property = Property.obj(true).nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return com.galvedex.android.touring.zggraph.SubmitFlowQueryV0Query.Data(
        property = _property
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.galvedex.android.touring.zggraph.SubmitFlowQueryV0Query.Data,
    ) {
      writer.name("property")
      Property.obj(true).nullable().toJson(writer, customScalarAdapters, value.property)
    }
  }

  public object Property :
      Adapter<com.galvedex.android.touring.zggraph.SubmitFlowQueryV0Query.Property> {
    /**
     * Index 0 is __typename and 1 is nextSubmitFlowComponents, matching the cases of the when
     * below.
     */
    public val RESPONSE_NAMES: List<String> = listOf("__typename", "nextSubmitFlowComponents")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.galvedex.android.touring.zggraph.SubmitFlowQueryV0Query.Property {
      var ___typename: String? = null
      var _nextSubmitFlowComponents: List<com.galvedex.android.touring.zggraph.SubmitFlowQueryV0Query.NextSubmitFlowComponent?>? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> ___typename = StringAdapter.fromJson(reader, customScalarAdapters)
          // Both the list and each element may be null. A JSON null gives a null list, and [null,
          // {...}] gives a two-element list whose first entry is null.
          1 -> _nextSubmitFlowComponents = NextSubmitFlowComponent.obj(true).nullable().list().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // A missing __typename throws through missingField, which names the field, rather than
      // through the check() used by components.
      val _typename = ___typename ?: missingField(reader, "__typename")
      var _submitFlowPropertyFragment: SubmitFlowPropertyFragment? = null
      // The fragment is read only when __typename is "Property" and isInitialQuery is not listed
      // in falseVariables. For example, "Property" with isInitialQuery false leaves the fragment
      // null, so the result carries only __typename and the list.
      if (and(possibleTypes("Property"), variable("isInitialQuery")).evaluate(customScalarAdapters.falseVariables,
          _typename, customScalarAdapters.deferredFragmentIdentifiers, null)) {
        // The first pass has already moved through the object's keys, so the reader returns to the
        // object's start for the fragment's own read.
        reader.rewind()
        _submitFlowPropertyFragment = SubmitFlowPropertyFragmentImpl_ResponseAdapter.SubmitFlowPropertyFragment.fromJson(reader, customScalarAdapters)
      }

      return com.galvedex.android.touring.zggraph.SubmitFlowQueryV0Query.Property(
        __typename = _typename,
        nextSubmitFlowComponents = _nextSubmitFlowComponents,
        submitFlowPropertyFragment = _submitFlowPropertyFragment
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.galvedex.android.touring.zggraph.SubmitFlowQueryV0Query.Property,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      writer.name("nextSubmitFlowComponents")
      NextSubmitFlowComponent.obj(true).nullable().list().nullable().toJson(writer, customScalarAdapters, value.nextSubmitFlowComponents)
      // Fragment keys are written into this object only when the fragment was read, so a value
      // built while the condition was false writes just __typename and the list.
      if (value.submitFlowPropertyFragment != null) {
        SubmitFlowPropertyFragmentImpl_ResponseAdapter.SubmitFlowPropertyFragment.toJson(writer, customScalarAdapters, value.submitFlowPropertyFragment)
      }
    }
  }

  public object NextSubmitFlowComponent :
      Adapter<com.galvedex.android.touring.zggraph.SubmitFlowQueryV0Query.NextSubmitFlowComponent> {
    public val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.galvedex.android.touring.zggraph.SubmitFlowQueryV0Query.NextSubmitFlowComponent {
      var __typename: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // A component without __typename aborts the whole read with an IllegalStateException.
      check(__typename != null) {
        "__typename was not found"
      }

      reader.rewind()
      // No type condition guards this fragment, so it is read for every non-null component,
      // whatever its __typename.
      val _submitFlowComponentsFragment = SubmitFlowComponentsFragmentImpl_ResponseAdapter.SubmitFlowComponentsFragment.fromJson(reader, customScalarAdapters)

      return com.galvedex.android.touring.zggraph.SubmitFlowQueryV0Query.NextSubmitFlowComponent(
        __typename = __typename,
        submitFlowComponentsFragment = _submitFlowComponentsFragment
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.galvedex.android.touring.zggraph.SubmitFlowQueryV0Query.NextSubmitFlowComponent,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // The fragment writes its keys into the same component object, after __typename and with no
      // name() of its own.
      SubmitFlowComponentsFragmentImpl_ResponseAdapter.SubmitFlowComponentsFragment.toJson(writer, customScalarAdapters, value.submitFlowComponentsFragment)
    }
  }
}
