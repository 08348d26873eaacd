/*
 * Converts the array-options fragment between JSON and BoltronUIArrayOptionsFragment. The main
 * adapter reads nine keys, and only id among them is required. The add and delete actions are
 * nested objects that it hands to AddAction and DeleteAction. Each of those reads __typename,
 * rewinds its buffered object, and lets the action fragment adapter read the action's fields from
 * that same object, so one JSON object yields both the wrapper and the fragment. Writing runs the
 * other way: the wrapper writes __typename, and the action fragment appends its fields to the same
 * object.
 */
package com.galvedex.android.buyability.zggraph.fragment

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableBooleanAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.galvedex.android.webservices.queries.zggraph.type.BoltronUISize
import com.galvedex.android.webservices.queries.zggraph.type.BoltronUITextStyle
import com.galvedex.android.webservices.queries.zggraph.type.BoltronUITitleStyle
import com.galvedex.android.webservices.queries.zggraph.type.adapter.BoltronUISize_ResponseAdapter
import com.galvedex.android.webservices.queries.zggraph.type.adapter.BoltronUITextStyle_ResponseAdapter
import com.galvedex.android.webservices.queries.zggraph.type.adapter.BoltronUITitleStyle_ResponseAdapter

object BoltronUIArrayOptionsFragmentImpl_ResponseAdapter {
  object BoltronUIArrayOptionsFragment : Adapter<com.galvedex.android.buyability.zggraph.fragment.BoltronUIArrayOptionsFragment> {
    /**
     * These positions are the indices that the when branches in fromJson test, from 0 for id to 8
     * for size.
     */
    private val RESPONSE_NAMES: List<String> = listOf("id", "titleStyle", "textStyle", "addable", "removable", "addAction", "deleteAction", "descriptionStyle", "size")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.galvedex.android.buyability.zggraph.fragment.BoltronUIArrayOptionsFragment {
      // Each local stays null until its key is read, and a repeated key overwrites the earlier
      // value.
      var _id: String? = null
      var _titleStyle: BoltronUITitleStyle? = null
      var _textStyle: BoltronUITextStyle? = null
      var _addable: Boolean? = null
      var _removable: Boolean? = null
      var _addAction: com.galvedex.android.buyability.zggraph.fragment.BoltronUIArrayOptionsFragment.AddAction? = null
      var _deleteAction: com.galvedex.android.buyability.zggraph.fragment.BoltronUIArrayOptionsFragment.DeleteAction? = null
      var _descriptionStyle: BoltronUITextStyle? = null
      var _size: BoltronUISize? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _id = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _titleStyle = BoltronUITitleStyle_ResponseAdapter.nullable().fromJson(reader, customScalarAdapters)
          // textStyle and descriptionStyle share one enum type and adapter, but they are separate
          // keys at indices 2 and 7.
          2 -> _textStyle = BoltronUITextStyle_ResponseAdapter.nullable().fromJson(reader, customScalarAdapters)
          // A JSON null and an absent key both leave addable null, so the field has three states
          // rather than two.
          3 -> _addable = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          4 -> _removable = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          // obj(true) buffers the nested action object so that AddAction can rewind it. nullable()
          // turns a JSON null into a null addAction without calling AddAction.
          5 -> _addAction = BoltronUIArrayOptionsFragmentImpl_ResponseAdapter.AddAction.obj(true).nullable().fromJson(reader, customScalarAdapters)
          6 -> _deleteAction = BoltronUIArrayOptionsFragmentImpl_ResponseAdapter.DeleteAction.obj(true).nullable().fromJson(reader, customScalarAdapters)
          7 -> _descriptionStyle = BoltronUITextStyle_ResponseAdapter.nullable().fromJson(reader, customScalarAdapters)
          8 -> _size = BoltronUISize_ResponseAdapter.nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Only a missing id throws, through missingField. For example, {"id":"x","addable":true}
      // gives addable true and every other field null.
      return com.galvedex.android.buyability.zggraph.fragment.BoltronUIArrayOptionsFragment(
        id = _id ?: missingField(reader, "id"),
        titleStyle = _titleStyle,
        textStyle = _textStyle,
        addable = _addable,
        removable = _removable,
        addAction = _addAction,
        deleteAction = _deleteAction,
        descriptionStyle = _descriptionStyle,
        size = _size
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.galvedex.android.buyability.zggraph.fragment.BoltronUIArrayOptionsFragment,
    ) {
      // All nine keys are written in list order, and null fields are written as JSON null rather
      // than left out.
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("titleStyle")
      BoltronUITitleStyle_ResponseAdapter.nullable().toJson(writer, customScalarAdapters, value.titleStyle)
      writer.name("textStyle")
      BoltronUITextStyle_ResponseAdapter.nullable().toJson(writer, customScalarAdapters, value.textStyle)
      writer.name("addable")
      NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.addable)
      writer.name("removable")
      NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.removable)
      writer.name("addAction")
      // obj(true) here opens the object that AddAction then fills with __typename and the action
      // fields.
      BoltronUIArrayOptionsFragmentImpl_ResponseAdapter.AddAction.obj(true).nullable().toJson(writer, customScalarAdapters, value.addAction)
      writer.name("deleteAction")
      BoltronUIArrayOptionsFragmentImpl_ResponseAdapter.DeleteAction.obj(true).nullable().toJson(writer, customScalarAdapters, value.deleteAction)
      writer.name("descriptionStyle")
      BoltronUITextStyle_ResponseAdapter.nullable().toJson(writer, customScalarAdapters, value.descriptionStyle)
      writer.name("size")
      BoltronUISize_ResponseAdapter.nullable().toJson(writer, customScalarAdapters, value.size)
    }
  }

  /**
   * Adapter for the addAction wrapper. It needs the reader positioned inside an object that can be
   * rewound, which obj(true) at the call site provides.
   */
  object AddAction : Adapter<com.galvedex.android.buyability.zggraph.fragment.BoltronUIArrayOptionsFragment.AddAction> {
    private val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.galvedex.android.buyability.zggraph.fragment.BoltronUIArrayOptionsFragment.AddAction {
      var ___typename: String? = null

      // This first pass only looks for __typename, and the other keys are left for the fragment
      // pass after rewind.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> ___typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // A wrapper object without __typename throws IllegalStateException here, before the fragment
      // is read.
      check(___typename != null) {
        "__typename was not found"
      }

      // Returns the reader to the object's first key. Without this step, the fragment adapter
      // would start where the scan stopped, find no fields, and fail on its required id.
      reader.rewind()
      val _boltronUIActionFragment = BoltronUIActionFragmentImpl_ResponseAdapter.BoltronUIActionFragment.fromJson(reader, customScalarAdapters)

      return com.galvedex.android.buyability.zggraph.fragment.BoltronUIArrayOptionsFragment.AddAction(
        __typename = ___typename ?: missingField(reader, "__typename"),
        boltronUIActionFragment = _boltronUIActionFragment
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.galvedex.android.buyability.zggraph.fragment.BoltronUIArrayOptionsFragment.AddAction,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      // No key is written for the fragment, so its id, label, type, variant and eventType go into
      // the same object after __typename.
      BoltronUIActionFragmentImpl_ResponseAdapter.BoltronUIActionFragment.toJson(writer, customScalarAdapters, value.boltronUIActionFragment)
    }
  }

  /**
   * Mirrors AddAction for deleteAction, with the same two-pass read and the same shared action
   * fragment adapter.
   */
  object DeleteAction : Adapter<com.galvedex.android.buyability.zggraph.fragment.BoltronUIArrayOptionsFragment.DeleteAction> {
    private val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.galvedex.android.buyability.zggraph.fragment.BoltronUIArrayOptionsFragment.DeleteAction {
      var ___typename: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> ___typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      check(___typename != null) {
        "__typename was not found"
      }

      // This is the same rewind as in AddAction, because the action fragment has to read the
      // object from its first key.
      reader.rewind()
      val _boltronUIActionFragment = BoltronUIActionFragmentImpl_ResponseAdapter.BoltronUIActionFragment.fromJson(reader, customScalarAdapters)

      return com.galvedex.android.buyability.zggraph.fragment.BoltronUIArrayOptionsFragment.DeleteAction(
        __typename = ___typename ?: missingField(reader, "__typename"),
        boltronUIActionFragment = _boltronUIActionFragment
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.galvedex.android.buyability.zggraph.fragment.BoltronUIArrayOptionsFragment.DeleteAction,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      // The fragment's fields follow __typename in the same object, as they do for AddAction.
      BoltronUIActionFragmentImpl_ResponseAdapter.BoltronUIActionFragment.toJson(writer, customScalarAdapters, value.boltronUIActionFragment)
    }
  }
}
