// Stand-in: ML Kit's Firelog event payload builder (a q5.l7_2, the type the event wrapper takes).
package firelog;

public final class FirelogPayloadBuilder extends q5.l7_2 {
    public FirelogRecord imageInfo;
}
