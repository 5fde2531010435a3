package com.zx.box.common.imageloader.core.model;

/** Which corners of an image are rounded. */
public enum CornerType {
    ALL
}
