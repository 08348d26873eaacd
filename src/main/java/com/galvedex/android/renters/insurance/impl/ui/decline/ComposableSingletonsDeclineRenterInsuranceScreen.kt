package com.galvedex.android.renters.insurance.impl.ui.decline

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

import com.galvedex.android.constellation.lib.compose.m3.Constellation
import com.galvedex.android.constellation.lib.compose.m3.divider.HorizontalLineDivider
import com.galvedex.android.renters.insurance.impl.ui.RenterInsuranceTopBar

// Sticky header: top bar followed by a divider with loose bottom spacing
internal val lambda1: @Composable LazyItemScope.(Int) -> Unit = {
    RenterInsuranceTopBar()
    HorizontalLineDivider(modifier = Modifier.padding(bottom = Constellation.size.spacing.layout.loose))
}

// Preview content with a no-op event handler and an empty upsell id
internal val lambda2: @Composable () -> Unit = {
    DeclineRenterInsuranceScreen({}, "")
}
