// Stand-in for ML Kit's TextRecognizer: process(image) recognises the image on the executor and
// completes the returned task with a Text or the failure.
package com.google.mlkit.vision.text.internal;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.common.collect.ImmutableList;
import com.google.mlkit.vision.common.InputImage;
import com.google.mlkit.vision.text.Text;
import com.google.mlkit.vision.text.latin.TextRecognizerOptions;

import java.util.concurrent.Executor;

public final class TextRecognizerImpl {
    public final RecognitionEngine engine;
    public final Executor executor;
    public final ImmutableList<Object> features;
    public final TextRecognizerOptions options;

    public TextRecognizerImpl(RecognitionEngine engine, Executor executor, ImmutableList<Object> features, TextRecognizerOptions options) {
        this.engine = engine;
        this.executor = executor;
        this.features = features;
        this.options = options;
    }

    public Task<Object> process(InputImage image) {
        return Tasks.call(executor, () -> new Text(engine.recognize(image.bytes)));
    }
}
