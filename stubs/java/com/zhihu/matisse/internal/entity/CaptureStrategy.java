package com.zhihu.matisse.internal.entity;

/**
 * Stand-in for Matisse's CaptureStrategy: where a photo taken from the picker would be stored
 * (public or private folder, through the FileProvider {@code authority}). The platform picker the
 * stand-in opens takes no photos, so nothing here is used.
 */
public class CaptureStrategy {
    public CaptureStrategy(boolean isPublic, String authority) {
    }
}
