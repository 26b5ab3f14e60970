/*
 * Enumerates two modes, ADMOB and ADMANAGER, with no further data or behavior.
 */
package org.cocos2dx.cpp;

public enum PlatformMode {
    ADMOB,
    ADMANAGER
}
