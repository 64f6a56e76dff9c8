// Stand-in: kotlin-reflect's JvmAbi.getterName under an invented name ("isX" stays, otherwise "get" + capitalized).
package jvm;

public final class AbiNames {
    public static String getterName(String name) {
        if (name.startsWith("is") && name.length() > 2) {
            char c = name.charAt(2);
            if (!('a' <= c && c <= 'z')) {
                return name;
            }
        }
        if (name.isEmpty()) {
            return "get";
        }
        char first = name.charAt(0);
        if ('a' <= first && first <= 'z') {
            first = Character.toUpperCase(first);
        }
        return "get" + first + name.substring(1);
    }
}
