/*
 * Requests and displays a Huawei HMS interstitial ad on demand. init builds the ad for
 * AppActivity.instance with a fixed ad id and attaches the listener, so it must run before show.
 * Each show call starts a fresh load, and the listener displays the ad as soon as loading
 * succeeds. The static hadLoadAd flag turns true on load and false on failure or close.
 */
package org.cocos2dx.huaWeiAD;

import android.util.Log;

import com.huawei.hms.ads.AdListener;
import com.huawei.hms.ads.AdParam;
import com.huawei.hms.ads.InterstitialAd;

import org.cocos2dx.javascript.AppActivity;

public class hwChaPingNormal {
  private final String TAG = "chaPing";

  public static hwChaPingNormal instance;
  public static Boolean hadLoadAd = false;

  private InterstitialAd interstitialAd;

  public hwChaPingNormal() {
  }

  /**
   * Creates the single instance on the first call and returns that same object afterwards.
   */
  public static hwChaPingNormal getInstance() {
    if (instance == null) {
      instance = new hwChaPingNormal();
    }
    return instance;
  }

  public void init() {
    interstitialAd = new InterstitialAd(AppActivity.instance);
    interstitialAd.setAdId("x892tvo3xm");
    interstitialAd.setAdListener(adListener);
  }

  public void show() {
    showInterstitialAd();
    Log.e(TAG, "插屏:  showInterstitialAd");

  }

  /**
   * Only loads here; the ad is actually displayed from onAdLoaded once the load succeeds.
   */
  public void showInterstitialAd() {
    AdParam adParam = new AdParam.Builder().build();
    interstitialAd.loadAd(adParam);
  }

  public AdListener adListener = new AdListener() {
    @Override
    public void onAdLoaded() {
      //视频加载完成
      hadLoadAd = true;
      Log.e(TAG, "加载插屏视频成功...");
      // Showing from the load callback means every successful load leads straight to display.
      interstitialAd.show();
    }
    @Override
    public void onAdFailed(int errorCode) {
      //加载失败
      Log.e(TAG, "插屏失败 ... " + errorCode);
      hadLoadAd = false;
    }
    @Override
    public void onAdOpened() {
      //打开
    }
    @Override
    public void onAdClicked() {
      //点击
    }
    @Override
    public void onAdLeave() {
      //离开
    }
    @Override
    public void onAdClosed() {
      //关闭
      hadLoadAd = false;
    }
    @Override
    public void onAdImpression() {
      //展示
    }
  };
}
