/*
 * A view holder that adds itself to its parent and subscribes to two LiveBundle message kinds.
 * Room-info messages store the latest ApiJoinRoom. Doodle messages open a DoodleReadyDialog filled
 * with the sender's user and game names and the stored room id and type. Accepting that dialog
 * calls startGame, which shows the draggable image and opens DoodleContentDialog, whose success
 * callback hides the image again. If no room-info message has arrived before a doodle message, the
 * ready dialog gets null room values.
 */
package com.britevan.voicelive.componentvoicelive

import android.app.Activity
import android.content.Context
import android.os.Handler
import android.os.Looper
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.FragmentActivity

import com.britevan.base.base.BaseMVVMViewHolder
import com.britevan.base.listener.MsgListener
import com.britevan.frame.config.LiveBundle
import com.britevan.frame.config.LiveConstants
import com.britevan.libuser.model.ApiGiftSender
import com.britevan.libuser.model.ApiJoinRoom
import com.britevan.voicelive.R
import com.britevan.voicelive.databinding.DoodleComponentBinding
import com.britevan.voicelive.dialog.DoodleReadyDialog
import com.britevan.voicelive.dialog.DoodleContentDialog
import com.britevan.voicelive.viewmodel.DoodleViewModel

class DoodleComponent(context: Context?, parentView: ViewGroup?) :
    BaseMVVMViewHolder<DoodleComponentBinding, DoodleViewModel>(context, parentView) {

    /**
     * Holds the latest ApiJoinRoom from the RoomInfoList listener and stays null until the first
     * one arrives.
     */
    var apiJoinRoom: ApiJoinRoom? = null
    override fun getLayoutId(): Int {
        return R.layout.doodle_component
    }

    override fun init() {
        addToParent()
        setSimpleMsgListener()
        binding.dragImageView.setOnClickListener {
            // A tap that ends a drag is ignored, so moving the image does not start the game; a
            // plain tap starts it again.
            if (!binding.dragImageView.isDrag()) {
                startGame()
            }
        }
    }

    private fun setSimpleMsgListener() {
        LiveBundle.getInstance().addSimpleMsgListener(
            LiveConstants.LM_DOODLE,
            object : MsgListener.SimpleMsgListener<ApiGiftSender>() {
                override fun onMsg(apiGiftSender: ApiGiftSender) {
                    // mContext is cast to Activity, so the dialog is skipped when the hosting
                    // activity is finishing.
                    if (mContext != null && !(mContext as Activity).isFinishing) {
                        val dialog = DoodleReadyDialog()
                        dialog.userName = apiGiftSender.userName
                        dialog.gameName = apiGiftSender.gameName
                        dialog.roomId = apiJoinRoom?.roomId
                        dialog.roomType = apiJoinRoom?.roomType
                        // The callback is set before show because the dialog's confirm button
                        // invokes it without checking that it was set.
                        dialog.callback = {
                            startGame()
                        }
                        dialog.show((mContext as FragmentActivity).supportFragmentManager, "TAG")
                    }
                }

                override fun onTagMsg(tag: String, apiGiftSender: ApiGiftSender) {}
            })
        LiveBundle.getInstance()
            .addSimpleMsgListener(LiveConstants.RoomInfoList, object : MsgListener.SimpleMsgListener<ApiJoinRoom>() {
                override fun onMsg(apiJoinRoom: ApiJoinRoom) {
                    this@DoodleComponent.apiJoinRoom = apiJoinRoom
                }

                override fun onTagMsg(tag: String, apiJoinRoom: ApiJoinRoom) {}
            })
    }

    fun startGame() {
        // Posting to the main looper makes the view and fragment work run on the main thread,
        // whatever thread calls startGame.
        Handler(Looper.getMainLooper()).post {
            // The image stays visible unless the content dialog reports success, so a tap on it
            // can reopen the game.
            binding.dragImageView.visibility = View.VISIBLE
            val dialog = DoodleContentDialog()
            dialog.onSuccessCallback = {
                binding.dragImageView.visibility = View.GONE
            }
            dialog.show((mContext as FragmentActivity).supportFragmentManager, "TAG")
        }
    }
}
