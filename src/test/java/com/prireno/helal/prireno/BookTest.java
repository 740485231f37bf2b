/*
 * Checks the book screen's chapter list: filtering through its search view, one open group at a
 * time, and tapping a section. It also checks the page screen that a chapter and section open.
 * Page is built from an intent carrying "chapter" and "section" extras, and its title is read back
 * as the file name plus a page counter.
 */
package com.prireno.helal.prireno;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.ExpandableListView;
import android.widget.SearchView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The book's contents, and the page that a section opens. */
@RunWith(RobolectricTestRunner.class)
public class BookTest {

    /**
     * Builds page with only the two extras and returns the title it sets: the chapter number
     * joined to the PDF file name, then the shown page over the page count.
     */
    private static String pageTitle(int chapter, int section) {
        Intent intent = new Intent().putExtra("chapter", chapter).putExtra("section", section);
        return Robolectric.buildActivity(page.class, intent).setup().get().getTitle().toString();
    }

    @Test
    public void bookFiltersExpandsAndOpensTheTappedSection() {
        book screen = Robolectric.buildActivity(book.class).setup().get();
        // The unfiltered list holds 26 chapter groups.
        assertEquals(26, screen.listAdapter.getGroupCount());

        ((SearchView) screen.findViewById(R.id.search)).setQuery("ANTIEPILEPTIC", false);
        // Matching ignores case, so the upper-case query leaves one chapter with one section, and
        // that chapter is opened automatically.
        assertEquals(1, screen.listAdapter.getGroupCount());
        assertEquals("Chapter 5: Use of drugs during pregnancy", ((ParentRow) screen.listAdapter.getGroup(0)).getName());
        assertEquals(1, screen.listAdapter.getChildrenCount(0));
        assertTrue(screen.myList.isGroupExpanded(0));

        // performItemClick takes a flat position, so the packed position of group 0, child 0 is
        // converted first.
        int flat = screen.myList.getFlatListPosition(ExpandableListView.getPackedPositionForChild(0, 0));
        screen.myList.performItemClick(null, flat, 0);
        Intent opened = shadowOf(screen).getNextStartedActivity();
        assertEquals(page.class.getName(), opened.getComponent().getClassName());
        assertEquals(5, opened.getIntExtra("chapter", 0));
        // The tapped row carries chapter 5 and section 23, its ids rather than its list positions.
        assertEquals(23, opened.getIntExtra("section", 0));
        page shown = Robolectric.buildActivity(page.class, opened).setup().get();
        assertEquals("5Use of drugs during pregnancy.pdf 6 / 6", shown.getTitle().toString());

        // onClose restores all 26 groups and collapses each one.
        screen.onClose();
        assertEquals(26, screen.listAdapter.getGroupCount());
        for (int i = 0; i < 26; i++) {
            assertFalse(screen.myList.isGroupExpanded(i));
        }
    }

    @Test
    public void oneChapterIsOpenAtATime() {
        book screen = Robolectric.buildActivity(book.class).setup().get();
        // Expanding a second group collapses the first.
        screen.myList.expandGroup(2);
        screen.myList.expandGroup(7);
        assertFalse(screen.myList.isGroupExpanded(2));
        assertTrue(screen.myList.isGroupExpanded(7));

        // A search opens every chapter that it leaves, not only the last one.
        ((SearchView) screen.findViewById(R.id.search)).setQuery("drugs", false);
        assertTrue(screen.listAdapter.getGroupCount() > 1);
        for (int i = 0; i < screen.listAdapter.getGroupCount(); i++) {
            assertTrue(String.valueOf(i), screen.myList.isGroupExpanded(i));
        }
    }

    @Test
    public void pageMapsChapterAndSectionToTheZeroBasedPage() {
        // Each chapter keeps its own table from section to page; these expected titles pin three
        // of its entries.
        assertEquals("26Dermatology.pdf 39 / 39", pageTitle(26, 40));
        assertEquals("1Communication skills for medical professionals.pdf 1 / 3", pageTitle(1, 1));
        assertEquals("10Approaches.pdf 29 / 30", pageTitle(10, 20));
        // Chapter 5 alone has a default: a section past its table opens page 6.
        assertEquals("5Use of drugs during pregnancy.pdf 6 / 6", pageTitle(5, 99));
    }
}
