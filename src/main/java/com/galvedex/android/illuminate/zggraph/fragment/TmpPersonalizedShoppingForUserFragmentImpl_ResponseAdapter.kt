/*
 * Converts the JSON for a property's zpid and its per-user shopping data, which holds lists of
 * user notes and tags, and back again. Control passes from the top adapter to
 * UserPersonalizedShoppingData, which hands each list element to UserNote or Tag. Those two read
 * only __typename, then rewind the reader and let the TmpUserNotesFragment or
 * TmpPersonalizedShoppingForUserTagFragment adapter parse the same object again. As a result,
 * every note or tag carries both its type name and the fragment's fields. On output, the
 * fragment's fields are written into the same JSON object right after __typename.
 */
package com.galvedex.android.illuminate.zggraph.fragment

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.AnyAdapter
import com.apollographql.apollo.api.BooleanAdapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.DoubleAdapter
import com.apollographql.apollo.api.IntAdapter
import com.apollographql.apollo.api.NullableAnyAdapter
import com.apollographql.apollo.api.NullableBooleanAdapter
import com.apollographql.apollo.api.NullableDoubleAdapter
import com.apollographql.apollo.api.NullableIntAdapter
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.evaluate
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.possibleTypes

object TmpPersonalizedShoppingForUserFragmentImpl_ResponseAdapter {
  object TmpPersonalizedShoppingForUserFragment : Adapter<com.galvedex.android.illuminate.zggraph.fragment.TmpPersonalizedShoppingForUserFragment> {
    private val RESPONSE_NAMES: List<String> = listOf("zpid", "userPersonalizedShoppingData")

    /**
     * Both fields are optional and no missingField check is made: an absent or null field leaves
     * its variable null. For example, {"zpid": 7} yields zpid 7 and userPersonalizedShoppingData
     * null.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.galvedex.android.illuminate.zggraph.fragment.TmpPersonalizedShoppingForUserFragment {
      var _zpid: Int? = null
      var _userPersonalizedShoppingData: com.galvedex.android.illuminate.zggraph.fragment.TmpPersonalizedShoppingForUserFragment.UserPersonalizedShoppingData? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _zpid = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          // nullable() turns a JSON null into null; otherwise obj() opens the nested object before
          // the UserPersonalizedShoppingData adapter reads its fields.
          1 -> _userPersonalizedShoppingData = TmpPersonalizedShoppingForUserFragmentImpl_ResponseAdapter.UserPersonalizedShoppingData.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return com.galvedex.android.illuminate.zggraph.fragment.TmpPersonalizedShoppingForUserFragment(
        zpid = _zpid,
        userPersonalizedShoppingData = _userPersonalizedShoppingData
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.galvedex.android.illuminate.zggraph.fragment.TmpPersonalizedShoppingForUserFragment) {
      writer.name("zpid")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.zpid)

      writer.name("userPersonalizedShoppingData")
      TmpPersonalizedShoppingForUserFragmentImpl_ResponseAdapter.UserPersonalizedShoppingData.obj().nullable().toJson(writer, customScalarAdapters, value.userPersonalizedShoppingData)

    }
  }

  object UserPersonalizedShoppingData : Adapter<com.galvedex.android.illuminate.zggraph.fragment.TmpPersonalizedShoppingForUserFragment.UserPersonalizedShoppingData> {
    private val RESPONSE_NAMES: List<String> = listOf("userNotes", "tags")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.galvedex.android.illuminate.zggraph.fragment.TmpPersonalizedShoppingForUserFragment.UserPersonalizedShoppingData {
      var _userNotes: List<com.galvedex.android.illuminate.zggraph.fragment.TmpPersonalizedShoppingForUserFragment.UserNote?>? = null
      var _tags: List<com.galvedex.android.illuminate.zggraph.fragment.TmpPersonalizedShoppingForUserFragment.Tag?>? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Nullability applies at two levels: the whole list may be null, and so may each
          // element. So "userNotes": [null, {...}] gives a two-element list whose first item is
          // null. tags uses the same chain.
          0 -> _userNotes = TmpPersonalizedShoppingForUserFragmentImpl_ResponseAdapter.UserNote.obj().nullable().list().nullable().fromJson(reader, customScalarAdapters)
          1 -> _tags = TmpPersonalizedShoppingForUserFragmentImpl_ResponseAdapter.Tag.obj().nullable().list().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return com.galvedex.android.illuminate.zggraph.fragment.TmpPersonalizedShoppingForUserFragment.UserPersonalizedShoppingData(
        userNotes = _userNotes,
        tags = _tags
      )
    }

    /**
     * Both lists are written with the same adapter chain used for reading, so a null list is
     * written as null and null items as null entries.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.galvedex.android.illuminate.zggraph.fragment.TmpPersonalizedShoppingForUserFragment.UserPersonalizedShoppingData) {
      writer.name("userNotes")
      TmpPersonalizedShoppingForUserFragmentImpl_ResponseAdapter.UserNote.obj().nullable().list().nullable().toJson(writer, customScalarAdapters, value.userNotes)

      writer.name("tags")
      TmpPersonalizedShoppingForUserFragmentImpl_ResponseAdapter.Tag.obj().nullable().list().nullable().toJson(writer, customScalarAdapters, value.tags)

    }
  }

  object UserNote : Adapter<com.galvedex.android.illuminate.zggraph.fragment.TmpPersonalizedShoppingForUserFragment.UserNote> {
    /**
     * Only __typename is named here. Every other field of a note is passed over in this loop and
     * read later by the fragment adapter, after the rewind.
     */
    private val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.galvedex.android.illuminate.zggraph.fragment.TmpPersonalizedShoppingForUserFragment.UserNote {
      var ___typename: String? = null
      var _tmpUserNotesFragment: com.galvedex.android.illuminate.zggraph.fragment.TmpUserNotesFragment? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> ___typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // A note object without __typename throws IllegalStateException here, before any fragment
      // parsing.
      check(___typename != null) {
        "__typename was not found"
      }

      // The loop above has already walked past the note's fields, so without this call the
      // fragment adapter would start at the end of the object and see none of them.
      reader.rewind()
      // The fragment is parsed for every note regardless of __typename, with no possibleTypes
      // check. The non-null assertion in the return therefore holds whenever this call returns.
      _tmpUserNotesFragment = com.galvedex.android.illuminate.zggraph.fragment.TmpUserNotesFragmentImpl_ResponseAdapter.TmpUserNotesFragment.fromJson(reader, customScalarAdapters)

      return com.galvedex.android.illuminate.zggraph.fragment.TmpPersonalizedShoppingForUserFragment.UserNote(
        __typename = ___typename,
        tmpUserNotesFragment = _tmpUserNotesFragment!!
      )
    }

    /**
     * No beginObject or endObject here, because the obj() wrapper in UserPersonalizedShoppingData
     * opens and closes the object. So __typename and the fragment's fields all land in one JSON
     * object.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.galvedex.android.illuminate.zggraph.fragment.TmpPersonalizedShoppingForUserFragment.UserNote) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      com.galvedex.android.illuminate.zggraph.fragment.TmpUserNotesFragmentImpl_ResponseAdapter.TmpUserNotesFragment.toJson(writer, customScalarAdapters, value.tmpUserNotesFragment)

    }
  }

  /**
   * Tag follows the same steps as UserNote: read __typename, fail if it is absent, rewind, then
   * parse every tag with the tag fragment adapter, whatever its type.
   */
  object Tag : Adapter<com.galvedex.android.illuminate.zggraph.fragment.TmpPersonalizedShoppingForUserFragment.Tag> {
    private val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.galvedex.android.illuminate.zggraph.fragment.TmpPersonalizedShoppingForUserFragment.Tag {
      var ___typename: String? = null
      var _tmpPersonalizedShoppingForUserTagFragment: com.galvedex.android.illuminate.zggraph.fragment.TmpPersonalizedShoppingForUserTagFragment? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> ___typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      check(___typename != null) {
        "__typename was not found"
      }

      reader.rewind()
      // After the rewind, the tag fragment adapter reads tagText from the same object that
      // supplied __typename.
      _tmpPersonalizedShoppingForUserTagFragment = com.galvedex.android.illuminate.zggraph.fragment.TmpPersonalizedShoppingForUserTagFragmentImpl_ResponseAdapter.TmpPersonalizedShoppingForUserTagFragment.fromJson(reader, customScalarAdapters)

      return com.galvedex.android.illuminate.zggraph.fragment.TmpPersonalizedShoppingForUserFragment.Tag(
        __typename = ___typename,
        tmpPersonalizedShoppingForUserTagFragment = _tmpPersonalizedShoppingForUserTagFragment!!
      )
    }

    /**
     * Output order is fixed: __typename first, then the fields written by the tag fragment
     * adapter.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.galvedex.android.illuminate.zggraph.fragment.TmpPersonalizedShoppingForUserFragment.Tag) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      com.galvedex.android.illuminate.zggraph.fragment.TmpPersonalizedShoppingForUserTagFragmentImpl_ResponseAdapter.TmpPersonalizedShoppingForUserTagFragment.toJson(writer, customScalarAdapters, value.tmpPersonalizedShoppingForUserTagFragment)

    }
  }
}
