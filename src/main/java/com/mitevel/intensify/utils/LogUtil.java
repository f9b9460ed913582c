/*
 * Writes log entries to a "log.html" file in the app's file storage. Each entry is an HTML table
 * row holding a timestamp, a level name, a tag and a message, with a background colour chosen by
 * level. A shared static Context, set through getInstance, supplies both the storage path and the
 * colour resources. addLogToFile appends to the file in append mode and deletes the file once it
 * passes about 5 MB, so the history restarts from the next entry.
 */
package com.mitevel.intensify.utils;

import android.content.Context;

import androidx.core.content.ContextCompat;

import com.mitevel.intensify.R;
import com.mitevel.intensify.managers.FileManager;

import java.io.BufferedWriter;
import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Date;

public class LogUtil {

    /**
     * These level codes pick both the name written by addLogToFile and the row colour from
     * getLevelColor; any other int is written as WARN with a black row.
     */
    public static final int ERROR = 1;
    public static final int DEBUG = 2;
    public static final int VERBOSE = 3;
    public static final int INFO = 4;

    private static LogUtil instance;
    /**
     * Shared by every instance: the constructor builds the file path from it and getLevelColor
     * resolves colours with it, so it must be set before either runs.
     */
    private static Context context;

    private String logFilePath;

    /**
     * The context is stored only while instance is still null, so only the first caller's context
     * is kept; later arguments are ignored even though a new LogUtil is returned.
     */
    public static LogUtil getInstance(Context _context){
        if(instance == null) {
            context = _context;
        }
        instance = new LogUtil();
        return instance;
    }

    public LogUtil(){
        // Resolved once per instance from the static context, giving "<storage path>/log.html".
        logFilePath = FileManager.getFileStoragePath(context) + "/log.html";
    }

    public void addRequestInfo(int logLevel, String where,String logMessage, String jsonRequestPayload){
    }

    public void addServerStatusCode(int logLevel, String where,String logMessage, int statusCode){
        String.valueOf(statusCode);
    }

    public void addOutOfMemory(int logLevel, String where,String logMessage, OutOfMemoryError outOfMemoryError){
        if(logMessage != null && outOfMemoryError != null) {
            if (outOfMemoryError.getMessage() != null) {
                outOfMemoryError.getMessage();
            } else if (outOfMemoryError.toString() != null) {
                outOfMemoryError.toString();
            }
        }
    }

    public void add(int logLevel, String where,String logMessage, Exception exception){
        if(logMessage != null && exception != null) {
            if (exception.getMessage() != null) {
                exception.getMessage();
            } else if (exception.toString() != null) {
                exception.toString();
            }
        }
    }

    public void addJsonSyntaxError(int logLevel, String where, String logMessage,String json){
    }

    /**
     * Appends one HTML table per entry and never throws: file creation and write failures are
     * printed and the entry is dropped.
     */
    private void addLogToFile(int logLevel, String logLocation, String logMessage){
        String levelName;

        switch (logLevel){
            case ERROR:  levelName = "ERROR";
                break;
            case DEBUG: levelName = "DEBUG";
                break;
            case VERBOSE: levelName = "VERBOSE";
                break;
            case INFO: levelName = "INFO";
                break;
            default: levelName = "WARN";
        }

        Date now = new Date();
        String timeStamp = new SimpleDateFormat("MM/dd/yyyy hh:mm").format(now);

        StringBuilder log = new StringBuilder();
        log.append("<table> <tr bgcolor=\"").append(getLevelColor(logLevel)).append("\">").append("\n");
        // The id attribute carries Date.toString() of the same instant, while the cell shows the
        // shorter formatted timestamp.
        log.append("<td id=\"").append(now).append("\">").append(timeStamp).append("</td>").append("\n");
        log.append("<td title=\"Level\">").append(levelName).append("</font></td>").append("\n");
        log.append("<td title=\"TAG\">").append(logLocation).append("</td>").append("\n");
        log.append("<td title=\"Message\">").append(logMessage).append("</td>").append("\n");
        log.append("</tr></table>");

        File logFile = new File(logFilePath);

        boolean fileExists = logFile.exists();
        // 5 * 1000 * 1000 = 5,000,000 bytes (decimal megabytes); the whole file is deleted rather
        // than trimmed, and fileExists is reset so the next block recreates it.
        if(fileExists && logFile.length() > (5 * 1000 * 1000)){
            // If file size more than 5MB then delete file.
            logFile.delete();
            fileExists = false;
        }

        if(!fileExists) {
            try {
                // Here the file is known to be absent, so true means it was just created; false or
                // an IOException leaves fileExists false and skips the write.
                fileExists = logFile.createNewFile();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        if(fileExists) {
            try {
                // FileWriter with append=true keeps earlier entries, and newLine puts each table
                // on its own line.
                BufferedWriter buf = new BufferedWriter(new FileWriter(logFile, true));
                buf.append(log.toString());
                buf.newLine();
                buf.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Turns an ARGB colour resource into an HTML hex string by dropping the first two hex digits
     * (the alpha byte), e.g. 0xFFFF0000 becomes "ffff0000" and then "ff0000"; VERBOSE and INFO
     * share the green colour.
     */
    private String getLevelColor(int logLevel){
        String color;
        switch (logLevel){
            case ERROR: color = Integer.toHexString(ContextCompat.getColor(context, R.color.order_log_red_error)).substring(2);
                break;
            case DEBUG: color = Integer.toHexString(ContextCompat.getColor(context, R.color.order_log_orange_error)).substring(2);
                break;
            case VERBOSE:
            case INFO:  color = Integer.toHexString(ContextCompat.getColor(context, R.color.order_log_green_error)).substring(2);
                break;
            default: color = Integer.toHexString(ContextCompat.getColor(context, R.color.black)).substring(2);
        }
        return color;
    }

}
