package com.zx.cloudgame;

/**
 * The app's property ids as this module's bindings see them: those of com.zx.box.BR, so one id
 * names one property in every module.
 */
public class BR extends com.zx.box.BR {
}
