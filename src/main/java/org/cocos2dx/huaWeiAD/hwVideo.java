/*
 * Loads a Huawei HMS rewarded video, shows it as soon as it arrives, and grants the reward through
 * AppActivity when it closes. loadRewardAd creates the RewardAd if init has not run, then requests
 * an ad and calls rewardAdShow on success. rewardAdShow passes a 500 ms click guard and checks
 * isLoaded before showing; otherwise it toasts a retry message. The status listener only records
 * an earned reward in couldReward, and onRewardAdClosed hands it out.
 */
package org.cocos2dx.huaWeiAD;

import android.util.Log;
import android.widget.Toast;

import com.huawei.hms.ads.AdParam;
import com.huawei.hms.ads.reward.Reward;
import com.huawei.hms.ads.reward.RewardAd;
import com.huawei.hms.ads.reward.RewardAdLoadListener;
import com.huawei.hms.ads.reward.RewardAdStatusListener;

import org.cocos2dx.javascript.AppActivity;

public class hwVideo {
  private final String TAG = "shiPin";
  public static hwVideo instance;
  private RewardAd rewardAd;
  private Boolean couldLoadAD = true;
  private Boolean couldReward = false;
  private Boolean couldShowAD = true;
  /**
   * Static, so the throttle window is shared by all callers; it starts at 0, so the first call
   * always passes.
   */
  private static long mLastClickTime;
  /**
   * 防止快速点击时间间隔:毫秒
   **/
  private static final long CLICK_INTERVAL = 500;

  public hwVideo() {
  }

  public static hwVideo getInstance() {
    if (instance == null) {
      instance = new hwVideo();
    }
    return instance;
  }

  public void init() {
    rewardAd = new RewardAd(AppActivity.instance, "n98z8zckpb");
  }

  public void loadRewardAd() {
    // Lets loading work even when init was never called.
    if (rewardAd == null) {
      rewardAd = new RewardAd(AppActivity.instance, "n98z8zckpb");
    }
    RewardAdLoadListener listener = new RewardAdLoadListener() {
      @Override
      public void onRewardedLoaded() {
        couldLoadAD = false;
        Log.e(TAG, "视频加载成功");
        rewardAdShow();
      }
      @Override
      public void onRewardAdFailedToLoad(int errorCode) {
        couldLoadAD = true;
        Log.e(TAG, "视频加载失败 errorCode = " + errorCode);
      }
    };
    rewardAd.loadAd(new AdParam.Builder().build(), listener);
  }

  public void rewardAdShow() {
    // Example: accepted call at t=1000, next at t=1300 gives 300 < 500 and returns; a call at
    // t=1600 passes.
    if (isFastClick()) {
      return;
    }
    if (couldShowAD) {
      if (rewardAd.isLoaded()) {
        rewardAd.show(AppActivity.instance, new RewardAdStatusListener() {
          @Override
          public void onRewardAdOpened() {
            Log.e(TAG, "激励广告被打开  ");
          }
          @Override
          public void onRewardAdFailedToShow(int errorCode) {
            Log.e(TAG, "激励广告展示失败 errorCode   " + errorCode);
            couldShowAD = true;
          }
          @Override
          public void onRewardAdClosed() {
            couldShowAD = true;
            couldLoadAD = true;
            // Grants only if onRewarded fired before closing, and clears the flag so each earned
            // reward is paid once.
            if (couldReward) {
              couldReward = false;
              AppActivity.reward();
            }
            Log.e(TAG, "激励广告被关闭  ");
          }
          @Override
          public void onRewarded(Reward reward) {
            couldReward = true;
            Log.e(TAG, "激励广告奖励达成  ");
          }
        });
      } else {
        Log.e(TAG, "视频展示失败 请先加载游戏");
        // Posts the toast through runOnUiThread, so it appears whatever thread calls rewardAdShow.
        AppActivity.instance.runOnUiThread(new Runnable() {
          @Override
          public void run() {
            Toast.makeText(AppActivity.instance, "广告请求失败，请稍后重试", Toast.LENGTH_SHORT).show();
          }
        });
      }
    }
  }
  /**
   * 是否快速点击
   */
  protected static boolean isFastClick() {
    // 判断是否在指定时间段内
    if (System.currentTimeMillis() - mLastClickTime < CLICK_INTERVAL) {
      Log.e("shiPin", "点击过快");
      return true;
    }
    // The timestamp moves only on accepted calls, so rejected taps do not extend the window.
    mLastClickTime = System.currentTimeMillis();
    return false;
  }
}
