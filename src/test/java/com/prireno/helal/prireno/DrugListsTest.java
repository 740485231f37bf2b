package com.prireno.helal.prireno;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.support.v7.app.ActionBar;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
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
        assertEquals(query, groups, adapter.getGroupCount());
        for (int i = 0; i < groups; i++) {
            assertTrue(((ParentRow) adapter.getGroup(i)).getName().toLowerCase().contains(query.toLowerCase()));
        }
        assertTrue(((ChildRow) adapter.getChild(0, 0)).getName().startsWith(child));
    }

    private static void search(Activity screen, int id, String query) {
        ((SearchView) screen.findViewById(id)).setQuery(query, false);
    }

    @Test
    public void sideEffectsAreSearchable() {
        effect screen = Robolectric.buildActivity(effect.class).setup().get();
        search(screen, R.id.search, "Rifampicin");
        assertFound(screen.listAdapter, "Rifampicin", 2, "Anorexia, nausea");
        assertEquals("Management- Give drugs with or after meal. ", ((ChildRow) screen.listAdapter.getChild(0, 1)).getName());
    }

    @Test
    public void dosesAreSearchable() {
        seffect screen = Robolectric.buildActivity(seffect.class).setup().get();
        search(screen, R.id.search, "bromhexine");
        assertFound(screen.listAdapter, "Bromhexine", 1, "Dose:");
    }

    @Test
    public void pregnancyCategoriesAreSearchable() {
        pregnecy screen = Robolectric.buildActivity(pregnecy.class).setup().get();
        search(screen, R.id.search, "Procaine penicillin");
        assertFound(screen.listAdapter, "Procaine penicillin", 1, "Safe, category-B");
    }

    @Test
    public void interactionsShowAfterAQueryByOneDrugOrThePair() {
        sideeffect screen = Robolectric.buildActivity(sideeffect.class).setup().get();
        assertEquals(View.INVISIBLE, screen.myList.getVisibility());
        assertTrue((screen.getSupportActionBar().getDisplayOptions() & ActionBar.DISPLAY_HOME_AS_UP) != 0);

        search(screen, R.id.search, "Rosuvastatin");
        assertEquals(View.VISIBLE, screen.myList.getVisibility());
        assertFound(screen.listAdapter, "Rosuvastatin", 4, "Possible rhabdomyolysis");

        search(screen, R.id.search2, "Niacin");
        assertFound(screen.listAdapter, "Rosuvastatin + Niacin", 1, "Possible rhabdomyolysis");

        search(screen, R.id.search, "");
        assertFound(screen.listAdapter, "Niacin", 2, "Possible rhabdomyolysis");
    }

    @Test
    public void arrowButtonsToggleTheKeyboard() {
        Class<?>[] screens = {register.class, book.class, effect.class, seffect.class, sideeffect.class, pregnecy.class};
        for (Class<?> type : screens) {
            Activity screen = Robolectric.buildActivity(type.asSubclass(Activity.class)).setup().get();
            InputMethodManager keyboard = (InputMethodManager) screen.getSystemService(Context.INPUT_METHOD_SERVICE);
            int arrow = type == register.class ? R.id.arrowbtn : R.id.arrow;
            boolean before = shadowOf(keyboard).isSoftInputVisible();
            Ui.click(screen, arrow);
            assertEquals(type.getSimpleName(), !before, shadowOf(keyboard).isSoftInputVisible());
            Ui.click(screen, arrow);
            assertEquals(type.getSimpleName(), before, shadowOf(keyboard).isSoftInputVisible());
        }
    }
}
