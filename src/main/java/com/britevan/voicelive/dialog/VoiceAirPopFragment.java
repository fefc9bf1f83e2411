/*
 * Shows a bottom sheet grid of eight built-in sound effects. Each effect has an id, a label, an
 * icon and an mp3 path under APPProConfig.AIR_PATH. Tapping an effect plays it through one of two
 * audio stacks. When LiveConstants.LiveType is 3, it plays through the Agora RTC engine's
 * audio-effect manager. For any other value, it plays through ZegoConfigKt.startAudioEffectPlayer.
 */
package com.britevan.voicelive.dialog;

import android.os.Bundle;
import android.view.Gravity;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.britevan.agora.RtmHelpers;
import com.britevan.base.base.BaseDialogFragment;
import com.britevan.base.listener.OnItemClickListener;
import com.britevan.frame.config.APPProConfig;
import com.britevan.frame.config.LiveConstants;
import com.britevan.voicelive.R;
import com.britevan.voicelive.adpater.VoiceAirAdapter;
import com.britevan.voicelive.bean.VoiceAirBean;
import com.britevan.zego.ZegoConfigKt;

import java.util.ArrayList;
import java.util.List;

public class VoiceAirPopFragment extends BaseDialogFragment {

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_voice_air;
    }

    @Override
    protected int getDialogStyle() {
        return R.style.dialog2;
    }

    @Override
    protected boolean canCancel() {
        return true;
    }

    @Override
    protected void setWindowAttributes(Window window) {
        window.setWindowAnimations(com.britevan.livecommon.R.style.bottomToTopAnim);
        WindowManager.LayoutParams params = window.getAttributes();
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        params.height = WindowManager.LayoutParams.WRAP_CONTENT;
        params.gravity = Gravity.BOTTOM;
        window.setAttributes(params);
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        //加载音效列表
        List<VoiceAirBean> airBeans = new ArrayList<>();
        // The first argument is also the effect id passed to both players, so the eight entries
        // keep distinct ids 1-8.
        airBeans.add(new VoiceAirBean(1,"跑路", R.mipmap.icon_voice_air_paolu,APPProConfig.AIR_PATH + "paolu.mp3"));
        airBeans.add(new VoiceAirBean(2,"尴尬", R.mipmap.icon_voice_air_ganga,APPProConfig.AIR_PATH + "ganga.mp3"));
        airBeans.add(new VoiceAirBean(3,"笑声", R.mipmap.icon_voice_air_xiaosheng,APPProConfig.AIR_PATH + "xiaosheng.mp3"));
        airBeans.add(new VoiceAirBean(4,"傻笑", R.mipmap.icon_voice_air_shaxiao,APPProConfig.AIR_PATH + "shaxiao.mp3"));
        airBeans.add(new VoiceAirBean(5,"心跳", R.mipmap.icon_voice_air_xintiao,APPProConfig.AIR_PATH + "xintiao.mp3"));
        airBeans.add(new VoiceAirBean(6,"鼓掌", R.mipmap.icon_voice_air_guzhang,APPProConfig.AIR_PATH + "guzhang.mp3"));
        airBeans.add(new VoiceAirBean(7,"哇哦", R.mipmap.icon_voice_air_wao,APPProConfig.AIR_PATH + "wao.mp3"));
        airBeans.add(new VoiceAirBean(8,"愤怒", R.mipmap.icon_voice_air_fennu,APPProConfig.AIR_PATH + "fennu.mp3"));

        RecyclerView rvVoiceAir = mRootView.findViewById(R.id.rvVoiceAir);
        // Four columns, so the eight effects fill two rows.
        rvVoiceAir.setLayoutManager(new GridLayoutManager(mContext,4,GridLayoutManager.VERTICAL,false));
        VoiceAirAdapter voiceAirAdapter = new VoiceAirAdapter(mContext,airBeans);
        rvVoiceAir.setAdapter(voiceAirAdapter);
        voiceAirAdapter.setOnItemClick(new OnItemClickListener<VoiceAirBean>() {
            @Override
            public void onItemClick(int position, VoiceAirBean item) {
                // The audio stack is chosen on every tap from the shared LiveType, so it follows
                // whatever value is current at that moment.
                if(LiveConstants.LiveType == 3){
                    // Pitch 1 keeps the original pitch, pan 0 centers the sound, gain 100 keeps
                    // the original volume, and publish true lets remote users in the channel hear
                    // the effect.
                    RtmHelpers.getInstance().getRtcEngine().getAudioEffectManager().playEffect(item.getId(), item.getFilePath(), 1, 1, 0, 100, true);
                }else {
                    // Any LiveType other than 3 goes to the Zego helper, with the same id and file
                    // path.
                    ZegoConfigKt.startAudioEffectPlayer(item.getId(),item.getFilePath());
                }
            }
        });
    }

}
