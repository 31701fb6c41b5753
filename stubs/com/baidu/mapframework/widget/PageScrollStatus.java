// Stand-in for the map framework's page scroll status (the framework can't be had): where a
// sliding page rests.
package com.baidu.mapframework.widget;

public enum PageScrollStatus {
    TOP, MID, BOTTOM, NULL
}
