package pl.droidsonroids.gif;

/**
 * Stand-in for android-gif-drawable's GifError (not served here: its decoder is native): the result
 * of opening a GIF. Nothing is decoded, so there is no error.
 */
public enum GifError {
    NO_ERROR(0);

    private final int errorCode;

    GifError(int errorCode) {
        this.errorCode = errorCode;
    }

    public int getErrorCode() {
        return errorCode;
    }
}
