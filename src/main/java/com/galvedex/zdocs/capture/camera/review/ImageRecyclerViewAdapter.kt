/*
 * Shows captured images as review cards with a name, an asynchronously loaded preview and a file
 * size, and supports drag reordering and per-card actions. Cards report taps and more-menu presses
 * to CardClickListener. Pressing a card's drag handle passes its holder to Draggable to start a
 * drag, and the resulting moves come back through moveItem. A more-menu press also records the
 * card's position, which currentItem later resolves to the image that menu was opened for.
 * setCaptures replaces the list with a mutable copy, which moveItem relies on to swap entries in
 * place.
 */
package com.galvedex.zdocs.capture.camera.review

import android.content.Context
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.ViewGroup
import android.widget.Button

import androidx.recyclerview.widget.RecyclerView

import com.galvedex.zdocs.capture.R
import com.galvedex.zdocs.capture.databinding.ZdocsListReviewItemBinding
import com.galvedex.zdocs.capture.model.CapturedImage
import com.galvedex.zdocs.common.utils.UriUtils
import com.galvedex.zdocs.common.utils.setBitmapAsynchronously

import io.reactivex.rxjava3.core.Scheduler

class ImageRecyclerViewAdapter(
    private val context: Context,
    private val uriUtils: UriUtils,
    private val draggable: Draggable,
    private val listener: CardClickListener,
    private val ioScheduler: Scheduler,
    private val uiScheduler: Scheduler
) : RecyclerView.Adapter<ImageRecyclerViewAdapter.CaptureViewHolder>() {

    private var currentPosition: Int? = null

    /**
     * The setter notifies RecyclerView only when the new list differs in content from the old one.
     * List equality compares elements, so assigning an equal copy triggers no refresh.
     */
    var images: List<CapturedImage> = ArrayList()
        set(value) {
            val areItemsChanged = field == value
            field = value
            if (!areItemsChanged) {
                notifyDataSetChanged()
            }
        }

    class CaptureViewHolder(binding: ZdocsListReviewItemBinding) : RecyclerView.ViewHolder(binding.root) {
        val fileName = binding.fileName
        val preview = binding.preview
        val fileSize = binding.fileSize
        val dragIndicator = binding.dragIndicator
        val moreButton: Button = binding.moreButton
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CaptureViewHolder {
        val binding = ZdocsListReviewItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        val holder = CaptureViewHolder(binding)
        // The listener returns true for every event, so the handle consumes all its touches.
        // ACTION_UP calls performClick so the click is still reported, as expected when a touch
        // listener handles clicks itself.
        holder.dragIndicator.setOnTouchListener { view, event ->
            when (event?.action) {
                MotionEvent.ACTION_DOWN -> {
                    draggable.startDragging(holder)
                }
                MotionEvent.ACTION_UP -> {
                    view?.performClick()
                }
            }
            return@setOnTouchListener true
        }
        return holder
    }

    override fun getItemCount(): Int {
        return images.size
    }

    override fun onBindViewHolder(holder: CaptureViewHolder, position: Int) {
        val item = images[position]
        val captureImageUri = item.uri
        holder.fileName.text = item.name
        captureImageUri?.let { uri ->
            holder.preview.setBitmapAsynchronously({ uriUtils.getBitmap(uri) }, ioScheduler, uiScheduler)
        }

        holder.moreButton.setOnClickListener {
            // Read at click time rather than captured at bind, so the position reflects moves made
            // after binding. NO_POSITION, for example during a pending layout or a removal, leaves
            // currentPosition null.
            val adapterPosition = holder.adapterPosition
            currentPosition = if (adapterPosition == RecyclerView.NO_POSITION) null else adapterPosition
            listener.onMoreMenuClicked(item)
        }

        // The size is divided by 1000 with integer truncation, so 2,345,678 becomes 2345. A null
        // uri shows the default string instead.
        val fileSizeText = if (item.uri == null) {
            context.getString(R.string.zdocs_capture_file_size_default_value)
        } else {
            context.getString(
                R.string.zdocs_capture_file_size,
                (uriUtils.getFileSize(item.uri!!) / 1000).toInt()
            )
        }
        holder.fileSize.text = fileSizeText

        holder.itemView.setOnClickListener { listener.onImageClicked(item) }
    }

    /**
     * Updates underlying data and notifies system of a data change
     */
    fun setCaptures(images: List<CapturedImage>) {
        // The copy is needed because moveItem casts images to MutableList. It is a new object but
        // equal in content, so setting an unchanged list does not trigger a refresh.
        this.images = images.toMutableList()
    }

    /**
     * Update collection with an adapter position indicating the swap
     */
    fun moveItem(fromPosition: Int, toPosition: Int) {
        // Out-of-range positions return without changing the list or notifying.
        if (fromPosition < 0 || fromPosition >= images.size) return
        if (toPosition < 0 || toPosition >= images.size) return

        // Swaps the two entries, so moving 0 to 2 in [A, B, C] gives [C, B, A].
        val tempItem = images[fromPosition]
        (images as MutableList<CapturedImage>)[fromPosition] = images[toPosition]
        (images as MutableList<CapturedImage>)[toPosition] = tempItem
        notifyItemMoved(fromPosition, toPosition)
    }

    fun currentItem(): CapturedImage? {
        // Returns null until a more-menu press has recorded a position, or when the list is empty.
        return if (images.isNotEmpty() && currentPosition != null)
            images[currentPosition!!] else null
    }

    interface CardClickListener {
        fun onMoreMenuClicked(captureImage: CapturedImage)
        fun onImageClicked(captureImage: CapturedImage)
    }

    companion object
}
