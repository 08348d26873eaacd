/*
 * Reads and writes ZimSystemConfirmationMessageFragment JSON with the same two-pass scheme as the
 * banner adapter, but with only icon and hyperlink as its own keys. The first pass collects those
 * keys by index. A rewind then returns to the object's start, and the ZimMessageFragment adapter
 * reads the shared message fields. The nested Hyperlink adapter does the same with
 * HyperlinkFragment, which is why it is used here through obj(true). Writing mirrors reading: own
 * keys first, fragment fields after.
 */
package com.galvedex.android.webservices.queries.zggraph.fragment

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.galvedex.android.webservices.queries.zggraph.type.ZIMIconType
import com.galvedex.android.webservices.queries.zggraph.type.adapter.ZIMIconType_ResponseAdapter

public object ZimSystemConfirmationMessageFragmentImpl_ResponseAdapter {
  public object ZimSystemConfirmationMessageFragment : Adapter<com.galvedex.android.webservices.queries.zggraph.fragment.ZimSystemConfirmationMessageFragment> {
    /**
     * Indexes 0, 1 and 2 map to the when branches in fromJson, so reordering this list without the
     * branches would store values in the wrong locals.
     */
    private val RESPONSE_NAMES: List<String> = listOf("__typename", "icon", "hyperlink")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.galvedex.android.webservices.queries.zggraph.fragment.ZimSystemConfirmationMessageFragment {
      var ___typename: String? = null
      var _icon: ZIMIconType? = null
      var _hyperlink: com.galvedex.android.webservices.queries.zggraph.fragment.ZimSystemConfirmationMessageFragment.Hyperlink? = null
      var _zimMessageFragment: com.galvedex.android.webservices.queries.zggraph.fragment.ZimMessageFragment? = null

      // For input {"icon":null,"__typename":"T"}, index 1 sets icon to null, index 0 sets the
      // typename to "T", and the loop then ends.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> ___typename = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _icon = ZIMIconType_ResponseAdapter.nullable().fromJson(reader, customScalarAdapters)
          2 -> _hyperlink = ZimSystemConfirmationMessageFragmentImpl_ResponseAdapter.Hyperlink.obj(true).nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Without this rewind, the ZimMessageFragment adapter would begin after the keys already
      // consumed and miss them.
      reader.rewind()
      _zimMessageFragment = ZimMessageFragmentImpl_ResponseAdapter.ZimMessageFragment.fromJson(reader, customScalarAdapters)

      // Throws through missingField if __typename or the fragment result is absent; icon and
      // hyperlink may be null.
      return com.galvedex.android.webservices.queries.zggraph.fragment.ZimSystemConfirmationMessageFragment(
        __typename = ___typename ?: missingField(reader, "__typename"),
        icon = _icon,
        hyperlink = _hyperlink,
        zimMessageFragment = _zimMessageFragment ?: missingField(reader, "zimMessageFragment")
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.galvedex.android.webservices.queries.zggraph.fragment.ZimSystemConfirmationMessageFragment) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      writer.name("icon")
      ZIMIconType_ResponseAdapter.nullable().toJson(writer, customScalarAdapters, value.icon)
      writer.name("hyperlink")
      ZimSystemConfirmationMessageFragmentImpl_ResponseAdapter.Hyperlink.obj(true).nullable().toJson(writer, customScalarAdapters, value.hyperlink)

      // Fragment fields go into the current object with no enclosing name.
      ZimMessageFragmentImpl_ResponseAdapter.ZimMessageFragment.toJson(writer, customScalarAdapters, value.zimMessageFragment)
    }
  }

  public object Hyperlink : Adapter<com.galvedex.android.webservices.queries.zggraph.fragment.ZimSystemConfirmationMessageFragment.Hyperlink> {
    private val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.galvedex.android.webservices.queries.zggraph.fragment.ZimSystemConfirmationMessageFragment.Hyperlink {
      var ___typename: String? = null
      var _hyperlinkFragment: com.galvedex.android.webservices.queries.zggraph.fragment.HyperlinkFragment? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> ___typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Relies on obj(true) at the call sites having buffered this object.
      reader.rewind()
      _hyperlinkFragment = HyperlinkFragmentImpl_ResponseAdapter.HyperlinkFragment.fromJson(reader, customScalarAdapters)

      // A hyperlink object that lacks __typename makes the whole parse throw, even though the
      // outer hyperlink field is nullable.
      return com.galvedex.android.webservices.queries.zggraph.fragment.ZimSystemConfirmationMessageFragment.Hyperlink(
        __typename = ___typename ?: missingField(reader, "__typename"),
        hyperlinkFragment = _hyperlinkFragment ?: missingField(reader, "hyperlinkFragment")
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.galvedex.android.webservices.queries.zggraph.fragment.ZimSystemConfirmationMessageFragment.Hyperlink) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      HyperlinkFragmentImpl_ResponseAdapter.HyperlinkFragment.toJson(writer, customScalarAdapters, value.hyperlinkFragment)
    }
  }
}

