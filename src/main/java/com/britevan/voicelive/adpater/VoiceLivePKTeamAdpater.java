/*
 * Shows the seats of one side in a team PK as a RecyclerView list of PkUserVoiceAssistan items,
 * each wrapping a seat record and its gift vote count. The owner fills the list with getData,
 * swaps single seats with getData1 and pushes speaking volumes with refreshVolume. The volume path
 * posts payload 1, so only the sound-wave animation is rebound, while the other updates go through
 * the full bind. Taps reach the registered VoiceLivePKRoomItemCallBack only for seats whose
 * anchorId equals LiveConstants.ANCHORID, so setVoiceLivePKRoomItemCallBack must be called before
 * such a tap.
 */
package com.britevan.voicelive.adpater;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.britevan.frame.config.LiveConstants;
import com.britevan.libuser.model.PkUserVoiceAssistan;
import com.britevan.util.utils.glide.ImageLoader;
import com.britevan.util.view.VoiceAnchorAnimation;
import com.britevan.util.view.VoiceGifImageView;
import com.britevan.voicelive.R;

import java.util.ArrayList;
import java.util.List;

/**
 * 团队pk
 * */
public class VoiceLivePKTeamAdpater extends RecyclerView.Adapter<VoiceLivePKTeamAdpater.VoiceLivePKTeamViewHodel> {
   public Context mContext;
   /**
    * Owned by the adapter: callers' lists are copied into it, so later changes to a passed list do
    * not show until getData runs again.
    */
   private List<PkUserVoiceAssistan> mList = new ArrayList<>();
   public  VoiceLivePKTeamAdpater(Context mContext){
      this.mContext=mContext;
   }

   /**
    * Replaces every item and redraws the whole list; a null list empties the adapter rather than
    * keeping the old seats.
    */
   public void getData(List<PkUserVoiceAssistan> list) {
      mList.clear();
      if (list != null) {
         mList.addAll(list);
      }
      notifyDataSetChanged();
   }

   /**
    * Each item whose seat number equals the new item's is replaced at the same index and fully
    * rebound; if no seat number matches, nothing changes.
    */
   public void getData1(PkUserVoiceAssistan usersVoiceAssistan) {
      for (int i = 0; i < mList.size(); i++) {
         if (usersVoiceAssistan.usersVoiceAssistan.no == mList.get(i).usersVoiceAssistan.no) {
            mList.remove(i);
            mList.add(i, usersVoiceAssistan);
            notifyItemChanged(i);
         }
      }
   }
   //麦位音量
   public void refreshVolume(long uid, int volumeVal) {
      // Stores the new volume on every item with this uid and notifies with payload 1, so the
      // payload overload of onBindViewHolder only toggles the wave animation instead of reloading
      // the avatar, votes and sticker.
      if (mList != null) {
         for (int i = 0; i < mList.size(); i++) {
            if (uid == mList.get(i).usersVoiceAssistan.uid) {
               mList.get(i).usersVoiceAssistan.volumeVal = volumeVal;
               notifyItemRangeChanged(i, 1, 1);
            }
         }
      }
   }


   @NonNull
   @Override
   public VoiceLivePKTeamViewHodel onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
      View view = LayoutInflater.from(mContext).inflate(R.layout.voice_pk_mike, null, false);
      return new VoiceLivePKTeamViewHodel(view);
   }

   @Override
   public void onBindViewHolder(@NonNull VoiceLivePKTeamViewHodel holder, int position, @NonNull List<Object> payloads) {
      // An empty payload list means a full change, so the full bind runs instead.
      if (payloads == null || payloads.size() < 1) {
         onBindViewHolder(holder, position);
      } else {
         for (Object object : payloads) {
            if (object instanceof Integer) {
               int type = (int) object;
               // Payload 1 comes from refreshVolume: a volume above 2 starts the wave, so
               // volumeVal 3 animates and 2 stops it.
               if (type == 1) {
                  if(mList.get(position).usersVoiceAssistan.volumeVal>2){
                     holder.VoiceAspreadView.startAnim();
                  }else{
                     holder.VoiceAspreadView.stopAnim();
                  }
               }
            }
         }
      }
   }
   private VoiceLivePKRoomItemCallBack callBack;
   /**
    * Receives the adapter position of a tapped seat that belongs to the current anchor.
    */
   public   interface VoiceLivePKRoomItemCallBack {
      void onClick(int position);
   }
   @Override
   public void onBindViewHolder(@NonNull VoiceLivePKTeamViewHodel holder, int position) {
      final PkUserVoiceAssistan data = mList.get(position);
      // status 0 is an empty seat: retireState 0 shows the closed-seat icon and any other value
      // shows the default empty seat.
      if (data.usersVoiceAssistan.status == 0) {
         if (data.usersVoiceAssistan.retireState == 0) {//麦位,关
            holder.VoiceLive_Audience_Image.setImageResource(R.mipmap.voice_close_mike);
         } else {
            holder.VoiceLive_Audience_Image.setImageResource(R.mipmap.ic_party_default_seat);
         }
      } else {//头像
         //如果没头像 加载默认头像
         if (data.usersVoiceAssistan.avatarThumb == null || data.usersVoiceAssistan.avatarThumb.equals("")) {
            holder.VoiceLive_Audience_Image.setImageResource(R.mipmap.ic_default_place_hold);
         } else {
            ImageLoader.display(data.usersVoiceAssistan.avatarThumb, holder.VoiceLive_Audience_Image, R.mipmap.ic_default_place_hold, R.mipmap.ic_error_place_hold);
         }
      }

      // Only sex 1 and 2 have their own border; any other value falls back to the default
      // background.
      if (data.usersVoiceAssistan.sex == 1) {//昵称边框颜色
         holder.VoiceLive_Audience_Re.setBackgroundResource(R.drawable.circular_man_bg);
      } else if (data.usersVoiceAssistan.sex == 2) {
         holder.VoiceLive_Audience_Re.setBackgroundResource(R.drawable.circular_female_bg);
      } else {
         holder.VoiceLive_Audience_Re.setBackgroundResource(R.drawable.circular_default_bg);
      }

      if (data.usersVoiceAssistan.onOffState == 0) {//闭麦
         holder.VoiceLive_Audience_Mike.setVisibility(View.VISIBLE);//闭麦图标
      } else {//开麦
         holder.VoiceLive_Audience_Mike.setVisibility(View.GONE);//闭麦图标
      }

      //声浪
      if (mList.get(position).usersVoiceAssistan.status == 0) {
         holder.VoiceAspreadView.stopAnim();
      } else {
         // The full bind only ever stops the wave, for an empty seat, a closed mic or a volume of
         // 2 or less; starting it is left to the payload path after refreshVolume. The sex is
         // copied first so the animation has the occupant's value when it next starts.
         holder.VoiceAspreadView.sex = mList.get(position).usersVoiceAssistan.sex;
         if (mList.get(position).usersVoiceAssistan.onOffState == 0) {
            holder.VoiceAspreadView.stopAnim();
         } else if (mList.get(position).usersVoiceAssistan.volumeVal <= 2) {
            holder.VoiceAspreadView.stopAnim();
         }
      }

      // The vote count comes from the PK wrapper, not from the seat record.
      holder.VoiceLive_Audience_Votes.setText(String.valueOf(data.giftVotes));
      // 仅当前主播的麦位响应点击
      holder.frame.setOnClickListener(new View.OnClickListener() {
         @Override
         public void onClick(View v) {
            // The list is read at the bound position when the tap happens, so the seat's current
            // anchorId decides; taps on seats of any other anchor are ignored.
            if (mList.get(position).usersVoiceAssistan.anchorId == LiveConstants.ANCHORID) {
               callBack.onClick(position);
            }
         }
      });

      // A sticker plays only on an occupied seat with a non-empty strickerURL; otherwise the gift
      // view is hidden so a recycled row does not keep showing an old sticker.
      if (mList.get(position).usersVoiceAssistan.status != 0) {
         if (!TextUtils.isEmpty(mList.get(position).usersVoiceAssistan.strickerURL)) {
            holder.VoiceLive_Gift.setVisibility(View.VISIBLE);
            holder.VoiceLive_Gift.start(mList.get(position).usersVoiceAssistan.strickerURL);
         } else {
            holder.VoiceLive_Gift.setVisibility(View.GONE);
         }
      } else {
         holder.VoiceLive_Gift.setVisibility(View.GONE);
      }

   }

   @Override
   public int getItemCount() {
      return mList.size();
   }
   /**
    * Looks up each child view once by id, so later binds do not search the view tree again.
    */
   public class VoiceLivePKTeamViewHodel extends RecyclerView.ViewHolder {
      public ImageView  VoiceLive_Audience_Image;//头像
      public ImageView VoiceLive_Audience_Mike;//关闭麦克风图标
      public RelativeLayout  VoiceLive_Audience_Re;
      public TextView VoiceLive_Audience_Votes;//获得的票数
      public VoiceAnchorAnimation VoiceAspreadView;//动画
      public RelativeLayout frame;
      public VoiceGifImageView VoiceLive_Gift;// 表情动画

      public VoiceLivePKTeamViewHodel(@NonNull View itemView) {
         super(itemView);
         VoiceLive_Audience_Image=itemView.findViewById(R.id.VoiceLive_Audience_Image);
         VoiceLive_Audience_Mike=itemView.findViewById(R.id.VoiceLive_Audience_Mike);
         VoiceLive_Audience_Re=itemView.findViewById(R.id.VoiceLive_Audience_Re);
         VoiceAspreadView=itemView.findViewById(R.id.VoiceAspreadView);
         VoiceLive_Audience_Votes =itemView.findViewById(R.id.VoiceLive_Audience_Votes);
         frame =itemView.findViewById(R.id.frame);
         VoiceLive_Gift =itemView.findViewById(R.id.VoiceLive_Gift);
      }
   }
   /**
    * Must be set before a current-anchor seat can be tapped, since the click listener calls it
    * directly.
    */
   public void setVoiceLivePKRoomItemCallBack(VoiceLivePKRoomItemCallBack callBack){
      this.callBack=callBack;
   }
}
