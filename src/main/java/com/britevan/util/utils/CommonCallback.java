package com.britevan.util.utils;

/**
 * Callback with one result.
 */
public abstract class CommonCallback<T> {

    public abstract void callback(T bean);
}
