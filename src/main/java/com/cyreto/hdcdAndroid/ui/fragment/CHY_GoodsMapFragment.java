/*
 * Declares an empty class with no fields or methods.
 */
package com.cyreto.hdcdAndroid.ui.fragment;

public class CHY_GoodsMapFragment {}
