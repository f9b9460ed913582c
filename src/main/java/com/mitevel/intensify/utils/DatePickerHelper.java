/*
 * The fragment is built with the hosting activity, a start date and a target field. onCreateDialog
 * opens a platform DatePickerDialog on that date, with this fragment as its listener. onDateSet
 * formats the chosen day with PhoneManager's pattern and writes it into the field.
 */
package com.mitevel.intensify.utils;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.app.Dialog;
import android.app.DialogFragment;
import android.os.Bundle;
import android.widget.DatePicker;
import android.widget.EditText;

import com.mitevel.intensify.managers.PhoneManager;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

/**
 * A date picker that opens on the given date and writes the picked one into the field, in the
 * phone's date format.
 */
public class DatePickerHelper extends DialogFragment implements DatePickerDialog.OnDateSetListener {

    private Activity activity;
    private Date date;
    private EditText editText;

    /**
     * The framework re-creates fragments through this constructor. All fields are then null, so
     * the dialog opens on today and a picked date is written nowhere.
     */
    public DatePickerHelper() {
    }

    public DatePickerHelper(Activity activity, Date date, EditText editText) {
        this.activity = activity;
        this.date = date;
        this.editText = editText;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // A null date leaves the calendar at the current moment.
        Calendar calendar = Calendar.getInstance();
        if (date != null) {
            calendar.setTime(date);
        }
        DatePickerDialog dialog = new DatePickerDialog(getActivity(), this, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH));
        // Caps the picker at the current moment, so future days cannot be chosen.
        dialog.getDatePicker().setMaxDate(System.currentTimeMillis());
        return dialog;
    }

    @Override
    public void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
        if (editText != null) {
            Calendar calendar = Calendar.getInstance();
            // DatePicker months are 0-based like Calendar's, so they pass straight through; the
            // time of day stays at the current one.
            calendar.set(year, month, dayOfMonth);
            // Falls back to the fragment's own activity when none was passed to the constructor.
            editText.setText(new SimpleDateFormat(PhoneManager.getPhoneDateFormat(activity != null ? activity : getActivity())).format(calendar.getTime()));
        }
    }
}
