/*
 * Callback contract that hands one value of type T to its receiver.
 */
package com.britevan.base.listener;

public interface OnBeanCallback<T> {
    void onClick(T data);
}
