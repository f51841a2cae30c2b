// Stand-in for imageslider's FlipperView: a plain placeholder view; it loads no image.
package technolifestyle.com.imageslider;

import android.content.Context;
import android.view.View;

public class FlipperView extends View {

    public FlipperView(Context context) {
        super(context);
    }

    public FlipperView setImageUrl(String url) {
        return this;
    }
}
