/*
 * Shows the brokerage and MLS strings as one fine-print line, joined by a space and ellipsized
 * after maxLines (default 2). Nothing is composed when both strings are null or empty.
 */
package com.galvedex.android.constellation.lib.compose.m3.propertycard.internal

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextOverflow
import com.galvedex.android.constellation.lib.compose.m3.Constellation

@Composable
internal fun PropertyCardBrokerageAndMlsInfo(
    modifier: Modifier = Modifier,
    brokerage: String? = null,
    mls: String? = null,
    maxLines: Int = 2,
) {
    // Build the string based on provided params.
    var displayString = ""
    if (!brokerage.isNullOrEmpty()) {
        displayString = displayString.plus(brokerage)
    }
    // The separator is added only when both parts are present. For example, "Realty" and "#42"
    // give "Realty #42", while a null brokerage with "#42" gives "#42" with no leading space.
    if (displayString.isNotEmpty() && !mls.isNullOrEmpty()) {
        displayString = displayString.plus(" ")
    }
    if (!mls.isNullOrEmpty()) {
        displayString = displayString.plus(mls)
    }
    // Only display the text field if the string ends up non-empty.
    if (displayString.isNotEmpty()) {
        Text(
            text = displayString,
            style = Constellation.textStyle.finePrint,
            color = Constellation.colorT3.propertyCard.textFinePrint,
            modifier = modifier,
            maxLines = maxLines,
            overflow = TextOverflow.Ellipsis,
        )
    }
}
