/*
 * Immutable data classes for one config record: global flags and a time value, menu and caller-ID
 * texts keyed by language, and games as pairs of image and click links.
 */
package org.cocos2dx.cpp

// The caller-ID texts that FirebaseDataStore reads from remote config with Gson
data class AppData(
    val overlayPermissionShow: Boolean,
    val isLanguageAvailable: Boolean,
    val time: Int,
    val language: Map<String, LanguageData>,
    val gameList: List<GameData>
)

data class LanguageData(
    val firstMenuText: String,
    val secondMenuText: String,
    val thirdMenuText: String,
    val fourthMenuText: String,
    val allowText: String,
    val overlayText: String,
    val callerId: CallerIdData
)

/**
 * Only these three lists are declared nullable, so an absent list is null rather than empty.
 */
data class CallerIdData(
    val privateNumberText: List<String>?,
    val incomingCallText: List<String>?,
    val missedCallText: List<String>?
)

data class GameData(val imageLink: String, val clickLink: String)
