/*
 * Converts between date strings, Date values and clock times using SimpleDateFormat and LocalDate,
 * in the device's default time zone and locale. Every method is static and builds its own
 * formatters on each call, so no formatter state is shared between calls.
 */
package com.mitevel.intensify.managers;

import android.util.Log;

import com.mitevel.intensify.IntensifyApp;
import com.mitevel.intensify.utils.LogUtil;

import java.time.LocalDate;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

public class DatetimeManager {

    public static final String TAG = DatetimeManager.class.getSimpleName();
    /**
     * Formats the timestamp as a 24-hour clock time in the default zone and drops the date:
     * 3,600,000 ms gives 01:00:00 in UTC but 03:00:00 in UTC+2, and 90,000,000 ms (25 hours) also
     * gives 01:00:00 in UTC.
     */
    public static String msToHrTime(long milliSeconds) {
        Date date = new Date(milliSeconds);
        // Format dates in 24 hours
        SimpleDateFormat dateFormat = new SimpleDateFormat("HH:mm:ss");
        return dateFormat.format(date);
    }

    // Function to check if yyyy-mm-dd is Today's date
    public static boolean isDateToday(String date) {
        // Both sides are reduced to local midnight. The given string parses to the start of its
        // day, and today is formatted to yyyy-MM-dd and parsed back, which drops the time of day,
        // so equals compares whole days. An unparseable string leaves givenDate null and yields
        // false.
        Date givenDate = null;
        Date today = null;
        if (date != null) {
            try {
                SimpleDateFormat originalFormat = new SimpleDateFormat("yyyy-MM-dd");
                try {
                    givenDate = originalFormat.parse(date);
                } catch (ParseException e) {
                    e.printStackTrace();
                }
                Calendar c = Calendar.getInstance();
                DateFormat df = new SimpleDateFormat("yyyy-MM-dd");
                String sysDate = df.format(c.getTime());
                try {
                    today = df.parse(sysDate);
                } catch (ParseException e) {
                    e.printStackTrace();
                }

                if (givenDate != null && givenDate.equals(today)) {
                    return true;
                } else {
                    return false;
                }
            } catch (Exception ex) {
                LogUtil.getInstance(IntensifyApp.getInstance().getApplicationContext()).add(Log.VERBOSE, TAG, "isDateToday ", ex);
            }
        }else{
            return false;
        }
        return false;
    }

    //Function to format a yyyy-MM-dd date string with the given pattern
    public static String getStringJustDate(String dateString, String dateFormat) {
        // Returns an empty string for null or empty input but null when the input does not parse
        // as yyyy-MM-dd, so callers must handle both. The output pattern comes from the caller; a
        // malformed pattern makes the SimpleDateFormat constructor throw IllegalArgumentException.
        Date date = null;
        SimpleDateFormat outputFormat = null;
        String formattedDate = null;
        if(dateString != null && !dateString.isEmpty()) {
            SimpleDateFormat inputFormat = new SimpleDateFormat("yyyy-MM-dd");
            outputFormat = new SimpleDateFormat(dateFormat);
            try {
                date = inputFormat.parse(dateString);
            } catch (ParseException e) {
                e.printStackTrace();
            }
            if(date != null) {
                formattedDate = outputFormat.format(date);
            }
        }else{
            return "";
        }
        return formattedDate;
    }

    /**
     * Returns the date as yyyy-MM-dd; the MM-dd pattern is used only if that first formatting
     * attempt throws.
     */
    public static String convertDateToString(Date date){
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
        SimpleDateFormat expiryFormat = new SimpleDateFormat("MM-dd");
        try {
            format.format(date);
        } catch (Exception ex){
            return expiryFormat.format(date);
        }
        return format.format(date);
    }


    /**
     * Compares only year and month, with month running 1 to 12 as getMonthValue returns it, and
     * the current month counts as not past. If today is in month 5 of year Y, then (Y, 4) and
     * (Y-1, 12) are past while (Y, 5) is not.
     */
    public static boolean isDateInPast(int year, int month) {
        LocalDate currentDate = LocalDate.now();
        int currentYear = currentDate.getYear();
        int currentMonth = currentDate.getMonthValue();

        return year < currentYear || (year == currentYear && month < currentMonth);
    }


}
