// Stand-in for the navigation SDK's yellow tip banner listener (the SDK can't be had).
package com.baidu.navisdk.module.yellowtips.interfaces;

public interface YellowTipsListener {
}
