/*
 * Shows three LoopView wheels for year, month and day in a title-less dialog pinned to the bottom
 * of the screen, under a bar with a cancel and a confirm control. Builder keeps zero-based
 * selections, and create() turns them into wheel rows, links the year and month wheels to one
 * listener that rebuilds the day wheel, and assembles the layout. Confirm turns the three wheel
 * indices back into calendar numbers for OnDateSelectedListener and dismisses. Both click handlers
 * call the listener directly, so it must be set before either control is tapped.
 */
package com.obnorex.carloan.widget.datapicket;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

/**
 * Year/month/day wheels at the bottom of the screen, with 取消 and 确定.
 */
public class DatePickerDialog extends Dialog {

  // The year wheel runs from MIN_YEAR to MAX_YEAR; callers pass year - 1 to setSelectYear
  private static final int MIN_YEAR = 1900;
  /**
   * Both bounds are inclusive in numbers(), so the year wheel has 201 rows and row i reads
   * MIN_YEAR + i.
   */
  private static final int MAX_YEAR = 2100;

  private DatePickerDialog(Context context) {
    super(context);
  }

  /**
   * onDateSelected gets {year, month, day} as calendar numbers with month and day starting at 1;
   * in this class only the cancel control calls onCancel.
   */
  public interface OnDateSelectedListener {
    void onDateSelected(int[] dates);

    void onCancel();
  }

  public static class Builder {

    private final Context context;
    private final float lineSpacing;
    private OnDateSelectedListener listener;
    private int selectYear;
    private int selectMonth;
    private int selectDay;

    public Builder(Context context, float lineSpacing) {
      this.context = context;
      this.lineSpacing = lineSpacing;
    }

    public Builder setOnDateSelectedListener(OnDateSelectedListener listener) {
      this.listener = listener;
      return this;
    }

    // Indices start at 0: year - 1, month - 1, day - 1
    public Builder setSelectYear(int year) {
      selectYear = year;
      return this;
    }

    public Builder setSelectMonth(int month) {
      selectMonth = month;
      return this;
    }

    public Builder setSelectDay(int day) {
      selectDay = day;
      return this;
    }

    public DatePickerDialog create() {
      final DatePickerDialog dialog = new DatePickerDialog(context);
      final LoopView yearView = new LoopView(context, lineSpacing, false);
      final LoopView monthView = new LoopView(context, lineSpacing, true);
      final LoopView dayView = new LoopView(context, lineSpacing, true);
      // The year index is shifted by MIN_YEAR: setSelectYear(2023), setSelectMonth(1),
      // setSelectDay(28) give year row 124 (2024年), month row 1 (2月), and daysOfMonth(2024, 2) =
      // 29 day rows with row 28 (29日) chosen.
      yearView.setArrayList(numbers(MIN_YEAR, MAX_YEAR, "年"), selectYear + 1 - MIN_YEAR);
      monthView.setArrayList(numbers(1, 12, "月"), selectMonth);
      dayView.setArrayList(numbers(1, daysOfMonth(selectYear + 1, selectMonth + 1), "日"), selectDay);
      // The day wheel follows the length of the chosen month
      LoopListener dayUpdater = new LoopListener() {
        @Override
        public void onItemSelect(int index) {
          int days = daysOfMonth(MIN_YEAR + yearView.getSelectedItem(), monthView.getSelectedItem() + 1);
          // The old day index is kept but capped at the new last row: row 30 (31日) after a switch
          // to a 28-day month becomes row 27 (28日); setArrayList also zeroes the wheel's scroll
          // offset.
          dayView.setArrayList(numbers(1, days, "日"), Math.min(dayView.getSelectedItem(), days - 1));
        }
      };
      // Only year and month changes rebuild the day list; the day wheel itself has no listener.
      yearView.setListener(dayUpdater);
      monthView.setListener(dayUpdater);

      TextView cancel = button("取消");
      cancel.setOnClickListener(new View.OnClickListener() {
        @Override
        public void onClick(View v) {
          listener.onCancel();
          dialog.dismiss();
        }
      });
      TextView confirm = button("确定");
      confirm.setGravity(Gravity.RIGHT);
      confirm.setOnClickListener(new View.OnClickListener() {
        @Override
        public void onClick(View v) {
          // Reverses the label mapping, so rows 124, 1 and 28 report {2024, 2, 29}.
          listener.onDateSelected(new int[]{MIN_YEAR + yearView.getSelectedItem(),
              monthView.getSelectedItem() + 1, dayView.getSelectedItem() + 1});
          dialog.dismiss();
        }
      });

      LinearLayout bar = new LinearLayout(context);
      // Zero width with weight 1 splits the bar, and the wheel row below, into equal shares.
      bar.addView(cancel, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
      bar.addView(confirm, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
      LinearLayout wheels = new LinearLayout(context);
      for (LoopView view : new LoopView[]{yearView, monthView, dayView}) {
        wheels.addView(view, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
      }
      LinearLayout root = new LinearLayout(context);
      root.setOrientation(LinearLayout.VERTICAL);
      root.addView(bar);
      root.addView(wheels);

      // Android requires window features to be requested before content is set, so this call must
      // stay ahead of setContentView.
      dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
      dialog.setContentView(root);
      Window window = dialog.getWindow();
      window.setBackgroundDrawable(new ColorDrawable(Color.WHITE));
      window.setGravity(Gravity.BOTTOM);
      window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
      return dialog;
    }

    private TextView button(String text) {
      TextView textView = new TextView(context);
      // 16 dp in pixels; at density 2.0 this is 32 px on every side.
      int padding = (int) (16 * context.getResources().getDisplayMetrics().density);
      textView.setPadding(padding, padding, padding, padding);
      textView.setText(text);
      textView.setTextSize(16);
      textView.setTextColor(0xFF26C489);
      return textView;
    }
  }

  /**
   * Both ends are included; from greater than to gives an empty list.
   */
  private static List<String> numbers(int from, int to, String unit) {
    List<String> list = new ArrayList<>();
    for (int i = from; i <= to; i++) {
      list.add(i + unit);
    }
    return list;
  }

  private static int daysOfMonth(int year, int month) {
    Calendar calendar = Calendar.getInstance();
    // clear() drops the current time fields so only the date set here decides the result; month
    // goes from one-based to Calendar's zero-based form, and getActualMaximum yields 28 to 31,
    // e.g. 29 for (2024, 2).
    calendar.clear();
    calendar.set(year, month - 1, 1);
    return calendar.getActualMaximum(Calendar.DAY_OF_MONTH);
  }
}
