/*
 * Dagger factory for LocalNameStorageHelper, which takes no dependencies. create returns one
 * shared factory held in a holder class, and each get() builds a new helper through newInstance.
 */
package com.galvedex.android.feature.claimhome.helpers;

import com.emergetools.reaper.ReaperInternal;

import dagger.internal.Factory;

public final class LocalNameStorageHelper_Factory implements Factory<LocalNameStorageHelper> {
    public LocalNameStorageHelper_Factory() {
        ReaperInternal.logMethodEntry(-2450616966185475275L);
    }

    @Override
    public LocalNameStorageHelper get() {
        return newInstance();
    }

    public static LocalNameStorageHelper_Factory create() {
        return InstanceHolder.INSTANCE;
    }

    public static LocalNameStorageHelper newInstance() {
        return new LocalNameStorageHelper();
    }

    /**
     * The holder class delays building the shared factory until create first reads INSTANCE, and
     * JVM class initialisation runs that step only once.
     */
    private static final class InstanceHolder {
        static final LocalNameStorageHelper_Factory INSTANCE;

        static {
            ReaperInternal.logMethodEntry(-1638135138272509131L);
            INSTANCE = new LocalNameStorageHelper_Factory();
        }
    }
}
