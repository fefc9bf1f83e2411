package android.support.v4.app;

/**
 * Stand-in for the support library's Fragment (the app uses androidx, not the support library that
 * ARouter 1.5.2 was built against): ARouter's bytecode checks a route's fragment against this type
 * and calls setArguments(Bundle), which androidx's Fragment supplies. The app's fragments are
 * androidx ones and don't extend this class.
 */
public class Fragment extends androidx.fragment.app.Fragment {
}
