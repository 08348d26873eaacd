/*
 * Response adapters of the agreement-view confirmation summary fragment for the objects its
 * schema's earlier shape held.
 */
/*
 * Converts the agreement confirmation summary fragment between JSON and its Kotlin object through
 * Apollo's Adapter contract. fromJson matches each field name to a position in RESPONSE_NAMES and
 * parses the matching nested object with that object's adapter, wrapped so a JSON null is
 * accepted. toJson writes the five fields back in the same order through the same wrapped
 * adapters. Any field absent from the input stays null in the result.
 */
package com.galvedex.android.illuminate.zggraph.fragment

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj

object AgreementViewConfirmationSummaryFragmentImpl_ResponseAdapter {
  /**
   * @nodoc
   */
  public object AgreementViewConfirmationSummaryFragment :
      Adapter<com.galvedex.android.illuminate.zggraph.fragment.AgreementViewConfirmationSummaryFragment> {
    /**
     * The position of each name is the branch number used in fromJson, so reordering this list
     * means renumbering those branches.
     */
    private val RESPONSE_NAMES: List<String> = listOf(
      "body",
      "heading",
      "photo",
      "primaryCTA",
      "secondaryCTA",
    )

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.galvedex.android.illuminate.zggraph.fragment.AgreementViewConfirmationSummaryFragment {
          // Each local starts as null, so a field the JSON omits reaches the constructor as null
          // instead of causing an error.
          var _body: com.galvedex.android.illuminate.zggraph.fragment.AgreementViewConfirmationSummaryFragment.Body? = null
          var _heading: com.galvedex.android.illuminate.zggraph.fragment.AgreementViewConfirmationSummaryFragment.Heading? = null
          var _photo: com.galvedex.android.illuminate.zggraph.fragment.AgreementViewConfirmationSummaryFragment.Photo? = null
          var _primaryCTA: com.galvedex.android.illuminate.zggraph.fragment.AgreementViewConfirmationSummaryFragment.PrimaryCTA? = null
          var _secondaryCTA: com.galvedex.android.illuminate.zggraph.fragment.AgreementViewConfirmationSummaryFragment.SecondaryCTA? = null
          // The loop ends on the first selectName result outside 0 to 4. For example, with only
          // body and heading present, branches 0 and 1 run and the other three values stay null.
          while(true) {
            when (reader.selectName(RESPONSE_NAMES)) {
              // obj(true) builds a buffered object adapter, unlike the unbuffered obj() the query
              // adapter uses. The same choice is repeated for every field here and in toJson, so
              // reading and writing stay symmetric.
              0 -> _body =
                  Body.obj(true).nullable().fromJson(reader, customScalarAdapters)
              1 -> _heading =
                  Heading.obj(true).nullable().fromJson(reader, customScalarAdapters)
              2 -> _photo =
                  Photo.obj(true).nullable().fromJson(reader, customScalarAdapters)
              3 -> _primaryCTA =
                  PrimaryCTA.obj(true).nullable().fromJson(reader, customScalarAdapters)
              4 -> _secondaryCTA =
                  SecondaryCTA.obj(true).nullable().fromJson(reader,
                  customScalarAdapters)
              else -> break
            }
          }
          // Arguments are passed in constructor order, which differs from the name order only in
          // where the locals come from.
          return com.galvedex.android.illuminate.zggraph.fragment.AgreementViewConfirmationSummaryFragment(_body, _heading, _photo, _primaryCTA,
              _secondaryCTA)
        }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.galvedex.android.illuminate.zggraph.fragment.AgreementViewConfirmationSummaryFragment,
    ) {
      // Every key is written, including those whose values are null, so a round trip keeps all
      // five fields present.
      writer.name("body")
      Body.obj(true).nullable().toJson(writer, customScalarAdapters, value.body)
      writer.name("heading")
      Heading.obj(true).nullable().toJson(writer, customScalarAdapters, value.heading)
      writer.name("photo")
      Photo.obj(true).nullable().toJson(writer, customScalarAdapters, value.photo)
      writer.name("primaryCTA")
      PrimaryCTA.obj(true).nullable().toJson(writer, customScalarAdapters,
          value.primaryCTA)
      writer.name("secondaryCTA")
      SecondaryCTA.obj(true).nullable().toJson(writer, customScalarAdapters,
          value.secondaryCTA)
    }
  }
}
