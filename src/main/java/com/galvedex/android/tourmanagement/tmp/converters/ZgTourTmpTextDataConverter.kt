/*
 * Turns a text module fragment into text plus styling spans. Each text attribute entry is checked
 * for its link, font weight, font type and font color forms, and each present form goes to its
 * matching private convert overload. Forms that map to null are dropped, along with spans that
 * fall outside the text. Unrecognized values and blank URLs are discarded without any report.
 */
package com.galvedex.android.tourmanagement.tmp.converters

import com.galvedex.android.illuminate.zggraph.fragment.TmpTextModuleFragment
import com.galvedex.android.tourmanagement.tmp.models.TourViewFontColor
import com.galvedex.android.tourmanagement.tmp.models.ZgTourTmpFontType
import com.galvedex.android.tourmanagement.tmp.models.ZgTourTmpFontWeightType
import com.galvedex.android.tourmanagement.tmp.models.ZgTourTmpTextAttributeData
import com.galvedex.android.tourmanagement.tmp.models.ZgTourTmpTextData
import com.galvedex.android.webservices.queries.zggraph.type.TourViewModuleTextFontColorAttributeValue
import com.galvedex.android.webservices.queries.zggraph.type.TourViewModuleTextFontTypeAttributeValue
import com.galvedex.android.webservices.queries.zggraph.type.TourViewModuleTextFontWeightAttributeValue
import com.callano.android.gtacore.network.gql.GtaCoreGqlDataConverter

/**
 * Holds no state, so one instance can convert any number of fragments.
 */
internal class ZgTourTmpTextDataConverter : GtaCoreGqlDataConverter<TmpTextModuleFragment?, ZgTourTmpTextData?> {

    /**
     * Returns null for a null fragment or blank text, so callers get either non-blank text or
     * nothing.
     */
    override fun convert(data: TmpTextModuleFragment?): ZgTourTmpTextData? {
        data ?: return null

        val text = data.text

        // Whitespace-only text such as "  " counts as blank, so the whole module is dropped and
        // its attributes are never read.
        if (text.isBlank()) return null

        // flatMap gives four slots per attribute entry, one per form, and Kotlin picks the convert
        // overload by each attribute's static type. After filterNotNull, a span is kept only if
        // its start is at least 0 and its end at most text.length. For "Hello" (length 5), 0..5
        // stays, while 2..7 or -1..3 is dropped. A null textAttributes list gives an empty list.
        val attributes = data.textAttributes?.flatMap {

            listOf(
                it.onTourViewModuleTextLinkAttribute?.let { attribute ->
                    convert(attribute)
                },
                it.onTourViewModuleTextFontWeightAttribute?.let { attribute ->
                    convert(attribute)
                },
                it.onTourViewModuleTextFontTypeAttribute?.let { attribute ->
                    convert(attribute)
                },
                it.onTourViewModuleTextFontColorAttribute?.let { attribute ->
                    convert(attribute)
                }
            )
        }?.filterNotNull()?.filter { i ->
            i.tokenStartIndex >= 0 && i.tokenEndIndex <= text.length
        } ?: emptyList()

        // Attributes keep their order from the fragment, with each entry's forms in link, weight,
        // type, color order.
        return ZgTourTmpTextData(
            text = data.text,
            textAttributes = attributes
        )
    }

    /**
     * A link span needs a non-blank URL. Otherwise this returns null and the filter in the main
     * convert drops it.
     */
    private fun convert(fragment: TmpTextModuleFragment.OnTourViewModuleTextLinkAttribute): ZgTourTmpTextAttributeData.ZgTourTmpLinkAttributeData? {
        return if (fragment.url.isBlank()) {
            null
        } else {
            ZgTourTmpTextAttributeData.ZgTourTmpLinkAttributeData(
                tokenStartIndex =  fragment.tokenStartIndex,
                tokenEndIndex =  fragment.tokenEndIndex,
                url = fragment.url
            )
        }
    }

    private fun convert(fragment: TmpTextModuleFragment.OnTourViewModuleTextFontWeightAttribute): ZgTourTmpTextAttributeData.ZgTourTmpFontWeightAttributeData? {
        // Only bold is mapped; any other weight value gives null and the span is dropped.
        return when(fragment.fontWeight) {
            TourViewModuleTextFontWeightAttributeValue.bold -> ZgTourTmpTextAttributeData.ZgTourTmpFontWeightAttributeData(
                tokenStartIndex =  fragment.tokenStartIndex,
                tokenEndIndex =  fragment.tokenEndIndex,
                fontWeightType = ZgTourTmpFontWeightType.BOLD
            )
            else -> null
        }
    }

    private fun convert(fragment: TmpTextModuleFragment.OnTourViewModuleTextFontTypeAttribute): ZgTourTmpTextAttributeData.ZgTourTmpFontTypeAttributeData? {
        // Eight font type values map one to one onto ZgTourTmpFontType; every other value gives
        // null, so that span is dropped.
        return when(fragment.fontType) {

            TourViewModuleTextFontTypeAttributeValue.body -> ZgTourTmpTextAttributeData.ZgTourTmpFontTypeAttributeData(
                tokenStartIndex =  fragment.tokenStartIndex,
                tokenEndIndex =  fragment.tokenEndIndex,
                fontType = ZgTourTmpFontType.BODY
            )

            TourViewModuleTextFontTypeAttributeValue.bodySmall -> ZgTourTmpTextAttributeData.ZgTourTmpFontTypeAttributeData(
                tokenStartIndex =  fragment.tokenStartIndex,
                tokenEndIndex =  fragment.tokenEndIndex,
                fontType = ZgTourTmpFontType.BODY_SMALL
            )

            TourViewModuleTextFontTypeAttributeValue.finePrint -> ZgTourTmpTextAttributeData.ZgTourTmpFontTypeAttributeData(
                tokenStartIndex =  fragment.tokenStartIndex,
                tokenEndIndex =  fragment.tokenEndIndex,
                fontType = ZgTourTmpFontType.FINE_PRINT
            )
            TourViewModuleTextFontTypeAttributeValue.heading1 -> ZgTourTmpTextAttributeData.ZgTourTmpFontTypeAttributeData(
                tokenStartIndex =  fragment.tokenStartIndex,
                tokenEndIndex =  fragment.tokenEndIndex,
                fontType = ZgTourTmpFontType.HEADING_1

            )

            TourViewModuleTextFontTypeAttributeValue.heading2 -> ZgTourTmpTextAttributeData.ZgTourTmpFontTypeAttributeData(
                tokenStartIndex =  fragment.tokenStartIndex,
                tokenEndIndex =  fragment.tokenEndIndex,
                fontType = ZgTourTmpFontType.HEADING_2
            )

            TourViewModuleTextFontTypeAttributeValue.heading3 -> ZgTourTmpTextAttributeData.ZgTourTmpFontTypeAttributeData(
                tokenStartIndex =  fragment.tokenStartIndex,
                tokenEndIndex =  fragment.tokenEndIndex,
                fontType = ZgTourTmpFontType.HEADING_3
            )

            TourViewModuleTextFontTypeAttributeValue.heading4 -> ZgTourTmpTextAttributeData.ZgTourTmpFontTypeAttributeData(
                tokenStartIndex =  fragment.tokenStartIndex,
                tokenEndIndex =  fragment.tokenEndIndex,
                fontType = ZgTourTmpFontType.HEADING_4
            )

            TourViewModuleTextFontTypeAttributeValue.legal -> ZgTourTmpTextAttributeData.ZgTourTmpFontTypeAttributeData(
                tokenStartIndex =  fragment.tokenStartIndex,
                tokenEndIndex =  fragment.tokenEndIndex,
                fontType = ZgTourTmpFontType.LEGAL
            )

            else -> null
        }
    }

    private fun convert(fragment: TmpTextModuleFragment.OnTourViewModuleTextFontColorAttribute): ZgTourTmpTextAttributeData.TourViewFontColorAttributeData? {
        // Only textMedium and textSecondary map to colors; any other value gives null and no span.
        return when(fragment.fontColor) {
            TourViewModuleTextFontColorAttributeValue.textMedium ->
                ZgTourTmpTextAttributeData.TourViewFontColorAttributeData(
                    tokenStartIndex = fragment.tokenStartIndex,
                    tokenEndIndex = fragment.tokenEndIndex,
                    fontColor = TourViewFontColor.TEXT_MEDIUM
                )

            TourViewModuleTextFontColorAttributeValue.textSecondary ->
                ZgTourTmpTextAttributeData.TourViewFontColorAttributeData(
                    tokenStartIndex = fragment.tokenStartIndex,
                    tokenEndIndex = fragment.tokenEndIndex,
                    fontColor = TourViewFontColor.TEXT_SECONDARY
                )
            else -> null
        }
    }
}
