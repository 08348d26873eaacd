/*
 * Renders map markers into bitmaps: round dots (plain, glowing, with an icon or text, or a
 * two-layer heart for favorites) and price pills with an optional icon, a pointer triangle and a
 * corner badge. drawMapMarker is the only entry point. It reads the night-mode bit of the caller's
 * context and empties the marker cache when that bit changes. On a cache miss it stores the
 * caller's context and hands off to the pill or dot painter. The painters read dimensions, colors
 * and strings through lazy properties and share two font paints, overwriting their color, alpha,
 * style and shadow before each draw. Badges have their own cache keyed by text and color, both
 * caches are plain maps, and nothing here takes a lock.
 */
package com.galvedex.android.map.marker.impl

import android.app.Application
import android.content.Context
import android.content.res.Configuration
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Path
import android.graphics.Rect
import android.graphics.RectF
import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat
import com.squareup.anvil.annotations.ContributesBinding
import com.zg.android.monitoring.Telemetry
import com.galvedex.android.anvil.AppScope
import com.galvedex.android.font.FontManagerInterface
import com.galvedex.android.map.marker.MapMarker
import com.galvedex.android.map.marker.MapMarkerBitmapGenerator
import com.galvedex.android.ui.base.util.BitmapUtil
import java.util.Locale
import javax.inject.Inject
import kotlin.math.roundToInt
import com.galvedex.android.constellation.lib.R as ConstellationR
import com.galvedex.android.ui.controls.R as ControlsR

/**
 * Bound into the app-scoped graph through Anvil; telemetry is used only to report icon scales that
 * come out with a non-positive dimension.
 */
@ContributesBinding(AppScope::class)
class MapMarkerBitmapGeneratorImpl @Inject constructor(
    fontManager: FontManagerInterface,
    application: Application,
    private val telemetry: Telemetry,
) : MapMarkerBitmapGenerator {

    /**
     * Null until the first drawMapMarker call, so that call always counts as a mode change; a
     * change only empties the marker cache and never resets the lazy colors or dimensions below.
     */
    private var currentIsDarkMode: Boolean? = null

    /**
     * Starts as the application and is replaced by the caller's context on every marker cache
     * miss; each lazy property below resolves against whatever context is held at its first access
     * and keeps that value afterwards.
     */
    private var context: Context = application

    /**
     * Keyed by MapMarker equality; the painters always return non-null bitmaps, so a null lookup
     * means a miss.
     */
    private val mapMarkerBitmaps = mutableMapOf<MapMarker, Bitmap?>()

    /**
     * One paint object shared by the dot and pill painters, which leave color, alpha and shadow as
     * the last draw set them; every use must set what it needs before drawing.
     */
    private val defaultPaint by lazy {
        fontManager.getPaint(
            ControlsR.style.RegularFont_TextSize13_Dark
        )
    }

    /**
     * Used only for badges; drawBadge changes its style, stroke width, color and alpha and leaves
     * it in fill style with the last marker color.
     */
    private val badgePaint by lazy {
        fontManager.getPaint(
            ControlsR.style.BoldFont_TextSize6_Dark
        )
    }

    private val white by lazy {
        ContextCompat.getColor(context, ConstellationR.color.white)
    }

    /**
     * Keyed by badge text, prefixed with whether the marker is unviewed, and marker color resource;
     * a later marker with the same key reuses the first bitmap drawn for it.
     */
    private val badgeBitmaps = mutableMapOf<Pair<String, Int>, Bitmap?>()

    private val mapMarkerDropShadowColor by lazy {
        ContextCompat.getColor(context, ControlsR.color.grey_928F8B)
    }

    private val mapDotContentDefaultRadius by lazy {
        context.resources.getDimension(R.dimen.map_dot_content_radius)
    }

    private val mapDotContentRadiusWithIcon by lazy {
        context.resources.getDimension(R.dimen.map_dot_content_radius_with_icon)
    }

    private val mapDotBorderWidth by lazy {
        context.resources.getDimension(R.dimen.map_dot_border_width)
    }

    private val mapDotGlowWidth by lazy {
        context.resources.getDimension(R.dimen.map_dot_glow_width)
    }

    private val mapDotShadowSize by lazy {
        context.resources.getDimension(R.dimen.map_dot_shadow_size)
    }

    /**
     * Bitmap side of a plain dot: radius plus border plus twice the shadow size, doubled for both
     * sides, e.g. radius 6, border 2 and shadow 1 give (6 + 2 + 2) * 2 = 20.
     */
    private val mapDotSize by lazy {
        (mapDotContentDefaultRadius + mapDotBorderWidth + mapDotShadowSize * 2) * 2
    }

    private val mapDotSizeWithIcon by lazy {
        (mapDotContentRadiusWithIcon + mapDotBorderWidth + mapDotShadowSize * 2) * 2
    }

    /**
     * Like mapDotSize with room for the glow ring outside the border, e.g. radius 6, glow 4,
     * border 2 and shadow 1 give 28.
     */
    private val glowingMapDotSize by lazy {
        (mapDotContentDefaultRadius + mapDotGlowWidth + mapDotBorderWidth + mapDotShadowSize * 2) * 2
    }

    private val targetMapDotIconSize by lazy {
        context.resources.getDimension(R.dimen.map_dot_icon_size).roundToInt()
    }

    private val heartMapDotSize by lazy {
        context.resources.getDimension(R.dimen.map_heart_width).roundToInt()
    }

    private val heartMapDotBorderWidth by lazy {
        context.resources.getDimension(R.dimen.map_heart_border_width).roundToInt()
    }

    /**
     * When a pill's text equals this string, the pill is sized from pricePlaceholder instead,
     * though the original text is still drawn.
     */
    private val emptyPriceString by lazy {
        context.getString(ControlsR.string.homeformat_no_value)
    }

    private val pricePlaceholder by lazy {
        context.getString(R.string.no_price_placeholder)
    }

    private val pillPadding by lazy {
        context.resources.getDimension(R.dimen.map_pill_padding)
    }

    private val pillIconPadding by lazy {
        context.resources.getDimension(ConstellationR.dimen.spacing_xx_small)
    }

    private val badgePadding by lazy {
        context.resources.getDimension(R.dimen.map_pill_badge_padding)
    }

    private val pillHeight by lazy {
        context.resources.getDimension(R.dimen.map_pill_size).roundToInt()
    }

    private val pillWithBadgeHeight by lazy {
        context.resources.getDimension(R.dimen.map_pill_with_badge_size).roundToInt()
    }

    private val triangleSize by lazy {
        context.resources.getDimension(R.dimen.map_pill_triangle_size)
    }

    /*
     * Get Bitmap for the icon scaled to a particular height.
     */
    private fun getScaledIconByHeight(
        mapMarker: MapMarker,
        targetIconHeight: Int,
        @ColorRes iconColorRes: Int = mapMarker.contentColor
    ): Bitmap? {
        // Returns null when the icon has no resource, the drawable can't be loaded, or the scaled
        // size is not positive. Height is fixed and width follows the aspect ratio: target 12 on a
        // drawable of intrinsic height 24 and width 36 gives scale 0.5 and width 18.
        mapMarker.icon.iconRes?.let { iconRes ->
            val mapMarkerDrawable = ContextCompat.getDrawable(context, iconRes)
            mapMarkerDrawable?.let {
                it.setTint(ContextCompat.getColor(context, iconColorRes))
                // Showcase and pinnacle icons get extra height for the pill padding
                var scaledTargetIconHeight = targetIconHeight

                if (mapMarker.icon == MapMarker.MapMarkerIcon.SHOWCASE ||
                    mapMarker.icon == MapMarker.MapMarkerIcon.PINNACLE
                ) {
                    // Both pill paddings are added, e.g. target 12 with padding 4 becomes 20, so
                    // these icons stand taller than the measured text beside them.
                    scaledTargetIconHeight += 2 * pillPadding.toInt()
                }

                val mapMarkerIconBitmap = BitmapUtil.drawableToBitmap(it)

                // Ensure the scale factor retains the icon's aspect ratio
                val scaleFactor = scaledTargetIconHeight.toFloat() / it.intrinsicHeight.toFloat()
                val scaledWidth =
                    (scaleFactor * it.intrinsicWidth.toFloat()).roundToInt()

                // A drawable with no intrinsic size reports -1, which gives a negative scale and
                // width and lands in the telemetry branch rather than making createScaledBitmap
                // throw on a non-positive size.
                if (scaledWidth > 0 && scaledTargetIconHeight > 0) {
                    return Bitmap.createScaledBitmap(
                        mapMarkerIconBitmap!!,
                        scaledWidth,
                        scaledTargetIconHeight,
                        true
                    )
                } else {
                    telemetry.logEvent(
                        Telemetry.Event(
                            "Invalid dimensions for map marker bitmap scaled by height",
                            hashMapOf(
                                Pair("targetIconHeight", scaledTargetIconHeight),
                                Pair("bitmapWidth", scaledWidth)
                            )
                        )
                    )
                }
            }
        }

        return null
    }

    /*
     * Get Bitmap for the icon scaled to a particular width.
     */
    private fun getScaledIconByWidth(
        mapMarker: MapMarker,
        targetIconWidth: Int,
        @ColorRes iconColorRes: Int = mapMarker.contentColor
    ): Bitmap? {
        // Same flow as the height variant with the roles swapped, and no extra padding for any
        // icon type: width 16 on an icon of intrinsic width 32 and height 24 gives height 12.
        mapMarker.icon.iconRes?.let { iconRes ->
            val mapMarkerDrawable = ContextCompat.getDrawable(context, iconRes)
            mapMarkerDrawable?.let {
                it.setTint(ContextCompat.getColor(context, iconColorRes))

                val mapMarkerIconBitmap = BitmapUtil.drawableToBitmap(it)

                // Ensure the scale factor retains the icon's aspect ratio
                val scaleFactor = targetIconWidth.toFloat() / it.intrinsicWidth.toFloat()
                val scaledHeight =
                    (scaleFactor * it.intrinsicHeight.toFloat()).roundToInt()

                if (targetIconWidth > 0 && scaledHeight > 0) {
                    return Bitmap.createScaledBitmap(
                        mapMarkerIconBitmap!!,
                        targetIconWidth,
                        scaledHeight,
                        true
                    )
                } else {
                    telemetry.logEvent(
                        Telemetry.Event(
                            "Invalid dimensions for map marker bitmap scaled by width",
                            hashMapOf(
                                Pair("targetIconWidth", targetIconWidth),
                                Pair("bitmapHeight", scaledHeight)
                            )
                        )
                    )
                }
            }
        }

        return null
    }

    override fun drawMapMarker(context: Context, mapMarker: MapMarker): Bitmap {
        // Night mode is read from the caller's context on every call, not from the stored one, so
        // a theme switch drops the cached markers on the next draw.
        val isDarkMode = (context.resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK) ==
            Configuration.UI_MODE_NIGHT_YES
        if (currentIsDarkMode != isDarkMode) {
            currentIsDarkMode = isDarkMode
            mapMarkerBitmaps.clear()
        }

        var mapMarkerBitmap = mapMarkerBitmaps[mapMarker]
        if (mapMarkerBitmap == null) {
            // The painters read this field rather than the parameter, and it is replaced only on a
            // miss.
            this@MapMarkerBitmapGeneratorImpl.context = context
            mapMarkerBitmap = if (mapMarker.isPill) {
                drawMapPill(mapMarker)
            } else {
                drawMapDot(mapMarker)
            }

            // The entry stays until the next night-mode change; nothing else evicts it.
            mapMarkerBitmaps[mapMarker] = mapMarkerBitmap
        }

        return mapMarkerBitmap
    }

    private fun drawMapDot(mapDot: MapMarker): Bitmap {
        if (mapDot.isFavorite) {
            return drawHeartMapDot(mapDot)
        }

        // Plain dots with neither icon nor text use the default radius, widened by the glow ring
        // when glowing; any icon or text selects the larger radius and ignores the glow size.
        val dotSize = if (mapDot.icon.iconRes == null && mapDot.markerText.isEmpty()) {
            // draw simple empty dots marker
            if (mapDot.isGlowingMapDot) glowingMapDotSize else mapDotSize
        } else {
            mapDotSizeWithIcon
        }.roundToInt()

        val mapMarkerBitmap = BitmapUtil.createBitmap(dotSize, dotSize, Bitmap.Config.ARGB_8888)
        val paint = defaultPaint
        // The bitmap is square, so canvas.width serves as both center coordinates below.
        val canvas = Canvas(mapMarkerBitmap)

        val markerColor = ContextCompat.getColor(context, mapDot.markerColor)
        val contentRadius = if (mapDot.icon.iconRes == null && mapDot.markerText.isEmpty())
            mapDotContentDefaultRadius else mapDotContentRadiusWithIcon

        // The glow disc reaches border plus radius plus glow width in the marker color at alpha 80
        // of 255; the white border and the center then cover all of it except the outer ring.
        if (mapDot.isGlowingMapDot) {
            mapMarkerBitmap.setHasAlpha(true)
            paint.color = markerColor
            paint.alpha = 80
            canvas.drawCircle(
                (canvas.width / 2f),
                (canvas.width / 2f),
                mapDotBorderWidth + contentRadius + mapDotGlowWidth,
                paint
            )
        } else {
            // Non-glowing dots instead get a drop shadow shifted down by the shadow size, which
            // falls under the white border circle drawn next.
            paint.setShadowLayer(
                mapDotShadowSize,
                0f,
                mapDotShadowSize,
                mapMarkerDropShadowColor
            )
        }

        // Draw border
        paint.color = white
        // The white assigned just above also resets alpha to the color's own, so the 80 used for
        // the glow does not carry into this opaque border.
        canvas.drawCircle(
            (canvas.width / 2f),
            (canvas.width / 2f),
            mapDotBorderWidth + contentRadius,
            paint
        )

        // Draw center dot
        if (!mapDot.isGlowingMapDot) {
            paint.clearShadowLayer()
        }

        paint.color = markerColor
        // Cleared for every dot, so the center, text and icon draw without a shadow and the shared
        // paint leaves this method with no shadow layer.
        paint.clearShadowLayer()

        canvas.drawCircle((canvas.width / 2f), (canvas.width / 2f), contentRadius, paint)

        // Draw text or icon.
        if (mapDot.markerText.isNotEmpty()) {
            // Bounds are moved to the origin so bottom equals the text height, and the baseline
            // sits half that height below the center, e.g. center 10 and text height 8 give y 14.
            // The x is the center, so horizontal centering depends on the paint's text alignment.
            val bounds = Rect()
            paint.getTextBounds(mapDot.markerText, 0, mapDot.markerText.length, bounds)
            val innerBounds = RectF(bounds)
            innerBounds.offsetTo(0f, 0f)
            val xPos = ((canvas.width / 2f).toFloat())
            val yPos = (xPos + innerBounds.bottom / 2).toFloat()
            paint.color = context.getColor(mapDot.contentColor)
            canvas.drawText(mapDot.markerText, xPos, yPos, paint)
        } else {
            // The icon is scaled to a fixed width, and the same offset serves as x and y, so it is
            // vertically centered only when its scaled height equals that width.
            val iconBitmap = getScaledIconByWidth(mapDot, targetMapDotIconSize)
            if (iconBitmap != null) {
                val xPos =
                    (canvas.width / 2f) - (targetMapDotIconSize / 2f)
                canvas.drawBitmap(iconBitmap, xPos, xPos, paint)
            }
        }

        return mapMarkerBitmap
    }

    private fun drawHeartMapDot(mapDot: MapMarker): Bitmap {

        val heartSize = heartMapDotSize
        val mapMarkerBitmap = BitmapUtil.createBitmap(
            heartSize,
            heartSize,
            Bitmap.Config.ARGB_8888
        )
        val paint = defaultPaint
        val canvas = Canvas(mapMarkerBitmap)

        // Draw the heart in white
        val heartBitmap = getScaledIconByWidth(
            mapDot,
            heartSize,
            ConstellationR.color.white
        )
        heartBitmap?.let {
            canvas.drawBitmap(heartBitmap, 0F, 0F, paint)
        }

        // The colored heart is narrower by one border on each side, e.g. 24 wide with border 2
        // gives 20, and is drawn at x equal to the border so the white heart shows as an outline.
        val centeredHeartWidth = heartSize - 2 * heartMapDotBorderWidth

        // Draw the colored heart at the appropriate width and centered within the white heart
        val centeredHeartBitmap = getScaledIconByWidth(
            mapDot,
            centeredHeartWidth,
            mapDot.markerColor
        )
        centeredHeartBitmap?.let {
            // Half the height difference between the two hearts, falling back to the bitmap side
            // if the white heart failed to scale; heights 22 and 18 put the colored heart at y 2.
            val yOffset = (heartBitmap?.height ?: heartSize) - it.height
            canvas.drawBitmap(
                it,
                heartMapDotBorderWidth.toFloat(),
                yOffset / 2f,
                paint
            )
        }
        return mapMarkerBitmap
    }

    private fun drawMapPill(
        mapMarker: MapMarker
    ): Bitmap {
        val paint = defaultPaint
        val backgroundColor = context.getColor(mapMarker.markerColor)
        val textColor = context.getColor(mapMarker.contentColor)
        val bounds = Rect()
        if (mapMarker.markerText == emptyPriceString) {
            paint.getTextBounds(pricePlaceholder, 0, pricePlaceholder.length, bounds)
        } else {
            paint.getTextBounds(mapMarker.markerText, 0, mapMarker.markerText.length, bounds)
        }
        // The rect starts as the raw text bounds, whose top is negative relative to the baseline;
        // only its width and height matter until offsetTo moves it.
        val backgroundRect = RectF(bounds)
        // This local shadows the pillHeight property, which is why the bitmap height below uses
        // this.pillHeight; here it is the measured text height and sets the icon scale.
        val pillHeight = bounds.height()

        // If showing icon, add on extra space to prevent our icon from overlapping
        val iconBitmap = getScaledIconByHeight(mapMarker, pillHeight)
        iconBitmap?.let {
            backgroundRect.run { right += it.width + pillIconPadding }
        }

        // For text 40×10, padding 4 and no icon: width 48 and height 18, then half the height, 9,
        // is added for the rounded ends, giving 57.
        backgroundRect.run { right += pillPadding * 2 }
        backgroundRect.run { bottom += pillPadding * 2 }

        // Extra width for the rounded ends
        val pillHeight2 = backgroundRect.height()
        backgroundRect.run { right += (pillHeight2 / 2) }
        // Build out the badge bitmap
        val badgeBitmap = drawBadge(mapMarker)
        // Get the offset if a badge exists (used for offset shapes)
        val badgeOffset = if (mapMarker.badgeText.isNullOrEmpty()) 0f else pillHeight2 / 2f
        // With a badge the pill moves down by half its height, leaving the band above it for the
        // badge; without one it sits at the top.
        backgroundRect.offsetTo(0f, badgeOffset)

        // The badge overhangs the pill end when it is wider than half of the pill body
        val badgeRightOverhang = badgeBitmap != null && badgeBitmap.width > (backgroundRect.width() / 2f)

        // Calculate out the total width we need
        val bitmapWidth = if (badgeBitmap == null || !badgeRightOverhang) {
            // A badge wider than half the pill is drawn from the pill's center, so the bitmap must
            // reach center plus badge width, e.g. pill 57 and badge 40 give 28.5 + 40, rounded to
            // 69.
            backgroundRect.width().roundToInt()
        } else {
            (backgroundRect.width() / 2f + badgeBitmap.width).roundToInt()
        }

        // Height comes from fixed dimension resources, not from the measured rect.
        val bitmapHeight = if (mapMarker.badgeText.isNullOrEmpty()) this.pillHeight else pillWithBadgeHeight
        val mapMarkerBitmap = BitmapUtil.createBitmap(
            bitmapWidth,
            bitmapHeight,
            Bitmap.Config.ARGB_8888
        )
        val canvas = Canvas(mapMarkerBitmap)

        paint.color = backgroundColor
        paint.setShadowLayer(1f, 0f, 1f, mapMarkerDropShadowColor)
        // A corner radius of half the height turns each end into a full semicircle.
        canvas.drawRoundRect(
            backgroundRect,
            backgroundRect.height() / 2,
            backgroundRect.height() / 2,
            paint
        )

        // The pointer is centered under the pill and shifted by the same badge offset.
        drawTriangle(mapMarker, canvas, backgroundRect, badgeOffset)

        paint.color = textColor
        // A zero radius removes the shadow layer, so the icon and text draw without it.
        paint.setShadowLayer(0f, 0f, 0f, 0)
        // The baseline puts the text's lowest pixel one padding above the pill bottom, e.g. bottom
        // 18, bounds.bottom 2 and padding 4 give 12.
        val yText = backgroundRect.bottom - bounds.bottom - pillPadding
        iconBitmap?.let {
            // The icon starts just past the left rounded end and is centered on the text's
            // vertical middle.
            canvas.drawBitmap(
                it,
                pillHeight2 / 2f,
                (yText - bounds.height() / 2 - it.height / 2),
                paint
            )
            // The x is the text's own center after the icon and icon padding, so like the centerX
            // branch below it relies on centered text alignment.
            val leftOffset = (bounds.width() / 2) + it.width
            canvas.drawText(
                mapMarker.markerText,
                backgroundRect.run { pillHeight2 / 2f + leftOffset + pillIconPadding },
                yText,
                paint
            )
        }
            ?: canvas.drawText(mapMarker.markerText, backgroundRect.centerX(), yText, paint)

        // Wide badges start at the pill center, matching the extra bitmap width computed above,
        // and narrow ones sit flush with the pill's right end; either way the badge goes at y 0 in
        // the band left by the offset.
        if (badgeBitmap != null && !mapMarker.badgeText.isNullOrEmpty()) {
            // Draw the badge to the top right corner of the pill
            val xBadge = if (badgeBitmap.width > backgroundRect.width() / 2f) {
                // Center it if its too wide
                backgroundRect.run { centerX() }
            } else {
                // Use width of the background rect as its the original pill size
                backgroundRect.run { right - badgeBitmap.width }
            }

            canvas.drawBitmap(
                badgeBitmap,
                xBadge,
                0f, // Top of the bitmap
                null
            )
        }
        return mapMarkerBitmap
    }

    /**
     * Returns null when there is no badge text; otherwise builds, or reuses from its cache, a
     * white rounded label outlined in the marker color.
     */
    private fun drawBadge(mapMarker: MapMarker): Bitmap? {
        val badgeText = mapMarker.badgeText
        if (badgeText.isNullOrEmpty()) {
            return null
        }

        val isUnviewed = mapMarker.selectionState == MapMarker.MapMarkerSelectionState.UNVIEWED
        val badgeKey = "$isUnviewed:$badgeText" to mapMarker.markerColor
        var mapMarkerBitmap = badgeBitmaps[badgeKey]
        if (mapMarkerBitmap == null) {
            val background = context.getColor(mapMarker.markerColor)

            val bounds = Rect()
            badgePaint.getTextBounds(badgeText, 0, badgeText.length, bounds)
            val backgroundRect = RectF(bounds)
            // borderWidth is twice the padding and is added to each side of the bitmap: text 20×6
            // with padding 2 gives a 29×10 rect at (2, 2) inside a 37×18 bitmap.
            val borderWidth = badgePadding * 2
            backgroundRect.run { right += badgePadding * 2 }
            backgroundRect.run { bottom += badgePadding * 2 }

            // Extra width for the rounded ends
            val pillHeight = backgroundRect.height()
            backgroundRect.run { right += pillHeight / 2f }
            backgroundRect.offsetTo(badgePadding, badgePadding)

            val bitmapWidth = backgroundRect.width() + (2 * borderWidth)
            val bitmapHeight = backgroundRect.height() + (2 * borderWidth)
            mapMarkerBitmap = BitmapUtil.createBitmap(
                bitmapWidth.roundToInt(),
                bitmapHeight.roundToInt(),
                Bitmap.Config.ARGB_8888
            )
            val canvas = Canvas(mapMarkerBitmap)

            // Unviewed markers get a translucent ring. The stroke straddles the rect edge, so half
            // its width, one padding, falls outside the rect, and the offset leaves room for that
            // on the left and top.
            if (mapMarker.selectionState == MapMarker.MapMarkerSelectionState.UNVIEWED) {
                // Draw a translucent outer border
                badgePaint.color = background
                badgePaint.alpha = 80
                badgePaint.style = Paint.Style.STROKE
                badgePaint.strokeWidth = borderWidth
                canvas.drawRoundRect(
                    backgroundRect,
                    backgroundRect.height() / 2,
                    backgroundRect.height() / 2,
                    badgePaint
                )
            }

            // Fill the badge with white
            badgePaint.color = white
            badgePaint.style = Paint.Style.FILL
            badgePaint.alpha = 255
            canvas.drawRoundRect(
                backgroundRect,
                backgroundRect.height() / 2,
                backgroundRect.height() / 2,
                badgePaint
            )

            // Draw the colored outline
            badgePaint.color = background
            badgePaint.style = Paint.Style.STROKE
            badgePaint.strokeWidth = (badgePadding / 2)
            // The outline is half a padding wide, thinner than the unviewed ring, and is drawn
            // over the white fill.
            canvas.drawRoundRect(
                backgroundRect,
                backgroundRect.height() / 2,
                backgroundRect.height() / 2,
                badgePaint
            )

            // The baseline puts the text's lowest pixel one padding above the rect bottom; the
            // text is drawn in the marker color, since that outline color is still set.
            val yText = backgroundRect.bottom - bounds.bottom - badgePadding
            badgePaint.style = Paint.Style.FILL
            canvas.drawText(
                badgeText.uppercase(Locale.getDefault()),
                backgroundRect.centerX(),
                yText,
                badgePaint
            )
            // Stored with no eviction, so the entry also survives night-mode changes.
            badgeBitmaps[badgeKey] = mapMarkerBitmap
        }

        return mapMarkerBitmap
    }

    private fun drawTriangle(mapMarker: MapMarker, markerCanvas: Canvas, backgroundRect: RectF, offsetY: Float) {
        // A fresh anti-aliased paint on every call, so the shared font paints' state never reaches
        // the pointer.
        val mPathPaint = Paint()
        mPathPaint.setShadowLayer(1f, 0f, 1f, mapMarkerDropShadowColor)
        mPathPaint.color = context.getColor(mapMarker.markerColor)
        mPathPaint.style = Paint.Style.FILL
        mPathPaint.setShadowLayer(1f, 0f, 1f, mapMarkerDropShadowColor)
        mPathPaint.isAntiAlias = true
        val path = Path()
        path.fillType = Path.FillType.EVEN_ODD

        val backgroundWidth = backgroundRect.width()
        val pillHeight = backgroundRect.height()
        // The pointer is centered on the rect's width, which equals its center because offsetTo
        // put its left edge at 0. topVertexPosition lies a quarter of triangleSize below the base,
        // since y grows downward: width 57 and size 8 give a base from 24.5 to 32.5 with the tip
        // at x 28.5, 2 below the pill bottom.
        val leftVertexPosition = (backgroundWidth - triangleSize) / 2
        val rightVertexPosition = (backgroundWidth + triangleSize) / 2
        val bottomVertexPosition = pillHeight + offsetY
        val topVertexPosition = bottomVertexPosition + (triangleSize / 4)
        path.moveTo(leftVertexPosition, bottomVertexPosition)
        path.lineTo(rightVertexPosition, bottomVertexPosition)
        path.lineTo(backgroundWidth / 2f, topVertexPosition)
        path.lineTo(leftVertexPosition, bottomVertexPosition)
        path.close()
        markerCanvas.drawPath(path, mPathPaint)
    }
}
