/*
 * Mutable bean for a withdrawal account option; its public fields and its accessors read and write
 * the same two values.
 */
package com.evdadex.bean;

/**
 * Description: 提现申请的账户
 */
public class CashAccountTypeBean {

    public String Name;
    public int Type;

    public String getName() {
        return Name;
    }

    public void setName(String name) {
        this.Name = name;
    }

    public int getType() {
        return Type;
    }

    public void setType(int type) {
        this.Type = type;
    }
}
