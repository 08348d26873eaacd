/*
 * Keeps one provider per activity in a static map, so repeated calls to of() with the same
 * activity return the same models. The entry and its models stay referenced until
 * cleanupForActivity removes the entry and runs the provider's cleanup.
 */
package com.galvedex.android.ui.base.arch;

import androidx.fragment.app.FragmentActivity;

import java.util.HashMap;

@Deprecated
public class ZillowViewModelProviders {
    private static HashMap<Object, ZillowViewModelProvider> sProviderStore = new HashMap<>();

    public static ZillowViewModelProvider of(FragmentActivity activity) {
        return commonOf(activity);
    }

    private static ZillowViewModelProvider commonOf(Object object) {
        ZillowViewModelProvider provider = null;
        // Lookup uses the key's equals and hashCode.
        if (sProviderStore.containsKey(object)) {
            provider = sProviderStore.get(object);
        } else {
            provider = new ZillowViewModelProvider();
            sProviderStore.put(object, provider);
        }

        return provider;
    }

    public static void cleanupForActivity(FragmentActivity activity) {
        commonCleanupFor(activity);
    }

    private static void commonCleanupFor(Object object) {
        ZillowViewModelProvider provider = sProviderStore.remove(object);
        if (provider != null) {
            provider.cleanup();
        }
    }
}
