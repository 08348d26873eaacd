/*
 * Keeps one composable lambda as an object field so every use shares it; it shows a localized
 * string in Constellation's body text style and subtle text color.
 */
package com.galvedex.android.bdp.ppcLink.ui.impl

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.galvedex.android.constellation.lib.compose.m3.Constellation

internal object `ComposableSingletons$PhoneInputKt` {

    // Placeholder text of the phone field.
    internal val `lambda$-130995311`: @Composable () -> Unit = {
        Text(
            text = stringResource(R.string.bdp_ppc_phone_placeholder),
            style = Constellation.textStyle.body,
            color = Constellation.color.text.subtle)
    }
}
