/*
 * Shows a full-screen search dialog with a search field and a list of suggestions. It builds an
 * autocomplete search object, feeds that object's four result lists into the list adapter, and
 * sends the field's text events to the same object. Typed submissions and taps on list rows both
 * go through submit, which calls the listener set with setListener and then closes the dialog. The
 * fragment arguments give the starting query and an optional location.
 */
package com.galvedex.android.ui.base.search

import android.app.SearchManager
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import com.galvedex.android.ui.base.R
import com.galvedex.android.ui.base.ZillowBaseApplication
import com.galvedex.android.ui.base.databinding.SearchDialogFragmentLayoutBinding
import com.galvedex.android.ui.base.managers.search.SuggestedSearchesManagerInterface
import com.galvedex.android.util.ZGeoPoint

/**
 * Subclasses can override getAutocompleteSearch to supply a different search object.
 */
open class SearchDialogFragment : DialogFragment() {
    /**
     * Assigned only in onCreateView, so calling setQueryHint before the view exists throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binding: SearchDialogFragmentLayoutBinding
    /**
     * When this is null, submit only closes the dialog.
     */
    private var listener: ZillowLocationAutocompleteSearch.SearchListener? = null

    companion object {
        /**
         * Argument keys read in onCreateView: the starting query text and a serializable location.
         */
        val INTENT_STARTING_STRING = "intent starting string"
        val INTENT_LOCATION = "intent location"
    }

    fun setListener(listener: ZillowLocationAutocompleteSearch.SearchListener?) {
        this.listener = listener
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NO_FRAME, 0)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Missing arguments give an empty query and a null location.
        val query = arguments?.getString(INTENT_STARTING_STRING) ?: ""
        val location = arguments?.getSerializable(INTENT_LOCATION) as ZGeoPoint?
        binding = SearchDialogFragmentLayoutBinding.inflate(inflater)
        val context = inflater.context

        val adapter = ZillowLocationSearchAdapter(context)

        val searchManager = ZillowBaseApplication.getInstance().suggestedSearchesManager
        // Submissions go through submit so the fragment's listener is called and the dialog
        // closes; returning true marks the submission as handled.
        val search = getAutocompleteSearch(searchManager, object : ZillowLocationAutocompleteSearch.SearchListener {
            override fun onSearchSubmit(s: String?): Boolean {
                submit(s)
                return true
            }
        }, location)

        // The observers are tied to the view lifecycle, so they stop when the view is destroyed; a
        // null list reaches the adapter as an empty one.
        search.currentLocation.observe(viewLifecycleOwner, Observer {
            adapter.setCurrentLocation(it ?: ArrayList())
        })

        search.address.observe(viewLifecycleOwner, Observer {
            adapter.setAddress(it ?: ArrayList())
        })

        search.region.observe(viewLifecycleOwner, Observer {
            adapter.setRegions(it ?: ArrayList())
        })

        search.recent.observe(viewLifecycleOwner, Observer {
            adapter.setRecentSearches(it ?: ArrayList())
        })

        // Tapping a row submits its text the same way as typing it and pressing search.
        adapter.searchListener = object : ZillowLocationSearchAdapter.SearchItemClick {
            override fun onItemClick(view: View, address: String?) {
                submit(address)
            }
        }

        binding.searchView.setOnQueryTextListener(search)
        // This is called after the listener is attached, so the starting text goes through
        // onQueryTextChange; passing false sets the text without submitting it.
        binding.searchView.setQuery(query, false)

        val activity = activity
        // Without an activity or search service, the searchable info stays null.
        val searchManagerAndroid = activity?.getSystemService(Context.SEARCH_SERVICE) as SearchManager?

        val searchableInfo = searchManagerAndroid?.getSearchableInfo(activity?.componentName)
        binding.searchView.setSearchableInfo(searchableInfo)

        binding.recyclerView.layoutManager = LinearLayoutManager(this.context)
        binding.recyclerView.adapter = adapter

        // Navigating back closes the dialog without calling the listener.
        binding.searchExpandedToolbar.setNavigationOnClickListener {
            dismiss()
        }

        return binding.root
    }

    open fun getAutocompleteSearch(manager: SuggestedSearchesManagerInterface, listener: ZillowLocationAutocompleteSearch.SearchListener, location: ZGeoPoint?): ZillowLocationAutocompleteSearch {
        val app = ZillowBaseApplication.getInstance()
        // The application flag picks which suggestion array resource is used.
        val suggestedSearchesResId = if (app.isRealEstateApp) R.array.suggestedSearchesRealEstate else R.array.suggestedSearchesRentals
        // With no context, an empty suggestion list is used.
        val suggestions = context?.resources?.getStringArray(suggestedSearchesResId)?.toList() ?: ArrayList()
        return ZillowLocationAutocompleteSearch(manager, listener = listener, suggested = suggestions, searchLocation = location)
    }

    fun setQueryHint(hint: String) {
        binding.searchView.queryHint = hint
    }

    override fun onStart() {
        super.onStart()
        val dialog = dialog
        // The window is sized in onStart because the dialog's window exists by then; this
        // stretches the dialog to full screen.
        dialog?.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT)
    }

    /**
     * The listener is notified before the dialog is dismissed.
     */
    fun submit(s: String?) {
        listener?.onSearchSubmit(s)
        dismiss()
    }
}
