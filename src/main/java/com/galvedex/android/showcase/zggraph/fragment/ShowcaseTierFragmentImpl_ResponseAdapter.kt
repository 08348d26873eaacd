/*
 * Reads and writes ShowcaseTierFragment as JSON. The outer adapter requires a tier object and
 * hands it to Tier. All nine of Tier's fields are nullable, so Tier.fromJson never calls
 * missingField, and an empty object yields a Tier with every field null. toJson writes each key by
 * name, null values included, in the order of RESPONSE_NAMES.
 */
package com.galvedex.android.showcase.zggraph.fragment

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableBooleanAdapter
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.obj

object ShowcaseTierFragmentImpl_ResponseAdapter {
  object ShowcaseTierFragment : Adapter<com.galvedex.android.showcase.zggraph.fragment.ShowcaseTierFragment> {
    val RESPONSE_NAMES: List<String> = listOf("tier")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.galvedex.android.showcase.zggraph.fragment.ShowcaseTierFragment {
      var _tier: com.galvedex.android.showcase.zggraph.fragment.ShowcaseTierFragment.Tier? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Tier.obj() is not wrapped in nullable(), so a JSON null for tier is not read as a null
          // value.
          0 -> _tier = Tier.obj().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // A missing tier key fails through missingField, even though every field inside Tier is
      // optional.
      return com.galvedex.android.showcase.zggraph.fragment.ShowcaseTierFragment(
        tier = _tier ?: missingField(reader, "tier")
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.galvedex.android.showcase.zggraph.fragment.ShowcaseTierFragment) {
      writer.name("tier")
      // Writes tier as a nested object through the same obj() wrapper used to read it.
      Tier.obj().toJson(writer, customScalarAdapters, value.tier)
    }
  }

  object Tier : Adapter<com.galvedex.android.showcase.zggraph.fragment.ShowcaseTierFragment.Tier> {
    /**
     * The nine names map to indices 0 to 8 in the when below; adding a flag means adding it here,
     * as a local, as a branch, in the constructor call and in toJson.
     */
    val RESPONSE_NAMES: List<String> = listOf("tierName", "contactListingAgentCta", "agentProfileEntryPoint", "gbr", "fpom", "heroCarousel", "gbrVSXEntryPoint", "mediaEntryVSXEntryPoint", "heroVideo")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.galvedex.android.showcase.zggraph.fragment.ShowcaseTierFragment.Tier {
      var _tierName: String? = null
      var _contactListingAgentCta: Boolean? = null
      var _agentProfileEntryPoint: Boolean? = null
      var _gbr: Boolean? = null
      var _fpom: Boolean? = null
      var _heroCarousel: Boolean? = null
      var _gbrVSXEntryPoint: Boolean? = null
      var _mediaEntryVSXEntryPoint: Boolean? = null
      var _heroVideo: Boolean? = null

      // Example: an object with only tierName and gbr sets indices 0 and 3 and leaves the other
      // seven fields null.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // tierName uses NullableStringAdapter and every flag uses NullableBooleanAdapter, so
          // JSON null is accepted for each of them.
          0 -> _tierName = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _contactListingAgentCta = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          2 -> _agentProfileEntryPoint = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          3 -> _gbr = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          4 -> _fpom = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          5 -> _heroCarousel = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          6 -> _gbrVSXEntryPoint = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          7 -> _mediaEntryVSXEntryPoint = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          8 -> _heroVideo = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // No missingField is needed here; absent keys simply stay null.
      return com.galvedex.android.showcase.zggraph.fragment.ShowcaseTierFragment.Tier(
        tierName = _tierName,
        contactListingAgentCta = _contactListingAgentCta,
        agentProfileEntryPoint = _agentProfileEntryPoint,
        gbr = _gbr,
        fpom = _fpom,
        heroCarousel = _heroCarousel,
        gbrVSXEntryPoint = _gbrVSXEntryPoint,
        mediaEntryVSXEntryPoint = _mediaEntryVSXEntryPoint,
        heroVideo = _heroVideo
      )
    }

    /**
     * Writes all nine keys even when they are null, so a Tier with no values still produces every
     * key.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.galvedex.android.showcase.zggraph.fragment.ShowcaseTierFragment.Tier) {
      writer.name("tierName")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.tierName)
      writer.name("contactListingAgentCta")
      NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.contactListingAgentCta)
      writer.name("agentProfileEntryPoint")
      NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.agentProfileEntryPoint)
      writer.name("gbr")
      NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.gbr)
      writer.name("fpom")
      NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.fpom)
      writer.name("heroCarousel")
      NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.heroCarousel)
      writer.name("gbrVSXEntryPoint")
      NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.gbrVSXEntryPoint)
      writer.name("mediaEntryVSXEntryPoint")
      NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.mediaEntryVSXEntryPoint)
      writer.name("heroVideo")
      NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.heroVideo)
    }
  }
}
