/*
 * The manage-tours service's tour list header: the
 * document is built from the schema's tourViews(platform:) argument, as in TourListPageQuery, and the
 * fields the service reads (viewer.isTourListPageEnabled, viewer.tourViews.tourList.heading as
 * TmpTextModuleFragment); the id is the SHA-256 of the document. Both to check against the server's
 * schema.
 */
package com.galvedex.android.illuminate.zggraph

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import com.galvedex.android.illuminate.zggraph.adapter.TourListHeaderQuery_ResponseAdapter
import com.galvedex.android.illuminate.zggraph.adapter.TourListHeaderQuery_VariablesAdapter
import com.galvedex.android.illuminate.zggraph.fragment.TmpTextModuleFragment
import com.galvedex.android.illuminate.zggraph.selections.TourListHeaderQuerySelections
import com.galvedex.android.webservices.queries.zggraph.type.TourViewPlatform

/**
 * The query carries one variable, platform; serializeVariables hands this whole instance to the
 * variables adapter, and the document feeds it to tourViews(platform:) as $platform.
 */
data class TourListHeaderQuery(
  val platform: TourViewPlatform,
) : Query<TourListHeaderQuery.Data> {
  /**
   * Data mirrors the selection tree viewer, then tourViews, then tourList, then heading. Every
   * level is nullable, so a caller must null-check each step before it reaches the heading text.
   */
  data class Data(
    val viewer: Viewer?,
  ) : Query.Data

  data class Viewer(
    val isTourListPageEnabled: Boolean?,
    val tourViews: TourViews?,
  )

  data class TourViews(
    val tourList: TourList?,
  )

  data class TourList(
    val heading: Heading?,
  )

  /**
   * Heading holds both __typename and a non-null TmpTextModuleFragment, and both come from the
   * same heading object. The fragment therefore carries the text and its attributes for this
   * heading.
   */
  data class Heading(
    val __typename: String,
    val tmpTextModuleFragment: TmpTextModuleFragment,
  )

  /**
   * The id is derived from the document text. Editing OPERATION_DOCUMENT without recomputing this
   * string leaves the two out of step.
   */
  override fun id(): String = "52d2ce1ce99b9ec8865df8841b154ea9fefb4823e5299c6109ce77f8f7063e89"

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = "TourListHeader"

  override fun serializeVariables(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    withDefaultValues: Boolean,
  ) {
    TourListHeaderQuery_VariablesAdapter.serializeVariables(writer, this, customScalarAdapters, withDefaultValues)
  }

  /**
   * Response JSON is parsed by the response adapter's Data object, which obj() wraps as an object
   * adapter.
   */
  override fun adapter(): Adapter<Data> = TourListHeaderQuery_ResponseAdapter.Data.obj()

  /**
   * The root field named "data" sits on the schema's Query type and uses the generated selections.
   * Those selections must list the same fields as OPERATION_DOCUMENT.
   */
  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = com.galvedex.android.webservices.queries.zggraph.type.Query.type
  )
    .selections(TourListHeaderQuerySelections.__root)
    .build()

  companion object {
    // The document holds the query and, after it, the TmpTextModuleFragment definition that the
    // heading spreads. ${'$'} emits a literal dollar sign, so Kotlin does not read $platform as a
    // string template. Each of the seven textAttributes variants selects tokenStartIndex and
    // tokenEndIndex plus one field of its own, such as url or fontColor.
    val OPERATION_DOCUMENT: String =
        "query TourListHeader(${'$'}platform: TourViewPlatform!) { viewer { isTourListPageEnabled tourViews(platform: ${'$'}platform) { tourList { heading { __typename ...TmpTextModuleFragment } } } } }  fragment TmpTextModuleFragment on TourViewModuleText { text textAttributes { __typename ... on TourViewModuleTextFontTypeAttribute { fontType tokenEndIndex tokenStartIndex } ... on TourViewModuleTextLinkAttribute { tokenEndIndex tokenStartIndex url } ... on TourViewModuleTextFontWeightAttribute { tokenEndIndex tokenStartIndex fontWeight } ... on TourViewModuleTextPhoneLinkAttribute { tokenEndIndex tokenStartIndex uri } ... on TourViewModuleTextEmailLinkAttribute { tokenEndIndex tokenStartIndex uri } ... on TourViewModuleTextTooltipAttribute { tokenEndIndex tokenStartIndex tooltipText } ... on TourViewModuleTextFontColorAttribute { tokenStartIndex tokenEndIndex fontColor } } }"
  }
}
