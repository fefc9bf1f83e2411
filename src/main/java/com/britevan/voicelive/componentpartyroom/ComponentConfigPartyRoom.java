/*
 * Groups component classes into static arrays for the party room and its audience variant. Each
 * array is fixed at declaration except the third audience array, which is chosen once at class
 * load from a boolean config value.
 */
package com.britevan.voicelive.componentpartyroom;

import com.britevan.livecommon.component.CyvoLiaMusicComponent;
import com.britevan.livecommon.component.PartyMessageComponent;
import com.britevan.util.livepublic.component.FloatingScreenDialogComponent;
import com.britevan.util.utils.ConfigUtil;
import com.britevan.voicelive.R;
import com.britevan.voicelive.componentvoicelive.LiveGiftComponent;

public class ComponentConfigPartyRoom {
    public static Class[] PARTYCOMPONENT1 = {PartyRoomComponent.class};
    public static Class[] PARTYCOMPONENT2 = {PartyRoomOperationComponent.class, PartyRoomInfoComponent.class};


    /**
     * 观众房
     */
    public static Class[] PARTYAUDIENCOMPONENT1 = {PartyRoomComponent.class};
    public static Class[] PARTYAUDIENCOMPONENT2 = {PartyRoomOperationComponent.class, PartyRoomInfoComponent.class};

    /**
     * Left unassigned here and filled by the static block below; both branches assign it, so it is
     * non-null once the class is initialized.
     */
    public static Class[] PARTYAUDIENCOMPONENT3;
    //判断是否加入旧版音乐组件
    static {
        // The flag is read only once, so a later config change does not alter the array; when
        // true, the old music component is added as a third entry.
        if (ConfigUtil.getBoolValue(R.bool.useMusicOld)) {
            PARTYAUDIENCOMPONENT3 = new Class[]{
                    PartyRoomMikeComponent.class, PartyMessageComponent.class, CyvoLiaMusicComponent.class
            };
        } else {

            PARTYAUDIENCOMPONENT3 = new Class[]{
                    PartyRoomMikeComponent.class, PartyMessageComponent.class
            };
        }
    }

    public static Class[] PARTYAUDIENCOMPONENT4 = {LiveGiftComponent.class, VoiceLiveDialogComponent.class};
    public static Class[] PARTYAUDIENCOMPONENT5 = {FloatingScreenDialogComponent.class};
    public static Class[] PARTYAUDIENCOMPONENT6 = {PartyRoomSettingsDialogFragment.class};


}
