// Stand-in for the navigation SDK's A/B-test session (the SDK can't be had): the statistics JSON
// entries collected for one upload, sent as one "stat" parameter holding their JSON array.
package com.baidu.navisdk.module.abtest;

import com.baidu.navisdk.util.http.center.HttpParam;
import com.baidu.navisdk.util.http.center.HttpStringParam;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;

public class AbTestSession {
    private final List<String> stats = new ArrayList<>();
    public boolean uploaded;

    /** An empty entry (a stat that could not be built) is left out. */
    public void addStat(String stat) {
        if (stat != null && !stat.isEmpty()) {
            stats.add(stat);
        }
    }

    public int getSize() {
        return stats.size();
    }

    public Collection<? extends HttpParam> getParams() {
        StringBuilder array = new StringBuilder("[");
        for (int i = 0; i < stats.size(); i++) {
            array.append(i == 0 ? "" : ",").append(stats.get(i));
        }
        return Collections.singletonList(new HttpStringParam("stat", array.append(']').toString()));
    }
}
