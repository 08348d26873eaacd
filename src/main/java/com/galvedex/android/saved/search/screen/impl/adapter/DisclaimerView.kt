/*
 * Shows a listing attribution as disclaimer text, with the attribution's logo inlined when it has
 * one. setText stores the attribution, then either renders the text at once or asks the image
 * loader for the logo, with this view as the download listener. onImageDownloadEnd later renders
 * the text with the scaled logo. The stored attribution links the two calls, so a logo that
 * arrives after a newer setText is dropped rather than drawn over the newer text.
 */
package com.galvedex.android.saved.search.screen.impl.adapter

import android.content.Context
import android.graphics.Bitmap
import android.graphics.drawable.BitmapDrawable
import android.view.LayoutInflater
import android.widget.RelativeLayout
import androidx.databinding.DataBindingUtil
import com.galvedex.android.dagger.Injector
import com.galvedex.android.data.SearchListingAttribution
import com.galvedex.android.font.Bindings
import com.galvedex.android.image.loading.ZillowImageLoader
import com.galvedex.android.saved.search.screen.impl.R
import com.galvedex.android.saved.search.screen.impl.databinding.DisclaimerViewLayoutBinding
import com.galvedex.android.ui.base.di.UIZillowInjectors
import com.galvedex.android.webservices.di.host.WebHost

class DisclaimerView @JvmOverloads constructor(
    context: Context
) : RelativeLayout(context), ZillowImageLoader.ImageDownloadListener {
    /**
     * Resolved once at construction; its uri is passed to every disclaimer text render below.
     */
    private val webHost: WebHost = Injector.injector(context, UIZillowInjectors::class.java).webHost

    private lateinit var binding: DisclaimerViewLayoutBinding

    /**
     * Last attribution given to setText; onImageDownloadEnd checks a download's URL against this
     * logo and reads its text.
     */
    private var attribution: SearchListingAttribution? = null

    init {
        // attachToRoot is true, so the inflated layout becomes a child of this RelativeLayout and
        // the binding's views live inside it.
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.disclaimer_view_layout, this, true)
    }

    override fun onImageDownloadStart() { }
    override fun onImageDownloadEnd(imageBitmap: Bitmap?, imageUrl: String, zpid: Int, extra: Any?) {
        // Ignores a logo that belongs to an attribution this view no longer shows.
        if (imageUrl != attribution?.attributionLogo) return
        val drawable = imageBitmap?.let {
            // Scales the logo to 160 px wide and keeps its aspect ratio; for example, a 400x100
            // bitmap gives (160 * (100 / 400f)).toInt() = 40 px high. A null bitmap leaves the
            // drawable null.
            val height = (80 * 2 * (it.height / it.width.toFloat())).toInt()
            val scaledImageBitmap = Bitmap.createScaledBitmap(it, 80 * 2, height, true)
            BitmapDrawable(context.resources, scaledImageBitmap)
        }

        // Runs even when the drawable is null, so the text still renders, without a logo.
        Bindings.setSpannableStringForDisclaimer(attribution?.attributionText, drawable, context, binding.description, webHost.uri)
    }

    fun setText(attribution: SearchListingAttribution) {
        this.attribution = attribution

        val attributionLogo = attribution.attributionLogo
        if (attributionLogo != null) {
            // Nothing is rendered in this branch; the description keeps its previous content until
            // the loader calls onImageDownloadEnd on this view.
            Injector.injector(context, DisclaimerViewInjector::class.java).zillowImageLoader().downloadImage(attributionLogo, 0, null, this)
        } else {
            Bindings.setSpannableStringForDisclaimer(attribution.attributionText, null, context, binding.description, webHost.uri)
        }
    }

    companion object
}
