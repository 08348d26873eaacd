/*
 * Fills all available space with a fixed drawable placeholder image, scaled with
 * ContentScale.Inside so it shrinks to fit but never enlarges, and carries a localized content
 * description for accessibility.
 */
package com.galvedex.satellite.ui.compose

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource

import com.galvedex.satellite.R

@Composable
fun AvatarPlaceHolder() =
    Image(
        painter = painterResource(id = R.drawable.ic_buildings_preview),
        contentDescription = stringResource(id = R.string.property_or_error_image_placeholder),
        modifier = Modifier.fillMaxSize(),
        contentScale = ContentScale.Inside,
    )
