/*
 * Builds the PendingIntent for a tap on a saved-search or saved-home notification, with the
 * screens the user should land on behind it. Each public method takes a map-based builder from
 * getRealEstateMapBasedBackstackBuilder and adds a list screen. When homeId is positive, it then
 * adds a home details or contact step. Last, it attaches a GAEvent and calls build. The event is
 * attached after the optional step, so it goes on whichever intent ends the stack at that moment.
 */
package com.galvedex.android.re.ui.backstack

import android.app.PendingIntent
import android.content.Context
import android.net.Uri

import com.galvedex.android.analytics.GAEvent
import com.galvedex.android.re.ui.util.BackStackBuilder
import com.galvedex.android.re.ui.util.TabNavBackstackBuilder
import com.galvedex.android.ui.base.backstack.BackStackBuilderInterface

/**
 *
 * The implementation for BackStackBuilderInterface.
 *
 */
class BackStackBuilderManager : BackStackBuilderInterface {
    /**
     * Opens a home from a saved-search alert and returns the built PendingIntent.
     */
    override fun getSavedSearchInstantHdpIntent(
        context: Context,
        savedSearchId: String,
        homeId: Int,
        uri: Uri?
    ): PendingIntent {
        val primaryBackstackBuilder = getRealEstateMapBasedBackstackBuilder(context)
        val event = GAEvent(
            "Notifications",
            "Open",
            "Instant Saved Search"
        )
        // Uses the three-argument addSavedSearchList, with homeId as both the second and third
        // argument.
        primaryBackstackBuilder
            .addSavedSearchList(savedSearchId, homeId, homeId)
        // For homeId 0 or below, no details page is added, so the stack ends at the saved search
        // list and the event lands on that list intent.
        if (homeId > 0) {
            primaryBackstackBuilder.addHomeDetailsPageFromDeeplink(homeId, uri)
        }
        // Must stay after the conditional step; moving it earlier would tie the event to the list
        // intent even when a details page follows.
        primaryBackstackBuilder.addGAEventToLastIntent(event)
        return primaryBackstackBuilder.build()
    }

    /**
     * Sets up a stack for the contact action from a saved-search alert: the search list first,
     * then the contact step.
     */
    override fun getSavedSearchInstantContactBuilderIntent(
        context: Context,
        savedSearchId: String,
        position: Int,
        homeId: Int
    ): PendingIntent {
        val primaryBackstackBuilder = getRealEstateMapBasedBackstackBuilder(context)
        primaryBackstackBuilder
            .addSavedSearchList(savedSearchId, homeId)
        val event = GAEvent(
            "Notifications",
            "Contact",
            "Instant Saved Search"
        )
        // For homeId 0 or below, the position argument goes unused and the stack stops at the
        // list.
        if (homeId > 0) {
            primaryBackstackBuilder.addHomeDetailsContact(homeId, position)
        }
        primaryBackstackBuilder.addGAEventToLastIntent(event)
        return primaryBackstackBuilder.build()
    }

    /**
     * Has no home-specific step, so the event always goes on the saved search list intent.
     */
    override fun getSavedSearchInstantListBuilderIntent(
        context: Context,
        savedSearchId: String,
        position: Int
    ): PendingIntent {
        val primaryBackstackBuilder = getRealEstateMapBasedBackstackBuilder(context)
        primaryBackstackBuilder
            .addSavedSearchList(savedSearchId, position)
        val event = GAEvent(
            "Notifications",
            "All Updates",
            "Instant Saved Search"
        )
        primaryBackstackBuilder.addGAEventToLastIntent(event)
        return primaryBackstackBuilder.build()
    }

    /**
     * Same flow as the saved-search details intent, but starts from the saved homes list, which
     * takes no arguments.
     */
    override fun getSaveHomeHdpIntent(context: Context, homeId: Int, uri: Uri?): PendingIntent {
        val primaryBackstackBuilder = getRealEstateMapBasedBackstackBuilder(context)
        val event = GAEvent(
            "Notifications",
            "Open",
            "Instant Saved Homes"
        )
        primaryBackstackBuilder
            .addSavedHomeList()
        if (homeId > 0) {
            primaryBackstackBuilder.addHomeDetailsPageFromDeeplink(homeId, uri)
        }
        primaryBackstackBuilder.addGAEventToLastIntent(event)
        return primaryBackstackBuilder.build()
    }

    /**
     * Gives a contact-step stack for a saved home; with homeId 0 or below, the result only opens
     * the saved homes list.
     */
    override fun getSaveHomeContactBuilderIntent(
        context: Context,
        homeId: Int,
        position: Int
    ): PendingIntent {
        val primaryBackstackBuilder = getRealEstateMapBasedBackstackBuilder(context)
        val event = GAEvent(
            "Notifications",
            "Contact",
            "Instant Saved Homes"
        )
        primaryBackstackBuilder.addSavedHomeList()
        if (homeId > 0) {
            primaryBackstackBuilder.addHomeDetailsContact(homeId, position)
        }
        primaryBackstackBuilder.addGAEventToLastIntent(event)
        return primaryBackstackBuilder.build()
    }

    /**
     * Every public method in this class starts from this builder, so changing it changes the
     * bottom of every notification stack.
     */
    private fun getRealEstateMapBasedBackstackBuilder(context: Context): BackStackBuilder {
        return TabNavBackstackBuilder.getMapBackStackBuilder(context)
    }
}
