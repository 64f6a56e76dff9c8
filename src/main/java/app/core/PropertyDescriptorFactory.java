/*
 * Picks a p8.c_2 descriptor for the proto held in container. With requireConstFlag it tries an
 * interface's DefaultImpls id or the class named on a const property. With useOuterProtoDescriptor
 * it tries a companion's outer class proto. Last comes the h9.h proto's own descriptor.
 * DescriptorFactory.create builds each one from the resolver, an id and the version.
 */
package app.core;

public abstract class PropertyDescriptorFactory {
    public static p8.c_2 createDescriptor(ba.x_2 container, boolean requireConstFlag, boolean useOuterProtoDescriptor, Boolean isConst, boolean allowInterface, p8.b_2 nameResolver, l9.f_2 metadataVersion) {
        v7.j_2.e("container", container);
        k8.p0_2 proto = (k8.p0_2) container.d;
        v7.j_2.e("metadataVersion", metadataVersion);
        j9.j_2 interfaceKind = j9.j_2.INTERFACE;
        if (requireConstFlag) {
            // With requireConstFlag set, a null isConst fails with IllegalStateException naming
            // the container.
            if (isConst == null) {
                throw new IllegalStateException(("isConst should not be null for property (container=" + container + ")").toString());
            }
            // A ba.v_2 of INTERFACE kind takes the id from g.d applied to the name "DefaultImpls".
            if ((container instanceof ba.v_2) && ((ba.v_2) container).h == interfaceKind) {
                return DescriptorFactory.create(nameResolver, ((ba.v_2) container).g.d(o9.e_2.e("DefaultImpls")), metadataVersion);
            }
            // Reached only for a const property in a ba.w_2 whose h9.h proto has g set; otherwise
            // control falls through.
            if (isConst.booleanValue() && (container instanceof ba.w_2)) {
                h9.h propertyProto = proto instanceof h9.h ? (h9.h) proto : null;
                w9.b_2 nameRef = propertyProto != null ? propertyProto.g : null;
                if (nameRef != null) {
                    Object rootName = o9.c_2.c;
                    String className = nameRef.a;
                    if (className == null) {
                        w9.b_2.a(10);
                        throw null;
                    }
                    // The name from nameRef.a goes through sa.p_2.f with '/' and '.'; b() and
                    // a.g() of the result give the id's parent and name.
                    String replaced = sa.p_2.f(className, '/', '.');
                    o9.c_2 moduleName = new o9.c_2(replaced);
                    o9.c_2 parent = moduleName.b();
                    o9.e_2 name = moduleName.a.g();
                    return DescriptorFactory.create(nameResolver, new o9.b_2(parent, name), metadataVersion);
                }
            }
        }
        if (useOuterProtoDescriptor && (container instanceof ba.v_2) && ((ba.v_2) container).h == j9.j_2.COMPANION_OBJECT) {
            ba.v_2 outerClassContainer = ((ba.v_2) container).f;
            // The outer must be CLASS or ENUM_CLASS, or INTERFACE or ANNOTATION_CLASS only with
            // allowInterface; any other kind falls through below.
            if (outerClassContainer != null && (outerClassContainer.h == j9.j_2.CLASS || outerClassContainer.h == j9.j_2.ENUM_CLASS || (allowInterface && (outerClassContainer.h == interfaceKind || outerClassContainer.h == j9.j_2.ANNOTATION_CLASS)))) {
                k8.p0_2 outerProto = (k8.p0_2) outerClassContainer.d;
                h9.p_2 outerClassProto = outerProto instanceof h9.p_2 ? (h9.p_2) outerProto : null;
                if (outerClassProto != null) {
                    return outerClassProto.f;
                }
                // An accepted outer whose proto is not an h9.p_2 gives null instead of falling
                // through.
                return null;
            }
        }
        if (!(container instanceof ba.w_2) || !(proto instanceof h9.h)) {
            return null;
        }
        p8.c_2 descriptor = ((h9.h) proto).h;
        // A stored h descriptor wins; otherwise one is built from the proto's a().
        return descriptor != null ? descriptor : DescriptorFactory.create(nameResolver, ((h9.h) proto).a(), metadataVersion);
    }
}
