/*
 * Plain holder for one settings row: title, description and hint texts, plus a toggle flag that is
 * visible only inside this package.
 */
package com.dalnelin.dashboard.setting.settingoptions;

public class NeeoSocialAndPromotionModel {

    public String title;
    public String description;
    public String hint;
    boolean isToggleEnable;

    public NeeoSocialAndPromotionModel(String title, String description, String hint, boolean isToggleEnable) {
        this.title = title;
        this.description = description;
        this.hint = hint;
        this.isToggleEnable = isToggleEnable;
    }
}
