/*
 * Exercises the home screen: the heights of its five sections, the buttons that open each list
 * screen, the gate that sends users to login unless a complete paid customer is stored, and the
 * terms button at the bottom. BUTTONS and SCREENS are parallel arrays, so the button at index i
 * must open the screen at the same index. The customer is read from the default SharedPreferences
 * that the login flow writes.
 */
package com.prireno.helal.prireno;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.SharedPreferences;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The home screen: its sections, and the gate in front of every section but the terms. */
@RunWith(RobolectricTestRunner.class)
public class HomeTest {
    /**
     * Keep these two arrays in the same order; changing one without the other breaks the pairing.
     */
    private static final int[] BUTTONS = {R.id.book, R.id.effect, R.id.search, R.id.sideeffect, R.id.pregnecy};
    private static final Class<?>[] SCREENS = {book.class, effect.class, seffect.class, sideeffect.class, pregnecy.class};
    private SharedPreferences customer;

    @Before
    public void setUp() {
        customer = PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication());
    }

    /**
     * Stores every key the gate looks at, with purchase "yes", so the gate lets each button
     * through.
     */
    private void storePaidCustomer() {
        customer.edit().putString("name", "Rahim").putString("email", "rahim@example.com")
                .putInt("id", 4).putString("purchase", "yes").commit();
    }

    @Test
    public void sectionsAreSizedInTenthsOfTheScreenHeight() {
        MainActivity home = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The tenth is integer-divided before it is multiplied; for a 475-pixel display the tenth
        // is 47 and the first section is 141, not 142.
        int tenth = home.getWindowManager().getDefaultDisplay().getHeight() / 10;
        int[] sections = {R.id.first, R.id.second, R.id.third, R.id.fourth, R.id.fifth};
        // Section heights in tenths, from the top section down; they add up to ten.
        int[] tenths = {3, 2, 2, 2, 1};
        for (int i = 0; i < sections.length; i++) {
            LinearLayout section = home.findViewById(sections[i]);
            assertEquals(tenths[i] * tenth, section.getLayoutParams().height);
        }
    }

    @Test
    public void eachSectionOpensItsScreenForAPaidCustomer() {
        storePaidCustomer();
        MainActivity home = Robolectric.buildActivity(MainActivity.class).setup().get();
        for (int i = 0; i < BUTTONS.length; i++) {
            Ui.click(home, BUTTONS[i]);
            assertEquals(SCREENS[i].getName(), Ui.next(home));
            // Each target screen must also build on its own.
            assertNotNull(Robolectric.buildActivity(SCREENS[i].asSubclass(Activity.class)).setup().get());
        }
    }

    @Test
    public void gateSendsToLoginWhenAKeyIsMissingOrThePurchaseIsNotYes() {
        // One home screen serves every case, so the gate has to read the preferences at each
        // click, not once at creation.
        MainActivity home = Robolectric.buildActivity(MainActivity.class).setup().get();
        for (String key : new String[]{"name", "email", "id", "purchase"}) {
            storePaidCustomer();
            // Removing any one of the four keys is enough to send every button to login.
            customer.edit().remove(key).commit();
            for (int button : BUTTONS) {
                Ui.click(home, button);
                assertEquals(key, login.class.getName(), Ui.next(home));
            }
        }
        // Purchase must equal "yes" exactly; both "no" and the upper-case "YES" are refused.
        for (String purchase : new String[]{"no", "YES"}) {
            storePaidCustomer();
            customer.edit().putString("purchase", purchase).commit();
            for (int button : BUTTONS) {
                Ui.click(home, button);
                assertEquals(purchase, login.class.getName(), Ui.next(home));
            }
        }
    }

    @Test
    public void termsOpenWithoutACustomer() {
        MainActivity home = Robolectric.buildActivity(MainActivity.class).setup().get();
        ViewGroup content = home.findViewById(android.R.id.content);
        ((ScrollView) content.getChildAt(0)).fullScroll(View.FOCUS_DOWN);
        shadowOf(Looper.getMainLooper()).idle();
        View button = home.findViewById(R.id.termsandcondition);
        int[] place = new int[2];
        button.getLocationInWindow(place);
        // The button must lie wholly inside the window.
        assertTrue(place[1] >= 0 && place[1] + button.getHeight() <= home.getWindow().getDecorView().getHeight());
        // No customer is stored, yet terms opens, so terms is not behind the gate.
        Ui.click(home, R.id.termsandcondition);
        assertEquals(termsandconditon.class.getName(), Ui.next(home));
        termsandconditon terms = Robolectric.buildActivity(termsandconditon.class).setup().get();
        content = terms.findViewById(android.R.id.content);
        // The terms layout's first child holds the text view that shows the terms string.
        TextView text = (TextView) ((ViewGroup) content.getChildAt(0)).getChildAt(0);
        assertEquals(terms.getString(R.string.terms), text.getText().toString());
    }
}
