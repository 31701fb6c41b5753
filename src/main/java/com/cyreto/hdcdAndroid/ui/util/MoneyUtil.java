/*
 * Parses the amount and rounds it to two places, writes 负 for a negative value, and splits it into
 * whole yuan and cents. integerPart breaks the yuan into four-digit sections with 万 or 亿 added.
 * sectionText writes each section's digits with 拾, 佰 or 仟. A null or malformed input becomes "".
 */
package com.cyreto.hdcdAndroid.ui.util;

import java.math.BigDecimal;

/**
 * Writes an amount of yuan in Chinese capital numerals, as on receipts: "1204.5" gives
 * "壹仟贰佰零肆元伍角", "30" gives "叁拾元整". Text that is not a number, or a trillion and more, gives "".
 */
public class MoneyUtil {

    private static final String[] DIGITS = {"零", "壹", "贰", "叁", "肆", "伍", "陆", "柒", "捌", "玖"};
    private static final String[] UNITS = {"", "拾", "佰", "仟"};
    private static final String[] SECTIONS = {"", "万", "亿"};

    public static String toChinese(String amount) {
        BigDecimal value;
        try {
            // Half-up rounding to fen: "0.005" becomes 0.01. A null amount or bad text throws a
            // RuntimeException, which is caught as "".
            value = new BigDecimal(amount.trim()).setScale(2, BigDecimal.ROUND_HALF_UP);
        } catch (RuntimeException e) {
            return "";
        }
        StringBuilder text = new StringBuilder();
        if (value.signum() < 0) {
            text.append("负");
            value = value.negate();
        }
        // The limit is checked after negation, so it bounds the magnitude. This keeps integerPart
        // within three sections.
        if (value.compareTo(new BigDecimal("1000000000000")) >= 0) {
            return "";
        }
        long yuan = value.longValue();
        // For 1204.50, yuan is 1204 and cents is 50, giving 伍角 with no 分.
        int cents = value.subtract(new BigDecimal(yuan)).movePointRight(2).intValue();
        if (yuan > 0) {
            text.append(integerPart(yuan)).append("元");
        }
        if (cents == 0) {
            // An amount of 0 gives "零元整". Whole amounts end in 整.
            return yuan == 0 ? text.append("零元整").toString() : text.append("整").toString();
        }
        if (cents / 10 > 0) {
            text.append(DIGITS[cents / 10]).append("角");
        } else if (yuan > 0) {
            text.append("零");
        }
        if (cents % 10 > 0) {
            text.append(DIGITS[cents % 10]).append("分");
        }
        return text.toString();
    }

    /** Sections of four digits from the top, with one 零 for each run of zeros between digits. */
    private static String integerPart(long yuan) {
        // Three sections hold up to 999999999999, which the limit check guarantees.
        int[] sections = new int[3];
        int count = 0;
        for (long rest = yuan; rest > 0; rest /= 10000) {
            sections[count++] = (int) (rest % 10000);
        }
        StringBuilder text = new StringBuilder();
        boolean zero = false;
        for (int i = count - 1; i >= 0; i--) {
            int section = sections[i];
            if (section == 0) {
                zero = true;
                continue;
            }
            // Writes 零 after a section that ended in zero, or before one with a leading zero. For
            // 100010: "壹拾万" then "零壹拾". For 10000005: "壹仟万零伍".
            if (text.length() > 0 && (zero || section < 1000)) {
                text.append("零");
            }
            text.append(sectionText(section)).append(SECTIONS[i]);
            zero = section % 10 == 0;
        }
        return text.toString();
    }

    private static String sectionText(int section) {
        StringBuilder text = new StringBuilder();
        boolean zero = false;
        for (int pos = 3; pos >= 0; pos--) {
            // Pulls out one decimal digit. For 1204 at pos 2: 1204 / 100 = 12, then 12 % 10 = 2.
            int digit = section / (int) Math.pow(10, pos) % 10;
            if (digit == 0) {
                // The flag is set only after some digit has been written. Leading zeros add no 零,
                // and trailing zeros such as in 1200 are never written.
                zero = text.length() > 0;
                continue;
            }
            if (zero) {
                text.append("零");
                zero = false;
            }
            text.append(DIGITS[digit]).append(UNITS[pos]);
        }
        return text.toString();
    }
}
