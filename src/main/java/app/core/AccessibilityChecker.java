/*
 * Checks whether a property's backing Java members can be reached through reflection.
 * ReflectionAccess looks up the backing field and the getter, and also the setter when the
 * property is a MutablePropertyRef. Any member that is found must report isAccessible() as true. A
 * member that is not found is skipped, so a property with no backing members counts as accessible.
 * The checks run in order and stop at the first failure, so later members are not looked up after
 * that.
 */
package app.core;

import java.lang.reflect.AccessibleObject;
import reflect.MutablePropertyRef;
import reflection.PropertyImpl;

public abstract class AccessibilityChecker {
    // False as soon as a backing Java member exists and is not accessible.
    public static final boolean isAccessible(PropertyImpl property) {
        // Only mutable property references have a setter, so only this branch casts the property
        // and checks setter().
        if (property instanceof MutablePropertyRef) {
            AccessibleObject field = ReflectionAccess.javaFieldOf(property);
            // A null lookup means no backing member exists, and the ternary then yields false, so
            // the method does not return here.
            if (field != null ? !field.isAccessible() : false) {
                return false;
            }
            AccessibleObject getter = ReflectionAccess.javaMemberOf(property.getter());
            if (getter != null ? !getter.isAccessible() : false) {
                return false;
            }
            AccessibleObject setter = ReflectionAccess.javaMemberOf(((MutablePropertyRef) property).setter());
            if (setter != null ? !setter.isAccessible() : false) {
                return false;
            }
        } else {
            // A read-only property has only a field and a getter to check. These are the same
            // first two steps as in the mutable branch.
            AccessibleObject field = ReflectionAccess.javaFieldOf(property);
            if (field != null ? !field.isAccessible() : false) {
                return false;
            }
            AccessibleObject getter = ReflectionAccess.javaMemberOf(property.getter());
            if (getter != null ? !getter.isAccessible() : false) {
                return false;
            }
        }
        return true;
    }
}
