// Stand-in for ML Kit's text recognition engine: recognises for real by handing the image to
// Debian's tesseract command (apt-get install tesseract-ocr tesseract-ocr-eng).
package com.google.mlkit.vision.text.internal;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

public final class RecognitionEngine {
    public final String language;

    public RecognitionEngine(String language) {
        this.language = language;
    }

    /** The text tesseract reads in the image, trimmed; "" for a page with no text. */
    public String recognize(byte[] image) throws IOException, InterruptedException {
        File file = File.createTempFile("page", ".img");
        try {
            Files.write(file.toPath(), image);
            Process process = new ProcessBuilder("tesseract", file.getPath(), "stdout", "-l", language)
                    .redirectError(ProcessBuilder.Redirect.DISCARD)
                    .start();
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            try (InputStream in = process.getInputStream()) {
                in.transferTo(out);
            }
            if (process.waitFor() != 0) {
                throw new IOException("tesseract could not read the image");
            }
            return out.toString(StandardCharsets.UTF_8).strip();
        } finally {
            file.delete();
        }
    }
}
