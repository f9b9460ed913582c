/*
 * Reads the phone's date and time settings as pattern strings, with a fixed date pattern when the
 * system format cannot be read.
 */
package com.mitevel.intensify.managers;

import android.content.Context;
import android.text.format.DateFormat;
import android.util.Log;

import com.mitevel.intensify.IntensifyApp;
import com.mitevel.intensify.utils.LogUtil;

import java.text.SimpleDateFormat;

/**
 * Date and time patterns as the phone's settings show them.
 */
public class PhoneManager {

    public static final String TAG = "PhoneManager";

    public static String getPhoneDateFormat(Context context) {
        try {
            java.text.DateFormat format = DateFormat.getDateFormat(context);
            if (format instanceof SimpleDateFormat) {
                return ((SimpleDateFormat) format).toPattern();
            }
        } catch (Exception e) {
            LogUtil.getInstance(IntensifyApp.getInstance().getApplicationContext()).add(Log.VERBOSE, TAG, "getPhoneDateFormat ", e);
        }
        // Reached when the format is not a SimpleDateFormat or when the lookup threw.
        return "dd.MM.yyyy";
    }

    public static String getPhoneTimeFormat(Context context) {
        // With the 24-hour setting, a quarter past two in the afternoon formats as "14:15";
        // otherwise it becomes "02:15 PM" in an English locale.
        return DateFormat.is24HourFormat(context) ? "HH:mm" : "hh:mm a";
    }
}
