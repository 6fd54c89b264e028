// Stand-in for the HMS Ads SDK's RewardAdStatusListener.
package com.huawei.hms.ads.reward;

public class RewardAdStatusListener {
  public void onRewardAdOpened() {}
  public void onRewardAdFailedToShow(int errorCode) {}
  public void onRewardAdClosed() {}
  public void onRewarded(Reward reward) {}
}
