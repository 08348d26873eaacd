package com.galvedex.android.onboarding.legacy.view

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import android.widget.Filter
import android.widget.Filterable
import android.widget.TextView

/**
 * Drop-down list of the location onboarding page's search box: one line per location name that
 * the location search returned. The names come already matched to the typed text, so the filter
 * hands the current list on as it is; updateData replaces it.
 */
class LocationSearchAdapter : BaseAdapter(), Filterable {

    private var locations: List<String> = emptyList()

    fun updateData(locations: List<String>) {
        this.locations = ArrayList(locations)
        if (this.locations.isEmpty()) {
            notifyDataSetInvalidated()
        } else {
            notifyDataSetChanged()
        }
    }

    override fun getCount(): Int = locations.size

    override fun getItem(position: Int): String = locations[position]

    override fun getItemId(position: Int): Long = position.toLong()

    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        val view = convertView ?: LayoutInflater.from(parent.context)
            .inflate(android.R.layout.simple_dropdown_item_1line, parent, false)
        (view as TextView).text = getItem(position)
        return view
    }

    override fun getFilter(): Filter = object : Filter() {
        override fun performFiltering(constraint: CharSequence?): FilterResults =
            FilterResults().apply {
                values = locations
                count = locations.size
            }

        override fun publishResults(constraint: CharSequence?, results: FilterResults?) {
            if (results != null && results.count > 0) {
                notifyDataSetChanged()
            } else {
                notifyDataSetInvalidated()
            }
        }
    }
}
