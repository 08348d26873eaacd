/*
 * Shows a garage filter as a column with a section label above one "must have garage" checkbox.
 * The provider draws both parts. The checked value comes from hasGarage, and each toggle goes to
 * the caller through onUpdate as a HasGarage event.
 */
package com.galvedex.android.home.search.filter.forsale.ui.garage

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource

import com.galvedex.android.constellation.lib.compose.m3.Constellation
import com.galvedex.android.home.search.filter.common.CommonFilterProvider
import com.galvedex.android.home.search.filter.common.event.HomesFilterUpdate
import com.galvedex.android.home.search.filter.common.state.CheckboxFilterItem
import com.galvedex.android.home.search.filter.forsale.event.HasGarage
import com.galvedex.android.home.search.filter.forsale.pub.R

@Composable
fun GarageFilter(
    modifier: Modifier = Modifier,
    hasGarage: Boolean = false,
    provider: CommonFilterProvider? = null,
    onUpdate: (HomesFilterUpdate.HomesFilterToggleUpdate) -> Unit = {},
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        val label = stringResource(R.string.home_filter_garage)
        // The label is padded horizontally by the theme's default spacing, and the checkbox below
        // is not. If provider is null, neither the label nor the checkbox is drawn, though the
        // label string is still resolved.
        provider?.BuildFilterLabel(
            label,
            Modifier.padding(
                horizontal = Constellation.size.spacing.default,
            ),
            null,
        )
        // HasGarage is passed where a HomesFilterToggleUpdate is expected, so it must be one of
        // its subtypes. The box shows whatever hasGarage the caller passes in, so a toggle takes
        // effect only once the caller updates that value.
        provider?.BuildCheckboxFilter(
            CheckboxFilterItem(
                text = stringResource(R.string.home_filter_must_have_garage),
                checked = hasGarage,
                onCheckboxToggled = { isChecked ->
                    onUpdate(HasGarage(isChecked))
                },
            ),
            Modifier,
        )
    }
}
