/*
 * Turns a ZgTourTmpTextData, which is plain text plus a list of ranged attributes, into styled
 * text in two forms: a SpannableString set on a classic TextView, and an AnnotatedString for
 * Compose. Both paths walk textAttributes in list order. Each attribute kind (font weight, link,
 * font type, font colour) becomes a style over tokenStartIndex to tokenEndIndex. The View path
 * hands each attribute to a Spannable helper below and reports link taps through a caller-supplied
 * callback. The Compose path does the same mapping inline with theme values instead of resources
 * and stores link URLs as string annotations.
 */
package com.galvedex.android.tourmanagement.tmp.extension

import android.content.Context
import android.graphics.Typeface
import android.text.Spannable
import android.text.SpannableString
import android.text.Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
import android.text.Spanned.SPAN_EXCLUSIVE_INCLUSIVE
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.text.style.TextAppearanceSpan
import android.view.View
import android.widget.TextView
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import com.galvedex.android.constellation.lib.R
import com.galvedex.android.constellation.lib.compose.m3.Constellation
import com.galvedex.android.constellation.lib.compose.m3.ConstellationTheme
import com.galvedex.android.tourmanagement.tmp.models.TourViewFontColor
import com.galvedex.android.tourmanagement.tmp.models.ZgTourTmpFontType
import com.galvedex.android.tourmanagement.tmp.models.ZgTourTmpFontWeightType
import com.galvedex.android.tourmanagement.tmp.models.ZgTourTmpTextAttributeData
import com.galvedex.android.tourmanagement.tmp.models.ZgTourTmpTextData

fun TextView.applyZgTourTmpTextData(textData: ZgTourTmpTextData, urlClickListener: (String) -> Unit) {
    val spannableString = SpannableString.valueOf(textData.text)

    // Attributes are applied in list order, so spans added later sit on top of earlier ones where
    // ranges overlap. Indices go straight to setSpan, which throws IndexOutOfBoundsException if a
    // range runs past the text length or ends before it starts.
    textData.textAttributes.forEach { attribute ->
        when (attribute) {
            is ZgTourTmpTextAttributeData.ZgTourTmpFontWeightAttributeData -> {
                spannableString.applyTmpFontWeightSpan(attribute)
            }
            is ZgTourTmpTextAttributeData.ZgTourTmpLinkAttributeData -> {
                spannableString.applyTmpLinkSpan(attribute, urlClickListener)
            }
            is ZgTourTmpTextAttributeData.ZgTourTmpFontTypeAttributeData -> {
                spannableString.applyTmpFontTypeSpan(context, attribute)
            }
            is ZgTourTmpTextAttributeData.TourViewFontColorAttributeData -> {
                spannableString.applyTmpFontColorSpan(context, attribute)
            }
        }
    }

    // Without LinkMovementMethod the ClickableSpans are drawn but taps never reach onClick, so
    // urlClickListener would never be called.
    movementMethod = LinkMovementMethod.getInstance()
    text = spannableString
}

/**
 * BOLD is the only weight handled. SPAN_EXCLUSIVE_INCLUSIVE means text later inserted right at the
 * span's end also turns bold, unlike the other spans here, which are exclusive at both ends. For
 * example, range 0..4 over "Tour now" bolds only "Tour".
 */
fun Spannable.applyTmpFontWeightSpan(attributeData: ZgTourTmpTextAttributeData.ZgTourTmpFontWeightAttributeData) {
    when (attributeData.fontWeightType) {
        ZgTourTmpFontWeightType.BOLD -> {
            setSpan(
                StyleSpan(Typeface.BOLD),
                attributeData.tokenStartIndex,
                attributeData.tokenEndIndex,
                SPAN_EXCLUSIVE_INCLUSIVE
            )
        }
    }
}

fun Spannable.applyTmpLinkSpan(
    attributeData: ZgTourTmpTextAttributeData.ZgTourTmpLinkAttributeData,
    urlClickListener: (String) -> Unit
) {
    setSpan(
        object : ClickableSpan() {
            // The URL is captured from attributeData when the span is built and is passed to the
            // listener on every tap; what happens next is up to the caller.
            override fun onClick(widget: View) = urlClickListener(attributeData.url)
        },
        attributeData.tokenStartIndex,
        attributeData.tokenEndIndex,
        SPAN_EXCLUSIVE_EXCLUSIVE
    )
}

fun Spannable.applyTmpFontTypeSpan(context: Context, attributeData: ZgTourTmpTextAttributeData.ZgTourTmpFontTypeAttributeData) {
    // This when is an expression, so it must cover every ZgTourTmpFontType. A new constant needs a
    // branch here and a matching one in getAnnotatedString. LEGAL and FINE_PRINT share the same
    // fine-print appearance.
    val textAppearanceId = when (attributeData.fontType) {
        ZgTourTmpFontType.HEADING_1 -> R.style.ConstellationTextAppearance_Heading1
        ZgTourTmpFontType.HEADING_2 -> R.style.ConstellationTextAppearance_Heading2
        ZgTourTmpFontType.HEADING_3 -> R.style.ConstellationTextAppearance_Heading3
        ZgTourTmpFontType.HEADING_4 -> R.style.ConstellationTextAppearance_Heading4
        ZgTourTmpFontType.BODY -> R.style.ConstellationTextAppearance_Body
        ZgTourTmpFontType.BODY_SMALL -> R.style.ConstellationTextAppearance_Body_Small
        ZgTourTmpFontType.LEGAL -> R.style.ConstellationTextAppearance_FinePrint
        ZgTourTmpFontType.FINE_PRINT -> R.style.ConstellationTextAppearance_FinePrint
    }

    setSpan(
        TextAppearanceSpan(context, textAppearanceId),
        attributeData.tokenStartIndex,
        attributeData.tokenEndIndex,
        SPAN_EXCLUSIVE_EXCLUSIVE
    )
}

fun Spannable.applyTmpFontColorSpan(context: Context, attributeData: ZgTourTmpTextAttributeData.TourViewFontColorAttributeData) {
    // TEXT_MEDIUM and TEXT_SECONDARY both resolve to text_secondary. The colour is resolved
    // against context.theme once, at call time, so the span keeps that value even if the theme
    // changes later.
    val colorResId = when (attributeData.fontColor) {
        TourViewFontColor.TEXT_MEDIUM -> R.color.text_secondary
        TourViewFontColor.TEXT_SECONDARY -> R.color.text_secondary
    }

    setSpan(
        ForegroundColorSpan(context.resources.getColor(colorResId, context.theme)),
        attributeData.tokenStartIndex,
        attributeData.tokenEndIndex,
        SPAN_EXCLUSIVE_EXCLUSIVE
    )
}

/**
 * Marked Composable because it reads Constellation and ConstellationTheme values from the current
 * composition, so link, heading and colour styles follow the active theme.
 */
@Composable
fun ZgTourTmpTextData.getAnnotatedString(): AnnotatedString {
    return buildAnnotatedString {
        append(text)
        textAttributes.forEach { attribute ->
            when (attribute) {
                is ZgTourTmpTextAttributeData.ZgTourTmpFontWeightAttributeData -> {
                    when (attribute.fontWeightType) {
                        ZgTourTmpFontWeightType.BOLD -> {
                            addStyle(
                                SpanStyle(fontWeight = FontWeight.Bold),
                                attribute.tokenStartIndex,
                                attribute.tokenEndIndex
                            )
                        }
                    }
                }
                is ZgTourTmpTextAttributeData.ZgTourTmpLinkAttributeData -> {
                    // Links are styled with the theme's link colour and bold weight; this is the
                    // only visual cue, since the annotation below carries no styling.
                    addStyle(
                        SpanStyle(color = Constellation.color.text.link, fontWeight = FontWeight.Bold),
                        attribute.tokenStartIndex,
                        attribute.tokenEndIndex
                    )
                    // The tag is the whole text, not a fixed key, and the value is the URL. A
                    // click handler must query getStringAnnotations with this same text as the tag
                    // at the tapped offset to get the URL back.
                    addStringAnnotation(
                        tag = text,
                        annotation = attribute.url,
                        start = attribute.tokenStartIndex,
                        end = attribute.tokenEndIndex
                    )
                }
                is ZgTourTmpTextAttributeData.ZgTourTmpFontTypeAttributeData -> {
                    val fontStyle = when (attribute.fontType) {
                        ZgTourTmpFontType.HEADING_1 -> Constellation.textStyle.headingXL
                        ZgTourTmpFontType.HEADING_2 -> Constellation.textStyle.headingLarge
                        ZgTourTmpFontType.HEADING_3 -> Constellation.textStyle.headingMedium
                        ZgTourTmpFontType.HEADING_4 -> Constellation.textStyle.headingSmall
                        ZgTourTmpFontType.BODY -> Constellation.textStyle.body
                        ZgTourTmpFontType.BODY_SMALL -> Constellation.textStyle.bodySmall
                        ZgTourTmpFontType.LEGAL -> Constellation.textStyle.finePrint
                        ZgTourTmpFontType.FINE_PRINT -> Constellation.textStyle.finePrint
                    }

                    addStyle(
                        // Drop the text style's own color so only its typography is applied.
                        fontStyle.toSpanStyle().copy(color = Color.Unspecified),
                        attribute.tokenStartIndex,
                        attribute.tokenEndIndex
                    )
                }
                is ZgTourTmpTextAttributeData.TourViewFontColorAttributeData -> {
                    val color = when (attribute.fontColor) {
                        TourViewFontColor.TEXT_MEDIUM -> ConstellationTheme.colors.textSecondary
                        TourViewFontColor.TEXT_SECONDARY -> ConstellationTheme.colors.textSecondary
                    }
                    // Font-type styles clear their colour, so over a shared range this colour
                    // attribute decides the text colour whichever order the two attributes come
                    // in.
                    addStyle(
                        SpanStyle(color = color),
                        attribute.tokenStartIndex,
                        attribute.tokenEndIndex
                    )
                }
            }
        }
    }
}
