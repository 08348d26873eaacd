/*
 * Caches one model instance per class: get returns the stored instance or builds one reflectively
 * and stores it. cleanup notifies every cached model and empties the cache, while cleanUpForType
 * only notifies the models and keeps them cached.
 */
package com.galvedex.android.arch;

import java.util.HashMap;

@Deprecated
public class ZillowViewModelProvider {
    private HashMap<Class, ZillowViewModel> mModelStore = new HashMap<>();

    public <T extends ZillowViewModel> T get(Class<T> modelClass) {
        T viewModel;
        if (mModelStore.containsKey(modelClass)) {
            viewModel = (T)mModelStore.get(modelClass);
        } else {
            try {
                // Needs an accessible no-argument constructor; otherwise the reflective failure is
                // rethrown unchecked with the class named in the message.
                viewModel = modelClass.newInstance();
            } catch (IllegalAccessException | InstantiationException e) {
                throw new RuntimeException("Cannot create an instance of " + modelClass, e);
            }

            if (viewModel != null) {
                mModelStore.put(modelClass, viewModel);
            }
        }
        return viewModel;
    }

    public void cleanup() {
        if (mModelStore != null) {
            for (ZillowViewModel viewModel : mModelStore.values()) {
                viewModel.onCleared();
            }

            mModelStore.clear();
        }
    }

    public void cleanUpForType(Object target) {
        for (ZillowViewModel viewModel : mModelStore.values()) {
            viewModel.onClearedFor(target);
        }
    }
}
