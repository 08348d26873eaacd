/*
 * Builds image URLs from a shared base, a category folder ("spot" or "scene") and an asset name.
 * Each data object fixes its asset name through its subclass constructor, and the subclass fixes
 * the category, so every URL is derived from constructor strings and the constants below. Spot
 * adds sized renditions that put "-120" or "-160" before the extension, plus a chooser that picks
 * one by display height.
 */
package com.galvedex.android.constellation.lib.compose.m3.image

import androidx.compose.ui.unit.Dp

/**
 * Constellation illustrations, served as images by name. [Spot] illustrations come in 120 and
 * 160 pixel renditions; [Scene] illustrations come in one full-size rendition.
 */
sealed class ConstellationIllustration(
    private val category: String,
    private val assetName: String,
) {
    /**
     * URL of the full-size rendition.
     */
    fun imageUrl(): String = "$ILLUSTRATION_BASE_URL$category/$assetName.png"

    /**
     * Sized form used by Spot; for Spot.Map with size 160 it yields the base followed by
     * "spot/map-160.png".
     */
    protected fun imageUrl(size: Int): String = "$ILLUSTRATION_BASE_URL$category/$assetName-$size.png"

    sealed class Spot(assetName: String) : ConstellationIllustration("spot", assetName) {
        fun imageUrl120(): String = imageUrl(SIZE_120)

        /**
         * Also what imageUrl(height) returns for any height above 120, such as 140.dp or 300.dp;
         * 120.dp or less gets imageUrl120() instead.
         */
        fun imageUrl160(): String = imageUrl(SIZE_160)

        /**
         * The smallest rendition at least [height] tall, or the largest one when none is.
         */
        fun imageUrl(height: Dp): String = if (height.value <= SIZE_120) imageUrl120() else imageUrl160()

        /**
         * The string is the file name in the URL, so renaming it changes the URL; the object name
         * plays no part.
         */
        data object Application : Spot("application")
        data object AvoidMistakes : Spot("avoid-mistakes")
        data object Bedroom : Spot("bedroom")
        data object BuyerEducation : Spot("buyer-education")
        data object CalculatorPaperwork : Spot("calculator-paperwork")
        data object Celebrate : Spot("celebrate")
        data object ClaimProperties : Spot("claim-properties")
        data object Collections : Spot("collections")
        data object CommunicationVirtual : Spot("communication-virtual")
        data object Contact : Spot("contact")
        data object CreditScore : Spot("credit-score")
        data object EnvelopeEmpty : Spot("envelope-empty")
        data object Error : Spot("error")
        data object Finance : Spot("finance")
        data object FinanceOption2 : Spot("finance-option-2")
        data object ForSale : Spot("for-sale")
        data object HomeMidwestStyle : Spot("home-midwest-style")
        data object HomeRental : Spot("home-rental")
        data object Map : Spot("map")
        data object NotificationHomes : Spot("notification-homes")
        data object PhoneNotification : Spot("phone-notification")
        data object PriceRange : Spot("price-range")
        data object SearchHomes : Spot("search-homes")
        data object UserQuestion : Spot("user-question")
        data object Verify : Spot("verify")
    }

    sealed class Scene(assetName: String) : ConstellationIllustration("scene", assetName) {
        /**
         * Scene has no sized URLs, only the full-size imageUrl().
         */
        data object Moving : Scene("moving")
    }

    /**
     * Private, so the base and sizes are reachable only through the URL functions above.
     */
    private companion object {
        const val ILLUSTRATION_BASE_URL = "https://cdn.example/illustrations/"
        const val SIZE_120 = 120
        const val SIZE_160 = 160
    }
}
