package com.galvedex.android.font

import android.annotation.SuppressLint
import android.app.Application
import android.content.Context
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Typeface
import android.util.TypedValue
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import com.squareup.anvil.annotations.ContributesBinding
import com.galvedex.android.anvil.AppScope
import com.galvedex.android.util.App
import javax.inject.Inject

/**
 * Reads text-appearance styles (android:textSize, android:textStyle, android:textColor,
 * android:fontFamily) into typefaces and paints. Typefaces are kept per style; each paint is new,
 * so callers may change it. Paints draw text centred on the x they are given.
 */
@ContributesBinding(AppScope::class)
class FontManager @Inject constructor(
    private val zillowApp: Application,
) : FontManagerInterface {

    private class TextAppearance(
        val typeface: Typeface?,
        val textSize: Float,
        val textColor: Int,
    )

    private val appearances = mutableMapOf<Int, TextAppearance>()

    override fun getTypeface(styleRes: Int): Typeface? = appearance(styleRes).typeface

    override fun getPaint(styleRes: Int): Paint = getPaint(styleRes, false, NO_COLOR)

    override fun getPaint(styleRes: Int, withShadow: Boolean, colorRes: Int): Paint {
        val appearance = appearance(styleRes)
        return Paint(Paint.ANTI_ALIAS_FLAG).apply {
            typeface = appearance.typeface
            textSize = appearance.textSize
            textAlign = Paint.Align.CENTER
            color = if (colorRes == NO_COLOR) appearance.textColor else ContextCompat.getColor(zillowApp, colorRes)
            if (withShadow) {
                setShadowLayer(SHADOW_RADIUS, 0f, SHADOW_DY, SHADOW_COLOR)
            }
        }
    }

    @Synchronized
    private fun appearance(styleRes: Int): TextAppearance =
        appearances.getOrPut(styleRes) { readAppearance(zillowApp, styleRes) }

    @SuppressLint("ResourceType")
    private fun readAppearance(context: Context, styleRes: Int): TextAppearance {
        // obtainStyledAttributes needs the attributes in ascending id order; the indices below follow it.
        val attributes = context.obtainStyledAttributes(styleRes, STYLE_ATTRIBUTES)
        try {
            val textSize = attributes.getDimension(0, DEFAULT_TEXT_SIZE_SP * context.resources.displayMetrics.scaledDensity)
            val textStyle = attributes.getInt(1, Typeface.NORMAL)
            val textColor = attributes.getColor(2, Color.BLACK)
            val fontValue = TypedValue()
            val family: Typeface? = if (attributes.getValue(3, fontValue)) {
                // A family name (given directly or through a string resource, as the framework's text
                // appearances give "sans-serif") is created by name; a font resource's value is its file.
                if (fontValue.type == TypedValue.TYPE_STRING && !fontValue.string.toString().startsWith("res/")) {
                    Typeface.create(fontValue.string.toString(), Typeface.NORMAL)
                } else {
                    ResourcesCompat.getFont(context, fontValue.resourceId)
                }
            } else {
                null
            }
            val typeface = when {
                family != null && textStyle != Typeface.NORMAL -> Typeface.create(family, textStyle)
                family != null -> family
                textStyle != Typeface.NORMAL -> Typeface.defaultFromStyle(textStyle)
                else -> null
            }
            return TextAppearance(typeface, textSize, textColor)
        } finally {
            attributes.recycle()
        }
    }

    companion object {
        private const val NO_COLOR = -1
        private const val DEFAULT_TEXT_SIZE_SP = 14f
        private const val SHADOW_RADIUS = 4f
        private const val SHADOW_DY = 1f
        private val SHADOW_COLOR = Color.argb(128, 0, 0, 0)

        private val STYLE_ATTRIBUTES = intArrayOf(
            android.R.attr.textSize,
            android.R.attr.textStyle,
            android.R.attr.textColor,
            android.R.attr.fontFamily,
        )

        private var instance: FontManager? = null

        /** Sets up the shared instance that [getInstance] returns. */
        @JvmStatic
        @Synchronized
        fun initialize(context: Context) {
            instance = FontManager(context.applicationContext as Application)
        }

        /** The shared instance; built from the running Application when [initialize] was not called. */
        @JvmStatic
        @Synchronized
        fun getInstance(): FontManager =
            instance ?: FontManager(App.application).also { instance = it }
    }
}
