package com.bigkoo.convenientbanner.holder;

/**
 * Stand-in for ConvenientBanner 2.0.x (not served): makes a holder for each page.
 */
public interface CBViewHolderCreator<H> {

    H createHolder();
}
