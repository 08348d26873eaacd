/*
 * Shows a homes list fragment declared in the layout and exposes its list view; every saved-homes
 * listener callback is empty, so save events change nothing here.
 */
package com.galvedex.android.re.ui;

import android.os.Bundle;
import android.view.Menu;
import android.view.MenuInflater;
import android.widget.ListView;

import com.galvedex.android.re.ui.homes.HomesListFragment;
import com.galvedex.android.ui.base.ZillowBaseActivity;
import com.galvedex.android.ui.base.managers.savehome.SaveHomeManagerInterface;
import com.galvedex.android.ui.base.mappable.MappableItemContainer;
import com.galvedex.android.ui.base.mappable.MappableItemID;
import com.galvedex.android.util.ZLog;

import java.util.List;

public class HomesListArrayActivity extends ZillowBaseActivity implements SaveHomeManagerInterface.SavedHomesListener
{
	protected HomesListFragment mListFrag;

	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		ZLog.verbose("onCreate");
		super.onCreate(savedInstanceState);
		setContentView(R.layout.homeslist);

		// The fragment comes from the layout inflated above, so this lookup must follow
		// setContentView.
		mListFrag = (HomesListFragment) getSupportFragmentManager().findFragmentById(R.id.homeslist_fragment);
		REUILibraryApplication.getInstance();
	}

	@Override
	protected void onResume()
	{
		super.onResume();
		// Redraws the visible rows on each resume, so changes made while the activity was in the
		// background show up.
		getListView().invalidateViews();
	}

	@Override
	public void onDestroy()
	{
		super.onDestroy();

		// Drops the fragment reference once the activity is destroyed.
		mListFrag = null;
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu)
	{
		MenuInflater menuInflater = getMenuInflater();
		menuInflater.inflate(R.menu.homeslist_options_menu, menu);
		// The menu is inflated before super runs, and returning true makes it shown.
		super.onCreateOptionsMenu(menu);
		return true;
	}

	public ListView getListView()
	{
		// Looked up on each call rather than cached; the result is null when the current layout
		// has no view with this id.
		return (ListView)findViewById(android.R.id.list);
	}

	@Override
    public void onSavedHomesAdded(List<? extends MappableItemID> savedHomes, SaveHomeManagerInterface.SavedHomesType savedHomesType,
            SaveHomeManagerInterface.SavedHomeAction savedHomeAction)
    {
    }

    @Override
    public void onSavedHomesError(SaveHomeManagerInterface.SavedHomesType savedHomesType, SaveHomeManagerInterface.SavedHomeAction savedHomeAction, int error)
    {
    }

	@Override
	public void onSavedHomesReady(MappableItemContainer property, SaveHomeManagerInterface.SavedHomesType type)
	{
	}

	@Override
	public void onSavedHomesRemoved(List<? extends MappableItemID> savedHomes, SaveHomeManagerInterface.SavedHomesType savedHomesType,
            SaveHomeManagerInterface.SavedHomeAction savedHomeAction)
	{
	}

	@Override
	public void onSavedHomesServerRequestStart(SaveHomeManagerInterface.SavedHomesType savedHomesType)
	{
	}
}
