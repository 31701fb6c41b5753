/*
 * An empty Serializable type with no fields, so every instance carries no state.
 */
package com.cyreto.hdcdAndroid.bean;

import java.io.Serializable;

public class URLBean implements Serializable {
}
