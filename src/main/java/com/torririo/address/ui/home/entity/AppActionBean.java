/*
 * Holds one entry of display data: a drawable resource id and a name, plus either an Activity
 * class (optionally with JumpOptions) or a url, along with a check flag and a type string. Each
 * constructor fills only its own subset of these fields. Every field a constructor skips keeps the
 * Java default of 0, null or false, and every field can still be changed later through its setter.
 */
package com.torririo.address.ui.home.entity;

import android.app.Activity;
import android.support.annotation.DrawableRes;

import com.veni.tools.base.ui.JumpOptions;

public class AppActionBean {
    /**
     * Only setType assigns this, since no constructor does, so it stays null until that setter is
     * called.
     */
    private String type;
    private int imageRes;
    private Class<? extends Activity> actionClass;
    private String name;
    private boolean check;
    private String url;
    private JumpOptions jumpOptions;

    public AppActionBean() {
    }

    public AppActionBean(@DrawableRes int imageRes, String name) {
        this.imageRes = imageRes;
        this.name = name;
    }

    /**
     * Leaves check false and url and jumpOptions null; use the later overloads to set the flag or
     * the options.
     */
    public AppActionBean(@DrawableRes int imageRes, Class<? extends Activity> activity, String name) {
        this.imageRes = imageRes;
        this.name = name;
        this.actionClass = activity;
    }

    public AppActionBean(@DrawableRes int imageRes, Class<? extends Activity> activity, String name, boolean check) {
        this.imageRes = imageRes;
        this.actionClass = activity;
        this.name = name;
        this.check = check;
    }

    /**
     * This is the only constructor that accepts JumpOptions, and here they come before name in the
     * parameter list.
     */
    public AppActionBean(@DrawableRes int imageRes, Class<? extends Activity> activity, JumpOptions jumpOptions, String name, boolean check) {
        this.imageRes = imageRes;
        this.actionClass = activity;
        this.name = name;
        this.jumpOptions = jumpOptions;
        this.check = check;
    }

    /**
     * Sets a url instead of an Activity class, so actionClass stays null for beans built with this
     * constructor.
     */
    public AppActionBean(@DrawableRes int imageRes, String name, String url, boolean check) {
        this.imageRes = imageRes;
        this.url = url;
        this.name = name;
        this.check = check;
    }

    public int getImageRes() {
        return imageRes;
    }

    public void setImageRes(int imageRes) {
        this.imageRes = imageRes;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public JumpOptions getJumpOptions() {
        return jumpOptions;
    }

    public void setJumpOptions(JumpOptions jumpOptions) {
        this.jumpOptions = jumpOptions;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public boolean isCheck() {
        return check;
    }

    public void setCheck(boolean check) {
        this.check = check;
    }

    public Class<? extends Activity> getActionClass() {
        return actionClass;
    }

    public void setActionClass(Class<? extends Activity> actionClass) {
        this.actionClass = actionClass;
    }
}
