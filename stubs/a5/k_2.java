// Stand-in: gms a5.k_2, an R8-merged holder; here only the shape the manga engine builds (its two model slots).
package a5;

public class k_2 {
    public Object detectorSlot;
    public Object recognizerSlot;

    public k_2(Object detectorSlot, int kind, Object recognizerSlot) {
        this.detectorSlot = detectorSlot;
        this.recognizerSlot = recognizerSlot;
    }
}
