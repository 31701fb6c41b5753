package com.cyreto.hdcdAndroid.ui.util;

import java.math.BigDecimal;

/**
 * Amounts written out in Chinese capital numerals, as on a cheque: "1200.5" gives
 * "壹仟贰佰元伍角".
 */
public class MoneyUtil {

    private static final String[] DIGITS = {"零", "壹", "贰", "叁", "肆", "伍", "陆", "柒", "捌", "玖"};
    private static final String[] UNITS = {"", "拾", "佰", "仟"};
    private static final String[] GROUPS = {"", "万", "亿", "万亿"};

    /**
     * The amount in capital numerals, rounded to fen. "" for an empty or unreadable amount, or
     * one past 9999万亿.
     */
    public static String toChinese(String amount) {
        if (amount == null || amount.trim().isEmpty()) {
            return "";
        }
        BigDecimal value;
        try {
            value = new BigDecimal(amount.trim()).setScale(2, BigDecimal.ROUND_HALF_UP);
        } catch (NumberFormatException e) {
            return "";
        }
        String sign = "";
        if (value.signum() < 0) {
            sign = "负";
            value = value.negate();
        }
        long fen = value.movePointRight(2).longValue();
        long yuan = fen / 100;
        int jiao = (int) (fen / 10 % 10);
        int cents = (int) (fen % 10);
        if (String.valueOf(yuan).length() > 16) {
            return "";
        }
        if (fen == 0) {
            return "零元整";
        }
        StringBuilder out = new StringBuilder(sign);
        if (yuan > 0) {
            out.append(integerPart(yuan)).append("元");
        }
        if (jiao == 0 && cents == 0) {
            out.append("整");
        } else {
            if (jiao > 0) {
                out.append(DIGITS[jiao]).append("角");
            } else if (yuan > 0) {
                out.append("零");
            }
            if (cents > 0) {
                out.append(DIGITS[cents]).append("分");
            }
        }
        return out.toString();
    }

    /** Groups of four digits from the top, with one 零 for each run of zeros between digits. */
    private static String integerPart(long yuan) {
        String digits = String.valueOf(yuan);
        StringBuilder out = new StringBuilder();
        boolean zero = false;
        for (int i = 0; i < digits.length(); i++) {
            int d = digits.charAt(i) - '0';
            int place = digits.length() - 1 - i;
            if (d == 0) {
                zero = true;
            } else {
                if (zero && out.length() > 0) {
                    out.append("零");
                }
                zero = false;
                out.append(DIGITS[d]).append(UNITS[place % 4]);
            }
            if (place % 4 == 0 && place > 0) {
                // A group name follows a group that has a digit.
                int from = Math.max(0, i - 3);
                if (Long.parseLong(digits.substring(from, i + 1)) > 0) {
                    out.append(GROUPS[place / 4]);
                }
            }
        }
        return out.toString();
    }
}
