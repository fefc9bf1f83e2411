/*
 * Binds one list of face strings to text cells and routes taps to the listener supplied by the
 * owner. The "<" entry shows a backspace glyph and calls onFaceDeleteClick. An empty string gives
 * a cell with no click listener. Any other string is passed to onFaceClick as the text to insert.
 */
package com.britevan.message.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.britevan.message.R;

import java.util.List;

/**
 * One page of the chat's faces: each cell a face, "" an empty cell, "<" the delete key.
 */
public class ChatFaceAdapter extends RecyclerView.Adapter<ChatFaceAdapter.Vh> {

    private final List<String> mList;
    private final LayoutInflater mInflater;
    private final OnFaceClickListener mOnFaceClickListener;

    public ChatFaceAdapter(List<String> list, LayoutInflater inflater, OnFaceClickListener onFaceClickListener) {
        mList = list;
        mInflater = inflater;
        mOnFaceClickListener = onFaceClickListener;
    }

    @NonNull
    @Override
    public Vh onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new Vh(mInflater.inflate(R.layout.item_chat_face, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull Vh holder, int position) {
        String face = mList.get(position);
        TextView textView = (TextView) holder.itemView;
        // Only the displayed text changes for "<"; the click handler still tests the raw entry.
        textView.setText("<".equals(face) ? "⌫" : face);
        // The explicit null matters because cells are recycled: without it, an empty cell could
        // keep the listener of a face it showed before.
        textView.setOnClickListener(face.isEmpty() ? null : new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if ("<".equals(face)) {
                    mOnFaceClickListener.onFaceDeleteClick();
                } else {
                    mOnFaceClickListener.onFaceClick(face);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    static class Vh extends RecyclerView.ViewHolder {

        Vh(@NonNull View itemView) {
            super(itemView);
        }
    }

    public interface OnFaceClickListener {

        void onFaceClick(String face);

        void onFaceDeleteClick();
    }
}
