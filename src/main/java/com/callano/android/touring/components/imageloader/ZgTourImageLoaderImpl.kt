package com.callano.android.touring.components.imageloader

import android.graphics.drawable.Drawable
import android.widget.ImageView
import coil3.SingletonImageLoader
import coil3.request.ImageRequest
import coil3.request.placeholder
import coil3.request.target

internal class ZgTourImageLoaderImpl : ZgTourImageLoader {

    override fun loadImage(url: String?, view: ImageView, placeholderDrawable: Drawable?, contentDescription: String) {
        val imageLoader = SingletonImageLoader.get(view.context)
        // The request runs asynchronously, so the placeholder shows until the image arrives, and
        // the description below is set before loading finishes.
        imageLoader.enqueue(
            ImageRequest.Builder(view.context)
                .data(url)
                .target(view)
                .placeholder(placeholderDrawable)
                .build()
        )
        // A blank description leaves the view's existing contentDescription unchanged rather than
        // clearing it.
        if (contentDescription.isNotBlank()) view.contentDescription = contentDescription
    }

    /** Load an already-fetched Drawable
     * @param view ImageView to load the drawable in
     * @param drawable Drawable to load in the view
     * @param contentDescription content descriptor
     */
    override fun loadImageDrawable(view: ImageView, drawable: Drawable, contentDescription: String) {
        // Sets the drawable immediately, with no request or placeholder.
        view.setImageDrawable(drawable)
        if (contentDescription.isNotBlank()) view.contentDescription = contentDescription
    }
}
