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

    /** The whole part of a number, the digits before its point: 1234.56 shows as "1234". */
    public static String formatNumberLongBeforDot(double number) {
        return String.valueOf((long) number);
    }

    /** The whole part of a number given as text; text that is no number is shown as it is. */
    public static String formatNumberLongBeforDot(String number) {
        try {
            return new BigDecimal(number).toBigInteger().toString();
        } catch (Exception e) {
            return number;
        }
    }
}
