/*
 * Adapts the property media carousel for a RecyclerView, backed by a MediaPresenterContainer that
 * holds the presenters in display order. getItemViewType uses each presenter's type ordinal, and
 * onCreateViewHolder maps that ordinal to the matching presenter's static view holder factory.
 * onBindViewHolder then hands binding to the presenter at that position. Clicks and window
 * attachment are routed back to the presenter at the holder's current position, so they follow
 * items that have shifted. Insertions go through addMediaPresenter, which changes the container
 * and then notifies the insert, so the two stay in step.
 */
package com.galvedex.android.re.ui.propertydetails

import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.galvedex.android.re.ui.R
import com.galvedex.android.ui.base.mappable.MappableItemID
import java.lang.ref.WeakReference

// The listener is held through a WeakReference so this adapter does not keep it alive.
class MediaStreamListAdapter(media: MediaPresenterContainer, private val mappableItemId: MappableItemID,  private var mediaPresenterListener: WeakReference<MediaPresenter.MediaPresenterListener>?, ) : RecyclerView.Adapter<MediaStreamListAdapter.MediaStreamViewHolderBase>() {
    /**
     * Assigned in init through updateContainer. Most reads still fall back to zero or skip work if
     * it is null.
     */
    var mediaPresenterContainer: MediaPresenterContainer? = null
    /**
     * Open so that each presenter can subclass it with its own view lookups, as
     * ThirdParty3DTourPresenterViewHolder does.
     */
    open class MediaStreamViewHolderBase(val view:View) :
        RecyclerView.ViewHolder(view)

    init {
        updateContainer(media)
    }

    fun updateContainer(media: MediaPresenterContainer) {
        mediaPresenterContainer = media
        // A new container invalidates every position, so a full refresh is signalled rather than
        // item-level changes.
        notifyDataSetChanged()
    }

    /**
     * add a new MediaPresenter in specified position of MediaStream
     */
    fun addMediaPresenter(position: Int, mediaPresenter: MediaPresenter) {
        mediaPresenterContainer?.addMediaPresenter(position, mediaPresenter)
        // Notifying after the container change keeps the adapter's count in step with the item
        // just inserted.
        notifyItemInserted(position)
    }

    fun addUploadedImage(mediaPresenter: ImagePresenter) {
        // Uploads go before the first existing photo, or at 0 when there is no photo (index -1) or
        // no container. For example, with a map at 0 and photos from 1, the upload lands at 1 and
        // the old first photo moves to 2.
        val targetPosition = mediaPresenterContainer?.indexOfFirstMediaPresenterType(MediaPresenter.MediaPresenterType.PHOTOS)?.takeIf { it >= 0 }?:0
        addMediaPresenter(targetPosition, mediaPresenter)
    }

    fun getItemCountOfType(mediaPresenterType: MediaPresenter.MediaPresenterType): Int = mediaPresenterContainer?.countOfMediaPresenterType(mediaPresenterType)?: 0

    override fun getItemCount(): Int = mediaPresenterContainer?.totalCount?:0

    override fun onCreateViewHolder(
        viewGroup: ViewGroup,
        viewType: Int,
    ): MediaStreamViewHolderBase {
        lateinit var viewHolder: MediaStreamViewHolderBase
        // The view type is the ordinal from getItemViewType, so a presenter type with no branch
        // here throws when its holder is created.
        when (viewType) {
            MediaPresenter.MediaPresenterType.PHOTOS.ordinal -> {
                viewHolder = ImagePresenter.getViewHolder(viewGroup)
            }
            MediaPresenter.MediaPresenterType.MAP.ordinal -> {
                viewHolder = MapImagePresenter.getViewHolder(viewGroup)
            }
            MediaPresenter.MediaPresenterType.SATELLITE_VIEW.ordinal -> {
                viewHolder = SatelliteImagePresenter.getViewHolder(viewGroup)

            }
            MediaPresenter.MediaPresenterType.STREETVIEW.ordinal -> {
                viewHolder = StreetViewPresenter.getViewHolder(viewGroup)

            }
            MediaPresenter.MediaPresenterType.VIDEO.ordinal -> {
                viewHolder = VideoPresenter.getViewHolder(viewGroup)

            }
            MediaPresenter.MediaPresenterType.TOUR.ordinal -> {
                viewHolder = VirtualTourPresenter.getViewHolder(viewGroup)

            }
            MediaPresenter.MediaPresenterType.ZILLOW_3D_TOUR_WEBVIEW.ordinal -> {
                viewHolder = Zillow3DTourPresenter.getViewHolder(viewGroup)
            }
            MediaPresenter.MediaPresenterType.THIRD_PARTY_3D_TOUR_IMAGE.ordinal -> {
                viewHolder = ThirdParty3DTourPresenter.getViewHolder(viewGroup)
            }
            MediaPresenter.MediaPresenterType.THIRD_PARTY_VIRTUAL_TOUR_TILE.ordinal -> {
                viewHolder = TilePresenter.getViewHolder(viewGroup)
            }
            MediaPresenter.MediaPresenterType.INSTANT_OFFER.ordinal -> {
                viewHolder = InstantOfferPresenter.getViewHolder(viewGroup)
            }
            MediaPresenter.MediaPresenterType.FLOORPLAN.ordinal -> {
                viewHolder = FloorplanPresenter.getViewHolder(viewGroup)
            }
            else -> throw IllegalArgumentException("Unhandled presenter in ViewHolder creation")
        }
        // For instant offer tiles only the offer sheet button takes clicks, not the whole tile.
        val currentView: View = if (viewType == MediaPresenter.MediaPresenterType.INSTANT_OFFER.ordinal) {
            viewHolder.view.findViewById(R.id.carousel_offer_sheet_button)
        } else {
            viewHolder.view
        }
        currentView.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                // The position is read at click time, not at creation, because holders are reused
                // and items may have been inserted since.
                val position = viewHolder.adapterPosition
                // NO_POSITION means the holder is no longer bound to an item, for example while it
                // is being removed, so the click is dropped.
                if (position == RecyclerView.NO_POSITION) return
                // Once the listener has been collected the weak reference yields null, and the
                // click is silently ignored.
                mediaPresenterListener?.get()?.itemClicked(v, mediaPresenterContainer?.getMediaPresenter(position))
            }
        })
        return viewHolder
    }

    override fun onBindViewHolder(viewHolder: MediaStreamViewHolderBase, position: Int) {
        val mediaPresenter = mediaPresenterContainer?.getMediaPresenter(position)
        // The presenter also receives the container and the item id, so its binding can draw on
        // more than its own fields.
        mediaPresenter?.bindViewHolder(viewHolder, mediaPresenterContainer, mappableItemId)
    }

    override fun onViewAttachedToWindow(mediaStreamViewHolderBase: MediaStreamViewHolderBase) {
        super.onViewAttachedToWindow(mediaStreamViewHolderBase)
        val adapterPosition = mediaStreamViewHolderBase.adapterPosition
        // Same guard as the click handler: a holder with no current position has no presenter to
        // notify.
        if (adapterPosition == RecyclerView.NO_POSITION) return
        val mediaPresenter = mediaPresenterContainer?.getMediaPresenter(adapterPosition)
        mediaPresenter?.onViewAttachedToWindow(mediaStreamViewHolderBase)
    }

    override fun getItemViewType(position: Int): Int {
        val mediaPresenter =mediaPresenterContainer!!.getMediaPresenter(position)
        // These ordinals are the values matched in onCreateViewHolder, so the two must cover the
        // same types.
        return mediaPresenter.getType().ordinal
    }

    override fun getItemId(i: Int): Long {
        // Ids equal positions, so an item's id changes whenever another item is inserted before
        // it.
        return i.toLong()
    }
}
