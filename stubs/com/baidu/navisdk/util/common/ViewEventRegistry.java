// Stand-in for the navigation SDK's view event bus (the SDK can't be had): no events are posted
// here, so subscribing keeps nothing.
package com.baidu.navisdk.util.common;

public class ViewEventRegistry {

    public static void subscribe(Object subscriber) {
    }
}
