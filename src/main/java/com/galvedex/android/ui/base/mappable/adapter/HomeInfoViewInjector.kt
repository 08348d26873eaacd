package com.galvedex.android.ui.base.mappable.adapter

import com.squareup.anvil.annotations.ContributesTo
import com.galvedex.android.anvil.AppScope

/**
 * Member injection of a [HomeInfoView] from the app's graph.
 */
@ContributesTo(AppScope::class)
interface HomeInfoViewInjector {
    fun inject(target: HomeInfoView)
}
