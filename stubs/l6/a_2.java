// Stand-in for ML Kit's TextRecognizerOptions under the name the code uses: c is the default
// (Latin script, shared executor), b an executor of the caller's or null, b() the recognised
// language.
package l6;

import java.util.concurrent.Executor;

public final class a_2 {
    public static final a_2 c = new a_2(null, "eng");

    public final Executor b;
    public final String language;

    public a_2(Executor b, String language) {
        this.b = b;
        this.language = language;
    }

    public String b() {
        return language;
    }
}
