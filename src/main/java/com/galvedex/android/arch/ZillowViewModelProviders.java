/*
 * Keeps one model provider per fragment or activity in a static map, so repeated lookups for the
 * same owner share the same models. Fragment providers clean themselves up when the fragment's
 * lifecycle reaches ON_DESTROY; activity providers stay until cleanupFor is called, which notifies
 * every model they hold and empties them.
 */
package com.galvedex.android.arch;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import java.util.HashMap;

@Deprecated
public class ZillowViewModelProviders {
    private static HashMap<Object, ZillowViewModelProvider> sProviderStore = new HashMap<>();
    private static Object sSentinelForGlobal = new Object();

    public static ZillowViewModelProvider of(Fragment fragment) {
        // Checked before commonOf adds the entry, so the lifecycle observer is attached only on
        // the first lookup for this fragment; otherwise each lookup would stack another observer.
        boolean isNew = !sProviderStore.containsKey(fragment);
        ZillowViewModelProvider viewModelProvider = commonOf(fragment);
        if (isNew) {
            fragment.getLifecycle().addObserver(new LifecycleEventObserver() {
                @Override
                public void onStateChanged(LifecycleOwner source, Lifecycle.Event event) {
                    if (event == Lifecycle.Event.ON_DESTROY) {
                        source.getLifecycle().removeObserver(this);
                        commonCleanupFor(fragment);
                    }
                }
            });
        }
        return viewModelProvider;
    }

    public static ZillowViewModelProvider of(FragmentActivity activity) {
        return commonOf(activity);
    }

    private static ZillowViewModelProvider commonOf(Object target) {
        ZillowViewModelProvider viewModelProvider;
        if (sProviderStore.containsKey(target)) {
            viewModelProvider = sProviderStore.get(target);
        } else {
            viewModelProvider = new ZillowViewModelProvider();
            sProviderStore.put(target, viewModelProvider);
        }

        return viewModelProvider;
    }

    public static void cleanupFor(FragmentActivity target) {
        commonCleanupFor(target);
    }

    private static void commonCleanupFor(Object target) {
        // Removing before cleanup means a later lookup for the same owner gets a fresh, empty
        // provider; an owner with no provider is ignored.
        ZillowViewModelProvider viewModelProvider = sProviderStore.remove(target);

        if (viewModelProvider != null) {
            viewModelProvider.cleanup();
        }
    }
}
