// Stand-in for ML Kit's component registry: getInstance() is the process's registry, get(Class) its
// component of that type.
package com.google.mlkit.common.sdkinternal;

import com.google.mlkit.vision.text.internal.EngineFactory;
import com.google.mlkit.vision.text.internal.TextRecognizerFactory;

public final class MlKitContext {
    private static final MlKitContext INSTANCE = new MlKitContext();

    private final TextRecognizerFactory recognizers = new TextRecognizerFactory(new EngineFactory(), new ExecutorSelector());

    public static MlKitContext getInstance() {
        return INSTANCE;
    }

    public Object get(Class<?> type) {
        if (type == TextRecognizerFactory.class) {
            return recognizers;
        }
        throw new IllegalArgumentException("no component " + type.getName());
    }
}
