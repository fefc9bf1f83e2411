/*
 * Shows a bottom sheet with stickers, paged in a ViewPager with a row of radio-button page
 * indicators. The sticker list is fetched with getStrickerList. On success it becomes an
 * EmjPagerAdapter, plus one indicator per page, and swiping a page checks its indicator. Tapping a
 * sticker sends it to roomID through postSendSticker and closes the sheet at once. setRoomID must
 * be called before any tap, or roomID stays 0. onDestroy releases the adapter.
 */
package com.britevan.voicelive.dialog;

import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.Window;
import android.view.WindowManager;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.Nullable;
import androidx.viewpager.widget.ViewPager;

import com.britevan.base.base.BaseDialogFragment;
import com.britevan.busvoicelive.httpApi.HttpApiHttpVoice;
import com.britevan.busvoicelive.model.AppStricker;
import com.britevan.http.HttpApiCallBackArr;
import com.britevan.retrofit.BaseObserver;
import com.britevan.retrofit.model.BaseResponse;
import com.britevan.retrofitApi.RxMainHttp;
import com.britevan.voicelive.R;
import com.britevan.voicelive.adpater.EmjPagerAdapter;

import java.util.List;

import org.jetbrains.annotations.NotNull;

/**
 * 直播间表情弹窗
 */
public class VoiceEmjDialogFragment extends BaseDialogFragment {

    private ViewPager mViewPager;
    private RadioGroup mRadioGroup;

    private EmjPagerAdapter emjPagerAdapter;
    private long roomID;//房间ID
    /**
     * Call before the dialog is shown; the value is read only when a sticker is tapped.
     */
    public void setRoomID(long roomID){
        this.roomID = roomID;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_voice_emj;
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

        mViewPager = (ViewPager) mRootView.findViewById(R.id.viewPager);
        // Keeps up to five pages on each side of the current one alive, so swiping between nearby
        // pages does not rebuild them.
        mViewPager.setOffscreenPageLimit(5);
        mViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {
            }

            @Override
            public void onPageSelected(int i) {
                // The group is assigned only after this listener is added, and indicators exist
                // only after the list arrives. The null check covers the first case. Child i
                // matches page i because setEmjData adds one indicator per page, in order.
                if (mRadioGroup != null) {
                    RadioButton radioButton = (RadioButton) mRadioGroup.getChildAt(i);
                    radioButton.setChecked(true);
                }
            }

            @Override
            public void onPageScrollStateChanged(int i) {
            }
        });
        mRadioGroup = (RadioGroup) mRootView.findViewById(R.id.radio_group);

        getVoiceEmj();
    }

    //获取表情
    private void getVoiceEmj() {
        HttpApiHttpVoice.getStrickerList(new HttpApiCallBackArr<AppStricker>() {
            @Override
            public void onHttpRet(int ret, String msg, List<AppStricker> stickerList) {
                // Only code 1 with a non-null list fills the pager; any other result leaves the
                // sheet empty, with no message.
                if (ret == 1) {
                    if (stickerList != null) {
                        setEmjData(stickerList);
                    }
                }
            }
        });
    }

    private void setEmjData(List<AppStricker> stickerList) {
        emjPagerAdapter = new EmjPagerAdapter(mContext, stickerList);
        // The send request runs in the background with the dialog's context, and dismiss follows
        // at once without waiting for the reply.
        emjPagerAdapter.setOnItemClickListener((position, item) -> {
            RxMainHttp.Companion.postSendSticker(item.id,roomID,new BaseObserver<BaseResponse>(getContext(),true){
                @Override
                protected void onSuccess(@NotNull BaseResponse t) {
                }
            });
            dismiss();
        });
        mViewPager.setAdapter(emjPagerAdapter);
        //加载指示器
        LayoutInflater layoutInflater = LayoutInflater.from(mContext);
        // Clears old indicators so a second call does not append a duplicate row.
        mRadioGroup.removeAllViews();
        int count = emjPagerAdapter.getCount();
        for (int i = 0; i < count; i++) {
            RadioButton radioButton = (RadioButton) layoutInflater.inflate(R.layout.view_emj_indicator, mRadioGroup, false);
            // Gives each indicator a distinct id from its page index, e.g. page 0 gets 10000 and
            // page 3 gets 10003.
            radioButton.setId(i + 10000);
            // Page 0 is shown first, so its indicator starts checked.
            if (i == 0) {
                radioButton.setChecked(true);
            }
            mRadioGroup.addView(radioButton);
        }
    }

    @Override
    public void onDestroy() {
        // The adapter exists only after a successful fetch, hence the null check before release.
        if (emjPagerAdapter != null)
            emjPagerAdapter.release();
        super.onDestroy();
    }
}
