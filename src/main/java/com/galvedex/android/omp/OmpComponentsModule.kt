/*
 * Provides the OMP components that OmpComponentProviderImpl builds per placement: the inbox
 * article list, with the app's OmpAnalytics, and the empty component for other placements.
 */
package com.galvedex.android.omp

import com.squareup.anvil.annotations.ContributesTo
import com.galvedex.android.anvil.AppScope
import com.galvedex.android.omp.analytics.OmpAnalytics
import com.galvedex.android.omp.components.UnknownOmpComponent
import com.galvedex.android.omp.components.resources.ArticleResourceList
import dagger.Module
import dagger.Provides

@ContributesTo(AppScope::class)
@Module
object OmpComponentsModule {
    @Provides
    fun provideArticleResourceList(ompAnalytics: OmpAnalytics): ArticleResourceList =
        ArticleResourceList(ompAnalytics)

    @Provides
    fun provideUnknownOmpComponent(): UnknownOmpComponent = UnknownOmpComponent()
}
