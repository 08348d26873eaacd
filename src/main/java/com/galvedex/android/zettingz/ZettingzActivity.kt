/*
 * Opens the developer settings screen. On creation it takes every settings group contributed to
 * the app scope from the dependency graph, groups and sorts them by title, and passes them to the
 * Compose screen.
 */
package com.galvedex.android.zettingz

import android.os.Bundle
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import com.squareup.anvil.annotations.ContributesTo
import com.galvedex.android.anvil.AppScope
import com.galvedex.android.dagger.Injector
import com.galvedex.android.debug.groupAndSortByTitles

/**
 * The developer settings screen: every settings group contributed to the app, grouped and sorted
 * by title.
 */
class ZettingzActivity : ComponentActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The groups are read again on each creation, so a recreated activity fetches them anew.
        val zettingGroups = Injector.injector(application, ZettingzInjector::class.java).zettingGroups
        setContent {
            ZettingsScreen(zettingGroups.groupAndSortByTitles())
        }
    }

    @ContributesTo(AppScope::class)
    interface ZettingzInjector {
        val zettingGroups: Set<ZettingGroup>
    }
}
