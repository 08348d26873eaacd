/*
 * Shows mappable items in a RecyclerView grid, or an empty-state view when there are none.
 * onCreateView wires the layout, recycler, empty-state texts, layout manager, adapter and toolbar,
 * with the layout id, layout manager and adapter coming from overridable methods, so setHomes
 * works only after that. The fragment is its adapter's listener: card clicks go on to the host
 * activity when it implements HomesListListener, while favorite and attendance-zone taps are
 * ignored.
 */
package com.galvedex.android.ui.base.homeslistscreen;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.galvedex.android.ui.base.R;
import com.galvedex.android.ui.base.extensions.ToolbarExtensionsKt;
import com.galvedex.android.ui.base.mappable.MappableItem;
import com.galvedex.android.ui.base.mappable.MappableItemContainer;
import com.galvedex.android.util.ZLog;

public class MappableItemListFragment extends Fragment implements BaseMappableItemAdapter.HomesAdapterListener{

    private HomesListListener mListener;
    private RecyclerView.LayoutManager mLayoutManager;
    private RecyclerView mRecyclerView;
    protected BaseMappableItemAdapter mAdapter;
    protected Toolbar mToolbar;

    // Views that are shown in the empty list state.
    private View mEmptyView;
    private TextView mNoHomesTitle;
    private TextView mNoHomesMessage;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(getLayoutId(), container, false);
        mRecyclerView = view.findViewById(R.id.recycler_view);
        mEmptyView = view.findViewById(R.id.empty_view);
        mNoHomesTitle = (TextView) view.findViewById(R.id.list_no_homes_title);
        mNoHomesMessage = (TextView) view.findViewById(R.id.list_no_homes_text);
        mLayoutManager = getLayoutManagerImplementation();
        mRecyclerView.setLayoutManager(mLayoutManager);
        // mAdapter is first assigned here, so a setHomes call before onCreateView dereferences a
        // null adapter.
        mAdapter = getHomesAdapterImplementation();
        mRecyclerView.setAdapter(mAdapter);
        mToolbar = view.findViewById(R.id.toolbar_as_actionbar);
        setupToolbar();
        return view;
    }

    public int getLayoutId() {
        return R.layout.new_homes_list_fragment;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        try {
            // A host that does not implement the interface raises ClassCastException, which is
            // caught and logged, leaving mListener unset so card clicks are dropped.
            mListener = (HomesListListener) getActivity();
        } catch (ClassCastException e) {
            ZLog.warn("Only in the new view model setting can this not implement the ListFragmentListener");
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Cleared so a detached fragment keeps no reference to the activity and stops forwarding
        // clicks.
        mListener = null;
    }

    public int getTitle() {
        return R.string.app_name;
    }

    @Override
    public void onCardClicked(MappableItem item) {
        if (mListener != null) mListener.onCardClicked(item);
    }

    protected BaseMappableItemAdapter getHomesAdapterImplementation(){
        return new BaseMappableItemAdapter(getActivity(), MappableItem.CardViewType.LIST, this);
    }
    protected RecyclerView.LayoutManager getLayoutManagerImplementation(){
        // The column count comes from a resource integer, so it can differ by screen
        // configuration.
        return new GridLayoutManager(getActivity(), getResources().getInteger(R.integer.list_grid_view_column_size));
    }
    public void setHomes(MappableItemContainer container) {
        mAdapter.setHomes(container);
        // Example: null or a container of size 0 shows the empty view and hides the list; size 3
        // does the reverse. The adapter already turns null into an empty container on its side.
        boolean shouldShowEmptyList = container == null || container.size() == 0;
        mEmptyView.setVisibility(shouldShowEmptyList ? View.VISIBLE : View.GONE);
        mRecyclerView.setVisibility(shouldShowEmptyList ? View.GONE : View.VISIBLE);
    }
    public void setEmptyListProperties(String title, String message) {
        // The null checks let this run before onCreateView has found the text views; the texts are
        // simply skipped then.
        if(mNoHomesTitle != null) mNoHomesTitle.setText(title);
        if(mNoHomesMessage != null) mNoHomesMessage.setText(message);
    }
    public interface HomesListListener {

        void onCardClicked(MappableItem item);

    }

    @Override
    public void onHomeFavorited(MappableItem item) {
    }

    public void setupToolbar(){
        ToolbarExtensionsKt.show(mToolbar, true);
        // The action bar title comes from getTitle; invalidateOptionsMenu is skipped when the
        // fragment has no activity.
        ToolbarExtensionsKt.enableActionBar(mToolbar, this, getTitle(), null, null);
        Activity activity = getActivity();
        if(activity != null) {
            activity.invalidateOptionsMenu();
        }
    }

    @Override
    public void onAttendanceZoneButtonClicked(int viewId) {
    }
}
