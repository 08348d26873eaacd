/*
 * Defines the main tab bar as a MainTabNavigationGraph whose block builds four tab items in this
 * order: search, saved searches, saved homes and messages. Each item pairs a destination key with
 * a label resource, a normal and a selected icon, and a tab type. Only the saved-homes label
 * depends on state, namely a plan-tab feature flag read inside the block.
 */
package com.galvedex.android.rentals.di

import com.squareup.anvil.annotations.ContributesTo
import com.galvedex.android.anvil.AppScope
import com.galvedex.android.appshell.MainTabItem
import com.galvedex.android.appshell.MainTabNavigationGraph
import com.galvedex.android.appshell.pub.R
import com.galvedex.android.constellation.lib.R.drawable
import com.galvedex.android.navigation.jvm.pub.Destination
import com.galvedex.android.plan.PlanTabFeatureFlagProvider
import dagger.Module
import dagger.Provides

@ContributesTo(AppScope::class)
@Module
class RentalsNavigationModule {
    /**
     * Unscoped, so each request builds a new graph object that keeps its own reference to the flag
     * provider.
     */
    @Provides
    fun providesMainTabNavigationGraph(planTabFeatureFlagProvider: PlanTabFeatureFlagProvider): MainTabNavigationGraph =
        MainTabNavigationGraph {
            buildList {
                this += MainTabItem(
                    destination = Destination("tab_search"),
                    name = R.string.tab_name_search,
                    normalIconResId = drawable.ic_cn_search_filled,
                    selectedIconResId = drawable.ic_cn_search_outline,
                    tabType = MainTabItem.Type.MAIN_MAP,
                )
                this += MainTabItem(
                    destination = Destination("tab_saved_search_compose"),
                    name = R.string.tab_name_updates,
                    normalIconResId = drawable.ic_cn_search_heart_filled,
                    selectedIconResId = drawable.ic_cn_search_heart_outline,
                    tabType = MainTabItem.Type.SAVED_SEARCH,
                )
                // For example, with isSavedHomesFavoritesEnabled true the tab shows
                // tab_name_favorites, and with it false it shows tab_name_saved_homes. The
                // destination, icons and type stay the same either way, and the flag is read each
                // time the block runs.
                this += MainTabItem(
                    destination = Destination("tab_saved_homes"),
                    name = with(planTabFeatureFlagProvider) {
                        if (isSavedHomesFavoritesEnabled) {
                            R.string.tab_name_favorites
                        } else {
                            R.string.tab_name_saved_homes
                        }
                    },
                    normalIconResId = drawable.ic_cn_heart_filled,
                    selectedIconResId = drawable.ic_cn_heart_outline,
                    tabType = MainTabItem.Type.SAVED_HOME,
                )
                this += MainTabItem(
                    destination = Destination("tab_messages"),
                    name = R.string.tab_name_messages,
                    normalIconResId = drawable.ic_cn_message_filled,
                    selectedIconResId = drawable.ic_cn_message_outline,
                    tabType = MainTabItem.Type.MESSAGES,
                )
            }
        }
}
