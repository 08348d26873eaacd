package com.galvedex.android.arch;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import java.util.HashMap;

@Deprecated
public class ZillowViewModelProviders {
    private static HashMap<Object, ZillowViewModelProvider> sProviderStore = new HashMap<>();
    private static Object sSentinelForGlobal = new Object();

    public static ZillowViewModelProvider of(Fragment fragment) {
        return commonOf(fragment);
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
        ZillowViewModelProvider viewModelProvider = sProviderStore.remove(target);

        if (viewModelProvider != null) {
            viewModelProvider.cleanup();
        }
    }
}
