// Stand-in: com.google.firebase.encoders.ObjectEncoderContext under an invented name (one runtime type with z5.e_2).
package encoding;

public interface EncoderContext extends z5.e_2 {
}
