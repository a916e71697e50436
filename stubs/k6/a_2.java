// Stand-in for ML Kit's TextRecognizer under the name the code uses: f(image) recognises the image
// on the executor and completes the returned task with an i6.e_2 or the failure.
package k6;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.concurrent.Executor;

public final class a_2 {
    public final b_2 engine;
    public final Executor executor;
    public final m4.yd features;
    public final l6.a_2 options;

    public a_2(b_2 engine, Executor executor, m4.yd features, l6.a_2 options) {
        this.engine = engine;
        this.executor = executor;
        this.features = features;
        this.options = options;
    }

    public Task<Object> f(e6.a_2 image) {
        return Tasks.call(executor, () -> new i6.e_2(engine.recognize(image.bytes)));
    }
}
