/*
 * Exposes the app-scoped GooglePlayServicesCompatibility through an Anvil-contributed Dagger
 * component interface, which code in this package looks up from a Context.
 */
package com.galvedex.android.ui.base.managers.permission

import android.content.Context
import com.squareup.anvil.annotations.ContributesTo
import com.galvedex.android.anvil.AppScope
import com.galvedex.android.dagger.Injector
import com.galvedex.android.playservices.GooglePlayServicesCompatibility

@ContributesTo(AppScope::class)
interface PermissionManagerInjector {
    val googlePlayServicesCompatibility: GooglePlayServicesCompatibility

    companion object {
        @JvmStatic
        fun get(context: Context): PermissionManagerInjector {
            // Resolves the component for this interface from the given context through Injector.
            return Injector.injector(context, PermissionManagerInjector::class.java)
        }
    }
}
