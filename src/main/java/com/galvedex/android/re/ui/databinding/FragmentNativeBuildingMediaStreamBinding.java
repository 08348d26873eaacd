/*
 * Gives typed access to four views of fragment_native_building_media_stream and has no bindable
 * variables, so it acts purely as a view holder. The concrete subclass supplies the views through
 * the protected constructor. The static inflate and bind overloads differ only in parent,
 * attachment and binding component, and each ends in inflateInternal or ViewDataBinding.bind with
 * this layout's id.
 */
package com.galvedex.android.re.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galvedex.android.re.ui.R;

/**
 * The drawer-era building media stream: the toolbar, the media list and the tour button under it.
 */
public abstract class FragmentNativeBuildingMediaStreamBinding extends ViewDataBinding {
    /**
     * Each field is set once by the subclass and never reassigned, and the declaration order
     * matches the constructor's parameter order.
     */
    public final android.widget.Button bdpMediastreamBtnTour;
    public final android.widget.FrameLayout bdpMediastreamButtonsContainer;
    public final androidx.recyclerview.widget.RecyclerView listView;
    public final androidx.appcompat.widget.Toolbar toolbarAsActionbar;

    /**
     * _localFieldCount is forwarded to ViewDataBinding unchanged; the shown subclass passes 0
     * because it observes nothing.
     */
    protected FragmentNativeBuildingMediaStreamBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.Button bdpMediastreamBtnTour, android.widget.FrameLayout bdpMediastreamButtonsContainer, androidx.recyclerview.widget.RecyclerView listView, androidx.appcompat.widget.Toolbar toolbarAsActionbar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bdpMediastreamBtnTour = bdpMediastreamBtnTour;
        this.bdpMediastreamButtonsContainer = bdpMediastreamButtonsContainer;
        this.listView = listView;
        this.toolbarAsActionbar = toolbarAsActionbar;
    }

    /**
     * With attachToRoot true the inflated root is added to root; with false it only borrows root's
     * layout parameters.
     */
    public static FragmentNativeBuildingMediaStreamBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentNativeBuildingMediaStreamBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        // The cast narrows inflateInternal's ViewDataBinding result, relying on this layout id
        // mapping to a subclass of this type.
        return (FragmentNativeBuildingMediaStreamBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_native_building_media_stream, root, attachToRoot, component);
    }

    /**
     * Inflates with no parent, so the caller must attach the returned root view.
     */
    public static FragmentNativeBuildingMediaStreamBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentNativeBuildingMediaStreamBinding inflate(LayoutInflater inflater, Object component) {
        return (FragmentNativeBuildingMediaStreamBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_native_building_media_stream, null, false, component);
    }

    /**
     * Wraps an already inflated view of this layout, using the default binding component.
     */
    public static FragmentNativeBuildingMediaStreamBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentNativeBuildingMediaStreamBinding bind(View view, Object component) {
        return (FragmentNativeBuildingMediaStreamBinding) ViewDataBinding.bind(component, view, R.layout.fragment_native_building_media_stream);
    }
}
