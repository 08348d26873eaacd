/*
 * Converts CommunityHomeFragment to and from the members of a JSON object, with one adapter per
 * nested type. CommunityHomeFragment.fromJson reads four nullable members and hands formattedChip
 * to FormattedChip. FormattedChip in turn hands mainPrice and each quickFacts entry to MainPrice
 * and QuickFact. Those two read __typename, rewind, and let
 * ChipElementFragmentImpl_ResponseAdapter read the same object again, which is why FormattedChip
 * wraps them with obj(true). Each toJson writes the same names in the same order, with JSON null
 * for null values.
 */
package com.galvedex.android.webservices.queries.zggraph.fragment

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableIntAdapter
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj

object CommunityHomeFragmentImpl_ResponseAdapter {
  object CommunityHomeFragment : Adapter<com.galvedex.android.webservices.queries.zggraph.fragment.CommunityHomeFragment> {
    /**
     * Each position is a branch number in fromJson: 0 zpid, 1 marketingName, 2 mediumImageLink, 3
     * formattedChip. Reordering one without the other puts values into the wrong fields.
     */
    private val RESPONSE_NAMES: List<String> = listOf("zpid", "marketingName", "mediumImageLink", "formattedChip")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.galvedex.android.webservices.queries.zggraph.fragment.CommunityHomeFragment {
      var _zpid: Int? = null
      var _marketingName: String? = null
      var _mediumImageLink: String? = null
      var _formattedChip: com.galvedex.android.webservices.queries.zggraph.fragment.CommunityHomeFragment.FormattedChip? = null
      // A member that never appears leaves its variable null, and a repeated member keeps its last
      // value.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _zpid = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          1 -> _marketingName = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          2 -> _mediumImageLink = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // obj() opens and closes the nested object around FormattedChip.fromJson, and nullable()
          // returns null for a JSON null without calling it.
          3 -> _formattedChip = CommunityHomeFragmentImpl_ResponseAdapter.FormattedChip.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return com.galvedex.android.webservices.queries.zggraph.fragment.CommunityHomeFragment(
        zpid = _zpid,
        marketingName = _marketingName,
        mediumImageLink = _mediumImageLink,
        formattedChip = _formattedChip
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.galvedex.android.webservices.queries.zggraph.fragment.CommunityHomeFragment) {
      writer.name("zpid")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.zpid)
      writer.name("marketingName")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.marketingName)
      writer.name("mediumImageLink")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.mediumImageLink)
      writer.name("formattedChip")
      // Uses the same wrapping as fromJson, so a null formattedChip is written as JSON null and a
      // present one inside its own braces.
      CommunityHomeFragmentImpl_ResponseAdapter.FormattedChip.obj().nullable().toJson(writer, customScalarAdapters, value.formattedChip)
    }
  }

  object FormattedChip : Adapter<com.galvedex.android.webservices.queries.zggraph.fragment.CommunityHomeFragment.FormattedChip> {
    private val RESPONSE_NAMES: List<String> = listOf("mainPrice", "quickFacts")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.galvedex.android.webservices.queries.zggraph.fragment.CommunityHomeFragment.FormattedChip {
      var _mainPrice: com.galvedex.android.webservices.queries.zggraph.fragment.CommunityHomeFragment.MainPrice? = null
      var _quickFacts: List<com.galvedex.android.webservices.queries.zggraph.fragment.CommunityHomeFragment.QuickFact?>? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj(true) buffers the whole mainPrice object before MainPrice.fromJson runs, which
          // lets the rewind inside that method go back over members already read.
          0 -> _mainPrice = CommunityHomeFragmentImpl_ResponseAdapter.MainPrice.obj(true).nullable().fromJson(reader, customScalarAdapters)
          // Both the list and each entry may be null, and null entries are kept in place, so
          // [{...}, null] decodes to a two-element list whose second element is null.
          1 -> _quickFacts = CommunityHomeFragmentImpl_ResponseAdapter.QuickFact.obj(true).nullable().list().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return com.galvedex.android.webservices.queries.zggraph.fragment.CommunityHomeFragment.FormattedChip(
        mainPrice = _mainPrice,
        quickFacts = _quickFacts
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.galvedex.android.webservices.queries.zggraph.fragment.CommunityHomeFragment.FormattedChip) {
      writer.name("mainPrice")
      CommunityHomeFragmentImpl_ResponseAdapter.MainPrice.obj(true).nullable().toJson(writer, customScalarAdapters, value.mainPrice)
      writer.name("quickFacts")
      CommunityHomeFragmentImpl_ResponseAdapter.QuickFact.obj(true).nullable().list().nullable().toJson(writer, customScalarAdapters, value.quickFacts)
    }
  }

  /**
   * Reads a main-price chip in two passes over one object: first __typename, then, after a rewind,
   * ChipElementFragment from the same members.
   */
  object MainPrice : Adapter<com.galvedex.android.webservices.queries.zggraph.fragment.CommunityHomeFragment.MainPrice> {
    private val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.galvedex.android.webservices.queries.zggraph.fragment.CommunityHomeFragment.MainPrice {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // A chip object without __typename fails here with IllegalStateException. Passing the check
      // also lets __typename go to the constructor below as a non-null String.
      check(__typename != null) {
        "__typename was not found"
      }

      // Without the rewind, the chip fragment's adapter would start where the __typename loop
      // stopped instead of at the object's first member.
      reader.rewind()
      val _chipElementFragment = ChipElementFragmentImpl_ResponseAdapter.ChipElementFragment.fromJson(reader, customScalarAdapters)

      return com.galvedex.android.webservices.queries.zggraph.fragment.CommunityHomeFragment.MainPrice(
        __typename = __typename,
        chipElementFragment = _chipElementFragment
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.galvedex.android.webservices.queries.zggraph.fragment.CommunityHomeFragment.MainPrice) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // The chip fragment's members are written into the same object right after __typename, with
      // no nested braces, matching how fromJson reads them from one object.
      ChipElementFragmentImpl_ResponseAdapter.ChipElementFragment.toJson(writer, customScalarAdapters, value.chipElementFragment)
    }
  }

  /**
   * Uses the same two-pass reading as MainPrice, once for each non-null quickFacts entry.
   */
  object QuickFact : Adapter<com.galvedex.android.webservices.queries.zggraph.fragment.CommunityHomeFragment.QuickFact> {
    private val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.galvedex.android.webservices.queries.zggraph.fragment.CommunityHomeFragment.QuickFact {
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
      val _chipElementFragment = ChipElementFragmentImpl_ResponseAdapter.ChipElementFragment.fromJson(reader, customScalarAdapters)

      return com.galvedex.android.webservices.queries.zggraph.fragment.CommunityHomeFragment.QuickFact(
        __typename = __typename,
        chipElementFragment = _chipElementFragment
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.galvedex.android.webservices.queries.zggraph.fragment.CommunityHomeFragment.QuickFact) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      ChipElementFragmentImpl_ResponseAdapter.ChipElementFragment.toJson(writer, customScalarAdapters, value.chipElementFragment)
    }
  }
}
