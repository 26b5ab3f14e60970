/*
 * Keeps the parsed Remote Config payload in one process-wide appData field that other classes read
 * directly. fetchDataFromFirebase fetches and activates the config, reads one JSON string key and
 * turns it into an AppData with Gson. It then invokes the callback on both success and failure.
 * printFirebaseData logs the stored values and needs a completed fetch first.
 */
package org.cocos2dx.cpp

import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.gson.Gson

object FirebaseDataStore {
    private val remoteConfig = FirebaseRemoteConfig.getInstance()
    /**
     * Stays null until a fetch succeeds with non-empty JSON. A failed or empty fetch leaves any
     * earlier value in place.
     */
    var appData: AppData? = null // Store full data

    fun fetchDataFromFirebase(language:String, callback: () -> Unit) {
        remoteConfig.fetchAndActivate().addOnCompleteListener { task ->
            if (task.isSuccessful) {
                val jsonString = remoteConfig.getString("babyshower_1_callerid_Multilanguage")

                if (jsonString.isNotEmpty()) {
                    val gson = Gson()
                    // Malformed JSON makes fromJson throw inside the listener, so the callback on
                    // the following lines is not reached.
                    appData = gson.fromJson(jsonString, AppData::class.java) // Store full JSON
                     println("ZENRAJSON: $jsonString")

                    println("ZENRAJSON: Data fetched successfully!")
                } else {
                    println("ZENRAJSON: Empty JSON from Firebase Remote Config!")
                }
            } else {
                println("ZENRAJSON: Remote Config Fetch Failed!")
            }
            // The callback does not tell success from failure, so callers must inspect appData
            // themselves.
            callback() // Notify completion
        }
    }

    fun printFirebaseData(language:String) {
        appData?.let {
            println("ZENRAJSON overlayPermissionShow: ${it.overlayPermissionShow}")
            println("ZENRAJSON isLanguageAvailable: ${it.isLanguageAvailable}")
            println("ZENRAJSON gameTime: ${it.time}")
            // This uses the same fallback as AppContain: the requested language first, then
            // "English", and nothing is printed if both are absent.
            val languageData = it.language[language] ?: it.language["English"]

            languageData?.let { cardsData ->
                println("ZENRAJSON firstMenu: ${cardsData.firstMenuText}")
                println("ZENRAJSON secondMenu: ${cardsData.secondMenuText}")
                println("ZENRAJSON thirdMenu: ${cardsData.thirdMenuText}")
                println("ZENRAJSON fourthMenu: ${cardsData.fourthMenuText}")
                println("ZENRAJSON AllowText: ${cardsData.allowText}")
                println("ZENRAJSON OverlayText: ${cardsData.overlayText}")

                val callerId = cardsData.callerId
                // random() picks a different entry on each call and throws if the list is present
                // but empty.
                println("ZENRAJSON callerIdMessage: ${callerId.privateNumberText?.random()}")
                println("ZENRAJSON incomingCall: ${callerId.incomingCallText?.random()}")
                println("ZENRAJSON missedCall: ${callerId.missedCallText?.random()}")
            }

            it.gameList.forEach { game ->
                println("ZENRAJSON Game Image: ${game.imageLink}, Click Link: ${game.clickLink}")
            }
        } ?: println("ZENRAJSON: No data available. Make sure to fetch first!")
    }
}
