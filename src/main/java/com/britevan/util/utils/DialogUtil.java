/*
 * Builds the app's dialogs in two ways. Custom layouts go through createBaseDialog, which makes a
 * Dialog in the given style and sets its cancel flags. Plain messages, text input and string lists
 * go through AlertDialog.Builder. The custom-layout methods expect fixed view ids in the layout
 * (tv_loading, or btn_confirm and btn_cancel). Button handlers on custom layouts dismiss the
 * dialog before calling back. String-list dialogs resolve resource ids to text first, so a tapped
 * index maps to both the text and the id.
 */
package com.britevan.util.utils;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.britevan.util.R;

/**
 * The app's common dialogs. The loading dialogs are returned without being shown (except by
 * showLoadingDialog); every other dialog here is shown at once.
 */
public class DialogUtil {

    /**
     * Loading dialog (R.layout.dialog_loading in R.style.dialog2), not cancelable.
     */
    public static Dialog createLoadingDialog(Context context) {
        // Neither the back key nor a tap outside closes this dialog, so the caller must dismiss
        // it.
        return createLoadingDialog(context, R.style.dialog2, R.layout.dialog_loading, false, false,
                context.getString(R.string.util_loading));
    }

    /**
     * Same as createLoadingDialog(context); the dialog comes back unshown.
     */
    public static Dialog loadingDialog(Context context) {
        return createLoadingDialog(context);
    }

    /**
     * The caller owns the returned, already visible dialog and must dismiss it.
     */
    public static Dialog showLoadingDialog(Context context) {
        Dialog dialog = createLoadingDialog(context);
        dialog.show();
        return dialog;
    }

    /**
     * Loading dialog of layout (which has the R.id.tv_loading text view) showing text.
     */
    public static Dialog createLoadingDialog(Context context, int style, int layout, boolean cancelable,
                                             boolean canceledOnTouchOutside, String text) {
        Dialog dialog = createBaseDialog(context, style, layout, cancelable, canceledOnTouchOutside);
        // createBaseDialog has already run setContentView, so the view can be found. A layout
        // without tv_loading gives null here, and setText then throws a NullPointerException.
        TextView textView = dialog.findViewById(R.id.tv_loading);
        textView.setText(text);
        return dialog;
    }

    public static Dialog loadingDialog(Context context, int style, int layout, boolean cancelable,
                                       boolean canceledOnTouchOutside, String text) {
        return createLoadingDialog(context, style, layout, cancelable, canceledOnTouchOutside, text);
    }

    /**
     * Shows layout in a dialog of style and returns it, for the caller to find its views.
     */
    public static Dialog getBaseDialog(Context context, int style, int layout, boolean cancelable,
                                       boolean canceledOnTouchOutside) {
        Dialog dialog = createBaseDialog(context, style, layout, cancelable, canceledOnTouchOutside);
        dialog.show();
        return dialog;
    }

    public static Dialog createDialog(Context context, int style, int layout, boolean cancelable,
                                      boolean canceledOnTouchOutside) {
        // Despite its name, this shows the dialog, as getBaseDialog does.
        return getBaseDialog(context, style, layout, cancelable, canceledOnTouchOutside);
    }

    /**
     * Shows layout, whose R.id.btn_confirm and R.id.btn_cancel close the dialog and call
     * onConfirmClick() and onCancelClick().
     */
    public static void show2BtnDialog(Context context, int style, int layout, boolean cancelable,
                                      boolean canceledOnTouchOutside, final SimpleCallback callback) {
        // The layout must hold both btn_confirm and btn_cancel, or the lookup returns null and
        // setOnClickListener throws. When cancelable, the back key or an outside tap closes the
        // dialog without calling either callback method.
        final Dialog dialog = getBaseDialog(context, style, layout, cancelable, canceledOnTouchOutside);
        dialog.findViewById(R.id.btn_confirm).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Dismissing first closes the dialog even if the callback throws, and leaves the
                // screen free for any dialog the callback opens.
                dialog.dismiss();
                callback.onConfirmClick();
            }
        });
        dialog.findViewById(R.id.btn_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                callback.onCancelClick();
            }
        });
    }

    /**
     * Like show2BtnDialog, calling onConfirm() and onCancel().
     */
    public static void showCustomDialog(Context context, int style, int layout, boolean cancelable,
                                        boolean canceledOnTouchOutside, final DialogCallback callback) {
        // Same view-id rules and cancel behaviour as show2BtnDialog, but calling the
        // DialogCallback methods.
        final Dialog dialog = getBaseDialog(context, style, layout, cancelable, canceledOnTouchOutside);
        dialog.findViewById(R.id.btn_confirm).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                callback.onConfirm();
            }
        });
        dialog.findViewById(R.id.btn_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                callback.onCancel();
            }
        });
    }

    public static void showDialog(Context context, int style, int layout, boolean cancelable,
                                  boolean canceledOnTouchOutside, DialogCallback callback) {
        // Another name for showCustomDialog.
        showCustomDialog(context, style, layout, cancelable, canceledOnTouchOutside, callback);
    }

    /**
     * Message with a confirm and a cancel button; title may be null, confirmText null means
     * the default "确定".
     */
    public static void showSimpleDialog(Context context, String title, String content, String confirmText,
                                        boolean cancelable, final SimpleCallback callback) {
        // AlertDialog closes itself after either button, so the handlers only call back. A null
        // title leaves the title area out, and a cancel by the back key calls neither method. The
        // callback must not be null, because neither handler checks it.
        new AlertDialog.Builder(context)
                .setTitle(title)
                .setMessage(content)
                .setCancelable(cancelable)
                .setPositiveButton(confirmText != null ? confirmText : context.getString(R.string.util_confirm),
                        new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                callback.onConfirmClick();
                            }
                        })
                .setNegativeButton(R.string.util_cancel, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        callback.onCancelClick();
                    }
                })
                .show();
    }

    public static void showSimpleDialog(Context context, String title, String content, boolean cancelable,
                                        SimpleCallback callback) {
        showSimpleDialog(context, title, content, null, cancelable, callback);
    }

    public static void showSimpleDialog(Context context, String content, boolean cancelable, SimpleCallback callback) {
        showSimpleDialog(context, null, content, null, cancelable, callback);
    }

    /**
     * Message with one "知道了" button; callback (may be null) gets onConfirmClick() on it.
     */
    public static void showKnowDialog(Context context, String content, SimpleCallback callback) {
        showOneButtonDialog(context, content, R.string.util_know, callback);
    }

    /**
     * Message with one "确定" button; callback (may be null) gets onConfirmClick() on it.
     */
    public static void showMessageDialog(Context context, String content, SimpleCallback callback) {
        showOneButtonDialog(context, content, R.string.util_confirm, callback);
    }

    /**
     * Shared by showKnowDialog and showMessageDialog, which differ only in the button's string id.
     * The builder keeps AlertDialog's default of being cancelable, so the back key closes the
     * dialog without any call.
     */
    private static void showOneButtonDialog(Context context, String content, int buttonText,
                                            final SimpleCallback callback) {
        new AlertDialog.Builder(context)
                .setMessage(content)
                .setPositiveButton(buttonText, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // The null check lets callers pass no callback and simply close the
                        // message.
                        if (callback != null) {
                            callback.onConfirmClick();
                        }
                    }
                })
                .show();
    }

    /**
     * One-line text input; confirm passes the text as typed.
     */
    public static void showInputDialog(Context context, final InputCallback callback) {
        // A fresh EditText is made on each call, kept to one line of input.
        final EditText editText = new EditText(context);
        editText.setSingleLine();
        new AlertDialog.Builder(context)
                .setView(editText)
                .setPositiveButton(R.string.util_confirm, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // The text is passed untrimmed and may be empty. The cancel button has a
                        // null listener, so it only closes the dialog.
                        callback.onConfirm(editText.getText().toString());
                    }
                })
                .setNegativeButton(R.string.util_cancel, null)
                .show();
    }

    /**
     * List of the strings with ids array; a tap passes the string and its resource id.
     */
    public static void showStringArrayDialog(Context context, String title, final Integer[] array,
                                             final StringArrayDialogCallback callback) {
        // items[i] is the text of array[i], so the tapped index which picks both. For example,
        // with array {idA, idB}, a tap on the second row gives onItemClick(text of idB, idB).
        final String[] items = getStrings(context, array);
        new AlertDialog.Builder(context)
                .setTitle(title)
                .setItems(items, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        callback.onItemClick(items[which], array[which]);
                    }
                })
                .show();
    }

    public static void showStringArrayDialog(Context context, Integer[] array, StringArrayDialogCallback callback) {
        // A null title leaves the list without a header.
        showStringArrayDialog(context, null, array, callback);
    }

    /**
     * List of the strings with ids array; a tap passes the string and its position in the list.
     */
    public static void showListDialog(Context context, Integer[] array, final OnItemClickListener listener) {
        final String[] items = getStrings(context, array);
        new AlertDialog.Builder(context)
                .setItems(items, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // Passes the row's zero-based position, not its resource id as
                        // showStringArrayDialog does.
                        listener.onItemClick(items[which], which);
                    }
                })
                .show();
    }

    private static Dialog createBaseDialog(Context context, int style, int layout, boolean cancelable,
                                           boolean canceledOnTouchOutside) {
        // Only builds and configures the dialog; showing is left to the callers, which is how the
        // loading dialogs come back unshown.
        Dialog dialog = new Dialog(context, style);
        dialog.setContentView(layout);
        dialog.setCancelable(cancelable);
        dialog.setCanceledOnTouchOutside(canceledOnTouchOutside);
        return dialog;
    }

    /**
     * An empty array gives an empty list. A null element throws a NullPointerException when it is
     * unboxed for getString.
     */
    private static String[] getStrings(Context context, Integer[] array) {
        String[] items = new String[array.length];
        for (int i = 0; i < array.length; i++) {
            items[i] = context.getString(array[i]);
        }
        return items;
    }

    /**
     * Taken by show2BtnDialog, showSimpleDialog, showKnowDialog and showMessageDialog; the
     * one-button dialogs call only onConfirmClick().
     */
    public interface SimpleCallback {

        void onConfirmClick();

        void onConfirmClick(String content);

        void onCancelClick();
    }

    /**
     * Callbacks of showCustomDialog/showDialog; onConfirmText and onInput are not called by those.
     */
    public abstract static class DialogCallback {

        public abstract void onConfirm();

        public abstract void onCancel();

        public void onConfirmText(String text) {
        }

        public void onInput(String text) {
        }
    }

    public interface InputCallback {

        void onConfirm(String content);
    }

    /**
     * tag is the string resource id of the tapped row.
     */
    public interface StringArrayDialogCallback {

        void onItemClick(String text, int tag);
    }

    /**
     * position is the zero-based row index.
     */
    public interface OnItemClickListener {

        void onItemClick(String text, int position);
    }
}
