// Stand-in for ML Kit's recognizer engine factory: create(options) makes the engine for them.
package com.google.mlkit.vision.text.internal;

import com.google.mlkit.vision.text.latin.TextRecognizerOptions;

public final class EngineFactory {
    public Object create(Object options) {
        return new RecognitionEngine(((TextRecognizerOptions) options).getLanguage());
    }
}
