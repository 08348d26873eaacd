/*
 * Lays out the agent-provided schools as a bold heading, then one "Label: name" line for each
 * school level the listing fills in, then the district in smaller text. Levels always appear in
 * elementary, middle, high order.
 */
package com.galvedex.android.hdp.schools.impl.compose.spoke

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import com.galvedex.android.constellation.lib.compose.m3.Constellation
import com.galvedex.android.hdp.schools.ui.impl.R
import com.galvedex.android.hdp.schools.ui.state.ProvidedSchoolsCardState

/**
 * The schools the listing's agent names for the home, one line a school level.
 */
@Composable
fun ProvidedSchoolsCard(state: ProvidedSchoolsCardState, modifier: Modifier = Modifier) {
    Column(modifier = modifier.fillMaxWidth()) {
        Text(text = stringResource(R.string.schools_provided_by_listing_agent), style = Constellation.textStyle.bodyBold)
        // Pairing each label with its value keeps the order fixed and skips null levels. A state
        // with only a high school shows the heading and one line.
        listOf(
            R.string.schools_elementary_label to state.elementarySchool,
            R.string.schools_middle_label to state.middleSchool,
            R.string.schools_high_label to state.highSchool,
        ).forEach { (label, school) ->
            school?.let { Text(text = "${stringResource(label)}: $it", style = Constellation.textStyle.body) }
        }
        // The district line does not depend on the school lines and is drawn after them whenever
        // it is present.
        state.schoolDistrict?.let { Text(text = it, style = Constellation.textStyle.bodySmall) }
    }
}
