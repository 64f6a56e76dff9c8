/*
 * Prefixes message with "[tag] ", the tag being a String target or a simple class name.
 */
package app.core;

public abstract class LogTags {
    public static final String formatTag(String message, Object target) {
        String tag;
        if (target instanceof String) {
            tag = (String) target;
        } else {
            String className = target.getClass().getName();
            if (target instanceof Class) {
                className = ((Class) target).getName();
            }
            // E.g. "java.util.ArrayList" splits into three segments, giving "[ArrayList] " plus
            // the message.
            String[] segments = className.split("\\.");
            int count = segments.length;
            tag = count == 0 ? "" : segments[count - 1];
        }
        return "[" + tag + "] " + message;
    }
}
