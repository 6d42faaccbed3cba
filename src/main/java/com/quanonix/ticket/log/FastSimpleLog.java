/*
 * Keeps a process-wide in-memory log. Each log overload turns its input into one string, and
 * realLog adds it to a shared list and echoes it to logcat. clearOld then trims the list from the
 * tail. getLogs renders the list as one HTML string. Every method that reads or changes the list
 * is synchronized on the class, and realLog is only called from them, so the list is only touched
 * under that lock.
 */
package com.quanonix.ticket.log;

import android.util.Log;

import java.io.Closeable;
import java.io.PrintWriter;
import java.io.StringWriter;
import java.util.LinkedList;

/**
 * Keeps the most recent logs in memory (newest first) and also writes them to logcat.
 * The kept logs are shown as HTML in LogActivity.
 */
public class FastSimpleLog {
    public static final int DEFAULT_SIZE = 100;
    /**
     * This is the upper bound on kept entries, enforced by clearOld after each log call. With the
     * default of 100, the 101st entry makes clearOld drop the single oldest one.
     */
    public static int logSize = DEFAULT_SIZE;
    /**
     * When this is false, every log overload returns at once and clearOld skips trimming.
     */
    public static boolean debuggable = true;
    static LinkedList<String> logs = new LinkedList<String>();

    /**
     * Inserting at index 0 keeps the newest entry first. A null message is stored as null, while
     * logcat receives the text "null".
     */
    private static void realLog(String log) {
        logs.add(0, log);
        Log.e("FastSimpleLog", log == null ? "null" : log);
    }

    /**
     * Stores the whole printed stack trace of the throwable as a single entry.
     */
    public static synchronized void log(Throwable t) {
        if (!debuggable)
            return;
        StringWriter sw = null;
        PrintWriter pw = null;
        try {
            sw = new StringWriter();
            pw = new PrintWriter(sw);
            t.printStackTrace(pw);
            realLog(sw.toString());
        } catch (Exception e) {
        } finally {
            // Closing happens in finally so it runs even when printing fails, and closeClosable
            // swallows close errors.
            closeClosable(pw);
            closeClosable(sw);
        }
        clearOld();
    }

    public static synchronized void log(String msg) {
        if (!debuggable)
            return;
        realLog(msg);
        clearOld();
    }

    public static synchronized void log(String tag, String msg) {
        if (!debuggable)
            return;
        // The tag and the message share one entry, separated by an HTML line break for display.
        realLog(tag + "<br/>" + msg);
        clearOld();
    }

    public static synchronized void log(byte[] data) {
        if (!debuggable)
            return;
        try {
            // If decoding throws, for example on null data, nothing is stored, but trimming still
            // runs.
            realLog(new String(data, "UTF-8"));
        } catch (Exception ex) {
        }
        clearOld();
    }

    /**
     * Returns null rather than an empty page when there are no entries, so callers must check for
     * null. Otherwise each entry becomes a paragraph followed by a rule and spacing, in
     * newest-first order.
     */
    public synchronized static String getLogs() {
        if (logs.isEmpty())
            return null;
        StringBuilder sb = new StringBuilder(1024 * 100);
        for (String log : logs) {
            sb.append("<p>").append(log).append("</p><hr/><br/><br/>");
        }
        return sb.toString();
    }

    public synchronized static void clearLogs() {
        logs.clear();
    }

    synchronized static void clearOld() {
        if (!debuggable)
            return;
        // The tail holds the oldest entries, so they are the ones removed.
        while ((logs.size() > logSize)) {
            logs.removeLast();
        }
    }

    static void closeClosable(Closeable closeable) {
        try {
            if (closeable != null)
                closeable.close();
        } catch (Exception e) {
        }
    }
}
