package app.document;

import com.google.mlkit.vision.text.Text;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.text.StringsKt;

/**
 * Appends one page's text under a 1-based header; for example, index 0 gives "--- Page 1 ---".
 * Blank text adds nothing, so page numbers in the output can skip.
 */
public final class PageTextAppender extends Lambda<Object> implements Function1<Object, Object> {
    public final StringBuilder builder;
    public final int pageIndex;

    public PageTextAppender(int pageIndex, StringBuilder builder) {
        super(1);
        this.builder = builder;
        this.pageIndex = pageIndex;
    }

    @Override
    public final Object invoke(Object obj) {
        Text recognizedText = (Text) obj;
        String str = recognizedText.getText();
        Intrinsics.checkNotNullExpressionValue(str, "getText(...)");
        if (!StringsKt.isBlank(str)) {
            String header = "--- Page " + (this.pageIndex + 1) + " ---\n";
            StringBuilder sb = this.builder;
            sb.append(header).append(recognizedText.getText()).append("\n\n");
        }
        return Unit.INSTANCE;
    }
}
