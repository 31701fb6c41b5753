package com.cyreto.hdcdAndroid.bean;

/**
 * Reply of the calls that add or change a goods source: the id of the source. The callers only
 * test the reply's error code.
 */
public class IDModel {
    private String id;
}
