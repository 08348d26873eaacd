/*
 * Anvil merges this provision property into the AppScope component, so holders of that component
 * can read its SchoolDetailsLauncher.
 */
package com.galvedex.android.re.ui.di

import com.squareup.anvil.annotations.ContributesTo
import com.galvedex.android.anvil.AppScope
import com.galvedex.android.schools.details.SchoolDetailsLauncher

@ContributesTo(AppScope::class)
public interface SchoolDetailsLauncherInjector {
    public val schoolDetailsLauncher: SchoolDetailsLauncher
}
