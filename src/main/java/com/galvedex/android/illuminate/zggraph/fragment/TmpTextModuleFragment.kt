/*
 * Holds a tour-view text module: the text and, when present, its attributes. Each attribute keeps
 * its __typename and, for the concrete attribute type it is, one non-null branch with the token
 * range and that attribute's value (font type, link, font weight, phone link, email link, tooltip
 * or font color), as "fragment TmpTextModuleFragment on TourViewModuleText" selects them.
 */
package com.galvedex.android.illuminate.zggraph.fragment

import com.apollographql.apollo.api.Executable
import com.galvedex.android.webservices.queries.zggraph.type.TourViewModuleTextFontTypeAttributeValue
import com.galvedex.android.webservices.queries.zggraph.type.TourViewModuleTextFontWeightAttributeValue
import com.galvedex.android.webservices.queries.zggraph.type.TourViewModuleTextFontColorAttributeValue

data class TmpTextModuleFragment(
  val text: String,
  val textAttributes: List<TextAttribute>?,
) : Executable.Data {
  data class TextAttribute(
    val __typename: String,
    val onTourViewModuleTextFontTypeAttribute: OnTourViewModuleTextFontTypeAttribute?,
    val onTourViewModuleTextLinkAttribute: OnTourViewModuleTextLinkAttribute?,
    val onTourViewModuleTextFontWeightAttribute: OnTourViewModuleTextFontWeightAttribute?,
    val onTourViewModuleTextPhoneLinkAttribute: OnTourViewModuleTextPhoneLinkAttribute?,
    val onTourViewModuleTextEmailLinkAttribute: OnTourViewModuleTextEmailLinkAttribute?,
    val onTourViewModuleTextTooltipAttribute: OnTourViewModuleTextTooltipAttribute?,
    val onTourViewModuleTextFontColorAttribute: OnTourViewModuleTextFontColorAttribute?,
  )

  data class OnTourViewModuleTextFontTypeAttribute(
    val fontType: TourViewModuleTextFontTypeAttributeValue,
    val tokenEndIndex: Int,
    val tokenStartIndex: Int,
  )

  data class OnTourViewModuleTextLinkAttribute(
    val tokenEndIndex: Int,
    val tokenStartIndex: Int,
    val url: String,
  )

  data class OnTourViewModuleTextFontWeightAttribute(
    val tokenEndIndex: Int,
    val tokenStartIndex: Int,
    val fontWeight: TourViewModuleTextFontWeightAttributeValue,
  )

  data class OnTourViewModuleTextPhoneLinkAttribute(
    val tokenEndIndex: Int,
    val tokenStartIndex: Int,
    val uri: String,
  )

  data class OnTourViewModuleTextEmailLinkAttribute(
    val tokenEndIndex: Int,
    val tokenStartIndex: Int,
    val uri: String,
  )

  data class OnTourViewModuleTextTooltipAttribute(
    val tokenEndIndex: Int,
    val tokenStartIndex: Int,
    val tooltipText: String,
  )

  data class OnTourViewModuleTextFontColorAttribute(
    val tokenStartIndex: Int,
    val tokenEndIndex: Int,
    val fontColor: TourViewModuleTextFontColorAttributeValue,
  )
}
