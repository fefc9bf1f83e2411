package com.britevan.busvoicelive.model_fun;

/**
 * Request fields of HttpApiAppVoice.lobby.
 */
public class AppVoice_lobby {
    public int classicId;
    public int pageSize;
    public int type;
}
