// Stand-in for the navigation SDK's map point (the SDK can't be had): Mercator x and y.
package com.baidu.nplatform.comapi.basestruct;

public class Point {
    public final int x;
    public final int y;

    public Point(int x, int y) {
        this.x = x;
        this.y = y;
    }
}
