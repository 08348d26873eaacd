/*
 * Shows an avatar as text, a bitmap image or an icon, with an optional badge, by handing every
 * value to an AvatarDrawable and painting that drawable in onDraw. Each content setter stores its
 * value in the drawable and, when the value is non-empty, switches the shown type, so at run time
 * the content set last wins. The size sets the text length limit and the text size, and in
 * onMeasure it sets the exact square dimension and the badge geometry passed to the drawable.
 */
package com.galvedex.android.constellation.lib.view

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.View
import androidx.core.graphics.drawable.toBitmap
import com.galvedex.android.constellation.lib.R
import com.galvedex.android.constellation.lib.drawable.AvatarDrawable
import com.galvedex.android.constellation.lib.enum_.AvatarSize
import com.galvedex.android.constellation.lib.enum_.AvatarType
import com.galvedex.android.constellation.lib.enum_.getAvatarSizeFromAttrEnum

class AvatarView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0, defStyleRes: Int = 0
) : View(context, attrs, defStyleAttr, defStyleRes) {

    /**
     * Holds all drawing state; the view only feeds it values and calls its draw.
     */
    private val drawable = AvatarDrawable(context)

    var avatarText: String = ""
        set(value) {
            // Truncated using the current avatarSize; blank input becomes an empty string and
            // leaves the shown type unchanged.
            field = getTextForSize(value)
            drawable.avatarText = field

            if (field.isNotBlank()) {
                setAvatarType(AvatarType.TEXT)
            }
        }
    private var avatarType: AvatarType = AvatarType.TEXT
    private var avatarSize: AvatarSize = AvatarSize.L

    var avatarImage: Bitmap? = null
        set(value) {
            field = value
            drawable.avatarImage = field

            if (field != null) {
                setAvatarType(AvatarType.IMAGE)
            }
        }

    var avatarIcon: Drawable? = null
        set(value) {
            field = value
            drawable.avatarIcon = field

            if (field != null) {
                setAvatarType(AvatarType.ICON)
            }
        }

    var badgeIcon: Drawable? = null
        set(value) {
            field = value
            drawable.badgeIcon = field
            invalidate()
        }

    init {
        val attributes = context.theme.obtainStyledAttributes(
            attrs, R.styleable.AvatarView, defStyleAttr, 0
        )

        // Text is set before the size, so setAvatarSize runs the stored text through the new
        // size's length limit again.
        avatarText = attributes.getString(R.styleable.AvatarView_android_text) ?: avatarText
        setAvatarSize(
            getAvatarSizeFromAttrEnum(
                attributes.getInt(R.styleable.AvatarView_avatarSize, -1)
            )
        )
        avatarImage = attributes.getDrawable(R.styleable.AvatarView_avatarImage)?.toBitmap()
        avatarIcon = attributes.getDrawable(R.styleable.AvatarView_avatarIcon)
        badgeIcon = attributes.getDrawable(R.styleable.AvatarView_badgeIcon)

        // Overrides whatever type the setters above left behind, preferring image, then icon, then
        // text.
        setAvatarType(getInitialAvatarType())

        attributes.recycle()
    }

    private fun setAvatarType(value: AvatarType) {
        avatarType = value
        drawable.avatarType = avatarType
        invalidate()
    }

    private fun setAvatarSize(value: AvatarSize) {
        avatarSize = value
        drawable.textSize = avatarSize.textSize
        avatarText = getTextForSize(avatarText)
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val avatarSize = resources.getDimension(avatarSize.avatarSizeRes).toInt()
        // The local avatarSize on the previous line shadows the field, hence this.avatarSize here;
        // -1 marks a size that has no badge resource.
        val badgeSize = this.avatarSize.badgeSizeRes?.let { resources.getDimension(it).toInt() } ?: -1
        val squareSpec = MeasureSpec.makeMeasureSpec(avatarSize, MeasureSpec.EXACTLY)

        drawable.avatarSize = avatarSize
        drawable.avatarCx = avatarSize / 2f
        drawable.avatarCy = avatarSize / 2f

        drawable.badgeSize = badgeSize
        // Puts the badge centre at the bottom-right corner: a 48 px avatar with a 16 px badge
        // gives a centre of 40, 40.
        drawable.badgeCx = avatarSize - badgeSize / 2f
        drawable.badgeCy = avatarSize - badgeSize / 2f

        super.onMeasure(squareSpec, squareSpec)
    }

    override fun draw(canvas: Canvas) {
        // Clears any background on every draw, so only the drawable paints the view.
        background = null
        super.draw(canvas)
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        drawable.draw(canvas)
    }

    private fun getInitialAvatarType(): AvatarType = when {
        avatarImage != null -> AvatarType.IMAGE
        avatarIcon != null -> AvatarType.ICON
        else -> AvatarType.TEXT
    }

    // Keeps only as many characters as the current avatar size can show
    private fun getTextForSize(text: String): String {
        return if (text.isNotBlank()) {
            // For example, with a limit of 2, "Hello" becomes "He"; text shorter than the limit is
            // kept whole.
            text.substring(0 until minOf(text.length, avatarSize.avatarTextLength))
        } else {
            ""
        }
    }
}
