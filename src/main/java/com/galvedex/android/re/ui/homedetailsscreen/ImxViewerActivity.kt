/*
 * Shows a home's photos in a lightbox fragment hosted by this activity, then hands the viewer
 * state back to the caller as the activity result. onCreate reads the photo index, saved flag,
 * media container, map item and viewer settings from the launch intent. initializeImxLightbox then
 * downloads the current photo, and it adds the fragment only once that photo has loaded. The
 * fragment calls back through the listener to fetch other photos by index, report index changes
 * and toggle the saved state, which are kept in photoIndex and isHomeSaved. Dismissing the
 * lightbox or pressing back returns both values, plus the view type, through setResult before the
 * activity finishes.
 */
package com.galvedex.android.re.ui.homedetailsscreen

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.os.Bundle
import com.galvedex.android.data.FavoriteType
import com.galvedex.android.re.ui.R
import com.galvedex.android.re.ui.propertydetails.ImagePresenter
import com.galvedex.android.re.ui.propertydetails.MediaPresenterContainer
import com.galvedex.android.ui.base.ZillowBaseActivity
import com.galvedex.android.ui.base.ZillowBaseApplication
import com.galvedex.android.ui.base.ZillowImageRequest
import com.galvedex.android.ui.base.managers.savehome.favorite.FavoriteHomeManagerInterface
import com.galvedex.android.ui.base.mappable.home.HomeMapItem
import com.galvedex.android.util.ZLog
import com.galvedex.android.webservices.api.ApiResponse
import com.galvedex.android.webservices.api.favoriteproperty.FavoritePropertyApi
import com.callano.imxlightbox.imx.ImxData
import com.callano.imxlightbox.imx.ImxInitialData
import com.callano.imxlightbox.imx.ImxMenuData
import com.callano.imxlightbox.imx.ImxPhotoData
import com.callano.imxlightbox.imx.ImxViewType
import com.callano.imxlightbox.ui.lightbox.ImxLightboxFragment
import com.callano.imxlightbox.ui.lightbox.ImxLightboxListener
import kotlinx.coroutines.runBlocking
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine

class ImxViewerActivity: ZillowBaseActivity(), ImxLightboxListener {
    /**
     * Current photo position; it starts from the intent, is updated by onPhotoIndexChanged and is
     * sent back in the result.
     */
    private var photoIndex = 0
    /**
     * Saved state shown in the lightbox menu; after launch it changes only when a save or remove
     * call returns a response with no error.
     */
    private var isHomeSaved = false
    private lateinit var mediaPresenterContainer: MediaPresenterContainer
    private lateinit var homeMapItem: HomeMapItem

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        photoIndex = intent.getIntExtra(INTENT_PHOTO_INDEX, 0)
        isHomeSaved = intent.getBooleanExtra(INTENT_IS_HOME_SAVED, false)
        // The caller must supply every extra: a missing image data, viewer URL or photo URL array
        // fails the !! assertion, and a missing map item or view type fails the non-null cast.
        mediaPresenterContainer = intent.getParcelableExtra(INTENT_IMAGE_DATA)!!
        homeMapItem = intent.getSerializableExtra(INTENT_HOME_MAP_ITEM) as HomeMapItem

        setContentView(R.layout.imx_viewer_layout)

        supportActionBar?.hide()

        val viewerUrl = intent.getStringExtra(INTENT_EXTRA_VIEWER_URL)!!
        val viewType = (intent.getSerializableExtra(INTENT_VIEW_TYPE) as ImxViewType)
        val photoUrls = (intent.getStringArrayExtra(INTENT_EXTRA_PHOTO_URLS)!!).toList()
        initializeImxLightbox(viewerUrl, viewType, photoUrls)
    }

    /**
     * The fragment is created inside onBitmapLoaded, so nothing appears until the first photo has
     * downloaded. If that download fails, only a log line is written and no lightbox is added.
     */
    private fun initializeImxLightbox(viewerUrl: String, viewType: ImxViewType, photoUrls: List<String>) {
        val imageRequestBuilder =  ZillowImageRequest.Builder()
        val imgUrl = getUrlForImage(photoIndex)
        imageRequestBuilder.loadUrl(imgUrl)
        imageRequestBuilder.errorImageResource(R.drawable.photo_download_error_image)
        imageRequestBuilder.into(object : ZillowImageRequest.ZillowTargetCallback {
            override fun onBitmapLoaded(bitmap: Bitmap) {
                val imxPhotoData = ImxPhotoData(photoIndex, bitmap, true)
                val menuData = ImxMenuData(viewType, isHomeSaved)
                val imxData = ImxData(imxPhotoData, menuData)
                val imxInitialData = ImxInitialData(imxData, photoUrls)

                val fragment = ImxLightboxFragment.newInstance(viewerUrl)
                val transaction = supportFragmentManager.beginTransaction()
                transaction.setReorderingAllowed(true)
                transaction.add(R.id.imx_lightbox_container, fragment, "IMX_LIGHTBOX_TAG")
                // onBackPressed is overridden below, so the back button finishes the activity
                // instead of popping this back stack entry.
                transaction.addToBackStack("IMX_LIGHTBOX_ADDED")
                transaction.show(fragment)
                transaction.commit()
                fragment.setInitialImxData(imxInitialData)
            }
            override fun onBitmapFailed(errorDrawable: Drawable?) {
                ZLog.error("Error loading bitmap for IMX Lightbox.")
            }
            override fun onPrepareLoad(placeHolderDrawable: Drawable?) {}
        })
        val imgRequest = imageRequestBuilder.build()
        ZillowBaseApplication.getInstance().downloadImage(imgRequest)
    }

    override fun onLightBoxDismissed(viewType: ImxViewType) {
        closeLightbox(viewType)
    }

    override fun onBackPressed() {
        closeLightbox(null)
    }

    /**
     * viewType is null when the user closes with the back button, so the caller receives a null
     * view type extra in that case.
     */
    private fun closeLightbox(viewType: ImxViewType?) {
        val intent = Intent().apply {
            putExtra(INTENT_VIEW_TYPE, viewType)
            putExtra(INTENT_PHOTO_INDEX, photoIndex)
            putExtra(INTENT_IS_HOME_SAVED, isHomeSaved)
        }
        setResult(Activity.RESULT_OK, intent)
        finish()
    }

    /**
     * The string argument is parsed as a decimal photo index, not used as a URL: for example, "3"
     * loads the image of presenter 3. A non-numeric value throws NumberFormatException. The
     * download blocks the calling thread until it returns.
     */
    override fun onLoadImageRequested(url: String): Bitmap {
        val imgUrl = getUrlForImage(Integer.parseInt(url))
        val imageRequestBuilder =  ZillowImageRequest.Builder()
        imageRequestBuilder.loadUrl(imgUrl)
        imageRequestBuilder.errorImageResource(R.drawable.photo_download_error_image)
        return ZillowBaseApplication.getInstance().downloadImageSynchronously(imageRequestBuilder.build())
    }

    override fun onPhotoIndexChanged(index: Int) {
        photoIndex = index
    }

    /**
     * runBlocking waits until the favorite API callback resumes awaitSaveHomeCallback. isHomeSaved
     * is then set from the response map entry for this home's zpid. For example, a save request
     * that returns SAVED for that zpid yields true. A null or error response leaves the previous
     * value, so the return value reports the state actually held rather than newState.
     */
    override fun onSaveHomeChanged(newState: Boolean): Boolean {

        try {
            runBlocking {
                val resp = awaitSaveHomeCallback(newState)
                if (resp?.response != null && resp.error == null) {
                    isHomeSaved = resp.response!![homeMapItem.zpid] == FavoriteType.SAVED
                }
            }
        } catch (e: InterruptedException) {
        }

        // The property tag sheet is offered only when the home ends up saved and the tag manager
        // allows it.
        if (isHomeSaved) {
            if (ZillowBaseApplication.getInstance().propertyTagManager.shouldShowTagSheet()) {
                ZillowBaseApplication.getInstance().showPropertyTagSheet(this, homeMapItem.id, "HomeSaved_HDP", false, true)
            }
        }

        return isHomeSaved
    }

    /**
     * Wraps the callback-based favorite API in a suspend function: the coroutine resumes with
     * whatever response onApiCallEnd delivers, which may be null. newState true saves the home and
     * false removes it. The request uses homeMapItem.id, while the caller reads the result by
     * zpid.
     */
    suspend fun awaitSaveHomeCallback(newState: Boolean): ApiResponse<HashMap<Int, FavoriteType>, FavoritePropertyApi.FavoritePropertyApiError>? = suspendCoroutine { cont -> run {
            val callback: FavoritePropertyApi.IFavoritePropertyApiCallback =
                object : FavoritePropertyApi.IFavoritePropertyApiCallback {
                    override fun onApiCallStart(request: FavoritePropertyApi.FavoritePropertyApiInput?) { }
                    override fun onApiCallEnd(input: FavoritePropertyApi.FavoritePropertyApiInput?, response: ApiResponse<HashMap<Int, FavoriteType>, FavoritePropertyApi.FavoritePropertyApiError>?) {
                        cont.resume(response)
                    }
            }

            val id = homeMapItem.id
            val zapp: ZillowBaseApplication = ZillowBaseApplication.getInstance()
            val favoriteHomeManager: FavoriteHomeManagerInterface = zapp.favoriteHomeManager
            if (newState) {
                favoriteHomeManager.saveFavoriteHome(id, this, callback)
            } else {
                favoriteHomeManager.removeFavoriteHome(id, this, callback)
            }
        }
    }

    /**
     * Looks up the presenter at the index and casts it to ImagePresenter, so a non-image presenter
     * throws ClassCastException. It picks the high- or low-resolution URL according to the app
     * setting, and a null URL becomes an empty string.
     */
    private fun getUrlForImage(imgIndex: Int): String{
        val usingHighResImages = ZillowBaseApplication.getInstance().useHighResImage(true, true)
        return (mediaPresenterContainer.getMediaPresenter(imgIndex) as ImagePresenter)
            .imageURL.getImageURL(usingHighResImages) ?: ""
    }

    /**
     * These keys name the extras for both the launch intent and the result intent built in
     * closeLightbox.
     */
    companion object {
        const val INTENT_EXTRA_VIEWER_URL = "com.galvedex.android.re.ui.homedetailsscreen.ImxViewerActivity.viewer.url"
        const val INTENT_PHOTO_INDEX = "com.galvedex.android.re.ui.homedetailsscreen.ImxViewerActivity.photo.index"
        const val INTENT_EXTRA_PHOTO_URLS = "com.callano.android.re.ui.homedetailsscreen.ImxViewerActivity.photo.urls"
        const val INTENT_VIEW_TYPE = "com.galvedex.android.re.ui.homedetailsscreen.ImxViewerActivity.view.type"
        const val INTENT_IS_HOME_SAVED = "com.galvedex.android.re.ui.homedetailsscreen.ImxViewerActivity.is.home.saved"
        const val INTENT_IMAGE_DATA = "com.galvedex.android.re.ui.homedetailsscreen.ImxViewerActivity.image.data"
        const val INTENT_HOME_MAP_ITEM = "com.galvedex.android.re.ui.homedetailsscreen.ImxViewerActivity.home.item"
    }
}
