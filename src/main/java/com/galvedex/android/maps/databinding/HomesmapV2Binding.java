/*
 * Holds the views of the homes map screen: a drawer layout with left and right drawers, a toolbar,
 * a map container and an embedded map base binding. It is abstract, so a subclass finds the views
 * and passes them into the protected constructor, which stores them in public final fields.
 */
package com.galvedex.android.maps.databinding;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.drawerlayout.widget.DrawerLayout;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import com.galvedex.android.ui.base.ZillowToolbar;

public abstract class HomesmapV2Binding extends ViewDataBinding {
    public final DrawerLayout drawerLayout;
    /**
     * Binding of the included map base layout, attached to this one in the constructor.
     */
    public final MapBaseBinding homesMapBaseLayout;
    public final View homesmapCustomButtonBar;
    public final FrameLayout leftDrawer;
    public final LinearLayout mapActivityLayout;
    public final FrameLayout mapFragmentContainer;
    public final FrameLayout rightDrawer;
    public final ZillowToolbar toolbarAsActionbar;

    protected HomesmapV2Binding(DataBindingComponent bindingComponent, View root, int localFieldCount, DrawerLayout drawerLayout, MapBaseBinding homesMapBaseLayout, View homesmapCustomButtonBar, FrameLayout leftDrawer, LinearLayout mapActivityLayout, FrameLayout mapFragmentContainer, FrameLayout rightDrawer, ZillowToolbar toolbarAsActionbar) {
        // localFieldCount comes from the subclass and tells the superclass how many observable
        // fields to track.
        super(bindingComponent, root, localFieldCount);
        this.drawerLayout = drawerLayout;
        this.homesMapBaseLayout = homesMapBaseLayout;
        // Attaching the child as a contained binding ties its rebinding to this binding's.
        setContainedBinding(this.homesMapBaseLayout);
        this.homesmapCustomButtonBar = homesmapCustomButtonBar;
        this.leftDrawer = leftDrawer;
        this.mapActivityLayout = mapActivityLayout;
        this.mapFragmentContainer = mapFragmentContainer;
        this.rightDrawer = rightDrawer;
        this.toolbarAsActionbar = toolbarAsActionbar;
    }
}
