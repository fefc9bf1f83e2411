package android.support.v4.app;

import android.os.Bundle;

/**
 * Stand-in for the support library's ActivityOptionsCompat (the app uses androidx, not the support
 * library that ARouter 1.5.2 was built against): wraps androidx.core's ActivityOptionsCompat for
 * ARouter's Postcard.withOptionsCompat, which reads only toBundle().
 */
public class ActivityOptionsCompat {

    private final androidx.core.app.ActivityOptionsCompat options;

    public ActivityOptionsCompat(androidx.core.app.ActivityOptionsCompat options) {
        this.options = options;
    }

    public Bundle toBundle() {
        return options.toBundle();
    }
}
