/*
 * Draws a fallback image. The whole available area is filled with the softest background colour,
 * and a muted icon sits centred on top at avatar size. Its content description comes from the
 * omp_resources_author string.
 */
package com.galvedex.android.omp.components.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource

import com.galvedex.android.constellation.lib.R.dimen
import com.galvedex.android.constellation.lib.R.drawable
import com.galvedex.android.constellation.lib.compose.m3.Constellation
import com.galvedex.android.omp.impl.R.string

/**
 * Takes no parameters, so the caller sets its size only through the parent's constraints.
 */
@Composable
public fun OmpFallbackImage() {
  // The background follows fillMaxSize, so it covers the whole area. The icon's size comes from a
  // dimension resource, so it stays the same whatever size the box has.
  Box(Modifier.fillMaxSize().background(Constellation.color.bg.softest),contentAlignment =
      Alignment.Companion.Center,content =  {
    Icon(painter = painterResource(drawable.ic_cn_zillow_symbol),contentDescription =
        stringResource(string.omp_resources_author),modifier =
        Modifier.size(dimensionResource(dimen.l_avatar_size)),tint =
        Constellation.color.icon.muted)
  })
}
