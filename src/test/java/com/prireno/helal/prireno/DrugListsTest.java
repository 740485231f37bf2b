/*
 * Opens each drug-list screen, types into its SearchView and checks the filtered groups and their
 * first child rows through the screen's MyListAdapter. The helpers compare group names without
 * regard to case and check that every group left is expanded. The interactions screen has two
 * search views, one for a drug and one for its partner, and its list stays hidden until a query is
 * typed. The last test clicks each screen's arrow button twice and checks that the soft keyboard
 * flips and then returns.
 */
package com.prireno.helal.prireno;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.support.v7.app.ActionBar;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.ExpandableListView;
import android.widget.SearchView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The drug lists: side effects, doses, interactions, pregnancy; and the keyboard buttons. */
@RunWith(RobolectricTestRunner.class)
public class DrugListsTest {

    /** Types the query and checks that every group left names it and shows its child rows. */
    private static void assertFound(MyListAdapter adapter, String query, int groups, String child) {
        // The group count is checked first, with the query as the failure message, so a wrong
        // count names the search that gave it.
        assertEquals(query, groups, adapter.getGroupCount());
        for (int i = 0; i < groups; i++) {
            // Every remaining group name must contain the query regardless of case.
            assertTrue(((ParentRow) adapter.getGroup(i)).getName().toLowerCase().contains(query.toLowerCase()));
        }
        // Only the first child of the first group is checked, and only by prefix, since the rows
        // carry longer text after it.
        assertTrue(((ChildRow) adapter.getChild(0, 0)).getName().startsWith(child));
    }

    /** Every group that a search leaves is open, so each match shows its rows. */
    private static void assertAllOpen(ExpandableListView list, MyListAdapter adapter) {
        for (int i = 0; i < adapter.getGroupCount(); i++) {
            assertTrue(String.valueOf(i), list.isGroupExpanded(i));
        }
    }

    /**
     * setQuery with submit false only changes the text; the screens filter as the text changes, so
     * no submit is needed.
     */
    private static void search(Activity screen, int id, String query) {
        ((SearchView) screen.findViewById(id)).setQuery(query, false);
    }

    @Test
    public void sideEffectsAreSearchable() {
        effect screen = Robolectric.buildActivity(effect.class).setup().get();
        search(screen, R.id.search, "Rifampicin");
        assertFound(screen.listAdapter, "Rifampicin", 2, "Anorexia, nausea");
        // The second row of the first group is its management advice, trailing space included.
        assertEquals("Management- Give drugs with or after meal. ", ((ChildRow) screen.listAdapter.getChild(0, 1)).getName());

        // A new query replaces the text of the previous one rather than narrowing its results.
        search(screen, R.id.search, "Sulfasalazine");
        assertFound(screen.listAdapter, "Sulfasalazine", 1, "Rash, hepatitis");
        assertEquals("If side effects occur then stop the drug. ", ((ChildRow) screen.listAdapter.getChild(0, 2)).getName());
        assertTrue(((ChildRow) screen.listAdapter.getChild(0, 3)).getName().startsWith("The drug may be started after recovery"));
    }

    @Test
    public void dosesAreSearchable() {
        seffect screen = Robolectric.buildActivity(seffect.class).setup().get();
        search(screen, R.id.search, "bromhexine");
        // The lower-case query finds the group spelled with a capital B, because matching ignores
        // case.
        assertFound(screen.listAdapter, "Bromhexine", 1, "Dose:");
    }

    @Test
    public void pregnancyCategoriesAreSearchable() {
        pregnecy screen = Robolectric.buildActivity(pregnecy.class).setup().get();
        search(screen, R.id.search, "Procaine penicillin");
        assertFound(screen.listAdapter, "Procaine penicillin", 1, "Safe, category-B");

        search(screen, R.id.search, "penicillin");
        // The broader query leaves three penicillin groups, and all of them are opened.
        assertFound(screen.listAdapter, "penicillin", 3, "Safe, category-B");
        assertAllOpen(screen.myList, screen.listAdapter);

        // Each triptan has one entry; category X belongs to the ergot after them.
        search(screen, R.id.search, "Sumatriptan");
        assertFound(screen.listAdapter, "Sumatriptan", 1, "Can be used");
        search(screen, R.id.search, "Ergotamine");
        assertFound(screen.listAdapter, "Ergotamine", 1, "Unsafe, category X");
    }

    @Test
    public void interactionsShowAfterAQueryByOneDrugOrThePair() {
        sideeffect screen = Robolectric.buildActivity(sideeffect.class).setup().get();
        // Before any query the interactions list is invisible, and the action bar shows an up
        // arrow.
        assertEquals(View.INVISIBLE, screen.myList.getVisibility());
        assertTrue((screen.getSupportActionBar().getDisplayOptions() & ActionBar.DISPLAY_HOME_AS_UP) != 0);

        search(screen, R.id.search, "Rosuvastatin");
        // Typing into the first search view makes the list visible.
        assertEquals(View.VISIBLE, screen.myList.getVisibility());
        assertFound(screen.listAdapter, "Rosuvastatin", 4, "Possible rhabdomyolysis");
        assertAllOpen(screen.myList, screen.listAdapter);

        search(screen, R.id.search2, "Niacin");
        // A query in the second view narrows the list to the pair: the single group left is named
        // "Rosuvastatin + Niacin".
        assertFound(screen.listAdapter, "Rosuvastatin + Niacin", 1, "Possible rhabdomyolysis");

        // Clearing the first view leaves the second view's query in place, so two Niacin groups
        // show.
        search(screen, R.id.search, "");
        assertFound(screen.listAdapter, "Niacin", 2, "Possible rhabdomyolysis");
    }

    @Test
    public void arrowButtonsToggleTheKeyboard() {
        // Register, book and the four list screens each carry an arrow button; register's button
        // has its own id.
        Class<?>[] screens = {register.class, book.class, effect.class, seffect.class, sideeffect.class, pregnecy.class};
        for (Class<?> type : screens) {
            Activity screen = Robolectric.buildActivity(type.asSubclass(Activity.class)).setup().get();
            InputMethodManager keyboard = (InputMethodManager) screen.getSystemService(Context.INPUT_METHOD_SERVICE);
            int arrow = type == register.class ? R.id.arrowbtn : R.id.arrow;
            // The keyboard state is read first, so the check holds whether a screen opens with the
            // keyboard shown or hidden.
            boolean before = shadowOf(keyboard).isSoftInputVisible();
            Ui.click(screen, arrow);
            assertEquals(type.getSimpleName(), !before, shadowOf(keyboard).isSoftInputVisible());
            // The second click must restore the starting state, so the button toggles rather than
            // only showing the keyboard.
            Ui.click(screen, arrow);
            assertEquals(type.getSimpleName(), before, shadowOf(keyboard).isSoftInputVisible());
        }
    }
}
