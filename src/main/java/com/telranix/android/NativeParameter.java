package com.telranix.android;

/**
 * One device fact: its name, its value (null when unknown) and, when reading it failed, a status
 * code telling why.
 */
class NativeParameter {
    final String name;
    final String value;
    final Integer status;

    NativeParameter(String name, String value) {
        this(name, value, null);
    }

    NativeParameter(String name, String value, Integer status) {
        this.name = name;
        this.value = value;
        this.status = status;
    }
}
