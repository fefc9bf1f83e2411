/*
 * RecyclerView adapter that shows CityBean entries as rows of city names and reports a tapped city
 * through a callback. The list comes from the constructor or from setData, which redraws every
 * row. Each view holder fills in the name and attaches its click listener whenever it is bound.
 * The callback must be registered through setOnItemClickListener before any row is tapped.
 */
package com.britevan.util.utils.city_select;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.britevan.base.listener.OnBeanCallback;
import com.britevan.util.R;

import java.util.ArrayList;
import java.util.List;

public class CityItemAdapter extends RecyclerView.Adapter {
    OnBeanCallback<CityBean> onBeanCallback;
    private List<CityBean> mList = new ArrayList<>();
    public  CityItemAdapter(List<CityBean> mList){
        this.mList=mList;
    }
    /**
     * Keeps the caller's list reference as it is, then redraws all rows.
     */
    public void  setData(List<CityBean> mList){
        this.mList=mList;
        notifyDataSetChanged();
    }
    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        // Passing false for attachToRoot leaves attaching the row to RecyclerView.
        return new CityViewHolder(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_sort_city, viewGroup, false));
    }
    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int i) {
        ((CityViewHolder) viewHolder).setData(mList.get(i));
    }
    @Override
    public int getItemCount() {
        // A null list yields zero rows instead of failing.
        return this.mList == null ? 0 : mList.size();
    }




    class CityViewHolder extends RecyclerView.ViewHolder {
        private TextView tvName;
        public CityViewHolder(@NonNull View itemView) {
            super(itemView);
            tvName = itemView.findViewById(R.id.tv_city_name);
        }

        void setData(CityBean cityBean) {
            tvName.setText(cityBean.name);
            // The listener is replaced on every bind, so a recycled holder reports the city it
            // currently shows.
            tvName.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onBeanCallback.onClick(cityBean);
                }
            });

        }
    }
    public void setOnItemClickListener(OnBeanCallback<CityBean> onBeanCallback) {
        this.onBeanCallback = onBeanCallback;

    }
}
