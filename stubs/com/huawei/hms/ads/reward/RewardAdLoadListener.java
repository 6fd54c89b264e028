// Stand-in for the HMS Ads SDK's RewardAdLoadListener.
package com.huawei.hms.ads.reward;

public class RewardAdLoadListener {
  public void onRewardedLoaded() {}
  public void onRewardAdFailedToLoad(int errorCode) {}
}
