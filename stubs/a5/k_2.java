// Stand-in: gms a5.k_2, an R8-merged holder: the manga engine's two model slots, and ML Kit's logged model info
// (built as (kind, flag) with g = model type, h = is downloaded) and event (built from a db.u_2 builder, in builder).
package a5;

public class k_2 {
    public Object detectorSlot;
    public Object recognizerSlot;
    public Object g;
    public boolean h;
    public db.u_2 builder;

    public k_2(int kind, boolean flag) {
        h = flag;
    }

    public k_2(db.u_2 builder) {
        this.builder = builder;
    }

    public k_2(Object detectorSlot, int kind, Object recognizerSlot) {
        this.detectorSlot = detectorSlot;
        this.recognizerSlot = recognizerSlot;
    }
}
