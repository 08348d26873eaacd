/*
 * Defines the carousel presenter for a third-party 3D tour, built from an optional image url, tour
 * url and label and parcelable with those three strings. Both viewer fragment methods build the
 * same tour fragment from the tour url and ignore their other arguments. bindViewHolder fills the
 * holder made by getViewHolder: it requests the image through the application's image downloader
 * and shows or hides the label. The adapter pairs this presenter with that holder by matching the
 * THIRD_PARTY_3D_TOUR_IMAGE type, which the cast in bindViewHolder relies on.
 */
package com.galvedex.android.re.ui.propertydetails

import android.os.Parcel
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.galvedex.android.re.ui.R
import com.galvedex.android.re.ui.propertydetails.MediaStreamListAdapter.MediaStreamViewHolderBase
import com.galvedex.android.ui.base.ZillowBaseApplication
import com.galvedex.android.ui.base.ZillowImageRequest
import com.galvedex.android.ui.base.mappable.MappableItemID
import com.galvedex.android.util.StringUtil

/**
 * Carousel tile for a third party 3D tour.
 * The tile shows the tour image; its viewer fragments open the tour url
 * in a FullScreenVirtualTourFragment.
 */
class ThirdParty3DTourPresenter : BaseMediaPresenter {

    /**
     * Any of the three may be null. writeToParcel and the Parcel constructor both handle them in
     * this field order.
     */
    private var mImageUrl: String? = null
    private var mTourUrl: String? = null
    private var mTourLabel: String? = null

    constructor (imageUrl: String?, tourUrl: String?, label: String?) {
        mImageUrl = imageUrl
        mTourUrl = tourUrl
        mTourLabel = label
    }

    /**
     * Reads in the same order as writeToParcel writes: image url, tour url, label. Changing one
     * side without the other would swap fields.
     */
    constructor(parcel: Parcel) {
        mImageUrl = parcel.readString()
        mTourUrl = parcel.readString()
        mTourLabel = parcel.readString()
    }

    /**
     * Position, flip and display size are unused, so every position yields an equivalent fragment.
     */
    override fun getHDPCarouselViewerFragment(position: Int, scrollOrFlip: Boolean, displayWidth: Int, displayHeight: Int): Fragment? {
        return FullScreenVirtualTourFragment.newInstance(mTourUrl, this)
    }

    override fun getFullScreenCarouselViewerFragment(position: Int, mediaId: Int, scrollOrFlip: Boolean, isLaunchedByUser: Boolean): Fragment? {
        return FullScreenVirtualTourFragment.newInstance(mTourUrl, this)
    }

    override fun getType(): MediaPresenter.MediaPresenterType {
        return MediaPresenter.MediaPresenterType.THIRD_PARTY_3D_TOUR_IMAGE
    }

    override fun bindViewHolder(viewHolderBase: MediaStreamViewHolderBase, mediaPresenterContainer: MediaPresenterContainer, mappableItemId: MappableItemID) {
        super.bindViewHolder(viewHolderBase, mediaPresenterContainer, mappableItemId)
        // The cast holds because the adapter builds holders for this type only through
        // getViewHolder below.
        val thirdPartyTourViewHolder = viewHolderBase as ThirdParty3DTourPresenterViewHolder
        // No image request is made when the url is null or empty; the image view is cleared then.
        if (!StringUtil.isEmpty(mImageUrl)) {
            val imageRequest = ZillowImageRequest.Builder().apply {
                loadUrl(mImageUrl!!)
                errorImageResource(R.drawable.error_placeholder_3d_tour)
                // The same drawable is shown while loading and when loading fails.
                placeholderImageResource(R.drawable.error_placeholder_3d_tour)
                into(thirdPartyTourViewHolder.imageView)
            }.build()

            ZillowBaseApplication.getInstance().downloadImage(imageRequest)
        } else {
            // Holders are reused, so without this a previous tile's image would stay visible.
            thirdPartyTourViewHolder.imageView.setImageDrawable(null)
        }
        // The label is shown only when it is non-empty. Otherwise it is cleared and hidden.
        if (mTourLabel?.isNotEmpty() == true) {
            thirdPartyTourViewHolder.thirdPartyLabel.visibility = View.VISIBLE
            thirdPartyTourViewHolder.thirdPartyLabel.text = mTourLabel
        } else {
            thirdPartyTourViewHolder.thirdPartyLabel.text = null
            thirdPartyTourViewHolder.thirdPartyLabel.visibility = View.GONE
        }
    }

    override fun reportGAForTouchInHDPCarousel() {
        // Touches in the carousel are not reported here.
    }

    /**
     * flags are not used, and the order must stay in step with the Parcel constructor.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(mImageUrl)
        dest.writeString(mTourUrl)
        dest.writeString(mTourLabel)
    }

    companion object {
        @JvmField
        val CREATOR = object: Parcelable.Creator<ThirdParty3DTourPresenter> {
            override fun createFromParcel(inParcel: Parcel): ThirdParty3DTourPresenter {
                return ThirdParty3DTourPresenter(inParcel)
            }

            override fun newArray(size: Int): Array<ThirdParty3DTourPresenter?> {
                return arrayOfNulls(size)
            }
        }

        fun getViewHolder(viewGroup: ViewGroup): MediaStreamViewHolderBase {
            // Inflated with attachToRoot false because RecyclerView attaches item views itself.
            val thirdPartyView = LayoutInflater.from(viewGroup.context).inflate(R.layout.media_stream_third_party_tour_image_item, viewGroup, false)
            return ThirdParty3DTourPresenterViewHolder(thirdPartyView)
        }
    }

    /**
     * The views are looked up once when the holder is created, so each bind reuses them without
     * calling findViewById again.
     */
    class ThirdParty3DTourPresenterViewHolder(view: View) : MediaStreamViewHolderBase(view) {
        val imageView: ImageView = view.findViewById(R.id.third_party_tour_image)
        val thirdPartyLabel: TextView = view.findViewById(R.id.third_party_tour_label)
    }
}
