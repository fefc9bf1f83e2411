package com.britevan.util.utils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * The faces a chat offers: emoji, sent as text in the message.
 */
public class FaceUtil {

    private static final String[] FACES = {
            "😀", "😁", "😂", "🤣", "😃", "😄", "😅", "😆", "😉", "😊", "😋", "😎", "😍", "😘",
            "🙂", "🤗", "🤔", "😐", "😑", "😶", "🙄", "😏", "😣", "😥", "😮", "😪", "😫", "😴",
            "😌", "😛", "😜", "😝", "😒", "😓", "😔", "😕", "🙃", "😲", "😭", "😱", "😡", "👍",
            "👏", "🙏", "💪", "❤", "💔", "🌹", "🎉"};

    /** A new list of the faces each call, which the caller may change. */
    public static List<String> getFaceList() {
        return new ArrayList<>(Arrays.asList(FACES));
    }
}
