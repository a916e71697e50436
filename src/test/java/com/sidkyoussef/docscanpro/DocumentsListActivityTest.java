/*
 * Starts DocumentsListActivity once per test instance and checks that it lists stored documents
 * newest first, follows inserts and writes through its adapter's differ, opens a detail screen on
 * tap and launches the scan and settings screens. Rows are written with TestSupport on a
 * background thread, and the test polls the adapter until the change arrives. The RecyclerView is
 * then laid out by hand to read the titles it renders.
 */
package com.sidkyoussef.docscanpro;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.document2.Document;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class DocumentsListActivityTest {
    /**
     * JUnit builds a new instance for each test, so every test gets its own activity, set up
     * through resume.
     */
    private final ActivityController<DocumentsListActivity> controller = Robolectric.buildActivity(DocumentsListActivity.class).setup();
    private final DocumentsListActivity activity = controller.get();

    @After
    public void closeDatabase() throws Exception {
        // Resets the database singleton, so rows inserted here do not appear in the next test's
        // list.
        TestSupport.newProcess();
    }

    private List<String> shownTitles() {
        RecyclerView list = activity.findViewById(R.id.documents_list);
        // Measures and lays out the list at a fixed 480 by 800 so it binds rows into child views
        // before they are read.
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 480, 800);
        List<String> titles = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            // Each row view is cast straight to TextView, so this breaks if a row's root view is
            // anything else.
            titles.add(((TextView) list.getChildAt(i)).getText().toString());
        }
        return titles;
    }

    @Test
    public void listShowsStoredDocumentsNewestFirstAndFollowsChanges() throws Exception {
        View empty = activity.findViewById(R.id.empty_view);
        // A non-null differ list means the first query result has arrived, so the empty view
        // reflects real data rather than the starting state.
        TestSupport.waitFor(() -> activity.adapter.differ.list != null);
        assertEquals(View.VISIBLE, empty.getVisibility());

        TestSupport.insert(activity, "Older", "/none/older.pdf", 1_000L);
        // createdAt values 1000 and 2000 make Newer the newest, so it must be shown first even
        // though it was inserted second.
        long newer = TestSupport.insert(activity, "Newer", "/none/newer.pdf", 2_000L);
        TestSupport.waitFor(() -> activity.adapter.getItemCount() == 2);
        assertEquals(Arrays.asList("Newer", "Older"), shownTitles());
        assertEquals(View.GONE, empty.getVisibility());

        Document newest = (Document) activity.adapter.differ.readOnlyList.get(0);
        assertEquals(newer, newest.id);
        // The test expects mode 1 to take this document out of the list, leaving only Older.
        TestSupport.write(activity, newest, 1);
        TestSupport.waitFor(() -> activity.adapter.getItemCount() == 1);
        assertEquals(Arrays.asList("Older"), shownTitles());
    }

    @Test
    public void tappingRowOpensItsDetail() throws Exception {
        long id = TestSupport.insert(activity, "Invoice", "/none/invoice.pdf", 1_000L);
        TestSupport.waitFor(() -> activity.adapter.getItemCount() == 1);
        // Lays out the list so that a child view exists to click.
        shownTitles();
        ((RecyclerView) activity.findViewById(R.id.documents_list)).getChildAt(0).performClick();
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(DocumentDetailActivity.class.getName(), started.getComponent().getClassName());
        // The default of -1 makes a missing doc_id extra fail the comparison.
        assertEquals(id, started.getLongExtra("doc_id", -1));
    }

    @Test
    public void manifestLauncherIsThisList() {
        Intent main = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(activity.getPackageName());
        // Resolving MAIN with LAUNCHER, limited to this package, checks the manifest entry itself.
        assertEquals(DocumentsListActivity.class.getName(), activity.getPackageManager().resolveActivity(main, 0).activityInfo.name);
    }

    @Test
    public void buttonsOpenScanAndSettings() {
        activity.findViewById(R.id.scan_button).performClick();
        assertEquals(ScanCameraActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        activity.findViewById(R.id.settings_button).performClick();
        Intent settings = shadowOf(activity).getNextStartedActivity();
        assertEquals(SettingsActivity.class.getName(), settings.getComponent().getClassName());
        // Builds the settings activity from the started intent to check it shows an action bar
        // titled Settings.
        SettingsActivity screen = Robolectric.buildActivity(SettingsActivity.class, settings).setup().get();
        assertNotNull(screen.getSupportActionBar());
        assertEquals("Settings", screen.getTitle().toString());
    }
}
