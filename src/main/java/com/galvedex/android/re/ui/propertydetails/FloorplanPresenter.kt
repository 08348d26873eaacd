/*
 * Presents a floor plan in the property media stream and opens it full screen. It holds a page
 * url, a preview image url and the isLmsTour flag. It travels between components as a Parcelable
 * through CREATOR and writeToParcel. getViewHolder inflates the row that bindViewHolder then fills
 * with the preview image. Both carousel viewer methods open a FullScreenFloorplanFragment on the
 * page url.
 */
package com.galvedex.android.re.ui.propertydetails

import android.os.Parcel
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import com.galvedex.android.re.ui.R
import com.galvedex.android.ui.base.ZillowBaseApplication
import com.galvedex.android.ui.base.ZillowImageRequest
import com.galvedex.android.ui.base.mappable.MappableItemID
import com.galvedex.android.util.StringUtil

class FloorplanPresenter : BaseMediaPresenter {
    private val url: String
    private val imageUrl: String

    /**
     * Whether the floor plan is an LMS tour. It is written to the parcel after imageUrl.
     */
    var isLmsTour: Boolean = false
        private set

    /**
     * Reads must follow the write order in writeToParcel: url, imageUrl, then isLmsTour. Null
     * strings become empty.
     */
    constructor(parcel: Parcel) {
        url = parcel.readString() ?: ""
        imageUrl = parcel.readString() ?: ""
        isLmsTour = parcel.readInt() != 0
    }

    /**
     * This constructor leaves isLmsTour false.
     */
    constructor(url: String, imageUrl: String) : super() {
        this.url = url
        this.imageUrl = imageUrl
    }

    /**
     * Null urls become empty, as in the Parcel constructor.
     */
    constructor(url: String?, imageUrl: String?, isLmsTour: Boolean) : this(url ?: "", imageUrl ?: "") {
        this.isLmsTour = isLmsTour
    }

    override fun getType(): MediaPresenter.MediaPresenterType {
        return MediaPresenter.MediaPresenterType.FLOORPLAN
    }

    /**
     * A null dest writes nothing. The flag is stored as 1 or 0 because the Parcel constructor
     * turns any non-zero int into true.
     */
    override fun writeToParcel(dest: Parcel?, flags: Int) {
        dest?.writeString(url)
        dest?.writeString(imageUrl)
        dest?.writeInt(if (isLmsTour) 1 else 0)
    }

    override fun bindViewHolder(viewHolder: MediaStreamListAdapter.MediaStreamViewHolderBase, mediaPresenterContainer: MediaPresenterContainer, mappableItemID: MappableItemID) {
        super.bindViewHolder(viewHolder, mediaPresenterContainer, mappableItemID)

        // The cast throws ClassCastException unless the holder was made by getViewHolder.
        val holder = viewHolder as FloorPlanViewHolder

        // An empty preview URL skips the image request entirely and clears the image view.
        if (!StringUtil.isEmpty(imageUrl)) {
            val builder = ZillowImageRequest.Builder()
            builder.loadUrl(imageUrl)
            builder.into(holder.imageView)
            ZillowBaseApplication.getInstance().downloadImage(builder.build())
        } else {
            holder.imageView?.setImageDrawable(null)
        }

        // If the layout lacks one of these ids, the lookup is null and the safe call skips that
        // step.
        holder.upperLeftLabel?.visibility = View.GONE
        holder.floorplanContainer?.visibility = View.VISIBLE

        // CENTER_INSIDE fits the whole plan inside the view without cropping and never scales it
        // up.
        holder.imageView?.scaleType = ImageView.ScaleType.CENTER_INSIDE

    }

    /**
     * Only url is used; the sizing, position and sale arguments are ignored here and in
     * getFullScreenCarouselViewerFragment.
     */
    override fun getHDPCarouselViewerFragment(maxWidthForReplicaPrerendering: Int, isInlineFullScreenCarousel: Boolean, currentMediaPosition: Int, listingViewModelIsPastSale: Int): Fragment {
        return FullScreenFloorplanFragment.newInstance(url)
    }

    override fun reportGAForTouchInHDPCarousel() {
    }

    override fun getFullScreenCarouselViewerFragment(maxWidthForReplicaPrerendering: Int, currentMediaPosition: Int, isPastSale: Boolean, isMapView: Boolean): Fragment {
        return FullScreenFloorplanFragment.newInstance(url)
    }

    /**
     * Looks up its views once at construction, and each one is null if floorplan_item lacks that
     * id.
     */
    class FloorPlanViewHolder(presenterView: View) : MediaStreamListAdapter.MediaStreamViewHolderBase(presenterView) {
        val imageView: ImageView? = presenterView.findViewById(R.id.floorplan_image)
        val upperLeftLabel: TextView? = presenterView.findViewById(R.id.pano_upper_left_corner_label)
        val floorplanContainer: ConstraintLayout? = presenterView.findViewById(R.id.floorplan_container)
    }

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<FloorplanPresenter> =
                object : Parcelable.Creator<FloorplanPresenter> {
                    override fun createFromParcel(parcel: Parcel): FloorplanPresenter {
                        return FloorplanPresenter(parcel)
                    }

                    override fun newArray(size: Int): Array<FloorplanPresenter?> {
                        return arrayOfNulls(size)
                    }
                }

        fun getViewHolder(viewGroup: ViewGroup): MediaStreamListAdapter.MediaStreamViewHolderBase {
            val context = viewGroup.context
            val layoutInflater = LayoutInflater.from(context)
            // attachToRoot false returns the view unattached while still giving it layout params
            // from viewGroup.
            val view = layoutInflater.inflate(R.layout.floorplan_item, viewGroup, false)
            return FloorPlanViewHolder(view)
        }

    }
}
