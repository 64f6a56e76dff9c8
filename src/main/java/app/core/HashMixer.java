package app.core;

public abstract class HashMixer {
    // MurmurHash3 mixing step for a single 32-bit block.
    public static int mixHash(int hash) {
        // The long product is cast back to int, keeping only its low 32 bits.
        return Integer.rotateLeft((int)((long)hash * -862048943L), 15) * 461845907;
    }
}
