/*
 * Loads an image from a possibly null URL into a given ImageView, optionally showing a placeholder
 * drawable while loading and setting accessibility text.
 */
package com.callano.android.touring.components.imageloader

import android.graphics.drawable.Drawable
import android.widget.ImageView

interface ZgTourImageLoader {
    /**
     * @param url Url to be loaded.
     * @param view ImageView to load image into.
     * @param placeholderDrawable Optional Drawable to show when image is loading.
     * @param contentDescription Optional contentDescription for accessibility.
     */
    fun loadImage(
        url: String?,
        view: ImageView,
        placeholderDrawable: Drawable? = null,
        contentDescription: String = ""
    )

    fun loadImageDrawable(view: ImageView, drawable: Drawable, contentDescription: String)
}
