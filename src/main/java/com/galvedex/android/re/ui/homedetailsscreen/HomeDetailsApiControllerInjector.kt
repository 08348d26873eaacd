/*
 * Hands the app-scoped graph's HomeDetailsApiController to the templated listing pages, which are
 * not injected themselves, through an Anvil-contributed component interface that get resolves
 * from a Context through Injector.
 */
package com.galvedex.android.re.ui.homedetailsscreen

import android.content.Context
import com.squareup.anvil.annotations.ContributesTo
import com.galvedex.android.anvil.AppScope
import com.galvedex.android.dagger.Injector
import com.galvedex.android.ui.base.homedetails.HomeDetailsApiController

@ContributesTo(scope = AppScope::class)
interface HomeDetailsApiControllerInjector {
    fun homeDetailsApiController(): HomeDetailsApiController

    companion object {
        @JvmStatic
        fun get(context: Context) = Injector.injector(context, HomeDetailsApiControllerInjector::class.java)
    }
}
