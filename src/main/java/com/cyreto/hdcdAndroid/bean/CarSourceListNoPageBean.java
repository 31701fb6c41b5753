/*
 * Empty Serializable class with no fields or methods, so its instances carry no data.
 */
package com.cyreto.hdcdAndroid.bean;

import java.io.Serializable;

public class CarSourceListNoPageBean implements Serializable {
}
