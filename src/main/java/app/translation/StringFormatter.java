/*
 * Formats messages leniently. lenientFormat first turns each argument into text, storing it back
 * into args, then fills %s placeholders in order and appends any leftover arguments in brackets.
 * isNullOrEmpty tests a string for null or zero length.
 */
package app.translation;

import java.util.logging.Level;
import java.util.logging.Logger;

public abstract class StringFormatter {
    // Each %s takes the next argument; arguments left over are appended in brackets.
    public static String lenientFormat(String template, Object... args) {
        String text;
        int argIndex = 0;
        while (true) {
            int length = args.length;
            if (argIndex >= length) {
                break;
            }
            Object arg = args[argIndex];
            if (arg == null) {
                text = "null";
            } else {
                try {
                    text = arg.toString();
                } catch (Exception e) {
                    String objectName = w1.b0_2.a(arg.getClass().getName(), "@", Integer.toHexString(System.identityHashCode(arg)));
                    String message = "Exception during lenientFormat for ".concat(objectName);
                    Logger.getLogger("com.google.common.base.Strings").logp(Level.WARNING, "com.google.common.base.Strings", "lenientToString", message, (Throwable) e);
                    text = "<" + objectName + " threw " + e.getClass().getName() + ">";
                }
            }
            // The text is written back into args, so the caller's array holds strings afterwards.
            args[argIndex] = text;
            argIndex++;
        }
        // The capacity is a guess of 16 characters per argument on top of the template length.
        StringBuilder sb = new StringBuilder(args.length * 16 + template.length());
        int i = 0;
        int templateStart = 0;
        int length2;
        while (true) {
            length2 = args.length;
            int placeholder;
            // Stops when either the arguments or the placeholders run out; a %s with no argument
            // left stays in the text as it is.
            if (i >= length2 || (placeholder = template.indexOf("%s", templateStart)) == -1) {
                break;
            }
            sb.append((CharSequence) template, templateStart, placeholder);
            sb.append(args[i]);
            i++;
            // Skips past the two characters of the placeholder.
            templateStart = placeholder + 2;
        }
        sb.append((CharSequence) template, templateStart, template.length());
        // Example: template "a %s" with args 1 and 2 gives "a 1 [2]".
        if (i < length2) {
            sb.append(" [");
            sb.append(args[i]);
            for (int i3 = i + 1; i3 < args.length; i3++) {
                sb.append(", ");
                sb.append(args[i3]);
            }
            sb.append(']');
        }
        return sb.toString();
    }

    public static boolean isNullOrEmpty(String str) {
        return str == null || str.isEmpty();
    }
}
