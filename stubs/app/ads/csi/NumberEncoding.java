// Stand-in for the encoders library's protobuf integer encodings under the name the code uses.
package app.ads.csi;

public enum NumberEncoding {
    DEFAULT
}
