/*
 * Lets re-ui code that is not constructor-injected pull shared AppScope objects: Anvil merges this
 * interface into the AppScope component, and the companion get fetches it for a Context.
 */
package com.galvedex.android.re.ui.di

import android.content.Context

import com.squareup.anvil.annotations.ContributesTo
import com.galvedex.android.analytics.ZillowAnalyticsInterface
import com.galvedex.android.anvil.AppScope
import com.galvedex.android.dagger.Injector
import com.galvedex.android.hiddenhomes.HiddenHomesInterface
import com.galvedex.android.image.loading.ZillowImageLoader
import com.galvedex.android.info.BuildInfo
import com.galvedex.android.re.ui.util.SurveyLauncher
import com.galvedex.android.ui.base.ImageResolution
import com.galvedex.android.ui.base.analytics.REUIAnalyticsInterface
import com.galvedex.android.ui.base.buildingDetails.BuildingDetailsApiController

/**
 * Define any [Injector] interfaces that provides dependencies to the re-ui module, and expose them here.
 */
@ContributesTo(AppScope::class)
public interface UIRealEstateInjectors {
    /**
     * Some entries are functions and some are properties, but Dagger treats both as provision
     * methods, because each property compiles to a getter.
     */
    public fun zillowImageLoader(): ZillowImageLoader
    public val zillowAnalyticsInterface: ZillowAnalyticsInterface

    public val reuiAnalyticsInterface: REUIAnalyticsInterface
    public fun buildInfo(): BuildInfo
    public val imageResolution: ImageResolution
    public val hiddenHomesInterface: HiddenHomesInterface
    public val buildingDetailsApiController: BuildingDetailsApiController
    public val surveyLauncher: SurveyLauncher

    public companion object {
        @JvmStatic
        public fun get(context: Context): UIRealEstateInjectors =
            Injector.injector(context, UIRealEstateInjectors::class.java)
    }
}
