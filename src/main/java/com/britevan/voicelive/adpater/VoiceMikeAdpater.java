/*
 * Renders the seat grid of a voice room: each ApiUsersVoiceAssistan becomes a data-bound row
 * showing an empty, closed or boss seat, or the occupant's avatar, name, sex-coloured border, mic
 * state, avatar frame and sticker. Callers load the whole list with getData, replace one seat with
 * getData1, which triggers a full rebind, or push a speaking volume with refreshVolume.
 * refreshVolume posts payload 1, so only the volume SVGA is played or stopped. At most eight seats
 * are shown, and every tap is passed by position to the VoiceMikeCallBack, so it must be set
 * before the user can tap. The constructor also parses a bundled SVGA asset into svgaVideoEntity.
 */
package com.britevan.voicelive.adpater;

import android.content.Context;
import android.content.res.AssetManager;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.britevan.base.utlis.Logger;
import com.britevan.libuser.model.ApiUsersVoiceAssistan;
import com.britevan.util.utils.ConfigUtil;
import com.britevan.util.utils.SvgaCacheUtil;
import com.britevan.util.utils.glide.ImageLoader;
import com.britevan.voicelive.R;
import com.britevan.voicelive.databinding.VoiceaudienceBinding;
import com.opensource.svgaplayer.SVGAParser;
import com.opensource.svgaplayer.SVGAVideoEntity;

import java.io.BufferedInputStream;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

//麦位头像
public class VoiceMikeAdpater extends RecyclerView.Adapter<VoiceMikeAdpater.VoiceMikeViewHolder> {

    private static final String TAG = "VoiceMikeAdpater";

    private List<ApiUsersVoiceAssistan> mList = new ArrayList<>();
    private Context mContext;
    public VoiceMikeAdpater(Context context){
        mContext=context;
        decodeSvga();
    }
    private SVGAParser mSVGAParser;
    private SVGAVideoEntity svgaVideoEntity;

    /**
     * A null list is ignored and the current seats stay; otherwise the contents are replaced and
     * the whole grid is redrawn.
     */
    public void getData(List<ApiUsersVoiceAssistan> list){
        if(list!=null){
            if(mList==null){
                mList=new ArrayList<>();
            }
            if(mList.size()>0){
                mList.clear();
            }
            mList.addAll(list);
            notifyDataSetChanged();
        }
    }

    /**
     * Each seat with the same seat number is replaced at its index and fully rebound; with no
     * match nothing changes.
     */
    public void getData1(ApiUsersVoiceAssistan str) {
        if (mList != null) {
            for (int i = 0; i < mList.size(); i++) {
                if (str.no == mList.get(i).no) {
                    mList.remove(i);
                    mList.add(i, str);
                    notifyItemChanged(i);
                }
            }
        }
    }

    /**
     * Updates only when the reported seat has its mic open (onOffState 1). The volume is copied
     * onto the listed seat with the same number, and payload 1 routes the redraw to the payload
     * bind. Reports from closed mics change nothing.
     */
    public void refreshVolume(ApiUsersVoiceAssistan usersVoiceAssistan) {
        if(usersVoiceAssistan.onOffState==1){
            if (mList != null) {
                for (int i = 0; i < mList.size(); i++) {
                    if (usersVoiceAssistan.no == mList.get(i).no) {
                        mList.get(i).volumeVal = usersVoiceAssistan.volumeVal;
                        notifyItemRangeChanged(i, 1, 1);
                    }
                }
            }
        }

    }

    /**
     * Parses the bundled volume SVGA through SVGAParser with a completion callback. On success the
     * entity is stored in svgaVideoEntity. On a parse error, or any exception while opening the
     * asset, the field is left as it was and only a stack trace is printed.
     */
    private void decodeSvga() {
        try {
            AssetManager mgr = mContext.getAssets();
            InputStream stream = mgr.open("air/volume_1.svga");
            BufferedInputStream bfm = new BufferedInputStream(stream);
            if (mSVGAParser == null) {
                mSVGAParser = new SVGAParser(mContext);
            }

            SVGAParser.ParseCompletion parseCompletion = new SVGAParser.ParseCompletion() {
                @Override
                public void onComplete(SVGAVideoEntity videoItem) {
                    svgaVideoEntity = videoItem;
                }

                @Override
                public void onError() {

                }
            };
            mSVGAParser.decodeFromInputStream(bfm, stream.toString(), parseCompletion, true);

        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    @NonNull
    @Override
    public VoiceMikeViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        Context context = viewGroup.getContext();
        // Inflates against the parent for its layout params but does not attach, because
        // RecyclerView attaches the row itself.
        VoiceaudienceBinding binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.voiceaudience, viewGroup, false);
        VoiceMikeViewHolder viewHolder = new VoiceMikeViewHolder(binding);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull VoiceMikeViewHolder holder, int position, @NonNull List<Object> payloads) {
        try{
            // An empty payload list means a full change, so the full bind runs instead.
            if (payloads == null || payloads.size() < 1) {
                onBindViewHolder(holder, position);
            } else {
                for (Object object : payloads) {
                    if (object instanceof Integer) {
                        int type = (int) object;
                        // Payload 1 comes from refreshVolume: a volume above 2 loads and plays the
                        // volume SVGA from assets, so 5 plays it, while 2 stops it and clears the
                        // frame.
                        if (type == 1) {
                            //声浪
                            if (mList.get(position).volumeVal > 2) {
                                SvgaCacheUtil.Companion.decodeFromAssets("air/volume_1.svga", holder.binding.volumeSvga);
                            } else {
                                holder.binding.volumeSvga.stopAnimation(true);
                            }
                        }
                    }
                }
            }

        }catch (Exception e){ e.printStackTrace();
            // If the partial bind throws, the wave is stopped so it does not keep playing on stale
            // data; a failure while stopping is only logged.
            try {
                holder.binding.volumeSvga.stopAnimation(true);
            }catch (Exception e1) {
                e1.printStackTrace();
            }
        }
    }
    @Override
    public void onBindViewHolder(@NonNull VoiceMikeViewHolder holder, int position) {
        final ApiUsersVoiceAssistan data = mList.get(position);
        // Binds the model and applies its layout expressions first, so the manual setters below
        // win.
        holder.setData(data);

        // status 0 is an empty seat. retireState 0 shows the closed icon; otherwise index 7, the
        // eighth seat, is the boss seat with a fixed label, and every other index shows the seat's
        // own name. All occupant decorations are then hidden and the volume SVGA is cleared.
        if (data.status == 0) {
            if(data.retireState==0){//麦位,关
                holder.binding.VoiceLiveAudienceImage.setImageResource(R.mipmap.voice_close_mike);
            }else{
                if(position == 7) {//第8个麦位 老板位
                    holder.binding.VoiceLiveAudienceImage.setImageResource(R.mipmap.ic_party_boss_seat);
                    holder.binding.VoiceLiveAudienceName.setText("老板");
                } else {
                    holder.binding.VoiceLiveAudienceImage.setImageResource(R.mipmap.ic_party_default_seat);
                    holder.binding.VoiceLiveAudienceName.setText(data.assistanName);
                }
            }
            holder.binding.VoiceLiveAudienceSexColor.setVisibility(View.GONE);//昵称底部边框
            holder.binding.VoiceLiveAudienceMike.setVisibility(View.GONE);//闭麦图标
            holder.binding.volumeSvga.stopAnimation(true);//关闭svga

            holder.binding.VoiceLiveGift.setVisibility(View.GONE);

            holder.binding.avatarFrame.setVisibility(View.INVISIBLE);
        } else {//头像
            holder.binding.VoiceLiveAudienceName.setText(data.userName);
            ImageLoader.display(data.avatarThumb, holder.binding.VoiceLiveAudienceImage, R.mipmap.ic_default_place_hold,R.mipmap.ic_error_place_hold);
            holder.binding.VoiceLiveAudienceSexColor.setVisibility(View.VISIBLE);//昵称底部边框

            // With the sexNormal flag on, sex 1 gets the male border and every other value the
            // female one. With it off, 3 and 4 have their own borders, 1 gets the sex_1 border and
            // anything else gets sex_5.
            if (ConfigUtil.getBoolValue(com.britevan.util.R.bool.sexNormal)) {
                if (data.sex == 1) {//昵称边框颜色
                    holder.binding.VoiceLiveAudienceSexColor.setBackgroundResource(R.drawable.circular_man_bg);
                } else {
                    holder.binding.VoiceLiveAudienceSexColor.setBackgroundResource(R.drawable.circular_female_bg);
                }
            } else {
                if (data.sex == 3) {
                    holder.binding.VoiceLiveAudienceSexColor.setBackgroundResource(R.drawable.circular_sex_3_bg);
                } else if (data.sex == 4) {
                    holder.binding.VoiceLiveAudienceSexColor.setBackgroundResource(R.drawable.circular_sex_4_bg);
                } else {
                    if (data.sex == 1) {
                        holder.binding.VoiceLiveAudienceSexColor.setBackgroundResource(R.drawable.circular_sex_1_bg);
                    } else {
                        holder.binding.VoiceLiveAudienceSexColor.setBackgroundResource(R.drawable.circular_sex_5_bg);
                    }
                }
            }

            // A closed mic shows the muted icon and stops the wave; an open mic only stops it at
            // volume 2 or less, and starting it is left to the payload bind.
            if(data.onOffState==0){//闭麦
                holder.binding.VoiceLiveAudienceMike.setVisibility(View.VISIBLE);//闭麦图标
                holder.binding.volumeSvga.stopAnimation(true);//关闭svga
            }else{//开麦
                holder.binding.VoiceLiveAudienceMike.setVisibility(View.GONE);//闭麦图标

                if (data.volumeVal <= 2) {//声浪
                    holder.binding.volumeSvga.stopAnimation(true);
                }
            }

            // A frame URL ending in .svga is played as an animation and any other URL is loaded as
            // an image; with no frame the view is made invisible, so it keeps its layout space.
            if (!TextUtils.isEmpty(data.headFrame)) {
                holder.binding.avatarFrame.setVisibility(View.VISIBLE);
                if (data.headFrame.endsWith(".svga")) {
                    SvgaCacheUtil.Companion.decodeFromURL(data.headFrame, holder.binding.avatarFrame);
                } else {
                    ImageLoader.display(data.headFrame, holder.binding.avatarFrame, R.mipmap.ic_default_place_hold,R.mipmap.ic_error_place_hold);
                }
            } else {
                holder.binding.avatarFrame.setVisibility(View.INVISIBLE);
            }

            // The sticker URL is cleared after starting, so a later full rebind of the same object
            // hides the gift view instead of replaying the sticker.
            if(!TextUtils.isEmpty(data.strickerURL)) {
                Logger.i(TAG, "发表情的麦位信息：" + data.toString());
                holder.binding.VoiceLiveGift.setVisibility(View.VISIBLE);
                holder.binding.VoiceLiveGift.start(data.strickerURL);
                data.strickerURL = "";
            } else {
                holder.binding.VoiceLiveGift.setVisibility(View.GONE);
            }
        }

        //是否显示魅力值
        if (data.loveValueSwitch == 0) {
            // loveValueSwitch 0 hides the charm value but keeps its space and 1 shows it; any
            // other value leaves the visibility the row had when it was last bound.
            holder.binding.VoiceLiveAudienceVotes.setVisibility(View.INVISIBLE);
        } else if (data.loveValueSwitch == 1) {
            holder.binding.VoiceLiveAudienceVotes.setVisibility(View.VISIBLE);
        }

        // Set for empty and occupied seats alike, so an empty seat passes whatever sex its record
        // holds.
        holder.binding.VoiceAspreadView.setSex(data.sex);
        holder.binding.frame.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The position is captured at bind time, so the callback receives the index from
                // the most recent bind of this row.
                callBack.onClik(position);
            }
        });
    }

    /**
     * Uses the adapter position as the item id.
     */
    @Override
    public long getItemId(int i) {
        return i;
    }

    /**
     * Caps the grid at eight seats: 10 seats give 8, exactly 8 give 8 and 5 give 5. Items past
     * index 7 stay in the list but are never bound, so with eight or more seats the boss seat at
     * index 7 is the last one shown.
     */
    @Override
    public int getItemCount() {
        // 最多显示8个麦位
        if (mList.size() >= 9) {
            return 8;
        } else {
            return mList.size();
        }
    }

    private VoiceMikeCallBack callBack;

    public interface VoiceMikeCallBack{
        void onClik(int position);

    }
    /**
     * Must be set before any seat can be tapped, since the click listener calls it without a
     * check.
     */
    public void setVoiceMikeCallBack(VoiceMikeCallBack callBack){
        this.callBack = callBack;
    }

    /**
     * Holds the generated binding, so binds reach every view through it.
     */
    public class VoiceMikeViewHolder extends RecyclerView.ViewHolder {
        public VoiceaudienceBinding binding;
        public VoiceMikeViewHolder(@NonNull VoiceaudienceBinding bind) {
            super(bind.getRoot());
            this.binding = bind;
        }

        /**
         * executePendingBindings applies the expressions immediately rather than on the next
         * frame, where they would overwrite the explicit view changes onBindViewHolder makes right
         * after.
         */
        public void setData(ApiUsersVoiceAssistan assistan) {
            binding.setViewModel(assistan);
            binding.executePendingBindings();
        }
    }
}
