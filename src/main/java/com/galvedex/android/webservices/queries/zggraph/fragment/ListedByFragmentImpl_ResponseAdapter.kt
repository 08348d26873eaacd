/*
 * Reads and writes ListedByFragment, a possibly null array of ListedBy sections. Each section has
 * an optional list of elements and an optional text style. An element has a required id and text
 * and an optional action, and an action has a required url and contact-form variant. Each adapter
 * fills local variables by selectName index and builds its object after the loop. toJson writes
 * every name in list order, with null values written as JSON null. The outer adapters reach the
 * inner ones through chains of obj(), list() and nullable(), and the order of each chain decides
 * which levels may be null.
 */
package com.galvedex.android.webservices.queries.zggraph.fragment

import androidx.compose.runtime.internal.StabilityInferred
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.emergetools.reaper.ReaperInternal
import com.galvedex.android.webservices.queries.zggraph.type.ForSaleContactFormVariant
import com.galvedex.android.webservices.queries.zggraph.type.ListedBySectionTextStyle
import com.galvedex.android.webservices.queries.zggraph.type.adapter.ForSaleContactFormVariant_ResponseAdapter
import com.galvedex.android.webservices.queries.zggraph.type.adapter.ListedBySectionTextStyle_ResponseAdapter

object ListedByFragmentImpl_ResponseAdapter {
  @StabilityInferred(parameters = 0)
  public object ListedBy : Adapter<com.galvedex.android.webservices.queries.zggraph.fragment.ListedByFragment.ListedBy> {
    /**
     * The init block runs once, on first use of this object, before any fromJson or toJson call on
     * it. It passes a fixed Long to ReaperInternal.logMethodEntry.
     */
    init {
      ReaperInternal.logMethodEntry(-1142706100872042501L)
    }

    /**
     * Indexes 0 and 1 in fromJson stand for these names, in this order.
     */
    private val RESPONSE_NAMES: List<String> = listOf("elements", "textStyle")

    /**
     * Neither field is required, so an empty object {} yields a ListedBy with null elements and
     * null textStyle. An absent key cannot be told apart from one set to JSON null.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.galvedex.android.webservices.queries.zggraph.fragment.ListedByFragment.ListedBy {
      var elements: List<com.galvedex.android.webservices.queries.zggraph.fragment.ListedByFragment.Element>? = null
      var textStyle: ListedBySectionTextStyle? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // The elements array may be null, but the item adapter has no nullable(), which matches
          // the non-null Element item type.
          0 -> elements = ListedByFragmentImpl_ResponseAdapter.Element.obj().list().nullable().fromJson(reader, customScalarAdapters)
          // textStyle is read through its own response adapter, and a JSON null becomes null.
          1 -> textStyle = ListedBySectionTextStyle_ResponseAdapter.nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return com.galvedex.android.webservices.queries.zggraph.fragment.ListedByFragment.ListedBy(
        elements = elements,
        textStyle = textStyle
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.galvedex.android.webservices.queries.zggraph.fragment.ListedByFragment.ListedBy
    ) {
      // Both names are always written, with JSON null for absent values.
      writer.name("elements")
      // This must stay the same chain as in fromJson so that output reads back the same way: a
      // null list is written as JSON null, and an empty list as [].
      ListedByFragmentImpl_ResponseAdapter.Element.obj().list().nullable().toJson(writer, customScalarAdapters, value.elements)

      writer.name("textStyle")
      ListedBySectionTextStyle_ResponseAdapter.nullable().toJson(writer, customScalarAdapters, value.textStyle)
    }
  }

  @StabilityInferred(parameters = 0)
  public object ListedByFragment : Adapter<com.galvedex.android.webservices.queries.zggraph.fragment.ListedByFragment> {
    /**
     * The same one-time init as in ListedBy, with its own fixed Long.
     */
    init {
      ReaperInternal.logMethodEntry(-5064615232200723827L)
    }

    private val RESPONSE_NAMES: List<String> = listOf("listedBy")

    /**
     * The whole field is optional. {"listedBy":[null,{"elements":[]}]} yields a list of two: null,
     * then a ListedBy with an empty elements list and a null textStyle. {} yields a null listedBy.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.galvedex.android.webservices.queries.zggraph.fragment.ListedByFragment {
      var listedBy: List<com.galvedex.android.webservices.queries.zggraph.fragment.ListedByFragment.ListedBy?>? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Reading inward, the whole field may be null, it is an array, and each entry may be JSON
          // null.
          0 -> listedBy = ListedByFragmentImpl_ResponseAdapter.ListedBy.obj().nullable().list().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return com.galvedex.android.webservices.queries.zggraph.fragment.ListedByFragment(
        listedBy = listedBy
      )
    }

    /**
     * Writes a single name/value pair; the surrounding object is opened by the caller.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.galvedex.android.webservices.queries.zggraph.fragment.ListedByFragment
    ) {
      writer.name("listedBy")
      // Writing uses the same adapter chain as reading, so a null array and null entries are written
      // as JSON null.
      ListedByFragmentImpl_ResponseAdapter.ListedBy.obj().nullable().list().nullable().toJson(writer, customScalarAdapters, value.listedBy)
    }
  }

  /**
   * One element of listedBy: its id and text are required, its action may be null.
   */
  object Element : Adapter<com.galvedex.android.webservices.queries.zggraph.fragment.ListedByFragment.Element> {
    /**
     * Branch numbers in fromJson follow this order: action 0, id 1, text 2.
     */
    private val RESPONSE_NAMES: List<String> = listOf("action", "id", "text")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.galvedex.android.webservices.queries.zggraph.fragment.ListedByFragment.Element {
      var action: com.galvedex.android.webservices.queries.zggraph.fragment.ListedByFragment.Action? = null
      var id: String? = null
      var text: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj().nullable() lets action be JSON null or absent, both of which give null. A
          // non-null action is read as an object by Action.
          0 -> action = ListedByFragmentImpl_ResponseAdapter.Action.obj().nullable().fromJson(reader, customScalarAdapters)
          1 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> text = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // id and text are checked only after the whole object has been read, so keys may come in any
      // order, but an element lacking either one fails through missingField.
      return com.galvedex.android.webservices.queries.zggraph.fragment.ListedByFragment.Element(
        action = action,
        id = id ?: missingField(reader, "id"),
        text = text ?: missingField(reader, "text")
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.galvedex.android.webservices.queries.zggraph.fragment.ListedByFragment.Element
    ) {
      writer.name("action")
      // A null action is written as JSON null rather than left out, so all three names always
      // appear.
      ListedByFragmentImpl_ResponseAdapter.Action.obj().nullable().toJson(writer, customScalarAdapters, value.action)
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("text")
      StringAdapter.toJson(writer, customScalarAdapters, value.text)
    }
  }

  /**
   * An element's action: the URL to open and the contact-form variant, both required.
   */
  object Action : Adapter<com.galvedex.android.webservices.queries.zggraph.fragment.ListedByFragment.Action> {
    private val RESPONSE_NAMES: List<String> = listOf("url", "variant")

    /**
     * Both fields are required: an action with a url but no variant fails through missingField.
     * The variant is converted by ForSaleContactFormVariant_ResponseAdapter.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.galvedex.android.webservices.queries.zggraph.fragment.ListedByFragment.Action {
      var url: String? = null
      var variant: ForSaleContactFormVariant? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> url = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> variant = ForSaleContactFormVariant_ResponseAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return com.galvedex.android.webservices.queries.zggraph.fragment.ListedByFragment.Action(
        url = url ?: missingField(reader, "url"),
        variant = variant ?: missingField(reader, "variant")
      )
    }

    /**
     * Writes url and variant as name/value pairs inside the object that the obj() wrapper in
     * Element opens.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.galvedex.android.webservices.queries.zggraph.fragment.ListedByFragment.Action
    ) {
      writer.name("url")
      StringAdapter.toJson(writer, customScalarAdapters, value.url)
      writer.name("variant")
      ForSaleContactFormVariant_ResponseAdapter.toJson(writer, customScalarAdapters, value.variant)
    }
  }
}
