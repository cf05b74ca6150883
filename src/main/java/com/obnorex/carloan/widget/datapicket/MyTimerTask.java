/*
 * Runs on a Timer to scroll a LoopView until the item at targetIndex is selected. The first run
 * turns the index gap into a pixel distance (items apart × lineSpacing × textHeight). After that,
 * each tick moves 10 pixels, or whatever is left if that is less, and posts a redraw. The timer
 * stops once less than one pixel remains.
 */
package com.obnorex.carloan.widget.datapicket;

import java.util.Timer;
import java.util.TimerTask;

final class MyTimerTask extends TimerTask {

  final LoopView loopView;
  final Timer timer;
  final int targetIndex;
  float distance;
  float speed;

  MyTimerTask(LoopView loopview, int targetIndex, Timer timer) {
    this.loopView = loopview;
    this.targetIndex = targetIndex;
    this.timer = timer;
    this.distance = 2.147484E+009F;
    this.speed = 0.0F;
  }

  @Override
  public final void run() {
    if (distance == 2.147484E+009F) {
      distance = (targetIndex - LoopView.getSelectItem(loopView)) * loopView.lineSpacing
          * loopView.textHeight;
      // A target below the current item gives speed −1000, so the step i is −10 and totalScrollY
      // grows by 10 while the positive distance shrinks by 10.
      if (targetIndex > LoopView.getSelectItem(loopView)) {
        speed = -1000F;
      } else {
        speed = 1000F;
      }
    }
    if (Math.abs(distance) < 1.0F) {
      timer.cancel();
      loopView.handler.sendEmptyMessage(2000);
      return;
    }
    int i = (int) ((speed * 10F) / 1000F);

    // Trims the last step so the scroll lands on the target: with 4.5 pixels left, i becomes −4,
    // which leaves 0.5 and ends the next tick.
    if (Math.abs(distance) < Math.abs(i)) {
      i = (int) -distance;
    }
    loopView.totalScrollY -= i;
    distance += i;
    loopView.handler.sendEmptyMessage(1000);
  }
}
