/*
 * Shows a listing attribution's disclaimer text in a data-binding layout inflated into this
 * RelativeLayout. setText stores the attribution, then either renders the text at once when there
 * is no logo, or starts a logo download with this view as the listener. onImageDownloadEnd later
 * scales the logo and renders the text together with it. The stored attribution is the shared
 * state that lets a late callback be matched against what the view shows now, so a recycled row
 * can safely be given a new attribution before an old download finishes.
 */
package com.galvedex.android.ui.base.homeslistscreen

import android.content.Context
import android.content.res.Resources
import android.graphics.Bitmap
import android.graphics.drawable.BitmapDrawable
import android.view.LayoutInflater
import android.widget.RelativeLayout

import androidx.databinding.DataBindingUtil

import com.galvedex.android.data.SearchListingAttribution
import com.galvedex.android.font.Bindings
import com.galvedex.android.ui.base.R
import com.galvedex.android.ui.base.ZillowBaseApplication
import com.galvedex.android.ui.base.ZillowBaseApplication.ImageDownloadListener
import com.galvedex.android.saved.search.screen.impl.databinding.DisclaimerViewLayoutBinding
import com.galvedex.android.webservices.ZillowWebServiceClient

class DisclaimerView(context: Context) : RelativeLayout(context), ImageDownloadListener {
    private var binding: DisclaimerViewLayoutBinding = DataBindingUtil.inflate(
        LayoutInflater.from(context), R.layout.disclaimer_view_layout, this, true
    )
    private var attribution: SearchListingAttribution? = null

    fun setText(attribution: SearchListingAttribution) {
        this.attribution = attribution
        if (attribution.attributionLogo != null)
            ZillowBaseApplication.getInstance().downloadImage(attribution.attributionLogo, 0, null, this)
        else {
            val text = attribution.attributionText
            // With no logo, a null drawable is passed so only the text is rendered.
            val noLogo = null
            Bindings.setSpannableStringForDisclaimer(
                text, noLogo, context, binding.description,
                ZillowWebServiceClient.getInstance().secureWebHostDomain
            )
        }
    }

    override fun onImageDownloadStart() {}
    override fun onImageDownloadEnd(imageBitmap: Bitmap?, imageUrl: String?, zpid: Int, extra: Any?) {
        // Ignores a logo that belongs to an attribution this view no longer shows.
        if (imageUrl != attribution?.attributionLogo) return
        // A failed download leaves bd null, so the text is still rendered, just without a logo.
        var bd = null as BitmapDrawable?
        if (imageBitmap != null) {
            // Height over width; for example, a 320x80 bitmap gives 0.25, so the logo is scaled to
            // 160 by 40.
            val aspectRatio = imageBitmap.height.toFloat() / imageBitmap.width.toFloat()
            val resources: Resources = context.resources
            val resizedfBitmap = Bitmap.createScaledBitmap(
                imageBitmap,
                PARTNER_DISCLAIMER_LOGO_WIDTH_DP,
                (PARTNER_DISCLAIMER_LOGO_WIDTH_DP * aspectRatio).toInt(),
                true
            )
            bd = BitmapDrawable(resources, resizedfBitmap)
        }
        // Read after the URL check, so the text comes from the attribution that the logo belongs
        // to.
        val text = attribution?.attributionText
        Bindings.setSpannableStringForDisclaimer(
            text,
            bd,
            context,
            binding.description,
            ZillowWebServiceClient.getInstance().secureWebHostDomain
        )
    }

    // width the partner logo is scaled to, height follows its aspect ratio
    companion object {
        const val PARTNER_DISCLAIMER_LOGO_WIDTH_DP = 160
    }

}
