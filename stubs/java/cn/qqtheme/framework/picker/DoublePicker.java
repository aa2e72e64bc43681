/*
 * Shows two platform NumberPickers instead of AndroidPicker's own wheel view, always opening at
 * the first entry of each list, and skips the listener when either list is empty.
 */
package cn.qqtheme.framework.picker;

import android.app.Activity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.NumberPicker;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for AndroidPicker's DoublePicker: two independent wheels side by side; "确定" reports
 * the index chosen in each list.
 */
public class DoublePicker extends WheelPicker {
    /** Told the chosen index of each wheel. */
    public interface OnPickListener {
        void onPicked(int selectedFirstIndex, int selectedSecondIndex);
    }

    private final List<String> firstData;
    private final List<String> secondData;
    private OnPickListener listener;
    private NumberPicker firstColumn;
    private NumberPicker secondColumn;

    public DoublePicker(Activity activity, List<String> firstData, List<String> secondData) {
        super(activity);
        this.firstData = new ArrayList<>(firstData);
        this.secondData = new ArrayList<>(secondData);
    }

    public void setOnPickListener(OnPickListener listener) {
        this.listener = listener;
    }

    @Override
    protected View makeCenterView() {
        firstColumn = newColumn(firstData, 0);
        secondColumn = newColumn(secondData, 0);
        LinearLayout row = new LinearLayout(activity);
        row.addView(firstColumn, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1));
        row.addView(secondColumn, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1));
        return row;
    }

    @Override
    protected void onSubmit() {
        if (listener != null && !firstData.isEmpty() && !secondData.isEmpty()) {
            listener.onPicked(firstColumn.getValue(), secondColumn.getValue());
        }
    }
}
