/*
 * A reportable error: the source class name, the error text and the time the report was built.
 */
package com.soldador.idphoto.base.log;

import java.io.PrintWriter;
import java.io.StringWriter;

/**
 * An error report for the backend: the class it came from and the error text.
 */
public class ErrorLogInfo {
    private final String className;
    private final String error;
    private final long time;

    public ErrorLogInfo(String className, String error) {
        this.className = className;
        this.error = error;
        // This is the time of construction, not the time of the error.
        this.time = System.currentTimeMillis();
    }

    /** The throwable's stack trace as text (with its causes); "" for null. */
    public static String buildCrashStackText(Throwable throwable) {
        if (throwable == null) {
            return "";
        }
        StringWriter writer = new StringWriter();
        // printStackTrace also writes the "Caused by" chains.
        throwable.printStackTrace(new PrintWriter(writer));
        return writer.toString();
    }

    @Override
    public String toString() {
        return "ErrorLogInfo{className=" + className + ", time=" + time + ", error=" + error + "}";
    }
}
