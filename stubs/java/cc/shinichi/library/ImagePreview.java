package cc.shinichi.library;

import android.content.Context;

import java.util.List;

/**
 * Stand-in for BigImageViewPager's ImagePreview (not served): the builder of a full-screen image
 * preview. start() opens no viewer; the builder only keeps the images and the index asked for.
 */
public class ImagePreview {

    private static final ImagePreview instance = new ImagePreview();

    private Context context;
    private int index;
    private List<String> imageList;
    private boolean showDownButton;

    public static ImagePreview getInstance() {
        return instance;
    }

    public ImagePreview setContext(Context context) {
        this.context = context;
        return this;
    }

    public ImagePreview setIndex(int index) {
        this.index = index;
        return this;
    }

    public ImagePreview setImageList(List<String> imageList) {
        this.imageList = imageList;
        return this;
    }

    public ImagePreview setShowDownButton(boolean showDownButton) {
        this.showDownButton = showDownButton;
        return this;
    }

    public void start() {
    }
}
