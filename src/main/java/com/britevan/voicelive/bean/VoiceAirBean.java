/*
 * Holds one effect's four values, all set together by the constructor. With only getters and no
 * setters, they stay as created.
 */
package com.britevan.voicelive.bean;

/**
 * 语音房气氛音效：音效id、名称、图标资源和音频文件路径
 */
public class VoiceAirBean {
    private int id;
    private String name;
    private int resId;
    private String filePath;

    public VoiceAirBean(int id, String name, int resId, String filePath) {
        this.id = id;
        this.name = name;
        this.resId = resId;
        this.filePath = filePath;
    }

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public int getResId() {
        return resId;
    }

    public String getFilePath() {
        return filePath;
    }
}
