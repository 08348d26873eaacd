/*
 * Shows open offers as rows with a street address, a city/state/zip line and a background that
 * reflects whether the row is selected. The owning activity keeps the selection and calls
 * submitList with a freshly built list; DiffUtil decides which rows rebind. A row tap reports the
 * bound position and item back through offerClickListener.
 */
package com.galvedex.android.zo.moremenu

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.core.content.res.ResourcesCompat
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

import com.galvedex.android.zo.R
import com.galvedex.android.zo.data.offersummary.OfferSummaryApi

class OfferListAdapter(private val context: Context, val offerClickListener: (Int, OfferItem) -> Unit) :
    ListAdapter<OfferListAdapter.OfferItem, OfferListAdapter.ViewHolder>(OfferDiffer()) {

    /**
     * isSelected is part of data-class equality, so flipping the selection produces an item that
     * is not equal to the old one.
     */
    data class OfferItem(val offer: OfferSummaryApi.OpenOffer, val isSelected: Boolean)

    class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val streetAddressTextView: TextView = view.findViewById(R.id.street_address_text)
        val cityStateZipTextView: TextView = view.findViewById(R.id.city_state_zip_text)
    }

    /**
     * Both checks use full equality, so a row whose isSelected flips counts as a different item
     * rather than a changed one. For example, going from [A unselected, B unselected] to [A
     * selected, B unselected] rebinds only A.
     */
    class OfferDiffer : DiffUtil.ItemCallback<OfferItem>() {
        override fun areItemsTheSame(oldItem: OfferItem, newItem: OfferItem): Boolean {
            return oldItem == newItem
        }

        override fun areContentsTheSame(oldItem: OfferItem, newItem: OfferItem): Boolean {
            return oldItem == newItem
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val inflater = LayoutInflater.from(context)
        // Inflated against the parent for layout params but not attached, because RecyclerView
        // attaches it.
        val view: View = inflater.inflate(R.layout.zillow_offers_list_item, parent, false)
        return ViewHolder(view)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val offerItem = getItem(position)
        val address = offerItem.offer.property.address
        holder.streetAddressTextView.text = address.streetAddress
        holder.cityStateZipTextView.text =
            context.getString(
                R.string.city_state_zip_format,
                address.city,
                address.state,
                address.zipcode
            )
        // The background is set in both branches because a recycled view keeps whatever background
        // it had before.
        if (offerItem.isSelected) {
            holder.itemView.background = ResourcesCompat.getDrawable(
                context.resources,
                R.drawable.offer_list_item_selected_background,
                null
            )
        } else {
            holder.itemView.background = ResourcesCompat.getDrawable(
                context.resources,
                R.drawable.offer_list_item_background,
                null
            )
        }
        // The position and item are captured at bind time and passed to the activity's callback,
        // which uses the position only for analytics.
        holder.itemView.setOnClickListener {
            offerClickListener(position, offerItem)
        }
    }
}
