/*
 * Pulls ad flags and ad unit ids from Firebase Remote Config into one settings object shared by
 * the whole process. RemoteAdSettings declares each setting as a delegated property whose name is
 * its remote key, and declaring it registers a mutable holder in byKey. getSplashRemoteConfig
 * fetches and activates, copies each non-empty fetched string into its holder and then calls
 * onSuccess, or calls onFailure when the task fails. Screens that read a setting before that see
 * its default.
 */
package com.renreria.pashtokeyboard.remoteConfig

import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings
import com.renreria.pashtokeyboard.models.Constants
import kotlin.properties.PropertyDelegateProvider
import kotlin.properties.ReadOnlyProperty

/**
 * Has no state of its own apart from the shared companion settings, so any instance can run the
 * fetch.
 */
class RemoteDataConfig {

    companion object {
        /** Ad settings read by the screens; each keeps its default until a fetch brings a value. */
        val remoteAdSettings = RemoteAdSettings()
    }

    fun getSplashRemoteConfig(onSuccess: () -> Unit, onFailure: () -> Unit) {
        val remoteConfig = FirebaseRemoteConfig.getInstance()
        // The minimum interval limits how often a fetch reaches the server; within it,
        // fetchAndActivate uses cached values.
        remoteConfig.setConfigSettingsAsync(
            FirebaseRemoteConfigSettings.Builder()
                .setMinimumFetchIntervalInSeconds(Constants.FIREBASEINTERVAL_TIME)
                .build()
        )
        // The listener runs on the main thread when the task completes, whether it succeeded or
        // failed.
        remoteConfig.fetchAndActivate().addOnCompleteListener { task ->
            if (task.isSuccessful) {
                // Iterates the registered keys only, so remote keys with no matching property are
                // never read.
                for ((key, setting) in remoteAdSettings.byKey) {
                    // An empty value means the key is not published, so the default stays.
                    val fetched = remoteConfig.getString(key)
                    if (fetched.isNotEmpty()) {
                        setting.value = fetched
                    }
                }
                onSuccess()
            } else {
                // On failure each holder keeps its current value: the default, or the value from
                // an earlier successful fetch.
                onFailure()
            }
        }
    }
}

/**
 * Mutable holder: each property hands out the same instance every time, so a later fetch updates
 * what every reader sees.
 */
class RemoteAdDetails(var value: String)

/** Each setting is named by its remote key; flags are "on" or "off". */
class RemoteAdSettings {
    /**
     * Filled as each property below is initialized, in declaration order, which LinkedHashMap
     * keeps.
     */
    val byKey = LinkedHashMap<String, RemoteAdDetails>()

    /**
     * Runs once per property while the object is constructed, keyed by the property's name;
     * property names are unique within the class, so no entry is overwritten.
     */
    private fun setting(default: String) =
        PropertyDelegateProvider<RemoteAdSettings, ReadOnlyProperty<RemoteAdSettings, RemoteAdDetails>> { _, property ->
            val details = RemoteAdDetails(default)
            byKey[property.name] = details
            ReadOnlyProperty { _, _ -> details }
        }

    /**
     * Each argument is the default value; every flag starts as "on".
     */
    val app_open_on_simple by setting("on")
    val splash_smart_banner_on by setting("on")
    val smart_banner_on by setting("on")
    val splash_dash_inter_simple by setting("on")
    val dash_native_simple by setting("on")
    val themes_inter_simple by setting("on")
    val exit_no_inter_simple by setting("on")
    val exit_screen_native_simple by setting("on")

    // Ad unit ids default to the ad SDK's published test units.
    val splash_smart_banner_id by setting("ca-app-pub-3940256099942544/6300978111")
    val smart_banner_id by setting("ca-app-pub-3940256099942544/6300978111")
    val splash_inter_id by setting("ca-app-pub-3940256099942544/1033173712")
    val inter_id by setting("ca-app-pub-3940256099942544/1033173712")
    val native_id by setting("ca-app-pub-3940256099942544/2247696110")
    val app_open_id by setting("ca-app-pub-3940256099942544/9257395921")
}
