// Stand-in for the encoders library's ObjectEncoder under the name the code uses.
package encoding;

public interface ValueEncoder {
    void encode(Object value, Object context);
}
