/*
 * Maps the wide-net feature flag treatment, read fresh on each call, to a fixed search-results
 * zoom level; only the off treatment looks at the location.
 */
package com.galvedex.android.maps.usecase

import android.location.Location

import com.squareup.anvil.annotations.ContributesBinding
import com.galvedex.android.anvil.AppScope
import com.galvedex.android.experimentation.FeatureFlagManager
import com.galvedex.android.shopping.experimentation.featureflags.ShoppingFeatureFlags
import com.galvedex.android.shopping.experimentation.treatments.SrpWideNetTreatments

import javax.inject.Inject

@ContributesBinding(AppScope::class)
public class CurrentLocationUseCaseImpl
  @Inject
  constructor(
    private val featureFlagManager: FeatureFlagManager,
  ) : CurrentLocationUseCase {
    override suspend fun srpZoomLevel(location: Location): Int = when (featureFlagManager.getFeatureFlag(ShoppingFeatureFlags.ANDROID_SRP_WIDE_NET) as SrpWideNetTreatments) {
      // Accuracy is in meters, so a fix within 10 m, say 8 m, zooms to 16, while 12 m or no
      // accuracy gives 15.
      SrpWideNetTreatments.OFF -> if (location.hasAccuracy() && location.accuracy < 10f) 16 else 15
      SrpWideNetTreatments.TREATMENT_14 -> 14
      SrpWideNetTreatments.TREATMENT_13 -> 13
      SrpWideNetTreatments.TREATMENT_15 -> 15
    }
  }
