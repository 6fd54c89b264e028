/*
 * Robolectric tests that drive AppActivity's static ad entry points against the stubbed SDK and
 * check the results through shadows: a dialog for each shown ad, a toast for a failed show, and
 * log entries from the bridge stub for each script sent to the game.
 */
package org.cocos2dx.javascript;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import java.time.Duration;

import org.cocos2dx.huaWeiAD.hwChaPingNormal;
import org.cocos2dx.huaWeiAD.hwVideo;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class AppActivityTest {
  @Before
  public void start() throws InterruptedException {
    Robolectric.buildActivity(AppActivity.class).setup();
    Thread.sleep(500);
  }

  /**
   * Dialog dismissal delivers its dismiss listener through a message, so the main looper is idled
   * to run the SDK close callback before the caller asserts.
   */
  private static void close() {
    ShadowDialog.getLatestDialog().dismiss();
    shadowOf(Looper.getMainLooper()).idle();
  }

  /**
   * The bridge stub logs every evalString once under this tag, so the count equals the number of
   * scripts sent.
   */
  private static int scripts() {
    return ShadowLog.getLogsForTag("Cocos2dxJavascriptJavaBridge").size();
  }

  @Test
  public void watchedVideoPaysOnceAndEarlyCloseNothing() throws InterruptedException {
    AppActivity.showVideo();
    // Advancing 15 s of looper time lets the stub's delayed check fire while the dialog is still
    // open, so the first reward is paid before close.
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(15));
    close();
    assertEquals(1, scripts());
    Thread.sleep(500);
    AppActivity.showVideo();
    // Closing before idling means the delayed check later finds the dialog gone, so the count must
    // stay at 1.
    close();
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(15));
    assertEquals(1, scripts());
  }

  @Test
  public void interstitialShowsUntilClosed() {
    AppActivity.showChaPing();
    assertTrue(ShadowDialog.getLatestDialog().isShowing());
    assertTrue(hwChaPingNormal.hadLoadAd);
    close();
    assertFalse(hwChaPingNormal.hadLoadAd);
  }

  @Test
  public void showNeedsALoadAndDropsFastClicks() throws InterruptedException {
    hwVideo.getInstance().rewardAdShow();
    assertEquals("广告请求失败，请稍后重试", ShadowToast.getTextOfLatestToast());
    AppActivity.showVideo();
    // showVideo alone must not put up a dialog; only the rewardAdShow after the 500 ms wait does.
    assertNull(ShadowDialog.getLatestDialog());
    Thread.sleep(500);
    hwVideo.getInstance().rewardAdShow();
    assertTrue(ShadowDialog.getLatestDialog().isShowing());
    close();
  }
}
