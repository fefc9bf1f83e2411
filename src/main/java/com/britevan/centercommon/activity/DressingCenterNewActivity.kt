/*
 * Shows a dressing-center screen with the user's avatar and a pager of two fragments, one for
 * avatar frames and one for cars. getDressingCenter fetches every item for the user and splits the
 * list by effectsType: 2 goes to the frame fragment and 1 to the car fragment. The frame being
 * worn is shown over the avatar as an SVGA animation or an image. The take-off button, each wear
 * request and each fragment callback all re-run getDressingCenter, so the header and both lists
 * always reflect the last server response.
 */
package com.britevan.centercommon.activity

import android.os.Bundle
import android.view.View

import androidx.fragment.app.Fragment
import androidx.viewpager.widget.ViewPager

import com.alibaba.android.arouter.facade.annotation.Route
import com.britevan.base.activty.BaseActivity
import com.britevan.centercommon.R
import com.britevan.centercommon.fragment.AvatarFrameCenterFragment
import com.britevan.centercommon.fragment.CarCenterFragment
import com.britevan.frame.config.LiveConstants
import com.britevan.http.HttpClient
import com.britevan.http_new.NewHttpApiCallBack
import com.britevan.libuser.httpApi.HttpApiHome
import com.britevan.retrofit.BaseObserver
import com.britevan.retrofit.model.ApiDressingCenter
import com.britevan.retrofit.model.BaseResList
import com.britevan.retrofitApi.RxMainHttp
import com.britevan.util.adapter.OuMyPagerAdapter
import com.britevan.util.utils.SvgaCacheUtil
import com.britevan.util.utils.glide.ImageLoader
import com.britevan.util.view.ViewPagerIndicator
import com.opensource.svgaplayer.SVGAImageView
import kotlinx.android.synthetic.main.activity_dressing_center_new.*

import java.util.HashMap

/**
 * 装扮中心新版
 */
@Route(path = "/KlcCenterCommon/DressingCenterNewActivity")
class DressingCenterNewActivity : BaseActivity() {

    /**
     * Avatar image URL passed in by the caller under "extra_avatar". It is read lazily on first
     * use in initData.
     */
    private val extraAvatar by lazy { intent.getStringExtra("extra_avatar") }
    /**
     * The avatar-frame item with wearType 2 from the latest load, or null when none is worn. It
     * decides whether the frame, time and take-off views are shown.
     */
    private var currentApiDressingCenter: ApiDressingCenter? = null

    /**
     * Created lazily so the callback captures this activity. The fragment's callback triggers a
     * full reload.
     */
    private val avatarFrameCenterFragment by lazy {
        AvatarFrameCenterFragment {
            getDressingCenter()
        }
    }

    private val carCenterFragment by lazy {
        CarCenterFragment {
            getDressingCenter()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_dressing_center_new)
        initView()
        initData()
    }

    private fun initView() {
        setTitle("装扮中心")
        setTitleNameColor(R.color.white)
        setTitleBgColor(R.color.transparent)
        setBackImage(R.mipmap.icon_back_white)
    }

    private fun initData() {
        val fragmentList = ArrayList<Fragment>()
        fragmentList.add(avatarFrameCenterFragment)
        fragmentList.add(carCenterFragment)

        ImageLoader.display(
            extraAvatar,
            iv_avatar,
            R.mipmap.ic_default_place_hold,
            R.mipmap.ic_error_place_hold
        )

        val adapter = OuMyPagerAdapter(supportFragmentManager, fragmentList)
        findViewById<ViewPager>(R.id.view_page).adapter = adapter
        // Tab titles come from LiveConstants and are set before the indicator is bound to the
        // pager.
        findViewById<ViewPagerIndicator>(R.id.vp_Indicator).setTitles(LiveConstants.DRESSING_CENTER_NEW)
        findViewById<ViewPagerIndicator>(R.id.vp_Indicator)
            .setViewPager(findViewById<ViewPager>(R.id.view_page))

        getDressingCenter()

        // currentApiDressingCenter is only ever assigned items whose wearType is 2. A click
        // therefore reaches the else branch and requests wearType 1 for that effectsId.
        tv_take_off.setOnClickListener {
            if (currentApiDressingCenter != null) {
                if (currentApiDressingCenter?.wearType == 1) {
                    postWearEffects(currentApiDressingCenter?.effectsId!!, 2)
                } else {
                    postWearEffects(currentApiDressingCenter?.effectsId!!, 1)
                }
            }
        }
    }

    /**
     * 获取装扮中心item
     */
    fun getDressingCenter() {
        // The request carries the user id and effectsType "0". Sorting into frames and cars
        // happens on the client below.
        val paramMap: MutableMap<String, String> = HashMap()
        paramMap["userId"] = HttpClient.getUid().toString()
        paramMap["effectsType"] = "0"
        RxMainHttp.getDressingCenter(paramMap, object : BaseObserver<BaseResList<List<ApiDressingCenter>>>(this@DressingCenterNewActivity,true) {
            override fun onSuccess(body: BaseResList<List<ApiDressingCenter>>) {
                // A null list returns early and leaves the screen and currentApiDressingCenter as
                // they were.
                if (body.resultList == null) {
                    return
                }

                // Cleared before scanning so that a frame removed on the server no longer shows
                // after the reload.
                currentApiDressingCenter = null
                val dressingCenterList = body.resultList!!

                //数据集合
                val borderDressingCenter = arrayListOf<ApiDressingCenter>()
                val cardDressingCenterList = arrayListOf<ApiDressingCenter>()

                for (dressingCenter: ApiDressingCenter in dressingCenterList) {
                    //2.头像框 1.座驾
                    when (dressingCenter.effectsType) {
                        2 -> {
                            borderDressingCenter.add(dressingCenter)
                            // If several frames report wearType 2, the last one in the list wins.
                            if (dressingCenter.wearType == 2)
                                currentApiDressingCenter = dressingCenter
                        }
                        1 -> cardDressingCenterList.add(dressingCenter)
                        else -> {
                        }
                    }
                }

                // An empty group is not passed on, so that fragment keeps its previous items.
                if (borderDressingCenter.size > 0)
                    avatarFrameCenterFragment.setDataList(borderDressingCenter)
                if (cardDressingCenterList.size > 0)
                    carCenterFragment.setDataList(cardDressingCenterList)

                if (currentApiDressingCenter != null) {
                    findViewById<SVGAImageView>(R.id.avatar_frame).visibility = View.VISIBLE
                    // Stops and clears any earlier animation before the new resource is loaded
                    // into the same view.
                    findViewById<SVGAImageView>(R.id.avatar_frame).stopAnimation(true)
                    // A URL such as ".../frame.svga" is decoded as an SVGA animation. Any other
                    // URL is loaded as a static image into the same SVGAImageView.
                    if (currentApiDressingCenter!!.resources.endsWith(".svga")) {
                        var svgaUrl = currentApiDressingCenter!!.resources
                        SvgaCacheUtil.decodeFromURL(
                            svgaUrl,
                            findViewById<SVGAImageView>(R.id.avatar_frame)
                        )
                    } else {
                        ImageLoader.display(
                            currentApiDressingCenter!!.resources,
                            findViewById<SVGAImageView>(R.id.avatar_frame),
                            R.mipmap.ic_default_place_hold, R.mipmap.ic_error_place_hold
                        )
                    }
                    tv_time.text = currentApiDressingCenter!!.surplusTime
                    tv_time.visibility = View.VISIBLE
                    tv_take_off.visibility = View.VISIBLE
                } else {
                    // INVISIBLE rather than GONE, so the header layout keeps its size.
                    findViewById<SVGAImageView>(R.id.avatar_frame).visibility = View.INVISIBLE
                    tv_take_off.visibility = View.INVISIBLE
                    tv_time.visibility = View.INVISIBLE
                }
            }
        })
    }

    /**
     * 佩戴或者脱下使用装扮中心模块
     */
    private fun postWearEffects(effectsId: Int, wearType: Int) {
        HttpApiHome.postWearEffects(effectsId, wearType, object : NewHttpApiCallBack<String> {
            override fun onHttpRet(code: String?, msg: String?, data: String?) {
                // Reloads whatever the code says, so both success and failure re-sync the screen
                // with the server.
                getDressingCenter()
            }
        })
    }
}
