/*
 * Maps the notification settings layout to its view binding and names this module's binding
 * variables. getDataBinder turns a layout resource id into a local index through
 * INTERNAL_LAYOUT_ID_LOOKUP, checks the root view's tag, and builds
 * ActivityNotificationSettingsBindingImpl. getLayoutId does the reverse lookup from tag to
 * resource id, and convertBrIdToString turns variable ids into names. Unknown ids yield null or 0,
 * and collectDependencies lists the mappers of the modules this one relies on.
 */
package com.galvedex.android.feature.notifications;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.galvedex.android.feature.notifications.databinding.ActivityNotificationSettingsBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {

    /**
     * Maps layout resource ids to small local indices; SparseIntArray.get returns 0 for an absent
     * key, so 0 means the layout is not one of this module's.
     */
    private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(1);

    static {
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.galvedex.android.feature.notifications.R.layout.activity_notification_settings, 1);
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
        // Example: R.layout.activity_notification_settings gives 1, while any other layout id
        // gives 0 and falls through to return null.
        int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
        if (localizedLayoutId > 0) {
            final Object tag = view.getTag();
            // The tag records which layout variant inflated the view, so without it no binding
            // class can be chosen; a missing tag fails with an exception instead of returning
            // null.
            if (tag == null) {
                throw new RuntimeException("view must have a tag");
            }
            switch (localizedLayoutId) {
                case 1: {
                    // Only the "_0" variant tag is accepted; a known layout carrying any other tag
                    // is rejected with IllegalArgumentException.
                    if ("layout/activity_notification_settings_0".equals(tag)) {
                        return new ActivityNotificationSettingsBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_notification_settings is invalid. Received: " + tag);
                }
            }
        }
        return null;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId) {
        // A null or empty array of root views gives null before any lookup.
        if(views == null || views.length == 0) {
            return null;
        }
        int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
        // For a known layout this only checks that the first view has a tag; no case here builds a
        // binding, so the result is null.
        if (localizedLayoutId > 0) {
            final Object tag = views[0].getTag();
            if (tag == null) {
                throw new RuntimeException("view must have a tag");
            }
        }
        return null;
    }

    @Override
    public int getLayoutId(String tag) {
        // A null tag maps to 0, the same value returned for a tag not in InnerLayoutIdLookup.
        if (tag == null) {
            return 0;
        }
        Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
        return tmpVal == null ? 0 : tmpVal;
    }

    @Override
    public String convertBrIdToString(int localId) {
        // Gives null for any id outside 0 to 4.
        String tmpVal = InnerBrLookup.sKeys.get(localId);
        return tmpVal;
    }

    @Override
    public List<DataBinderMapper> collectDependencies() {
        // The capacity of 4 matches the four mappers added below, and they are returned in the
        // order added.
        ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(4);
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        result.add(new com.galvedex.android.data.DataBinderMapperImpl());
        result.add(new com.galvedex.android.ui.base.DataBinderMapperImpl());
        result.add(new com.galvedex.android.ui.controls.DataBinderMapperImpl());
        return result;
    }

    private static class InnerBrLookup {
        /**
         * Binding-variable ids 0 to 4 and their names, read by convertBrIdToString.
         */
        static final SparseArray<String> sKeys = new SparseArray<String>(5);

        static {
            sKeys.put(0, "_all");
            sKeys.put(1, "info");
            sKeys.put(2, "listener");
            sKeys.put(3, "mode");
            sKeys.put(4, "model");
        }
    }

    private static class InnerLayoutIdLookup {
        /**
         * Tag string to layout resource id, read by getLayoutId; its one key is the same tag
         * getDataBinder accepts.
         */
        static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(1);

        static {
            sKeys.put("layout/activity_notification_settings_0", com.galvedex.android.feature.notifications.R.layout.activity_notification_settings);
        }
    }
}
