/*
 * Runs LoopView work on the handler's thread: 1000 redraws, 2000 finishes the scroll, and 3000
 * reports the selected item.
 */
package com.obnorex.carloan.widget.datapicket;

import android.os.Handler;
import android.os.Message;

final class MessageHandler extends Handler {

  final LoopView loopView;

  MessageHandler(LoopView loopview) {
    this.loopView = loopview;
  }

  @Override
  public final void handleMessage(Message paramMessage) {

    if (paramMessage.what == 1000) {
      loopView.invalidate();
    }

    // Checked apart from 1000, so a redraw message never reaches these branches.
    if (paramMessage.what == 2000) {
      LoopView.finishScroll(loopView);
    } else if (paramMessage.what == 3000) {
      loopView.handleItemSelected();

    }
    super.handleMessage(paramMessage);
  }
}
