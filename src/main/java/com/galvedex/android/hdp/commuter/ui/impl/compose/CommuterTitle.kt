/*
 * Lays out one full-width row with the module title text at the start and a drawable logo at the
 * end, both centered vertically. SpaceBetween pushes the two children to opposite edges. The
 * caller's modifier is extended with full width rather than replaced.
 */
package com.galvedex.android.hdp.commuter.ui.impl.compose

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource

import com.galvedex.android.hdp.framework.ui.compose.HdpModuleTextTitle
import com.galvedex.android.home.search.filter.common.R

/**
 * Title row of the commuter module with the INRIX logo on the trailing side.
 */
@Composable
fun CommuterTitle(
    title: String,
    modifier: Modifier = Modifier,
) {
    Row(
        modifier = modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        HdpModuleTextTitle(text = title)
        // A null content description marks the logo as decorative, so accessibility services read
        // only the title.
        Icon(
            painter = painterResource(id = R.drawable.inrix),
            contentDescription = null,
        )
    }
}
