/*
 * Wheel picker that draws the rows around the selected item and lets the user drag them
 * vertically. Drag distance builds up in mMoveLen. When it passes half a row, the selection moves
 * to the neighbour and mMoveLen shifts by one row. On release, settle animates mMoveLen back to 0
 * and then reports the item if it differs from the last one reported. Call setData and setSelected
 * before use, and set a listener before a drag can change the selection.
 */
package com.obnorex.carloan.widget;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;

import com.obnorex.carloan.model.PickerSelectBean;

import java.util.ArrayList;
import java.util.List;

/**
 * 滚动选择器：上下拖动，停下时选中中间一项
 */
public class PickerScrollView extends View {

    // 可见行数
    private static final int VISIBLE_ITEMS = 5;

    /**
     * setData keeps the caller's list itself, so later changes to it appear on the next draw.
     */
    private List<PickerSelectBean> mDataList = new ArrayList<>();
    /**
     * Index of the centre row. The drag loops keep it within 0 to size-1.
     */
    private int mCurrentSelected;
    /**
     * Last index reported to the listener, so settling without a change reports nothing.
     */
    private int mLastSelected;
    // 拖动偏移量，向下为正
    private float mMoveLen;
    /**
     * Y of the previous touch event, so each move adds only the distance since then.
     */
    private float mLastDownY;
    private float mItemHeight;
    private Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private ValueAnimator mAnimator;
    private onSelectListener mSelectListener;

    public PickerScrollView(Context context) {
        this(context, null);
    }

    public PickerScrollView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PickerScrollView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // A 40 dp row height; at density 2 a row is 80 px and the view asks for 400 px.
        mItemHeight = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 40, getResources().getDisplayMetrics());
        mPaint.setTextAlign(Paint.Align.CENTER);
    }

    public void setData(List<PickerSelectBean> datas) {
        mDataList = datas;
        invalidate();
    }

    public void setSelected(int selected) {
        mCurrentSelected = selected;
        mLastSelected = selected;
        // Any leftover drag offset is discarded so the chosen item is drawn centred.
        mMoveLen = 0;
        invalidate();
    }

    public void setOnSelectListener(onSelectListener listener) {
        mSelectListener = listener;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // Asks for five rows of height; resolveSize shrinks this to an AT_MOST limit or replaces
        // it with an EXACTLY size.
        setMeasuredDimension(getMeasuredWidth(), resolveSize((int) (mItemHeight * VISIBLE_ITEMS), heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float centerY = getHeight() / 2f;
        // Runs from -3 to 3, one row beyond each visible edge, so rows sliding in during a drag
        // are already drawn.
        for (int i = -VISIBLE_ITEMS / 2 - 1; i <= VISIBLE_ITEMS / 2 + 1; i++) {
            int index = mCurrentSelected + i;
            if (index < 0 || index >= mDataList.size()) {
                continue;
            }
            // With 80 px rows, i=1 and mMoveLen -30 put the row at centerY+50.
            float y = centerY + i * mItemHeight + mMoveLen;
            // 离中间越远字越小越淡
            float scale = Math.max(0f, 1 - Math.abs(y - centerY) / (mItemHeight * 3));
            // scale is 1 at the centre and reaches 0 three rows away. Text size runs from 0.45 to
            // 0.25 of the row height, and alpha from 255 down to 76.
            mPaint.setTextSize(mItemHeight * (0.25f + 0.2f * scale));
            // Only the centre row gets the highlight colour. setAlpha then overrides the alpha of
            // either colour.
            mPaint.setColor(i == 0 ? 0xFF26C489 : 0xFF666666);
            mPaint.setAlpha((int) (255 * (0.3f + 0.7f * scale)));
            Paint.FontMetrics fm = mPaint.getFontMetrics();
            // Subtracting the mean of ascent and descent centres the glyphs vertically on y.
            canvas.drawText(mDataList.get(index).getShowConetnt(), getWidth() / 2f, y - (fm.ascent + fm.descent) / 2, mPaint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                // end() jumps the animation to 0 and runs onAnimationEnd, which may notify the
                // listener before the new drag starts.
                if (mAnimator != null && mAnimator.isRunning()) {
                    mAnimator.end();
                }
                mLastDownY = event.getY();
                break;
            case MotionEvent.ACTION_MOVE:
                mMoveLen += event.getY() - mLastDownY;
                mLastDownY = event.getY();
                // 超过半行就换到相邻一项
                while (mMoveLen > mItemHeight / 2 && mCurrentSelected > 0) {
                    // With 80 px rows, dragging down 50 px selects the previous item and leaves
                    // mMoveLen at -30, so the drawing does not jump.
                    mCurrentSelected--;
                    mMoveLen -= mItemHeight;
                }
                // At either end of the list the loops stop, so mMoveLen can exceed half a row
                // until settle pulls it back.
                while (mMoveLen < -mItemHeight / 2 && mCurrentSelected < mDataList.size() - 1) {
                    mCurrentSelected++;
                    mMoveLen += mItemHeight;
                }
                invalidate();
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                settle();
                break;
        }
        // Returning true keeps the rest of the gesture coming after ACTION_DOWN.
        return true;
    }

    // 回弹到中间一项，停下后通知选中
    private void settle() {
        // Animates from the current offset to 0 over 150 ms, redrawing on every frame.
        mAnimator = ValueAnimator.ofFloat(mMoveLen, 0);
        mAnimator.setDuration(150);
        mAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                mMoveLen = (float) animation.getAnimatedValue();
                invalidate();
            }
        });
        mAnimator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                // The listener hears only a real change, at most once per settle.
                if (mCurrentSelected != mLastSelected) {
                    mLastSelected = mCurrentSelected;
                    mSelectListener.onSelect(mDataList.get(mCurrentSelected));
                }
            }
        });
        mAnimator.start();
    }

    public interface onSelectListener {
        void onSelect(PickerSelectBean pickerSelectBean);
    }
}
