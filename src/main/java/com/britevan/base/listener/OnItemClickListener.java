package com.britevan.base.listener;

/**
 * Click callback of a list: the position tapped and its item.
 */
public interface OnItemClickListener<T> {
    void onItemClick(int position, T data);
}
