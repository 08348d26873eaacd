/*
 * Composable extensions turn an icon's image resource ids into a drawn painter and a localized
 * content description, so both may only be called during composition.
 */
@file:JvmName("ZgIlluminateIconKt")

package com.galvedex.android.illuminate.common.model.data.common

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource

@Composable
public fun ZgIlluminateIcon.getPainter(): Painter {
    return painterResource(imageResource.id)
}

@Composable
public fun ZgIlluminateIcon.getContentDescription(): String {
    return stringResource(imageResource.description)
}
