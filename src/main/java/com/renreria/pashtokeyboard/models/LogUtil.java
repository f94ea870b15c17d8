/*
 * Writes debug-level log lines under a tag made from a fixed prefix plus the caller's class name.
 * LogError appends the full stack trace, rendered to text by getStackTrace.
 */
package com.renreria.pashtokeyboard.models;

import android.util.Log;

import java.io.PrintWriter;
import java.io.StringWriter;

class LogUtil {
    public static void LogError(String className, String message, Exception ex) {
        Log.d("pakplagetypelog_" + className, message + ": " + getStackTrace(ex));
    }

    public static void LogMessage(String className, String message) {
        Log.d("pakplagetypelog_" + className, message);
    }

    private static String getStackTrace(final Throwable throwable) {
        final StringWriter sw = new StringWriter();
        // printStackTrace writes into the StringWriter, whose buffer then holds the trace as one
        // string.
        final PrintWriter pw = new PrintWriter(sw, true);
        throwable.printStackTrace(pw);
        return sw.getBuffer().toString();
    }
}
