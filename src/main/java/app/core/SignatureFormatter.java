/*
 * Builds JVM-style signature strings from reflection objects. Each method checks its argument for
 * null. Parameter pieces come from a transform and are joined with no separator between the given
 * prefix and suffix. A return-type descriptor is appended where one applies.
 */
package app.core;

import checks.NullChecks;
import collect.ArrayUtils;
import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import jvm.AbiNames;
import jvm.TypeDescriptors;
import reflection.ConstructorTransform;
import reflection.MethodTransform;

public abstract class SignatureFormatter {
    public static final String constructorSignature(Constructor constructor) {
        NullChecks.checkParameter("<this>", constructor);
        Class<?>[] parameterTypes = constructor.getParameterTypes();
        NullChecks.checkValue("getParameterTypes(...)", parameterTypes);
        // The prefix "<init>(" and the suffix ")V" give the constructor form, which has no return
        // descriptor of its own.
        return ArrayUtils.joinToString(parameterTypes, "", "<init>(", ")V", ConstructorTransform.PARAM_DESCRIPTOR, 24);
    }

    public static final String getterSignature(Field field) {
        NullChecks.checkParameter("<this>", field);
        String name = field.getName();
        NullChecks.checkValue("getName(...)", name);
        String getterName = AbiNames.getterName(name);
        Class<?> type = field.getType();
        NullChecks.checkValue("getType(...)", type);
        // The getter name comes from the field name through AbiNames. It takes no parameters, so
        // its signature is the name, then "()", then the field type's descriptor.
        return getterName + "()" + TypeDescriptors.descriptorOf(type);
    }

    public static final String methodSignature(Method method) {
        NullChecks.checkParameter("<this>", method);
        String name = method.getName();
        Class<?>[] parameterTypes = method.getParameterTypes();
        NullChecks.checkValue("getParameterTypes(...)", parameterTypes);
        // Same joining as for constructors, but with a method transform and with plain parentheses
        // as prefix and suffix.
        String parameters = ArrayUtils.joinToString(parameterTypes, "", "(", ")", MethodTransform.PARAM_DESCRIPTOR, 24);
        Class<?> returnType = method.getReturnType();
        NullChecks.checkValue("getReturnType(...)", returnType);
        return name + parameters + TypeDescriptors.descriptorOf(returnType);
    }
}
