// Stand-in for the HMS Ads SDK's InterstitialAd: a load fills at once; show puts up a plain dialog.
package com.huawei.hms.ads;

import android.app.AlertDialog;
import android.content.Context;

public class InterstitialAd {
  private final Context context;
  private AdListener listener;

  public InterstitialAd(Context context) {
    this.context = context;
  }

  /**
   * The ad id is ignored here, while the SDK uses it to choose the ad unit.
   */
  public void setAdId(String adId) {}

  public void setAdListener(AdListener listener) {
    this.listener = listener;
  }

  public void loadAd(AdParam adParam) {
    listener.onAdLoaded();
  }

  public void show() {
    new AlertDialog.Builder(context).setTitle("Interstitial ad")
        .setOnDismissListener(d -> listener.onAdClosed()).show();
    listener.onAdOpened();
    listener.onAdImpression();
  }
}
