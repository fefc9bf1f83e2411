/*
 * Holds income ranking rows for a RecyclerView. setData replaces the list and addData appends to
 * it, and each then redraws every row. onBindViewHolder fills one item_invitation_rank row from
 * the AppUserIncomeRankingDto at that position. Rows are copied into the adapter's own list, so
 * adding to or removing from the caller's list later does not change what is shown.
 */
package com.britevan.centercommon.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.britevan.centercommon.R;
import com.britevan.libuser.model.AppUserIncomeRankingDto;
import com.britevan.util.utils.glide.ImageLoader;

import java.util.ArrayList;
import java.util.List;

/**
 * The income ranking: rank, avatar, name, how many the user invited and the amount earned.
 */
public class InvitationRankAdapter extends RecyclerView.Adapter<InvitationRankAdapter.Holder> {

    private final List<AppUserIncomeRankingDto> list = new ArrayList<>();

    public void setData(List<AppUserIncomeRankingDto> data) {
        // A null argument makes addAll throw after the old rows are already cleared, leaving the
        // list empty.
        list.clear();
        list.addAll(data);
        notifyDataSetChanged();
    }

    public void addData(List<AppUserIncomeRankingDto> data) {
        // Appends without moving existing rows; e.g. 20 rows plus 10 gives positions 0 to 29, and
        // all of them are redrawn, not just the new ten.
        list.addAll(data);
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new Holder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_invitation_rank, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull Holder holder, int position) {
        AppUserIncomeRankingDto item = list.get(position);
        // The cast makes the rank print as a whole number.
        holder.index.setText(String.valueOf((int) item.serialNumber));
        holder.name.setText(item.username);
        holder.people.setText("已邀请" + item.numberOfInvitations + "人");
        // Always two decimals with the yuan sign, e.g. 12.5 prints as "12.50元"; String.format uses
        // the default locale, so the decimal mark can differ by device.
        holder.amount.setText(String.format("%.2f元", item.totalAmount));
        ImageLoader.loadImage(item.avatar, holder.avatar, R.mipmap.ic_default_place_hold, R.mipmap.ic_error_place_hold);
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    /**
     * Each row's five views are looked up once when the holder is created, so binding does no
     * findViewById calls.
     */
    static class Holder extends RecyclerView.ViewHolder {
        final TextView index;
        final ImageView avatar;
        final TextView name;
        final TextView people;
        final TextView amount;

        Holder(View itemView) {
            super(itemView);
            index = itemView.findViewById(R.id.tvRankIndex);
            avatar = itemView.findViewById(R.id.ivRankAvatar);
            name = itemView.findViewById(R.id.tvRankName);
            people = itemView.findViewById(R.id.tvRankPeople);
            amount = itemView.findViewById(R.id.tvRankAmount);
        }
    }
}
