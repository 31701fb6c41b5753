/*
 * Event carrying an error string; CHYJsonCallback posts it with "9".
 */
package com.cyreto.hdcdAndroid.httputils;

public class YiDiLoginEvent {
    String Error;


    public String getError() {
        return Error;
    }
    public void setError(String error) {
        Error = error;
    }
}
