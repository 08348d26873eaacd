/*
 * Saved homes map fragment built on MapFragmentWithCardPager: it supplies the layout and view
 * model, installs its own toolbar as the activity's action bar, and adds a menu entry that
 * switches to the list tab. The toolbar is found in onViewCreated and styled on every onResume.
 */
package com.galvedex.android.re.ui.savedhomes

import android.arch.lifecycle.ViewModelProviders
import android.graphics.Color
import android.os.Bundle
import android.support.v7.app.AppCompatActivity
import android.support.v7.widget.Toolbar
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View

import com.galvedex.android.maps.HomesViewModelInterface
import com.galvedex.android.maps.mapitem.DetailsContextLauncher
import com.galvedex.android.maps.mapitem.MappableItem
import com.galvedex.android.re.ui.R
import com.galvedex.android.re.ui.controller.TabLayoutController
import com.galvedex.android.re.ui.homesmapscreen.MapFragmentWithCardPager
import com.galvedex.android.re.ui.viewmodel.SavedHomesViewModel
import com.galvedex.android.ui.base.ZillowBaseActivity
import com.galvedex.android.util.ToolbarUtil
import com.galvedex.android.viewmodel.communicator.CommunicatorViewModel

class SavedHomesMapFragmentK : MapFragmentWithCardPager()
{
    private var mToolbarAsActionBar: Toolbar? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Needed for the framework to call onCreateOptionsMenu and onOptionsItemSelected on this
        // fragment.
        setHasOptionsMenu(true)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The cast allows a null result; the activity cast below assumes the host is a
        // ZillowBaseActivity and throws otherwise.
        mToolbarAsActionBar = view.findViewById(R.id.toolbar_as_actionbar) as Toolbar?
        mToolbarAsActionBar?.visibility = View.VISIBLE
        (activity as ZillowBaseActivity).setSupportActionBar(mToolbarAsActionBar)
        ToolbarUtil.setupToolbarForTranslucentStatusBar(activity, mToolbarAsActionBar)
    }

    override fun getViewModelImpl(): HomesViewModelInterface {
        // Scoped to this fragment, so the view model outlives configuration changes of this
        // fragment.
        return ViewModelProviders.of(this).get(SavedHomesViewModel::class.java)
    }

    override val layoutId: Int
        get() = R.layout.saved_homes_layout

    override fun onResume() {
        super.onResume()

        // Title, colours and the up button are reapplied on each resume, after the toolbar was
        // installed in onViewCreated.
        prepareOptionsMenu()
    }

    override fun onCreateOptionsMenu(menu: Menu?, inflater: MenuInflater?) {
        super.onCreateOptionsMenu(menu, inflater)
        inflater?.inflate(R.menu.saved_homes_map_options_menu, menu)
    }

    override fun onOptionsItemSelected(item: MenuItem?): Boolean {
        // The item is asserted non-null; the list entry asks the shared communicator view model to
        // open the saved homes tab.
        if(item!!.itemId == R.id.menu_list) {
            mCommunicatorViewModel.setOpenList(CommunicatorViewModel.MapResource(TabLayoutController.Tab.SAVED_HOME))
            return true
        } else {
            return super.onOptionsItemSelected(item)
        }
    }

    private fun prepareOptionsMenu() {
        if (activity != null && activity is AppCompatActivity) {
            val actionBar = (activity as AppCompatActivity).supportActionBar
            if (actionBar != null) {
                actionBar.setDisplayHomeAsUpEnabled(false)
            }

            mToolbarAsActionBar?.setTitle("Saved homes")
            mToolbarAsActionBar?.setTitleTextColor(Color.BLACK)
            mToolbarAsActionBar?.setSubtitleTextColor(Color.BLACK)
        }
    }

    override fun onCardClicked(mappableItem: MappableItem?) {
        super.onCardClicked(mappableItem)
        if(activity != null) {
            // Skipped when the fragment is detached, since both the launcher and the detail launch
            // need the activity.
            val detailsLauncher = DetailsContextLauncher(activity)
            mappableItem?.launchDetailActivity(activity, detailsLauncher)
        }
    }
}
