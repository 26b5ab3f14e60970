/*
 * Builds the caller-card overlay prompt view and sends the user to the system overlay-permission
 * screen. getContainer inflates the layout and fills its two labels from
 * FirebaseDataStore.appData. The text is chosen by the device's display language, then the
 * "English" entry, then hard-coded strings, so it is only localized if the remote data was fetched
 * before the view is built. Each build also checks the overlay permission and uses a
 * SharedPrefUtil flag so the grant event is logged once per install. A tap logs a click event and
 * opens the settings screen.
 */
package org.cocos2dx.cpp

import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.net.Uri
import android.provider.Settings
import android.util.AttributeSet
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import com.caller.card.keep.CallerContainer
import com.caller.card.utils.CallerOnSingleClickListener
import com.midaren.princessbabyshowerparty.databinding.FragmentCallerCardMainViewBinding
import java.util.Locale

class AppContain @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,

    ) : CallerContainer(context, attrs) {

    override fun getContainer(): View {
        val binding = FragmentCallerCardMainViewBinding.inflate(
            LayoutInflater.from(context)
        )
        // displayLanguage is written in the default locale's own language, so a German device
        // yields "Deutsch" and the remote map keys must use that form.
        val locale = Locale.getDefault()
        val languageName = locale.displayLanguage
        Log.d("ZENRASSSSSS", languageName)

        // This is null when nothing was fetched, or when neither the device language nor "English"
        // is a key, and then the defaults below apply.
        val data =
            FirebaseDataStore.appData?.language?.get(languageName) ?: FirebaseDataStore.appData?.language?.get("English")

        binding.callerIdOverlaypermission.text = data?.overlayText?:"Please give Overlay Permission\nTo Run Caller Id Properly"
        binding.callerIdAllowtext.text = data?.allowText?:"Allow"

        // Initialised here, before the logEvent calls that follow in this method and in the click
        // handler.
        FirebaseEvent.init(context)
        // The check only runs when the container is built, so a grant made in settings is recorded
        // the next time this view is created.
        if (isOverlayPermissionGranted(context)){
            // Log the granted permission only once
            if (!SharedPrefUtil.getBoolean(context, "IsoverlayPermissionGranted")){
            // The flag is set before the event is sent, and getBoolean defaults to false, so only
            // the first build after the grant reaches the log call.
            SharedPrefUtil.setBoolean(context, "IsoverlayPermissionGranted", true)
            FirebaseEvent.logEvent("usergrandtedoverlaypermission","usergrandtedoverlaypermission","usergrandtedoverlaypermission")
        }
        }

        binding.callerIdOverlay.setOnClickListener(object : CallerOnSingleClickListener(){
            override fun onSingleClick(v: View) {
                FirebaseEvent.logEvent("userclickedoverlaypermission","userclickedoverlaypermission","userclickedoverlaypermission")
                requestOverlayPermission(context)
            }

        })


        return binding.root
    }

    private fun openPlayStore(context: Context, packageName: String) {
        try {
            // Try to open the app in the Play Store app
            val playStoreIntent = Intent(Intent.ACTION_VIEW, Uri.parse(packageName))
            playStoreIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            context.startActivity(playStoreIntent)
        } catch (e: android.content.ActivityNotFoundException) {
            val browserIntent = Intent(
                Intent.ACTION_VIEW,
                Uri.parse("https://play.google.com/store/apps/details?id=$packageName")
            )
            browserIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            context.startActivity(browserIntent)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * The system is asked on every call and nothing is cached, so the result follows any change
     * the user makes in settings.
     */
    fun isOverlayPermissionGranted(context: Context): Boolean {
        return Settings.canDrawOverlays(context)
    }

    override fun onFinishInflate() {
        super.onFinishInflate()
    }
    fun requestOverlayPermission(context: Context) {
        // The package: URI opens the overlay setting for this app rather than the full list of
        // apps.
        val intent = Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION, Uri.parse("package:${context.packageName}"))

        if (context !is android.app.Activity) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK) // Needed if not from Activity
        }
        context.startActivity(intent)
    }
    /**
     * Both methods use the same private preferences file, so keys written by setBoolean are the
     * ones getBoolean reads. A missing key reads as false. apply() writes in the background, but a
     * later read in the same process already sees the new value.
     */
    object SharedPrefUtil {
        private const val PREF_NAME = "MyAppPrefs"

        fun setBoolean(context: Context, key: String, value: Boolean) {
            val sharedPreferences: SharedPreferences =
                context.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE)
            sharedPreferences.edit().putBoolean(key, value).apply()
        }

        fun getBoolean(context: Context, key: String): Boolean {
            val sharedPreferences: SharedPreferences =
                context.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE)
            return sharedPreferences.getBoolean(key, false)
        }


    }
}
