/*
 * Declares an empty public class with no fields or methods.
 */
package com.cyreto.hdcdAndroid.utils.http;

public class AbsCallback {
}
