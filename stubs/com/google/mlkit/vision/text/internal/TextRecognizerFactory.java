// Stand-in for ML Kit's text recognizer factory: engines makes the engine for given options,
// executorSelector chooses the executor.
package com.google.mlkit.vision.text.internal;

import com.google.mlkit.common.sdkinternal.ExecutorSelector;

public final class TextRecognizerFactory {
    public final EngineFactory engines;
    public final ExecutorSelector executorSelector;

    public TextRecognizerFactory(EngineFactory engines, ExecutorSelector executorSelector) {
        this.engines = engines;
        this.executorSelector = executorSelector;
    }
}
