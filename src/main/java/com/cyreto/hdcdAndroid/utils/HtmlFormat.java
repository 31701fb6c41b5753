package com.cyreto.hdcdAndroid.utils;

/**
 * Wraps an HTML fragment from the server into a page that fits the phone's width.
 */
public class HtmlFormat {

    /**
     * A full page around the fragment: a mobile viewport, and pictures and tables no wider than
     * the screen. Null content gives an empty body.
     */
    public static String getNewContent(String htmltext) {
        return "<html><head>"
                + "<meta name=\"viewport\" content=\"width=device-width, initial-scale=1.0, user-scalable=no\">"
                + "<style>img,table{max-width:100% !important;height:auto !important;}"
                + "body{word-wrap:break-word;margin:8px;}</style>"
                + "</head><body>" + (htmltext == null ? "" : htmltext) + "</body></html>";
    }
}
