/*
 * Renders the tour disclaimer paragraph and makes up to three phrases in it tappable. The text is
 * either supplied directly or formatted from a string resource with the button text, the
 * professionals phrase and the terms phrase. Each phrase is then located in that text, styled as a
 * link only when it has a listener, and a tap offset inside its range is routed back to that
 * phrase's callback.
 */
package com.callano.android.touring.compose.components

import androidx.annotation.StringRes
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.style.TextDecoration
import com.galvedex.android.constellation.lib.compose.m3.Constellation
import com.galvedex.android.touring.uicomponents.SubmitFormClickableText
import com.callano.android.touring.R
import com.callano.android.touring.indexOfRange
import kotlin.collections.listOfNotNull
import kotlin.ranges.IntRange

@Composable
fun ZgTourDisclaimerComposable(
  ctaButtonText: String,
  modifier: Modifier = Modifier,
  @StringRes disclaimerTextId: Int = R.string.zg_tour_default_disclaimer_text,
  @StringRes reProfessionalsId: Int = R.string.zg_tour_disclaimer_re_professionals,
  disclaimerText: String? = null,
  onTermsClick: (() -> Unit)? = null,
  onReProfessionalsClick: ((Int) -> Unit)? = null,
  onPrivacyClick: (() -> Unit)? = null
) {
  val reText = stringResource(id = reProfessionalsId)
  val termsText = stringResource(id = R.string.zg_tour_terms_of_use)
  val privacyText = stringResource(id = R.string.zg_tour_privacy_portal)
  // A supplied disclaimerText skips the resource formatting but is still searched for the three
  // phrases. The privacy phrase is never a format argument, so it becomes a link only if the text
  // already contains it.
  val hydratedDisclaimerText = disclaimerText ?: stringResource(
    id = disclaimerTextId,
    ctaButtonText,
    reText,
    termsText
  )

  // These ranges drive both the styling and the tap lookup, so a phrase the text lacks should give
  // an empty range, which gets no span and matches no offset.
  val reRange = hydratedDisclaimerText.indexOfRange(reText)
  val termsRange = hydratedDisclaimerText.indexOfRange(termsText)
  val privacyRange = hydratedDisclaimerText.indexOfRange(privacyText)

  val spanStyle = SpanStyle(
    color = Constellation.color.text.link,
    textDecoration = TextDecoration.Underline
  )
  // listOfNotNull drops the entry for any phrase whose range is empty, so only phrases found in
  // the text get a span.
  val parts = listOfNotNull(
    reRange.takeIf { !it.isEmpty() }?.let { textRange ->
      createLinkRange(spanStyle, textRange, onReProfessionalsClick)
    },
    termsRange.takeIf { !it.isEmpty() }?.let { textRange ->
      createLinkRange(spanStyle, textRange, onTermsClick)
    },
    privacyRange.takeIf { !it.isEmpty() }?.let { textRange ->
      createLinkRange(spanStyle, textRange, onPrivacyClick)
    }
  )
  val annotatedString = AnnotatedString(text = hydratedDisclaimerText, spanStyles = parts)

  val textStyle = Constellation.textStyle.bodyXS

  // Keying on every range and callback rebuilds the lambda when any of them changes, so a tap
  // never runs a stale callback or checks an outdated range.
  val onClick: (Int) -> Unit = remember(
    reRange,
    termsRange,
    privacyRange,
    onReProfessionalsClick,
    onTermsClick,
    onPrivacyClick
  ) {
    { offset: Int ->
      if (offset in reRange.first until reRange.last) {
        // This passes the tooltip string id, not reProfessionalsId. Ranges are checked in order,
        // so an offset inside two overlapping ranges goes to the professionals callback.
        onReProfessionalsClick?.invoke(R.string.zg_tour_disclaimer_re_professionals_tooltip_text)
      } else if (offset in termsRange.first until termsRange.last) {
        onTermsClick?.invoke()
      } else if (offset in privacyRange.first until privacyRange.last) {
        onPrivacyClick?.invoke()
      }
    }
  }

  SubmitFormClickableText(
    text = annotatedString,
    modifier = modifier,
    style = textStyle,
    onClick = onClick
  )
}

// Ranges without a click listener get no link styling.
private fun createLinkRange(
  spanStyle: SpanStyle,
  textRange: IntRange,
  clickListener: Any?
) = AnnotatedString.Range(
  item = if (clickListener == null) SpanStyle() else spanStyle,
  start = textRange.first,
  end = textRange.last
)
