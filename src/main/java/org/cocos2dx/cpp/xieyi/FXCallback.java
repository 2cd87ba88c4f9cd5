/*
 * Callback interface that delivers a single boolean outcome to its implementer.
 */
package org.cocos2dx.cpp.xieyi;

public interface FXCallback {
    void onResult(boolean result);
}
