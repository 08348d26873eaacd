/*
 * Serves as this module's data binding mapper: it turns layout ids into bindings, tag strings into
 * layout ids and binding-variable ids into names, and it lists the mappers of other modules. Its
 * own layout tables are empty, so layout lookups here end in null or 0, and real bindings come
 * from the mappers returned by collectDependencies. The variable-name table and the layout-tag
 * table live in nested holder classes, and each is built only when first read. Class loading and
 * construction are reported through the Reaper library with fixed identifiers.
 */
package com.galvedex.android.rentals;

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
     * Maps a layout resource id to an internal positive index. It is created with capacity 0 and
     * no entries are added, so get returns the default 0 for every id.
     */
    private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP;

    static {
        // Reports class initialization before the table is built; the constructor reports with the
        // same identifier.
        ReaperInternal.logMethodEntry(-965670562378504198L);
        INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(0);
    }

    public DataBinderMapperImpl() {
        ReaperInternal.logMethodEntry(-965670562378504198L);
    }

    @Override // androidx.databinding.DataBinderMapper
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        // SparseIntArray.get yields 0 for an unknown key, so an unregistered layout takes the else
        // branch and returns null.
        int tag = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
        if (tag > 0) {
            // For a registered index, a view with no tag fails fast with a RuntimeException; when
            // a tag is present the method still falls through to return null.
            if (view.getTag() == null) {
                throw new RuntimeException("view must have a tag");
            }
        } else {
            return null;
        }
        return null;
    }

    @Override // androidx.databinding.DataBinderMapper
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        // A null or empty array returns null before views[0] is read, which keeps that read from
        // throwing.
        if (views == null || views.length == 0) {
            return null;
        }
        // Same lookup as the single-view overload; only the first view's tag is checked.
        int tag = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
        if (tag > 0) {
            if (views[0].getTag() == null) {
                throw new RuntimeException("view must have a tag");
            }
        } else {
            return null;
        }
        return null;
    }

    @Override // androidx.databinding.DataBinderMapper
    public int getLayoutId(String tag) {
        Integer tmpVal;
        // The assignment inside the condition runs only when tag is non-null, so the map is never
        // queried with null. A missing key also yields 0, so while the map is empty any tag string
        // returns 0.
        if (tag == null || (tmpVal = InnerLayoutIdLookup.sKeys.get(tag)) == null) {
            return 0;
        }
        return tmpVal.intValue();
    }

    @Override // androidx.databinding.DataBinderMapper
    public String convertBrIdToString(int localId) {
        // SparseArray.get returns null for ids outside 0 to 19; for example, 10 returns "model"
        // and 25 returns null. The first call here triggers the build of the InnerBrLookup table.
        return InnerBrLookup.sKeys.get(localId);
    }

    @Override // androidx.databinding.DataBinderMapper
    public List<DataBinderMapper> collectDependencies() {
        // Capacity 45 matches the number of mappers added below, so the list never grows. Each
        // call makes a new instance of every dependency mapper, and the list keeps the order
        // written here, with the androidx base adapters mapper first.
        ArrayList<DataBinderMapper> result = new ArrayList<>(45);
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        result.add(new com.galvedex.android.appshell.DataBinderMapperImpl());
        result.add(new com.galvedex.android.data.buildinginfo.DataBinderMapperImpl());
        result.add(new com.galvedex.android.data.homesearchfilter.DataBinderMapperImpl());
        result.add(new com.galvedex.android.data.legacy.DataBinderMapperImpl());
        result.add(new com.galvedex.android.data.persistence.DataBinderMapperImpl());
        result.add(new com.galvedex.android.debug.DataBinderMapperImpl());
        result.add(new com.galvedex.android.feature.app.settings.DataBinderMapperImpl());
        result.add(new com.galvedex.android.feature.claim.home.view.impl.DataBinderMapperImpl());
        result.add(new com.galvedex.android.feature.savehomes.DataBinderMapperImpl());
        result.add(new com.galvedex.android.hdpentry.impl.DataBinderMapperImpl());
        result.add(new com.galvedex.android.home.search.filter.common.DataBinderMapperImpl());
        result.add(new com.galvedex.android.home.search.filter.forsale.DataBinderMapperImpl());
        result.add(new com.galvedex.android.home.search.filter.rentals.DataBinderMapperImpl());
        result.add(new com.galvedex.android.maps.DataBinderMapperImpl());
        result.add(new com.galvedex.android.mortgage.DataBinderMapperImpl());
        result.add(new com.galvedex.android.onboarding.legacy.DataBinderMapperImpl());
        result.add(new com.galvedex.android.owner.dashboard.core.view.impl.DataBinderMapperImpl());
        result.add(new com.galvedex.android.permissions.DataBinderMapperImpl());
        result.add(new com.galvedex.android.re.ui.DataBinderMapperImpl());
        result.add(new com.galvedex.android.re.ui.bdp.DataBinderMapperImpl());
        result.add(new com.galvedex.android.re.ui.compose.DataBinderMapperImpl());
        result.add(new com.galvedex.android.re.ui.di.DataBinderMapperImpl());
        result.add(new com.galvedex.android.re.ui.externallinkparam.DataBinderMapperImpl());
        result.add(new com.galvedex.android.re.ui.hdpnavigation.DataBinderMapperImpl());
        result.add(new com.galvedex.android.re.ui.homedetailsscreen.DataBinderMapperImpl());
        result.add(new com.galvedex.android.re.ui.photoviewer.DataBinderMapperImpl());
        result.add(new com.galvedex.android.re.ui.pub.DataBinderMapperImpl());
        result.add(new com.galvedex.android.re.ui.searchview.DataBinderMapperImpl());
        result.add(new com.galvedex.android.re.ui.updatestab.DataBinderMapperImpl());
        result.add(new com.galvedex.android.renterhub.impl.DataBinderMapperImpl());
        result.add(new com.galvedex.android.saved.search.screen.impl.DataBinderMapperImpl());
        result.add(new com.galvedex.android.settings.licenses.impl.DataBinderMapperImpl());
        result.add(new com.galvedex.android.ui.DataBinderMapperImpl());
        result.add(new com.galvedex.android.ui.base.analytics.DataBinderMapperImpl());
        result.add(new com.galvedex.android.ui.base.base.DataBinderMapperImpl());
        result.add(new com.galvedex.android.ui.base.legacy.DataBinderMapperImpl());
        result.add(new com.galvedex.android.ui.base.resources.DataBinderMapperImpl());
        result.add(new com.galvedex.android.ui.base.share.DataBinderMapperImpl());
        result.add(new com.galvedex.android.ui.controls.DataBinderMapperImpl());
        result.add(new com.galvedex.android.updatestab.DataBinderMapperImpl());
        result.add(new com.galvedex.android.updatestab.pub.DataBinderMapperImpl());
        result.add(new com.galvedex.android.your.rental.DataBinderMapperImpl());
        result.add(new com.galvedex.android.zganalytics.DataBinderMapperImpl());
        result.add(new com.callano.android.touring.DataBinderMapperImpl());
        return result;
    }

    /**
     * Holder class that the JVM initializes on first access to sKeys, so the 20 names are built
     * lazily rather than when the outer class loads.
     */
    private static class InnerBrLookup {
        static final SparseArray<String> sKeys;

        static {
            ReaperInternal.logMethodEntry(-4830624594670319281L);
            // Capacity 20 matches keys 0 through 19, which are dense, so each id in that range
            // maps to exactly one name.
            SparseArray<String> sparseArray = new SparseArray<>(20);
            sKeys = sparseArray;
            // The local and the field refer to the same array, so the later puts through sKeys add
            // to it.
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

    /**
     * Holder for the tag-to-layout-id map. The map is created empty with capacity 0 and loaded on
     * first access, which here comes from getLayoutId.
     */
    private static class InnerLayoutIdLookup {
        static final HashMap<String, Integer> sKeys;

        static {
            ReaperInternal.logMethodEntry(2258493875423325998L);
            sKeys = new HashMap<>(0);
        }
    }
}
