/*
 * Displays VoiceLiveMoreBean entries as an image and a name, and reports a tap on a row's
 * More_lin_id layout to a VoiceLiveMoreItmeCallBack as the row's position. setData refills the
 * adapter's own list, and the callback has to be set before any row is tapped, since it is called
 * unchecked.
 */
package com.britevan.voicelive.adpater;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.britevan.voicelive.R;
import com.britevan.voicelive.bean.VoiceLiveMoreBean;

import java.util.ArrayList;
import java.util.List;

public class VoiceLiveMoreAdpater extends RecyclerView.Adapter<VoiceLiveMoreAdpater.VoiceLiveMoreViewHodel> {

    private Context mContext;
    private List<VoiceLiveMoreBean> mList=new ArrayList<>();
    private VoiceLiveMoreItmeCallBack callBack;

    public VoiceLiveMoreAdpater(Context context) {

        mContext=context;
    }

    /**
     * Clears only when there is something to clear, then copies data in; the caller's list is not
     * kept, and a null data throws at addAll.
     */
    public void setData(List<VoiceLiveMoreBean> data) {

        if (mList!=null&&mList.size()>0){

            mList.clear();

        }

        mList.addAll(data);
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public VoiceLiveMoreViewHodel onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        View view= LayoutInflater.from(mContext).inflate(R.layout.voice_live_more_item,null,false);

        return new VoiceLiveMoreViewHodel(view);
    }

    @Override
    public void onBindViewHolder(@NonNull VoiceLiveMoreViewHodel hodel, int position) {

        hodel.name.setText(mList.get(position).name);
        // src is a drawable resource id, set as the image view's background rather than as its
        // image content.
        hodel.image.setBackgroundResource(mList.get(position).src);


        hodel.More_lin_id.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // The position passed is the one this row was bound at, captured when the listener
                // was set.
                callBack.onClick(position);

            }
        });

    }

    @Override
    public int getItemCount() {
        return mList.size();
    }


    public class VoiceLiveMoreViewHodel extends RecyclerView.ViewHolder{

        public ImageView image;
        public TextView name;
        public LinearLayout More_lin_id;


        public VoiceLiveMoreViewHodel(@NonNull View itemView) {
            super(itemView);
            image=itemView.findViewById(R.id.image);
            name=itemView.findViewById(R.id.name);
            More_lin_id=itemView.findViewById(R.id.More_lin_id);
        }
    }

    public void setVoiceLiveMoreItmeCallBack(VoiceLiveMoreItmeCallBack voiceLiveMoreItmeCallBack){

        callBack=voiceLiveMoreItmeCallBack;
    }

    /**
     * Receives only the tapped row's index, not its bean.
     */
    public interface VoiceLiveMoreItmeCallBack{

        void onClick(int position);
    }
}
