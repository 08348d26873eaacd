/*
 * Declares the two ways to open a home details screen, from an item ID with optional extras or
 * from a full item, and a component interface that exposes an implementation. Code without
 * constructor injection calls Injector.get(context) and then homeDetailsLauncher() to reach it.
 */
package com.galvedex.android.ui.base.homedetails

import android.app.Activity
import android.content.Context
import android.content.Intent

import androidx.activity.result.ActivityResultLauncher

import com.squareup.anvil.annotations.ContributesTo
import com.galvedex.android.anvil.AppScope
import com.galvedex.android.ui.base.mappable.DetailsContextLauncher
import com.galvedex.android.ui.base.mappable.MappableItem
import com.galvedex.android.ui.base.mappable.MappableItemID

interface HomeDetailsLauncher {
    /**
     * Every parameter after itemId defaults to null, so callers pass only the extras they have;
     * activity and itemId are nullable too.
     */
    fun launchFromId(
        activity: Activity?,
        itemId: MappableItemID?,
        ssid: String? = null,
        webViewUrl: String? = null,
        detailsContextLauncher: DetailsContextLauncher? = null,
        activityResultLauncher: ActivityResultLauncher<Intent>? = null,
        mappableItemIdToUpdateSrp: MappableItemID? = null
    )

    /**
     * Unlike launchFromId, this has no defaults: detailsContextLauncher must be non-null and
     * showActionButtons must be given explicitly.
     */
    fun launchFromItem(
        activity: Activity?,
        item: MappableItem?,
        detailsContextLauncher: DetailsContextLauncher,
        activityResultLauncher: ActivityResultLauncher<Intent>?,
        showActionButtons: Boolean
    )

    @ContributesTo(AppScope::class)
    interface Injector {
        @Deprecated("replace with Anvil")
        fun homeDetailsLauncher(): HomeDetailsLauncher

        companion object {
            /**
             * JvmStatic lets Java callers write Injector.get(context) without going through
             * Companion.
             */
            @JvmStatic
            fun get(context: Context): Injector =
                com.galvedex.android.dagger.Injector.injector(context, Injector::class.java)
        }
    }
}
