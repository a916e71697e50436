// Stand-in for ML Kit's TextRecognizer under the name the code uses: f(image) recognises the image
// on the executor and completes the returned task with an i6.e_2 or the failure.
package k6;

import java.util.concurrent.Executor;

import q4.p_2;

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

    public p_2 f(e6.a_2 image) {
        p_2 task = new p_2();
        executor.execute(() -> {
            try {
                task.setResult(new i6.e_2(engine.recognize(image.bytes)));
            } catch (Exception e) {
                task.setException(e);
            }
        });
        return task;
    }
}
