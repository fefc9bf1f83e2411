/*
 * Fills one car row from an ApiDressingCenter. It sets the name and remaining time, gives the
 * tv_user button a label and colour that follow wearType, and loads the car preview into an
 * SVGAImageView as either an animation or a still image.
 */
package com.britevan.centercommon.fragment

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.britevan.centercommon.R
import com.britevan.retrofit.model.ApiDressingCenter
import com.britevan.util.utils.SvgaCacheUtil
import com.britevan.util.utils.glide.ImageLoader
import com.opensource.svgaplayer.SVGAImageView

class CarCenterAdapter: BaseQuickAdapter<ApiDressingCenter, BaseViewHolder>(R.layout.item_car_center) {

    override fun convert(holder: BaseViewHolder, item: ApiDressingCenter) {
        holder.setText(R.id.tv_name,item.effectsName)
            .setText(R.id.tv_time,item.surplusTime)

        // Only wearType 1 shows the first label on blue with tv_wearing hidden. Every other value
        // shows the second label on grey with tv_wearing visible.
        when(item.wearType){
            1->{
                holder.setText(R.id.tv_user,"使用")
                holder.setBackgroundResource(R.id.tv_user,R.drawable.shape_1966ff_corners)
                holder.setGone(R.id.tv_wearing,true)
            }
            else->{
                holder.setText(R.id.tv_user,"卸下")
                holder.setBackgroundResource(R.id.tv_user,R.drawable.shape_d8d8d8_corners)
                holder.setGone(R.id.tv_wearing,false)
            }
        }

        val imageView=holder.getView<SVGAImageView>(R.id.iv_avatar)
        // The check is case-sensitive, so ".SVGA" endings go to ImageLoader.
        if (item.resources.endsWith(".svga")){
            SvgaCacheUtil.decodeFromURL(item.resources, imageView)
        }else{
            ImageLoader.display(item.resources,imageView,R.mipmap.ic_default_place_hold,R.mipmap.ic_error_place_hold)
        }

    }
}
