// Stand-in for the unserved ZLoading library (com.zyao89.view.zloading): the kinds of loading
// animation a ZLoadingDialog can show.
package com.zyao89.view.zloading;

public enum Z_TYPE {
    /** A spinning circle. */
    DOUBLE_CIRCLE
}
