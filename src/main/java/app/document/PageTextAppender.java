package app.document;

import m4.j0_2;

import c7.l_2;

/**
 * Appends one page's text under a 1-based header; for example, index 0 gives "--- Page 1 ---".
 * Text for which M holds adds nothing, so page numbers in the output can skip.
 */
public final class PageTextAppender extends d7.g_2 implements l_2 {
    public final StringBuilder builder;
    public final int pageIndex;

    public PageTextAppender(int pageIndex, StringBuilder builder) {
        super(1);
        this.builder = builder;
        this.pageIndex = pageIndex;
    }

    @Override
    public final Object e(Object obj) {
        i6.e_2 recognizedText = (i6.e_2) obj;
        String str = recognizedText.a;
        j0_2.e(str, "getText(...)");
        if (!j7.d_2.M(str)) {
            String header = "--- Page " + (this.pageIndex + 1) + " ---\n";
            StringBuilder sb = this.builder;
            sb.append(header).append(recognizedText.a).append("\n\n");
        }
        return s6.g_2.a;
    }
}
