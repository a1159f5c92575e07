// Stand-in for com.github.chrisbanes.photoview.PhotoView (library not served here): an image view
// that shows the whole picture centred. The app calls only setImageURI, which ImageView provides.
package com.github.chrisbanes.photoview;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

public class PhotoView extends ImageView {

    public PhotoView(Context context) {
        this(context, null);
    }

    public PhotoView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setScaleType(ScaleType.FIT_CENTER);
    }
}
