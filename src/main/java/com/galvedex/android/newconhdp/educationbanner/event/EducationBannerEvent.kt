/*
 * Events an education banner emits; the only one is a click carrying its banner type.
 */
package com.galvedex.android.newconhdp.educationbanner.event

import com.galvedex.android.newconhdp.educationbanner.EducationBannerType

sealed interface EducationBannerEvent {
    data class OnBannerClicked(val bannerType: EducationBannerType) : EducationBannerEvent
}
