package im.zego.zegoexpress.callback;

/**
 * Stand-in for Zego Express's IZegoMediaPlayerLoadResourceCallback (Zego Express is not served, and
 * its engine is native and remote): told how loading a media resource went (0: loaded).
 */
public interface IZegoMediaPlayerLoadResourceCallback {

    void onLoadResourceCallback(int errorCode);
}
