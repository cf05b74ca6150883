/*
 * Draws a vertical wheel of strings and turns touch gestures into a scroll offset. The selected
 * index is positon plus totalScrollY divided by the row height and rounded, wrapped around the
 * list when isLoop is set and clamped to its ends otherwise. Dragging moves the offset directly, a
 * fling or a tap starts a timer task, and releasing after a plain drag snaps to a row through
 * finishScroll; handleItemSelected reports the current index to the LoopListener.
 */
package com.obnorex.carloan.widget.datapicket;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.os.Handler;
import android.util.TypedValue;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

import java.util.List;
import java.util.Timer;

/**
 * Wheel of strings. totalScrollY is the pixel offset from item positon; a row is
 * lineSpacing * textHeight px high. Fling, tap and snap animations run on a Timer every 10 ms.
 */
public class LoopView extends View {

  // Rows shown at once
  private static final int VISIBLE_ITEMS = 5;

  final Handler handler;
  int totalScrollY;
  boolean isLoop;
  /**
   * The row index that sits in the centre when totalScrollY is zero; setArrayList resets both
   * together.
   */
  int positon;
  float lineSpacing;
  int textHeight;
  List<String> arrayList;

  private Timer timer;
  private LoopListener loopListener;
  private final GestureDetector gestureDetector;
  private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

  public LoopView(Context context, float spacing, boolean loop) {
    super(context);
    lineSpacing = spacing;
    isLoop = loop;
    handler = new MessageHandler(this);
    // 16 sp in pixels; with lineSpacing 2 and 48 px text a row is 96 px high.
    textHeight = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 16,
        getResources().getDisplayMetrics());
    paint.setTextSize(textHeight);
    paint.setTextAlign(Paint.Align.CENTER);
    gestureDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
      @Override
      public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
        totalScrollY += (int) distanceY;
        if (!isLoop) {
          float rowHeight = lineSpacing * textHeight;
          // Keeps the centre inside the list: with 201 rows, positon 124 and 96 px rows the offset
          // stays between -11904 and 7296.
          totalScrollY = (int) Math.max(-positon * rowHeight,
              Math.min((arrayList.size() - 1 - positon) * rowHeight, totalScrollY));
        }
        invalidate();
        return true;
      }

      @Override
      public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
        timer = new Timer(true);
        timer.schedule(new LoopTimerTask(LoopView.this, velocityY, timer), 0, 10);
        return true;
      }

      // Tapping a row scrolls it to the centre
      @Override
      public boolean onSingleTapUp(MotionEvent e) {
        // Rows between the tap and the centre: view height 480, tap at y 400 and 96 px rows give
        // round(160 / 96) = 2 rows below.
        int rows = Math.round((e.getY() - getHeight() / 2f) / (lineSpacing * textHeight));
        int target = getSelectItem(LoopView.this) + rows;
        if (!isLoop) {
          target = Math.max(0, Math.min(arrayList.size() - 1, target));
        }
        timer = new Timer(true);
        timer.schedule(new MyTimerTask(LoopView.this, target, timer), 0, 10);
        return true;
      }
    });
  }

  void setArrayList(List<String> list, int position) {
    // Any running animation is stopped before the list changes, so the new list starts exactly at
    // position.
    cancelTimer();
    arrayList = list;
    positon = position;
    totalScrollY = 0;
    invalidate();
  }

  void setListener(LoopListener listener) {
    loopListener = listener;
  }

  int getSelectedItem() {
    return getSelectItem(this);
  }

  static int getSelectItem(LoopView loopView) {
    int size = loopView.arrayList.size();
    int index = loopView.positon
        + Math.round(loopView.totalScrollY / (loopView.lineSpacing * loopView.textHeight));
    if (loopView.isLoop) {
      // Double modulo keeps negatives in range: size 12 and index -1 give 11; this path needs a
      // non-empty list.
      return (index % size + size) % size;
    }
    return Math.max(0, Math.min(size - 1, index));
  }

  // Message 2000: snap to the nearest row, then report it (3000)
  static void finishScroll(LoopView loopView) {
    float rowHeight = loopView.lineSpacing * loopView.textHeight;
    // Rounds to a whole row: 150 px with 96 px rows becomes 192.
    loopView.totalScrollY = (int) (Math.round(loopView.totalScrollY / rowHeight) * rowHeight);
    loopView.invalidate();
    loopView.handler.sendEmptyMessage(3000);
  }

  void handleItemSelected() {
    if (loopListener != null) {
      loopListener.onItemSelect(getSelectItem(this));
    }
  }

  private void cancelTimer() {
    if (timer != null) {
      timer.cancel();
    }
  }

  @Override
  public boolean onTouchEvent(MotionEvent event) {
    if (event.getActionMasked() == MotionEvent.ACTION_DOWN) {
      // A new touch stops a fling or tap animation where it is.
      cancelTimer();
    }
    // GestureDetector returns true on release only when onFling or onSingleTapUp handled it, and
    // those start their own animation; after a drag without a fling it returns false, so the
    // offset is snapped here.
    if (!gestureDetector.onTouchEvent(event) && event.getActionMasked() == MotionEvent.ACTION_UP) {
      finishScroll(this);
    }
    return true;
  }

  @Override
  protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
    super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    setMeasuredDimension(getMeasuredWidth(),
        resolveSize((int) (lineSpacing * textHeight * VISIBLE_ITEMS), heightMeasureSpec));
  }

  @Override
  protected void onDraw(Canvas canvas) {
    float rowHeight = lineSpacing * textHeight;
    float centerY = getHeight() / 2f;
    // Starts three rows above the centre row; at offset 0 the loop covers rows -3 to 4, more than
    // the five that fit, so rows scrolled partly into view are drawn too.
    int first = (int) Math.floor(totalScrollY / rowHeight) - VISIBLE_ITEMS / 2 - 1;
    // Lines above and below the selected row
    paint.setColor(0xFFDDDDDD);
    canvas.drawLine(0, centerY - rowHeight / 2, getWidth(), centerY - rowHeight / 2, paint);
    canvas.drawLine(0, centerY + rowHeight / 2, getWidth(), centerY + rowHeight / 2, paint);
    for (int i = first; i <= first + VISIBLE_ITEMS + 2; i++) {
      int index = positon + i;
      if (isLoop) {
        index = (index % arrayList.size() + arrayList.size()) % arrayList.size();
      } else if (index < 0 || index >= arrayList.size()) {
        continue;
      }
      float y = centerY + i * rowHeight - totalScrollY;
      // Only the row whose centre lies within half a row of the middle gets the highlight colour.
      paint.setColor(Math.abs(y - centerY) < rowHeight / 2 ? 0xFF26C489 : 0xFF999999);
      // A third of the text height moves the baseline down so the glyphs sit roughly centred on y.
      canvas.drawText(arrayList.get(index), getWidth() / 2f, y + textHeight / 3f, paint);
    }
  }
}
