package com.galvedex.android.rentalhdp.costsummarycard.ui.impl.compose

import androidx.compose.material3.LocalTextStyle
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateMapOf
import androidx.compose.runtime.saveable.Saver
import androidx.compose.runtime.saveable.listSaver
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.SubcomposeLayout
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextAlign
import com.galvedex.android.constellation.lib.compose.m3.Constellation
import com.galvedex.android.rentalhdp.costsummarycard.ui.PriceState
import com.galvedex.android.rentalhdp.costsummarycard.ui.impl.util.CostTextBuilder
import kotlin.math.ceil

/**
 * Interprets and displays a PriceState in a Text styled with the given params. Only creates a Text if builder is not null
 * and produces a cost text
 */
@Composable
internal fun CostPriceText(
    state: PriceState,
    modifier: Modifier = Modifier,
    prefix: String? = null,
    style: TextStyle = Constellation.textStyle.body,
    align: TextAlign? = null,
    builder: CostTextBuilder? = null,
    suffix: String = ""
) {
    // Nothing is emitted when there is no builder or it yields no text.
    val textString = builder?.getCostText(state, prefix, suffix) ?: return
    Text(
        modifier = modifier,
        text = textString,
        style = style,
        textAlign = align,
    )
}

/** Measures the text to find its widest line, then lays the text out at exactly that width.
 */
@Composable
internal fun WrapTextContent(text: String, modifier: Modifier = Modifier, style: TextStyle = LocalTextStyle.current) {
    SubcomposeLayout(modifier = modifier) { constraints ->
        val textFn: @Composable (onTextLayout: (TextLayoutResult) -> Unit) -> Unit = { localOnTextLayout ->
            Text(
                text = text,
                style = style,
                onTextLayout = localOnTextLayout
            )
        }
        var maxTextWidth: Int? = null
        // Two passes under separate slot keys: this one only measures, and "contents" draws at the
        // fixed width.
        val measureable = subcompose("measureViews") {
            textFn { layoutResult ->
                maxTextWidth = (0 until (layoutResult.lineCount)).maxOfOrNull { lineIndex ->
                    ceil(layoutResult.getLineRight(lineIndex) - layoutResult.getLineLeft(lineIndex)).toInt()
                }
            }
        }.firstOrNull()
        // Measuring runs the text layout, which fires the callback that sets maxTextWidth, so this
        // must happen before that value is read; the measured result itself is discarded.
        measureable?.measure(constraints)

        // With no text lines, or no child to measure, the layout collapses to zero width.
        val maxWidth = maxTextWidth ?: 0
        // Pinning min and max to the widest line keeps the same line breaks but shrinks the box to
        // the text, e.g. lines of 120.3 and 80 px give 121.
        val childConstraints = constraints.copy(minWidth = maxWidth, maxWidth = maxWidth)

        val contentPlaceable = subcompose("contents") {
            textFn {}
        }.firstOrNull()?.measure(childConstraints)
        val height = contentPlaceable?.height ?: 0
        layout(maxWidth, height) { contentPlaceable?.place(0, 0) }
    }
}

/** Adds [cost] to this value. If either is null, returns null when [includeInfinity] is set,
 * otherwise whichever of the two is not null.
 * @param cost value to add
 * @param includeInfinity whether a missing value makes the sum null
 * */
internal fun Double?.addCost(cost: Double?, includeInfinity: Boolean = false): Double? =
    if (this != null && cost != null) {
        // For example, 2.0.addCost(null) gives 2.0, but gives null when includeInfinity is set.
        this + cost
    } else if (includeInfinity) {
        null
    } else if (this == null) {
        cost
    } else {
        this
    }

internal fun costMapSaver()
    : Saver<MutableMap<Int, Pair<Double?, Double?>>, Any> {
    // Flattens each entry into three slots, key then both values, e.g. {1 to (2.0 to null)} saves
    // as [1, 2.0, null].
    return listSaver(
        save = {
            val savedList = mutableListOf<Any?>()
            it.forEach { (key, value) ->
                savedList.addAll(listOf(key, value.first, value.second))
            }
            return@listSaver savedList
        },
        restore = { savedList ->
            val restoredMap: MutableMap<Int, Pair<Double?, Double?>> = mutableStateMapOf()
            var i = 0
            while (i < savedList.size) {
                // A trailing group with fewer than three slots is skipped.
                if (savedList.size > i + 2) {
                    val itemKey = savedList[i] as? Int
                    val itemValue1 = savedList[i + 1] as Double?
                    val itemValue2 = savedList[i + 2] as? Double
                    // Entries whose key is not an Int are dropped.
                    if (itemKey != null) {
                        restoredMap[itemKey] = Pair(itemValue1, itemValue2)
                    }
                }
                i += 3
            }
            restoredMap
        }
    )
}
