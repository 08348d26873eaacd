package com.galvedex.android.constellation.lib

import android.content.Context
import android.graphics.drawable.Drawable
import android.widget.Toast
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.appcompat.content.res.AppCompatResources
import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.DrawableCompat

/**
 * The drawable [drawableRes] tinted with the color [tintColorRes]. The drawable is mutated first,
 * so other users of the same resource keep their own tint.
 */
fun Context.getTintedDrawable(@ColorRes tintColorRes: Int, @DrawableRes drawableRes: Int): Drawable {
    val drawable = requireNotNull(AppCompatResources.getDrawable(this, drawableRes)).mutate()
    val wrapped = DrawableCompat.wrap(drawable)
    DrawableCompat.setTint(wrapped, ContextCompat.getColor(this, tintColorRes))
    return wrapped
}

/**
 * The same as [Context.getTintedDrawable], for callers that pass the context first.
 */
@JvmName("getTintedDrawableOf")
fun getTintedDrawable(context: Context, @ColorRes tintColorRes: Int, @DrawableRes drawableRes: Int): Drawable =
    context.getTintedDrawable(tintColorRes, drawableRes)

fun Context.showToast(message: String, duration: Int = Toast.LENGTH_SHORT) {
    Toast.makeText(this, message, duration).show()
}

fun Context.showToast(@StringRes messageResId: Int, duration: Int = Toast.LENGTH_SHORT) {
    Toast.makeText(this, messageResId, duration).show()
}
