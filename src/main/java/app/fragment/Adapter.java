/*
 * Packs many unrelated roles into one class: the int kind set by each constructor decides what the
 * four Object slots hold, and each method casts those slots to the types its role needs. Roles
 * include per-dimension animation vectors, annotation argument and array visitors that collect
 * constant values, class and enum lookups built from metadata protos, enum values packed into
 * integer bit fields, an emoji glyph table, installation-id registration with token refresh, and
 * translation model file setup. Each method relies on the instance having been built by the
 * constructor for its role. Only flushEntries branches on kind itself.
 */
package app.fragment;

import android.content.Context;
import android.graphics.Typeface;
import android.util.Base64;
import android.util.Log;

import app.animation.AnimationVector;
import app.animation.FloatSpecs;
import app.animation.Region;
import app.collections.CollectionUtils;
import app.collections.ListUtils;
import app.collections.MapUtils;
import app.common.AnnotationLoader;
import app.common.Preconditions;
import app.common.TextRecognizer;
import app.deserialization.AnnotationArgumentsVisitor;
import app.javamapping.TaggedHolder;
import app.math.MathUtils;
import app.math.Property;
import app.names.ClassId;
import app.names.Name;
import app.runtime.Intrinsics;
import app.runtime.MutableProperty;

import com.google.mlkit.nl.translate.internal.TranslateJni;

import java.io.File;
import java.io.IOException;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.concurrent.Executor;

/**
 * Implements visitor, lookup, region and factory interfaces at once; which of them make sense for
 * an instance depends on its kind.
 */
public final class Adapter
        implements app.deserialization.ClassDataFinder, app.binaryclass.AnnotationVisitor, app.binaryclass.ArgumentVisitor,
        app.binaryclass.ArrayVisitor, Region, app.inject.Factory {

    public static Adapter instance;
    /**
     * The four slots mean different things per kind: for kind 0 they hold the installation client,
     * store, trace holder and current token; for kind 2 the name resolver, metadata version,
     * source finder and class map; for the animation methods primary is the per-dimension spec
     * list and the others are output vectors created lazily.
     */
    public Object primary;
    public Object secondary;
    public Object tertiary;
    public Object quaternary;
    /**
     * Set by the constructor; flushEntries picks its branch from it (6, 7, or anything else), and
     * no other method reads it.
     */
    public int kind;

    /**
     * Raw constructor, used by get() to build kind 16 from four resolved dependencies; stores the
     * arguments unchanged.
     */
    public Adapter(Object primary, Object secondary, Object tertiary, Object quaternary, int kind) {
        this.kind = kind;
        this.primary = primary;
        this.secondary = secondary;
        this.tertiary = tertiary;
        this.quaternary = quaternary;
    }

    /**
     * Kind 9: module lookups. Two memoized functions are built around this instance with selectors
     * 0 and 1; the one in quaternary is the one createAnnotation invokes.
     */
    public Adapter(app.storage.StorageManager storageManager, app.descriptors.ModuleDescriptor module) {
        kind = 9;
        Intrinsics.checkNotNullParameter("module", module);
        primary = storageManager;
        secondary = module;
        tertiary = storageManager.createMemoizedFunction(new app.descriptors.ModuleLookup(this, 0));
        quaternary = storageManager.createMemoizedFunction(new app.descriptors.ModuleLookup(this, 1));
    }

    /**
     * Fills the quaternary vector with each dimension's end velocity from that dimension's spec in
     * primary. The vector is allocated from initialVelocity's shape on the first call, then
     * returned and overwritten on every later call, so callers that keep a result must copy it
     * first.
     */
    @Override
    public AnimationVector computeEndVelocity(AnimationVector initialValue, AnimationVector targetValue, AnimationVector initialVelocity) {
        if (quaternary == null) {
            quaternary = initialVelocity.newVector();
        }
        AnimationVector endVelocity = (AnimationVector) quaternary;
        // These null checks fire only if newVector returned null.
        if (endVelocity == null) {
            Intrinsics.throwUninitializedPropertyAccessException("endVelocityVector");
            throw null;
        }
        // The loop length comes from the cached vector, so later inputs must have at least as many
        // dimensions as the first initialVelocity.
        int size = endVelocity.size();
        for (int index = 0; index < size; index++) {
            AnimationVector vector = (AnimationVector) quaternary;
            if (vector == null) {
                Intrinsics.throwUninitializedPropertyAccessException("endVelocityVector");
                throw null;
            }
            vector.set(index, ((FloatSpecs) primary).get(index).endVelocity(initialValue.get(index), targetValue.get(index), initialVelocity.get(index)));
        }
        AnimationVector result = (AnimationVector) quaternary;
        if (result != null) {
            return result;
        }
        Intrinsics.throwUninitializedPropertyAccessException("endVelocityVector");
        throw null;
    }

    /**
     * Fling decay velocity at playTimeNanos, per dimension, in units per second; it writes into
     * the same tertiary vector that interpolateVelocity uses.
     */
    public AnimationVector computeVelocity(long playTimeNanos, AnimationVector initialValue, AnimationVector initialVelocity) {
        long duration;
        float fraction;
        if (tertiary == null) {
            tertiary = initialValue.newVector();
        }
        AnimationVector velocityVector = (AnimationVector) tertiary;
        if (velocityVector == null) {
            Intrinsics.throwUninitializedPropertyAccessException("velocityVector");
            throw null;
        }
        int size = velocityVector.size();
        for (int index = 0; index < size; index++) {
            AnimationVector vector = (AnimationVector) tertiary;
            if (vector == null) {
                Intrinsics.throwUninitializedPropertyAccessException("velocityVector");
                throw null;
            }
            TaggedHolder taggedHolder = (TaggedHolder) primary;
            // Throws NullPointerException when initialValue is null, even though its values are
            // not read.
            initialValue.getClass();
            float velocity = initialVelocity.get(index);
            // Nanoseconds to whole milliseconds, truncating: 1,500,000 ns gives 1 ms.
            long playTimeMillis = playTimeNanos / 1000000;
            app.fling.FlingCalculator calculator = (app.fling.FlingCalculator) taggedHolder.value;
            // Each dimension gets its own fling description from its own initial velocity; the
            // sign of the fling's initial velocity sets the direction of the result.
            app.fling.FlingInfo info = calculator.flingInfo(velocity);
            long infoDuration = info.duration;
            float signum = Math.signum(info.initialVelocity);
            // A positive duration gives the elapsed fraction, e.g. 250 ms into a 500 ms fling is
            // 0.5; the fraction is not clamped, so times past the end give values above 1. A zero
            // or negative duration pins the fraction at 1.
            if (infoDuration > 0) {
                duration = infoDuration;
                fraction = ((float) playTimeMillis) / ((float) infoDuration);
            } else {
                duration = infoDuration;
                fraction = 1.0f;
            }
            float scaled = app.fling.FlingSpline.flingPosition(fraction).velocityCoefficient * signum;
            float distance = info.distance;
            // Spline coefficient times distance over duration gives units per millisecond, and
            // times 1000 gives units per second: coefficient 1.5, distance 200 and duration 500
            // give 1.5*200/500*1000 = 600.
            vector.set(index, ((scaled * distance) / ((float) duration)) * 1000.0f);
        }
        AnimationVector result = (AnimationVector) tertiary;
        if (result != null) {
            return result;
        }
        Intrinsics.throwUninitializedPropertyAccessException("velocityVector");
        throw null;
    }

    /**
     * Kind 8 array element: wraps the class literal so it is stored as a class value among the
     * elements in primary, which keep visit order.
     */
    @Override
    public void visitArrayClassLiteral(app.constants.ClassLiteralValue value) {
        ((ArrayList) primary).add(new app.constants.KClassValue(new app.constants.ClassLiteralHolder(value)));
    }

    /**
     * Enum entries are stored by class id and entry name, without resolving the enum class.
     */
    @Override
    public void visitArrayEnum(ClassId enumClassId, Name entryName) {
        ((ArrayList) primary).add(new app.constants.EnumValue(enumClassId, entryName));
    }

    /**
     * Kind 6: collects the annotations of one member. tertiary and quaternary hold the same
     * recognizer; secondary is the list that visitClassAnnotation fills and flushEntries publishes
     * under the signature.
     */
    public Adapter(TextRecognizer textRecognizer, app.binaryclass.MemberSignature signature) {
        kind = 6;
        this.quaternary = textRecognizer;
        kind = 6;
        this.tertiary = textRecognizer;
        this.primary = signature;
        this.secondary = new ArrayList();
    }

    /**
     * Opens a visitor for one parameter's annotations, keyed by the member signature plus "@" and
     * the index, so signature S with index 2 gives S@2. The list for a key is created on first use
     * and reused afterwards, so later annotations on the same parameter accumulate instead of
     * replacing earlier ones.
     */
    public AnnotationArgumentsVisitor openNestedVisitor(int index, ClassId classId, app.sources.BinarySource source) {
        app.binaryclass.MemberSignature signature = (app.binaryclass.MemberSignature) primary;
        app.binaryclass.MemberSignature indexedSignature = new app.binaryclass.MemberSignature(signature.signature + "@" + index);
        TextRecognizer textRecognizer = (TextRecognizer) quaternary;
        HashMap memberAnnotations = (HashMap) textRecognizer.memberAnnotations;
        List annotations = (List) memberAnnotations.get(indexedSignature);
        if (annotations == null) {
            annotations = new ArrayList();
            memberAnnotations.put(indexedSignature, annotations);
        }
        return ((AnnotationLoader) textRecognizer.loader).loadArguments(classId, source, annotations);
    }

    /**
     * Each class annotation's arguments go into the shared secondary list, which flushEntries
     * stores only if something was added.
     */
    @Override
    public app.binaryclass.ArgumentVisitor visitClassAnnotation(ClassId classId, app.sources.BinarySource source) {
        return ((AnnotationLoader) ((TextRecognizer) tertiary).loader).loadArguments(classId, source, (ArrayList) secondary);
    }

    /**
     * Kind 9 only: wraps the id and argument list in one request and passes it to the memoized
     * function in quaternary.
     */
    public app.descriptors.ClassDescriptor createAnnotation(ClassId classId, List list) {
        Intrinsics.checkNotNullParameter("classId", classId);
        return (app.descriptors.ClassDescriptor) ((app.storage.MemoizedFunction) quaternary).invoke(new app.descriptors.ClassRequest(classId, list));
    }

    /**
     * Kind 2: returns null for ids missing from this package's class map; otherwise builds class
     * data from the shared resolver and version. findSource is called only for its effect, and
     * ClassData always gets SourceElements.NONE.
     */
    @Override
    public app.deserialization.ClassData createClassDescriptor(ClassId classId) {
        Intrinsics.checkNotNullParameter("classId", classId);
        app.proto.ClassProto classProto = (app.proto.ClassProto) ((LinkedHashMap) quaternary).get(classId);
        if (classProto == null) {
            return null;
        }
        ((app.deserialization.ClassSourceFinder) tertiary).findSource(classId);
        return new app.deserialization.ClassData((app.metadata.NameResolver) primary, classProto, (app.versions.MetadataVersion) secondary, app.descriptors.SourceElements.NONE);
    }

    /**
     * Ends a visit; what gets published depends on kind.
     */
    @Override
    public void flushEntries() {
        switch (kind) {
            // An empty list leaves memberAnnotations untouched, so members without annotations get
            // no entry.
            case 6:
                Object value = this.secondary;
                ArrayList entries = (ArrayList) value;
                if (!entries.isEmpty()) {
                    ((HashMap) ((TextRecognizer) tertiary).memberAnnotations).put(((app.binaryclass.MemberSignature) primary), entries);
                    return;
                }
                return;
            // Kind 7: flushes the nested visitor first, then expects quaternary to hold a single
            // descriptor, which it appends as an AnnotationValue to the elements of the parent
            // array visitor in tertiary.
            case 7:
                ((AnnotationArgumentsVisitor) secondary).flushEntries();
                ((ArrayList) ((Adapter) tertiary).primary).add(new app.constants.AnnotationValue((app.annotations.AnnotationDescriptor) ListUtils.single((ArrayList) this.quaternary)));
                return;
            // Any other kind; the casts match the kind-8 layout: elements in primary, array name
            // in tertiary, parent visitor in quaternary.
            default:
                AnnotationArgumentsVisitor visitor = (AnnotationArgumentsVisitor) quaternary;
                Name name = (Name) tertiary;
                ArrayList elements = (ArrayList) primary;
                // Throws NullPointerException if no parent visitor is set.
                visitor.getClass();
                Intrinsics.checkNotNullParameter("elements", elements);
                // An array without a name has no argument to fill and is dropped.
                if (name != null) {
                    // When the annotation class declares a parameter with this name, the compacted
                    // elements are stored under it, typed with that parameter's declared type.
                    app.descriptorimpl.ValueParameterDescriptor parameter = FrameSource.findParameter(name, (app.descriptors.ClassDescriptor) visitor.annotationClass);
                    if (parameter != null) {
                        HashMap arguments = (HashMap) visitor.arguments;
                        app.descriptorimpl.ValueParameter valueParameter = (app.descriptorimpl.ValueParameter) parameter;
                        List compacted = app.listutil.Lists.compact(elements);
                        app.types.KotlinType type = valueParameter.getType();
                        Intrinsics.checkNotNullExpressionValue("getType(...)", type);
                        arguments.put(name, new app.constants.TypedArrayValue(compacted, type));
                        return;
                    }
                    AnnotationLoader loader = (AnnotationLoader) visitor.loader;
                    ClassId annotationClassId = (ClassId) visitor.annotationClassId;
                    // Without such a parameter, an array named value on a repeatable-annotation
                    // container is unpacked: only AnnotationValue elements are kept and their
                    // descriptors are added to the visitor's collected list, while other elements
                    // are skipped.
                    if (loader.isRepeatableContainer(annotationClassId) && Intrinsics.areEqual(name.asString(), "value")) {
                        ArrayList annotationValues = new ArrayList();
                        for (Object element : elements) {
                            if (element instanceof app.constants.AnnotationValue) {
                                annotationValues.add(element);
                            }
                        }
                        List collected = (List) visitor.collected;
                        Iterator it = annotationValues.iterator();
                        while (it.hasNext()) {
                            collected.add((app.annotations.AnnotationDescriptor) ((app.constants.AnnotationValue) it.next()).value);
                        }
                    }
                    return;
                }
                return;
        }
    }

    /**
     * Position of each dimension at playTimeNanos, written into the secondary vector; that vector
     * is allocated from initialValue's shape on the first call and reused afterwards.
     */
    @Override
    public AnimationVector interpolatePosition(long playTimeNanos, AnimationVector initialValue, AnimationVector targetValue, AnimationVector initialVelocity) {
        if (secondary == null) {
            secondary = initialValue.newVector();
        }
        AnimationVector valueVector = (AnimationVector) secondary;
        if (valueVector == null) {
            Intrinsics.throwUninitializedPropertyAccessException("valueVector");
            throw null;
        }
        int size = valueVector.size();
        for (int index = 0; index < size; index++) {
            AnimationVector vector = (AnimationVector) secondary;
            if (vector == null) {
                Intrinsics.throwUninitializedPropertyAccessException("valueVector");
                throw null;
            }
            vector.set(index, ((FloatSpecs) primary).get(index).valueAt(playTimeNanos, initialValue.get(index), targetValue.get(index), initialVelocity.get(index)));
        }
        AnimationVector result = (AnimationVector) secondary;
        if (result != null) {
            return result;
        }
        Intrinsics.throwUninitializedPropertyAccessException("valueVector");
        throw null;
    }

    /**
     * Same scheme as interpolatePosition, but for velocity in the tertiary vector; computeVelocity
     * writes into this same vector, so a result from one is overwritten by the next call to
     * either.
     */
    @Override
    public AnimationVector interpolateVelocity(long playTimeNanos, AnimationVector initialValue, AnimationVector targetValue, AnimationVector initialVelocity) {
        if (tertiary == null) {
            tertiary = initialVelocity.newVector();
        }
        AnimationVector velocityVector = (AnimationVector) tertiary;
        if (velocityVector == null) {
            Intrinsics.throwUninitializedPropertyAccessException("velocityVector");
            throw null;
        }
        int size = velocityVector.size();
        for (int index = 0; index < size; index++) {
            AnimationVector vector = (AnimationVector) tertiary;
            if (vector == null) {
                Intrinsics.throwUninitializedPropertyAccessException("velocityVector");
                throw null;
            }
            vector.set(index, ((FloatSpecs) primary).get(index).velocityAt(playTimeNanos, initialValue.get(index), targetValue.get(index), initialVelocity.get(index)));
        }
        AnimationVector result = (AnimationVector) tertiary;
        if (result != null) {
            return result;
        }
        Intrinsics.throwUninitializedPropertyAccessException("velocityVector");
        throw null;
    }

    /**
     * True when secondary equals scope or, walking up the chain of parent Adapters in primary,
     * some ancestor's secondary does; a null parent ends the walk with false.
     */
    public boolean isContainedBy(app.descriptors.Scope scope) {
        if (!((app.descriptors.Scope) secondary).equals(scope)) {
            Adapter adapter = (Adapter) primary;
            if (adapter == null || !adapter.isContainedBy(scope)) {
                return false;
            }
        }
        return true;
    }

    /**
     * Largest per-dimension duration, taken as the maximum of each spec's durationNanos; a
     * zero-size initialValue returns 0.
     */
    @Override
    public long maxOffset(AnimationVector initialValue, AnimationVector targetValue, AnimationVector initialVelocity) {
        Iterator iterator = MathUtils.until(0, initialValue.size()).iterator();
        long duration = 0;
        while (true) {
            // The iterator is cast to the concrete progression type so that its hasNext field can
            // be read directly.
            app.ranges.IntProgressionIterator progression = (app.ranges.IntProgressionIterator) iterator;
            if (!progression.hasNext) {
                return duration;
            }
            int nextInt = progression.nextInt();
            duration = Math.max(duration, ((FloatSpecs) primary).get(nextInt).durationNanos(initialValue.get(nextInt), targetValue.get(nextInt), initialVelocity.get(nextInt)));
        }
    }

    /**
     * Kind 7: argument events go straight to the wrapped nested visitor in primary; the overrides
     * below forward the same way.
     */
    @Override
    public void visitValue(Name name, Object value) {
        ((AnnotationArgumentsVisitor) primary).visitValue(name, value);
    }

    @Override
    public void visitEnumEntry(Name name, app.constants.ClassLiteralValue value) {
        ((AnnotationArgumentsVisitor) primary).visitEnumEntry(name, value);
    }

    /**
     * Kind 8: the loader turns the raw value into a constant using the array name in tertiary, and
     * the constant is appended to the elements.
     */
    @Override
    public void visitPrimitive(Object value) {
        ((ArrayList) primary).add(AnnotationLoader.createConstant((AnnotationLoader) secondary, (Name) tertiary, value));
    }

    /**
     * Kind 4: indexes a deserialized class's enum entries by resolved name, in list order; a
     * repeated name keeps the later entry. The map is sized for the entry count but never below
     * 16. secondary and tertiary are lazy computations over this instance and the owning class.
     */
    public Adapter(app.deserialized.DeserializedClass deserializedClass) {
        kind = 4;
        this.quaternary = deserializedClass;
        Iterable iterable = deserializedClass.classProto.enumEntryList;
        Intrinsics.checkNotNullExpressionValue("getEnumEntryList(...)", iterable);
        int capacity = MapUtils.mapCapacity(CollectionUtils.sizeOf(iterable));
        if (capacity < 16) {
            capacity = 16;
        }
        LinkedHashMap linkedHashMap = new LinkedHashMap(capacity);
        for (Object entry : iterable) {
            // Each name is resolved through the owning class's resolver from the entry's name
            // index.
            linkedHashMap.put(app.core.NameLookups.nameAt(deserializedClass.context.nameResolver, ((app.proto.EnumEntryProto) entry).nameIndex), entry);
        }
        this.primary = linkedHashMap;
        app.deserialized.DeserializedClass owner = (app.deserialized.DeserializedClass) this.quaternary;
        this.secondary = owner.context.components.storageManager.createLazyValue(new app.lazyscopes.ScopeComputation(this, 3, owner));
        app.storage.StorageManager storageManager = ((app.deserialized.DeserializedClass) this.quaternary).context.components.storageManager;
        app.deserialization.DeferredComputation computation = new app.deserialization.DeferredComputation(2, this);
        storageManager.getClass();
        this.tertiary = new app.storage.LazyComputation(storageManager, computation);
    }

    /**
     * Array visits are forwarded to the wrapped visitor as well.
     */
    @Override
    public app.binaryclass.ArrayVisitor visitArray(Name name) {
        return ((AnnotationArgumentsVisitor) primary).visitArray(name);
    }

    @Override
    public void visitAnnotation(Name name, ClassId enumClassId, Name entryName) {
        ((AnnotationArgumentsVisitor) primary).visitAnnotation(name, enumClassId, entryName);
    }

    /**
     * Kind 8: visits one array argument called name; elements collect in primary and go to the
     * parent visitor in quaternary on flush.
     */
    public Adapter(AnnotationLoader loader, Name name, AnnotationArgumentsVisitor visitor) {
        kind = 8;
        this.secondary = loader;
        this.tertiary = name;
        this.quaternary = visitor;
        this.primary = new ArrayList();
    }

    /**
     * Forwarded like visitArray.
     */
    @Override
    public app.binaryclass.ArgumentVisitor openChildVisitor(ClassId classId, Name name) {
        return ((AnnotationArgumentsVisitor) primary).openChildVisitor(classId, name);
    }

    /**
     * Kind 7: wraps a nested annotation's visitor. primary and secondary both point to it, parent
     * is the kind-8 array visitor whose elements receive the result, and arguments is the list the
     * loader fills.
     */
    public Adapter(AnnotationArgumentsVisitor visitor, Adapter parent, ArrayList arguments) {
        kind = 7;
        this.secondary = visitor;
        this.tertiary = parent;
        this.quaternary = arguments;
        this.primary = visitor;
    }

    /**
     * Each nested annotation in the array gets a fresh argument list and a kind-7 wrapper pointing
     * back here, so flushing that wrapper appends the annotation to this array's elements.
     */
    @Override
    public app.binaryclass.ArgumentVisitor openAnnotationVisitor(ClassId classId) {
        ArrayList arguments = new ArrayList();
        AnnotationArgumentsVisitor visitor = ((AnnotationLoader) secondary).loadAnnotationArguments(classId, app.descriptors.SourceElements.NONE, arguments);
        return new Adapter(visitor, this, arguments);
    }

    /**
     * Stores an enum value in an integer flags property by replacing the bit field that belongs to
     * the value's ordinal.
     */
    public void writeEnumFlag(app.flags.FlagContainer owner, Property property, Enum value) {
        Intrinsics.checkNotNullParameter("property", property);
        Intrinsics.checkNotNullParameter("value", value);
        MutableProperty flags = (MutableProperty) primary;
        app.bits.BitField field = (app.bits.BitField) ((ArrayList) quaternary).get(value.ordinal());
        int current = ((Number) flags.get(owner)).intValue();
        // Example: width 2, offset 3, current 31 and value 1 give mask 3; clearing bits 3 and 4
        // leaves 7, and adding 8 gives 15. field.value must fit in width bits, or the addition
        // carries into neighbouring fields.
        int mask = (1 << field.width) - 1;
        int offset = field.offset;
        flags.set(owner, (current & ~(mask << offset)) + (field.value << offset));
    }

    /**
     * Kind 20: maps enum values to and from bit fields of an integer property; bitFields is
     * indexed by enum ordinal.
     */
    public Adapter(MutableProperty flags, app.metadata.ProtoEnumSet protoSet, app.enums.EnumEntries entries, ArrayList bitFields) {
        kind = 20;
        Intrinsics.checkNotNullParameter("protoSet", protoSet);
        Intrinsics.checkNotNullParameter("entries", entries);
        this.primary = flags;
        this.secondary = protoSet;
        this.tertiary = entries;
        this.quaternary = bitFields;
    }

    /**
     * Reads the integer, turns it into a proto enum through protoSet, and uses that enum's number
     * as the index into entries, so that number must be a valid position in the entries list.
     */
    public Enum readEnumEntry(Property property, Object owner) {
        Intrinsics.checkNotNullParameter("property", property);
        return (Enum) ((app.enums.EnumEntriesList) ((app.enums.EnumEntries) tertiary)).get(((app.protobuf.ProtoEnum) ((app.metadata.ProtoEnumSet) secondary).forNumber(((Number) ((MutableProperty) primary).get(owner)).intValue())).getNumber());
    }

    /**
     * Kind 12: builds the glyph lookup from emoji metadata. secondary gets two chars per entry
     * holding its id code point, and tertiary gets a trie holding every entry over its code point
     * range.
     */
    public Adapter(Typeface typeface, app.emojidata.MetadataList metadataList) {
        kind = 12;
        this.quaternary = typeface;
        this.primary = metadataList;
        this.tertiary = new app.emoji.GlyphTrie(1024);
        // A field offset of 0 means the list is absent and the count is 0; otherwise the int at
        // the field is a relative offset to the vector, whose first int is its length.
        int listOffset = metadataList.offsetOf(6);
        int listLength;
        if (listOffset != 0) {
            int position = listOffset + metadataList.position;
            int vectorStart = ((ByteBuffer) metadataList.buffer).getInt(position) + position;
            listLength = ((ByteBuffer) metadataList.buffer).getInt(vectorStart);
        } else {
            listLength = 0;
        }
        // Two slots per entry because Character.toChars writes one char for a BMP code point and
        // two for a supplementary one; in the first case the second slot stays 0.
        this.secondary = new char[listLength * 2];
        int countOffset = metadataList.offsetOf(6);
        int count;
        if (countOffset != 0) {
            int position = countOffset + metadataList.position;
            int vectorStart = ((ByteBuffer) metadataList.buffer).getInt(position) + position;
            count = ((ByteBuffer) metadataList.buffer).getInt(vectorStart);
        } else {
            count = 0;
        }
        for (int index = 0; index < count; index++) {
            app.emoji.GlyphInfo glyph = new app.emoji.GlyphInfo(this, index);
            app.flatbuffer.MetadataItem idItem = glyph.metadata();
            int idOffset = idItem.offsetOf(4);
            // An absent id field gives code point 0.
            Character.toChars(idOffset != 0 ? ((ByteBuffer) idItem.buffer).getInt(idOffset + idItem.position) : 0, (char[]) this.secondary, index * 2);
            app.flatbuffer.MetadataItem lengthItem = glyph.metadata();
            int lengthOffset = lengthItem.offsetOf(16);
            int codepointsLength;
            if (lengthOffset != 0) {
                int position = lengthOffset + lengthItem.position;
                int vectorStart = ((ByteBuffer) lengthItem.buffer).getInt(position) + position;
                codepointsLength = ((ByteBuffer) lengthItem.buffer).getInt(vectorStart);
            } else {
                codepointsLength = 0;
            }
            // Every entry must have at least one code point; otherwise construction fails.
            if (!(codepointsLength > 0)) {
                throw new IllegalArgumentException("invalid metadata codepoint length");
            }
            app.emoji.GlyphTrie trie = (app.emoji.GlyphTrie) this.tertiary;
            app.flatbuffer.MetadataItem rangeItem = glyph.metadata();
            int rangeOffset = rangeItem.offsetOf(16);
            int rangeLength;
            if (rangeOffset != 0) {
                int position = rangeOffset + rangeItem.position;
                int vectorStart = ((ByteBuffer) rangeItem.buffer).getInt(position) + position;
                rangeLength = ((ByteBuffer) rangeItem.buffer).getInt(vectorStart);
            } else {
                rangeLength = 0;
            }
            // Inserts the glyph over code point positions 0 through length-1, e.g. 0 to 2 for a
            // three-code-point sequence.
            trie.put(glyph, 0, rangeLength - 1);
        }
    }

    /**
     * Leaves all four slots null.
     */
    public Adapter(int kind) {
        this.kind = kind;
    }

    // Generalized constructor
    public Adapter(int kind, Object primary) {
        this.kind = kind;
        this.primary = primary;
    }

    /**
     * Kind 1: resolver context; quaternary is a value provider built around this instance and the
     * type parameter resolver.
     */
    public Adapter(app.javaresolve.ResolverContext context, app.javaresolve.TypeParameterResolver typeParameterResolver, app.lazy.Deferred deferred) {
        kind = 1;
        Intrinsics.checkNotNullParameter("typeParameterResolver", typeParameterResolver);
        this.primary = context;
        this.secondary = typeParameterResolver;
        this.tertiary = deferred;
        this.quaternary = new app.common.ValueProvider(this, typeParameterResolver);
    }

    /**
     * Returns the current installation token string, refreshing it first when it has expired.
     * generateInstallationId must already have put a token in quaternary, otherwise checkState
     * fails.
     */
    public String fetchToken() throws InterruptedException {
        Preconditions.checkState(this.quaternary != null);
        Preconditions.checkState(((InstallationToken) this.quaternary) != null);
        // A token whose deadline equals the current wall-clock time already counts as expired.
        if (System.currentTimeMillis() >= ((InstallationToken) this.quaternary).expiresAtMillis) {
            TaggedHolder taggedHolder = (TaggedHolder) this.tertiary;
            InstallationClient client = (InstallationClient) this.primary;
            Trace trace = new Trace();
            trace.start();
            try {
                boolean refreshed;
                // When the client holds no token, no refresh is attempted and the held token is
                // returned unchanged.
                if (client.token == null) {
                    refreshed = false;
                } else {
                    refreshed = Backoff.run(new TokenRefreshCall(client, 0, trace));
                    if (!refreshed) {
                        trace.errors.record(TraceError.RPC_EXPONENTIAL_BACKOFF_FAILED);
                    }
                }
                if (refreshed) {
                    // A successful refresh replaces the held token with the client's; if that is
                    // null, the check below fails.
                    this.quaternary = client.token;
                }
            } finally {
                // The trace is submitted in finally, so failed or interrupted refreshes are
                // recorded too.
                trace.stop();
                taggedHolder.submitTrace(EventType.INSTALLATION_ID_REFRESH_TEMPORARY_TOKEN, trace);
            }
        }
        Preconditions.checkState(this.quaternary != null);
        return (String) ((InstallationToken) this.quaternary).token;
    }

    /**
     * Writes the three rapid response config strings for a language pair into the model directory,
     * then stores in primary, secondary and tertiary the paths of those files under directory, or
     * null for each one missing. An IOException is logged as an error event rather than rethrown,
     * so the path lookup still runs.
     */
    public void downloadModel(String directory, String sourceLanguage, String targetLanguage) {
        ConfigHolder config;
        app.translate.RapidResponseFiles files = ((TranslateJni) quaternary).modelFiles;
        File modelDir = files.storage.getModelDir(app.translate.ModelIds.translateModel(sourceLanguage, targetLanguage), app.modeltypes.ModelType.TRANSLATE, false);
        String pairKey = app.translate.RapidResponseFiles.pairKey(sourceLanguage, targetLanguage);
        try {
            app.translate.Dirs.ensureExists(modelDir);
            config = files.config;
            ConfigValues values = config.values;
            // Each config key is a fixed prefix plus the pair key, one key per file type.
            String nmt = values.getString("nl_translate_rapid_response_nmt_".concat(pairKey));
            app.translate.RapidResponseFiles.write(modelDir, app.translate.RapidResponseFiles.nmtFileName(sourceLanguage, targetLanguage), nmt);
            String pbmt = values.getString("nl_translate_rapid_response_pbmt_".concat(pairKey));
            app.translate.RapidResponseFiles.write(modelDir, app.translate.RapidResponseFiles.pbmtFileName(sourceLanguage, targetLanguage), pbmt);
            String stt = values.getString("nl_translate_rapid_response_stt_".concat(pairKey));
            app.translate.RapidResponseFiles.write(modelDir, app.translate.RapidResponseFiles.sttFileName(sourceLanguage, targetLanguage), stt);
        } catch (IOException unused) {
            app.common.LanguagePair languagePair = new app.common.LanguagePair();
            languagePair.source = sourceLanguage;
            languagePair.target = targetLanguage;
            TranslateEventData eventData = new TranslateEventData(languagePair);
            app.translate.LogTarget logTarget = files.logTarget;
            new app.logging.EventLogger(logTarget.context, logTarget.sink, eventData, 4).logError(ErrorCode.RAPID_RESPONSE_COULD_NOT_BE_WRITTEN, EventType.ON_DEVICE_TRANSLATOR_LOAD);
        }
        // Existence is checked under the directory argument, not modelDir, so the stored paths
        // reflect the caller's directory.
        File nmtFile = new File(directory, app.translate.RapidResponseFiles.nmtFileName(sourceLanguage, targetLanguage));
        File pbmtFile = new File(directory, app.translate.RapidResponseFiles.pbmtFileName(sourceLanguage, targetLanguage));
        File sttFile = new File(directory, app.translate.RapidResponseFiles.sttFileName(sourceLanguage, targetLanguage));
        String path = !nmtFile.exists() ? null : nmtFile.getPath();
        String path2 = !pbmtFile.exists() ? null : pbmtFile.getPath();
        this.primary = path;
        this.secondary = path2;
        this.tertiary = sttFile.exists() ? sttFile.getPath() : null;
    }

    /**
     * Kind 19: only the translate bridge is stored; downloadModel fills the other slots.
     */
    public Adapter(TranslateJni translateJni) {
        kind = 19;
        this.quaternary = translateJni;
    }

    /**
     * Kind 0: installation ids. The client gets the same trace holder this instance keeps in
     * tertiary; quaternary stays null until generateInstallationId runs.
     */
    public Adapter(final Context context, final app.descriptors.ClientOptions options) {
        kind = 0;
        TaggedHolder taggedHolder = new TaggedHolder(context);
        this.tertiary = taggedHolder;
        this.secondary = new InstallationStore(context);
        this.primary = new InstallationClient(options, taggedHolder);
    }

    /**
     * Loads a stored token, or, when there is none, registers a freshly generated id and saves the
     * token it receives. Must run before fetchToken.
     */
    public void generateInstallationId() throws InterruptedException {
        InstallationClient client = (InstallationClient) this.primary;
        InstallationStore store = (InstallationStore) this.secondary;
        TaggedHolder taggedHolder = (TaggedHolder) this.tertiary;
        Trace trace = new Trace();
        trace.start();
        try {
            InstallationToken storedToken = store.load(trace);
            if (storedToken != null) {
                this.quaternary = storedToken;
            } else {
                Trace registerTrace = new Trace();
                registerTrace.start();
                try {
                    // 17 random bytes; the first keeps only its low four bits and is then ORed
                    // with 112, which fixes its high four bits. Base64 of 17 bytes is longer than
                    // 22 characters, so the id keeps the first 22.
                    byte[] bytes = new byte[17];
                    Randoms.RANDOM.nextBytes(bytes);
                    bytes[0] = (byte) (bytes[0] & 15 | 112);
                    String installationId = Base64.encodeToString(bytes, 11).substring(0, 22);
                    Log.d("MLKitInstallationIdGenerator", "Generated installation id: ".concat(String.valueOf(installationId)));
                    InstallationId id = new InstallationId(installationId);
                    RegisterCall call = new RegisterCall();
                    call.client = client;
                    call.installationId = id;
                    call.trace = registerTrace;
                    // Registration runs through the backoff helper; on failure two errors are
                    // recorded and quaternary is left as it was.
                    boolean registered = Backoff.run(call);
                    if (!registered) {
                        registerTrace.addError(TraceError.RPC_EXPONENTIAL_BACKOFF_FAILED);
                        registerTrace.addError(TraceError.RPC_ERROR);
                    }
                    if (registered) {
                        InstallationToken token = client.token;
                        this.quaternary = token;
                        // Only a non-null token is saved.
                        if (token != null) {
                            store.save(token, registerTrace);
                        }
                    }
                } finally {
                    // The registration trace and the outer init trace are each submitted in
                    // finally, the inner one first.
                    registerTrace.stop();
                    taggedHolder.submitTrace(EventType.INSTALLATION_ID_REGISTER_NEW_ID, registerTrace);
                }
            }
        } finally {
            trace.stop();
            taggedHolder.submitTrace(EventType.INSTALLATION_ID_INIT, trace);
        }
    }

    /**
     * Kind 2: indexes the package's classes by class id resolved through nameResolver; the map is
     * sized for the list but never below 16, keeps list order, and a repeated id keeps the later
     * class.
     */
    public Adapter(app.proto.PackageFragmentProto packageProto, app.metadata.NameResolver nameResolver, app.versions.MetadataVersion metadataVersion, app.deserialization.ClassSourceFinder sourceFinder) {
        kind = 2;
        this.primary = nameResolver;
        this.secondary = metadataVersion;
        this.tertiary = sourceFinder;
        Iterable iterable = packageProto.classList;
        Intrinsics.checkNotNullExpressionValue("getClass_List(...)", iterable);
        int capacity = MapUtils.mapCapacity(CollectionUtils.sizeOf(iterable));
        if (capacity < 16) {
            capacity = 16;
        }
        LinkedHashMap linkedHashMap = new LinkedHashMap(capacity);
        for (Object classProto : iterable) {
            linkedHashMap.put(app.core.NameLookups.classIdAt((app.metadata.NameResolver) this.primary, ((app.proto.ClassProto) classProto).fqNameIndex), classProto);
        }
        this.quaternary = linkedHashMap;
    }

    /**
     * Kind 14: wraps the decay spec in a tagged holder stored in primary.
     */
    public Adapter(app.animation.DecaySpec decaySpec) {
        this(14, new TaggedHolder(28, decaySpec));
    }

    /**
     * Kind 16 factory: resolves all four providers on every call and returns a new instance, so
     * calls share nothing but what the providers return.
     */
    @Override
    public Object get() {
        Executor executor = (Executor) ((app.providers.Provider) this.primary).get();
        app.backends.BackendRegistry backendRegistry = (app.backends.BackendRegistry) ((app.providers.Provider) this.secondary).get();
        app.common.ValueProvider valueProvider = (app.common.ValueProvider) ((app.common.ValueProvider) this.tertiary).get();
        app.events.EventStore eventStore = (app.events.EventStore) ((app.providers.Provider) this.quaternary).get();
        return new Adapter(executor, backendRegistry, valueProvider, eventStore, 16);
    }
}
