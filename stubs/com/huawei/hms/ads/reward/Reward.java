// Stand-in for the HMS Ads SDK's Reward: what a watched video earns.
package com.huawei.hms.ads.reward;

/**
 * Holds no name or amount, unlike the SDK's Reward.
 */
public class Reward {}
