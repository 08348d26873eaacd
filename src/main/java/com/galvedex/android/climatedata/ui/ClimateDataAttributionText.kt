/*
 * Builds the climate-data attribution paragraph as an AnnotatedString with two underlined,
 * tappable link ranges. The composable reads the description and two link phrases from string
 * resources, finds where each phrase sits in the description, and passes each range to the private
 * builder extension. That extension attaches a URL link whose click goes to the caller's callback.
 * The second phrase is searched for only after the end of the first, so the description must
 * contain them in that order.
 */
package com.galvedex.android.climatedata.ui

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.LinkAnnotation
import androidx.compose.ui.text.LinkInteractionListener
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextLinkStyles
import androidx.compose.ui.text.style.TextDecoration
import com.galvedex.android.climatedata.R

@Composable
internal fun buildClimateDataAttributionAnnotatedString(
    linkColor: Color = Color.Unspecified,
    onTextLinkClick: (url: String) -> Unit
): AnnotatedString {
    val text = stringResource(id = R.string.climate_data_first_street_description)
    val methodology = stringResource(id = R.string.climate_data_first_street_description_models_link)
    val firstStreet = stringResource(id = R.string.climate_data_first_street_description_first_street_link)
    val methodologyStartIndex = text.indexOf(
        string = methodology,
        startIndex = 0
    )
    val methodologyEndIndex = methodologyStartIndex + methodology.length
    // The search starts at the end of the methodology phrase: if that phrase covers 10 to 21, a
    // first-street match before 21 is never picked up.
    val firstStreetStartIndex = text.indexOf(
        string = firstStreet,
        startIndex = methodologyEndIndex
    )
    val firstStreetEndIndex = firstStreetStartIndex + firstStreet.length

    // The builder starts from the plain text, and link annotations are layered over index ranges
    // of it before toAnnotatedString produces the final value.
    return with(AnnotatedString.Builder(text)) {
        buildAnnotationAndStyle(
            startIndex = methodologyStartIndex,
            endIndex = methodologyEndIndex,
            url = "https://firststreet.org/methodology",
            linkColor = linkColor,
            onTextLinkClick = onTextLinkClick
        )
        buildAnnotationAndStyle(
            startIndex = firstStreetStartIndex,
            endIndex = firstStreetEndIndex,
            url = "https://help.firststreet.org/hc",
            linkColor = linkColor,
            onTextLinkClick = onTextLinkClick
        )
        toAnnotatedString()
    }
}

private fun AnnotatedString.Builder.buildAnnotationAndStyle(
    startIndex: Int,
    endIndex: Int,
    url: String,
    linkColor: Color,
    onTextLinkClick: (url: String) -> Unit
) {
    val textLinkStyles = TextLinkStyles(
        style = SpanStyle(
            color = linkColor,
            textDecoration = TextDecoration.Underline
        )
    )
    // Because a listener is supplied, a tap calls onTextLinkClick with this link's url instead of
    // having Compose open the URL itself.
    val linkInteractionListener = LinkInteractionListener { onTextLinkClick.invoke(url) }

    addLink(
        url = LinkAnnotation.Url(
            url = url,
            styles = textLinkStyles,
            linkInteractionListener = linkInteractionListener
        ),
        start = startIndex,
        end = endIndex
    )
}
