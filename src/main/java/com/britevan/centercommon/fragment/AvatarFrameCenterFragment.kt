/*
 * Shows avatar frames in a three-column grid and lets the user switch an item's wearing state with
 * its tv_user button. setDataList only touches the adapter, so it may run before the view exists,
 * and initView later attaches that adapter. A click posts the opposite wearType, and any reply,
 * whatever its code, just fires refreshCallback. The row keeps its old state until setDataList
 * brings a new list.
 */
package com.britevan.centercommon.fragment

import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemChildClickListener
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.britevan.base.base.BaseFragment
import com.britevan.centercommon.R
import com.britevan.http_new.NewHttpApiCallBack
import com.britevan.libuser.httpApi.HttpApiHome
import com.britevan.retrofit.model.ApiDressingCenter
import com.scwang.smartrefresh.layout.SmartRefreshLayout

class AvatarFrameCenterFragment(var refreshCallback: (() -> Unit)? = null) : BaseFragment() {



    internal val recyc by lazy {
        mParentView.findViewById<RecyclerView>(R.id.recyclerView)
    }

    private val refreshLayout by lazy {
        mParentView.findViewById<SmartRefreshLayout>(R.id.refreshLayout)
    }

    /**
     * Holds the list even before the view exists, since the list may come first; initView shows it
     * in a three-column grid.
     */
    private val adapter = AvatarFrameCenterAdapter()

    fun setDataList(list:ArrayList<ApiDressingCenter>){
        adapter.setList(list)
    }


    override fun getLayoutId(): Int {
        return R.layout.layout_empty_recycleview
    }

    override fun initView() {
        recyc.layoutManager = GridLayoutManager(requireContext(),3)
        recyc.adapter = adapter

        // Both gestures are off because the list only changes through setDataList.
        refreshLayout.setEnableRefresh(false)
        refreshLayout.setEnableLoadMore(false)

    }

    override fun initData() {

        adapter.setOnItemChildClickListener(object : OnItemChildClickListener {
            override fun onItemChildClick(adapter1: BaseQuickAdapter<Any, BaseViewHolder>, view: View, position: Int) {
               // The item is read from the fragment's own adapter rather than adapter1, which is
               // typed by Any, so its fields are typed. For example, wearType 1 sends 2, and 2 or
               // any other value sends 1.
               val item= this@AvatarFrameCenterFragment.adapter.getItem(position)
                when(view.id){
                    R.id.tv_user->{
                        // toggle the wearing state
                        val type=if (item.wearType==1) 2 else 1

                        postWearEffects(item.effectsId,type)
                    }
                }
            }
        })
        // Without this registration, clicks on tv_user never reach the listener above.
        adapter.addChildClickViewIds(R.id.tv_user)

    }

    private fun postWearEffects(effectsId:Int,wearType:Int){
        HttpApiHome.postWearEffects(effectsId, wearType,object : NewHttpApiCallBack<String>{

            override fun onHttpRet(code: String?, msg: String?, showMsgType: String?) {
                refreshCallback?.invoke()
            }

        })
    }


}
