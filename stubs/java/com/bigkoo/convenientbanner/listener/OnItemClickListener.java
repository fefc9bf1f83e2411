package com.bigkoo.convenientbanner.listener;

/**
 * Stand-in for ConvenientBanner 2.0.x (not served): told which page was clicked.
 */
public interface OnItemClickListener {

    void onItemClick(int position);
}
