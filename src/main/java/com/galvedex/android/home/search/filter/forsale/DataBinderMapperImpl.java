/*
 * Registers this module with Android data binding. Its layout tables are empty, so the layout
 * methods here resolve nothing themselves, while collectDependencies hands the framework the 32
 * other mappers this module depends on. Each table lives in a static field or a nested holder
 * class, so the JVM fills it once, when first touched, and every instance shares it. getDataBinder
 * and getLayoutId read only the layout tables, and convertBrIdToString reads only the
 * thirteen-entry id-to-name table.
 */
package com.galvedex.android.home.search.filter.forsale;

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
     * Maps a layout resource ID to an internal index. It is created with no entries, and
     * SparseIntArray.get returns 0 for a missing key, so every lookup in getDataBinder sees 0.
     */
    private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP;

    /**
     * Holder for the id-to-name table. As a nested class, its static block runs only when sKeys is
     * first read, which happens in convertBrIdToString.
     */
    private static class InnerBrLookup {
        static final SparseArray<String> sKeys;

        static {
            // Runs once per class load, before the table is filled. Entries cover ids 0 through 12
            // with no gaps, so 6 yields "model" while 13 is absent.
            ReaperInternal.logMethodEntry(-1180009895787470521L);
            sKeys = new SparseArray<>(13);
            sKeys.put(0, "_all");
            sKeys.put(1, "info");
            sKeys.put(2, "isPswdMaxLenReqMet");
            sKeys.put(3, "isPswdMinLenReqMet");
            sKeys.put(4, "listener");
            sKeys.put(5, "mode");
            sKeys.put(6, "model");
            sKeys.put(7, "pswd");
            sKeys.put(8, "pswdHasLettersAndNumbers");
            sKeys.put(9, "pswdMatchesEmail");
            sKeys.put(10, "pswdStrngth");
            sKeys.put(11, "showPswdStrength");
            sKeys.put(12, "viewModel");
        }
    }

    /**
     * Holder for the layout-name-to-id map, loaded on first use by getLayoutId. It starts with
     * capacity 0, and nothing is put into it here.
     */
    private static class InnerLayoutIdLookup {
        static final HashMap<String, Integer> sKeys;

        static {
            ReaperInternal.logMethodEntry(-1642043752689716746L);
            sKeys = new HashMap<>(0);
        }
    }

    static {
        // The same constant is passed to logMethodEntry here and in the constructor, so class
        // setup and each construction report the same identifier.
        ReaperInternal.logMethodEntry(-6231593064344947046L);
        INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(0);
    }

    @Override // androidx.databinding.DataBinderMapper
    public ViewDataBinding getDataBinder(DataBindingComponent dataBindingComponent, View view, int i) {
        // A layout id is handled only when the lookup gives a positive index. Since the table is
        // empty, get returns 0, the first test is true, and the method returns null for every id.
        // The throw is reached only for a registered id whose root view has a null tag.
        if (INTERNAL_LAYOUT_ID_LOOKUP.get(i) <= 0 || view.getTag() != null) {
            return null;
        }
        throw new RuntimeException("view must have a tag");
    }

    @Override // androidx.databinding.DataBinderMapper
    public ViewDataBinding getDataBinder(DataBindingComponent dataBindingComponent, View[] viewArr, int i) {
        // The null and length checks come first so viewArr[0] is never read from a null or empty
        // array. With the empty layout table, this overload also returns null for every input.
        if (viewArr == null || viewArr.length == 0 || INTERNAL_LAYOUT_ID_LOOKUP.get(i) <= 0 || viewArr[0].getTag() != null) {
            return null;
        }
        throw new RuntimeException("view must have a tag");
    }

    @Override // androidx.databinding.DataBinderMapper
    public int getLayoutId(String str) {
        // Null and unknown names both give 0 instead of an exception. With the map empty, every
        // non-null name misses and also yields 0.
        if (str == null) {
            return 0;
        }
        Integer num = InnerLayoutIdLookup.sKeys.get(str);
        if (num == null) {
            return 0;
        }
        return num.intValue();
    }

    @Override // androidx.databinding.DataBinderMapper
    public String convertBrIdToString(int i) {
        // SparseArray.get returns null for an absent key, so ids outside 0 to 12 come back as null
        // rather than failing.
        return InnerBrLookup.sKeys.get(i);
    }

    public DataBinderMapperImpl() {
        ReaperInternal.logMethodEntry(-6231593064344947046L);
    }

    @Override // androidx.databinding.DataBinderMapper
    public List<DataBinderMapper> collectDependencies() {
        // The list is sized for exactly the 32 mappers added below, so it never has to grow. A new
        // list and new mapper instances are built on every call.
        ArrayList arrayList = new ArrayList(32);
        arrayList.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        arrayList.add(new com.galvedex.android.appshell.DataBinderMapperImpl());
        arrayList.add(new com.galvedex.android.data.buildinginfo.DataBinderMapperImpl());
        arrayList.add(new com.galvedex.android.data.homesearchfilter.DataBinderMapperImpl());
        arrayList.add(new com.galvedex.android.data.legacy.DataBinderMapperImpl());
        arrayList.add(new com.galvedex.android.data.persistence.DataBinderMapperImpl());
        arrayList.add(new com.galvedex.android.feature.app.settings.DataBinderMapperImpl());
        arrayList.add(new com.galvedex.android.home.search.filter.common.DataBinderMapperImpl());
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
}
