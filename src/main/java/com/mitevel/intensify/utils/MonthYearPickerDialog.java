/*
 * Callers set the listener and, optionally, a starting month and year before the dialog is shown.
 * onCreateDialog places a month NumberPicker and a year NumberPicker side by side in an
 * AlertDialog. OK then forwards their values to the listener.
 */
package com.mitevel.intensify.utils;

import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.app.Dialog;
import android.app.DialogFragment;
import android.os.Bundle;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.NumberPicker;

import java.util.Calendar;

/**
 * Picks a card's expiry month (1-12) and year; the listener gets them with day 0.
 */
public class MonthYearPickerDialog extends DialogFragment {

    /**
     * The year picker spans the current year up to this many years later.
     */
    private static final int YEARS_AHEAD = 20;
    private DatePickerDialog.OnDateSetListener listener;
    /**
     * Zero means unset: any value outside the picker ranges falls back to the current month or
     * year.
     */
    private int month = 0;
    private int year = 0;

    public void setListener(DatePickerDialog.OnDateSetListener listener) {
        this.listener = listener;
    }

    public void setMonth(int month) {
        this.month = month;
    }

    public void setYear(int year) {
        this.year = year;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Calendar calendar = Calendar.getInstance();
        int currentYear = calendar.get(Calendar.YEAR);

        final NumberPicker monthPicker = new NumberPicker(getActivity());
        monthPicker.setMinValue(1);
        monthPicker.setMaxValue(12);
        // Calendar months are 0-based, so 1 is added: January becomes 1.
        monthPicker.setValue(month >= 1 && month <= 12 ? month : calendar.get(Calendar.MONTH) + 1);

        final NumberPicker yearPicker = new NumberPicker(getActivity());
        yearPicker.setMinValue(currentYear);
        yearPicker.setMaxValue(currentYear + YEARS_AHEAD);
        // A year before the current one, or more than YEARS_AHEAD years after it, opens on the
        // current year.
        yearPicker.setValue(year >= currentYear && year <= currentYear + YEARS_AHEAD ? year : currentYear);

        LinearLayout layout = new LinearLayout(getActivity());
        layout.setGravity(Gravity.CENTER);
        layout.addView(monthPicker);
        layout.addView(yearPicker);

        // Cancel closes the dialog without calling the listener.
        return new AlertDialog.Builder(getActivity())
                .setView(layout)
                .setPositiveButton(android.R.string.ok, (dialog, which) -> {
                    if (listener != null) {
                        // Unlike a real DatePickerDialog callback, the month here is 1 to 12, the
                        // view is null and the day is 0, so the listener must not read these
                        // values as a DatePicker date.
                        listener.onDateSet(null, yearPicker.getValue(), monthPicker.getValue(), 0);
                    }
                })
                .setNegativeButton(android.R.string.cancel, (dialog, which) -> dialog.cancel())
                .create();
    }
}
