/*
 * Lets the user pick a background for a voice live room from a grid of thumbnails. Loading starts
 * in initData, which requests the thumbnail list; the list is stored in the view model and init
 * builds the grid only after a successful reply, so views are wired once data exists. Clicking a
 * thumbnail previews it, records its id and URL in shared fields and asks the server to switch the
 * room background. On success the choice is broadcast through LiveBundle and merged into the
 * stored open-live settings.
 */
package com.britevan.voicelive.component;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.britevan.base.activty.BaseMVVMActivity;
import com.britevan.base.base.SpUtil;
import com.britevan.base.base.ToastUtil;
import com.britevan.busvoicelive.httpApi.HttpApiAppVoice;
import com.britevan.busvoicelive.httpApi.HttpApiHttpVoice;
import com.britevan.frame.config.LiveBundle;
import com.britevan.frame.config.LiveConstants;
import com.britevan.http.HttpApiCallBack;
import com.britevan.http.HttpApiCallBackArr;
import com.britevan.libbas.model.HttpNone;
import com.britevan.libuser.model.AppVoiceThumb;
import com.britevan.base.utlis.DpUtil;
import com.britevan.util.utils.glide.ImageLoader;
import com.britevan.util.view.SpaceItemDecoration;
import com.britevan.voicelive.R;
import com.britevan.voicelive.adpater.ChoiceBGAdpater;
import com.britevan.voicelive.databinding.ChoicebgBinding;
import com.britevan.voicelive.viewmodel.ChoiceBGViewModel;
import com.evdadex.bean.VoiceOpenLiveBean;
import com.evdadex.bean.live.LiveBundleKeyName;

import java.util.List;

@Route(path = "/KlcVoiceLive/VoiceBg")
public class ChoiceBGActivity extends BaseMVVMActivity<ChoicebgBinding,ChoiceBGViewModel> {
    @Autowired(name = "anchorId")
    public long anchorId;
    /**
     * Filled by the generated injector from the "roomId" extra and sent with every background
     * update.
     */
    @Autowired(name = "roomId")
    public long roomId;

    private ImageView VoiceLive_back;
    private RecyclerView VoiceLive_ChoiceBGList;
    private TextView titleView;
    private ImageView VoiceLive_BG;


    /**
     * Id and thumbnail URL of the current selection; they start as 0 and null until init or a
     * click sets them.
     */
    private long ID;
    private String URL;

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.choicebg;
    }


    @Override
    public void initData() {
        getImageList();
    }

    @SuppressLint("WrongConstant")
    public void init(){
        VoiceLive_ChoiceBGList = findViewById(R.id.VoiceLive_ChoiceBGList);
        // Four columns per row, scrolling vertically.
        VoiceLive_ChoiceBGList.setLayoutManager(new GridLayoutManager(mContext, 4,LinearLayoutManager.VERTICAL, false));
        VoiceLive_ChoiceBGList.addItemDecoration(new SpaceItemDecoration(DpUtil.dp2px(4),DpUtil.dp2px(10)));

        final ChoiceBGAdpater adpater = new ChoiceBGAdpater(mContext);
        VoiceLive_ChoiceBGList.setAdapter(adpater);
        // The adapter gets the list already stored by getImageList, so init must run only after a
        // successful fetch.
        adpater.setData(viewModel.mList.get());
        adpater.getOnItmeCallBack(new ChoiceBGAdpater.OnItmeCallBack() {
            @Override
            public void callBack(final int poistion) {
                // The preview below uses VoiceLive_BG, which is assigned later in init; a click
                // can only come after init has finished, so it is set by then.
                adpater.setSelectionPosition(poistion);
                ImageLoader.display(viewModel.mList.get().get(poistion).thumb,VoiceLive_BG);
                ID = viewModel.mList.get().get(poistion).id;
                URL = viewModel.mList.get().get(poistion).thumb;


                // The success branch reads ID and URL when the response arrives, so it stores
                // whatever was selected last, not necessarily the clicked item.
                HttpApiHttpVoice.updateLiveBackground(roomId, ID, new HttpApiCallBack<HttpNone>() {
                    @Override
                    public void onHttpRet(int code, String msg, HttpNone bean) {
                        // A code of 1 means success, as in getImageList; any other code only shows
                        // the server message.
                        if(code ==  1){
                            //通知直播背景
                            LiveBundle.getInstance().sendSimpleMsg(LiveBundleKeyName.VoiceBG, viewModel.mList.get().get(poistion));

                            // Returns null when no settings are stored yet; vo then carries only
                            // the background id and URL.
                            VoiceOpenLiveBean model = SpUtil.getInstance().getModel(LiveConstants.VoiceLiveOpenValue, VoiceOpenLiveBean.class);
                            //替换直播背景
                            VoiceOpenLiveBean vo = new VoiceOpenLiveBean();
                            if(model != null) {
                                vo.ChannelName = model.ChannelName;
                                vo.channelId = model.channelId;
                                vo.roomTypeName = model.roomTypeName;
                                vo.type = model.type;
                                vo.typeVal = model.typeVal;
                                vo.thumb = model.thumb;
                                vo.title = model.title;
                                vo.nickname = model.nickname;
                            }

                            vo.voiceBgId = ID;
                            vo.voiceBgUrl = URL;

                            SpUtil.getInstance().putModel(LiveConstants.VoiceLiveOpenValue, vo);
                        }else{
                            ToastUtil.show(msg);
                        }
                    }
                });


            }
        });

        VoiceLive_BG = findViewById(R.id.VoiceLive_BG);
        titleView = findViewById(R.id.titleView);
        titleView.setText("管理语音直播背景");
        // Restores the selection whose id equals ID, falling back to the first item. For example,
        // with ids 5, 9, 12 and ID still 0, no match is found, postion stays 0, and ID becomes 5.
        if(viewModel.mList.get().size() > 0){
            int postion = 0;
            for (int i=0; i<viewModel.mList.get().size(); i++){
                if(viewModel.mList.get().get(i).id == ID){
                    postion = i;
                    break;
                }
            }
            adpater.setSelectionPosition(postion);
            ID = viewModel.mList.get().get(postion).id;
            URL = viewModel.mList.get().get(postion).thumb;
            ImageLoader.display(viewModel.mList.get().get(postion).thumb,VoiceLive_BG);
        }

        VoiceLive_back = findViewById(R.id.VoiceLive_back);
        VoiceLive_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
    }

    @Override
    public void onBackPressed() {
        // Closes the screen before the default back handling runs, so the back arrow and system
        // back both end here.
        finish();
        super.onBackPressed();
    }



    /**  语音直播背景列表 */
    public void getImageList(){
        // On success the list replaces the view model's list and init builds the screen; on
        // failure nothing is built and only a toast appears.
        HttpApiAppVoice.voiceThumbList(0, new HttpApiCallBackArr<AppVoiceThumb>() {
            @Override
            public void onHttpRet(int code, String msg, List<AppVoiceThumb> arr) {
                if(code == 1){
                    viewModel.mList.set(arr);
                    init();
                }else{
                    ToastUtil.show(msg);
                }
            }
        });
    }
}
