package im.zego.zegoexpress.callback;

/**
 * Stand-in for Zego Express's IZegoDestroyCompletionCallback (Zego Express is not served, and its
 * engine is native and remote): told when the engine has been destroyed.
 */
public interface IZegoDestroyCompletionCallback {

    void onDestroyCompletion();
}
