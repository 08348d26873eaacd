/*
 * Acts as this module's data-binding mapper but binds nothing itself. Both getDataBinder overloads
 * check a layout table that is always empty and then return null, and getLayoutId returns 0
 * because its name map is also empty. collectDependencies hands the data binding library one fresh
 * instance of each of 32 other module mappers, which are where actual bindings can come from.
 * convertBrIdToString maps binding-variable ids 0 to 19 to their names. The outer class and both
 * nested holders pass a fixed id to ReaperInternal.logMethodEntry when they initialise, and each
 * holder builds its table only when its sKeys is first touched.
 */
package com.galvedex.android.hdpentry.impl;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.emergetools.reaper.ReaperInternal;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
    /**
     * Built empty and never filled, so get(n) returns SparseIntArray's default of 0 for every
     * layout id.
     */
    private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP;

    static {
        // Runs once when the class loads, logging the same id that the constructor logs on each
        // instantiation.
        ReaperInternal.logMethodEntry(-3331223634506571691L);
        INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(0);
    }

    public DataBinderMapperImpl() {
        super();
        ReaperInternal.logMethodEntry(-3331223634506571691L);
    }

    /**
     * Checks for a tag only when the layout id maps to a value above 0. With the empty table that
     * check is skipped for every n, so the method returns null and this mapper claims no layout.
     */
    public ViewDataBinding getDataBinder(final DataBindingComponent component, final View view, final int n) {
        if (DataBinderMapperImpl.INTERNAL_LAYOUT_ID_LOOKUP.get(n) > 0 && view.getTag() == null) {
            throw new RuntimeException("view must have a tag");
        }
        return null;
    }

    public ViewDataBinding getDataBinder(final DataBindingComponent component, final View[] array, final int n) {
        // The null and zero-length checks come first so that array[0] is never read from a missing
        // or empty array. Only the first view's tag is checked.
        if (array != null && array.length != 0 && DataBinderMapperImpl.INTERNAL_LAYOUT_ID_LOOKUP.get(n) > 0 && array[0].getTag() == null) {
            throw new RuntimeException("view must have a tag");
        }
        return null;
    }

    /**
     * Each call builds a new list of new mapper instances, so nothing is shared between calls. The
     * initial capacity of 32 matches the 32 entries added below.
     */
    @Override
    public List<DataBinderMapper> collectDependencies() {
        final ArrayList<DataBinderMapper> list = new ArrayList<DataBinderMapper>(32);
        list.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        list.add(new com.galvedex.android.appshell.DataBinderMapperImpl());
        list.add(new com.galvedex.android.data.buildinginfo.DataBinderMapperImpl());
        list.add(new com.galvedex.android.data.homesearchfilter.DataBinderMapperImpl());
        list.add(new com.galvedex.android.data.legacy.DataBinderMapperImpl());
        list.add(new com.galvedex.android.data.persistence.DataBinderMapperImpl());
        list.add(new com.galvedex.android.feature.app.settings.DataBinderMapperImpl());
        list.add(new com.galvedex.android.feature.savehomes.DataBinderMapperImpl());
        list.add(new com.galvedex.android.maps.DataBinderMapperImpl());
        list.add(new com.galvedex.android.mortgage.DataBinderMapperImpl());
        list.add(new com.galvedex.android.permissions.DataBinderMapperImpl());
        list.add(new com.galvedex.android.re.ui.DataBinderMapperImpl());
        list.add(new com.galvedex.android.re.ui.bdp.DataBinderMapperImpl());
        list.add(new com.galvedex.android.re.ui.compose.DataBinderMapperImpl());
        list.add(new com.galvedex.android.re.ui.di.DataBinderMapperImpl());
        list.add(new com.galvedex.android.re.ui.externallinkparam.DataBinderMapperImpl());
        list.add(new com.galvedex.android.re.ui.hdpnavigation.DataBinderMapperImpl());
        list.add(new com.galvedex.android.re.ui.homedetailsscreen.DataBinderMapperImpl());
        list.add(new com.galvedex.android.re.ui.photoviewer.DataBinderMapperImpl());
        list.add(new com.galvedex.android.re.ui.pub.DataBinderMapperImpl());
        list.add(new com.galvedex.android.re.ui.searchview.DataBinderMapperImpl());
        list.add(new com.galvedex.android.re.ui.updatestab.DataBinderMapperImpl());
        list.add(new com.galvedex.android.ui.DataBinderMapperImpl());
        list.add(new com.galvedex.android.ui.base.analytics.DataBinderMapperImpl());
        list.add(new com.galvedex.android.ui.base.base.DataBinderMapperImpl());
        list.add(new com.galvedex.android.ui.base.legacy.DataBinderMapperImpl());
        list.add(new com.galvedex.android.ui.base.resources.DataBinderMapperImpl());
        list.add(new com.galvedex.android.ui.base.share.DataBinderMapperImpl());
        list.add(new com.galvedex.android.ui.controls.DataBinderMapperImpl());
        list.add(new com.galvedex.android.updatestab.pub.DataBinderMapperImpl());
        list.add(new com.galvedex.android.zganalytics.DataBinderMapperImpl());
        list.add(new com.callano.android.touring.DataBinderMapperImpl());
        return list;
    }

    @Override
    public int getLayoutId(String s) {
        // A null name maps to 0, the same value as an unknown name.
        if (s == null) {
            return 0;
        }
        final Integer n = InnerLayoutIdLookup.sKeys.get(s);
        // Checking for null before returning keeps the automatic unboxing of n from throwing. With
        // the empty map every non-null name ends here, so for example "any_layout" gives 0.
        if (n == null) {
            return 0;
        }
        return n;
    }

    @Override
    public String convertBrIdToString(final int n) {
        return InnerBrLookup.sKeys.get(n);
    }

    /**
     * Holder class whose table is built on first access from convertBrIdToString, not when the
     * outer class loads. Its capacity of 20 equals the number of entries put.
     */
    private static class InnerBrLookup
    {
        static final SparseArray<String> sKeys;

        static {
            ReaperInternal.logMethodEntry(5829611128816818288L);
            sKeys = new SparseArray<String>(20);
            // Id 0 is "_all", and the names that follow sit at consecutive ids in alphabetical
            // order.
            InnerBrLookup.sKeys.put(0, "_all");
            InnerBrLookup.sKeys.put(1, "filter");
            InnerBrLookup.sKeys.put(2, "flexFieldInfo");
            InnerBrLookup.sKeys.put(3, "info");
            InnerBrLookup.sKeys.put(4, "isPswdMaxLenReqMet");
            InnerBrLookup.sKeys.put(5, "isPswdMinLenReqMet");
            InnerBrLookup.sKeys.put(6, "item");
            InnerBrLookup.sKeys.put(7, "justMine");
            InnerBrLookup.sKeys.put(8, "listener");
            InnerBrLookup.sKeys.put(9, "mode");
            InnerBrLookup.sKeys.put(10, "model");
            InnerBrLookup.sKeys.put(11, "pswd");
            InnerBrLookup.sKeys.put(12, "pswdHasLettersAndNumbers");
            InnerBrLookup.sKeys.put(13, "pswdMatchesEmail");
            InnerBrLookup.sKeys.put(14, "pswdStrngth");
            InnerBrLookup.sKeys.put(15, "sharedCollectionSort");
            InnerBrLookup.sKeys.put(16, "showPswdStrength");
            InnerBrLookup.sKeys.put(17, "showStatusDot");
            InnerBrLookup.sKeys.put(18, "sort");
            InnerBrLookup.sKeys.put(19, "viewModel");
        }
    }

    /**
     * Holder for the name-to-layout map that getLayoutId reads. The map is created empty and
     * nothing here adds to it.
     */
    private static class InnerLayoutIdLookup
    {
        static final HashMap<String, Integer> sKeys;

        static {
            ReaperInternal.logMethodEntry(9120614138795377063L);
            sKeys = new HashMap<String, Integer>(0);
        }
    }
}
