package com.galvedex.android.bdp.unitpicker.ui.impl.compose.v2

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp

import com.galvedex.android.bdp.unitpicker.ui.impl.compose.UnitPreviewImage
import com.galvedex.android.constellation.lib.compose.m3.Constellation

/**
 * Unweighted, so the row reserves this width before the weighted title is measured.
 */
private val FLOOR_PLAN_PHOTO_SIZE = 40.dp

/**
 * Header row containing the unit title and optional floor plan photo.
 *
 * The title text is displayed on the left with ellipsization if it doesn't fit.
 * The floor plan photo is displayed on the right at a fixed size.
 * Both elements are aligned vertically centered.
 * Nothing is shown when the title is null.
 *
 * @param title Unit title text to display
 * @param floorPlanUrl Preview photo URL to display as the unit's floor plan image
 */
@Composable
internal fun UnitHeaderRow(
    title: String?,
    floorPlanUrl: String?,
    modifier: Modifier = Modifier,
) {
    // A null title hides the whole row, including the floor plan photo.
    if (title == null) return

    Row(
        modifier = modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.spacedBy(
            Constellation.size.spacing.tighter,
            Alignment.Start,
        ),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // Title on the left, takes available space minus floor plan photo space.
        // If the title is too long, it will be ellipsized.
        Text(
            text = title,
            modifier = Modifier.weight(1f, fill = false),
            overflow = TextOverflow.Ellipsis,
            maxLines = 1,
            style = Constellation.textStyle.bodyBold,
        )

        // Floor plan photo on the right at a fixed size
        if (floorPlanUrl != null) {
            UnitPreviewImage(
                photoUrl = floorPlanUrl,
                modifier = Modifier.size(FLOOR_PLAN_PHOTO_SIZE),
            )
        }
    }
}

/**
 * A single-line text column that takes weighted space in a row.
 * Fallback is blank string.
 */
@Composable
internal fun RowScope.WeightedTextColumn(
    text: String?,
    weight: Float,
    textAlign: TextAlign,
    modifier: Modifier = Modifier,
) {
    // The weight fills its share even for a null or empty text, so columns line up across rows.
    // One line with the default overflow clips instead of ellipsizing.
    Text(
        text = text ?: "",
        modifier = modifier.weight(weight),
        textAlign = textAlign,
        maxLines = 1,
        style = Constellation.textStyle.body,
    )
}

/**
 * A single-line annotated text column that takes weighted space in a row.
 * Fallback is blank string.
 */
@Composable
internal fun RowScope.AnnotatedWeightedTextColumn(
    text: AnnotatedString?,
    weight: Float,
    textAlign: TextAlign,
    modifier: Modifier = Modifier,
) {
    // Same layout rules as WeightedTextColumn, but keeps the value's span styles.
    Text(
        text = text ?: AnnotatedString(""),
        modifier = modifier.weight(weight),
        textAlign = textAlign,
        maxLines = 1,
        style = Constellation.textStyle.body,
    )
}

/**
 * A row with two text columns that can display various types of unit information.
 *
 * @param title Primary text content displayed in the left column
 * @param value Secondary text content displayed in the right column
 */
@Composable
internal fun MixedUnitDataRow(
    title: String?,
    value: AnnotatedString?,
    modifier: Modifier = Modifier,
) {
    // Weights 2 and 2.4 split the width 2/4.4 and 2.4/4.4; for example, a 440dp row gives 200dp to
    // the title and 240dp to the value.
    Row(
        modifier = modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // Fixed-weight columns only
        WeightedTextColumn(
            text = title,
            weight = 2f,
            textAlign = TextAlign.Start,
        )

        // Value column - uses AnnotatedString to support styled text
        AnnotatedWeightedTextColumn(
            text = value,
            weight = 2.4f,
            textAlign = TextAlign.End,
        )
    }
}

/**
 * A row with four text columns that displays unit information in a tabular format.
 */
@Composable
internal fun RentalUnitDataRow(
    column1: String?,
    column2: String?,
    column3: String?,
    column4: String?,
    modifier: Modifier = Modifier,
) {
    // Weights sum to 4.3, so on a 430dp row the columns get 130, 80, 100 and 120dp. Rows built
    // with this composable share those column edges.
    Row(
        modifier = modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // Fixed-weight columns
        WeightedTextColumn(
            text = column1,
            weight = 1.3f,
            textAlign = TextAlign.Start,
        )
        WeightedTextColumn(
            text = column2,
            weight = 0.8f,
            textAlign = TextAlign.Center,
        )
        WeightedTextColumn(
            text = column3,
            weight = 1f,
            textAlign = TextAlign.Center,
        )
        WeightedTextColumn(
            text = column4,
            weight = 1.2f,
            textAlign = TextAlign.End,
        )
    }
}
