package com.telranix.android;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * The device facts gathered so far, in the order they were added.
 */
class NativeCollector<T extends NativeParameter> {
    private final List<T> parameters = new ArrayList<>();

    /**
     * A null parameter (one that could not be built) is skipped.
     */
    protected void add(T parameter) {
        if (parameter != null) {
            parameters.add(parameter);
        }
    }

    List<T> getParameters() {
        return Collections.unmodifiableList(parameters);
    }
}
