// Stand-in for Android-PickerView 3.x: OptionsPickerView, a three-level linked picker (three list columns) in a bottom dialog.
package com.bigkoo.pickerview;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.bigkoo.pickerview.model.IPickerViewData;

import java.util.ArrayList;
import java.util.List;

public class OptionsPickerView {

    public interface OnOptionsSelectListener {
        void onOptionsSelect(int options1, int options2, int options3, View v);
    }

    public static class Builder {
        private Context context;
        private OnOptionsSelectListener listener;
        private String title = "";
        private int submitColor = Color.BLUE;
        private int cancelColor = Color.BLUE;
        private boolean outSideCancelable = true;

        public Builder(Context context, OnOptionsSelectListener listener) {
            this.context = context;
            this.listener = listener;
        }

        public Builder setTitleText(String title) {
            this.title = title;
            return this;
        }

        // 分割线、选中文字颜色和字号：此处不处理
        public Builder setDividerColor(int color) {
            // In the library this colors the lines around the selected wheel row.
            return this;
        }

        /**
         * In the library this colors the text of the selected wheel row.
         */
        public Builder setTextColorCenter(int color) {
            return this;
        }

        /**
         * In the library this sets the text size of the wheel items.
         */
        public Builder setContentTextSize(int size) {
            return this;
        }

        public Builder setSubmitColor(int color) {
            this.submitColor = color;
            return this;
        }

        public Builder setCancelColor(int color) {
            this.cancelColor = color;
            return this;
        }

        public Builder setOutSideCancelable(boolean cancelable) {
            this.outSideCancelable = cancelable;
            return this;
        }

        public OptionsPickerView build() {
            return new OptionsPickerView(this);
        }
    }

    private final Dialog dialog;
    /**
     * Plain list columns take the place of the library's scrolling wheels, so a choice is the
     * checked row rather than the row centered in a wheel.
     */
    private final ListView[] columns = new ListView[3];
    private List options1, options2, options3;

    private OptionsPickerView(final Builder builder) {
        Context context = builder.context;
        int pad = (int) (12 * context.getResources().getDisplayMetrics().density);

        LinearLayout bar = new LinearLayout(context);
        TextView cancel = new TextView(context);
        cancel.setText("取消");
        cancel.setTextColor(builder.cancelColor);
        cancel.setPadding(pad, pad, pad, pad);
        TextView title = new TextView(context);
        title.setText(builder.title);
        title.setGravity(Gravity.CENTER);
        TextView submit = new TextView(context);
        submit.setText("确定");
        submit.setTextColor(builder.submitColor);
        submit.setPadding(pad, pad, pad, pad);
        bar.addView(cancel);
        bar.addView(title, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT, 1));
        bar.addView(submit);

        LinearLayout lists = new LinearLayout(context);
        int height = (int) (200 * context.getResources().getDisplayMetrics().density);
        for (int i = 0; i < 3; i++) {
            columns[i] = new ListView(context);
            columns[i].setChoiceMode(ListView.CHOICE_MODE_SINGLE);
            lists.addView(columns[i], new LinearLayout.LayoutParams(0, height, 1));
        }
        // 上一级变动时刷新下一级
        columns[0].setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                fillCities();
            }
        });
        columns[1].setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                fillAreas();
            }
        });

        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setBackgroundColor(Color.WHITE);
        root.addView(bar);
        root.addView(lists);

        dialog = new Dialog(context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(root);
        dialog.setCanceledOnTouchOutside(builder.outSideCancelable);
        Window window = dialog.getWindow();
        window.setGravity(Gravity.BOTTOM);
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);

        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        submit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                builder.listener.onOptionsSelect(columns[0].getCheckedItemPosition(),
                        columns[1].getCheckedItemPosition(), columns[2].getCheckedItemPosition(), v);
                dialog.dismiss();
            }
        });
    }

    /**
     * A null second or third list throws in fillCities or fillAreas here, while the library hides
     * any wheel whose list is null.
     */
    public void setPicker(List options1Items, List options2Items, List options3Items) {
        options1 = options1Items;
        options2 = options2Items;
        options3 = options3Items;
        fill(columns[0], options1);
        fillCities();
    }

    public void show() {
        dialog.show();
    }

    private void fillCities() {
        fill(columns[1], (List) options2.get(columns[0].getCheckedItemPosition()));
        fillAreas();
    }

    private void fillAreas() {
        List cities = (List) options3.get(columns[0].getCheckedItemPosition());
        fill(columns[2], (List) cities.get(columns[1].getCheckedItemPosition()));
    }

    private static void fill(ListView column, List items) {
        List<String> labels = new ArrayList<>();
        for (Object item : items) {
            labels.add(item instanceof IPickerViewData ? ((IPickerViewData) item).getPickerViewText() : String.valueOf(item));
        }
        column.setAdapter(new ArrayAdapter<>(column.getContext(), android.R.layout.simple_list_item_activated_1, labels));
        column.setItemChecked(0, true);
    }
}
