// Stand-in for the HMS Ads SDK's RewardAd: a load fills at once; show puts up a plain dialog
// that earns the reward once the video length has passed with it still open.
package com.huawei.hms.ads.reward;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.huawei.hms.ads.AdParam;

public class RewardAd {
  private static final long VIDEO_LENGTH_MS = 15000;
  private boolean loaded;

  /**
   * Context and ad id are ignored here; the SDK uses them to request the ad.
   */
  public RewardAd(Context context, String adId) {}

  public void loadAd(AdParam adParam, RewardAdLoadListener listener) {
    loaded = true;
    listener.onRewardedLoaded();
  }

  public boolean isLoaded() {
    return loaded;
  }

  public void show(Activity activity, RewardAdStatusListener listener) {
    loaded = false;
    AlertDialog dialog = new AlertDialog.Builder(activity).setTitle("Reward ad")
        .setOnDismissListener(d -> listener.onRewardAdClosed()).show();
    listener.onRewardAdOpened();
    // The reward depends only on this fixed timer, checked once, rather than on real playback.
    new Handler(Looper.getMainLooper()).postDelayed(() -> {
      if (dialog.isShowing()) {
        listener.onRewarded(new Reward());
      }
    }, VIDEO_LENGTH_MS);
  }
}
