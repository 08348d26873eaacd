/*
 * Keeps the phone input's placeholder as one shared composable lambda. It draws the localized
 * placeholder string in the subtle text color and body text style.
 */
package com.galvedex.android.rentalhdp.contactform.nativecompose.ui.impl.compose

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.emergetools.reaper.ReaperInternal
import com.galvedex.android.constellation.lib.compose.m3.Constellation
import com.galvedex.android.rentalhdp.contactform.nativecompose.ui.impl.R

object ComposableSingletonsPhoneNumberInput {
    init {
        // Runs once, on first access to the object, before phonePlaceholder can be read.
        ReaperInternal.logMethodEntry(5472372169952186604L)
    }

    internal val phonePlaceholder: @Composable () -> Unit =
        @Composable {
            Text(
                text = stringResource(R.string.ncf_phone_placeholder),
                color = Constellation.color.text.subtle,
                style = Constellation.textStyle.body
            )
        }

}
