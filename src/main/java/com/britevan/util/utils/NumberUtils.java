package com.britevan.util.utils;

import java.math.BigDecimal;

/**
 * Numbers as the lists show them.
 */
public class NumberUtils {

    /** A number without the zeros after its point: "6.00" is "6", "6.50" is "6.5". */
    public static String formatNumberInt(String number) {
        try {
            return new BigDecimal(number).stripTrailingZeros().toPlainString();
        } catch (Exception e) {
            return number;
        }
    }
}
