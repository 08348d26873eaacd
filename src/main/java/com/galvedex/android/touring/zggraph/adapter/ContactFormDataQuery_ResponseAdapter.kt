/*
 * Converts ContactFormDataQuery's JSON data to its Kotlin classes and back through Apollo's
 * Adapter interface. Data.fromJson is the entry point. It wraps Viewer and Property in obj(true),
 * whose buffered reader lets each of them read __typename, call reader.rewind() and pass the same
 * object to a fragment adapter. The toJson methods follow the same path: they write __typename and
 * then let the fragment adapter add its keys into the same open object.
 */
package com.galvedex.android.touring.zggraph.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.galvedex.android.touring.zggraph.ContactFormDataQuery
import com.galvedex.android.touring.zggraph.fragment.ContactForm_propertyImpl_ResponseAdapter
import com.galvedex.android.touring.zggraph.fragment.ContactForm_viewerImpl_ResponseAdapter

/**
 * Response adapters of ContactFormDataQuery: the data's viewer and property, each read as its
 * __typename and then, read again from the start, its fragment.
 */
public object ContactFormDataQuery_ResponseAdapter {
  public object Data : Adapter<ContactFormDataQuery.Data> {
    /**
     * Indices of this list are the cases of the when below, so "viewer" selects 0 and "property"
     * selects 1; reordering the list means reordering the cases.
     */
    public val RESPONSE_NAMES: List<String> = listOf("viewer", "property")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ContactFormDataQuery.Data {
      var _viewer: ContactFormDataQuery.Viewer? = null
      var _property: ContactFormDataQuery.Property? = null

      // selectName matches keys by name, skips unlisted ones and returns -1 once the object has no
      // more keys. JSON key order therefore does not matter, and a repeated key overwrites the
      // earlier value.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _viewer = Viewer.obj(true).nullable().fromJson(reader, customScalarAdapters)
          1 -> _property = Property.obj(true).nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Neither field is checked for presence: an absent key and a JSON null both give a null
      // field.
      return ContactFormDataQuery.Data(
        viewer = _viewer,
        property = _property
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: ContactFormDataQuery.Data) {
      // Both keys are always written; the nullable wrapper turns a null value into a JSON null
      // instead of dropping the key.
      writer.name("viewer")
      Viewer.obj(true).nullable().toJson(writer, customScalarAdapters, value.viewer)

      writer.name("property")
      Property.obj(true).nullable().toJson(writer, customScalarAdapters, value.property)
    }
  }

  public object Viewer : Adapter<ContactFormDataQuery.Viewer> {
    public val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ContactFormDataQuery.Viewer {
      // Only __typename is kept from the first pass; the fragment's fields come from the second
      // pass after the rewind.
      var __typename: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // A viewer object without __typename stops the read here with an IllegalStateException,
      // before the fragment adapter runs.
      check(__typename != null) {
        "__typename was not found"
      }

      // The first pass consumed the object's keys; rewinding works only because Data reads this
      // object through obj(true).
      reader.rewind()
      // No type condition guards this fragment, so every non-null viewer gets a contactForm_viewer
      // whatever its __typename.
      val _contactForm_viewer = ContactForm_viewerImpl_ResponseAdapter.ContactForm_viewer.fromJson(reader, customScalarAdapters)

      return ContactFormDataQuery.Viewer(
        __typename = __typename,
        contactForm_viewer = _contactForm_viewer
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: ContactFormDataQuery.Viewer) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      // No name() precedes the fragment: its adapter writes its own keys straight into this object
      // after __typename.
      ContactForm_viewerImpl_ResponseAdapter.ContactForm_viewer.toJson(writer, customScalarAdapters, value.contactForm_viewer)
    }
  }

  /**
   * Same two-pass read and write as Viewer, with the property fragment adapter in place of the
   * viewer one.
   */
  public object Property : Adapter<ContactFormDataQuery.Property> {
    public val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ContactFormDataQuery.Property {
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

      reader.rewind()
      val _contactForm_property = ContactForm_propertyImpl_ResponseAdapter.ContactForm_property.fromJson(reader, customScalarAdapters)

      return ContactFormDataQuery.Property(
        __typename = __typename,
        contactForm_property = _contactForm_property
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: ContactFormDataQuery.Property) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      ContactForm_propertyImpl_ResponseAdapter.ContactForm_property.toJson(writer, customScalarAdapters, value.contactForm_property)
    }
  }
}
