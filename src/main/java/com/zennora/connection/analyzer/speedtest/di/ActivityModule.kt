/*
 * Hilt module in the activity component that supplies per-activity objects: two list adapters
 * built over the application context with fresh empty lists, a dialog, and the hosting activity
 * cast to HomeMainActivity. Because every binding is activity scoped, each activity gets one
 * instance of each, shared by all its injection points.
 */
package com.zennora.connection.analyzer.speedtest.di

import android.app.Activity
import android.content.Context
import com.zennora.connection.analyzer.speedtest.activities.HomeMainActivity
import com.zennora.connection.analyzer.speedtest.adapters.DevicesAdapter
import com.zennora.connection.analyzer.speedtest.adapters.WifiNetworksAdapter
import com.zennora.connection.analyzer.speedtest.dialogs.WifiInfoDialog
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.components.ActivityComponent
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.android.scopes.ActivityScoped

@Module
@InstallIn(ActivityComponent::class)
object ActivityModule {

    @ActivityScoped
    @Provides
    fun provideAdapterInstance(@ApplicationContext context: Context): WifiNetworksAdapter {
        // Each activity's adapter starts from its own empty list, so no items are carried over
        // from another activity.
        return WifiNetworksAdapter(
            context,
            ArrayList()
        )
    }

    @ActivityScoped
    @Provides
    fun provideDialogInstance(@ApplicationContext context: Context): WifiInfoDialog {
        return WifiInfoDialog()
    }

    @ActivityScoped
    @Provides
    fun provideHomeActivityInstance(@ApplicationContext context: Context, activity: Activity): HomeMainActivity {
        // The cast throws ClassCastException when the injecting activity is of any other type, so
        // only HomeMainActivity can request this binding.
        return activity as HomeMainActivity
    }

    @ActivityScoped
    @Provides
    fun provideAdapterInstanceIP(@ApplicationContext context: Context): DevicesAdapter {
        return DevicesAdapter(
            context,
            ArrayList()
        )
    }
}
