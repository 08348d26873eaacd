/*
 * Builds the map marker for a commute destination: a plain dot when there is no label, or a dot
 * with a short text label stacked under it. getMapMarkerBitmap chooses the path and sends labelled
 * markers through createLabel, which inserts at most one line break and may truncate.
 * drawMarkerWithLabel then sizes a bitmap with getBitmapWidth and getBitmapHeight, draws the icon
 * at the top and calls drawIconLabel once per line, moving downward. Most other MappableItem
 * members return fixed null, false or empty values, or do nothing. The only mutable state is the
 * marker title and snippet, which the info-window getters and the content description share.
 */
package com.galvedex.android.ui.base.mappable.poi

import android.app.Activity
import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Rect
import android.graphics.RectF
import android.graphics.drawable.BitmapDrawable
import android.view.View

import androidx.appcompat.content.res.AppCompatResources
import androidx.compose.runtime.internal.StabilityInferred
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentActivity

import com.galvedex.android.analytics.CustomVariable
import com.galvedex.android.constellation.lib.R.color
import com.galvedex.android.constellation.lib.R.style
import com.galvedex.android.dagger.Injector
import com.galvedex.android.data.HomeInfo
import com.galvedex.android.data.RecommendationInfo
import com.galvedex.android.data.SaleStatus
import com.galvedex.android.font.FontManagerInjector
import com.galvedex.android.font.FontManagerInterface
import com.galvedex.android.ui.base.mappable.CardListener
import com.galvedex.android.ui.base.mappable.DetailsContextLauncher
import com.galvedex.android.ui.base.mappable.MapMarkerOption
import com.galvedex.android.ui.base.mappable.MappableItem
import com.galvedex.android.ui.base.mappable.MappableItemID
import com.galvedex.android.ui.base.mappable.adapter.HomeInfoView
import com.galvedex.android.ui.base.resources.R.dimen
import com.galvedex.android.ui.base.resources.R.drawable
import com.galvedex.android.ui.base.util.BitmapUtil
import com.galvedex.android.util.ZGeoPoint

import java.util.NoSuchElementException

@StabilityInferred(parameters = 0)
class CommuteDestinationMapItem(
    private val latitude: Double?,
    private val longitude: Double?,
    private val fullLabel: String?,
) : MappableItem {
    /**
     * Each item gets its own new anonymous MappableItemID instance, created once at construction
     * and returned unchanged by getId.
     */
    private val mapItemId: MappableItemID = object : MappableItemID() {}

    override fun getId(): MappableItemID {
        return mapItemId
    }

    override fun getMapMarkerBitmap(context: Context, mapMarkerOption: MapMarkerOption): Bitmap {
        // A null or empty label skips all text measuring and returns the plain commute dot decoded
        // straight from resources.
        if (fullLabel.isNullOrEmpty()) {
            val bitmap = BitmapFactory.decodeResource(context.resources, drawable.ic_commutedot)
            return BitmapDrawable(context.resources, bitmap).bitmap
        }
        val label = createLabel(fullLabel)
        val bitmap = BitmapUtil.drawableToBitmap(AppCompatResources.getDrawable(context, drawable.ic_poi_dot))
        // Splitting on the newline that createLabel may insert always yields at least one element,
        // so the drawing code gets one or two lines.
        return context.drawMarkerWithLabel(
            BitmapDrawable(context.resources, bitmap),
            label.split("\n").toTypedArray()
        )
    }

    /**
     * The font manager is looked up through the injector on every call: once per marker and once
     * more for each drawn label.
     */
    private fun getFontManager(context: Context) : FontManagerInterface {
        val fontManagerInjector =
            Injector.injector(context, FontManagerInjector::class.java)
        val fontManager = fontManagerInjector.fontManagerInterface()
        return fontManager
    }

    override fun getLocation(): ZGeoPoint {
        return if (this.latitude != null && this.longitude != null) {
            ZGeoPoint(this.latitude, this.longitude)
        } else {
            // This fallback is used only when a coordinate is missing, which is exactly the case
            // where isMappable reports false.
            MappableItem.DEFAULT_LOCATION!!
        }
    }

    override fun isMappable(): Boolean {
        return this.latitude != null && this.longitude != null
    }

    /**
     * Uses the current markerTitle, so a null set through setMarkerInfoTitleAndSnippet appears in
     * the string as the text "null".
     */
    override fun getMapMarkerContentDescription(relevanceTag: String?): String {
        return "Map Marker, $markerTitle"
    }

    override fun getSaleStatus(): SaleStatus {
        return SaleStatus.OTHER
    }

    override fun getSaleStatusForHDP(): SaleStatus {
        return SaleStatus.OTHER
    }

    override fun getCardView(
        convertView: View,
        listener: CardListener,
        activity: FragmentActivity,
        cardViewType: MappableItem.CardViewType,
        listPosition: Int,
        showCheckbox: Boolean
    ): HomeInfoView? {
        // Returning null means this item supplies no card view.
        return null
    }

    override fun getCardLine1Text(context: Context, cardViewType: MappableItem.CardViewType): String {
        return ""
    }

    override fun launchDetailActivity(
        activity: Activity,
        detailsContextLauncher: DetailsContextLauncher
    ) {
    }

    override fun getImageLink(): String? {
        return null
    }

    override fun getSatelliteViewURL(): String? {
        return null
    }

    override fun getStreetViewMetadataURL(): String? {
        return null
    }

    override fun hasVRModel(): Boolean {
        return false
    }

    /**
     * Clicks may open the info window, which reads markerTitle and markerSnippet.
     */
    override fun canShowInfoWindowOnClick(): Boolean {
        return true
    }

    override fun getAnalyticsCustomDimensions(includePropertyAndListingType: Boolean): Map<CustomVariable, String>? {
        return null
    }

    override fun getAnalyticsPageName(): String? {
        return null
    }

    override fun getStreetAddress(): String? {
        return null
    }

    override fun getCity(): String? {
        return null
    }

    override fun getStateCode(): String? {
        return null
    }

    override fun getZipCode(): String? {
        return null
    }

    override fun getCityStateZip(context: Context?): String? {
        return null
    }

    override fun isFavorite(): Boolean {
        return false
    }

    /**
     * Always false, and the setter below ignores its argument, so the item never becomes
     * selectable.
     */
    override fun isSelectableOnMap(): Boolean {
        return false
    }

    override fun setSelectableOnMap(isSelectable: Boolean) {
    }

    override fun getRecommendationInfo(): RecommendationInfo? {
        return null
    }

    override fun isRecommended(): Boolean {
        return false
    }

    override fun hasNotification(): Boolean {
        return false
    }

    override fun getNotificationChangeStatus(): String? {
        return null
    }

    override fun markAsViewed() {
    }

    override fun notificationIsRead(): Boolean {
        return false
    }

    override fun getProviderListingId(): String? {
        return null
    }

    override fun canBeClaimed(): Boolean {
        return false
    }

    override fun isConfirmedOrVerifiedClaimed(): Boolean {
        return false
    }

    override fun canBeShownInList(): Boolean {
        return false
    }

    override fun getHomeInfoViewShouldShowClaimHomeButton(): Boolean {
        return false
    }

    override fun getHomeInfoViewShouldShowSavedHomesButtons(): Boolean {
        return false
    }

    override fun isZillowOwned(): Boolean {
        return false
    }

    override fun hasVideo(): Boolean {
        return false
    }

    override fun hasRegWall(): Boolean {
        return false
    }

    override fun getNewConstructionType(): HomeInfo.NewConstructionType? {
        return null
    }

    override fun getMarkerTitle(): String? {
        return markerTitle
    }

    override fun getMarkerSnippet(): String? {
        return markerSnippet
    }

    override fun isImageGeneratedPhoto(): Boolean {
        return false
    }

    /**
     * Replaces both values together, including with nulls, and so also changes the content
     * description.
     */
    override fun setMarkerInfoTitleAndSnippet(markerTitle: String?, markerSnippet: String?) {
        this.markerTitle = markerTitle
        this.markerSnippet = markerSnippet
    }

    /**
     * Stays the title until setMarkerInfoTitleAndSnippet is called.
     */
    private var markerTitle: String? = "Commute Destination"
    private var markerSnippet: String? = null
    private fun Context.drawMarkerWithLabel(iconDrawable: BitmapDrawable, labels: Array<String>): Bitmap {
        val bitmap = iconDrawable.bitmap
        // The -1 passed here is the colour argument, while the white pass in drawIconLabel passes
        // a colour resource instead.
        val markerPaint: Paint = getFontManager(this)
            .getPaint(
                style.ConstellationTextAppearance_Body,
                true,
                -1
            )
        val spaceAboveLabel = resources.getDimension(dimen.map_marker_icon_label_space)

        val bitmapWidth = getBitmapWidth(labels, markerPaint)
        val bitmapHeight = getBitmapHeight(this, labels, markerPaint)
        // Adds 36 pixels to both measured sizes so the icon and the label padding have room inside
        // the bitmap.
        val destBitmap = BitmapUtil.createBitmap(bitmapWidth + 36, bitmapHeight + 36, Bitmap.Config.ARGB_8888)
        val markerCanvas = Canvas(destBitmap)
        // Centres the icon horizontally at the top edge, so labels start just below bitmap.height.
        markerCanvas.drawBitmap(
            bitmap, (markerCanvas.width - bitmap.width) / 2.0f, 0f, null
        )

        var currentY = bitmap.height + 0f
        for (label in labels) {
            // Each call returns the bottom of its padded label box, and the next line starts one
            // label spacing below that bottom.
            currentY = drawIconLabel(
                this,
                markerPaint,
                label,
                markerCanvas.width / 2.0f,
                currentY + spaceAboveLabel,
                markerCanvas
            )
        }

        return destBitmap
    }

    /**
     * Returns the widest text-bounds width among the lines plus 16, for example lines of 90 and
     * 120 pixels give 136.
     */
    private fun getBitmapWidth(labels: Array<String>, markerPaint: Paint): Int {

        var maxLabelWidth = 0
        // Unreachable from drawMarkerWithLabel, because a split always yields at least one line.
        if (labels.size == 0) {
            return 0
        }

        if (labels.size != 0) {
            var label = labels[0]
            val firstBounds = Rect()
            markerPaint.getTextBounds(label, 0, label.length, firstBounds)
            maxLabelWidth = firstBounds.width()
            for (it in 1..labels.lastIndex) {
                label = labels[it]
                val bounds = Rect()
                markerPaint.getTextBounds(label, 0, label.length, bounds)
                val width = bounds.width()
                val currentMax = maxLabelWidth
                maxLabelWidth = if (currentMax.compareTo(width) < 0) width else currentMax
            }
        } else {
            throw NoSuchElementException()
        }

        // Always set extra padding
        maxLabelWidth += 16

        return maxLabelWidth
    }

    private fun getBitmapHeight(context: Context, labels: Array<String>, markerPaint: Paint): Int {
        // A single line uses the base marker height alone, so it does not add the per-line height
        // used below.
        if (labels.size <= 1) {
            return context.resources.getDimension(dimen.map_marker_height).toInt()
        }
        val spaceAboveLabel = context.resources.getDimension(dimen.map_marker_icon_label_space)
        // A line's height is its font height (negative ascent plus descent) plus the icon-to-label
        // spacing, truncated to Int.
        val heightOfLabel = (-markerPaint.ascent() + markerPaint.descent() + spaceAboveLabel).toInt()
        return heightOfLabel * labels.size + context.resources.getDimension(dimen.map_marker_height).toInt()
    }

    /**
     * Works out the padded box for one line, draws the text twice at that box's baseline and
     * returns the box bottom for the next line.
     */
    private fun drawIconLabel(
        context: Context,
        markerPaint: Paint,
        label: String,
        labelCenterX: Float,
        labelTop: Float,
        markerCanvas: Canvas
    ): Float {

        val textBounds = Rect()
        markerPaint.getTextBounds(label, 0, label.length, textBounds)
        // This box is never drawn and only sets the text position and the returned bottom.
        val labelBackgroundRect = RectF(textBounds)

        // pad the box, with extra width for rounding at the sides
        labelBackgroundRect.right += 16
        labelBackgroundRect.bottom += 16
        // The extra width is half the already padded height, so a 30-pixel-tall box grows 15
        // pixels to the right.
        labelBackgroundRect.right += labelBackgroundRect.height() / 2

        // Center horizontally on the label and align to its top
        labelBackgroundRect.offsetTo(labelCenterX - labelBackgroundRect.width() / 2, labelTop)

        // draw text on canvas
        val xPos = labelCenterX
        // Puts the baseline 8 pixels above the bottom padding, offset by how far the glyphs reach
        // below the baseline.
        val yPos = labelBackgroundRect.bottom - textBounds.bottom - 8

        // The first pass uses a separate white paint from the font manager, and the second pass
        // draws over it.
        markerCanvas.drawText(
            label, xPos, yPos, getFontManager(context)
                .getPaint(
                    style.ConstellationTextAppearance_Body,
                    true,
                    color.white
                )
        )

        // draw the label again in gray, without shadow
        markerPaint.color = ContextCompat.getColor(context, color.gray_600)
        // These changes to markerPaint persist, so later lines of the same marker start with the
        // gray, shadowless paint.
        markerPaint.setShadowLayer(0.0f, 0.0f, 0.0f, 0)
        markerCanvas.drawText(label, xPos, yPos, markerPaint)

        return labelBackgroundRect.bottom
    }

    /**
     * Labels of 22 characters or fewer come back unchanged, and longer ones are broken once at the
     * last space found in the first 22 characters.
     */
    fun createLabel(fullLabel: String): String {
        var sideLabel = fullLabel
        if (sideLabel.length > 22) {
            // check max 22 chars for breaks
            var lastSpace = 0
            // Only indexes 0 to 21 are scanned, so a space at index 22 or later is never used as
            // the break.
            for (it in 0..21) {
                if (sideLabel[it] == ' ') {
                    lastSpace = it
                }
            }
            // No word break: snip it and add on ellipsis
            if (lastSpace == 0) {
                // Example: a 30-character name with no space becomes its first 22 characters
                // followed by an ellipsis.
                val truncated = fullLabel.take(22)
                sideLabel = "$truncated\u2026"
            } else {
                // The index now points just past the break, so "Downtown Medical Center Building"
                // (32 characters, last early space at index 16) becomes "Downtown Medical" and
                // "Center Building".
                lastSpace++
                sideLabel = sideLabel.replaceRange(lastSpace - 1, lastSpace, "\n")
                // Only the second line is capped. In the example above it has 15 characters, so it
                // is kept, while a second line of more than 22 characters keeps its first 22 and
                // gets an ellipsis.
                if ((sideLabel.length - lastSpace) > 22) {
                    lastSpace += 22
                    val s = sideLabel.take(lastSpace)
                    sideLabel = "$s\u2026"
                }
            }
        }
        return sideLabel
    }

    companion object
}
