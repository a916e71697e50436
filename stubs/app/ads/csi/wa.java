// Stand-in for lifecycle-runtime-ktx's lifecycleScope under the name the code uses.
package app.ads.csi;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleOwnerKt;

import kotlinx.coroutines.CoroutineScope;

public final class wa {
    private wa() {}

    public static CoroutineScope k(LifecycleOwner owner) {
        return LifecycleOwnerKt.getLifecycleScope(owner);
    }
}
