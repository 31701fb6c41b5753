// Stand-in for the navigation SDK's meteor listener (the SDK can't be had).
package com.baidu.navisdk.module.longdistance;

import com.baidu.navisdk.model.datastruct.MeteorsAllRoute;

public interface MeteorsChangeListener {
    void onMeteorsChanged(MeteorsAllRoute data);
}
