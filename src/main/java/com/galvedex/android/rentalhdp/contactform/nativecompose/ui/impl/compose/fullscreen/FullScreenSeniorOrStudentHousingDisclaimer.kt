/*
 * Shows the given message as a warning-styled inline alert inside a box that fills its space, with
 * the mobile device margin as padding.
 */
package com.galvedex.android.rentalhdp.contactform.nativecompose.ui.impl.compose.fullscreen

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.galvedex.android.constellation.lib.compose.m3.Constellation
import com.galvedex.android.constellation.lib.compose.m3.inlinealert.InlineAlert
import com.galvedex.android.constellation.lib.compose.m3.inlinealert.InlineAlertType

/**
 * Full-screen warning alert showing the senior or student housing disclaimer
 */
@Composable
fun FullScreenSeniorOrStudentHousingDisclaimer(
    message: String,
    modifier: Modifier = Modifier,
) {
    // The caller's modifier comes first, so fillMaxSize and padding always apply on top of it. The
    // alert gets a fresh Modifier and fills the padded width.
    Box(modifier = modifier.fillMaxSize()
        .padding(Constellation.size.spacing.deviceMarginMobile)
    ) {
        InlineAlert(
            message = message,
            inlineAlertType = InlineAlertType.Warning,
            modifier = Modifier.fillMaxWidth(),
        )
    }
}
