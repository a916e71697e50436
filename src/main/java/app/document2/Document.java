/*
 * Immutable record of one row of the documents table: a row id, a title, a file path, a page
 * count, a text body, a folder, a protection flag and two timestamps. The query task builds these
 * from cursor rows and the write task binds them into statements. equals, hashCode and toString
 * each cover all nine fields, so two instances read from the same unchanged row compare equal and
 * hash the same.
 */
package app.document2;

import androidx.annotation.NonNull;

import java.util.Objects;

public final class Document {

    /**
     * Row key; the delete and update statements both match on it.
     */
    public final long id;

    @NonNull
    public final String title;

    @NonNull
    public final String pdfPath;

    public final int pageCount;

    @NonNull
    public final String ocrText;

    @NonNull
    public final String folder;

    public final boolean passwordProtected;
    public final long createdAt;
    public final long updatedAt;

    public Document(
            long id,
            @NonNull String title,
            @NonNull String pdfPath,
            int pageCount,
            @NonNull String ocrText,
            @NonNull String folder,
            boolean passwordProtected,
            long createdAt,
            long updatedAt) {
        this.id = id;
        this.title = title;
        this.pdfPath = pdfPath;
        this.pageCount = pageCount;
        this.ocrText = ocrText;
        this.folder = folder;
        this.passwordProtected = passwordProtected;
        this.createdAt = createdAt;
        this.updatedAt = updatedAt;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof Document)) {
            return false;
        }
        Document other = (Document) o;
        // Compares all nine fields; strings go through Objects.equals, so a null read from a NULL
        // column compares without throwing.
        return id == other.id
                && Objects.equals(title, other.title)
                && Objects.equals(pdfPath, other.pdfPath)
                && pageCount == other.pageCount
                && Objects.equals(ocrText, other.ocrText)
                && Objects.equals(folder, other.folder)
                && passwordProtected == other.passwordProtected
                && createdAt == other.createdAt
                && updatedAt == other.updatedAt;
    }

    @Override
    public int hashCode() {
        // Folds the same fields equals uses with a multiplier of 31, so documents that are equal
        // always produce the same hash.
        int result = Long.hashCode(id);
        result = 31 * result + title.hashCode();
        result = 31 * result + pdfPath.hashCode();
        result = 31 * result + Integer.hashCode(pageCount);
        result = 31 * result + ocrText.hashCode();
        result = 31 * result + folder.hashCode();
        result = 31 * result + Boolean.hashCode(passwordProtected);
        result = 31 * result + Long.hashCode(createdAt);
        result = 31 * result + Long.hashCode(updatedAt);
        return result;
    }

    @Override
    public String toString() {
        // Includes the full text field, so the string grows as long as the stored text does.
        return "Document(id=" + id + ", title=" + title + ", pdfPath=" + pdfPath + ", pageCount=" + pageCount
                + ", ocrText=" + ocrText + ", folder=" + folder + ", passwordProtected=" + passwordProtected
                + ", createdAt=" + createdAt + ", updatedAt=" + updatedAt + ")";
    }
}
