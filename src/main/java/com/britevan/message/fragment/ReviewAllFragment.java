package com.britevan.message.fragment;

/**
 * The comments inbox with trends and short videos together (the app that has short videos).
 */
public class ReviewAllFragment extends ReviewListFragment {

    public ReviewAllFragment() {
        super(0);
    }
}
