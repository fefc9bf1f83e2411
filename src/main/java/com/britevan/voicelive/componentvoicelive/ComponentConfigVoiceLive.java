/*
 * Holds static arrays of component classes in six numbered slots, in three families: the plain
 * set, a "_Small" set and an "AUDIENLIVE" set. Slots 1, 3, 4, 5 and 6 list the same classes in
 * every family. Slot 2 of the plain family is the only one that adds VoiceOpenLiveComponent. The
 * third slot of each family is left null where it is declared and is filled by the static block
 * from one boolean resource. The arrays are public, static and not final, so any code can reassign
 * them or change their elements.
 */
package com.britevan.voicelive.componentvoicelive;

import com.britevan.livecommon.component.CyvoLiaMusicComponent;
import com.britevan.livecommon.component.VoiceLiveMessageComponent;
import com.britevan.util.livepublic.component.FloatingScreenDialogComponent;
import com.britevan.util.utils.ConfigUtil;
import com.britevan.voicelive.R;
import com.britevan.voicelive.componentpartyroom.VoiceLiveDialogComponent;

/**
 * 音频直播所有组件，配置表
 */

public class ComponentConfigVoiceLive {

    /**
     * Each slot is a separate array object, even where two families list the same classes, so
     * changing an element here does not touch the other families.
     */
    public static Class[] VOICELIVECOMPONENT1 = {
            VoiceLiveComponent.class//主播的控制UI
    };
    public static Class[] VOICELIVECOMPONENT2 = {
            VoiceLiveOperationComponent.class,//直播间操作层
            VoiceLiveInfoComponent.class,//直播间信息UI层
            VoiceOpenLiveComponent.class
    };
    /**
     * Null at declaration; the static block further down assigns it during class initialization,
     * before any outside code can read the field.
     */
    public static Class[] VOICELIVECOMPONENT3;
    public static Class[] VOICELIVECOMPONENT4 = {
            LiveGiftComponent.class,//礼物播放
            VoiceLiveDialogComponent.class
    };

    public static Class[] VOICELIVECOMPONENT5 = {
            FloatingScreenDialogComponent.class//飘屏
    };
    public static Class[] VOICELIVECOMPONENT6 = {
            VoiceLiveSettingsDialogFragment.class//设置
    };

    /**
     * The _Small family differs from the plain one only in slot 2, which leaves out
     * VoiceOpenLiveComponent.
     */
    public static Class[] VOICELIVECOMPONENT1_Small = {
            VoiceLiveComponent.class//主播的控制UI
    };

    public static Class[] VOICELIVECOMPONENT2_Small = {
            VoiceLiveOperationComponent.class,//直播间操作层
            VoiceLiveInfoComponent.class,//直播间信息UI层
    };
    public static Class[] VOICELIVECOMPONENT3_Small;
    public static Class[] VOICELIVECOMPONENT4_Small = {
            LiveGiftComponent.class,//礼物播放
            VoiceLiveDialogComponent.class
    };

    public static Class[] VOICELIVECOMPONENT5_Small = {
            FloatingScreenDialogComponent.class//飘屏
    };
    public static Class[] VOICELIVECOMPONENT6_Small = {
            VoiceLiveSettingsDialogFragment.class//设置
    };


    /**
     * The AUDIENLIVE family lists the same classes as the _Small family, slot for slot.
     */
    public static Class[] VOICELIVEAUDIENLIVECOMPONENT1 = {
            VoiceLiveComponent.class//主播的控制UI
    };

    public static Class[] VOICELIVEAUDIENLIVECOMPONENT2 = {
            VoiceLiveOperationComponent.class,//直播间操作层
            VoiceLiveInfoComponent.class,//直播间信息UI层
    };
    public static Class[] VOICELIVEAUDIENLIVECOMPONENT3;
    public static Class[] VOICELIVEAUDIENLIVECOMPONENT4 = {
            LiveGiftComponent.class,//礼物播放
            VoiceLiveDialogComponent.class
    };

    public static Class[] VOICELIVEAUDIENLIVECOMPONENT5 = {
            FloatingScreenDialogComponent.class//飘屏
    };
    public static Class[] VOICELIVEAUDIENLIVECOMPONENT6 = {
            VoiceLiveSettingsDialogFragment.class//设置
    };


    static {
        // Runs once when the class loads, so the flag is read only then; later changes to it do
        // not affect these arrays. VoiceLiveMessageComponent always comes first and
        // VoiceCloseComponent last. CyvoLiaMusicComponent sits between them only when the flag is
        // true.
        if (ConfigUtil.getBoolValue(R.bool.useMusicOld)) {
            VOICELIVECOMPONENT3 = new Class[]{VoiceLiveMessageComponent.class, CyvoLiaMusicComponent.class, VoiceCloseComponent.class};
        } else {
            VOICELIVECOMPONENT3 = new Class[]{VoiceLiveMessageComponent.class, VoiceCloseComponent.class};
        }

        // Each array reads the flag through its own call, and all three calls pass the same
        // resource id.
        if (ConfigUtil.getBoolValue(R.bool.useMusicOld)) {
            VOICELIVECOMPONENT3_Small = new Class[]{VoiceLiveMessageComponent.class, CyvoLiaMusicComponent.class, VoiceCloseComponent.class};
        } else {
            VOICELIVECOMPONENT3_Small = new Class[]{VoiceLiveMessageComponent.class, VoiceCloseComponent.class};
        }

        if (ConfigUtil.getBoolValue(R.bool.useMusicOld)) {
            VOICELIVEAUDIENLIVECOMPONENT3 = new Class[]{VoiceLiveMessageComponent.class, CyvoLiaMusicComponent.class, VoiceCloseComponent.class};
        } else {
            VOICELIVEAUDIENLIVECOMPONENT3 = new Class[]{VoiceLiveMessageComponent.class, VoiceCloseComponent.class};
        }
    }
}
