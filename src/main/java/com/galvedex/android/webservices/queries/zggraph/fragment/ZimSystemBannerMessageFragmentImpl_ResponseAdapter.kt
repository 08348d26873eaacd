/*
 * Converts system banner message JSON to and from ZimSystemBannerMessageFragment. fromJson reads
 * the banner's own keys, rewinds, and hands the same object to the ZimMessageFragment adapter. The
 * nested Hyperlink adapter repeats that pattern with the HyperlinkFragment adapter. Because both
 * levels reread their object, the nested hyperlink is wrapped with obj(true), which buffers that
 * object so rewind can work. toJson writes the same keys, then lets the fragment adapters add
 * their fields into the same object.
 */
package com.galvedex.android.webservices.queries.zggraph.fragment

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.galvedex.android.webservices.queries.zggraph.type.ZIMIconType
import com.galvedex.android.webservices.queries.zggraph.type.ZIMSystemBannerTone
import com.galvedex.android.webservices.queries.zggraph.type.adapter.ZIMIconType_ResponseAdapter
import com.galvedex.android.webservices.queries.zggraph.type.adapter.ZIMSystemBannerTone_ResponseAdapter

public object ZimSystemBannerMessageFragmentImpl_ResponseAdapter {
  public object ZimSystemBannerMessageFragment : Adapter<com.galvedex.android.webservices.queries.zggraph.fragment.ZimSystemBannerMessageFragment> {
    /**
     * A key's index in this list is the branch chosen in fromJson, so the order must match the
     * when cases; for example "tone", at index 3, goes to the tone adapter.
     */
    private val RESPONSE_NAMES: List<String> = listOf("__typename", "title", "icon", "tone", "hyperlink")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.galvedex.android.webservices.queries.zggraph.fragment.ZimSystemBannerMessageFragment {
      var ___typename: String? = null
      var _title: String? = null
      var _icon: ZIMIconType? = null
      var _tone: ZIMSystemBannerTone? = null
      var _hyperlink: com.galvedex.android.webservices.queries.zggraph.fragment.ZimSystemBannerMessageFragment.Hyperlink? = null
      var _zimMessageFragment: com.galvedex.android.webservices.queries.zggraph.fragment.ZimMessageFragment? = null

      // Keys may arrive in any order, and each recognised one sets its local. A result outside 0
      // to 4 ends the loop, and keys never seen leave their local null.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> ___typename = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _title = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          2 -> _icon = ZIMIconType_ResponseAdapter.nullable().fromJson(reader, customScalarAdapters)
          3 -> _tone = ZIMSystemBannerTone_ResponseAdapter.nullable().fromJson(reader, customScalarAdapters)
          // obj(true) buffers the hyperlink object so that Hyperlink.fromJson can rewind it, and
          // nullable() turns a JSON null into a null hyperlink.
          4 -> _hyperlink = ZimSystemBannerMessageFragmentImpl_ResponseAdapter.Hyperlink.obj(true).nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Returns to the start of this object so the shared message adapter reads its keys from the
      // beginning; without it, that adapter would start where the loop stopped.
      reader.rewind()
      _zimMessageFragment = ZimMessageFragmentImpl_ResponseAdapter.ZimMessageFragment.fromJson(reader, customScalarAdapters)

      // Only __typename and zimMessageFragment are required, and a missing one makes missingField
      // throw; an absent title, icon, tone or hyperlink stays null.
      return com.galvedex.android.webservices.queries.zggraph.fragment.ZimSystemBannerMessageFragment(
        __typename = ___typename ?: missingField(reader, "__typename"),
        title = _title,
        icon = _icon,
        tone = _tone,
        hyperlink = _hyperlink,
        zimMessageFragment = _zimMessageFragment ?: missingField(reader, "zimMessageFragment")
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.galvedex.android.webservices.queries.zggraph.fragment.ZimSystemBannerMessageFragment) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      writer.name("title")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.title)
      writer.name("icon")
      ZIMIconType_ResponseAdapter.nullable().toJson(writer, customScalarAdapters, value.icon)
      writer.name("tone")
      ZIMSystemBannerTone_ResponseAdapter.nullable().toJson(writer, customScalarAdapters, value.tone)
      writer.name("hyperlink")
      ZimSystemBannerMessageFragmentImpl_ResponseAdapter.Hyperlink.obj(true).nullable().toJson(writer, customScalarAdapters, value.hyperlink)

      // No name is written before this call, because the fragment adapter writes its fields into
      // the same object, matching how fromJson read them from it.
      ZimMessageFragmentImpl_ResponseAdapter.ZimMessageFragment.toJson(writer, customScalarAdapters, value.zimMessageFragment)
    }
  }

  public object Hyperlink : Adapter<com.galvedex.android.webservices.queries.zggraph.fragment.ZimSystemBannerMessageFragment.Hyperlink> {
    private val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.galvedex.android.webservices.queries.zggraph.fragment.ZimSystemBannerMessageFragment.Hyperlink {
      var ___typename: String? = null
      var _hyperlinkFragment: com.galvedex.android.webservices.queries.zggraph.fragment.HyperlinkFragment? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> ___typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // This is the same rewind as in the outer adapter; it works here because the caller wraps
      // this adapter in obj(true), so the object is buffered.
      reader.rewind()
      _hyperlinkFragment = HyperlinkFragmentImpl_ResponseAdapter.HyperlinkFragment.fromJson(reader, customScalarAdapters)

      return com.galvedex.android.webservices.queries.zggraph.fragment.ZimSystemBannerMessageFragment.Hyperlink(
        __typename = ___typename ?: missingField(reader, "__typename"),
        hyperlinkFragment = _hyperlinkFragment ?: missingField(reader, "hyperlinkFragment")
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.galvedex.android.webservices.queries.zggraph.fragment.ZimSystemBannerMessageFragment.Hyperlink) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      // Adds the HyperlinkFragment fields beside __typename, inside the object that obj(true)
      // opens and closes.
      HyperlinkFragmentImpl_ResponseAdapter.HyperlinkFragment.toJson(writer, customScalarAdapters, value.hyperlinkFragment)
    }
  }
}

