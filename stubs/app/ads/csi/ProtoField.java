// Stand-in for the encoders library's protobuf field annotation under the name the code uses.
package app.ads.csi;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
public @interface ProtoField {
    int tag();

    NumberEncoding intEncoding();
}
