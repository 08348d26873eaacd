package com.galvedex.android.tourmanagement.managetours.impl.ui.compose

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.galvedex.android.constellation.lib.compose.m3.Constellation

/**
 * Lazy list item that renders a spacer of the tight layout spacing height in the manage tours list.
 */
internal val ManageTourListSpacerItem: (@Composable LazyItemScope.() -> Unit) = {
    Spacer(Modifier.height(Constellation.size.spacing.layout.tight))
}
