package com.galvedex.android.hdp.framework.ui.datachip

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.text.style.TextOverflow
import com.galvedex.android.constellation.lib.compose.m3.Constellation
import com.galvedex.android.hdp.framework.ui.TextState
import com.galvedex.android.hdp.framework.ui.datachip.state.PriceInfoState

/**
 * Renders as "From $2,000/mo Studio": the prefix gets a trailing space, the suffix none, and the
 * unit info a leading space.
 */
private val EXAMPLE_STATE = PriceInfoState(price = TextState("\$2,000"), pricePrefix = "From", priceSuffix = "/mo",
                                           bldgUnitInfo = "Studio")

/**
 * For displaying price information including price per unit and building unit info if it exists.
 * @param modifier Modifier for external customization need (size, position, etc).
 * @param style custom TextStyle for entire string. Use sparingly!
 * @param suffixUseStyle Use the passed style for the suffix instead of the smaller secondary text style.
 * @param prefixUseStyle Use the passed style for the prefix instead of the smaller secondary text style.
 */
@Composable
fun PriceInfo(
    state: PriceInfoState,
    modifier: Modifier = Modifier,
    style: TextStyle? = null,
    suffixUseStyle: Boolean = false,
    prefixUseStyle: Boolean = false,
) {
    val priceBodyStyle = Constellation.textStyle.headingSmall

    val annotatedString = buildAnnotatedString {
        // set price prefix - optional
        state.pricePrefix?.let { textValue ->
            val prefixStyle = prefixSuffixTextStyle(prefixUseStyle, style, priceBodyStyle)
            // skip empty prefix to prevent adding unnecessary leading space
            if (textValue.isNotEmpty()) {
                withStyle(prefixStyle.toSpanStyle()) {
                    // The trailing space separates the prefix from the price. The empty check
                    // above keeps a blank prefix from adding a lone leading space.
                    append("$textValue ")
                }
            }
        }

        // set price
        withStyle((style ?: priceBodyStyle).toSpanStyle()) {
            append(state.price.text)
        }

        // set price suffix - optional
        state.priceSuffix?.let {
            // The suffix is appended with no separator, so it joins the price directly, e.g.
            // "$2,000/mo". Any spacing must come from the suffix text.
            withStyle(prefixSuffixTextStyle(suffixUseStyle, style, priceBodyStyle).toSpanStyle()) {
                append(it)
            }
        }
        // set building unit info - optional
        state.bldgUnitInfo?.let { textValue ->
            withStyle(Constellation.textStyle.bodySmall.toSpanStyle()) {
                // The leading space is always added, even when bldgUnitInfo is empty.
                append(" $textValue")
            }
        }
    }

    // With one line and an ellipsis, overflow cuts from the end, so unit info is truncated before
    // the price.
    Text(text = annotatedString, modifier = modifier
        .semantics {
            // Only the price's description is set. When it is null, the composed text is what
            // accessibility services read.
            state.price.contentDescription?.let { contentDescription = it }
        }
        .testTag("TEST_TAG_PRICE")
    , overflow = TextOverflow.Ellipsis
    , maxLines = 1
    , style = Constellation.textStyle.bodySmall
    )
}

/** Used to style prefix and suffix for better hierarchy. */
@Composable
private fun prefixSuffixTextStyle(useOverride: Boolean, style: TextStyle?, priceBodyStyle: TextStyle): TextStyle =
    if (useOverride) (style ?: priceBodyStyle) else Constellation.textStyle.bodySmall
