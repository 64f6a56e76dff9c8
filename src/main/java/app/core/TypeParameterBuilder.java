/*
 * Converts type-parameter metadata into a TypeParameterTable in three passes over the same list
 * order. The first pass creates one TypeParameterImpl per entry, holding an owner, a name and a
 * variance. The second maps each metadata id to the created parameter at the same index. The third
 * fills in upper bounds, and it runs only after the table exists so that bounds can refer to any
 * parameter in it.
 */
package app.core;

import checks.NullChecks;
import collect.CollectionUtils;
import collect.IndexedEntry;
import collect.IndexedIterable;
import collect.IndexedIterator;
import collect.IterableUtils;
import collect.MapUtils;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import metadata.MetadataFlags;
import metadata.TypeData;
import metadata.TypeParameterData;
import reflect.TypeVariance;
import reflection.CallableImpl;
import reflection.Containers;
import reflection.DeclarationContainer;
import reflection.DefaultBounds;
import reflection.TypeParameterImpl;
import reflection.TypeParameterTable;

public abstract class TypeParameterBuilder {
    public static TypeParameterTable createTable(List typeParameters, TypeParameterTable parentTable, DeclarationContainer container, ClassLoader classLoader) {
        NullChecks.checkParameter("kmTypeParameters", typeParameters);
        ArrayList created = new ArrayList<>(CollectionUtils.sizeOrDefault(typeParameters));
        Iterator it = typeParameters.iterator();
        while (it.hasNext()) {
            TypeParameterData typeParameter = (TypeParameterData) it.next();
            CallableImpl callable = null;
            // The owner is the callable's container when the container is a CallableImpl and
            // Containers finds one. In every other case the given container is the owner.
            if (container instanceof CallableImpl) {
                callable = (CallableImpl) container;
            }
            DeclarationContainer owner;
            if (callable == null || (owner = Containers.containerOf(callable)) == null) {
                owner = container;
            }
            String name = typeParameter.name;
            TypeVariance variance = TypeConversions.toVariance(typeParameter.variance);
            MetadataFlags.typeParameterFlag.getValue(MetadataFlags.properties[52], typeParameter);
            created.add(new TypeParameterImpl(owner, name, variance));
        }
        IndexedIterable indexed = IterableUtils.withIndex(typeParameters);
        int capacity = MapUtils.capacityFor(CollectionUtils.sizeOrDefault(indexed));
        // The map gets at least 16 slots. LinkedHashMap keeps insertion order, and a duplicate id
        // overwrites the earlier entry.
        Map byId = new LinkedHashMap<>(capacity < 16 ? 16 : capacity);
        Iterator it2 = indexed.iterator();
        while (true) {
            IndexedIterator indexedIterator = (IndexedIterator) it2;
            if (!indexedIterator.source.hasNext()) {
                break;
            }
            IndexedEntry entry = (IndexedEntry) indexedIterator.next();
            // entry.index matches the position in created because both lists follow
            // typeParameters' order.
            byId.put(((TypeParameterData) entry.value).id, created.get(entry.index));
        }
        // The table is built before any bounds are set, so a bound can name its own parameter or a
        // later one. For example, a parameter T bounded by Comparable<T> finds T in this table.
        TypeParameterTable table = new TypeParameterTable(created, byId, parentTable);
        Iterator it3 = created.iterator();
        int index = 0;
        while (it3.hasNext()) {
            TypeParameterImpl parameter = (TypeParameterImpl) it3.next();
            // index follows created's order, which matches typeParameters, so each parameter gets
            // the bounds from its own metadata.
            ArrayList upperBounds = ((TypeParameterData) typeParameters.get(index)).upperBounds;
            ArrayList converted = new ArrayList<>(CollectionUtils.sizeOrDefault(upperBounds));
            List bounds = converted;
            for (TypeData type : (ArrayList<TypeData>) upperBounds) {
                converted.add(TypeConversions.toType(type, classLoader, table, null, 8));
            }
            // A parameter with no declared upper bounds gets a single default bound, ANY_TYPE, so
            // its bounds list is never empty.
            if (converted.isEmpty()) {
                bounds = CollectionUtils.listOfSingle(DefaultBounds.ANY_TYPE);
            }
            parameter.upperBounds = bounds;
            index++;
        }
        return table;
    }
}
