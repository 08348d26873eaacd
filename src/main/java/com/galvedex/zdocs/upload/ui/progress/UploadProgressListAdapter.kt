/*
 * Shows upload progress rows in a RecyclerView, each a single TextView built in code. ListAdapter
 * diffs each submitted list with DIFF, so only changed rows are rebound. The row text is chosen by
 * state, and a tap is wired only for rows that can be retried.
 */
package com.galvedex.zdocs.upload.ui.progress

import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.galvedex.zdocs.upload.models.client.UploadProgress

/** One row per upload item: its name and state; a failed, retriable row retries when tapped. */
class UploadProgressListAdapter(
    private val listener: UploadProgressItemListener,
) : ListAdapter<UploadProgress, UploadProgressListAdapter.ViewHolder>(DIFF) {

    /**
     * This is implemented by whatever can restart a failed upload and receives the tapped item.
     */
    interface UploadProgressItemListener {
        fun onRetryUpload(progress: UploadProgress)
    }

    class ViewHolder(val textView: TextView) : RecyclerView.ViewHolder(textView)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder =
        ViewHolder(
            TextView(parent.context).apply {
                layoutParams = RecyclerView.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                )
            },
        )

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = getItem(position)
        holder.textView.text = when (item.state) {
            // toInt() drops any fraction, so a progress of 99.9 shows as 99%.
            UploadProgress.State.IN_PROGRESS -> "${item.fileName} ${item.progress.toInt()}%"
            // A missing error message leaves just the file name and a trailing space.
            UploadProgress.State.ERROR -> "${item.fileName} ${item.errorMessage.orEmpty()}"
            else -> "${item.fileName} ${item.state.name.lowercase()}"
        }
        val retriable = item.state == UploadProgress.State.ERROR && item.isRetriable
        // Other rows have their listener cleared, because a recycled holder would otherwise keep a
        // listener from its last item.
        holder.textView.setOnClickListener(if (retriable) ({ listener.onRetryUpload(item) }) else null)
    }

    private companion object {
        val DIFF = object : DiffUtil.ItemCallback<UploadProgress>() {
            // Rows match on both id and file name, so the same id with a new name counts as a
            // different row.
            override fun areItemsTheSame(oldItem: UploadProgress, newItem: UploadProgress) =
                oldItem.id == newItem.id && oldItem.fileName == newItem.fileName

            // This relies on UploadProgress equality, so any changed field rebinds the row.
            override fun areContentsTheSame(oldItem: UploadProgress, newItem: UploadProgress) = oldItem == newItem
        }
    }
}
