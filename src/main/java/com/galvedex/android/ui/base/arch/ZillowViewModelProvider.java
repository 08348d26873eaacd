/*
 * Caches one model per class. A model is created on first get through its no-argument constructor.
 * cleanup calls onCleared on each model and empties the cache. cleanUpForType only forwards a key
 * to every model and keeps them cached.
 */
package com.galvedex.android.ui.base.arch;

import com.galvedex.android.util.ZLog;

import java.util.HashMap;

@Deprecated
public class ZillowViewModelProvider {
    private HashMap<Class, ZillowViewModel> mModelStore = new HashMap<>();

    public <T extends ZillowViewModel> T get(Class<T> viewModelClass) {
        if (mModelStore.containsKey(viewModelClass)) {
            return (T) mModelStore.get(viewModelClass);
        } else {
            ZillowViewModel model = null;
            try {
                // Needs an accessible no-argument constructor. If creation fails, the error is
                // logged, nothing is cached and null is returned, so the next get tries again.
                model = viewModelClass.newInstance();
            } catch (IllegalAccessException | InstantiationException e) {
                ZLog.error(e);
            }

            if (model != null) {
                mModelStore.put(viewModelClass, model);
            }

            return (T) model;
        }
    }

    public void cleanup() {
        if (mModelStore != null) {
            for (ZillowViewModel model : mModelStore.values()) {
                model.onCleared();
            }
            mModelStore.clear();
        }
    }

    public void cleanUpForType(Object type) {
        for (ZillowViewModel model : mModelStore.values()) {
            model.onClearedFor(type);
        }
    }
}
