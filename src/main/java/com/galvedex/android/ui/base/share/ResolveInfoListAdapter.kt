/*
 * Shows IntentInfo entries in a RecyclerView and fans item clicks out to a shared listener set.
 * setInfos replaces the whole list and redraws every row. Each new binding gets one forwarding
 * listener, which reads the set at click time, so listeners added or removed later still take
 * effect.
 */
package com.galvedex.android.ui.base.share

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.galvedex.android.data.IntentInfo
import com.galvedex.android.ui.base.share.databinding.ResolveInfoViewBinding

class ResolveInfoListAdapter : RecyclerView.Adapter<ResolveInfoListAdapter.IconViewHolder>() {
    /**
     * Holds the passed list by reference; later changes to it are not announced to the
     * RecyclerView unless setInfos is called again.
     */
    private var infos: List<IntentInfo> = ArrayList()
    /**
     * A HashSet, so a listener added twice is registered once, and the order of notification is
     * not defined.
     */
    val listeners: MutableSet<ResolveInfoClickListener> = HashSet()

    fun setInfos(value: List<IntentInfo>) {
        infos = value
        notifyDataSetChanged()
    }

    interface ResolveInfoClickListener {
        fun onClick(info: IntentInfo)
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        type: Int
    ): IconViewHolder {
        // Passing false attaches the inflated row to nothing; RecyclerView adds it to the parent
        // itself.
        val binding = ResolveInfoViewBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )

        binding.listener = object : ResolveInfoClickListener {
            override fun onClick(info: IntentInfo) {
                for (listener in listeners)
                    listener.onClick(info)
            }
        }

        return IconViewHolder(binding)
    }

    override fun getItemCount(): Int {
        return infos.size
    }

    override fun onBindViewHolder(viewHolder: IconViewHolder, position: Int) {
        viewHolder.setInfo(infos[position])
    }

    class IconViewHolder(private val binding: ResolveInfoViewBinding)
        : RecyclerView.ViewHolder(binding.root) {
        fun setInfo(info: IntentInfo) {
            binding.info = info
        }
    }

    fun addListener(listener: ResolveInfoClickListener) {
        listeners.add(listener)
    }

    fun removeListener(listener: ResolveInfoClickListener) {
        listeners.remove(listener)
    }
}
