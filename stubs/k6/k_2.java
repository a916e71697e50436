// Stand-in for ML Kit's TextRecognizer factory under the name the code uses: a makes the engine for
// given options, b chooses the executor.
package k6;

import c6.d_2;

public final class k_2 {
    public final c_2 a;
    public final d_2 b;

    public k_2(c_2 a, d_2 b) {
        this.a = a;
        this.b = b;
    }
}
