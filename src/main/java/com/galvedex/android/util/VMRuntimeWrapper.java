package com.galvedex.android.util;

import java.lang.reflect.Method;

/**
 * The Dalvik runtime's count of memory allocated outside the heap, read by reflection where the
 * runtime offers it.
 */
public class VMRuntimeWrapper {
    private static final String VM_RUNTIME_CLASS = "dalvik.system.VMRuntime";

    private static VMRuntimeWrapper sInstance;

    public static synchronized VMRuntimeWrapper getInstance() {
        if (sInstance == null) {
            sInstance = new VMRuntimeWrapper();
        }
        return sInstance;
    }

    /**
     * Throws when the runtime class is missing.
     */
    public static void checkSupported() throws ClassNotFoundException {
        Class.forName(VM_RUNTIME_CLASS);
    }

    /**
     * 0 when the runtime does not report external allocations.
     */
    public long getExternalBytesAllocated() {
        try {
            Class<?> runtimeClass = Class.forName(VM_RUNTIME_CLASS);
            Object runtime = runtimeClass.getMethod("getRuntime").invoke(null);
            Method method = runtimeClass.getMethod("getExternalBytesAllocated");
            return (Long) method.invoke(runtime);
        } catch (Throwable e) {
            return 0;
        }
    }
}
