/*
 * Runs on a Timer to play out a fling on a LoopView. Each tick moves totalScrollY by a step taken
 * from the current speed, brings the speed 20 closer to zero, and posts message 1000 so the
 * handler redraws. Once the speed is within 20 of zero, the timer is cancelled and message 2000
 * ends the scroll.
 */
package com.obnorex.carloan.widget.datapicket;

import java.util.Timer;
import java.util.TimerTask;

final class LoopTimerTask extends TimerTask {

  final Timer timer;
  final float initialSpeed;
  final LoopView loopView;
  float speed;

  LoopTimerTask(LoopView loopview, float initialSpeed, Timer timer) {
    this.loopView = loopview;
    this.initialSpeed = initialSpeed;
    this.timer = timer;
    // Marks that the starting speed has not been taken yet; the first run replaces it.
    this.speed = 2.147484E+009F;
  }

  @Override
  public final void run() {
    if (speed == 2.147484E+009F) {
      // Caps the starting speed at 2000 in either direction, so an initial speed of −3500 becomes
      // −2000.
      if (Math.abs(initialSpeed) > 2000F) {
        if (initialSpeed > 0.0F) {
          speed = 2000F;
        } else {
          speed = -2000F;
        }
      } else {
        speed = initialSpeed;
      }
    }
    if ((Math.abs(speed) >= 0.0F) && (Math.abs(speed) <= 20F)) {
      timer.cancel();
      loopView.handler.sendEmptyMessage(2000);
      return;
    }
    // Step in pixels per tick, for example a speed of 2000 moves 20 pixels.
    int ii = (int) ((speed * 10F) / 1000F);

    loopView.totalScrollY -= ii;
    if (!loopView.isLoop) {
      if (loopView.totalScrollY
          <= (int) (-loopView.positon * (loopView.lineSpacing * loopView.textHeight))) {
        // In non-looping mode, scrolling past either end pins totalScrollY to that end and sets
        // the speed to ±40. The decrement below turns that into ±20, so the next tick stops.
        speed = 40F;
        loopView.totalScrollY =
            (int) (-loopView.positon * (loopView.lineSpacing * loopView.textHeight));
      } else if (loopView.totalScrollY >= (int) ((loopView.arrayList.size() - 1 - loopView.positon)
          * (loopView.lineSpacing * loopView.textHeight))) {
        loopView.totalScrollY =
            (int) ((loopView.arrayList.size() - 1 - loopView.positon)
                * (loopView.lineSpacing * loopView.textHeight));
        speed = -40F;
      }
    }
    if (speed < 0.0F) {
      speed += 20F;
    } else {
      speed -= 20F;
    }
    loopView.handler.sendEmptyMessage(1000);
  }
}
