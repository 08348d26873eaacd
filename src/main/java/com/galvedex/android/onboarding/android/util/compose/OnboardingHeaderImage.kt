package com.galvedex.android.onboarding.android.util.compose

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.unit.dp
import coil3.compose.AsyncImage

/**
 * The illustration at the top of an onboarding step, loaded from [imageUrl] at the 160 dp
 * illustration height.
 */
@Composable
fun OnboardingHeaderImage(
    imageUrl: String?,
    contentDescription: String,
    modifier: Modifier = Modifier,
) {
    AsyncImage(
        model = imageUrl,
        contentDescription = contentDescription,
        modifier = modifier
            .fillMaxWidth()
            .height(160.dp),
        contentScale = ContentScale.Fit,
    )
}
