package com.prireno.helal.prireno;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.support.v7.app.AlertDialog;
import android.widget.TextView;

import org.robolectric.shadows.ShadowDialog;

/** What the tests do on a screen as a person would: type, tap, read the dialog, tap OK. */
final class Ui {
    private Ui() {
    }

    /**
     * The id must name a TextView or a subclass such as EditText, or the cast fails.
     */
    static void type(Activity screen, int id, String text) {
        ((TextView) screen.findViewById(id)).setText(text);
    }

    static String text(Activity screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    static void click(Activity screen, int id) {
        screen.findViewById(id).performClick();
    }

    /** Waits for the screen's dialog, letting the backend's answer reach the main thread. */
    static AlertDialog dialog() throws InterruptedException {
        // 400 rounds of 25 ms give the backend about ten seconds to answer before the test fails.
        for (int i = 0; i < 400; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Dialog dialog = ShadowDialog.getLatestDialog();
            // The latest dialog may be one already dismissed, so only a showing one counts.
            if (dialog != null && dialog.isShowing()) {
                return (AlertDialog) dialog;
            }
            Thread.sleep(25);
        }
        throw new AssertionError("no dialog shown");
    }

    static String title(AlertDialog dialog) {
        // The AlertDialog from the support library takes its title id from the app's R, not
        // android.R.
        return ((TextView) dialog.findViewById(R.id.alertTitle)).getText().toString();
    }

    static String message(AlertDialog dialog) {
        return ((TextView) dialog.findViewById(android.R.id.message)).getText().toString();
    }

    static void ok(AlertDialog dialog) {
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Idling runs the click's handlers before the test reads the next screen.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The class name of the next activity that the screen started, or null. */
    static String next(Activity screen) {
        // This takes the intent off the list, so a second call gives the next one or null.
        Intent intent = shadowOf(screen).getNextStartedActivity();
        return intent == null ? null : intent.getComponent().getClassName();
    }
}
