// Stand-in for the unserved Baidu location SDK: the abstract form of the location listener.
package com.baidu.location;

public abstract class BDAbstractLocationListener implements BDLocationListener {
}
