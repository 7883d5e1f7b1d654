// Stand-in for pickerview's TimePickerView (com.bigkoo, not served): shows the builder's layout at
// the bottom of the activity, fills its year, month and day wheels (ids year, month, day) within the
// builder's range, and hands the chosen date to the listener on returnData().
package com.bigkoo.pickerview.view;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.contrarywind.view.WheelView;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

public class TimePickerView {
    private final TimePickerBuilder options;
    private final FrameLayout root;
    private final View content;
    private final WheelView year;
    private final WheelView month;
    private final WheelView day;
    private final int firstYear;

    public TimePickerView(TimePickerBuilder options) {
        this.options = options;
        Context context = options.context;
        root = new FrameLayout(context);
        root.setBackgroundColor(options.outSideColor);
        // A tap outside always dismisses here, whereas pickerview lets the builder turn off
        // cancelling from outside.
        root.setOnClickListener(v -> dismiss());
        content = LayoutInflater.from(context).inflate(options.layoutRes, root, false);
        content.setBackgroundColor(options.bgColor);
        content.setClickable(true);
        root.addView(content, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM));
        year = content.findViewById(idOf("year"));
        month = content.findViewById(idOf("month"));
        day = content.findViewById(idOf("day"));
        // With no range set, only the current year is offered, where pickerview defaults to a wide
        // span of years.
        Calendar start = options.startDate != null ? options.startDate : Calendar.getInstance();
        Calendar end = options.endDate != null ? options.endDate : Calendar.getInstance();
        firstYear = start.get(Calendar.YEAR);
        List<String> years = new ArrayList<>();
        for (int y = firstYear; y <= end.get(Calendar.YEAR); y++) {
            years.add(String.valueOf(y));
        }
        List<String> months = new ArrayList<>();
        // All twelve months show even in the first and last year, where pickerview trims them to
        // the range.
        for (int m = 1; m <= 12; m++) {
            months.add(String.valueOf(m));
        }
        for (WheelView wheel : new WheelView[]{year, month, day}) {
            wheel.setTextColor(options.textColorCenter);
            wheel.setTextSize(options.contentTextSize);
        }
        year.setItems(years);
        month.setItems(months);
        Runnable fillDays = () -> {
            Calendar c = Calendar.getInstance();
            c.clear();
            c.set(firstYear + year.getCurrentItem(), month.getCurrentItem(), 1);
            List<String> days = new ArrayList<>();
            for (int d = 1; d <= c.getActualMaximum(Calendar.DAY_OF_MONTH); d++) {
                days.add(String.valueOf(d));
            }
            day.setItems(days);
        };
        year.setOnChange(fillDays);
        month.setOnChange(fillDays);
        Calendar date = options.date != null ? options.date : Calendar.getInstance();
        year.setCurrentItem(date.get(Calendar.YEAR) - firstYear);
        month.setCurrentItem(date.get(Calendar.MONTH));
        day.setCurrentItem(date.get(Calendar.DAY_OF_MONTH) - 1);
        if (options.customListener != null) {
            options.customListener.customLayout(content);
        }
    }

    private int idOf(String name) {
        Context app = options.context.getApplicationContext();
        return app.getResources().getIdentifier(name, "id", app.getPackageName());
    }

    private Activity activity() {
        Context context = options.context;
        while (!(context instanceof Activity)) {
            context = ((ContextWrapper) context).getBaseContext();
        }
        return (Activity) context;
    }

    public void show() {
        if (root.getParent() == null) {
            ((ViewGroup) activity().getWindow().getDecorView()).addView(root,
                    new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        }
    }

    public boolean isShowing() {
        return root.getParent() != null;
    }

    public void dismiss() {
        if (root.getParent() != null) {
            ((ViewGroup) root.getParent()).removeView(root);
        }
    }

    /** Hands the date the wheels show to the select listener. */
    public void returnData() {
        Calendar c = Calendar.getInstance();
        c.clear();
        c.set(firstYear + year.getCurrentItem(), month.getCurrentItem(), day.getCurrentItem() + 1);
        // Passes the inflated layout as the view, where pickerview passes the view that was given
        // to show(View).
        options.listener.onTimeSelect(c.getTime(), content);
    }
}
