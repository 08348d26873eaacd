/*
 * Shows one pager page per photo URL for a home inside a ViewPager2. setZpid asks
 * PhotoCarouselApiManager for the URLs, taking a cached container at once or else waiting on an
 * API callback, and photoUrlsUpdated replaces the list and redraws every page. Each bind starts an
 * image download and records its URL on the holder; the download callbacks clear that marker, and
 * onViewRecycled uses it to cancel a load still running. The downloading flag is shared by all
 * holders of this adapter.
 */
package com.galvedex.android.feature.savehomes.ui.hometracker

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView

import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2

import com.galvedex.android.feature.savehomes.R
import com.galvedex.android.feature.savehomes.manager.PhotoCarouselApiManager
import com.galvedex.android.feature.savehomes.model.photocarousel.PhotoCarouselDataContainer
import com.galvedex.android.feature.savehomes.network.api.PhotoCarouselApi
import com.galvedex.android.ui.base.ZillowBaseApplication
import com.galvedex.android.ui.base.ZillowImageRequest
import com.galvedex.android.webservices.api.ApiResponse

import java.lang.ref.WeakReference

class ImageAdapter constructor(
    private val mContext: Context,
    private val viewPager2: WeakReference<ViewPager2>
) : RecyclerView.Adapter<ImageAdapter.PagerViewHolder>() {
    private val mPagerList : ArrayList<String> = ArrayList();
    private val mInflater = mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater;
    /**
     * Adapter-wide rather than per page: each bind sets it and any finished or cancelled download
     * clears it, so it reflects only the latest event.
     */
    private var downloading : Boolean = false;

    fun setDownloading(downloading : Boolean) {
        this.downloading = downloading;
    }

    fun setZpid(zpid : Int) {
        requestPhotoURLs(zpid);
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): PagerViewHolder {
        val itemView = mInflater.inflate(R.layout.item_pager, parent, false)
        return PagerViewHolder(itemView)
    }

    override fun onBindViewHolder(
        holder: PagerViewHolder,
        position: Int
    ) {
        val currentUrl = mPagerList[position];
        // Page taps are forwarded to the pager, which is held weakly; once the pager is collected
        // a tap does nothing.
        holder.imageView.setOnClickListener(object: View.OnClickListener {
            override fun onClick(view: View?) {
                viewPager2.get()?.callOnClick();
            }
        })

        val builder = ZillowImageRequest.Builder();
        builder.loadUrl(currentUrl);
        builder.errorImageResource(R.drawable.photo_download_error_image);
        builder.into(holder.imageView);
        builder.addCallback(object: ZillowImageRequest.ZillowImageRequestCallback {
            override fun onError() {
                setDownloading(false);
                // The marker is cleared only if the holder still points at this URL, so a late
                // callback from an earlier bind leaves a newer download's marker in place.
                if (holder.downloadingUrl == currentUrl) holder.downloadingUrl = null;
            }

            override fun onSuccess() {
                setDownloading(false);
                if (holder.downloadingUrl == currentUrl) holder.downloadingUrl = null;
            }
        })

        // The holder is marked before the request starts, so onViewRecycled can cancel it while it
        // runs.
        downloading = true;
        holder.downloadingUrl = currentUrl;
        ZillowBaseApplication.getInstance().downloadImage(builder.build());
    }

    override fun onViewRecycled(holder: PagerViewHolder) {
        super.onViewRecycled(holder);
        // Cancels only while this holder's own download is still in flight.
        if(holder.downloadingUrl != null) {
            ZillowBaseApplication.getInstance().cancelImageDownload(holder.imageView);
            holder.downloadingUrl = null;
            downloading = false
        }
    }

    override fun getItemCount(): Int {
        return mPagerList.size
    }

    inner class PagerViewHolder(
        view: View
    ) : RecyclerView.ViewHolder(view) {
        val imageView: ImageView = view.findViewById<ImageView>(R.id.image_view);
        var downloadingUrl: String? = null;
    }

    fun requestPhotoURLs(zpid : Int) {
        // A cached container skips the network call entirely.
        val cachedResponse : PhotoCarouselDataContainer? = PhotoCarouselApiManager.manager.getDataFromCache(zpid)
        if(cachedResponse != null) {

            photoUrlsUpdated(cachedResponse.photoUrlsHighRes);
            return;
        }

        PhotoCarouselApiManager.manager.getPhotoCarouselData(zpid, object: PhotoCarouselApi.IPhotoCarouselApiCallback {
            override fun onApiCallEnd(
                input: PhotoCarouselApi.PhotoCarouselApiInput?,
                response: ApiResponse<PhotoCarouselDataContainer, PhotoCarouselApi.PhotoCarouselApiError>?
            ) {
                // A failed or empty response gives null, which photoUrlsUpdated ignores, so the
                // previous pages stay.
                photoUrlsUpdated(response?.response?.photoUrlsHighRes);
            }

            override fun onApiCallStart(input: PhotoCarouselApi.PhotoCarouselApiInput?) {}
        })
    }

    fun photoUrlsUpdated(urls : List<String>?) {
        // Null keeps the current pages; an empty list clears them all.
        if(urls != null) {
            mPagerList.clear();
            mPagerList.addAll(urls)
            this.notifyDataSetChanged();
        }
    }
}
