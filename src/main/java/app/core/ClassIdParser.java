/*
 * Builds ClassIdentifier values in two ways: by parsing a slash-separated class string, or from a
 * top-level qualified name. The string form becomes a dotted package part and a class part with
 * backticks removed.
 */
package app.core;

import checks.NullChecks;
import names.ClassIdentifier;
import names.QualifiedName;
import text.Replacing;
import text.Searching;

public abstract class ClassIdParser {
    // Splits "package/path/Outer.Inner" at the last '/' before any backtick and strips backticks.
    public static ClassIdentifier fromString(String str, boolean local) {
        NullChecks.checkParameter("string", str);
        int backtickIndex = Searching.indexOf(str, '`', 0, 6);
        // The search for the last '/' stops at the first backtick, or at the end of the string if
        // there is none, so a slash inside backticks never splits the package from the class.
        int slashIndex = Searching.lastIndexOf(backtickIndex == -1 ? str.length() : backtickIndex, 4, str, "/");
        String packagePart = "";
        String classPart;
        // With no slash, the whole string is the class part and the package part stays "". For
        // example, "Outer.Inner" gives package "" and class "Outer.Inner".
        if (slashIndex == -1) {
            classPart = Replacing.replace(str, "`", "");
        } else {
            // For example, "a/b/C.D" has its last slash at index 3. That gives package "a/b",
            // which becomes "a.b", and class "C.D".
            String substring = str.substring(0, slashIndex);
            NullChecks.checkValue("substring(...)", substring);
            packagePart = Replacing.replaceChar(substring, '/', '.');
            String substring2 = str.substring(slashIndex + 1);
            NullChecks.checkValue("substring(...)", substring2);
            classPart = Replacing.replace(substring2, "`", "");
        }
        return new ClassIdentifier(new QualifiedName(packagePart), new QualifiedName(classPart), local);
    }

    public static ClassIdentifier topLevel(QualifiedName qualifiedName) {
        NullChecks.checkParameter("topLevelFqName", qualifiedName);
        // The package comes from the name's parent and the class from its short name. The
        // two-argument constructor supplies no local flag.
        return new ClassIdentifier(qualifiedName.parent(), qualifiedName.unsafeName.shortName());
    }
}
