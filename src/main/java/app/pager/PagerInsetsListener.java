package app.pager;

import android.graphics.Rect;
import android.view.View;

import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;
import androidx.viewpager.widget.ViewPager;

public class PagerInsetsListener implements OnApplyWindowInsetsListener {

    public final ViewPager pager;
    /**
     * Reused on every call instead of allocating a Rect each time.
     */
    public final Rect insets;

    public PagerInsetsListener(ViewPager viewPager) {
        pager = viewPager;
        insets = new Rect();
    }

    @Override
    public WindowInsetsCompat onApplyWindowInsets(View v, WindowInsetsCompat insets) {
        insets = ViewCompat.b(v, insets);
        // When e() is true, the insets are returned as they are and no child is visited.
        if (insets.e()) {
            return insets;
        }

        // Update our internal insets
        Rect ourInsets = this.insets;
        ourInsets.left = insets.b();
        ourInsets.top = insets.d();
        ourInsets.right = insets.c();
        ourInsets.bottom = insets.a();

        // Make sure our child views have applicable insets
        final int childCount = pager.getChildCount();
        // Each side keeps the smallest value any child returned. A parent left of 24 with children
        // returning 24 and 0 gives 0. With no children, the parent's values pass through.
        for (int i = 0; i < childCount; i++) {
            WindowInsetsCompat childInsets = ViewCompat.a(pager.getChildAt(i), insets);

            // Update our internal insets with combined return values
            ourInsets.left = Math.min(childInsets.b(), ourInsets.left);
            ourInsets.top = Math.min(childInsets.d(), ourInsets.top);
            ourInsets.right = Math.min(childInsets.c(), ourInsets.right);
            ourInsets.bottom = Math.min(childInsets.a(), ourInsets.bottom);
        }

        // Returns insets rebuilt from the combined sides.
        return insets.a(ourInsets.left, ourInsets.top, ourInsets.right, ourInsets.bottom);
    }
}
