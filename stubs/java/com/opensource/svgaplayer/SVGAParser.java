package com.opensource.svgaplayer;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.io.IOException;
import java.io.InputStream;
import java.net.URL;

/**
 * Stand-in for SVGAPlayer's SVGAParser (not served): the file format is not decoded. Assets and
 * URLs complete with an entity named after them; an input stream is read to its end and completes
 * with an entity named by its cache key, or calls onError when it cannot be read. Results reach
 * the completion on the main thread. Java reaches the shared parser through
 * SVGAParser.Companion.shareParser(), Kotlin through SVGAParser.shareParser().
 */
public class SVGAParser {

    public static final Companion Companion = new Companion();

    private static final SVGAParser shareParser = new SVGAParser(null);

    public SVGAParser(Context context) {
    }

    public static SVGAParser shareParser() {
        return shareParser;
    }

    /**
     * Nothing to set up: no asset is opened here.
     */
    public void init(Context context) {
    }

    /**
     * Only rendering uses the frame size, and nothing is rendered here.
     */
    public void setFrameSize(int frameWidth, int frameHeight) {
    }

    public void decodeFromAssets(String name, ParseCompletion callback) {
        complete(new SVGAVideoEntity(name), callback);
    }

    public void decodeFromURL(URL url, ParseCompletion callback) {
        complete(new SVGAVideoEntity(url.toString()), callback);
    }

    public void decodeFromInputStream(InputStream inputStream, String cacheKey, ParseCompletion callback,
                                      boolean closeInputStream) {
        try {
            byte[] buffer = new byte[8192];
            while (inputStream.read(buffer) != -1) {
                // read to the end
            }
        } catch (IOException e) {
            new Handler(Looper.getMainLooper()).post(callback::onError);
            return;
        } finally {
            if (closeInputStream) {
                try {
                    inputStream.close();
                } catch (IOException ignored) {
                }
            }
        }
        complete(new SVGAVideoEntity(cacheKey), callback);
    }

    private void complete(SVGAVideoEntity videoItem, ParseCompletion callback) {
        new Handler(Looper.getMainLooper()).post(() -> callback.onComplete(videoItem));
    }

    public interface ParseCompletion {

        void onComplete(SVGAVideoEntity videoItem);

        void onError();
    }

    public static final class Companion {

        private Companion() {
        }

        public SVGAParser shareParser() {
            return shareParser;
        }
    }
}
