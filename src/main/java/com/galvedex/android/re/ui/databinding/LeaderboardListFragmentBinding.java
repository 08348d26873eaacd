/*
 * Holds the three views of R.layout.leaderboard_list_fragment and offers static factories that
 * inflate that layout or bind a view already inflated from it. Each non-deprecated factory fills
 * in DataBindingUtil's default component and forwards to a deprecated twin, which passes the
 * layout id to ViewDataBinding. LeaderboardListFragmentBindingImpl supplies the views through the
 * constructor.
 */
package com.galvedex.android.re.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galvedex.android.re.ui.R;

/**
 * The leaderboard's agent list: the list, its empty text and the filter button bar.
 */
public abstract class LeaderboardListFragmentBinding extends ViewDataBinding {
    public final android.widget.TextView emptyView;
    public final com.galvedex.android.ui.controls.CustomButtonBar leaderboardCustomButtonBar;
    public final androidx.recyclerview.widget.RecyclerView recyclerView;

    /**
     * Only subclasses construct it; the fields are final, so the views are fixed for the binding's
     * life.
     */
    protected LeaderboardListFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
            android.widget.TextView emptyView,
            com.galvedex.android.ui.controls.CustomButtonBar leaderboardCustomButtonBar,
            androidx.recyclerview.widget.RecyclerView recyclerView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.emptyView = emptyView;
        this.leaderboardCustomButtonBar = leaderboardCustomButtonBar;
        this.recyclerView = recyclerView;
    }

    public static LeaderboardListFragmentBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Uses the component DataBindingUtil holds as default, so callers need not pass one.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static LeaderboardListFragmentBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        // A non-null root supplies layout params for the inflated root view; attachToRoot decides
        // whether the view is also added to it.
        return (LeaderboardListFragmentBinding) ViewDataBinding.inflateInternal(inflater, R.layout.leaderboard_list_fragment, root, attachToRoot, component);
    }

    public static LeaderboardListFragmentBinding inflate(LayoutInflater inflater) {
        // Takes the parentless path below.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static LeaderboardListFragmentBinding inflate(LayoutInflater inflater, Object component) {
        // No parent is passed, so the root view gets no layout params from a container and is not
        // attached; the caller adds it.
        return (LeaderboardListFragmentBinding) ViewDataBinding.inflateInternal(inflater, R.layout.leaderboard_list_fragment, null, false, component);
    }

    public static LeaderboardListFragmentBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static LeaderboardListFragmentBinding bind(View view, Object component) {
        // Looks up or creates the binding for an existing view of this layout instead of inflating
        // a new one.
        return (LeaderboardListFragmentBinding) ViewDataBinding.bind(component, view, R.layout.leaderboard_list_fragment);
    }
}
