// Stand-in for the encoders library's ObjectEncoderContext under the name the code uses.
package encoding;

public interface EncoderContext {
}
