// Stand-in for imageslider's FlipperLayout: a plain placeholder layout that holds its FlipperViews as
// children; it neither loads images nor flips.
package technolifestyle.com.imageslider;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class FlipperLayout extends FrameLayout {

    public FlipperLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void addFlipperView(FlipperView flipperView) {
        addView(flipperView);
    }

    public void removeAllFlipperViews() {
        removeAllViews();
    }
}
