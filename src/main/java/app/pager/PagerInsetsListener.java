/*
 * Window-insets listener for a ViewPager. The pager applies the insets to itself first, and then
 * the same insets are dispatched to each child in turn. The result carries, on each side, the
 * smallest inset any child left unconsumed. The insets Rect is reused across calls and holds the
 * latest combined values.
 */
package app.pager;

import android.graphics.Rect;
import android.view.View;

import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;
import androidx.viewpager.widget.ViewPager;

public class PagerInsetsListener implements OnApplyWindowInsetsListener {

    public final ViewPager pager;
    public final Rect insets;

    public PagerInsetsListener(ViewPager viewPager) {
        pager = viewPager;
        insets = new Rect();
    }

    @Override
    public WindowInsetsCompat onApplyWindowInsets(View v, WindowInsetsCompat insets) {
        // The parameter hides the field of the same name, so the field is reached as this.insets
        // below.
        insets = ViewCompat.onApplyWindowInsets(v, insets);
        // When isConsumed() is true, the insets are returned as they are and no child is visited.
        if (insets.isConsumed()) {
            return insets;
        }

        // Update our internal insets
        Rect ourInsets = this.insets;
        // These are the pager's own values; the child loop below can only lower them.
        ourInsets.left = insets.getSystemWindowInsetLeft();
        ourInsets.top = insets.getSystemWindowInsetTop();
        ourInsets.right = insets.getSystemWindowInsetRight();
        ourInsets.bottom = insets.getSystemWindowInsetBottom();

        // Make sure our child views have applicable insets
        final int childCount = pager.getChildCount();
        for (int i = 0; i < childCount; i++) {
            // Every child receives the pager's insets, not values already lowered by an earlier
            // child.
            WindowInsetsCompat childInsets = ViewCompat.dispatchApplyWindowInsets(pager.getChildAt(i), insets);

            // Update our internal insets with combined return values
            ourInsets.left = Math.min(childInsets.getSystemWindowInsetLeft(), ourInsets.left);
            ourInsets.top = Math.min(childInsets.getSystemWindowInsetTop(), ourInsets.top);
            ourInsets.right = Math.min(childInsets.getSystemWindowInsetRight(), ourInsets.right);
            ourInsets.bottom = Math.min(childInsets.getSystemWindowInsetBottom(), ourInsets.bottom);
        }

        // Returns a copy of the pager's insets whose system-window values are replaced by the
        // per-side minimums.
        return insets.replaceSystemWindowInsets(ourInsets.left, ourInsets.top, ourInsets.right, ourInsets.bottom);
    }
}
