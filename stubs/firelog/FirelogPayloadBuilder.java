// Stand-in: ML Kit's Firelog event payload builder.
package firelog;

public final class FirelogPayloadBuilder {
    public FirelogRecord imageInfo;
}
