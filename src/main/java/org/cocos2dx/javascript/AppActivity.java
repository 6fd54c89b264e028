/*
 * Game activity that starts the reward-video and interstitial helpers when created and gives the
 * game static entry points: showVideo and showChaPing forward to those helpers, and reward sends
 * the 'reward' event back into the game's script.
 */
package org.cocos2dx.javascript;

import android.os.Bundle;

import org.cocos2dx.huaWeiAD.hwChaPingNormal;
import org.cocos2dx.huaWeiAD.hwVideo;
import org.cocos2dx.lib.Cocos2dxActivity;
import org.cocos2dx.lib.Cocos2dxJavascriptJavaBridge;

public class AppActivity extends Cocos2dxActivity {
  public static AppActivity instance;

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    instance = this;
    hwVideo.getInstance().init();
    hwChaPingNormal.getInstance().init();
  }

  public static void showVideo() {
    hwVideo.getInstance().loadRewardAd();
  }

  public static void showChaPing() {
    hwChaPingNormal.getInstance().show();
  }

  public static void reward() {
    // This uses the instance set in onCreate, so calling reward before onCreate throws
    // NullPointerException; the script is posted to run on the GL thread.
    instance.runOnGLThread(new Runnable() {
      @Override
      public void run() {
        Cocos2dxJavascriptJavaBridge.evalString("cc.game.emit('reward')");
      }
    });
  }
}
