// Stand-in for android-gif-drawable's GifImageView (native decoder, not loadable on a desktop JVM):
// an ImageView that shows the first frame of its GIF source like any other image.
package pl.droidsonroids.gif;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

public class GifImageView extends ImageView {
    public GifImageView(Context context) {
        super(context);
    }

    public GifImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
