/*
 * Lists ApiUserBasicInfo users through a data-binding item layout and passes the tapped user to an
 * OnItemClickCallback. The adapter works on its own list: the constructor and setliveBean copy
 * entries into it, and getList hands that same list out.
 */
package com.britevan.voicelive.adpater;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.britevan.libuser.model.ApiUserBasicInfo;
import com.britevan.voicelive.R;
import com.britevan.voicelive.databinding.ItemVoiceliveUserBinding;

import java.util.ArrayList;
import java.util.List;

public class LiveUserAdapter extends RecyclerView.Adapter<LiveUserAdapter.ViewHolder> {

    List<ApiUserBasicInfo> liveBean = new ArrayList<>();
    OnItemClickCallback itemClickCallback;

    /**
     * Copies the given users, so later changes to the caller's list don't reach the adapter; a
     * null list throws here.
     */
    public LiveUserAdapter(List<ApiUserBasicInfo> liveBean) {
        this.liveBean.addAll(liveBean);
    }

    public void setliveBean( List<ApiUserBasicInfo> liveBeans){
        liveBean.clear();
        liveBean.addAll( liveBeans );
        notifyDataSetChanged();
    }
    public void setOnItemClickCallback(OnItemClickCallback itemClickCallback) {
        this.itemClickCallback = itemClickCallback;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ItemVoiceliveUserBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.item_voicelive_user, parent, false);
        return new ViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        holder.binding.setViewModel(liveBean.get(position));
        // The callback is called with no null check, so setOnItemClickCallback must be called
        // before any row is tapped.
        holder.binding.relative.setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        itemClickCallback.onCiclk(liveBean.get(position));
                    }
                }
        );
        // Applies the new view model now rather than at the next frame, so a recycled row never
        // shows its old user while scrolling.
        holder.binding.executePendingBindings();
    }

    static
    class ViewHolder extends RecyclerView.ViewHolder {
        ItemVoiceliveUserBinding binding;

        public ViewHolder(ItemVoiceliveUserBinding itemView) {
            super(itemView.getRoot());
            this.binding = itemView;
        }
    }

    @Override
    public int getItemCount() {
        return liveBean == null ? 0 : liveBean.size();
    }


    /**
     * Returns the internal list itself; edits made through it change what the adapter shows but
     * trigger no notify.
     */
    public List<ApiUserBasicInfo> getList() {
        return liveBean;
    }




    //点击列表的回调
    public interface OnItemClickCallback {
        void onCiclk(ApiUserBasicInfo  user_Info);
    }
}
