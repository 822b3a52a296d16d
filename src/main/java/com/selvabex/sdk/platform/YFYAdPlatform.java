/*
 * Both reward-video methods return at once without loading or showing anything.
 */
package com.selvabex.sdk.platform;

public class YFYAdPlatform {
    public void loadRewardVideoAd() {
    }

    public void showRewardVideoAd() {
    }
}
