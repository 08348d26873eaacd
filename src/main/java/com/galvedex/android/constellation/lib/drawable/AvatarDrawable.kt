/*
 * Renders a circular avatar that shows text, an icon or a cropped image, with an optional badge
 * circle on top. Callers set the content fields, the text size resource, and the pixel sizes and
 * centres, and the drawable reads them on every draw. draw renders onto a fresh off-screen ARGB
 * bitmap through drawAvatar, which picks one content path by avatarType and then adds the badge.
 * It then copies that bitmap onto the target canvas. The helpers change the colour and transfer
 * mode of the shared paintFill, so the order of their calls decides how later shapes blend.
 */
package com.galvedex.android.constellation.lib.drawable

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.ColorFilter
import android.graphics.Paint
import android.graphics.PixelFormat
import android.graphics.PorterDuff
import android.graphics.PorterDuffXfermode
import android.graphics.Rect
import android.graphics.Typeface
import android.graphics.drawable.Drawable
import android.text.TextPaint

import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat

import com.galvedex.android.constellation.lib.R
import com.galvedex.android.constellation.lib.enum_.AvatarType

/**
 * Avatar is a drawable that allows user to draw text, icon, or avatar image
 */

class AvatarDrawable(private val context: Context) : Drawable() {

    /**
     * Chooses the branch taken in drawAvatar; the content fields for the other types are kept but
     * not drawn.
     */
    var avatarType: AvatarType = AvatarType.TEXT

    /**
     * Text when AvatarType is TEXT
     */
    var avatarText: String = ""

    /**
     * Icon drawable when AvatarType is ICON
     */
    var avatarIcon: Drawable? = null

    /**
     * Image bitmap when AvatarType is IMAGE
     */
    var avatarImage: Bitmap? = null
        set(value) {
            // Stored already cropped to a square, so drawImageAvatar can scale it into the square
            // avatar rect without distortion.
            field = value?.let { centerCropBitmapIntoSquare(it) }
        }

    /**
     * Icon drawable of badge
     */
    var badgeIcon: Drawable? = null

    private val paintFill = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.FILL
        color = ContextCompat.getColor(context, R.color.aqua_300)
        isFilterBitmap = true
        isDither = true
    }

    /**
     * A stroke in CLEAR mode erases pixels along the badge outline, which cuts a transparent ring
     * between the badge and the avatar beneath it.
     */
    private val paintBadgeStroke = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.STROKE
        color = ContextCompat.getColor(context, R.color.transparent)
        xfermode = PorterDuffXfermode(PorterDuff.Mode.CLEAR)
        strokeWidth = context.resources.getDimension(R.dimen.avatar_badge_border_stroke_width)
    }

    private val textPaint: TextPaint = TextPaint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.FILL
        textAlign = Paint.Align.LEFT
        color = ContextCompat.getColor(context, R.color.gray_600)
        typeface = Typeface.create(
            ResourcesCompat.getFont(context, R.font.open_sans_semi_bold),
            Typeface.BOLD
        )
    }

    /**
     * Holds a dimension resource id, not pixels; the setter resolves it to pixels on textPaint,
     * and null leaves the paint's current size unchanged.
     */
    var textSize: Int? = null
        set(value) {
            field = value
            value?.let {
                textPaint.textSize = context.resources.getDimension(it)
            }
        }

    /**
     * Pixel side of the square bitmap built in draw and diameter of the avatar circle.
     */
    var avatarSize: Int = INIT_SIZE
        set(value) {
            field = value
        }

    var avatarCx: Float = 0F
        set(value) {
            field = value
        }

    var avatarCy: Float = 0F
        set(value) {
            field = value
        }

    /**
     * Badge diameter in pixels; while it stays at INIT_SIZE, no badge is drawn even when badgeIcon
     * is set.
     */
    var badgeSize: Int = INIT_SIZE
        set(value) {
            field = value
        }

    var badgeCx: Float = 0F
        set(value) {
            field = value
        }

    var badgeCy: Float = 0F
        set(value) {
            field = value
        }

    override fun draw(canvas: Canvas) {
        // Create avatar bitmap on separate canvas so that graphics don't accumulate
        createBitmap(avatarSize, avatarSize)?.let {
            val newCanvas = Canvas(it)
            drawAvatar(newCanvas)
            val destRect = Rect(0, 0, avatarSize, avatarSize)

            // Restores normal blending, since drawImageAvatar leaves the shared paint at SRC_IN;
            // drawAvatarBackground relies on this reset on the next frame.
            paintFill.xfermode = PorterDuffXfermode(PorterDuff.Mode.SRC_OVER)
            // Source and destination rects are equal, so the bitmap is copied unscaled at the
            // canvas origin rather than at getBounds().
            canvas.drawBitmap(it, destRect, destRect, paintFill)
        }
    }

    override fun setAlpha(alpha: Int) {
        // Alpha and the colour filter reach only textPaint; backgrounds, icons and images are
        // drawn without them.
        textPaint.alpha = alpha
    }

    override fun setColorFilter(colorFilter: ColorFilter?) {
        textPaint.colorFilter = colorFilter
    }

    override fun getOpacity(): Int {
        // Reported as translucent because the circles leave the bitmap's corners transparent.
        return PixelFormat.TRANSLUCENT
    }

    private fun getTextBounds(text: String): Rect {
        val textBounds = Rect()
        textPaint.getTextBounds(text, 0, text.length, textBounds)
        return textBounds
    }

    private fun drawAvatar(canvas: Canvas) {
        when (avatarType) {
            AvatarType.TEXT -> if (avatarText.isNotBlank()) {
                drawTextAvatar(avatarText, canvas)
            }
            AvatarType.ICON -> avatarIcon?.let { icon ->
                drawIconAvatar(icon, canvas)
            }
            AvatarType.IMAGE -> avatarImage?.let { image ->
                drawImageAvatar(image, canvas)
            }
        }

        // Drawn last so the badge sits above the content and its clearing stroke cuts into what is
        // already painted.
        badgeIcon?.takeIf { badgeSize != INIT_SIZE }?.let { icon ->
            drawBadge(icon, canvas)
        }
    }

    private fun drawTextAvatar(text: String, canvas: Canvas) {
        drawAvatarBackground(canvas)
        // Bounds come from textPaint, so textSize must be set before drawing. drawText takes x as
        // the left edge and y as the baseline, so subtracting half the width and adding half the
        // height centres the glyphs. For example, a width of 21 gives 21/2 = 10 in Int division,
        // so x = cx − 10.
        val textWidth = getTextBounds(avatarText).width()
        val textHeight = getTextBounds(avatarText).height()
        canvas.drawText(
            text,
            avatarCx - textWidth / 2,
            avatarCy + textHeight / 2,
            textPaint,
        )
    }

    private fun drawIconAvatar(icon: Drawable, canvas: Canvas) {
        drawAvatarBackground(canvas)

        // For example, avatarSize 48 gives 24 and then halfIconSize 12, so the icon fills a 24×24
        // box around the centre; integer division rounds odd sizes down (47 gives 23, then 11).
        val halfAvatarSize = avatarSize / 2

        // Icon is 50% size of avatar
        val halfIconSize = (halfAvatarSize / 2).toFloat()
        icon.setBounds(
            (avatarCx - halfIconSize).toInt(),
            (avatarCy - halfIconSize).toInt(),
            (avatarCx + halfIconSize).toInt(),
            (avatarCy + halfIconSize).toInt(),
        )
        icon.draw(canvas)
    }

    private fun drawImageAvatar(image: Bitmap, canvas: Canvas) {
        val srcRect = Rect(0, 0, image.width, image.height)
        val destRect = Rect(0, 0, avatarSize, avatarSize)

        paintFill.xfermode = PorterDuffXfermode(PorterDuff.Mode.SRC_OVER)
        paintFill.color = ContextCompat.getColor(context, R.color.aqua_200)
        // The circle sets the shape; with SRC_IN, the bitmap then keeps only the pixels where the
        // circle was painted, which clips the image to a disc.
        canvas.drawCircle(avatarCx, avatarCy, avatarSize / 2f, paintFill)

        paintFill.xfermode = PorterDuffXfermode(PorterDuff.Mode.SRC_IN)
        // destRect starts at the origin, so the image lines up with the circle only when avatarCx
        // and avatarCy equal half of avatarSize.
        canvas.drawBitmap(image, srcRect, destRect, paintFill)
    }

    private fun drawBadge(icon: Drawable, canvas: Canvas) {
        drawBadgeBackground(canvas)
        val halfBadgeSize = badgeSize / 2
        // icon is two thirds of the badge size
        val halfIconSize = halfBadgeSize / 1.5

        // A drawable without an intrinsic size reports -1 and is treated as square.
        val iconAspectRatio = if (icon.intrinsicWidth != -1 && icon.intrinsicHeight != -1) {
            icon.intrinsicWidth.toFloat() / icon.intrinsicHeight
        } else {
            1.0f
        }
        // The height spans badgeSize/1.5 and the width spans the same times the aspect ratio. For
        // example, badgeSize 24 and a 2:1 icon give halfIconSize 8 and a horizontal half of
        // 24×2/2/1.5 = 16, so the icon fills a 32×16 box around the badge centre.
        icon.setBounds(
            (badgeCx - (badgeSize * iconAspectRatio / 2 / 1.5)).toInt(),
            (badgeCy - halfIconSize).toInt(),
            (badgeCx + (badgeSize * iconAspectRatio / 2 / 1.5)).toInt(),
            (badgeCy + halfIconSize).toInt(),
        )
        icon.draw(canvas)
    }

    private fun drawAvatarBackground(canvas: Canvas) {
        // The style is reset here but not the transfer mode; this relies on the paint already
        // blending normally, which holds on first use and after each draw.
        paintFill.style = Paint.Style.FILL
        paintFill.color = ContextCompat.getColor(context, R.color.gray_200)
        canvas.drawCircle(avatarCx, avatarCy, avatarSize / 2f, paintFill)
    }

    private fun drawBadgeBackground(canvas: Canvas) {
        paintFill.xfermode = PorterDuffXfermode(PorterDuff.Mode.SRC_OVER)
        paintFill.color = ContextCompat.getColor(context, R.color.brand_primary)
        // The filled disc is drawn first, and then the clearing stroke at the same radius trims
        // its edge.
        canvas.drawCircle(badgeCx, badgeCy, badgeSize / 2f, paintFill)
        canvas.drawCircle(badgeCx, badgeCy, badgeSize / 2f, paintBadgeStroke)
    }

    private fun centerCropBitmapIntoSquare(bitmap: Bitmap): Bitmap {
        // Keeps the centred square whose side is the shorter dimension. For example, 300×200
        // starts at x = 150 − 100 = 50 and takes 200×200, while 200×300 starts at y = 50; square
        // input is returned as is.
        val croppedBmp = when {
            (bitmap.width > bitmap.height) -> Bitmap.createBitmap(
                bitmap,
                (bitmap.width / 2) - (bitmap.height / 2),
                0,
                bitmap.height,
                bitmap.height,
            )
            bitmap.width < bitmap.height -> {
                Bitmap.createBitmap(
                    bitmap,
                    0,
                    (bitmap.height / 2) - (bitmap.width / 2),
                    bitmap.width,
                    bitmap.width,
                )
            }
            else -> bitmap
        }
        return croppedBmp
    }

    private fun createBitmap(width: Int, height: Int): Bitmap? {
        var bitmap: Bitmap? = null
        // OutOfMemoryError is caught, so a failed allocation returns null and draw skips the
        // frame.
        try {
            bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
        } catch (e: OutOfMemoryError) {
            // Not enough memory for the bitmap; nothing is drawn
        }
        return bitmap
    }

    companion object {
        /**
         * Sentinel meaning a size has not been assigned.
         */
        private const val INIT_SIZE = -1
    }
}
