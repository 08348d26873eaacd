/*
 * Models which upsell variant applies, as three data classes that carry the same six optional
 * fields, plus a None object. The fetch methods let callers read one field without checking the
 * variant. Each one matches on this with an exhaustive when and returns null or an empty list for
 * None.
 */
package com.galvedex.android.upsell.provider.pub.data

import androidx.compose.runtime.internal.StabilityInferred
import com.emergetools.reaper.ReaperInternal
import com.galvedex.android.ui.base.mappable.home.HomeMapItem
import com.galvedex.android.util.placement.AppSurfaceId

sealed interface UpsellType {

    /**
     * Every field has a default, so Miso() with no arguments is a valid instance holding all nulls
     * and an empty component list.
     */
    @StabilityInferred(parameters = 0)
    data class Miso(
        val homeMapItem: HomeMapItem? = null,
        val appSurfaceId: AppSurfaceId? = null,
        val entryActionLink: String? = null,
        val productSuite: String? = null,
        val productComponents: List<String> = listOf(),
        val buyboxType: String? = null
    ) : UpsellType {
        init {
            // Runs on each construction, including copy(), and logs entry with a fixed identifier
            // through ReaperInternal.
            ReaperInternal.logMethodEntry(8380902429895918859L)
        }
    }

    @StabilityInferred(parameters = 0)
    data class MisoReentry(
        val homeMapItem: HomeMapItem? = null,
        val appSurfaceId: AppSurfaceId? = null,
        val entryActionLink: String? = null,
        val productSuite: String? = null,
        val productComponents: List<String> = listOf(),
        val buyboxType: String? = null
    ) : UpsellType {
        init {
            ReaperInternal.logMethodEntry(662122041529233741L)
        }
    }

    @StabilityInferred(parameters = 0)
    data class MisoShowcase(
        val homeMapItem: HomeMapItem? = null,
        val appSurfaceId: AppSurfaceId? = null,
        val entryActionLink: String? = null,
        val productSuite: String? = null,
        val productComponents: List<String> = listOf(),
        val buyboxType: String? = null
    ) : UpsellType {
        init {
            ReaperInternal.logMethodEntry(5609323816019810444L)
        }
    }

    @StabilityInferred(parameters = 1)
    data object None : UpsellType {
        init {
            // Runs once, when the None object is first initialized, not on each reference to it.
            ReaperInternal.logMethodEntry(-239049251107482424L)
        }
    }

    fun fetchAppSurfaceId(): AppSurfaceId? {
        // The when needs no else branch because the interface is sealed. Adding a variant makes
        // every fetch method fail to compile until that variant is handled.
        return when (this) {
            is Miso -> appSurfaceId
            is MisoReentry -> appSurfaceId
            is MisoShowcase -> appSurfaceId
            None -> null
        }
    }

    fun fetchProductSuite(): String? {
        return when (this) {
            is Miso -> productSuite
            is MisoReentry -> productSuite
            is MisoShowcase -> productSuite
            None -> null
        }
    }

    fun fetchZpid(): Int? {
        // Reads zpid through the optional homeMapItem, so a variant built without one yields null,
        // just as None does.
        return when (this) {
            is Miso -> homeMapItem?.zpid
            is MisoReentry -> homeMapItem?.zpid
            is MisoShowcase -> homeMapItem?.zpid
            None -> null
        }
    }

    fun fetchProductComponents(): List<String> {
        return when (this) {
            is Miso -> productComponents
            is MisoReentry -> productComponents
            is MisoShowcase -> productComponents
            // Returns an empty list rather than null, so callers can iterate over the result
            // without a null check.
            None -> listOf()
        }
    }

    fun fetchBuyboxType(): String? {
        return when (this) {
            is Miso -> buyboxType
            is MisoReentry -> buyboxType
            is MisoShowcase -> buyboxType
            None -> null
        }
    }
}
