/*
 * Contract for drawing an education banner in Compose from a chosen banner type.
 */
package com.galvedex.android.newconhdp.educationbanner

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

import com.galvedex.android.newconhdp.educationbanner.event.EducationBannerEvent

interface EducationBannerProvider {

    /**
     * Runs inside composition; user actions leave through onEvent rather than being handled here.
     */
    @Composable
    fun BuildEducationBanner(
        educationBannerStateType: EducationBannerType,
        modifier: Modifier,
        onEvent: (EducationBannerEvent) -> Unit
    )
}
