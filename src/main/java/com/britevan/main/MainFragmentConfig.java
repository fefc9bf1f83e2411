package com.britevan.main;

/**
 * The bottom tabs of MainActivity: the fragment classes it builds through their (Context,
 * ViewGroup) constructors, in tab order, and the indicator titles. AppContext replaces
 * FRAGMENTCOMPONENT with the current tabs when isNew is set.
 */
public class MainFragmentConfig {

    /**
     * The default list is the place of the older tabs (com.britevan.main.fragment.OuMainLiveFragment,
     * RecommendFragment, One2OneFragment ...); they join it in step 11, when they are in the build.
     */
    public static Class[] FRAGMENTCOMPONENT = new Class[]{};

    public static String[] MAININDICATOR = new String[]{};
}
