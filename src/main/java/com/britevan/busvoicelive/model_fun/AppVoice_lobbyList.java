/*
 * Public fields only; unset ints stay 0 and keyWord stays null.
 */
package com.britevan.busvoicelive.model_fun;

/**
 * Request fields of HttpApiAppVoice.lobbyList.
 */
public class AppVoice_lobbyList {
    public int classicId;
    public String keyWord;
    public int page;
    public int pageSize;
    public int type;
}
