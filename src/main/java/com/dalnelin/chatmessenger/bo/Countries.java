package com.dalnelin.chatmessenger.bo;

/**
 * A country of the registration country list: its name, its ISO code, its dial code and the
 * code of its flag image. The list entries give the flag code only sometimes; without it the
 * three-argument form leaves it null.
 */
public class Countries {

    private String name;
    private String code;
    private String dial_code;
    private String flag_code;

    public Countries(String name, String code, String dial_code) {
        this.name = name;
        this.code = code;
        this.dial_code = dial_code;
    }

    public Countries(String name, String code, String dial_code, String flag_code) {
        this(name, code, dial_code);
        this.flag_code = flag_code;
    }

    public String getName() {
        return name;
    }

    public String getCode() {
        return code;
    }

    public String getDial_code() {
        return dial_code;
    }

    public String getFlag_code() {
        return flag_code;
    }
}
