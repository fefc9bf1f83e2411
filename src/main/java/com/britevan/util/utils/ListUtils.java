package com.britevan.util.utils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class ListUtils {

    /** count items of list picked at random (all of them, in random order, when it holds fewer). */
    public static <T> List<T> pick(List<T> list, int count) {
        List<T> picked = new ArrayList<>(list);
        Collections.shuffle(picked);
        return new ArrayList<>(picked.subList(0, Math.min(count, picked.size())));
    }
}
