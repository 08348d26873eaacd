/*
 * Shows homes in a RecyclerView with an empty view that appears in place of the list when there
 * are no homes, plus an optional toolbar used as the action bar. onCreateView builds the views
 * through overridable factory methods for the layout manager and HomesAdapter, so setHomes works
 * only after that has run. The adapter reports card events back to this fragment, which forwards
 * card clicks to the hosting activity if it implements HomesListListener and ignores commute and
 * favorite events.
 */
package com.galvedex.android.re.ui.homeslistscreen;

import android.content.Context;
import android.os.Bundle;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.appcompat.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.galvedex.android.ui.base.mappable.MappableItem;
import com.galvedex.android.ui.base.mappable.MappableItemContainer;
import com.galvedex.android.re.ui.R;
import com.galvedex.android.util.ToolbarUtil;
import com.galvedex.android.util.ZLog;

public class NewHomesListFragment extends Fragment implements HomesAdapter.HomesAdapterListener {
    /**
     * The hosting activity implements this to receive card clicks.
     */
    public interface HomesListListener {
        void onCardClicked(MappableItem mapItem);
    }

    private RecyclerView mRecyclerView;
    private RecyclerView.LayoutManager mLayoutManager;
    protected HomesAdapter mAdapter;
    protected Toolbar mToolbar;

    private View mEmptyView;

    private HomesListListener mListener;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.new_homes_list_fragment, container, false);
        mRecyclerView = (RecyclerView) view.findViewById(R.id.recycler_view);
        mEmptyView = view.findViewById(R.id.empty_view);

        // a linear layout manager by default
        mLayoutManager = getLayoutManagerImplementation();
        mRecyclerView.setLayoutManager(mLayoutManager);

        // The adapter is the object which will actually be responsible for creating the
        // view holders and binding MappableItems to them.
        mAdapter = getHomesAdapterImplementation();
        mRecyclerView.setAdapter(mAdapter);

        mToolbar = (Toolbar) view.findViewById(R.id.toolbar_as_actionbar);
        // Runs after the view is inflated, since it needs the toolbar from the layout; layouts
        // without that toolbar skip the toolbar steps.
        setupToolbar();

        return view;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);

        try {
            // An activity that does not implement HomesListListener only causes a warning;
            // mListener stays null, and card clicks are then dropped.
            mListener = (HomesListListener) getActivity();
        } catch (ClassCastException e) {
            ZLog.warn("Only in the new view model setting can this not implement the ListFragmentListener");
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();

        // Cleared on detach so clicks that arrive later are ignored and the activity is not kept.
        mListener = null;
    }

    /**
     * Subclasses override this to change the toolbar title.
     */
    public int getTitle() {
        return R.string.app_name;
    }

    protected HomesAdapter getHomesAdapterImplementation() {
        return new HomesAdapter(getActivity(), MappableItem.CardViewType.LIST, this);
    }

    protected RecyclerView.LayoutManager getLayoutManagerImplementation() {
        return new LinearLayoutManager(getActivity());
    }

    public void setHomes(MappableItemContainer homes) {
        // The adapter turns a null container into an empty one. The null check below matches it,
        // so null and an empty container both show the empty view.
        mAdapter.setHomes(homes);

        // Show the empty view when there are no homes, the list otherwise.
        boolean isEmpty = (homes == null || homes.size() == 0);
        mEmptyView.setVisibility(isEmpty ? View.VISIBLE : View.GONE);
        mRecyclerView.setVisibility(isEmpty ? View.GONE : View.VISIBLE);
    }

    public void setupToolbar() {
        if (mToolbar != null) {
            mToolbar.setTitle(getTitle());
            setToolbarAsActionBar(mToolbar);
        }

        // Rebuild the options menu for the new toolbar.
        if (getActivity() != null) {
            // Skipped while the fragment is not attached to an activity.
            getActivity().invalidateOptionsMenu();
        }
    }

    public void setToolbarAsActionBar(Toolbar toolbar) {
        if (toolbar != null) {
            toolbar.setVisibility(View.VISIBLE);
            // Shows the toolbar, makes it the action bar, and adjusts it for a translucent status
            // bar.
            ToolbarUtil.setToolbarAsActionBar(this, toolbar);
            ToolbarUtil.setupToolbarForTranslucentStatusBar(getActivity(), toolbar);
        }
    }

    // HomesAdapter.HomesAdapterListener implementation
    @Override
    public void onCardClicked(MappableItem mapItem) {
        // Forwarded only while an activity listener is set, between onAttach and onDetach.
        if (mListener != null) {
            mListener.onCardClicked(mapItem);
        }
    }

    @Override
    public void onCommuteTimeClicked() {
        // Do nothing for right now.
    }

    @Override
    public void onHomeFavorited(MappableItem mapItem) {
        // Do nothing for now.
    }
}
