// Stand-in for imageslider's FlipperView: a plain placeholder view that keeps its image URL and loads
// nothing.
package technolifestyle.com.imageslider;

import android.content.Context;
import android.view.View;

public class FlipperView extends View {

    private String imageUrl;

    public FlipperView(Context context) {
        super(context);
    }

    public FlipperView setImageUrl(String url) {
        imageUrl = url;
        return this;
    }
}
