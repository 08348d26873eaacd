/*
 * Turns lightbox data into JavaScript calls for the web page and releases them one at a time. Each
 * send method serializes its data with a Moshi adapter, wraps it with its ImxJavascriptFunctions
 * type into an ImxJsDataClass and hands it to an ImxJavascriptQueue. The queue calls back onNext,
 * which posts the item on imxJsData for the view to run. The view must report each finished call
 * through onJsReturned, or every call queued after it stays held. setInitialImxData has to run
 * before sendInitialImxData.
 */
package com.callano.imxlightbox.ui.lightbox

import android.graphics.Bitmap
import android.util.Log

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.Moshi
import com.callano.imxlightbox.Base64Encoder
import com.callano.imxlightbox.LiveDataEvent
import com.callano.imxlightbox.imx.ImxDataJsonAdapter
import com.callano.imxlightbox.imx.ImxInitialData
import com.callano.imxlightbox.imx.ImxInitialDataJsonAdapter
import com.callano.imxlightbox.imx.ImxInitialPhotoData
import com.callano.imxlightbox.imx.ImxMenuData
import com.callano.imxlightbox.imx.ImxPhotoData
import com.callano.imxlightbox.imx.ImxPhotoDataAdapter
import com.callano.imxlightbox.imx.ImxViewType
import com.callano.imxlightbox.imx.ImxViewTypeAdapter
import com.callano.imxlightbox.ui.web.ImxJavascriptQueue
import com.callano.imxlightbox.ui.web.ImxJsDataClass
import com.callano.imxlightbox.ui.web.ImxWebViewModel
import com.callano.imxlightbox.ui.web.QueueListener

class ImxLightboxViewModel : ImxWebViewModel(), QueueListener<ImxJsDataClass> {

    val imxJsData = LiveDataEvent<ImxJsDataClass>()
    private val moshi: Moshi
    private val photoDataAdapter: JsonAdapter<ImxPhotoData>
    private val menuDataAdapter: JsonAdapter<ImxMenuData>
    private val initialPhotoDataAdapter: JsonAdapter<ImxInitialPhotoData>
    private val jsQueue: ImxJavascriptQueue<ImxJsDataClass>
    /**
     * Set by setInitialImxData; reading it in sendInitialImxData before that throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var initialImxData: ImxInitialData

    init {
        // The custom adapters are registered first so that the adapters taken below use them for
        // view types, photo data and the nested IMX data.
        moshi = Moshi.Builder()
            .add(ImxViewTypeAdapter())
            .add(ImxPhotoDataAdapter(Base64Encoder))
            .add(ImxDataJsonAdapter())
            .add(ImxInitialDataJsonAdapter())
            .build()
        photoDataAdapter = moshi.adapter(ImxPhotoData::class.java)
        menuDataAdapter = moshi.adapter(ImxMenuData::class.java)
        initialPhotoDataAdapter = moshi.adapter(ImxInitialPhotoData::class.java)
        moshi.adapter(ImxInitialData::class.java)
        // Passing this view model as the listener makes every release from the queue arrive in
        // onNext.
        jsQueue = ImxJavascriptQueue(this)
    }

    override fun onNext(item: ImxJsDataClass) {
        // Runs for each released item, either straight from enqueue when the queue is idle or from
        // onJsReturned after the previous call finished.
        imxJsData.setPost(item)
    }

    private fun enqueueJsFunction(type: ImxJavascriptFunctions, js: String) {
        // The type's formatFunction builds the script text from the JSON payload, and the type
        // travels with it in the queued item.
        val ijdc = ImxJsDataClass(type, type.formatFunction(js))
        jsQueue.enqueue(ijdc)
    }

    fun dispatchSaveHome(isSaved: Boolean) {
        enqueueJsFunction(
            ImxJavascriptFunctions.DISPATCH_SAVE,
            isSaved.toString()
        )
    }

    fun loadCachedImage(index: Int, bitmap: Bitmap) {
        val photoData = ImxPhotoData(index, bitmap, false)
        val js = photoDataAdapter.toJson(photoData)
        enqueueJsFunction(
            ImxJavascriptFunctions.DISPATCH_PHOTO,
            js
        )
    }

    fun setInitialImxData(initialData: ImxInitialData) {
        initialImxData = initialData
    }

    fun sendInitialImxData() {
        // Menu data is queued before the initial photo data, and the queue keeps that order
        // because it releases only one call per onJsReturned.
        sendImxMenuData(initialImxData.imxData.imxMenuData)
        sendInitialPhotoData(initialImxData.imxData.imxPhotoData, initialImxData.imxData.imxMenuData.viewType, initialImxData.photoUrls)
    }

    fun onJsReturned(imxJsData: ImxJavascriptFunctions, result: String) {
        Log.d("ImxLightboxViewModel", "${imxJsData.name}, result: $result")
        // Clears the busy flag and releases the next queued call, if any; without this call every
        // later script stays queued.
        jsQueue.onJsReturned()
    }

    private fun sendInitialPhotoData(
        photoData: ImxPhotoData,
        viewType: ImxViewType,
        photoUrls: List<String>
    ) {
        val data = ImxInitialPhotoData.withPhotoData(viewType, photoData, photoUrls)
        val js = initialPhotoDataAdapter.toJson(data)
        enqueueJsFunction(
            ImxJavascriptFunctions.DISPATCH_INITIAL_PHOTO_DATA,
            js
        )
    }


    private fun sendImxMenuData(menuData: ImxMenuData) {
        val js = menuDataAdapter.toJson(menuData)
        enqueueJsFunction(
            ImxJavascriptFunctions.DISPATCH_MENU_DATA,
            js
        )
    }

}
