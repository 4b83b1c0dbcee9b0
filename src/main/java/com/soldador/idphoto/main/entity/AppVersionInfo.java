/*
 * Read-only holder of an upgrade check: whether to upgrade, how strongly, to which version name
 * and with what release text.
 */
package com.soldador.idphoto.main.entity;

/**
 * 版本升级信息。grade: "1" 强制升级，"2" 可选升级。
 */
public class AppVersionInfo {
    private boolean needupgrade;
    private String grade;
    private String versionname;
    private String content;

    public boolean isNeedUpgrade() {
        return needupgrade;
    }

    public String getGrade() {
        return grade;
    }

    public String getVersionname() {
        return versionname;
    }

    public String getContent() {
        return content;
    }
}
