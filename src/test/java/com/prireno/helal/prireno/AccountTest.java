/*
 * Drives the login, register and payment screens through Robolectric against a local Backend whose
 * URLs are written into each screen's request fields. Each test checks the answering dialog, the
 * stored customer preferences and the next started screen. The customer record lives in the app's
 * default SharedPreferences, which every screen and test step shares, so tests clear it whenever a
 * later step must start logged out. Each flow runs in the same order: build the screen, point its
 * URL at the backend, type the fields, click, read the dialog, press OK, then inspect the next
 * activity.
 */
package com.prireno.helal.prireno;

import static com.prireno.helal.prireno.Ui.click;
import static com.prireno.helal.prireno.Ui.dialog;
import static com.prireno.helal.prireno.Ui.message;
import static com.prireno.helal.prireno.Ui.next;
import static com.prireno.helal.prireno.Ui.ok;
import static com.prireno.helal.prireno.Ui.text;
import static com.prireno.helal.prireno.Ui.title;
import static com.prireno.helal.prireno.Ui.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.support.v7.app.AlertDialog;
import android.widget.AutoCompleteTextView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Register, log in, reset the password, pay and log out, against the backend stand-in. */
@RunWith(RobolectricTestRunner.class)
public class AccountTest {
    /**
     * Created fresh for each test and stopped after it; the first customer registered within a
     * test gets id 1, as the register test expects.
     */
    private Backend backend;
    /**
     * The app's default preferences, which the screens read and write as the logged-in customer:
     * name, email, mobile, bmdc, medical, purchase and id.
     */
    private SharedPreferences customer;

    @Before
    public void setUp() throws Exception {
        backend = new Backend();
        customer = PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication());
    }

    @After
    public void tearDown() {
        backend.stop();
    }

    /**
     * Fills every register field and points the request URL at the backend; nothing is sent until
     * the caller clicks register.
     */
    private register registerScreen(String email, String password) {
        register screen = Robolectric.buildActivity(register.class).setup().get();
        // The URL field is overwritten after setup, so only requests made after this line go to
        // the backend.
        screen.req_url = backend.url("/prireno/customer");
        type(screen, R.id.name, "Rahim");
        type(screen, R.id.mobile, "01700000000");
        type(screen, R.id.email, email);
        type(screen, R.id.bmdc, "A-123");
        type(screen, R.id.medical, "Sylhet MAG Osmani Medical College");
        type(screen, R.id.pass, password);
        return screen;
    }

    /** Registers through the register screen; the customer stays stored. */
    private int registered(String email, String password) throws Exception {
        // The answer dialog is dismissed rather than confirmed, since callers only need the stored
        // id; getInt yields 0 when no id was stored.
        click(registerScreen(email, password), R.id.register);
        dialog().dismiss();
        return customer.getInt("id", 0);
    }

    private login loginScreen(String email, String password) {
        login screen = Robolectric.buildActivity(login.class).setup().get();
        screen.req_url = backend.url("/prireno/customer/login");
        // Both URLs are set because the same screen sends login and password-reset requests.
        screen.password_reset_url = backend.url("/prireno/password/reset");
        type(screen, R.id.email, email);
        type(screen, R.id.pass, password);
        return screen;
    }

    private AlertDialog logIn(String email, String password) throws Exception {
        login screen = loginScreen(email, password);
        click(screen, R.id.login);
        return dialog();
    }

    private payment paymentScreen(String taxId, String amount) {
        payment screen = Robolectric.buildActivity(payment.class).setup().get();
        screen.req_url = backend.url("/prireno/purchase");
        type(screen, R.id.tax_id, taxId);
        type(screen, R.id.amount, amount);
        return screen;
    }

    /**
     * Clearing the shadow's active network makes getActiveNetworkInfo return null, which
     * ConnectionDetector treats as offline.
     */
    private void disconnect() {
        ConnectivityManager manager = (ConnectivityManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        shadowOf(manager).setActiveNetworkInfo(null);
    }

    @Test
    public void registerSendsAllFieldsStoresTheCustomerAndOpensPayment() throws Exception {
        login start = Robolectric.buildActivity(login.class).setup().get();
        // The login screen's register button is the way into registration.
        click(start, R.id.register);
        assertEquals(register.class.getName(), next(start));

        register screen = registerScreen("rahim@example.com", "secret");
        AutoCompleteTextView college = screen.findViewById(R.id.medical);
        type(screen, R.id.medical, "Army Medical");
        // Completion suggestions arrive asynchronously, so the loop idles the main looper and
        // sleeps up to 100 times until the adapter holds the four matches for "Army Medical".
        for (int i = 0; i < 100 && college.getAdapter().getCount() != 4; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        assertEquals("Army Medical College Bogra", college.getAdapter().getItem(0));
        assertEquals(4, college.getAdapter().getCount());
        // Restores the college that registerScreen typed, so the request carries it rather than
        // the search text.
        type(screen, R.id.medical, "Sylhet MAG Osmani Medical College");

        click(screen, R.id.register);
        AlertDialog answer = dialog();
        assertEquals("registration success", message(answer));
        // The backend echoes what it was sent: the college comes back as medical.
        assertEquals("Rahim", customer.getString("name", null));
        assertEquals("rahim@example.com", customer.getString("email", null));
        assertEquals("01700000000", customer.getString("mobile", null));
        assertEquals("A-123", customer.getString("bmdc", null));
        assertEquals("Sylhet MAG Osmani Medical College", customer.getString("medical", null));
        // A new registration is stored as not yet purchased, which is why OK leads to payment
        // rather than home.
        assertEquals("no", customer.getString("purchase", null));
        assertEquals(1, customer.getInt("id", 0));
        ok(answer);
        assertEquals(payment.class.getName(), next(screen));
        // The register screen finishes itself once it hands over to payment.
        assertTrue(screen.isFinishing());
    }

    @Test
    public void registerRefusesATakenEmailAndAnEmptyField() throws Exception {
        registered("rahim@example.com", "secret");
        // Clearing the stored customer after the first registration means any id found later could
        // only come from the second attempt.
        customer.edit().clear().commit();

        register taken = registerScreen("rahim@example.com", "other");
        click(taken, R.id.register);
        AlertDialog answer = dialog();
        assertEquals("registration failed", message(answer));
        ok(answer);
        // A refused registration empties the form, including the college field.
        assertEquals("", text(taken, R.id.name));
        assertEquals("", text(taken, R.id.email));
        assertEquals("", text(taken, R.id.medical));
        assertFalse(customer.contains("id"));

        register empty = registerScreen("new@example.com", "secret");
        // Blanking bmdc alone is enough to stop the send with the empty-field dialog.
        type(empty, R.id.bmdc, "");
        click(empty, R.id.register);
        assertEquals("Field can't be empty", title(dialog()));
    }

    @Test
    public void loginStoresTheCustomerAndOpensPaymentOrHome() throws Exception {
        int id = registered("karim@example.com", "pw1");
        // Cleared so that the stored email and id below can only come from the login answer.
        customer.edit().clear().commit();

        login screen = loginScreen("karim@example.com", "pw1");
        click(screen, R.id.login);
        AlertDialog answer = dialog();
        assertEquals("Login success", message(answer));
        assertEquals("karim@example.com", customer.getString("email", null));
        assertEquals(id, customer.getInt("id", 0));
        assertEquals("no", customer.getString("purchase", null));
        ok(answer);
        assertEquals(payment.class.getName(), next(screen));

        // Cleared again so that the second login's purchase value can only come from the backend's
        // answer.
        customer.edit().clear().commit();
        // With the account marked paid, the login answer stores purchase "yes" and sends the
        // customer home instead of to payment.
        backend.markPaid(id);
        screen = loginScreen("karim@example.com", "pw1");
        click(screen, R.id.login);
        answer = dialog();
        assertEquals("yes", customer.getString("purchase", null));
        ok(answer);
        assertEquals(MainActivity.class.getName(), next(screen));
    }

    @Test
    public void loginRefusesAWrongPasswordAnEmptyFieldAndNoNetwork() throws Exception {
        registered("karim@example.com", "pw1");
        customer.edit().clear().commit();

        login screen = loginScreen("karim@example.com", "wrong");
        click(screen, R.id.login);
        AlertDialog answer = dialog();
        assertEquals("Login failed", message(answer));
        ok(answer);
        // A failed login empties both fields and stores no customer.
        assertEquals("", text(screen, R.id.email));
        assertEquals("", text(screen, R.id.pass));
        assertFalse(customer.contains("id"));

        // Only the email is retyped, leaving the password empty, which brings up the empty-field
        // dialog.
        type(screen, R.id.email, "karim@example.com");
        click(screen, R.id.login);
        answer = dialog();
        assertEquals("Field can't be empty", title(answer));
        ok(answer);

        // With both fields filled but no active network, the login is answered by the no-internet
        // dialog.
        disconnect();
        type(screen, R.id.pass, "pw1");
        click(screen, R.id.login);
        assertEquals("No internet connection...", title(dialog()));
    }

    @Test
    public void storedCustomerIsForwardedAtOnce() {
        // A stored customer with name, email, id and purchase makes the login screen forward at
        // creation: unpaid customers go to payment, paid ones go home.
        customer.edit().putString("name", "Rahim").putString("email", "rahim@example.com")
                .putInt("id", 4).putString("purchase", "no").commit();
        login screen = Robolectric.buildActivity(login.class).setup().get();
        assertEquals(payment.class.getName(), next(screen));
        assertTrue(screen.isFinishing());

        customer.edit().putString("purchase", "yes").commit();
        screen = Robolectric.buildActivity(login.class).setup().get();
        assertEquals(MainActivity.class.getName(), next(screen));

        // Without the email key the stored customer no longer counts, so login starts nothing and
        // stays open.
        customer.edit().remove("email").commit();
        screen = Robolectric.buildActivity(login.class).setup().get();
        assertNull(next(screen));
        assertFalse(screen.isFinishing());
    }

    @Test
    public void resetChangesThePasswordThatLogsIn() throws Exception {
        registered("karim@example.com", "old");
        customer.edit().clear().commit();

        // Reset sends the typed email, and the password field's value becomes the new password, so
        // "new" replaces "old".
        login screen = loginScreen("karim@example.com", "new");
        click(screen, R.id.reset);
        AlertDialog answer = dialog();
        assertEquals("Password changed", message(answer));
        ok(answer);

        // After the reset the old password must fail and the new one must succeed.
        answer = logIn("karim@example.com", "old");
        assertEquals("Login failed", message(answer));
        ok(answer);
        answer = logIn("karim@example.com", "new");
        assertEquals("Login success", message(answer));
        ok(answer);

        // An empty email is refused first with its own title and message; once an email is
        // present, an empty password gets a separate message.
        screen = loginScreen("", "new");
        click(screen, R.id.reset);
        answer = dialog();
        assertEquals("Field Required", title(answer));
        assertEquals("Please enter your email address", message(answer));
        ok(answer);
        type(screen, R.id.email, "karim@example.com");
        type(screen, R.id.pass, "");
        click(screen, R.id.reset);
        assertEquals("Please Enter New Password", message(dialog()));
    }

    @Test
    public void payShowsTheCustomerAndIsAnsweredUnpaid() throws Exception {
        int id = registered("rahim@example.com", "secret");
        payment screen = paymentScreen("TX-1", "500");
        // The payment screen labels itself with the stored customer's id.
        assertEquals("Customer id " + id, text(screen, R.id.pid));

        click(screen, R.id.payment);
        AlertDialog answer = dialog();
        assertEquals("Payment received", message(answer));
        ok(answer);
        // For an unpaid account the backend answers "Payment received", yet the stored purchase
        // stays "no"; OK still goes home.
        assertEquals("no", customer.getString("purchase", null));
        assertEquals(MainActivity.class.getName(), next(screen));
    }

    @Test
    public void payForAPaidCustomerMarksThePurchase() throws Exception {
        int id = registered("rahim@example.com", "secret");
        // If the account is marked paid before the payment, the backend answers "already
        // purchased" and the screen stores purchase "yes".
        backend.markPaid(id);
        payment screen = paymentScreen("TX-1", "500");
        click(screen, R.id.payment);
        AlertDialog answer = dialog();
        assertEquals("You have already purchased", message(answer));
        assertEquals("yes", customer.getString("purchase", null));
        ok(answer);
        assertEquals(MainActivity.class.getName(), next(screen));
    }

    @Test
    public void payRefusesAnEmptyFieldAndAMissingCustomer() throws Exception {
        registered("rahim@example.com", "secret");
        payment screen = paymentScreen("TX-1", "");
        click(screen, R.id.payment);
        AlertDialog answer = dialog();
        assertEquals("Field can't be empty", message(answer));
        ok(answer);

        // With the customer cleared, payment has no id to send and asks the user to log in or
        // register first.
        customer.edit().clear().commit();
        screen = paymentScreen("TX-1", "500");
        click(screen, R.id.payment);
        assertEquals("Login or register first", message(dialog()));
    }

    @Test
    public void logoutClearsTheCustomerAndOpensLogin() {
        // Each of these four screens carries a logout menu item.
        Class<?>[] screens = {MainActivity.class, login.class, register.class, payment.class};
        for (Class<?> type : screens) {
            Activity screen = Robolectric.buildActivity(type.asSubclass(Activity.class)).setup().get();
            // The customer is stored only after the screen is built, so login's startup check sees
            // no customer and forwards nowhere; logout must then clear every key and open login.
            customer.edit().putString("name", "Rahim").putString("email", "rahim@example.com")
                    .putInt("id", 4).putString("purchase", "yes").commit();
            shadowOf(screen).clickMenuItem(R.id.logout);
            assertTrue(type.getSimpleName(), customer.getAll().isEmpty());
            assertEquals(type.getSimpleName(), login.class.getName(), next(screen));
        }
    }
}
