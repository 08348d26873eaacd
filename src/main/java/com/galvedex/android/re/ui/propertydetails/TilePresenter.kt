/*
 * Represents a media-stream tile that holds one virtual tour URL and opens that tour full screen
 * when its button is tapped. The companion's getViewHolder inflates the tile layout, and
 * bindViewHolder then wires that holder's button. A tap either launches
 * FullScreenPhotoViewerActivity at a computed position or pushes FullScreenVirtualTourFragment
 * into the details container. Parceling stores only tourURL, so a restored presenter behaves the
 * same as the original.
 */
package com.galvedex.android.re.ui.propertydetails

import android.os.Parcel
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView

import androidx.fragment.app.Fragment

import com.galvedex.android.re.ui.R
import com.galvedex.android.re.ui.propertydetails.MediaPresenter.MediaPresenterType
import com.galvedex.android.re.ui.REUILibraryApplication
import com.galvedex.android.re.ui.homes.HomeUpdateManager
import com.galvedex.android.ui.base.extensions.toFragmentActivity
import com.galvedex.android.ui.base.mappable.MappableItem
import com.galvedex.android.ui.base.mappable.MappableItemID
import com.galvedex.android.ui.base.mappable.building.BuildingMapItemId
import com.galvedex.android.ui.base.util.FeatureUtil
import com.galvedex.android.util.ZLog
import com.galvedex.android.re.ui.di.UIRealEstateInjectors
import com.galvedex.android.util.App

class TilePresenter() : BaseMediaPresenter() {
    /**
     * Stays null when the no-argument constructor is used, and is passed unchanged to every
     * FullScreenVirtualTourFragment created here.
     */
    protected var tourURL: String? = null
        private set

    constructor(tourUrl: String) : this() {
        this.tourURL = tourUrl
    }

    /**
     * Reads exactly one string, so it must stay in step with writeToParcel, which writes only
     * tourURL.
     */
    constructor(parcel: Parcel) : this() {
        tourURL = parcel.readString()
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(tourURL)
    }

    override fun reportGAForTouchInHDPCarousel() {}

    /**
     * Both carousel getters ignore their arguments, so the fragment depends only on tourURL.
     */
    override fun getHDPCarouselViewerFragment(position: Int, hasOnlineVirtualTour: Boolean, numDayOnMarket: Int, numPageView: Int): Fragment {
        return FullScreenVirtualTourFragment.newInstance(tourURL, this)
    }

    override fun getFullScreenCarouselViewerFragment(position: Int, numDayOnMarket: Int, isFullScreen: Boolean, isFromHdp: Boolean): Fragment {
        return FullScreenVirtualTourFragment.newInstance(tourURL, this)
    }

    override fun getType(): MediaPresenterType = MediaPresenterType.THIRD_PARTY_VIRTUAL_TOUR_TILE

    class TilePresenterViewHolder(itemView: View) : MediaStreamListAdapter.MediaStreamViewHolderBase(itemView) {
        var button: Button
            private set

        init {
            val backgroundPhoto = itemView.findViewById<View>(R.id.tile_background_photo) as ImageView
            val prompt = itemView.findViewById<View>(R.id.tile_prompt) as TextView
            // The button is the view bindViewHolder attaches its click handler to.
            button = itemView.findViewById<View>(R.id.tile_button) as Button
        }
    }

    /**
     * The holder is cast to TilePresenterViewHolder, so it must come from getViewHolder, or a
     * ClassCastException is thrown.
     */
    override fun bindViewHolder(viewHolder: MediaStreamListAdapter.MediaStreamViewHolderBase,
                                mediaPresenterContainer: MediaPresenterContainer,
                                mappableItemID: MappableItemID) {
        val context = viewHolder.itemView.context
        val fragmentActivity = context.toFragmentActivity()
        (viewHolder as TilePresenterViewHolder).button.setOnClickListener {
            val application: REUILibraryApplication = REUILibraryApplication.getInstance()

            application.reuiAnalytics.trackMediaStreamUpsellLinkClicked()

            //ThirdPartyTour BDP
            val is3DToursBDPEnabled = FeatureUtil.is3DToursBDPEnabled()
            // The activity path is taken only when the feature flag is on and the item is a
            // building. Every other item uses the fragment transaction below.
            if (is3DToursBDPEnabled && mappableItemID is BuildingMapItemId) {
                // Gives this presenter's offset among presenters of its own type. For example,
                // absolute position 5 minus a first tile at 3 gives 2, and the activity then opens
                // at 3.
                val absolutePosition = mediaPresenterContainer.getAbsolutePosition(this@TilePresenter) - mediaPresenterContainer.indexOfFirstMediaPresenterType(this@TilePresenter.type)

                if (absolutePosition >= 0) {
                    //Analytics
                    val mappableItem: MappableItem? = HomeUpdateManager.getInstance().getMappableItem(mappableItemID)
                    // Stays null when HomeUpdateManager has no item for this ID, and that null is
                    // passed on to analytics and the launch.
                    val customDimensions = mappableItem?.getAnalyticsCustomDimensions(true)
                    UIRealEstateInjectors.get(App.application).reuiAnalyticsInterface.trackClickThirdParty3dTourExternal(customDimensions, false)

                    // --- Open virtual tour in fullscreen ---
                    FullScreenPhotoViewerActivity.launch(
                        fragmentActivity,
                        absolutePosition + 1,
                        mediaPresenterContainer,
                        mappableItemID,
                        type,
                        customDimensions
                    )
                } else {
                    // A negative offset only logs, so the tap opens nothing.
                    ZLog.error("BDP media stream adapter wrong position clicked")
                }
            } else {
                // Adds the tour on top of the details container rather than replacing it. Because
                // addToBackStack is used, Back removes the tour and shows the details again.
                val fragmentTransaction = fragmentActivity.supportFragmentManager.beginTransaction()
                fragmentTransaction.add(R.id.homedetails_fragment_container, FullScreenVirtualTourFragment.newInstance(tourURL, this@TilePresenter))
                fragmentTransaction.addToBackStack(null)
                fragmentTransaction.commit()
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Parcelable looks up a static CREATOR, and naming the companion CREATOR provides it.
     */
    companion object CREATOR : Parcelable.Creator<TilePresenter> {
        override fun createFromParcel(parcel: Parcel): TilePresenter {
            return TilePresenter(parcel)
        }

        override fun newArray(size: Int): Array<TilePresenter?> {
            return arrayOfNulls(size)
        }

        /**
         * Inflates with attachToRoot false, so the parent supplies layout params but the caller
         * decides when to attach the view.
         */
        fun getViewHolder(viewGroup: ViewGroup): MediaStreamListAdapter.MediaStreamViewHolderBase {
            val v = LayoutInflater.from(viewGroup.context).inflate(R.layout.mediastream_3pvt_tile, viewGroup, false)
            return TilePresenterViewHolder(v)
        }
    }
}
