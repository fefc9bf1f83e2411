package com.britevan.main;

import com.britevan.center.fragment.MineFragment;
import com.britevan.main.fragment.One2OneFragment;
import com.britevan.main.fragment.OuMainLiveFragment;
import com.britevan.main.fragment.RecommendFragment;
import com.britevan.message.fragment.MsgFragment;

/**
 * The bottom tabs of MainActivity: the fragment classes it builds through their (Context,
 * ViewGroup) constructors, in tab order, and the indicator titles. AppContext replaces
 * FRAGMENTCOMPONENT with the current tabs when isNew is set.
 */
public class MainFragmentConfig {

    /**
     * The default list: the older tabs (live channels, recommended rooms, the one-to-one hall),
     * then messages and mine.
     */
    public static Class[] FRAGMENTCOMPONENT = new Class[]{
            OuMainLiveFragment.class,
            RecommendFragment.class,
            One2OneFragment.class,
            MsgFragment.class,
            MineFragment.class};

    public static String[] MAININDICATOR = new String[]{};
}
