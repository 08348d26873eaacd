/*
 * Base fragment that shows a view model's items in a grid of columnCount columns, feeding each
 * LiveData update to a lazily created ZAdapter built from the subclass's creators.
 */
package com.galvedex.android.libs.mvvm

import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

abstract class ZListFragment: Fragment()  {
    var viewModel: ZListViewModel? = null
        set(value) {
            field?.items?.removeObservers(viewLifecycleOwner)
            field = value
            // viewLifecycleOwner throws before the view exists, so set this only while the
            // fragment has a view; each set replaces the previous model's observer.
            value?.items?.observe(viewLifecycleOwner, Observer {
                adapter.submitList(it)
            })
        }
    open val columnCount : Int = 1

    /**
     * Built on first access, so creators() must be ready by then.
     */
    val adapter: ZAdapter by lazy {
            ZAdapter(
                creators()
            )
        }

    private var recyclerView: RecyclerView? = null

    /**
     * Animations are turned off, then the grid layout and the adapter are attached; passing null
     * attaches nothing.
     */
    fun setRecyclerView(value: RecyclerView?) {
        recyclerView = value
        value?.itemAnimator = null
        linkAdapter()
    }


    abstract fun creators() : List<ZHolderCreator>


    private fun linkAdapter() {
        recyclerView?.let {
            it.layoutManager = GridLayoutManager(activity, columnCount)
            it.adapter = adapter

        }

    }
}
