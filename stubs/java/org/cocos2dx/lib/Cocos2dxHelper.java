// Stand-in for the Cocos2d-x engine helper (libcocos2dx): the asset manager the engine reads from.
package org.cocos2dx.lib;

import android.content.res.AssetManager;

public class Cocos2dxHelper {
    public static AssetManager sAssetManager;
}
