/*
 * Launches Splash under Robolectric and waits until it either shows its Get-started button or
 * starts another activity. It then prints the visible text and widgets of the window and, when an
 * activity was started, that activity's class name. The test makes no assertions; its output is
 * the printout.
 */
package co.dranezo.zubrein.fcm;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import support.StandIns;

/**
 * The start example (README's start command, not part of the test run): starts the launcher,
 * Splash, under Robolectric against the stand-in game server and prints what the screen shows.
 */
@RunWith(RobolectricTestRunner.class)
public class SplashStart {
    @Rule
    public StandIns standIns = new StandIns();

    @Test
    public void start() {
        Splash splash = Robolectric.buildActivity(Splash.class).setup().get();
        // A one-element array lets the lambda, which may only capture effectively final locals,
        // hand back the intent it found.
        Intent[] next = new Intent[1];
        // The || short-circuits, so the started-activity queue is polled only while the button is
        // hidden; each poll takes the intent off the queue, so it is stored the moment it appears.
        StandIns.waitUntil(() -> splash.getStartButton.getVisibility() == View.VISIBLE
                || (next[0] = shadowOf(splash).getNextStartedActivity()) != null);
        System.out.println("Splash (server " + standIns.server.baseUrl() + ") shows:");
        print(splash.getWindow().getDecorView(), "  ");
        if (next[0] != null) System.out.println("and opens " + next[0].getComponent().getClassName());
    }

    private static void print(View view, String indent) {
        // INVISIBLE and GONE views are skipped together with their whole subtree.
        if (view.getVisibility() != View.VISIBLE) return;
        // TextView is tested before ViewGroup, so buttons and other TextView subclasses print with
        // their text.
        if (view instanceof TextView) {
            System.out.println(indent + view.getClass().getSimpleName() + ": " + ((TextView) view).getText());
        } else if (view instanceof ViewGroup) {
            // Children reuse the parent's indent, so the printout is a flat list rather than a
            // tree.
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                print(((ViewGroup) view).getChildAt(i), indent);
            }
        } else {
            System.out.println(indent + view.getClass().getSimpleName());
        }
    }
}
