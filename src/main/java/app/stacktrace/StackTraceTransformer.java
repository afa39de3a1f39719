/*
 * Defines one operation that turns a stack trace array into a filtered one.
 */
package app.stacktrace;

public interface StackTraceTransformer {

  StackTraceElement[] filter(StackTraceElement[] throwableTrace);
}
