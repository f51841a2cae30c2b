/*
 * Tests PagerInsetsListener installed on a ViewPager. Each child answers insets through its own
 * listener. For each side, the pager's result is the smallest value that any child returned.
 * Consumed insets come back unchanged without any child being asked.
 */
package app.pager;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.graphics.Insets;
import android.view.View;
import android.view.WindowInsets;

import androidx.core.view.ViewCompat;
import androidx.viewpager.widget.ViewPager;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class PagerInsetsListenerTest {
    private final ViewPager pager = new ViewPager(RuntimeEnvironment.getApplication());
    /**
     * Counts calls to the children's listeners, so the consumed-insets test can prove that no
     * child was visited.
     */
    private int childCalls;

    @Before
    public void listen() {
        ViewCompat.setOnApplyWindowInsetsListener(pager, new PagerInsetsListener(pager));
    }

    /** Adds a child that answers any insets with the given sides. */
    private void addChild(int left, int top, int right, int bottom) {
        View child = new View(pager.getContext());
        ViewCompat.setOnApplyWindowInsetsListener(child, (v, insets) -> {
            childCalls++;
            // replaceSystemWindowInsets swaps only the system window sides, which are the values
            // the pager compares.
            return insets.replaceSystemWindowInsets(left, top, right, bottom);
        });
        pager.addView(child);
    }

    @Test
    public void eachSideIsTheSmallestOverTheChildren() {
        addChild(24, 0, 24, 40);
        addChild(0, 30, 10, 50);
        WindowInsets out = pager.dispatchApplyWindowInsets(
                new WindowInsets.Builder().setSystemWindowInsets(Insets.of(24, 30, 24, 40)).build());

        // Worked example: left min(24,0)=0, top min(0,30)=0, right min(24,10)=10, bottom
        // min(40,50)=40.
        assertEquals(Insets.of(0, 0, 10, 40), out.getSystemWindowInsets());
    }

    @Test
    public void consumedInsetsReturnAsGivenWithoutVisitingChildren() {
        addChild(0, 0, 0, 0);
        WindowInsets out = pager.dispatchApplyWindowInsets(WindowInsets.CONSUMED);

        assertTrue(out.isConsumed());
        assertEquals(0, childCalls);
    }
}
