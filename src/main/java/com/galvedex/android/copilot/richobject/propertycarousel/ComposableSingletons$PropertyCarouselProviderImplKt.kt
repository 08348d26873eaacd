/*
 * Holds the property carousel's composable lambdas as values of a single object, so each lambda
 * instance is created once and reused. One lambda draws a soft loading rectangle for a lazy-list
 * item, with its size read from dimension resources and the item index ignored. The other lambda
 * builds a PropertyCarouselProviderImpl with a fake bulk lookup use case and shows that provider's
 * loading state at full width.
 */
package com.galvedex.android.copilot.richobject.propertycarousel

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource

import com.galvedex.android.constellation.lib.compose.m3.loadingstate.LoadingRectangle
import com.galvedex.android.constellation.lib.compose.m3.loadingstate.LoadingStateColorType
import com.galvedex.android.copilot.richobject.propertycarousel.fakes.FakeBulkLookupPropertiesUseCase
import com.galvedex.android.copilot.richobject.propertycarousel.impl.R

@Suppress("ktlint:standard:property-naming")
internal object `ComposableSingletons$PropertyCarouselProviderImplKt` {
    // Placeholder card shown for each item while the carousel is loading.
    internal val `lambda$1185304154`: @Composable LazyItemScope.(Int) -> Unit =
        { _: Int ->
            LoadingRectangle(
                modifier =
                    Modifier.width(
                        dimensionResource(id = R.dimen.property_card_loading_width),
                    ).height(
                        dimensionResource(id = R.dimen.property_card_loading_height),
                    ),
                colorType = LoadingStateColorType.Soft,
            )
        }

    /**
     * A FakeBulkLookupPropertiesUseCase stands in for the real lookup, so the loading state can be
     * drawn without a working property source.
     */
    private val `lambda$1120748086`: @Composable () -> Unit =
        {
            PropertyCarouselProviderImpl(
                bulkLookupPropertiesUseCase = FakeBulkLookupPropertiesUseCase(),
            ).PropertyCarouselLoadingState(modifier = Modifier.fillMaxWidth())
        }
}
