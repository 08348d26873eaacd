/*
 * Turns layout ids and binding tags of this module into data-binding objects for the androidx data
 * binding library. INTERNAL_LAYOUT_ID_LOOKUP first maps a layout resource id to a small local
 * number. The switch in getDataBinder uses that number to pick and construct the generated binding
 * class once the root view's tag is checked. getLayoutId runs the other way, from a tag string to
 * a layout id, and convertBrIdToString maps binding variable ids to their names. Both read nested
 * lookup tables that Java loads on first use, and collectDependencies lists the mappers of other
 * modules, whose layouts are not in these tables.
 */
package com.galvedex.android.appshell;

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
     * Maps each layout resource id of this module to a local number from 1 up; SparseIntArray.get
     * yields 0 for an unmapped id, which is why getDataBinder tests for a value above 0.
     */
    private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP;

    static {
        ReaperInternal.logMethodEntry(67690878483524923L);
        INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(2);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.galvedex.android.appshell.R.layout.impersonation_layout, 1);

        INTERNAL_LAYOUT_ID_LOOKUP.put(com.galvedex.android.appshell.R.layout.main_tab_layout, 2);
    }

    public DataBinderMapperImpl() {
        super();
        ReaperInternal.logMethodEntry(67690878483524923L);
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        // For example, R.layout.main_tab_layout gives 2, which leads to MainTabLayoutBindingImpl
        // when the tag is "layout/main_tab_layout_0", while an id from another module gives 0 and
        // the method returns null.
        int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
        if(localizedLayoutId > 0) {
            // A mapped layout whose root view has no tag is treated as an error rather than a null
            // result, since the tag is what confirms which layout the view came from.
            final Object tag = view.getTag();
            if(tag == null) {
                throw new RuntimeException("view must have a tag");
            }
            switch(localizedLayoutId) {
                case  1: {
                    // The tag must match this layout's single known variant; any other tag throws
                    // IllegalArgumentException instead of building a binding over the wrong view
                    // tree.
                    if ("layout/impersonation_layout_0".equals(tag)) {
                        return new com.galvedex.android.appshell.databinding.ImpersonationLayoutBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for impersonation_layout is invalid. Received: " + tag);
                }
                case  2: {
                    if ("layout/main_tab_layout_0".equals(tag)) {
                        return new com.galvedex.android.appshell.databinding.MainTabLayoutBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for main_tab_layout is invalid. Received: " + tag);
                }
            }
        }
        return null;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        // A null or empty array returns null before views[0] is read.
        if(views == null || views.length == 0) {
            return null;
        }
        int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
        // Only the first view's tag is checked; a missing tag throws, and every other path, mapped
        // id or not, returns null.
        if(localizedLayoutId > 0) {
            final Object tag = views[0].getTag();
            if(tag == null) {
                throw new RuntimeException("view must have a tag");
            }
        }
        return null;
    }

    @Override
    public int getLayoutId(String tag) {
        // Null and unknown tags both give 0; for example "layout/impersonation_layout_0" gives
        // R.layout.impersonation_layout.
        if (tag == null) {
            return 0;
        }
        Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
        return tmpVal == null ? 0 : tmpVal;
    }

    @Override
    public String convertBrIdToString(int localId) {
        // SparseArray.get returns null for an id not in the table, so 12 gives "viewModel" and 13
        // gives null.
        String tmpVal = InnerBrLookup.sKeys.get(localId);
        return tmpVal;
    }

    @Override
    public List<DataBinderMapper> collectDependencies() {
        // Builds 17 new mapper instances on each call, one per listed module, so binding lookups
        // can reach the layouts those modules declare.
        ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(17);
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        result.add(new com.galvedex.android.data.DataBinderMapperImpl());
        result.add(new com.galvedex.android.feature.app.settings.DataBinderMapperImpl());
        result.add(new com.galvedex.android.feature.claimhome.legacy.android.pub.DataBinderMapperImpl());
        result.add(new com.galvedex.android.maps.DataBinderMapperImpl());
        result.add(new com.galvedex.android.re.ui.pub.DataBinderMapperImpl());
        result.add(new com.galvedex.android.ui.DataBinderMapperImpl());
        result.add(new com.galvedex.android.ui.base.DataBinderMapperImpl());
        result.add(new com.galvedex.android.ui.base.analytics.DataBinderMapperImpl());
        result.add(new com.galvedex.android.ui.base.base.DataBinderMapperImpl());
        result.add(new com.galvedex.android.ui.base.legacy.DataBinderMapperImpl());
        result.add(new com.galvedex.android.ui.base.libs.DataBinderMapperImpl());
        result.add(new com.galvedex.android.ui.base.resources.DataBinderMapperImpl());
        result.add(new com.galvedex.android.ui.base.share.DataBinderMapperImpl());
        result.add(new com.galvedex.android.ui.controls.DataBinderMapperImpl());
        result.add(new com.galvedex.android.updatestab.pub.DataBinderMapperImpl());
        result.add(new com.galvedex.android.zganalytics.DataBinderMapperImpl());
        return result;
    }

    /**
     * Binding variable names indexed by id 0 to 12, in alphabetical order with "_all" at 0; the
     * table is built the first time convertBrIdToString reads it.
     */
    private static class InnerBrLookup {
        static final SparseArray<String> sKeys;

        static {
            ReaperInternal.logMethodEntry(-1389762196335768626L);
            sKeys = new SparseArray<String>(13);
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
     * Inverse of the tag check in getDataBinder: each tag string maps to the layout id it belongs
     * to; the table is built on the first getLayoutId call with a non-null tag.
     */
    private static class InnerLayoutIdLookup {
        static final HashMap<String, Integer> sKeys;

        static {
            ReaperInternal.logMethodEntry(5994571710973560723L);
            sKeys = new HashMap<String, Integer>(2);
            sKeys.put("layout/impersonation_layout_0", com.galvedex.android.appshell.R.layout.impersonation_layout);
            sKeys.put("layout/main_tab_layout_0", com.galvedex.android.appshell.R.layout.main_tab_layout);
        }
    }
}
