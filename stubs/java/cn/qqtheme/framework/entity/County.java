package cn.qqtheme.framework.entity;

/** Stand-in for AndroidPicker's County: the smallest area of the address picker. */
public class County extends Area {
}
