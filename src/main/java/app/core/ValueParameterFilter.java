/*
 * Returns, in their original order, the parameters of a callable whose kind is VALUE. Parameters
 * of other kinds are left out.
 */
package app.core;

import checks.NullChecks;
import java.util.ArrayList;
import java.util.Iterator;
import reflect.CallableRef;
import reflect.ParameterKind;
import reflect.ParameterRef;

public abstract class ValueParameterFilter {
    public static final ArrayList valueParameters(CallableRef callable) {
        NullChecks.checkParameter("<this>", callable);
        Iterable parameters = callable.parameters();
        ArrayList arrayList = new ArrayList();
        Iterator it = parameters.iterator();
        // The outer loop body runs only once. The inner loop drains the iterator, and the method
        // then returns the list.
        while (true) {
            while (it.hasNext()) {
                Object next = it.next();
                if (((ParameterRef) next).kind() == ParameterKind.VALUE) {
                    arrayList.add(next);
                }
            }
            return arrayList;
        }
    }
}
