/*
 * Resolves the generated data-binding class for this module's three layouts and answers the
 * binding framework's reverse lookups. Three static tables hold the state:
 * INTERNAL_LAYOUT_ID_LOOKUP turns a layout id into a case number, InnerLayoutIdLookup turns a root
 * view's tag back into a layout id, and InnerBrLookup turns a variable id into its name.
 * getDataBinder reads the first table and then checks the view's tag before it constructs a
 * binding. getLayoutId and convertBrIdToString read the other two tables.
 */
package com.galvedex.android.saved.search.screen.impl;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.emergetools.reaper.ReaperInternal;
import com.galvedex.android.saved.search.screen.impl.databinding.SaveSearchListFragmentBindingImpl;
import com.galvedex.android.saved.search.screen.impl.databinding.SavedSearchMapFragmentBindingImpl;
import com.galvedex.android.saved.search.screen.impl.databinding.SavedSearchPromotionLayoutBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Data binding mapper for this module's three layouts. It turns a layout id plus a tagged root view
 * into a generated binding, and reports which other mappers it depends on.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
    /**
     * Filled by the static initializer below, which the JVM finishes before any member of this
     * class is used; in this file only that initializer writes to it.
     */
    private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP;

    /**
     * Holder class: the JVM initializes it, and so builds sKeys, the first time getLayoutId reads
     * sKeys, not when the outer class loads.
     */
    private static class InnerLayoutIdLookup {
        static final HashMap<String, Integer> sKeys;

        static {
            ReaperInternal.logMethodEntry(-1915583067998466608L);
            // Capacity 3 matches the three entries added below.
            HashMap<String, Integer> result = new HashMap<>(3);
            sKeys = result;
            // Each key is "layout/" plus the layout name plus "_0", the same string getDataBinder
            // compares with the view tag, so getLayoutId(tag) inverts that check.
            result.put("layout/save_search_list_fragment_0", R.layout.save_search_list_fragment);
            sKeys.put("layout/saved_search_map_fragment_0", R.layout.saved_search_map_fragment);
            sKeys.put("layout/saved_search_promotion_layout_0", R.layout.saved_search_promotion_layout);
        }
    }

    static {
        ReaperInternal.logMethodEntry(-8166622199797580219L);
        int result = R.layout.save_search_list_fragment;
        // Maps each owned layout id to a small case number, 1 to 3. SparseIntArray.get returns 0
        // for any other id, and getDataBinder reads 0 as "not ours".
        SparseIntArray sparseIntArray = new SparseIntArray(3);
        INTERNAL_LAYOUT_ID_LOOKUP = sparseIntArray;
        // These case numbers must match the branches in getDataBinder: 1 is the list fragment, 2
        // the map fragment and 3 the promotion layout. A new layout needs a put here and a branch
        // there.
        sparseIntArray.put(result, 1);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.saved_search_map_fragment, 2);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.saved_search_promotion_layout, 3);
    }

    public DataBinderMapperImpl() {
        super();
        // Passes the same id as the class's static initializer, so ReaperInternal gets that value
        // once at class load and again on each construction.
        ReaperInternal.logMethodEntry(-8166622199797580219L);
    }

    /**
     * Returns null for any layout id not in the table and never looks at the view in that case.
     * For an owned id, the tag must be present and must equal that layout's key string. Example:
     * R.layout.saved_search_map_fragment gives case 2, and the tag
     * "layout/saved_search_map_fragment_0" yields a SavedSearchMapFragmentBindingImpl. A null tag
     * throws RuntimeException, and any other tag throws IllegalArgumentException that names the
     * value it received.
     */
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent dataBindingComponent, View view, int layoutId) {
        int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
        if (localizedLayoutId > 0) {
            Object tag = view.getTag();
            // Checked ahead of the branches, so a missing tag fails the same way for all three
            // layouts.
            if (tag == null) {
                throw new RuntimeException("view must have a tag");
            }
            if (localizedLayoutId == 1) {
                // equals is called on the literal, so a tag that is not a String fails the match
                // and falls through to the exception below.
                if ("layout/save_search_list_fragment_0".equals(tag)) {
                    return new SaveSearchListFragmentBindingImpl(dataBindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for save_search_list_fragment is invalid. Received: " + tag);
            } else if (localizedLayoutId == 2) {
                if ("layout/saved_search_map_fragment_0".equals(tag)) {
                    return new SavedSearchMapFragmentBindingImpl(dataBindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for saved_search_map_fragment is invalid. Received: " + tag);
            } else if (localizedLayoutId == 3) {
                if ("layout/saved_search_promotion_layout_0".equals(tag)) {
                    return new SavedSearchPromotionLayoutBindingImpl(dataBindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for saved_search_promotion_layout is invalid. Received: " + tag);
            }
        }
        // Reached only for layout ids absent from the table, whose lookup returned 0; the table
        // holds no case number outside 1 to 3.
        return null;
    }

    /**
     * Builds no binding from a view array: every path that does not throw returns null. It throws
     * only when the array is non-null and non-empty, the layout id is owned here and the first
     * view has no tag; the later views are not checked.
     */
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent dataBindingComponent, View[] views, int layoutId) {
        if (views != null && views.length != 0 && INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId) > 0 && views[0].getTag() == null) {
            throw new RuntimeException("view must have a tag");
        }
        return null;
    }

    /**
     * A null tag, or any string that is not one of the three keys, returns 0. Example:
     * "layout/saved_search_promotion_layout_0" returns R.layout.saved_search_promotion_layout.
     */
    @Override
    public int getLayoutId(String tag) {
        Integer layoutId;
        if (tag != null && (layoutId = InnerLayoutIdLookup.sKeys.get(tag)) != null) {
            return layoutId.intValue();
        }
        return 0;
    }

    /**
     * Loads InnerBrLookup on the first call. Ids 0 to 19 map to names, for example 18 to "sort".
     * SparseArray.get returns null for any other id, such as 20 or -1.
     */
    @Override
    public String convertBrIdToString(int brId) {
        return InnerBrLookup.sKeys.get(brId);
    }

    /**
     * Returns a new list of new mapper instances on every call, 32 in all. The initial capacity of
     * 32 equals the number of adds, so the list never resizes while it is filled.
     */
    @Override
    public List<DataBinderMapper> collectDependencies() {
        ArrayList<DataBinderMapper> arrayList = new ArrayList<>(32);
        arrayList.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        arrayList.add(new com.galvedex.android.appshell.DataBinderMapperImpl());
        arrayList.add(new com.galvedex.android.data.buildinginfo.DataBinderMapperImpl());
        arrayList.add(new com.galvedex.android.data.homesearchfilter.DataBinderMapperImpl());
        arrayList.add(new com.galvedex.android.data.legacy.DataBinderMapperImpl());
        arrayList.add(new com.galvedex.android.data.persistence.DataBinderMapperImpl());
        arrayList.add(new com.galvedex.android.feature.app.settings.DataBinderMapperImpl());
        arrayList.add(new com.galvedex.android.feature.savehomes.DataBinderMapperImpl());
        arrayList.add(new com.galvedex.android.maps.DataBinderMapperImpl());
        arrayList.add(new com.galvedex.android.mortgage.DataBinderMapperImpl());
        arrayList.add(new com.galvedex.android.permissions.DataBinderMapperImpl());
        arrayList.add(new com.galvedex.android.re.ui.DataBinderMapperImpl());
        arrayList.add(new com.galvedex.android.re.ui.bdp.DataBinderMapperImpl());
        arrayList.add(new com.galvedex.android.re.ui.compose.DataBinderMapperImpl());
        arrayList.add(new com.galvedex.android.re.ui.di.DataBinderMapperImpl());
        arrayList.add(new com.galvedex.android.re.ui.externallinkparam.DataBinderMapperImpl());
        arrayList.add(new com.galvedex.android.re.ui.hdpnavigation.DataBinderMapperImpl());
        arrayList.add(new com.galvedex.android.re.ui.homedetailsscreen.DataBinderMapperImpl());
        arrayList.add(new com.galvedex.android.re.ui.photoviewer.DataBinderMapperImpl());
        arrayList.add(new com.galvedex.android.re.ui.pub.DataBinderMapperImpl());
        arrayList.add(new com.galvedex.android.re.ui.searchview.DataBinderMapperImpl());
        arrayList.add(new com.galvedex.android.re.ui.updatestab.DataBinderMapperImpl());
        arrayList.add(new com.galvedex.android.ui.DataBinderMapperImpl());
        arrayList.add(new com.galvedex.android.ui.base.analytics.DataBinderMapperImpl());
        arrayList.add(new com.galvedex.android.ui.base.base.DataBinderMapperImpl());
        arrayList.add(new com.galvedex.android.ui.base.legacy.DataBinderMapperImpl());
        arrayList.add(new com.galvedex.android.ui.base.resources.DataBinderMapperImpl());
        arrayList.add(new com.galvedex.android.ui.base.share.DataBinderMapperImpl());
        arrayList.add(new com.galvedex.android.ui.controls.DataBinderMapperImpl());
        arrayList.add(new com.galvedex.android.updatestab.pub.DataBinderMapperImpl());
        arrayList.add(new com.galvedex.android.zganalytics.DataBinderMapperImpl());
        arrayList.add(new com.callano.android.touring.DataBinderMapperImpl());
        return arrayList;
    }

    /**
     * Holder class, built on the first call to convertBrIdToString. Its capacity of 20 matches
     * keys 0 through 19, so the array does not grow during the puts.
     */
    private static class InnerBrLookup {
        static final SparseArray<String> sKeys;

        static {
            ReaperInternal.logMethodEntry(3112511906139407068L);
            SparseArray<String> sparseArray = new SparseArray<>(20);
            sKeys = sparseArray;
            sparseArray.put(0, "_all");
            sKeys.put(1, "filter");
            sKeys.put(2, "flexFieldInfo");
            sKeys.put(3, "info");
            sKeys.put(4, "isPswdMaxLenReqMet");
            sKeys.put(5, "isPswdMinLenReqMet");
            sKeys.put(6, "item");
            sKeys.put(7, "justMine");
            sKeys.put(8, "listener");
            sKeys.put(9, "mode");
            sKeys.put(10, "model");
            sKeys.put(11, "pswd");
            sKeys.put(12, "pswdHasLettersAndNumbers");
            sKeys.put(13, "pswdMatchesEmail");
            sKeys.put(14, "pswdStrngth");
            sKeys.put(15, "sharedCollectionSort");
            sKeys.put(16, "showPswdStrength");
            sKeys.put(17, "showStatusDot");
            sKeys.put(18, "sort");
            sKeys.put(19, "viewModel");
        }
    }
}
