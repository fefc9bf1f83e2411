/*
 * Fills a fixed three-row ranking of PK gift senders, where each row shows its rank starting from
 * 1 and either a sender's avatar or the icon_pk_gift image. Which rows get an avatar depends on
 * how many senders the list holds, while getItemCount reports 3 whatever the list size.
 */
package com.britevan.voicelive.adpater;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.britevan.libuser.model.PkGiftSender;
import com.britevan.util.utils.glide.ImageLoader;
import com.britevan.voicelive.R;
import com.makeramen.roundedimageview.RoundedImageView;

import java.util.ArrayList;
import java.util.List;

public class VoiceLivePKGiftAdpater extends RecyclerView.Adapter<VoiceLivePKGiftAdpater.VoiceLivePKGiftViewHolder> {


    private Context mContext;
    private List<PkGiftSender> mList=new ArrayList<>();


    public VoiceLivePKGiftAdpater(Context context) {
        mContext=context;
    }


    /**
     * Empties the adapter's own list.
     * It then copies the entries of data into it.
     */
    public void getData(List<PkGiftSender> data) {
        mList.clear();
        mList.addAll(data);
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public VoiceLivePKGiftViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        View view= LayoutInflater.from(mContext).inflate(R.layout.voice_live_pk_gift_item,parent,false);

        return new VoiceLivePKGiftViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull VoiceLivePKGiftViewHolder holder, int position) {

        // Rank is position plus one, turned into text by string concatenation, so the rows read 1,
        // 2 and 3.
        holder.Pk_Gift_Number.setText(""+(position+1));

        // With one sender, row 0 shows that sender's avatar and rows 1 and 2 show the gift icon.
        if (mList.size()==1) {

            if (position==0){

                ImageLoader.display(mList.get(position).avatar,holder.Pk_Gift_image,
                        R.mipmap.ic_default_place_hold, R.mipmap.ic_error_place_hold);

            }else {

                ImageLoader.display(R.mipmap.icon_pk_gift,holder.Pk_Gift_image);
            }
        } else if (mList.size()==2) {

            // With two senders, rows 0 and 1 show their avatars, and row 2, which has no sender,
            // shows the icon.
            if (position==2){

                ImageLoader.display(R.mipmap.icon_pk_gift,holder.Pk_Gift_image);

            }else {
                ImageLoader.display(mList.get(position).avatar,holder.Pk_Gift_image,
                        R.mipmap.ic_default_place_hold, R.mipmap.ic_error_place_hold);
            }

        } else if (mList.size()==3) {

            // With exactly three senders, each row shows its own sender's avatar.
            ImageLoader.display(mList.get(position).avatar,holder.Pk_Gift_image,
                    R.mipmap.ic_default_place_hold, R.mipmap.ic_error_place_hold);

        } else {

            // With no senders or more than three, every row shows the icon and no sender entry is
            // read.
            ImageLoader.display(R.mipmap.icon_pk_gift,holder.Pk_Gift_image);

        }


    }

    @Override
    public int getItemCount() {

        if (mList.size()<=3){

        }
        // The row count stays 3 for any list size, and the branches above never read past the
        // senders present.
        return 3;
    }


    public class VoiceLivePKGiftViewHolder extends RecyclerView.ViewHolder{

        public TextView Pk_Gift_Number;//PK打赏列表
        public RoundedImageView Pk_Gift_image;//PK打赏列表头像

        public VoiceLivePKGiftViewHolder(@NonNull View itemView) {
            super(itemView);
            Pk_Gift_Number=itemView.findViewById(R.id.Pk_Gift_Number);
            Pk_Gift_image=itemView.findViewById(R.id.Pk_Gift_image);
        }
    }
}
