// Stand-in for ML Kit's TextRecognizerOptions (its recognition runs in native code that does not load
// here): DEFAULT_OPTIONS is the default (Latin script, shared executor), executor one of the
// caller's or null, getLanguage() the recognised language.
package com.google.mlkit.vision.text.latin;

import java.util.concurrent.Executor;

public final class TextRecognizerOptions {
    public static final TextRecognizerOptions DEFAULT_OPTIONS = new TextRecognizerOptions(null, "eng");

    public final Executor executor;
    public final String language;

    public TextRecognizerOptions(Executor executor, String language) {
        this.executor = executor;
        this.language = language;
    }

    public String getLanguage() {
        return language;
    }
}
