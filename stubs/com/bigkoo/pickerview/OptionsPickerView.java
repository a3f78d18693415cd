// Stand-in for Android-PickerView 3.x OptionsPickerView (com.bigkoo.pickerview, not served): up to three
// linked NumberPicker wheels in a Dialog; returnData() hands the selected indices to the listener.
package com.bigkoo.pickerview;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.os.Build;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.NumberPicker;
import android.widget.TextView;

import com.bigkoo.pickerview.listener.CustomListener;
import com.bigkoo.pickerview.model.IPickerViewData;

import java.util.List;

public class OptionsPickerView {

    /** Id name (R.id.optionspicker) of the wheels container a custom layout must hold. */
    public static final String WHEELS_ID = "optionspicker";

    public interface OnOptionsSelectListener {
        void onOptionsSelect(int options1, int options2, int options3, View v);
    }

    public static class Builder {
        private final Context context;
        private final OnOptionsSelectListener listener;
        private String title = "";
        private int textColorCenter = Color.BLACK;
        private int contentTextSize = 18;
        private boolean outSideCancelable = true;
        private int layoutRes;
        private CustomListener customListener;
        private boolean isDialog;

        public Builder(Context context, OnOptionsSelectListener listener) {
            this.context = context;
            this.listener = listener;
        }

        public Builder setTitleText(String title) {
            this.title = title;
            return this;
        }

        /** Accepted for the call form; NumberPicker keeps its theme's divider. */
        public Builder setDividerColor(int color) {
            return this;
        }

        public Builder setTextColorCenter(int color) {
            this.textColorCenter = color;
            return this;
        }

        public Builder setContentTextSize(int sp) {
            this.contentTextSize = sp;
            return this;
        }

        public Builder setOutSideCancelable(boolean cancelable) {
            this.outSideCancelable = cancelable;
            return this;
        }

        public Builder setLayoutRes(int layoutRes, CustomListener customListener) {
            this.layoutRes = layoutRes;
            this.customListener = customListener;
            return this;
        }

        public Builder isDialog(boolean isDialog) {
            this.isDialog = isDialog;
            return this;
        }

        public OptionsPickerView build() {
            return new OptionsPickerView(this);
        }
    }

    private final OnOptionsSelectListener listener;
    private final Dialog dialog;
    private final View content;
    private final NumberPicker[] wheels = new NumberPicker[3];
    private List<?> items1;
    private List<?> items2;
    private List<?> items3;

    private OptionsPickerView(Builder b) {
        listener = b.listener;
        Context context = b.context;
        // The picker always opens in a Dialog, and isDialog(false) only moves that window to the
        // bottom at full width. In the library, isDialog(false) instead attaches the picker view
        // to the activity's decor view, with no Dialog.
        dialog = new Dialog(context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setCanceledOnTouchOutside(b.outSideCancelable);

        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        ViewGroup box = null;
        if (b.layoutRes != 0) {
            content = LayoutInflater.from(context).inflate(b.layoutRes, root, false);
            root.addView(content);
            int id = context.getResources().getIdentifier(WHEELS_ID, "id", context.getPackageName());
            box = id == 0 ? null : (ViewGroup) content.findViewById(id);
        } else {
            content = root;
            root.addView(titleBar(context, b.title));
        }
        if (box == null) {
            box = root;
        } else {
            box.removeAllViews();
        }
        LinearLayout row = new LinearLayout(context);
        row.setOrientation(LinearLayout.HORIZONTAL);
        box.addView(row, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        for (int i = 0; i < 3; i++) {
            NumberPicker wheel = new NumberPicker(context);
            wheel.setDescendantFocusability(ViewGroup.FOCUS_BLOCK_DESCENDANTS);
            // Text colour and size reach the wheels only on API 29 and later, where NumberPicker
            // gained setTextColor and setTextSize. Older devices keep the theme's look, unlike the
            // library's own wheel views, which apply both settings on every version.
            if (Build.VERSION.SDK_INT >= 29) {
                wheel.setTextColor(b.textColorCenter);
                wheel.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, b.contentTextSize,
                        context.getResources().getDisplayMetrics()));
            }
            wheel.setVisibility(View.GONE);
            row.addView(wheel, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f));
            wheels[i] = wheel;
        }
        NumberPicker.OnValueChangeListener relink = new NumberPicker.OnValueChangeListener() {
            @Override
            public void onValueChange(NumberPicker picker, int oldVal, int newVal) {
                refresh();
            }
        };
        wheels[0].setOnValueChangedListener(relink);
        wheels[1].setOnValueChangedListener(relink);

        dialog.setContentView(root);
        if (!b.isDialog) {
            dialog.getWindow().setGravity(Gravity.BOTTOM);
            dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
        if (b.customListener != null && b.layoutRes != 0) {
            b.customListener.customLayout(content);
        }
    }

    private View titleBar(Context context, String title) {
        LinearLayout bar = new LinearLayout(context);
        bar.setGravity(Gravity.CENTER_VERTICAL);
        int pad = (int) (12 * context.getResources().getDisplayMetrics().density);
        bar.setPadding(pad, pad, pad, pad);
        TextView cancel = new TextView(context);
        cancel.setText("取消");
        cancel.setTextColor(0xFF1E88E5);
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        TextView titleView = new TextView(context);
        titleView.setText(title);
        titleView.setTextColor(Color.BLACK);
        titleView.setGravity(Gravity.CENTER);
        TextView submit = new TextView(context);
        submit.setText("确定");
        submit.setTextColor(0xFF1E88E5);
        submit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                returnData();
                dismiss();
            }
        });
        bar.addView(cancel);
        bar.addView(titleView, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f));
        bar.addView(submit);
        return bar;
    }

    /** One wheel; the list is read again on show(), so it may be refilled in place. */
    public void setPicker(List<?> options1Items) {
        setPicker(options1Items, null, null);
    }

    /** Linked wheels: options2Items.get(i) belongs to options1Items.get(i), options3Items.get(i).get(j) to both. */
    public void setPicker(List<?> options1Items, List<? extends List<?>> options2Items,
                          List<? extends List<? extends List<?>>> options3Items) {
        items1 = options1Items;
        items2 = options2Items;
        items3 = options3Items;
        for (NumberPicker wheel : wheels) {
            wheel.setValue(0);
        }
        refresh();
    }

    private void refresh() {
        fill(wheels[0], items1);
        if (items2 != null) {
            fill(wheels[1], sub(items2, wheels[0].getValue()));
        }
        if (items3 != null) {
            fill(wheels[2], sub(sub(items3, wheels[0].getValue()), wheels[1].getValue()));
        }
    }

    private static List<?> sub(List<?> list, int index) {
        return list != null && index < list.size() ? (List<?>) list.get(index) : null;
    }

    private static void fill(NumberPicker wheel, List<?> items) {
        int n = items == null ? 0 : items.size();
        String[] names = new String[Math.max(n, 1)];
        names[0] = "";
        for (int i = 0; i < n; i++) {
            Object item = items.get(i);
            names[i] = item instanceof IPickerViewData ? ((IPickerViewData) item).getPickerViewText() : String.valueOf(item);
        }
        int keep = Math.min(wheel.getValue(), names.length - 1);
        wheel.setDisplayedValues(null);
        wheel.setMinValue(0);
        wheel.setMaxValue(names.length - 1);
        wheel.setDisplayedValues(names);
        wheel.setValue(keep);
        wheel.setWrapSelectorWheel(false);
        wheel.setVisibility(View.VISIBLE);
    }

    /** Hands the current selection (unused levels as 0) to the OnOptionsSelectListener. */
    public void returnData() {
        if (listener != null) {
            // The view handed to the listener is always the picker's content view. The library
            // passes the view given to show(View) instead, and this stub has no such method.
            listener.onOptionsSelect(wheels[0].getValue(), items2 == null ? 0 : wheels[1].getValue(),
                    items3 == null ? 0 : wheels[2].getValue(), content);
        }
    }

    public void show() {
        refresh();
        dialog.show();
    }

    public void dismiss() {
        dialog.dismiss();
    }
}
