// Stand-in for the unserved banner library (com.youth.banner): told which image of a Banner was
// tapped.
package com.youth.banner.listener;

public interface OnBannerListener {

    void OnBannerClick(int position);
}
