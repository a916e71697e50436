/*
 * Helpers shared by the activity tests: polling the main looper until a condition holds, running
 * database work off the test's main thread, resetting database and FileProvider state between
 * tests, and reading or writing documents through the same dao tasks the app uses. Every database
 * helper goes through AppDatabase.getDatabase on the given context, so it sees the same instance
 * as the activity under test until newProcess clears it.
 */
package com.sidkyoussef.docscanpro;

import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;

import androidx.core.content.FileProvider;
import androidx.room.RoomSQLiteQuery;

import app.document2.Document;
import app.document2.DocumentQueryTask;
import app.document2.DocumentWriteTask;
import app.document2.FontMetadata;

import com.sidkyoussef.docscanpro.data.AppDatabase;

import java.io.File;
import java.lang.reflect.Field;
import java.nio.file.Files;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Callable;
import java.util.concurrent.Executors;
import java.util.function.BooleanSupplier;

/** Waiting for background work, and the database as the app's own code reads and writes it. */
final class TestSupport {
    private TestSupport() {}

    static void waitFor(BooleanSupplier condition) throws InterruptedException {
        // Polls for up to ten seconds, idling the main looper on each pass so posted callbacks run
        // first; the condition is checked before the deadline, so it can still pass on the last
        // round.
        long deadline = System.currentTimeMillis() + 10_000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return;
            }
            if (System.currentTimeMillis() > deadline) {
                throw new AssertionError("timed out waiting");
            }
            Thread.sleep(10);
        }
    }

    /** Room refuses the main thread, which is the test's. */
    static <T> T background(Callable<T> work) throws Exception {
        // get() blocks until the work ends; a failure inside arrives wrapped in an
        // ExecutionException.
        return Executors.newSingleThreadExecutor().submit(work).get();
    }

    /** A new process: the next test opens a fresh database and FileProvider finds its new files folder. */
    static void newProcess() throws Exception {
        // Reads AppDatabase's static instance by reflection; it is null if the test never opened
        // the database.
        Field field = AppDatabase.class.getDeclaredField("instance");
        field.setAccessible(true);
        AppDatabase db = (AppDatabase) field.get(null);
        if (db != null) {
            db.close();
        }
        // Clearing the field makes the next getDatabase call build a new database.
        field.set(null, null);
        // FileProvider keeps its path strategies in the static sCache map; clearing it drops
        // entries tied to the old files folder.
        Field paths = FileProvider.class.getDeclaredField("sCache");
        paths.setAccessible(true);
        ((Map<?, ?>) paths.get(null)).clear();
    }

    static long insert(Context context, String title, String pdfPath, long createdAt) throws Exception {
        FontMetadata dao = AppDatabase.getDatabase(context).documentDao();
        // Id 0, with createdAt used for both time fields; mode 0 stores it as a new row, and the
        // tests expect the returned Long to be that row's id.
        Document document = new Document(0L, title, pdfPath, 2, "scanned text", "Work", false, createdAt, createdAt);
        return background(() -> (Long) new DocumentWriteTask(dao, document, 0).call());
    }

    static void write(Context context, Document document, int mode) throws Exception {
        FontMetadata dao = AppDatabase.getDatabase(context).documentDao();
        background(() -> new DocumentWriteTask(dao, document, mode).call());
    }

    @SuppressWarnings("unchecked")
    static List<Document> all(Context context) throws Exception {
        FontMetadata dao = AppDatabase.getDatabase(context).documentDao();
        // Orders by id so callers can index rows in the order they were saved.
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM documents ORDER BY id", 0);
        return background(() -> (List<Document>) new DocumentQueryTask(dao, query, 1).call());
    }

    static File pdf(Context context, String name, String content) throws Exception {
        // Creates files/docs first, since writeString fails when the parent folder is missing.
        File file = new File(context.getFilesDir(), "docs/" + name);
        file.getParentFile().mkdirs();
        Files.writeString(file.toPath(), content);
        return file;
    }
}
