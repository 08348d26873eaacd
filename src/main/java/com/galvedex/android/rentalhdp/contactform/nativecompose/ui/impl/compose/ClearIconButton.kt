/*
 * Renders a neutral bare icon button that shows the filled close icon and calls the given onClick
 * when tapped. It holds no state, so the caller decides what clearing does and when the button is
 * shown.
 */
package com.galvedex.android.rentalhdp.contactform.nativecompose.ui.impl.compose

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.galvedex.android.constellation.lib.compose.m3.button.BareButtonColorType
import com.galvedex.android.constellation.lib.compose.m3.button.icon.IconButtonState
import com.galvedex.android.constellation.lib.compose.m3.button.icon.StyledBareIconButton
import com.galvedex.android.rentalhdp.contactform.nativecompose.ui.impl.R
import com.galvedex.android.constellation.lib.R as ConstellationR

@Composable
fun ClearIconButton(onClick: () -> Unit) {
    // The icon comes from the shared design library's resources, while the spoken description is a
    // string from this module.
    StyledBareIconButton(
        state = IconButtonState(
            iconResId = ConstellationR.drawable.ic_cn_close_native_filled,
            iconContentDescription = stringResource(R.string.ncf_clear_content_description)
        ),
        onClick = onClick,
        type = BareButtonColorType.Neutral
    )
}
