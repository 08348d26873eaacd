/*
 * Abstract data-binding class for the map card layout: it holds the layout's two pager views as
 * public non-null fields, and a generated subclass resolves the views and passes them in.
 */
package com.galvedex.android.maps.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.emergetools.reaper.ReaperInternal;
import com.galvedex.android.ui.controls.CustomMapCardViewPager;

@SuppressWarnings("unchecked")
public abstract class HomesmapCardviewLayoutBinding extends ViewDataBinding {

    @NonNull
    public final CustomMapCardViewPager customMapCardPager;

    @NonNull
    public final ViewPager mapCardPager;

    /**
     * Stores the pager views that the subclass resolved from the inflated layout.
     */
    protected HomesmapCardviewLayoutBinding(Object _bindingComponent, View _root,
            int _localFieldCount, CustomMapCardViewPager customMapCardPager,
            ViewPager mapCardPager) {
        super(_bindingComponent, _root, _localFieldCount);
        ReaperInternal.logMethodEntry(-5868543512083322556L);
        this.customMapCardPager = customMapCardPager;
        this.mapCardPager = mapCardPager;
    }

}
