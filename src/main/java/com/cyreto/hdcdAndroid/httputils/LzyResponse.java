/*
 * Gson target for the server envelope: the status code, a message, the typed payload, and two
 * extra strings.
 */
package com.cyreto.hdcdAndroid.httputils;

import java.io.Serializable;

public class LzyResponse<T> implements Serializable {
    private static final long serialVersionUID = 5213230387175987834L;

    /**
     * convertResponse accepts only 1, 2 or 3 here on the payload path, and 9 triggers the
     * login-expiry handling.
     */
    public int error;
    public String msg;
    public T result;
    public String flag;
    public String yzCode;

    @Override
    public String toString() {
        return "LzyResponse{" +
                "\n\tcode=" + error +
                "\n\tmsg='" + msg + '\'' +
                "\n\tdata=" + result +
                "\n\tdata=" + flag +
                "\n\tdata=" + yzCode +
                "\n}";
    }
}
