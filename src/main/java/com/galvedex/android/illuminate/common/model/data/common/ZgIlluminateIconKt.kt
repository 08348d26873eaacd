@file:JvmName("ZgIlluminateIconKt")

package com.galvedex.android.illuminate.common.model.data.common

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource

/**
 * Readable only inside composition, since painterResource needs the current Compose context.
 */
public val ZgIlluminateIcon.painter: Painter
    @Composable
    get() {
        return painterResource(imageResource.id)
    }

/**
 * Resolved via stringResource, so it follows the current locale.
 */
public val ZgIlluminateIcon.contentDescription: String
    @Composable
    get() {
        return stringResource(imageResource.description)
    }
