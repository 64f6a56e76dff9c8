// Stand-in: kotlin-reflect's DescriptorResolverUtils.getAnnotationParameterByName under an invented name.
package app.fragment;

public final class FrameSource {
    public static app.descriptorimpl.ValueParameterDescriptor findParameter(app.names.Name name,
            app.descriptors.ClassDescriptor annotationClass) {
        throw new UnsupportedOperationException("kotlin-reflect is not in the app");
    }
}
