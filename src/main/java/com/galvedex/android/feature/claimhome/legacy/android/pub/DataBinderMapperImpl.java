/*
 * Data-binding mapper for this module's single bound layout, your_homeslist_fragment_v2.
 * getDataBinder turns a resource layout id into a local index, checks the root view's tag, and
 * builds YourHomeslistFragmentV2BindingImpl only when the tag matches; unknown layouts yield null.
 * getLayoutId maps a tag back to a layout id, and convertBrIdToString names binding variable ids.
 * collectDependencies lists the mappers of the modules this one depends on.
 */
package com.galvedex.android.feature.claimhome.legacy.android.pub;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.emergetools.reaper.ReaperInternal;
import com.galvedex.android.feature.claimhome.legacy.android.pub.databinding.YourHomeslistFragmentV2BindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
    /**
     * Maps a resource layout id to a local index starting at 1. SparseIntArray.get returns 0 for a
     * missing key, which is why an index of 0 or less means the layout is not handled here.
     */
    private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP;

    static {
        ReaperInternal.logMethodEntry(-1219874530971474709L);
        INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(1);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.your_homeslist_fragment_v2, 1);
    }

    public DataBinderMapperImpl() {
        super();
        ReaperInternal.logMethodEntry(-1219874530971474709L);
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent dataBindingComponent, View view, int layoutId) {
        int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
        if (localizedLayoutId <= 0) {
            return null;
        }
        // The root view must carry its layout tag. For example,
        // layout/your_homeslist_fragment_v2_0 builds the binding, a null tag throws
        // RuntimeException, and any other tag throws IllegalArgumentException.
        Object tag = view.getTag();
        if (tag == null) {
            throw new RuntimeException("view must have a tag");
        } else if (localizedLayoutId == 1) {
            if ("layout/your_homeslist_fragment_v2_0".equals(tag)) {
                return new YourHomeslistFragmentV2BindingImpl(dataBindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for your_homeslist_fragment_v2 is invalid. Received: " + tag);
        } else {
            return null;
        }
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent dataBindingComponent, View[] views, int layoutId) {
        // No layout here binds from several root views, so this always returns null. It still
        // throws when a known layout's first view has no tag, and a null or empty array simply
        // returns null.
        if (views != null && views.length != 0 && INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId) > 0) {
            if (views[0].getTag() == null) {
                throw new RuntimeException("view must have a tag");
            }
        }
        return null;
    }

    @Override
    public int getLayoutId(String tag) {
        // A null tag and an unknown tag both give 0, meaning no layout.
        if (tag == null) {
            return 0;
        }
        Integer layoutId = InnerLayoutIdLookup.sKeys.get(tag);
        if (layoutId == null) {
            return 0;
        }
        return layoutId.intValue();
    }

    @Override
    public String convertBrIdToString(int brId) {
        // SparseArray.get returns null for an id with no name, such as 11.
        return InnerBrLookup.sKeys.get(brId);
    }

    @Override
    public List<DataBinderMapper> collectDependencies() {
        // Builds a new list of new mapper instances on every call; the capacity of 8 matches the
        // eight entries added.
        ArrayList<DataBinderMapper> arrayList = new ArrayList<>(8);
        arrayList.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        arrayList.add(new com.galvedex.android.data.DataBinderMapperImpl());
        arrayList.add(new com.galvedex.android.ui.base.analytics.DataBinderMapperImpl());
        arrayList.add(new com.galvedex.android.ui.base.base.DataBinderMapperImpl());
        arrayList.add(new com.galvedex.android.ui.base.legacy.DataBinderMapperImpl());
        arrayList.add(new com.galvedex.android.ui.base.resources.DataBinderMapperImpl());
        arrayList.add(new com.galvedex.android.ui.controls.DataBinderMapperImpl());
        arrayList.add(new com.galvedex.android.zganalytics.DataBinderMapperImpl());
        return arrayList;
    }

    private static class InnerBrLookup {
        static final SparseArray<String> sKeys;

        static {
            ReaperInternal.logMethodEntry(-359096067286966566L);
            // Binding variable names indexed by BR id. Index 0 is _all, used for whole-object
            // change notifications.
            sKeys = new SparseArray<>(11);
            sKeys.put(0, "_all");
            sKeys.put(1, "info");
            sKeys.put(2, "isPswdMaxLenReqMet");
            sKeys.put(3, "isPswdMinLenReqMet");
            sKeys.put(4, "listener");
            sKeys.put(5, "mode");
            sKeys.put(6, "pswd");
            sKeys.put(7, "pswdHasLettersAndNumbers");
            sKeys.put(8, "pswdMatchesEmail");
            sKeys.put(9, "pswdStrngth");
            sKeys.put(10, "showPswdStrength");
        }
    }

    private static class InnerLayoutIdLookup {
        static final HashMap<String, Integer> sKeys;

        static {
            ReaperInternal.logMethodEntry(5486364928016184679L);
            sKeys = new HashMap<>(1);
            // The key must equal the tag string that getDataBinder checks, or getLayoutId and
            // getDataBinder would disagree about the same layout.
            sKeys.put("layout/your_homeslist_fragment_v2_0", R.layout.your_homeslist_fragment_v2);
        }
    }
}
