/*
 * Shows a 3D virtual tour as one item in a media stream. It loads a preview URL into an embedded
 * web view, shows an error layout with a retry button when loading fails, and sorts each touch on
 * the view into a tap or a pan. A tap opens the full-screen viewer, and a pan is only sent to
 * analytics. Only the two URLs pass through the Parcel. The custom variables come from the
 * constructor, and the bound container and item ID are stored by bindViewHolder, so attach
 * tracking and touch handling read what the latest bind left behind.
 */
package com.galvedex.android.re.ui.propertydetails

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.graphics.Bitmap
import android.net.http.SslError
import android.os.Parcel
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.webkit.SslErrorHandler
import android.webkit.WebSettings
import android.webkit.WebView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment

import com.google.android.material.button.MaterialButton
import com.galvedex.android.analytics.CustomVariable
import com.galvedex.android.re.ui.R
import com.galvedex.android.re.ui.REUILibraryApplication
import com.galvedex.android.re.ui.propertydetails.MediaPresenter.MediaPresenterType
import com.galvedex.android.re.ui.propertydetails.MediaStreamListAdapter.MediaStreamViewHolderBase
import com.galvedex.android.ui.base.mappable.MappableItemID
import com.galvedex.android.ui.base.mappable.building.BuildingMapItemId
import com.galvedex.android.ui.base.util.FeatureUtil
import com.galvedex.android.ui.controls.ZillowWebView
import com.galvedex.android.util.StringUtil
import com.galvedex.android.util.ZLog
import com.galvedex.android.webservices.webviewclient.ZillowWebViewClient
import com.galvedex.android.re.ui.di.UIRealEstateInjectors
import com.galvedex.android.util.App

class Zillow3DTourPresenter : BaseMediaPresenter {
    private val mPresenterUrl: String?
    private val mFullScreenUrl: String?
    private var isWebViewError = false
    /**
     * Event time of the last ACTION_DOWN in MotionEvent uptime milliseconds, compared against the
     * matching ACTION_UP.
     */
    private var mDownTime: Long = 0
    private var mappableItemID: MappableItemID? = null
    /**
     * The container filtered down to 3D tour presenters, so positions and totals count tours only.
     * It stays null until bindViewHolder runs, and positions then fall back to 0.
     */
    private var zillow3dMediaPresenter: MediaPresenterContainer? = null
    /**
     * Not written to the Parcel, so a presenter rebuilt by CREATOR has null here.
     */
    private var mCustomVars: Map<CustomVariable, String>? = null

    /**
     * Reads the strings in the same order that writeToParcel writes them.
     */
    constructor(inParcel: Parcel) {
        mPresenterUrl = inParcel.readString()
        mFullScreenUrl = inParcel.readString()
    }

    constructor(presenterUrl: String?, fullScreenUrl: String?, customVars: Map<CustomVariable, String>?) {
        mPresenterUrl = presenterUrl
        mFullScreenUrl = fullScreenUrl
        mCustomVars = customVars
    }

    /**
     * Both carousel entry points ignore position and size and return the same full-screen tour
     * fragment for mFullScreenUrl.
     */
    override fun getHDPCarouselViewerFragment(position: Int, selected: Boolean, width: Int, height: Int): Fragment {
        return FullScreenVirtualTourFragment.newInstance(mFullScreenUrl, this)
    }

    override fun getFullScreenCarouselViewerFragment(position: Int, galleryPosition: Int, isDrawerOpen: Boolean, isVideoPlaying: Boolean): Fragment {
        return FullScreenVirtualTourFragment.newInstance(mFullScreenUrl, this)
    }

    override fun getType(): MediaPresenterType {
        return MediaPresenterType.ZILLOW_3D_TOUR_WEBVIEW
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(mPresenterUrl)
        dest.writeString(mFullScreenUrl)
    }

    override fun reportGAForTouchInHDPCarousel() {
    }

    override fun onViewAttachedToWindow(viewHolder: MediaStreamViewHolderBase) {
        super.onViewAttachedToWindow(viewHolder)
        // The position is zero-based and the label adds one, so the second tour reports "position:
        // 2".
        val position = zillow3dMediaPresenter?.getAbsolutePosition(this) ?: 0
        if (mappableItemID is BuildingMapItemId && FeatureUtil.is3DToursBDPEnabled()) {
            REUILibraryApplication.getInstance().reuiAnalytics.trackZillow3DTourScrollBDP("tour: bdp, position: ${position + 1}, total: ${zillow3dMediaPresenter?.totalCount}", mCustomVars)
        }
    }

    @SuppressLint("ClickableViewAccessibility", "SetJavaScriptEnabled")
    override fun bindViewHolder(viewHolder: MediaStreamViewHolderBase, mediaPresenterContainer: MediaPresenterContainer, mappableItemID: MappableItemID) {
        super.bindViewHolder(viewHolder, mediaPresenterContainer, mappableItemID)

        // The spread operator passes the array as the vararg list of types to keep.
        zillow3dMediaPresenter = mediaPresenterContainer.getFilteredMediaPresenterContainer(*arrayOf(MediaPresenterType.ZILLOW_3D_TOUR_WEBVIEW))
        this.mappableItemID = mappableItemID
        val zillow3DTourPresenterViewHolder = viewHolder as Zillow3DTourPresenterViewHolder
        // The settings and the load happen only for a non-empty URL, but the client, the touch
        // listener and the visible container below are set up either way.
        if (!StringUtil.isEmpty(mPresenterUrl)) {
            zillow3DTourPresenterViewHolder.webView.settings.javaScriptEnabled = true
            zillow3DTourPresenterViewHolder.webView.settings.javaScriptCanOpenWindowsAutomatically = false
            zillow3DTourPresenterViewHolder.webView.settings.domStorageEnabled = true
            // Uses cached content when there is any, even if stale, and goes to the network
            // otherwise.
            zillow3DTourPresenterViewHolder.webView.settings.cacheMode = WebSettings.LOAD_CACHE_ELSE_NETWORK
            zillow3DTourPresenterViewHolder.webView.setLayerType(View.LAYER_TYPE_HARDWARE, null)

            zillow3DTourPresenterViewHolder.webView.loadUrl(mPresenterUrl!!)
        }
        zillow3DTourPresenterViewHolder.webView.webViewClient = ZillowWebViewClient(object : ZillowWebViewClient.ZillowWebViewClientListener {
            override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
                isWebViewError = false
            }

            override fun onPageFinished(view: WebView?, url: String?) {
                if (!isWebViewError) {
                    // After an error the layout stays visible until a later page, for example one
                    // started by retry, finishes without an error.
                    viewHolder.error3dTourLayout.visibility = View.GONE
                }
            }

            override fun onReceivedError(view: WebView?, errorCode: Int, description: String?, failingUrl: String?) {
                isWebViewError = true
                loadErrorView(zillow3DTourPresenterViewHolder)
            }

            override fun onReceivedSslError(view: WebView?, handler: SslErrorHandler?, error: SslError?) {
                isWebViewError = true
                loadErrorView(zillow3DTourPresenterViewHolder)
            }

            // Returning false lets the web view load every navigation itself instead of handing it
            // to the app.
            override fun shouldOverrideUrlLoading(view: WebView?, url: String?): Boolean {
                return false
            }
        })
        zillow3DTourPresenterViewHolder.webView.setOnTouchListener(object : View.OnTouchListener {
            override fun onTouch(view: View, event: MotionEvent): Boolean {
                when (event.action) {
                    MotionEvent.ACTION_DOWN -> mDownTime = event.eventTime
                    MotionEvent.ACTION_UP -> {
                        val position = zillow3dMediaPresenter?.getAbsolutePosition(this@Zillow3DTourPresenter) ?: 0
                        // A copy, so the " Viewed" suffix reaches only the click event while
                        // mCustomVars goes to the launch unchanged.
                        val customVars = HashMap<CustomVariable, String>()
                        mCustomVars?.let { customVars.putAll(it) }
                        if (!customVars[CustomVariable.BUILDING_3D].isNullOrEmpty()) {
                            // For example a BUILDING_3D value of "Tour" becomes "Tour Viewed"; a
                            // missing or empty value is left alone.
                            customVars[CustomVariable.BUILDING_3D] = customVars[CustomVariable.BUILDING_3D] + " Viewed"
                        }
                        // a press released within 100 ms counts as a tap, anything longer as a pan
                        if (event.eventTime - mDownTime <= 100) {
                            // Index of this presenter counted from the first presenter of its type
                            // in the full container. For example an absolute position of 5 with
                            // the first tour at 3 gives 2, and launch receives 3.
                            val realPosition = mediaPresenterContainer.getAbsolutePosition(this@Zillow3DTourPresenter) - mediaPresenterContainer.indexOfFirstMediaPresenterType(getType())
                            if (realPosition >= 0) {
                                var baseContext: Context = viewHolder.view.context
                                // Unwraps ContextWrapper layers until an Activity is reached or no
                                // wrapper is left; the cast at launch needs that Activity.
                                while (baseContext !is Activity && baseContext is ContextWrapper) {
                                    baseContext = baseContext.baseContext
                                }
                                if (mappableItemID is BuildingMapItemId && FeatureUtil.is3DToursBDPEnabled()) {
                                    UIRealEstateInjectors.get(App.application).reuiAnalyticsInterface.trackClickZillow3DTourPresenter("tour: bdp, position: ${position + 1}, total: ${zillow3dMediaPresenter?.let { it.getTotalCount() }}", customVars, false)
                                }
                                FullScreenPhotoViewerActivity.launch(baseContext as Activity, realPosition + 1, mediaPresenterContainer, mappableItemID, type, mCustomVars)
                            } else {
                                ZLog.error("BDP media stream adapter wrong position clicked")
                            }
                        } else {
                            if (mappableItemID is BuildingMapItemId && FeatureUtil.is3DToursBDPEnabled()) {
                                REUILibraryApplication.getInstance().reuiAnalytics.trackPanZillow3DTourPresenter("tour: bdp, position: ${position + 1}, total: ${zillow3dMediaPresenter?.let { it.getTotalCount() }}", customVars)
                            }
                        }
                    }
                }
                // Returning false lets the web view still handle the touch, so taps and pans keep
                // working inside the tour.
                return false
            }
        })
        zillow3DTourPresenterViewHolder.virtualTourContainer.visibility = View.VISIBLE
    }

    /**
     * Called from both error callbacks. Each error sets a new retry listener, and that listener
     * reloads mPresenterUrl into the same web view, which clears isWebViewError through
     * onPageStarted.
     */
    private fun loadErrorView(viewHolder: Zillow3DTourPresenterViewHolder) {
        viewHolder.error3dTourLayout.visibility = View.VISIBLE
        viewHolder.retry3dTour.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                viewHolder.webView.loadUrl(mPresenterUrl!!)
            }
        })
    }

    /**
     * Looks each child view up once, when built from the layout inflated by getViewHolder.
     */
    class Zillow3DTourPresenterViewHolder(view: View) : MediaStreamViewHolderBase(view) {
        val webView: ZillowWebView = view.findViewById(R.id.virtual_tour_web_view)
        val virtualTourContainer: ConstraintLayout = view.findViewById(R.id.virtual_tour_container)
        val error3dTourLayout: ConstraintLayout = view.findViewById(R.id.error_layout_3d_tour)
        val retry3dTour: MaterialButton = view.findViewById(R.id.retry_3d_tour)
    }


    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Zillow3DTourPresenter> = object : Parcelable.Creator<Zillow3DTourPresenter> {
            override fun createFromParcel(inParcel: Parcel): Zillow3DTourPresenter {
                return Zillow3DTourPresenter(inParcel)
            }

            override fun newArray(size: Int): Array<Zillow3DTourPresenter?> {
                return arrayOfNulls(size)
            }
        }

        /**
         * Inflates without attaching to the parent, leaving the adapter to add the item view
         * itself.
         */
        fun getViewHolder(viewGroup: ViewGroup): MediaStreamViewHolderBase {
            return Zillow3DTourPresenterViewHolder(LayoutInflater.from(viewGroup.context).inflate(R.layout.media_stream_zillow_tour_webview_item, viewGroup, false))
        }
    }
}
