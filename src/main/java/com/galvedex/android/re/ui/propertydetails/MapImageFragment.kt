/*
 * Shows a preview map for one mappable item in a child fragment, with a cover layout over it that
 * passes taps to a click listener. createInstance puts only the item's id in the arguments, and
 * onCreate looks the item up again through HomeUpdateManager. onCreateView inflates the layout and
 * applies any listener that was set earlier. Each onResume either adds a new preview map fragment,
 * when the container is empty, or refreshes the marker and centre of the one already added, which
 * it finds by its tag.
 */
package com.galvedex.android.re.ui.propertydetails

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.fragment.app.Fragment
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.gms.maps.model.LatLng
import com.galvedex.android.maps.googlev2.GoogleMapsHelper
import com.galvedex.android.re.ui.R
import com.galvedex.android.re.ui.homes.HomeUpdateManager
import com.galvedex.android.ui.base.mappable.MappableItem
import com.galvedex.android.ui.base.mappable.MappableItemID

class MapImageFragment : Fragment() {
    private var layoutView: View? = null
    private var listenerLayout: FrameLayout? = null
    private var mappableItem: MappableItem? = null
    private var mappableItemId: MappableItemID? = null
    /**
     * Stored so that a listener set before onCreateView can be applied once the cover layout
     * exists.
     */
    private var onClickListener: View.OnClickListener? = null
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Without arguments, both the id and the item stay null, and onResume never shows a map.
        arguments?.also {
            mappableItemId = it.getParcelable(MapImageFragment.KEY_MAPPABLEITEM_ID)
            val updateMgr = HomeUpdateManager.getInstance()
            // The item is fetched from the shared update manager by id rather than carried in the
            // bundle. If this yields null, onResume does nothing.
            mappableItem = mappableItemId?.let { updateMgr.getMappableItem(it) }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        layoutView = inflater.inflate(R.layout.map_image_presenter_hdp_carousel_fragment_layout, container, false)
        listenerLayout = layoutView?.findViewById(R.id.map_fragment_cover)
        // Applies a listener set before the view existed, when listenerLayout was still null and
        // the earlier call could not reach a view.
        setOnClickListener(onClickListener)
        return layoutView
    }

    override fun onResume() {
        super.onResume()
        // Copied to a local val so that the smart cast to non-null holds for the rest of the
        // method, which a mutable property would not allow.
        val mappableItem = mappableItem
        val mapImagePresenterMapContainer = layoutView?.findViewById<ViewGroup>(R.id.map_image_presenter_map_fragment)
        // A child count of zero means no map fragment has been added yet, so one is created. On
        // later resumes the container already holds it, and the else branch updates it instead.
        if(mappableItem != null && mapImagePresenterMapContainer != null && mapImagePresenterMapContainer.childCount <= 0) {
            val previewMapFragment =
                GoogleMapsHelper.createPreviewMapFragment(
                    mappableItem,
                    MapImagePresenter.getMapholeMarker(mappableItem, context),
                    16
                )

            // Add the map fragment to the container
            val fragmentTransaction = childFragmentManager.beginTransaction()
            // The tag is what lets the else branch find this same fragment on a later resume.
            fragmentTransaction.replace(
                R.id.map_image_presenter_map_fragment,
                previewMapFragment,
                "PreviewSupportMapFragment"
            )
            // This lets the transaction run even after state has been saved, but the change may
            // then be lost on restore.
            fragmentTransaction.commitAllowingStateLoss()
        } else if (mappableItem != null) {
            val mapFragment = childFragmentManager.findFragmentByTag("PreviewSupportMapFragment")
            // The type check skips the update when no fragment has that tag or it is not a map
            // fragment.
            if(mapFragment is SupportMapFragment) {
                val markerBitmapDrawable = MapImagePresenter.getMapholeMarker(mappableItem, context)
                val centerOnMarker = LatLng(mappableItem.location.latitude, mappableItem.location.longitude)
                GoogleMapsHelper.updatePreviewMapFragmentWithMapMarkerAndStyling(mapFragment, markerBitmapDrawable, centerOnMarker)
            }
        }
    }

    fun setOnClickListener(onClickListener: View.OnClickListener?) {
        this.onClickListener = onClickListener
        listenerLayout?.setOnClickListener(onClickListener)
    }

    companion object {
        private const val KEY_MAPPABLEITEM_ID = "key_mappable_item_id"
        /**
         * Only the id goes into the arguments, because onCreate resolves the item itself from it.
         */
        fun createInstance(mappableItem: MappableItem): MapImageFragment {
            val arguments = Bundle()
            arguments.putParcelable(KEY_MAPPABLEITEM_ID, mappableItem.id)
            val fragment = MapImageFragment()
            fragment.arguments = arguments
            return fragment
        }
    }
}
