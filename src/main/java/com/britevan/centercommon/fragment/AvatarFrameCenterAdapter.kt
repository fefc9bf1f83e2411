/*
 * Fills one avatar-frame row from an ApiDressingCenter. It sets the name and remaining time as
 * text, styles the tv_user button and the tv_wearing tag from wearType, and loads the preview into
 * an SVGAImageView as either an animation or a still image.
 */
package com.britevan.centercommon.fragment

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.britevan.centercommon.R
import com.britevan.retrofit.model.ApiDressingCenter
import com.britevan.util.utils.SvgaCacheUtil
import com.britevan.util.utils.glide.ImageLoader
import com.opensource.svgaplayer.SVGAImageView

class AvatarFrameCenterAdapter: BaseQuickAdapter<ApiDressingCenter, BaseViewHolder>(R.layout.item_avatar_frame_center) {

    override fun convert(holder: BaseViewHolder, item: ApiDressingCenter) {
        holder.setText(R.id.tv_name,item.effectsName)
            .setText(R.id.tv_time,item.surplusTime)

        // Only wearType 1 gives the blue button with tv_wearing hidden. Every other value gives
        // the grey button with tv_wearing shown.
        when(item.wearType){
            1->{
                holder.setBackgroundResource(R.id.tv_user,R.drawable.shape_1966ff_corners)
                holder.setGone(R.id.tv_wearing,true)
            }
            else->{
                holder.setBackgroundResource(R.id.tv_user,R.drawable.shape_d8d8d8_corners)
                holder.setGone(R.id.tv_wearing,false)
            }
        }

        val imageView=holder.getView<SVGAImageView>(R.id.svga_avatar_frame)
        // The check is case-sensitive, so a resource ending in ".SVGA" goes to ImageLoader
        // instead.
        if (item.resources.endsWith(".svga")){
            SvgaCacheUtil.decodeFromURL(item.resources, imageView)
        }else{
            ImageLoader.display(item.resources,imageView,R.mipmap.ic_default_place_hold,R.mipmap.ic_error_place_hold)
        }

    }
}
