package com.cyreto.hdcdAndroid.ali;

/**
 * Result string of an Alipay payment, split into its resultStatus ("9000" is success), result and memo parts.
 */
public class PayResult {

    private static final String[] KEYS = {"resultStatus", "result", "memo"};

    private String resultStatus;
    private String result;
    private String memo;

    /**
     * Reads a string of the form resultStatus={...};result={...};memo={...}, in any order. A part
     * that is missing stays null.
     */
    public PayResult(String rawResult) {
        if (rawResult == null) {
            return;
        }
        resultStatus = valueOf(rawResult, "resultStatus");
        result = valueOf(rawResult, "result");
        memo = valueOf(rawResult, "memo");
    }

    /**
     * The text between "key={" and the "}" that closes it: the one just before the next part or at
     * the end, so braces inside the value are kept.
     */
    private static String valueOf(String raw, String key) {
        int start = partStart(raw, key, 0);
        if (start < 0) {
            return null;
        }
        int from = start + key.length() + 2;
        int end = raw.length();
        for (String other : KEYS) {
            int next = partStart(raw, other, from);
            if (next >= 0 && next - 1 < end) {
                end = next - 1;
            }
        }
        if (end > from && raw.charAt(end - 1) == '}') {
            end--;
        }
        return raw.substring(from, Math.max(from, end));
    }

    /**
     * Index of "key={" at the start of raw or right after a ";", searching from fromIndex; -1 if
     * there is none.
     */
    private static int partStart(String raw, String key, int fromIndex) {
        String token = key + "={";
        int i = raw.indexOf(token, fromIndex);
        while (i >= 0) {
            if (i == 0 || raw.charAt(i - 1) == ';') {
                return i;
            }
            i = raw.indexOf(token, i + 1);
        }
        return -1;
    }

    public String getResultStatus() {
        return resultStatus;
    }

    public String getResult() {
        return result;
    }

    public String getMemo() {
        return memo;
    }

    @Override
    public String toString() {
        return "resultStatus={" + resultStatus + "};memo={" + memo + "};result={" + result + "}";
    }
}
