/*
 * Draws a rounded, softly tinted card that holds a vertical list of icon-and-text rows. The outer
 * composable sets the card's shape, colour and top spacing, then hands off to the content
 * composable. That composable walks the fixed pair list in order and emits one row per pair, so
 * adding an entry to the list adds a row.
 */
package com.galvedex.android.miso.questionnaire.breakdown.impl.viewcomponents.address

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import com.galvedex.android.constellation.lib.R.drawable
import com.galvedex.android.constellation.lib.compose.m3.Constellation
import com.galvedex.android.miso.questionnaire.breakdown.pub.R.string

/**
 * Corner radius of the card's rounded shape.
 */
private val ROUNDED_CORNER = 8.dp

// Each entry pairs a string resource with the icon shown beside it.
private val qxnImprovementsElements = listOf(
    string.miso_questionnaire_qxn_improvements_element_1 to
        drawable.ic_cn_search_heart_outline,
    string.miso_questionnaire_qxn_improvements_element_2 to
        drawable.ic_cn_mail_outline,
    string.miso_questionnaire_qxn_improvements_element_3 to
        drawable.ic_cn_floor_plan_outline,
    string.miso_questionnaire_qxn_improvements_element_4 to
        drawable.ic_cn_tour_door_outline,
)

@Composable
fun AddressElementSurfaceQxnImprovements(
    modifier: Modifier = Modifier,
) {
    // The top spacing is chained after the caller's modifier rather than replacing it, so any
    // modifiers the caller passes are kept.
    Surface(
        modifier = modifier.padding(top = Constellation.size.spacing.loose),
        shape = RoundedCornerShape(ROUNDED_CORNER),
        color = Constellation.color.bg.action.softSelected,
    ) {
        QxnImprovementsContent()
    }
}

@Composable
fun QxnImprovementsContent(modifier: Modifier = Modifier) {
    // Spacing is placed only between rows, not before the first row or after the last.
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.spacedBy(Constellation.size.spacing.default),
        horizontalAlignment = Alignment.Start,
    ) {
        // In each pair, the second element is the drawable and the first is the string resource.
        qxnImprovementsElements.forEach { qxnImprovementsElement ->
            Row(
                modifier = Modifier.fillMaxWidth(),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // A null content description marks the icon as decorative, so accessibility
                // services read only the text beside it.
                Icon(
                    painter = painterResource(id = qxnImprovementsElement.second),
                    contentDescription = null,
                    modifier = Modifier
                        .padding(end = Constellation.size.spacing.default),
                    tint = Constellation.color.icon.action.hero,
                )
                // The text sits after the icon and its end padding in the same full-width row.
                Text(
                    text = stringResource(id = qxnImprovementsElement.first),
                    style = Constellation.textStyle.body,
                )
            }
        }
    }
}
