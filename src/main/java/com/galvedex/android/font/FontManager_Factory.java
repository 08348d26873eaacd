/*
 * Dagger factory for FontManager: it keeps a provider for the Application, and on each get call it
 * pulls the Application from that provider and builds a new FontManager through newInstance.
 */
package com.galvedex.android.font;

import android.app.Application;

import com.emergetools.reaper.ReaperInternal;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class FontManager_Factory implements Factory<FontManager> {
    private final Provider<Application> zillowAppProvider;

    public FontManager_Factory(Provider<Application> zillowAppProvider) {
        ReaperInternal.logMethodEntry(-8717382911941971212L);
        this.zillowAppProvider = zillowAppProvider;
    }

    @Override
    public FontManager get() {
        // Gives a fresh FontManager on every call, and the provider is read at get time rather
        // than when the factory is built.
        return newInstance(this.zillowAppProvider.get());
    }

    public static FontManager_Factory create(Provider<Application> zillowAppProvider) {
        return new FontManager_Factory(zillowAppProvider);
    }

    public static FontManager newInstance(Application zillowApp) {
        return new FontManager(zillowApp);
    }
}
