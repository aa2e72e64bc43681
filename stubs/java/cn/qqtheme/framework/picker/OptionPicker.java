package cn.qqtheme.framework.picker;

import android.app.Activity;
import android.os.Build;
import android.util.TypedValue;
import android.view.View;
import android.widget.NumberPicker;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Stand-in for AndroidPicker's OptionPicker: one wheel of labels; "确定" reports the chosen index
 * (into the given list) and label.
 */
public class OptionPicker extends WheelPicker {
    /** Told the chosen option. */
    public interface OnOptionPickListener {
        void onOptionPicked(int index, String item);
    }

    private final List<String> items;
    private int selectedIndex;
    private boolean cycleDisable;
    private int textSizeSp;
    private OnOptionPickListener listener;
    private NumberPicker column;

    public OptionPicker(Activity activity, String[] items) {
        this(activity, Arrays.asList(items));
    }

    public OptionPicker(Activity activity, List<String> items) {
        super(activity);
        this.items = new ArrayList<>(items);
    }

    /** The platform wheel's dividers always span the whole width, which is what ratio 0 asks for. */
    public void setDividerRatio(float ratio) {
    }

    public void setSelectedIndex(int index) {
        selectedIndex = index;
    }

    /** true: the wheel stops at its first and last option instead of wrapping around. */
    public void setCycleDisable(boolean cycleDisable) {
        this.cycleDisable = cycleDisable;
    }

    /** Label size in sp (applied where the platform wheel supports it, Android 10+). */
    public void setTextSize(int textSize) {
        textSizeSp = textSize;
    }

    public void setOnOptionPickListener(OnOptionPickListener listener) {
        this.listener = listener;
    }

    @Override
    protected View makeCenterView() {
        column = newColumn(items, selectedIndex);
        if (cycleDisable) {
            column.setWrapSelectorWheel(false);
        }
        if (textSizeSp > 0 && Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            column.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, textSizeSp,
                    activity.getResources().getDisplayMetrics()));
        }
        return column;
    }

    @Override
    protected void onSubmit() {
        if (listener != null && !items.isEmpty()) {
            int index = column.getValue();
            listener.onOptionPicked(index, items.get(index));
        }
    }
}
