/*
 * Shows a bottom-anchored dialog listing live-stream goods fetched from the server, letting the
 * user toggle each item's checked state, open its detail page or change its sort number.
 * onActivityCreated finds the views, installs a GoodsAdapter listener and then calls loadGoodsList
 * to fill the list. Each listener callback looks up the item in goodsList by adapter position,
 * sends a request, and changes the local item and refreshes the adapter only when the server
 * answers with code 1. goodsList and the adapter's data must therefore hold the same items in the
 * same order.
 */
package com.britevan.livecommon.fragment;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.britevan.base.base.BaseDialogFragment;
import com.britevan.base.base.ToastUtil;
import com.britevan.busshop.httpApi.HttpApiShopGoods;
import com.britevan.busshop.model.ShopGoodsDTO;
import com.britevan.libbas.model.HttpNone;
import com.britevan.livecommon.R;
import com.britevan.livecommon.adapter.GoodsAdapter;
import com.britevan.util.utils.DialogUtil;
import com.britevan.base.utlis.DpUtil;

import com.britevan.http.HttpApiCallBack;
import com.britevan.http.HttpApiCallBackArr;

import java.util.ArrayList;
import java.util.List;

public class LiveGoodsWindowDialogFragment extends BaseDialogFragment {
    private RecyclerView recyclerView;
    /**
     * Indexed by adapter position in every click callback; it is filled only by loadGoodsList.
     */
    private List<ShopGoodsDTO> goodsList = new ArrayList<>();
    private TextView noDataView;
    GoodsAdapter adapter;
    @Override
    protected int getDialogStyle() {
        return R.style.dialog2;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.live_goods_window;
    }

    @Override
    protected void setWindowAttributes(Window window) {
        window.setWindowAnimations(R.style.bottomToTopAnim);
        WindowManager.LayoutParams attributes = window.getAttributes();
        // -1 equals MATCH_PARENT, so the dialog spans the full width. The height below divides
        // before it multiplies, so a 2341-pixel screen gives 2341 / 5 = 468, then 468 * 3 = 1404,
        // and the remainder is dropped.
        attributes.width = -1;
        // Dialog takes three fifths of the screen height
        attributes.height = DpUtil.getScreenHeight() / 5 * 3;
        attributes.gravity = Gravity.BOTTOM;
        window.setAttributes(attributes);
    }

    @SuppressLint("WrongConstant")
    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Views are looked up in mRootView, so this must run after the layout from getLayoutId is
        // inflated.
        recyclerView = mRootView.findViewById(R.id.LiveGoodsWindow_List);
        LinearLayoutManager manager = new LinearLayoutManager(mContext);
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(manager);

        noDataView = mRootView.findViewById(R.id.LiveGoodsWindow_Nodata);
        adapter = new GoodsAdapter(mContext);
        recyclerView.setAdapter(adapter);

        adapter.setOnGoodsItemListener(new GoodsAdapter.OnGoodsItemListener() {
            @Override
            public void onCheckedClick(int position) {// 修改商品显示状态
                // The item's current sort is sent along with its goodsId; the checked flag is
                // flipped locally only after a success reply.
                HttpApiShopGoods.saveLiveGoods(goodsList.get(position).goodsId,goodsList.get(position).sort,new HttpApiCallBack<HttpNone>(){
                    @Override
                    public void onHttpRet(int code, String msg, HttpNone info) {
                        if(code == 1){
                            // A value of 1 becomes 0, and any other value, including 0, becomes 1.
                            if (goodsList.get(position).checked == 1){
                                goodsList.get(position).checked = 0;
                            }else{
                                goodsList.get(position).checked = 1;
                            }
                            adapter.notifyDataSetChanged();
                        } else {
                            // On failure the server message is shown and the checked flag is left
                            // as it was.
                            ToastUtil.show(msg);
                        }
                    }
                });
            }
            @Override
            public void onDetailClick(int position) {//查看商品详情
                // Channel 1 opens the native goods detail screen by goodsId. Any other channel
                // opens a web page at productLinks.
                if(goodsList.get(position).channelId == 1){
                    ARouter.getInstance().build("/KlcShopping/GoodsDetailsActivity").withLong("goodsId",goodsList.get(position).goodsId).navigation();
                }else{
                    ARouter.getInstance().build("/KlcCommonView/WebActivity").withString("weburl",goodsList.get(position).productLinks).navigation();
                }
            }
            @Override
            public void onSortClick(int position) {
                DialogUtil.showInputDialog(mContext, new DialogUtil.InputCallback() {
                    @Override
                    public void onConfirm(String content) {
                        // The input is parsed once just to validate it. Empty, non-numeric or
                        // out-of-int-range text such as "12a" or "3000000000" returns silently,
                        // and no request is sent.
                        try {
                            Integer.parseInt(content);
                        } catch (NumberFormatException e) {
                            return;
                        }
                        HttpApiShopGoods.updateLiveGoodsSort(goodsList.get(position).goodsId,Integer.parseInt(content),new HttpApiCallBack<HttpNone>(){
                            @Override
                            public void onHttpRet(int code, String msg, HttpNone info) {
                                if(code == 1){
                                    // The local sort changes only on code 1. A failed update shows
                                    // no message and keeps the old value.
                                    goodsList.get(position).sort = Integer.parseInt(content);
                                    adapter.notifyDataSetChanged();
                                }
                            }
                        });
                    }
                });
            }
        });

        // Called after the listener is set, so clicks on loaded rows already reach the callbacks
        // above.
        loadGoodsList();

        ImageView close = mRootView.findViewById(R.id.LiveGoodsWindow_close);
        close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }

    @Override
    protected boolean canCancel() {
        return true;
    }

    public void loadGoodsList(){
        // One fixed query is requested with the arguments 0, 10 and 2. The result goes through the
        // callback on the fragment's views.
        HttpApiShopGoods.getLiveGoodsList(0, 10, 2, new HttpApiCallBackArr<ShopGoodsDTO>() {
            @Override
            public void onHttpRet(int code, String msg, List<ShopGoodsDTO> info) {
                if(code == 1){
                    if (info != null && info.size() > 0) {
                        noDataView.setVisibility(View.GONE);
                        recyclerView.setVisibility(View.VISIBLE);
                        // goodsList is appended to while the adapter is handed info, so positions
                        // match only while goodsList started empty.
                        goodsList.addAll(info);
                        adapter.setData(info);
                    }else{
                        // An empty or null result hides the list and shows the no-data view.
                        noDataView.setVisibility(View.VISIBLE);
                        recyclerView.setVisibility(View.GONE);
                    }
                } else {
                    // Any code other than 1 is treated like an empty result, and no message is
                    // shown.
                    noDataView.setVisibility(View.VISIBLE);
                    recyclerView.setVisibility(View.GONE);
                }
            }
        });
    }
}
