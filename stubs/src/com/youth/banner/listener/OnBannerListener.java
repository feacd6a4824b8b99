/*
 * Stand-in for the youth banner library 1.4 (com.youth.banner; not served by a registry): told of
 * a tap on a banner page, with the page's index in the images given.
 */
package com.youth.banner.listener;

public interface OnBannerListener {
    void OnBannerClick(int position);
}
