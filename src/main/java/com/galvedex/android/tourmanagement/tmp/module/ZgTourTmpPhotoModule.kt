/*
 * Displays a single photo, loading it from a raster image url when one is given and otherwise
 * showing a tinted placeholder. The image-loading methods come from ZgTourImageLoader, which this
 * class implements by delegating to a new ZgTourImageLoaderImpl.
 */
package com.galvedex.android.tourmanagement.tmp.module

import android.os.Bundle
import android.view.View

import com.galvedex.android.constellation.lib.R as ConstellationR
import com.galvedex.android.constellation.lib.getTintedDrawable
import com.galvedex.android.tourmanagement.tmp.android.pub.R as ZgTourR
import com.galvedex.android.tourmanagement.tmp.databinding.ZgTourTmpPhotoModuleBinding
import com.galvedex.android.tourmanagement.tmp.models.ZgTourTmpPhotoModuleData
import com.callano.android.touring.components.imageloader.ZgTourImageLoader
import com.callano.android.touring.components.imageloader.ZgTourImageLoaderImpl
import com.callano.android.touring.module.ZgTourBaseModule

internal class ZgTourTmpPhotoModule(
    private val moduleData: ZgTourTmpPhotoModuleData
) : ZgTourBaseModule<ZgTourTmpPhotoModuleBinding>(
    inflater = { layoutInflater ->
        ZgTourTmpPhotoModuleBinding.inflate(layoutInflater)
    }
), ZgTourImageLoader by ZgTourImageLoaderImpl() {

    override fun onViewAttached(view: View, savedInstance: Bundle?) {
        with(viewBinding.zgTourPhotoModuleImage) {
            // The placeholder is tinted with cool_gray_300 and built from the image view's context
            // before either loading call, so the same drawable is passed to both paths.
            val placeholderDrawable = context.getTintedDrawable(
                ConstellationR.color.cool_gray_300,
                ZgTourR.drawable.zg_tour_tmp_photo_placeholder
            )

            val contentDescription = moduleData.photoData.contentDescription
            // With no raster url, the placeholder itself is loaded as the image and still carries
            // the photo's content description.
            moduleData.photoData.rasterImageUrl?.let { rasterImageUrl ->
                loadImage(rasterImageUrl, this, placeholderDrawable, contentDescription)
            } ?: run {
                loadImageDrawable(this, placeholderDrawable, contentDescription)
            }
        }
    }
}
