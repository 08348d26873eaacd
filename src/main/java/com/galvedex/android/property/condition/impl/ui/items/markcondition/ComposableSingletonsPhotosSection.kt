/*
 * Holds one fixed composable for the empty photo slot in the photos section: a centered photos
 * icon above the pcr_add label. It is a ColumnScope extension, so it has to be called from inside
 * a Column.
 */
package com.galvedex.android.property.condition.impl.ui.items.markcondition

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import com.galvedex.android.constellation.lib.R.drawable
import com.galvedex.android.constellation.lib.compose.m3.Constellation
import com.galvedex.android.property.condition.impl.R

internal object `ComposableSingletons$PhotosSectionKt` {
    /**
     * fillMaxSize makes the inner Column fill whatever area the caller's Column gives it, so both
     * centering settings apply across that whole area.
     */
    internal val `lambda$_1243838193`: @Composable ColumnScope.() -> Unit = {
        Column(
            modifier = Modifier.fillMaxSize(),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally
        )
        {
            // The icon reuses the visible label string as its content description, and its subtle
            // tint sets it apart from the body-styled text.
            Icon(
                painter = painterResource(id = drawable.ic_cn_photos_outline),
                contentDescription = stringResource(R.string.pcr_add),
                tint = Constellation.color.icon.subtle
            )
            Text(
                text = stringResource(R.string.pcr_add),
                style = Constellation.textStyle.body
            )
        }
    }
}
